package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;

import java.sql.ResultSet;

/**
 * Dynamic SQL Executor. This interface defines all the methods needed by
 * dynamic SQL statements' execution. 
 * 
 * 
 *
 */
public interface DynamicSQLExecutor extends SQLExecutor {

	/**
	 * 
	 * Set the SQL which is specially used by dynamic SQL.<p>
	 * 
	 * @param SQL the dynamic SQL statement
	 */
	public void setSQLStatement(String SQL);
	
	/**
	 * 
	 * Retrieve the dynamic SQL's SQL <p>
	 * 
	 * @return the dynamic SQL's SQL statement
	 */
	public String getSQLStatement();
	
	/**
	 * 
	 * Execute the dynamic SQL's query <p>
	 * 
	 * 
	 * @return ResultSet
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public ResultSet executeQuery() throws ConnectionFailException , OSCSQLException;
	
	/**
	 * 
	 * Execute the dynamic SQL's update <p>
	 * 
	 * 
	 * @return The number of rows that are updated 
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int executeUpdate() throws ConnectionFailException, OSCSQLException;
	
	/**
	 * 
	 * When batch mode is been set or reset, all the SQL addbatch method's sql will be 
	 * added to the original SQLs list. And batchUpdate method will use it to execute 
	 * all the SQLs in batch <p>
	 * 
	 * 
	 * @return The status of each operation in the batch<p>
	 *         The element of the array is EXECUTE_FAILED (-3) 
	 *         or the number of updated records
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int[] batchUpdate() throws ConnectionFailException, OSCSQLException;
	
	/**
	 * 
	 * Execute the dynamic SQL's query (with prepared statement)<p>
	 * 
	 * 
	 * @return ResultSet
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public ResultSet executeQueryPreparedStmt(ParaType[] parameterType ,Object[] parameters) 
												throws ConnectionFailException, OSCSQLException;
	
	/**
	 * 
	 * Execute the dynamic SQL's update (with prepared statement)<p>
	 * 
	 * 
	 * @return The number of rows that are updated 
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int executeUpdatePreparedStmt(ParaType[] parameterType ,Object[] parameters) 
											throws ConnectionFailException,OSCSQLException;
	
	/**
	 * 
	 * When batch mode is been set or reset, all the SQL addbatch method's sql will be 
	 * added to the original SQLs list. And batchUpdate method will use it to execute 
	 * all the SQLs in batch (with prepared statement)) <p>
	 * 
	 * 
	 * @return The status of each operation in the batch<p>
	 *         The element of the array is EXECUTE_FAILED (-3) 
	 *         or the number of updated records
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int[] batchUpdatePreparedStmt(ParaType[] parameterType ,Object[] parameters) 
											throws ConnectionFailException, OSCSQLException;
	
	/**
	 * 
	 * Execute the dynamic SQL's stored procedure <p>
	 * 
	 * 
	 * @return ResultSet
	 * 
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public ResultSet executeStoredProc(ParaType[] inParameterType ,Object[] inParameters, 
										ParaType[] outParameterType, Object[] outParameters) 
										throws ConnectionFailException, OSCSQLException;
	
	/**
	 * 
	 * Retrieve the Result set of the dynamic SQL's execution last time. <p>
	 * <b>Must Open the scrollable cursor for ResultSet at first</b>
	 * 
	 * @return ResultSet
	 * 
	 * @throws OSCSQLException 
	 */
	public ResultSet getResultSet() throws OSCSQLException;
	
	/**
	  * 
	  * Checks whether the next result is a ResultSet object.<p>
	  * 
	  * @return true if next result is a ResultSet object, false if not
	  */
	public boolean getMoreResults() throws OSCSQLException;
}
