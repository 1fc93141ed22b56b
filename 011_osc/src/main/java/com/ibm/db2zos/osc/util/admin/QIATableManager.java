/*
 * Creates, drops and checks a fixed set of QIA tables under a given qualifier, using table
 * definitions parsed once from an XML DDL file and a per-qualifier status object cached through
 * TableManager. enable refreshes the status from the server, rejects any existing table whose
 * format differs from the DDL, warns about tables already in the expected format and creates the
 * missing ones. disable drops every table or alias the status lists as existing, and checkEnabled
 * reads the cached status, refreshing it only when none is cached. enable and disable edit the
 * status lists in place so the cache follows the server without another query, and both write the
 * subsystem map in a finally block. Warnings collect in a static list until clearWarning is
 * called.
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
 * <p>
 * Create/drop QIA tables.
 * </p>
 * 
 */
public class QIATableManager {
	  
	  /**
	   * Set once in the static block and passed to every trace call as the class label.
	   */
	  private static String className = null;

	  /**
	   * Prepended to the config path in loadXMLDDL so the DDL location becomes a file URI.
	   */
	  private static String file_prefix = "file:";

	  /**
	   * Parsed DDL shared by every qualifier; null until loadDdl succeeds, then reused for the
	   * life of the class, so later edits to the XML file are not read again.
	   */
	  private static OSCDDL ddl_v9 = null;

	  /**
	   * Accumulates warning messages across enable calls; only clearWarning removes entries, and
	   * getWarning hands out this same list object.
	   */
	  private static List warnings = new ArrayList();

	  static {
	      className = QIATableManager.class.getName();
	  }
      
	  /**
	   * Disables the QIA tables.
	   * 
	   * @param con
	   *          The DB connection.
	   * 
	   */
public static synchronized boolean disable(Connection con,String qualifier)
      throws TableManagerException {
    String methodName = "boolean disable(Connection connection)";
    AdminConst.entryLogTrace(className, methodName,
        "Began to disable the QIA tables .");
    try {
      // Uses the cached status when one exists, so the tables dropped are those the cache lists as
      // existing, not the result of a fresh server query.
      OSCTableStatus ots = getTableStatus(con,qualifier);
      List missingTb = ots.getTablesMissing();
      List existingTb = ots.getTablesExisting();

      Iterator itr = existingTb.iterator();
      OSCTableProperties otp = null;
      
      String droppedTable = null;

      // Each existing entry is an OSCTableProperties; aliases are dropped as aliases and
      // everything else as a base table.
      while (itr.hasNext()) {
        otp = (OSCTableProperties) itr.next();
        if (!otp.isAlias()) {
          AdminConst.traceOnly(className, methodName, qualifier+
              "." + otp.getName() + " is a base table and is going to be dropped.");
          TableManager.dropTB(con,qualifier, otp.getName());
        } else {
          AdminConst.traceOnly(className, methodName, qualifier+
              "." + otp.getName() + " is an alias and is going to be dropped.");
          TableManager.dropAlias(con,qualifier, otp.getName());
        }

        droppedTable = droppedTable + qualifier +
            "." + otp.getName() + " ";
        // Removing through the iterator moves each entry from the existing list to the missing
        // list, by name, right after its drop, so if a later drop throws, the cached status still
        // records the tables already gone.
        itr.remove();
        missingTb.add(otp.getName());
      }
      AdminConst.traceOnly(className, methodName, "Table are dropped.");
      AdminConst.exitLogTrace(className, methodName,
          "Succeeded to disable the QIA tables for " + qualifier + '.');
      // With the existing list emptied, no table can be in the version 9 or unknown-format lists,
      // so clearing them keeps the cached status consistent.
      if (ots.getTablesV9() != null)
        ots.getTablesV9().clear();
      if (ots.getTablesUnknown() != null)
        ots.getTablesUnknown().clear();

      return true;
    } catch (OSCSQLException oscSqlE) {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
          "Failed to disable the QIA tables for " + qualifier + '.');
      throw new TableManagerException(oscSqlE, new OSCMessage("17020102",
          "QIA Tables"));
    } catch (ConnectionFailException conFailE) {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
          "Failed to disable the QIA tables for " + qualifier + '.');
      throw new TableManagerException(conFailE, new OSCMessage("17020102",
          "QIA Tables"));
    }catch(TableManagerException e){
    	AdminConst.exceptionLogTrace(e, className, methodName,
        "Failed to disable the QIA tables for " + qualifier + '.');
    throw new TableManagerException(e, new OSCMessage("17020102",
        "QIA Tables"));
    	
    }    
      finally {
      	// Runs on success and on failure, so the subsystem map is written whether or not every
      	// drop went through.
      	TableManager.writeSubsysMap(con);
      }
  }

  /**
   * Enables the QIA tables.
   * 
   * @param con
   *          The DB connection.
   * 
   * @param db_name
   *          The name of the database.
   * 
   * @param ts_name
   *          The name of the tablespace.
   * 
   * @return created Succeeded.
   */
public static synchronized boolean enable(Connection con, String qualifier, String db_name, String ts_name)
      throws TableManagerException {
    String methodName = "boolean enable(Connection connection, String db_name, String ts_name)";
    AdminConst
        .entryLogTrace(className, methodName, "Began to create QIA tables.");
    try {
      int dbVersion = ConnectionFactory.getDBVersion(con);
      // Always re-reads from the server here, unlike disable and checkEnabled, and on first use
      // this also loads the DDL.
      OSCTableStatus ots = updatetTableStatusFromDB(con,qualifier);
      List missingTb = ots.getTablesMissing();
      List existingTbs = ots.getTablesExisting();
      List v9Tb = ots.getTablesV9();
      
      
     
      // When the DDL is not loaded yet, a version below 8 has already failed inside the refresh
      // with a TableManagerException, so this early false return is taken only once the DDL is
      // cached.
      if(dbVersion<8)
      {
      	AdminConst
        .exitLogTrace(
            className,
            methodName,
            "Failed to create QIA tables because the version is not supported.");
      	return false;
      }
      
     
       
        // Throws before anything is created if any existing table differs from the DDL format, so
        // new tables are never added beside unsupported ones.
        validFormat(ots);
        // Tables already in the expected format are not an error; they are joined as
        // qualifier-prefixed names, e.g. qualifier Q with [A, B] gives "Q.A, Q.B", and reported as
        // one warning.
        if (v9Tb.size() > 0) {
          String existingTbName = "";
          int length = v9Tb.size();
          for (int i = 0; i < length; i++) {
              if (i == 0) {
                existingTbName = qualifier + "." + (String) v9Tb.get(i);
                AdminConst.infoLogTrace(className, methodName,
                    "existing table: " + (String) v9Tb.get(i));
            } else
              existingTbName = existingTbName + ", " + qualifier + "." + (String) v9Tb.get(i);
          }
          String[] warningToken = new String[1];
          warningToken[0] = existingTbName;
          warnings.add(new OSCMessage("17020117", warningToken));
        }

        Iterator itr = missingTb.iterator();
        while (itr.hasNext()) {
          String missingTbName = (String) itr.next();
          AdminConst.infoLogTrace(className, methodName,
              "Missed table: " + missingTbName);
          OSCTable table = ddl_v9.findTableByName(missingTbName);
          table.createTable(con, qualifier,db_name, ts_name, false);
          
          // Commits after each table when auto-commit is off, so tables created before a later
          // failure stay committed.
          if (!con.getAutoCommit())
            con.commit();
          
          // Moves the name from missing to version 9 and adds a new properties entry to the
          // existing list, keeping the cached status in step with the server without a requery.
          itr.remove();
          v9Tb.add(missingTbName);
          OSCTableProperties otp = new OSCTableProperties();
          otp.setName(missingTbName);
          otp.setQualifier(qualifier);
          existingTbs.add(otp);
        }

        AdminConst.exitLogTrace(className, methodName, "Succeeded to create QIA tables.");
        return true;
     
    } catch (SQLException sqlE) {
      AdminConst.exceptionLogTrace(sqlE, className, methodName,
          "Failed to create QIA tables.");
      throw new TableManagerException(sqlE, new OSCMessage("17020101",
          "QIA TABLES"));

    } catch (OSCSQLException oscSqlEx) {
      AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
          "Failed to create QIA tables.");
      throw new TableManagerException(oscSqlEx, new OSCMessage("17020101",
          "QIA TABLES"));
    } catch (ConnectionFailException conFailEx) {
      AdminConst.exceptionLogTrace(conFailEx, className, methodName,
          "Failed to create QIA tables.");
      throw new TableManagerException(conFailEx, new OSCMessage("17020101",
          "QIA Tables"));
    }catch(TableManagerException e){
    	AdminConst.exceptionLogTrace(e, className, methodName,
        "Failed to create QIA tables.");
    throw new TableManagerException(e, new OSCMessage("17020101",
        "QIA Tables"));
    }
    finally {
    	TableManager.writeSubsysMap(con);
    }
}

  /**
   * Checks whether the QIA tables are created.
   * 
   * @param con
   *          The DB connection.
   * @return true when all QIA tables exist., false when not all the tables
   *         exist.
   */
  public static synchronized boolean checkEnabled(Connection con, String qualifier)
      throws TableManagerException {
    String methodName = "boolean checkEnabled(Connection connection)";
    OSCTableStatus ots = null;
    AdminConst
        .entryLogTrace(className, methodName,
            "Began to check whether the QIA tables are created .");
    try {
      // The cached status may reflect in-memory edits made by enable or disable rather than a
      // fresh server read.
      ots = getTableStatus(con,qualifier);
      List missingTb = ots.getTablesMissing();
      // Missing tables give false rather than an exception; their names are joined with commas and
      // only logged.
      if (missingTb.size() > 0) {
        String missingTable = "";
        for (int i = 0; i < missingTb.size(); i++) {
          if (i == 0)
            missingTable += (String) missingTb.get(i);
          else
            missingTable += ", " + (String) missingTb.get(i);
        }

        AdminConst.exitLogTrace(className, methodName,
            "Succeeded to check whether the QIA tables are created. "
                + missingTable + "  are missing.");
        return false;
      } else {
        AdminConst.traceOnly(className, methodName, "All QIA tables exist.");
        // Even with nothing missing, a table in an unknown format makes this throw instead of
        // returning true.
        validFormat(ots);
        // The subsystem map is written only on the all-present path.
        TableManager.writeSubsysMap(con);
        AdminConst.exitLogTrace(className, methodName,
            "All QIA tables are correct.");
        return true;
      }
    } catch (TableManagerException e) {
      AdminConst.exceptionLogTrace(e, className, methodName,
          "Failed to check whether the QIA tables are created.");
      throw new TableManagerException(e, new OSCMessage("17020106", "QIA"));
    } 
  }

  public static synchronized boolean maintain(Connection con, String creator, Timestamp timestamp)
      throws TableManagerException {
      return false;
  }

  public static synchronized void migrate(Connection con, String creator_name,
      String db_name, String ts_name, String tname)
      throws TableManagerException {
      return;

  }

  static synchronized void repair(Connection con, String db_name, String ts_name,
      String tname) throws TableManagerException {
      return;

  }

  /**
   * Loads the DDL from XML.
   */
  private static synchronized void loadXMLDDL(int dbVersion)
      throws XMLParserFailException, TableManagerException {
    String methodName = "void LoadXMLDDL()";
    AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");
    // The same version 9 file is used for every supported version.
    String uri = file_prefix + OSCTbInputConst.getConfigPath()
        + "QIA_ddl_v9.xml";
    // Versions 8 and up load the DDL; lower versions throw with the version string from
    // OSCTbInputConst rather than the number passed in.
    if (dbVersion >= 8) {
      loadDdl(uri);
      AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
    } else {
      String db2Version = OSCTbInputConst.getDbVersion();
        AdminConst
            .traceOnly(
                className,
                methodName,
                "Failed to load ddls since the DB2 Version " + db2Version
                    + " is not supported.");
        throw new TableManagerException(null, new OSCMessage("17020114",
            db2Version));
    }
    
    
  }

  /**
   * Gets the QIA tables that do not exist and those that already exist.
   * 
   * @param con
   *          The DB connection.
   * @param missingTb
   *          The tables that are missing.
   * @param existingTb
   *          The tables that are existing.
   * @throws OSCSQLException
   * @throws ConnectionFailException
   * @throws StaticSQLExecutorException
   */
  private static synchronized void getExistingQIATables(Connection con,
      ArrayList missingTb, ArrayList existingTb, ArrayList existingTbNames,
      String creatorName) throws OSCSQLException, ConnectionFailException,
      StaticSQLExecutorException {
    String methodName = "void getExistingQIATables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
    AdminConst.entryTraceOnly(className, methodName,
        "Began to get the existing QIA tables for " + creatorName + '.');
    // The DDL fills the three lists with missing names, existing properties and existing names;
    // the caller passes the names list on to the format check.
    ddl_v9.checkExistingTbProperties(con, missingTb, existingTb,
        existingTbNames, creatorName);
    AdminConst.entryTraceOnly(className, methodName,
        "Succeeded to get the existing QIA tables for " + creatorName + '.');
  }

  /**
   * Loads ddls.
   * 
   * @param uri_v9
   *          The path of DDL for version 9.
   * @throws XMLParserFailException
   */
  private static void loadDdl(String uri_v9) throws XMLParserFailException {
    String methodName = "loadDdl(String uri)";
    AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");
    AdminConst.traceOnly(className, methodName, "URI : " + uri_v9);
    // Loads only once; ddl_v9 is assigned after parsing returns, so a parse failure leaves it null
    // and the next call tries again.
    if (ddl_v9 == null) {
      OSCDDL ddl = new OSCDDL();
      ddl.loadDdlXML(uri_v9);
      ddl_v9 = ddl;
    }
    AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");
  }

  /**
   * Gets the QIA table format.
   * 
   * @param con
   *          The DB connection.
   * @param qualifier
   *          The schema name of the table creator.
   * @param existingTb
   *          The tables that already exist.
   * @param v9Tb
   *          The existing QIA tables whose format is version 9.
   * @param otherTb
   *          The tables that do not have a defined format.
   * @throws OSCSQLException
   * @throws ConnectionFailException
   * @throws StaticSQLExecutorException
   */
  private static synchronized void getQIATableFormat(Connection con,
      String qualifier, ArrayList existingTb, ArrayList v9Tb,
      ArrayList otherTb) throws OSCSQLException, ConnectionFailException,
      StaticSQLExecutorException {
    // Compares each live table with its DDL definition: matching names go to v9Tb and all others
    // to otherTb, which validFormat later rejects.
    for (int i = 0; i < existingTb.size(); i++) {
      String tableName = (String) existingTb.get(i);
      OSCTable table = ddl_v9.findTableByName(tableName);
      if (table.isSameTableFormat(con, qualifier))
        v9Tb.add(tableName);
      else
        otherTb.add(tableName);
    }

  }

  /**
   * Clears the QIA warnings.
   * 
   */
  public static void clearWarning() {
    warnings.clear();
  }

  /**
   * Gets the QIA warning.
   * 
   * @return warning during the QIA table creation.
   */
  public static List getWarning() {
    // Returns the live list, so its contents change with later enable calls and with clearWarning.
    return warnings;
  }

  //get tablestatus from server
  //set subsysmap
  private static synchronized OSCTableStatus updatetTableStatusFromDB(
      Connection con, String qualifier) throws TableManagerException {
    String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
    AdminConst.entryTraceOnly(className, methodName,
        "Gets the status of the QIA tables of " + qualifier + "  from the server.");

    // Fetched first only to decide below whether to reuse the cached object or register a new one.
    OSCTableStatus ots = TableManager.getTableStatus(con,
        OSCTableType.QIA, qualifier);
    // Fresh lists are filled here and swapped into the status at the end, so a failed read leaves
    // the cached lists untouched.
    ArrayList missingTb = new ArrayList();
    ArrayList existingTb = new ArrayList();
    ArrayList existingTbNames = new ArrayList();
    ArrayList v9Tb = new ArrayList();
    ArrayList otherTb = new ArrayList();
    try {
      // Loading the DDL is deferred to the first refresh because it needs the server version.
      if(ddl_v9==null)
    	{
    	 int dbVersion = ConnectionFactory.getDBVersion(con);
         loadXMLDDL(dbVersion);
    	}  
      getExistingQIATables(con, missingTb, existingTb,existingTbNames, qualifier);

      getQIATableFormat(con, qualifier, existingTbNames, v9Tb,
          otherTb);

    } catch (OSCSQLException oscSqlE) {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(oscSqlE, new OSCMessage("17020106",
          "QIA"));
    } catch (ConnectionFailException conFailE) {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(conFailE, new OSCMessage("17020106",
          "QIA"));
    } catch (StaticSQLExecutorException staticSqlE) {
      AdminConst.exceptionLogTrace(staticSqlE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(staticSqlE, new OSCMessage("17020106",
          "QIA"));
    }catch (XMLParserFailException e) {
	      AdminConst.exceptionLogTrace(e, className, methodName,
	          "Failed to check whether the explain tables are created for " + qualifier + '.');
	      throw new TableManagerException(e, new OSCMessage("17020106", "QIA"));
	}
    // A new status is registered only after its lists were read successfully.
    if (ots == null) {
      ots = new OSCTableStatus(OSCTableType.QIA, qualifier);
      TableManager.updateSubsysMap(con, ots);
    } else {
      // The old lists are cleared before being replaced so any caller still holding them sees them
      // empty; the version 8 lists are cleared but never refilled here.
      ots.resetStatus();
      ots.resetVersion();
      ots.setFormatConsistent(false);
      if (ots.getTablesExisting() != null)
        ots.getTablesExisting().clear();
      if (ots.getTablesMissing() != null)
        ots.getTablesMissing().clear();
      if (ots.getTablesV9() != null)
        ots.getTablesV9().clear();
      if (ots.getTablesV8New() != null)
        ots.getTablesV8New().clear();
      if (ots.getTablesV8() != null)
        ots.getTablesV8().clear();
      if (ots.getTablesUnknown() != null)
        ots.getTablesUnknown().clear();
    }
    ots.setTablesMissing(missingTb);
    ots.setTablesExisting(existingTb);
    ots.setTablesV9(v9Tb);
    ots.setTablesUnknown(otherTb);
    return ots;
  }

  private static OSCTableStatus getTableStatus(Connection con,String qualifier)  throws TableManagerException {
    
    String methodName = "OSCTableStatus getTableStatus(Connection connection)";
    OSCTableStatus ots = TableManager.getTableStatus(con,
        OSCTableType.QIA, qualifier);
    // Returns the cached status without contacting the server; only a missing entry triggers a
    // refresh, which also registers it.
    if (ots != null) {
      
      AdminConst.exitTraceOnly(className, methodName,
          "The status of the QIA tables of " + qualifier + " is cached. Get the status from the cache.");
    } else {
          AdminConst
          .traceOnly(
              className,
              methodName,
              "The status of the QIA tables of " + qualifier + " is not cached. Get the status from the server.");
       ots = updatetTableStatusFromDB(con,qualifier);
    }
    return ots;
  }

  private static void validFormat(OSCTableStatus ots)
      throws TableManagerException {
    String methodName = "validFormat(OSCTableStatus ots)";
    List otherTb = ots.getTablesUnknown();
    String qualifier = ots.getQualifier();
    // Any unknown-format table fails the check; the token names all of them with the qualifier,
    // e.g. qualifier Q with [X, Y] gives "Q.X, Q.Y".
    if (otherTb.size() > 0) {
      String errorToken = "";
      int length = otherTb.size();
      for (int i = 0; i < length; i++) {
        if (i == 0)
          errorToken = errorToken + qualifier+
              "." + (String) otherTb.get(i);
        else
          errorToken = errorToken + ", " + qualifier + "."
              + (String) otherTb.get(i);
      }
      AdminConst.infoLogTrace(className, methodName,
          "Unsupported table: " + errorToken);
      AdminConst.exitLogTrace(className, methodName,
          "Failed to create QIA tables.");
      throw new TableManagerException(null, new OSCMessage("17020115",
          errorToken));
    }
    // Reached only when the unknown-format list is empty.
    ots.setFormatConsistent(true);
  }

}
