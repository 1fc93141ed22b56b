package com.ibm.db2zos.osc.api;

import com.ibm.db2zos.osc.exception.ExplainException;
import com.ibm.db2zos.osc.exception.UnsupportedDB2VersionException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This interface provides you with facility to explain a query in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface QueryExplainer {
  /**
   * Explains a query in DB server the Connection can connect to.
   * @param conn database connection that has information about target
   *             connecting DB server
   * @param query query that you want to explain
   * @param collid collection ID of plantable to which you want to explain
   * @param tokno token no
   * @return An explained query object
   * @throws SQLException In case of problems exist in target database server or in connection itself
   * @throws UnsupportedDB2VersionException If the target DB Server is not supported
   * @throws ExplainException If any other problems have been detected.
   */
  public ExplainedQuery explain(Connection conn, Query query, String collid, String tokno)
  throws SQLException, UnsupportedDB2VersionException, ExplainException;

  /**
   * Explains a query in local DB server in default collection ID
   * @param query query that you want to explain
   * @return An explained query object
   * @throws SQLException If any problems exist in local target database server itself
   * @throws UnsupportedDB2VersionException If the target DB Server is not supported
   * @throws ExplainException If any other problems have been detected.
   */
  public ExplainedQuery explain(Query query)
  throws SQLException, UnsupportedDB2VersionException, ExplainException;

  /**
   * Gets explained query information based upon specified collection ID and 
   * explain time from specified DB server
   * @param conn database connection that you want to connect to
   * @param query query that you want to explain
   * @param collId collection ID which you want to explained with.
   * @param explainTime explain time, which is time when the query was explained
   * @return An explained query object
   * @throws SQLException In case of problems exist in target database server or in connection itself
   * @throws UnsupportedDB2VersionException If the target DB Server is not supported
   * @throws ExplainException If any other problems have been detected.
   */
  public ExplainedQuery getExplainedQuery(Connection conn, Query query, String collId, Timestamp explainTime)
  throws SQLException, UnsupportedDB2VersionException, ExplainException;
}
