package com.ibm.db2zos.osc.api;

/**
 * This interface defines constants for parallel group in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface ParallelGroupConstants {
  /**
   * Parallelism mode code: No parallelism
   */
  public static final int NONE = 0;
  /**
   * Parallelism mode code: I/O parallelism only
   */
  public static final int IO = 1;
  /**
   * Parallelism mode code: I/O and CPU parallelism
   */
  public static final int CP = 2;
  /**
   * Parallelism mode code: Sysplex query parallelism
   */
  public static final int SYSPLEX = 3;
}
