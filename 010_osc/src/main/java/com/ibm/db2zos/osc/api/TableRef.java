package com.ibm.db2zos.osc.api;

/**
 * This interface represents plan table reference information, which comes up in a query block,
 * in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface TableRef extends TableRefConstants {
  /**
   * Gets the table ref no.
   * @return table ref no.
   */
  public int getNo();
  /**
   * Gets the table that this reference points to
   * @return Table
   */
  public Table getTable();
  /**
   * Gets access type of this table reference
   * @return Access type (SINGLEINDEX, ONEFETCH, MULTIINDEX, INLIST, TSPACE, TAB_FUNC_WF, SPARSEINDEX, or BUFFER)
   */
  public int getAccessType();
  /**
   * Gets object that retains index access information
   * this could be null, if no index access information is included.
   * @return index access information
   */
  public IndexAccess getIndexAccess();
  /**
   * Gets prefetch information.
   * @return SEQ_PREFETCH, LIST_PREFETCH, DYN_PREFETCH, or 0.
   */
  public int getPrefetch();

  /**
   * Gets correlation name of this table reference.
   * Notice that this could be null.
   * @return correlation name of this table reference
   */
  public String getCorrelation();
  /**
   * Tells you if this table is accessed in limited partition scan
   * @return true when this table is accessed in limited partition scan
   */
  public boolean isLimitedPartition();
  /**
   * Gets page range as a result of limited partition scan
   * @return array of page ranges
   */
  public PageRange[] getPageRanges();

  /**
   * Determines access type on the primary type of this table reference
   * This is intended for composite access type.
   * @return PrimaryAccessType
   */
  public int getPrimaryAccessType();

  /**
   * Determines the type of table on which the query is performed
   * @return TableType  (BUFFER_TABLE, CTE, TAB_FUNC, MQT, PIPE, RECURSIVE_CTE, BASE_TABLE, or WORK_FILE)
   */
  public int getTableType();

  /**
   * Gets estimated rows after applied filter factor on this table reference
   * @return qualified rows
   */
  public double getQualifiedRows();

  /**
   * Gets plan attached to this table reference
   * @return Plan
   */
  public Plan getPlan();
}
