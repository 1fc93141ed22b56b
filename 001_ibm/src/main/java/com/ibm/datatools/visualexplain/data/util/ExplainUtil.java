/*
 * Supplies the SQL that builds a set of query access-path tables from nothing: one database, seven
 * table spaces, fifteen tables including a LOB auxiliary table, twenty indexes, and grants that
 * open the database and table spaces to PUBLIC. The statements live in private static arrays, and
 * six static lookups hand them out. Each lookup returns its array only for exactly "DB2 UDB
 * zSeries" with "V9", and null for any other pair. The statements refer to one another by name, so
 * they must run in this order: database, table spaces, tables, indexes, with each grant after the
 * object it names.
 */
package com.ibm.datatools.visualexplain.data.util;

/**
 * Has no fields but the statement arrays and no instance state; everything is reached through
 * static methods. The arrays are filled once when the class loads, and nothing in the class writes
 * to them afterwards. Each lookup returns the field reference rather than a copy. Two calls such
 * as getCreateTable("DB2 UDB zSeries", "V9") therefore return the same array object, and a caller
 * that assigns into it, for instance result[0] = other, changes what every later caller receives.
 */
public class ExplainUtil {
	/**
	 * Creates database DSNDWBDB with default data and index buffer pool BP0, storage group
	 * SYSDEFLT and CCSID EBCDIC; objects created in it that do not say otherwise take these
	 * defaults. The six regular table spaces in createTS_z91 declare CCSID UNICODE, and every
	 * table space except DSNDWBTS names its own buffer pool, so DSNDWBTS is the only one that
	 * takes BP0 from here. The indexes in createIndex_z91 name no buffer pool or storage group, so
	 * they fall back to INDEXBP BP0 and SYSDEFLT. It is a one-element array, the same shape as the
	 * other groups.
	 */
	private static String[] createDB_z91 = {"CREATE DATABASE DSNDWBDB " 
											+ "BUFFERPOOL BP0 INDEXBP BP0 STOGROUP SYSDEFLT CCSID EBCDIC "};

	/**
	 * Gives PUBLIC the CREATETAB and CREATETS privileges on the database, so any authorization ID
	 * can create tables and table spaces in DSNDWBDB. It is written in lower case, but unquoted
	 * SQL keywords and identifiers are folded to upper case, so dsndwbdb names the DSNDWBDB
	 * created above. It can only run after the CREATE DATABASE statement, since it names that
	 * database.
	 */
	private static String[] grantDB_z91 = {"grant createtab, createts on database dsndwbdb to public"};
	/**
	 * Seven CREATE TABLESPACE statements, all in DSNDWBDB on storage group SYSDEFLT; the first six
	 * also set CCSID UNICODE and PRIQTY 1000. The buffer pool fixes the page size: BP8K1 gives 8
	 * KB pages, and BP16K1, used only by DSNPGRTS, gives 16 KB pages. DSNDWBTS names no pool and
	 * takes 4 KB pages from the database default BP0. The seventh, DSNLOBT2, is a LOB table space
	 * with no CCSID or PRIQTY and holds DSN_QUERY_AUX. Each fragment ends in a space so that
	 * "DSNDWBTS " + "IN" does not fuse into DSNDWBTSIN.
	 */
	private static String[] createTS_z91 = {
		"CREATE TABLESPACE DSNDWBTS " 
		+ "IN DSNDWBDB CCSID UNICODE USING STOGROUP SYSDEFLT " 
		+ "PRIQTY 1000 ",
	
		"CREATE TABLESPACE DSNFXNTS "
		+ "IN DSNDWBDB " 
		+ "BUFFERPOOL BP8K1 CCSID UNICODE USING STOGROUP SYSDEFLT " 
		+ "PRIQTY 1000 ",
		
		"CREATE TABLESPACE DSNPGRTS " 
		+ "IN DSNDWBDB " 
		+ "BUFFERPOOL BP16K1 CCSID UNICODE USING STOGROUP SYSDEFLT " 
		+ "PRIQTY 1000 ",
		
		"CREATE TABLESPACE DSNPTKTS " 
		+ "IN DSNDWBDB " 
		+ "BUFFERPOOL BP8K1 CCSID UNICODE USING STOGROUP SYSDEFLT " 
		+ "PRIQTY 1000 ",
		
		"CREATE TABLESPACE DSNEXPTS " 
		+ "IN DSNDWBDB " 
		+ "BUFFERPOOL BP8K1  CCSID UNICODE USING STOGROUP SYSDEFLT  " 
		+ "PRIQTY 1000 ",
		
		"CREATE TABLESPACE DSNQRYTS " 
		+ "IN DSNDWBDB " 
		+ "BUFFERPOOL BP8K1  CCSID UNICODE USING STOGROUP SYSDEFLT "
		+ "PRIQTY 1000 ",
		
		"CREATE LOB TABLESPACE DSNLOBT2 IN DSNDWBDB  "
		+ "BUFFERPOOL BP8K1  USING STOGROUP SYSDEFLT "
	};
	/**
	 * One USE OF TABLESPACE grant to PUBLIC for each of the seven table spaces, listed in the same
	 * order as createTS_z91; it lets any authorization ID create tables in them. Identifiers such
	 * as dsndwbdb.dsnexpts are folded to upper case and so match DSNDWBDB.DSNEXPTS. Each grant
	 * must follow the CREATE TABLESPACE it names. A table space added to createTS_z91 without a
	 * line here gets no PUBLIC grant.
	 */
	private static String[] grantTS_z91 = {
	"grant use of tablespace dsndwbdb.dsndwbts to public",
	"grant use of tablespace dsndwbdb.dsnfxnts to public",
	"grant use of tablespace dsndwbdb.dsnpgrts to public",
	"grant use of tablespace dsndwbdb.dsnptkts to public",
	"grant use of tablespace dsndwbdb.dsnexpts to public",
	"grant use of tablespace dsndwbdb.dsnqryts to public",
	"grant use of tablespace dsndwbdb.dsnlobt2 to public"
	};
	/**
	 * Index statements grouped per table. The outer array has fifteen groups, and group i indexes
	 * the table at position i of createTable_z91: group 0 holds the four PLAN_TABLE indexes, group
	 * 13 the three DSN_QUERY_TABLE indexes and group 14 the one DSN_QUERY_AUX index. Groups 1 to
	 * 12 each hold a single non-unique index on (QUERYNO, EXPLAIN_TIME). Adding a table to one
	 * array without a group at the same position in the other shifts every later pairing by one.
	 * Each index can only be created after its table exists.
	 */
	private static String[][] createIndex_z91 = {
		{
		"CREATE UNIQUE INDEX PLAN_TABLE_IDX2 " 
		+ "                                         " 
		+ "  ON PLAN_TABLE                       " 
		+ "                                         " 
		+ "  ( QUERYNO                                        " 
		+ "    ,QBLOCKNO                                      " 
		+ "    ,PLANNO                                        " 
		+ "    ,MIXOPSEQ                                      " 
		+ "    ,BIND_TIME                                    " 
		+ "  )                                                         ",
		
		"CREATE INDEX PLAN_TABLE_IDX1  " 
		+ "                                                ON PLAN_TABLE                        " 
		+ "                                                          " 
		+ "  ( QUERYNO                                                                 " 
		+ "    ,BIND_TIME                                       " 
		+ "  )                                                         ",
		
		"CREATE INDEX PLAN_TABLE_IDX3   " 
		+ "                                               ON PLAN_TABLE                        " 
		+ "                                                          " 
		+ "  ( TABLE_TYPE                                               " 
		+ "    ,QUERYNO                                                       " 
		+ "    ,TNAME                                                         " 
		+ "    ,CREATOR                                                      " 
		+ "  )                                                         ",
		
		"CREATE INDEX PLAN_TABLE_IDX4 " 
		+ "    ON PLAN_TABLE                "
		+ "          " 
		+ "  ( ACCESSTYPE                                                        " 
		+ "    ,QUERYNO                                                               " 
		+ "    ,ACCESSNAME                                                            " 
		+ "    ,ACCESSCREATOR                                                        " 
		+ "  )                                                         "
		},
		
		{
		"CREATE INDEX DSN_STATEMNT_TABLE_IDX1  " 
		+ "ON DSN_STATEMNT_TABLE                   " 
		+ "                                              " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_FUNCTION_TABLE_IDX1   " 
		+ "ON DSN_FUNCTION_TABLE                  " 
		+ "                                             " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_PREDICAT_TABLE_IDX1 " 
		+ " ON DSN_PREDICAT_TABLE                    " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_STRUCT_TABLE_IDX1  " 
		+ "ON DSN_STRUCT_TABLE                       " 
		+ "                                           " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_PGROUP_TABLE_IDX1   " 
		+ "ON DSN_PGROUP_TABLE                      " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_PTASK_TABLE_IDX1  " 
		+ "ON DSN_PTASK_TABLE                         " 
		+ "                                          " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_FILTER_TABLE_IDX1  " 
		+ "ON DSN_FILTER_TABLE                       " 
		+ "                                           " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_DETCOST_TABLE_IDX1  " 
		+ "ON DSN_DETCOST_TABLE                     " 
		+ "                                           " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_SORT_TABLE_IDX1  " 
		+ "ON DSN_SORT_TABLE                           " 
		+ "                                           " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_SORTKEY_TABLE_IDX1   " 
		+ "ON DSN_SORTKEY_TABLE                    " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_PGRANGE_TABLE_IDX1   " 
		+ "ON DSN_PGRANGE_TABLE                    " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_VIEWREF_TABLE_IDX1   " 
		+ "ON DSN_VIEWREF_TABLE                    " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_QUERY_TABLE_IDX1   " 
		+ "ON DSN_QUERY_TABLE                        " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "  ,EXPLAIN_TIME                                                " 
		+ "  )                                                         ",
	
		"CREATE INDEX DSN_QUERY_TABLE_IDX2 " 
		+ " ON DSN_QUERY_TABLE                         " 
		+ "                                            " 
		+ "  ( QUERYNO                                                    " 
		+ "    ,TYPE                                                         " 
		+ "    ,QUERY_STAGE                                                  " 
		+ "    ,EXPLAIN_TIME                                                 " 
		+ "    ,SEQNO                                                        " 
		+ "  )                                                         ",
	
		"CREATE UNIQUE INDEX DSN_QUERY_TABLE_IDX3  " 
		+ "ON DSN_QUERY_TABLE                  " 
		+ "                                        " 
		+ "  ( QUERY_ROWID                                               " 
		+ "  )                                                         "
		},
		{
		"CREATE INDEX DSN_QUERY_AUXINX  " 
		+ "ON DSN_QUERY_AUX                      " 
		+ "                                            "
		}
	};
	/**
	 * Fifteen CREATE TABLE statements. Every table but DSN_QUERY_AUX is marked VOLATILE, which
	 * makes the optimizer favour index access on it whatever its statistics say. Each is also
	 * marked CCSID UNICODE, the same encoding its table space declares. Placement: PLAN_TABLE in
	 * DSNDWBTS, DSN_FUNCTION_TABLE in DSNFXNTS, DSN_PGROUP_TABLE in DSNPGRTS, DSN_PTASK_TABLE in
	 * DSNPTKTS, DSN_QUERY_TABLE in DSNQRYTS, DSN_QUERY_AUX in DSNLOBT2, and the other nine in
	 * DSNEXPTS. The blank fragments between columns only pad the text; column order and commas
	 * come from the non-blank fragments.
	 */
	private static String[] createTable_z91 = {
		"CREATE TABLE PLAN_TABLE " 
		+ "                                      " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                        " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL"
		+ "                               " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL "
		+ "                               " 
		+ "    ,PLANNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,METHOD                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,CREATOR               VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,TNAME                 VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,TABNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,ACCESSTYPE            CHAR(2)       NOT NULL " 
		+ "                               " 
		+ "    ,MATCHCOLS             SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,ACCESSCREATOR         VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,ACCESSNAME            VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,INDEXONLY             CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTN_UNIQ            CHAR(1)       NOT NULL " 

		+ "                               " 
		+ "    ,SORTN_JOIN            CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTN_ORDERBY         CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTN_GROUPBY         CHAR(1)       NOT NULL " 

		+ "                               " 
		+ "    ,SORTC_UNIQ            CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTC_JOIN            CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTC_ORDERBY         CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SORTC_GROUPBY         CHAR(1)       NOT NULL " 

		+ "                               " 
		+ "    ,TSLOCKMODE            CHAR(3)       NOT NULL " 
		+ "                               " 
		+ "    ,TIMESTAMP             CHAR(16)      NOT NULL " 
		+ "                               " 
		+ "    ,REMARKS               VARCHAR(254)  NOT NULL " 
		+ "                               "
		+ "    ,PREFETCH              CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,COLUMN_FN_EVAL        CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,MIXOPSEQ              SMALLINT      NOT NULL " 

		+ "                               " 
		+ "    ,VERSION               VARCHAR(122)  NOT NULL " 

		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL " 

		+ "                              " 
		+ "    ,ACCESS_DEGREE         SMALLINT                " 

		+ "                              " 
		+ "    ,ACCESS_PGROUP_ID      SMALLINT                " 

		+ "                              " 
		+ "    ,JOIN_DEGREE           SMALLINT                " 
		+ "                              " 
		+ "    ,JOIN_PGROUP_ID        SMALLINT                " 

		+ "                              " 
		+ "    ,SORTC_PGROUP_ID       SMALLINT                " 
		+ "                              " 
		+ "    ,SORTN_PGROUP_ID       SMALLINT                " 
		+ "                              " 
		+ "    ,PARALLELISM_MODE      CHAR(1)                 " 

		+ "                              " 
		+ "    ,MERGE_JOIN_COLS       SMALLINT                " 
		+ "                              " 
		+ "    ,CORRELATION_NAME      VARCHAR(128)          " 
		+ "                        " 
		+ "    ,PAGE_RANGE            CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,JOIN_TYPE             CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,IBM_SERVICE_DATA      VARCHAR(254)  FOR BIT DATA NOT NULL WITH DEFAULT" 	+ "                         " 
		+ "    ,WHEN_OPTIMIZE         CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,QBLOCK_TYPE           CHAR(6)       NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,BIND_TIME             TIMESTAMP     NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,OPTHINT               VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,HINT_USED             VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,PRIMARY_ACCESSTYPE    CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,PARENT_QBLOCKNO       SMALLINT      NOT NULL                      " 
		+ "         " 
		+ "    ,TABLE_TYPE            CHAR(1)                                   " 
		+ "           " 
		+ "    ,TABLE_ENCODE          CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,TABLE_SCCSID          SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,TABLE_MCCSID          SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,TABLE_DCCSID          SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,ROUTINE_ID            INTEGER       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,CTEREF                SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,STMTTOKEN             VARCHAR(240)                             " 
		+ "                 " 
		+ "    ,PARENT_PLANNO         SMALLINT      NOT NULL                      " 
		+ "         " 
		+ "  ) IN DSNDWBDB.DSNDWBTS VOLATILE CCSID UNICODE                "	
	
	,
		"CREATE TABLE DSN_STATEMNT_TABLE " 
		+ "                              " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,STMT_TYPE             CHAR(6)       NOT NULL " 
		+ "                              " 
		+ "    ,COST_CATEGORY         CHAR(1)       NOT NULL " 
		+ "                              " 
		+ "    ,PROCMS                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,PROCSU                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,REASON                VARCHAR(254)  NOT NULL " 
		+ "                              " 
		+ "    ,STMT_ENCODE           CHAR(1)       NOT NULL " 
		+ "                              " 
		+ "    ,TOTAL_COST            DOUBLE        NOT NULL " 
		+ "                               " 
		+ "  )                                                                     " 
		+ "                                " 
		+ "IN DSNDWBDB.DSNEXPTS   VOLATILE   CCSID UNICODE              ",
	
		"CREATE TABLE DSN_FUNCTION_TABLE " 
		+ "                                              " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,SCHEMA_NAME           VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,FUNCTION_NAME         VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,SPEC_FUNC_NAME        VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,FUNCTION_TYPE         CHAR(2)       NOT NULL " 
		+ "                              " 
		+ "    ,VIEW_CREATOR          VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,VIEW_NAME             VARCHAR(128)  NOT NULL " 
		+ "                               " 
		+ "    ,PATH                  VARCHAR(2048) NOT NULL " 
		+ "                               " 
		+ "    ,FUNCTION_TEXT         VARCHAR(1500) NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNFXNTS  VOLATILE  CCSID UNICODE                ",
	
		"CREATE TABLE DSN_PREDICAT_TABLE " 
		+ "                                              " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL  " 
		+ "                             " 
		+ "    ,PREDNO                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,TYPE                  CHAR(8)       NOT NULL " 
		+ "                              " 
		+ "    ,LEFT_HAND_SIDE        VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,LEFT_HAND_PNO         INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,LHS_TABNO             SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,LHS_QBNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,RIGHT_HAND_SIDE       VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,RIGHT_HAND_PNO        INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,RHS_TABNO             SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,RHS_QBNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,FILTER_FACTOR         FLOAT         NOT NULL " 
		+ "                                " 
		+ "    ,BOOLEAN_TERM          CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,SEARCHARG             CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,JOIN                  CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,AFTER_JOIN            CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,ADDED_PRED            CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,REDUNDANT_PRED        CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,DIRECT_ACCESS         CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,KEYFIELD              CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              "	
		+ "    ,CATEGORY              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,CATEGORY_B            SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,TEXT                  VARCHAR(2000) NOT NULL " 
		+ "                               " 
		+ "    ,PRED_ENCODE           CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,PRED_CCSID            SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,PRED_MCCSID           SMALLINT      NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,MARKER                CHAR(1)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,PARENT_PNO            INTEGER       NOT NULL                      " 
		+ "         " 
		+ "    ,NEGATION              CHAR(1)       NOT NULL                      " 
		+ "         " 
		+ "    ,LITERALS              VARCHAR(128)  NOT NULL                      " 
		+ "         " 
		+ "    ,CLAUSE                CHAR(8)       NOT NULL                      " 
		+ "         " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS  VOLATILE   CCSID UNICODE               "	
	
	,
	
		"CREATE TABLE DSN_STRUCT_TABLE " 
		+ "                                                " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,PARENT                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,TIMES                 FLOAT         NOT NULL " 
		+ "                                " 
		+ "    ,ROWCOUNT              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,ATOPEN                CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,CONTEXT               CHAR(10)      NOT NULL " 
		+ "                               " 
		+ "    ,ORDERNO               SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,DOATOPEN_PARENT       SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCK_TYPE           CHAR(6)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,QUERY_STAGE           CHAR(8)       NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS  VOLATILE  CCSID UNICODE      "	
		,
	
		"CREATE TABLE DSN_PGROUP_TABLE " 
		+ "                                             " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,PLANNAME              CHAR(8)       NOT NULL " 
		+ "                                " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,VERSION               VARCHAR(122)  NOT NULL " 
		+ "                              " 
		+ "    ,GROUPID               SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,FIRSTPLAN             SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,LASTPLAN              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,CPUCOST               REAL          NOT NULL " 
		+ "                                " 
		+ "    ,IOCOST                REAL          NOT NULL " 
		+ "                                " 
		+ "    ,BESTTIME              REAL          NOT NULL " 
		+ "                                " 
		+ "    ,DEGREE                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,MODE                  CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,REASON                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,LOCALCPU              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,TOTALCPU              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,FIRSTBASE             SMALLINT                " 
		+ "                                " 
		+ "    ,LARGETS               CHAR(1)                 " 
		+ "                                " 
		+ "    ,PARTKIND              CHAR(1)                 " 
		+ "                                " 
		+ "    ,GROUPTYPE             CHAR(3)                 " 
		+ "                                " 
		+ "    ,ORDER                 CHAR(1)                 " 
		+ "                                " 
		+ "    ,STYLE                 CHAR(4)                 " 
		+ "                                " 
		+ "    ,RANGEKIND             CHAR(1)                 " 
		+ "                                " 
		+ "    ,NKEYCOLS              SMALLINT                " 
		+ "                                " 
		+ "    ,LOWBOUND              VARCHAR(40)           " 
		+ "                          " 
		+ "    ,HIGHBOUND             VARCHAR(40)           " 
		+ "                          " 
		+ "    ,LOWKEY                VARCHAR(40)           " 
		+ "                          " 
		+ "    ,HIGHKEY               VARCHAR(40)           " 
		+ "                          "	

		+ "    ,FIRSTPAGE             CHAR(4)               " 
		+ "                          " 
		+ "    ,LASTPAGE              CHAR(4)               " 
		+ "                          " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  ,HOST_REASON             SMALLINT                " 
		+ "                              " 
		+ "  ,PARA_TYPE               CHAR(4)                 " 
		+ "                              " 
		+ "  ,PART_INNER              CHAR(1)                 " 
		+ "                              " 
		+ "  ,GRNU_KEYRNG             CHAR(1)                 " 
		+ "                              " 
		+ "  ,OPEN_KEYRNG             CHAR(1)                 " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNPGRTS  VOLATILE CCSID UNICODE         "	
		,
	
		"CREATE TABLE DSN_PTASK_TABLE " 
		+ "                                              " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,PGDNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,LPTNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,KEYCOLID              SMALLINT                " 
		+ "                                " 
		+ "    ,DPSI                  CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,LPTLOKEY              VARCHAR(40)           " 
		+ "                          " 
		+ "    ,LPTHIKEY              VARCHAR(40)           " 
		+ "                          " 
		+ "    ,LPTLOPAG              CHAR(4)               " 
		+ "                          " 
		+ "    ,LPTHIPAG              CHAR(4)               " 
		+ "                          " 
		+ "    ,LPTLOPG#              CHAR(4)               " 
		+ "                          " 
		+ "    ,LPTHIPG#              CHAR(4)               " 
		+ "                          " 
		+ "    ,LPTLOPT#              SMALLINT                " 
		+ "                              " 
		+ "    ,LPTHIPT#              SMALLINT                " 
		+ "                              " 
		+ "    ,KEYCOLDT              SMALLINT      " 
		+ "                         " 
		+ "    ,KEYCOLPREC            SMALLINT      " 
		+ "                         " 
		+ "    ,KEYCOLSCAL            SMALLINT                " 
		+ "                              " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNPTKTS    VOLATILE  CCSID UNICODE              "	
		,
	
		"CREATE TABLE DSN_FILTER_TABLE    " 
		+ "                                       " 
		+ "  (                "  
		+ "                                               " 
		+ "    QUERYNO               INTEGER       NOT NULL " 
		+ "        ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,PLANNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,ORDERNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,PREDNO                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,STAGE                 CHAR(9)       NOT NULL " 
		+ "                                " 
		+ "    ,ORDERCLASS            INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,MIXOPSEQNO            SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,REEVAL                CHAR(1)       NOT NULL " 
		+ "                               " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS  VOLATILE  CCSID UNICODE       "	

	,
		"CREATE TABLE DSN_DETCOST_TABLE " 
		+ "                                             " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,PLANNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,OPENIO                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,OPENCPU               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,OPENCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMIO                  FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMCPU                 FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMTOT                 FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SUBQIO                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SUBQCPU               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SUBQCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,BASEIO                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,BASECPU               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,BASETOT               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,ONECOMPROWS           FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMLEAF                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMIO                  FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMPREFH               CHAR(2)       NOT NULL " 
		+ "                               " 
		+ "    ,IMMPRED               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,IMFF                  FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMSRPRED              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,IMFFADJ               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMSCANCST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMROWCST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMPAGECST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMRIDSORT             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMMERGCST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMCPU                 FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMTOT                 FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,IMSEQNO               SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,DMPREFH               CHAR(2)       NOT NULL " 
		+ "                               " 
		+ "    ,DMCLUDIO              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMNCLUDIO             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMPREDS               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,DMSROWS               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMSCANCST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMCOLS                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,DMROWS                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,RDSROWCST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMPAGECST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMDATAIO              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMDATACPU             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,DMDATATOT             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,RDSROW                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNCOLS                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,SNROWS                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNRECSZ               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,SNPAGES               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNRUNS                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNMERGES              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNIOCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNCPUCOST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNCOST                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNSCANIO              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNSCANCPU             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SNSCANCOST            FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCCOLS                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,SCROWS                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCRECSZ               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,SCPAGES               FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCRUNS                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCMERGES              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCIOCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCCPUCOST             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCCOST                FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCSCANIO              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCSCANCPU             FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,SCSCANCOST            FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,COMPCARD              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,COMPIOCOST            FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,COMPCPUCOST           FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,COMPCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,JOINCOLS              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,COSTBLK               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,COSTSTOR              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MPBLK                 INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MPSTOR                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,COMPOSITES            INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,CLIPPED               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,PARTITION             INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,TABREF                VARCHAR(64)   NOT NULL " 
		+ "                               " 
		+ "    ,MAX_COMPOSITES        INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MAX_STOR              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MAX_CPU               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MAX_ELAP              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,TBL_JOINED_THRESH     INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,STOR_USED             INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,CPU_USED              INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,ELAPSED               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,MIN_CARD_KEEP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_CARD_KEEP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_COST_KEEP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_COST_KEEP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_KEEP        FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_CARD_KEEP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_COST_KEEP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_KEEP        FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_CARD_KEEP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_COST_KEEP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_CARD_CLIP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_CARD_CLIP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_COST_CLIP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_COST_CLIP         FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_CLIP        FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_CARD_CLIP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MIN_VALUE_COST_CLIP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_CLIP        FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_CARD_CLIP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,MAX_VALUE_COST_CLIP   FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                               " 
		+ "    ,PSEQIOCOST            FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,PSEQCPUCOST           FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,PSEQCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,PADJIOCOST            FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,PADJCPUCOST           FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "    ,PADJCOST              FLOAT(4)      NOT NULL " 
		+ "                                " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS   VOLATILE    CCSID UNICODE          "	

		,
	
		"CREATE TABLE DSN_SORT_TABLE " 
		+ "                                            " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,PLANNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,SORTC                 CHAR(5)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,SORTN                 CHAR(5)       NOT NULL WITH DEFAULT    " 
		+ "                        " 
		+ "    ,SORTNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,KEYSIZE               SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,ORDERCLASS            INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS    VOLATILE     CCSID UNICODE        "	

		,
	
		"CREATE TABLE DSN_SORTKEY_TABLE " 
		+ "                                         " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,PLANNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL " 
		+ "                              " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,SORTNO                SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,ORDERNO               SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,EXPTYPE               CHAR(3)       NOT NULL " 
		+ "                                " 
		+ "    ,TEXT                  VARCHAR(128)  NOT NULL " 
		+ "                               " 
		+ "    ,TABNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,COLNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,DATATYPE              CHAR(18)      NOT NULL " 
		+ "                               " 
		+ "    ,LENGTH                INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,CCSID                 INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,ORDERCLASS            INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS   VOLATILE  CCSID UNICODE              "	

		,
	
		"CREATE TABLE DSN_PGRANGE_TABLE " 
		+ "                                         " 
		+ "  ( QUERYNO               INTEGER       NOT NULL " 
		+ "                                " 
		+ "    ,QBLOCKNO              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,TABNO                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,RANGE                 SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,FIRSTPART             SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,LASTPART              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,NUMPARTS              SMALLINT      NOT NULL " 
		+ "                                " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		+ "                              " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS  VOLATILE  CCSID UNICODE               "	

		,
	
		"CREATE TABLE DSN_VIEWREF_TABLE " 
		+ "                                         " 
		+ "  ( QUERYNO               INTEGER       NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,APPLNAME              VARCHAR(24)   NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,PROGNAME              VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,VERSION               VARCHAR(122)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,COLLID                VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,CREATOR               VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,NAME                  VARCHAR(128)  NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,TYPE                  CHAR(1)       NOT NULL WITH DEFAULT   " 
		+ "                        " 
		+ "    ,MQTUSE                SMALLINT      NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL WITH DEFAULT   " 
		+ "                       " 
		+ "    ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		+ "                              " 
		+ "  )                                                                      "
		+ "                               " 
		+ "IN DSNDWBDB.DSNEXPTS   VOLATILE    CCSID UNICODE            "	

		,
	
		  "CREATE TABLE DSN_QUERY_TABLE " 
		  + "                                              " 
		  + "  ( QUERYNO               INTEGER       NOT NULL " 
		  + "                                " 
		  + "    ,TYPE                  CHAR(8)       NOT NULL " 
		  + "                              " 
		  + "    ,QUERY_STAGE           CHAR(8)       NOT NULL " 
		  + "                              " 
		  + "    ,SEQNO                 INTEGER       NOT NULL " 
		  + "                                " 
		  + "    ,NODE_DATA             CLOB(2M)       NOT NULL " 
		  + "                               " 
		  + "    ,EXPLAIN_TIME          TIMESTAMP     NOT NULL " 
		  + "                              " 
		  + "    ,QUERY_ROWID           ROWID         NOT NULL " 
		  + "                              " 
		  + "  GENERATED BY DEFAULT ,GROUP_MEMBER          VARCHAR(24)   NOT NULL " 
		  + "                              " 
		  + "    ,HASHKEY               INTEGER       NOT NULL " 
		  + "                                " 
		  + "    ,HAS_PRED              CHAR(1)       NOT NULL " 
		  + "                               " 
		  + "  )                                                                      "
		  + "                               " 
		  + "IN DSNDWBDB.DSNQRYTS   VOLATILE   CCSID UNICODE              "	

			,
			"CREATE AUX TABLE DSN_QUERY_AUX IN DSNDWBDB.DSNLOBT2  " 
			+ "STORES DSN_QUERY_TABLE  " 
			+ "COLUMN NODE_DATA                      " 
		};
		/**
		 * Returns the one-statement array that creates DSNDWBDB, or null. That statement has to
		 * run first: every table space in createTS_z91 is created IN DSNDWBDB, and the grant from
		 * getGrantDB names it too. Both arguments go through String.equals, so matching is exact
		 * and case-sensitive; "DB2 UDB zseries", "V9 " with a trailing blank, or "V9.1" all give
		 * null.
		 */
		public static String[] getCreateDB(String dbtype, String dbRel){
			// Starts as null and stays so unless the check matches, so an unsupported pair yields
			// null rather than an empty array. A caller that loops over the result has to test for
			// null first.
			String[] createDB = null;

			// dbtype.equals runs first, so a null dbtype throws NullPointerException. A null dbRel
			// throws only when dbtype matches, since && skips the second call when the first is
			// false. Without braces, the if governs just the one assignment below it.
			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			createDB = createDB_z91;
			
			// Either createDB_z91 or null. Nothing is executed here; running the statement, and
			// handling the error the database raises if DSNDWBDB already exists, is left to the
			// caller.
			return createDB;

		}

		/**
		 * Returns the grouped index statements, or null. The group sizes are 4, then twelve groups
		 * of 1, then 3, then 1: twenty statements in all, reached through two loops. Two indexes
		 * are unique. PLAN_TABLE_IDX2 makes an insert fail when another PLAN_TABLE row already has
		 * the same QUERYNO, QBLOCKNO, PLANNO, MIXOPSEQ and BIND_TIME, and DSN_QUERY_TABLE_IDX3
		 * does the same for a repeated QUERY_ROWID. PLAN_TABLE_IDX3 and PLAN_TABLE_IDX4 lead with
		 * TABLE_TYPE and ACCESSTYPE rather than QUERYNO.
		 */
		public static String[][] getCreateIndex(String dbtype, String dbRel){
			String[][] createIndex = null;
			
			// The test is the same as in getCreateTable, so for any one pair of arguments either
			// both results are null or neither is. The positional pairing of index groups to
			// tables holds only when both came back non-null.
			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			createIndex = createIndex_z91;
			
			// Returned by reference, inner arrays included. The last group, DSN_QUERY_AUXINX, has
			// no column list, the form an index on an auxiliary table takes, and it can run only
			// after DSN_QUERY_AUX exists. PLAN_TABLE_IDX2 and DSN_QUERY_TABLE_IDX3 also fail if
			// duplicate rows are already present when they are created.
			return createIndex;
 
		}
		
		/**
		 * Returns the fifteen CREATE TABLE statements, or null. Their order matters: DSN_QUERY_AUX
		 * is last because its STORES DSN_QUERY_TABLE COLUMN NODE_DATA clause needs DSN_QUERY_TABLE
		 * and its CLOB(2M) column to exist already, along with the LOB table space DSNLOBT2. Every
		 * other table needs only its own table space. Each element is one complete statement with
		 * no terminating semicolon, so each can be passed on as a single statement without
		 * splitting.
		 */
		public static String[] getCreateTable(String dbtype, String dbRel){
			// Among these statements, DSN_DETCOST_TABLE declares every column NOT NULL without a
			// default, so an insert into it must supply each column. DSN_VIEWREF_TABLE, by
			// contrast, gives every column except GROUP_MEMBER a default.
			String[] createTable = null;

			// In DSN_QUERY_TABLE the GENERATED BY DEFAULT text opens a later fragment but belongs
			// to QUERY_ROWID, since concatenation yields "ROWID NOT NULL ... GENERATED BY DEFAULT
			// ,GROUP_MEMBER". An insert may therefore leave QUERY_ROWID out and let the database
			// generate the value, or supply one, which the unique DSN_QUERY_TABLE_IDX3 then
			// checks.
			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			createTable = createTable_z91;
			
			// The returned statements decide what an insert must supply. In PLAN_TABLE, columns
			// such as QUERYNO and PARENT_QBLOCKNO are NOT NULL without a default and must be
			// given. BIND_TIME is NOT NULL WITH DEFAULT, so omitting it stores the current
			// timestamp. ACCESS_DEGREE and TABLE_TYPE carry no NOT NULL and take null when
			// omitted. COLLID has a default in DSN_FILTER_TABLE, DSN_SORT_TABLE and
			// DSN_SORTKEY_TABLE, but none in DSN_STATEMNT_TABLE, DSN_FUNCTION_TABLE or
			// DSN_PGROUP_TABLE.
			return createTable;

		}
		
		/**
		 * Returns the seven CREATE TABLESPACE statements, or null. They can run only once DSNDWBDB
		 * exists, and must all finish before getCreateTable's statements, each of which names its
		 * table space, for example DSNDWBDB.DSNEXPTS. Running one again after its table space
		 * exists fails on the duplicate name. The page size each table space gets from its buffer
		 * pool bounds how wide a row of the tables placed in it can be.
		 */
		public static String[] getCreateTS(String dbtype, String dbRel){
			String[] createTS = null;

			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			createTS = createTS_z91;
			
			// Returns createTS_z91 itself. Its seventh element, the LOB table space, must exist
			// before the DSN_QUERY_AUX statement from getCreateTable runs.
			return createTS;

		}
		
		/**
		 * Returns the grant that lets PUBLIC create tables and table spaces in DSNDWBDB, or null.
		 * It must follow getCreateDB's statement, because it names that database. It does not
		 * depend on the table spaces or tables, so it can run anywhere after that point. Matching
		 * is the same exact comparison of dbtype and dbRel as in every other lookup here.
		 */
		public static String[] getGrantDB(String dbtype, String dbRel){
			String[] grantDB = null;

			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			grantDB = grantDB_z91;
			
			// With the supported pair the result is the one-element grantDB_z91, the same shape as
			// getCreateDB's result.
			return grantDB;

		}
		
		/**
		 * Returns the seven USE OF TABLESPACE grants, or null. Each needs its table space from
		 * getCreateTS, so running these before those statements fails on every element. After
		 * them, the grants may run before or after the tables, since a grant does not depend on
		 * what a table space already contains.
		 */
		public static String[] getGrantTS(String dbtype, String dbRel){
			String[] grantTS = null;

			if(dbtype.equals("DB2 UDB zSeries") && dbRel.equals("V9")
					)
			grantTS = grantTS_z91;
			
			// Returns grantTS_z91 itself. Its order follows createTS_z91 one to one, so element i
			// grants use of the table space created by element i of getCreateTS's result.
			return grantTS;

		}
}
