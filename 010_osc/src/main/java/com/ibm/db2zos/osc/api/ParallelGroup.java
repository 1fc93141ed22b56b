package com.ibm.db2zos.osc.api;

/**
 * This interface represents parallel group that comes up in PLAN_TABLE as result of using parallelism in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface ParallelGroup extends ParallelGroupConstants {
  /**
   * Gets the parallel group ID
   * @return parallel group ID
   */
  public int getId();
  /**
   * Gets the degree of parallelism
   * @return the degree of parallelism
   */
  public int getDegree();
  /**
   * Gets the parallelism mode
   * @return the parallelism mode. (NONE, IO, CP, or SYSPLEX)
   */
  public int getMode();
}
