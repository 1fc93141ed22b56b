package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLExecutorImpl is the common superclass of the SQLExecutor implementations.
 */
public abstract class SQLExecutorImpl implements SQLExecutor {

  protected boolean isInFactory = false;

  /** Empty Constructor */
  SQLExecutorImpl() {
  }

  /**
   * @param conn
   *          : JDBC Connection from the calling class.
   */
  SQLExecutorImpl(Connection conn) {
    connection = conn;
  }

  /** Number for verifying that the method is executeQuery() */
  protected static final int SELECT = 1;

  /** Number for verifying that the method is executeUpdate() */
  protected static final int NON_SELECT = 2;

  /** Number for verifying that the method is executeStoredProcedure() */
  protected static final int STORED_PROC = 3;

  /** OSC messages */
  protected List warnings;

  /** class name for logging */
  private String className = "SQLExecutorImpl";

  /** JDBC Connection from the calling class */
  protected Connection connection;

  /**
   * Get the current SQL connection object for this SQLExecutor.
   *
   * @return connection : the SQL connection of the SQLExecutor.
   */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Change the existing SQL connection of this SQLExecutor to another connection.
   *
   * Before replacing the old connection, it calls close() to release the previous resources.
   *
   * @param conn
   *          : the connection to change to.
   */
  public void setConnection(Connection conn) {
    // close() runs while the old connection is still in the field, so it acts on the previous
    // connection and not on conn.
    close(); // release previous resource if any
    connection = conn;
  }

  /**
   * Checks whether the connection have been closed and whether the inSql matches the methodType.
   *
   * @param methodType : the constant number that represents one of the methods which can be
   *          invoked. And we need to verify the invoked method can execute the inSql value.
   * @param inSql : The SQL statement to be verified.
   */
  protected boolean checkConditions(String inSql, int methodType)
      throws ConnectionFailException, OSCSQLException {
    //
    // set method name for logging
    //
    String methodName = "checkConditions(String inSql, int methodType)";

    //
    // Assign inSql to sql.
    // Trim the white space at the beginning and end of sql
    // eg: " select * from..." --> "select * from..."
    //
    String sql = null;
    // A null statement stays null here so the empty check below reports SQL_NOT_EXIST instead of
    // failing on trim().
    if (inSql != null) {
      sql = inSql.trim();
    } else {
      sql = inSql;
    }

    //
    // Check the connection
    //
    try {
      // The connection is checked before the SQL text, so a lost connection is reported even when
      // the statement is also empty.
      if (connection == null || connection.isClosed() == true) {
        //
        // Write message to error log file
        //
        DAConst.errorLogTrace(className, methodName,
            "Database connection lost. Failed to execute the SQL statement. "
                + (connection != null ?
                    "connection.isClosed():" + connection.isClosed() : "connection: " + connection));
        //
        // throw exceptions
        //
        throw new ConnectionFailException(null, new OSCMessage(DAConst.CONNECTION_LOST));
      }
    } catch (SQLException sqlEx) {
      // If isClosed() itself fails, that is treated the same as a closed connection.
      DAConst.exceptionLogTrace(sqlEx, className, methodName,
          "Database connection lost.\nFailed to execute the SQL statement");
      throw new ConnectionFailException(null, new OSCMessage(DAConst.CONNECTION_LOST));
    }

    //
    // Check the sql isn't empty or null
    //
    if (sql == null || sql.equals("") == true) {
      //
      // Write message to error log file
      //
      DAConst.errorLogTrace(className, methodName,
          "SQL statement hasn't been set.\nFailed to execute the SQL statement");
      throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
    }

    //
    // Check methodType corresponds to the sql
    //
    switch (methodType) {
      case SELECT:

        // The prefix test runs on the trimmed text and ignores case, so " Select ..." and "WITH
        // ..." both pass. The length guards keep substring from throwing on short text such as
        // "sel".
        if ((sql.length() >= 6 && "select".equalsIgnoreCase(sql.substring(0, 6)) == true)
            || (sql.length() >= 4 && "with".equalsIgnoreCase(sql.substring(0, 4))) == true) {
          //
          // pass
          //
          break;
        }
        //
        // not select sql statement
        //
        DAConst.errorLogTrace(className, methodName,
            "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
        throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));

      case NON_SELECT:

        // Only statements starting with "select" are refused here; "with ..." and "call ..." text
        // passes.
        if (sql.length() >= 6 && "select".equalsIgnoreCase(sql.substring(0, 6)) == true) {
          //
          // Write message to error log file
          //
          DAConst.errorLogTrace(className, methodName,
              "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
          //
          // select statement
          //
          throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));
        }

        //
        // pass
        //
        break;

      case STORED_PROC:

        // Procedure calls must start with "call" after trimming, in any case.
        if (sql.length() >= 4 && "call".equalsIgnoreCase(sql.substring(0, 4)) == true) {
          //
          // pass
          //
          break;
        }
        //
        // not "call" store procedure
        //
        DAConst.errorLogTrace(className, methodName,
            "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
        throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));

      // An unknown methodType is the only path that returns false instead of throwing, so callers
      // must check the result.
      default:
        //
        // Write message to error log file
        //
        DAConst.errorLogTrace(className, methodName,
            "SQL statement is wrong. It is not one of: SELECT, not-SELECT, stored procedure..\nFailed to execute the SQL statement");
        return false;
    }
    return true;
  }

  /**
   * Change the array of objects to a string.
   */
  protected String getArrayString(Object[] array) {
    // A null array gives "". Every element, null included, is followed by "; ", so {1, null} gives
    // "1; null; ".
    StringBuffer strBuffer = new StringBuffer();
    if (array == null) {
      return "";
    }
    for (int i = 0; i < array.length; i++) {
      strBuffer.append(String.valueOf(array[i]));
      strBuffer.append("; ");
    }
    return strBuffer.toString();
  }

  /** Indicates whether this object is in the SQLExecutorFactory pool. */
  protected synchronized boolean isInFactory() {
    return isInFactory;
  }

  /** Method to indicate whether this object is going in/out the SQLExecutorFactory pool. */
  protected synchronized void setInFactory(boolean isInFactory) {
    this.isInFactory = isInFactory;
  }

  /**
   * The list is created on first use, and the same list is returned each time, so changes made by
   * callers show up here.
   */
  public List /* Content:OSCMessage */ getWarnings() {
    if (warnings == null) {
      warnings = new ArrayList();
    }
    return warnings;
  }

  /**
   * Adds the given warning to the front of the list.
   */
  public void addWarning(OSCMessage warning) {
    if (warnings == null) {
      warnings = new ArrayList();
    }
    // The newest warning goes to index 0, so the list runs from newest to oldest.
    warnings.add(0, warning);
  }

  /**
   * The list is created here if absent, so a later getWarnings() returns this same empty list.
   */
  void clearWarnings() {
    if (warnings == null) {
      warnings = new ArrayList();
    }
    warnings.clear();
  }
}
