package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Random;

/**
 * Definition of one table with a fixed column count, its columns, primary key, foreign keys,
 * indexes and optional auxiliary table. It builds DDL from this definition, copies rows between
 * tables and compares the definition with the catalog.
 */
class OSCTable {

  private String name;
  private int colCount; // the number of columns
  private OSCColumn[] cols;
  private OSCPrimaryKey pKey;
  private ArrayList fKeys = new ArrayList();
  private ArrayList idxs = new ArrayList();
  private String auxTableName;
  private String auxColName;
  private String auxIdxName;

  private static final String className;

  static {
    String name;
    name = "com.ibm.db2zos.osc.util.admin.OSCTable";
    className = name;
  }

  /**
   * colCount must be a decimal integer, or parseInt throws NumberFormatException. The column array
   * gets that many slots, all null until setColumn fills them. The name is stored upper-case.
   */
  OSCTable(String name, String colCount) {
    this.name = name.toUpperCase();
    this.colCount = Integer.parseInt(colCount);
    this.cols = new OSCColumn[Integer.parseInt(colCount)];
  }

  String getName() {
    return name;
  }

  int getColCount() {
    return colCount;
  }

  String getAuxTable() {
    return auxTableName;
  }

  OSCColumn[] getCols() {
    return cols;
  }

  OSCPrimaryKey getPrimaryKey() {
    return pKey;
  }

  ArrayList getForeignKeys() {
    return fKeys;
  }

  /**
   * Check if it is the same table format as the one defined in OSCtable object.
   * @param connection connection to DB
   * @param qualifier the target table qualifier
   * @return true if it is the same format.
   * @throws com.ibm.db2zos.osc.sc.da.exception.OSCSQLException exception while running queries on DB
   * @throws com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException the connection is not available any more
   * @throws StaticSQLExecutorException exception while getting executor
   */
  boolean isSameTableFormat(Connection connection, String qualifier)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
    try {
      return isSameTableFormatStatic(connection, qualifier);
    }
    catch (OSCSQLException oscSqlE) {
      throw oscSqlE;
    }
    catch (ConnectionFailException conFailE) {
      throw conFailE;
    }
  }

  /**
   * Cached executor class, set on the first format check and shared by all instances.
   */
  static Class executorClass;

  private boolean isSameTableFormatStatic(Connection connection, String qualifier)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
    String methodName = "isSameTableFormatStatic(Connection connection)";
    ResultSet rs;
    StaticSQLExecutor sqlExecutor = null;

    try {
      final ParaType[] pType = {ParaType.VARCHAR, ParaType.VARCHAR};
      final String hostVars[] = {name, qualifier};

      Class cls = executorClass;
      // The executor class is looked up once and kept in the static field for later calls. A
      // missing class surfaces as NoClassDefFoundError, an Error that none of the catch blocks
      // below handle.
      if(cls == null) {
        try {
          cls = Class.forName("com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        executorClass = cls;

      }
      sqlExecutor = SQLExecutorFactory.newStaticSQLExecutor(connection, cls.getName());

      rs = sqlExecutor.executeQuery(8, pType, hostVars);
      rs.next();

      // The first column of statement 8 holds the catalog column count. On a mismatch false is
      // returned without comparing any column attributes.
      if(colCount != rs.getInt(1)) {
        AdminConst.infoLogTrace(className, methodName, "Wrong format for " + name +
            ": columncount is different, column count in DDL is " + colCount +
            " but the actual count is " + rs.getInt(1));
        return false; //column numbers are different,
      }

      ParaType[] pTypeAtt = {ParaType.VARCHAR, ParaType.VARCHAR};
      String hostVarsAtt[] = {name.toUpperCase(), qualifier.toUpperCase()};
      // The qualifier is upper-cased for this statement only; statement 8 gets it as passed.
      rs = sqlExecutor.executeQuery(9, pTypeAtt,
                                    hostVarsAtt);

      int dbVersion = ConnectionFactory.getDBVersion(connection);
      // Catalog rows are paired with cols by position, so statement 9 must return them in
      // column-number order.
      for(int i = 0; i < cols.length; i++) {
        if(rs.next()) {
          boolean nullable = rs.getString("NULLS").trim().equals("Y");
          boolean withDefault = rs.getString("DEFAULT").trim().equals("Y");

          String colName = rs.getString("NAME").trim();
          String colType = rs.getString("COLTYPE").trim();
          int colLength = rs.getInt("LENGTH");
          if(dbVersion == 9) {
            // on DB2 9 some columns of these table formats are compared with adjusted types
            if((name.equalsIgnoreCase("PLAN_TABLE") && colCount == 59) ||
                (name.equalsIgnoreCase("DSN_FUNCTION_TABLE") && colCount == 15) ||
                (name.equalsIgnoreCase("DSN_STATEMNT_TABLE") && colCount == 13) ||
                (name.equalsIgnoreCase("DSN_PREDICAT_TABLE") && colCount == 36) ||
                (name.equalsIgnoreCase("DSN_STRUCT_TABLE") && colCount == 15) ||
                (name.equalsIgnoreCase("DSN_PGROUP_TABLE") && colCount == 38) ||
                (name.equalsIgnoreCase("DSN_PTASK_TABLE") && colCount == 21) ||
                (name.equalsIgnoreCase("DSN_FILTER_TABLE") && colCount == 14) ||
                (name.equalsIgnoreCase("DSN_DETCOST_TABLE") && colCount == 120) ||
                (name.equalsIgnoreCase("DSN_SORT_TABLE") && colCount == 13) ||
                (name.equalsIgnoreCase("DSN_SORTKEY_TABLE") && colCount == 18) ||
                (name.equalsIgnoreCase("DSN_PGRANGE_TABLE") && colCount == 9) ||
                (name.equalsIgnoreCase("DSN_VIEWREF_TABLE") && colCount == 11) ||
                (name.equalsIgnoreCase("DSN_QUERY_TABLE") && colCount == 10)
            ) {
              String catalogType = colType;
              int catalogLength = colLength;
              if(cols[i].getName().equals("APPLNAME") ||
                  cols[i].getName().equals("GROUP_MEMBER") ||
                  cols[i].getName().equals("PLANNAME")) {
                if(colType.equals("CHAR") && colLength == 8) {
                  // APPLNAME, GROUP_MEMBER and PLANNAME found as CHAR(8)
                  // are compared as VARCHAR(24)
                  AdminConst.traceOnly(className, methodName, "Warning format: " +
                      name + "." + colName + " " + colType + "(" + colLength +
                      ") is for EBCDIC.");
                  catalogType = "VARCHAR";
                  catalogLength = 24;
                }
              }
              else if(cols[i].getName().equals("VERSION")) {
                // Only VARCHAR(64) is adjusted, to VARCHAR(122); a VERSION column of any other
                // type or length is compared as found.
                if(colType.equals("VARCHAR") && colLength == 64) {
                  AdminConst.traceOnly(className, methodName, "Warning format: " +
                      name + "." + colName + " " + colType + "(" + colLength +
                      ") is for EBCDIC.");
                  catalogType = "VARCHAR";
                  catalogLength = 122;
                }
              }

              if(!cols[i].isSameColumn(colName, catalogType, catalogLength, nullable, withDefault)) {
                AdminConst.infoLogTrace(className, methodName, "Wrong fromat:" + name + "." +
                    cols[i].getName());
                return false;
              }
            }
            else {
              if(!cols[i].isSameColumn(colName, colType, colLength, nullable, withDefault)) {
                AdminConst.infoLogTrace(className, methodName, "Wrong fromat:" + name + "." +
                    cols[i].getName());
                return false;
              }
            }
          }
          else {
            if(!cols[i].isSameColumn(colName, colType, colLength, nullable, withDefault)) {
              AdminConst.infoLogTrace(className, methodName, "Wrong fromat:" + name + "." +
                  cols[i].getName());
              return false;
            }
          }
        }
      }
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed
      // to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    catch(StaticSQLExecutorException staticSqlE) {
      throw staticSqlE;
    }
    catch (SQLException ex) {
      throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                ex.getErrorCode(), ex.getSQLState());
    }
    finally {
      // This runs on every return, including the early false results, so the executor is released
      // whatever the outcome.
      if(sqlExecutor != null) {
        SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
      }
    }

    return true;
  }

  void setColumn(int colno, OSCColumn col) {
    // colno is 1-based and must lie in 1..colCount.
    cols[colno - 1] = col;
  }

  void setPrimaryKey(OSCPrimaryKey pKey) {
    this.pKey = pKey;
  }

  void setForeignKey(OSCForeignKey fKey) {
    // Ids are 1-based, and ArrayList.add(index, ...) needs index <= size, so foreign keys must
    // arrive in id order without gaps. An id already taken shifts the later keys up one place
    // instead of replacing one.
    fKeys.add(fKey.getId() - 1, fKey);
  }

  void setIndex(int idxno, OSCExpIndex idx) {
    // The same rule as for foreign keys applies: idxno is 1-based and must be at most size + 1.
    // The list order is the creation order used in createIdx.
    idxs.add(idxno - 1, idx);
  }

  void setAux(String auxName, String auxCol, String auxIdx) {
    auxTableName = auxName;
    auxColName = auxCol;
    auxIdxName = auxIdx;
  }

  void createTable(Connection connection, String qualifier, String dbName, String tsName,
                   boolean isVolatile) throws OSCSQLException, ConnectionFailException {
    String query = buildCreateQuery(name, qualifier, dbName, tsName, isVolatile);
    DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    try {
      sqlExecutor.setSQLStatement(query);
      sqlExecutor.executeUpdate();
      // Indexes are created right after the table and need it to exist. If an index fails, the
      // table already created stays.
      createIdx(connection, qualifier);
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed
      // to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    }
  }

  void createBakTable(Connection connection, String qualifier, String dbName, String tsName,
                      String baktbName) throws OSCSQLException, ConnectionFailException {
    // The backup copy gets no indexes and is never volatile.
    String query = buildCreateQuery(baktbName, qualifier, dbName, tsName, false);
    DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    try {
      sqlExecutor.setSQLStatement(query);
      sqlExecutor.executeUpdate();
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed
      // to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    }
  }

  void createAuxTable(Connection connection, String qualifier, String aux_db_name,
                      String aux_ts_name)
      throws OSCSQLException, ConnectionFailException {
    String fullTbName = auxTableName, fullIdxName = auxIdxName, fullBaseTable = name;
    // A null or empty qualifier leaves all three names unqualified. setAux must have run first,
    // since the aux table, index and stored column all come from it.
    if(qualifier != null && !qualifier.equals("")) {
      fullBaseTable = qualifier + "." + name;
    }
    else {
      fullBaseTable = name;
    }
    if(qualifier != null && !qualifier.equals("")) {
      fullTbName = qualifier + "." + auxTableName;
    }
    else {
      fullTbName = auxTableName;
    }
    if(qualifier != null && !qualifier.equals("")) {
      fullIdxName = qualifier + "." + auxIdxName;
    }
    else {
      fullIdxName = auxIdxName;
    }
    String query1 = "CREATE AUX TABLE " + fullTbName + " IN " + aux_db_name + "." + aux_ts_name +
        " STORES " + fullBaseTable + " COLUMN " + auxColName,
        query2 = "CREATE TYPE 2 INDEX " + fullIdxName + " ON " + fullTbName;
    DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    try {
      sqlExecutor.setSQLStatement(query1);
      sqlExecutor.executeUpdate();
      sqlExecutor.setSQLStatement(query2);
      sqlExecutor.executeUpdate();
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    }
  }

  /**
   * Create auxiliary table for backup table.
   *
   * @param connection         DB connection object
   * @param qualifier          qualifier for the backup aux table
   * @param baseBakName        name of backup base table
   * @param bakName            name of backup aux table name
   * @param aux_db_name        name of auxiliary DB
   * @param aux_ts_name        name of auxiliary TS
   * @throws OSCSQLException             sql exception while creating aux table
   * @throws ConnectionFailException unable to establish connection .
   */
  void createBackAuxTable(Connection connection, String qualifier, String baseBakName,
                          String bakName, String aux_db_name, String aux_ts_name)
      throws OSCSQLException, ConnectionFailException {

    // The index name is the backup name plus IDX, e.g. PLABAK gives PLABAKIDX. The stored column
    // is this table's aux column from setAux.
    String fullTbName = bakName, fullIdxName = bakName + "IDX", fullbasename = baseBakName;
    if(qualifier != null && !qualifier.equals("")) {
      fullTbName = qualifier + "." + bakName;
    }
    else {
      fullTbName = bakName;
    }
    if(qualifier != null && !qualifier.equals("")) {
      fullIdxName = qualifier + "." + bakName + "IDX";
    }
    else {
      fullIdxName = bakName + "IDX";
    }
    if(qualifier != null && !qualifier.equals("")) {
      fullbasename = qualifier + "." + baseBakName;
    }
    else {
      fullbasename = baseBakName;
    }
    String query1 = "CREATE AUX TABLE " + fullTbName + " IN " + aux_db_name + "." + aux_ts_name +
        " STORES " + fullbasename + " COLUMN " + auxColName;
    String query2 = "CREATE TYPE 2 INDEX " + fullIdxName + " ON " + fullTbName;
    DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    try {
      sqlExecutor.setSQLStatement(query1);
      sqlExecutor.executeUpdate();
      sqlExecutor.setSQLStatement(query2);
      sqlExecutor.executeUpdate();
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    }
  }

  /**
   * Drop this table.
   *
   * @param connection the connection with DB
   * @param qualifier target qualifier
   * @throws OSCSQLException             sql exception while dropping the table
   * @throws ConnectionFailException unable to establish connection
   */
  void dropTable(Connection connection, String qualifier)
      throws OSCSQLException, ConnectionFailException {
    String fullname;
    if(qualifier != null && !qualifier.equals("")) {
      fullname = qualifier + "." + name;
    }
    else {
      fullname = name;
    }
    String query = "DROP TABLE " + fullname;
    DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    try { // lock the connection and commit the drop when autocommit is off
      boolean autoCommit = connection.getAutoCommit();
      // getAutoCommit is read before the lock is taken. Threads that also synchronize on this
      // connection object cannot run between the drop and its commit.
      synchronized(connection) {
        sqlExecutor.setSQLStatement(query);
        sqlExecutor.executeUpdate();
        if(!autoCommit) {
          connection.commit();
        }
      }
    }
    catch (SQLException ex) {
      throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                ex.getErrorCode(), ex.getSQLState());
    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    }
  }

  /**
   * Insert table content from source table to target table.
   *
   * @param connection      DB connection
   * @param qualifier       target qualifier
   * @param sourceTableName source table name
   * @param srcVersion      source DB version character
   * @param targetTableName target table name
   * @param targetVersion   target DB version character
   *  @throws OSCSQLException             exception while inserting data into the target table
   * @throws ConnectionFailException the connection is not available
   */
  void insertTable(Connection connection, String qualifier, String sourceTableName,
                   char srcVersion,
                   String targetTableName, char targetVersion)
      throws OSCSQLException, ConnectionFailException {
    String colList = "";
    for(int i = 0; i < cols.length; i++) {
      colList += cols[i].getSelectName();
      if(i < cols.length - 1) {
        colList += ", ";
      }
    }

    // The qualifier is double-quoted and so keeps its case as given, while the table name is not
    // quoted.
    String valQuery = "SELECT " + colList + " FROM \"" + qualifier + "\"." + sourceTableName;
    DynamicSQLExecutor selectExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    DynamicSQLExecutor insertExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
    selectExecutor.setSQLStatement(valQuery);

    try {
      ResultSet rs = selectExecutor.executeQuery();
      // Each source row becomes its own INSERT built from literals. This method neither commits
      // nor rolls back, so after a failure part-way the rows already inserted are left to the
      // caller's transaction handling.
      while(rs.next()) {
        String valList = "";
        String colType = "";
        String colVal = "";
        for(int i = 0; i < colCount; i++) {
          colVal = rs.getString(i + 1);
          colType = cols[i].getType();
          boolean hexvalue = cols[i].isHexvalue();
          // cases: null value, IBM_SERVICE_DATA column, hex value,
          //        char/varchar, timestamp, any other type
          if(colVal == null) {
            valList += "NULL";
          }
          else if(cols[i].getName().equals(
              "IBM_SERVICE_DATA"))
          {
            // This column's value is never copied; an empty string is inserted instead.
            valList += "''";
          }
          else if(hexvalue) {
            // The string read from the result set goes inside x'...' unchanged, so it must already
            // be hex digits.
            valList += "x'" + colVal + "'";
          }
          else if(colType.equals("CHAR") || colType.equals("VARCHAR")) {
            // Embedded quotes are doubled, e.g. O'NEIL becomes 'O''NEIL'.
            valList += "'" + colVal.replace("'", "''") + "'";
          }
          else if(colType.equals("TIMESTAMP")) {
            valList += "'" + TableManager.getTimestampString(Timestamp.valueOf(colVal)) + "'";
          }
          else {
            // Numbers and other types go into the statement unquoted, in the text form that
            // getString returned.
            valList += colVal;
          }

          if(i < colCount - 1) {
            valList += ", ";
          }
        }

        String query = new String();
        String newColDefault = new String();
        // The target table has more columns than this definition, and the literals appended here
        // must match their count and order. These checks come before the version check, so
        // PLAN_TABLE and DSN_PREDICAT_TABLE get their defaults whatever the versions.
        if(targetTableName.equals("PLAN_TABLE")) {
          // the additional columns of the target PLAN_TABLE get default values
          newColDefault = "'', 0, 0, 0, 0, 0, NULL";
          query =
              "INSERT INTO \"" + qualifier + "\"." + targetTableName + " VALUES(" + valList +
                  ", " + newColDefault + ")";
        }
        else if(targetTableName.equals("DSN_PREDICAT_TABLE")) {
          // 3 additional columns of the target DSN_PREDICAT_TABLE get default values
          newColDefault = "'', 0, 0";
          query =
              "INSERT INTO \"" + qualifier + "\"." + targetTableName + " VALUES(" + valList +
                  ", " + newColDefault + ")";
        }
        else if(((srcVersion == '7') ||
            (srcVersion == '6'))
                &&
                (targetVersion == '8') &&
                targetTableName.equals("DSN_STATEMNT_TABLE")) {
          // 1 additional column of the version 8 DSN_STATEMNT_TABLE gets a blank value
          newColDefault = "' '";
          query =
              "INSERT INTO \"" + qualifier + "\"." + targetTableName + " VALUES(" + valList +
                  ", " + newColDefault + ")";
        }
        else {
          query = "INSERT INTO \"" + qualifier + "\"." + targetTableName + " VALUES(" + valList +
              ")";
        }
        insertExecutor.setSQLStatement(query);
        insertExecutor.executeUpdate();
      }
    }
    catch (SQLException sqlEx) {
      throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                sqlEx.getErrorCode(), sqlEx.getSQLState());

    }
    catch (OSCSQLException oscSqlEx) {
      // need to throw this exception to the caller so it can be displayed to the user.
      throw oscSqlEx;
    }
    catch (ConnectionFailException conFailEx) {
      throw conFailEx;
    }
    finally {
      SQLExecutorFactory.releaseSQLExecutor(selectExecutor);
      SQLExecutorFactory.releaseSQLExecutor(insertExecutor);
    }
  }

  void createIdx(Connection connection, String qualifier)
      throws OSCSQLException, ConnectionFailException {
    for(int i = 0; i < idxs.size(); i++) {
      OSCExpIndex idx = (OSCExpIndex)idxs.get(i);
      String query = idx.buildCreateQuery(name, qualifier);

      // for PLAN_TABLE only the first index is created, unless the qualifier is DB2OSC
      if(!(name.equalsIgnoreCase("PLAN_TABLE") &&
          (i >= 1) && !"DB2OSC".equalsIgnoreCase(qualifier))) {

        // for DSN_WIA_COL_SEQ the second index is skipped on DB2 8 with DBMode below 5,
        // otherwise the third index is skipped
        if(name.equalsIgnoreCase("DSN_WIA_COL_SEQ")) {
          if(ConnectionFactory.getDBVersion(connection) == 8
              && ConnectionFactory.getDbMode(connection) < 5) {
            if(i == 1) {
              continue;
            }
          }
          else {
            if(i == 2) {
              continue;
            }
          }
        }

        // Each index gets its own executor, released even on failure. The first failing index
        // stops the ones after it.
        DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(connection);
        try {
          sqlExecutor.setSQLStatement(query);
          sqlExecutor.executeUpdate();
        }
        catch (OSCSQLException oscSqlEx) {
          // need to throw this exception to the caller so it can be displayed to the user.
          throw oscSqlEx;
        }
        catch (ConnectionFailException conFailEx) {
          throw conFailEx;
        }
        finally {
          SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
      }
    }
  }

  /**
   * Build create query by parameter.
   *
   * @param name         table name
   * @param qualifier    qualifier
   * @param dbName       database name
   * @param tsName       table space name
   * @param isVolatile   create volatile or not
   * @return create query
   */

  private String buildCreateQuery(String name, String qualifier, String dbName, String tsName,
                                 boolean isVolatile) {
    String colList = "";
    // At least one column is required and every slot must be filled, since the last column is read
    // outside the loop.
    for(int i = 0; i < cols.length - 1; i++) {
      colList += cols[i].buildCreateString() + ", ";
    }
    colList += cols[cols.length - 1].buildCreateString() + " ";

    String fullname = new String();
    if(qualifier != null && !qualifier.equals("")) {
      fullname = qualifier + "." + name;
    }
    else {
      fullname = name;
    }
    String query = "CREATE TABLE " + fullname + "( " + colList;
    if(pKey != null) {
      query += ", " + pKey.generateClause();
    }
    Object curObj = null;
    for(int i = 0; i < fKeys.size(); i++) {
      curObj = fKeys.get(i);
      // Slots left null in the foreign key list are skipped.
      if(curObj != null) {
        query += ", " + ((OSCForeignKey)curObj).generateClause(qualifier);
      }
    }
    // For example, qualifier Q, table T, database D, table space S and isVolatile give "CREATE
    // TABLE Q.T( ... )IN D.S VOLATILE". With neither database nor table space, no IN clause is
    // added.
    query += ")";
    if((dbName == null) || (dbName.length() <= 0)) {// no db name
      if((tsName != null) &&
          (tsName.length() > 0)) {// get IN TS, ts name only, no db name
        query += "IN " + tsName;
      }
    }
    else {
      if((tsName != null) && (tsName.length() > 0)) {//with ts name, db name & ts name
        query += "IN " + dbName + "." + tsName;
      }
      else {//with db name & no ts name
        query += "IN DATABASE " + dbName;
      }
    }
    if(isVolatile) {
      query += " VOLATILE";
    }
    return query;
  }

  /**
   * generate backup table name for input table.
   *
   * @param connection the connection object
   * @param qualifier  qualifier for the table
   * @param tableName  name of input table
   * @return  name for the backup table
   */

  static String getBaktbName(Connection connection,
                             String qualifier, String tableName)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
    String baktbName = new String(), suffix;
    if(tableName.equals("DSN_SORTKEY_TABLE")) {
      // DSN_SORTKEY_TABLE would otherwise yield SOR, the same stem as DSN_SORT_TABLE, and both
      // backups would compete for SORBAK.
      baktbName = "SOK";
    }
    else if(tableName.startsWith("DSN")) { //system tables
      // Characters 4 to 6 follow the "DSN_" prefix, e.g. DSN_PREDICAT_TABLE gives PRE and then
      // PREBAK. A name starting with DSN needs at least 7 characters and any other at least 3, or
      // substring throws StringIndexOutOfBoundsException.
      baktbName = tableName.substring(4, 7);
    }
    else { //other tables
      baktbName = tableName.substring(0, 3);
    }
    baktbName = baktbName.concat("BAK");
    suffix = new String();
    // The bare name, e.g. PLABAK, is tried first. While it exists, a fresh random suffix replaces
    // the previous one, e.g. PLABAK4821. Each try queries the catalog, and the loop ends only when
    // a free name is found.
    while(isTableExist(connection, qualifier, baktbName + suffix)) {
      suffix = getRandomSuffix();
    }
    baktbName = baktbName + suffix;
    return baktbName;
  }

  /**
   * check if the table is exist or not.
   *
   * @param connection DB connection object
   * @param qualifier  qualifier for the table
   * @param tableName  name of input table
   * @return true if the input table exist, otherwise false
   * @throws com.ibm.db2zos.osc.sc.da.exception.OSCSQLException exception while checking table existence
   * @throws com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException connection is not available any more
   * @throws StaticSQLExecutorException exception while getting executor
   */
  private static boolean isTableExist(Connection connection, String qualifier, String tableName)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
    return TableManager.isTableExist(connection, tableName, qualifier);
  }

  /**
   * generate random integer as string.
   *
   * @return the generated number as string
   */

  private static String getRandomSuffix() {
    Random random = new Random();
    // nextInt(10000000) gives 0 to 9999999, so the suffix has one to seven digits and no leading
    // zeros.
    return Integer.toString(random.nextInt(10000000)); //random int between 0 & 9999999
  }
}
