/*
 * Test driver that calls the SYSPROC.EXPLAIN_SQL stored procedure from several threads at once.
 * main starts five Runnables, each assigned one index into TestSQLs.testSQLs. Each run opens its
 * own connection and wraps that query in a plist XML request. It then calls the procedure and
 * writes the two output BLOBs and the elapsed time to its own text file. The first result set is
 * saved to AGP_<i>.xml and a second one, if returned, to AGP_trace_<i>.txt.
 */
package com.ibm.db2zos.osc.sc.apg.test;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;
import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * 
 * This class is used to call APG stored procedures in multiple threads. It gets a prepared statement corresponding to
 * a static SQL statement via connection in each thread instance.
 * 
 */
public class TestSPThread implements Runnable {
  /**
   * Half-open range [start_case, end_case) of TestSQLs indices this instance runs; the default
   * runs only index 100, so the array needs at least 101 entries unless setStart_case is called.
   */
  private int start_case = 100;
  private int end_case = start_case + 1;

  public static void main(String[] argv) throws InterruptedException {
    // Thread i gets the range [i, i+1), so threads 0 to 4 run queries 0 to 4 and write
    // APG_SP_output0 to APG_SP_output4; main does not join them and returns while they keep
    // running.
    for (int i = 0; i < 5; i++) {
      TestSPThread thread = new TestSPThread();
      thread.setStart_case(i);
      Thread t = new Thread(thread);
      t.start();
      System.out.println("The thread " + i + " is running...");
    }

  }

  /**
   * The query goes inside a CDATA section, so it must not contain "]]>", which would end the
   * section early.
   */
  private static String getXMLInput(String query) {
    StringBuffer sb = new StringBuffer();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    sb.append("<plist version=\"1.0\">\n");
    sb.append("<dict>\n");
    // MAJOR_VERSION
    sb.append("<key>").append("MAJOR_VERSION").append("</key>\n");
    sb.append("<integer>").append("1").append("</integer>\n");
    // MINOR_VERSION
    sb.append("<key>").append("MINOR_VERSION").append("</key>\n");
    sb.append("<integer>").append("1").append("</integer>\n");
    // REQUESTED_LOCALE
    sb.append("<key>").append("REQUESTED_LOCALE").append("</key>\n");
    sb.append("<string>").append("UFT-8").append("</string>\n");
    // RETAIN
    sb.append("<key>").append("RETAIN").append("</key>\n");
    sb.append("<string>").append("N").append("</string>\n");
    // SCHEMA
    sb.append("<key>").append("SCHEMA").append("</key>\n");
    sb.append("<string>").append("SYSADM").append("</string>\n");
    // TRACE
    sb.append("<key>").append("TRACE").append("</key>\n");
    sb.append("<string>").append("Y").append("</string>\n");
    // WAIT_MICRO_SECONDS
    sb.append("<key>").append("WAIT_MICRO_SECONDS").append("</key>\n");
    sb.append("<string>").append("60000").append("</string>\n");
    // SQL_TEXT
    sb.append("<key>").append("SQL_TEXT").append("</key>\n");
    sb.append("<string>").append("<![CDATA[" + query + "]]>\n").append("</string>\n");
    sb.append("</dict>\n");
    sb.append("</plist>\n");

    return sb.toString();
  }

  /**
   * Keeps end_case one past start_case, so each instance runs exactly one query; e.g.
   * setStart_case(3) gives the range [3, 4).
   */
  public void setStart_case(int start_case) {
    this.start_case = start_case;
    this.end_case = this.start_case + 1;
  }

  public void run() {
    ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
    PrintStream out = null;
    Connection con = null;
    CallableStatement callStmt = null;
    try {
      // The file name carries start_case so concurrent threads each write a separate file.
      out = new PrintStream(new FileOutputStream("APG_SP_output" + start_case));
      con = ConnectionFactory.getConnection(myConPara);

      // Parameters 1 and 2 are INTEGER in/out values set to 1, 3 is the string "UTF-8", 4 carries
      // the request BLOB, 5 is a null BLOB input, and 6 and 7 are output BLOBs read after execute.
      String sql = "CALL SYSPROC.EXPLAIN_SQL(?,?,?,?,?,?,?)";
      callStmt = con.prepareCall(sql);
      for (int i = start_case; i < end_case; i++) {
        // Timing starts before binding and stops after the output BLOBs are decoded, so the
        // reported time covers more than execute alone.
        long start = System.currentTimeMillis();
        String query = TestSQLs.testSQLs[i];
        String xml_input = getXMLInput(query);
        callStmt.setInt(1, 1);
        callStmt.setInt(2, 1);
        callStmt.setString(3, "UTF-8");
        // The bytes are UTF-8 to match the encoding declared in the request's XML prolog.
        callStmt.setBlob(4, DB2LobFactory.createBlob(xml_input.getBytes("UTF-8")));
        callStmt.setNull(5, Types.BLOB);
        callStmt.registerOutParameter(1, Types.INTEGER);
        callStmt.registerOutParameter(2, Types.INTEGER);
        callStmt.registerOutParameter(6, Types.BLOB);
        callStmt.registerOutParameter(7, Types.BLOB);
        callStmt.execute();

        synchronized (out) {
          out.println("The query: " + i + "\n " + query);
          String xml_output = null, messages = null;
          // Output BLOBs are decoded as UTF-8, the encoding of the plist documents. JDBC BLOB positions start at 1,
          // and the int cast limits a read to 2^31-1 bytes.
          xml_output = callStmt.getBlob(6) == null ? "null"
              : new String(callStmt.getBlob(6).getBytes(1, (int) callStmt.getBlob(6).length()), "UTF-8");
          out.println("The XML Output:");
          out.println(xml_output);
          messages = callStmt.getBlob(7) == null ? "null"
              : new String(callStmt.getBlob(7).getBytes(1, (int) callStmt.getBlob(7).length()), "UTF-8");
          out.println("The XML messages:");
          out.println(messages);
          // The first result set must be read in full before getMoreResults, which by default
          // closes the current result set.
          ResultSet rs = callStmt.getResultSet();
          long end = System.currentTimeMillis();
          out.println("Execute time: " + ((end - start) / 1000.0f) + "s");
          // Store the result into a file
          if (rs != null) {
            // Rows of column 1 are joined in order with no separator and written in the platform
            // default charset, replacing any earlier file for the same index.
            File file = new File("AGP_" + i + ".xml");
            String apgXML = "";
            PrintWriter writer = new PrintWriter(new FileOutputStream(file));
            while (rs.next()) {
              apgXML += rs.getString(1);
            }
            writer.write(apgXML);
            writer.flush();
            writer.close();
          } else
            out.println("ResultSet of XML schema is null*****");
          // Store the trace information into a file
          if (callStmt.getMoreResults()) {
            rs = callStmt.getResultSet();
            if (rs != null) {
              File file = new File("AGP_trace_" + i + ".txt");
              String apg_trace = "";
              PrintWriter writer = new PrintWriter(new FileOutputStream(file));
              while (rs.next()) {
                apg_trace += rs.getString(1);
              }
              writer.write(apg_trace);
              writer.flush();
              writer.close();
            } else
              out.println("ResultSet of trace is null*****");
          } else
            out.println("There is no trace information.");
        }
      }
      // The finally block closes these again, which has no further effect on an already closed
      // PrintStream, statement or connection, and it also covers paths where an exception skipped
      // these lines.
      out.flush();
      out.close();
      callStmt.close();
      con.close();
    } catch (SQLException e) {
      // Failures are only printed; any remaining cases in the range are skipped.
      e.printStackTrace();
    } catch (ConnectionFailException e) {
      e.printStackTrace();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (out != null)
        out.close();
      try {
        if (callStmt != null)
          callStmt.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
      try {
        if (con != null)
          con.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }
}
