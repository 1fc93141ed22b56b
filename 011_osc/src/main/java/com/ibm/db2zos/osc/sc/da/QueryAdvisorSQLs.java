/*
 * Holds the query advisor's SQL text in a fixed array, handed out by zero-based index or as the
 * whole array.
 */
package com.ibm.db2zos.osc.sc.da;

/*
 * This is query advisor sqls definition.
 */
class QueryAdvisorSQLs {

	/**
	 * Joins relationships, foreign key columns and the parent's index keys, matching columns by
	 * key sequence. The parent index is the one named by the relationship, or the primary index
	 * when none is named. The eight markers form two creator/name pairs, so a link is found in
	 * either direction.
	 */
	private static final String[] sqls = {
			 
	"SELECT R.CREATOR AS DCREATOR, R.TBNAME AS DTBNAME, F.COLNO AS DCOLNO,  R.REFTBCREATOR AS PCREATOR, R.REFTBNAME AS PTBNAME, K.COLNO AS PCOLNO   FROM SYSIBM.SYSRELS R, SYSIBM.SYSFOREIGNKEYS F, SYSIBM.SYSINDEXES I, SYSIBM.SYSKEYS K   WHERE R.CREATOR = F.CREATOR AND R.TBNAME = F.TBNAME   AND R.RELNAME = F.RELNAME AND I.TBCREATOR = R.REFTBCREATOR   AND I.TBNAME = R.REFTBNAME AND I.CREATOR = K.IXCREATOR   AND I.NAME = K.IXNAME AND F.COLSEQ = K.COLSEQ   AND ( (R.IXOWNER = I.CREATOR AND R.IXNAME = I.NAME)    OR (R.IXNAME='' AND I.UNIQUERULE = 'P') )   AND ( (R.CREATOR = ? AND R.TBNAME = ? AND R.REFTBCREATOR = ? AND R.REFTBNAME = ?)   OR (R.CREATOR = ? AND R.TBNAME = ? AND R.REFTBCREATOR = ? AND R.REFTBNAME = ?) );"
	 
	};

	public static String getSQL(int sqlNo) {
		return sqls[sqlNo];
	}

	public static String[] getSqls() {
		return sqls;
	}
}
