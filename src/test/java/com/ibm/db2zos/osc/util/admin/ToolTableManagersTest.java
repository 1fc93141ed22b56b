package com.ibm.db2zos.osc.util.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.OscTestEnv;

import java.sql.Connection;
import org.junit.jupiter.api.Test;

/** Enable and disable of the other tool tables (statement cache, QIA, WIA, WQA, WSA, monitor, WCC). */
class ToolTableManagersTest {

  @Test
  void statementCacheTable() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16B");
    assertFalse(StatementCacheTableManager.checkEnabled(conn, "P011C"));
    // the statement text's LOB table space must use a 32K buffer pool
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(StatementCacheTableManager.enable(conn, "P011C", "P011DB", "TS", "LTS"));
    assertTrue(StatementCacheTableManager.checkEnabled(conn, "P011C"));
    assertTrue(TableManager.isTableExist(conn, "DSN_STATEMENT_CACHE_TABLE", "P011C"));
    assertTrue(StatementCacheTableManager.disable(conn, "P011C"));
    assertFalse(TableManager.isTableExist(conn, "DSN_STATEMENT_CACHE_TABLE", "P011C"));
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void featureTables() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16C");
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(QIATableManager.enable(conn, "P011QIA", "P011DB", "TS"));
    assertTrue(QIATableManager.disable(conn, "P011QIA"));

    assertTrue(WIATableManager.enable(conn, "P011DB", "TS", "LTS"));
    assertTrue(WIATableManager.checkEnabled(conn));
    assertTrue(TableManager.isTableExist(conn, "DSN_WIA_SESSION", "DB2OE"));
    // a repaired table with a LOB column gets its auxiliary table back
    conn.createStatement().execute("DROP TABLE DB2OE.DSN_WIA_STMT");
    WIATableManager.repair(conn, "P011DB", "TS", "LTS", "DSN_WIA_STMT");
    assertTrue(TableManager.isTableExist(conn, "DSN_WIA_STMT_AUX", "DB2OE"));
    assertTrue(WIATableManager.disable(conn));
    assertFalse(TableManager.isTableExist(conn, "DSN_WIA_SESSION", "DB2OE"));

    assertTrue(WQATableManager.enable(conn, "P011DB", "TS", "LTS", "LTS"));
    assertTrue(WQATableManager.checkEnabled(conn));
    conn.createStatement().execute("DROP TABLE DB2OE.DSN_WQA_STMT");
    WQATableManager.repair(conn, "P011DB", "TS", "LTS", "DSN_WQA_STMT");
    assertTrue(TableManager.isTableExist(conn, "DSN_WQA_STMT_AUX", "DB2OE"));
    assertTrue(WQATableManager.disable(conn));

    assertTrue(WSATableManager.enable(conn, "P011DB", "TS"));
    assertTrue(WSATableManager.checkEnabled(conn));
    assertTrue(WSATableManager.disable(conn));
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void monitorTables() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16D");
    assertTrue(MonitorTableManager.enable(conn, "BP8K0", "BP32K", "SYSDEFLT"));
    assertTrue(MonitorTableManager.checkEnabled(conn));
    assertTrue(TableManager.isTableExist(conn, "DSN_STATEMENT_RUNTIME_INFO", "DB2OSC"));
    // a repaired DB2OSC table is reachable again through its DB2OSCA alias
    conn.createStatement().execute("DROP TABLE DB2OSC.DSN_OBJECT_RUNTIME_INFO");
    MonitorTableManager.repair(conn, "BP8K0", "BP32K", "SYSDEFLT", "DSN_OBJECT_RUNTIME_INFO", "DB2OSC");
    conn.createStatement().executeQuery("SELECT * FROM DB2OSCA.DSN_OBJECT_RUNTIME_INFO").close();
    assertTrue(MonitorTableManager.disable(conn));
    // a table of another format in the way is reported, not only a false
    conn.createStatement().execute("CREATE TABLE DB2OSC.DSN_OBJECT_RUNTIME_INFO (X INTEGER)");
    TableManagerException e = assertThrows(TableManagerException.class,
        () -> MonitorTableManager.enable(conn, "BP8K0", "BP32K", "SYSDEFLT"));
    assertEquals("17020115", e.getOSCMessage().getResourceID());
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void monitorTablesOnVersion8() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16V");
    // the DDL is read once per class load: here a version 8 server is the first to ask for it
    java.lang.reflect.Field ddl = MonitorTableManager.class.getDeclaredField("ddl_v9");
    ddl.setAccessible(true);
    ddl.set(null, null);
    System.setProperty("db2.standin.version", "DSN08015");
    try {
      assertFalse(MonitorTableManager.checkEnabled(conn));
    } finally {
      System.clearProperty("db2.standin.version");
      ConnectionFactory.closeConnection(conn);
    }
  }

  @Test
  void wccTables() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J16E");
    // WCC_DDL_V9.xml defines the tables; enable also creates the explain tables under DB2OSC
    assertTrue(WCCTableManager.enable(conn, "BP0", "BP8K0", "BP16K0", "BP32K", "SYSDEFLT"));
    assertTrue(WCCTableManager.checkEnabled(conn));
    assertTrue(TableManager.isTableExist(conn, "PLAN_TABLE", "DB2OSC"));
    assertTrue(WCCTableManager.disable(conn));
    assertFalse(WCCTableManager.checkEnabled(conn));
    ConnectionFactory.closeConnection(conn);
  }
}
