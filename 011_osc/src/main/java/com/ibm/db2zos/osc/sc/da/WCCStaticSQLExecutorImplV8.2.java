package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

public class WCCStaticSQLExecutorImplV8 extends SQLExecutorImpl implements
		StaticSQLExecutor {
	private final static String className;

	WCCSQLJContextV8 sqljCxt = null;
	ExecutionContext execSQLJCxt = null;
	private ResultSet rs;

	public void executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {
		final String methodName = "executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				String.valueOf(DAConst.T_START_SQL_EXECUTE)).append(WCCSQLsV9.getSQL(sqlNo)).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());
		try {
			// The SQLJ contexts are built on first use and reused by later calls until close()
			// clears them.
			if (sqljCxt == null) {
				sqljCxt = new WCCSQLJContextV8(connection);
			}
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			// With batching on, each executeUpdate below is queued rather than run, and
			// executeBatch sends them all together.
			execSQLJCxt.setBatching(true);
			switch (sqlNo) {
			case 3023:
			{
				int batchLength = hostVarTypes.length;
				// hostVars is a flat list of rows, each batchLength values long, so 36 values with
				// 12 types give 3 rows. Leftover values that do not fill a whole row are dropped,
				// and an empty hostVarTypes throws ArithmeticException here.
				int batchCount = (int) (hostVars.length / batchLength);
				for (int i = 0; i < batchCount; i++) {
					Integer hostVar_0;
					String hostVar_1;
					String hostVar_2;
					String hostVar_3;
					String hostVar_4;
					Float hostVar_5;
					Float hostVar_6;
					Float hostVar_7;
					Integer hostVar_8;
					Integer hostVar_9;
					Timestamp hostVar_10;
					String hostVar_11;
					// Offsets 0 to 11 are fixed, so statement 3023 needs exactly 12 types per row,
					// in the order of the casts below.
					hostVar_0 = (Integer) hostVars[i * batchLength
							+ 0];
					hostVar_1 = (String) hostVars[i * batchLength
							+ 1];
					hostVar_2 = (String) hostVars[i * batchLength
							+ 2];
					hostVar_3 = (String) hostVars[i * batchLength
							+ 3];
					hostVar_4 = (String) hostVars[i * batchLength
							+ 4];
					hostVar_5 = (Float) hostVars[i * batchLength
							+ 5];
					hostVar_6 = (Float) hostVars[i * batchLength
							+ 6];
					hostVar_7 = (Float) hostVars[i * batchLength
							+ 7];
					hostVar_8 = (Integer) hostVars[i * batchLength
							+ 8];
					hostVar_9 = (Integer) hostVars[i * batchLength
							+ 9];
					hostVar_10 = (Timestamp) hostVars[i
							* batchLength + 10];
					hostVar_11 = (String) hostVars[i
							* batchLength + 11];
					{
						// ExecuteSQLStatement
						ConnectionContext connCtx = sqljCxt;
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext execCtx = execSQLJCxt;
						if (execCtx == null) {
							RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						// Statement registration and release share one execution context, so the
						// pair is locked to keep other threads from interleaving.
						synchronized (execCtx) {
							RTStatement stmt = execCtx.registerStatement(connCtx, WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(0), 323);
							try {
								stmt.setIntWrapper(1, hostVar_0);
								stmt.setString(2, hostVar_1);
								stmt.setString(3, hostVar_2);
								stmt.setString(4, hostVar_3);
								stmt.setString(5, hostVar_4);
								stmt.setFloatWrapper(6, hostVar_5);
								stmt.setFloatWrapper(7, hostVar_6);
								stmt.setFloatWrapper(8, hostVar_7);
								stmt.setIntWrapper(9, hostVar_8);
								stmt.setIntWrapper(10, hostVar_9);
								stmt.setTimestamp(11, hostVar_10);
								stmt.setString(12, hostVar_11);
								execCtx.executeUpdate();
							} finally {
								// Releasing in finally frees the registered statement even when
								// binding or queueing fails.
								execCtx.releaseStatement();
							}
						}
						// end ExecuteSQLStatement
					}
				}
				break;
			}
			// Other statement numbers queue nothing, but the empty batch is still executed.
			default: break;
			}
			execSQLJCxt.executeBatch();
			execSQLJCxt.setBatching(false);
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			// The error code and SQLState are kept so callers can tell SQL failures apart.
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

	}

	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas,ParaType[] outParaTypes,Object[] outParas) {
		throw new java.lang.UnsupportedOperationException();
	}

	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;
		try {
			if (execSQLJCxt != null) {
				// The last result set is kept so close() can close it.
				if ((rs = execSQLJCxt.getNextResultSet()) != null)
					retValue = rs;
			}

		} catch (SQLException sqlEx) {
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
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
			if (rs != null)
				rs.close();
			if (sqljCxt != null)
				sqljCxt.close(false);
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Lengths are compared only when both arrays are given; this returns true or throws.
		if (hostVars != null && hostVarTypes != null) {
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

}
