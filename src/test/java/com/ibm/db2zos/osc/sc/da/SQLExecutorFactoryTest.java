package com.ibm.db2zos.osc.sc.da;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.admin.WCCTableManager;
import com.ibm.db2zos.osc.util.admin.WIATableManager;
import com.ibm.db2zos.osc.util.admin.WQATableManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

/** Dynamic and static SQL executors from SQLExecutorFactory. */
class SQLExecutorFactoryTest {

  @Test
  void dynamicAndStaticExecutors() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J14");
    // executors released by earlier tests (the table managers') would come out of the pool first
    SQLExecutorFactory.clear();
    DynamicSQLExecutor dyn = SQLExecutorFactory.newDynamicSQLExecutor(conn);
    dyn.setSQLStatement("CREATE TABLE SYSADM.P011T (ID INTEGER NOT NULL, NAME VARCHAR(20))");
    dyn.executeUpdate();
    dyn.setSQLStatement("INSERT INTO SYSADM.P011T VALUES (?, ?)");
    assertEquals(1, dyn.executeUpdatePreparedStmt(new ParaType[] {ParaType.INTEGER, ParaType.VARCHAR},
        new Object[] {Integer.valueOf(7), "seven"}));
    dyn.setSQLStatement("SELECT NAME FROM SYSADM.P011T WHERE ID = ?");
    ResultSet rs = dyn.executeQueryPreparedStmt(new ParaType[] {ParaType.INTEGER}, new Object[] {Integer.valueOf(7)});
    assertTrue(rs.next());
    assertEquals("seven", rs.getString(1));

    // a statement that fails keeps its SQL code and state in the exception of this package
    dyn.setSQLStatement("SELECT * FROM SYSADM.NO_SUCH_TABLE");
    OSCSQLException e = assertThrows(OSCSQLException.class, dyn::executeQuery);
    assertEquals("-204", e.getSqlCode());
    SQLExecutorFactory.releaseSQLExecutor(dyn);
    assertSame(dyn, SQLExecutorFactory.newDynamicSQLExecutor(conn));
    SQLExecutorFactory.releaseSQLExecutor(dyn);

    // the static executor named by class runs statement 0 of its profile: a table by name
    StaticSQLExecutor st = SQLExecutorFactory.newStaticSQLExecutor(conn,
        TableManagerStaticSQLExecutorImpl.class.getName());
    rs = st.executeQuery(0, new ParaType[] {ParaType.VARCHAR, ParaType.VARCHAR}, new Object[] {"P011T", "SYSADM"});
    assertTrue(rs.next());
    assertEquals("P011T", rs.getString("NAME").trim());
    // statement 12 (storage group by name) has its text in the profile although sqls[12] was empty
    rs = st.executeQuery(12, new ParaType[] {ParaType.VARCHAR}, new Object[] {"NOSUCHSG"});
    assertFalse(rs.next());
    SQLExecutorFactory.releaseSQLExecutor(st);

    assertThrows(StaticSQLExecutorException.class,
        () -> SQLExecutorFactory.newStaticSQLExecutor(conn, "com.ibm.db2zos.osc.sc.da.NoSuchExecutor"));
    ConnectionFactory.closeConnection(conn);
  }

  /** A statement number an executor does not have is refused as not existing; numbers are 1-based where the executor says so. */
  @Test
  void statementNumbersOutsideTheExecutors() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J14N");
    StaticSQLExecutor tm = SQLExecutorFactory.newStaticSQLExecutor(conn, TableManagerStaticSQLExecutorImpl.class.getName());
    OSCSQLException e = assertThrows(OSCSQLException.class, () -> tm.executeQuery(15, new ParaType[0], new Object[0]));
    assertEquals(DAConst.SQL_NOT_EXIST, e.getOSCMessage().getResourceID());
    StaticSQLExecutor pm = SQLExecutorFactory.newStaticSQLExecutor(conn, PackageManagerStaticSQLExecutorImpl.class.getName());
    e = assertThrows(OSCSQLException.class, () -> pm.executeQuery(-1, new ParaType[0], new Object[0]));
    assertEquals(DAConst.SQL_NOT_EXIST, e.getOSCMessage().getResourceID());
    StaticSQLExecutor qa = SQLExecutorFactory.newStaticSQLExecutor(conn, QueryAdvisorStaticSQLExecutorImpl.class.getName());
    assertSame(QueryAdvisorSQLs.getSQL(0), qa.getSQLStatement(1));
    SQLExecutorFactory.releaseSQLExecutor(tm);
    SQLExecutorFactory.releaseSQLExecutor(pm);
    SQLExecutorFactory.releaseSQLExecutor(qa);
    ConnectionFactory.closeConnection(conn);
  }

  /** Runs query sqlNo on a static executor that the factory makes by class name. */
  private static ResultSet query(Connection conn, Class<?> executor, int sqlNo, ParaType[] types, Object... values)
      throws Throwable {
    return SQLExecutorFactory.newStaticSQLExecutor(conn, executor.getName()).executeQuery(sqlNo, types, values);
  }

  /** One statement of each feature executor, from its profile (a resource of 011), on the feature's tables. */
  @Test
  void staticExecutorsOfTheFeatures() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J14S");
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(WIATableManager.enable(conn, "P011DB", "TS", "LTS"));
    assertTrue(WQATableManager.enable(conn, "P011DB", "TS", "LTS", "LTS"));
    assertTrue(WCCTableManager.enable(conn, "BP0", "BP8K0", "BP16K0", "BP32K", "SYSDEFLT"));
    try (Statement st = conn.createStatement()) {
      st.execute("CREATE TABLE SYSADM.DEPT (DEPTNO CHAR(3) NOT NULL PRIMARY KEY, DEPTNAME VARCHAR(36))");
      st.execute("CREATE TABLE SYSADM.EMP (EMPNO CHAR(6) NOT NULL, WORKDEPT CHAR(3) REFERENCES SYSADM.DEPT)");
      // QMF's tables; SUBTYPE is VARCHAR as the stand-in does not pad CHAR for an IN list as DB2 does
      st.execute("CREATE TABLE Q.OBJECT_DIRECTORY (OWNER VARCHAR(8), NAME VARCHAR(18), TYPE CHAR(8), SUBTYPE VARCHAR(8),"
          + " OBJECTLEVEL INTEGER, RESTRICTED CHAR(1), CREATED TIMESTAMP, MODIFIED TIMESTAMP, LAST_USED TIMESTAMP)");
      st.execute("CREATE TABLE Q.OBJECT_DATA (OWNER VARCHAR(8), NAME VARCHAR(18), TYPE CHAR(8), APPLDATA VARCHAR(100) FOR BIT DATA)");
      st.execute("CREATE TABLE Q.OBJECT_REMARKS (OWNER VARCHAR(8), NAME VARCHAR(18), TYPE CHAR(8), REMARKS VARCHAR(254))");
      st.execute("INSERT INTO Q.OBJECT_DIRECTORY (OWNER, NAME, TYPE, SUBTYPE) VALUES ('SYSADM', 'Q1', 'QUERY', 'SQL')");
      st.execute("INSERT INTO Q.OBJECT_DATA VALUES ('SYSADM', 'Q1', 'QUERY', X'C1C2')");
      st.execute("INSERT INTO Q.OBJECT_REMARKS VALUES ('SYSADM', 'Q1', 'QUERY', 'first query')");
      st.execute("INSERT INTO DB2OE.DSN_WIA_STMT (SESSION_ID, ID, SQL_TEXT) VALUES (5, 11, 'SELECT 1'), (5, 12, 'SELECT 2')");
      st.execute("INSERT INTO DB2OE.DSN_WQA_SESSION (SESSIONID, WLID) VALUES (3, 1), (8, 1)");
    }
    ParaType[] two = {ParaType.VARCHAR, ParaType.VARCHAR};

    // the foreign key between the two tables, asked for in the other direction (statement 1)
    ResultSet rs = query(conn, QueryAdvisorStaticSQLExecutorImpl.class, 1,
        new ParaType[] {ParaType.VARCHAR, ParaType.VARCHAR, ParaType.VARCHAR, ParaType.VARCHAR},
        "SYSADM", "DEPT", "SYSADM", "EMP");
    assertTrue(rs.next());
    assertEquals("EMP", rs.getString("DTBNAME"));
    assertEquals(2, rs.getInt("DCOLNO"));
    assertEquals(1, rs.getInt("PCOLNO"));

    rs = query(conn, InputSQLStaticSQLExecutorImpl.class, 0, two, "SYSADM", "Q1");
    assertTrue(rs.next());
    assertEquals("C1C2", rs.getString("HEXTEXT"));
    assertEquals("first query", rs.getString("REMARKS"));

    // a new workload and its generated id (case 1202, the profile's statement 1)
    rs = query(conn, WCCDefineStaticSQLExecutorImpl.class, 1202, two, "WL1", "a workload");
    assertTrue(rs.next());
    int wlid = rs.getInt("WLID");
    rs = conn.createStatement().executeQuery("SELECT NAME, OWNER FROM DB2OSC.DSN_WCC_WORKLOADS WHERE WLID = " + wlid);
    assertTrue(rs.next());
    assertEquals("WL1", rs.getString(1));
    assertEquals("SYSADM", rs.getString(2).trim());

    // the statements of a session: count and range (sqlNo 23, the profile's statement 20)
    rs = query(conn, WIACIEStaticSQLExecutorImpl.class, 23, new ParaType[] {ParaType.INTEGER}, 5);
    assertTrue(rs.next());
    assertEquals(2, rs.getInt("SCOUNT"));
    assertEquals(11, rs.getInt("SMINID"));
    assertEquals(12, rs.getInt("SMAXID"));

    // one statement of a session (sqlNo 2, the profile's statement 1)
    rs = query(conn, WIAWIAStaticSQLExecutorImpl.class, 2, new ParaType[] {ParaType.INTEGER, ParaType.INTEGER}, 5, 12);
    assertTrue(rs.next());
    assertEquals("SELECT 2", rs.getString("SSQL_TEXT"));

    // the newest session (sqlNo 13, the profile's statement 7)
    rs = query(conn, WQAStaticSQLExecutorImpl.class, 13, new ParaType[0]);
    assertTrue(rs.next());
    assertEquals(8, rs.getInt("MAX_SESSIONID"));
    // a rule of session 8 by an INSERT without column list (sqlNo 10), read back by workload (sqlNo 20)
    SQLExecutorFactory.newStaticSQLExecutor(conn, WQAStaticSQLExecutorImpl.class.getName())
        .executeUpdate(10, new ParaType[] {ParaType.INTEGER, ParaType.VARCHAR}, new Object[] {8, "RULE1"});
    rs = query(conn, WQAStaticSQLExecutorImpl.class, 20, new ParaType[] {ParaType.INTEGER}, 1);
    assertTrue(rs.next());
    assertEquals("RULE1", rs.getString("RULENAME"));
    // a session with two warnings, no exception, on a workload of two statements (sqlNo 5)
    try (Statement st = conn.createStatement()) {
      st.execute("INSERT INTO DB2OSC.DSN_WCC_STMT_INSTS (WLID) VALUES (1), (1)");
      st.execute("INSERT INTO DB2OE.DSN_WQA_WARNING (WARNINGID, SESSIONID, STMTID) VALUES (1, 8, 1), (2, 8, 2)");
    }
    rs = query(conn, WQAStaticSQLExecutorImpl.class, 5, new ParaType[] {ParaType.INTEGER}, 8);
    assertTrue(rs.next());
    assertEquals(2, rs.getInt("TOTALSTMTS"));
    assertEquals(2, rs.getInt("STMTWITHWARNINGS"));
    assertEquals(0, rs.getInt("STMTWITHEXCEPTIONS"));
    ConnectionFactory.closeConnection(conn);
  }
}
