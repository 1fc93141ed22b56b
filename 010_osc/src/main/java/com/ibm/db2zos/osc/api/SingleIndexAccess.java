package com.ibm.db2zos.osc.api;

/**
 * This interface represents single index access in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface SingleIndexAccess extends IndexAccess {
  /**
   * Gets index
   * @return Index
   */
  public Index getIndex();

  /**
   * Gets the number of matching columns for this index access.
   * @return number of matching columns
   */
  public int getMatchCols();

  /**
   * Gets indicator that shows if this access is index-only.
   * @return True when this access is index-only, otherwise false
   */
  public boolean isIndexOnly();
}
