package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;

import java.sql.ResultSet;

/**
 *
 * StaticSQLExecutor is used to execute static SQL statement.
 *
 * A static SQL statement is hard coded in the class implements this interface.
 * Each class implements this interface represents one task, for example, get database name.
 *
 * Rules for StaticSQLExecutor:
 * <ul>
 * <li>For providing SQL statement to Database Action Provider, StaticSQLExecutor must implement getSQLStatement(int) method and return according SQL statements.<br>
 * </li>
 * <li>Database Action Provider can use executeQuery, executeUpdate, executeStroredProcedure to execute according SQL statement.<br>
 * </li>
 * </ul>
 *
 *
 */
public interface StaticSQLExecutor extends SQLExecutor
{
    /**
     * Get a certain SQL statement string.
     *
     * @param sqlStatementID the Object uniquely identify a static SQL statement
     * @return String Static SQL Statement
     */
    public String getSQLStatement(int sqlStatementID);


    /**
     * Execute a query and return the query results as a ResultSet.
     *
     * @param sqlStatementID the Object uniquely identify a static SQL statement
     * @param paraTypes the types of parameters
     * @param paraValues the values of the parameter
     * @return ResultSet the result
     * @throws ConnectionFailException
     * @throws OSCSQLException
     */
    public ResultSet executeQuery(int sqlStatementID, ParaType[] paraTypes, Object[] paraValues) throws ConnectionFailException, OSCSQLException;


    /**
     * Execute UPDATE/DELETE/INSERT/DDL
     *
     * @param sqlStatementID the Object uniquely identify a static SQL statement
     * @param paraTypes the types of parameters
     * @param paraValues the values of the parameter
     * @return the update result
     * @throws ConnectionFailException
     * @throws OSCSQLException
     */
    public int executeUpdate(int sqlStatementID, ParaType[] paraTypes, Object[] paraValues) throws ConnectionFailException, OSCSQLException;


    /**
     * Execute stored procedures.
     *
     * @param sqlStatementID the Object uniquely identify a static SQL statement
     * @param paraTypes the types of parameters
     * @param paraValues an Object array which contains the values of the parameter
     * @param paraMode parameter's mode
     * @param paraOutValues output parameter values
     * @return ResultSet the result
     * @exception ConnectionFailException
     * @throws OSCSQLException
     */
    public ResultSet executeStroredProcedure(int sqlStatementID, ParaType[] paraTypes, Object[] paraValues, ParaType[] paraMode, Object[] paraOutValues) throws ConnectionFailException, OSCSQLException;


    /**
     * Move to the next ResultSet.
     *
     * @return ResultSet
     * @exception OSCSQLException
     */
    public ResultSet getNextResultSet() throws OSCSQLException;
}
