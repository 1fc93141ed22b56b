/*
 * Runs one of a fixed set of static SQL queries picked by a numeric id and returns its rows as a
 * JDBC ResultSet. executeQuery first checks the host-variable arrays, traces the call and runs
 * checkConditions on the statement text from WCCSQLs. It then builds one SQLJ connection context
 * and one execution context over the inherited connection, the first time only. A switch on sqlNo
 * casts the array elements to fixed types and binds them, in a per-case order, to one statement
 * index registered under a single profile key. The latest ResultSet is kept in rs, which
 * getNextResultSet replaces and close() closes before closing the SQLJ context and clearing all
 * state; SQL failures surface as OSCSQLException and stored-procedure calls are refused.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Builds on SQLExecutorImpl, from which it takes the connection field and checkConditions. Each
 * instance adds one SQLJ connection context, one execution context and the current result set as
 * state shared by executeQuery, getNextResultSet and close.
 */
public class WCCStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {
	/**
	 * Class tag passed to every trace and log call below, so trace lines from this executor carry
	 * the fully qualified class name.
	 */
	private static final String className = WCCStaticSQLExecutorImpl.class.getName();
	
	/**
	 * Built on the first executeQuery from the inherited connection and reused by every later
	 * call. close() closes it with close(false) and sets it back to null.
	 */
	WCCSQLJContext sqljCxt = null;

	/**
	 * Taken once from sqljCxt. Every case locks on it and registers its statement through it, and
	 * getNextResultSet reads further result sets from it, so all three depend on this single
	 * object.
	 */
	ExecutionContext execSQLJCxt = null;
	
	/**
	 * The most recent result set: set by each matched case, replaced by getNextResultSet, closed
	 * and cleared by close().
	 */
	private ResultSet rs;
	/**
	 * Statement texts loaded from WCCSQLs when the class initializes; executeQuery looks up text
	 * by number through WCCSQLs.getSQL rather than through this array.
	 */
	private static final String[] sqls = WCCSQLs.getSqls();
		
	/**
	 * Count of the loaded texts, fixed at class initialization.
	 */
	private static final int size = sqls.length;

	/**
	 * Statement-kind codes; executeQuery passes SELECT to checkConditions.
	 */
	private static int SELECT = 1;
	private static int NON_SELECT = 2;
	private static int STORED_PROC = 3;
		
	/**
	 * Leaves the connection to SQLExecutorImpl's defaults. executeQuery builds its SQLJ context
	 * from whatever the inherited connection field holds at the first query.
	 */
	public WCCStaticSQLExecutorImpl() {
		
	}
	
	/**
	 * Hands the connection to SQLExecutorImpl; executeQuery later reads the inherited connection
	 * field when it first builds sqljCxt.
	 */
	public WCCStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}
	
	/**
	 * Returns the same text that executeQuery traces and passes to checkConditions for this
	 * number.
	 */
	public String getSQLStatement(int sqlNo) {
		return WCCSQLs.getSQL(sqlNo);
	}
	
	/**
	 * Returns the result set of the selected query and also keeps it in rs for getNextResultSet
	 * and close(). The steps run in this order: length check, entry trace, checkConditions with
	 * the SELECT kind, lazy context setup, then the per-number bind and execute. The contents of
	 * hostVarTypes are only compared by length and traced; the casts in each case decide which
	 * Java type every element must have.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		
		//check input
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// The entry trace shows the looked-up text and both arrays. It runs after the length check
		// but before any per-case count check, so a call later rejected for a wrong count is still
		// traced with its inputs.
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
			+ WCCSQLs.getSQL(sqlNo) + ". Parameters: " + getArrayString(hostVars) + ". Parameter types: " + getArrayString(hostVarTypes));
			
		// checkConditions receives the text from WCCSQLs, but what executes below is the profile
		// statement chosen by the case. Nothing in this method ties the two together, so they
		// agree only while both are kept in step per sqlNo.
		checkConditions(WCCSQLs.getSQL(sqlNo), SELECT);
						
		try {
			//setup sqlj context & execution context
			if ( this.sqljCxt == null ) {
				// Built once per executor on the inherited connection and reused by every later
				// call until close() sets it back to null.
				this.sqljCxt = new WCCSQLJContext(this.connection);
			}
			// Taken from the connection context once. Reusing it means all calls on this executor
			// share one lock object and one source for getNextResultSet.
			if ( this.execSQLJCxt == null ) {
				this.execSQLJCxt = this.sqljCxt.getExecutionContext();
			}
			
			// sqlNo selects a case that binds hostVars to one profile statement. The statement
			// index follows sqlNo in order, and each gap in the numbering shifts the offset: the
			// index is sqlNo minus 1001 for 1001 to 1015, minus 1002 for 1017 to 1031, minus 1004
			// for 1034 to 1043 and minus 1005 for 1045 to 1110.
			switch ( sqlNo ) {
		
			// Statement 1001 takes exactly one Integer element, bound with setInt to marker 1 of
			// profile statement 0. This block shows the pattern every case repeats: count check,
			// casts, context guards, a locked register-bind-execute-release, then unwrapping the
			// iterator into rs.
			case 1001 : {
				// The count 1 must match the number of elements cast below. This call also rejects
				// null arrays, which checkInputGeneral let through.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// The cast fixes the element type: hostVars[0] must be an Integer whatever
				// hostVarTypes[0] says, because the ParaType values are never read here. A String
				// element fails with ClassCastException, which is not a SQLException and so
				// escapes the handler at the end unwrapped.
				Integer hostVar_0 = (Integer) hostVars[0];
				// Local copies keep this block on the same context objects even if close() nulls
				// the fields meanwhile. The null branch is taken only if sqljCxt is still null at
				// this point.
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				// Same guard for the execution context. After the setup at the top of the try, it
				// is null only if getExecutionContext returned null.
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter1 iter;
				// Locking the shared execution context keeps register, bind, execute and release
				// for this statement from interleaving with another thread's statement on the same
				// executor. Every case locks the same object, so statements on one executor run
				// one at a time.
				synchronized (__sJT_execCtx) {
					// registerStatement returns the runtime statement for index 0 under the
					// profile key from getKey(0). Its markers are numbered from 1, so hostVars[0]
					// goes to marker 1.
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 0);
					try {
						// intValue() unboxes the element. A null Integer throws
						// NullPointerException here, which the SQLException handler does not
						// catch, so it reaches the caller as is.
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						// The iterator is built from the query result together with the context's
						// current fetch size and maximum row count, so values set on execSQLJCxt
						// before the call are passed along with the rows.
						iter = new WCCIter1(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						// Releasing in finally means the context does not keep holding this
						// statement when a bind or the execution throws; the exception still
						// propagates after the release.
						__sJT_execCtx.releaseStatement();
					}
				}
				// Only the ResultSet is kept and the iterator object is dropped. rs is what the
				// method returns, what getNextResultSet replaces and what close() closes.
				this.rs = iter.getResultSet();
				break;
			}
				
			// Same layout as 1001: one Integer element to marker 1, here of profile statement 1,
			// with rows read through WCCIter2. For example, {Integer 12} with one ParaType binds
			// 12; an empty pair of arrays fails the count check.
			case 1002 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter2 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 1);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter2(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Three elements in the order Integer, Timestamp, Integer, bound to markers 1 to 3 of
			// statement 2 in that order. A call with {5, ts, 9} and three ParaTypes passes both
			// checks, while {5, ts} fails with PARAMETER_NOT_MATCH.
			case 1003 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter3 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 2);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter3(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Four elements, Integer, Timestamp, Integer, Integer, bound in position to markers 1
			// to 4 of statement 3. This is 1003's layout with one more trailing Integer, and
			// elements 0, 2 and 3 are unboxed and so must be non-null.
			case 1004 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter4 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 3);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						iter = new WCCIter4(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Thirteen elements: an Integer, a Timestamp, then eleven Integers, with element i
			// bound to marker i+1 of statement 4. Twelve of the thirteen go through intValue(), so
			// only element 1, the Timestamp, may be null without a NullPointerException in this
			// block.
			case 1005 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 13);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				Integer hostVar_10 = (Integer) hostVars[10];
				Integer hostVar_11 = (Integer) hostVars[11];
				Integer hostVar_12 = (Integer) hostVars[12];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter5 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 4);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setInt(11, hostVar_10.intValue());
						__sJT_stmt.setInt(12, hostVar_11.intValue());
						__sJT_stmt.setInt(13, hostVar_12.intValue());
						iter = new WCCIter5(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Same thirteen-element layout as 1005, an Integer, a Timestamp and eleven Integers,
			// bound in order to statement 5 and read through WCCIter6. An array built for 1005
			// therefore passes every check and cast here too.
			case 1006 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 13);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				Integer hostVar_10 = (Integer) hostVars[10];
				Integer hostVar_11 = (Integer) hostVars[11];
				Integer hostVar_12 = (Integer) hostVars[12];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter6 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 5);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setInt(11, hostVar_10.intValue());
						__sJT_stmt.setInt(12, hostVar_11.intValue());
						__sJT_stmt.setInt(13, hostVar_12.intValue());
						iter = new WCCIter6(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// The third case with the thirteen-element Integer, Timestamp and eleven-Integer
			// layout, bound in order to statement 6 and read through WCCIter7. Only the profile
			// statement and the iterator type differ from 1005 and 1006.
			case 1007 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 13);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				Integer hostVar_10 = (Integer) hostVars[10];
				Integer hostVar_11 = (Integer) hostVars[11];
				Integer hostVar_12 = (Integer) hostVars[12];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter7 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 6);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setInt(11, hostVar_10.intValue());
						__sJT_stmt.setInt(12, hostVar_11.intValue());
						__sJT_stmt.setInt(13, hostVar_12.intValue());
						iter = new WCCIter7(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 7. {Integer 42} with one ParaType passes;
			// zero-length arrays pass checkInputGeneral but fail checkInputSpecial, because 0 is
			// not 1.
			case 1008 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter8 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 7);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter8(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer, Timestamp, Integer bound in order to statement 8. This is the same layout
			// as 1003 and 1011, with a different profile statement and iterator.
			case 1009 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter9 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 8);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter9(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Here the Timestamp comes first: element 0 is a Timestamp and elements 1 and 2 are
			// Integers, bound to markers 1 to 3 of statement 9. Passing 1009's Integer-first array
			// here fails at the first cast with ClassCastException, even though the count check
			// passes.
			case 1010 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Timestamp hostVar_0 = (Timestamp) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter10 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 9);
					try {
						__sJT_stmt.setTimestamp(1, hostVar_0);
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter10(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer, Timestamp, Integer bound in order to statement 10 and read through
			// WCCIter11, the same layout as 1009.
			case 1011 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter11 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 10);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter11(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 11, read through WCCIter12; as in every
			// single-Integer case, a null element fails at intValue().
			case 1012 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter12 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 11);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter12(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two elements, Integer then Timestamp, bound to markers 1 and 2 of statement 12. The
			// Timestamp is handed to setTimestamp as given, without unboxing.
			case 1013 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter13 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 12);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter13(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp again, bound to statement 13 and read through WCCIter14; the
			// layout is the same as 1013's.
			case 1014 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter14 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 13);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter14(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to statement 14, the last index of the first run. 1016 has no case and
			// falls to default, so the next case, 1017, takes index 15.
			case 1015 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter15 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 14);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter15(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to statement 15. From here the index is sqlNo minus 1002, up to 1031 at
			// index 29.
			case 1017 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter17 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 15);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter17(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 16, read through WCCIter18.
			case 1018 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter18 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 16);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter18(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then two Strings, bound with setInt and setString to markers 1 to 3 of
			// statement 17. Only element 0 goes through intValue(); the Strings are passed to
			// setString as given.
			case 1019 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				String hostVar_1 = (String) hostVars[1];
				String hostVar_2 = (String) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter19 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 17);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setString(2, hostVar_1);
						__sJT_stmt.setString(3, hostVar_2);
						iter = new WCCIter19(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Eleven elements: ten Integers followed by one String, bound in order to statement
			// 18. Element 10, the String, lands on marker 11, and all ten Integers must be
			// non-null.
			case 1020 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 11);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter20 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 18);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setString(11, hostVar_10);
						iter = new WCCIter20(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Same ten-Integer-plus-String layout as 1020, bound to statement 19 and read through
			// WCCIter21.
			case 1021 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 11);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter21 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 19);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setString(11, hostVar_10);
						iter = new WCCIter21(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// The third use of the ten-Integer-plus-String layout, bound to statement 20 and read
			// through WCCIter22; one array fits 1020, 1021 and 1022 alike.
			case 1022 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 11);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter22 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 20);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setString(11, hostVar_10);
						iter = new WCCIter22(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// String, Integer, String bound in order to markers 1 to 3 of statement 21. Element 1
			// is the only one unboxed.
			case 1023 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				String hostVar_0 = (String) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				String hostVar_2 = (String) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter23 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 21);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setString(3, hostVar_2);
						iter = new WCCIter23(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then String to markers 1 and 2 of statement 22; the reverse order, as in
			// 1023's first two elements, would fail at the cast.
			case 1024 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				String hostVar_1 = (String) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter24 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 22);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setString(2, hostVar_1);
						iter = new WCCIter24(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// A single String to marker 1 of statement 23. No element is unboxed, so only the cast
			// to String can fail among the element conversions.
			case 1025 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter25 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 23);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter25(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 24, read through WCCIter26.
			case 1026 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter26 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 24);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter26(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 25, read through WCCIter27.
			case 1027 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter27 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 25);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter27(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp to markers 1 and 2 of statement 26, the same layout as 1013
			// and 1014.
			case 1028 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter28 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 26);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter28(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 27, read through WCCIter29.
			case 1029 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter29 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 27);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter29(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp to markers 1 and 2 of statement 28, read through WCCIter30.
			case 1030 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter30 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 28);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter30(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to statement 29, the last index of the second run. 1032 and 1033 have no
			// case, so 1034 continues at index 30 and the index becomes sqlNo minus 1004.
			case 1031 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter31 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 29);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter31(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Four elements, two Integers then two Timestamps, feed six markers of statement 30:
			// the Integers go to markers 1 and 2, element 2 to markers 3 to 5 and element 3 to
			// marker 6. checkInputSpecial therefore counts four host variables, not six, and a
			// caller passing six values fails with PARAMETER_NOT_MATCH.
			case 1034 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Timestamp hostVar_3 = (Timestamp) hostVars[3];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter34 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 30);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						// the third host variable fills three markers
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setTimestamp(4, hostVar_2);
						__sJT_stmt.setTimestamp(5, hostVar_2);
						// Element 3, the second Timestamp, lands on marker 6 rather than 4,
						// because element 2 fills markers 3 to 5.
						__sJT_stmt.setTimestamp(6, hostVar_3);
						iter = new WCCIter34(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Ten elements, two Integers then eight Timestamps, each bound once to markers 1 to 10
			// of statement 31. Only elements 0 and 1 are unboxed.
			case 1035 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Timestamp hostVar_3 = (Timestamp) hostVars[3];
				Timestamp hostVar_4 = (Timestamp) hostVars[4];
				Timestamp hostVar_5 = (Timestamp) hostVars[5];
				Timestamp hostVar_6 = (Timestamp) hostVars[6];
				Timestamp hostVar_7 = (Timestamp) hostVars[7];
				Timestamp hostVar_8 = (Timestamp) hostVars[8];
				Timestamp hostVar_9 = (Timestamp) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter35 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 31);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setTimestamp(4, hostVar_3);
						__sJT_stmt.setTimestamp(5, hostVar_4);
						__sJT_stmt.setTimestamp(6, hostVar_5);
						__sJT_stmt.setTimestamp(7, hostVar_6);
						__sJT_stmt.setTimestamp(8, hostVar_7);
						__sJT_stmt.setTimestamp(9, hostVar_8);
						__sJT_stmt.setTimestamp(10, hostVar_9);
						iter = new WCCIter35(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Five elements, two Integers then three Timestamps, bound one to one to markers 1 to
			// 5 of statement 32. The leading pair matches 1034's, but no element is repeated here.
			case 1036 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Timestamp hostVar_3 = (Timestamp) hostVars[3];
				Timestamp hostVar_4 = (Timestamp) hostVars[4];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter36 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 32);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setTimestamp(4, hostVar_3);
						__sJT_stmt.setTimestamp(5, hostVar_4);
						iter = new WCCIter36(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Twelve mixed elements in the fixed order Integer, Timestamp, Timestamp, Integer,
			// Integer, String, Integer, String, String, String, Integer, String, bound one to one
			// to markers 1 to 12 of statement 33. Indexes 0, 3, 4, 6 and 10 are unboxed and must
			// be non-null Integers.
			case 1037 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 12);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				String hostVar_5 = (String) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				String hostVar_8 = (String) hostVars[8];
				String hostVar_9 = (String) hostVars[9];
				Integer hostVar_10 = (Integer) hostVars[10];
				String hostVar_11 = (String) hostVars[11];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter37 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 33);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setString(6, hostVar_5);
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setString(9, hostVar_8);
						__sJT_stmt.setString(10, hostVar_9);
						__sJT_stmt.setInt(11, hostVar_10.intValue());
						__sJT_stmt.setString(12, hostVar_11);
						iter = new WCCIter37(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Fourteen elements: 1037's layout with a Timestamp and an Integer inserted at indexes
			// 4 and 5, giving Integer, Timestamp, Timestamp, Integer, Timestamp, Integer, Integer,
			// String, Integer, String, String, String, Integer, String, bound in order to
			// statement 34.
			case 1038 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 14);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Timestamp hostVar_4 = (Timestamp) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				String hostVar_9 = (String) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				String hostVar_11 = (String) hostVars[11];
				Integer hostVar_12 = (Integer) hostVars[12];
				String hostVar_13 = (String) hostVars[13];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter38 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 34);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setTimestamp(5, hostVar_4);
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setString(10, hostVar_9);
						__sJT_stmt.setString(11, hostVar_10);
						__sJT_stmt.setString(12, hostVar_11);
						__sJT_stmt.setInt(13, hostVar_12.intValue());
						__sJT_stmt.setString(14, hostVar_13);
						iter = new WCCIter38(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Twelve elements, Integer, Timestamp, Integer, Integer, Integer, String, Integer,
			// String, String, String, Integer, String, bound in order to statement 35. It differs
			// from 1037 only at index 2, which holds an Integer here instead of a Timestamp, so a
			// 1037 array fails here at that cast.
			case 1039 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 12);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				String hostVar_5 = (String) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				String hostVar_8 = (String) hostVars[8];
				String hostVar_9 = (String) hostVars[9];
				Integer hostVar_10 = (Integer) hostVars[10];
				String hostVar_11 = (String) hostVars[11];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter39 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 35);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setString(6, hostVar_5);
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setString(9, hostVar_8);
						__sJT_stmt.setString(10, hostVar_9);
						__sJT_stmt.setInt(11, hostVar_10.intValue());
						__sJT_stmt.setString(12, hostVar_11);
						iter = new WCCIter39(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer, Timestamp, Integer, Integer bound to markers 1 to 4 of statement 36, the
			// same layout as 1004.
			case 1040 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter40 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 36);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						iter = new WCCIter40(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Six elements, an Integer, two Timestamps and three Integers, bound in order to
			// statement 37. Elements 0, 3, 4 and 5 are unboxed.
			case 1041 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter41 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 37);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						iter = new WCCIter41(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 38, read through WCCIter42.
			case 1042 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter42 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 38);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter42(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer, Timestamp and three Integers to statement 39, the last index of the third
			// run. 1044 has no case, so 1045 takes index 40, and from there the index is sqlNo
			// minus 1005 up to 1110 at 105.
			case 1043 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter43 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 39);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						iter = new WCCIter43(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables: checkInputSpecial is not called, so null arrays, or non-null
			// arrays of equal length, are accepted and ignored, and statement 40 runs with nothing
			// bound.
			case 1045 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter45 iter;
				synchronized (__sJT_execCtx) {
					// The handle from registerStatement is not kept because there is nothing to
					// bind. The registration still selects statement 40 for the executeQuery that
					// follows.
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 40);
					try {
						iter = new WCCIter45(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to marker 1 of statement 41, read through WCCIter46.
			case 1046 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter46 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 41);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter46(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to marker 1 of statement 42, read through WCCIter47.
			case 1047 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter47 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 42);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter47(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to marker 1 of statement 43. Cases 1046 to 1048 share this layout and
			// differ only in their profile statement and iterator.
			case 1048 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter48 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 43);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter48(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 44, read through WCCIter49.
			case 1049 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter49 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 44);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter49(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 45, read through WCCIter50.
			case 1050 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter50 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 45);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter50(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 46, read through WCCIter51.
			case 1051 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter51 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 46);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter51(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables, like 1045: the inputs skip the count check and statement 47 runs
			// with nothing bound.
			case 1052 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter52 iter;
				synchronized (__sJT_execCtx) {
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 47);
					try {
						iter = new WCCIter52(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables; statement 48 runs with nothing bound, and any hostVars content is
			// ignored.
			case 1053 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter53 iter;
				synchronized (__sJT_execCtx) {
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 48);
					try {
						iter = new WCCIter53(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables; statement 49 runs with nothing bound and is read through
			// WCCIter54.
			case 1054 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter54 iter;
				synchronized (__sJT_execCtx) {
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 49);
					try {
						iter = new WCCIter54(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to marker 1 of statement 50, read through WCCIter55.
			case 1055 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter55 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 50);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter55(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 51, read through WCCIter56.
			case 1056 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter56 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 51);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter56(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 52, read through WCCIter57.
			case 1057 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter57 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 52);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter57(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp to markers 1 and 2 of statement 53.
			case 1058 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter58 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 53);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter58(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp to markers 1 and 2 of statement 54, the same layout as 1058.
			case 1059 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter59 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 54);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter59(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// An Integer and two Timestamps to markers 1 to 3 of statement 55; only element 0 is
			// unboxed.
			case 1060 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter60 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 55);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter60(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 56, read through WCCIter61.
			case 1061 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter61 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 56);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter61(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// An Integer and two Timestamps to statement 57, the same layout as 1060 and 1063.
			case 1062 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter62 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 57);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter62(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// An Integer and two Timestamps to markers 1 to 3 of statement 58, read through
			// WCCIter63.
			case 1063 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter63 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 58);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter63(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers then a Timestamp to markers 1 to 3 of statement 59; elements 0 and 1
			// are unboxed.
			case 1064 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter64 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 59);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter64(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 60, read through WCCIter65.
			case 1065 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter65 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 60);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter65(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 61, read through WCCIter66.
			case 1066 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter66 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 61);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter66(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 62, read through WCCIter67.
			case 1067 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter67 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 62);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter67(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Elements arrive as Integer, String, Timestamp but bind as marker 1 from element 1,
			// marker 2 from element 0 and marker 3 from element 2 of statement 63. With {7, s, ts}
			// the statement receives s, 7, ts.
			case 1068 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				String hostVar_1 = (String) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter68 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 63);
					try {
						// the statement takes the string before the int
						__sJT_stmt.setString(1, hostVar_1);
						// Element 0, the Integer, moves to marker 2; element 2 keeps its position
						// at marker 3 below.
						__sJT_stmt.setInt(2, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter68(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables; statement 64 runs with nothing bound and any hostVars content is
			// ignored.
			case 1069 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter69 iter;
				synchronized (__sJT_execCtx) {
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 64);
					try {
						iter = new WCCIter69(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// No host variables; statement 65 runs with nothing bound and is read through
			// WCCIter70.
			case 1070 : {
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter70 iter;
				synchronized (__sJT_execCtx) {
					__sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 65);
					try {
						iter = new WCCIter70(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 66, read through WCCIter71.
			case 1071 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter71 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 66);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter71(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then String to markers 1 and 2 of statement 67, the same layout as 1024.
			case 1072 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				String hostVar_1 = (String) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter72 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 67);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setString(2, hostVar_1);
						iter = new WCCIter72(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers then three Strings to markers 1 to 5 of statement 68; only elements 0
			// and 1 are unboxed.
			case 1073 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				String hostVar_2 = (String) hostVars[2];
				String hostVar_3 = (String) hostVars[3];
				String hostVar_4 = (String) hostVars[4];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter73 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 68);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setString(3, hostVar_2);
						__sJT_stmt.setString(4, hostVar_3);
						__sJT_stmt.setString(5, hostVar_4);
						iter = new WCCIter73(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Ten Integer elements bound to statement 69 with setIntWrapper instead of setInt. No
			// intValue() call happens here, so a null element does not throw a
			// NullPointerException in this block, unlike 1083 and 1084, which have the same
			// ten-Integer layout.
			case 1074 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter74 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 69);
					try {
						// nullable integers are passed as wrappers
						__sJT_stmt.setIntWrapper(1, hostVar_0);
						__sJT_stmt.setIntWrapper(2, hostVar_1);
						__sJT_stmt.setIntWrapper(3, hostVar_2);
						__sJT_stmt.setIntWrapper(4, hostVar_3);
						__sJT_stmt.setIntWrapper(5, hostVar_4);
						__sJT_stmt.setIntWrapper(6, hostVar_5);
						__sJT_stmt.setIntWrapper(7, hostVar_6);
						__sJT_stmt.setIntWrapper(8, hostVar_7);
						__sJT_stmt.setIntWrapper(9, hostVar_8);
						__sJT_stmt.setIntWrapper(10, hostVar_9);
						iter = new WCCIter74(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers to markers 1 and 2 of statement 70; both are unboxed and must be
			// non-null.
			case 1075 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter75 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 70);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						iter = new WCCIter75(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Thirteen elements: three Integers, four Strings, an Integer, then five Strings,
			// bound in order to statement 71. Only indexes 0, 1, 2 and 7 are unboxed.
			case 1076 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 13);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				String hostVar_3 = (String) hostVars[3];
				String hostVar_4 = (String) hostVars[4];
				String hostVar_5 = (String) hostVars[5];
				String hostVar_6 = (String) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				String hostVar_8 = (String) hostVars[8];
				String hostVar_9 = (String) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				String hostVar_11 = (String) hostVars[11];
				String hostVar_12 = (String) hostVars[12];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter76 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 71);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setString(4, hostVar_3);
						__sJT_stmt.setString(5, hostVar_4);
						__sJT_stmt.setString(6, hostVar_5);
						__sJT_stmt.setString(7, hostVar_6);
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setString(9, hostVar_8);
						__sJT_stmt.setString(10, hostVar_9);
						__sJT_stmt.setString(11, hostVar_10);
						__sJT_stmt.setString(12, hostVar_11);
						__sJT_stmt.setString(13, hostVar_12);
						iter = new WCCIter76(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Three Integers to markers 1 to 3 of statement 72, read through WCCIter77.
			case 1077 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter77 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 72);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter77(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Ten elements: three Integers, five Strings and two Timestamps, bound in order to
			// statement 73. The two Timestamps sit at indexes 8 and 9.
			case 1078 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				String hostVar_3 = (String) hostVars[3];
				String hostVar_4 = (String) hostVars[4];
				String hostVar_5 = (String) hostVars[5];
				String hostVar_6 = (String) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				Timestamp hostVar_8 = (Timestamp) hostVars[8];
				Timestamp hostVar_9 = (Timestamp) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter78 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 73);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setString(4, hostVar_3);
						__sJT_stmt.setString(5, hostVar_4);
						__sJT_stmt.setString(6, hostVar_5);
						__sJT_stmt.setString(7, hostVar_6);
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setTimestamp(9, hostVar_8);
						__sJT_stmt.setTimestamp(10, hostVar_9);
						iter = new WCCIter78(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers and a String to markers 1 to 3 of statement 74, read through WCCIter79.
			case 1079 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				String hostVar_2 = (String) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter79 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 74);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setString(3, hostVar_2);
						iter = new WCCIter79(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Seven elements: three Integers, two Strings and two Timestamps, bound to statement
			// 75. This is 1078's layout with three fewer Strings.
			case 1080 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 7);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				String hostVar_3 = (String) hostVars[3];
				String hostVar_4 = (String) hostVars[4];
				Timestamp hostVar_5 = (Timestamp) hostVars[5];
				Timestamp hostVar_6 = (Timestamp) hostVars[6];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter80 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 75);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setString(4, hostVar_3);
						__sJT_stmt.setString(5, hostVar_4);
						__sJT_stmt.setTimestamp(6, hostVar_5);
						__sJT_stmt.setTimestamp(7, hostVar_6);
						iter = new WCCIter80(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 76, read through WCCIter81.
			case 1081 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter81 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 76);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter81(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 77, read through WCCIter82.
			case 1082 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter82 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 77);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter82(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Ten Integers, each unboxed with intValue() and bound in order to statement 78. Every
			// element must be non-null here, unlike 1074's wrapper binding.
			case 1083 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter83 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 78);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						iter = new WCCIter83(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Same ten-Integer layout as 1083, bound to statement 79 through intValue(), so a null
			// element throws before execution.
			case 1084 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				Integer hostVar_6 = (Integer) hostVars[6];
				Integer hostVar_7 = (Integer) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter84 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 79);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setInt(7, hostVar_6.intValue());
						__sJT_stmt.setInt(8, hostVar_7.intValue());
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						iter = new WCCIter84(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 80, read through WCCIter85.
			case 1085 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter85 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 80);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter85(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 81, read through WCCIter86.
			case 1086 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter86 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 81);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter86(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 82, read through WCCIter87.
			case 1087 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter87 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 82);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter87(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 83, read through WCCIter88.
			case 1088 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter88 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 83);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter88(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 84, read through WCCIter89.
			case 1089 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter89 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 84);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter89(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 85, read through WCCIter90.
			case 1090 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter90 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 85);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter90(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 86, read through WCCIter91.
			case 1091 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter91 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 86);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter91(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers to markers 1 and 2 of statement 87, read through WCCIter92.
			case 1092 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter92 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 87);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						iter = new WCCIter92(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer then Timestamp to markers 1 and 2 of statement 88, read through WCCIter93.
			case 1093 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter93 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 88);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						iter = new WCCIter93(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 89, read through WCCIter94.
			case 1094 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter94 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 89);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter94(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers to markers 1 and 2 of statement 90, the same layout as 1092 and 1096.
			case 1095 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter95 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 90);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						iter = new WCCIter95(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers to markers 1 and 2 of statement 91, read through WCCIter96.
			case 1096 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter96 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 91);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						iter = new WCCIter96(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Ten elements: Integer, Integer, Integer, String, Integer, String, String, String,
			// Integer, String, bound in order to statement 92. Indexes 0, 1, 2, 4 and 8 are
			// unboxed.
			case 1097 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				String hostVar_3 = (String) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				String hostVar_5 = (String) hostVars[5];
				String hostVar_6 = (String) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				Integer hostVar_8 = (Integer) hostVars[8];
				String hostVar_9 = (String) hostVars[9];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter97 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 92);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setString(4, hostVar_3);
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						__sJT_stmt.setString(6, hostVar_5);
						__sJT_stmt.setString(7, hostVar_6);
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setInt(9, hostVar_8.intValue());
						__sJT_stmt.setString(10, hostVar_9);
						iter = new WCCIter97(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Eleven elements: four Integers, a String, an Integer, three Strings, an Integer and
			// a String, bound to statement 93. Compared with 1097, an extra Integer sits at index
			// 3 and everything after it moves one place.
			case 1098 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 11);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				String hostVar_4 = (String) hostVars[4];
				Integer hostVar_5 = (Integer) hostVars[5];
				String hostVar_6 = (String) hostVars[6];
				String hostVar_7 = (String) hostVars[7];
				String hostVar_8 = (String) hostVars[8];
				Integer hostVar_9 = (Integer) hostVars[9];
				String hostVar_10 = (String) hostVars[10];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter98 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 93);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setString(5, hostVar_4);
						__sJT_stmt.setInt(6, hostVar_5.intValue());
						__sJT_stmt.setString(7, hostVar_6);
						__sJT_stmt.setString(8, hostVar_7);
						__sJT_stmt.setString(9, hostVar_8);
						__sJT_stmt.setInt(10, hostVar_9.intValue());
						__sJT_stmt.setString(11, hostVar_10);
						iter = new WCCIter98(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Three Integers to markers 1 to 3 of statement 94, the same layout as 1077.
			case 1099 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter99 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 94);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						iter = new WCCIter99(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Four Integers to markers 1 to 4 of statement 95; all four are unboxed.
			case 1100 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter100 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 95);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						iter = new WCCIter100(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Integer, Timestamp and three Integers to markers 1 to 5 of statement 96, the same
			// layout as 1043.
			case 1101 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);
				Integer hostVar_0 = (Integer) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				Integer hostVar_3 = (Integer) hostVars[3];
				Integer hostVar_4 = (Integer) hostVars[4];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter101 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 96);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setTimestamp(2, hostVar_1);
						__sJT_stmt.setInt(3, hostVar_2.intValue());
						__sJT_stmt.setInt(4, hostVar_3.intValue());
						__sJT_stmt.setInt(5, hostVar_4.intValue());
						iter = new WCCIter101(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One String to marker 1 of statement 97, read through WCCIter102.
			case 1102 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				String hostVar_0 = (String) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter102 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 97);
					try {
						__sJT_stmt.setString(1, hostVar_0);
						iter = new WCCIter102(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Elements arrive as Timestamp, Timestamp, Integer. Element 2 is bound to marker 1 and
			// elements 0 and 1 to markers 2 and 3 of statement 98, so {t1, t2, 4} runs with 4, t1,
			// t2.
			case 1103 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Timestamp hostVar_0 = (Timestamp) hostVars[0];
				Timestamp hostVar_1 = (Timestamp) hostVars[1];
				Integer hostVar_2 = (Integer) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter103 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 98);
					try {
						// the statement takes the int before the two timestamps
						__sJT_stmt.setInt(1, hostVar_2.intValue());
						// Elements 0 and 1 each move one marker to the right, to 2 and 3, behind
						// the Integer.
						__sJT_stmt.setTimestamp(2, hostVar_0);
						__sJT_stmt.setTimestamp(3, hostVar_1);
						iter = new WCCIter103(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Four elements, Integer, String, Integer, String, held in the locals WLID, NAME, TYPE
			// and DESCRIPTION and bound in that order to markers 1 to 4 of statement 99. WLID and
			// TYPE are unboxed and must be non-null.
			case 1104 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				Integer WLID = (Integer) hostVars[0];
				String NAME = (String) hostVars[1];
				Integer TYPE = (Integer) hostVars[2];
				String DESCRIPTION = (String) hostVars[3];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter104 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 99);
					try {
						__sJT_stmt.setInt(1, WLID.intValue());
						__sJT_stmt.setString(2, NAME);
						__sJT_stmt.setInt(3, TYPE.intValue());
						__sJT_stmt.setString(4, DESCRIPTION);
						iter = new WCCIter104(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Strings, held in NAME and DESCRIPTION, bound to markers 1 and 2 of statement
			// 100; neither is unboxed.
			case 1105 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				String NAME = (String) hostVars[0];
				String DESCRIPTION = (String) hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter105 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 100);
					try {
						__sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, DESCRIPTION);
						iter = new WCCIter105(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 101, read through WCCIter106.
			case 1106 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter106 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 101);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter106(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 102, read through WCCIter107.
			case 1107 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter107 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 102);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter107(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 103, read through WCCIter108.
			case 1108 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter108 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 103);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter108(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// One Integer to marker 1 of statement 104, read through WCCIter109.
			case 1109 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				Integer hostVar_0 = (Integer) hostVars[0];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter109 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 104);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						iter = new WCCIter109(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}
				
			// Two Integers then a Timestamp to statement 105, the highest index in this switch:
			// 1110 minus 1005. The layout is the same as 1064's.
			case 1110 : {
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
				Integer hostVar_0 = (Integer) hostVars[0];
				Integer hostVar_1 = (Integer) hostVars[1];
				Timestamp hostVar_2 = (Timestamp) hostVars[2];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) {
					RuntimeRefErrors.raise_NULL_EXEC_CTX();
				}
				WCCIter110 iter;
				synchronized (__sJT_execCtx) {
					RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WCCStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0), 105);
					try {
						__sJT_stmt.setInt(1, hostVar_0.intValue());
						__sJT_stmt.setInt(2, hostVar_1.intValue());
						__sJT_stmt.setTimestamp(3, hostVar_2);
						iter = new WCCIter110(__sJT_execCtx
								.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						__sJT_execCtx.releaseStatement();
					}
				}
				this.rs = iter.getResultSet();
				break;
			}

			// Numbers without a case, including the gaps 1016, 1032, 1033 and 1044 and anything
			// outside 1001 to 1110, reach here after the length check, tracing, checkConditions
			// and context setup have run, and no statement executes.
			default:
				break;
			}
		
		} catch (SQLException sqlEx){
			// Only SQLException, from binding, executing or building the iterator, is traced and
			// wrapped. ClassCastException and NullPointerException from the casts and intValue()
			// calls pass through unwrapped.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);			
			// The wrapper keeps the driver's error code and SQL state next to the original
			// exception and the SQL_ERROR message.
			throw new OSCSQLException(sqlEx, new OSCMessage (DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		// Reached after the switch, including through default; the method returns the current rs,
		// which a matched case has just set.
		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
		return this.rs;
	}


  /**
   * Use this method to call a store procedure
   * @param sqlNo the SQL number
   * @param inParaTypes the input host variable types order sensitive.
   * @param inParas the input host variables order sensitive.
   * @param outParaTypes the output host variable types order sensitive.
   * @param outParas  the output host variables order sensitive.  
   * @return ResultSet the return result is an attribute.
   */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[]inParaTypes, Object[]inParas, ParaType[]outParaTypes, Object []outParas) 
	{
		// Every call fails here before any context is built or any state changes, whatever the
		// arguments.
		throw new UnsupportedOperationException();
	}
	
	/** Use this method to get the next result set when more than one result sets are returned.
	 *  This method is only for static SQL.
	 * 
	* @return  ResultSet the next result set. <ul>
	*         <li>If there are no more result sets, the method will return null.</li>
	         <li>In case of exception, an  exception will be thrown.</li>
	         </ul>
	* @exception OSCSQLException An OSCSQLException exception.  
	*/
	public ResultSet getNextResultSet() throws OSCSQLException
	{   
		final String methodName = "getNextResultSet()";                        
		DAConst.entryTraceOnly( className, methodName, "");
		   
		// Stays null when no query has run or after close(), because execSQLJCxt is null in both
		// states.
		ResultSet retValue = null;
		try  
		{ 
			if (execSQLJCxt != null )
			{ 
				// rs is overwritten with the next result set, or with null when there is none, so
				// a later close() acts on this result set rather than the one executeQuery
				// returned.
				rs = execSQLJCxt.getNextResultSet();
		        if (rs != null)      
		       	retValue = rs;
		    }//end of if
		}                                  
		catch (SQLException sqlEx) 
		{
			// The failure is traced without the exception object and rethrown wrapped with the
			// driver's error code and SQL state.
			DAConst.traceOnly( className, methodName,DAConst.T_FAIL_GETMORERESULT);		    
			throw new OSCSQLException(sqlEx,  new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState()); 	    
		}                                                                                                         
		DAConst.exitTraceOnly( className, methodName, "");
		// Returns the next result set, or null when none remain or no query has run.
		return(retValue);
	}

    /**             
	 * close the result set and release all resources.
	 * This method can be called repeatedly.	
	 */		
		public void close()
		{
			// Label for the entry, failure and exit traces of this call.
			String methodName = "close()";
			DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);

			// The inner try/finally closes the SQLJ context even when rs.close() throws. The outer
			// catch then logs a SQLException from either close instead of rethrowing, so close()
			// does not fail on SQL errors.
			try
			{   
				try {
				if (rs != null )
					rs.close();
				} finally {
												
				// close(false) closes the SQLJ context without closing the underlying JDBC
				// connection, so the connection given to the constructor is not closed here.
				if (sqljCxt!= null)
					sqljCxt.close(false);
				}

			}
		    catch (SQLException sqle)
		    {   
		    	// Logged both to trace and as a warning; nothing is rethrown, and the finally
		    	// below still clears the fields.
		    	DAConst.exceptionTraceOnly(sqle,  className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR );
		    	DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR); 
		    }
			finally
			{
				// Clearing every reference in finally makes a repeated call skip both closes,
				// since each check then sees null. The inherited connection field is cleared too,
				// so the executor no longer refers to the caller's connection.
				rs = null;
				connection = null;
				sqljCxt = null;
				execSQLJCxt = null;
			}
			DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	     }


    // Checks that host variables and their types have the same length when both are given.
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)throws OSCSQLException
	{
		// Label used only in the failure trace below.
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		
		// When either array is null the comparison is skipped and the call passes. Cases that bind
		// values reject nulls later in checkInputSpecial, while cases with no host variables
		// accept them. For example, two values with one type fail with LENGTH_NOT_SAME before the
		// entry trace in executeQuery runs.
		if (hostVars != null && hostVarTypes != null )
		{
		  if ( hostVars.length != hostVarTypes.length)
		  {
			    // The trace appends the length message to the execute-failure text before the
			    // exception is thrown.
			    DAConst.traceOnly( className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
			    throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
		  }		 
		    
		}
		// Always true when it returns, and executeQuery ignores the result; a failure shows only
		// as the exception.
		return true;
	}
	
    // Checks that host variables and their types are given and that the
	// number of host variables matches the expected number.
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,int hostVarnumber)throws OSCSQLException
	{
	    // Label used only in the two failure traces below.
	    final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Both arrays must be present. Only hostVars is measured against hostVarnumber, which is
		// enough because checkInputGeneral has already required hostVarTypes to have the same
		// length whenever both exist.
		if (hostVars != null && hostVarTypes != null)
		{
			// Example: case 1003 passes 3, so {5, ts} fails with PARAMETER_NOT_MATCH and {5, ts,
			// 9} passes. Element types are not checked here; the casts in each case check them.
			if( hostVars.length !=hostVarnumber)
			         {
				         DAConst.traceOnly( className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
				         throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
			          }
		}
		else
		{
		   // A null array fails with PARAMETER_NULL even when the other array has the right count.
		   DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
		   throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		// Always true when it returns; callers rely only on the exception.
		return true;
	}
}
