/*
 * Static helpers that fill DB2 explain tables for SQL text over a caller's connection. explainSQL
 * temporarily changes the connection's current SQLID, schema and path, runs EXPLAIN ALL SET
 * QUERYNO, and restores those settings in a finally block. explainMonitor and explainCache
 * delegate to RunSQL.runSQL with different mode numbers. explainSQLByStoredProcedure calls a named
 * procedure, logs its SQL code, state and message, and swallows failures. The two synchronized
 * methods lock the same class, so they never run at the same time.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class Explainer {
	
	private static String className="com.ibm.db2zos.osc.dc.wcc.sp.util.Explainer";
	
	/**
	 * Explains sqlText when it is non-null, otherwise the first stmtLen chars of stmt. The path is
	 * built from resource and stmtType, and the caller's settings are restored afterwards.
	 */
	public synchronized static void explainSQL(Connection con,String schema, int queryNo, String sqlText, String stmtType, String pkQualifier, String cacheOwner, int resource,char[] stmt, int stmtLen,String sqlid) throws SQLException {

		WCCLogger.entryLog(className,"explainSQL(Connection con)",new Object[]{sqlText,schema,new Integer(queryNo)});
		// The statement is created before the try, so the finally block closes it even if reading
		// the current path fails.
		Statement stmt1 = con.createStatement();
		
		String realSchema=null;
		String savePath=null;
		

		
		String currPath = null;
		try {
			currPath = WCCConst.getCurrentPath(con);
			
			WCCLogger.infoTrace(className,className,
					"CURRENT PATH: "+currPath);
			WCCLogger.infoTrace(className,className,
					"CURRENT SQL ID: "+sqlid);
			
			if(WCCConst.ENABLE_SWTICH_SQLID){
				//set current sqlid to be DB2OSCA, prepare to check, modify and execute SQL
				WCCConst.setCurrentSQLID(con, "DB2OSCA");	
			}
			// The schema switch is skipped when the mode is at most 4 on V8 and schema is non-null
			// and not DB2OSCA. realSchema then stays null, so the finally block leaves the schema
			// alone.
			if ((WCCConst.getDbMode(con)<=4) && WCCConst.isRealDB2V8(con) && (schema!=null && !schema.equals("DB2OSCA"))) {
				WCCLogger.warningLog(className, "explainSQL()", "V8 CM doesn't support special register :SCHEMA");
				WCCLogger.infoTrace(className, "explainSQL()", "V8 CM doesn't support special register :SCHEMA");
			} else {
				realSchema=WCCConst.getCurrentSchema(con);
				//change schema to avoid SQL Same text exist in multiple schemas
				WCCConst.setCurrentSchema(con,schema);
			}
			

			String path=null;
			// here, either PACKAGE or PLAN is OK to determine pkQualifier
			
			if((resource==SourceType.PACKAGE.toInt().intValue()) || (resource==SourceType.PLAN.toInt().intValue()) ){
				if(stmtType!= null && stmtType.compareTo("B")==0){
					if(pkQualifier==null||pkQualifier.length()==0)
					    path=schema+","+currPath;
					else path=pkQualifier+","+schema+","+currPath;
					
				}
				else{
					path=sqlid+","+schema+","+currPath;
				}
			}else if(resource==SourceType.CACHE.toInt().intValue()){
				if(stmtType!= null && stmtType.compareTo("B")==0){
					path=schema+","+currPath;
				}else{
					path=cacheOwner+","+schema+","+currPath;
				}
			}
			else{
				path=sqlid+","+schema+","+currPath;
			}
			
			
			WCCLogger.infoTrace(className,className,
					"NEW PATH: "+path);
			
			WCCConst.setCurrentPath(con, path);
			
			//explain plantable
			if (sqlText != null)
			{
            // Package and plan text goes through SQLCleaner.cleanForExplain, with CR, LF and tab
            // turned into spaces. Other sources are sent as given.
            if(resource==SourceType.PACKAGE.toInt().intValue()||resource==SourceType.PLAN.toInt().intValue())
				
               stmt1.executeUpdate("EXPLAIN"
								    + " ALL"
								    + " SET"
									+ " QUERYNO = "
									+ queryNo
									+ " FOR "
									+ SQLCleaner.cleanForExplain(sqlText).replaceAll("[\r\n\t]"," "));
			 else 	stmt1.executeUpdate("EXPLAIN"
							+ " ALL"
							+ " SET"
							+ " QUERYNO = "
							+ queryNo
							+ " FOR "
							+ sqlText);
		    }				
			else {
			      // The char-array branch cleans package and plan text but does not replace
			      // whitespace.
			      if(resource==SourceType.PACKAGE.toInt().intValue()||resource==SourceType.PLAN.toInt().intValue())
							stmt1.executeUpdate("EXPLAIN"
								    + " ALL"
								    + " SET"
									+ " QUERYNO = "
									+ queryNo
									+ " FOR "
									+ SQLCleaner.cleanForExplain(String.valueOf(stmt,0, stmtLen)));
			      else stmt1.executeUpdate("EXPLAIN"
								+ " ALL"
								+ " SET"
								+ " QUERYNO = "
								+ queryNo
								+ " FOR "
								+ String.valueOf(stmt,0, stmtLen));
					
			 }
		
		
		
			
		} finally {
			
			if (stmt1 != null) {
				stmt1.close();
			}
			// Restores run in order: SQLID (when the caller gave one, even with switching off),
			// then schema, then path. If one throws, the later ones do not run.
			if(sqlid!=null){
				WCCConst.setCurrentSQLID(con, sqlid);
			}
			if (realSchema != null) {
				WCCConst.setCurrentSchema(con, realSchema);
			}
			
			if(currPath!=null)
			   WCCConst.setCurrentPath(con,currPath);
		}
		
		
	}
	
	
	/**
	 * Uses DB2OSCA as the SQLID when switching is enabled, otherwise the connection's current
	 * SQLID. Passes statement id 0 and mode 3.
	 */
	public static void explainMonitor(Connection con, String sqlText) throws SQLException {
		
		String functionName="explainMonitor(Connection con)";
		WCCLogger.entryLog(className,functionName,new Object[]{sqlText});
	    String currentsqlid="DB2OSCA";
	    //if no switching for sqlid
	    if(!WCCConst.ENABLE_SWTICH_SQLID){
	    	currentsqlid = WCCConst.getCurrentSQLID(con);
	    }
	    RunSQL.runSQL(con, currentsqlid, 0, 3, sqlText);
		
	
		WCCLogger.exitLog(className,functionName,null);
	}
	/**
	 * Passes the caller's sqlid and stmtid through unchanged with mode 4 and ignores the switch
	 * flag.
	 */
	public static void explainCache(Connection con, String sqlid,
			int stmtid, String sqlText) throws SQLException {
		    String functionName="explainCache(Connection con)";
		    WCCLogger.entryLog(className,functionName,new Object[]{sqlText});
			RunSQL.runSQL(con,sqlid,stmtid,4,sqlText);
			WCCLogger.exitLog(className,functionName,null);	
		}
	
	
	/**
	 * procName is joined into the CALL text. The inputs are SQLID, query number, text, "Y" and
	 * resource; the outputs are code, state and message. An SQLException is only logged, so the
	 * caller cannot see the failure.
	 */
	public synchronized static void explainSQLByStoredProcedure(Connection con, int queryNo, String sqlText, String resource, String procName,String sqlid) {
		String methodName="explainSQLByStoredProcedure(Connection con)";
		WCCLogger.entryLog(className,methodName,null);		
		CallableStatement cstmt=null;
		

		try {
			// prepare the stored procedure
			cstmt = con.prepareCall("CALL "+procName+" (?,?,?,?,?,?,?,?)");
            //set on parameter
			if(!WCCConst.ENABLE_SWTICH_SQLID){
				cstmt.setString(1, sqlid);	
			}else{
				cstmt.setString(1, "DB2OSCA");
			}
			cstmt.setInt(2, queryNo);
			cstmt.setString(3, sqlText);
			cstmt.setString(4, "Y");
			cstmt.setString(5, resource);//resource
			//set on output parameter
			cstmt.registerOutParameter(6, Types.INTEGER);
			cstmt.registerOutParameter(7, Types.CHAR);
			cstmt.registerOutParameter(8, Types.VARCHAR);
			// Run the stored procedure
			cstmt.execute();
						
			WCCLogger.infoLog(className,methodName, "\nSQL CODE: " + cstmt.getInt(6)+"\nSQL STATE: "
					+ cstmt.getString(7)+"\nMESSAGE: "+ cstmt.getString(8));
			// The same three outputs are read a second time for console output.
			System.out.print("\nSQL CODE: " + cstmt.getInt(6)+"\nSQL STATE: "
					+ cstmt.getString(7)+"\nMESSAGE: "+ cstmt.getString(8));


		} catch (SQLException sqle) {
			WCCLogger.exceptionLog(className, methodName, sqle);
		} finally {

			if (cstmt != null) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// A close failure is printed to standard error, not logged.
					e.printStackTrace();
				}
			}
		}
		WCCLogger.exitLog(className,methodName,null);
		

}

	

}
