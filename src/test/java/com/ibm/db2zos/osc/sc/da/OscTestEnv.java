package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * Shared set-up of the 011 tests: a copy of 011_osc/install as INSTALL_PATH (the code writes its
 * subsystem cache there) and the DB2 stand-in's databases in a fresh folder.
 */
public final class OscTestEnv {

  public static final int PORT = 446;

  private static File installPath;

  private OscTestEnv() {
  }

  public static synchronized File init() throws IOException {
    if (installPath == null) {
      Path dir = Files.createTempDirectory("p011");
      System.setProperty("db2.standin.dir", dir.resolve("db").toString());
      Path src = new File("011_osc/install").toPath();
      Path dest = dir.resolve("install");
      try (Stream<Path> files = Files.walk(src)) {
        for (Path p : (Iterable<Path>) files::iterator) {
          Files.copy(p, dest.resolve(src.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      installPath = dest.toFile();
      System.setProperty("INSTALL_PATH", installPath.getPath());
      Properties props = new Properties();
      props.setProperty("INSTALL_PATH", installPath.getPath());
      OSCConstants.initialize(props);
    }
    return installPath;
  }

  /**
   * Creates database DB with table spaces TS and FTS and the LOB table space LTS (32K buffer pool),
   * where the table managers put the tool tables and their LOB tables.
   */
  public static void createSpaces(Connection conn, String db) throws java.sql.SQLException {
    try (java.sql.Statement st = conn.createStatement()) {
      st.execute("CREATE DATABASE " + db);
      st.execute("CREATE TABLESPACE TS IN " + db);
      st.execute("CREATE TABLESPACE FTS IN " + db);
      st.execute("CREATE LOB TABLESPACE LTS IN " + db + " BUFFERPOOL BP32K");
    }
  }

  /** A type 4 connection to database db of the stand-in, made by the factory. */
  public static Connection connect(String db) throws IOException, ConnectionFailException {
    init();
    return ConnectionFactory.getConnection(
        new ConnParametersType4("db2host.example", PORT, db, "SYSADM", "secret"));
  }
}
