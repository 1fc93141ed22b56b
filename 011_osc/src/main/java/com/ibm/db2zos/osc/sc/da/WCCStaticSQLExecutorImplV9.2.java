package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.Timestamp;

import sqlj.runtime.ExecutionContext;

/**
 * Runs fixed, numbered SQL statements through an SQLJ connection and execution context held by
 * this executor.
 */
public class WCCStaticSQLExecutorImplV9 extends SQLExecutorImpl implements StaticSQLExecutor {
    private static final String className;
    WCCSQLJContextV9 sqljCxt = null;
    ExecutionContext execSQLJCxt = null;
    private java.sql.ResultSet rs;

    public void executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes,
	    Object[] hostVars) throws ConnectionFailException, OSCSQLException {
	String methodName = "executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
		+ WCCSQLsV9.getSQL(sqlNo) + ". Parameters: "
		+ getArrayString(hostVars) + ". "
		+ "Parameter types: " + getArrayString(hostVarTypes));
	try {
	    // Contexts are created on the first call and reused until close() clears them.
	    if (sqljCxt == null) {
		sqljCxt = new WCCSQLJContextV9(connection);
	    }
	    if (execSQLJCxt == null) {
		execSQLJCxt = sqljCxt.getExecutionContext();
	    }
	    // With batching on, each executeUpdate below is queued rather than run; nothing reaches
	    // the database until executeBatch.
	    execSQLJCxt.setBatching(true);
	    int batchLength = hostVarTypes.length;
	    // hostVars holds the rows back to back, each hostVarTypes.length wide, so 12 values with 4
	    // types give 3 rows. Leftover values short of a full row are ignored, and an empty
	    // hostVarTypes makes this division throw ArithmeticException.
	    int batchCount = hostVars.length / batchLength;
	    switch (sqlNo) {
	    case 3018:

		for (int i = 0; i < batchCount; i++) {
		    // Values must appear in the order and with the Java types the casts expect, or a
		    // ClassCastException is thrown.
		    Integer hostVar_0 = (Integer) hostVars[i * batchLength + 0];
		    Integer hostVar_1 = (Integer) hostVars[i * batchLength + 1];
		    Integer hostVar_2 = (Integer) hostVars[i * batchLength + 2];
		    Integer hostVar_3 = (Integer) hostVars[i * batchLength + 3];
		    {

			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			if (__sJT_connCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_EXEC_CTX();
			// The execution context is shared, so registering, binding, executing and releasing
			// must not interleave with other threads.
			synchronized (__sJT_execCtx) {
			    sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
				    .registerStatement(
					    __sJT_connCtx,
					    WCCStaticSQLExecutorImplV9_SJProfileKeys
						    .getKey(0),
					    430);
			    try {
				__sJT_stmt.setIntWrapper(1, hostVar_0);
				__sJT_stmt.setIntWrapper(2, hostVar_1);
				__sJT_stmt.setIntWrapper(3, hostVar_2);
				__sJT_stmt.setIntWrapper(4, hostVar_3);
				__sJT_execCtx.executeUpdate();
			    } finally {
				// Releasing in finally frees the statement even when binding or queuing throws.
				__sJT_execCtx.releaseStatement();
			    }// end of try-finally
			} // end of synchronized block
		    } // end of profile statement block
		}
		break;
	    case 3023:
		for (int i = 0; i < batchCount; i++) {

		    // ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?
		    Integer hostVar_0 = (Integer) hostVars[i * batchLength + 0];
		    String hostVar_1 = (String) hostVars[i * batchLength + 1];
		    String hostVar_2 = (String) hostVars[i * batchLength + 2];
		    String hostVar_3 = (String) hostVars[i * batchLength + 3];
		    String hostVar_4 = (String) hostVars[i * batchLength + 4];
		    Float hostVar_5 = (Float) hostVars[i * batchLength + 5];
		    Float hostVar_6 = (Float) hostVars[i * batchLength + 6];
		    Float hostVar_7 = (Float) hostVars[i * batchLength + 7];
		    Integer hostVar_8 = (Integer) hostVars[i * batchLength + 8];
		    Integer hostVar_9 = (Integer) hostVars[i * batchLength + 9];
		    Timestamp hostVar_10 = (Timestamp) hostVars[i * batchLength + 10];
		    String hostVar_11 = (String) hostVars[i * batchLength + 11];
		    {

			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			if (__sJT_connCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
			    sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
				    .registerStatement(
					    __sJT_connCtx,
					    WCCStaticSQLExecutorImplV9_SJProfileKeys
						    .getKey(0),
					    431);
			    try {

				__sJT_stmt.setIntWrapper(1, hostVar_0);
				__sJT_stmt.setString(2, hostVar_1);
				__sJT_stmt.setString(3, hostVar_2);
				__sJT_stmt.setString(4, hostVar_3);
				__sJT_stmt.setString(5, hostVar_4);
				__sJT_stmt.setFloatWrapper(6, hostVar_5);
				__sJT_stmt.setFloatWrapper(7, hostVar_6);
				__sJT_stmt.setFloatWrapper(8, hostVar_7);
				__sJT_stmt.setIntWrapper(9, hostVar_8);
				__sJT_stmt.setIntWrapper(10, hostVar_9);
				__sJT_stmt.setTimestamp(11, hostVar_10);
				__sJT_stmt.setString(12, hostVar_11);
				__sJT_execCtx.executeUpdate();
			    } finally {
				// release statement
				__sJT_execCtx.releaseStatement();
			    }
			}
		    }
		}
		break;
	    default:
		break;
	    }

	    // This sends every queued row at once. It also runs when sqlNo matched no case and nothing
	    // was queued.
	    execSQLJCxt.executeBatch();
	    // Batching is switched off again only on success, so after an SQLException the context
	    // stays in batching mode.
	    execSQLJCxt.setBatching(false);
	} catch (java.sql.SQLException sqlEx) {
	    DAConst.exceptionTraceOnly(sqlEx, className, methodName,
		    DAConst.T_FAIL_SQL_EXECUTE);
	    throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
		    sqlEx.getErrorCode(), sqlEx.getSQLState());
	}
	DAConst.exitTraceOnly(className, methodName,
		DAConst.T_SUCESS_SQL_EXECUTE);

    }

    /**
     * Stored procedures are not supported here; any call throws.
     */
    public ResultSet executeStroredProcedure(int sqlNo,
	    ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
	    Object[] outParas) {
	throw new UnsupportedOperationException();
    }

    public ResultSet getNextResultSet() throws OSCSQLException {
	String methodName = "getNextResultSet()";
	DAConst.entryTraceOnly(className, methodName, "");

	ResultSet retValue = null;
	try {
	    if (execSQLJCxt != null) {
		// The result set is kept in rs so close() can close it; null is returned when there is no
		// context or no further result.
		if ((rs = execSQLJCxt.getNextResultSet()) != null) {
		    retValue = rs;
		}
	    }
	} catch (java.sql.SQLException sqlEx) {
	    DAConst.traceOnly(className, methodName,
		    DAConst.T_FAIL_GETMORERESULT);
	    throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
		    sqlEx.getErrorCode(), sqlEx.getSQLState());
	}
	DAConst.exitTraceOnly(className, methodName, "");
	return retValue;
    }

    public void close() {
	String methodName = "close()";
	DAConst.entryTraceOnly(className, methodName,
		DAConst.T_START_CLOSE_SQLEXECUTOR);
	// The result set is closed before the context that produced it.
	try {
	    if (rs != null) {
		rs.close();
	    }
	    if (sqljCxt != null) {
		sqljCxt.close(false);
	    }
	} catch (java.sql.SQLException sqlEx) {
	    DAConst.exceptionTraceOnly(sqlEx, className, methodName,
		    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
	    DAConst.warningLogTrace(className, methodName,
		    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
	} finally {
	    // Fields are cleared even on failure, so this executor has to build a new context on its
	    // next use.
	    rs = null;
	    connection = null;
	    sqljCxt = null;
	    execSQLJCxt = null;
	}
	DAConst.exitTraceOnly(className, methodName,
		DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }

    private boolean checkInputGeneral(
	    int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
		    throws OSCSQLException {
	String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	// The check applies only when both arrays are non-null; it either throws or returns true.
	if (hostVars != null && hostVarTypes != null) {
	    if (hostVars.length != hostVarTypes.length) {
		DAConst
			.traceOnly(
				className,
				methodName,
				DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
		throw new OSCSQLException(null, new OSCMessage(
			DAConst.LENGTH_NOT_SAME));
	    }
	}
	return true;
    }

}
