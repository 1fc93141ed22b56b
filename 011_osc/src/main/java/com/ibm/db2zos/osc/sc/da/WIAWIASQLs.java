/*
 * Holds the fixed SQL text used to analyse candidate indexes, as one array of strings addressed
 * only by position. Callers fetch a statement with getSQL(n) or take the whole array through
 * getSqls(), so the order of the entries is the contract: inserting or removing an entry shifts
 * every later index. The statements read and update the DB2OE session, statement, table-reference
 * and index tables, read PLAN_TABLE and DSN_STATEMNT_TABLE, and fill or clear DSN_VIRTUAL_INDEXES.
 * Statements that take a list of IDs use exactly IN_VAR_COUNT placeholders.
 */
package com.ibm.db2zos.osc.sc.da;

/**
 * Entries 5 to 9: 5 locks DSN_VIRTUAL_INDEXES in exclusive mode, and 6 deletes every row of that
 * table because it has no WHERE clause; 7 sets EST_COST_1 and EST_CPU_COST_1 on one statement row
 * keyed by ID and session; 8 records the winning index, access type and matching columns for one
 * table reference keyed by session, statement, query block and table number; 9 lists, without
 * duplicates, the type 'E' indexes on the tables a statement references, with their table names
 * and key counts.
 */
public class WIAWIASQLs {
    
    /**
     * Must equal the number of placeholders :h1 to :h30 written out literally in entries 0, 10,
     * 17, 18 and both branches of 19. Nothing here builds those lists from the constant, so
     * changing one means editing the other. Every one of the 30 placeholders must be bound before
     * a statement runs, even when fewer IDs are at hand.
     */
    public final static int IN_VAR_COUNT = 30;
    
	/**
	 * Entries 0 to 4: 0 reads index, key and column details for up to 30 index IDs, ordered by
	 * index ID and then key sequence, so the keys of one index arrive together and in order; 1
	 * inserts one virtual index with 17 fixed columns plus 64 COLNO/ORDERING pairs, so it can
	 * describe at most 64 key columns; 2 reads a statement's text and costs by session and
	 * statement ID; 3 reads PLAN_TABLE rows for one query number, kept by the subquery to its
	 * latest BIND_TIME, joined to that statement's table references and ordered by query block,
	 * plan number and MIXOPSEQ; 4 reads TOTAL_COST and PROCMS for one query number and explain
	 * time.
	 */
	private final static  String[] sqls = {
		"" +
		" select" +
		"     T.CREATOR as TCREATOR" +
		"     , T.NAME as TNAME " +
		"     , I.ID as IID" +
		"     , I.CREATOR as ICREATOR" +
		"     , I.NAME as INAME" +
		"     , I.TYPE as ITYPE" +
		"     , I.KEYCOUNT as IKEYCOUNT" +
		"     , I.VI_UNIQUE_RULE as IVI_UNIQUE_RULE" +
		"     , I.VI_CLUSTERING as IVI_CLUSTERING" +
		"     , I.VI_NLEAF as IVI_NLEAF" +
		"     , I.VI_NLEVELS as IVI_NLEVELS" +
		"     , I.VI_INDEXTYPE as IVI_INDEXTYPE" +
		"     , I.VI_PGSIZE as IVI_PGSIZE" +
		"     , I.VI_FIRSTKEYCARDF as IVI_FIRSTKEYCARDF" +
		"     , I.VI_FULLKEYCARDF as IVI_FULLKEYCARDF" +
		"     , K.ORDER as KORDER" +
		"     , C.COL_NO as CCOL_NO" +
		"  from" +
		"       DB2OE.DSN_WIA_TABLES T" + 
		"     , DB2OE.DSN_WIA_INDEXES I" +
		"     , DB2OE.DSN_WIA_KEYS K" +
		"     , DB2OE.DSN_WIA_COLUMNS C" +
		"  where" +
		"     I.ID in  (" +
		// IN_VAR_COUNT host variables
		":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
		":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
		"    and T.ID = I.TABLE_ID" +
		"     and I.ID = K.INDEX_ID" +
		"     and K.COLUMN_ID = C.ID" +
		"  order by" +
		" \t   I.ID, K.SEQUENCE",
		
		"" +
		" INSERT INTO DB2OE.DSN_VIRTUAL_INDEXES"+
		"  (TBCREATOR, TBNAME, IXCREATOR, IXNAME, ENABLE, MODE, UNIQUERULE, COLCOUNT, CLUSTERING, NLEAF, NLEVELS, INDEXTYPE, PGSIZE, FIRSTKEYCARDF, " +
		"FULLKEYCARDF, CLUSTERRATIOF, PADDED, COLNO1, ORDERING1, COLNO2, ORDERING2, COLNO3, ORDERING3, COLNO4, ORDERING4, COLNO5, ORDERING5, " +
		"COLNO6, ORDERING6, COLNO7, ORDERING7, COLNO8, ORDERING8, COLNO9, ORDERING9, COLNO10, ORDERING10, COLNO11, ORDERING11, COLNO12, ORDERING12, " +
		"COLNO13, ORDERING13, COLNO14, ORDERING14, COLNO15, ORDERING15, COLNO16, ORDERING16, COLNO17, ORDERING17, COLNO18, ORDERING18, COLNO19, ORDERING19, " +
		"COLNO20, ORDERING20, COLNO21, ORDERING21, COLNO22, ORDERING22, COLNO23, ORDERING23, COLNO24, ORDERING24, COLNO25, ORDERING25, COLNO26, ORDERING26, " +
		"COLNO27, ORDERING27, COLNO28, ORDERING28, COLNO29, ORDERING29, COLNO30, ORDERING30, COLNO31, ORDERING31, COLNO32, ORDERING32, COLNO33, ORDERING33, " +
		"COLNO34, ORDERING34, COLNO35, ORDERING35, COLNO36, ORDERING36, COLNO37, ORDERING37, COLNO38, ORDERING38, COLNO39, ORDERING39, COLNO40, ORDERING40, " +
		"COLNO41, ORDERING41, COLNO42, ORDERING42, COLNO43, ORDERING43, COLNO44, ORDERING44, COLNO45, ORDERING45, COLNO46, ORDERING46, COLNO47, ORDERING47, " +
		"COLNO48, ORDERING48, COLNO49, ORDERING49, COLNO50, ORDERING50, COLNO51, ORDERING51, COLNO52, ORDERING52, COLNO53, ORDERING53, COLNO54, ORDERING54, " +
		"COLNO55, ORDERING55, COLNO56, ORDERING56, COLNO57, ORDERING57, COLNO58, ORDERING58, COLNO59, ORDERING59, COLNO60, ORDERING60, COLNO61, ORDERING61, " +
		"COLNO62, ORDERING62, COLNO63, ORDERING63, COLNO64, ORDERING64)" +
		" VALUES  " +
		"(:TBCREATOR, :TBNAME, :IXCREATOR, :IXNAME, :ENABLE, :MODE, :UNIQUERULE, :COLCOUNT, :CLUSTERING, :NLEAF, :NLEVELS, :INDEXTYPE, :PGSIZE," +
		" :FIRSTKEYCARDF, :FULLKEYCARDF, :CLUSTERRATIOF, :PADDED, :COLNO1, :ORDERING1, :COLNO2, :ORDERING2, :COLNO3, :ORDERING3, :COLNO4, :ORDERING4, :COLNO5, :ORDERING5, " +
		":COLNO6, :ORDERING6, :COLNO7, :ORDERING7, :COLNO8, :ORDERING8, :COLNO9, :ORDERING9, :COLNO10, :ORDERING10, :COLNO11, :ORDERING11, :COLNO12, :ORDERING12, " +
		":COLNO13, :ORDERING13, :COLNO14, :ORDERING14, :COLNO15, :ORDERING15, :COLNO16, :ORDERING16, :COLNO17, :ORDERING17, :COLNO18, :ORDERING18, :COLNO19, :ORDERING19, " +
		":COLNO20, :ORDERING20, :COLNO21, :ORDERING21, :COLNO22, :ORDERING22, :COLNO23, :ORDERING23, :COLNO24, :ORDERING24, :COLNO25, :ORDERING25, :COLNO26, :ORDERING26, " +
		":COLNO27, :ORDERING27, :COLNO28, :ORDERING28, :COLNO29, :ORDERING29, :COLNO30, :ORDERING30, :COLNO31, :ORDERING31, :COLNO32, :ORDERING32, :COLNO33, :ORDERING33, " +
		":COLNO34, :ORDERING34, :COLNO35, :ORDERING35, :COLNO36, :ORDERING36, :COLNO37, :ORDERING37, :COLNO38, :ORDERING38, :COLNO39, :ORDERING39, :COLNO40, :ORDERING40, " +
		":COLNO41, :ORDERING41, :COLNO42, :ORDERING42, :COLNO43, :ORDERING43, :COLNO44, :ORDERING44, :COLNO45, :ORDERING45, :COLNO46, :ORDERING46, :COLNO47, :ORDERING47, " +
		":COLNO48, :ORDERING48, :COLNO49, :ORDERING49, :COLNO50, :ORDERING50, :COLNO51, :ORDERING51, :COLNO52, :ORDERING52, :COLNO53, :ORDERING53, :COLNO54, :ORDERING54, " +
		":COLNO55, :ORDERING55, :COLNO56, :ORDERING56, :COLNO57, :ORDERING57, :COLNO58, :ORDERING58, :COLNO59, :ORDERING59, :COLNO60, :ORDERING60, :COLNO61, :ORDERING61, " +
		":COLNO62, :ORDERING62, :COLNO63, :ORDERING63, :COLNO64, :ORDERING64)",
		
		" select" +
		"     S.SQL_TEXT as SSQL_TEXT" +
		"    , S.SQL_SCHEMA as SSQL_SCHEMA" +
		"    , S.ORIGINAL_COST as SORIGINAL_COST" +
		"    , S.EST_COST_BASE as SEST_COST_BASE" +
		"    , S.EST_COST_1 as SEST_COST_1" +
		" from" +
		"       DB2OE.DSN_WIA_STMT S" +
		" where" +
		"     S.SESSION_ID = :SESSION_ID" +
		"    and S.ID = :STMT_ID",
		
		" select" +
		"        P.QBLOCKNO as PQBLOCKNO" +
		"     , P.PLANNO as PPLANNO" +
		"     , P.METHOD as PMETHOD" +
		"     , P.CREATOR as PCREATOR" +
		"     , P.TNAME as PTNAME" +
		"     , P.TABNO as PTABNO" +
		"     , P.ACCESSTYPE as PACCESSTYPE" +
		"     , P.MATCHCOLS as PMATCHCOLS" +
		"     , P.ACCESSCREATOR as PACCESSCREATOR" +
		"     , P.ACCESSNAME as PACCESSNAME" +
        "     , P.MIXOPSEQ as PMIXOPSEQ" +
        "     , P.TABLE_TYPE as PTABLE_TYPE" +
        "     , P.BIND_TIME as PBIND_TIME" +
		"     , T.ID as TID" +
		" from" +
		"       DB2OE.PLAN_TABLE P" +
		"      , DB2OE.DSN_WIA_TAB_REF T" +
		" where" +
		"       P.QUERYNO = :QUERYNO" +
		"     and P.BIND_TIME =" +
		"          (select" +
		"               MAX(BIND_TIME)" +
		"           from" +
		"               DB2OE.PLAN_TABLE" +
		"           where" +
		"               QUERYNO = :QUERYNO)" +
        "    and P.QBLOCKNO = T.QBLOCKNO" +
		"    and P.TABNO = T.TABNO" +
		"    and T.SESSION_ID = :SESSION_ID" +
		"    and T.STMT_ID = :STMT_ID" +
		" order by" +
		"      P.QBLOCKNO" +
		"     , P.PLANNO" +
		"     , P.MIXOPSEQ",
		
		" select" +
			"      TOTAL_COST" +
			"     , PROCMS" +
			" from" +
			"     DB2OE.DSN_STATEMNT_TABLE" +
			" where"+
			"     QUERYNO = :QUERYNO" +
			"     and EXPLAIN_TIME = :EXPLAIN_TIME",
		
		"LOCK TABLE DB2OE.DSN_VIRTUAL_INDEXES IN EXCLUSIVE MODE",
		
		"delete from DB2OE.DSN_VIRTUAL_INDEXES",
		
		" update DB2OE.DSN_WIA_STMT set" +
		"     EST_COST_1 = :EST_COST_1" +
		"     , EST_CPU_COST_1 = :EST_CPU_COST_1" +
		"  where" +
		"     ID = :ID" +
		"     and SESSION_ID = :SESSION_ID",
		
		" update DB2OE.DSN_WIA_TAB_REF set" +
		"     WINNER_INDEX_ID = :WINNER_INDEX_ID" +
		"    , ACCESS_TYPE = :ACCESS_TYPE" +
		"     , MATCH_COLS = :MATCH_COLS" + 
		"  where" +
		"     SESSION_ID = :SESSION_ID" +
		"     and STMT_ID = :STMT_ID" +
		"    and QBLOCKNO = :QBLOCKNO" +
		"    and TABNO = :TABNO",
		
		" select distinct" +
		"     T.CREATOR as TCREATOR" +
		"     , T.NAME as TNAME " +
		"     , I.ID as IID" +
		"     , I.CREATOR as ICREATOR" +
		"     , I.NAME as INAME" +
		"     , I.KEYCOUNT as IKEYCOUNT" +
		"  from" +
		"       DB2OE.DSN_WIA_STMT S" +
		"    , DB2OE.DSN_WIA_TAB_REF R" +
		"     , DB2OE.DSN_WIA_TABLES T" + 
		"     , DB2OE.DSN_WIA_INDEXES I" +
		"  where" +
		"     S.ID = :ID" +
		"     and S.SESSION_ID = :SESSION_ID" +
		"    and R.STMT_ID = S.ID" +
		"     and T.ID = R.TABLE_ID" +
		"     and I.TABLE_ID = T.ID" +
		"     and I.TYPE = 'E'" +
		" " ,
		
		" select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.ID in  (" +
        ":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
        ":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
        "    and I.TYPE in ('B', 'S', 'N', 'X')" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "  order by" +
        " \t   S.ID",
        
        " select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.SESSION_ID = :SESSION_ID" +
        "     and I.TYPE in ('B', 'S', 'N', 'X')" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "  order by" +
        " \t   S.ID",
        
        " update DB2OE.DSN_WIA_STMT set" +
        "     EST_COST_BASE = :EST_COST_BASE" +
        "     , EST_CPU_COST_1 = :EST_CPU_COST_1" +
        "  where" +
        "     ID = :ID" +
        "     and SESSION_ID = :SESSION_ID",
        
        " delete from DB2OE.DSN_STATEMNT_TABLE",
        
        " delete from DB2OE.PLAN_TABLE",
        
        " select distinct" +
        "    S.ID as SID" +
        "  from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.SESSION_ID = :SESSION_ID" +
        "     and S.ID = T.STMT_ID" + 
        "     and T.WINNER_INDEX_ID = I.ID" +
        "     and I.RECOMMEND_QUERY = 'Y'" +
        "    and I.TYPE in ('B', 'S', 'N', 'X')",
        
        " select distinct" +
        "    S.ID as SID" +
        "  from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.SESSION_ID = :SESSION_ID" +
        "     and S.ID = T.STMT_ID" + 
        "     and T.WINNER_INDEX_ID = I.ID" +
        "     and I.RECOMMEND_IDX = 'Y'" +
        "    and I.TYPE in ('B', 'S', 'N', 'X')",
	
        " select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.ID in  (" +
        ":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
        ":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
        "    and I.RECOMMEND_QUERY = 'Y'" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "     and I.TYPE in ('B', 'S', 'N', 'X')" +
        " order by" +
        " \t   S.ID",
        
        " select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.ID in  (" +
        ":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
        ":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
        "    and I.RECOMMEND_IDX = 'Y'" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "     and I.TYPE in ('B', 'S', 'N', 'X')" +
        " order by" +
        " \t   S.ID",
        
        " select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABREF_IDX B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.ID in  (" +
        ":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
        ":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
        "    and I.TYPE in ('B', 'S', 'N', 'X')" +
        "    and S.ID = T.STMT_ID" +
        "     and T.ID = B.TAB_REF_ID" +
        "     and I.ID = B.INDEXES_ID" +
        "  union" +
        "  select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.ID in  (" +
        ":h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13, :h14, :h15, " +
        ":h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, :h29, :h30)" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "     and I.TYPE = 'B'" +
        " order by" +
        " \t   SID",
        
        " select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABREF_IDX B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.SESSION_ID = :SESSION_ID" +
        "     and I.TYPE in ('B', 'S', 'N', 'X')" +
        "    and S.ID = T.STMT_ID" +
        "     and T.ID = B.TAB_REF_ID" +
        "     and I.ID = B.INDEXES_ID" +
        "  union" +
        "  select distinct" +
        "    S.ID as SID" +
        "     , I.ID as IID" +
        "   from" +
        "       DB2OE.DSN_WIA_STMT S" +
        "     , DB2OE.DSN_WIA_TAB_REF T" +
        "     , DB2OE.DSN_WIA_TABLES B" +
        "     , DB2OE.DSN_WIA_INDEXES I" +
        "  where" +
        "     S.SESSION_ID = :SESSION_ID" +
        "    and S.ID = T.STMT_ID" +
        "     and T.TABLE_ID = B.ID" +
        "     and I.TABLE_ID = B.ID" +
        "     and I.TYPE = 'B'" +
        " order by" +
        " \t   SID"
	};
	
	/**
	 * Entries 10 to 14: 10 and 11 list distinct statement/index pairs for indexes of type B, S, N
	 * or X on the tables the statements reference, for 30 statement IDs or for a whole session,
	 * ordered by statement ID so that each statement's indexes are adjacent; 12 sets EST_COST_BASE
	 * together with EST_CPU_COST_1; 13 and 14 delete every row of DSN_STATEMNT_TABLE and of
	 * PLAN_TABLE.
	 */
	String getSQL(int sqlNo) {
		// Indexes 0 to 20 are valid; any other sqlNo throws ArrayIndexOutOfBoundsException rather
		// than returning null.
		return sqls[sqlNo];
	}
	
	/**
	 * Entries 15 to 20: 15 and 16 return the session's statement IDs whose winning index has
	 * RECOMMEND_QUERY or RECOMMEND_IDX set to 'Y'; 17 and 18 return statement/index pairs for 30
	 * statement IDs with the same flags, drawn from all B, S, N and X indexes on the referenced
	 * tables rather than only the winners; 19 (30 IDs) and 20 (session) unite the indexes linked
	 * through DSN_WIA_TABREF_IDX with every type 'B' index on a referenced table, and they sort by
	 * the SID result column because the ORDER BY applies to the whole union.
	 */
	static String[]getSqls(){
		// The field itself is returned, not a copy, so assigning an element through the result
		// changes what getSQL returns for that index.
		return sqls;
	}	
}
