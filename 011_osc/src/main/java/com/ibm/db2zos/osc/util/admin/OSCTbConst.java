/*
 * Holds the names of explain tables and catalog tables, plus the code values that columns of those
 * tables are compared against. The CUR_ fields combine the schema in OSCTbInputConst.schema,
 * wrapped in double quotes, with an explain table name. They are first computed when this class
 * initialises, then rebuilt by refresh(). OSCTbInputConst.setEnableOSCInputConst calls refresh()
 * whenever it sets a new schema. CUR_ values built before a schema is set carry the text null in
 * place of the schema.
 */
package com.ibm.db2zos.osc.util.admin;

/**
 * Define tables names
 * 
 */
class OSCTbConst {
  // Table DDL names
  final static String PLANTABLE = "PLAN_TABLE";
  final static String STMTTABLE = "DSN_STATEMNT_TABLE";
  final static String FUNCTABLE = "DSN_FUNCTION_TABLE";
  final static String COSTTABLE = "DSN_DETCOST_TABLE";
  final static String PREDTABLE = "DSN_PREDICAT_TABLE";
  final static String STRUCTABLE = "DSN_STRUCT_TABLE";
  final static String FILTABLE = "DSN_FILTER_TABLE";
  final static String SORTTABLE = "DSN_SORT_TABLE";
  final static String SORTKTABLE = "DSN_SORTKEY_TABLE";
  final static String GROUPTABLE = "DSN_PGROUP_TABLE";
  final static String TASKTABLE = "DSN_PTASK_TABLE";
  final static String PGRANGETABLE = "DSN_PGRANGE_TABLE";
  final static String VIEWREFTABLE = "DSN_VIEWREF_TABLE";
  /**
   * QUERYTABLE and VIDXTABLE have no CUR_ field, so refresh() never qualifies them with a schema.
   */
  final static String QUERYTABLE = "DSN_QUERY_TABLE";
  final static String VIDXTABLE = "DSN_VIRTUAL_INDEXES";

  /**
   * The statement cache table has its own CUR_ field and public getter, like PLAN_TABLE.
   */
  final static String STMTCACHETABLE = "DSN_STATEMENT_CACHE_TABLE";

  // External table names
  static String CUR_PLANTABLE = "\"" + OSCTbInputConst.schema + "\"." + PLANTABLE;
  /**
   * These fields are not final because refresh() reassigns them. For example, with schema ABC this
   * field becomes "ABC".DSN_STATEMNT_TABLE. The quotes make the schema a delimited identifier
   * whose case is kept as written, which is why setEnableOSCInputConst upper-cases it first.
   */
  static String CUR_STMTTABLE = "\"" + OSCTbInputConst.schema + "\"." + STMTTABLE;
  static String CUR_FUNCTABLE = "\"" + OSCTbInputConst.schema + "\"." + FUNCTABLE;
  static String CUR_COSTTABLE = "\"" + OSCTbInputConst.schema + "\"." + COSTTABLE;
  static String CUR_PREDTABLE = "\"" + OSCTbInputConst.schema + "\"." + PREDTABLE;
  static String CUR_STRUCTABLE = "\"" + OSCTbInputConst.schema + "\"." + STRUCTABLE;
  static String CUR_FILTABLE = "\"" + OSCTbInputConst.schema + "\"." + FILTABLE;
  static String CUR_SORTTABLE = "\"" + OSCTbInputConst.schema + "\"." + SORTTABLE;
  static String CUR_SORTKTABLE = "\"" + OSCTbInputConst.schema + "\"." + SORTKTABLE;
  static String CUR_GROUPTABLE = "\"" + OSCTbInputConst.schema + "\"." + GROUPTABLE;
  static String CUR_TASKTABLE = "\"" + OSCTbInputConst.schema + "\"." + TASKTABLE;
  static String CUR_PGRANGETABLE = "\"" + OSCTbInputConst.schema + "\"." + PGRANGETABLE;
  static String CUR_STMTCACHETABLE = "\"" + OSCTbInputConst.schema + "\"." + STMTCACHETABLE;
  static String CUR_VIEWREFTABLE = "\"" + OSCTbInputConst.schema + "\"." + VIEWREFTABLE;

  // tables starts with "DSN"
  final static String EXPTB_PREFIX = "DSN";

  // Catalog table name
  final static String TABLES = "SYSIBM.SYSTABLES";
  /**
   * Catalog names are fixed to SYSIBM and do not depend on the user schema or on refresh().
   */
  final static String INDEXES = "SYSIBM.SYSINDEXES";
  final static String COLS = "SYSIBM.SYSCOLUMNS";
  final static String COLDIST = "SYSIBM.SYSCOLDIST";
  final static String KEYS = "SYSIBM.SYSKEYS";
  final static String TBSPACE = "SYSIBM.SYSTABLESPACE";
  final static String TBPART = "SYSIBM.SYSTABLEPART";
  final static String TBSTATS = "SYSIBM.SYSTABSTATS";
  final static String VIEWS = "SYSIBM.SYSVIEWS";
  final static String ROUTS = "SYSIBM.SYSROUTINES";

  // Catalog tables starts with "SYS"
  final static String CATATB_PREFIX ="SYS";

  /**
   * Returns the name from the most recent refresh(), or from class initialisation if refresh() has
   * not run yet.
   */
  public static String getCUR_PLANTABLE() {
    return CUR_PLANTABLE;
  }

  public static String getCUR_STMTCACHETABLE() {
    return CUR_STMTCACHETABLE;
  }

  /**
   * Repeats the CUR_ initialisers using the current schema. A new CUR_ field needs a line both in
   * the declarations and here, or it keeps its first-computed schema.
   */
  static void refresh() {
    CUR_PLANTABLE = "\"" + OSCTbInputConst.schema + "\"." + PLANTABLE;
    CUR_STMTTABLE = "\"" + OSCTbInputConst.schema + "\"." + STMTTABLE;
    CUR_FUNCTABLE = "\"" + OSCTbInputConst.schema + "\"." + FUNCTABLE;
    CUR_COSTTABLE = "\"" + OSCTbInputConst.schema + "\"." + COSTTABLE;
    CUR_PREDTABLE = "\"" + OSCTbInputConst.schema + "\"." + PREDTABLE;
    CUR_STRUCTABLE = "\"" + OSCTbInputConst.schema + "\"." + STRUCTABLE;
    CUR_FILTABLE = "\"" + OSCTbInputConst.schema + "\"." + FILTABLE;
    CUR_SORTTABLE = "\"" + OSCTbInputConst.schema + "\"." + SORTTABLE;
    CUR_SORTKTABLE = "\"" + OSCTbInputConst.schema + "\"." + SORTKTABLE;
    CUR_GROUPTABLE = "\"" + OSCTbInputConst.schema + "\"." + GROUPTABLE;
    CUR_TASKTABLE = "\"" + OSCTbInputConst.schema + "\"." + TASKTABLE;
    CUR_PGRANGETABLE = "\"" + OSCTbInputConst.schema + "\"." + PGRANGETABLE;
    CUR_STMTCACHETABLE = "\"" + OSCTbInputConst.schema + "\"." + STMTCACHETABLE;
    CUR_VIEWREFTABLE = "\"" + OSCTbInputConst.schema + "\"." + VIEWREFTABLE;
  }

  private final static String catalogSchema = "SYSIBM";

  // for CREATOR
  final static String EMPTY_VAL = "";

  // for STATISTIC Y N
  final static String YES_VAL = "Y";
  final static String NO_VAL = "N";
  final static String NOTUNIQUEIDX_VAL = "D";
  final static String PRIMARYIDX_VAL = "P";
  /**
   * UNIQIDX_NOT_NULL_VAL and NO_VAL are both "N". These codes are only distinct within the column
   * they are tested against.
   */
  final static String UNIQIDX_NOT_NULL_VAL = "N";

  // for METHOD
  final static String NLJ_VAL = "1";

  final static String MSJ_VAL = "2";

  final static String HBJ_VAL = "4";

  /**
   * SORT_VAL is "3", which sits between the join method codes but marks a sort rather than a join.
   */
  final static String SORT_VAL = "3";

  final static String NOJOIN_VAL = "0";

  // for ACCESSTYPE
  final static String ISCAN_VAL = "I";

  /**
   * Access type codes are one or two characters, so an exact equals() separates "I" from "I1", and
   * "M" from "MI", "MU" and "MX".
   */
  final static String ISCANI1_VAL = "I1";

  final static String ISCANIN_VAL = "N";

  final static String BASETB_VAL = "T";

  final static String WFTB_VAL = "W";

  final static String MQTTB_VAL = "M";

  final static String NMWFTB_VAL = "Q";

  final static String FUNCTB_VAL = "F";

  final static String BUFTB_VAL = "B";

  final static String RSCAN_VAL = "R";

  final static String PRSCAN_VAL = "D";

  final static String RWSCAN_VAL = "RW";

  /**
   * "M" also appears as MQTTB_VAL, and SPISCAN_VAL's "T" also appears as BASETB_VAL. Which meaning
   * applies depends on the column being checked.
   */
  final static String MISCAN_VAL = "M";

  final static String MISCANAND_VAL = "MI";

  final static String MISCANOR_VAL = "MU";

  final static String MISCANS_VAL = "MX";

  final static String SPISCAN_VAL = "T";

  final static String BUFRSCAN_VAL = "V";

  // for QBLOCKTYPE
  final static String INSQB_VAL = "INSERT";

  final static String UPDQB_VAL = "UPDATE";

  final static String DELQB_VAL = "DELETE";

  final static String UNQB_VAL = "UNION";

  final static String UAQB_VAL = "UNIONA";

  // for JOIN_TYPE
  final static String LEFTJOIN_VAL = "L";

  final static String FULLJOIN_VAL = "F";

  final static String STARJOIN_VAL = "S";

  // for PREFETCH
  final static String SEQPREF_VAL = "S";

  final static String DYNPREF_VAL = "D";

  final static String LISTPREF_VAL = "L";

  // for STAGE
  final static String S1PRED_VAL = "STAGE1";

  final static String S2PRED_VAL = "STAGE2";

  final static String SCPRED_VAL = "SCREENING";

  final static String MAPRED_VAL = "MATCHING";

  // for OPCODE
  final static String QB_TBEXP_VAL = "TABLEX";

  final static String QB_UNION_VAL = "UNION";

  final static String QB_UNIONA_VAL = "UNIONA";

  /**
   * These two values are name prefixes, not complete table names.
   */
  final static String TBEXP_WF_PREFIX_VAL = "DSNWFQB";

  final static String DIM_TBEXP_WF_PREFIX_VAL = "DSN_DIM_TBLX";

  // for PREFETCH_TYPE
  final static String KEYRANGE_VAL = "K";

  final static String PAGERANGE_VAL = "P";

  // for TYPE
  final static String INT_SORT_VAL = "FIXED(";

  final static String DPSI_TYPE = "D";

  final static String PI_TYPE = "P";

  // for RELATIONSHIP
  final static String CTEQB_PREFIX_VAL = "CTE";

  final static String CTETB_VAL = "C";

  final static String CTERECURTB_VAL = "R";

  final static String CORNODE_LABEL = "CORRELATED_NODES";

  /**
   * "B" is also the value of BUFTB_VAL. The two are told apart only by the column being compared.
   */
  final static String BITDATA_VAL = "B";

  // Sort_rid cluster ratio limitation
  final static double SORTRID_CLUST_LIMIT = 0.85;

  // SQLCODE prefix
  final static String SQLCode = "SQLCODE=";

}
