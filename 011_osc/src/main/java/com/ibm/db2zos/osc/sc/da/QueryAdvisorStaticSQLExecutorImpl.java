package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * This class is used for query advisor static sql. All the static sql related
 * methods will be implemented in this class.
 *
 */
public class QueryAdvisorStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {

	private static final String className =
		QueryAdvisorStaticSQLExecutorImpl.class.getName();

	private static final String[] sqls =
		QueryAdvisorSQLs.getSqls();

	/**
	 * Number of statements in QueryAdvisorSQLs. checkInputGeneral rejects sqlNo values above this.
	 */
	private static final int size = 1;

	private static int SELECT = 1;

	private static int NON_SELECT = 2;

	private static int STORED_PROC = 3;

	/**
	 * Both contexts are created on the first query and reused until close() clears them.
	 */
	QASQLJContext sqljCxt = null;

	ExecutionContext execSQLJCxt = null;

	/**
	 * Last result set handed out. getNextResultSet replaces it, and close() closes whichever one
	 * is current.
	 */
	private ResultSet rs;

	public QueryAdvisorStaticSQLExecutorImpl() {
	}

	public QueryAdvisorStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo - 1];
	}

	/**
	 * sqlNo is 1-based, so statement 1 reads sqls[0]. The returned result set is also kept in rs,
	 * so it stays open until close().
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {

		final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

		// check if the input is correct or not.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_SQL_EXECUTE + sqls[sqlNo - 1]
						+ ". Parameters: " + getArrayString(hostVars)
						+ ". Parameter types: " + getArrayString(hostVarTypes));

		// check if the statement is select statement and the statement is in
		// the sql array
		checkConditions(sqls[sqlNo - 1], SELECT);

		try {

			if (sqljCxt == null) {
				sqljCxt = new QASQLJContext(connection);
			}
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}

			switch (sqlNo) {
				case 1:
				{
					// Statement 1 takes exactly four values: two creator/table pairs.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					// Each value must be a String, or the cast throws ClassCastException.
					String T1CREATOR = (String) hostVars[0];
					String T1NAME = (String) hostVars[1];
					String T2CREATOR = (String) hostVars[2];
					String T2NAME = (String) hostVars[3];

					ConnectionContext connCtx = sqljCxt;
					// if connection context is null, raise an error
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}

					ExecutionContext execCtx = execSQLJCxt;
					// if execution context is null, raise an error
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}

					QAIter1 iter1;
					//synchronize on the execution context while executing
					synchronized (execCtx) {
						// Key 0 selects the profile entry for statement 1. The registered
						// statement is released in finally, inside the lock, even when binding or
						// execution throws.
						RTStatement stmt = execCtx.registerStatement(connCtx,
								QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 0);
						try {
							// Markers 1-4 get T1 then T2, and markers 5-8 get T2 then T1. This
							// matches the two OR branches, so relations in either direction
							// between the tables are returned.
							stmt.setString(1, ((T1CREATOR)));
							stmt.setString(2, ((T1NAME)));
							stmt.setString(3, ((T2CREATOR)));
							stmt.setString(4, ((T2NAME)));
							stmt.setString(5, ((T2CREATOR)));
							stmt.setString(6, ((T2NAME)));
							stmt.setString(7, ((T1CREATOR)));
							stmt.setString(8, ((T1NAME)));
							iter1 = new QAIter1(execCtx
									.executeQuery(), execCtx.getFetchSize(),
									execCtx.getMaxRows());

						} finally {
							execCtx.releaseStatement();
						}
					}
					// Only the underlying JDBC result set is kept; the iterator itself is dropped.
					rs = iter1.getResultSet();
					break;
				}
				default:
					break;
			}

		} catch (SQLException sqlEx) {
			// Every SQLException, including one from creating the context, is traced and wrapped
			// with its error code and SQLSTATE.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;
	}

	/**
	 * check if the input is correct or not. General check, applies to all
	 * static sql
	 *
	 * @param sqlNo,
	 *            the number of the SQL in QueryAdvisorSQLs
	 * @param hostVarTypes,
	 *            parameter type, is checked only if it is not null and
	 *            hostVars is not null
	 * @param hostVars,
	 *            parameters, is checked only if it is not null and
	 *            hostVarTypes is not null
	 * @return true, if input is all right
	 * @throws OSCSQLException,
	 *             if sqlNo is greater than the number of SQLs or length of
	 *             hostVars and hostVarTypes are not matched
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		// Numbers above size are rejected here. The array lengths are compared only when both
		// arrays are non-null.
		if (sqlNo < 1 || sqlNo > size) {
			DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
					+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.SQL_NOT_EXIST));
		}

		// if hostVars and hostVarTypes are not null
		if ((null != hostVars) && (null != hostVarTypes)) {

			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName,
						DAConst.T_FAIL_SQL_EXECUTE
								+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));
			}
		}

		return true;
	}

	/**
	 * check if the input is correct or not. Special check, check parameter
	 * number for each sql
	 *
	 * @param sqlNo,
	 *            the number of the SQL in QueryAdvisorSQLs
	 * @param hostVarTypes,
	 *            parameter type, must not be null
	 * @param hostVars,
	 *            parameters, must not be null
	 * @param hostVarnumber,
	 *            host variable number in the sql
	 * @return true if input is all right
	 * @throws OSCSQLException,
	 *             if hostVars or hostVarTypes are null or hostVar number
	 *             does not match
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Null arrays pass the general check but fail here. Any statement with host variables
		// therefore needs both arrays.
		if ((null == hostVars) || (null == hostVarTypes)) {
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		}

		// Only the value count is compared here. The length of the types array was matched against
		// it by the general check.
		if (hostVars.length != hostVarnumber) {
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE
							+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NOT_MATCH));
		}

		return true;
	}

	/**
	 * Only queries are supported. Updates and stored procedures always throw.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {
		// not supported for query advisor
		throw new UnsupportedOperationException();
	}

	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
			Object[] outParas) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Gets next result set returned in the previous invocation.
	 *
	 * @throws OSCSQLException,
	 *             if there are failures when getting next result set
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");

		ResultSet retValue = null;

		try {
			// Returns null when no query has run yet or no further result set exists. A non-null
			// result replaces rs.
			if ((null != execSQLJCxt)
					&& (null != (rs = execSQLJCxt.getNextResultSet()))) {
				retValue = rs;
			}
		} catch (SQLException sqlEx) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName, "");

		return retValue;
	}

	public void close() {
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);

		try {
			try {
				if (null != rs) {
					rs.close();
				}
			} finally {
				// Passing false keeps the underlying JDBC connection open while the context itself is
				// closed.
				if (null != sqljCxt) {
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// References are cleared even on failure. A pooled executor therefore builds new
			// contexts after its next setConnection.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}
}
