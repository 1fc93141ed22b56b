package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;

import java.sql.ResultSet;

/**
 * DynamicSQLExecutor is a simple SQL executor for dynamics SQL calls. In the interface, user has the 
 * chance to directly specify a complete SQL.
 */

public interface DynamicSQLExecutor extends SQLExecutor {


  /**
   * Sets an un-prepared SQL statement. 
   * 
   */
  void setSQLStatement(String statement);

  /**
   * Gets the default SQL statement.
   * 
   * @return String the default SQL statement;
   * 
   */
  String getSQLStatement();

  /**
   * Executes an un-prepared SQL statement, which has been set by setSQLStatement().
   * 
   * @return ResultSet the result of the SQL statement.
   * 
   * @throws ConnectionFailException if fails to get connection. 
   * @throws OSCSQLException if other exceptions occur.
   */
  ResultSet executeQuery() throws ConnectionFailException, OSCSQLException;

  /**
   * Gets update count from executing an un-prepared SQL statement, which has been set by 
   * setSQLStatement().
   * 
   * @return int the update count.
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  int executeUpdate()throws ConnectionFailException, OSCSQLException;


  /**
   * Gets update counts from executing a batch of un-prepared SQLs, which have been set by 
   * setSQLStatement().
   * 
   * @return int[] an array, whose length is the SQL statement's number, and each 
   * element stands for the update count of the corresponding SQL statement.
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  int[] batchUpdate() throws ConnectionFailException, OSCSQLException;

  /**
   * Executes a prepared SQL statement with parameters. Since sending each other's parameters happen 
   * at a preparedStatement, therefore, this method is not supported by a CallableStatement. 
   * To deal with the CallableStatement, see executeStoredProc() method.
   * 
   * @param paraType the prepared SQL's parameter type array.
   * @param paraValue the parameter value.
   * 
   * @return ResultSet the SQL execution result.
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  ResultSet executeQueryPreparedStmt(ParaType[] paraType, Object[] paraValue)
  throws ConnectionFailException, OSCSQLException;


  /**
   * Executes a prepared SQL statement with parameters. Since sending each other's parameters happen 
   * at a preparedStatement, therefore, this method is not supported by a CallableStatement. 
   * To deal with the CallableStatement, see executeStoredProc() method.
   * 
   * @param paraType the prepared SQL's parameter type array.
   * @param paraValue the parameter value.
   * 
   * @return int the SQL execution update count.
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  int executeUpdatePreparedStmt(ParaType[] paraType, Object[] paraValue)
  throws ConnectionFailException, OSCSQLException;

  /**
   * Executes a batch of prepared SQLs with parameters. Since sending each other's parameters happen 
   * at a preparedStatement, therefore, this method is not supported by a CallableStatement. 
   * To deal with the CallableStatement, see executeStoredProc() method.
   * 
   * @param paraType the prepared SQL batch's parameters type array.
   * @param paraValue the parameters value array. 
   * 
   * @return int[] an array, whose length is the SQL statement's number, and each 
   * element stands for the update count of the corresponding SQL statement.
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  int[] batchUpdatePreparedStmt(ParaType[] paraType, Object[] paraValue)
  throws ConnectionFailException, OSCSQLException;



  /**
   * Executes a stored procedure call. 
   * 
   * Rather than to support multiple ResultSets, this method allows to 
   * exactly execute one stored procedure call, which could either be a JDBC interface 
   * call, or a SQL call "CALL...", and the return for a stored procedure call is 
   * only one ResultSet.
   *
   * @param inParaType stored procedure's input parameters type. Null, if the procedure has no 
   * such parameters.
   * @param inParaVal stored procedure's input parameters value. Null, if the procedure has no 
   * such parameters.
   * @param outParaType stored procedure's output parameters type. Null, if the procedure has no 
   * such parameters.
   * @param outParaVal stored procedure's output parameters value. Null, if the procedure has no 
   * such parameters. 
   * @return ResultSet the result set returned from the stored procedure call. If there is no 
   * result set,  return null. 
   * 
   * @throws ConnectionFailException if fails to get a connection.
   * @throws OSCSQLException if other exceptions occur.
   */
  ResultSet executeStoredProc(ParaType[] inParaType,Object[] inParaVal, 
      ParaType[] outParaType, Object[] outParaVal)throws ConnectionFailException, OSCSQLException;


  /**
   * Gets the current ResultSet.
   * 
   * When multiple ResultSets occur, with this interface, user has a chance to access to any of them,
   * in the SQL call order. If no more ResultSet, return null.
   * 
   * @return ResultSet one of the multiple ResultSets, or null if there are no more.
   * 
   * @throws OSCSQLException if fails to get next ResultSet.
   */
  ResultSet getResultSet() throws OSCSQLException;

  /**
   * Moves to the next ResultSet object.
   * 
   * This method only checks the existence of the next ResultSet, rather than returns the 
   * actual ResultSet. 
   * 
   * To get the next ResultSet object, see method getResultSet().
   * 
   * @return boolean indicates whether the next ResultSet exists: true - for yes. 
   * 
   * @throws  OSCSQLException if fails to get more result set.
   */
  boolean getMoreResults() throws OSCSQLException;
}
