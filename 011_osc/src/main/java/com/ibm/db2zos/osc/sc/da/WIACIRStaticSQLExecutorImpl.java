/*
 * Runs a fixed, numbered set of static SQL statements, with text from WIACIRSQLs, over one
 * connection, binding integer host variables from the caller. Numbers 0, 1, 2, 3, 8 and 10 are
 * queries run by executeQuery, which returns a ResultSet. Numbers 4, 5, 6, 7, 9, 11 and 12 are
 * updates run by executeUpdate, which returns an update count. Both paths validate the number and
 * host variables, trace the call, then create a connection context and execution context on first
 * use, keep them in fields and reuse them. Database failures are traced and rethrown as
 * OSCSQLException; close releases the last result set and the context and clears every field.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Calls share the two context fields and rs, so only the most recent result set is tracked; the
 * only locking is the per-statement synchronized block on the execution context.
 */
public class WIACIRStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {
	/**
	 * Passed to every DAConst trace call to identify where the message came from.
	 */
	private static final String className = WIACIRStaticSQLExecutorImpl.class
			.getName();
	/**
	 * Statement texts indexed by sqlNo, used for tracing, for checkConditions and by
	 * getSQLStatement.
	 */
	private static final String[] sqls = WIACIRSQLs.getSqls();
	
	/**
	 * Upper bound for sqlNo in checkInputGeneral: any number of 13 or more is rejected there. The
	 * local size in case 4 of executeUpdate hides this field only inside that switch.
	 */
	private static final int size = 13;

	/**
	 * Built on the first execute call from this.connection and reused by every later call until
	 * close closes and clears it.
	 */
	WIACIRSQLJContext       sqljCxt = null;
	/**
	 * Taken once from sqljCxt. Its getUpdateCount gives executeUpdate its result, and
	 * getNextResultSet reads further results from it.
	 */
	sqlj.runtime.ExecutionContext execSQLJCxt = null;

	/**
	 * Passed with the statement text to checkConditions by executeQuery.
	 */
	private static int SELECT = 1;// flag for select statement

	/**
	 * Passed with the statement text to checkConditions by executeUpdate.
	 */
	private static int NON_SELECT = 2;// flag for insert/delete/update statement

	/**
	 * Last result set handed to a caller, kept so that close can close it.
	 */
	private ResultSet rs;

	/**
	 * Takes no connection; the contexts are still built from this.connection on the first execute
	 * call.
	 */
	public WIACIRStaticSQLExecutorImpl() {
	}

	/**
	 * Hands conn to the superclass; the execute methods later read it as this.connection when they
	 * build sqljCxt.
	 */
	public WIACIRStaticSQLExecutorImpl(Connection conn) {

		super(conn);

	}

	/**
	 * No range check here, unlike the execute methods: a number outside the array throws
	 * ArrayIndexOutOfBoundsException, not OSCSQLException.
	 */
	public String getSQLStatement(int sqlNo) {

		return sqls[sqlNo];

	}

	/**
	 * Runs query number sqlNo with one Integer host variable bound to its only marker and returns
	 * the underlying ResultSet. The caller reads it, and this executor closes it on close or on
	 * its own context close.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		// Must run before the trace line, which indexes sqls[sqlNo]. It rejects numbers of 13 or
		// more and host-variable and type arrays of different lengths.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
				+ sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars) + ". Parameter types: " +getArrayString(hostVarTypes));
		checkConditions(sqls[sqlNo], SELECT);
		try {
			// Created on first use only. Later calls, including executeUpdate and
			// getNextResultSet, work on the same two contexts.
			if (sqljCxt == null)
				sqljCxt = new WIACIRSQLJContext(this.connection);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			// Each case binds its input and runs one profile entry. Entries are numbered densely
			// in source order, so statement 8 runs entry 4 and statement 10 runs entry 5.
			switch (sqlNo) {
			case 0:
				// Requires both arrays non-null and exactly one host variable. That value must be
				// an Integer, or the cast below throws ClassCastException.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				// Declared in the switch's shared scope, so cases 1, 2, 3, 8 and 10 assign this
				// same variable without declaring it again.
				int SESSION_ID ;
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter0 iter0;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				// Register, bind, execute and release run as one unit on the shared execution
				// context. The finally block releases the statement even when binding or execution
				// throws.
				synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				// Wraps the query result, carrying over the context's fetch size and maximum row
				// count.
				iter0 = new WIACIRIter0(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				// Only the ResultSet is kept; the iterator object goes out of scope at the end of
				// the case.
				rs = iter0.getResultSet();
				break;
				
			case 1:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter1 iter1;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Profile entry 1 is statement number 1; entries 0 to 3 match statement numbers 0
				// to 3.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				iter1 = new WIACIRIter1(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				rs = iter1.getResultSet();
				break;
				
			case 2:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter2 iter2;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				iter2 = new WIACIRIter2(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				rs = iter2.getResultSet();
				break;
				
			case 3:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter3 iter3;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				iter3 = new WIACIRIter3(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				rs = iter3.getResultSet();
				break;
				
			case 8:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter8 iter8;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 8 is profile entry 4, because statements 4 to 7 are updates that get
				// later entries.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				iter8 = new WIACIRIter8(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				rs = iter8.getResultSet();
				break;
				
			case 10:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				SESSION_ID = ((Integer) hostVars[0]).intValue();
				WIACIRIter10 iter10;
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 10 is profile entry 5, the last query entry; update entries start at
				// 6.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				iter10 = new WIACIRIter10(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
			    rs = iter10.getResultSet();
				break;
			}

		} catch (SQLException sqlEx) {
			// Only SQLException is mapped here. OSCSQLException from the input checks passes
			// through unchanged, and any failure skips the exit trace.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			// The original exception, its vendor error code and its SQLState are kept inside the
			// wrapper.
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;// result set returned by jdbc;

	}

	/**
	 * Runs update number sqlNo and returns the count reported by the execution context. Statements
	 * 4, 5 and 11 bind thirty ints from one int array; statements 6, 7, 9 and 12 bind one Integer.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {

		final String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className, methodName,DAConst.T_START_SQL_EXECUTE
				+ sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars) + ". Parameter types: " +getArrayString(hostVarTypes));
		// Same order as in executeQuery: the statement text is checked together with the
		// NON_SELECT flag before any context is created.
		checkConditions(sqls[sqlNo], NON_SELECT);
		// Replaced by getUpdateCount after the switch whenever no exception is thrown.
		int retValue = -1;
		try {
			if (sqljCxt == null)
				sqljCxt = new WIACIRSQLJContext(this.connection);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			switch (sqlNo) {
			
			case 4:
				// One host variable, which must be an int array for this statement.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				// Java fills the new array with zeros, so markers past the caller's values are
				// bound to 0.
				int [] parasAry = new int[30] ;
				// More than 30 values cannot fit the 30 markers, so the call fails before any copy
				// or database work.
				if (((int[])hostVars[0]).length > 30) {
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				
				int actureSize = ((int[])hostVars[0]).length;
				int hostVarsSize = parasAry.length;
				// The smaller of the two lengths. For example, input {7, 8, 9} gives 3: markers 1
				// to 3 get 7, 8 and 9, and markers 4 to 30 get 0.
				int size = hostVarsSize > actureSize ? actureSize: hostVarsSize;
				System.arraycopy(hostVars[0] , 0 , parasAry , 0 , size);

				// One local per marker, in order, so h1 binds marker 1 and h30 binds marker 30.
				int h1 = parasAry[0];
				int h2 = parasAry[1];
				int h3 = parasAry[2];
				int h4 = parasAry[3];
				int h5 = parasAry[4];
				int h6 = parasAry[5];
				int h7 = parasAry[6];
				int h8 = parasAry[7];
				int h9 = parasAry[8];
				int h10 = parasAry[9];
				int h11 = parasAry[10];
				int h12 = parasAry[11];
				int h13 = parasAry[12];
				int h14 = parasAry[13];
				int h15 = parasAry[14];
				int h16 = parasAry[15];
				int h17 = parasAry[16];
				int h18 = parasAry[17];
				int h19 = parasAry[18];
				int h20 = parasAry[19];
				int h21 = parasAry[20];
				int h22 = parasAry[21];
				int h23 = parasAry[22];
				int h24 = parasAry[23];
				int h25 = parasAry[24];
				int h26 = parasAry[25];
				int h27 = parasAry[26];
				int h28 = parasAry[27];
				int h29 = parasAry[28];
				int h30 = parasAry[29];
				// Logs the copied count and all thirty slots, trailing zeros included.
				DAConst.entryTraceOnly(className, methodName, "Count:"+size
						 + "; Names: "
						 + getArrayInt(parasAry));
				
					{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
					// Statement 4 is profile entry 6.
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
					try {
					__sJT_stmt.setInt(1, h1);
					__sJT_stmt.setInt(2, h2);
					__sJT_stmt.setInt(3, h3);
					__sJT_stmt.setInt(4, h4);
					__sJT_stmt.setInt(5, h5);
					__sJT_stmt.setInt(6, h6);
					__sJT_stmt.setInt(7, h7);
					__sJT_stmt.setInt(8, h8);
					__sJT_stmt.setInt(9, h9);
					__sJT_stmt.setInt(10, h10);
					__sJT_stmt.setInt(11, h11);
					__sJT_stmt.setInt(12, h12);
					__sJT_stmt.setInt(13, h13);
					__sJT_stmt.setInt(14, h14);
					__sJT_stmt.setInt(15, h15);
					__sJT_stmt.setInt(16, h16);
					__sJT_stmt.setInt(17, h17);
					__sJT_stmt.setInt(18, h18);
					__sJT_stmt.setInt(19, h19);
					__sJT_stmt.setInt(20, h20);
					__sJT_stmt.setInt(21, h21);
					__sJT_stmt.setInt(22, h22);
					__sJT_stmt.setInt(23, h23);
					__sJT_stmt.setInt(24, h24);
					__sJT_stmt.setInt(25, h25);
					__sJT_stmt.setInt(26, h26);
					__sJT_stmt.setInt(27, h27);
					__sJT_stmt.setInt(28, h28);
					__sJT_stmt.setInt(29, h29);
					__sJT_stmt.setInt(30, h30);
					__sJT_execCtx.executeUpdate();
					} finally {
					__sJT_execCtx.releaseStatement();
					}
					}
					}
				break;
			// Same 30-slot rules as case 4, with the separate array parasAry1 and its own overflow
			// check.
			case 5:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				int [] parasAry1 = new int[30] ;
				if (((int[])hostVars[0]).length > 30) {
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				
				int actureSize1 = ((int[])hostVars[0]).length;
				int hostVarsSize1 = parasAry1.length;
				int size1 = hostVarsSize1 > actureSize1 ? actureSize1 : hostVarsSize1;
				System.arraycopy(hostVars[0] , 0 , parasAry1 , 0 , size1);

				// h11 to h19 were declared under case 4 and are reassigned here, because all cases
				// share one switch scope. Moving those declarations into a block would stop this
				// case from compiling.
				h11 = parasAry1[0];
				h12 = parasAry1[1];
				h13 = parasAry1[2];
				h14 = parasAry1[3];
				h15 = parasAry1[4];
				h16 = parasAry1[5];
				h17 = parasAry1[6];
				h18 = parasAry1[7];
				h19 = parasAry1[8];
				// From slot 10 on, new locals h110 to h130 are declared, since the names h20 to
				// h30 are used differently in case 4.
				int h110 = parasAry1[9];
				int h111 = parasAry1[10];
				int h112 = parasAry1[11];
				int h113 = parasAry1[12];
				int h114 = parasAry1[13];
				int h115 = parasAry1[14];
				int h116 = parasAry1[15];
				int h117 = parasAry1[16];
				int h118 = parasAry1[17];
				int h119 = parasAry1[18];
				int h120 = parasAry1[19];
				int h121 = parasAry1[20];
				int h122 = parasAry1[21];
				int h123 = parasAry1[22];
				int h124 = parasAry1[23];
				int h125 = parasAry1[24];
				int h126 = parasAry1[25];
				int h127 = parasAry1[26];
				int h128 = parasAry1[27];
				int h129 = parasAry1[28];
				int h130 = parasAry1[29];
				DAConst.entryTraceOnly(className, methodName,"Count:"+size1
						 + "; Names: "
						 + getArrayInt(parasAry1));
				
					{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
					// Statement 5 is profile entry 7.
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
					try {
					__sJT_stmt.setInt(1, h11);
					__sJT_stmt.setInt(2, h12);
					__sJT_stmt.setInt(3, h13);
					__sJT_stmt.setInt(4, h14);
					__sJT_stmt.setInt(5, h15);
					__sJT_stmt.setInt(6, h16);
					__sJT_stmt.setInt(7, h17);
					__sJT_stmt.setInt(8, h18);
					__sJT_stmt.setInt(9, h19);
					__sJT_stmt.setInt(10, h110);
					__sJT_stmt.setInt(11, h111);
					__sJT_stmt.setInt(12, h112);
					__sJT_stmt.setInt(13, h113);
					__sJT_stmt.setInt(14, h114);
					__sJT_stmt.setInt(15, h115);
					__sJT_stmt.setInt(16, h116);
					__sJT_stmt.setInt(17, h117);
					__sJT_stmt.setInt(18, h118);
					__sJT_stmt.setInt(19, h119);
					__sJT_stmt.setInt(20, h120);
					__sJT_stmt.setInt(21, h121);
					__sJT_stmt.setInt(22, h122);
					__sJT_stmt.setInt(23, h123);
					__sJT_stmt.setInt(24, h124);
					__sJT_stmt.setInt(25, h125);
					__sJT_stmt.setInt(26, h126);
					__sJT_stmt.setInt(27, h127);
					__sJT_stmt.setInt(28, h128);
					__sJT_stmt.setInt(29, h129);
					__sJT_stmt.setInt(30, h130);
					__sJT_execCtx.executeUpdate();
					} finally {
					__sJT_execCtx.releaseStatement();
					}
					}
					}
				break;
			
			// One Integer host variable bound to a single marker.
			case 6:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				int SESSION_ID = ((Integer) hostVars[0]).intValue();
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 6 is profile entry 8.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
				try {
				__sJT_stmt.setInt(1, SESSION_ID);
				__sJT_execCtx.executeUpdate();
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				break;
				
			case 7:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				int SESSION_ID1 = ((Integer) hostVars[0]).intValue();
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 7 is profile entry 9.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
				try {
				__sJT_stmt.setInt(1, SESSION_ID1);
				__sJT_execCtx.executeUpdate();
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				break;
								
			case 9:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				int SESSION_ID21 = ((Integer) hostVars[0]).intValue();
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 9 is profile entry 10.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
				try {
				__sJT_stmt.setInt(1, SESSION_ID21);
				__sJT_execCtx.executeUpdate();
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				break;
			
			case 11:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				// Same 30-slot rules as case 4, with the array parasAry2.
				int [] parasAry2 = new int[30] ;
				if (((int[])hostVars[0]).length > 30) {
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				
				int actureSize2 = ((int[])hostVars[0]).length;
				int hostVarsSize2 = parasAry2.length;
				int size2 = hostVarsSize2 > actureSize2 ? actureSize2: hostVarsSize2;
				System.arraycopy(hostVars[0] , 0 , parasAry2 , 0 , size2);

				// h21 to h29 are the case 4 locals, reassigned here for the same shared-scope
				// reason as in case 5.
				h21 = parasAry2[0];
				h22 = parasAry2[1];
				h23 = parasAry2[2];
				h24 = parasAry2[3];
				h25 = parasAry2[4];
				h26 = parasAry2[5];
				h27 = parasAry2[6];
				h28 = parasAry2[7];
				h29 = parasAry2[8];
				int h210 = parasAry2[9];
				int h211 = parasAry2[10];
				int h212 = parasAry2[11];
				int h213 = parasAry2[12];
				int h214 = parasAry2[13];
				int h215 = parasAry2[14];
				int h216 = parasAry2[15];
				int h217 = parasAry2[16];
				int h218 = parasAry2[17];
				int h219 = parasAry2[18];
				int h220 = parasAry2[19];
				int h221 = parasAry2[20];
				int h222 = parasAry2[21];
				int h223 = parasAry2[22];
				int h224 = parasAry2[23];
				int h225 = parasAry2[24];
				int h226 = parasAry2[25];
				int h227 = parasAry2[26];
				int h228 = parasAry2[27];
				int h229 = parasAry2[28];
				int h230 = parasAry2[29];
				DAConst.entryTraceOnly(className, methodName,"Count:"+size2
						 + "; Names: "
						 + getArrayInt(parasAry2));
				
					{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
					// Statement 11 is profile entry 11.
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
					try {
					__sJT_stmt.setInt(1, h21);
					__sJT_stmt.setInt(2, h22);
					__sJT_stmt.setInt(3, h23);
					__sJT_stmt.setInt(4, h24);
					__sJT_stmt.setInt(5, h25);
					__sJT_stmt.setInt(6, h26);
					__sJT_stmt.setInt(7, h27);
					__sJT_stmt.setInt(8, h28);
					__sJT_stmt.setInt(9, h29);
					__sJT_stmt.setInt(10, h210);
					__sJT_stmt.setInt(11, h211);
					__sJT_stmt.setInt(12, h212);
					__sJT_stmt.setInt(13, h213);
					__sJT_stmt.setInt(14, h214);
					__sJT_stmt.setInt(15, h215);
					__sJT_stmt.setInt(16, h216);
					__sJT_stmt.setInt(17, h217);
					__sJT_stmt.setInt(18, h218);
					__sJT_stmt.setInt(19, h219);
					__sJT_stmt.setInt(20, h220);
					__sJT_stmt.setInt(21, h221);
					__sJT_stmt.setInt(22, h222);
					__sJT_stmt.setInt(23, h223);
					__sJT_stmt.setInt(24, h224);
					__sJT_stmt.setInt(25, h225);
					__sJT_stmt.setInt(26, h226);
					__sJT_stmt.setInt(27, h227);
					__sJT_stmt.setInt(28, h228);
					__sJT_stmt.setInt(29, h229);
					__sJT_stmt.setInt(30, h230);
					__sJT_execCtx.executeUpdate();
					} finally {
					__sJT_execCtx.releaseStatement();
					}
					}
					}
				break;
			
			case 12:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);//check input paramter 
				int SESSION_ID3 = ((Integer) hostVars[0]).intValue();
				{sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
				// Statement 12 is profile entry 12, the last entry used.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIRStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12);
				try {
				__sJT_stmt.setInt(1, SESSION_ID3);
				__sJT_execCtx.executeUpdate();
				} finally {
				__sJT_execCtx.releaseStatement();
				}
				}
				}
				break;
			
			}
			
			// Read from the shared execution context, so it reflects the statement just run in the
			// switch above.
			retValue = execSQLJCxt.getUpdateCount();

		}

		catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());

		}

		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
		return retValue;

	}

	/**
	 * Stored procedures are not run by this executor; every call throws.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
			Object[] outParas) throws ConnectionFailException, OSCSQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the next result of the last statement on the shared execution context, or null when
	 * there is none or no statement has run yet.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;
		try {
			if (execSQLJCxt != null){

				// Stores the new result in rs so that close closes it; the result set held before
				// is replaced, not closed here.
				if((rs = execSQLJCxt.getNextResultSet()) != null)
					retValue = rs;

			}

		} catch (SQLException sqlEx) {
			// Traces the failure and wraps it with the SQL error code and SQLState, like the
			// execute methods.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;

	}

	/**
	 * Never throws. A failure while closing is traced and logged as a warning, and the executor is
	 * still reset.
	 */
	public void close() {
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);

		try {

			// The inner finally closes the connection context even when closing rs throws.
			try {
			if (rs != null)
				rs.close();
			} finally {
			// closes the result sets of earlier calls too; false keeps the connection open
			if (sqljCxt != null)
				sqljCxt.close(false);
			}

		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);

		} finally {

			// Runs on success and on failure, so a later execute call builds fresh contexts.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;

		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);

	}

	/**
	 * Validates input shared by every statement. It returns true or throws, and callers ignore the
	 * return value.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Only the upper bound is checked here.
		if (sqlNo >= size) {
			DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
					+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.SQL_NOT_EXIST));

		}

		// Null arrays pass this check; checkInputSpecial rejects them later, inside the matching
		// case.
		if (hostVars != null && hostVarTypes != null) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
						+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));

			}

		}

		return true;

	}

	/**
	 * Per-statement check, run inside each case: both arrays must be non-null and hostVars must
	 * hold exactly hostVarnumber entries.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		if (hostVars == null || hostVarTypes == null) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));

		}

		// Every case passes 1, so even the thirty-marker updates take one array argument, not
		// thirty values.
		if (hostVars.length != hostVarnumber) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NOT_MATCH));

		}

		return true;
	}

    /**
     * 获得数组内容的字符串
     * @param array 整形数组
     * @return 数组中内容的字符串
     */
    private String getArrayInt(int[] array){
        // Puts "; " after each value, so {3, 0} becomes "3; 0; " and an empty array becomes "".
        StringBuffer strBuffer = new StringBuffer();
        
        // A null array returns an empty string, the same output as an empty array.
        if(array == null){
            return "";
        }
        for (int i = 0; i < array.length; i++) {
            strBuffer.append(String.valueOf(array[i]));
            strBuffer.append("; ");
        }
        
        return strBuffer.toString();
    }
	

}
