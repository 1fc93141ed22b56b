package com.ibm.db2zos.osc.api;

/**
 * This interface represents a set of constants used in plan table reference in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface TableRefConstants {
  /**
   * Table reference access type code: No access type
   */
  public static final int NONE = 0;
  /**
   * Table reference access type code: Single index.
   */
  public static final int SINGLEINDEX = 1;
  /**
   * Table reference access type code: 1 fetch access
   */
  public static final int ONEFETCH = 2;
  /**
   * Table reference access type code: Multiple-index access INTERSECT UNION
   */
  public static final int MULTIINDEX = 3;
  /**
   * Table reference access type code: MERGE List Index
   */
  public static final int INLIST = 4;
  /**
   * Table reference access type code: Table space scan 
   */
  public static final int TSPACE = 5;
  /**
   * Table reference access type code: Table function result
   */
  public static final int TAB_FUNC_WF = 6;
  /**
   * Table reference access type code: Sparse Index or Work Files
   */
  public static final int SPARSEINDEX = 7;
  /**
   * Table reference access type code: Table in buffer from prior step
   */
  public static final int BUFFER = 8;

  /**
   * Prefetch code: Sequential prefetch at optimization time
   */
  public static final int SEQ_PREFETCH = 1;
  /**
   * Prefetch code: List prefetch at optimization time
   */
  public static final int LIST_PREFETCH = 2;
  /**
   * Prefetch code: Prefetch information is dynamic
   */
  public static final int DYN_PREFETCH = 3;

  /**
   * Primary access type code: Direct access
   */
  public static final int DIRECT_ACCESS = 1;

  /**
   * Table type code: Buffer table
   */
  public static final int BUFFER_TABLE = 1;
  /**
   * Table type code: CTE Common Table Expression
   */
  public static final int CTE = 2;
  /**
   * Table type code: Table function
   */
  public static final int TAB_FUNC = 3;
  /**
   * Table type code: MQT Materialized Query Table
   */
  public static final int MQT = 4;
  /**
   * Table type code: Pipe table
   */
  public static final int PIPE = 5;
  /**
   * Table type code: Recursive CTE Common Table Expression
   */
  public static final int RECURSIVE_CTE = 6;
  /**
   * Table type code: Base table
   */
  public static final int BASE_TABLE = 7;
  /**
   * Table type code: Work file table
   */
  public static final int WORK_FILE = 8;
}
