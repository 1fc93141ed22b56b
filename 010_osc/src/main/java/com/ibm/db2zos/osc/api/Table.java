package com.ibm.db2zos.osc.api;

/**
 * This interface represents "Table" in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Table {
  /**
   * Gets schema name of this table
   * @return schema name
   */
  public String getSchema();
  /**
   * Gets the table name
   * @return Table name
   */
  public String getName();
  /**
   * Gets a set of referenced columns on this table
   * @return referenced columns on this table
   */
  public Column[] getReferencedColumns();
  /**
   * Gets a set of referenced indexes on this table
   * @return referenced indexes on this table
   */
  public Index[] getReferencedIndexes();
  /**
   * Gets full name (schema name + table name ) of this table
   * @return full name of this table
   */
  public String getFullName();
}
