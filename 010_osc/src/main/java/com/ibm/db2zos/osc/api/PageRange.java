package com.ibm.db2zos.osc.api;

/**
 * This interface represents page range when limit-key access is chosen in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface PageRange {
  /**
   * Gets page range no
   * @return page range no
   */
  public int getNo();
  /**
   * Gets partition no of the begin key
   * @return partition no of the begin key
   */
  public int getFirstPartition();
  /**
   * Gets partition no of the end key
   * @return partition no of the end key
   */
  public int getLastPartition();
}
