package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

public class WCCStaticSQLsV9 implements StaticSQLExecutor {

	Connection con = null;
	WCCSQLJContextV9 sqljCxt = null;
	ExecutionContext execSQLJCxt = null;
	private ResultSet rs;

	/***********************************************************************
	 * execute the SQL operation that does not require result set
	 * (insert, delete, update, or no-op), using static SQL
	 * 
	 * @param xcode -
	 *            The index number representing the predetermined SQL statement
	 * @param parms -
	 *            The host variablea used in the SQL statement
	 * @return int
	 *            The update count
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public int executeUpdate (int xcode, Object[] parms) throws SQLException {
		int rst = -1;

		try {
			rst = executeUpdateBody(xcode, parms);
		}
		catch (SQLException se0) {
			// The reroute code is looked for only on the chained next exception, not on se0
			// itself; any other failure is rethrown unchanged.
			SQLException se1 = se0.getNextException();

			// retry once after a client reroute (-4498)
			if (se1 != null && se1.getErrorCode() == -4498 && 
				WCCConst.isClientRerouteException(se1.getClass().toString())) 
			{
				WCCLogger.exceptionLog(getClass().toString(), "", se0);
				try {
					// Retried only once; a second failure propagates to the caller.
					rst = executeUpdateBody(xcode, parms);
				}
				catch (SQLException e1) {
					throw e1;
				}
			}
			else
				throw se0;
		}
		return rst;
	}
	
	/*
	 * Adds one statement execution per row of parms to a batch and runs it.
	 */
	private void executeBatchUpdateBody (
		int xcode, 
		int numHostVar, 
		Object [] parms) 
	throws SQLException 
	{
		if (sqljCxt == null) 
			sqljCxt = new WCCSQLJContextV9 (con);

		if (execSQLJCxt == null) 
			execSQLJCxt = sqljCxt.getExecutionContext();

		// With batching on, each executeUpdate below is queued instead of run; executeBatch sends
		// them all at once.
		execSQLJCxt.setBatching(true);

		// Whole rows only. For example, 10 values with 4 host variables give 2 rows, and the last
		// 2 values are ignored. A numHostVar of zero throws ArithmeticException.
		int numRows = parms.length / numHostVar;
		// Any other xcode queues nothing, but executeBatch still runs.
		switch (xcode) {
			case 3018 :
				for (int idx = 0; idx < numRows; idx++) {
					// Each row starts at idx * numHostVar, so row 1 with 4 host variables starts
					// at index 4. Only the first four values of a row are read, and each must be
					// an Integer.
					int j = idx * numHostVar + 0;
					Integer cloid = (Integer) parms[j++];
					Integer ptotl = (Integer) parms[j++];
					Integer pmisw = (Integer) parms[j++];
					Integer pplch = (Integer) parms[j++];

					final WCCSQLJContextV9 sqljCon = this.sqljCxt;
					if (sqljCon == null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();

					final ExecutionContext sqljExcCon = this.execSQLJCxt;
					if (sqljExcCon == null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();

					// Registering, binding, executing and releasing must happen as one unit on the
					// shared execution context.
					synchronized (sqljExcCon) {
						final RTStatement rtStmt =
							sqljExcCon.registerStatement(sqljCon, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 350);
						try {

							rtStmt.setIntWrapper(1, cloid);
							rtStmt.setIntWrapper(2, ptotl);
							rtStmt.setIntWrapper(3, pmisw);
							rtStmt.setIntWrapper(4, pplch);
							sqljExcCon.executeUpdate();
						}
						finally {
							sqljExcCon.releaseStatement();
						}
					}
				}
				break;
		}

		execSQLJCxt.executeBatch();
		execSQLJCxt.setBatching(false);
	}

	/***********************************************************************
	 * execute the SQL operation that does not require result set
	 * (insert, delete, update, or no-op), using static SQL
	 * 
	 * @param xcode -
	 *            The index number representing the predetermined SQL statement
	 * @param numHostVar -
	 *            The number of host variablea used for each row
	 * @param inputRows -
	 *            The rows to insert/update/delete
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public void executeBatchUpdate (
		int xcode, 
		int numHostVar, 
		Object [] inputRows) 
	throws SQLException 
	{
		try {
			executeBatchUpdateBody(xcode, numHostVar, inputRows);
		}
		catch (SQLException se0) {

			// Unlike executeUpdate, the reroute code is checked on se0 first and then on its next
			// exception; either leads to a single retry of the whole batch.
			if (se0.getErrorCode() == -4498 &&
				WCCConst.isClientRerouteException(se0.getClass().toString())) 
			{
				WCCLogger.exceptionLog(getClass().toString(), "", se0);

				try {

					executeBatchUpdateBody(xcode, numHostVar, inputRows);
				}
				catch (SQLException se1) {
					throw se1;
				}
			}
			else {
				SQLException se3 = se0.getNextException();
				
				if (se3 != null && se3.getErrorCode() == -4498 &&
					WCCConst.isClientRerouteException(se3.getClass().toString())) 
				{
					WCCLogger.exceptionLog(getClass().toString(), "", se3);

					try {

						executeBatchUpdateBody(
							xcode, 
							numHostVar, 
							inputRows);
					}
					catch (SQLException se1) {
						throw se1;
					}
				}
				else 
					throw se0; 
			}
		}
	}

	/***********************************************************************
	 * returns the next ResultSet of the execution context, if any.
	 * 
	 * @param none
	 * @return ResultSet resultset instance to caller
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public ResultSet getNextResultSet () throws SQLException {
		ResultSet rst = null;

		try {

			// The result set is kept in rs so that close() can close it.
			if (execSQLJCxt != null && 
				(rs = execSQLJCxt.getNextResultSet()) != null) 
				rst = rs;
		}
		catch (SQLException se) {

			throw se;
		}
		return rst;
	}

	/***********************************************************************
	 * Close DA.
	 * 
	 * @param none
	 * @return void
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public void close () throws SQLException {

		try {
			if (rs != null)
				rs.close();

			if (sqljCxt != null) 
				sqljCxt.close(false);
		}
		catch (SQLException se) {

			throw se;
		}
		finally {

			// The fields are cleared even when a close call throws.
			rs = null;
			con = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
	}

}
