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
   * The numeric codes returned by convertStrToAccessType. Codes 4, 7 and 8 are returned as plain
   * literals, and 0 means an unrecognised value.
   */
  private static final int ACCESS_INDEX = 1;
  private static final int ACCESS_MULTIPLE_INDEX = 2;
  private static final int ACCESS_INDEX_START_MATCH = 3;
  private static final int ACCESS_TABLESPACE_SCAN  = 5;
  private static final int ACCESS_TEMP_FROM_CREATE = 6;

  private static final int PREFETCH_SEQUENTIAL = 1;
  private static final int PREFETCH_LIST = 2;
  private static final int PREFETCH_DYNAMIC = 3;
  
  private static final int PRIMARY_ACCESS_TYPE_DIRECT_ROW = 1;
  
  private static final int TABLE_TYPE_BASE = 1;
  private static final int TABLE_TYPE_CREATED = 2;
  private static final int TABLE_TYPE_FUNC = 3;
  private static final int TABLE_TYPE_MATCHEDRS = 4;
  private static final int TABLE_TYPE_PUSHDOWN_REF = 5;
  private static final int TABLE_TYPE_RUNSTR_REW = 6;
  private static final int TABLE_TYPE_TEMP = 7;
  private static final int TABLE_TYPE_XMLTABLE_ORGANIZATION = 8;
  
  /**
   * @return PREFETCH_SEQUENTIAL ('S'), PREFETCH_LIST ('L'), PREFETCH_DYNAMIC ('D')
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
   * @return PRIMARY_ACCESS_TYPE_DIRECT_ROW
   */
  public int getPrimaryAccessType() {
    return primaryAccessType;
  }

  /** 
   * @return TABLE_TYPE_BASE, TABLE_TYPE_CREATED, TABLE_TYPE_FUNC
   *         TABLE_TYPE_MATCHEDRS, TABLE_TYPE_PUSHDOWN_REF,
   *         TABLE_TYPE_RUNSTR_REW, TABLE_TYPE_TEMP, 
   *         TABLE_TYPE_XMLTABLE_ORGANIZATION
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
   * @return ACCESS_INDEX, ACCESS_MULTIPLE_INDEX, ACCESS_INDEX_START_MATCH,
   * 4 ("N"), ACCESS_TABLESPACE_SCAN, ACCESS_TEMP_FROM_CREATE,
   * 7 ("T"), 8 ("V"), or 0 for any other value
   */
  public static int convertStrToAccessType(String accessType) {
    // The match is exact and case-sensitive, so "I1" maps to ACCESS_MULTIPLE_INDEX while "i" or "
    // I" yields 0. A null argument throws NullPointerException.
    if (accessType.equals("I")) {
      return ACCESS_INDEX;
    } else if (accessType.equals("I1")) {
      return ACCESS_MULTIPLE_INDEX;
    } else if (accessType.equals("M")) {
      return ACCESS_INDEX_START_MATCH;
    } else if (accessType.equals("N")) {
      return 4;
    } else if (accessType.equals("R")) {
      return ACCESS_TABLESPACE_SCAN;
    } else if (accessType.equals("RW")) {
      return ACCESS_TEMP_FROM_CREATE;
    } else if (accessType.equals("T")) {
      return 7;
    } else if (accessType.equals("V")) {
      return 8;
    }
    return 0;
  }

  /**
   * @param prefetch The prefetch to convert.
   * @return PREFETCH_SEQUENTIAL, PREFETCH_LIST, or PREFETCH_DYNAMIC
   */
  public static int convertCharToPrefetch(char prefetch) {
    // Any other character, including a blank, yields 0, the same value an unset prefetch field
    // holds.
    switch (prefetch) {
    case 'S':
      return PREFETCH_SEQUENTIAL;
    case 'L':
      return PREFETCH_LIST;
    case 'D':
      return PREFETCH_DYNAMIC;
    }
    return 0;
  }

  /**
   * @param primaryAccessType The primaryAccessType to convert.
   * @return PRIMARY_ACCESS_TYPE_DIRECT_ROW
   */
  public static int convertCharToPrimaryAccType(char primaryAccessType) {
    // Only 'D' is recognised. Every other character gives 0, meaning no primary access type.
    switch (primaryAccessType) {
    case 'D':
      return PRIMARY_ACCESS_TYPE_DIRECT_ROW;
    }
    return 0;
  }


  /**
   * @param tableType The tableType to convert.
   * @return TABLE_TYPE_BASE, TABLE_TYPE_CREATED, TABLE_TYPE_FUNC
   *         TABLE_TYPE_MATCHEDRS, TABLE_TYPE_PUSHDOWN_REF,
   *         TABLE_TYPE_RUNSTR_REW, TABLE_TYPE_TEMP,
   *         TABLE_TYPE_XMLTABLE_ORGANIZATION
   */
  public static int convertCharToTableType(char tableType) {
    // Any character outside B, C, F, M, Q, R, T and W yields 0, matching the unset state of
    // tableType.
    switch (tableType) {
    case 'B':
      return TABLE_TYPE_BASE;
    case 'C':
      return TABLE_TYPE_CREATED;
    case 'F':
      return TABLE_TYPE_FUNC;
    case 'M':
      return TABLE_TYPE_MATCHEDRS;
    case 'Q':
      return TABLE_TYPE_PUSHDOWN_REF;
    case 'R':
      return TABLE_TYPE_RUNSTR_REW;
    case 'T':
      return TABLE_TYPE_TEMP;
    case 'W':
      return TABLE_TYPE_XMLTABLE_ORGANIZATION;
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
