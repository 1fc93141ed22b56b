package com.ibm.db2zos.osc.api;

/**
 * This interface represents a set of constants used in plan row in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface PlanConstants {
  /**
   * Join method code: No join
   */
  public static final int NOJOIN = 0;
  /**
   * Join method code: Nested loop join
   */
  public static final int NLJ = 1;
  /**
   * Join method code: Merge scan join
   */
  public static final int SMJ = 2;
  /**
   * Join method code: Additional sort
   */
  public static final int SORT = 3;
  /**
   * Join method code: Hybrid join
   */
  public static final int HBJ = 4;

  /**
   * Sort type code: sort of new table for unique processing 
   */
  public static final int SN_UNIQ = 0;
  /**
   * Sort type code: sort of new table for join
   */
  public static final int SN_JOIN = 1;
  /**
   * Sort type code: sort of new table for ORDER BY
   */
  public static final int SN_ODRBY = 2;
  /**
   * Sort type code: sort of new table for GROUP BY
   */
  public static final int SN_GRPBY = 3;
  /**
   * Sort type code: sort of composite table for unique processing
   */
  public static final int SC_UNIQ = 4;
  /**
   * Sort type code: sort of composite table for join
   */
  public static final int SC_JOIN = 5;
  /**
   * Sort type code: sort of composite table for ORDER BY
   */
  public static final int SC_ODRBY = 6;
  /**
   * Sort type code: sort of composite table for GROUP BY
   */
  public static final int SC_GRPBY = 7;
  
  /**
   * Join type code: Inner join
   */
  public static final int INNER = 0;
  /**
   * Join type code: Left outer join
   */
  public static final int LEFT = 1;
  /**
   * Join type code: Full outer join
   */
  public static final int FULL = 2;
  /**
   * Join type code: Star join
   */
  public static final int STARJOIN = 3;
}
