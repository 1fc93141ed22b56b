package com.ibm.db2zos.osc.api;

/**
 * This interface represents query to be explained in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Query {
  /**
   * Gets the query no.
   * @return query no.
   */
  public int getNo();
  /**
   * Gets the query in SQL
   * @return query in SQL
   */
  public String getSql();
}
