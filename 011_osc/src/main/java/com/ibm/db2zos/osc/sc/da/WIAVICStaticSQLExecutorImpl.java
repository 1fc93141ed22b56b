package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

/**
 * An implementation of StaticSQLExecutor interface Use sqlj to execute query.
 */
public class WIAVICStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {

	/** name of class. Mainly used in trace */
	private static final String className = WIAVICStaticSQLExecutorImpl.class
			.getName();

	/** All SQL Statements used in class */
	private final static String[] sqls = WIAVICSQLs.getSqls();
	/**
	 * The size of sqls.
	 */
	private final static int size = 8;
	/**
	 * A type of SQL Statement, which is a Select Statement, will be used
	 * internally only.
	 */
	private static int SELECT = 1;
	/**
	 * A type of SQL Statement, which is not a Select Statement, will be used
	 * internally only.
	 */
	private static int NON_SELECT = 2;

	/** SQLJ defined class, which can hold the static SQL implements */
	WIAVICSQLJContext sqljCxt = null;
	/** SQLJ defined class, which can execute the static SQL */
	ExecutionContext execSQLJCxt = null;

	/**
	 * To store a result set for the current operation
	 */
	private ResultSet rs;

	/**
	 * Construct a SQLExecutor.
	 */
	public WIAVICStaticSQLExecutorImpl() {

		super();
	}

	/**
	 * Construct a SQLExecutor with connection created .
	 *
	 * @param conn
	 *            <code>Connection</code> is the JDBC connection to
	 *            execute the SQL statement by jdbc.
	 */
	public WIAVICStaticSQLExecutorImpl(Connection conn) {

		super(conn);

	}

	/**
	 * Returns the statement text for sqlNo with no range check, so a value outside sqls throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo];
	}

	/**
	 * Runs one of the query statements 0, 1, 3, 6 or 7 and keeps the result in rs, so close() and
	 * getNextResultSet() act on it. Each number maps to a fixed statement index in the SQLJ
	 * profile: 0→0, 1→1, 3→2, 6→3, 7→4.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType hostVarTypes[],
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {
		final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		// Must run before the entry trace, because the trace already reads sqls[sqlNo].
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(
				className,
				methodName,
				DAConst.T_START_SQL_EXECUTE + sqls[sqlNo]
						+ ". Parameters: " + getArrayString(hostVars)
						+ ". Parameter types: " + getArrayString(hostVarTypes));
		// SELECT tells checkConditions that this path expects a query statement.
		checkConditions(sqls[sqlNo], SELECT);
		try {
			// Both contexts are created on the first execute call and then reused until close()
			// clears them.
			if (sqljCxt == null)
				sqljCxt = new WIAVICSQLJContext(connection);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();

			switch (sqlNo) {
			case 0:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// hostVars[0] must be a non-null Integer. Another type throws ClassCastException,
				// and a null throws NullPointerException, not OSCSQLException.
				int SESSION_ID = ((Integer) hostVars[0]).intValue();
				/* given by user end */

				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				WIAVICIter0 iter0;
				// Locking the execution context keeps register, bind, execute and release together
				// if another thread uses the same context.
				synchronized (__sJT_execCtx) {
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									0);
					try {
						__sJT_stmt.setInt(1, SESSION_ID);

						iter0 = new WIAVICIter0(
								__sJT_execCtx.executeQuery(),
								__sJT_execCtx.getFetchSize(),
								__sJT_execCtx.getMaxRows());
					} finally {
						// This runs in finally, so the registered statement is released even when
						// binding or executing throws.
						__sJT_execCtx.releaseStatement();
					}

				}
				// This replaces the reference in rs. A result set from an earlier call is not
				// closed here.
				rs = iter0.getResultSet();

				break;
			case 1:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				int SESSION_ID1 = ((Integer) hostVars[0]).intValue();
				/* given by user end */

				ConnectionContext __sJT_connCtx1 = sqljCxt;
				if (__sJT_connCtx1 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx1 = execSQLJCxt;
				if (__sJT_execCtx1 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				WIAVICIter1 iter1;
				synchronized (__sJT_execCtx1) {
					sqlj.runtime.profile.RTStatement __sJT_stmt1 = __sJT_execCtx1
							.registerStatement(
									__sJT_connCtx1,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									1);
					try {
						__sJT_stmt1.setInt(1, SESSION_ID1);

						iter1 = new WIAVICIter1(
								__sJT_execCtx1.executeQuery(),
								__sJT_execCtx1.getFetchSize(),
								__sJT_execCtx1.getMaxRows());
					} finally {
						__sJT_execCtx1.releaseStatement();
					}

				}
				rs = iter1.getResultSet();

				break;
			case 3:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				int SESSION_ID2 = ((Integer) hostVars[0]).intValue();
				/* given by user end */

				ConnectionContext __sJT_connCtx2 = sqljCxt;
				if (__sJT_connCtx2 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx2 = execSQLJCxt;
				if (__sJT_execCtx2 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				WIAVICIter0 iter2;
				synchronized (__sJT_execCtx2) {
					sqlj.runtime.profile.RTStatement __sJT_stmt2 = __sJT_execCtx2
							.registerStatement(
									__sJT_connCtx2,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									2);
					try {
						__sJT_stmt2.setInt(1, SESSION_ID2);

						iter2 = new WIAVICIter0(
								__sJT_execCtx2.executeQuery(),
								__sJT_execCtx2.getFetchSize(),
								__sJT_execCtx2.getMaxRows());
					} finally {
						__sJT_execCtx2.releaseStatement();
					}

				}
				rs = iter2.getResultSet();

				break;
			case 6:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Both values must be Strings. They are bound in the given order as parameters 1
				// and 2.
				String TBCREATOR = (String) hostVars[0];
				String TBNAME = (String) hostVars[1];
				/* given by user end */

				ConnectionContext __sJT_connCtx3 = sqljCxt;
				if (__sJT_connCtx3 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx3 = execSQLJCxt;
				if (__sJT_execCtx3 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				WIAVICIter6 iter6;
				synchronized (__sJT_execCtx3) {
					sqlj.runtime.profile.RTStatement __sJT_stmt3 = __sJT_execCtx3
							.registerStatement(
									__sJT_connCtx3,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									3);
					try {
						__sJT_stmt3.setString(1, TBCREATOR);
						__sJT_stmt3.setString(2, TBNAME);

						iter6 = new WIAVICIter6(
								__sJT_execCtx3.executeQuery(),
								__sJT_execCtx3.getFetchSize(),
								__sJT_execCtx3.getMaxRows());
					} finally {
						__sJT_execCtx3.releaseStatement();
					}

				}
				rs = iter6.getResultSet();

				break;
			case 7:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				String TBOWNER = (String) hostVars[0];
				String TBNAME1 = (String) hostVars[1];
				/* given by user end */

				ConnectionContext __sJT_connCtx4 = sqljCxt;
				if (__sJT_connCtx4 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx4 = execSQLJCxt;
				if (__sJT_execCtx4 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				WIAVICIter7 iter7;
				synchronized (__sJT_execCtx4) {
					sqlj.runtime.profile.RTStatement __sJT_stmt4 = __sJT_execCtx4
							.registerStatement(
									__sJT_connCtx4,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									4);
					try {
						__sJT_stmt4.setString(1, TBOWNER);
						__sJT_stmt4.setString(2, TBNAME1);

						iter7 = new WIAVICIter7(
								__sJT_execCtx4.executeQuery(),
								__sJT_execCtx4.getFetchSize(),
								__sJT_execCtx4.getMaxRows());
					} finally {
						__sJT_execCtx4.releaseStatement();
					}

				}
				rs = iter7.getResultSet();

				break;
			}

		} catch (SQLException sqlEx) {
			// The SQLException is traced and rethrown as OSCSQLException, carrying the driver's
			// error code and SQLState.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			/* SQLException Handler begin */
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
			/* SQLException Handler end */
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;
	}

	/**
	 * Execute a SQL statement which is NOT a query. The SQL statement and
	 * parameters are specified by a id.
	 *
	 * @param sqlNo
	 *            is an integer presentation of SQL statements.
	 * @param hostVarTypes
	 *            <code>ParaType[]</code> is the array of types of
	 *            substituting parameter values.
	 * @param hostVars
	 *            <code>Object[]</code> is the array of substituting
	 *            parameter values.
	 * @return int the update count reported by the execution context.
	 * @throws ConnectionFailException
	 *             if the sqlExecutor is not valid because of the connection.
	 * @throws OSCSQLException
	 *             if the SQL statement syntax is wrong.
	 */
	public int executeUpdate(int sqlNo, ParaType hostVarTypes[],
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		// Runs one of the update statements 2, 4 or 5, mapped to profile statement indices 5, 6
		// and 7.
		final String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(
				className,
				methodName,
				DAConst.T_START_SQL_EXECUTE + sqls[sqlNo]
						+ ". Parameters: " + getArrayString(hostVars)
						+ ". Parameter types: " + getArrayString(hostVarTypes));
		checkConditions(sqls[sqlNo], NON_SELECT);
		int retValue = -1;

		try {
			if (sqljCxt == null)
				sqljCxt = new WIAVICSQLJContext(connection);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();

			switch (sqlNo) {
			case 2:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 9);
				int VI_NLEAF = ((Integer) hostVars[0]).intValue();
				int VI_NLEVELS = ((Integer) hostVars[1]).intValue();
				int VI_PGSIZE = ((Integer) hostVars[2]).intValue();
				double VI_FIRSTKEYCARDF = ((Double) hostVars[3])
						.doubleValue();
				double VI_FULLKEYCARDF = ((Double) hostVars[4])
						.doubleValue();
				int INDEX_SIZE = ((Integer) hostVars[5]).intValue();
				int ID = ((Integer) hostVars[6]).intValue();
				String FSTKEYCARD_DERIVED = (String) hostVars[7];
				String FULKEYCARD_DERIVED = (String) hostVars[8];
				/* given by user end */

				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx) {
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
							.registerStatement(
									__sJT_connCtx,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									5);
					try {
						__sJT_stmt.setInt(1, VI_NLEAF);
						__sJT_stmt.setInt(2, VI_NLEVELS);
						__sJT_stmt.setInt(3, VI_PGSIZE);
						__sJT_stmt.setDouble(4, VI_FIRSTKEYCARDF);
						__sJT_stmt.setDouble(5, VI_FULLKEYCARDF);
						__sJT_stmt.setInt(6, INDEX_SIZE);
						// The bind order differs from hostVars. The two derived strings go to
						// parameters 7 and 8, and ID (hostVars[6]) goes last, as parameter 9.
						__sJT_stmt.setString(7, FSTKEYCARD_DERIVED);
						__sJT_stmt.setString(8, FULKEYCARD_DERIVED);
						__sJT_stmt.setInt(9, ID);

						__sJT_execCtx.executeUpdate();
					} finally {
						__sJT_execCtx.releaseStatement();
					}

				}

				break;
			case 4:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// hostVars[0] must be a non-null Integer.
				int SESSION_ID = ((Integer) hostVars[0]).intValue();
				/* given by user end */

				ConnectionContext __sJT_connCtx1 = sqljCxt;
				if (__sJT_connCtx1 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx1 = execSQLJCxt;
				if (__sJT_execCtx1 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx1) {
					sqlj.runtime.profile.RTStatement __sJT_stmt1 = __sJT_execCtx1
							.registerStatement(
									__sJT_connCtx1,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									6);
					try {
						__sJT_stmt1.setInt(1, SESSION_ID);

						__sJT_execCtx1.executeUpdate();
					} finally {
						__sJT_execCtx1.releaseStatement();
					}

				}

				break;
			case 5:
				/* given by user begin */
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Both values must be non-null Integers, bound in order as parameters 1 and 2.
				int SESSION_ID1 = ((Integer) hostVars[0]).intValue();
				int ID1 = ((Integer) hostVars[1]).intValue();
				/* given by user end */

				ConnectionContext __sJT_connCtx2 = sqljCxt;
				if (__sJT_connCtx2 == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx2 = execSQLJCxt;
				if (__sJT_execCtx2 == null)
					sqlj.runtime.error.RuntimeRefErrors
							.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx2) {
					sqlj.runtime.profile.RTStatement __sJT_stmt2 = __sJT_execCtx2
							.registerStatement(
									__sJT_connCtx2,
									WIAVICStaticSQLExecutorImpl_SJProfileKeys
											.getKey(0),
									7);
					try {
						__sJT_stmt2.setInt(1, SESSION_ID1);
						__sJT_stmt2.setInt(2, ID1);

						__sJT_execCtx2.executeUpdate();
					} finally {
						__sJT_execCtx2.releaseStatement();
					}

				}

				break;
			}

			// This is read from the shared execution context after the switch, so it reports the
			// count of the last statement run through that context.
			retValue = execSQLJCxt.getUpdateCount();

		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			/* SQLException Handler begin */
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
			/* SQLException Handler end */
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);
		return retValue;
	}

	/**
	 * Stored procedures are not supported by this executor.
	 *
	 * @see com.ibm.db2zos.osc.sc.da.SQLExecutor#executeStroredProcedure(int,
	 *      com.ibm.db2zos.osc.sc.da.ParaType[], java.lang.Object[],
	 *      com.ibm.db2zos.osc.sc.da.ParaType[], java.lang.Object[])
	 */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes,
			Object[] inParas, ParaType[] outParaTypes, Object[] outParas)
			throws ConnectionFailException, OSCSQLException {

		throw new UnsupportedOperationException();
	}

	/**
	 * Get next result set from the execution context.
	 *
	 * @return ResultSet the next result set or null if no more result
	 *         set exist.
	 * @throws OSCSQLException
	 *             if cannot get the result set.
	 *
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;
		try {
			// Returns null before any statement has run, because the execution context exists only
			// after the first execute call.
			if (execSQLJCxt != null) {
				// rs now follows the latest result set, including null when none remain.
				rs = execSQLJCxt.getNextResultSet();
				if (rs != null) {
					retValue = rs;
				}

			}
		} catch (SQLException sqlEx) {
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * Closes the current result set and drops the references to the
	 * connection and the SQLJ contexts held by this executor.
	 *
	 */
	public void close() {
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				// closes the result sets of earlier calls too; false keeps the connection open
				if (sqljCxt != null) {
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);

		} finally {
			// The references are cleared in finally, so they are dropped even when rs.close()
			// fails.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
		return;
	}

	/**
	 * Check if input parameter match SQLExecutor.
	 *
	 * @param sqlNo
	 *            <code>int</code> is the number of SQL statement.
	 * @param hostVarTypes
	 *            <code>ParaType[]</code> is the types of each paramter.
	 * @param hostVars
	 *            <code>Object[]</code> is the parameter of the SQL
	 *            statement.
	 * @return <code>boolean</code> if input parameter match.
	 * @throws OSCSQLException
	 *             if input parameter does not match.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Only the upper bound is checked. size (8) covers the statement numbers 0 to 7 used by
		// the two switches.
		if (sqlNo >= size) {
			DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
					+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.SQL_NOT_EXIST));
		}
		// Null arrays pass this check and are rejected later by checkInputSpecial. The types are
		// compared only by length; binding uses fixed setInt, setDouble or setString calls per
		// statement.
		if (hostVars != null && hostVarTypes != null
				&& hostVars.length != hostVarTypes.length) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.LENGTH_NOT_SAME));
		}

		return true;
	}

	/**
	 * Check if input parameter match SQLExecutor.
	 *
	 * @param sqlNo
	 *            <code>int</code> is the number of SQL statement.
	 * @param hostVarTypes
	 *            <code>ParaType[]</code> is the types of each paramter.
	 * @param hostVars
	 *            <code>Object[]</code> is the parameter of the SQL
	 *            statement.
	 * @param hostVarnumber
	 *            <code>int</code> is the number of parameter.
	 * @return <code>boolean</code> if input parameter match. if parameter
	 *         number is rigth
	 * @throws OSCSQLException
	 *             if input parameter does not match.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Null elements inside hostVars are not checked here. They fail later during the casts and
		// unboxing.
		if (hostVars == null || hostVarTypes == null) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		}
		// An empty array fails here, since every handled statement needs at least one parameter.
		if (hostVars.length != hostVarnumber) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NOT_MATCH));
		}

		return true;
	}

}
