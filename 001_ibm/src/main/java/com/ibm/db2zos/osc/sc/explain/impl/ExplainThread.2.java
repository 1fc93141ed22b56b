package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.da.DAConst;
import com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;
import com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainStoredProcedureException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.explain.util.SQLCleaner;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Explains one SQL statement on one connection. It fills missing SQLID and schema, runs EXPLAIN
 * directly or through a stored procedure, builds the explain model, and puts the special registers
 * back afterwards.
 */
public class ExplainThread extends Thread{
	private final static String className = ExplainThread.class.getName();
	/**
	 * Cancellation is checked in buildExplainModel only when this is true.
	 */
	boolean isAsychronous = false;
	private ExplainInfoImpl epInfo;
	private ExplainParameters epParas;	
	private Connection conn;
	private SQL sql;
	private DynamicSQLExecutor dSQLExecutor;
	/**
	 * In the code here this flag only appears in trace messages.
	 */
	boolean isLoadFromFile = false;

	/**
	 * These hold register values to restore afterwards. A null value means reSetDBEnviroment
	 * leaves that register alone.
	 */
	private String oldSqlID;
	private String oldSchema;
	private String oldHint;
	private String oldMqt;
	private String oldMqtAge;
	private String oldDegree;

	/**
	 * Returns the value as an SQL string literal, doubling embedded quotes.
	 */
	private static String toStringLiteral(String value){
		// Example: O'Brien becomes 'O''Brien', so a quote inside a register value cannot end the
		// literal early. A null value throws, so callers check for null first.
		return "'" + value.replaceAll("'", "''") + "'";
	}

	
	/**
	 * Checks whether the input parameters are set,if not, use default value.
 	 * @throws ExplainException	 
	 */
	private void checkParameters()throws ExplainException{
		final String methodName = "checkParameters()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to check the parameters.");
		
		/*Set default value*/
		if(dSQLExecutor == null){
			// The executor is created on first use and then shared by every method of this thread,
			// all on the same connection.
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}
		String token = null;
		try {
			// Only a null or empty SQLID is filled from the database. A value given by the caller
			// is kept.
			if(epParas.getSQLID() == null || epParas.getSQLID().length() == 0){
				try{
					dSQLExecutor.setSQLStatement("select CURRENT SQLID from sysibm.sysdummy1");
					ResultSet rsRegister = dSQLExecutor.executeQuery();
					rsRegister.next();
					String defualtSQLID = rsRegister.getString(1);
					epParas.setSQLID(defualtSQLID);
					rsRegister.close();
				}catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to get special register: CURRENT SQLID");
				}
			}
			if(epParas.getSCHEMA() == null || epParas.getSCHEMA().length() == 0){
				try{				
					dSQLExecutor.setSQLStatement("select CURRENT SCHEMA from sysibm.sysdummy1");
					ResultSet rsRegister = dSQLExecutor.executeQuery();
					rsRegister.next();
					String defaultSchema = rsRegister.getString(1);
					epParas.setSCHEMA(defaultSchema);
					rsRegister.close();
				}catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to get special register: CURRENT SCHEMA");
				}
			}
		}catch (OSCSQLException e) {
			String[] tokens = {token,e.getSqlCode(),e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010503",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010504");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to set environment parameters of the database.");

	}
	
	/**
	 * re-set environment parameter of the database
 	 * @throws ExplainException
	 */
	private void reSetDBEnviroment(boolean isSuccess)throws ExplainException{
		final String methodName = "reSetDBEnviroment(boolean isSuccess)";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to re-set environment parameters of the database.");
		// The transaction is ended, according to isSuccess, before any SET statement is sent.
		this.endTransaction(isSuccess);
		if(dSQLExecutor == null){
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}
		String token = null;
		try {
			if(oldSqlID != null){
				// token names the register being set, so a failure message can say which one
				// failed.
				token = "CURRENT SQLID";				
				dSQLExecutor.setSQLStatement("SET CURRENT SQLID = " + toStringLiteral(oldSqlID.trim()));
				dSQLExecutor.executeUpdate();
			}
			if(oldSchema != null){
				token = "SCHEMA";				
				dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(oldSchema.trim()));
				dSQLExecutor.executeUpdate();
			}
			// DEGREE, hint and table type registers are restored only for REEXPLAIN. SQLID and
			// schema are restored whenever a saved value exists.
			if(epParas.isREEXPLAIN()){
				if(oldDegree != null){
					token = "CURRENT DEGREE";				
					// Unlike SQLID and schema, this value is quoted without trimming.
					dSQLExecutor.setSQLStatement("SET CURRENT DEGREE = " + toStringLiteral(oldDegree));
					dSQLExecutor.executeUpdate();
				}
				if(oldHint != null){
					token = "CURRENT OPTIMIZATION HINT";				
					dSQLExecutor.setSQLStatement("SET CURRENT OPTIMIZATION HINT = " + toStringLiteral(oldHint));
					dSQLExecutor.executeUpdate();
				}
				if(oldMqt != null){
					token = "CURRENT MAINTAINED TABLE TYPES";				
					// The saved value is appended as it stands, with no quoting, so it must
					// already be valid text for this SET clause.
					dSQLExecutor.setSQLStatement("SET CURRENT MAINTAINED TABLE TYPES " + oldMqt);
					dSQLExecutor.executeUpdate();
				}
				if(oldMqtAge != null){
					token = "CURRENT REFRESH AGE";				
					dSQLExecutor.setSQLStatement("SET CURRENT REFRESH AGE " + oldMqtAge);
					dSQLExecutor.executeUpdate();
				}			
			}
		}catch (OSCSQLException e) {
			String[] tokens = {token,e.getSqlCode(),e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010503",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010504");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to re-set environment parameters of the database.");
	}
		
	/**
	 * Run the EXPLAIN statement for this SQL.
	 * @throws ConnectionFailException 
	 * @throws ExplainException 
	 * @throws ExplainStoredProcedureException 
	 */
	private void explain() throws ConnectionFailException, ExplainException, ExplainStoredProcedureException{
		
		final String methodName = "explain()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to EXPLAIN SQL object.");
		
		if(dSQLExecutor == null){
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}			
		// Without REEXPLAIN, only statements whose SOURCE is CACHE are explained. Any other source
		// returns having run nothing.
		if(!epParas.isREEXPLAIN()){//without re-explain, only statements from the statement cache are explained
			String source = (String) sql.getAttr("SOURCE");
			if(source != null && source.equals("CACHE")){
				String stmtID = (String) sql.getAttr("STMT_ID");
				// The statement ID attribute is appended as it stands.
				dSQLExecutor.setSQLStatement("EXPLAIN STMTCACHE STMTID " + stmtID);
				try {
					dSQLExecutor.executeUpdate();
				} catch (OSCSQLException e) {
					String[] tokens = {e.getSqlCode(), e.getSqlState()};
					OSCMessage msg = new OSCMessage("03010502",tokens);
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
					throw new  ExplainException(e, msg);
				}				
			}
			return;
		}

		String sqlText = sql.getText();
		String source = (String) sql.getAttr("SOURCE");
		// The text is cleaned only when the SQL carries a non-empty SOURCE. Otherwise it goes to
		// EXPLAIN exactly as given.
		if(source != null && !source.equals("")){
		    if (EPLogTracer.isTraceEnabled()){
			    EPLogTracer.exitTraceOnly(className, methodName, "Starts to change sql to explainable, the input: " + sqlText);
		    }			
			sqlText = SQLCleaner.cleanForExplain(sqlText);
			if (EPLogTracer.isTraceEnabled()){
			    EPLogTracer.exitTraceOnly(className, methodName, "Finishes to change sql to explainable, the output: " + sqlText);
		    }	
		}
		if(epParas.isBYPROC()){
			// EXPLAIN through the stored procedure: 5 input and 3 output parameters
			String callSql = "CALL " + epParas.getPROCSCHEMA() + "." + epParas.getPROCNAME() + "(?,?,?,?,?,?,?,?)";
			dSQLExecutor.setSQLStatement(callSql);
			String schemaMark;
			String schema;
			// A blank or null schema sends flag "N" with the word DEFAULT, never an empty schema.
			if(epParas.getSCHEMA() != null && !epParas.getSCHEMA().trim().equals("")){
				schemaMark = "Y";
				schema = epParas.getSCHEMA();
			}else{
				schemaMark = "N";
				schema = "DEFAULT";
			}
			ParaType[] inTypes = {ParaType.VARCHAR, ParaType.INTEGER, ParaType.VARCHAR, ParaType.CHAR, ParaType.VARCHAR};
			// The order must match inTypes and the first five markers of the CALL: SQLID, QUERYNO,
			// statement text, schema flag, schema.
			Object[] inParas = {epParas.getSQLID(), new Integer(epParas.getQUERYNO()), sqlText, schemaMark, schema};
			ParaType[] outTypes = {ParaType.INTEGER, ParaType.CHAR, ParaType.VARCHAR};
			Object[] outParas = new Object[3];
			try {
				dSQLExecutor.executeStoredProc(inTypes, inParas, outTypes, outParas);
				List sqlWarnings = dSQLExecutor.getWarnings();
				epInfo.getWarnings().addAll(sqlWarnings);
			} catch (OSCSQLException e) {
				String[] tokens = {epParas.getPROCSCHEMA(), epParas.getPROCNAME(), e.getSqlCode(), e.getSqlState()};
				OSCMessage msg = new OSCMessage("03010401",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
				throw new  ExplainException(e, msg);
			}
			// A null output is read as SQLCODE 0 and an empty SQLSTATE, so a missing result counts
			// as success. Negative codes throw, positive codes become a warning, and zero adds
			// nothing.
			int sqlCode = outParas[0] != null ? ((Integer) outParas[0]).intValue() : 0;
			String sqlState = outParas[1] != null ? outParas[1].toString() : "";
			// The message text follows directly after the SQLSTATE with no separator, e.g.
			// "SQLCODE = -1\r\n SQLSTATE = xxxxx" and then the message.
			String sqlError_str = "SQLCODE = " + sqlCode + "\r\n SQLSTATE = " + sqlState;
			String errMsg = outParas[2] != null ? outParas[2].toString() : "";
			if(sqlCode < 0){
				SQLException sqlEx = new SQLException(sqlError_str + errMsg);
				String[] tokens = {epParas.getPROCSCHEMA(), epParas.getPROCNAME(), String.valueOf(sqlCode), sqlState};
				OSCMessage msg = new OSCMessage("03010401",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(sqlEx, className, methodName, msg.getEnglishString());
				throw new  ExplainStoredProcedureException(sqlEx, msg);
			}
			if(sqlCode > 0){
				String[] token = {String.valueOf(sqlCode), sqlState};
				OSCMessage warning = new OSCMessage(DAConst.SQL_WARNING, token);
				epInfo.getWarnings().add(warning);
			}
		}else{
			// QUERYNO ties the rows written by EXPLAIN to this statement.
			dSQLExecutor.setSQLStatement("EXPLAIN PLAN SET QUERYNO = " + epParas.getQUERYNO() + " FOR " + sqlText);
			try {
				dSQLExecutor.executeUpdate();
				List sqlWarnings = dSQLExecutor.getWarnings();
				epInfo.getWarnings().addAll(sqlWarnings);
			} catch (OSCSQLException e) {
				String[] tokens = {e.getSqlCode(), e.getSqlState()};
				OSCMessage msg = new OSCMessage("03010502",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
				throw new  ExplainException(e, msg);
			}
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to EXPLAIN SQL object.");
	}
	
	/**
	 * Generates explain info for this SQL,
	 * @throws ExplainInfoException
	 * @throws CatalogInfoException
	 * @throws ExtractExplainDataException
	 * @throws ExplainException
	 */
	private void buildExplainModel()throws ExplainInfoException, CatalogInfoException,
										   ExtractExplainDataException, ExplainException{

		final String methodName = "buildExplainModel()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to build the explain model.");

		// Set current schema to sqlid from ExplainParameters  if REEXPLAIN(YES)
		try{
			boolean schemaSet = false;
			// The schema is switched only with a connection, a non-null SCHEMA and REEXPLAIN.
			// Otherwise extraction runs under the current registers.
			if (conn != null && epParas.getSCHEMA() != null){				
				if(dSQLExecutor == null){
					dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
				}		
				if(epParas.isREEXPLAIN()){
					// The comparison ignores case, so SQLID "abc" and schema "ABC" count as equal
					// and the schema is not switched.
					if(!epParas.getSQLID().equalsIgnoreCase(epParas.getSCHEMA())){
						// Switching the schema makes extractExplainInfo run with CURRENT SCHEMA
						// equal to the SQLID.
						dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(epParas.getSQLID().trim()));
						dSQLExecutor.executeUpdate();
						schemaSet = true;
						if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()){
							EPLogTracer.infoLogTrace(className, methodName, "REEXPLAIN=YES, Set current Schema to SQLID " + epParas.getSQLID());
						}
					}else{
						if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()){
							EPLogTracer.infoLogTrace(className, methodName, "REEXPLAIN=YES, current schema equals current SQLID,schema not set.");
						}
					}
				}				
			}
			extractExplainInfo();
			// This runs only when extractExplainInfo returns normally. The schema is put back to
			// the value in ExplainParameters, not to a value read from the database.
			if(schemaSet && epParas.getSCHEMA() != null){
				// Reset current schema to previous schema which was set by caller
				dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(epParas.getSCHEMA().trim()));
				dSQLExecutor.executeUpdate();		
			}
			// Cancellation is checked only in asynchronous mode. It returns normally without
			// error, so catalog extraction and relation building are skipped.
			if(isAsychronous && epInfo.isCanceling()){
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
				return;
			}
		} catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010601");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
			
		} catch (OSCSQLException e) {
			String[] tokens = {e.getSqlCode(), e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (SQLException e) {
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName,"");
			// The vendor error code is turned into text for the message tokens.
			String[] tokens = {String.valueOf(e.getErrorCode()), e.getSQLState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (StaticSQLExecutorException e) {
			OSCMessage msg = new OSCMessage("03010605");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		}

		// Catalog failures map to the same messages as explain extraction. SQL errors also trace
		// isLoadFromFile.
		try {
		    extractCatalogInfo();
		    // The second cancellation point sits between catalog extraction and building the
		    // relations between explain and catalog data.
		    if(isAsychronous && epInfo.isCanceling()){
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
				return;
			}
		    buildRelationsExpCata();
		} catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010601");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);	
		} catch (OSCSQLException e) {
			String[] tokens = {e.getSqlCode(), e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString() + " isLoadFromFile: " + this.isLoadFromFile);
			throw new  ExtractExplainDataException(e, msg);
		} catch (StaticSQLExecutorException e) {
			OSCMessage msg = new OSCMessage("03010605");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (SQLException e) {
			String[] tokens = {String.valueOf(e.getErrorCode()), e.getSQLState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString() + " isLoadFromFile: " + this.isLoadFromFile);
			throw new  ExtractExplainDataException(e, msg);
		}
		
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to build the explain model.");
	}

}
