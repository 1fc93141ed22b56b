/*
 * Sends -DISPLAY TRACE(*) through DB2CommandExecutor and expects return code 0 with at least one
 * message starting with DSN; a second test runs TestDB2Command.main and looks for DSN in what it
 * prints.
 */
package com.ibm.db2zos.osc.util.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.OscTestEnv;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import org.junit.jupiter.api.Test;

/** DB2 commands through the stored procedure and their messages. */
class DB2CommandExecutorTest {

  @Test
  void displayCommandReturnsItsMessages() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J17");
    DB2CommandExecutor executor = new DB2CommandExecutor();
    int rc = executor.execute(conn, "-DISPLAY TRACE(*)");
    assertEquals(0, rc);
    assertFalse(executor.getMessages().isEmpty());
    assertTrue(executor.getMessages().stream().anyMatch(m -> ((String) m).startsWith("DSN")),
        executor.getMessages().toString());
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void mainPrintsTheMessages() throws Throwable {
    OscTestEnv.init();
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      TestDB2Command.main(new String[0]);
    } finally {
      // Restored in finally, so a failing main does not leave System.out pointing at the buffer
      // for later tests.
      System.setOut(out);
    }
    assertTrue(buf.toString().contains("DSN"), buf.toString());
  }
}
