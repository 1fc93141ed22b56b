package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.XMLParser;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * OSCTbInputConst enables all the variable that provided by user input, including
 * 
 * @con: Current DB2 connection
 * @schema: DB2 schema, which contains views
 * @db2Version: DB2 version
 * @dbName: DB Drop database name input by user
 * @tsName: DB Drop tablespace input by user
 * @creator: DB input creator schema name
 * 
 */
class OSCTbInputConst {

  // Database connection
  static Connection con;

  // DB2 schema
  static String schema;

  // DB2 degree
  static int degree = -1;

  // time stamps
  static String timestamp;
  static String javaTimestamp;

  // DB2 version
  public static String db2Version = new String("");

  // values for Drop function
  static String dbName = null;

  static String tsName = null;

  static String creatorName = null;

  // Default properties
  final static String default_dbName = "DSNDB04";

  final static String backup_table_suffix = "BAK";

  // parser for all configuration files
  static XMLParser parser;

  /**
   * A null argument is ignored and the current parser stays. An object that is not an XMLParser
   * throws ClassCastException.
   */
  public static void setParser(Object xmlPsr) {
    if (xmlPsr != null) OSCTbInputConst.parser = (XMLParser) xmlPsr;
  }

  /**
   * createParser() A parser to parse all configuration files.
   * 
   */
  static void createParser() throws Exception {
    parser = new XMLParser();
  }

  // define the values for v9 and v8
  static String V7_DB = "v7";

  static String V8_DB = "v8";

  static String V9_DB = "v9";

  static boolean v7 = false;

  static boolean v8 = false;

  static boolean v9 = false;
  
  /**
   * Set DB2 version, schema, dropDB,dropTS,dropCreator, and connection
   * 
   */
  static void setEnableOSCInputConst(Connection connection, String db_schema,// can't be null
      String db_dbName, // can't be null, can be blank ""
      String db_tsName, // can't be null, can be blank ""
      String db_creatorName)// can't be null, can be blank ""
      throws TableManagerException, OSCSQLException, ConnectionFailException {

    // db_creatorName is not checked here; a null one throws NullPointerException at its equals
    // test below. The emptiness tests below use the untrimmed value, so "  " counts as given and
    // becomes "" after trim.
    if (connection == null) throw new TableManagerException(null, new OSCMessage("17020118"));
    else if (db_schema == null) throw new TableManagerException(null, new OSCMessage("17020119"));
    else if (db_dbName == null) throw new TableManagerException(null, new OSCMessage("17020120"));
    else if (db_tsName == null) throw new TableManagerException(null, new OSCMessage("17020121"));

    // set DB connection
    con = connection;

    // The raw input is compared with the stored trimmed, uppercased schema. So " abc" differs from
    // stored "ABC" and refresh() runs again, giving the same names. On the first call the stored
    // schema is null, so refresh() always runs.
    if (!db_schema.equals(schema)) {
      // don't change schema if it's same as last call
      schema = db_schema.trim().toUpperCase();
      // set schema name for all external table names
      OSCTbConst.refresh();
    }

    // set DB version
    db2Version = TableManager.getDBVersion(con);
    // setDBVersion reads db2Version, so it has to follow the assignment above.
    setDBVersion();

    // set database name for tablespace
    if (db_dbName.equals(OSCTbConst.EMPTY_VAL)) dbName = OSCTbInputConst.default_dbName;
    else dbName = db_dbName.trim().toUpperCase();

    // set tablespace name
    if (!db_tsName.equals(OSCTbConst.EMPTY_VAL)) tsName = db_tsName.trim().toUpperCase();
    else tsName = null;

    // set creator schema name, empty name assign the same as DB schema
    // name
    if (!db_creatorName.equals(OSCTbConst.EMPTY_VAL)) creatorName = db_creatorName.trim().toUpperCase();
    else creatorName = schema;
  }

  public static void setCon(Connection con) {
    OSCTbInputConst.con = con;
  }

  public static Connection getCon() {
    return con;
  }

  // for retrieving static and dynamic files (indexopt and view tool)
  static String baseDirectory;

  // for retrieving static and dynamic files (indexopt and view tool)
  public static void setBaseDirectory(String baseDir) {
    baseDirectory = baseDir;
  }

  /**
   * getConfigPath() return the path of the configuration including tool-specific setting and DDL schema
   * 
   */
  static String getConfigPath() {
    return AdminConst.DDL_PATH;
  }

  // Time stamp processing
  static String getCurrentTime() {
    Calendar calendar = new GregorianCalendar();
    long time_spot = calendar.getTime().getTime();
    // Times are in milliseconds. Before any resetTotalTime() prev_time is 0, so the first delta is
    // the whole epoch time. After a reset, calls at +1000 and +1250 ms print (1000, 1000) and then
    // (1250, 250).
    delta = time_spot - prev_time;
    total += delta;
    prev_time = time_spot;
    return calendar.getTime() + " (" + Long.toString(total) + ", " + Long.toString(delta)
        + ")\r\n";
  }

  static void resetTotalTime() {
    total = 0L;
    Calendar calendar = new GregorianCalendar();
    prev_time = calendar.getTime().getTime();
  }

  private static long prev_time = 0L;

  private static long delta = 0L;

  private static long total = 0L;

  public static void setDBVersion() throws TableManagerException {
    // All flags are cleared first, so a version from an earlier connection cannot stay set.
    v9 =false; v8 = false; v7 = false;
    
    // the first non-zero digit of the version string decides the version
    char[] charArray = db2Version.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
      // The first non-zero digit decides the version: "09.01" gives v9 and "V8R1" gives v8. "10"
      // stops at '1' and throws. A string with no non-zero digit sets no flag and throws nothing.
      // v7 is never set here.
      if (Character.isDigit(charArray[i]) && charArray[i] != '0') {
        if (charArray[i] == '9') v9 = true;
        else if (charArray[i] == '8') v8 = true;
        else throw new TableManagerException(null, new OSCMessage("17020114", db2Version));
        break;
      }
    }
  }

  /**
   * Return DB2 version
   * 
   * @return the DB2 version string
   */
  static String getDbVersion() {
    return db2Version;
  }
}
