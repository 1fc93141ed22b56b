package com.ibm.db2zos.osc.sc.da;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

/** Connections from ConnectionFactory, their clones, pools and failures. */
class ConnectionFactoryTest {

  @Test
  void connectCloneReleaseClose() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J13");
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1")) {
      assertTrue(rs.next());
      assertEquals("SYSADM", rs.getString(1).trim());
    }
    assertEquals(9, ConnectionFactory.getDBVersion(conn));
    // the JDBC trace of a DB2 connection goes to a file of the log folder
    new File(OSCConstants.LOG_PATH).mkdirs();
    ConnectionFactory.setTraceEnabled(true);
    ConnectionFactory.setTraceEnabled(false);
    assertTrue(new File(OSCConstants.LOG_PATH, "JDBCLogTrace_" + conn + ".txt").isFile());
    ConnParameters stored = ConnectionFactory.getConnParameters(conn);
    assertEquals("***", stored.getPassword());
    assertEquals("P011J13", ((ConnParametersType4) stored).getDBName());

    // a clone is a new connection built with the real password; once released it is reused
    Connection clone = ConnectionFactory.cloneConnection(conn);
    assertNotSame(conn, clone);
    assertFalse(clone.isClosed());
    assertEquals(2, ConnectionFactory.checkUsingPoolSize(conn));
    assertTrue(ConnectionFactory.releaseConnection(clone));
    assertEquals(1, ConnectionFactory.checkAvailablePoolSize(conn));
    assertSame(clone, ConnectionFactory.cloneConnection(conn));

    // closing one connection closes its whole group
    assertTrue(ConnectionFactory.closeConnection(conn));
    assertTrue(conn.isClosed());
    assertTrue(clone.isClosed());
    assertNull(ConnectionFactory.getConnParameters(clone));
  }

  /** Setting the global SQLID on a clone, new or pooled, hands its executor back to the factory. */
  @Test
  void cloneWithGlobalSqlidReleasesItsExecutor() throws Throwable {
    OscTestEnv.init();
    Connection conn = ConnectionFactory.getConnection(
        new ConnParametersType4("db2host.example", OscTestEnv.PORT, "P011J13G", "SYSADM", "secret") {
          @Override
          public String getGlobalSQLID() {
            return "SYSADM";
          }
        });
    int inUse = SQLExecutorFactory.countObjectInUse();
    Connection clone = ConnectionFactory.cloneConnection(conn);
    assertTrue(ConnectionFactory.releaseConnection(clone));
    assertSame(clone, ConnectionFactory.cloneConnection(conn));
    assertEquals(inUse, SQLExecutorFactory.countObjectInUse());
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void wrongPortFailsWithTheUrl() throws Throwable {
    OscTestEnv.init();
    ConnectionFailException e = assertThrows(ConnectionFailException.class,
        () -> ConnectionFactory.getConnection(
            new ConnParametersType4("db2host.example", OscTestEnv.PORT + 1, "P011J13", "SYSADM", "x")));
    assertEquals(DAConst.FAIL_GET_CONNECTION, e.getOSCMessage().getResourceID());
    assertTrue(e.getMessages().contains("jdbc:db2://db2host.example:" + (OscTestEnv.PORT + 1) + "/P011J13"),
        e.getMessages());
  }
}
