package com.ibm.db2zos.osc.api;

/**
 * This interface represents Multi-index access in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface MultiIndexAccess extends IndexAccess {
  /**
   * Get the top of the index operation tree
   * @return top of the index operation tree
   */
  public IndexAccess getTopOperation();
}
