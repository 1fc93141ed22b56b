package com.ibm.db2zos.osc.sc.explain.impl.apg;

/**
 * Names of the explain and catalog tables the graph is built from. They name the tables that
 * ApgResultSet holds in memory for one explained statement.
 */
class DVNDATbConst {
	static String CUR_PLANTABLE = "PLAN_TABLE";
	static String CUR_STRUCTABLE = "DSN_STRUCT_TABLE";
	static String CUR_STMTTABLE = "DSN_STATEMNT_TABLE";
	static String CUR_COSTTABLE = "DSN_DETCOST_TABLE";
	static String CUR_PREDTABLE = "DSN_PREDICAT_TABLE";
	static final String SYSTABLES = "SYSIBM.SYSTABLES";
	static final String SYSINDEXES = "SYSIBM.SYSINDEXES";
	static final String SYSCOLUMNS = "SYSIBM.SYSCOLUMNS";
}
