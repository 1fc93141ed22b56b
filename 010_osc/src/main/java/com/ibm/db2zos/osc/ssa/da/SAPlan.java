package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ParallelGroup;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.TableRef;

/**
 * Plan which implements the Plan interface.
 */
class SAPlan implements Plan {
  private SAQueryBlock queryBlock = null; // Query block this plan belongs to

  private int          no         = 0;    // Plan No.

  private int     method       = 0;    // Method used by this plan
  private int     mergeJoinCols = 0;   // Number of merge columns
  private int     joinType;             // Join type
  /**
   * setQualifiedRows stores rows on this table ref, so set it first.
   */
  private SATableRef tableRef   = null; // Table which is accessed by this plan

  /**
   * Holds eight flags; setSortFlag accepts index 0 to 7 only.
   */
  private char[]           sortFlags = new char[8]; // Sort necessity flags
  private SAParallelGroup  accessPGroup = null;   // Parallel group for accessing data
  private SAParallelGroup  joinPGroup   = null;   // Parallel group for joining data
  private SAParallelGroup  sortCompPGroup = null; // Parallel group for composite sort
  private SAParallelGroup  sortNewPGroup  = null; // Parallel group for new table sort

  private double   cardinality  = 0;    // Prior cardinality          
  private double   scanRows;            // Number of entries in the Index
  private double   dmRows;              // Number of Qualified rows from Data Manager
  private double   rdsRows;             // Number of Qualified rows from RDS

  SAPlan() {
  }

  public QueryBlock getQueryBlock() {
    return queryBlock;
  }

  public int getNo() {
    return no;
  }

  public int getMethod() {
    return method;
  }

  public int getMergeJoinCols() {
    return mergeJoinCols;
  }

  public int getJoinType() {
    return joinType;
  }

  public TableRef getTableRef() {
    return tableRef;
  }

  public char[] getSortFlags() {
    return sortFlags;
  }

  public ParallelGroup getAccessParallelGroup() {
    return accessPGroup;
  }

  public ParallelGroup getJoinParallelGroup() {
    return joinPGroup;
  }

  public ParallelGroup getSortCompParallelGroup() {
    return sortCompPGroup;
  }

  public ParallelGroup getSortNewParallelGroup() {
    return sortNewPGroup;
  }

  public double getCardinality() {
    return cardinality;
  }

  public double getScanRows() {
    return scanRows;
  }

  public double getDMRows() {
    return dmRows;
  }

  public double getRDSRows() {
    return rdsRows;
  }
  
// Setter methods //

  void setQueryBlock(SAQueryBlock queryBlock) {
    this.queryBlock = queryBlock;
  }

  void setNo(int no) {
    this.no = no;
  }

  void setMethod(int method) {
    this.method = method;
  }

  void setMergeJoinCols(int cols) {
    mergeJoinCols = cols;
  }

  void setJoinType(int joinType) {
    this.joinType = joinType;
  }

  void setTableRef(SATableRef tableRef) {
    this.tableRef = tableRef;
  }

  void setSortFlag(char flag, int index) {
    // An index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
    sortFlags[index] = flag;
  }
  
  void setAccessParallelGroup(SAParallelGroup pGroup) {
    accessPGroup = pGroup;
  }
  
  void setJoinParallelGroup(SAParallelGroup pGroup) {
    joinPGroup = pGroup;
  }
  
  void setSortCompParallelGroup(SAParallelGroup pGroup) {
    sortCompPGroup = pGroup;
  }
  
  void setSortNewParallelGroup(SAParallelGroup pGroup) {
    sortNewPGroup = pGroup;
  }
  
  void setCardinality(double card) {
    cardinality = card;
  }
  
  /**
   * Rows are kept on the table ref, not the plan; with no table ref the value is dropped.
   */
  void setQualifiedRows(double rows) {
    if ( tableRef != null ) {
      tableRef.setQualifiedRows( rows );
    }
  }
  
  void setScanRows(double rows) {
    scanRows = rows;
  }
  
  void setDMRows(double rows) {
    dmRows = rows;
  }
  
  void setRDSRows(double rows) {
    rdsRows = rows;
  }
  
  /**
   * Maps 'L' to 1, 'F' to 2 and 'S' to 3; any other character gives 0.
   */
  public static int convertCharToJoinType( char strJoinType ) {
    int type = INNER;
    switch(strJoinType) {
      case 'F':
        type = FULL;
        break;
      case 'L':
        type = LEFT;
        break;
      case 'S':
        type = STARJOIN;
        break;
      default:
        type = INNER;
        break;
    }
    return type;
  }
  
}
