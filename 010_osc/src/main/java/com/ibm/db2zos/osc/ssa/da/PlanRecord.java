/*
 * Holds one plan table row as plain fields, declared in the same order as the columns of the plan
 * query built by the explain query generators. toString renders the row as labelled text, one
 * column per line, except where several columns share a line.
 */
package com.ibm.db2zos.osc.ssa.da;

//
// File:           PlanRecord.java
// Description:    This class stores a PLAN_TABLE entry.
//
class PlanRecord {
  /**
   * Block and plan numbers identify the row; the plan query orders rows by these and then by
   * mixopseq.
   */
  int qblockno;
  int planno;
  int method;
  String creator;
  String tname;
  int tabno;
  String accesstype;
  int matchcols;
  String accesscreator;
  String accessname;
  char indexonly;
  /**
   * The four new-table sort flags are printed together on one line, in this field order.
   */
  char sortn_uniq;
  char sortn_join;
  char sortn_orderby;
  char sortn_groupby;
  /**
   * The four composite sort flags are likewise printed together on one line, in this order.
   */
  char sortc_uniq;
  char sortc_join;
  char sortc_orderby;
  char sortc_groupby;
  String timestamp;
  char prefetch;
  int mixopseq;
  int access_degree;
  int access_pgroup_id;
  int join_degree;
  int join_pgroup_id;
  int sortc_pgroup_id;
  int sortn_pgroup_id;
  char parallelism_mode;
  int merge_join_cols;
  String correlation_name;
  char page_range;
  char join_type;
  String qblock_type;
  char primary_accesstype;
  int parent_qblockno;
  char table_type;

  public String toString() {
    StringBuffer b = new StringBuffer();

    // As in the other records, QBLOCKNO and PLANNO share one line, separated by four spaces.
    b.append("QBLOCKNO: "); b.append(qblockno); b.append("    ");
    b.append("PLANNO: "); b.append(planno); b.append("\n");
    b.append("METHOD: "); b.append(method); b.append("\n");
    // A String field that was never set is null, and StringBuffer prints it as the word null.
    b.append("CREATOR: "); b.append(creator); b.append("\n");
    b.append("TNAME: "); b.append(tname); b.append("\n");
    b.append("TABNO: "); b.append(tabno); b.append("\n");
    b.append("ACCESSTYPE: "); b.append(accesstype); b.append("\n");
    b.append("MATCHCOLS: "); b.append(matchcols); b.append("\n");
    b.append("ACCESSCREATOR: "); b.append(accesscreator); b.append("\n");
    b.append("ACCESSNAME: "); b.append(accessname); b.append("\n");
    b.append("INDEXONLY: "); b.append(indexonly); b.append("\n");
    // The four flags are appended with no separator, so flags 'N', 'Y', 'N', 'N' print as NYNN; a
    // char field never assigned prints as the NUL character.
    b.append("SORT NEW (Unique Join Order-By Group-By): ");
      b.append(sortn_uniq);b.append(sortn_join);
        b.append(sortn_orderby);b.append(sortn_groupby); b.append("\n");
    b.append("SORT COMP (Unique Join Order-By Group-By): ");
      b.append(sortc_uniq);b.append(sortc_join);
        b.append(sortc_orderby);b.append(sortc_groupby); b.append("\n");
    b.append("TIMESTAMP: "); b.append(timestamp); b.append("\n");
    b.append("PREFETCH: "); b.append(prefetch); b.append("\n");
    b.append("MIXOPSEQ: "); b.append(mixopseq); b.append("\n");
    b.append("ACCESS_DEGREE: "); b.append(access_degree); b.append("\n");
    b.append("ACCESS_PGROUP_ID: "); b.append(access_pgroup_id); b.append("\n");
    b.append("JOIN_DEGREE: "); b.append(join_degree); b.append("\n");
    b.append("JOIN_PGROUP_ID: "); b.append(join_pgroup_id); b.append("\n");
    b.append("SORTC_PGROUP_ID: "); b.append(sortc_pgroup_id); b.append("\n");
    b.append("SORTN_PGROUP_ID: "); b.append(sortn_pgroup_id); b.append("\n");
    b.append("PARALLELISM_MODE: "); b.append(parallelism_mode); b.append("\n");
    b.append("MERGE_JOIN_COLS: "); b.append(merge_join_cols); b.append("\n");
    b.append("CORRELATION_NAME: "); b.append(correlation_name); b.append("\n");
    b.append("PAGE_RANGE: "); b.append(page_range); b.append("\n");
    b.append("JOIN_TYPE: "); b.append(join_type); b.append("\n");
    b.append("QBLOCK_TYPE: "); b.append(qblock_type); b.append("\n");
    b.append("PRIMARY_ACCESSTYPE: "); b.append(primary_accesstype); b.append("\n");
    b.append("PARENT_QBLOCKNO: "); b.append(parent_qblockno); b.append("\n");
    b.append("TABLE_TYPE: "); b.append(table_type); b.append("\n");

    return b.toString();
  }
}
