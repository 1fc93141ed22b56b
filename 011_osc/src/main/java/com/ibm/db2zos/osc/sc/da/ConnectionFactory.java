/*
 * Opens DB2 JDBC connections and tracks them in shared static maps so they can be cloned, pooled,
 * released and closed later. getConnection builds a connection through buildConnection, which
 * picks the type 4 or type 2 driver from the parameter subclass and, for type 4, probes the server
 * and binds the driver packages if the probe fails. Each connection from getConnection gets its
 * own Password object, and cloneConnection, releaseConnection and closeConnection use that object
 * as the key for the group's using and available sets. Clones reuse an idle connection from the
 * group or build a new one from the cached parameters with the real password restored. Closing any
 * member of a group closes every connection in it.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2.jcc.DB2Binder;
import com.ibm.db2.jcc.DB2Connection;
import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.OSCConstants;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Factory class to get connection to DB2 subsystem.
 */
public class ConnectionFactory
{

  private static final String className = ConnectionFactory.class.getName();

  /**
   * Maps each tracked connection to a clone of its ConnParameters whose password is replaced by
   * "***". Its key set is also the list that setTraceEnabled walks.
   */
  private static Hashtable connToParameter = new Hashtable();

  /**
   * Maps each tracked connection to the Password object of its group. Password does not override
   * equals or hashCode, so the map and both pool maps match keys by object identity, not by
   * password text.
   */
  private static HashMap connToPassword = new HashMap();

  /**
   * Password group to a LinkedHashSet of idle, released connections that cloneConnection hands out
   * in insertion order.
   */
  private static HashMap availableConnectionPool = new HashMap();

  /**
   * Password group to a LinkedHashSet of connections currently handed out by getConnection or
   * cloneConnection.
   */
  private static HashMap usingConnectionPool = new HashMap();

  /**
   * When true, each new DB2Connection gets a JCC log writer that appends to a per-connection file
   * under OSCConstants.LOG_PATH.
   */
  private static boolean isTraceEnabled = false;

  /**
   * File name prefix for the per-connection JDBC trace files, which are named
   * prefix_<connection.toString()>.txt.
   */
  private static final String jdbcLogTraceName = "JDBCLogTrace";

  /**
   * Class-wide monitor that bindJDBCDriver holds while System.out is redirected, so only one bind
   * replaces the stream at a time.
   */
  private static final Object bindLock = new Object();

  /**
   * Get connection to DB2 subsystem
   * 
   * @param connParas -
   *          contains parameters required to get connection
   * @return Connection - DB connection
   * @exception ConnectionFailException -
   *              This exception is thrown if it fails to get the connection to a subsystem.
   */
  public static Connection getConnection(ConnParameters connParas)
      throws ConnectionFailException
  {
    // Passing nulls means no CURRENT PACKAGE PATH is set, and any bind uses the user name as owner
    // with no collection argument.
    return getConnection(connParas, null, null, null);
  }

  /**
   * Get connection to DB2 subsystem
   * 
   * @param connParas -
   *          contains parameters required to get connection
   * @return Connection - DB connection
   * @exception ConnectionFailException -
   *              This exception is thrown if it fails to get the connection to a subsystem.
   */

  public static Connection getConnection(ConnParameters connParas,
      String[] defCollIds, String owner, String collectionId)
      throws ConnectionFailException
  {
    String methodName = "getConnection(ConnParameters connParas,"
        + "String[] defCollIds, String owner, String collectionId)";
    // A new Password per call starts a new pool group. Only connections cloned from this one share
    // it.
    Password pwd = new Password(connParas.getPassword());
    // Built before any map is touched, so a ConnectionFailException leaves the static state
    // unchanged.
    Connection con = buildConnection(connParas, defCollIds, owner, collectionId);
    ConnParameters newConnParas = null;

    try{

      // A clone with a masked password is cached so getConnParameters never exposes the real
      // password; the real one is kept only in the Password object.
      newConnParas = (ConnParameters) connParas.clone();
      newConnParas.setPassword("***");
      connToParameter.put(con, newConnParas);
    }catch (CloneNotSupportedException e){
      // A failed clone is only traced, so the connection has no cached parameters. cloneConnection
      // then cannot build a new connection for its group, and setTraceEnabled will not see it.
      DAConst.exceptionTraceOnly(e, className, methodName,
          "Failed to clone ConnParameters.");
    }

    connToPassword.put(con, pwd);

    LinkedHashSet usingPool = null;
    // Reuses the group's using set if it exists and recreates it if the entry is mapped to null.
    if (usingConnectionPool.containsKey(pwd)){
      usingPool = (LinkedHashSet) usingConnectionPool.get(pwd);
      if (usingPool == null){
        usingPool = new LinkedHashSet();
        usingConnectionPool.put(pwd, usingPool);
      }
    } else{
      usingPool = new LinkedHashSet();
      usingConnectionPool.put(pwd, usingPool);
    }

    usingPool.add(con);

    return con;
  }

  /**
   * Opens a raw JDBC connection with no bookkeeping. Type 4 parameters also trigger the version
   * check, package path setup, probe query and, on failure, a driver bind. Type 2 only connects.
   * Any other parameter type fails with CONNECTION_PARA_WRONG.
   */
  private static Connection buildConnection(ConnParameters connParas,
      String[] defCollIds, String owner, String collectionId)
      throws ConnectionFailException
  {
    String methodName = "ConnParameters connParas, "
        + "String[] defCollIds, String owner, String collectionId";
    DAConst.entryLogTrace(className, methodName, DAConst.T_START_GET_CONNECTION);

    int jdbcType;
    Connection conn = null;
    String dbURL = "";

    if (connParas instanceof ConnParametersType4){
      DAConst.infoLogTrace(className, methodName, DAConst.T_USE_JDBC_TYPE4);
      jdbcType = 4;
      ConnParametersType4 paras = (ConnParametersType4) connParas;
      // Message tokens default to the driver type; the SQLException handler overwrites the single
      // slot with the URL.
      String[] tokens = { "4" };
      try{

        // newInstance makes sure the driver class is loaded and registered before DriverManager is
        // asked. Its InstantiationException or IllegalAccessException lands in the generic catch
        // below.
        Class.forName("com.ibm.db2.jcc.DB2Driver").newInstance();
        dbURL = new StringBuffer("jdbc:db2://").append(paras.getServerName())
            .append(":").append(paras.getPortNumber()).append("/").append(
                paras.getDBName()).toString();
        conn = DriverManager.getConnection(dbURL, paras.getUserName(), paras
            .getPassword());
        // Commits right away when auto-commit is off, so the session starts with no open unit of
        // work.
        if (!conn.getAutoCommit()){
          conn.commit();
        }
      }catch (ClassNotFoundException cnfEx){
        DAConst.exceptionLogTrace(cnfEx, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                " JDBC driver: type ").append(jdbcType).append(
                " is not found.").toString());
        throw new ConnectionFailException(cnfEx, new OSCMessage(
            DAConst.NOT_FOUND_JDBC_DRIVER, tokens));
      }catch (SQLException sqlEx){
        DAConst.exceptionLogTrace(sqlEx, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                " JDBC driver: type ").append(jdbcType).append(
                ", database URL: ").append(dbURL).toString());
        tokens[0] = dbURL;
        throw new ConnectionFailException(sqlEx, new OSCMessage(
            DAConst.FAIL_GET_CONNECTION, tokens));
      }catch (Exception ex){
        DAConst.exceptionLogTrace(ex, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                "Failed to Load type ").append(jdbcType).append(
                " JDBC driver.").toString());
        throw new ConnectionFailException(ex, new OSCMessage(
            DAConst.FAIL_LOAD_JDBC_DRIVER, tokens));
      }
      DynamicSQLExecutor dSQLExecutor = null;
      try{
        try{
          // The mode is the last character of the product version string (see getDbMode); only
          // modes 5 and above set the package path.
          int mode = getDbMode(conn);
          if (mode >= 5){
            setPackagePath(conn, defCollIds);
          }
        }catch (OSCSQLException e){
          DAConst.exceptionTraceOnly(e, className, methodName,
              "Failed to get the version of db.");
          // Rethrown so the outer handler treats a failed version lookup like a failed probe and
          // tries a bind.
          throw e;
        }

        dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
        // The predicate 0 = 1 returns no rows, so the query only tests whether dynamic SQL can run
        // on the connection.
        dSQLExecutor.setSQLStatement("SELECT 1 "
            + "FROM SYSIBM.SYSDUMMY1 WHERE 0 = 1;");
        dSQLExecutor.executeQuery();

      }catch (OSCException oscEx){
        DAConst.traceOnly(className, methodName, "First time binding type 4"
            + " driver .. binding..");
        DAConst.traceOnly(className, methodName, DAConst.T_START_BIND_TYPE4);

        try{
          // After a successful bind the same connection is returned without running the probe
          // again.
          bindJDBCDriver(paras, owner, collectionId);
        }catch (ConnectionFailException cfEx){
          try{
            // Closes the new connection before rethrowing so a failed bind does not leave it open.
            conn.close();
          }catch (SQLException sqlEx){
            DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                DAConst.T_FAILE_CLOSE_CONNECTION);
          }
          throw cfEx;
        }

      }finally{
        // Runs on every path. The executor may still be null if the failure happened before it was
        // created.
        SQLExecutorFactory.releaseSQLExecutor(dSQLExecutor);
      }

    }else if (connParas instanceof ConnParametersType2){
      DAConst.infoLogTrace(className, methodName, DAConst.T_USE_JDBC_TYPE2);
      jdbcType = 2;
      ConnParametersType2 paras = (ConnParametersType2) connParas;
      String[] tokens = { "2" };
      try{
        // The type 2 branch uses the legacy app driver and a URL built from the alias alone, such
        // as "jdbc:db2:MYDB". It skips the probe and bind.
        Class.forName("COM.ibm.db2.jdbc.app.DB2Driver").newInstance();
        dbURL = new StringBuffer("jdbc:db2:").append(paras.getDBAlias())
            .toString();
        conn = DriverManager.getConnection(dbURL, paras.getUserName(), paras
            .getPassword());
        if (!conn.getAutoCommit()){
          conn.commit();
        }
      }catch (ClassNotFoundException cnfEx){
        DAConst.exceptionLogTrace(cnfEx, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                " JDBC driver: type ").append(jdbcType).append(
                " is not found.").toString());
        throw new ConnectionFailException(cnfEx, new OSCMessage(
            DAConst.NOT_FOUND_JDBC_DRIVER, tokens));
      }catch (SQLException sqlEx){
        DAConst.exceptionLogTrace(sqlEx, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                " JDBC driver: type ").append(jdbcType).append(
                ", database URL: ").append(dbURL).toString());
        tokens[0] = dbURL;
        throw new ConnectionFailException(sqlEx, new OSCMessage(
            DAConst.FAIL_GET_CONNECTION, tokens));
      }catch (Exception ex){
        DAConst.exceptionLogTrace(ex, className, methodName,
            new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
                "Failed to Load type ").append(jdbcType).append(
                " JDBC driver.").toString());
        throw new ConnectionFailException(ex, new OSCMessage(
            DAConst.FAIL_LOAD_JDBC_DRIVER, tokens));
      }
    }else{
      // Only the two known parameter subclasses are accepted.
      DAConst.errorLogTrace(className, methodName,
          new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
              DAConst.T_PARAMETER_NOT_TYPE2_4).toString());
      throw new ConnectionFailException(null, new OSCMessage(
          DAConst.CONNECTION_PARA_WRONG));
    }
    DAConst.exitLogTrace(className, methodName,
        new StringBuffer(DAConst.T_SUCCESS_GET_CONNECTION).append(
            "JDBC driver type ").append(jdbcType).toString());

    // Trace files are attached only to JCC DB2Connection instances. A failure to open the file is
    // traced and the connection is still returned.
    if (isTraceEnabled && (conn instanceof DB2Connection)){
      PrintWriter writer;
      try{
        // The FileWriter opens in append mode, so reconnecting a connection with the same toString
        // keeps adding to one file.
        writer = new PrintWriter(new FileWriter(new StringBuffer(
            OSCConstants.LOG_PATH).append(File.separator).append(
            jdbcLogTraceName).append("_").append(conn.toString()).append(
            ".txt").toString(), true));
        ((DB2Connection) conn).setJccLogWriter(writer);
      }catch (Exception e){
        DAConst.exceptionTraceOnly(e, className, methodName,
            "Failed to enable JDBC trace.");
      }
    }

    return conn;
  }

  /**
   * Bind the JDBC driver to the current DB2 subsystem, it will bind the driver in the given collection with collid and
   * owner.
   * 
   * @param connParas -
   *          contains parameters required to connect DB2
   * @param owner -
   *          specifies the OWNER of the jdbc driver
   * @exception ConnectionFailException -
   *              This exception is thrown if it fails to bind the JDBC driver.
   */
  public static String bindJDBCDriver(ConnParametersType4 connParas,
      String owner, String collectionId) throws ConnectionFailException
  {

    String methodName = "bindJDBCDriver(ConnParametersType4 connParas, "
        + "String ower)";

    DAConst.traceOnly(className, methodName, DAConst.T_START_BIND_TYPE4);

    String bindMsg = "";
    // The same URL form as the type 4 connect, passed to the binder as the -url value.
    String dbURL = new StringBuffer("jdbc:db2://").append(
        connParas.getServerName()).append(":").append(
        connParas.getPortNumber()).append("/").append(connParas.getDBName())
        .toString();

    try{
      String[] s;
      // Ten slots when a collection is given, with -collection and the ID in the last two;
      // otherwise eight. For user "U", no owner and collection "C1" the array is -url, url, -user,
      // U, -password, pwd, -owner, U, -collection, C1.
      if (collectionId != null && !collectionId.equals("")){
        s = new String[10];
        s[8] = "-collection";
        s[9] = collectionId;
      }else{
        s = new String[8];
      }
      s[0] = "-url";
      s[1] = dbURL;
      s[2] = "-user";
      s[3] = connParas.getUserName();
      s[4] = "-password";
      s[5] = connParas.getPassword();

      // An empty or null owner falls back to the connecting user name, so -owner is always passed.
      if (owner != null && !owner.equals("")){
        s[6] = "-owner";
        s[7] = owner;
      } else{
        s[6] = "-owner";
        s[7] = connParas.getUserName();
      }

      // DB2Binder reports only on standard output, so System.out is swapped for an in-memory
      // stream to capture its text. The lock is a class-wide object, so concurrent binds in
      // this class run one at a time.
      ByteArrayOutputStream bindOutputStream = new ByteArrayOutputStream();

      synchronized (bindLock){
        PrintStream oldSystemOut = System.out;
        // Flushes pending output to the real stream first so none of it leaks into the captured
        // bind text.
        System.out.flush();
        System.setOut(new PrintStream(bindOutputStream));

        try{
          DB2Binder.main(s);
        }finally{
          // Restored in finally so an exception from the binder never leaves System.out pointing
          // at the buffer.
          System.setOut(oldSystemOut);
        }
        bindMsg = bindOutputStream.toString();
      }

      // The captured output counts as success only if it contains "finished" and contains neither
      // "SQL code" nor "stopped". Anything else is a failure.
      if (bindMsg.indexOf("finished") >= 0 && bindMsg.indexOf("SQL code") < 0
          && bindMsg.indexOf("stopped") < 0){
        DAConst.traceOnly(className, methodName, new StringBuffer(
            "Succeed to bind JDBC driver: ").append(bindMsg).toString());
        DAConst.traceOnly(className, methodName, DAConst.T_SUCEECSS_BIND_TYPE4);
      }else{
        DAConst.traceOnly(className, methodName, new StringBuffer(
            "Failed to bind JDBC driver: ").append(bindMsg).toString());
        // Thrown so that this failure and any exception from the binder are wrapped the same way
        // by the handler below.
        throw new Exception(bindMsg);
      }
    }catch (Exception ex){
      DAConst.exceptionLogTrace(ex, className, methodName,
          new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append(
              DAConst.T_FAIL_BIND_TYP4).toString());
      // The captured text is kept as the cause's message, but the user message is always
      // FAIL_BIND_TYPE4.
      throw new ConnectionFailException(ex, new OSCMessage(
          DAConst.FAIL_BIND_TYPE4));
    }
    DAConst.traceOnly(className, methodName, DAConst.T_SUCEECSS_BIND_TYPE4);
    // Returns the binder's full text output for callers that want to show it.
    return bindMsg;
  }

  /**
   * Close the given DB2 connection
   * 
   * @param conn -
   *          the db2 connection
   */
  public static boolean closeConnection(Connection conn)
  {

    String methodName = "closeConnection(Connection conn)";
    DAConst.entryLogTrace(className, methodName, DAConst.T_START_CLOSE_CONNECTION);

    // Detaches the trace writer by setting a null log writer, but only while tracing is on.
    if (isTraceEnabled && (conn instanceof DB2Connection)){
      try{
        PrintWriter writer = null;
        ((DB2Connection) conn).setJccLogWriter(writer);
      }catch (Exception e){
        DAConst.exceptionTraceOnly(e, className, methodName,
            "Failed to disable JDBC trace.");
      }
    }

    Password pwd = null;
    boolean retValue = true;

    // A connection with no Password was not built by getConnection or cloneConnection, or was
    // already forgotten, so it is simply closed.
    if (connToPassword.containsKey(conn)){
      pwd = (Password) connToPassword.get(conn);
    }
    if (pwd == null){
      DAConst.infoLogTrace(className, methodName, new StringBuffer(
          "The connection ").append(conn).append(
          " is not generated by ConnectionFactory and will be closed directly.")
          .toString());
      try{

        conn.close();

      }catch (SQLException sqlEx){
        DAConst.exceptionLogTrace(sqlEx, className, methodName,
            DAConst.T_FAILE_CLOSE_CONNECTION);
        retValue = false;
      }
      DAConst.infoLogTrace(className, methodName, new StringBuffer(
          "The connection ").append(conn).append(
          " is not generated by ConnectionFactory and is closed directly.")
          .toString());

      // false only when the direct close threw; this is the only path that can return false.
      return retValue;
    }

    LinkedHashSet pool = null;
    Iterator itr = null;
    Connection curCon = null;
    Object curObj = null;
    // Closing one connection closes its whole group: every in-use connection that shares its
    // Password is closed and forgotten, including the one passed in.
    if (usingConnectionPool.containsKey(pwd)){
      pool = (LinkedHashSet) usingConnectionPool.get(pwd);
      if (pool != null && pool.size() > 0){
        itr = pool.iterator();
        while (itr.hasNext()){
          curObj = itr.next();
          if (curObj != null){
            curCon = (Connection) curObj;
            try{
              curCon.close();
            }catch (SQLException sqlEx){
              DAConst.exceptionLogTrace(sqlEx, className, methodName,
                  DAConst.T_FAILE_CLOSE_CONNECTION);
            }

            // Removes through the iterator so the set can shrink while it is walked.
            itr.remove();
            connToParameter.remove(curCon);
            connToPassword.remove(curCon);
          }
        }
      }

      // Drops the group's using entry so later size checks for it return 0.
      usingConnectionPool.remove(pwd);
    }

    // Idle connections of the group are closed and forgotten the same way.
    if (availableConnectionPool.containsKey(pwd)){
      pool = (LinkedHashSet) availableConnectionPool.get(pwd);
      if (pool != null && pool.size() > 0){
        itr = pool.iterator();
        while (itr.hasNext()){
          curObj = itr.next();
          if (curObj != null){
            curCon = (Connection) curObj;
            try{
              curCon.close();
            }catch (SQLException sqlEx){
              DAConst.exceptionLogTrace(sqlEx, className, methodName,
                  DAConst.T_FAILE_CLOSE_CONNECTION);
            }

            itr.remove();
            connToParameter.remove(curCon);
            connToPassword.remove(curCon);
          }
        }
      }

    }
    // Removed even if no entry exists; HashMap.remove of an absent key is a no-op.
    availableConnectionPool.remove(pwd);

    DAConst.exitLogTrace(className, methodName, DAConst.T_SUCCESS_CLOSE_CONNECTION);

    // Stays true on this path even when individual closes failed; those failures are only logged.
    return retValue;
  }

  /**
   * Get the cached connection parameters (with masked password) of a connection.
   * 
   * @param connection
   * @return ConnParameters, or null if the connection is not known
   */
  public static ConnParameters getConnParameters(Connection connection)
  {
    // Returns the masked copy, or null for connections this class does not track.
    return (ConnParameters) connToParameter.get(connection);
  }

  /**
   * Test if trace is enabled
   * 
   * @return boolean
   */
  public static boolean isTraceEnabled()
  {
    return isTraceEnabled;
  }

  /**
   * Enable/disable the JDBC trace
   * 
   * @param isTraceEnabled
   *          boolean
   */
  public static synchronized void setTraceEnabled(boolean isTraceEnabled)
  {
    String methodName = "setTraceEnabled(boolean isTraceEnabled)";
    // Returns at once if the state does not change, so writers are not reopened or detached twice.
    if (ConnectionFactory.isTraceEnabled == isTraceEnabled){
      return;
    }
    ConnectionFactory.isTraceEnabled = isTraceEnabled;

    // Only connections with cached parameters are visited; a connection whose parameter clone
    // failed keeps its current trace state.
    Collection connections = connToParameter.keySet();
    Connection connection = null;
    for (Iterator iter = connections.iterator(); iter.hasNext();){
      connection = (Connection) iter.next();

      // Turning trace on opens an appending file named after the connection, the same way
      // buildConnection does.
      if (isTraceEnabled && (connection instanceof DB2Connection)){
        PrintWriter writer;
        try{
          writer = new PrintWriter(new FileWriter(new StringBuffer(
              OSCConstants.LOG_PATH).append(File.separator).append(
              jdbcLogTraceName).append("_").append(connection.toString())
              .append(".txt").toString(), true));
          ((DB2Connection) connection).setJccLogWriter(writer);
        }catch (Exception e){
          DAConst.exceptionTraceOnly(e, className, methodName,
              "Failed to enable JDBC trace.");
        }

      } else if (connection instanceof DB2Connection){
        // Turning trace off replaces the writer with null on each JCC connection.
        try{
          PrintWriter writer = null;
          ((DB2Connection) connection).setJccLogWriter(writer);
        }catch (Exception e){
          DAConst.exceptionTraceOnly(e, className, methodName,
              "Failed to disable JDBC trace.");
        }
      }
    }
  }

  /**
   * Set the CURRENT PACKAGE PATH.
   * 
   * @param collIds
   *          String[]
   * @return boolean - true if succeed, otherwise false;
   */
  public static boolean setPackagePath(Connection conn, String[] collIds)
  {
    String methodName = "setPackagePath(Connection conn, String[] collIds)";

    DAConst
        .entryTraceOnly(className, methodName, "Starts to set the CURRENT PACKAGE PATH.");
    // A null or empty array sets nothing and returns false without touching the connection.
    if (collIds != null && collIds.length > 0){
      String ids = "";
      // Joins the IDs with ", " and no quoting; {"A","B"} gives "SET CURRENT PACKAGE PATH = A, B".
      for (int i = 0; i < collIds.length; i++){
        if (i == 0){
          ids = ids + collIds[i];
        } else{
          ids = ids + ", " + collIds[i];
        }
      }
      DynamicSQLExecutor dSQLExecutor = SQLExecutorFactory
          .newDynamicSQLExecutor(conn);
      dSQLExecutor.setSQLStatement(new StringBuffer(
          "SET CURRENT PACKAGE PATH = ").append(ids).toString());
      try{
        dSQLExecutor.executeUpdate();
      }catch (OSCException e){
        DAConst.exceptionTraceOnly(e, className, methodName,
            "Failed to SET CURRENT PACKAGE PATH.");
        // The finally block still releases the executor before false is returned.
        return false;
      }finally{
        SQLExecutorFactory.releaseSQLExecutor(dSQLExecutor);
      }
      DAConst.exitTraceOnly(className, methodName,
          "Finshed to set the CURRENT PACKAGE PATH.");
      return true;
    }
    return false;
  }

  /**
   * Get the database product version from the first non-zero digit of the product version string. Returns -1 if the
   * metadata can not be read or no version digit is found.
   * 
   * @return int
   */
  public static int getDBVersion(Connection conn)
  {

    // Stays -1 when no digit matches the checks below.
    int retValue = -1;

    char[] chars;
    try{

      chars = conn.getMetaData().getDatabaseProductVersion().toCharArray();

    }catch (SQLException e){
      return -1;
    }

    // Scans left to right, skipping zeros and non-digits. 9, 8 and 7 are taken as one-digit
    // versions, and '1' followed by a digit as a two-digit version. Other digits are passed over
    // and the scan goes on.
    for (int i = 0; i < chars.length; i++){
      if (Character.isDigit(chars[i]) && chars[i] != '0'){
        if (chars[i] == '9'){
          retValue = 9;
          break;
        }
        if (chars[i] == '8'){
          retValue = 8;
          break;
        }
        if (chars[i] == '7'){
          retValue = 7;
          break;
        }
        // For "X10015" the first non-zero digit is '1' and the next is '0', so "10" is parsed and
        // 10 is returned. For "X09015" the '0' is skipped and 9 is returned.
        if (chars[i] == '1' && Character.isDigit(chars[i + 1])){
          retValue = Integer.parseInt(new String(new char[] { chars[i],
              chars[i + 1] }));
          break;
        }
      }
    }

    return retValue;
  }

  /**
   * Get the mode of the DB, taken from the last character of the database product version.
   * 
   * @param con
   * @return int
   * @throws OSCSQLException
   */
  public static int getDbMode(Connection con) throws OSCSQLException
  {
    String methodName = "getDbMode(Connection con)";

    DAConst.entryTraceOnly(className, methodName,
        "Begins to get the mode of the DB.");

    String version;
    try{
      version = con.getMetaData().getDatabaseProductVersion();
      // The mode is the single last character of the version string, so "…015" gives 5.
      char mode = version.charAt(version.length() - 1);
      int modeInt = Integer.valueOf(String.valueOf(mode)).intValue();

      DAConst.exitTraceOnly(className, methodName, new StringBuffer(
          "Successed to get the mode of the DB. The mode is ").append(modeInt)
          .toString());
      return modeInt;
    }catch (SQLException e){

      DAConst.exceptionTraceOnly(e, className, methodName,
          "Failed to get the version of db.");

      // Wraps the SQLException with its vendor code and SQLSTATE so callers can inspect them.
      throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e
          .getErrorCode(), e.getSQLState());
    }

  }

  /**
   * Returns an open connection in the same Password group as the given one, or null if that
   * connection is untracked or has no cached parameters. An idle group member is reused first, and
   * each one that fails validation is closed and discarded through a recursive retry. Otherwise a
   * new connection is built from the cached parameters. The result is registered in the group's
   * using set.
   */
  public static Connection cloneConnection(Connection connection)
      throws ConnectionFailException
  {

    String methodName = "cloneConnection(Connection connection)";

    Password pwd = null;
    DAConst.entryLogTrace(className, methodName, new StringBuffer(
        "Begin to get the clone of the connection ").append(
        connection.hashCode()).toString());

    // Without a Password there is no group and no real password, so nothing can be cloned.
    if (connToPassword.containsKey(connection)){
      pwd = (Password) connToPassword.get(connection);
    }
    if (pwd == null){
      DAConst.exitTraceOnly(className, methodName, new StringBuffer(
          "No password is cached for the connection ").append(
          connection.hashCode()).append(", no connection is cloned.")
          .toString());
      return null;
    }
    
    String globalSQLID = null;
    // The global SQLID from the source connection's parameters is applied to whichever connection
    // is returned.
    if (connToParameter.containsKey(connection)){
      ConnParameters conPara = getConnParameters(connection);
      if (conPara != null){
        globalSQLID = conPara.getGlobalSQLID();
        DAConst.infoLogTrace(className, methodName, new StringBuffer("The global SQLID:")
            .append(globalSQLID).toString());
        // Trimmed so padding in the stored value does not end up inside the SET CURRENT SQLID
        // literal.
        if (globalSQLID != null && globalSQLID.length() > 0){
          //Trim the globalSQLID.
          globalSQLID = globalSQLID.trim();
        }
        
      }
    }

    Connection clonedConnection = null;
    LinkedHashSet availablePool = null;
    LinkedHashSet usingPool = null;
    Iterator poolItr = null;
    boolean isPoolEmpty = false;
    
    // Reuse path. A group with a non-empty available set hands out its oldest idle connection.
    if (availableConnectionPool.containsKey(pwd)){

      availablePool = (LinkedHashSet) availableConnectionPool.get(pwd);
      if (availablePool != null && availablePool.size() > 0){
        poolItr = availablePool.iterator();
        // The connection leaves the available set before it is validated, so an invalid one is
        // never returned to it.
        clonedConnection = (Connection) poolItr.next();
        poolItr.remove();
        DAConst.traceOnly(className, methodName, new StringBuffer("An available ")
            .append("connection ").append(clonedConnection.hashCode())
            .append(" is found in the available pool and is removed from the pool.")
            .toString());
        boolean connectionValid = true;
        // With a SQLID, validation means running SET CURRENT SQLID, which both checks the
        // connection and sets the session's ID. Without one, only isClosed is checked.
        if (globalSQLID != null && globalSQLID.length() > 0){
          DynamicSQLExecutor sqlExecutor = 
            SQLExecutorFactory.newDynamicSQLExecutor(clonedConnection);
          // Single quotes in the ID are doubled so the value stays a single string literal.
          sqlExecutor.setSQLStatement(new StringBuffer("SET CURRENT SQLID = '")
              .append(escapeQuotes(globalSQLID)).append("'").toString());
          try{
            try{
              sqlExecutor.executeUpdate();
            }finally{
              SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
            }
            DAConst.infoLogTrace(className, methodName, new StringBuffer(
                "Successed to set SQLID to ").append(globalSQLID).toString());
          }catch (ConnectionFailException e){
            DAConst.exceptionLogTrace(e, className, methodName, new StringBuffer(
                "Failed to set SQLID to ").append(globalSQLID).append(
                ". The connection ").append(clonedConnection.hashCode()).append(
                " is not valid and will be removed from the aviable pool and not be put to the using pool. Try to get the next one.")
                .toString());
            connectionValid = false;           
          }catch (OSCSQLException e){
            DAConst.exceptionLogTrace(e, className, methodName, new StringBuffer(
                "Failed to set SQLID to ").append(globalSQLID).append(
                ". The connection ").append(clonedConnection.hashCode()).append(
                " is not valid and will be removed from the aviable pool and not be put to the using pool. Try to get the next one.")
                .toString());
            connectionValid = false;           
          }
        }else{
        try{

          if (clonedConnection.isClosed()){
            DAConst.infoLogTrace(className, methodName, new StringBuffer(
                "The connection ").append(clonedConnection.hashCode()).append(
                " is already closed and will be removed from the aviable pool and not be put to the using pool. Try to get the next one.")
                .toString());

            connectionValid = false;
          }

        }catch (SQLException e){
          DAConst.exceptionLogTrace(e, className, methodName, new StringBuffer(
              "The connection ").append(clonedConnection.hashCode()).append(
              " is no longer valid and will be removed from the aviable pool and not be put to the using pool. Try to get the next one.")
              .toString());

          connectionValid = false;
        }
        }

        // An invalid idle connection is forgotten and closed, then the method calls itself. That
        // call takes the next idle one or, once the set is empty, builds a new connection.
        if (!connectionValid){
          DAConst.infoLogTrace(className, methodName, new StringBuffer("The ")
              .append("connection ").append(clonedConnection.hashCode())
              .append(" from the available pool is not valid and try to get the next one.").toString());
          connToParameter.remove(clonedConnection);
          connToPassword.remove(clonedConnection);
          try{
            clonedConnection.close();
          }catch (SQLException e){
            DAConst.exceptionLogTrace(e, className, methodName,
                DAConst.T_FAILE_CLOSE_CONNECTION);
          }
          // The recursive call has already placed its result in the using set. Adding it again
          // below has no effect because the set ignores duplicates.
          clonedConnection = cloneConnection(connection);
        }
        // Null here comes from the recursive call, for example when the group has no cached
        // parameters to build from.
        if (clonedConnection == null){
          return null;
        }

        if (usingConnectionPool.containsKey(pwd)){
          usingPool = (LinkedHashSet) usingConnectionPool.get(pwd);
          if (usingPool == null){
            usingPool = new LinkedHashSet();
          }
        } else{
          usingPool = new LinkedHashSet();
          usingConnectionPool.put(pwd, usingPool);
        }

        DAConst.traceOnly(className, methodName, new StringBuffer("The cloned ")
            .append("connection ").append(clonedConnection.hashCode())
            .append(" is put to the using pool.").toString());

        usingPool.add(clonedConnection);
        
      }else{
        //The pool exists but is empty.
        isPoolEmpty = true;
      }
    }
    
    // Build path. Taken when the group has no available entry or its set is empty; after a reuse
    // or a recursive retry, neither condition holds, so it is skipped.
    if ( !availableConnectionPool.containsKey(pwd) || isPoolEmpty){
      DAConst.infoLogTrace(className, methodName,
          "No available connection now, generate a new one.");
      if (availablePool == null){
        availablePool = new LinkedHashSet();
      }

      // Cached parameters are required, because only they hold the server details for a new
      // connection.
      ConnParameters cp = getConnParameters(connection);
      ConnParameters cpWithPWD = null;
      if (cp == null){
        DAConst.exitTraceOnly(className, methodName,
            "The connection parameter is not found, no connection is cloned.");
        return null;
      }
      try{
        // Works on a copy so the masked cached parameters keep "***" while the build uses the real
        // password from the Password object.
        cpWithPWD = (ConnParameters)cp.clone();
        cpWithPWD.setPassword(pwd.getPassword());
      }catch (CloneNotSupportedException e){
        DAConst.exceptionLogTrace(e, className, methodName,
            "Failed to get the connection parameter so no connection is build.");
        return null;
      }

      try{
        // Clones get no package path, owner or collection, so a bind triggered here uses defaults.
        clonedConnection = buildConnection(cpWithPWD, null, null, null);
        DAConst.traceOnly(className, methodName, new StringBuffer("A new ")
            .append("connection ").append(clonedConnection.hashCode())
            .append(" is build as the cloned one.").toString());
      }catch (ConnectionFailException e){
        DAConst.exceptionTraceOnly(e, className, methodName,
            "Failed to build the connection to the subssytem.");
        throw e;
      }

      // The new connection joins the source's group: it shares the same cached masked parameters
      // and the same Password key.
      connToParameter.put(clonedConnection, cp);
      connToPassword.put(clonedConnection, pwd);
      
      boolean connectionValid = true;
      // The SQLID is applied exactly as on the reuse path.
      if (globalSQLID != null && globalSQLID.length() > 0){
        DynamicSQLExecutor sqlExecutor = 
          SQLExecutorFactory.newDynamicSQLExecutor(clonedConnection);
        sqlExecutor.setSQLStatement(new StringBuffer("SET CURRENT SQLID = '")
            .append(escapeQuotes(globalSQLID)).append("'").toString());
        try{
          try{
            sqlExecutor.executeUpdate();
          }finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
          }
          DAConst.infoLogTrace(className, methodName, new StringBuffer(
              "Successed to set SQLID to ").append(globalSQLID).toString());
        }catch (ConnectionFailException e){
          DAConst.exceptionLogTrace(e, className, methodName, new StringBuffer(
              "Failed to set SQLID to ").append(globalSQLID).append(
              ". The cloned connection ").append(clonedConnection.hashCode()).append(" is not valid.")
              .toString());
          connectionValid = false;           
        }catch (OSCSQLException e){
          DAConst.exceptionLogTrace(e, className, methodName, new StringBuffer(
              "Failed to set SQLID to ").append(globalSQLID).append(
              ". The cloned connection ").append(clonedConnection.hashCode()).append(" is not valid.")
              .toString());
          connectionValid = false;           
        }
        
      }

      // Unlike the reuse path there is no retry. The new connection is forgotten and closed, and a
      // FAIL_GET_CONNECTION error naming the URL is thrown.
      if (!connectionValid){
        DAConst.infoLogTrace(className, methodName, new StringBuffer("The new generated ")
        .append("connection").append(clonedConnection.hashCode())
        .append(" is not valid and try to get the next one.").toString());
        connToParameter.remove(clonedConnection);
        connToPassword.remove(clonedConnection);
        try{
          clonedConnection.close();
        }catch (SQLException e){
          DAConst.exceptionLogTrace(e, className, methodName,
              DAConst.T_FAILE_CLOSE_CONNECTION);
        }
        // Rebuilds the URL only for the error message; any parameter that is not type 2 is treated
        // as type 4.
        String dbURL = "";
        if (cp instanceof ConnParametersType2){
          dbURL = new StringBuffer("jdbc:db2:").append(((ConnParametersType2)cp).getDBAlias())
            .toString();
        }else{
          ConnParametersType4 cp4 = (ConnParametersType4)cp;
          dbURL = new StringBuffer("jdbc:db2://").append(cp4.getServerName())
            .append(":").append(cp4.getPortNumber()).append("/").append(cp4.getDBName()).toString();
        }
        String[] tokens = { dbURL };
        throw new ConnectionFailException(null, new OSCMessage(
            DAConst.FAIL_GET_CONNECTION, tokens));
      }
      
      // Recreates the group's using set if it is missing or mapped to null before adding the new
      // connection.
      usingPool = null;
      if (usingConnectionPool.containsKey(pwd)){
        usingPool = (LinkedHashSet) usingConnectionPool.get(pwd);
        if (usingPool == null){
          usingPool = new LinkedHashSet();
          usingConnectionPool.put(pwd, usingPool);
        }
      } else{
        usingPool = new LinkedHashSet();
        usingConnectionPool.put(pwd, usingPool);
      }

      usingPool.add(clonedConnection);

      DAConst.traceOnly(className, methodName, new StringBuffer("The new ")
          .append("connection ").append(clonedConnection.hashCode())
          .append(" is returned as the cloned one.").toString());
    }

    DAConst.exitLogTrace(className, methodName, new StringBuffer(
        "The coloned connection:").append(clonedConnection.hashCode())
        .toString());
    return clonedConnection;
  }

  /**
   * Returns a tracked connection to its group for reuse instead of closing it, and closes
   * untracked connections directly. It returns false only when closing an untracked connection
   * throws.
   */
  public static boolean releaseConnection(Connection connection)
  {

    String methodName = "boolean releaseConnection(Connection connection)";
    Password pwd = null;
    boolean retValue = true;
    DAConst.entryLogTrace(className, methodName, new StringBuffer(
        "Begin to release the connection ").append(connection.hashCode())
        .toString());
    // As in closeConnection, a missing Password means the connection is not managed here.
    if (connToPassword.containsKey(connection)){
      pwd = (Password) connToPassword.get(connection);
    }
    if (pwd == null){
      DAConst.infoLogTrace(className, methodName, new StringBuffer(
          "The connection ").append(connection.hashCode()).append(
          " is not generated by ConnectionFactory and will be closed directly.")
          .toString());
      try{
        connection.close();
      }catch (SQLException sqlEx){
        DAConst.exceptionLogTrace(sqlEx, className, methodName,
            "Failed to release the connection");

        retValue = false;
      }
      DAConst.infoLogTrace(className, methodName, new StringBuffer(
          "The connection ").append(connection.hashCode()).append(
          " is not generated by ConnectionFactory and is closed directly.")
          .toString());

      return retValue;
    }

    LinkedHashSet usingPool = null;
    // Leaving the using set first means a connection found closed below is held in neither set.
    if (usingConnectionPool.containsKey(pwd)){
      usingPool = (LinkedHashSet) usingConnectionPool.get(pwd);
      if (usingPool != null){
        usingPool.remove(connection);
        DAConst.infoLogTrace(className, methodName, new StringBuffer(
            "The connection ").append(connection.hashCode()).append(
            " is removed from the using pool.").toString());
      }
    }

    try{
      // Only open connections go back to the available set; a closed one is just forgotten.
      if (!connection.isClosed()){
        LinkedHashSet availablePool = null;
        if (availableConnectionPool.containsKey(pwd)){
          availablePool = (LinkedHashSet) availableConnectionPool.get(pwd);
          if (availablePool == null){
            availablePool = new LinkedHashSet();
            availableConnectionPool.put(pwd, availablePool);
          }
        } else{
          availablePool = new LinkedHashSet();
          availableConnectionPool.put(pwd, availablePool);
        }
        // The check keeps a connection released twice from being logged as pooled again; the set
        // would ignore the duplicate anyway.
        if (!availablePool.contains(connection)){
          DAConst.infoLogTrace(className, methodName, new StringBuffer(
              "The connection ").append(connection.hashCode()).append(
              " is put to the availabe pool.").toString());

          availablePool.add(connection);
        }
      }else{
        connToParameter.remove(connection);
        connToPassword.remove(connection);
      }
    }catch (SQLException e){
      // An isClosed failure is only logged; the connection stays out of both sets, its maps are
      // kept, and true is still returned.
      DAConst.exceptionLogTrace(e, className, methodName,
          "Failed to release the connection");
    }

    DAConst.infoLogTrace(className, methodName, new StringBuffer(
        "The connection ").append(connection).append(" is put into the pool.")
        .toString());

    return retValue;
  }

  /**
   * Returns the number of idle connections in the given connection's group. An untracked
   * connection has a null Password, which is never stored as a key, so the result is 0.
   */
  public static int checkAvailablePoolSize(Connection con)
  {

    int size = 0;
    Password pwd = (Password) connToPassword.get(con);

    if (availableConnectionPool.containsKey(pwd)){
      LinkedHashSet pool = (LinkedHashSet) availableConnectionPool.get(pwd);
      // Safe to dereference because only non-null sets are ever stored as values.
      size = pool.size();
    } else
      size = 0;

    return size;
  }

  /**
   * Returns the number of in-use connections in the given connection's group, 0 if the connection
   * is untracked or the group has been closed.
   */
  public static int checkUsingPoolSize(Connection con)
  {

    int size = 0;
    Password pwd = (Password) connToPassword.get(con);

    if (usingConnectionPool.containsKey(pwd)){
      LinkedHashSet pool = (LinkedHashSet) usingConnectionPool.get(pwd);
      size = pool.size();
    } else
      size = 0;

    return size;
  }

  /**
   * Doubles every single quote so the value can sit inside a SQL string literal; O'B becomes O''B.
   */
  private static String escapeQuotes(String value)
  {
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++){
      char c = value.charAt(i);
      if (c == '\''){
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Holds a connection's real password and serves as its group key. It inherits identity equality,
   * so two Password objects with the same text are still different groups.
   */
  static class Password
  {
    private String password;

    protected Password(String password)
    {
      this.password = password;
    }

    public void setPassword(String password)
    {
      this.password = password;
    }

    public String getPassword()
    {
      return password;
    }
  }

}
