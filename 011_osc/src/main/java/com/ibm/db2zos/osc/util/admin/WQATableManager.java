/*
 * Creates, drops, checks and recreates the DB2OE-qualified WQA tables on a DB2 connection. It uses
 * table definitions parsed once from a DDL XML file, plus a per-subsystem status object held by
 * TableManager. The status either comes from TableManager (disable, checkEnabled) or is rebuilt
 * from the catalog (enable), which sorts tables into missing, existing, matching-format and
 * unknown-format lists. enable and disable then edit those lists in place as they create or drop
 * tables, and write the subsystem map back in a finally block. The parsed DDL and a warnings list
 * are static and shared by every caller.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, and the synchronized methods share the class lock, so create, drop,
 * check and repair calls run one at a time; getWarning and clearWarning take no lock.
 */
public class WQATableManager {

  private static String className = WQATableManager.class.getName();
  private static String file_prefix = "file:";
  /**
   * Schema used for every table this class creates, drops, looks up or names in a message.
   */
  private final static String qualifier = "DB2OE";
  /**
   * Parsed DDL. It stays null until loadDdl succeeds once and is then reused by every later call.
   */
  private static OSCDDL ddl_v9 = null;
  /**
   * Messages added by enable. They are kept across calls until clearWarning and are handed out as
   * the live list by getWarning.
   */
  private static List warnings = new ArrayList();

  /**
   * Drops every table or alias the status lists as existing and moves each name into the missing
   * list, so the status reflects an empty set without another catalog query. The status comes from
   * TableManager when present, otherwise from the server. Each caught failure is rewrapped as
   * message 17020102, and the subsystem map is written in the finally block whether or not
   * dropping finished.
   */
  public static synchronized boolean disable(Connection connection) throws
      TableManagerException {
    String methodName = "boolean disable(Connection connection)";
    AdminConst.entryLogTrace(className, methodName,
                             "Began to disable the WQA tables .");
    try {
      OSCTableStatus ots = getTableStatus(connection);
      List missingTb = ots.getTablesMissing();
      List existingTb = ots.getTablesExisting();
      Iterator itr = existingTb.iterator();
      OSCTableProperties otp = null;
      String droppedTable = null;
      while (itr.hasNext()) {
        otp = (OSCTableProperties) itr.next();
        // Aliases and base tables need different drop calls, so the properties object decides
        // which TableManager method runs.
        if (otp.isAlias()) {
          AdminConst.traceOnly(className, methodName,
                               qualifier + "." + otp.getName() +
                               " is an alias and is going to be dropped.");
          TableManager.dropAlias(connection, qualifier, otp.getName());
        }
        else {
          AdminConst.traceOnly(className, methodName,
                               qualifier + "." + otp.getName() +
                               " is a base table and is going to be dropped.");
          TableManager.dropTB(connection, qualifier, otp.getName());
        }
        droppedTable = droppedTable + qualifier + "." + otp.getName() + " ";
        // Removing through the iterator is what allows editing existingTb during the loop; calling
        // existingTb.remove would make the next step throw ConcurrentModificationException. The
        // missing list takes the bare name, while the existing list holds properties objects.
        itr.remove();
        missingTb.add(otp.getName());
      }

      AdminConst.traceOnly(className, methodName, "Table are dropped.");
      AdminConst.exitLogTrace(className, methodName,
                              "Succeeded to disable the WQA tables for "
                              + qualifier + ".");
      // After all drops no table is left to classify, so the matching-format and unknown-format
      // lists are emptied too; the null checks cover a status that never had them set.
      if(ots.getTablesV9() != null)
        ots.getTablesV9().clear();
      
      if(ots.getTablesUnknown() != null)
        ots.getTablesUnknown().clear();
      
      return true;
    }
    catch (OSCSQLException oscSqlE) {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
                                   "Failed to disable the WQA tables for " +
                                   qualifier + ".");
      throw new TableManagerException(oscSqlE,
          new OSCMessage("17020102", "WQA Tables"));
    }
    catch (ConnectionFailException conFailE) {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
                                   "Failed to disable the WQA tables for " +
                                   qualifier + ".");
      throw new TableManagerException(conFailE,
          new OSCMessage("17020102", "WQA Tables"));
    }
    catch (TableManagerException e) {
      AdminConst.exceptionLogTrace(e, className, methodName,
                                   "Failed to disable the WQA tables for " +
                                   qualifier + ".");
      throw new TableManagerException(e,
          new OSCMessage("17020102", "WQA Tables"));
    }
    finally {
      // Runs on success and on failure, so a partial drop is still written: tables dropped before
      // the error have already been moved to the missing list.
      TableManager.writeSubsysMap(connection);
    }
  }

  /**
   * Rebuilds the status from the server, refuses to go on if any existing table has an unknown
   * format, then creates each missing table from its DDL definition in db_name.ts_name. auxTs1
   * holds the auxiliary table for DSN_WQA_STMT and auxTs2 the one for DSN_WQA_WARNING. Tables
   * already in the expected format are left alone but reported through a 17020117 warning. Returns
   * true once every missing table is created.
   */
  public static synchronized boolean enable(Connection connection,String db_name,
                                               String ts_name,String auxTs1,String auxTs2)
      throws TableManagerException {
    String methodName =
        "boolean enable(Connection connection, String db_name, String ts_name)";
    AdminConst.entryLogTrace(className, methodName,
                             "Began to create WQA tables.");
    try {
      int dbVersion = ConnectionFactory.getDBVersion(connection);
      // Refreshed from the catalog rather than taken from the cache, so creation decisions use the
      // current table set; this also parses the DDL if it is not yet loaded.
      OSCTableStatus ots = updatetTableStatusFromDB(connection);
      List missingTb = ots.getTablesMissing();
      List existingTbs = ots.getTablesExisting();
      List v9Tb = ots.getTablesV9();
      if (dbVersion >= 8) {
        // Throws 17020115 before anything is created when an existing table does not match the
        // DDL; none of the catch clauses below takes a TableManagerException, so it leaves through
        // the finally block unchanged.
        validFormat(ots);
        if (v9Tb.size() > 0) {
          String existingTbName = "";
          int length = v9Tb.size();
          // Joins qualified names with commas, e.g. [A, B] gives "DB2OE.A, DB2OE.B"; only the
          // first name is traced.
          for (int i = 0; i < length; i++) {
            if (i == 0) {
              existingTbName = qualifier + "." + (String) v9Tb.get(i);
              AdminConst.infoLogTrace(className, methodName,
                                      "existing table: " + (String) v9Tb.get(i));
            }
            else
              existingTbName +=
                  ", " + qualifier + "." + (String) v9Tb.get(i);
          }
          String[] warningToken = {
              existingTbName};
          // Recorded rather than thrown, so the remaining missing tables are still created; the
          // shared list keeps growing across calls until clearWarning.
          warnings.add(new OSCMessage("17020117",
                                      warningToken));
        }
        Iterator itr = missingTb.iterator();
        String missingTbName = null;
        while (itr.hasNext()) {
          missingTbName = (String) itr.next();
          AdminConst.infoLogTrace(className, methodName,
                                  "Missed table: " + missingTbName);
          OSCTable table = ddl_v9.findTableByName(missingTbName);
          // These two names get an auxiliary table as well. Every other missing table is a single
          // create, committed on its own when auto-commit is off.
          if((!missingTbName.equalsIgnoreCase("DSN_WQA_STMT")) &&
             (!missingTbName.equalsIgnoreCase("DSN_WQA_WARNING"))) {
            table.createTable(connection,qualifier,db_name,ts_name,false);
            if(!connection.getAutoCommit())
              connection.commit();
          }
          else {
            // Read before taking the lock; the finally block restores auto-commit from this value.
            boolean isAutoCommit = connection.getAutoCommit();
            // Holding the connection's monitor keeps other code that synchronizes on it from
            // running statements while auto-commit is switched off here.
            synchronized(connection) {
              // Turning auto-commit off makes the base table and its auxiliary table one unit of
              // work; when it was already off, the commit keeps earlier pending work out of the
              // rollback below.
              if (isAutoCommit)
                connection.setAutoCommit(false);
              else
                connection.commit(); // commit any pending work before the transaction
              try {
                table.createTable(connection,qualifier,db_name,ts_name,false);
                String auxTsName = "";
                // auxTs1 serves DSN_WQA_STMT, and auxTs2 serves DSN_WQA_WARNING.
                if(missingTbName.equalsIgnoreCase("DSN_WQA_STMT"))
                  auxTsName = auxTs1;
                else
                  auxTsName = auxTs2;
                table.createAuxTable(connection,qualifier,db_name,auxTsName);
                connection.commit(); // commit the create table and aux table statements
              }
              catch(OSCSQLException e) {
                AdminConst.exceptionLogTrace(e,className,methodName,
                                             "Failes to create the object, the transaction is rollback.");
                // Undoes only this table pair. Tables created in earlier loop passes were already
                // committed, either explicitly or by auto-commit, and remain.
                connection.rollback();
                throw new TableManagerException(e,new OSCMessage("17020101","WQA TABLES"));
              }
              finally {
                if (isAutoCommit)
                  connection.setAutoCommit(true);
              }
            } //end synchronized
          }
          // Moves the name from missing to matching-format and adds a properties entry to
          // existing, so the status stays accurate without another catalog query. If a later pass
          // fails, tables created before it stay recorded as existing.
          itr.remove();
          v9Tb.add(missingTbName);
          OSCTableProperties otp = new OSCTableProperties();
          otp.setName(missingTbName);
          otp.setQualifier(qualifier);
          existingTbs.add(otp);
        } //end of while(itr.hasNext())
        AdminConst.exitLogTrace(className, methodName,
                                "Succeeded to create WQA tables.");
        return true;
      }
      else {
        // Reached only when the DDL was already parsed by an earlier call; otherwise loadXMLDDL
        // inside the refresh above throws 17020114 first, and that exception also passes through
        // uncaught.
        AdminConst.exitLogTrace(className, methodName,
                                "Failed to create WQA tables because the version is not supported.");
      }
    }
    catch (SQLException sqlE) {
      AdminConst.exceptionLogTrace(sqlE, className, methodName,
                                   "Failed to create WQA tables.");
      throw new TableManagerException(sqlE,
          new OSCMessage("17020101", "WQA TABLES"));
    }
    catch (OSCSQLException oscSqlEx) {
      AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
                                   "Failed to create WQA tables.");
      throw new TableManagerException(oscSqlEx,
          new OSCMessage("17020101", "WQA TABLES"));
    }
    catch (ConnectionFailException conFailEx) {
      AdminConst.exceptionLogTrace(conFailEx, className, methodName,
                                   "Failed to create WQA tables.");
      throw new TableManagerException(conFailEx,
          new OSCMessage("17020101", "WQA Tables"));

    }
    finally {
      // Runs on every exit, including version rejection and exceptions, and writes whatever the
      // status lists hold at that point.
      TableManager.writeSubsysMap(connection);
    }
    return false;
  }

  /**
    * Check whether the required WQA tables for Optimization Service Center exist.
    * @param connection
    * @return true if all required WQA tables exist already. false for at least one
    *  required WQA tables missing.
    * @throws TableManagerException for any other errors.
    *
    */
   public static synchronized boolean checkEnabled(Connection connection) throws
       TableManagerException {
     String methodName = "boolean checkEnabled(Connection connection)";
     AdminConst.entryLogTrace(className, methodName,
                              "Began to check whether the WQA tables are created .");
     try {
       // Taken from TableManager when present, otherwise rebuilt from the server.
       OSCTableStatus ots = getTableStatus(connection);
       List missingTb = ots.getTablesMissing();
       if (missingTb.size() > 0) {
         // WQA tables are missing
         String missingTable = "";
         // Bare names joined with commas for the trace, e.g. [A, B] gives "A, B"; unlike the other
         // messages, no qualifier is added.
         for (int i = 0; i < missingTb.size(); i++) {
           if (i == 0)
             missingTable = missingTable + (String) missingTb.get(i);
           else
             missingTable = missingTable + ", " + (String) missingTb.get(i);
         }
         AdminConst.exitLogTrace(className, methodName,
                                 "Succeeded to check whether the WQA tables are created. " +
                                 missingTable + "  are missing.");
         return false;
       }
       // All WQA tables exist.
       AdminConst.traceOnly(className, methodName, "All WQA tables exist.");
       // Having every table present is not enough: a table whose format differs throws 17020115
       // here, and the catch below rewraps it as 17020106.
       validFormat(ots);
       // The subsystem map is written only on this path; the missing-table return and the failure
       // path skip it.
       TableManager.writeSubsysMap(connection);
       AdminConst.exitLogTrace(className, methodName, "All WQA tables are correct.");
       return true;

     }
     catch (TableManagerException e) {
       AdminConst.exceptionLogTrace(e, className, methodName,
                                    "Failed to check whether the WQA tables are created.");
       throw new TableManagerException(e,
           new OSCMessage("17020106", "WQA"));
     }
   }


  public static synchronized boolean maintain(Connection connection,
                                              String creatorName,
                                              Timestamp oldestValidTime) throws
      TableManagerException {
    return false;
  }

  public static synchronized void migrate(Connection con,
                                          String creator_name,
                                          String db_name,
                                          String ts_name,
                                          String tname) throws
      TableManagerException {
  }

  /**
   * Create the given WQA table if it does not exist yet, with its auxiliary table in auxTsName.
   */
  static synchronized void repair(Connection con,
                                           String db_name,
                                           String ts_name,
                                           String auxTsName,
                                           String tname) throws
      TableManagerException {
    String methodName =
        "repair(Connection con,String db_name, String ts_name, String auxTsName, String tname)";
    AdminConst.entryLogTrace(className, methodName,
                             new StringBuffer().append(
        "Began to repair the table ").append(tname).append('.').toString());

    try {
      // For versions below 8 the whole body is skipped, nothing is created, and the method returns
      // normally.
      int dbVersion = ConnectionFactory.getDBVersion(con);
      if (dbVersion >= 8) {

        // Parses the DDL only if it is not yet cached; the version test inside loadXMLDDL always
        // passes here because of the check above.
        loadXMLDDL(dbVersion);
        //at first, check whether the table exist..
        if (TableManager.isTableExist(con, tname,qualifier)) {
          String errorToken = tname;
          AdminConst.exitLogTrace(className, methodName,
                                  new StringBuffer().append(
              "Failed to repair the table ").append(tname).append(
              " because it has already existed.").toString());
          // This TableManagerException matches none of the catch clauses below, so it leaves the
          // method unchanged with message 17020122 and the success trace is not written.
          throw new TableManagerException(null,
              new OSCMessage("17020122",
                             errorToken));
        }

        if (dbVersion >= 8) {
          // The base table goes to db_name.ts_name. An auxiliary table is created only when the
          // DDL names one, so for other tables auxTsName is ignored.
          OSCTable table = ddl_v9.findTableByName(tname);
          table.createTable(con, qualifier,db_name, ts_name,false);
          if (table.getAuxTable() != null && table.getAuxTable().length() > 0)
            table.createAuxTable(con, qualifier, db_name, auxTsName);
          // With auto-commit on, each statement was committed as it ran; otherwise both creates
          // are committed together here.
          if (!con.getAutoCommit())
            con.commit();
        }
      }
    }
    catch (SQLException sqlE) {
      // Each checked failure type listed here is traced and rewrapped as 17020107.
      AdminConst.exceptionLogTrace(sqlE, className, methodName,
                                   new StringBuffer().append(
          "Failed to repair the table ").append(tname).append('.').toString());
      throw new TableManagerException(sqlE,
          new OSCMessage("17020107", "WQA Tables"));
    }
    catch (OSCSQLException sqlEx) {
      AdminConst.exceptionLogTrace(sqlEx, className, methodName,
                                   new StringBuffer().append(
          "Failed to repair the table ").append(tname).append('.').toString());
      throw new TableManagerException(sqlEx,
          new OSCMessage("17020107", "WQA Tables"));
    }
    catch(ConnectionFailException conFailE){
        AdminConst.exceptionLogTrace(conFailE, className, methodName,
                                       new StringBuffer().append(
              "Failed to repair the table ").append(tname).append('.').toString());
        throw new TableManagerException(conFailE,new OSCMessage("17020107","WQA Tables"));
    }
    catch (XMLParserFailException xmlE) {
      AdminConst.exceptionLogTrace(xmlE, className, methodName,
                                   new StringBuffer().append(
          "Failed to repair the table ").append(tname).append('.').toString());
      throw new TableManagerException(xmlE,
          new OSCMessage("17020107", "WQA Tables"));
    }
    catch (StaticSQLExecutorException staticSqlEx) {
        AdminConst.exceptionLogTrace(staticSqlEx, className, methodName,
                                     new StringBuffer().append(
              "Failed to repair the table ").append(tname).append('.').toString());
        throw new TableManagerException(staticSqlEx,
            new OSCMessage("17020107", "WQA Tables"));

    }

    AdminConst.exitLogTrace(className, methodName,
                            new StringBuffer().append(
        "Succeeded to repair the table ").append(tname).append('.').toString());
  }

  /**
   * Builds the DDL file URI and parses it through loadDdl. The configured path is concatenated
   * with no separator, so it must end with one: "/cfg/" gives "file:/cfg/WQA_DDL_V9.xml". Versions
   * below 8 are rejected with 17020114, whose token is the version string from configuration
   * rather than dbVersion.
   */
  private static synchronized void loadXMLDDL(int dbVersion) throws
      XMLParserFailException, TableManagerException {
    String methodName = "void LoadXMLDDL()";
    AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");
    // The URI is "file:" followed by the configured path and the DDL file name.
    String uri_v9 = file_prefix + OSCTbInputConst.getConfigPath() +
        "WQA_DDL_V9.xml";

    if (dbVersion >= 8)
      loadDdl(uri_v9);
    else {
      String db2Version = OSCTbInputConst.getDbVersion();
      AdminConst.traceOnly(className, methodName,
                           "Failed to load ddls since the DB2 Version " +
                           db2Version + " is not supported.");
      throw new TableManagerException(null,
          new OSCMessage("17020114", db2Version));
    }
    AdminConst.exitTraceOnly(className, methodName,
                             "Succeeded to load DDLs.");
  }

  /**
   * Get the name and type if the table with the predefined names exist in
   * current DB2 subsystem.
   */

  private static synchronized void getExistingWQATables(Connection connection,
      ArrayList missingTb,
      ArrayList existingTb,
      ArrayList existingTbNames,
      String creatorName) throws
      OSCSQLException, ConnectionFailException,StaticSQLExecutorException {
    String methodName =
        "void getExistingWQATables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
    AdminConst.entryTraceOnly(className, methodName,
                              "Began to get the existing WQA tables for " +
                              creatorName + '.');
    // Fills the caller-owned lists in place. missingTb gets names, existingTb gets properties
    // objects, and existingTbNames gets the plain names that getWQATableFormat reads later.
    ddl_v9.checkExistingTbProperties(connection, missingTb, existingTb,
                                     existingTbNames, creatorName);
    AdminConst.entryTraceOnly(className, methodName,
                              "Succeeded to get the existing WQA tables for " +
                              creatorName + '.');
  }

  /**
   * Load DDL file to DDL instances.
   */
  private static void loadDdl(String uri_v9) throws XMLParserFailException {
    String methodName = "loadDdl(String uri)";
    AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");
    AdminConst.traceOnly(className, methodName, "URI : " + uri_v9);

    // Parsed at most once. The field is assigned only after loadDdlXML returns, so a failed parse
    // leaves it null and the next call tries again. This method takes no lock itself; its only
    // caller, loadXMLDDL, holds the class lock.
    if (ddl_v9 == null) {
      OSCDDL ddl = new OSCDDL();
      ddl.loadDdlXML(uri_v9);
      ddl_v9 = ddl;
    }
    AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");
  }

  /**
   * Sort the existing tables by whether their format matches the V9 DDL.
   */
  private static synchronized void getWQATableFormat(Connection connection,
      ArrayList existingTb,
      ArrayList v9Tb,
      ArrayList otherTb) throws OSCSQLException, ConnectionFailException,StaticSQLExecutorException {
    String tableName = null;
    for (int i = 0; i < existingTb.size(); i++) {
      tableName = (String) existingTb.get(i);
      OSCTable table = ddl_v9.findTableByName(tableName);
      // Each name lands in exactly one of the two lists, decided by comparing the table under the
      // qualifier with the DDL definition of the same name.
      if (table.isSameTableFormat(connection,qualifier))
        v9Tb.add(tableName);
      else
        otherTb.add(tableName);
    }
  }

  /**
   * Empties the shared list in place, so a list obtained earlier from getWarning becomes empty as
   * well.
   */
  public static void clearWarning() {
    warnings.clear();
  }

  /**
   * Returns the live shared list rather than a copy, so later enable calls keep adding to what the
   * caller holds.
   */
  public static List getWarning() {
    return warnings;
  }

  /**
   * Rebuilds the WQA status from the catalog. Fresh lists are filled and the DDL is parsed if
   * needed. The result is either a new status passed to updateSubsysMap or the status TableManager
   * already holds, updated in place. Checked failures are rewrapped as 17020106, while a
   * TableManagerException from loadXMLDDL passes through as thrown.
   */
  private static synchronized OSCTableStatus updatetTableStatusFromDB(
      Connection connection) throws TableManagerException {
    String methodName =
        "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
    AdminConst.entryTraceOnly(className,methodName,"Gets the status of the WQA tables of " +
                              qualifier + "  from the server.");
    // Looked up first so that an existing status object is refreshed rather than replaced, and
    // holders of that object see the new data.
    OSCTableStatus ots = TableManager.getTableStatus(connection,
        OSCTableType.WQA,qualifier);
    ArrayList missingTb = new ArrayList();
    ArrayList existingTb = new ArrayList();
    ArrayList existingTbNames = new ArrayList();
    ArrayList v9Tb = new ArrayList();
    ArrayList otherTb = new ArrayList();
    try {
      if (ddl_v9 == null) {
        int dbVersion = ConnectionFactory.getDBVersion(connection);
        loadXMLDDL(dbVersion);
      }
      getExistingWQATables(connection, missingTb, existingTb, existingTbNames,qualifier);
      // existingTbNames, not existingTb, is passed, because the format check casts each element to
      // a String name.
      getWQATableFormat(connection, existingTbNames, v9Tb, otherTb);
      if (ots == null) {
        ots = new OSCTableStatus(OSCTableType.WQA, qualifier);
        TableManager.updateSubsysMap(connection, ots);
      } else {
        // The old lists are emptied in place before being replaced, so code still holding those
        // list objects sees no stale names; the two V8 lists are emptied and not given new
        // contents.
        ots.resetStatus();
        ots.resetVersion();
        ots.setFormatConsistent(false);
        if(ots.getTablesExisting() != null)
          ots.getTablesExisting().clear();
        if(ots.getTablesMissing() != null)
          ots.getTablesMissing().clear();
        if(ots.getTablesV9() != null)
          ots.getTablesV9().clear();
        if(ots.getTablesV8New() != null)
          ots.getTablesV8New().clear();
        if(ots.getTablesV8() != null)
          ots.getTablesV8().clear();
        if(ots.getTablesUnknown() != null)
          ots.getTablesUnknown().clear();
      }
      ots.setTablesMissing(missingTb);
      ots.setTablesExisting(existingTb);
      ots.setTablesV9(v9Tb);
      ots.setTablesUnknown(otherTb);
      return ots;
    } catch (OSCSQLException oscSqlE) {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
                                   "Failed to check whether the explain tables are created for " +
                                   qualifier + ".");
      throw new TableManagerException(oscSqlE,new OSCMessage("17020106","WQA"));
    }catch (ConnectionFailException conFailE) {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
                                   "Failed to check whether the explain tables are created for " +
                                   qualifier + ".");
      throw new TableManagerException(conFailE,new OSCMessage("17020106","WQA"));
    }catch (XMLParserFailException xmlE) {
      AdminConst.exceptionLogTrace(xmlE, className, methodName,
                                   "Failed to check whether the explain tables are created for " +
                                   qualifier + ".");
      throw new TableManagerException(xmlE,new OSCMessage("17020106","WQA"));
    }catch (StaticSQLExecutorException staticSqlE) {
      AdminConst.exceptionLogTrace(staticSqlE, className, methodName,
                                   "Failed to check whether the explain tables are created for " +
                                   qualifier + ".");
     throw new TableManagerException(staticSqlE,new OSCMessage("17020106","WQA"));
    }
  }

  /**
   * Prefers the status TableManager already holds and goes to the server only when none is held,
   * so disable and checkEnabled can act on lists that are not rechecked against the catalog.
   */
  private static OSCTableStatus getTableStatus(Connection connection) throws
      TableManagerException{
    String methodName =
        "OSCTableStatus getTableStatus(Connection connection)";
    //get the WQA tables from subsystem map table
    OSCTableStatus ots = TableManager.getTableStatus(connection,
        OSCTableType.WQA,qualifier);
    if(ots != null){
      AdminConst.exitTraceOnly(className,methodName,
                               "The status of the WQA tables of " + qualifier
                               +
                               " is cached. Get the status from the cache.");
    } else {
      AdminConst.traceOnly(className,methodName,
                           "The status of the WQA tables of " + qualifier
                           +
                           " is not cached. Get the status from the server.");
      ots = updatetTableStatusFromDB(connection);
    }
    return ots;
  }

  /**
   * Works only from the lists already in the status and does not query the server.
   */
  private static void validFormat(OSCTableStatus ots) throws TableManagerException{
    String methodName =
        "validFormat(OSCTableStatus ots)";
    List otherTb = ots.getTablesUnknown();
    if (otherTb.size() > 0) {
     String errorToken = "";
     // Qualified names joined with commas, e.g. unknown [A, B] gives the error token "DB2OE.A,
     // DB2OE.B", thrown as 17020115.
     for (int i = 0, length = otherTb.size(); i < length; i++) {
       if (i == 0)
         errorToken = errorToken + qualifier + "." + (String)otherTb.get(i);
       else
         errorToken += ", " + qualifier + "." + (String)otherTb.get(i);
     }
     AdminConst.infoLogTrace(className, methodName,
                             "Unsupported table: "+errorToken);
     AdminConst.exitLogTrace(className, methodName,
                             "Failed to create WQA tables.");
     throw new TableManagerException(null,
       new OSCMessage("17020115",
                    errorToken));
    }
    // Set only after the check passes; updatetTableStatusFromDB resets it to false whenever it
    // refreshes an existing status.
    ots.setFormatConsistent(true);
  }
}
