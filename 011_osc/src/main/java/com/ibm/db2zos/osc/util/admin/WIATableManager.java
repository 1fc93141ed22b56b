/*
 * Creates, drops, repairs and checks the DB2OE-qualified WIA tables, using table definitions
 * parsed from an XML DDL file. Table status is kept in an OSCTableStatus object that TableManager
 * caches per connection's subsystem. updatetTableStatusFromDB re-queries the catalog and sorts
 * tables into missing, existing, matching-format and unknown-format lists, then enable and disable
 * edit those same lists as they create or drop tables. The parsed DDL is held in the static ddl_v9
 * and reused by later calls. Most public operations are synchronized on the class, and warnings
 * collect in a static list until cleared.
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

public class WIATableManager
{

  /**
   * Set once in the static initializer from the resolved Class object, and passed as the source
   * name to every trace and log call.
   */
  private static String className;
  /**
   * Put in front of the configuration path to turn the DDL file location into a URI for the
   * parser.
   */
  private static String file_prefix;
  /**
   * Schema qualifier under which every table here is checked, created and dropped.
   */
  private static final String qualifier  = "DB2OE";
  /**
   * Parsed WIA table definitions. The field stays null until loadDdl first succeeds, and after
   * that it is never replaced.
   */
  static private OSCDDL ddl_v9;
  /**
   * Shared by all callers: enable appends to it and clearWarning empties it. getWarning hands out
   * this list itself, so a caller sees later additions.
   */
  private static List warnings;
  static Class cachedClass;
  /**
   * Resolves the class through cachedClass. A ClassNotFoundException becomes a
   * NoClassDefFoundError, so class initialization fails instead of leaving className unset.
   */
  static 
  {
    Class cls = cachedClass;
    if (cls == null) {
        try {
            cls = Class.forName("com.ibm.db2zos.osc.util.admin.WIATableManager");
        } catch (ClassNotFoundException e) {
            throw new  java.lang.NoClassDefFoundError(e.getMessage());
        }
        cachedClass = cls;
    }

    className = cls.getName();
    file_prefix = "file:";
    ddl_v9 = null;
    warnings = new ArrayList();
  }

  /**
   * Drops all existing WIA tables and aliases of DB2OE.
   * 
   */
  public synchronized static boolean disable(Connection con)
      throws TableManagerException
    {
    String methodName = "boolean disable(Connection connection)";
    AdminConst.entryLogTrace(className, methodName, "Began to disable the WIA tables .");

  	String existingTable = null;
    try {

      // Status is read fresh from the server, not from the cache, so the drop loop works on the
      // tables that exist right now.
      OSCTableStatus ots = updatetTableStatusFromDB(con);
      List missingTb = ots.getTablesMissing();
      List existingTb = ots.getTablesExisting();
      //remove and drop the exisitng tables
      Iterator itr = existingTb.iterator();
      OSCTableProperties otp = null;
      // Each dropped entry is taken off the existing list and its name is added to the missing
      // list of the same cached status object, so the cache matches the catalog without another
      // query. If a drop throws partway through, the entries already handled stay moved.
      while (itr.hasNext()) {
        otp = (OSCTableProperties) itr.next();
        // Aliases and base tables need different DROP statements, so the isAlias flag on each
        // OSCTableProperties picks which TableManager call is made.
        if(!otp.isAlias()){
          AdminConst.traceOnly(className, methodName, qualifier + "." + otp.getName() + " is a base table and is going to be dropped.");
          TableManager.dropTB(con,qualifier,otp.getName());
        }
        else{
          AdminConst.traceOnly(className, methodName, qualifier + "." + otp.getName() + " is an alias and is going to be dropped.");
          TableManager.dropAlias(con,qualifier, otp.getName());
        }
        existingTable = existingTable + qualifier + "." + otp.getName()+" ";
        itr.remove();
        missingTb.add(otp.getName());
      }
      AdminConst.traceOnly(className, methodName, "Table are dropped.");
      AdminConst.exitLogTrace(className, methodName, "Succeeded to disable the WIA tables for DB2OE.");
      
      // Once every table is dropped, no table is left in any format, so the matching-format and
      // unknown-format lists are emptied as well.
      if(ots.getTablesV9() != null) ots.getTablesV9().clear();
      if(ots.getTablesUnknown() != null) ots.getTablesUnknown().clear();
      
      return true;
    }
    catch (OSCSQLException oscSqlE) {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName, "Failed to disable the WIA tables for DB2OE.");
      throw new TableManagerException(
          oscSqlE,
          new OSCMessage("17020102","WIA Tables"));
    }
    catch (ConnectionFailException conFailE) {
      AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to disable the WIA tables for DB2OE.");
      throw new TableManagerException(
          conFailE,
          new OSCMessage("17020102","WIA Tables"));
    }
    catch (TableManagerException e) {
      AdminConst.exceptionLogTrace(e, className, methodName, "Failed to disable the WIA tables for DB2OE.");
      throw new TableManagerException(
          e,
          new OSCMessage("17020102","WIA Tables"));
    }
    finally {
      // The subsystem map is written whether the method returns or throws, so partial drops are
      // reflected in it too.
      TableManager.writeSubsysMap(con);
    }
  }


  /**
   * Creates every WIA table missing under DB2OE in db_name/ts_name, plus an auxiliary table in
   * auxTsName where the DDL defines one. It returns true after creation on version 8 or later, and
   * false for older versions after only logging.
   */
  public synchronized static boolean enable(Connection con, String db_name, String ts_name, String auxTsName)
      throws TableManagerException{
    String methodName = "boolean enable(Connection connection, String qualifier, String db_name, String ts_name)";
    AdminConst.entryLogTrace(className, methodName, "Began to create WIA tables.");
    
    try {
      // The version is fetched before anything else. Below 8 the try block does no work and
      // control reaches the final return false.
      int dbVersion = ConnectionFactory.getDBVersion(con);
      OSCTableStatus ots = updatetTableStatusFromDB(con);
      List missingTb = ots.getTablesMissing();
      List existingTb = ots.getTablesExisting();

      List v9Tb = ots.getTablesV9();

      if(dbVersion >= 8){    	       	
      	// Throws if any existing table has an unknown format, so nothing is created in that case.
      	// Otherwise it marks the status as format-consistent.
      	validFormat(ots);

      	// Tables already in the expected format produce one warning listing all of them. For
      	// example, [A, B] gives the token "DB2OE.A, DB2OE.B". Only the first of these tables is
      	// written to the info log.
      	if(v9Tb.size() > 0){
      		int length = v9Tb.size();
      		String existingTbName = "";
      		for(int i=0; i<length; i++){
      			if(i==0) {
      			  existingTbName = qualifier+"."+v9Tb.get(i);
              AdminConst.infoLogTrace(className, methodName, "existing table: "+v9Tb.get(i));
      			}
      			else existingTbName += (", "+qualifier+"."+v9Tb.get(i));    				
      		}
      		String[] warningToken = {existingTbName};
      		OSCMessage om = new OSCMessage("17020117",warningToken);
      		warnings.add(om);      		
      	}

      	Iterator itr = missingTb.iterator();
      	while (itr.hasNext()) {
      		String missingTbName = (String)itr.next();
      		AdminConst.infoLogTrace(className, methodName, "Missed table: " + missingTbName);
  	      	// The DDL is available here because updatetTableStatusFromDB loads it when ddl_v9 is
  	      	// still null.
  	      	OSCTable table = ddl_v9.findTableByName(missingTbName);
  	      	table.createTable(con,qualifier,db_name,ts_name,false);

            // An auxiliary table is built only when the definition names a non-empty one, and it
            // goes in the separate auxTsName table space.
            if (table.getAuxTable() != null && table.getAuxTable().length() > 0)
              table.createAuxTable(con, qualifier, db_name, auxTsName);

            // Committing after each table when autocommit is off means tables created earlier stay
            // created if a later one fails.
            if(!con.getAutoCommit()) con.commit();

  	      	// Moves the name from the missing list to the matching-format list, and adds a
  	      	// properties object to the existing list, so the cached status matches the new tables
  	      	// without a re-query.
  	      	itr.remove();
  	      	v9Tb.add(missingTbName);
  	      	
  	      	OSCTableProperties otp = new OSCTableProperties();
  	      	otp.setName(missingTbName);
  	      	otp.setQualifier(qualifier);
  	      	existingTb.add(otp);
      	}
      	AdminConst.exitLogTrace(className, methodName, "Succeeded to create WIA tables.");
        return true;
      }
      else{
        AdminConst.exitLogTrace(className, methodName, "Failed to create WIA tables because the version is not supported.");
      }
    }
    catch (SQLException sqlE) {
        AdminConst.exceptionLogTrace(sqlE, className, methodName, "Failed to create WIA tables.");
        throw new TableManagerException(
          sqlE,
          new OSCMessage("17020101","WIA TABLES"));
    }
    catch (OSCSQLException oscSqlEx) {
        AdminConst.exceptionLogTrace(oscSqlEx, className, methodName, "Failed to create WIA tables.");
        throw new TableManagerException(
          oscSqlEx,
          new OSCMessage("17020101","WIA TABLES"));
      }
      catch (ConnectionFailException conFailEx) {
        AdminConst.exceptionLogTrace(conFailEx, className, methodName, "Failed to create WIA tables.");
        throw new TableManagerException(
          conFailEx,
          new OSCMessage("17020101", "WIA Tables"));
      }
    finally {
        // Runs on success, on an exception, and on the unsupported-version path alike.
        TableManager.writeSubsysMap(con);
    }
    return false;
  }
  
  /**
   * Returns false if the status, cached or fresh, lists any missing table. It throws if any
   * existing table has an unknown format, and otherwise writes the subsystem map and returns true.
   */
  public synchronized static boolean checkEnabled(Connection connection)
      throws TableManagerException {
  	String methodName = "boolean checkEnabled(Connection connection)";
    AdminConst.entryLogTrace(className, methodName, "Began to check whether the WIA tables are created .");
    
    try {
      // When a cached status exists, the server is not queried, so the answer reflects the last
      // refresh or the changes enable and disable made to it.
      OSCTableStatus ots = getTableStatus(connection);
      List missingTb = ots.getTablesMissing();
      //The status does not consistent, Return here.
      if (missingTb.size() > 0) {
    	  // Joins the names with ", ", so a missing list of [X, Y] gives "X, Y" in the exit trace.
    	  String missingTable = "";
    	  for(int i=0; i<missingTb.size(); i++) 
			  if(i==0) missingTable += (String)missingTb.get(i);
			  else missingTable += (", " + (String)missingTb.get(i));
    	  AdminConst.exitLogTrace(className, methodName, "Succeeded to check whether the WIA tables are created. " + missingTable + "  are missing.");
          return false;
      }
      
      AdminConst.traceOnly(className, methodName, "All WIA tables exist.");

      validFormat(ots);
      //persitent values into subsystem map
      TableManager.writeSubsysMap(connection);

      AdminConst.exitLogTrace(className, methodName, "All WIA tables are correct.");
      return true;
    }
    catch (TableManagerException e) {
      AdminConst.exceptionLogTrace(e, className, methodName, "Failed to check whether the WIA tables are created.");
      throw new TableManagerException(
          e,
          new OSCMessage("17020106", "WIA"));
    }
  }

  public synchronized static void migrate(Connection con, String creator_name,
      String db_name, String ts_name, String tname) throws TableManagerException {
   
  }

  public synchronized static boolean maintain(Connection con, String creator_name,
	      Timestamp lastTime) throws TableManagerException {
    return false;
  }
  
  /**
   * Repair a missing WIA table of DB2OE by creating it again.
   * 
   * @param con
   *            the connection to db represented by an active connection
   *            java.sql.Connection object.
   * @param db_name
   *            the name of the DB to create the table in.
   * @param ts_name
   *            the name of the TS to create the table in.
   * @param auxTsName
   *            the name of the LOB TS to create the table's auxiliary table in.
   * @param tname
   *            the name of the table to repair.
   * @exception TableManagerException
   *                throws explaining why user specified table could not be
   *                repaired.
   */
  synchronized static void repair(Connection con, String db_name,
      String ts_name, String auxTsName, String tname) throws TableManagerException {
    String methodName = "repair(Connection con,String db_name, String ts_name, String auxTsName, String tname)";
    AdminConst.entryLogTrace(className, methodName, "Began to repair the table " + tname+'.');
    
    try {
      // Version 8 or later is needed. For older versions the whole block is skipped and execution
      // reaches the success trace.
      int dbVersion = ConnectionFactory.getDBVersion(con);
      if(dbVersion >= 8) {
        // Loads the DDL; loadDdl keeps the first parsed copy, so repeated repairs do not reparse
        // the file.
        loadXMLDDL(dbVersion);
        // check to see if table already exists - it should not.
        boolean stat = TableManager.isTableExist(con, tname,
            qualifier);
        // Repair only recreates a table that is absent. An existing one raises 17020122 with the
        // table name and no cause, and since none of the catch clauses below handle
        // TableManagerException, it goes straight to the caller.
        if (stat) {
          String errorToken = tname;
          AdminConst.exitLogTrace(className, methodName, "Failed to repair the table " + tname+ " because it has already existed.");

          throw new TableManagerException(
              null,
              new OSCMessage("17020122",errorToken));
        }
        
        // create the table in the given db/ts
        if(dbVersion >= 8){
        	OSCTable table = ddl_v9.findTableByName(tname);
        	table.createTable(con,qualifier,db_name,ts_name,false);
        	if (table.getAuxTable() != null && table.getAuxTable().length() > 0)
        	  table.createAuxTable(con, qualifier, db_name, auxTsName);
        	// Commits only when autocommit is off, so the new table and any auxiliary table are
        	// kept.
        	if(!con.getAutoCommit()) con.commit();
        }

      }
    }
    catch (SQLException sqlE) {
      AdminConst.exceptionLogTrace(sqlE, className, methodName, "Failed to repair the table "+ tname+ '.');
    
      throw new TableManagerException(
          sqlE,
          new OSCMessage("17020107","WIA Tables"));
    }
    catch (OSCSQLException sqlEx) {
      AdminConst.exceptionLogTrace(sqlEx, className, methodName, "Failed to repair the table "+ tname+ '.');
      
      throw new TableManagerException(
          sqlEx,
          new OSCMessage("17020107","WIA Tables"));
    }
    catch(ConnectionFailException conFailE){
      AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to repair the table "+ tname+ '.');
      
      throw new TableManagerException(
          conFailE,
          new OSCMessage("17020107","WIA Tables"));
    }
    catch(XMLParserFailException xmlE){
      AdminConst.exceptionLogTrace(xmlE, className, methodName, "Failed to repair the table "+ tname+ '.');
    
      throw new TableManagerException(
          xmlE,
          new OSCMessage("17020107","WIA Tables"));
    }
    catch(StaticSQLExecutorException staticSqlEx){
      AdminConst.exceptionLogTrace(staticSqlEx, className, methodName, "Failed to repair the table "+ tname+ '.');
      
      throw new TableManagerException(
          staticSqlEx,
          new OSCMessage("17020107","WIA Tables"));
    }
    
    AdminConst.exitLogTrace(className, methodName, "Succeeded to repair the table "+tname+'.');
  }
  
  //load the WIA_ddl_v9.xml file
  private synchronized static void loadXMLDDL(int dbVersion) 
    throws XMLParserFailException,TableManagerException{
    String methodName = "void LoadXMLDDL()";
    AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");

    // The configuration path is concatenated directly with the file name, so it has to end in a
    // path separator for the two to join correctly.
    String uri = file_prefix + OSCTbInputConst.getConfigPath()
    + "WIA_ddl_v9.xml";
    if(dbVersion >= 8) {
    	loadDdl(uri);
    	AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
    	return;
    }
    else{
    	// The token in message 17020114 comes from OSCTbInputConst, not from the dbVersion
    	// argument that failed the check.
    	String db2Version = OSCTbInputConst.getDbVersion(); 
      AdminConst.traceOnly(className, methodName, "Failed to load ddls since the DB2 Version "+ db2Version+ " is not supported.");
    	throw new TableManagerException(
    			null, 
    			new OSCMessage("17020114", db2Version));
    }
  }

  /*
   * This method gets existing/missing WIA table in the system
   */
  private synchronized static void getExistingWIATables(Connection con,
      ArrayList missingTb, ArrayList existingTb, ArrayList existingTbNames, String creatorName)
    throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException
  {
    String methodName = "void getExistingWIATables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
    
    AdminConst.entryTraceOnly(className, methodName, "Began to get the existing WIA tables for " + creatorName + '.');
    ddl_v9.checkExistingTbProperties(con, missingTb, existingTb, existingTbNames,
        creatorName);
    //DSN_VIRTUAL_INDEXES is not expected before v9
    if(ConnectionFactory.getDBVersion(con) < 9 && missingTb.contains("DSN_VIRTUAL_INDEXES"))
    	missingTb.remove("DSN_VIRTUAL_INDEXES");
    
    AdminConst.entryTraceOnly(className, methodName, "Succeeded to get the existing WIA tables for " + creatorName + '.');
  }
  
  // loads the ddl definitions only once
  private static void loadDdl(String uri_v9)
  throws XMLParserFailException {
    String methodName = "loadDdl(String uri)";
    AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");
 
    AdminConst.traceOnly(className, methodName, "URI : " + uri_v9);
    if (ddl_v9 == null) {
      OSCDDL ddl = new OSCDDL();
      ddl.loadDdlXML(uri_v9);
      ddl_v9 = ddl;
    }
    
    AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");

  }
  
  /**
   * For each existing table name, the DDL definition checks whether the server copy under DB2OE
   * has the expected format. Matches go to v9Tb and all others to otherTb, so every name lands in
   * exactly one of the two.
   */
  private synchronized static void getWIATableFormat(Connection con, 
		  ArrayList existingTb, ArrayList v9Tb, ArrayList otherTb) 
    throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{
      
    for(int i=0; i<existingTb.size(); i++){
    	String tableName = (String)existingTb.get(i);
      
    	OSCTable table = ddl_v9.findTableByName(tableName);
    	if(table.isSameTableFormat(con, qualifier)) v9Tb.add(tableName);
    	else otherTb.add(tableName);
    }
  }
  
  //clear warnings
  public static void clearWarning(){
  	// Not synchronized, unlike the methods that add warnings.
  	warnings.clear();
  }
  
  //get warnings
  public static List getWarning(){  	
  	return warnings;
  }
  
  /**
   * Rebuilds the WIA status from the catalog and returns the cached OSCTableStatus. If there is no
   * cached object, it creates and registers a new one through updateSubsysMap. The new lists are
   * filled before the cached object is touched, so a failed query throws without changing the
   * cache.
   */
  private synchronized static OSCTableStatus updatetTableStatusFromDB(Connection connection) throws TableManagerException{
  	String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
    AdminConst.entryTraceOnly(className, methodName, "Gets the status of the WIA tables of " + qualifier + "  from the server.");
    
    OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.WIA,
  	   qualifier);
    //check all of the WIA tables created for the qualifier
    ArrayList missingTb = new ArrayList();
    ArrayList existingTb = new ArrayList();
    ArrayList existingTbNames = new ArrayList();
    ArrayList v9Tb = new ArrayList();
    ArrayList otherTb = new ArrayList();
    
    try {
      // The DDL is loaded lazily, on the first refresh that finds ddl_v9 still null.
      if (ddl_v9 == null) {
        int dbVersion =
          ConnectionFactory.getDBVersion(connection);
        loadXMLDDL(dbVersion);
      }
      getExistingWIATables(connection, missingTb, existingTb, existingTbNames, qualifier);     
      // Passes the list of name strings, not existingTb, because existingTb holds
      // OSCTableProperties objects that cannot be cast to String.
      getWIATableFormat(connection, existingTbNames, v9Tb, otherTb);
      //No entry in subsystem table, create one
      if (ots == null) {
        ots = new OSCTableStatus(OSCTableType.WIA, qualifier);
        TableManager.updateSubsysMap(connection, ots);
      }
      else {
        // Resets the cached object in place rather than replacing it, so the entry already held in
        // the subsystem map sees the new lists. This runs only after the queries above succeeded.
        ots.resetStatus();
        ots.resetVersion();
        ots.setFormatConsistent(false);
        if(ots.getTablesExisting()!= null) ots.getTablesExisting().clear();
        if(ots.getTablesMissing()!= null) ots.getTablesMissing().clear();
        if(ots.getTablesV9() != null) ots.getTablesV9().clear();
        if (ots.getTablesV8New() != null) ots.getTablesV8New().clear();
        if(ots.getTablesV8() != null) ots.getTablesV8().clear();
        if(ots.getTablesUnknown() != null) ots.getTablesUnknown().clear();     
      }
      // From here on, the getters return these new lists, and disable and enable modify them in
      // place.
      ots.setTablesMissing(missingTb);
      ots.setTablesExisting(existingTb);
      ots.setTablesV9(v9Tb);
      ots.setTablesUnknown(otherTb);
      
      return ots;
    }
    catch (OSCSQLException oscSqlE) {
    	AdminConst.exceptionLogTrace(oscSqlE, className, methodName, "Failed to check whether the explain tables are created for " + qualifier + ".");
    
      throw new TableManagerException(
        oscSqlE,
        new OSCMessage("17020106","WIA"));
    }
    catch (ConnectionFailException conFailE) {
    	AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to check whether the explain tables are created for " + qualifier + ".");
    
      throw new TableManagerException(
      conFailE,
        new OSCMessage("17020106", "WIA"));
    }
    catch (XMLParserFailException xmlE) {
    	AdminConst.exceptionLogTrace(xmlE, className, methodName, "Failed to check whether the explain tables are created for " + qualifier + ".");
    
      throw new TableManagerException(
        xmlE,
        new OSCMessage("17020106","WIA"));
    }
    catch (StaticSQLExecutorException staticSqlE) {
    	AdminConst.exceptionLogTrace(staticSqlE, className, methodName, "Failed to check whether the explain tables are created for " + qualifier + ".");

		throw new TableManagerException(
				staticSqlE, new OSCMessage("17020106",
						"WIA"));
	}
  }

  /**
   * Returns the cached status when there is one, and otherwise falls back to a full refresh from
   * the server, which also caches the result.
   */
  private static OSCTableStatus getTableStatus(Connection connection)
        throws TableManagerException {
	  String methodName = "OSCTableStatus getTableStatus(Connection connection)";
    OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.WIA,
                                            qualifier);

    if (ots != null) {
      AdminConst.exitTraceOnly( className, methodName, "The status of the WIA tables of " + qualifier + " is cached. Get the status from the cache.");
      
    }
    //status is not cached
    else {
    	AdminConst.traceOnly( className, methodName, "The status of the WIA tables of " + qualifier + " is not cached. Get the status from the server.");
    
      ots = updatetTableStatusFromDB(connection);
    }

    return ots;
  }
  
  /**
   * Throws 17020115 listing every unknown-format table, for example "DB2OE.T1, DB2OE.T2". Only
   * when that list is empty does it set the status's format-consistent flag to true.
   */
  private static void validFormat(OSCTableStatus ots) throws TableManagerException
  {
  	String methodName = "validFormat(OSCTableStatus ots)";
    //check the validation of the format for existing tables
    List otherTb = ots.getTablesUnknown();

  	if(otherTb.size() > 0){
  		String errorToken = "";
  		int length = otherTb.size();
  		for(int i=0; i<length; i++){
  			if(i==0) errorToken = errorToken + qualifier+"."+otherTb.get(i);
  			else errorToken = errorToken + (", "+qualifier+"."+otherTb.get(i));
  		}
  		AdminConst.infoLogTrace(className, methodName, "Unsupported table: "+errorToken);
  		AdminConst.exitLogTrace(className, methodName, "Failed to create WIA tables.");
  		throw new TableManagerException(
  				null,
  				new OSCMessage("17020115",errorToken)); 
  	}
  	ots.setFormatConsistent(true);
  }
}
