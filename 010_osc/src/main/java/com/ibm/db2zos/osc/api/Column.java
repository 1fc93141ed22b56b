package com.ibm.db2zos.osc.api;

/**
 * This interface represents "column" name in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Column {
  /**
   * Gets the column name
   * @return Column name
   */
  public String getName();
  /**
   * Gets the table that the column belongs to
   * @return Table
   */
  public Table getTable();
}
