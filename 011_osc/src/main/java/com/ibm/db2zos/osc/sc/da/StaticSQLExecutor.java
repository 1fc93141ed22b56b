/*
 * Declares an executor for static SQL in which each statement is chosen by an integer key rather
 * than by SQL text: getSQLStatement returns the text for a key, and the execute methods take the
 * key with parameter types and values as separate arrays.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;

import java.sql.ResultSet;

/**
 * StaticSQLExecutor is the SQLExecutor for static SQL statements, which are identified by an
 * integer key.
 */
public interface StaticSQLExecutor extends SQLExecutor {

  public abstract String getSQLStatement(int key);

  public abstract ResultSet executeQuery(int key, ParaType[] paras, Object[] in)
      throws ConnectionFailException, OSCSQLException;

  public abstract int executeUpdate(int key, ParaType[] paras, Object[] in)
      throws ConnectionFailException, OSCSQLException;

  /**
   * Stored procedures take separate arrays for input and output parameter types and values.
   */
  public abstract ResultSet executeStroredProcedure(int key, ParaType[] inparas,
      Object[] in, ParaType[] outparas, Object[] out) throws ConnectionFailException,
      OSCSQLException;

  public abstract ResultSet getNextResultSet() throws OSCSQLException;
}
