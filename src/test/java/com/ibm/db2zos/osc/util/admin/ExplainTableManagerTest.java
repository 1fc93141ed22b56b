/*
 * Drives ExplainTableManager against the test database. In the first test, enable creates the
 * explain tables for a qualifier and checkEnabled goes from 0 to a nonzero status. EXPLAIN and a
 * direct insert then show the tables are usable, maintain purges old rows, and migrate and disable
 * follow. A second test builds the tables in the version 8 format and migrates them with their
 * rows. A third checks that TestExplainTableManager.main drops the SYSADM tables.
 */
package com.ibm.db2zos.osc.util.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.OscTestEnv;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import org.junit.jupiter.api.Test;

/** The explain tables' enable, check, maintain, migrate and disable. */
class ExplainTableManagerTest {

  @Test
  void explainTableLifeCycle() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16");
    // Zero means there are no explain tables yet; the nonzero status after enable is kept so it
    // can be compared after migrate.
    assertEquals(0, ExplainTableManager.checkEnabled(conn, "P011Q"));
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(ExplainTableManager.enable(conn, "P011Q", "P011DB", "TS", "FTS", "LTS"));
    assertTrue(ExplainTableManager.isExplainTableExist(conn, "P011Q"));
    int status = ExplainTableManager.checkEnabled(conn, "P011Q");
    assertNotEquals(0, status);
    // getTableFormat fills four lists; only the first is checked, for PLAN_TABLE, and the other
    // three are thrown away.
    java.util.List v9 = new java.util.ArrayList();
    ExplainTableManager.getTableFormat(conn, "P011Q", v9, new java.util.ArrayList(),
        new java.util.ArrayList(), new java.util.ArrayList());
    assertTrue(v9.contains("PLAN_TABLE"), v9.toString());

    // the explain engine's reads work on the created tables: EXPLAIN fills PLAN_TABLE
    try (Statement st = conn.createStatement()) {
      st.execute("CREATE TABLE SYSADM.P011E (A INTEGER)");
      // EXPLAIN writes to the tables of the current SQLID, so the SQLID is set to the qualifier
      // here and back to SYSADM afterwards.
      st.execute("SET CURRENT SQLID = 'P011Q'");
      st.execute("EXPLAIN PLAN SET QUERYNO = 11 FOR SELECT A FROM SYSADM.P011E");
      try (ResultSet rs = st.executeQuery(
          "SELECT QBLOCKNO, PLANNO, TNAME, ACCESSTYPE, BIND_TIME FROM P011Q.PLAN_TABLE WHERE QUERYNO = 11")) {
        assertTrue(rs.next());
      }
      st.execute("SET CURRENT SQLID = 'SYSADM'");
      // This row's EXPLAIN_TIME falls in 2000, before the current time handed to maintain, so
      // maintain must delete it and the count below must be 0.
      st.execute("INSERT INTO P011Q.DSN_FILTER_TABLE (QUERYNO, QBLOCKNO, PLANNO, APPLNAME, PROGNAME, COLLID,"
          + " ORDERNO, PREDNO, STAGE, ORDERCLASS, EXPLAIN_TIME, MIXOPSEQNO, REEVAL, GROUP_MEMBER)"
          + " VALUES (1, 1, 1, '', 'P', '', 1, 1, 'MATCHING', 0, '2000-01-01-00.00.00.000000', 0, 'N', '')");
    }

    // maintain drops the rows explained before the given time
    assertTrue(ExplainTableManager.maintain(conn, "P011Q", new Timestamp(System.currentTimeMillis())));
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM P011Q.DSN_FILTER_TABLE")) {
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
    // maintain gives the connection its auto-commit back
    assertTrue(conn.getAutoCommit());

    // tables already in the V9 format need no migration
    ExplainTableManager.migrate(conn, "P011Q", "", "", "", "");
    // migrate gets empty names here, and the unchanged status shows it did nothing to tables
    // already in the V9 format.
    assertEquals(status, ExplainTableManager.checkEnabled(conn, "P011Q"));

    assertTrue(ExplainTableManager.disable(conn, "P011Q"));
    assertFalse(ExplainTableManager.isExplainTableExist(conn, "P011Q"));
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void v8TablesMigrateToV9WithTheirRows() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16M");
    OscTestEnv.createSpaces(conn, "P011DB");
    Statement st = conn.createStatement();
    st.execute("CREATE TABLE SYSADM.P011M (A INTEGER)");
    // The version property holds only for enable and the EXPLAIN, so those tables get the version
    // 8 format; clearing it in finally keeps it out of migrate and out of other tests.
    System.setProperty("db2.standin.version", "DSN08015");
    try {
      assertTrue(ExplainTableManager.enable(conn, "P011M8", "P011DB", "TS", "FTS", "LTS"));
      st.execute("SET CURRENT SQLID = 'P011M8'");
      st.execute("EXPLAIN PLAN SET QUERYNO = 12 FOR SELECT A FROM SYSADM.P011M WHERE A = 5");
      st.execute("SET CURRENT SQLID = 'SYSADM'");
    } finally {
      System.clearProperty("db2.standin.version");
    }

    // on V9 the V8 tables go to the V8 new layout and on to the V9 one, rows and all
    ExplainTableManager.migrate(conn, "P011M8", "P011DB", "TS", "FTS", "LTS");
    assertNotEquals(0, ExplainTableManager.checkEnabled(conn, "P011M8"));
    // The predicate text of WHERE A = 5 is still there after migration, which shows the rows moved
    // with the tables.
    try (ResultSet rs = st.executeQuery("SELECT TEXT FROM P011M8.DSN_PREDICAT_TABLE WHERE QUERYNO = 12")) {
      assertTrue(rs.next());
      assertEquals("A = 5", rs.getString(1));
    }
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void mainDisablesTheTablesOfSysadm() throws Throwable {
    OscTestEnv.init();
    Connection conn = ConnectionFactory.getConnection(new com.ibm.db2zos.osc.sc.da.ConnParametersType4(
        "db2host.example", OscTestEnv.PORT, "STLEC1", "SYSADM", "x"));
    OscTestEnv.createSpaces(conn, "P011DB");
    // SYSADM's tables are enabled first so that main has something to disable.
    assertTrue(ExplainTableManager.enable(conn, "SYSADM", "P011DB", "TS", "FTS", "LTS"));
    TestExplainTableManager.main(new String[0]);
    assertFalse(TableManager.isTableExist(conn, "PLAN_TABLE", "SYSADM"));
    ConnectionFactory.closeConnection(conn);
  }
}
