/*
 * Static helpers for a DB2 connection: they read and set special registers (SQLID, schema, path,
 * degree, maintained table types, refresh age, package path) with plain JDBC statements, work out
 * the DB2 version and mode from DatabaseMetaData.getDatabaseProductVersion, and use them to pick
 * the matching StaticSQLExecutor subclass. Each register method opens its own Statement and closes
 * it in a finally block. Each one also logs and rethrows any SQLException. setTaskError and
 * getEnableSwtichSQLID both read a task's CONFIG blob through executor statement 1108 into a
 * Properties object. getEnableSwtichSQLID caches that result in static fields and updates the
 * public static ENABLE_SWTICH_SQLID flag, so it must run before that flag is read for a task.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

import com.ibm.db2zos.osc.dc.wcc.sp.da.LobFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLs;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV10;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV8CM;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;

public class WCCConst {

	public static boolean MEASURE_PERFORMANCE = false;
	public static final int BATCH_UPDATE_COUNT   = 100;
	public static final int LOCK_STMTCACHE_TABLE = 5;
	public static final String ALIAS ="DB2OSCA";
	public static final int BATCH_COPY_ACCESS_PLAN = 500;
	public static final int BATCH_COPY_ACCESS_PLAN_UNIONALL  = 100;
	
	//This switch controls whether switching SQLID is enabled
	//Default value is true
	//if set it as false, which will disable switching SQLID.
	public static boolean ENABLE_SWTICH_SQLID = true;
	/**
	 * Cache filled by getEnableSwtichSQLID: the loaded task configuration and the task id it
	 * belongs to. A null cache or a different task id triggers a reload. Both fields are static,
	 * so one cache is shared by every caller of this class.
	 */
	private static Properties TASK_PROPS;
	private static int TASK_PROPS_TASK_ID;
	
	public static final int ERROR_4498 = -4498;
    private static String className = "com.ibm.db2zos.osc.dc.wcc.constant.WCCConst";

    public static Timestamp getCurrentTimestamp(StaticSQLExecutor staticSQLExecutor) 
			throws SQLException {
		String methodName = "getCurrentTimestamp(StaticSQLExecutor executor)";
		WCCLogger.entryTrace(className, methodName, null);
		Timestamp result = null;
	    try 
	    {
	        // Runs executor statement 1002 and keeps the timestamp from the last row returned;
	        // with no rows the result stays null.
	        ResultSet rs = staticSQLExecutor.executeQuery(1002,null);
	        while (rs.next()) {
	    		result = rs.getTimestamp(1);
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
	       	// The exception is logged here and then rethrown unchanged, so callers still see the
	       	// original SQLException.
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 	   
	    WCCLogger.exitTrace(className, methodName, result);
	    
	    	return result;
	}
    
    public static String getCurrentSQLID(Connection con) throws SQLException {
    	String methodName = "getCurrentSQLID(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        // SYSIBM.SYSDUMMY1 has a single row, so the loop keeps that one value, trimmed.
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) {
	    		result = rs.getString(1).trim();
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        // The Statement is closed in finally even when the query fails; closing a JDBC
	        // Statement also closes any result set still open on it.
	        if (stmt != null) stmt.close();  
	    }

	    WCCLogger.exitTrace(className, methodName, result);
	    
	    return result;
    }
    
    public static void setCurrentSQLID(Connection con, String sqlid) throws SQLException {
    	String methodName = "setCurrentSQLID(Connection con, String sqlid)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, sqlid});
		// Surrounding blanks are removed before quoting, and escapeLiteral doubles embedded single
		// quotes so the value stays one string literal.
		if(sqlid!=null)
			sqlid = sqlid.trim();
		Statement stmt = null;
	    try 
	    {	    	
	    	stmt = con.createStatement();
	        stmt.executeUpdate("SET CURRENT SQLID = '" + escapeLiteral(sqlid) + "'");
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentSchema(Connection con) throws SQLException {
    	String methodName = "getCurrentSchema(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT SCHEMA FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) {
	    		result = rs.getString(1);
	    	}
	    	rs.close();
	    	// Unlike getCurrentSQLID, a null register value is tolerated here, and only a non-null
	    	// result is trimmed.
	    	if(result!=null)
	    		result = result.trim();
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    
	    WCCLogger.exitTrace(className, methodName, result);
    	return result;
    }
    
    public static void setCurrentSchema(Connection con, String schema) throws SQLException {
    	String methodName = "setCurrentSchema(Connection con, String schema)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, schema});
		
		if(schema!=null)
			schema = schema.trim();
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        stmt.executeUpdate("SET CURRENT SCHEMA = '" + escapeLiteral(schema) + "'");
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentPath(Connection con) throws SQLException {
    	String methodName = "String getCurrentPath(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT PATH FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) {
	        	result =rs.getString(1);
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    // The trace records the raw register text. The returned value is trimmed first and then
	    // each double quote becomes a space, e.g. "SYSIBM","SYSFUN" is returned as SYSIBM , SYSFUN
	    // with a space at each end where the outer quotes were.
	    WCCLogger.exitTrace(className, methodName, result);
	    
	    if(result!=null)
	    	return result.trim().replace('\"', ' ');
	    	
    	return result;
    }
    
    public static void setCurrentPath(Connection con, String path) throws SQLException {
    	String methodName = "setCurrentPath(Connection con, String path)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, path});
		
	    Statement stmt = null;
	    // A trailing comma is dropped, e.g. SYSIBM,SYSFUN, becomes SYSIBM,SYSFUN. The text is then
	    // appended unquoted, because SET CURRENT PATH takes a list of schema names rather than one
	    // string literal.
	    if(path!=null)
	    {
	    	path = path.trim();
	    	if(path.endsWith(","))
	    		path = path.substring(0, path.length()-1);
	    }
	    try 
	    {
	    	
	        stmt = con.createStatement();
	        stmt.executeUpdate( "SET CURRENT PATH = " + path);
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentDegree(Connection con) throws SQLException {
    	String methodName = "getCurrentDegree(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT DEGREE FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) 
	        {
	        result = rs.getString(1).trim();
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
		WCCLogger.exitTrace(className, methodName, result);
	    
	    // Same quote-to-space replacement as getCurrentPath; the value was already trimmed inside
	    // the loop.
	    if(result!=null)
	    	return result.trim().replace('\"', ' ');
	    	
    	return result;
    }
    
    public static void setCurrentDegree(Connection con, String degree) throws SQLException {
    	String methodName = "setCurrentDegree(Connection con, String degree)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, degree});
		
	    Statement stmt = null;
	    if(degree!=null)
	    	degree = degree.trim();
	    try 
	    {
	    	
	        stmt = con.createStatement();
	        // The degree is sent as a quoted string literal, e.g. ANY becomes 'ANY'.
	        stmt.executeUpdate( "SET CURRENT DEGREE = '" + escapeLiteral(degree) + "'");
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
		WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentMQT(Connection con) throws SQLException {
    	String methodName = "getCurrentMQT(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT MAINTAINED TABLE TYPES FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) 
	        {
	        	result =rs.getString(1).trim();
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, result);
	    
    	return result;
    }
    
    public static void setCurrentMQT(Connection con, String MQT) throws SQLException {
    	String methodName = "setCurrentMQT(Connection con, String MQT)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, MQT});
		
	    Statement stmt = null;
	    if(MQT!=null)
	    	MQT = MQT.trim();
	    try 
	    {
	    	
	        stmt = con.createStatement();
	        // The trimmed text is appended after a single space without quotes or escaping, so the
	        // caller's text must form the rest of the statement as DB2 expects it.
	        stmt.executeUpdate( "SET CURRENT MAINTAINED TABLE TYPES " + MQT);
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentRefershAge(Connection con) throws SQLException {
    	String methodName = "getCurrentRefershAge(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT REFRESH AGE FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) 
	        {
	        	result =rs.getString(1).trim();
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, result);
	    
    	return result;
    }
    
    public static void setCurrentRefreshAge(Connection con, String refreshAge) throws SQLException {
    	String methodName = "setCurrentRefreshAge(Connection con, String refreshAge)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, refreshAge});
		
	    Statement stmt = null;
	    if(refreshAge!=null)
	    	refreshAge = refreshAge.trim();
	    try 
	    {
	    	
	        stmt = con.createStatement();
	        // As with setCurrentMQT, the value is appended unquoted after a space.
	        stmt.executeUpdate("SET CURRENT REFRESH AGE " + refreshAge);
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static String getCurrentPackagePath(Connection con) throws SQLException {
    	String methodName = "getCurrentPackagePath(Connection con)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con});
		
		String result = null;
		Statement stmt = null;
	    try 
	    {	
	    	stmt = con.createStatement();
	        ResultSet rs = stmt.executeQuery("SELECT CURRENT PACKAGE PATH FROM SYSIBM.SYSDUMMY1");
	        while (rs.next()) 
	        {
	        	result =rs.getString(1);
	    	}
	    	rs.close();
	    } 
	    catch (SQLException e) 
	    {
	       	WCCLogger.exceptionLog(className, methodName, e);
	       	throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
		WCCLogger.exitTrace(className, methodName, result);
	    
	    // Only double quotes are replaced here. Unlike getCurrentPath, the value is not trimmed,
	    // so leading and trailing blanks are kept.
	    if(result!=null)
	    	return result.replace('\"', ' ');
	    
    	return result;
    }
    
    public static void setCurrentPackagePath(Connection con, String path) 
    		throws SQLException {
    	String methodName = "setCurrentPackagePath(Connection con, String path)";
		WCCLogger.entryTrace(className, methodName, new Object[]{con, path});
		
	    Statement stmt = null;
	    try 
	    {	    	
	        stmt = con.createStatement();
	        // Unlike the other setters, the path is not trimmed before it is escaped and quoted.
	        stmt.executeUpdate("SET CURRENT PACKAGE PATH = '" + escapeLiteral(path) + "'");
	    } 
	    catch (SQLException e) 
	    {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
	    } 
	    finally 
	    {
	        if (stmt != null) stmt.close();  
	    }
	    WCCLogger.exitTrace(className, methodName, null);
    }
    
    public static void setTaskError(int taskID, String errMsg, StaticSQLExecutor staticSQLExecutor) 
    { 
    	    String methodName = "setTaskError(int taskId, String message)";
          	WCCLogger.entryLog(className, methodName, new Object[]{new Integer(taskID), errMsg});
          	InputStream propStream = null;
          	ResultSet readResult = null;
          	ByteArrayOutputStream errorStream = null;
          	Object[] arguments = new Object[2];
          	Properties pros = new Properties();
    	try 
    	{
                //Read the TASK CONFIG 
                arguments[0] = new Integer(taskID);
                // Statement 1108 runs with the task id. Every returned row's CONFIG blob is loaded
                // into the same Properties, so a key in a later row overrides the same key from an
                // earlier row; a null blob is skipped.
                readResult = staticSQLExecutor.executeQuery(1108,arguments);
                while (readResult.next()) 
                {
                        Blob configuration = readResult.getBlob("CONFIG");
                        if (configuration != null) 
                        {
                                propStream = configuration.getBinaryStream();
                                pros.load(propStream);
                                propStream.close();
                        }
                }
                //Set  the ERROR Key 
                readResult.close();
                // Only the ERROR key is replaced, and all other keys read above are written back
                // unchanged. With no rows found, the stored configuration holds only ERROR. A null
                // errMsg makes Properties.setProperty throw NullPointerException, which neither
                // catch block handles.
                pros.setProperty("ERROR", errMsg);
                errorStream = new ByteArrayOutputStream();
                pros.store(errorStream, null);
                // Statement 2068 takes the new blob first and the task id second, so slot 0 holds
                // the blob after holding the task id for the read.
                arguments[0] = LobFactory.createBlob(errorStream.toByteArray());
                arguments[1] = new Integer(taskID);              
                staticSQLExecutor.executeUpdate(2068,arguments);
                
           } 
           catch (SQLException e) 
           {
           		// Failures are logged and not rethrown, so the caller gets no sign that the error
           		// text was not stored.
           		WCCLogger.exceptionLog(className, methodName, e);
           } 
           catch (IOException e2) 
           {
           		WCCLogger.exceptionLog(className, methodName, e2);
           }
           finally
           {
           		closeQuietly(readResult, propStream);
           }
           
           WCCLogger.exitLog(className, methodName, null);
    	}
    
    /**
     * Get the DB2 mode with the database metadata.
     * The mode is the last character of DatabaseMetaData.getDatabaseProductVersion().
     * 
     * @param con
     * @return int (if can't get mode, it will return -1)
     */
    public static int getDbMode(Connection con)
    {
    	String methodName = "getDbMode(Connection con)";
    	WCCLogger.entryLog(className, methodName, new Object[]{con});
    	int mode = -1;
    	try
    	{
    		DatabaseMetaData dbMetaData = con.getMetaData();		
    		String dbVersion = dbMetaData.getDatabaseProductVersion();
    		//the mode is the last character of the string
			mode = Integer.valueOf(String.valueOf(dbVersion.charAt(dbVersion.length()-1)));
			WCCLogger.exitLog(className, methodName, new Integer(mode));
    	}catch(SQLException e)
    	{
    		WCCLogger.exceptionLog(className, methodName, e);
    	}
    	
    	return mode;
    }
    
    
    /**
     * Judge if it is DB2 V8 or V10 CM 8
     * @param con
     * @return boolean
     */
    public static boolean isDB2V8(Connection con)
    {
    	// True for version 10 in mode 0 as well as for a real V8, so such a V10 system is grouped
    	// with V8 here.
    	if(isV10CM8(con))
    		return true;
    	else
    		return isRealDB2V8(con);
    		
    }
    
    /**
     * Judge if it is a real db2 v8
     * @param con
     * @return boolean
     */
    public static boolean isRealDB2V8(Connection con)
    {
    	String methodName = "isRealDB2V8(Connection con)";
    	boolean result =false;
    	try
    	{
    		DatabaseMetaData dbMetaData = con.getMetaData();		
    		String dbVersion = dbMetaData.getDatabaseProductVersion();
    		//if version = 8
    		if (dbVersion.indexOf('8') != -1)
    			result =true;
    		WCCLogger.infoLog(className, methodName,"the database is version 8 "+result);
    	}catch(SQLException e)
    	{
    		WCCLogger.exceptionLog(className, methodName, e);
    	}
    	
    	
    	return result;
    }
    
    /**
     * Get the db version from the database product version; returns -1 if it can't be determined
     * @param con
     * @return int db core version 
     */
    public static int getDBVersion(Connection con)
    {
    	int DB_VERSION = -1;
    	char[] versions ; 
    	try
    	{
	
			versions =con.getMetaData().getDatabaseProductVersion().toCharArray();
	
			// Scans left to right and returns at the first non-zero digit that matches: 9, 8 or 7
			// return that number, and a 1 followed by a digit returns the two-digit number. E.g.
			// DSN09015 skips the 0 and returns 9, while DSN10015 returns 10 from the 1 and the 0.
			// Digits 2 to 6, or a 1 followed by a non-digit, are passed over; with no match the
			// result is -1.
			for (int i = 0; i < versions.length; i++)
			{
			    if(Character.isDigit(versions[i]) && versions[i] !='0')
			    {
			      if (versions[i] == '9')
			      {
				    DB_VERSION = 9;
				    return DB_VERSION;
			      }
			      if (versions[i] == '8')
			      {
				    DB_VERSION = 8;
				    return DB_VERSION;
			      }
			      if (versions[i] == '7')
			      {
				    DB_VERSION = 7;
				    return DB_VERSION;
			      }
			      if(versions[i] == '1'  
			                    &&   Character.isDigit(versions[i+1]) 
			                   )
			        {
			    		char[] Ver = new char[2]; 
						Ver[0] = versions[i];
						Ver[1] = versions[i+1];
						String vers=new String(Ver);
						DB_VERSION = Integer.parseInt(vers); 
						return DB_VERSION;
			        }
				}
		    }
    	}
   
    	catch(SQLException e){   	  
    		// A metadata failure is reported only as -1, without logging.
    		DB_VERSION = -1;
    		return DB_VERSION;
    	}
    	return DB_VERSION;
    }
    
    public static StaticSQLExecutor newStaticSQLExecutor(Connection con )
    {
    	StaticSQLExecutor staticSQLExecutor =null;
    	
    	// Version 8 with mode up to 4 uses WCCStaticSQLsV8CM, and a higher mode uses
    	// WCCStaticSQLs. Version 9 uses WCCStaticSQLsV9. Any version above 10 uses
    	// WCCStaticSQLsV10. Any other result, including -1 and 7, leaves the executor null, so
    	// callers must check for null. Each helper reads the metadata again.
    	int dbversion = WCCConst.getDBVersion(con);
    	if( 8 == dbversion)
    	{
    		if (WCCConst.getDbMode(con)<=4){
    			staticSQLExecutor = new WCCStaticSQLsV8CM(con);
    		}
    		else{
    			staticSQLExecutor = new WCCStaticSQLs(con);
    		}
        }
    	else if( 9 == dbversion)
    	{
    		staticSQLExecutor = new WCCStaticSQLsV9(con);
    	}
        else if( 10 == dbversion)
        {
            // E.g. DSN10010 gives version 10 and mode 0, so isV10CM8 is true and WCCStaticSQLs is
            // chosen. A mode of 1 to 4 chooses WCCStaticSQLsV9, and a mode above 4 falls to
            // WCCStaticSQLsV10.
            if (WCCConst.getDbMode(con)<=4){
            	/*
            	 For CM *v10 the DB2 version is always 10:
            	 1. if the mode <=4 and not CM*8, treat it as v9.
            	 2. for CM*8 ,treat it as DB2V8
            	 */
            	if (WCCConst.isV10CM8(con)){
            		staticSQLExecutor = new WCCStaticSQLs(con);
            	}	
            	else{
            		staticSQLExecutor = new WCCStaticSQLsV9(con);
            	}
            }
            else{
               staticSQLExecutor = new WCCStaticSQLsV10(con);
            }   
        }
        else if( 10 < dbversion)
        {
            staticSQLExecutor = new WCCStaticSQLsV10(con);
        }
        return staticSQLExecutor;
    }
    
    /**
     * Judge if it is for V10 with a mode above 4
     * @param con
     * @return boolean
     */
    public static boolean isDB2V10(Connection con)
    {
    	// Checks the same version-10, mode-above-4 condition that makes newStaticSQLExecutor
    	// choose WCCStaticSQLsV10.
    	if ( (WCCConst.getDBVersion(con) == 10) &&(WCCConst.getDbMode(con)>4)) 
    		return true;
       	else
       		return false;
    		
    }
    
    /**
     * Judge if it is for V10 CM *8
     * @param con
     * @return boolean
     */
    public static boolean isV10CM8(Connection con)
    {
    	// Mode 0 is the only version-10 mode grouped with V8, both here and in
    	// newStaticSQLExecutor.
    	if ( (WCCConst.getDBVersion(con) == 10) && (WCCConst.getDbMode(con)==0)) 
    		return true;
       	else
       		return false;
    		
    }
    
    private static void closeQuietly(ResultSet rs, InputStream in)
    {
    	// The stream is closed before the result set it came from. Close failures are ignored so
    	// they cannot replace the caller's own result or exception.
    	try { if (in != null) in.close(); } catch (IOException e) { }
    	try { if (rs != null) rs.close(); } catch (SQLException e) { }
    }
    
    private static String escapeLiteral(String value)
    {
    	// Doubles each single quote, e.g. O'BRIEN becomes O''BRIEN, so the value stays inside one
    	// SQL string literal. A null passes through and is concatenated by callers as the text
    	// null.
    	return value == null ? null : value.replace("'", "''");
    }
    
    public static boolean isClientRerouteException(String exceptionName)
    {
    	boolean result =false;
    	try
    	{
    		// Matches on the suffix of the class name, so a class from any package whose name ends
    		// in ClientRerouteException counts. A null name reaches the NullPointerException
    		// handler and gives false.
    		if (exceptionName.endsWith("ClientRerouteException"))
    		{
    			result =true;
    		}
    	}
    	catch (NullPointerException e)
    	{
    		result = false;
    	}

    	return result;
    }
    
    public static void getEnableSwtichSQLID(Connection con , int taskId) 
    {		    
    	    String methodName = "getEnableSwtichSQLID()";
    	    WCCLogger.infoLog(className, methodName,"Start to get enable swtich sqlid parameters.");          
    	    // The configuration is reloaded only when nothing is cached or the task id differs.
    	    // Repeated calls for the same task reuse TASK_PROPS without a database round trip.
    	    if(TASK_PROPS==null || TASK_PROPS_TASK_ID != taskId)
    	    {
	          	StaticSQLExecutor staticSQLExecutor = WCCConst.newStaticSQLExecutor(con);    
	          	
	          	InputStream propStream = null;
	          	ResultSet readResult = null;
	          	Object[] arguments = new Object[2];
	          	TASK_PROPS = new Properties();
	          	TASK_PROPS_TASK_ID = taskId;
	    		try  
	    		{	    			
	    			arguments[0] = new Integer(taskId);
	                readResult = staticSQLExecutor.executeQuery(1108, arguments);
	                
	                while (readResult.next()) 
	                {
	                        // As in setTaskError, all rows merge into one Properties. A task whose
	                        // rows have no CONFIG blob caches an empty Properties, which counts as
	                        // a successful load.
	                        Blob configuration = readResult.getBlob("CONFIG");
	                        if (configuration != null) 
	                        {
	                                propStream = configuration.getBinaryStream();
	                                TASK_PROPS.load(propStream);
	                                propStream.close();
	                        }
	                }
	                readResult.close();     
			       } 
			       catch (SQLException e) 
			       {
			       		WCCLogger.exceptionLog(className, methodName, e);
			       		// Only the cache is reset while the task id stays recorded, so the next
			       		// call sees null and retries the read.
			       		TASK_PROPS = null;
			       } 
			       catch (IOException e2) 
			       {
		         		WCCLogger.exceptionLog(className, methodName, e2);
		         		TASK_PROPS = null;
			       }
			       finally
			       {
			       		closeQuietly(readResult, propStream);
			       }
    	    }
	           
    	    WCCLogger.exitLog(className, methodName, null);
    		
    	    // A failed load or a missing key leaves switching enabled. The mere presence of the
    	    // ENABLE_SWTICH_SQLID key, with any value, disables it, e.g. ENABLE_SWTICH_SQLID=true
    	    // still sets the flag to false.
    	    if(TASK_PROPS ==null)
    	    {
    	    	ENABLE_SWTICH_SQLID = true;
    	    }
    	    else
    	    {
    	    	ENABLE_SWTICH_SQLID = (TASK_PROPS.get("ENABLE_SWTICH_SQLID")==null)? true : false;
    	    	WCCLogger.infoLog(className, methodName,"ENABLE_SWTICH_SQLID:"+ENABLE_SWTICH_SQLID);
    	    }
    		
    }
    
}
