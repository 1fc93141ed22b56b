package com.ibm.db2zos.osc.ssa.da;

/**
 * This class is used to create statements for the EXPLAIN tables.
 * It supports DB2 V7 statement format.
 */

public class DB2V7ExplainedQueryGenerator extends ExplainedQueryGenerator {

  /*
   * PRIVATE DATA
   */

  /**
   * SQL statements for obtaining table data.
   * Each statement is split into the select list and the explain table part.
   */

  // Query for the plan table.
  private static final String PLANSTMT = "SELECT QBLOCKNO, PLANNO, " +
       "METHOD, CREATOR, TNAME, TABNO, ACCESSTYPE, MATCHCOLS, " +
       "ACCESSCREATOR, ACCESSNAME, INDEXONLY, SORTN_UNIQ, SORTN_JOIN, " +
       "SORTN_ORDERBY, SORTN_GROUPBY, SORTC_UNIQ, SORTC_JOIN, " +
       "SORTC_ORDERBY, SORTC_GROUPBY, TIMESTAMP, PREFETCH, MIXOPSEQ, " +
       "ACCESS_DEGREE, ACCESS_PGROUP_ID, JOIN_DEGREE, " +
       "JOIN_PGROUP_ID, SORTC_PGROUP_ID, SORTN_PGROUP_ID, " +
       "PARALLELISM_MODE, MERGE_JOIN_COLS, CORRELATION_NAME, " +
       "PAGE_RANGE, JOIN_TYPE, QBLOCK_TYPE, PRIMARY_ACCESSTYPE, " +
       "PARENT_QBLOCKNO, TABLE_TYPE FROM ";
  /**
   * Takes two parameters, query number then bind time; rows come grouped by query block, then plan
   * step and MIXOPSEQ.
   */
  private static final String PLANSTMT2 = "PLAN_TABLE WHERE QUERYNO = ? AND " +
                                          "BIND_TIME = ? ORDER BY QBLOCKNO, " +
                                          "PLANNO, MIXOPSEQ";
  /**
   * The select part ends with "FROM " so the table part must be appended directly after it.
   */
  protected String getPLANSTMT(){
      return PLANSTMT;
  }

  protected String getPLANSTMT2(){
      return PLANSTMT2;
  }

  // Query for the cost table.
  private static final String COSTSTMT = "SELECT QBLOCKNO, PLANNO, " +
                                         "ONECOMPROWS, COMPCARD, DMSROWS, " +
                                         "DMROWS, RDSROW FROM ";
  
  /**
   * Unlike the plan query, cost rows are matched on TIMESTAMP rather than BIND_TIME.
   */
  private static final String COSTSTMT2 = "COST_TABLE WHERE QUERYNO = ? AND " +
                                          "TIMESTAMP = ? ORDER BY QBLOCKNO, " +
                                          "PLANNO";

  protected String getCOSTSTMT(){
      return COSTSTMT;
  }

  protected String getCOSTSTMT2(){
      return COSTSTMT2;
  }

  // Query for the predicate table.
  private static final String PREDSTMT = "SELECT QBLOCKNO, PREDNO, TYPE, " +
      "LEFT_HAND_SIDE, LHS_TABNO, RIGHT_HAND_SIDE, RHS_TABNO, " +
      "FILTER_FACTOR, BOOLEAN_TERM, SEARCHARG, MARKER, " +
      "PARENT_PNO, NEGATION, LITERALS FROM ";

  /**
   * The select list has no TEXT column, so predicate text is not read for this format.
   */
  private static final String PREDSTMT2 = "PREDICATE_TABLE WHERE QUERYNO = ? " +
                      "AND TIMESTAMP = ? ORDER BY QBLOCKNO, PREDNO";

  protected String getPREDSTMT(){
      return PREDSTMT;
  }

  protected String getPREDSTMT2(){
      return PREDSTMT2;
  }
}
