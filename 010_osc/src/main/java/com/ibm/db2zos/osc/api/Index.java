package com.ibm.db2zos.osc.api;

/**
 * This interface represents an Index in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Index {
  /**
   * Gets the schema of the index
   * @return Schema of the index
   */
  public String getSchema();
  /**
   * Gets the name of the index
   * @return Name of the index
   */
  public String getName();
  /**
   * Gets the table that the index is defined on
   * @return Table
   */
  public Table getTable();
}
