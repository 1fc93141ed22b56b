/*
 * Runs one RUNSTATS statement through each entry point (JRunStats.execute and execute2,
 * JRunstats1, JRunstatsv9) on a table created in P011DB.TS. The test checks their output text,
 * that the statistics really change and that auto-commit is left on. A second test captures what
 * JRunstatsTest.main prints.
 */
package com.ibm.db2zos.osc.util.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.OscTestEnv;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

/** RUNSTATS through DSNUTILU, DSNUTILS and the JCL procedures. */
class RunstatsJobTest {

  /**
   * The line break and doubled spaces are kept in the text given to each entry point.
   */
  private static final String STMT = "RUNSTATS TABLESPACE P011DB.TS\n  TABLE(SYSADM.P011T)  REPORT YES";

  @Test
  void runstatsThroughTheUtilityProcedures() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J18");
    OscTestEnv.createSpaces(conn, "P011DB");
    conn.createStatement().execute("CREATE TABLE SYSADM.P011T (A INTEGER) IN P011DB.TS");
    String out = JRunStats.execute(conn, STMT);
    assertTrue(out.startsWith("Return Code = 0"), out);
    assertTrue(out.contains("DSNU"), out);

    out = JRunStats.execute2(conn, STMT);
    assertTrue(out.startsWith("Succeeded to execute the RUNSTATS command, return code = "), out);
    // execute2 refuses anything that isn't RUNSTATS with this exact text.
    assertEquals("Unknown statements: not executed.\n", JRunStats.execute2(conn, "REORG TABLESPACE X.Y"));

    // JRunstats1's statement is in-stream data with no SYSIN DD, which JES makes the SYSIN
    conn.createStatement().execute("INSERT INTO SYSADM.P011T VALUES (1)");
    // The row inserted above makes CARDF 1.0 only once RUNSTATS has really run.
    assertTrue(JRunstats1.execute(conn, STMT, "SYSADM", "secret").contains("DSNU"));
    assertTrue(conn.getAutoCommit());
    ResultSet rs = conn.createStatement().executeQuery("SELECT CARDF FROM SYSIBM.SYSTABLES WHERE NAME = 'P011T'");
    rs.next();
    assertEquals(1.0, rs.getDouble(1));
    assertTrue(JRunstatsv9.execute(conn, STMT, "SYSADM", "secret").contains("DSNU"));
    assertTrue(conn.getAutoCommit());
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void mainPrintsTheUtilityOutput() throws Throwable {
    OscTestEnv.init();
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      JRunstatsTest.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertTrue(buf.toString().contains("Return Code = "), buf.toString());
  }
}
