/*
 * Opens a JDBC connection as SYSADM to a named test database. The first time SYSADM.EMP is
 * missing, it creates the explain database, table spaces and tables from ExplainUtil's V9 DDL,
 * then the sample tables from a script on the classpath. AccessPlanGraphSPTest also uses runScript
 * to install its procedure.
 */
package com.ibm.db2zos.osc.sc.apg;

import com.ibm.datatools.visualexplain.data.util.ExplainUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * A database of the DB2 stand-in with SYSADM's explain tables (the project's own DDL) and the
 * sample tables of TestSQLs.
 */
final class ApgTestDb {

  private ApgTestDb() {
  }

  static Connection open(String db) throws Exception {
    // The directory is only set when none is given, so every open in one JVM uses the same
    // directory and finds the databases made earlier.
    if (System.getProperty("db2.standin.dir") == null) {
      System.setProperty("db2.standin.dir", Files.createTempDirectory("p001b").toString());
    }
    Class.forName("com.ibm.db2.jcc.DB2Driver");
    Connection conn = DriverManager.getConnection("jdbc:db2://localhost:446/" + db, "SYSADM", "x");
    try (Statement st = conn.createStatement();
        ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM SYSIBM.SYSTABLES WHERE CREATOR = 'SYSADM' AND NAME = 'EMP'")) {
      rs.next();
      // EMP is taken as the sign that setup has run; while it is missing, each open runs the whole
      // DDL again.
      if (rs.getInt(1) == 0) {
        // The database and table spaces are created before the tables that go into them.
        for (String[] ddl : new String[][] {
            ExplainUtil.getCreateDB("DB2 UDB zSeries", "V9"),
            ExplainUtil.getCreateTS("DB2 UDB zSeries", "V9"),
            ExplainUtil.getCreateTable("DB2 UDB zSeries", "V9") }) {
          for (String sql : ddl) {
            st.execute(sql);
          }
        }
        runScript(st, "/ddl/apg_test_tables.sql");
      }
    }
    return conn;
  }

  /** Runs the statements of a script on the classpath, one per ';' at a line end. */
  static void runScript(Statement st, String resource) throws Exception {
    String script;
    try (InputStream in = ApgTestDb.class.getResourceAsStream(resource)) {
      script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // Whole-line comments starting with -- are blanked first. The text is then split at a
    // semicolon followed by optional whitespace and a newline, so a semicolon inside a line never
    // splits. A final semicolon with no newline after it stays in the last statement.
    for (String sql : script.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
      // Blank pieces, such as those left by blanked comments or trailing text, are skipped.
      if (sql.trim().length() > 0) {
        st.execute(sql.trim());
      }
    }
  }
}
