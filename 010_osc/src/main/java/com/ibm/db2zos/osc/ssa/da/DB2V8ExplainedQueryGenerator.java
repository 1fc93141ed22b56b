package com.ibm.db2zos.osc.ssa.da;

/**
 * This class is used to create statements for the EXPLAIN tables.
 * It supports DB2 V8 statement format.
 */

class DB2V8ExplainedQueryGenerator extends ExplainedQueryGenerator {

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
   * Same plan query as V7, still matched on BIND_TIME.
   */
  private static final String PLANSTMT2 = "PLAN_TABLE WHERE QUERYNO = ? AND " +
                                          "BIND_TIME = ? ORDER BY QBLOCKNO, " +
                                          "PLANNO, MIXOPSEQ";

  // Query for the detailed cost table.
  private static final String COSTSTMT = "SELECT QBLOCKNO, PLANNO, " +
                                         "ONECOMPROWS, COMPCARD, DMSROWS, " +
                                         "DMROWS, RDSROW FROM ";
  /**
   * Cost rows come from the detailed cost table and are matched on EXPLAIN_TIME; the select list
   * is the same as V7.
   */
  private static final String COSTSTMT2 = "DSN_DETCOST_TABLE WHERE QUERYNO = ? AND " +
                                          "EXPLAIN_TIME = ? ORDER BY QBLOCKNO, " +
                                          "PLANNO";

  // Query for the predicate table.
  private static final String PREDSTMT = "SELECT QBLOCKNO, PREDNO, TYPE, " +
      "LEFT_HAND_SIDE, LHS_TABNO, RIGHT_HAND_SIDE, RHS_TABNO, " +
      "FILTER_FACTOR, BOOLEAN_TERM, SEARCHARG, MARKER, " +
      "PARENT_PNO, NEGATION, LITERALS, TEXT FROM ";
  /**
   * Predicate rows come from DSN_PREDICAT_TABLE, matched on EXPLAIN_TIME, and the select list adds
   * TEXT.
   */
  private static final String PREDSTMT2 = "DSN_PREDICAT_TABLE WHERE QUERYNO = ? " +
                      "AND EXPLAIN_TIME = ? ORDER BY QBLOCKNO, PREDNO";
  
  // Getters
  protected String getPLANSTMT(){
      // Each pair is a select part ending in FROM and a table part that must follow it.
      return PLANSTMT;
  }

  protected String getPLANSTMT2(){
      return PLANSTMT2;
  }

  protected String getCOSTSTMT(){
      return COSTSTMT;
  }

  protected String getCOSTSTMT2(){
      return COSTSTMT2;
  }

  protected String getPREDSTMT(){
      return PREDSTMT;
  }

  protected String getPREDSTMT2(){
      return PREDSTMT2;
  }

}
