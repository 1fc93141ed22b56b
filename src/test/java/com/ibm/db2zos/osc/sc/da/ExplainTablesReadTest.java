package com.ibm.db2zos.osc.sc.da;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.util.admin.ExplainTableManager;

import java.sql.Connection;
import org.junit.jupiter.api.Test;

/** The explain tables that ExplainTableManager creates are those the explain engine reads. */
class ExplainTablesReadTest {

  @Test
  void explainEngineStatementsRunOnTheCreatedTables() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16R");
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(ExplainTableManager.enable(conn, "SYSADM", "P011DB", "TS", "FTS", "LTS"));
    assertEquals(3, ExplainTableManager.getFormatWithCache(conn, "SYSADM"));
    String[] sqls = ExplainerSQLs.getSqlsV9();
    // statements on the explain tables; the others read the catalog
    for (int no : new int[] {0, 1, 6, 7, 8, 9, 10, 12, 13}) {
      assertSame(sqls[no], ExplainerSQLs.getSQL(no, conn, "SYSADM"));
      try {
        conn.prepareStatement(sqls[no]).close();
      } catch (java.sql.SQLException e) {
        fail("statement " + no + ": " + e.getMessage());
      }
    }
    ConnectionFactory.closeConnection(conn);
  }
}
