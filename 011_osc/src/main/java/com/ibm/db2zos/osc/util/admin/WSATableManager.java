/*
 * Manages the DB2OSC-qualified WSA tables on a DB2 server. enable creates the tables defined in an
 * XML DDL file that are missing, disable drops each table or alias listed as existing,
 * checkEnabled reports whether all exist in the expected format, and repair re-creates one missing
 * table. Table state lives in an OSCTableStatus kept by TableManager; enable always refreshes it
 * from the server, while disable and checkEnabled reuse a cached one when present. The parsed DDL
 * sits in one static field that is loaded once and then reused, and warnings gather in a static
 * list until clearWarning empties it. enable, disable, checkEnabled and repair are static
 * synchronized, so they run one at a time across the class.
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
 * This is for managing the WSA tables of DB2OSC. 
 * It checks whether they are created and coordinates creating 
 * and dropping them. 
 */

public class WSATableManager {

	private static String className = WSATableManager.class.getName();
	/**
	 * Prefixed to the config path and the DDL file name to form the URI that loadXMLDDL passes to
	 * the DDL parser.
	 */
	private static String file_prefix = "file:";	
    /**
     * Every table is created, dropped, checked and reported under this one qualifier, e.g. a table
     * A appears in messages as DB2OSC.A.
     */
    private static final String qualifier = "DB2OSC";    
	/**
	 * Stays null until loadXMLDDL succeeds; findTableByName and checkExistingTbProperties are
	 * called on it, so the DDL must be loaded before any create or format check.
	 */
	private static OSCDDL ddl_v9 = null;
	/**
	 * Shared by every caller: enable appends to it, and only clearWarning empties it.
	 */
	private static List warnings = new ArrayList();


	/**
	 * This method disables the WSA tables for DB2OSC, by dropping them.
	 * 
	 * @param connection	A valid <code>java.sql.Connection</code> instance
	 *                      used to get the information of the WSA tables.
	 * @return <code>boolean</code> If it succeeds to disable the WSA tables, 
	 * return <code>true</code>.
	 * @throws TableManagerException
	 */
	public synchronized static boolean disable(
		Connection connection) throws TableManagerException
	{
		String methodName = "boolean disable(Connection connection)";

		AdminConst.entryLogTrace(className, 
			methodName, 
			"Began to disable the WSA tables .");
		
		try {

			// Uses the cached status when TableManager holds one, so the drop list reflects the
			// last refresh rather than a new query.
			OSCTableStatus ots = getTableStatus( connection );		
			List missingTb = ots.getTablesMissing();
			List existingTb = ots.getTablesExisting();
			Iterator itr = existingTb.iterator();
			OSCTableProperties otp = null;
			String droppedTable = null;
			
			while (itr.hasNext())
			{
				otp = (OSCTableProperties) itr.next();
				// Aliases and base tables need different DROP statements, chosen by the entry's
				// alias flag.
				if (!otp.isAlias()){
					AdminConst.traceOnly(className, 
							methodName, 
							(new StringBuffer (qualifier))
							.append (".").append (otp.getName())
							.append(" is a base table and is going to be dropped.").toString() );
					TableManager.dropTB(connection, qualifier, otp.getName());
				} else {
					AdminConst.traceOnly(className, 
							methodName, 
							(new StringBuffer (qualifier))
							.append (".").append (otp.getName())
							.append(" is an alias and is going to be dropped.").toString() );	
					TableManager.dropAlias(connection, qualifier, otp.getName());
				}			
				droppedTable = 
					(new StringBuffer(String.valueOf(droppedTable))).append(qualifier).append(".").append(otp.getName()).append(" ")
					.toString();
				
				// The entry moves from existing to missing only after its drop has returned, so
				// the cached status stays in step with the server: if a drop throws, tables
				// dropped earlier are already recorded as missing and the failing one stays in the
				// existing list.
				itr.remove();
				missingTb.add(otp.getName());
			}
			
			AdminConst.traceOnly(className, 
					methodName, 
					"Table are dropped.");
			
			AdminConst.exitLogTrace(className, 
				methodName, 
				"Succeeded to disable the WSA tables for "+qualifier+".");
			
			// Once every table is dropped nothing is left to classify by format, so the format
			// lists are emptied as well.
			if (ots.getTablesV9() != null)
			{
				ots.getTablesV9().clear();
			}
			
			if (ots.getTablesUnknown() != null)
			{
				ots.getTablesUnknown().clear();
			}
			
			return true;
		}
		catch(OSCSQLException oscSqlE) {  
			AdminConst.exceptionLogTrace(oscSqlE,
				className, 
				methodName, 
				"Failed to disable the WSA tables for "+qualifier+".");
		    
			throw new TableManagerException(oscSqlE, 
				new OSCMessage("17020102", "WSA Tables") );
		}
		catch(ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, 
				className, 
				methodName, 
				"Failed to disable the WSA tables for "+qualifier+".");
			
			throw new TableManagerException (conFailE,
				new OSCMessage ("17020102", "WSA Tables")  );
		}
		catch(TableManagerException e) {
		    	AdminConst.exceptionLogTrace(e,
				className,
		    		methodName, 
				"Failed to disable the WSA tables for "+qualifier+".");
		    	
			throw new TableManagerException (e, new OSCMessage ("17020102", "WSA Tables"));
		}
		finally
		{
			// Called in finally so it also follows a run where only some drops succeeded; enable
			// ends the same way, while checkEnabled calls it only on success.
			TableManager.writeSubsysMap(connection);
		}
	}

	/**
	 * This is for enabling the WSA tables for DB2OSC. Missing tables are 
	 * created. Tables that already exist are reported as a warning.
	 *
	 * <p>Note:
	 * If <code>autocommit</code> is off, each new table is committed 
	 * right after it is created.
	 * 
	 * @param connection	A valid <code>java.sql.Connection</code> 
	 * instance which is used to get information about the WSA tables.
	 * @param db_name	The database in which the WSA tables will be created.
	 * @param ts_name	The tablespace in which the WSA tables will be created.
	 * @return <code>boolean</code> If all WSA tables are created, 
	 * returns <code>true</code>. Otherwise, return <code>false</code>.
	 * @throws TableManagerException
	 */
	public synchronized static boolean enable (
		Connection connection, 
		String db_name, 
		String ts_name )
		throws TableManagerException
	{

		String methodName = "boolean enable(Connection connection, String db_name, String ts_name)";		
		AdminConst.entryLogTrace(className, 
			methodName, 
			"Began to create WSA tables.");
		
		try {

			// The version gates everything below: under 8 the method returns false without
			// creating anything.
			int dbVersion = ConnectionFactory.getDBVersion(connection);            
            // Unlike disable and checkEnabled, enable always re-reads the status from the server
            // instead of reusing a cached one, and this also loads the DDL if it is not loaded
            // yet.
            OSCTableStatus ots = updatetTableStatusFromDB(connection);
			List missingTb = ots.getTablesMissing();
			List existingTbs = ots.getTablesExisting();
			List v9Tb = ots.getTablesV9();

			if (dbVersion >= 8)
			{                   
				// Runs before any CREATE, so if any existing table differs in format from the DDL,
				// the exception from validFormat propagates and no table is created.
				validFormat(ots);
                    
                // Tables already in the expected format are not an error; they are gathered into
                // one warning token, e.g. a v9 list of [A, B] gives "DB2OSC.A, DB2OSC.B".
                if (v9Tb.size() > 0)
                {
                	String existingTbName = "";
                	for (int i = 0, length = v9Tb.size(); i < length; i++)
                	{
                		if (i == 0)
                		{
                			existingTbName = qualifier+'.'+(String) v9Tb.get(i);
							AdminConst.infoLogTrace(className, methodName, "existing table: " + 
							(String) v9Tb.get(i));                		
                		}
                		else
                		{
                			existingTbName = 			
		                		(new StringBuffer (existingTbName))
                				.append (", ").append (qualifier)
		                		.append('.').append ((String)v9Tb.get(i)).toString();
                		}
                	}       
                	String[] warningToken = {existingTbName};
                	// The warning stays in the static list across calls until clearWarning is
                	// called.
                	warnings.add (new OSCMessage ("17020117", warningToken));
                }
                
                Iterator itr = missingTb.iterator();                   
			
				while (itr.hasNext())
				{
					String missingTbName = (String) itr.next();					
					AdminConst.infoLogTrace(className, 
							methodName, 
							"Missed table: " + missingTbName);

					// Each missing name is looked up in the parsed DDL, so only tables the DDL
					// defines can be created.
					OSCTable table = ddl_v9.findTableByName(missingTbName);
					table.createTable(connection, qualifier ,db_name, ts_name, false);
					
                    if (!connection.getAutoCommit())
                        connection.commit();
                    
                    // After each create returns, the name moves from missing to the v9 list and a
                    // new entry joins the existing list, so the cached status matches the server
                    // without a new query; if a create throws, earlier tables stay recorded as
                    // created and the rest stay missing.
                    itr.remove();
					v9Tb.add(missingTbName);						
                    // The new entry carries only a name and the qualifier; its other properties
                    // keep their OSCTableProperties defaults.
                    OSCTableProperties otp = new OSCTableProperties();
    				otp.setName(missingTbName);
    				otp.setQualifier(qualifier);                    
                    existingTbs.add(otp);
				}
			}
			else
			{
			   AdminConst.exitLogTrace(className, 
						methodName, 
						"Failed to create WSA tables because the version is not supported.");		   		
			   return false;
			}
			
			AdminConst.exitLogTrace(className, 
					methodName, "Succeeded to create WSA tables.");
		 	return true;

		}
		
		catch(SQLException sqlE) {
			// All three failure kinds are logged and rewrapped under message 17020101.
			AdminConst.exceptionLogTrace(sqlE, 
				className, 
				methodName, 
				"Failed to create WSA tables.");
			
			throw new TableManagerException (sqlE,
				new OSCMessage ("17020101", "WSA TABLES") );
		}
		catch(OSCSQLException oscSqlEx) { 
			AdminConst.exceptionLogTrace(oscSqlEx, 
				className, 
				methodName, 
				"Failed to create WSA tables.");
			 
			throw new TableManagerException (oscSqlEx, 
				new OSCMessage ("17020101", "WSA TABLES") );
		}
		catch(ConnectionFailException conFailEx) {
			AdminConst.exceptionLogTrace(conFailEx, 
				className, 
				methodName, 
				"Failed to create WSA tables.");
			
			throw new TableManagerException (conFailEx, 
				new OSCMessage ("17020101", "WSA Tables") );
			
		}
		
		finally
		{
			TableManager.writeSubsysMap(connection);
		}
	}

	 /**
	 * This is for checking whether the WSA tables for DB2OSC are created or not.
	 *
	 * @return A <code>boolean</code> specifies if WSA tables have been created or not. 
	 * When the WSA Tables are created, it returns <code>true</code>. Otherwise, 
	 * it returns <code>false</code>.
	 *
	 * @throws TableManagerException
	 */
	public synchronized static boolean checkEnabled (Connection connection)
		throws TableManagerException
	{

		String methodName = "boolean checkEnabled(Connection connection)";		
		AdminConst.entryLogTrace(className, methodName, "Began to check whether the WSA tables are created .");

		try {
	        	       
			// A cached status is reused when present, so the answer reflects the last refresh, not
			// necessarily the server as it is now.
			OSCTableStatus ots = getTableStatus( connection );
			List missingTb = ots.getTablesMissing();
			int cnt = missingTb.size();
				
			// Any missing table makes the answer false at once, before the format check; the names
			// are joined without the qualifier, e.g. [A, B] gives "A, B".
			if (cnt > 0)
			{
				String missingTable = "";
				
				for (int i = 0; i < cnt; i++)
				{
					if (i == 0)
					{
						missingTable = (new StringBuffer (missingTable))
									.append((String) missingTb.get(i)).toString();
					}
					else
					{
						missingTable = (new StringBuffer (missingTable)).append(", ").
							append((String) missingTb.get(i)).toString();
					}
				}
					
				AdminConst.exitLogTrace(className, 
					methodName, 
					(new StringBuffer ("Succeeded to check whether the WSA tables are created. "))
					.append(missingTable).append("  are missing.").toString());
				return false;
			}
				
			AdminConst.traceOnly(className, 
					methodName, 
					"All WSA tables exist.");

			// With every table present, a table in a different format is an error rather than a
			// false result: validFormat throws, and the catch below rewraps it with message
			// 17020106.
			validFormat (ots);	
            
            // Reached only when all tables exist and every one matches the DDL format.
            TableManager.writeSubsysMap(connection);
            
			AdminConst.exitLogTrace(className, 
					methodName, 
					"All WSA tables are correct.");
			return true;
		}
		catch(TableManagerException e) {
			// Also catches the failure from the status lookup, which already carries 17020106, and
			// wraps it again.
			AdminConst.exceptionLogTrace(e, 
				className,
				methodName, 
				"Failed to check whether the WSA tables are created.");
			throw new TableManagerException (e, new OSCMessage ("17020106", "WSA"));
		}
	}
	
	/**
	 * Does nothing and always returns <code>false</code>.
	 */
	public synchronized static boolean maintain (Connection connection, 
		String creator, 
		Timestamp timestamp)
		throws TableManagerException
	{
	    return false;
	}
	
	/**
	 * Does nothing; the WSA tables are not migrated.
	 */
	public synchronized static void migrate (
			Connection con,
			String creator_name,
			String db_name,
			String ts_name,
			String tname)
	throws TableManagerException {
	}

	/**
	 * Re-creates a missing WSA table. It fails if the table already exists. 
	 * It checks the version of the server to make sure whether it is valid.
	 */
	static synchronized void repair(Connection con, 
			String db_name, 
			String ts_name, 
			String tname) throws TableManagerException
	{	
		String methodName = 
			"repair(Connection con,String db_name, String ts_name, String tname)";
		
		AdminConst.entryLogTrace(className, 
			methodName, 
			(new StringBuffer ("Began to repair the table "))
			.append(tname).append('.').toString());
		
		try
		{
			// Versions below 8 skip both the existence check and the create.
			int dbVersion = ConnectionFactory.getDBVersion(con); 
			
			if (dbVersion >= 8)
			{
				// Loads the DDL only if it is not loaded yet; with a version of 8 or more the
				// unsupported-version error cannot arise here.
				loadXMLDDL(dbVersion);
				// Existence is checked on the server directly, not in the cached status.
				if (TableManager.isTableExist(con, tname, qualifier))
				{
					String errorToken = tname;
					AdminConst.exitLogTrace(className, 
							methodName, 
							(new StringBuffer ("Failed to repair the table "))
							.append(tname).append(" because it has already existed.").toString());
					// Reports the table that already exists by name with message 17020122.
					throw new TableManagerException (null, new OSCMessage ("17020122",errorToken));	
				}				
				
				OSCTable table = null;
				if (dbVersion >= 8)
				{
					table = ddl_v9.findTableByName(tname);
					// Uses the same create path as enable and commits when autocommit is off, so
					// the new table is durable before the method returns.
					table.createTable(con, qualifier, db_name, ts_name, false);
                    if (!con.getAutoCommit())
                        con.commit();
				}
			}
		}
		
		catch (SQLException sqlE) {
			// Every caught failure is logged with the table name and rewrapped under message
			// 17020107.
			AdminConst.exceptionLogTrace(sqlE, 
				className, 
				methodName, 
				(new StringBuffer ("Failed to repair the table "))
				.append(tname).append('.').toString());
			
			throw new TableManagerException (sqlE, 
				new OSCMessage ("17020107", "WSA Tables") );
		}
		
		catch (OSCSQLException sqlEx) {
			AdminConst.exceptionLogTrace(sqlEx, 
				className, 
				methodName, 
				(new StringBuffer ("Failed to repair the table "))
				.append(tname).append('.').toString());
			
			throw new TableManagerException (sqlEx, 
				new OSCMessage ("17020107", "WSA Tables") );
		}
		catch (ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, 
				className, 
				methodName, 
				(new StringBuffer ("Failed to repair the table "))
				.append(tname).append('.').toString());
			
			throw new TableManagerException (conFailE,
				new OSCMessage ("17020107", "WSA Tables") ) ;
		}		
		catch(XMLParserFailException xmlE) {
			AdminConst.exceptionLogTrace(xmlE, 
				className, 
				methodName, 
				(new StringBuffer ("Failed to repair the table "))
				.append(tname).append('.').toString());
			
			throw new TableManagerException ( xmlE,
				new OSCMessage ("17020107", "WSA Tables") );
		}
		catch(StaticSQLExecutorException staticSqlEx) {
			AdminConst.exceptionLogTrace(staticSqlEx, 
				className, 
				methodName, 
				(new StringBuffer ("Failed to repair the table "))
				.append(tname).append('.').toString());
			
			throw new TableManagerException( staticSqlEx,
				new OSCMessage ("17020107", "WSA Tables") );
		}

		AdminConst.exitLogTrace(className, 
			methodName, 
			(new StringBuffer ("Succeeded to repair the table "))
			.append(tname).append('.').toString());
	}
	
	private synchronized static void loadXMLDDL(int dbVersion)
		throws XMLParserFailException, TableManagerException
	{
		String methodName = "void LoadXMLDDL()";

		AdminConst.entryTraceOnly(className, 
				methodName, 
				"Began to load DDLs.");

		// The config path is appended with no separator, so it must already end in one for the URI
		// to point at WSA_ddl_v9.xml inside it; the same file serves every supported version.
		String uri = 
			(new StringBuffer( file_prefix ))
			.append ( OSCTbInputConst.getConfigPath() ) 
			.append ("WSA_ddl_v9.xml").toString();

			
		if( dbVersion >= 8)
		{
			loadDdl (uri); 				 
		}
		else
		{
			// The message token is the version string held by OSCTbInputConst, not the number
			// passed in.
			String db2Version = OSCTbInputConst.getDbVersion();
			AdminConst.traceOnly(className, 
					methodName, 
					"Failed to load ddls since the DB2 Version " + db2Version + " is not supported.");
			throw new TableManagerException (null, new OSCMessage ("17020114", db2Version));
		}
		
		AdminConst.exitTraceOnly(className, 
				methodName, 
				"Succeeded to load DDLs.");	

	}
	
	private synchronized static void getExistingWSATables (
			Connection connection, 
			ArrayList missingTb, 
			ArrayList existingTb, 
			ArrayList existingTbNames,
			String creatorName)
	throws 	OSCSQLException,         
			ConnectionFailException,
			StaticSQLExecutorException
	{
		String methodName = "void getExistingWSATables(Connection connection, ArrayList missingTb, ArrayList existingTb," +
			"String creatorName) ";
	
	    AdminConst.entryTraceOnly(
	    		className, 
				methodName, 
				(new StringBuffer ("Began to get the existing WSA tables for "))
				.append(creatorName).append('.').toString() );
	
	    // Fills the three caller-owned lists from the server: the missing names, the property
	    // entries of existing tables and their names.
	    ddl_v9.checkExistingTbProperties(connection, missingTb, existingTb, existingTbNames, creatorName);	
	
	    AdminConst.entryTraceOnly(
	    		className, 
				methodName, 
				(new StringBuffer ("Succeeded to get the existing WSA tables for "))
				.append(creatorName).append('.').toString() );	
	}
	
	private static void loadDdl (String uri_v9) throws XMLParserFailException
	{
		String methodName = "loadDdl(String uri)";

		AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");	
		AdminConst.traceOnly(className, methodName, "URI : " + uri_v9);
		
		// ddl_v9 is assigned only after loadDdlXML returns, so a parse failure leaves it null and
		// the next call tries again; once set it is never reloaded. This method is not
		// synchronized itself, but its only caller, loadXMLDDL, holds the class lock.
		if (ddl_v9 == null)
		{
			OSCDDL ddl = new OSCDDL();
			ddl.loadDdlXML(uri_v9);
			ddl_v9 = ddl;
		}
		
		AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");
	}
	
	private synchronized static void getWSATableFormat (Connection connection, 
			ArrayList existingTb,  
			ArrayList v9Tb,
			ArrayList otherTb) 
		throws OSCSQLException,
		ConnectionFailException,
		StaticSQLExecutorException
	{		
		// Compares each existing table on the server with its DDL definition: matching names go to
		// v9Tb and all others to otherTb, so every name lands in exactly one of the two.
		for (int i = 0; i < existingTb.size(); i++)
		{
		    String tableName = (String) existingTb.get(i);
		    OSCTable table = ddl_v9.findTableByName(tableName);
			if (table.isSameTableFormat (connection, qualifier))
			{
				v9Tb.add(tableName);
			}		
			else
			{
				otherTb.add(tableName);
			}				
		}
	}	
	
	public static void clearWarning()
	{
		warnings.clear();
	}
	
	public static List getWarning()
	{
		// Returns the shared list itself, so warnings added later by enable show up in it and
		// clearWarning empties it for every holder.
		return warnings;	
	}

	private static synchronized OSCTableStatus updatetTableStatusFromDB (Connection connection)
		throws TableManagerException
	{
		String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
		AdminConst.entryTraceOnly(className, 
				methodName, 
				"Gets the status of the WSA tables of "+qualifier+"" +
				"  from the server.");		
		
		OSCTableStatus ots = TableManager.getTableStatus( connection, OSCTableType.WSA, qualifier);
		
		// New lists are filled first; a status is registered, or a cached one reset, and given
		// them only after every query succeeds, so a failure leaves the cache as it was.
		ArrayList missingTb = new ArrayList();
		ArrayList existingTb = new ArrayList();    
		ArrayList existingTbNames = new ArrayList();
		ArrayList v9Tb = new ArrayList();
		ArrayList otherTb = new ArrayList();
		try
		{
			// Loads the DDL on first use; later calls skip the version lookup.
			if (ddl_v9 == null)
			{
				int dbVersion = ConnectionFactory.getDBVersion(connection); 
				loadXMLDDL(dbVersion);
			}
			
			// Must run before getWSATableFormat, which classifies only the names this call
			// collects.
			getExistingWSATables (connection, missingTb, existingTb, existingTbNames, qualifier );		
	
			// Format is judged by name only; existingTb keeps the property entries that disable
			// later reads.
			getWSATableFormat (connection, existingTbNames, v9Tb, otherTb);

			if (ots == null)
			{
				ots = new OSCTableStatus(OSCTableType.WSA, qualifier);
				TableManager.updateSubsysMap(connection, ots);
			}
			else
			{
				// The cached object is reused rather than replaced, so its status, version and
				// format flag are reset, and the format stays unconfirmed until validFormat sets
				// it true. The V8 lists are only cleared, since this method fills just the
				// missing, existing, v9 and unknown lists.
				ots.resetStatus();
				ots.resetVersion();
				ots.setFormatConsistent(false);
				
				if (ots.getTablesExisting() != null)
				{
					ots.getTablesExisting().clear();
				}
				
				if (ots.getTablesMissing() != null)
				{
					ots.getTablesMissing().clear();
				}
				
				if (ots.getTablesV9() != null)
				{
					ots.getTablesV9().clear();
				}
				if (ots.getTablesV8New() != null)
				{
					ots.getTablesV8New().clear();
				}
				if (ots.getTablesV8() != null)
				{
					ots.getTablesV8().clear();
				}
				
				if (ots.getTablesUnknown() != null)
				{
					ots.getTablesUnknown().clear();
				}
			}
		    ots.setTablesMissing(missingTb);
		    ots.setTablesExisting(existingTb);
		    ots.setTablesV9(v9Tb);		
			ots.setTablesUnknown(otherTb);
	         
			return ots;
		}
		
		catch(OSCSQLException oscSqlE) {  
			// Every failure kind maps to message 17020106.
			AdminConst.exceptionLogTrace(oscSqlE,
				className, 
				methodName, 
				"Failed to check whether the explain tables are created for "+qualifier+".");
		    
			throw new TableManagerException(oscSqlE, 
				new OSCMessage("17020106", "WSA") );
		}
		catch(ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, 
				className, 
				methodName, 
				"Failed to check whether the explain tables are created for "+qualifier+".");
			
			throw new TableManagerException (conFailE, 
				new OSCMessage ("17020106", "WSA") );
		}
		catch(XMLParserFailException xmlE) {
			AdminConst.exceptionLogTrace(xmlE, 
				className, 
				methodName, 
				"Failed to check whether the explain tables are created for "+qualifier+".");
			
			throw new TableManagerException (xmlE, 
				new OSCMessage ("17020106", "WSA") );
		}
		
		catch(StaticSQLExecutorException staticSqlE) {
			AdminConst.exceptionLogTrace(staticSqlE, 
				className, 
				methodName, 
				"Failed to check whether the explain tables are created for "+qualifier+".");
			
			throw new TableManagerException (staticSqlE, 
				new OSCMessage ("17020106", "WSA") );		}
	}
	

	private static OSCTableStatus getTableStatus(Connection connection)
		throws TableManagerException
	{
		String methodName = "OSCTableStatus getTableStatus(Connection connection)";

		// Cache first: the server is queried only when TableManager has no WSA status for the
		// qualifier yet.
		OSCTableStatus ots = TableManager.getTableStatus( connection, OSCTableType.WSA, qualifier );
		
		if (ots != null)
		{
			AdminConst.exitTraceOnly(className, 
				methodName, 
				"The status of the WSA tables of "+qualifier+" is cached. " +
				"Get the status from the cache.");		
		}
		else
		{
			AdminConst.traceOnly(className, 
				methodName, 
				"The status of the WSA tables of "+qualifier+" is not cached. " +
				"Get the status from the server.");
		
			ots = updatetTableStatusFromDB(connection);
		}
		
		return ots;
	}
	
	private static void validFormat (OSCTableStatus ots) throws TableManagerException
	{
		String methodName = "validFormat(OSCTableStatus ots)";
		
		// Expects the unknown list to be set, as updatetTableStatusFromDB always does; an empty
		// list counts as consistent.
		List otherTb = ots.getTablesUnknown();
		int length = otherTb.size();
		// All tables in a differing format are reported in one message, 17020115, e.g. [A, B]
		// gives "DB2OSC.A, DB2OSC.B".
		if (length > 0)
		{				
			String errorToken = "";
			
			for (int i = 0; i < length; i++)
			{
				if (i == 0)
				{
					errorToken = 
	                	(new StringBuffer (errorToken)).append(qualifier).append('.').append ((String)otherTb.get(i)).toString();
				}
				else
				{
					errorToken = 
	                	(new StringBuffer (errorToken)).append (", ").append(qualifier).append('.').append ((String)otherTb.get(i)).toString();
				}	
			}		
			
			AdminConst.infoLogTrace(className, 
	                methodName, 
	                "Unsupported table: " + errorToken);

			AdminConst.exitLogTrace(className, 
					methodName, "Failed to create WSA tables.");
			throw new TableManagerException (null, new OSCMessage ("17020115", errorToken));	
		}
		
		// The flag is set only when no table has a differing format.
		ots.setFormatConsistent(true);
	}	
}
