/*
 * Runs a fixed set of numbered static SQL statements through SQLJ contexts over a JDBC connection
 * and hands back their result sets. executeQuery validates the inputs, lazily builds one
 * connection context and its execution context, picks a profiled statement by the statement
 * number, binds string host variables, executes, and keeps the result set in a field.
 * getNextResultSet advances that same execution context to further result sets. close shuts the
 * current result set and the connection context while leaving the JDBC connection open. The
 * contexts and the result set are state shared across calls, so a query must run before
 * getNextResultSet has anything to return, and close resets all of it to null.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Implements the static executor contract for the statement numbers handled in executeQuery.
 * Statement text comes from IASQLs for tracing and checks, while execution goes through numbered
 * profile entries, so a statement number, its text lookup and its profile index must stay in step.
 */
public class IAStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {
	/**
	 * Class name passed to every trace call so that trace entries identify this executor.
	 */
	private static final String className = IAStaticSQLExecutorImpl.class.getName();
	/**
	 * Exclusive upper bound for statement numbers: checkInputGeneral rejects 10000 and above, so
	 * 9999 passes while 10000 fails.
	 */
	private static final int size = 10000;
	/**
	 * Kind code handed to checkConditions by executeQuery.
	 */
	private static int SELECT = 1;
	/**
	 * Kind code handed to checkConditions by executeUpdate.
	 */
	private static int NON_SELECT = 2;
	/**
	 * Connection context created from the inherited connection on the first execute call and
	 * reused until close sets it back to null.
	 */
	IASQLJContext sqljCxt=null;
	/**
	 * Execution context taken from sqljCxt. It is the lock for each statement run and the source
	 * of update counts and further result sets.
	 */
	ExecutionContext execSQLJCxt = null;
	/**
	 * Most recent result set. It is set by executeQuery and getNextResultSet, returned to callers,
	 * and closed by close.
	 */
	private ResultSet rs;
	
	/**
	 * Constructor for IAStaticSQLExecutorImpl.
	 */
	public IAStaticSQLExecutorImpl() {
		// Leaves the connection to the superclass; the contexts are built from the inherited
		// connection field only when a statement first runs.
		super();
	}

	/**
	 * Constructor for IAStaticSQLExecutorImpl.
	 * @param conn
	 */
	public IAStaticSQLExecutorImpl(Connection conn) {
		// Stores the connection in the superclass, where executeQuery and executeUpdate read it to
		// create the connection context.
		super(conn);
	}

	/**
	 * get static sql with special number
	 * @param sqlNo : the number of the sql
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#getSQLStatement(int)
	 */
	public String getSQLStatement(int sqlNo) {
		// Plain lookup in IASQLs. The same lookup feeds the trace text and checkConditions, so the
		// number passed here names the statement whose text the execute methods trace and check.
		return IASQLs.getSQL(sqlNo);
	}

	/**
	 * get and execute IA sql
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#executeQuery(int, com.ibm.db2zos.osc.sc.da.ParaType[], Object[])
	 */
	public ResultSet executeQuery(int sqlNo, ParaType hostVarTypes[], Object hostVars[]) throws ConnectionFailException, OSCSQLException 
	{
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		// Runs before any trace or context creation, so a number of 10000 or more, or arrays of
		// different lengths, fail without touching the database.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		// Logs the statement text and both arrays before execution, so a failing call can be
		// matched to its inputs.
		DAConst.entryTraceOnly(className,methodName,
			DAConst.T_START_SQL_EXECUTE
				+ IASQLs.getSQL(sqlNo)
				+ ". Parameters: "
				+ getArrayString(hostVars) 
				+ ". Parameter types: " 
				+ getArrayString(hostVarTypes));

		// The labelled block lets every case jump straight to the exit trace with break, while the
		// SQLException handler inside it still covers all cases.
		primestartpoint:
		{
			// Receives the statement text and the SELECT kind before any context is created.
			checkConditions(IASQLs.getSQL(sqlNo), SELECT);
			// Contexts are created lazily here and kept in fields, so later queries,
			// getNextResultSet and close all act on the same execution context.
			try
			{
				//create connection context to host variables input and sql execution.
				if(sqljCxt==null)
					sqljCxt = new IASQLJContext(connection);
				//create execution context from connection context.
				if(execSQLJCxt==null)
					execSQLJCxt= sqljCxt.getExecutionContext();

				// Each case fixes its host variable count through checkInputSpecial, binds strings
				// in order and picks its statement by index in the profile. Cases 700 and 703
				// share index 3, so both run the same profiled statement.
				switch(sqlNo)
				{
				// Expects exactly two strings, creator then name, bound as parameters 1 and 2.
				case 700: 
				case 703: 
				{
					// creator and name are passed as host variables.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					// A host variable that is not a String fails here with ClassCastException,
					// which the SQLException handler below does not catch.
					String CREATOR= ((String)hostVars[0]);
					String NAME= ((String)hostVars[1]);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter700 iter700 =null;
					// Register, bind, execute and release run as one unit under the execution
					// context's lock, so threads sharing this executor cannot interleave their
					// binds on one statement.
					synchronized (execSQLJCxt) { 
						// The third argument selects the statement within the profile; changing it
						// runs a different statement with these same bindings.
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3); 
						try { 
							__sJT_stmt.setString(1, CREATOR);
							__sJT_stmt.setString(2, NAME);
							// The iterator wraps the executed query together with the context's
							// fetch size and row limit; only its underlying result set is kept.
							iter700 = new IAIter700(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							// Released in finally so the execution context is free for the next
							// statement even when binding or execution throws.
							execSQLJCxt.releaseStatement();
						}
					}
					// Stored in the field as well as returned, so getNextResultSet and close act
					// on this result set.
					rs = iter700.getResultSet(); 
					break primestartpoint;
				}

				// Two strings, creator then name, bound to profile entry 4.
				case 701: 
				{
					// Rejects null arrays or any count other than two; for example three host
					// variables fail with PARAMETER_NOT_MATCH before any string is cast.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String CREATOR= ((String)hostVars[0]);
					String NAME= ((String)hostVars[1]);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter701 iter701 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4); 
						try { 
							__sJT_stmt.setString(1, CREATOR);
							__sJT_stmt.setString(2, NAME);
							iter701 = new IAIter701(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter701.getResultSet(); 
					break primestartpoint;
				}

				// Table creator and table name bound as parameters 1 and 2 of profile entry 5.
				case 706: 
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String TBCREATOR= ((String)hostVars[0]);
					String TBNAME= ((String)hostVars[1]);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter706 iter706 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5); 
						try { 
							__sJT_stmt.setString(1, TBCREATOR);
							__sJT_stmt.setString(2, TBNAME);
							iter706 = new IAIter706(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter706.getResultSet(); 
					break primestartpoint;
				}

				// Table owner and table name bound as parameters 1 and 2 of profile entry 6.
				case 707: 
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String TBOWNER= ((String)hostVars[0]);
					String TBNAME= ((String)hostVars[1]);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter707 iter707 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6); 
						try { 
							__sJT_stmt.setString(1, TBOWNER);
							__sJT_stmt.setString(2, TBNAME);
							iter707 = new IAIter707(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter707.getResultSet(); 
					break primestartpoint;
				}

				// Same two-string shape as 706, but bound to profile entry 2.
				case 207: 
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String TBCREATOR= ((String)hostVars[0]);
					String TBNAME= ((String)hostVars[1]);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter207 iter207 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2); 
						try { 
							__sJT_stmt.setString(1, TBCREATOR);
							__sJT_stmt.setString(2, TBNAME);
							iter207 = new IAIter207(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter207.getResultSet(); 
					break primestartpoint;
				}

				// Takes no host variables, so checkInputSpecial demands empty arrays; null arrays
				// are still rejected.
				case 1052 :
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 0);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter1052 iter1052 =null;
					synchronized (execSQLJCxt) { 
						// Nothing to bind, so the returned statement is not kept.
						execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
						try { 
							iter1052 = new IAIter1052(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter1052.getResultSet(); 
					break primestartpoint;
				}

				// Parameterless like 1052, run from profile entry 10.
				case 1035 :
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 0);
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter1035 iter1035 =null;
					synchronized (execSQLJCxt) { 
						execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
						try { 
							iter1035 = new IAIter1035(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter1035.getResultSet(); 
					break primestartpoint;
				}

				// Takes a single host variable: a String array of up to 30 names, spread over the
				// 30 fixed parameter markers of profile entry 0.
				case 201:
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					// Fixed buffer matching the statement's 30 markers; slots the caller does not
					// fill stay null.
					String NAMES[]=new String[30];
					// More than 30 names cannot be bound and raise HOST_VAR_OVER_FLOW; exactly 30
					// passes.
					if((((String[])hostVars[0]).length)>30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					int _OriHostNum_ =((Object[])hostVars[0]).length;
					int _FixHostNum_ =NAMES.length;
					// Smaller of the caller's count and 30. After the check above it always equals
					// the caller's count; for example 3 names give 3.
					int _HostVarNum_ = _FixHostNum_ > _OriHostNum_ ? _OriHostNum_: _FixHostNum_;
					// Copies the caller's names into the front of the buffer. With 3 names,
					// NAMES[3] to NAMES[29] remain null, so parameters 4 to 30 are bound as null
					// strings.
					System.arraycopy((Object[])hostVars[0],0,NAMES,0,_HostVarNum_);
					String h1= NAMES[0];
					String h2= NAMES[1];
					String h3= NAMES[2];
					String h4= NAMES[3];
					String h5= NAMES[4];
					String h6= NAMES[5];
					String h7= NAMES[6];
					String h8= NAMES[7];
					String h9= NAMES[8];
					String h10= NAMES[9];
					String h11= NAMES[10];
					String h12= NAMES[11];
					String h13= NAMES[12];
					String h14= NAMES[13];
					String h15= NAMES[14];
					String h16= NAMES[15];
					String h17= NAMES[16];
					String h18= NAMES[17];
					String h19= NAMES[18];
					String h20= NAMES[19];
					String h21= NAMES[20];
					String h22= NAMES[21];
					String h23= NAMES[22];
					String h24= NAMES[23];
					String h25= NAMES[24];
					String h26= NAMES[25];
					String h27= NAMES[26];
					String h28= NAMES[27];
					String h29= NAMES[28];
					String h30= NAMES[29];

					// Traces the count actually copied and the full buffer, including its null
					// slots.
					DAConst.entryTraceOnly(className,methodName,"Count:"+_HostVarNum_+"; Names: "+getArrayString(NAMES));
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter201 iter201 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
						try { 
							// Markers 1 to 30 are bound from h1 to h30 in order, so the caller's
							// array order decides which marker each name fills.
							__sJT_stmt.setString(1, h1);
							__sJT_stmt.setString(2, h2);
							__sJT_stmt.setString(3, h3);
							__sJT_stmt.setString(4, h4);
							__sJT_stmt.setString(5, h5);
							__sJT_stmt.setString(6, h6);
							__sJT_stmt.setString(7, h7);
							__sJT_stmt.setString(8, h8);
							__sJT_stmt.setString(9, h9);
							__sJT_stmt.setString(10, h10);
							__sJT_stmt.setString(11, h11);
							__sJT_stmt.setString(12, h12);
							__sJT_stmt.setString(13, h13);
							__sJT_stmt.setString(14, h14);
							__sJT_stmt.setString(15, h15);
							__sJT_stmt.setString(16, h16);
							__sJT_stmt.setString(17, h17);
							__sJT_stmt.setString(18, h18);
							__sJT_stmt.setString(19, h19);
							__sJT_stmt.setString(20, h20);
							__sJT_stmt.setString(21, h21);
							__sJT_stmt.setString(22, h22);
							__sJT_stmt.setString(23, h23);
							__sJT_stmt.setString(24, h24);
							__sJT_stmt.setString(25, h25);
							__sJT_stmt.setString(26, h26);
							__sJT_stmt.setString(27, h27);
							__sJT_stmt.setString(28, h28);
							__sJT_stmt.setString(29, h29);
							__sJT_stmt.setString(30, h30);
							iter201 = new IAIter201(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter201.getResultSet(); 
					break primestartpoint;
				}

				// Same 30-name handling as case 201, bound to profile entry 9.
				case 902:
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					String NAMES[]=new String[30];
					if((((String[])hostVars[0]).length)>30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					int _OriHostNum_ =((Object[])hostVars[0]).length;
					int _FixHostNum_ =NAMES.length;
					int _HostVarNum_ = _FixHostNum_ > _OriHostNum_ ? _OriHostNum_: _FixHostNum_;
					System.arraycopy((Object[])hostVars[0],0,NAMES,0,_HostVarNum_);
					String h1= NAMES[0];
					String h2= NAMES[1];
					String h3= NAMES[2];
					String h4= NAMES[3];
					String h5= NAMES[4];
					String h6= NAMES[5];
					String h7= NAMES[6];
					String h8= NAMES[7];
					String h9= NAMES[8];
					String h10= NAMES[9];
					String h11= NAMES[10];
					String h12= NAMES[11];
					String h13= NAMES[12];
					String h14= NAMES[13];
					String h15= NAMES[14];
					String h16= NAMES[15];
					String h17= NAMES[16];
					String h18= NAMES[17];
					String h19= NAMES[18];
					String h20= NAMES[19];
					String h21= NAMES[20];
					String h22= NAMES[21];
					String h23= NAMES[22];
					String h24= NAMES[23];
					String h25= NAMES[24];
					String h26= NAMES[25];
					String h27= NAMES[26];
					String h28= NAMES[27];
					String h29= NAMES[28];
					String h30= NAMES[29];

					DAConst.entryTraceOnly(className,methodName,"Count:"+_HostVarNum_+"; Names: "+getArrayString(NAMES));
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter902 iter902 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
						try { 
							__sJT_stmt.setString(1, h1);
							__sJT_stmt.setString(2, h2);
							__sJT_stmt.setString(3, h3);
							__sJT_stmt.setString(4, h4);
							__sJT_stmt.setString(5, h5);
							__sJT_stmt.setString(6, h6);
							__sJT_stmt.setString(7, h7);
							__sJT_stmt.setString(8, h8);
							__sJT_stmt.setString(9, h9);
							__sJT_stmt.setString(10, h10);
							__sJT_stmt.setString(11, h11);
							__sJT_stmt.setString(12, h12);
							__sJT_stmt.setString(13, h13);
							__sJT_stmt.setString(14, h14);
							__sJT_stmt.setString(15, h15);
							__sJT_stmt.setString(16, h16);
							__sJT_stmt.setString(17, h17);
							__sJT_stmt.setString(18, h18);
							__sJT_stmt.setString(19, h19);
							__sJT_stmt.setString(20, h20);
							__sJT_stmt.setString(21, h21);
							__sJT_stmt.setString(22, h22);
							__sJT_stmt.setString(23, h23);
							__sJT_stmt.setString(24, h24);
							__sJT_stmt.setString(25, h25);
							__sJT_stmt.setString(26, h26);
							__sJT_stmt.setString(27, h27);
							__sJT_stmt.setString(28, h28);
							__sJT_stmt.setString(29, h29);
							__sJT_stmt.setString(30, h30);
							iter902 = new IAIter902(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter902.getResultSet(); 
					break primestartpoint;
				}

				// Same 30-name handling as case 201, bound to profile entry 7.
				case 900:
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					String NAMES[]=new String[30];
					if((((String[])hostVars[0]).length)>30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					int _OriHostNum_ =((Object[])hostVars[0]).length;
					int _FixHostNum_ =NAMES.length;
					int _HostVarNum_ = _FixHostNum_ > _OriHostNum_ ? _OriHostNum_: _FixHostNum_;
					System.arraycopy((Object[])hostVars[0],0,NAMES,0,_HostVarNum_);
					String h1= NAMES[0];
					String h2= NAMES[1];
					String h3= NAMES[2];
					String h4= NAMES[3];
					String h5= NAMES[4];
					String h6= NAMES[5];
					String h7= NAMES[6];
					String h8= NAMES[7];
					String h9= NAMES[8];
					String h10= NAMES[9];
					String h11= NAMES[10];
					String h12= NAMES[11];
					String h13= NAMES[12];
					String h14= NAMES[13];
					String h15= NAMES[14];
					String h16= NAMES[15];
					String h17= NAMES[16];
					String h18= NAMES[17];
					String h19= NAMES[18];
					String h20= NAMES[19];
					String h21= NAMES[20];
					String h22= NAMES[21];
					String h23= NAMES[22];
					String h24= NAMES[23];
					String h25= NAMES[24];
					String h26= NAMES[25];
					String h27= NAMES[26];
					String h28= NAMES[27];
					String h29= NAMES[28];
					String h30= NAMES[29];

					DAConst.entryTraceOnly(className,methodName,"Count:"+_HostVarNum_+"; Names: "+getArrayString(NAMES));
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter900 iter900 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
						try { 
							__sJT_stmt.setString(1, h1);
							__sJT_stmt.setString(2, h2);
							__sJT_stmt.setString(3, h3);
							__sJT_stmt.setString(4, h4);
							__sJT_stmt.setString(5, h5);
							__sJT_stmt.setString(6, h6);
							__sJT_stmt.setString(7, h7);
							__sJT_stmt.setString(8, h8);
							__sJT_stmt.setString(9, h9);
							__sJT_stmt.setString(10, h10);
							__sJT_stmt.setString(11, h11);
							__sJT_stmt.setString(12, h12);
							__sJT_stmt.setString(13, h13);
							__sJT_stmt.setString(14, h14);
							__sJT_stmt.setString(15, h15);
							__sJT_stmt.setString(16, h16);
							__sJT_stmt.setString(17, h17);
							__sJT_stmt.setString(18, h18);
							__sJT_stmt.setString(19, h19);
							__sJT_stmt.setString(20, h20);
							__sJT_stmt.setString(21, h21);
							__sJT_stmt.setString(22, h22);
							__sJT_stmt.setString(23, h23);
							__sJT_stmt.setString(24, h24);
							__sJT_stmt.setString(25, h25);
							__sJT_stmt.setString(26, h26);
							__sJT_stmt.setString(27, h27);
							__sJT_stmt.setString(28, h28);
							__sJT_stmt.setString(29, h29);
							__sJT_stmt.setString(30, h30);
							iter900 = new IAIter900(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter900.getResultSet(); 
					break primestartpoint;
				}

				// Same 30-name handling as case 201, bound to profile entry 8.
				case 901:
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					String NAMES[]=new String[30];
					if((((String[])hostVars[0]).length)>30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					int _OriHostNum_ =((Object[])hostVars[0]).length;
					int _FixHostNum_ =NAMES.length;
					int _HostVarNum_ = _FixHostNum_ > _OriHostNum_ ? _OriHostNum_: _FixHostNum_;
					System.arraycopy((Object[])hostVars[0],0,NAMES,0,_HostVarNum_);
					String h1= NAMES[0];
					String h2= NAMES[1];
					String h3= NAMES[2];
					String h4= NAMES[3];
					String h5= NAMES[4];
					String h6= NAMES[5];
					String h7= NAMES[6];
					String h8= NAMES[7];
					String h9= NAMES[8];
					String h10= NAMES[9];
					String h11= NAMES[10];
					String h12= NAMES[11];
					String h13= NAMES[12];
					String h14= NAMES[13];
					String h15= NAMES[14];
					String h16= NAMES[15];
					String h17= NAMES[16];
					String h18= NAMES[17];
					String h19= NAMES[18];
					String h20= NAMES[19];
					String h21= NAMES[20];
					String h22= NAMES[21];
					String h23= NAMES[22];
					String h24= NAMES[23];
					String h25= NAMES[24];
					String h26= NAMES[25];
					String h27= NAMES[26];
					String h28= NAMES[27];
					String h29= NAMES[28];
					String h30= NAMES[29];

					DAConst.entryTraceOnly(className,methodName,"Count:"+_HostVarNum_+"; Names: "+getArrayString(NAMES));
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter901 iter901 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
						try { 
							__sJT_stmt.setString(1, h1);
							__sJT_stmt.setString(2, h2);
							__sJT_stmt.setString(3, h3);
							__sJT_stmt.setString(4, h4);
							__sJT_stmt.setString(5, h5);
							__sJT_stmt.setString(6, h6);
							__sJT_stmt.setString(7, h7);
							__sJT_stmt.setString(8, h8);
							__sJT_stmt.setString(9, h9);
							__sJT_stmt.setString(10, h10);
							__sJT_stmt.setString(11, h11);
							__sJT_stmt.setString(12, h12);
							__sJT_stmt.setString(13, h13);
							__sJT_stmt.setString(14, h14);
							__sJT_stmt.setString(15, h15);
							__sJT_stmt.setString(16, h16);
							__sJT_stmt.setString(17, h17);
							__sJT_stmt.setString(18, h18);
							__sJT_stmt.setString(19, h19);
							__sJT_stmt.setString(20, h20);
							__sJT_stmt.setString(21, h21);
							__sJT_stmt.setString(22, h22);
							__sJT_stmt.setString(23, h23);
							__sJT_stmt.setString(24, h24);
							__sJT_stmt.setString(25, h25);
							__sJT_stmt.setString(26, h26);
							__sJT_stmt.setString(27, h27);
							__sJT_stmt.setString(28, h28);
							__sJT_stmt.setString(29, h29);
							__sJT_stmt.setString(30, h30);
							iter901 = new IAIter901(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter901.getResultSet(); 
					break primestartpoint;
				}

				// Same 30-name handling as case 201, bound to profile entry 1.
				case 202:
				{
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					String NAMES[]=new String[30];
					if((((String[])hostVars[0]).length)>30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					int _OriHostNum_ =((Object[])hostVars[0]).length;
					int _FixHostNum_ =NAMES.length;
					int _HostVarNum_ = _FixHostNum_ > _OriHostNum_ ? _OriHostNum_: _FixHostNum_;
					System.arraycopy((Object[])hostVars[0],0,NAMES,0,_HostVarNum_);
					String h1= NAMES[0];
					String h2= NAMES[1];
					String h3= NAMES[2];
					String h4= NAMES[3];
					String h5= NAMES[4];
					String h6= NAMES[5];
					String h7= NAMES[6];
					String h8= NAMES[7];
					String h9= NAMES[8];
					String h10= NAMES[9];
					String h11= NAMES[10];
					String h12= NAMES[11];
					String h13= NAMES[12];
					String h14= NAMES[13];
					String h15= NAMES[14];
					String h16= NAMES[15];
					String h17= NAMES[16];
					String h18= NAMES[17];
					String h19= NAMES[18];
					String h20= NAMES[19];
					String h21= NAMES[20];
					String h22= NAMES[21];
					String h23= NAMES[22];
					String h24= NAMES[23];
					String h25= NAMES[24];
					String h26= NAMES[25];
					String h27= NAMES[26];
					String h28= NAMES[27];
					String h29= NAMES[28];
					String h30= NAMES[29];

					DAConst.entryTraceOnly(className,methodName,"Count:"+_HostVarNum_+"; Names: "+getArrayString(NAMES));
					if(sqljCxt==null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					if(execSQLJCxt==null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IAIter202 iter202 =null;
					synchronized (execSQLJCxt) { 
						RTStatement __sJT_stmt = execSQLJCxt.registerStatement(sqljCxt, IAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
						try { 
							__sJT_stmt.setString(1, h1);
							__sJT_stmt.setString(2, h2);
							__sJT_stmt.setString(3, h3);
							__sJT_stmt.setString(4, h4);
							__sJT_stmt.setString(5, h5);
							__sJT_stmt.setString(6, h6);
							__sJT_stmt.setString(7, h7);
							__sJT_stmt.setString(8, h8);
							__sJT_stmt.setString(9, h9);
							__sJT_stmt.setString(10, h10);
							__sJT_stmt.setString(11, h11);
							__sJT_stmt.setString(12, h12);
							__sJT_stmt.setString(13, h13);
							__sJT_stmt.setString(14, h14);
							__sJT_stmt.setString(15, h15);
							__sJT_stmt.setString(16, h16);
							__sJT_stmt.setString(17, h17);
							__sJT_stmt.setString(18, h18);
							__sJT_stmt.setString(19, h19);
							__sJT_stmt.setString(20, h20);
							__sJT_stmt.setString(21, h21);
							__sJT_stmt.setString(22, h22);
							__sJT_stmt.setString(23, h23);
							__sJT_stmt.setString(24, h24);
							__sJT_stmt.setString(25, h25);
							__sJT_stmt.setString(26, h26);
							__sJT_stmt.setString(27, h27);
							__sJT_stmt.setString(28, h28);
							__sJT_stmt.setString(29, h29);
							__sJT_stmt.setString(30, h30);
							iter202 = new IAIter202(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows());
						} finally{
							execSQLJCxt.releaseStatement();
						}
					}
					rs = iter202.getResultSet(); 
					break primestartpoint;
				}

				// Numbers without a case run no statement, and the method then returns the rs
				// field as it stands.
				default:
					break primestartpoint;
				}
			}catch(SQLException sqlEx){
				// Database errors from any case are traced and rethrown as OSCSQLException
				// carrying the vendor error code and SQLState, so callers see a single exception
				// type.
				DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE); 
				throw new OSCSQLException(sqlEx, new OSCMessage(
						DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
			}
		}
		// Reached after any case breaks out of the labelled block; rs then holds the result set
		// just stored.
		DAConst.exitTraceOnly(className,methodName,DAConst.T_SUCESS_SQL_EXECUTE);
		return rs;
	}
	
	/**
	 * execute update sql, no return result set.
	 * 
     * @param sqlNo : sql specified number defined by tooling.
     * @param hostVarTypes : array of host variable data types.
     * @param hostVars : array of host variables.
     *
	 * @return :  update count of the execution context
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int executeUpdate(int sqlNo, ParaType hostVarTypes[], Object hostVars[]) throws ConnectionFailException, OSCSQLException
	{
		String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";		
		// Same validation as executeQuery: the number must be below 10000, and the arrays must
		// have equal lengths when both are given.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className,methodName, 
					DAConst.T_START_SQL_EXECUTE
					+ IASQLs.getSQL(sqlNo)
					+ ". Parameters: "
					+ getArrayString(hostVars) 
					+ ". Parameter types: " 
					+ getArrayString(hostVarTypes));

		//check the condition of parameters.
		checkConditions(IASQLs.getSQL(sqlNo), NON_SELECT);
		
		// Holds the reported count. The catch rethrows, so the method returns only a value read
		// from the context.
		int retValue = -1;
		try
		{
			// Builds the contexts in the same lazy way as executeQuery, so an update call can be
			// the first call on this executor.
			if(sqljCxt==null)
				sqljCxt = new IASQLJContext(connection);
			if(execSQLJCxt==null)
				execSQLJCxt= sqljCxt.getExecutionContext();
			// This method runs no statement itself; the value is whatever update count the
			// execution context reports from its latest execution.
			retValue = execSQLJCxt.getUpdateCount();
		}catch(SQLException sqlEx){
        	// Traced and then wrapped with the error code and SQLState, as in executeQuery.
        	DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);  
	   		throw new OSCSQLException(sqlEx, new OSCMessage(
	   				                      DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        DAConst.exitTraceOnly(className,methodName,DAConst.T_SUCESS_SQL_EXECUTE);
		return retValue;
	    
	}
	
	/**
	 * Stored procedures are not supported.
	 * @param sqlNo : sql specified number defined by tooling.
     * @param inParaTypes : array of input host variable data types.
     * @param inParas : array of host variables.
     * @param outParaTypes : array of output host variable data types.
     * @param outParas : array of host variables.
     *
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#executeStroredProcedure(int, com.ibm.db2zos.osc.sc.da.ParaType[], Object[], com.ibm.db2zos.osc.sc.da.ParaType[], Object[])
	 */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType inParaTypes[],
			Object inParas[], ParaType outParaTypes[], Object outParas[]) throws ConnectionFailException, OSCSQLException 
	{
		 // Every call throws, whatever the arguments, without any tracing or validation first.
		 throw new UnsupportedOperationException();
	}

	/**
	 * Returns ResultSet in order
	 * @return : all result sets for executed select sql.
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#getNextResultSet()
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		// Stays null when no query has run yet, after close, or when the context has no further
		// result set.
		ResultSet retValue = null;
		//if rs is not the last one's result, execSQLJCxt will contain its next result.
		// need to retrieve next result set and assign it to rs to support getResultSet.
		try{
			if(execSQLJCxt != null){
			    // The assignment happens before the null test, so once the results are exhausted
			    // rs becomes null as well and close then skips closing a result set.
			    if((rs = execSQLJCxt.getNextResultSet())!=null){
					retValue = rs;
				}
				
			}
		}catch(SQLException sqlEx){
			// The failure is traced and wrapped with the error code and SQLState, as in the
			// execute methods.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
		   	throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
	    }
           	
        DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * close result set and release connection, execution and connection context.
	 */
	public void close() 
	{
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
			DAConst.T_START_CLOSE_SQLEXECUTOR);
		// The outer try catches SQLException from either close, and its finally clears all shared
		// fields whether or not closing worked.
		try {
			// The result set is closed, then the context (with the result sets of earlier calls);
			// false keeps the connection open.
			try {
			// rs is null when no query has run or when getNextResultSet has moved past the last
			// result.
			if(rs != null) 
			{
                rs.close();
			}
			} finally {
				// Runs in finally so the connection context is closed even when closing the result
				// set throws.
				if(sqljCxt != null)
					sqljCxt.close(false);
			}
		} catch (SQLException sqlEx) 
		{
			// Close failures are logged as a warning and swallowed, so close never passes
			// SQLException to its caller.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally
		{
		    // Cleared in finally, including the inherited connection, so a later call builds new
		    // contexts instead of reusing closed ones.
		    rs = null;
		    connection = null;
		    sqljCxt = null;
		    execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}
	
	/**
	 *  general input check for host variables at executeQuery and executeUpdate.
	 * @param sqlNo : sql code number.
	 * @param hostVarTypes : array of host variable data types.
	 * @param hostVars : array of host variables.
	 * @return : boolean    true->pass checkInputGeneral;  
	 * @throws OSCSQLException
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType hostVarTypes[], Object hostVars[]) throws OSCSQLException {
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Only an upper bound is checked. For example 10000 fails with SQL_NOT_EXIST, while 9999
		// or any negative number passes on to the switch.
		if(sqlNo >=size) {
		    DAConst.traceOnly(className, methodName,
			                  DAConst.T_SQL_NOT_EXIST
			                  + "sqlNo is: " + sqlNo);
		    throw new OSCSQLException(null,	new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		// The length mismatch is tested only when both arrays exist. Null arrays pass here and are
		// rejected later only where checkInputSpecial runs.
		if(hostVars!=null&&hostVarTypes!=null&&hostVars.length!=hostVarTypes.length)
		{
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE
						+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
	        throw new OSCSQLException(null,
					new OSCMessage(DAConst.LENGTH_NOT_SAME));
	
		}
		// Always true; failures are reported by exception, so callers ignore the return value.
		return true;  
	}
	
	/**
	 * check special host variable and parameter.
	 * @param sqlNo : sql code number.
	 * @param hostVarTypes : array of host variable data types.
	 * @param hostVars : array of host variables.
	 * @param shouldNumber : the specified number.
	 * @return : boolean  true->pass checkInputSpecial
	 * @throws OSCSQLException
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType hostVarTypes[], Object hostVars[], int shouldNumber)
			throws OSCSQLException {
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		//Parameter Exception and HostVar Exception Validation.
    	if(hostVars==null||hostVarTypes==null)
    	{
			// Both arrays must exist even for statements with no host variables, so parameterless
			// calls must pass empty arrays.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE+ DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NULL));    		
    	}else if(hostVars.length!=shouldNumber){
			// Only hostVars is counted. checkInputGeneral has already made hostVarTypes the same
			// length when both are present, so both arrays match shouldNumber.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
    	}
		
		// Always true when reached; a failed check throws instead.
		return true;
	}
}
