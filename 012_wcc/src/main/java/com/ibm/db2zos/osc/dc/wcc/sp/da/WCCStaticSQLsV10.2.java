package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs single and batched updates through the SQLJ execution context, retries them
 * after a client reroute, and hands out result sets and releases resources.
 */
public class WCCStaticSQLsV10 implements StaticSQLExecutor{
	
	Connection con = null;
	private ResultSet rs;
	WCCSQLJContextV10 sqljCxt = null; 
	ExecutionContext execSQLJCxt = null; 
	
	/**
	 * On a client reroute (-4498) the update is logged and run once more. A second failure, or any
	 * other error, propagates.
	 */
	public int executeUpdate(int sqlstatement, Object[] colValues)
		throws SQLException {
		int rc = -1;
		try {
			rc = executeUpdateBody(sqlstatement, colValues);
		} catch (SQLException sqle) {
			// check if client reroute
			if (sqle.getErrorCode() == -4498
				&& WCCConst.isClientRerouteException(sqle.getClass().toString()))
			{
				//Received client reroute exception, do one additional loop
				WCCLogger.exceptionLog(
					getClass().toString(),
					"",
					sqle);
				try {
					rc = executeUpdateBody(sqlstatement, colValues);
				} catch (SQLException sqle2) {
					throw sqle2;
				}
			} else
				// other SQLException
				throw sqle;
		}
		return rc;
	}
	
	
	private void executeBatchUpdateBody(
		int sqlstatement,
		int batchRowCount,
		Object[] colValues)
		throws SQLException {
		// batchRowCount is the stride between rows, and each row reads four values from its start,
		// so 12 values with a stride of 4 give rows at indexes 0, 4 and 8. A zero stride throws
		// ArithmeticException.
		int modCount = batchRowCount;
		// colValues holds one run of batchRowCount values per row
		int rowCount = colValues.length / batchRowCount;

		// Contexts are built once and reused until close() clears them.
		if (null == sqljCxt)
		{
			sqljCxt = new WCCSQLJContextV10(con);
		}

		if (null == execSQLJCxt) 
		{
		execSQLJCxt = sqljCxt.getExecutionContext();
		}
		execSQLJCxt.setBatching(true); 
		//invoke SQLJ API:
		switch (sqlstatement) {

			case 3018 :
				//Construct batched SQL insert statement
				int iterator=0;
				while(iterator < rowCount)
				{
					Integer category_id = ((Integer) colValues[(iterator*modCount)+0]);
					Integer category_name = ((Integer) colValues[(iterator*modCount)+1]);
					Integer parent_category_id = ((Integer) colValues[(iterator*modCount)+2]);
					Integer grandparent_category_id = ((Integer) colValues[(iterator*modCount)+3]);
				ExecutionContext ctx = execSQLJCxt;
				if (sqljCxt == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				if (ctx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
				// Registering, binding and releasing happen under the context lock, so each row is
				// bound and queued as one unit.
				synchronized (ctx)
				{
				    RTStatement stmt = ctx.registerStatement(sqljCxt, WCCStaticSQLsV10_SJProfileKeys.getKey(0), 0x0110);
				    try
				    {
				    stmt.setIntWrapper(1, category_id); 
				    stmt.setIntWrapper(2, category_name); 
				    stmt.setIntWrapper(3, parent_category_id); 
				    stmt.setIntWrapper(4, grandparent_category_id);
				    ctx.executeUpdate();
				    }
				    finally
				    {
				        // Releasing in finally keeps a failed bind from leaving the statement
				        // registered.
				        ctx.releaseStatement();
				    }
				}
				iterator++;
				}
					break;
			// Unknown statement numbers queue nothing, yet the empty batch is still executed.
			default :
				break;
		}
		execSQLJCxt.executeBatch();
		execSQLJCxt.setBatching(false);
		
	}
	
	public void executeBatchUpdate(
		int sqlstatement,
		int batchRowCount,
		Object[] colValues)
		throws SQLException {
		try {
			executeBatchUpdateBody(sqlstatement, batchRowCount, colValues);
		} catch (SQLException sqle) {
			if (sqle.getErrorCode() == -4498
				&& WCCConst.isClientRerouteException(sqle.getClass().toString())) {
				WCCLogger.exceptionLog(
					getClass().toString(),
					"",
					sqle);
				try {
					executeBatchUpdateBody(sqlstatement, batchRowCount, colValues);
				} catch (SQLException sqle2) {
					throw sqle2;
				}
			} else {
				// A batch failure can carry the reroute as the next exception in its chain. Only
				// the first chained one is checked, and a reroute there gets the same single
				// retry.
				SQLException chainedEx = sqle.getNextException();
				if (chainedEx != null)
				{
				if (chainedEx.getErrorCode() == -4498
						&& WCCConst.isClientRerouteException(chainedEx.getClass().toString())) {
					WCCLogger.exceptionLog(
						getClass().toString(),
						"",
						chainedEx);
					try {
						executeBatchUpdateBody(sqlstatement, batchRowCount, colValues);
					} catch (SQLException sqle2) {
						throw sqle2;
					}
				}
				else throw sqle;
					
				}
				else throw sqle;
			}
		}
	
	}
	
	public ResultSet getNextResultSet() throws SQLException
	{
		ResultSet ret = null;
		try{
			if (execSQLJCxt != null)
			{
				// The result set is kept so close() can close it.
				rs = execSQLJCxt.getNextResultSet();
					if (rs != null)
				{
					ret = rs;
				}
			}
		} catch (SQLException sqle){
			throw sqle;
		}
		return ret;
	}
	/**
	 * Closes the result set and the SQLJ context and drops all references.
	 */
	public void close() throws SQLException {
		try {
			if (rs != null) 
			{
				rs.close();
			}
			if (sqljCxt != null)
			{
				sqljCxt.close(false);
			}
		} catch (SQLException e) {
				throw e;
		}
		finally
		{
			// References are cleared even when closing fails, so the next call builds new
			// contexts.
			rs=null;
			con=null;
			sqljCxt=null;
			execSQLJCxt=null;
		}

	}

}
