package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.PageRange;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.Table;
import com.ibm.db2zos.osc.api.TableRef;

import java.util.ArrayList;
import java.util.List;

class SATableRef implements TableRef {

  /**
   * @return SEQ_PREFETCH ('S'), LIST_PREFETCH ('L'), DYN_PREFETCH ('D')
   */
  public int getPrefetch() {
    return prefetch;
  }

  public String getCorrelation() {
    return correlation;
  }

  public boolean isLimitedPartition() {
    return limitedPartitionFlag;
  }

  public int getNo() {
    return no;
  }
  
  public Table getTable() {
    return table;
  }
  
  public int getAccessType() {
    return accessType;
  }

  public IndexAccess getIndexAccess() {
    return indexAccess;
  }

  /**
   * Converted on the first call and then cached. Page ranges added afterwards through addPageRange
   * are not in the returned array.
   */
  public PageRange[] getPageRanges() {
    if (pageRangeArray == null) {
      pageRangeArray = new PageRange[pageRanges.size()];
      pageRanges.toArray(pageRangeArray);
    }
    return pageRangeArray;
  }

  /**
   * @return DIRECT_ACCESS
   */
  public int getPrimaryAccessType() {
    return primaryAccessType;
  }

  /** 
   * @return BUFFER_TABLE, CTE, TAB_FUNC
   *         MQT, PIPE,
   *         RECURSIVE_CTE, BASE_TABLE, 
   *         WORK_FILE
   */
  public int getTableType() {
    return tableType;
  }

  public double getQualifiedRows() {
    return qualifiedRows;
  }
  
  public Plan getPlan() {
    return plan;
  }

  /**
   * @param accessType The accessType to convert.
   * @return SINGLEINDEX, ONEFETCH, MULTIINDEX,
   * INLIST ("N"), TSPACE, TAB_FUNC_WF,
   * SPARSEINDEX ("T"), BUFFER ("V"), or NONE for any other value
   */
  public static int convertStrToAccessType(String accessType) {
    // The match is exact and case-sensitive, so "I1" maps to ONEFETCH while "i" or "
    // I" yields 0. A null argument throws NullPointerException.
    if (accessType.equals("I")) {
      return SINGLEINDEX;
    } else if (accessType.equals("I1")) {
      return ONEFETCH;
    } else if (accessType.equals("M")) {
      return MULTIINDEX;
    } else if (accessType.equals("N")) {
      return INLIST;
    } else if (accessType.equals("R")) {
      return TSPACE;
    } else if (accessType.equals("RW")) {
      return TAB_FUNC_WF;
    } else if (accessType.equals("T")) {
      return SPARSEINDEX;
    } else if (accessType.equals("V")) {
      return BUFFER;
    }
    return NONE;
  }

  /**
   * @param prefetch The prefetch to convert.
   * @return SEQ_PREFETCH, LIST_PREFETCH, or DYN_PREFETCH
   */
  public static int convertCharToPrefetch(char prefetch) {
    // Any other character, including a blank, yields 0, the same value an unset prefetch field
    // holds.
    switch (prefetch) {
    case 'S':
      return SEQ_PREFETCH;
    case 'L':
      return LIST_PREFETCH;
    case 'D':
      return DYN_PREFETCH;
    }
    return 0;
  }

  /**
   * @param primaryAccessType The primaryAccessType to convert.
   * @return DIRECT_ACCESS
   */
  public static int convertCharToPrimaryAccType(char primaryAccessType) {
    // Only 'D' is recognised. Every other character gives 0, meaning no primary access type.
    switch (primaryAccessType) {
    case 'D':
      return DIRECT_ACCESS;
    }
    return 0;
  }


  /**
   * @param tableType The tableType to convert.
   * @return BUFFER_TABLE, CTE, TAB_FUNC
   *         MQT, PIPE,
   *         RECURSIVE_CTE, BASE_TABLE,
   *         WORK_FILE
   */
  public static int convertCharToTableType(char tableType) {
    // Any character outside B, C, F, M, Q, R, T and W yields 0, matching the unset state of
    // tableType.
    switch (tableType) {
    case 'B':
      return BUFFER_TABLE;
    case 'C':
      return CTE;
    case 'F':
      return TAB_FUNC;
    case 'M':
      return MQT;
    case 'Q':
      return PIPE;
    case 'R':
      return RECURSIVE_CTE;
    case 'T':
      return BASE_TABLE;
    case 'W':
      return WORK_FILE;
    }
    return 0;
  }
  
  void setNo(int no) {
    this.no = no;
  }
  void setTable(SATable table) {
    this.table = table;
  }
  
  void setAccessType(int accessType) {
    this.accessType = accessType;
  }
  
  void setIndexAccess(IndexAccess indexAccess) {
    this.indexAccess = indexAccess;
  }
  
  
  void setPrefetch(int prefetch) {
    this.prefetch = prefetch;
  }

  void setCorrelation(String correlation) {
    this.correlation = correlation;
  }

  void setLimitedPartitionEnabled(boolean limitedPartitionFlag) {
    this.limitedPartitionFlag = limitedPartitionFlag;
  }
  
  /**
   * Adding after getPageRanges has been called does not refresh the cached array.
   */
  void addPageRange(PageRange pageRange) {
    pageRanges.add(pageRange);
  }

  void setPrimaryAccessType(int primaryAccessType) {
    this.primaryAccessType = primaryAccessType;
  }

  void setTableType(int tableType) {
    this.tableType = tableType;
  }

  void setQualifiedRows(double qualifiedRows) {
    this.qualifiedRows = qualifiedRows;
  }
  
  void setPlan(SAPlan plan) {
    this.plan = plan;
  }
  
  private int no;
  private SATable table;
  private int accessType;
  private IndexAccess indexAccess;    // allow null
  private int prefetch;   // optional: 0 (default), 1(S), 2(L), 3(D)
  private String correlation;  // allow null
  private boolean limitedPartitionFlag;
  private List pageRanges = new ArrayList();
  private int primaryAccessType;   // optional: 0 (null), 1(D),
  private int tableType;   // optional: 0 (null), 1(B), 2(C), 3(F), 4(M), 5(Q), 
                           // 6(R), 7(T), 8(W)
  private double qualifiedRows;
  private SAPlan plan;
  private PageRange[] pageRangeArray = null;
}
