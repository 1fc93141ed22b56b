/*
 * Runs a fixed, numbered set of SQL statements through SQLJ on the connection held by the
 * superclass, choosing each statement by its 1-based number. executeQuery and executeUpdate follow
 * the same path: checkInputGeneral validates the number and the array lengths, the call is traced,
 * checkConditions runs, the SQLJ connection and execution contexts are created on first use and
 * kept in fields, and a switch on the number binds the host variables and runs the matching
 * registered statement. A query's result set is kept in rs, so getNextResultSet can move to later
 * result sets and close can release it. close shuts the result set and the SQLJ context and resets
 * the shared fields. SQL failures are rethrown as OSCSQLException, except in close, where they are
 * only logged.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.profile.RTStatement;

public class WIACICStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {

	/**
	 * Class name passed to every trace and log call below.
	 */
	final private static String className = WIACICStaticSQLExecutorImpl.class
			.getName();

	/**
	 * Statement texts, read once at class load; statement n is at index n - 1.
	 */
	final private static String[] sqls = WIASQLs.getSqls();
	/**
	 * One more than the number of stored statements, so with 60 statements, numbers from 1 to 60 pass
	 * checkInputGeneral.
	 */
	final private static int size = sqls.length + 1;
	/**
	 * Statement kinds passed to checkConditions together with the statement text.
	 */
	private static int SELECT = 1;
	private static int NON_SELECT = 2;
	private static int STORED_PROC = 3;

	/**
	 * Created by the first executeQuery or executeUpdate call and shared by both until close sets
	 * it back to null.
	 */
	WIACICSQLJContext sqljCxt = null;
	/**
	 * Taken from sqljCxt once; every statement is registered, executed and released through this
	 * single context.
	 */
	ExecutionContext execSQLJCxt = null;

	/**
	 * Last result set: set by executeQuery, replaced by getNextResultSet and closed by close.
	 */
	private ResultSet rs;

	/**
	 * In case WIACICStaticSQLExecutorImpl(), open connection later
	 */
	public WIACICStaticSQLExecutorImpl() {
		super();
	}

	/**
	 * Creates the executor on the given connection
	 */
	public WIACICStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	/**
	 * @param sqlNo
	 * @return the SQL text of statement sqlNo (1-based, as in executeQuery)
	 */
	public String getSQLStatement(int sqlNo) {
		// Indexes sqls with no range check, so a number outside 1 to sqls.length throws
		// ArrayIndexOutOfBoundsException.
		return sqls[sqlNo - 1];
	}

	/**
	 * for select. For non-parameterized statement, the hostVariables is null;
	 * for non-scalar type, this method returns object implements ResultSet;
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		final String methodName = "executeQuery(int sqlNo, "
				+ "Object[] hostVar)";

		// Rejects numbers outside 1 to sqls.length and arrays of different lengths before anything
		// is traced or executed.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// The trace indexes sqls, so it must run after checkInputGeneral has confirmed that sqlNo
		// is in range.
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				DAConst.T_START_SQL_EXECUTE).append(sqls[sqlNo - 1]).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());

		checkConditions(sqls[sqlNo - 1], SELECT);

		try {
			// Built lazily so an executor made with the no-argument constructor can get its
			// connection before the first statement runs.
			if (sqljCxt == null) {
				sqljCxt = new WIACICSQLJContext(connection);
			}

			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			WIACICIter1 iter1;
			WIACICIter2 iter2;
			WIACICIter3 iter3;
			WIACICIter4 iter4;
			WIACICIter5 iter5;

			// Only numbers 28, 29, 30, 32 and 51 are queries here; any other number that passed
			// the range check reaches default.
			switch (sqlNo) {

			case 28:
				// Needs non-null arrays and exactly one host variable; the length of hostVarTypes
				// was already matched to hostVars by checkInputGeneral when both were given.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					// hostVars[0] must be an Integer; any other type throws ClassCastException and
					// a null element throws NullPointerException, and neither is wrapped by the
					// catch below.
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					// Locking the shared execution context keeps register, bind, execute and
					// release as one sequence, so another thread using this executor cannot
					// interleave its own statement.
					synchronized (__sJT_execCtx) {
						// The statement is chosen by the index passed here (0 for number 28), not
						// by sqlNo, so each case must keep its own index.
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 0);
						try {
							__sJT_stmt.setInt(1, hv0);
							// The query's ResultSet is wrapped in the iterator together with the
							// context's current fetch size and maximum row count.
							iter1 = new WIACICIter1(__sJT_execCtx
									.executeQuery(), __sJT_execCtx
									.getFetchSize(), __sJT_execCtx
									.getMaxRows());
						} finally {
							// Released in finally so the execution context is free for the next
							// statement even when binding or execution throws.
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				// Kept in the field as well as returned, so getNextResultSet and close work on the
				// same result set.
				rs = iter1.getResultSet();
				break;

			case 29:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 1);
						try {
							__sJT_stmt.setInt(1, hv0);
							// The single host variable fills both markers; for hostVars {Integer
							// 5}, parameters 1 and 2 are both 5.
							__sJT_stmt.setInt(2, hv0);
							iter2 = new WIACICIter2(__sJT_execCtx
									.executeQuery(), __sJT_execCtx
									.getFetchSize(), __sJT_execCtx
									.getMaxRows());
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				rs = iter2.getResultSet();
				break;

			case 30:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 2);
						try {
							__sJT_stmt.setInt(1, hv0);
							iter3 = new WIACICIter3(__sJT_execCtx
									.executeQuery(), __sJT_execCtx
									.getFetchSize(), __sJT_execCtx
									.getMaxRows());
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				rs = iter3.getResultSet();
				break;

			// Number 31 falls through to default here; executeUpdate handles it.
			case 32:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 3);
						try {
							__sJT_stmt.setInt(1, hv0);
							iter4 = new WIACICIter4(__sJT_execCtx
									.executeQuery(), __sJT_execCtx
									.getFetchSize(), __sJT_execCtx
									.getMaxRows());
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				rs = iter4.getResultSet();
				break;

			case 51:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 4);
						try {
							__sJT_stmt.setInt(1, hv0);
							iter5 = new WIACICIter5(__sJT_execCtx
									.executeQuery(), __sJT_execCtx
									.getFetchSize(), __sJT_execCtx
									.getMaxRows());
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				rs = iter5.getResultSet();
				break;

			default:
				// Reached by in-range numbers that have no query case here, such as the update
				// numbers.
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.SQL_NOT_EXIST));
			}
		} catch (SQLException sqlEx) {
			// The driver's error code and SQLState are copied into the OSCSQLException so callers
			// can inspect them.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		// Reached only when a case completed without throwing.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;
	}

	/**
	 * @param sqlNo
	 * @param hostVarTypes
	 * @param hostVars
	 * @return true if no exception is thrown
	 * @throws OSCSQLException
	 *             if the length of hostVariables are not identical to length of
	 *             hostVariable Types
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, "
				+ "ParaType[] hostVarTypes, Object[] hostVars)";

		// Numbers below 1 or beyond the stored statements are rejected here. The number must still
		// match a case in the caller's switch for anything to run.
		if (sqlNo < 1 || sqlNo >= size) {
			DAConst.traceOnly(className, methodName, new StringBuffer(
					DAConst.T_SQL_NOT_EXIST).append("sqlNo is: ").append(sqlNo)
					.toString());
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.SQL_NOT_EXIST));
		}

		// Lengths are compared only when both arrays are present; a single null array passes here
		// and is left to checkInputSpecial.
		if ((hostVars != null) && (hostVarTypes != null)) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						DAConst.T_FAIL_SQL_EXECUTE).append(
						DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));
			}
		}
		// Every path that does not throw returns true, so callers use this method only for its
		// exceptions.
		return true;
	}

	/**
	 * check the length of para
	 * 
	 * @param sqlNo
	 * @param hostVarTypes
	 * @param hostVars
	 * @return true if hostVars has 'hostVarnumber' objects
	 * @throws OSCSQLException
	 **/
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		final String methodName = "checkInputSpecial(int sqlNo, "
				+ "ParaType[] hostVarTypes, Object[] hostVars, "
				+ "int hostVarnumber)";

		// Either array being null is rejected, even though checkInputGeneral accepted it.
		if ((hostVars == null) || (hostVarTypes == null)) {
			DAConst.traceOnly(className, methodName, new StringBuffer(
					DAConst.T_FAIL_SQL_EXECUTE).append(
					DAConst.T_PARAMETER_NULL).toString());
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		} else {
			// Only hostVars is counted; the length of hostVarTypes is held equal only through the
			// earlier checkInputGeneral call.
			if (hostVars.length != hostVarnumber) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						DAConst.T_FAIL_SQL_EXECUTE).append(
						DAConst.T_PARAMETER_NUMBER_NOT_MATCH).toString());
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.PARAMETER_NOT_MATCH));
			}
		}
		return true;
	}

	/**
	 * for update
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		final String methodName = "executeUpdate(int sqlNo, "
				+ "ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// The statement text comes from WIASQLs.getSQL(sqlNo) here, not from the sqls array that
		// executeQuery indexes.
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				DAConst.T_START_SQL_EXECUTE).append(WIASQLs.getSQL(sqlNo))
				.append(". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());

		checkConditions(WIASQLs.getSQL(sqlNo), NON_SELECT);

		// Placeholder only: every path that returns has overwritten it with the update count, and
		// every failure throws instead.
		int retValue = -1;

		try {
			if (sqljCxt == null) {
				sqljCxt = new WIACICSQLJContext(connection);
			}
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}

			// Handles numbers 31, 33, 43, 44, 45, 46, 48 and 49; any other number reaches default.
			switch (sqlNo) {

			case 31:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					int hv1 = ((Integer) hostVars[1]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 5);
						try {
							// Host variables are bound out of order: for {Integer 4, Integer 9},
							// parameter 1 gets 9 and parameters 2 and 3 both get 4.
							__sJT_stmt.setInt(1, hv1);
							__sJT_stmt.setInt(2, hv0);
							__sJT_stmt.setInt(3, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 33:
				// Expects hostVars as Integer, byte[] and String, in that order; a wrong type
				// throws ClassCastException.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					byte[] hv1 = (byte[]) hostVars[1];
					String hv2 = (String) hostVars[2];
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 7);
						try {
							// Marker order is bytes, string, then int: hostVars[0] goes to the
							// last marker.
							__sJT_stmt.setBytes(1, hv1);
							__sJT_stmt.setString(2, hv2);
							__sJT_stmt.setInt(3, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 43:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 8);
						try {
							__sJT_stmt.setInt(1, hv0);
							// The same value fills both markers.
							__sJT_stmt.setInt(2, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 44:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 9);
						try {
							__sJT_stmt.setInt(1, hv0);
							__sJT_stmt.setInt(2, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 45:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 10);
						try {
							__sJT_stmt.setInt(1, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 46:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					// Second host variable must be a String.
					String hv1 = (String) hostVars[1];
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 6);
						try {
							// The String goes to marker 1 and the int to marker 2, the reverse of
							// their order in hostVars.
							__sJT_stmt.setString(1, hv1);
							__sJT_stmt.setInt(2, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 48:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					int hv1 = ((Integer) hostVars[1]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 11);
						try {
							// For {Integer 7, Integer 3}, parameter 1 gets 3 and parameter 2 gets
							// 7.
							__sJT_stmt.setInt(1, hv1);
							__sJT_stmt.setInt(2, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			case 49:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				{
					int hv0 = ((Integer) hostVars[0]).intValue();
					RTStatement __sJT_stmt;
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors
								.raise_NULL_EXEC_CTX();

					synchronized (__sJT_execCtx) {
						__sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACICStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 12);
						try {
							__sJT_stmt.setInt(1, hv0);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

				break;

			default:
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.SQL_NOT_EXIST));
			}
			// Read from the shared execution context after the switch, so it is the count of the
			// statement that has just run; default throws before this point.
			retValue = execSQLJCxt.getUpdateCount();
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return retValue;
	}

	/**
	 * for stored procedure, not supported by this executor
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas,
			ParaType[] outParaTypes, Object[] outParas) {
		// The arguments are not examined, and no tracing happens before the throw.
		throw new UnsupportedOperationException();
	}

	/**
	 * for select, return null if there's no more result set available for
	 * current query
	 * 
	 * @throws OSCSQLException
	 *             if getting the next result set fails
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";

		DAConst.entryTraceOnly(className, methodName, "");

		ResultSet retValue = null;

		try {
			// null when the current statement has no further result set
			if (execSQLJCxt != null) {
				// The assignment replaces rs even when it returns null, so after the last result
				// set the field holds null.
				if ((rs = execSQLJCxt.getNextResultSet()) != null) {
					retValue = rs;
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			// Wrapped like the execute failures, keeping the driver's error code and SQLState.
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * close the result set and the SQLJ context, set the fields to null
	 */
	public void close() {
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);

		try {
			// The inner try/finally closes the SQLJ context even when closing the result set
			// throws.
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				if (sqljCxt != null) {
					// The false argument to the SQLJ close(boolean) keeps the underlying JDBC
					// connection open.
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			// A failure from either close is traced and logged as a warning, and close still
			// returns normally.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			// do not throw an exception
		} finally {
			// clean up the field
			rs = null;
			// The connection is only dereferenced here, not closed, since close(false) left it
			// open.
			connection = null;
			sqljCxt = null;
			// With both contexts null, a later execute call would build new ones from the
			// connection field, which is now null.
			execSQLJCxt = null;
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}
}
