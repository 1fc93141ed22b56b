package com.ibm.db2zos.osc.api;

/**
 * This interface represents part of execution plan, which corresponds to one row in PLAN_TABLE in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Plan extends PlanConstants {
  /**
   * Gets query block
   * @return Query block of the plan
   */
  public QueryBlock getQueryBlock();
  /**
   * Gets plan no
   * @return plan no
   */
  public int getNo();
  /**
   * Gets plan join method
   * @return JoinMethod (NOJOIN, NLJ, SMJ, SORT, or HBJ)
   */
  public int getMethod();
  /**
   * Gets number of columns to be joined if merge join is involved
   * @return number of columns to be joined if merge join is involved
   */
  public int getMergeJoinCols();
  /**
   * Gets plan join type
   * @return JoinType  (INNER, LEFT, FULL, or STARJOIN)
   */
  public int getJoinType();
  /**
   * Gets table reference of the plan
   * @return TableRef object that is referred to by the plan
   */
  public TableRef getTableRef();

  /**
   * Gets an array of indicator for sort types.
   * You may use SortType constants: SN_UNIQ, SN_JOIN, ...
   * to access the array
   * @return array of indicator for sort types
   */
  public char[] getSortFlags();

  /**
   * Gets parallel group object for access
   * This could be null if no parallel degree is associated.
   * @return parallel group object for access
   */
  public ParallelGroup getAccessParallelGroup();
  /**
   * Gets parallel group object for join
   * This could be null if no parallel degree is associated.
   * @return parallel group object for join
   */
  public ParallelGroup getJoinParallelGroup();
  /**
   * Gets parallel group object for sort composite
   * This could be null if no parallel degree is associated.
   * @return parallel group object for sort composite
   */
  public ParallelGroup getSortCompParallelGroup();
  /**
   * Gets parallel group object for sort new
   * This could be null if no parallel degree is associated.
   * @return parallel group object for sort new
   */
  public ParallelGroup getSortNewParallelGroup();
  
  /**
   * Gets cardinality.
   * @return cardinality estimation
   */
  public double getCardinality();
}
