/*
 * Runs one fixed static SQLJ query that looks up a directory entry by owner and name, returning
 * its ResultSet. The query joins Q.OBJECT_DIRECTORY with Q.OBJECT_DATA and Q.OBJECT_REMARKS.
 * executeQuery validates the statement number and host variables, creates the SQLJ connection
 * context on the inherited connection when it is missing, takes that context's execution context,
 * binds OWNER and NAME, and keeps the result in the rs field. getNextResultSet reads further
 * results through the same execution context and overwrites rs. close releases rs and the
 * connection context, then clears every held reference. Updates and stored procedures throw
 * UnsupportedOperationException.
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
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

public class InputSQLStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {

	private static final String className = InputSQLStaticSQLExecutorImpl.class.getName();
	
	/**
	 * Rows match on OWNER and NAME across all three tables and on TYPE between A and B, and only
	 * SUBTYPE 'SQL' or empty qualifies; APPLDATA comes back as hex text in HEXTEXT, and :OWNER and
	 * :NAME are bound as parameters 1 and 2.
	 */
	private static String QMFQuery = "SELECT A.OWNER,A.NAME,A.TYPE,A.OBJECTLEVEL,A.SUBTYPE,A.RESTRICTED,A.CREATED, "+
	        "A.MODIFIED,A.LAST_USED, HEX(B.APPLDATA) AS HEXTEXT,C.REMARKS " +
	        "FROM Q.OBJECT_DIRECTORY A , Q.OBJECT_DATA B, Q.OBJECT_REMARKS C WHERE " +
	        "A.OWNER=B.OWNER AND A.NAME=B.NAME  AND A.OWNER=C.OWNER AND A.NAME=C.NAME AND A.TYPE=B.TYPE " +
	        "AND A.SUBTYPE IN ('SQL','') " +
	        "AND A.OWNER = :OWNER AND A.NAME=:NAME ";
	
	/**
	 * The index into this array is the sqlNo that executeQuery and getSQLStatement accept, so 0 is
	 * the only valid number.
	 */
	private static final String[] sqls = new String[]{QMFQuery};
	
	/**
	 * Must match sqls.length, because checkInputGeneral accepts only sqlNo from 0 to size - 1.
	 */
	private static final int size = 1;
	
	//define the response type.
	private static int SELECT = 1;
	private static int NON_SELECT = 0;
	private static int STORED_PROC = 0;
	

	/**
	 * Created on the first executeQuery and reused on later calls; close resets both contexts to
	 * null.
	 */
	SQLJContextInputSQL sqljCxt = null;
	ExecutionContext execSQLJCxt = null;

	// to store the result set data
	private ResultSet rs;

	
	public InputSQLStaticSQLExecutorImpl() {

	}

	public InputSQLStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}
 
	/**
	 * Does no range check, so any sqlNo other than 0 ends in ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo];
	}
		

	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		String methodName = "executeQuery(int sqlNo, ParaType[] hostVarTypes,Object[] hostVar)";
		
		// Runs before the entry trace because that trace reads sqls[sqlNo]; an out-of-range number
		// is reported as SQL_NOT_EXIST instead of an array index error.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				String.valueOf(DAConst.T_START_SQL_EXECUTE)).append(sqls[sqlNo]).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());

		try {
			if (sqljCxt == null) {
				sqljCxt = new SQLJContextInputSQL(connection);
			}

			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}

			switch (sqlNo) {

			case 0:
				// execute sql
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Only hostVars supplies the bound values, and each must be a String or the cast
				// throws ClassCastException; hostVarTypes is only checked and traced.
				String OWNER = (String) hostVars[0];
				String NAME = (String) hostVars[1];
				{
					ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterQMFQuery iter;
					// Locking the execution context keeps register, bind, execute and release
					// together as one unit, so another thread sharing this context cannot
					// interleave.
					synchronized (__sJT_execCtx) {
						// getKey(0) supplies the profile key for this class, and the trailing 0
						// selects the first statement in that profile.
						RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								InputSQLStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
						try {
						__sJT_stmt.setString(1, OWNER);
						__sJT_stmt.setString(2, NAME);
						// The iterator takes fetch size and max rows from the execution context,
						// so limits set there apply to this query.
						iter = new IterQMFQuery(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),__sJT_execCtx.getMaxRows());
						} finally
						{
						// Release runs in finally, so the registered statement is freed even when
						// binding or execution throws.
						__sJT_execCtx.releaseStatement();
						}
					}
				// Stored in the field so getNextResultSet and close can reach it; any result set
				// held from an earlier call is replaced.
				rs  = iter.getResultSet();	
				}

				break;
			
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);

			// The SQLException is wrapped with its error code and SQLState kept, so callers can
			// still inspect the database error.
			throw new OSCSQLException(sqlEx,
					new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;

	}


	/**
	 * Either returns true or throws OSCSQLException. The arrays may be null here; their lengths
	 * are compared only when both are present, so a 2-element hostVars with a 1-element
	 * hostVarTypes fails with LENGTH_NOT_SAME.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		if (sqlNo < 0 || sqlNo >= size) {
			DAConst.traceOnly(className, methodName, new StringBuffer(
					String.valueOf(DAConst.T_SQL_NOT_EXIST)).append("sqlNo is: ").append(sqlNo)
					.toString());
			throw new OSCSQLException(null,
					new OSCMessage(DAConst.SQL_NOT_EXIST));
		}

		if ((hostVars != null && hostVarTypes != null)) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
						DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));
			}
		}
		return true;
	}

	/**
	 * Requires both arrays to be non-null and hostVars to hold exactly hostVarnumber entries. For
	 * example, a null hostVarTypes fails with PARAMETER_NULL even when hostVars holds two strings.
	 * The length of hostVarTypes is covered by the earlier equality check in checkInputGeneral.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		if ((hostVars != null && hostVarTypes != null)) {
			if (hostVars.length != hostVarnumber) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
						DAConst.T_PARAMETER_NUMBER_NOT_MATCH).toString());
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.PARAMETER_NOT_MATCH));
			}
			return true;
		} else {
			DAConst.traceOnly(className, methodName, new StringBuffer(
					String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(DAConst.T_PARAMETER_NULL)
					.toString());
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		}
	}

	/**
	 * Updates are not offered by this executor, so any call throws.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		throw new UnsupportedOperationException();
		
	}

	/**
	 * Stored procedures are likewise rejected with UnsupportedOperationException.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas,
			ParaType[] outParaTypes, Object[] outParas) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns null before any executeQuery or after close, since the execution context is then
	 * null, and also when no more results remain.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName = "getMoreResults()";

		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;

		try
		{
			if (execSQLJCxt != null) {
				// rs is assigned even when the call returns null, so after the last result the
				// field holds null.
				if ((rs = execSQLJCxt.getNextResultSet()) != null) {
					retValue = rs;
				}
			}
		}
		catch (SQLException sqlEx)
		{
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),  sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	public String getClassName() {
		return className;
	}

	
	/**
	 * Close failures are only traced and logged, never rethrown, and the outer finally clears all
	 * four references either way.
	 */
	public void close() {

		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			// The inner finally closes the connection context even when rs.close throws. Passing
			// false to close asks SQLJ to keep the underlying JDBC connection open.
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				if (sqljCxt != null) {
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);

		} finally {
			this.rs = null;

			this.connection = null;

			this.sqljCxt = null;

			this.execSQLJCxt = null;
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

}
