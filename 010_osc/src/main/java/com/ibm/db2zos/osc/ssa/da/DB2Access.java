package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

//
// File:           DB2Access.java
// Description:    Handles DB2 connection and version issues.
//
public class DB2Access {

  /**
   * Returns the major version digits after trimming, e.g. "DSN08015" becomes "08015", then "8015",
   * then 8.
   */
  public static int getVersion(Connection conn)
  throws SQLException, NumberFormatException {
    logger.entering(className, "getVersion");

    String versionLevel = conn.getMetaData().getDatabaseProductVersion();

    /* If the version string starts with DSN, remove it */
    if(versionLevel.startsWith("DSN"))
      versionLevel = versionLevel.substring(3);

    /* Remove leading 0's */
    int i = 0;

    // Tests the first character while the string shrinks; assumes a nonzero digit remains,
    // otherwise charAt throws.
    while(versionLevel.charAt(i) == '0') 
      versionLevel = versionLevel.substring(1);

    // Keep the major version digits (two when the version is 10 or later).
    int digits = (versionLevel.length() > 4 && Character.isDigit(versionLevel.charAt(1))) ? 2 : 1;
    DB2Version = Integer.parseInt(versionLevel.substring(0,digits));
    logger.info("DB2 Version: " + DB2Version);
    logger.exiting(className, "getVersion");
    return DB2Version;
  }

  public static void executeUpdate(Connection conn, String sql)
  throws SQLException {
    logger.entering(className, "executeUpdate", sql);

    Statement stmt = conn.createStatement();

    try {
      stmt.executeUpdate(sql);
    } finally {
      stmt.close();
    }
    // Each update is committed on its own before returning.
    conn.commit();
    logger.exiting(className, "executeUpdate");
  }

  public static ResultSet executeQuery(Connection conn, String sql)
  throws SQLException {
    logger.entering(className, "executeQuery", sql);

    // Only the latest query statement is kept; closeQuery closes it, which also closes its result
    // set.
    aStatement = conn.createStatement();

    ResultSet rs = aStatement.executeQuery(sql);

    logger.exiting(className, "executeQuery");
    return rs;
  }

  public static void closeQuery(Connection conn) throws SQLException {
    logger.entering(className, "closeQuery");
    if(aStatement != null) {
      aStatement.close();
      aStatement = null;
      // Commits only when a query statement was still open.
      conn.commit();
    }
    logger.exiting(className, "closeQuery");
  }

  /*
   * Getters and Setters
   */
  public static int getDB2VersionNo() {return DB2Version;}

  /*
   * Private Data
   */
  private static int DB2Version = 0;
  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = DB2Access.class.getName();
  private static Statement aStatement = null; /* Active Statement */
}
