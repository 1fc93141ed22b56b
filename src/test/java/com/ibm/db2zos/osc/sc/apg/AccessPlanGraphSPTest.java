/*
 * Calls the EXPLAIN_SQL procedure through JDBC with the same plist that clients send, then checks
 * its outputs. The versions come back in the INOUT parameters, an output plist in parameter 6 and
 * messages in parameter 7. The graph XML arrives split over result-set rows, and the trace follows
 * as a second result set. setUp installs the procedure from a DDL script only when the catalog
 * lacks it. A direct call to getTrace checks that a two-byte character split across a read
 * boundary comes back whole.
 */
package com.ibm.db2zos.osc.sc.apg;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;
import com.ibm.db2zos.osc.sc.apg.test.TestSQLs;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The stored procedure SYSPROC.EXPLAIN_SQL, called as the sample clients call it. */
class AccessPlanGraphSPTest {

  private static Connection conn;

  @BeforeAll
  static void setUp() throws Exception {
    // Uses a different database name from AccessPlanGeneratorTest's.
    conn = ApgTestDb.open("P001BJ1");
    try (Statement st = conn.createStatement();
        ResultSet rs = st.executeQuery(
            "SELECT COUNT(*) FROM SYSIBM.SYSROUTINES WHERE SCHEMA = 'SYSPROC' AND NAME = 'EXPLAIN_SQL'")) {
      rs.next();
      // The procedure is created only when SYSROUTINES has no row for it, so a rerun on the same
      // database does not create it a second time.
      if (rs.getInt(1) == 0) {
        ApgTestDb.runScript(st, "/ddl/explain_sql_sp.sql");
      }
    }
  }

  /** The request plist of SampleTestForSP. */
  private static String plist(String sql) {
    // TRACE is Y, so the call returns the trace result set that the first test reads after the
    // graph rows.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">\n<dict>\n"
        + "<key>MAJOR_VERSION</key><integer>1</integer>\n<key>MINOR_VERSION</key><integer>1</integer>\n"
        + "<key>REQUESTED_LOCALE</key><string>UTF-8</string>\n<key>RETAIN</key><string>N</string>\n"
        + "<key>TRACE</key><string>Y</string>\n<key>SCHEMA</key><string>SYSADM</string>\n"
        + "<key>SQL_TEXT</key><string><![CDATA[" + sql + "]]></string>\n</dict>\n</plist>\n";
  }

  private static CallableStatement call(int major, String sql) throws Exception {
    CallableStatement cs = conn.prepareCall("CALL SYSPROC.EXPLAIN_SQL(?,?,?,?,?,?,?)");
    // Parameters 1 and 2 are registered as outputs too, so the versions go in and come back out.
    cs.setInt(1, major);
    cs.setInt(2, 1);
    cs.setString(3, "UTF-8");
    // The request plist is sent as a BLOB of its UTF-8 bytes, and parameter 5 is sent as a null
    // BLOB.
    cs.setBlob(4, DB2LobFactory.createBlob(plist(sql).getBytes(StandardCharsets.UTF_8)));
    cs.setNull(5, Types.BLOB);
    cs.registerOutParameter(1, Types.INTEGER);
    cs.registerOutParameter(2, Types.INTEGER);
    // Parameter 6 returns the output plist and parameter 7 the messages; parameter 7 is null when
    // there are none.
    cs.registerOutParameter(6, Types.BLOB);
    cs.registerOutParameter(7, Types.BLOB);
    cs.execute();
    return cs;
  }

  private static String text(Blob blob) throws Exception {
    // JDBC BLOB positions start at 1. The int cast assumes the BLOB is shorter than
    // Integer.MAX_VALUE bytes.
    return blob == null ? null : new String(blob.getBytes(1, (int) blob.length()), StandardCharsets.UTF_8);
  }

  private static List<String> rows(ResultSet rs) throws Exception {
    List<String> rows = new ArrayList<>();
    // A null result set gives an empty list, which the refused-request test relies on.
    while (rs != null && rs.next()) {
      rows.add(rs.getString(1));
    }
    return rows;
  }

  @Test
  void callReturnsTheGraphInRowsTheRowCountAndTheTrace() throws Exception {
    CallableStatement cs = call(1, TestSQLs.testSQLs[110]);
    assertEquals(1, cs.getInt(1));
    // The minor version comes back as 0 although 1 was sent.
    assertEquals(0, cs.getInt(2));
    assertNull(text(cs.getBlob(7)), "no messages");
    XMLPropertyListConfiguration output = new XMLPropertyListConfiguration();
    output.load(new StringReader(text(cs.getBlob(6))));

    List<String> rows = rows(cs.getResultSet());
    // More than one row means the XML is longer than 32000 characters. Every row except the last
    // must be exactly full, so joining the rows in order rebuilds the document.
    assertTrue(rows.size() > 1, "a graph of more than 32000 characters");
    for (int i = 0; i < rows.size() - 1; i++) {
      assertEquals(32000, rows.get(i).length());
    }
    // NUM_OUTPUT_ROWS is read back as an Integer and must equal the number of rows received.
    assertEquals(Integer.valueOf(rows.size()), output.getProperty("NUM_OUTPUT_ROWS"));
    String xml = String.join("", rows);
    assertEquals("osc", AccessPlanGeneratorTest.parse(xml).getDocumentElement().getNodeName());
    assertTrue(AccessPlanGeneratorTest.nodeTypes(AccessPlanGeneratorTest.parse(xml)).contains("0023"));

    // getMoreResults moves past the graph rows to the trace result set.
    assertTrue(cs.getMoreResults(), "the trace result set");
    assertTrue(String.join("", rows(cs.getResultSet())).contains("DVNTrace"));
    cs.close();
  }

  @Test
  void theTraceKeepsCharactersThatCrossARead() throws Exception {
    // one byte, then two-byte characters: the 1000th byte is the first half of one of them
    String trace = "a" + "\u00e9".repeat(1000);
    // getTrace(900001) reads this file: log/trace.txt followed by a dot and the id, under
    // java.io.tmpdir.
    java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir") + "/log/trace.txt.900001");
    file.getParentFile().mkdirs();
    // getBytes() uses the platform charset, and the test needs it to be UTF-8. Then 'a' is byte 1
    // and the k-th é takes bytes 2k and 2k+1, so byte 1000 is the first half of the 500th é.
    java.nio.file.Files.write(file.toPath(), trace.getBytes());
    try {
      assertEquals(trace, AccessPlanGraphSP.getTrace(900001));
    } finally {
      // Deleted in finally, so a failed assertion does not leave the file behind.
      file.delete();
    }
  }

  @Test
  void badMajorVersionGivesItsMessageAndNoGraph() throws Exception {
    // Major version 2 is refused, so statement 0 is never explained.
    CallableStatement cs = call(2, TestSQLs.testSQLs[0]);
    String messages = text(cs.getBlob(7));
    assertTrue(messages.contains(new OSCMessage("88010102").getEnglishString()), messages);
    XMLPropertyListConfiguration output = new XMLPropertyListConfiguration();
    output.load(new StringReader(text(cs.getBlob(6))));
    // A refused request still returns an output plist, with zero rows.
    assertEquals(Integer.valueOf(0), output.getProperty("NUM_OUTPUT_ROWS"));
    assertTrue(rows(cs.getResultSet()).isEmpty());
    cs.close();
  }
}
