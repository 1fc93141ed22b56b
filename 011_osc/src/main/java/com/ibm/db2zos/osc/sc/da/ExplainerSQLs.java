/*
 * Keeps the fixed SQL text that reads Db2 explain tables and catalog tables, and hands out one
 * string by its position in an array. Three full arrays cover the explain table formats: the
 * default set of 16 queries, a set of 16 that replaces the entries at positions 7 and 9, and a set
 * of 22 that widens several queries and adds six more at the end. Two arrays of three hold
 * plan-table reads without the detailed cost join. getSQL and getSQLPartial ask
 * ExplainTableManager for the format of the given connection and schema, fall back when that
 * lookup throws TableManagerException, and then index the chosen array.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.util.admin.ExplainTableManager;
import com.ibm.db2zos.osc.util.admin.TableManagerException;

import java.security.InvalidParameterException;
import java.sql.Connection;

/**
 * This class provides stored sqls.
 * There is one array per explain table format (default, new V8, V9)
 * plus partial variants which read PLAN_TABLE without the detailed cost join.
 * Getting sqls by sqlNo, the index into the array for the current format.
 */
public class ExplainerSQLs {
	/**
	 * Fully qualified name from Class.getName, com.ibm.db2zos.osc.sc.da.ExplainerSQLs, passed with
	 * a method label to DAConst.exceptionTraceOnly when the format lookup fails, so the trace
	 * record names this class. It is computed once, when the class is initialized, and is read
	 * only in the two catch blocks. Because it comes from the class literal and not from a typed
	 * string, moving or renaming the class keeps the trace label in step without any edit here.
	 */
	private final static String className = ExplainerSQLs.class.getName();	
    
    /**
     * Default query set, chosen for format codes other than 2 and 3 and whenever the format lookup
     * fails; its 16 positions set the numbering the other full arrays follow. By position: 0 plan
     * rows with detailed cost for one bind time, 1 the same for the latest bind time, 2 SYSTABLES,
     * 3 SYSCOLUMNS, 4 SYSINDEXES with SYSKEYS, 5 SYSCOLDIST type C, 6 DSN_STATEMNT_TABLE, 7
     * DSN_STRUCT_TABLE, 8 DSN_PGRANGE_TABLE, 9 predicates with filter rows, 10 parallel groups
     * with tasks, 11 SYSCOLDIST types F, H, N, 12 sorts with keys, 13 DSN_VIEWREF_TABLE, 14 table
     * space partitions, 15 SYSROUTINES.
     */
    private static final String[] sqls = {
    	"select " +
         "       P.QBLOCKNO as PQBLOCKNO " +
         "    , P.APPLNAME as PAPPLNAME " +
         "    , P.PROGNAME as PPROGNAME " +
         "    , P.PLANNO as PPLANNO " +
         "    , P.METHOD as PMETHOD " +
         "    , P.CREATOR as PCREATOR " +
         "    , P.TNAME as PTNAME " +
         "    , P.TABNO as PTABNO " +
         "    , P.ACCESSTYPE as PACCESSTYPE " +
         "    , P.MATCHCOLS as PMATCHCOLS " +
         "    , P.ACCESSCREATOR as PACCESSCREATOR " +
         "    , P.ACCESSNAME as PACCESSNAME " +
         "    , P.INDEXONLY as PINDEXONLY " +
         "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
         "    , P.SORTN_JOIN as PSORTN_JOIN " +
         "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
         "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
         "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
         "    , P.SORTC_JOIN as PSORTC_JOIN " +
         "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
         "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
         "    , P.TSLOCKMODE as PTSLOCKMODE " +
         "    , P.TIMESTAMP as PTIMESTAMP " +
         "    , P.REMARKS as PREMARKS " +
         "    , P.PREFETCH as PPREFETCH " +
         "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
         "    , P.MIXOPSEQ as PMIXOPSEQ " +
         "    , P.VERSION as PVERSION " +
         "    , P.COLLID as PCOLLID " +
         "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
         "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
         "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
         "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
         "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
         "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
         "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
         "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
         "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
         "    , P.PAGE_RANGE as PPAGE_RANGE " +
         "    , P.JOIN_TYPE as PJOIN_TYPE " +
         "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
         "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
         "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
         "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
         "    , P.BIND_TIME as PBIND_TIME " +
         "    , P.OPTHINT as POPTHINT " +
         "    , P.HINT_USED as PHINT_USED " +
         "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
         "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
         "    , P.TABLE_TYPE as PTABLE_TYPE " +
         "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
         "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
         "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
         "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
         "    , P.ROUTINE_ID as PROUTINE_ID " +
         "    , P.CTEREF as PCTEREF " +
         "    , P.STMTTOKEN as PSTMTTOKEN " +        
         "    , C.ONECOMPROWS as CONECOMPROWS " +
         "    , C.DMSROWS as CDMSROWS " +
         "    , C.DMROWS as CDMROWS " +
         "    , C.RDSROW as CRDSROW " +
         "    , C.COMPCARD as CCOMPCARD " +
         "    , C.COMPCOST as CCOMPCOST " +
         "    , C.IMLEAF as CIMLEAF " +
         "    , C.IMFF as CIMFF " +
         "    , C.IMFFADJ as CIMFFADJ " +
         "    , C.DMCOLS as CDMCOLS " +
         "    , C.SNCOLS as CSNCOLS " +
         "    , C.SNROWS as CSNROWS " +
         "    , C.SNRECSZ as CSNRECSZ " +
         "    , C.SNPAGES as CSNPAGES " +
         "    , C.SNRUNS as CSNRUNS " +
         "    , C.SNMERGES as CSNMERGES " +
         "    , C.SCCOLS as CSCCOLS " +
         "    , C.SCROWS as CSCROWS " +
         "    , C.SCRECSZ as CSCRECSZ " +
         "    , C.SCPAGES as CSCPAGES " +
         "    , C.SCRUNS as CSCRUNS " +
         "    , HEX(C.TABREF) as CTABREF " +
         "    , C.SCMERGES as CSCMERGES " +
         "from " +
         "     PLAN_TABLE P left outer join DSN_DETCOST_TABLE C " +
         "     ON P.QUERYNO = C.QUERYNO " +
         "     and P.BIND_TIME = C.EXPLAIN_TIME " +
         "     and P.QBLOCKNO = C.QBLOCKNO " +
         "     and P.PLANNO = C.PLANNO " +
         "     and P.MIXOPSEQ = C.IMSEQNO where " +
         "      P.QUERYNO = ? " +
         "    and P.BIND_TIME = ? " +         
         " order by " +
         "     P.QBLOCKNO " +
         "    , P.PLANNO " +
         "    , P.MIXOPSEQ" 
        , " select " +
        "       P.QBLOCKNO as PQBLOCKNO " +
        "    , P.APPLNAME as PAPPLNAME " +
        "    , P.PROGNAME as PPROGNAME " +
        "    , P.PLANNO as PPLANNO " +
        "    , P.METHOD as PMETHOD " +
        "    , P.CREATOR as PCREATOR " +
        "    , P.TNAME as PTNAME " +
        "    , P.TABNO as PTABNO " +
        "    , P.ACCESSTYPE as PACCESSTYPE " +
        "    , P.MATCHCOLS as PMATCHCOLS " +
        "    , P.ACCESSCREATOR as PACCESSCREATOR " +
        "    , P.ACCESSNAME as PACCESSNAME " +
        "    , P.INDEXONLY as PINDEXONLY " +
        "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
        "    , P.SORTN_JOIN as PSORTN_JOIN " +
        "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
        "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
        "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
        "    , P.SORTC_JOIN as PSORTC_JOIN " +
        "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
        "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
        "    , P.TSLOCKMODE as PTSLOCKMODE " +
        "    , P.TIMESTAMP as PTIMESTAMP " +
        "    , P.REMARKS as PREMARKS " +
        "    , P.PREFETCH as PPREFETCH " +
        "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
        "    , P.MIXOPSEQ as PMIXOPSEQ " +
        "    , P.VERSION as PVERSION " +
        "    , P.COLLID as PCOLLID " +
        "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
        "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
        "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
        "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
        "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
        "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
        "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
        "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
        "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
        "    , P.PAGE_RANGE as PPAGE_RANGE " +
        "    , P.JOIN_TYPE as PJOIN_TYPE " +
        "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
        "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
        "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
        "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
        "    , BIND_TIME as PBIND_TIME " +
        "    , P.OPTHINT as POPTHINT " +
        "    , P.HINT_USED as PHINT_USED " +
        "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
        "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
        "    , P.TABLE_TYPE as PTABLE_TYPE " +
        "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
        "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
        "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
        "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
        "    , P.ROUTINE_ID as PROUTINE_ID " +
        "    , P.CTEREF as PCTEREF " +
        "    , P.STMTTOKEN as PSTMTTOKEN " +      
        "    , C.ONECOMPROWS as CONECOMPROWS " +
        "    , C.DMSROWS as CDMSROWS " +
        "    , C.DMROWS as CDMROWS " +
        "    , C.RDSROW as CRDSROW " +
        "    , C.COMPCARD as CCOMPCARD " +
        "    , C.COMPCOST as CCOMPCOST " +
        "    , C.IMLEAF as CIMLEAF " +
        "    , C.IMFF as CIMFF " +
        "    , C.IMFFADJ as CIMFFADJ " +
        "    , C.DMCOLS as CDMCOLS " +
        "    , C.SNCOLS as CSNCOLS " +
        "    , C.SNROWS as CSNROWS " +
        "    , C.SNRECSZ as CSNRECSZ " +
        "    , C.SNPAGES as CSNPAGES " +
        "    , C.SNRUNS as CSNRUNS " +
        "    , C.SNMERGES as CSNMERGES " +
        "    , C.SCCOLS as CSCCOLS " +
        "    , C.SCROWS as CSCROWS " +
        "    , C.SCRECSZ as CSCRECSZ " +
        "    , C.SCPAGES as CSCPAGES " +
        "    , C.SCRUNS as CSCRUNS " +
        "    , HEX(C.TABREF) as CTABREF " +
        "    , C.SCMERGES as CSCMERGES " +
        "from " +
        "     PLAN_TABLE P left outer join DSN_DETCOST_TABLE C " +
        "     ON P.QUERYNO = C.QUERYNO " +
        "     and P.BIND_TIME = C.EXPLAIN_TIME " +
        "     and P.QBLOCKNO = C.QBLOCKNO " +
        "     and P.PLANNO = C.PLANNO " +
        "     and P.MIXOPSEQ = C.IMSEQNO where " +
        "      P.QUERYNO = ? " +
        "    and P.BIND_TIME = " +        
        "         (select " +
        		  "              MAX(BIND_TIME) " +
        "          from " +
                "              PLAN_TABLE " +		
        "          where " +
        		  "              QUERYNO = ?) " +   
        "order by " +
        "     P.QBLOCKNO " +
        "    , P.PLANNO " +
        "    , P.MIXOPSEQ" 
     , " select " +
       "     B.TYPE as BTYPE " +
       "    , B.RECLENGTH as BRECLENGTH " +
       "    , B.PARTKEYCOLNUM as BPARTKEYCOLNUM " +
       "    , B.NPAGES as BNPAGES " +
       "    , B.CARDF as BCARDF " +
       "    , B.STATSTIME as BSTATSTIME " +
       "    , B.TSNAME as BTSNAME " +
       "    , B.DBNAME as BDBNAME " +
    	 "    , B.SPLIT_ROWS as BSPLIT_ROWS " + 
    	 "    , B.ALTEREDTS as BALTEREDTS " + 
    	 "    , B.COLCOUNT as BCOLCOUNT " +
    	 "    , B.EDPROC as BEDPROC " +  
    	 "    , B.PCTPAGES as BPCTPAGES " + 
    	 "    , B.PARENTS as BPARENTS " + 
    	 "    , B.CHILDREN as BCHILDREN " + 
    	 "    , B.KEYCOLUMNS as BKEYCOLUMNS " +
    	 "    , B.STATUS as BSTATUS " +
    	 "    , B.PCTROWCOMP as BPCTROWCOMP " + 
    	 "    , B.ENCODING_SCHEME as BENCODING_SCHEME " + 
    	 "    , B.SPACEF as BSPACEF " +
       "    , B.AVGROWLEN as BAVGROWLEN " +
       "    , B.NUM_DEP_MQTS as BNUM_DEP_MQTS " +  
       "from " + 
    		 "    SYSIBM.SYSTABLES B " +
    		 "where " + 
    		 "    B.NAME = :NAME " +
    		 "     and B.CREATOR = :CREATOR "
        , " select " +
   		  "     NAME " +
        "    , COLNO " +
        "    , COLTYPE " +
        "    , LENGTH " +
        "    , SCALE " +
        "    , NULLS " +
        "    , CCSID " +
        "    , DEFAULT " +  
        "    , DEFAULTVALUE " +  
    	  "    , HEX(HIGH2KEY) as HIGH2KEY " +
        "    , HEX(LOW2KEY) as LOW2KEY " +
        "    , COLCARDF " +
        "    , STATSTIME " +
        "    , STATS_FORMAT " +
        "    , PARTKEY_COLSEQ " +
        "    , PARTKEY_ORDERING " +
        "    , UPDATES " +
        "    , KEYSEQ " +
        "    , FOREIGNKEY " +
        "    , FLDPROC " +
        "    , COLSTATUS " +
        "    , LENGTH2 " +
    	  "from " + 
   		"    SYSIBM.SYSCOLUMNS " +
   		"where " + 
   		"    TBCREATOR = :TBCREATOR " + 
   		"     and TBNAME = :TBNAME" 
    , " select " +
		  "     I.NAME as INAME " +
      "    , I.CREATOR as ICREATOR " +
      "    , I.UNIQUERULE as IUNIQUERULE " +
      "    , I.COLCOUNT as ICOLCOUNT " +
      "    , I.CLUSTERING as ICLUSTERING " +
      "    , I.CLUSTERED as ICLUSTERED " +
      "    , I.NLEAF as INLEAF " +
      "    , I.NLEVELS as INLEVELS " +
      "    , I.STATSTIME as ISTATSTIME " +
      "    , I.INDEXTYPE as IINDEXTYPE " +
      "    , I.FIRSTKEYCARDF as IFIRSTKEYCARDF " +
      "    , I.FULLKEYCARDF as IFULLKEYCARDF " +
      "    , I.CLUSTERRATIOF as ICLUSTERRATIOF " +
      "    , I.PADDED as IPADDED " +
      "    , I.INDEXSPACE as IINDEXSPACE " +
      "    , I.BPOOL as IBPOOL " +
      "    , I.PGSIZE as IPGSIZE " +
      "    , I.ERASERULE as IERASERULE " +
      "    , I.CLOSERULE as ICLOSERULE " +
      "    , I.SPACE as ISPACE " +
      "    , I.PIECESIZE as IPIECESIZE " +
      "    , K.COLNAME as KCOLNAME " +
      "    , K.COLSEQ as KCOLSEQ " +
      "    , K.ORDERING as KORDERING " +
		"from " + 
   		"    SYSIBM.SYSINDEXES I " + 
   		"    , SYSIBM.SYSKEYS K " +
   		"where " + 
   		"    TBNAME = :TBNAME " +  
   		"     and TBCREATOR = :TBCREATOR " + 
   		"     and I.CREATOR = K.IXCREATOR " +
   		"     and I.NAME = K.IXNAME " +   		
   		"order by " + 
   		"     I.CREATOR " + 
   		"    , I.NAME"
    , " select " +
    "    CARDF " + 
    "   , STATSTIME " +
    "   , HEX(COLGROUPCOLNO) as COLGROUPCOLNO" +
	  "\t   , NAME " +
	  "   , NUMCOLUMNS " +
    "from "  +
    "    SYSIBM.SYSCOLDIST "  +
    "where "  +
    "    TBOWNER = :TBOWNER " +
    "    and TBNAME = :TBNAME " +
    "   and TYPE = 'C' " + 
    "order by " +
		"\t\t NAME, COLGROUPCOLNO, STATSTIME"
    , 
    " select " +
	  "     STMT_TYPE " +
	  "    , COST_CATEGORY " +
	  "    , PROCMS " +
	  "    , PROCSU " +
	  "    , REASON " +
	  "    , GROUP_MEMBER " +
	  "    , EXPLAIN_TIME " + 
	  "from "  +
	  "    DSN_STATEMNT_TABLE " +
	  "where " +
	  "    QUERYNO = ? " +
	  "    and EXPLAIN_TIME = ?"
    , 
    " select " +
	  "     QBLOCKNO " +
	  "    , TIMES " +
	  "    , ROWCOUNT " +
	  "    , ATOPEN " +
	  "    , CONTEXT " +
	  "    , DOATOPEN_PARENT " +
	  "    , QBLOCK_TYPE " +
	  "    , PARENT " + 
	  "from "  +
	  "    DSN_STRUCT_TABLE " +
	  "where " +
	  "    QUERYNO = ? " +
	  "    and EXPLAIN_TIME = ?"
	  , 
	  " select " +
	"     QBLOCKNO " +
	"    , TABNO " +
	"    , RANGE " +
	"    , FIRSTPART " +
	"    , LASTPART " +
	"    , NUMPARTS " + 
    "from "  +
    "    DSN_PGRANGE_TABLE " +
    "where " +
    "    QUERYNO = ? " +
    "    and EXPLAIN_TIME = ?" +
    " order by " + 
    " \t  QBLOCKNO, TABNO, RANGE"
	  , 
    " select " +
     "     P.QBLOCKNO as PQBLOCKNO " +
     "    , P.PREDNO as PPREDNO " +
     "    , P.TYPE as PTYPE " +
     "    , P.FILTER_FACTOR as PFILTER_FACTOR " +
     "    , P.BOOLEAN_TERM as PBOOLEAN_TERM " +
     "    , P.TEXT as PTEXT " +
     "    , P.PARENT_PNO as PPARENT_PNO " +
     "    , P.LEFT_HAND_SIDE as PLEFT_HAND_SIDE " +
     "    , P.RIGHT_HAND_SIDE as PRIGHT_HAND_SIDE " +
     "    , P.JOIN as PJOIN " +
     "    , P.AFTER_JOIN as PAFTER_JOIN " +
     "    , P.ADDED_PRED as PADDED_PRED " +
     "    , P.REDUNDANT_PRED as PREDUNDANT_PRED " +
     "    , P.DIRECT_ACCESS as PDIRECT_ACCESS " +
     "    , P.KEYFIELD as PKEYFIELD " +
     "    , P.MARKER as PMARKER " +
     "    , P.NEGATION as PNEGATION " +
     "    , P.LITERALS as PLITERALS " +
     "    , P.LHS_TABNO as PLHS_TABNO " +
     "    , P.RHS_TABNO as PRHS_TABNO " +
     "    , P.LHS_QBNO as PLHS_QBNO " +
     "    , P.RHS_QBNO as PRHS_QBNO " +
     "    , P.SEARCHARG AS PSEARCHARG " +
     "    , F.STAGE as FSTAGE " +
     "    , F.PLANNO as FPLANNO " +
     "    , F.ORDERNO as FORDERNO " +
     "from " +
     "    DSN_PREDICAT_TABLE P left outer join DSN_FILTER_TABLE F " +
     "     on P.QUERYNO = F.QUERYNO " +
     "     and P.EXPLAIN_TIME = F.EXPLAIN_TIME " +
     "     and P.PREDNO = F.PREDNO where " +
     "    P.QUERYNO = ? " +
     "    and P.EXPLAIN_TIME = ?" +         
     " order by " +
     " \t  P.QBLOCKNO " +
     "\t  ,F.PLANNO, P.PREDNO, F.STAGE"
	  , 
    " select " +
    	"     G.QBLOCKNO as QBLOCKNO " +
    	"    , G.FIRSTPLAN as FIRSTPLAN " +
    	"    , G.LASTPLAN as LASTPLAN " +
    	"    , G.GROUPID as GROUPID " +
    	"    , G.DEGREE as DEGREE " +
    	"    , G.MODE as MODE " +
    	"    , G.PARTKIND as PARTKIND " +
    	"    , G.GROUPTYPE as GROUPTYPE " +
    	"    , G.RANGEKIND as RANGEKIND " +
    	"    , G.BESTTIME as BESTTIME " +
    	"    , G.REASON as REASON " +
    	"    , G.LOCALCPU as LOCALCPU " +
    	"    , G.FIRSTBASE as FIRSTBASE " +
    	"    , G.STYLE as STYLE " +
    	"    , G.NKEYCOLS as NKEYCOLS " +
    	"    , HEX(G.LOWKEY) as LOWKEY " +
    	"    , HEX(G.HIGHKEY) as HIGHKEY " +
    	"    , HEX(G.FIRSTPAGE) as FIRSTPAGE " +
    	"    , HEX(G.LASTPAGE) as LASTPAGE " +
    	"    , T.LPTNO as TLPTNO " +
    	"    , T.KEYCOLID as TKEYCOLID " +
    	"    , HEX(T.LPTLOKEY) as TLPTLOKEY " +
    	"    , HEX(T.LPTHIKEY) as TLPTHIKEY " +
    	"    , HEX(T.LPTLOPG#) as TLPTLOPG " +
    	"    , HEX(T.LPTHIPG#) as TLPTHIPG " +
    	"    , T.LPTLOPT# as TLPTLOPT " +
    	"    , T.LPTHIPT# as TLPTHIPT " +
    	"    , T.KEYCOLDT as TKEYCOLDT " +
    	"    , T.KEYCOLPREC as TKEYCOLPREC " +
    	"    , T.KEYCOLSCAL as TKEYCOLSCAL " +
    	"    , T.PGDNO as TPGDNO " +
    	"from " +
    	"    DSN_PGROUP_TABLE G left outer join DSN_PTASK_TABLE T " +
    	"     on G.QUERYNO = T.QUERYNO " +
    	"    and G.EXPLAIN_TIME = T.EXPLAIN_TIME " +
    	"    and G.QBLOCKNO = T.QBLOCKNO " +
    	"    and G.GROUPID = T.PGDNO where " +
    	"    G.QUERYNO = ? " +
    	"    and G.EXPLAIN_TIME = ?" +
    	" order by " +
    	" \t  G.QBLOCKNO" +
      ", G.GROUPID, T.PGDNO, T.LPTNO" +
      ", T.KEYCOLID"
	  , 
    " select " +
	"\t\t STATSTIME " +
    "   , TYPE " +
    "   , HEX(COLGROUPCOLNO) as COLGROUPCOLNO " +
    "   , HEX(COLVALUE) as COLVALUE " +
    "   , FREQUENCYF " +
    "   , NAME " +
    "   , NUMCOLUMNS " + 
    "from " +
    "    SYSIBM.SYSCOLDIST " +
    "where " +
    "    TBOWNER = :TBOWNER " +
    "   and TBNAME = :TBNAME " +
    "   and TYPE in ('F', 'H', 'N') " +
    "   and NAME in (:h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, " +
        		":h11, :h12, :h13, :h14, :h15, :h16, :h17, :h18, :h19, " +
        		":h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, " +
        		":h29, :h30) " +
    "order by " +
    "    NAME, COLGROUPCOLNO, STATSTIME"
	  , 
    " select " +
	"    S.QBLOCKNO as SQBLOCKNO " +
	"   , S.PLANNO as SPLANNO " +
	"   , S.SORTNO as SSORTNO " +
	"   , S.SORTC as SSORTC " +
	"   , S.SORTN as SSORTN " +
	"   , S.KEYSIZE as SKEYSIZE " + 
	"   , K.ORDERNO as KORDERNO " +
	"   , K.EXPTYPE as KEXPTYPE " +
	"   , K.TEXT as KTEXT " +
	"   , K.DATATYPE as KDATATYPE " + 
	"   , K.LENGTH as KLENGTH " +
    "from " +
    "    DSN_SORT_TABLE S, DSN_SORTKEY_TABLE K " +
    "where " +
    "     S.QUERYNO = ? " +
    "    and S.EXPLAIN_TIME = ? " +
    "    and S.QUERYNO = K.QUERYNO " +
    "    and S.EXPLAIN_TIME = K.EXPLAIN_TIME " +
    "    and S.QBLOCKNO = K.QBLOCKNO " +
    "    and S.PLANNO = K.PLANNO " +
    "    and S.SORTNO = K.SORTNO " +
    "order by " + 
    "    S.QBLOCKNO, S.PLANNO, S.SORTNO" +
    ", K.ORDERNO"
    , 
	  " select " +
	  "     CREATOR " +
	  "    , NAME " +
	  "    , TYPE " +
	  "from "  +
	  "    DSN_VIEWREF_TABLE " +
	  "where " +
	  "    QUERYNO = ? " +
	  "    and EXPLAIN_TIME = ? " +
	  "    and (TYPE = 'V' OR TYPE = 'R')"
    , " select " +
    "     S.DBNAME as SDBNAME " +
    "    ,S.NAME as SNAME " +
	"    ,S.CREATOR as SCREATOR " +
    "    , S.BPOOL as SBPOOL " +
    "    , S.PARTITIONS as SPARTITIONS " +
    "    , S.LOCKRULE as SLOCKRULE " +
    "    , S.PGSIZE as SPGSIZE " +
    "    , S.ERASERULE as SERASERULE  " + 
    "    , S.STATUS as SSTATUS  " + 
    "    , S.IMPLICIT as SIMPLICIT " +
    "    , S.NTABLES as SNTABLES " +
    "    , S.CLOSERULE as SCLOSERULE " +
    "    , S.SEGSIZE as SSEGSIZE " +
    "    , S.STATSTIME as SSTATSTIME " +
    "    , S.LOCKMAX as SLOCKMAX " +
    "    , S.LOCKPART as SLOCKPART " +
    "    , S.TYPE as STYPE " +
    "    , S.ENCODING_SCHEME as SENCODING_SCHEME " +
    "    , S.SBCS_CCSID as SSBCS_CCSID " +
    "    , S.DBCS_CCSID as SDBCS_CCSID " +
    "    , S.MIXED_CCSID as SMIXED_CCSID " +
    "    , S.MAXROWS as SMAXROWS " +
    "    , S.LOG as SLOG " +
    "    , S.NACTIVEF as SNACTIVEF " +
    "    , S.DSSIZE as SDSSIZE " +
    "    , P.PARTITION as PPARTITION " +
    "    , P.IXNAME as PIXNAME " +
    "    , P.IXCREATOR as PIXCREATOR " +
    "    , P.LIMITKEY as PLIMITKEY " +
    "    , P.LOGICAL_PART as PLOGICAL_PART " +
    "    , T.NPAGES as TNPAGES " +
    "    , T.STATSTIME as TSTATSTIME " +
    "    , T.CARDF as TCARDF " +
    "from " +
    "    SYSIBM.SYSTABLESPACE S " + 
    "     left outer join SYSIBM.SYSTABLEPART P " +
    "    on S.DBNAME = P.DBNAME and S.NAME = P.TSNAME " + 
    "    left outer join SYSIBM.SYSTABSTATS T " + 
    "    on P.DBNAME = T.DBNAME and P.TSNAME = T.TSNAME and P.PARTITION = T.PARTITION " +
    " where " +
    "    S.NAME = :NAME " +
    "     and S.DBNAME = :DBNAME " +
    " order by " +
    "    P.PARTITION"
   ,/** GetUdfs **/
    " select " +
   "     ROUTINEID " +
   "    , SCHEMA " +
   "    , SPECIFICNAME " +
   "    , CARDINALITY " +
   "    , RESULT_COLS " +
   "from " +
   "    SYSIBM.SYSROUTINES " +
    "where " +
   "    ROUTINEID in (:h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, " +
   ":h11, :h12, :h13, :h14, :h15, :h16, :h17, :h18, :h19, " +
   ":h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, " +
   ":h29, :h30)"
    };
    /**
     *  sql commands for the new V8 explain table format
     */
    
    private static final String[] sqlsNewV8 = {
    	sqls[0],
    	sqls[1],sqls[2],
    	sqls[3],sqls[4],sqls[5],
    	sqls[6],
		/** DSN_STRUCT_TABLE restricted to QUERY_STAGE 'AFTER' */
		" select " +
	  "     QBLOCKNO " +
	  "    , TIMES " +
	  "    , ROWCOUNT " +
	  "    , ATOPEN " +
	  "    , CONTEXT " +
	  "    , DOATOPEN_PARENT " +
	  "    , QBLOCK_TYPE " +
	  "    , PARENT " + 
	   "from "  +
	   "    DSN_STRUCT_TABLE " +
	   "where " +
	   "    QUERYNO = ? " +
	   "    and EXPLAIN_TIME = ? " +
	  "    and (QUERY_STAGE = 'AFTER')"
	  , 
     sqls[8],
    	" select " +
         "     P.QBLOCKNO as PQBLOCKNO " +
         "    , P.PREDNO as PPREDNO " +
         "    , P.TYPE as PTYPE " +
         "    , P.FILTER_FACTOR as PFILTER_FACTOR " +
         "    , P.BOOLEAN_TERM as PBOOLEAN_TERM " +
         "    , P.TEXT as PTEXT " +
         "    , P.PARENT_PNO as PPARENT_PNO " +
         "    , P.LEFT_HAND_SIDE as PLEFT_HAND_SIDE " +
         "    , P.RIGHT_HAND_SIDE as PRIGHT_HAND_SIDE " +
         "    , P.JOIN as PJOIN " +
         "    , P.AFTER_JOIN as PAFTER_JOIN " +
         "    , P.ADDED_PRED as PADDED_PRED " +
         "    , P.REDUNDANT_PRED as PREDUNDANT_PRED " +
         "    , P.DIRECT_ACCESS as PDIRECT_ACCESS " +
         "    , P.KEYFIELD as PKEYFIELD " +
         "    , P.MARKER as PMARKER " +
         "    , P.NEGATION as PNEGATION " +
         "    , P.LITERALS as PLITERALS " +
         "    , P.LHS_TABNO as PLHS_TABNO " +
         "    , P.RHS_TABNO as PRHS_TABNO " +
         "    , P.LHS_QBNO as PLHS_QBNO " +
         "    , P.RHS_QBNO as PRHS_QBNO " +
         "    , P.CLAUSE as PCLAUSE " +
         "    , P.SEARCHARG AS PSEARCHARG " +
         "    , F.STAGE as FSTAGE " +
         "    , F.PLANNO as FPLANNO " +
         "    , F.ORDERNO as FORDERNO " +
         "from " +
         "    DSN_PREDICAT_TABLE P left outer join DSN_FILTER_TABLE F " +
         "     on P.QUERYNO = F.QUERYNO " +
         "     and P.EXPLAIN_TIME = F.EXPLAIN_TIME " +
         "     and P.PREDNO = F.PREDNO where " +
         "    P.QUERYNO = ? " +
         "    and P.EXPLAIN_TIME = ?" +         
         " order by " +
         " \t  P.QBLOCKNO"
         /** old sqls from here **/
        , 
    	sqls[10],
    	sqls[11],
    	sqls[12],
		sqls[13],
		sqls[14],sqls[15]
    };
    
    /**
     * sqls for partial test: plan table queries without the detailed cost join,
     * followed by the statement table query.
     */
    private static final String[] sqlsV8NewPartial = {
    		"select " +
    	         "       P.QBLOCKNO as PQBLOCKNO " +
    	         "    , P.APPLNAME as PAPPLNAME " +
    	         "    , P.PROGNAME as PPROGNAME " +
    	         "    , P.PLANNO as PPLANNO " +
    	         "    , P.METHOD as PMETHOD " +
    	         "    , P.CREATOR as PCREATOR " +
    	         "    , P.TNAME as PTNAME " +
    	         "    , P.TABNO as PTABNO " +
    	         "    , P.ACCESSTYPE as PACCESSTYPE " +
    	         "    , P.MATCHCOLS as PMATCHCOLS " +
    	         "    , P.ACCESSCREATOR as PACCESSCREATOR " +
    	         "    , P.ACCESSNAME as PACCESSNAME " +
    	         "    , P.INDEXONLY as PINDEXONLY " +
    	         "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
    	         "    , P.SORTN_JOIN as PSORTN_JOIN " +
    	         "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
    	         "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
    	         "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
    	         "    , P.SORTC_JOIN as PSORTC_JOIN " +
    	         "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
    	         "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
    	         "    , P.TSLOCKMODE as PTSLOCKMODE " +
    	         "    , P.TIMESTAMP as PTIMESTAMP " +
    	         "    , P.REMARKS as PREMARKS " +
    	         "    , P.PREFETCH as PPREFETCH " +
    	         "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
    	         "    , P.MIXOPSEQ as PMIXOPSEQ " +
    	         "    , P.VERSION as PVERSION " +
    	         "    , P.COLLID as PCOLLID " +
    	         "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
    	         "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
    	         "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
    	         "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
    	         "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
    	         "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
    	         "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
    	         "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
    	         "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
    	         "    , P.PAGE_RANGE as PPAGE_RANGE " +
    	         "    , P.JOIN_TYPE as PJOIN_TYPE " +
    	         "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
    	         "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
    	         "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
    	         "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
    	         "    , P.BIND_TIME as PBIND_TIME " +
    	         "    , P.OPTHINT as POPTHINT " +
    	         "    , P.HINT_USED as PHINT_USED " +
    	         "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
    	         "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
    	         "    , P.TABLE_TYPE as PTABLE_TYPE " +
    	         "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
    	         "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
    	         "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
    	         "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
    	         "    , P.ROUTINE_ID as PROUTINE_ID " +
    	         "    , P.CTEREF as PCTEREF " +
    	         "    , P.STMTTOKEN as PSTMTTOKEN " +        
    	        "from " +
    	         "     PLAN_TABLE P " +
    	         "  where " +
    	         "      P.QUERYNO = ? " +
    	         "    and P.BIND_TIME = ? " +         
    	         " order by " +
    	         "     P.QBLOCKNO " +
    	         "    , P.PLANNO " +
    	         "    , P.MIXOPSEQ" 
    	      , " select " +
    	         "       P.QBLOCKNO as PQBLOCKNO " +
    	         "    , P.APPLNAME as PAPPLNAME " +
    	         "    , P.PROGNAME as PPROGNAME " +
    	         "    , P.PLANNO as PPLANNO " +
    	         "    , P.METHOD as PMETHOD " +
    	         "    , P.CREATOR as PCREATOR " +
    	         "    , P.TNAME as PTNAME " +
    	         "    , P.TABNO as PTABNO " +
    	         "    , P.ACCESSTYPE as PACCESSTYPE " +
    	         "    , P.MATCHCOLS as PMATCHCOLS " +
    	         "    , P.ACCESSCREATOR as PACCESSCREATOR " +
    	         "    , P.ACCESSNAME as PACCESSNAME " +
    	         "    , P.INDEXONLY as PINDEXONLY " +
    	         "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
    	         "    , P.SORTN_JOIN as PSORTN_JOIN " +
    	         "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
    	         "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
    	         "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
    	         "    , P.SORTC_JOIN as PSORTC_JOIN " +
    	         "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
    	         "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
    	         "    , P.TSLOCKMODE as PTSLOCKMODE " +
    	         "    , P.TIMESTAMP as PTIMESTAMP " +
    	         "    , P.REMARKS as PREMARKS " +
    	         "    , P.PREFETCH as PPREFETCH " +
    	         "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
    	         "    , P.MIXOPSEQ as PMIXOPSEQ " +
    	         "    , P.VERSION as PVERSION " +
    	         "    , P.COLLID as PCOLLID " +
    	         "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
    	         "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
    	         "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
    	         "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
    	         "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
    	         "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
    	         "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
    	         "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
    	         "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
    	         "    , P.PAGE_RANGE as PPAGE_RANGE " +
    	         "    , P.JOIN_TYPE as PJOIN_TYPE " +
    	         "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
    	         "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
    	         "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
    	         "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
    	         "    , BIND_TIME as PBIND_TIME " +
    	         "    , P.OPTHINT as POPTHINT " +
    	         "    , P.HINT_USED as PHINT_USED " +
    	         "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
    	         "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
    	         "    , P.TABLE_TYPE as PTABLE_TYPE " +
    	         "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
    	         "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
    	         "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
    	         "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
    	         "    , P.ROUTINE_ID as PROUTINE_ID " +
    	         "    , P.CTEREF as PCTEREF " +
    	         "    , P.STMTTOKEN as PSTMTTOKEN " +        
    	        "from " +
    	         "     PLAN_TABLE P " +
    	         " where " +
    	         "      P.QUERYNO = ? " +
    	         "    and P.BIND_TIME = " +        
    	         "         (select " +
    	         		  "              MAX(BIND_TIME) " +
    	         "          from " +
    	                 "              PLAN_TABLE " +		
    	         "          where " +
    	         		  "              QUERYNO = ?) " +   
    	         "order by " +
    	         "     P.QBLOCKNO " +
    	         "    , P.PLANNO " +
    	         "    , P.MIXOPSEQ" ,
    	         sqls[6]
    };
    
    /** sql commands for the V9 explain table format **/
    
    private static final String[] sqlsV9 = {
        "select " +
        "       P.QBLOCKNO as PQBLOCKNO " +
        "    , P.APPLNAME as PAPPLNAME " +
        "    , P.PROGNAME as PPROGNAME " +
        "    , P.PLANNO as PPLANNO " +
        "    , P.METHOD as PMETHOD " +
        "    , P.CREATOR as PCREATOR " +
        "    , P.TNAME as PTNAME " +
        "    , P.TABNO as PTABNO " +
        "    , P.ACCESSTYPE as PACCESSTYPE " +
        "    , P.MATCHCOLS as PMATCHCOLS " +
        "    , P.ACCESSCREATOR as PACCESSCREATOR " +
        "    , P.ACCESSNAME as PACCESSNAME " +
        "    , P.INDEXONLY as PINDEXONLY " +
        "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
        "    , P.SORTN_JOIN as PSORTN_JOIN " +
        "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
        "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
        "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
        "    , P.SORTC_JOIN as PSORTC_JOIN " +
        "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
        "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
        "    , P.TSLOCKMODE as PTSLOCKMODE " +
        "    , P.TIMESTAMP as PTIMESTAMP " +
        "    , P.REMARKS as PREMARKS " +
        "    , P.PREFETCH as PPREFETCH " +
        "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
        "    , P.MIXOPSEQ as PMIXOPSEQ " +
        "    , P.VERSION as PVERSION " +
        "    , P.COLLID as PCOLLID " +
        "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
        "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
        "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
        "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
        "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
        "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
        "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
        "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
        "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
        "    , P.PAGE_RANGE as PPAGE_RANGE " +
        "    , P.JOIN_TYPE as PJOIN_TYPE " +
        "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
        "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
        "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
        "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
        "    , P.BIND_TIME as PBIND_TIME " +
        "    , P.OPTHINT as POPTHINT " +
        "    , P.HINT_USED as PHINT_USED " +
        "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
        "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
        "    , P.TABLE_TYPE as PTABLE_TYPE " +
        "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
        "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
        "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
        "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
        "    , P.ROUTINE_ID as PROUTINE_ID " +
        "    , P.CTEREF as PCTEREF " +
        "    , P.STMTTOKEN as PSTMTTOKEN " +
        "    , P.PARENT_PLANNO AS PPARENT_PLANNO " +
        "    , C.ONECOMPROWS as CONECOMPROWS " +
        "    , C.DMSROWS as CDMSROWS " +
        "    , C.DMROWS as CDMROWS " +
        "    , C.RDSROW as CRDSROW " +
        "    , C.COMPCARD as CCOMPCARD " +
        "    , C.COMPCOST as CCOMPCOST " +
        "    , C.IMLEAF as CIMLEAF " +
        "    , C.IMFF as CIMFF " +
        "    , C.IMFFADJ as CIMFFADJ " +
        "    , C.DMCOLS as CDMCOLS " +
        "    , C.SNCOLS as CSNCOLS " +
        "    , C.SNROWS as CSNROWS " +
        "    , C.SNRECSZ as CSNRECSZ " +
        "    , C.SNPAGES as CSNPAGES " +
        "    , C.SNRUNS as CSNRUNS " +
        "    , C.SNMERGES as CSNMERGES " +
        "    , C.SCCOLS as CSCCOLS " +
        "    , C.SCROWS as CSCROWS " +
        "    , C.SCRECSZ as CSCRECSZ " +
        "    , C.SCPAGES as CSCPAGES " +
        "    , C.SCRUNS as CSCRUNS " +
        "    , HEX(C.TABREF) as CTABREF " +
        "    , C.SCMERGES as CSCMERGES " +
        "from " +
        "     PLAN_TABLE P left outer join DSN_DETCOST_TABLE C " +
        "     ON P.QUERYNO = C.QUERYNO " +
        "     and P.BIND_TIME = C.EXPLAIN_TIME " +
        "     and P.QBLOCKNO = C.QBLOCKNO " +
        "     and P.PLANNO = C.PLANNO " +
        "     and P.MIXOPSEQ = C.IMSEQNO where " +
        "      P.QUERYNO = ? " +
        "    and P.BIND_TIME = ? " +         
        " order by " +
        "     P.QBLOCKNO " +
        "    , P.PLANNO " +
        "    , P.MIXOPSEQ" 
     , " select " +
       "       P.QBLOCKNO as PQBLOCKNO " +
       "    , P.APPLNAME as PAPPLNAME " +
       "    , P.PROGNAME as PPROGNAME " +
       "    , P.PLANNO as PPLANNO " +
       "    , P.METHOD as PMETHOD " +
       "    , P.CREATOR as PCREATOR " +
       "    , P.TNAME as PTNAME " +
       "    , P.TABNO as PTABNO " +
       "    , P.ACCESSTYPE as PACCESSTYPE " +
       "    , P.MATCHCOLS as PMATCHCOLS " +
       "    , P.ACCESSCREATOR as PACCESSCREATOR " +
       "    , P.ACCESSNAME as PACCESSNAME " +
       "    , P.INDEXONLY as PINDEXONLY " +
       "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
       "    , P.SORTN_JOIN as PSORTN_JOIN " +
       "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
       "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
       "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
       "    , P.SORTC_JOIN as PSORTC_JOIN " +
       "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
       "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
       "    , P.TSLOCKMODE as PTSLOCKMODE " +
       "    , P.TIMESTAMP as PTIMESTAMP " +
       "    , P.REMARKS as PREMARKS " +
       "    , P.PREFETCH as PPREFETCH " +
       "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
       "    , P.MIXOPSEQ as PMIXOPSEQ " +
       "    , P.VERSION as PVERSION " +
       "    , P.COLLID as PCOLLID " +
       "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
       "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
       "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
       "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
       "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
       "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
       "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
       "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
       "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
       "    , P.PAGE_RANGE as PPAGE_RANGE " +
       "    , P.JOIN_TYPE as PJOIN_TYPE " +
       "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
       "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
       "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
       "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
       "    , BIND_TIME as PBIND_TIME " +
       "    , P.OPTHINT as POPTHINT " +
       "    , P.HINT_USED as PHINT_USED " +
       "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
       "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
       "    , P.TABLE_TYPE as PTABLE_TYPE " +
       "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
       "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
       "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
       "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
       "    , P.ROUTINE_ID as PROUTINE_ID " +
       "    , P.CTEREF as PCTEREF " +
       "    , P.STMTTOKEN as PSTMTTOKEN " +
       "    , P.PARENT_PLANNO AS PPARENT_PLANNO " +
       "    , C.ONECOMPROWS as CONECOMPROWS " +
       "    , C.DMSROWS as CDMSROWS " +
       "    , C.DMROWS as CDMROWS " +
       "    , C.RDSROW as CRDSROW " +
       "    , C.COMPCARD as CCOMPCARD " +
       "    , C.COMPCOST as CCOMPCOST " +
       "    , C.IMLEAF as CIMLEAF " +
       "    , C.IMFF as CIMFF " +
       "    , C.IMFFADJ as CIMFFADJ " +
       "    , C.DMCOLS as CDMCOLS " +
       "    , C.SNCOLS as CSNCOLS " +
       "    , C.SNROWS as CSNROWS " +
       "    , C.SNRECSZ as CSNRECSZ " +
       "    , C.SNPAGES as CSNPAGES " +
       "    , C.SNRUNS as CSNRUNS " +
       "    , C.SNMERGES as CSNMERGES " +
       "    , C.SCCOLS as CSCCOLS " +
       "    , C.SCROWS as CSCROWS " +
       "    , C.SCRECSZ as CSCRECSZ " +
       "    , C.SCPAGES as CSCPAGES " +
       "    , C.SCRUNS as CSCRUNS " +
       "    , HEX(C.TABREF) as CTABREF " +
       "    , C.SCMERGES as CSCMERGES " +
       "from " +
       "     PLAN_TABLE P left outer join DSN_DETCOST_TABLE C " +
       "     ON P.QUERYNO = C.QUERYNO " +
       "     and P.BIND_TIME = C.EXPLAIN_TIME " +
       "     and P.QBLOCKNO = C.QBLOCKNO " +
       "     and P.PLANNO = C.PLANNO " +
       "     and P.MIXOPSEQ = C.IMSEQNO where " +
       "      P.QUERYNO = ? " +
       "    and P.BIND_TIME = " +        
       "         (select " +
       		  "              MAX(BIND_TIME) " +
       "          from " +
               "              PLAN_TABLE " +		
       "          where " +
       		  "              QUERYNO = ?) " +   
       "order by " +
       "     P.QBLOCKNO " +
       "    , P.PLANNO " +
       "    , P.MIXOPSEQ",       
       	sqls[2],
    	sqls[3],
    	sqls[4],
    	sqls[5],
		" select " +
		  "     STMT_TYPE " +
		  "    , COST_CATEGORY " +
		  "    , PROCMS " +
		  "    , PROCSU " +
		  "    , REASON " +
		  "    , GROUP_MEMBER " +
		  "    , EXPLAIN_TIME " + 
		  "    , TOTAL_COST  " + 
		"from "  +
		  "    DSN_STATEMNT_TABLE " +
		"where " +
		 "    QUERYNO = ? " +
		 "    and EXPLAIN_TIME = ?"
		,sqlsNewV8[7],
    	sqls[8],sqlsNewV8[9],
    	sqls[10],
		" select " +
		"\t\t STATSTIME " +
	    "   , TYPE " +
	    "   , HEX(COLGROUPCOLNO) as COLGROUPCOLNO " +
	    "   , HEX(COLVALUE) as COLVALUE " +
	    "   , FREQUENCYF " +
	    "   , NAME " +
	    "   , NUMCOLUMNS " + 
	    "   , HEX(QUANTILENO) as QUANTILENO " + 
	    "   , HEX(LOWVALUE) as LOWVALUE " + 
	    "   , HEX(HIGHVALUE) as HIGHVALUE " + 
	    "from " +
	    "    SYSIBM.SYSCOLDIST " +
	    "where " +
	    "    TBOWNER = :TBOWNER " +
	    "   and TBNAME = :TBNAME " +
	    "   and TYPE in ('F', 'H', 'N') " +
	    "   and NAME in (:h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, " +
	        		":h11, :h12, :h13, :h14, :h15, :h16, :h17, :h18, :h19, " +
	        		":h20, :h21, :h22, :h23, :h24, :h25, :h26, :h27, :h28, " +
	        		":h29, :h30) " +
        "order by " +
        "    NAME, COLGROUPCOLNO, STATSTIME"
      ,
	  sqls[12],sqls[13],  	  
	  sqls[14],sqls[15],
	  /****** XML tables of the given columns ***********/
	  "SELECT XMLTBOWNER AS CREATOR, XMLTBNAME AS NAME " +
	  		"FROM SYSIBM.SYSXMLRELS " +
	  		"WHERE TBOWNER=:OWNER " +
	  		"       AND TBNAME=:TBNAME " +
	  		"     AND COLNAME IN(:h1, :h2, :h3, :h4, :h5, :h6, :h7, :h8, :h9, :h10, :h11, :h12, :h13 " +
	  		", :h14, :h15, :h16, :h17, :h18, :h19, :h20, :h21, :h22, :h23, :h24, :h25, :h26 " +
	  		", :h27, :h28, :h29, :h30) ",
      "SELECT " + 
      "    KEYSEQ, " + 
      "               COLNO, " + 
      "               ORDERING, " + 
      "               TYPENAME, " + 
      "               LENGTH, " + 
      "               LENGTH2, " + 
      "               SCALE, " + 
      "               NULLS, " + 
      "               CCSID, " + 
      "               SUBTYPE, " + 
      "               DERIVED_FROM, " + 
      "               STATSTIME, " + 
      "               CARDF, " + 
      "               HEX(HIGH2KEY) AS HIGH2KEY, " + 
      "               HEX(LOW2KEY) AS LOW2KEY, " + 
      "               STATS_FORMAT " + 
      " FROM " + 
      "   SYSIBM.SYSKEYTARGETS " + 
      "WHERE " + 
      "  IXNAME=:NAME " + 
      "        AND IXSCHEMA=:SCHEMA " + 
      "ORDER BY KEYSEQ",
      "select " +
      "     CARDF " +
      "    , STATSTIME " +
	  "    , HEX(KEYGROUPKEYNO) as KEYGROUPKEYNO " +
	  "    , NUMKEYS " +
	  "    , TYPE " +
	  "    , HEX(KEYVALUE) as COLVALUE " +
	  "    , FREQUENCYF " +
	  "    , KEYSEQ   " +	  	  
	  "    , QUANTILENO " +
	  "    , HEX(LOWVALUE) as LOWVALUE " +
	  "    , HEX(HIGHVALUE) as HIGHVALUE " +
		" from " +
		"     SYSIBM.SYSKEYTGTDIST " +
		" where " +
		"     IXSCHEMA = :IXSCHEMA " +
		"     and IXNAME = :IXNAME " +
		"    and TYPE IN ('C', 'F', 'H', 'N') " +
		" order by " +
		"    KEYSEQ, KEYGROUPKEYNO, STATSTIME",
		"SELECT " +
		" PARTITION " +
		"    ,NLEAF " +
		"    ,NLEVELS " +
		"    ,FIRSTKEYCARDF " +
		"    ,FULLKEYCARDF " +
		"    ,CLUSTERRATIOF " +
		"    ,DATAREPEATFACTORF " +
		"    ,STATSTIME " +
		"FROM SYSIBM.SYSINDEXSTATS " +
		"WHERE OWNER =:OWNER " +
		"  AND NAME  =:NAME " +
		" ORDER BY PARTITION ",
		/** virtual index info **/
		"select " +
	    "      I.IXNAME as INAME " + 
	    "     , I.IXCREATOR as ICREATOR " + 
	    "     , I.UNIQUERULE as IUNIQUERULE " + 
	    "     , I.COLCOUNT as ICOLCOUNT " + 
	    "     , I.CLUSTERING as ICLUSTERING " + 
	    "     , I.NLEAF as INLEAF " + 
	    "     , I.NLEVELS as INLEVELS " + 
	    "     , I.INDEXTYPE as IINDEXTYPE " + 
	    "     , I.FIRSTKEYCARDF as IFIRSTKEYCARDF " + 
	    "     , I.FULLKEYCARDF as IFULLKEYCARDF " + 
	    "     , I.CLUSTERRATIOF as ICLUSTERRATIOF " + 
	    "     , I.PADDED as IPADDED " +
	    "     , I.PGSIZE as IPGSIZE " +
	        "           , I.COLNO1 AS ICOLNO1 " +
	        "           , I.ORDERING1 AS IORDERING1 " +
	        "           , I.COLNO2 AS ICOLNO2 " +
	        "           , I.ORDERING2 AS IORDERING2 " +
	        "     " +
	        "           , I.COLNO3 AS ICOLNO3 " +
	        "           , I.ORDERING3 AS IORDERING3 " +
	        "         , I.COLNO4 AS ICOLNO4 " +
	        "           , I.ORDERING4 AS IORDERING4 " +
	        "           , I.COLNO5 AS ICOLNO5 " +
	        "           , I.ORDERING5 AS IORDERING5 " +
	        "           , I.COLNO6 AS ICOLNO6 " +
	        "           , I.ORDERING6 AS IORDERING6 " +
	        "           , I.COLNO7 AS ICOLNO7 " +
	        "           , I.ORDERING7 AS IORDERING7 " +
	        "           , I.COLNO8 AS ICOLNO8 " +
	        "           , I.ORDERING8 AS IORDERING8 " +
	        "           , I.COLNO9 AS ICOLNO9 " +
	        "           , I.ORDERING9 AS IORDERING9 " +
	        "           , I.COLNO10 AS ICOLNO10 " +
	        "           , I.ORDERING10 AS IORDERING10 " +
	        "           , I.COLNO11 AS ICOLNO11 " +
	        "           , I.ORDERING11 AS IORDERING11 " +
	        "           , I.COLNO12 AS ICOLNO12 " +
	        "           , I.ORDERING12 AS IORDERING12 " +
	        "           , I.COLNO13 AS ICOLNO13 " +
	        "           , I.ORDERING13 AS IORDERING13 " +
	        "           , I.COLNO14 AS ICOLNO14 " +
	        "           , I.ORDERING14 AS IORDERING14 " +
	        "           , I.COLNO15 AS ICOLNO15 " +
	        "           , I.ORDERING15 AS IORDERING15 " +
	        "           , I.COLNO16 AS ICOLNO16 " +
	        "           , I.ORDERING16 AS IORDERING16 " +
	        "           , I.COLNO17 AS ICOLNO17 " +
	        "           , I.ORDERING17 AS IORDERING17 " +
	        "           , I.COLNO18 AS ICOLNO18 " +
	        "           , I.ORDERING18 AS IORDERING18 " +
	        "           , I.COLNO19 AS ICOLNO19 " +
	        "           , I.ORDERING19 AS IORDERING19 " +
	        "           , I.COLNO20 AS ICOLNO20 " +
	        "           , I.ORDERING20 AS IORDERING20 " +
	        "           , I.COLNO21 AS ICOLNO21 " +
	        "           , I.ORDERING21 AS IORDERING21 " +
	        "           , I.COLNO22 AS ICOLNO22 " +
	        "           , I.ORDERING22 AS IORDERING22 " +
	        "           , I.COLNO23 AS ICOLNO23 " +
	        "           , I.ORDERING23 AS IORDERING23 " +
	        "           , I.COLNO24 AS ICOLNO24 " +
	        "           , I.ORDERING24 AS IORDERING24 " +
	        "           , I.COLNO25 AS ICOLNO25 " +
	        "           , I.ORDERING25 AS IORDERING25 " +
	        "           , I.COLNO26 AS ICOLNO26 " +
	        "           , I.ORDERING26 AS IORDERING26 " +
	        "           , I.COLNO27 AS ICOLNO27 " +
	        "           , I.ORDERING27 AS IORDERING27 " +
	        "           , I.COLNO28 AS ICOLNO28 " +
	        "           , I.ORDERING28 AS IORDERING28 " +
	        "           , I.COLNO29 AS ICOLNO29 " +
	        "           , I.ORDERING29 AS IORDERING29 " +
	        "           , I.COLNO30 AS ICOLNO30 " +
	        "           , I.ORDERING30 AS IORDERING30 " +
	        "           , I.COLNO31 AS ICOLNO31 " +
	        "           , I.ORDERING31 AS IORDERING31 " +
	        "           , I.COLNO32 AS ICOLNO32 " +
	        "           , I.ORDERING32 AS IORDERING32 " +
	        "           , I.COLNO33 AS ICOLNO33 " +
	        "           , I.ORDERING33 AS IORDERING33 " +
	        "           , I.COLNO34 AS ICOLNO34 " +
	        "           , I.ORDERING34 AS IORDERING34 " +
	        "           , I.COLNO35 AS ICOLNO35 " +
	        "           , I.ORDERING35 AS IORDERING35 " +
	        "           , I.COLNO36 AS ICOLNO36 " +
	        "           , I.ORDERING36 AS IORDERING36 " +
	        "           , I.COLNO37 AS ICOLNO37 " +
	        "           , I.ORDERING37 AS IORDERING37 " +
	        "           , I.COLNO38 AS ICOLNO38 " +
	        "           , I.ORDERING38 AS IORDERING38 " +
	        "           , I.COLNO39 AS ICOLNO39 " +
	        "           , I.ORDERING39 AS IORDERING39 " +
	        "           , I.COLNO40 AS ICOLNO40 " +
	        "           , I.ORDERING40 AS IORDERING40 " +      
	        "           , I.COLNO41 AS ICOLNO41 " +
	        "           , I.ORDERING41 AS IORDERING41 " +
	        "           , I.COLNO42 AS ICOLNO42 " +
	        "           , I.ORDERING42 AS IORDERING42 " +
	        "           , I.COLNO43 AS ICOLNO43 " +
	        "           , I.ORDERING43 AS IORDERING43 " +
	        "           , I.COLNO44 AS ICOLNO44 " +
	        "           , I.ORDERING44 AS IORDERING44 " +
	        "           , I.COLNO45 AS ICOLNO45 " +
	        "           , I.ORDERING45 AS IORDERING45 " +
	        "           , I.COLNO46 AS ICOLNO46 " +
	        "           , I.ORDERING46 AS IORDERING46 " +
	        "           , I.COLNO47 AS ICOLNO47 " +
	        "           , I.ORDERING47 AS IORDERING47 " +
	        "           , I.COLNO48 AS ICOLNO48 " +
	        "           , I.ORDERING48 AS IORDERING48 " +
	        "           , I.COLNO49 AS ICOLNO49 " +
	        "           , I.ORDERING49 AS IORDERING49 " +
	        "           , I.COLNO50 AS ICOLNO50 " +
	        "           , I.ORDERING50 AS IORDERING50 " +
	        "           , I.COLNO51 AS ICOLNO51 " +
	        "           , I.ORDERING51 AS IORDERING51 " +
	        "           , I.COLNO52 AS ICOLNO52 " +
	        "           , I.ORDERING52 AS IORDERING52 " +
	        "           , I.COLNO53 AS ICOLNO53 " +
	        "           , I.ORDERING53 AS IORDERING53 " +
	        "           , I.COLNO54 AS ICOLNO54 " +
	        "           , I.ORDERING54 AS IORDERING54 " +
	        "           , I.COLNO55 AS ICOLNO55 " +
	        "           , I.ORDERING55 AS IORDERING55 " +
	        "           , I.COLNO56 AS ICOLNO56 " +
	        "           , I.ORDERING56 AS IORDERING56 " +
	        "           , I.COLNO57 AS ICOLNO57 " +
	        "           , I.ORDERING57 AS IORDERING57 " +
	        "           , I.COLNO58 AS ICOLNO58 " +
	        "           , I.ORDERING58 AS IORDERING58 " +
	        "           , I.COLNO59 AS ICOLNO59 " +
	        "           , I.ORDERING59 AS IORDERING59 " +
	        "           , I.COLNO60 AS ICOLNO60 " +
	        "           , I.ORDERING60 AS IORDERING60 " +
	        "           , I.COLNO61 AS ICOLNO61 " +      
	        "           , I.ORDERING61 AS IORDERING61 " +
	        "           , I.COLNO62 AS ICOLNO62 " +
	        "           , I.ORDERING62 AS IORDERING62 " +
	        "           , I.COLNO63 AS ICOLNO63 " +
	        "           , I.ORDERING63 AS IORDERING63 " +
	        "           , I.COLNO64 AS ICOLNO64 " +
	        "           , I.ORDERING64 AS IORDERING64" +
	        " FROM DSN_VIRTUAL_INDEXES I " +
	        "WHERE I.TBCREATOR = ? " +
	        "  AND I.TBNAME=? " +
	       "  AND I.IXCREATOR=? " +
	       "  AND I.IXNAME=? " +
	       "ORDER BY ICREATOR,INAME",
	     "SELECT " +
	    " INSTID , " +
	    " QBLKNO             , " +
	    " PLANNO             , " +
	    " MIXOPSEQ           , " +
	    " PAR_QBLKNO         , " +
	    " PAR_PLANNO         , " +
	    " DMSROW_EST         , " +
	    " DMROWS_EST         , " +
	    " RDSROW_EST         , " +
	    " COMPCD_EST         , " +
	    " PROCESSED_ROWS     , " +
	    " LOOKAT_ROWS        , " +
	    " DMROWS             , " +
	    " RDSROWS            , " +
	    " INDEX_FF_EST       , " +
	    " INDEX_FFADJ_EST    , " +
	    " IX_PROCESSED_ROWS  , " +
	    " IX_LOOKAT_ROWS     , " +
	    " IX_DMROWS          , " +
	    " IX_RDSROWS          " +
	     "          , " +
	    " CREATION_TS  " +
	    "FROM DB2OSC.DSN_WCC_OBJ_RUNTM " +
	     "WHERE INSTID=?   " +
	    "AND CREATION_TS=? " +
	    "ORDER BY QBLKNO,PLANNO,MIXOPSEQ  "
    };
    
    /**
     * partial query list for V9
     */
    private static final String[] sqlsV9Partial = {
    	 "select " +
         "       P.QBLOCKNO as PQBLOCKNO " +
         "    , P.APPLNAME as PAPPLNAME " +
         "    , P.PROGNAME as PPROGNAME " +
         "    , P.PLANNO as PPLANNO " +
         "    , P.METHOD as PMETHOD " +
         "    , P.CREATOR as PCREATOR " +
         "    , P.TNAME as PTNAME " +
         "    , P.TABNO as PTABNO " +
         "    , P.ACCESSTYPE as PACCESSTYPE " +
         "    , P.MATCHCOLS as PMATCHCOLS " +
         "    , P.ACCESSCREATOR as PACCESSCREATOR " +
         "    , P.ACCESSNAME as PACCESSNAME " +
         "    , P.INDEXONLY as PINDEXONLY " +
         "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
         "    , P.SORTN_JOIN as PSORTN_JOIN " +
         "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
         "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
         "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
         "    , P.SORTC_JOIN as PSORTC_JOIN " +
         "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
         "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
         "    , P.TSLOCKMODE as PTSLOCKMODE " +
         "    , P.TIMESTAMP as PTIMESTAMP " +
         "    , P.REMARKS as PREMARKS " +
         "    , P.PREFETCH as PPREFETCH " +
         "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
         "    , P.MIXOPSEQ as PMIXOPSEQ " +
         "    , P.VERSION as PVERSION " +
         "    , P.COLLID as PCOLLID " +
         "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
         "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
         "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
         "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
         "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
         "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
         "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
         "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
         "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
         "    , P.PAGE_RANGE as PPAGE_RANGE " +
         "    , P.JOIN_TYPE as PJOIN_TYPE " +
         "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
         "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
         "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
         "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
         "    , P.BIND_TIME as PBIND_TIME " +
         "    , P.OPTHINT as POPTHINT " +
         "    , P.HINT_USED as PHINT_USED " +
         "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
         "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
         "    , P.TABLE_TYPE as PTABLE_TYPE " +
         "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
         "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
         "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
         "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
         "    , P.ROUTINE_ID as PROUTINE_ID " +
         "    , P.CTEREF as PCTEREF " +
         "    , P.STMTTOKEN as PSTMTTOKEN " +
         "    , P.PARENT_PLANNO AS PPARENT_PLANNO " +        
        "from " +
         "     PLAN_TABLE P " +
         " where " +
         "      P.QUERYNO = ? " +
         "    and P.BIND_TIME = ? " +         
         " order by " +
         "     P.QBLOCKNO " +
         "    , P.PLANNO " +
         "    , P.MIXOPSEQ" 
      , " select " +
         "       P.QBLOCKNO as PQBLOCKNO " +
         "    , P.APPLNAME as PAPPLNAME " +
         "    , P.PROGNAME as PPROGNAME " +
         "    , P.PLANNO as PPLANNO " +
         "    , P.METHOD as PMETHOD " +
         "    , P.CREATOR as PCREATOR " +
         "    , P.TNAME as PTNAME " +
         "    , P.TABNO as PTABNO " +
         "    , P.ACCESSTYPE as PACCESSTYPE " +
         "    , P.MATCHCOLS as PMATCHCOLS " +
         "    , P.ACCESSCREATOR as PACCESSCREATOR " +
         "    , P.ACCESSNAME as PACCESSNAME " +
         "    , P.INDEXONLY as PINDEXONLY " +
         "    , P.SORTN_UNIQ as PSORTN_UNIQ " +
         "    , P.SORTN_JOIN as PSORTN_JOIN " +
         "    , P.SORTN_ORDERBY as PSORTN_ORDERBY " +
         "    , P.SORTN_GROUPBY as PSORTN_GROUPBY " +
         "    , P.SORTC_UNIQ as PSORTC_UNIQ  " +
         "    , P.SORTC_JOIN as PSORTC_JOIN " +
         "    , P.SORTC_ORDERBY as PSORTC_ORDERBY " +
         "    , P.SORTC_GROUPBY as PSORTC_GROUPBY " +
         "    , P.TSLOCKMODE as PTSLOCKMODE " +
         "    , P.TIMESTAMP as PTIMESTAMP " +
         "    , P.REMARKS as PREMARKS " +
         "    , P.PREFETCH as PPREFETCH " +
         "    , P.COLUMN_FN_EVAL as PCOLUMN_FN_EVAL " +
         "    , P.MIXOPSEQ as PMIXOPSEQ " +
         "    , P.VERSION as PVERSION " +
         "    , P.COLLID as PCOLLID " +
         "    , P.ACCESS_DEGREE as PACCESS_DEGREE " +
         "    , P.ACCESS_PGROUP_ID as PACCESS_PGROUP_ID " +
         "    , P.JOIN_DEGREE as PJOIN_DEGREE " +
         "    , P.JOIN_PGROUP_ID as PJOIN_PGROUP_ID " +
         "    , P.SORTC_PGROUP_ID as PSORTC_PGROUP_ID " +
         "    , P.SORTN_PGROUP_ID as PSORTN_PGROUP_ID " +
         "    , P.PARALLELISM_MODE as PPARALLELISM_MODE " +
         "    , P.MERGE_JOIN_COLS as PMERGE_JOIN_COLS " +
         "    , P.CORRELATION_NAME as PCORRELATION_NAME " +
         "    , P.PAGE_RANGE as PPAGE_RANGE " +
         "    , P.JOIN_TYPE as PJOIN_TYPE " +
         "    , P.GROUP_MEMBER as PGROUP_MEMBER " +
         "    , HEX(P.IBM_SERVICE_DATA) as PIBM_SERVICE_DATA " +
         "    , P.WHEN_OPTIMIZE as PWHEN_OPTIMIZE " +
         "    , P.QBLOCK_TYPE as PQBLOCK_TYPE " +
         "    , BIND_TIME as PBIND_TIME " +
         "    , P.OPTHINT as POPTHINT " +
         "    , P.HINT_USED as PHINT_USED " +
         "    , P.PRIMARY_ACCESSTYPE as PPRIMARY_ACCESSTYPE " +
         "    , P.PARENT_QBLOCKNO as PPARENT_QBLOCKNO " +
         "    , P.TABLE_TYPE as PTABLE_TYPE " +
         "    , P.TABLE_ENCODE as PTABLE_ENCODE " +
         "    , P.TABLE_SCCSID as PTABLE_SCCSID " +
         "    , P.TABLE_MCCSID as PTABLE_MCCSID " +
         "    , P.TABLE_DCCSID as PTABLE_DCCSID " +
         "    , P.ROUTINE_ID as PROUTINE_ID " +
         "    , P.CTEREF as PCTEREF " +
         "    , P.STMTTOKEN as PSTMTTOKEN " +
         "    , P.PARENT_PLANNO AS PPARENT_PLANNO " +
        "from " +
         "     PLAN_TABLE P " +
         " where " +
         "      P.QUERYNO = ? " +
         "    and P.BIND_TIME = " +        
         "         (select " +
         		  "              MAX(BIND_TIME) " +
         "          from " +
                 "              PLAN_TABLE " +		
         "          where " +
         		  "              QUERYNO = ?) " +   
         "order by " +
         "     P.QBLOCKNO " +
         "    , P.PLANNO " +
         "    , P.MIXOPSEQ" ,
         sqls[6],
    };

    /**
     * Returns a requested SQL command.
     * @param sqlNo a requested sql
     * @param conn table format is checked from this
     * @param schema schema of the explain tables
     * @return the SQL command for the table format
     */
    public static String getSQL(int sqlNo, Connection conn, String schema) {
        // Label handed to the trace call in the catch block; it has no other use in the method. It
        // spells out the signature as plain text, so changing the parameter list does not update
        // it, and the text has to be edited by hand to match. getSQLPartial passes the very same
        // text, so trace records from the two methods carry an identical label, and a record on
        // its own does not show which method hit the failed lookup.
        final String methodName = "getSQL(int sqlNo, Connection conn, String schema)";
    	// Starts at the default array, but the if chain below assigns retValue on every path, so
    	// this first value never reaches the return. What comes back depends only on format: 3
    	// gives the V9 array, 2 the new V8 array, anything else the default array. The initializer
    	// keeps the variable definitely assigned under Java's rules; if a branch were later
    	// removed, the default array would be what callers receive for that format.
    	String retValue[] = sqls;
        // Starts at 1, a code that matches neither 2 nor 3, so when getFormatWithCache throws and
        // the assignment inside the try never happens, the chain falls through to the default
        // array. Any starting value other than 2 or 3 would act the same way, while starting at 2
        // or 3 would hand out new-format text after a failed lookup. Example: the lookup throws,
        // format stays 1, and getSQL(6, ...) returns the default statement query without
        // TOTAL_COST.
        int format = 1;
        
    	// Checks against the longest array, sqlsV9 with 22 entries, so numbers up to 21 pass: 22
    	// throws here while 21 goes on. The check runs before the format is known, so 16 through
    	// 21 pass even though only the V9 array holds them; with format 1 or 2, or after a failed
    	// lookup, indexing the 16-entry array at 16 throws ArrayIndexOutOfBoundsException from the
    	// return. Negative numbers are not tested either, so -1 passes here and fails at that same
    	// indexing step.
    	if (sqlNo > sqlsV9.length -1) {
    		// InvalidParameterException comes from java.security and extends
    		// IllegalArgumentException, so it is unchecked and callers need neither a throws
    		// clause nor a catch. It is thrown before any call to ExplainTableManager, so a
    		// rejected number fails without touching the connection at all. getSQLPartial throws
    		// the same type for its own range rule, so one catch of IllegalArgumentException
    		// covers bad numbers passed to either method.
    		throw new InvalidParameterException("sqlNo should be letter than "+sqls.length);
    	}     	
  		 // Only the format lookup sits inside the try; a TableManagerException is absorbed and the
  		 // method still returns a string. Other exceptions, including unchecked ones raised by the
  		 // lookup, are not caught here and reach the caller. Because the range check runs first, a
  		 // bad sqlNo is reported before any lookup. Callers cannot tell from the returned text
  		 // whether the format was really detected; the only sign of a failed lookup is the trace
  		 // record written in the catch block.
  		 try {
			// Asks ExplainTableManager for the explain table format code of this connection and
			// schema; the codes acted on below are 3 and 2. The schema is used only here to pick a
			// format and is never spliced into the SQL text: the returned strings name explain
			// tables such as PLAN_TABLE without a qualifier, so Db2 resolves them against the
			// executing connection's default qualifier, not against this schema. Only the SYSIBM
			// catalog tables and DB2OSC.DSN_WCC_OBJ_RUNTM are written qualified.
			format = ExplainTableManager.getFormatWithCache(conn, schema);
  		 } catch (TableManagerException e) {
			// Records the exception through DAConst.exceptionTraceOnly and carries on with format
			// still at 1, so the default array is chosen. The caller then gets default-format text
			// even when the tables are in V9 format. Example: getSQL(6, ...) returns the statement
			// query without TOTAL_COST, and getSQL(16, ...) passes the range check but throws
			// ArrayIndexOutOfBoundsException at the return, since the default array ends at
			// position 15. No retry is made; the next call runs the lookup again.
			DAConst.exceptionTraceOnly(e, className, methodName, "Failed checks the table format. Continue using default format.");
  		 }       
  		 // 3: V9 format, 2: new V8 format, otherwise default
  		 if (format == 3) {
  			// Format 3 selects sqlsV9, 22 entries. Positions 0 and 1 add P.PARENT_PLANNO to the
  			// plan-with-cost reads, 6 adds TOTAL_COST to the statement query, 7 and 9 are the new
  			// V8 strings, 11 adds hex QUANTILENO, LOWVALUE and HIGHVALUE to the distribution read,
  			// and the others up to 15 are the default strings. Positions 16 to 21 exist only here:
  			// SYSXMLRELS, SYSKEYTARGETS, SYSKEYTGTDIST, SYSINDEXSTATS, DSN_VIRTUAL_INDEXES with
  			// four ? markers bound as table creator, table name, index creator, index name, and
  			// DB2OSC.DSN_WCC_OBJ_RUNTM keyed by INSTID and CREATION_TS.
  			retValue = sqlsV9;
  		 } else if (format == 2) {
  			// Format 2 selects sqlsNewV8, 16 entries that hold the default strings at every
  			// position but two. At 7 the DSN_STRUCT_TABLE read keeps only rows whose QUERY_STAGE
  			// is 'AFTER'. At 9 the predicate read adds P.CLAUSE and orders by P.QBLOCKNO alone,
  			// whereas the default orders by query block, F.PLANNO, P.PREDNO and F.STAGE. Example:
  			// getSQL(9, ...) on a format 2 schema sorts rows only by query block, so within one
  			// block the row order is whatever Db2 produces.
  			retValue = sqlsNewV8;
  		 } else {
  			// Any format other than 2 or 3 lands here: code 1, a failed lookup, and any other
  			// number getFormatWithCache may return, such as 0. Only sqlNo 0 to 15 then yield a
  			// string. Shapes to know on this path: position 4 returns one row per index key
  			// column, ordered only by index creator and name; position 12 inner joins sorts with
  			// their keys, so a sort without key rows is absent; position 14 left joins partitions
  			// and their statistics, one row per partition ordered by partition number.
  			retValue = sqls;
  		 }
    	// Returns the shared string at that position; Java strings are immutable, so callers
    	// cannot alter it. Explain-table reads use positional ? markers, while catalog reads
    	// mostly use named markers such as :NAME, and the caller must bind whichever style the
    	// string carries. Position 1 has two ? markers that both take the query number, one for
    	// P.QUERYNO and one for the MAX(BIND_TIME) subquery; with rows for query 100 at two bind
    	// times, only the later time's rows return. Plan reads left outer join DSN_DETCOST_TABLE,
    	// so plan rows lacking cost keep null C columns.
    	return retValue[sqlNo]; // Array from 0
    }

    /**
     * Returns a partial SQL command which reads PLAN_TABLE without the
     * detailed cost join. Only sqlNo 0, 1, 2 and 6 are accepted.
     * @param sqlNo a requested sql
     * @param conn table format is checked from this
     * @param schema schema of the explain tables
     * @return the partial SQL command for the table format
     */
    public static String getSQLPartial(int sqlNo, Connection conn, String schema) {
        // The label text matches getSQL's own, so trace records written from either method carry
        // the same label, and a search of traces by label will not separate the two. The value is
        // read only in the catch block below. If either signature changes, this string stays as it
        // is unless edited by hand, since nothing ties it to the actual parameter list.
        final String methodName = "getSQL(int sqlNo, Connection conn, String schema)";
    	// Starts at the V8 partial array and is reassigned only when the lookup reports format 3,
    	// so format 1, format 2 and a failed lookup all return V8 partial text. Unlike getSQL
    	// there is no use of the default array here: its plan queries at 0 and 1 carry the cost
    	// join that these partial reads leave out. Example: a lookup that throws leaves retValue
    	// here, and getSQLPartial(0, ...) returns the PLAN_TABLE read without PARENT_PLANNO and
    	// without any C columns.
    	String retValue[] = sqlsV8NewPartial;
        
    	// Accepts any sqlNo up to 2 plus the single value 6; 3, 4, 5 and everything from 7 upward
    	// throw. The rule is about request numbers, not array size: both partial arrays have three
    	// entries, and 6 is mapped onto the last of them further down. Numbers below 0 pass this
    	// check and then throw ArrayIndexOutOfBoundsException at the indexing step. Example: 6
    	// passes, 5 throws, 2 passes, and -1 passes here but fails when the array is indexed.
    	if (sqlNo > 2 && sqlNo != 6) {
    		// Thrown before the format lookup, so a rejected number never reaches
    		// ExplainTableManager and never touches the connection. InvalidParameterException is
    		// unchecked and is the same type getSQL throws for its own range rule, so a caller can
    		// handle bad input to both methods with one catch of IllegalArgumentException. Nothing
    		// is traced for this case; the exception itself is the only signal the caller gets.
    		throw new InvalidParameterException("sqlNo should be letter than "+sqls.length);
    	}     	
  		 // Unlike getSQL, both the lookup and the choice of array sit inside the try, and the
  		 // format value is local to it. A TableManagerException skips the choice and leaves the V8
  		 // partial array in place; other exceptions propagate to the caller. The final indexing
  		 // runs after the try on every path that reaches it, so whenever sqlNo is in range and no
  		 // unchecked exception escapes, a string is returned.
  		 try {
  			// Same lookup as in getSQL, with the same connection and schema; the result only
  			// steers the choice between the two partial arrays and is not used afterwards. As in
  			// getSQL, the schema never appears in the returned text, so the unqualified PLAN_TABLE
  			// and DSN_STATEMNT_TABLE names are resolved by Db2 against the executing connection's
  			// default qualifier, not against the schema passed here.
  			int format = ExplainTableManager.getFormatWithCache(conn, schema);
  			// Format 2 assigns the array retValue already holds, so format 1, format 2, any code
  			// other than 3, and a failed lookup all end with identical text. Only format 3 changes
  			// the outcome. Example: on a format 2 schema getSQLPartial(1, ...) returns the V8
  			// partial latest-bind-time read, exactly what a format 1 schema or a lookup that
  			// throws would return.
  			if (format == 2) {
  				// sqlsV8NewPartial holds three strings. Position 0 reads PLAN_TABLE alone for a
  				// query number and bind time, with the same P labels as default position 0 but
  				// none of the C columns from DSN_DETCOST_TABLE; 1 does the same for the query's
  				// latest bind time, taking the query number twice; 2 is the default statement
  				// query. A reader asking a result of these strings for a C label such as CCOMPCOST
  				// gets an SQLException from JDBC, because that label is not in the result.
  				retValue = sqlsV8NewPartial;
  			} else if (format == 3){
  				// Format 3 switches to sqlsV9Partial, whose positions 0 and 1 add P.PARENT_PLANNO
  				// to the plan-only reads, matching the extra column in the V9 plan queries. Its
  				// position 2 is the default statement query without TOTAL_COST, not the widened
  				// one at sqlsV9 position 6, so on a V9 schema getSQLPartial(6, ...) and getSQL(6,
  				// ...) return different text: the first lacks the TOTAL_COST column, the second
  				// includes it.
  				retValue = sqlsV9Partial;
  			}
  		 } catch (TableManagerException e) {
  			// On failure the array stays at the V8 partial set, so the caller still gets plan-only
  			// text, without PARENT_PLANNO even if the schema is really in V9 format. The trace is
  			// the only sign that detection failed; the returned string is the same as for a format
  			// 2 schema, and the next call repeats the lookup.
  			DAConst.exceptionTraceOnly(e, className, methodName, "Failed checks the table format. Continue using default format.");
  		 }   
  		 // In both case sqlNo==6 can be returned.
  		 if (sqlNo == 6) {
  			 // Maps request 6, the statement query's number in the full arrays, onto position 2,
  			 // where both partial arrays hold the default statement string. Because sqlNo 2 also
  			 // indexes position 2 through the else branch, requests 2 and 6 return the same
  			 // statement query, not the SYSTABLES read that 2 means in getSQL. Example:
  			 // getSQLPartial(2, ...) and getSQLPartial(6, ...) both return the DSN_STATEMNT_TABLE
  			 // select whose two ? markers take the query number and then the explain time.
  			 return retValue[2];
  		 } else {
  			 // Here sqlNo is 0, 1 or 2, or a negative number that slipped past the check. 0
  			 // returns the plan-only read that binds query number then bind time; 1 the
  			 // latest-bind-time read that binds the query number into both markers; 2 the
  			 // statement query taking query number and explain time. A negative sqlNo throws
  			 // ArrayIndexOutOfBoundsException, an unchecked exception this method does not catch.
  			 return retValue[sqlNo]; // Array from 0
  		 }
    }

    /**
     * Returns the default sql commands.
     **/
    static String[] getSqls() {
    	// Hands out the default array itself, not a copy, to callers in this package. The final
    	// modifier fixes only the field's reference, so writing into an element changes what
    	// getSQL returns on the default path, while the other arrays keep the strings they
    	// captured when the class was initialized. Example: replacing position 6 here alters
    	// getSQL(6, ...) for format 1 but not for formats 2 or 3, nor getSQLPartial(6, ...).
    	// Positions 11 and 15 each carry thirty named markers, :h1 to :h30, fixed in the text.
    	return sqls;
    }
    
    /**
     * Returns the V9 sql commands.
     **/
    static String[] getSqlsV9() {
    	// Returns the V9 array itself, all 22 entries, to callers in this package; as with
    	// getSqls, writing into an element changes what getSQL returns on the format 3 path. Its
    	// length is also the bound getSQL checks sqlNo against, so adding or removing entries
    	// moves the upper limit for every format, not only for V9. No matching accessor exists for
    	// the new V8 array or the two partial arrays.
    	return sqlsV9;
    }
}
