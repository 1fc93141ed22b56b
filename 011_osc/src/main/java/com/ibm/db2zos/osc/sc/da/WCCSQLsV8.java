/*
 * Holds a fixed catalogue of DB2 SQL statements in one static string array, grouped as SELECTs,
 * then UPDATEs, INSERTs and DELETEs. Each statement is addressed by a four-digit number whose
 * thousands digit names its group. getSQL turns a number into an array index through
 * translateSQLNo and returns that string, while getSqls hands out the whole array. The statements
 * read and write workload, source, statement text, statement instance, runtime, task, authority
 * and explain tables; most bind values through JDBC ? markers and a few use named :host variables.
 * The array is filled once when the class initializes and is the only state the class has.
 */
package com.ibm.db2zos.osc.sc.da;

/**
 * Package-private holder with no instance members; all access goes through its static methods.
 * Several statements carry IN lists of exactly ten markers, so a caller must set all ten positions
 * before each execution, as JDBC requires every marker to be bound. The FINAL TABLE(INSERT ...)
 * forms return the generated key, such as STMT_TEXT_ID, INSTID, TASKID, SRCID or WLID, from the
 * same statement that inserts the row, so no second query is needed to read it back.
 */
class WCCSQLsV8 {
  /**
   * An entry's position is its identity, because translateSQLNo derives indexes from fixed block
   * sizes. Adding, removing or moving one entry inside a block shifts every later number in that
   * block and in all later blocks, and blank strings still take a slot. Fragments are joined with
   * plain + and no separator, so any word break must come from spaces inside the literals.
   * Statements 1004 to 1007 compare statement text in 4096-character pieces: 1004 covers
   * characters 1 to 4096, and 1005, 1006 and 1007 start at 4097, 8193 and 12289, adding 4096 each
   * time to cover 16384 characters.
   */
  private static String [] sqls = {
      //SELECT statements, SQL 1001 - 1158
      //SQL 1001
      "SELECT "+
      "     STATUS "+
      "     , ANALYZE_COUNT "+
      "     , EXPLAIN_STATUS "+
      " FROM "+
      "     DSN_WCC_WORKLOADS "+
      " WHERE "+
      "     WLID = ?",
      //SQL 1002
      "SELECT "+
      "     STMT_ID "+
      "     , CACHED_TS "+
      "     , EXPLAIN_TS "+
      "     , HASHKEY "+
      "     , (CASE WHEN BIND_DYNRL = 'B' THEN BIND_QUALIFIER ELSE SCHEMA END) AS QUALIFIER "+
      " FROM "+
      "     DSN_WCC_CAPTURE_TEMP_RESULT "+
      " WHERE "+
      "     SRCID = ?",
      //SQL 1003
      "SELECT "+
      "     INSTID "+
      "     , STMT_TEXT_ID "+
      " FROM "+
      "     DSN_WCC_CAPTURE_TEMP_RESULT "+
      " WHERE "+
      "     STMT_ID = ? "+
      "     AND EXPLAIN_TS = ? "+
      "     AND SRCID = ?",
      //1004
      "SELECT "+
      "     T.STMT_TEXT_ID AS STMT_TEXT_ID "+
      " FROM "+
      "     DSN_WCC_STATEMENT_TEXTS T "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE  "+ 
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND T.HASHKEY = ? "+
      "     AND (CASE WHEN C.BIND_DYNRL = 'B' THEN C.BIND_QUALIFIER ELSE C.SCHEMA END) = T.QUALIFIER "+
      "     AND VARCHAR(SUBSTR(C.STMT_TEXT, 1, 4096)) = VARCHAR(SUBSTR(T.STMT_TEXT, 1, 4096))",
      //1005
      "SELECT "+
      "     T.STMT_TEXT_ID AS STMT_TEXT_ID "+
      "FROM "+
      "     DSN_WCC_STATEMENT_TEXTS T "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND T.STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "     AND VARCHAR(SUBSTR(C.STMT_TEXT, 4097, 4096)) = VARCHAR(SUBSTR(T.STMT_TEXT, 4097, 4096))",
      //1006
      "SELECT "+
      "     T.STMT_TEXT_ID AS STMT_TEXT_ID "+
      " FROM "+
      "     DSN_WCC_STATEMENT_TEXTS T "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND T.STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "     AND VARCHAR(SUBSTR(C.STMT_TEXT, 8193, 4096)) = VARCHAR(SUBSTR(T.STMT_TEXT, 8193, 4096))",
      //1007
      "SELECT "+
      "     T.STMT_TEXT_ID AS STMT_TEXT_ID "+
      " FROM "+
      "     DSN_WCC_STATEMENT_TEXTS T "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND T.STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "      AND VARCHAR(SUBSTR(C.STMT_TEXT, 12289, 4096)) = VARCHAR(SUBSTR(T.STMT_TEXT, 12289, 4096))",
      //1008
      "SELECT "+
      "     STMT_TEXT "+
      " FROM "+
      "     DSN_WCC_STATEMENT_TEXTS "+
      " WHERE "+
      "     STMT_TEXT_ID = ?",
      //1009
      "SELECT "+
      "     STMT_TEXT "+
      " FROM "+
      "     DSN_WCC_CAPTURE_TEMP_RESULT "+
      " WHERE "+
      "     SRCID = ? "+
      "     AND EXPLAIN_TS = ? "+
      "     AND STMT_ID = ?",
      //1010
    "SELECT " +
    "     STMT_TEXT_ID " +
    " FROM FINAL TABLE(INSERT INTO DSN_WCC_STATEMENT_TEXTS(STMT_TEXT, HASHKEY, QUALIFIER) "+ 
    "     SELECT "+
    "     C.STMT_TEXT "+
    "     , C.HASHKEY "+
    "     , CASE WHEN C.BIND_DYNRL = 'B' THEN C.BIND_QUALIFIER ELSE C.SCHEMA END "+
      " FROM "+
      "     DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND C.SRCID = ?)",
      //1011
      "SELECT "+
      "     I.INSTID AS INSTID "+
      " FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES I "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND C.SRCID = I.SRCID "+
      "     AND I.STMT_TEXT_ID = C.STMT_TEXT_ID "+
      "     AND I.PRIMAUTH = C.PRIMAUTH "+
      "     AND I.CURSQLID = C.CURSQLID "+
      "     AND I.BIND_ISO = C.BIND_ISO "+
      "     AND I.BIND_CDATA = C.BIND_CDATA "+
      "     AND I.BIND_DYNRL = C.BIND_DYNRL "+
      "     AND I.BIND_DEGREE = C.BIND_DEGRE "+
      "     AND I.BIND_SQLRL = C.BIND_SQLRL "+
      "     AND I.BIND_CHOLD = C.BIND_CHOLD",
      //1012
      "SELECT "+
      "     INSTID "+
      "     , MAX(EXPLAIN_TS) AS EXPLAIN_TS "+
      " FROM "+
      "     DSN_WCC_CAPTURE_TEMP_RESULT "+
      " WHERE "+
      "     SRCID = ? "+
      " GROUP BY "+
      "     INSTID",
      //1013
      "SELECT "+
      "     COUNT(*) AS COUNT "+
      " FROM PLAN_TABLE "+
      " WHERE "+
      "     QUERYNO = ? "+
      "     AND BIND_TIME = ?",
      //1014
      "SELECT  "+
      "     COUNT(*) AS COUNT "+
      "     , B.BIND_TIME AS BIND_TIME "+
      " FROM "+
      "  PLAN_TABLE A, "+
      "      PLAN_TABLE B "+
      " WHERE  "+
      "      A.QUERYNO = ? "+
      "      AND A.BIND_TIME = ? "+
      "      AND B.QUERYNO = A.QUERYNO "+
      "      AND B.BIND_TIME < A.BIND_TIME "+
      "      AND A.QBLOCKNO = B.QBLOCKNO "+
      "      AND A.PLANNO = B.PLANNO "+
      "      AND A.TNAME = B.TNAME "+
      "      AND A.METHOD = B.METHOD "+
      "      AND A.ACCESSTYPE = B.ACCESSTYPE "+
      "      AND A.MATCHCOLS = B.MATCHCOLS "+
      "      AND A.INDEXONLY = B.INDEXONLY "+
      "      AND A.PREFETCH = B.PREFETCH "+
      "      AND A.SORTN_UNIQ = B.SORTN_UNIQ "+
      "      AND A.SORTN_JOIN = B.SORTN_JOIN "+
      "      AND A.SORTN_ORDERBY = B.SORTN_ORDERBY "+
      "      AND A.SORTN_GROUPBY = B.SORTN_GROUPBY "+
      "      AND A.SORTC_UNIQ = B.SORTC_UNIQ "+
      "      AND A.SORTC_JOIN = B.SORTC_JOIN "+
      "      AND A.SORTC_ORDERBY = B.SORTC_ORDERBY "+
      "      AND A.SORTC_GROUPBY = B.SORTC_GROUPBY "+
      "      AND A.JOIN_TYPE = B.JOIN_TYPE "+
      "      AND (A.ACCESS_DEGREE = B.ACCESS_DEGREE  "+
      "      OR (A.ACCESS_DEGREE IS NULL  "+
      "      AND B.ACCESS_DEGREE IS NULL)) "+
      "      AND (A.JOIN_DEGREE = B.JOIN_DEGREE  "+
      "      OR (A.JOIN_DEGREE IS NULL  "+
      "      AND B.JOIN_DEGREE IS NULL)) "+
      "      AND (A.PARALLELISM_MODE = B. PARALLELISM_MODE  "+
      "      OR (A. PARALLELISM_MODE IS NULL "+ 
      "      AND B. PARALLELISM_MODE IS NULL)) "+
      "      AND (A.MERGE_JOIN_COLS = B. MERGE_JOIN_COLS  "+
      "      OR (A. MERGE_JOIN_COLS IS NULL "+ 
      "      AND B. MERGE_JOIN_COLS IS NULL)) " +
      " GROUP BY"+
      "      B.BIND_TIME ",
      //1015
      "SELECT" +
      "       C.INSTID AS INSTID " +
      "      , MIN(C.STAT_TS) AS STAT_TS " +
      "      , MAX(C.EXPLAIN_TS) AS EXPLAIN_TS " +
      "      , SUM (C.STAT_EXEC) AS STAT_EXEC " +
      "      , SUM(C.STAT_GPAG) AS STAT_GPAG " +
      "      , SUM(C.STAT_SYNR) AS STAT_SYNR " +
      "      , SUM(C.STAT_WRIT) AS STAT_WRIT " +
      "      , SUM(C.STAT_EROW) AS STAT_EROW " +
      "      , SUM(C.STAT_PROW) AS STAT_PROW " +
      "      , SUM(C.STAT_SORT) AS STAT_SORT " +
      "      , SUM(C.STAT_INDX) AS STAT_INDX " +
      "      , SUM(C.STAT_RSCN) AS STAT_RSCN " +
      "      , SUM(C.STAT_PGRP) AS STAT_PGRP " +
      "      , SUM(C.STAT_ELAP) AS STAT_ELAP " +
      "      , SUM(C.STAT_CPU) AS STAT_CPU " +
      "      , SUM(C.STAT_SUS_SYNIO) AS STAT_SUS_SYNIO " +
      "      , SUM(C.STAT_SUS_LOCK) AS STAT_SUS_LOCK " +
      "      , SUM(C.STAT_SUS_SWIT) AS STAT_SUS_SWIT " +
      "      , SUM(C.STAT_SUS_GLCK) AS STAT_SUS_GLCK " +
      "      , SUM(C.STAT_SUS_OTHR) AS STAT_SUS_OTHR " +
      "      , SUM(C.STAT_SUS_OTHW) AS STAT_SUS_OTHW " +
      "      , SUM(C.STAT_RIDLIMT) AS STAT_RIDLIMT " +
      "      , SUM(C.STAT_RIDSTOR) AS STAT_RIDSTOR " +
      " FROM " +
      "       DSN_WCC_CAPTURE_TEMP_RESULT C " +
      "  WHERE " +
      "       SRCID = ? " +
      "       AND C.STAT_EXEC = (" +
      "      SELECT MAX(STAT_EXEC) " +
      "       FROM DSN_WCC_CAPTURE_TEMP_RESULT " +
      "       WHERE " +
      "           INSTID = C.INSTID " +
      "           AND CACHED_TS = C.CACHED_TS " +
      "           AND STAT_TS = C.STAT_TS)" +
      "   GROUP BY " +
      "       INSTID",
      //1016
      "SELECT "+
      "     NEW_QUREY_COUNT "+
      "     , LAST_CAPTURE_TS "+
      " FROM "+
      "     DB2OSC.DSN_WCC_WORKLOAD_SOURCES WHERE SRCID = ?",

      //1017
      "SELECT "+
      "     STAT_EXEC "+
      "     , STAT_GPAG "+
      "     , STAT_SYNR "+
      "     , STAT_WRIT "+
      "     , STAT_EROW "+
      "     , STAT_PROW "+
      "     , STAT_SORT "+
      "     , STAT_INDX "+
      "     , STAT_RSCN "+
      "     , STAT_PGRP "+
      "     , STAT_ELAP "+
      "     , STAT_CPU "+
      "     , STAT_SUS_SYNI "+
      "     , STAT_SUS_LOCK "+
      "     , STAT_SUS_SWIT "+
      "     , STAT_SUS_GLCK "+
      "     , STAT_SUS_OTHR "+
      "     , STAT_SUS_OTHW "+
      "     , STAT_RIDLIMT "+
      "     , STAT_RIDSTOR "+
      " FROM "+
      "     DSN_WCC_STATEMENT_RUNTIME "+
      " WHERE "+
      "     INSTID = ?",
      //1018
      "SELECT "+
      "     QT.NODE_DATA AS NODE_DATA "+
      "     QT.TYPE AS TYPE "+
      "FROM "+
      "     DSN_QUERY_TABLE QT "+
      "WHERE "+
      "     QT.QUERYNO = ? "+
      "     AND QT.QUERY_STAGE = 'BEFORE' "+
      "     AND QT.TYPE <> 'SUMMARY'  "+
      "     AND QT.EXPLAIN_TIME = (SELECT MAX(EXPLAIN_TIME) FROM DSN_QUERY_TABLE WHERE QUERYNO = QT.QUERYNO) "+
      " ORDER BY "+
      "     QT.SEQNO",
      //1019
      "SELECT "+
      "     STMT_TEXT_ID "+
      "FROM "+
      "     DSN_WCC_STATEMENT_TEXTS T "+
      "WHERE "+
      "     HASHKEY = ? "+
      "     AND TRANSFORMED_HASKEY = ? "+
      "     AND QUALIFIER = ? "+
      "     AND VARCHAR(SUBSTR(STMT_TEXT, 1, 4096)) = ?",
      //1020
      "SELECT "+
      "     STMT_TEXT_ID "+
      "FROM "+
      "     DSN_WCC_STATEMENT_TEXTS "+
      "WHERE "+
      "     STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "     AND VARCHAR(SUBSTR(STMT_TEXT, 4097, 4096)) = ?",
      //1021
      "SELECT "+
      "     STMT_TEXT_ID "+
      "FROM "+
      "     DSN_WCC_STATEMENT_TEXTS "+
      "WHERE "+
      "     STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "     AND VARCHAR(SUBSTR(STMT_TEXT, 8193, 4096)) = ?",
      //1022
      "SELECT "+
      "     STMT_TEXT_ID "+
      "FROM "+
      "     DSN_WCC_STATEMENT_TEXTS "+
      "WHERE "+
      "     STMT_TEXT_ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "+
      "     AND VARCHAR(SUBSTR(STMT_TEXT, 12289, 4096)) = ?",
      //1023
      "SELECT "+
      "     STMT_TEXT_ID "+
      "FROM FINAL TABLE(INSERT INTO DSN_WCC_STATEMENT_TEXTS (STMT_TEXT, HASHKEY, QUALIFIER, TRANSFORMED_HASKEY) VALUES(?, ?, ?, ?))", //StatementText, hashKey, schema, transformedKey
      //1024
      "SELECT "+
      "     LITERALS "+
      "FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES "+
      "WHERE "+
      "     INSTID = ? "+
      "     AND LITERALS <> ?",
      //1025
      "SELECT "+
      "     WLID "+
      "     , STATUS "+
      "     , DESCRIPTION "+
      "     , OWNER "+
      "     , ANALYZE_COUNT "+
      "     , EXPLAIN_STATUS "+
      " FROM "+
      "     DSN_WCC_WORKLOADS "+
      " WHERE "+
      "     NAME = ?",
      //1026
      "SELECT "+
      "     I.INSTID AS INSTID "+
      "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS "+
      "     , T.QUALIFIER AS SCHEMA "+
      "     , T.STMT_TEXT AS TEXT "+
      " FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES I "+
      "     , DSN_WCC_STATEMENT_TEXTS T "+
      " WHERE "+
      "     I.WLID = ? "+
      "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID "+
      " ORDER BY I.INSTID",
      //1027
      "SELECT "+
      "     I.INSTID AS INSTID "+
      "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS "+
      "     , T.QUALIFIER AS SCHEMA "+
      "     , T.STMT_TEXT AS TEXT "+
      " FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES I "+
      "     , DSN_WCC_STATEMENT_TEXTS T "+
      " WHERE "+
      "     I.WLID = ? "+
      "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID "+
      "     AND I.EXPLAIN_STATUS < 5 "+
      " ORDER BY I.INSTID",
      //1028
      "SELECT "+
      "     I.INSTID AS INSTID "+
      "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS "+
      "     , T.QUALIFIER AS SCHEMA "+
      "     , T.STMT_TEXT AS TEXT "+
      " FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES I "+
      "     , DSN_WCC_STATEMENT_TEXTS T "+
      " WHERE "+
      "     I.WLID = ? "+
      "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID "+
      "     AND (I.LAST_EXPLAIN_TS < ? OR I.EXPLAIN_STATUS < 5)"+
      "ORDER BY I.INSTID",
      //1029
      "SELECT "+
      "     I.INSTID AS INSTID "+
      " FROM "+
      "     DSN_WCC_STATEMENT_INSTANCES I "+
      "     , DSN_WCC_CAPTURE_TEMP_RESULT C "+
      " WHERE "+
      "     C.SRCID = ? "+
      "     AND C.EXPLAIN_TS = ? "+
      "     AND C.STMT_ID = ? "+
      "     AND C.SRCID = I.SRCID "+
      "     AND I.TRANSFORMED_TEXTID = C.STMT_TEXT_ID "+
      "     AND I.PRIMAUTH = C.PRIMAUTH "+
      "     AND I.CURSQLID = C.CURSQLID "+
      "     AND I.BIND_ISO = C.BIND_ISO "+
      "     AND I.BIND_CDATA = C.BIND_CDATA "+
      "     AND I.BIND_DYNRL = C.BIND_DYNRL "+
      "     AND I.BIND_DEGREE = C.BIND_DEGRE "+
      "     AND I.BIND_SQLRL = C.BIND_SQLRL "+
      "     AND I.BIND_CHOLD = C.BIND_CHOLD",
      //1030
      "SELECT "+
      "      I.NAME "+
      "     , I.CREATOR "+
      "     , I.TBNAME "+
      "     , I.TBCREATOR "+
      "     , I.FIRSTKEYCARDF "+
      "     , I.FULLKEYCARDF "+
      "     , I.CLUSTERRATIOF "+
      "     , I.NLEAF "+
      "     , I.NLEVELS "+
      "     , K.COLNAME "+
      "     , I.STATSTIME "+
      "     , CURRENT TIMESTAMP"+
      "FROM "+
      "     SYSIBM.SYSINDEXES I "+
      "     , SYSIBM.SYSKEYS K "+
      "     , TABLE ( " +
      "             SELECT DISTINCT " +
      "                     WLID " +
      "                     , CREATOR " +
      "                     , NAME " +
      "             FROM " +
      "                     DB2OSC.DSN_WCC_REPORT_STATEMENT_INSTANCES " +
      "             WHERE " +
      "                     WLID = ? " +
      "                     AND TYPE = 2 " +
      "             ) AS INST" +
      "WHERE " +
      "     INST.CREATOR = I.CREATOR " +
      "     AND INST.NAME = I.NAME " +
      "      AND I.CREATOR = K.IXCREATOR " +
      "     AND I.NAME = K.IXNAME",

      //1031
      "SELECT "+
      "     W.WLID AS WLID "+
      "      , W.NAME AS WL_NAME "+
      "     , W.DESCRIPTION AS WL_DESCRIPTION "+
      "     , W.OWNER AS OWNER "+
      "     , W.STATUS AS STATUS "+
      "     , W.ANALYZE_COUNT AS ANALYZE_COUNT "+
      "     , W.EXPLAIN_STATUS AS EXPLAIN_STATUS "+
      "     , S.SRCID AS SRCID "+
      "     , S.NAME AS SRC_NAME "+
      "     , S.TYPE AS TYPE "+
      "     , S.LASTUPDATETS AS LASTUPDATETS "+
      "     , S.DESCRIPTION AS SRC_DESCRIPTION "+
      "     , S.QUERY_COUNT AS QUERY_COUNT "+
      "     , SD.CONDITION AS CONDITION "+
      "     , SD.OPERATOR AS OPERATOR "+
      "     , SD.VALUE AS VALUE "+
      "     , SD.LOCATION AS LOCATION "+
      "     , SD.SRCWLID AS SRCWLID"+
      "FROM "+
      "     DSN_WCC_WORKLOADS W "+
      "     LEFT OUTER JOIN DB2OSC.DSN_WCC_WORKLOAD_SOURCES S ON S.WLID = W.WLID "+
      "     LEFT OUTER JOIN DB2OSC.DSN_WCC_SOURCE_DETAIL SD ON S.SRCID = SD.SRCID "+
      " WHERE "+
      "     W.NAME = ?" +
      " ORDER BY "+
      "     S.SRCID"+
      "     , SD.SEQNO",
      //1032
      "SELECT "+
      "     COUNT(INSTID) AS COUNT"+
      " FROM "+
      "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
      " WHERE "+
      "     WLID = ?",
      //1033
      "SELECT "+
      "     COUNT(INSTID) AS COUNT"+
      " FROM "+
      "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
      " WHERE "+
      "     WLID = ?"+
      "     AND LAST_EXPLAIN_TS IS NOT NULL",
      //1034
      " ",
      //1035
      " ",
      //1036
      " ",
      //1037
      " ",
      //1038
      " ",
      //1039
      " ",
      //1040
      "SELECT " +
      "     TASKID " +
      "     , CREATOR " +
      "     , LAST_UPDATE_TS " +
      "FROM FINAL TABLE (INSERT INTO DSN_WCC_TASKS(WLID, SRCID, CREATOR, STATUS, START_TIME, END_TIME, INTERVAL, CONSOLIDATION_TIME, TYPE, SUBTYPE, CONSOLIDATE_EPINFO, CONSOLIDATE_LITERA, CONSOLIDATE_RTINFO, KEEP_STATEMENTS, START_TRACE, WARMUP_TIME, STOP_TRACE, LAST_UPDATE_TS) VALUES (?, ?, CURRENT SQLID, 'N', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP))",
      //1041
      " ",
      //1042
      "SELECT " +
      "     START_TIME " +
      "     , END_TIME " +
      "     , INTERVAL " +
      "     , CONSOLIDATION_TIME " +
      "     , STATUS " +
      "     , CONSOLIDATE_RTINFO " +
      "     , CONSOLIDATE_EPINFO " +
      "     , CONSOLIDATE_LITERA " +
      "     , KEEP_STATEMENTS " +
      "     , START_TRACE " +
      "     , STOP_TRACE " +
      "     , WARMUP_TIME " +
      "     , LAST_UPDATE_TS " +
      "FROM " +
      "     DSN_WCC_TASKS " +
      "WHERE " +
      "     TASKID = ? ",
      //1043
      " ",
      //1044
      "",

      //access control
      //1045
      "SELECT " +
      "     AUTHID " +
      " FROM " +
      "     DSN_WCC_WORKLOAD_AUTHIDS " +
      " WHERE " +
      "     WLID IS NULL",
      //1046
      "SELECT " +
      "     AUTHID " +
      " FROM " +
      "     DSN_WCC_WORKLOAD_AUTHIDS " +
      " WHERE " +
      "     AUTHID = ? " +
      "     AND WLID IS NULL",
      //1047
      "SELECT " +
      "     DISTINCT W.NAME AS WL_NAME " +
      " FROM " +
      "     DSN_WCC_WORKLOADS W " +
      "     , DSN_WCC_WORKLOAD_AUTHIDS WA " +
      " WHERE " +
      "     WA.AUTHID = ? " +
      "     AND WA.WLID = W.WLID",
      //1048
      "SELECT " +
      "     NAME " +
      " FROM " +
      "     DSN_WCC_WORKLOADS " +
      " WHERE " +
      "     OWNER = ?",


        //1049
        "SELECT " +
        "     I.INSTID AS INSTID " +
        "     , I.STMT_TEXT_ID AS STMT_TEXT_ID " +
        "      , T.QUALIFIER AS SCHEMA " +
        "     , T.STMT_TEXT AS TEXT " +
        "      , S.TYPE AS TYPE " +
        "      , I.PATHSCHEMAS AS PATHSCHEMAS " +
        "      , I.BIND_DYNRL AS DYNAMICRULES " +
        "      , I.CURSQLID AS CURSQLID " +
        " FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES I " +
        "     , DSN_WCC_STATEMENT_TEXTS T " +
        "     , DB2OSC.DSN_WCC_WORKLOAD_SOURCES S " +
        " WHERE " +
        "     I.SRCID = ? " +
        "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID " +
        "     AND I.TRANSFORMED_TEXTID IS NULL " +
        "     AND I.SRCID = S.SRCID " +
        " ORDER BY " +
        "     I.INSTID",
        //1050
        "SELECT ",
        
        //1051
        "SELECT " +
        "     AUTHID " +
        " FROM " +
        "     DSN_WCC_WORKLOAD_AUTHIDS " +
        " WHERE " +
        "     WLID = ?",

        //1052
        "SELECT " +
        "     CURRENT SQLID AS SQLID" +
        " FROM " +
        "     SYSIBM.SYSDUMMY1",
        //1053
        "SELECT " +
        "     NAME " +
        " FROM " +
        "     DSN_WCC_WORKLOADS " +
        " ORDER BY " +
        "     WLID",
        //show all workloads
        //1054
        "SELECT " +
        "     WLID " +
        "     , NAME " +
        "     , DESCRIPTION " +
        "     , OWNER " +
        "     , STATUS " +
        "     , ANALYZE_COUNT " +
        "     , EXPLAIN_STATUS" +
        "FROM " +
        "     DSN_WCC_WORKLOADS " +
        "ORDER BY " +
        "    WLID",
        //show all workloads for a user
        //1055
        "SELECT " +
        "     W.WLID AS WLID " +
        "     , W.NAME AS NAME " +
        "     , W.DESCRIPTION AS DESCRIPTION " +
        "     , W.OWNER AS OWNER " +
        "     , W.STATUS AS STATUS " +
        "     , W.ANALYZE_COUNT AS ANALYZE_COUNT " +
        "     , W.EXPLAIN_STATUS AS EXPLAIN_STATUS" +
        "FROM " +
        "     DSN_WCC_WORKLOADS W " +
        "     , DSN_WCC_WORKLOAD_AUTHIDS WA" +
        " WHERE " +
        "     WA.AUTHID = ? " +
        "     AND WA.WLID = W.WLID " +
        "ORDER BY " +
        "    W.WLID",
        //show tasks
        //1056
        "SELECT " +
        "     T.TASKID AS TASKID " +
        "     , S.NAME AS SRCNAME " +
        "    , T.TYPE AS TYPE " +
        "    , T.CREATOR AS CREATOR " +
        "    , T.START_TIME AS STARTTIME " +
        "    , T.END_TIME AS ENDTIME " +
        "    , T.INTERVAL AS INTERVAL " +
        "    , T.CONSOLIDATION_TIME AS CONSOLIDATION_TIME " +
        "     , T.SUBTYPE AS SUBTYPE " +
        "    , T.CONSOLIDATE_RTINFO AS CONSOLIDATE_RTINFO " +
        "    , T.CONSOLIDATE_EPINFO AS CONSOLIDATE_EPINFO " +
        "    , T.CONSOLIDATE_LITERA AS CONSOLIDATE_LITERA " +
        "    , T.KEEP_STATEMENTS AS KEEP_STATEMENTS " +
        "    , T.START_TRACE AS START_TRACE " +
        "    , T.WARMUP_TIME AS WARMUP_TIME " +
        "    , T.STOP_TRACE AS STOP_TRACE " +
        "    , T.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
        "     , T.STATUS AS STATUS " +
        "FROM " +
        "\tDB2OSC.DSN_WCC_WL_SOURCES S " +
        "     LEFT OUTER JOIN DB2OSC.DSN_WCC_TASKS T " +
        "     ON S.WLID = T.WLID AND S.SRCID = T.SRCID " +
        "WHERE " +
        "     S.WLID = ? ",
        //1057
        "SELECT " +
        "    TYPE " +
        "    , BEGINTS " +
        "    , ENDTS " +
        "    , DESCRIPTION " +
        "    , STATUS " +
        "     , OWNER " +
        "FROM " +
        "     DSN_WCC_EVENT_HISTORY " +
        "WHERE " +
        "     WLID = ?",

        //1058
        "SELECT " +
        "    TYPE " +
        "    , BEGINTS " +
        "    , ENDTS " +
        "    , DESCRIPTION " +
        "    , STATUS " +
        "     , OWNER " +
        "FROM " +
        "     DSN_WCC_EVENT_HISTORY " +
        "WHERE " +
        "     WLID = ? " +
        "     AND ENDTS < ?",

        //1059
        "SELECT " +
        "    TYPE " +
        "    , BEGINTS " +
        "    , ENDTS " +
        "    , DESCRIPTION " +
        "    , STATUS " +
        "     , OWNER " +
        "FROM " +
        "     DSN_WCC_EVENT_HISTORY " +
        "WHERE " +
        "     WLID = ? " +
        "     AND BEGINTS > ?",

        //1060
        "SELECT " +
        "    TYPE " +
        "    , BEGINTS " +
        "    , ENDTS " +
        "    , DESCRIPTION " +
        "    , STATUS " +
        "     , OWNER " +
        "FROM " +
        "     DSN_WCC_EVENT_HISTORY " +
        "WHERE " +
        "     WLID = ? " +
        "     AND BEGINTS > ? " +
        "     AND ENDTS < ?",
        
        //1061
        "SELECT " +
        "     S.TYPE AS SRCTYPE " +
        "      , I.INSTID AS INSTID " +
        "      , T.QUALIFIER AS QUALIFIER " +
        "     , T.STMT_TEXT AS TEXT " +
        "     , I.LITERALS AS LITERALS " +
        "      , I.PLANNAME AS PLANNAME " +
        "     , I.COLLID AS COLLID " +
        "     , I.PKGNAME AS PKGNAME " +
        "     , I.VERSION AS VERSION " +
        "     , I.SECTNOI AS SECTNOI " +
        "     , I.REOPT AS REOPT " +
        "     , I.PRIMAUTH AS PRIMAUTH " +
        "     , I.CURSQLID AS CURSQLID " +
        "     , I.BIND_ISO AS BIND_ISO " +
        "     , I.BIND_CDATA AS BIND_CDATA " +
        "     , I.BIND_DYNRL AS BIND_DYNRL " +
        "     , I.BIND_DEGREE AS BIND_DEGRE " +
        "     , I.BIND_SQLRL AS BIND_SQLRL " +
        "     , I.BIND_CHOLD AS BIND_CHOLD " +
        "     , I.CACHED_TS AS CACHED_TS " +
        "     , I.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
        "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS " +

        "      , R.STAT_EXEC AS STAT_EXEC " +
        "     , R.STAT_GPAG AS STAT_GPAG " +
        "     , R.STAT_SYNR AS STAT_SYNR" +
        "\t\t, R.STAT_WRIT AS STAT_WRIT " +
        "     , R.STAT_EROW AS STAT_EROW " +
        "     , R.STAT_PROW AS STAT_PROW " +
        "     , R.STAT_SORT AS STAT_SORT " +
        "     , R.STAT_INDX AS STAT_INDX " +
        "     , R.STAT_RSCN AS STAT_RSCN " +
        "     , R.STAT_PGRP AS STAT_PGRP " +
        "     , R.STAT_ELAP AS STAT_ELAP " +
        "     , R.STAT_CPU AS STAT_CPU " +
        "     , R.STAT_SUS_SYNIO AS STAT_SUS_SYNIO " +
        "     , R.STAT_SUS_LOCK AS STAT_SUS_LOCK " +
        "     , R.STAT_SUS_SWIT AS STAT_SUS_SWIT " +
        "     , R.STAT_SUS_GLCK AS STAT_SUS_GLCK " +
        "     , R.STAT_SUS_OTHR AS STAT_SUS_OTHR " +
        "     , R.STAT_SUS_OTHW AS STAT_SUS_OTHW " +
        "     , R.STAT_RIDLIMT AS STAT_RIDLIMT " +
        "     , R.STAT_RIDSTOR AS STAT_RIDSTOR " +

        "     , R.AVG_STAT_GPAG AS AVG_STAT_GPAG " +
        "     , R.AVG_STAT_SYNR AS AVG_STAT_SYNR " +
        "     , R.AVG_STAT_WRIT AS AVG_STAT_WRIT " +
        "     , R.AVG_STAT_EROW AS AVG_STAT_EROW " +
        "     , R.AVG_STAT_PROW AS AVG_STAT_PROW " +
        "     , R.AVG_STAT_SORT AS AVG_STAT_SORT " +
        "     , R.AVG_STAT_INDX AS AVG_STAT_INDX " +
        "     , R.AVG_STAT_RSCN AS AVG_STAT_RSCN " +
        "     , R.AVG_STAT_PGRP AS AVG_STAT_PGRP " +
        "     , R.AVG_STAT_ELAP AS AVG_STAT_ELAP " +
        "     , R.AVG_STAT_CPU AS AVG_STAT_CPU " +
        "     , R.AVG_STAT_SUS_SYNIO AS AVG_STAT_SUS_SYNIO " +
        "     , R.AVG_STAT_SUS_LOCK AS AVG_STAT_SUS_LOCK " +
        "     , R.AVG_STAT_SUS_SWIT AS AVG_STAT_SUS_SWIT " +
        "     , R.AVG_STAT_SUS_GLCK AS AVG_STAT_SUS_GLCK " +
        "     , R.AVG_STAT_SUS_OTHR AS AVG_STAT_SUS_OTHR " +
        "     , R.AVG_STAT_SUS_OTHW AS AVG_STAT_SUS_OTHW " +
        "     , R.AVG_STAT_RIDLIMT AS AVG_STAT_RIDLIMT " +
        "     , R.AVG_STAT_RIDSTOR AS AVG_STAT_RIDSTOR" +
        " FROM " +
        "     DSN_WCC_STATEMENT_TEXTS T " +
        "    INNER JOIN DB2OSC.DSN_WCC_STATEMENT_INSTANCES I ON I.STMT_TEXT_ID = T.STMT_TEXT_ID " +
        "    LEFT OUTER JOIN DB2OSC.DSN_WCC_WORKLOAD_SOURCES S ON I.SRCID = S.SRCID " +
        "     LEFT OUTER JOIN DB2OSC.DSN_WCC_STATEMENT_RUNTIME R ON I.INSTID = R.INSTID " +
        " WHERE " +
        "     I.WLID = ? " +
        "     AND I.LAST_UPDATE_TS BETWEEN ? AND ? "+
        "ORDER BY " +
        "     T.STMT_TEXT_ID",

        //1062
        "SELECT " +
        "     I.INSTID AS INSTID " +
        "     , T.QUALIFIER AS QUALIFIER " +
        "    , T.STMT_TEXT AS TEXT " +
        "    , I.LITERALS AS LITERALS " +
        "     , I.PLANNAME AS PLANNAME " +
        "    , I.COLLID AS COLLID " +
        "    , I.PKGNAME AS PKGNAME " +
        "    , I.VERSION AS VERSION " +
        "    , I.SECTNOI AS SECTNOI " +
        "    , I.REOPT AS REOPT " +
        "    , I.PRIMAUTH AS PRIMAUTH " +
        "    , I.CURSQLID AS CURSQLID " +
        "    , I.BIND_ISO AS BIND_ISO " +
        "    , I.BIND_CDATA AS BIND_CDATA " +
        "    , I.BIND_DYNRL AS BIND_DYNRL " +
        "    , I.BIND_DEGREE AS BIND_DEGRE " +
        "    , I.BIND_SQLRL AS BIND_SQLRL " +
        "    , I.BIND_CHOLD AS BIND_CHOLD " +
        "    , I.CACHED_TS AS CACHED_TS " +
        "    , I.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
        "    , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS " +
        "FROM " +
        "     DSN_WCC_STATEMENT_TEXTS T " +
        "    , DSN_WCC_STATEMENT_INSTANCES I " +
        "WHERE " +
        "     I.SRCID = ? " +
        "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID " +
        "     AND I.LAST_UPDATE_TS BETWEEN ? AND ?" +
        "ORDER BY " +
        "     T.STMT_TEXT_ID",

        //1063
        "SELECT " +
        "     I.INSTID AS INSTID " +
        "     , T.QUALIFIER AS QUALIFIER " +
        "     , T.STMT_TEXT AS TEXT " +
        "     , I.LITERALS AS LITERALS " +
        "     , I.PLANNAME AS PLANNAME " +
        "     , I.COLLID AS COLLID " +
        "     , I.PKGNAME AS PKGNAME " +
        "     , I.VERSION AS VERSION " +
        "     , I.SECTNOI AS SECTNOI " +
        "     , I.REOPT AS REOPT " +
        "     , I.PRIMAUTH AS PRIMAUTH " +
        "     , I.CURSQLID AS CURSQLID " +
        "     , I.BIND_ISO AS BIND_ISO " +
        "     , I.BIND_CDATA AS BIND_CDATA " +
        "     , I.BIND_DYNRL AS BIND_DYNRL " +
        "     , I.BIND_DEGREE AS BIND_DEGRE " +
        "     , I.BIND_SQLRL AS BIND_SQLRL " +
        "     , I.BIND_CHOLD AS BIND_CHOLD " +
        "     , I.CACHED_TS AS CACHED_TS " +
        "     , I.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
        "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS " +

        "     , R.STAT_EXEC AS STAT_EXEC " +
        "     , R.STAT_GPAG AS STAT_GPAG " +
        "     , R.STAT_SYNR AS STAT_SYNR" +
        "\t\t, R.STAT_WRIT AS STAT_WRIT " +
        "     , R.STAT_EROW AS STAT_EROW " +
        "     , R.STAT_PROW AS STAT_PROW " +
        "     , R.STAT_SORT AS STAT_SORT " +
        "     , R.STAT_INDX AS STAT_INDX " +
        "     , R.STAT_RSCN AS STAT_RSCN " +
        "     , R.STAT_PGRP AS STAT_PGRP " +
        "     , R.STAT_ELAP AS STAT_ELAP " +
        "     , R.STAT_CPU AS STAT_CPU " +
        "     , R.STAT_SUS_SYNIO AS STAT_SUS_SYNIO " +
        "     , R.STAT_SUS_LOCK AS STAT_SUS_LOCK " +
        "     , R.STAT_SUS_SWIT AS STAT_SUS_SWIT " +
        "     , R.STAT_SUS_GLCK AS STAT_SUS_GLCK " +
        "     , R.STAT_SUS_OTHR AS STAT_SUS_OTHR " +
        "     , R.STAT_SUS_OTHW AS STAT_SUS_OTHW " +
        "     , R.STAT_RIDLIMT AS STAT_RIDLIMT " +
        "     , R.STAT_RIDSTOR AS STAT_RIDSTOR " +

        "     , R.AVG_STAT_GPAG AS AVG_STAT_GPAG " +
        "     , R.AVG_STAT_SYNR AS AVG_STAT_SYNR " +
        "     , R.AVG_STAT_WRIT AS AVG_STAT_WRIT " +
        "     , R.AVG_STAT_EROW AS AVG_STAT_EROW " +
        "     , R.AVG_STAT_PROW AS AVG_STAT_PROW " +
        "     , R.AVG_STAT_SORT AS AVG_STAT_SORT " +
        "     , R.AVG_STAT_INDX AS AVG_STAT_INDX " +
        "     , R.AVG_STAT_RSCN AS AVG_STAT_RSCN " +
        "     , R.AVG_STAT_PGRP AS AVG_STAT_PGRP " +
        "     , R.AVG_STAT_ELAP AS AVG_STAT_ELAP " +
        "     , R.AVG_STAT_CPU AS AVG_STAT_CPU " +
        "     , R.AVG_STAT_SUS_SYNIO AS AVG_STAT_SUS_SYNIO " +
        "     , R.AVG_STAT_SUS_LOCK AS AVG_STAT_SUS_LOCK " +
        "     , R.AVG_STAT_SUS_SWIT AS AVG_STAT_SUS_SWIT " +
        "     , R.AVG_STAT_SUS_GLCK AS AVG_STAT_SUS_GLCK " +
        "     , R.AVG_STAT_SUS_OTHR AS AVG_STAT_SUS_OTHR " +
        "     , R.AVG_STAT_SUS_OTHW AS AVG_STAT_SUS_OTHW " +
        "     , R.AVG_STAT_RIDLIMT AS AVG_STAT_RIDLIMT " +
        "     , R.AVG_STAT_RIDSTOR AS AVG_STAT_RIDSTOR " +
        "FROM " +
        "     DSN_WCC_STATEMENT_TEXTS T " +
        "     , DSN_WCC_STATEMENT_INSTANCES I " +
        "     , DSN_WCC_STATEMENT_RUNTIME R" +
        "WHERE " +
        "     I.SRCID = ? " +
        "     AND I.LAST_UPDATE_TS BETWEEN ? AND ? "+
        "     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID " +
        "     AND I.INSTID = R.INSTID " +
        "ORDER BY " +
        "     T.STMT_TEXT_ID",

        //1064
        "SELECT " +
        "     DETAIL " +
        " FROM " +
        "     DSN_WCC_STATEMENT_EXPLAIN_INFO " +
        " WHERE " +
        "     QUERYNO = ? " +
        "     AND EXPLAIN_TIME = ? " +
        "ORDER BY " +
        "     SEQNO",

        //1065
        "SELECT " +
        "     COUNT(DISTINCT TYPE) AS COUNT" +
        "     , HAS_PRED" +
        "     , HASHKEY" +
        " FROM " +
        "     DSN_QUERY_TABLE " +
        " WHERE " +
        "     QUERYNO = ? " +
        "     AND QUERY_STAGE = 'BEFORE' " +
        "     AND TYPE <> 'SUMMARY' "+
        "    AND EXPLAIN_TIME = (SELECT MAX(QT.EXPLAIN_TIME) FROM DSN_QUERY_TABLE QT WHERE QT.QUERYNO = DSN_QUERY_TABLE.QUERYNO) ",
        //1066
        "SELECT " +
        "     NODE_DATA " +
        " FROM " +
        "     DSN_QUERY_TABLE " +
        " WHERE " +
        "     QUERYNO = ? " +
        "     AND QUERY_STAGE = 'BEFORE' " +
        "     AND TYPE = 'SELECT'" +
        "    AND EXPLAIN_TIME = (SELECT MAX(QT.EXPLAIN_TIME) FROM DSN_QUERY_TABLE QT WHERE QT.QUERYNO = DSN_QUERY_TABLE.QUERYNO) " +
        "ORDER BY " +
        "     SEQNO",
        //1067
        "SELECT " +
        "     NODE_DATA " +
        "FROM " +
        "     DSN_QUERY_TABLE " +
        "WHERE " +
        "     QUERYNO = ? " +
        "     AND QUERY_STAGE = 'BEFORE' " +
        "     AND TYPE NOT IN ('SUMMARY', 'SELECT')" +
        "    AND EXPLAIN_TIME = (SELECT MAX(QT.EXPLAIN_TIME) FROM DSN_QUERY_TABLE QT WHERE QT.QUERYNO = DSN_QUERY_TABLE.QUERYNO) " +
        "ORDER BY " +
        "     SEQNO",
        //1068
        "SELECT " + 
        "     INFO.BEGINTS AS BEGINTS " +
        "     , INFO.ENDTS AS ENDTS " +
        "     , INFO.STATUS AS STATUS " +
        "     , INFO.DETAIL AS DETAIL " +
        "     , INFO.DESCRIPTION AS DESCRIPTION " +
        "FROM " +
        "     DSN_WCC_WORKLOAD_INFO INFO " +
        "WHERE " +
        "     INFO.DESCRIPTION = ? " +
        "     AND INFO.WLID = ? " +
        "     AND INFO.BEGINTS = (SELECT MAX(BEGINTS) FROM DSN_WCC_WORKLOAD_INFO WHERE WLID = INFO.WLID AND DESCRIPTION = INFO.DESCRIPTION AND BEGINTS < ?)" +
        "ORDER BY " +
        "     INFO.SEQNO ",
        //1069
        "SELECT " +
        "     CURRENT TIMESTAMP AS TIMESTAMP " +
        "FROM " +
        "     SYSIBM.SYSDUMMY1",
        //1070
        "SELECT " +
        "     CURRENT SCHEMA AS SCHEMA " +
        "FROM " +
        "     SYSIBM.SYSDUMMY1",
        //1071
        "SELECT " +
        "     DISTINCT BIND_TIME AS EXPLAIN_TIME " +
        " FROM " +
        "     PLAN_TABLE " +
        " WHERE " +
        "     QUERYNO = ?",

        //1072
        "SELECT " +
        "     AUTHID " +
        " FROM " +
        "     DSN_WCC_WORKLOAD_AUTHIDS " +
        " WHERE " +
        "    WLID = ? " +
        "    AND PRIVILEGE = ?",
        //1073
        "SELECT " +
        "     INSTID "+
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES " +
        "WHERE " +
        "     SRCID = ? " +
        "     AND STMT_TEXT_ID = ? " + 
        "     AND BIND_ISO = ? " +
        "     AND BIND_DEGRE = ? " +
        "     AND BIND_DYNRL = ?",
        //1074
        "SELECT " +
        "     T.TASKID AS TASKID " +
        "     , S.NAME AS SRCNAME " +
        "    , T.TYPE AS TYPE " +
        "    , T.CREATOR AS CREATOR " +
        "    , T.START_TIME AS START_TIME " +
        "    , T.END_TIME AS END_TIME " +
        "    , T.INTERVAL AS INTERVAL " +
        "    , T.CONSOLIDATION_TIME AS CONSOLIDATION_TIME " +
        "     , T.SUBTYPE AS SUBTYPE " +
        "    , T.CONSOLIDATE_RTINFO AS CONSOLIDATE_RTINFO " +
        "    , T.CONSOLIDATE_EPINFO AS CONSOLIDATE_EPINFO " +
        "    , T.CONSOLIDATE_LITERA AS CONSOLIDATE_LITERA " +
        "    , T.KEEP_STATEMENTS AS KEEP_STATEMENTS " +
        "    , T.START_TRACE AS START_TRACE " +
        "    , T.WARMUP_TIME AS WARMUP_TIME " +
        "    , T.STOP_TRACE AS STOP_TRACE " +
        "    , T.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
        "     , T.STATUS AS STATUS " +
        "     , W.NAME AS WLNAME " +
        "     , T.SCHEDULED_TASKID AS SCHEDULED_TASKID " +
        "FROM " +
        "     DB2OSC.DSN_WCC_TASKS T " +
        "      LEFT OUTER JOIN DB2OSC.DSN_WCC_WORKLOADS W ON T.WLID = W.WLID " +
        "      LEFT OUTER JOIN DB2OSC.DSN_WCC_WL_SOURCES S ON T.SRCID = S.SRCID" +
        "WHERE " +
        "     T.TASKID IN (:hostVar_0, :hostVar_1, :hostVar_2, :hostVar_3, :hostVar_4, :hostVar_5, :hostVar_6, :hostVar_7, :hostVar_8, :hostVar_9) ",
        //1075
        "SELECT " +
        "     INSTID " +
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES " +
        "WHERE " +
        "     SRCID = ? " +
        "     AND STMT_TEXT_ID = ?",

        //insert new instance
        //1076
        "SELECT "+
        "     INSTID "+
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_STATEMENT_INSTANCES " +
        "                  (WLID, SRCID, STMT_TEXT_ID, "+
        "                   PLANNAME, COLLID, PKGNAME, VERSION, SECTNOI, " +
        "                   BIND_ISO, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, "+
        "                  CACHED_TS, LAST_UPDATE_TS)" +
        "                  VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP))",
        //1077
        "SELECT "+
        "     INSTID "+
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_STATEMENT_INSTANCES "+
        "                  (WLID, SRCID, STMT_TEXT_ID, "+
        "                  CACHED_TS, LAST_UPDATE_TS)" +
        "                  VALUES(?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP))",
        //1078
        "SELECT "+
        "     INSTID "+
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_STATEMENT_INSTANCES "+
        "                  (WLID, SRCID, STMT_TEXT_ID, "+
        "                  PLANNAME, COLLID, PKGNAME, VERSION, BIND_CDATA, "+
        "                   CACHED_TS, LAST_UPDATE_TS)" +
        "                  VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?))",
        //1079
        "SELECT "+
        "     INSTID "+
        "FROM "+
        "     DSN_WCC_STATEMENT_INSTANCES "+
        "WHERE "+
        "     SRCID = ? "+
        "     AND STMT_TEXT_ID = ? "+
        "     AND PLANNAME = ?",
        //1080
        "SELECT "+
        "     INSTID "+
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_STATEMENT_INSTANCES "+
        "                  (WLID, SRCID, STMT_TEXT_ID, "+
        "                   PLANNAME, COLLID, "+
        "                  CACHED_TS, LAST_UPDATE_TS)" +
        "                  VALUES(?, ?, ?, ?, ?, ?, ?))",
        //1081
        "SELECT "+
        "     INSTID "+
        "FROM "+
        "     DSN_WCC_STATEMENT_INSTANCES "+
        "WHERE "+
        "     SRCID = ?",
        //1082
        "SELECT "+
        "     I2.INSTID AS INSTID "+
        "FROM "+
        "     DSN_WCC_STATEMENT_INSTANCES I1 "+
        "      , DSN_WCC_STATEMENT_INSTANCES I2" +
        "WHERE "+
        "     I1.INSTID = ? "+
        "     AND I1.INSTID <> I2.INSTID"+
        "     AND I1.SRCID = I2.SRCID"+
        "     AND I1.TRANSFORMED_TEXTID = I2.TRANSFORMED_TEXTID"+
        "     AND (I1.PLANNAME = I2.PLANNAME OR (I1.PLANNAME IS NULL AND I2.PLANNAME IS NULL))"+
        "     AND (I1.COLLID = I2.COLLID OR (I1.COLLID IS NULL AND I2.COLLID IS NULL))"+
        "     AND (I1.PKGNAME = I2.PKGNAME OR (I1.PKGNAME IS NULL AND I2.PKGNAME IS NULL))"+
        "     AND (I1.VERSION = I2.VERSION OR (I1.VERSION IS NULL AND I2.VERSION IS NULL))"+
        "     AND (I1.SECTNOI = I2.SECTNOI OR (I1.SECTNOI IS NULL AND I2.SECTNOI IS NULL))"+
        "     AND (I1.PRIMAUTH = I2.PRIMAUTH OR (I1.PRIMAUTH IS NULL AND I2.PRIMAUTH IS NULL))"+
        "     AND (I1.CURSQLID = I2.CURSQLID OR (I1.CURSQLID IS NULL AND I2.CURSQLID IS NULL))"+
        "     AND (I1.BIND_ISO = I2.BIND_ISO OR (I1.BIND_ISO IS NULL AND I2.BIND_ISO IS NULL))"+
        "     AND (I1.BIND_CDATA = I2.BIND_CDATA OR (I1.BIND_CDATA IS NULL AND I2.BIND_CDATA IS NULL))"+
        "     AND (I1.BIND_DYNRL = I2.BIND_DYNRL OR (I1.BIND_DYNRL IS NULL AND I2.BIND_DYNRL IS NULL))"+
        "     AND (I1.BIND_DEGREE = I2.BIND_DEGREE OR (I1.BIND_DEGREE IS NULL AND I2.BIND_DEGREE IS NULL))"+
        "     AND (I1.BIND_SQLRL = I2.BIND_SQLRL OR (I1.BIND_SQLRL IS NULL AND I2.BIND_SQLRL IS NULL))"+
        "     AND (I1.BIND_CHOLD = I2.BIND_CHOLD OR (I1.BIND_CHOLD IS NULL AND I2.BIND_CHOLD IS NULL))",
        
        //1083
        "SELECT " +
        "     MIN(I.CACHED_TS) AS CACHED_TS " +
        "     , MAX(I.LAST_UPDATE_TS) AS LAST_UPDATE_TS " +
        "     , SUM(R.STAT_EXEC) AS STAT_EXEC " +
        "     , SUM(R.STAT_GPAG) AS STAT_GPAG " +
        "     , SUM(R.STAT_SYNR) AS STAT_SYNR " +
        "     , SUM(R.STAT_WRIT) AS STAT_WRIT " +
        "     , SUM(R.STAT_EROW) AS STAT_EROW " +
        "     , SUM(R.STAT_PROW) AS STAT_PROW " +
        "     , SUM(R.STAT_SORT) AS STAT_SORT " +
        "     , SUM(R.STAT_INDX) AS STAT_INDX " +
        "     , SUM(R.STAT_RSCN) AS STAT_RSCN " +
        "     , SUM(R.STAT_PGRP) AS STAT_PGRP " +
        "     , SUM(R.STAT_ELAP) AS STAT_ELAP " +
        "     , SUM(R.STAT_CPU) AS STAT_CPU " +
        "     , SUM(R.STAT_SUS_SYNIO) AS STAT_SUS_SYNIO " +
        "     , SUM(R.STAT_SUS_LOCK) AS STAT_SUS_LOCK " +
        "     , SUM(R.STAT_SUS_SWIT) AS STAT_SUS_SWIT " +
        "     , SUM(R.STAT_SUS_GLCK) AS STAT_SUS_GLCK " +
        "     , SUM(R.STAT_SUS_OTHR) AS STAT_SUS_OTHR " +
        "     , SUM(R.STAT_SUS_OTHW) AS STAT_SUS_OTHW " +
        "     , SUM(R.STAT_RIDLIMT) AS STAT_RIDLIMT " +
        "     , SUM(R.STAT_RIDSTOR) AS STAT_RIDSTOR " +
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES I " +
        "     , DSN_WCC_STATEMENT_RUNTIME R " +
        "WHERE " +
        "    I.INSTID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " +
        "    AND I.INSTID = R.INSTID",

        //1084
        "SELECT " +
        "     LITERALS "+
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES "+
        "WHERE " +
        "     INSTID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",

        //1085
        "SELECT DISTINCT ",

        //1086
        "SELECT " +
        "    I.INSTID AS INSTID " +
        "     , MAX(P.BIND_TIME) AS BIND_TIME " +
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES I " +
        "     , PLAN_TABLE P " +
        "WHERE " +
        "     I.SRCID = ? " +
        "     AND I.INSTID = P.QUERYNO " +
        "GROUP BY " +
        "     I.INSTID",

        //1087
        "SELECT " +
        "     MAX(BIND_TIME) AS BIND_TIME " +
        "     FROM " +
        "          PLAN_TABLE " +
        "     WHERE " +
        "          QUERYNO = ? ",
        //1088
        "SELECT ",

        //1089
        "SELECT "+
        "     STATUS "+
        "     , QUERY_COUNT "+
        "     , CONSOLIDATE_STATUS "+
        " FROM "+ 
        "     DSN_WCC_WORKLOAD_SOURCES "+
        " WHERE "+
        "     SRCID = ?",
        //1090
        "SELECT "+
        "     DISTINCT STATUS AS STATUS "+
        " FROM "+
        "     DSN_WCC_WORKLOAD_SOURCES "+
        " WHERE "+
        "     WLID = ?",
        //1091
        "SELECT "+
        "     I.INSTID AS INSTID "+
        " FROM "+
        "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I "+
        " WHERE "+
        "     I.WLID = ? "+
        "     AND NOT EXISTS (SELECT R.INSTID "+
        "                     FROM DB2OSC.DSN_WCC_STATEMENT_RUNTIME R "+
        "                     WHERE R.INSTID = I.INSTID "+
        "                     AND R.STAT_CPU > 0)" +
        "FETCH FIRST ROW ONLY ",
        //1092
        "SELECT " +
        "    OWNER " +
        " FROM " +
        "    DSN_WCC_EVENT_HISTORY " +
        " WHERE " +
        "     WLID = ? " +
        "     AND TYPE = ? "+
        "ORDER BY " +
        "     BEGIN_TS",

        //1093
        "SELECT " +
        "     MAX(BIND_TIME) AS BIND_TIME "+
        "FROM " +
        "     PLAN_TABLE "+
        "WHERE " +
        "     QUERYNO = ? "+
        "     AND BIND_TIME < ?",
        //1094
        "SELECT " +
        "     PRIVILEGE " +
        "FROM " +
        "     DSN_WCC_WORKLOAD_AUTHIDS "+
        "WHERE " +
        "     WLID = ? "+
        "     AND AUTHID = CURRENT SQLID",
        //1095
        "SELECT " +
        "     INSTID "+
        "FROM " +
        "     DSN_WCC_STATEMENT_INSTANCES "+
        "WHERE " +
        "     WLID = ? "+
        "     AND STMT_TEXT_ID = ?",
        //1096
        "SELECT "+
        "     INSTID "+
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_STATEMENT_INSTANCES "+
        "                  (WLID, STMT_TEXT_ID, "+
        "                  CACHED_TS, LAST_UPDATE_TS)" +
        "                  VALUES(?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP))",
        //1097
        " ",
        //1098
        " ",
         
         //1099
        "SELECT " +
        "     TASKID " +
        "     , CREATOR " +
        "     , LAST_UPDATE_TS " +
        "FROM FINAL TABLE (INSERT INTO DSN_WCC_TASKS(SRCID, CREATOR, STATUS, TYPE, CONSOLIDATE_EPINFO, LAST_UPDATE_TS) VALUES (?, CURRENT SQLID, 'N', ?, ?, CURRENT TIMESTAMP))",
         
         //1100
         " ",
         //1101
         " ",
         
         //1102
         "SELECT " +
         "     COUNT(*) AS COUNT " +
         " FROM SYSIBM.SYSROUTINES " +
         " WHERE " +
         "     SCHEMA = 'DB2OSC' " +
         "     AND NAME = ?",

      //1103
      "SELECT" +
      "    I.INSTID AS INSTID " +
      "FROM" +
      "    DB2OSC.DSN_WCC_STATEMENT_INSTANCES I" +
      "WHERE" +
      "    I.SRCID IS NULL" +
      "    AND I.LAST_UPDATE_TS BETWEEN :hostVar_0 AND :hostVar_1",

      //1104
      "SELECT " +
      "     SRCID " +
      "FROM FINAL TABLE(" +
      "     INSERT INTO DB2OSC.DSN_WCC_WORKLOAD_SOURCES" +
      "     (WLID,NAME,TYPE,LASTUPDATETS,DESCRIPTION,STATUS,QUERY_COUNT, CONSOLIDATE_STATUS)" +
      "     VALUES(:WLID,:NAME,:TYPE,CURRENT TIMESTAMP,:DESCRIPTION,1,0, 21)" +
      ")",

      //1105
      "SELECT WLID FROM FINAL TABLE(" +
      "     INSERT INTO DB2OSC.DSN_WCC_WORKLOADS" +
      "     (NAME,DESCRIPTION,OWNER,STATUS,ANALYZE_COUNT)" +
      "      VALUES(:NAME,:DESCRIPTION,CURRENT SQLID,1,0)" +
      ")",
      
      //1106
      "SELECT " +
      "     MAX(SEQNO) AS SEQNO " +
      "FROM " +
      "     DB2OSC.DSN_WCC_SOURCE_DETAIL" +
      "WHERE " +
      "     SRCID = :hostVar_0",
      
      //1107
      "SELECT " +
      "     W.NAME AS WLNAME " +
      "     , S.NAME AS SRCNAME" +
      "FROM " +
      "     DSN_WCC_TASKS T " +
      "     LEFT OUTER JOIN DSN_WCC_WORKLOADS W ON T.WLID = W.WLID " +
      "     LEFT OUTER JOIN DSN_WCC_WORKLOAD_SOURCES S ON T.SRCID = S.SRCID " +
      "WHERE " +
      "     T.TASKID = ? ",
      
      //1108
      "SELECT " +
      "     CONFIG " +
      "FROM " +
      "    DSN_WCC_TASKS " +
      "WHERE " +
      "     TASKID = ?",
      
      //1109
     "SELECT " +
     "     COUNT(*) AS COUNT " +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
     "WHERE " +
     "     WLID = ? " +
     "     AND LAST_EXPLAIN_TS IS NOT NULL ",
     
     //1110
     "SELECT " +
     "     COUNT(*) AS COUNT " +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_INFO " +
     "WHERE " +
     "     INSTID = :hostVar_0 " +
     "     AND TYPE = :hostVar_1 " +
     "     AND EXPLAIN_TIME = :hostVar_2 " +
     "ORDER BY " +
     "     SEQNO ",
     
     "", //1111
     "", //1112
     "", //1113
     "", //1114
     "", //1115
     "", //1116
     "", //1117
     "", //1118
     "", //1119
     "", //1120
     "", //1121
     "", //1122
     "", //1123
     "", //1124
     "", //1125
     "", //1126
     "", //1127
     "", //1128
     "", //1129
     "", //1130
     "", //1131
     "", //1132
     "", //1133

     //1134
     "SELECT "+
     "     INSTID "+
     "FROM FINAL TABLE(INSERT INTO DB2OSC.DSN_WCC_STATEMENT_INSTANCES " + 
     "(INSTID, STMT_TEXT_ID, CACHED_TS, LAST_UPDATE_TS, PRIMAUTH, CURSQLID, " + 
     "BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGREE, BIND_SQLRL, BIND_CHOLD) "+
     "SELECT " +
     "     NEXT VALUE FOR DB2OSC.DSN_WCC_STATEMENT_INSTANCES_SEQ " +
     "     , C.STMT_TEXT_ID " +
     "     , C.CACHED_TS " +
     "     , C.EXPLAIN_TS " +
     "     , C.PRIMAUTH " +
     "     , C.CURSQLID " +
     "     , C.BIND_ISO " +
     "     , C.BIND_CDATA " +
     "     , C.BIND_DYNRL " +
     "     , C.BIND_DEGRE " +
     "     , C.BIND_SQLRL " +
     "     , C.BIND_CHOLD" +
     "FROM " +
     "     DB2OSC.DSN_WCC_CAPTURE_TEMP_RESULT C " +
     "WHERE " +
     "     C.EXPLAIN_TS = ? " +
     "     AND C.STMT_ID = ? " +
     "     AND C.SRCID = ?)",
     
     "", //1135
     "", //1136
     "", //1137
     "", //1138
     "", //1139
     "", //1140
     "", //1141
     "", //1142
     "", //1143
     "", //1144
     "", //1145
     "", //1146

     //1147
     "SELECT " +
     "     COUNT(INSTID) AS COUNT " +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
     "WHERE " +
     "     WLID = ?",

     "", //1148

     //1149
     "SELECT " +
     "     SUM(R.STAT_EXEC) AS STAT_EXEC" +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME R" +
     "     , DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
     "WHERE " +
     "     I.WLID = ?" +
     "     AND I.INSTID = R.INSTID",
     //1150
     "SELECT " +
     "     SUM(R.STAT_CPU) AS STAT_CPU " +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME R" +
     "     , DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
     "WHERE " +
     "     I.WLID = ?" +
     "     AND I.INSTID = R.INSTID",

     //1151
     "SELECT " +
     "     SUM(R.STAT_ELAP) AS STAT_ELAP" +
     "FROM " +
     "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME R" +
     "     , DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
     "WHERE " +
     "     I.WLID = ?" +
     "     AND I.INSTID = R.INSTID",
   
     "", //1152
     "", //1153
     "", //1154

     //1155
     "SELECT " +
     "     COUNT(INSTID) AS SIZE " +
     "FROM " +
     "    DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
     "WHERE " +
     "    WLID = ?",

     //1156
     "",

     //1157
    "SELECT " +
    "     TASKID " +
    "FROM " +
    "     DB2OSC.DSN_WCC_TABLE_STATUS" +
    "WHERE " +
    "     NAME = ?",

     //1158
    "SELECT " +
    "     S.TYPE AS SRCTYPE " +
    "      , I.INSTID AS INSTID " +
    "      , T.QUALIFIER AS QUALIFIER " +
    "     , T.STMT_TEXT AS TEXT " +
    "     , I.LITERALS AS LITERALS " +
    "      , I.PLANNAME AS PLANNAME " +
    "     , I.COLLID AS COLLID " +
    "     , I.PKGNAME AS PKGNAME " +
    "     , I.VERSION AS VERSION " +
    "     , I.SECTNOI AS SECTNOI " +
    "     , I.REOPT AS REOPT " +
    "     , I.PRIMAUTH AS PRIMAUTH " +
    "     , I.CURSQLID AS CURSQLID " +
    "     , I.BIND_ISO AS BIND_ISO " +
    "     , I.BIND_CDATA AS BIND_CDATA " +
    "     , I.BIND_DYNRL AS BIND_DYNRL " +
    "     , I.BIND_DEGREE AS BIND_DEGRE " +
    "     , I.BIND_SQLRL AS BIND_SQLRL " +
    "     , I.BIND_CHOLD AS BIND_CHOLD " +
    "     , I.CACHED_TS AS CACHED_TS " +
    "     , I.LAST_UPDATE_TS AS LAST_UPDATE_TS " +
    "     , I.LAST_EXPLAIN_TS AS LAST_EXPLAIN_TS " +
      
    "      , R.STAT_EXEC AS STAT_EXEC " +
    "     , R.STAT_GPAG AS STAT_GPAG " +
    "     , R.STAT_SYNR AS STAT_SYNR" +
    "\t\t, R.STAT_WRIT AS STAT_WRIT " +
    "     , R.STAT_EROW AS STAT_EROW " +
    "     , R.STAT_PROW AS STAT_PROW " +
    "     , R.STAT_SORT AS STAT_SORT " +
    "     , R.STAT_INDX AS STAT_INDX " +
    "     , R.STAT_RSCN AS STAT_RSCN " +
    "     , R.STAT_PGRP AS STAT_PGRP " +
    "     , R.STAT_ELAP AS STAT_ELAP " +
    "     , R.STAT_CPU AS STAT_CPU " +
    "     , R.STAT_SUS_SYNIO AS STAT_SUS_SYNIO " +
    "     , R.STAT_SUS_LOCK AS STAT_SUS_LOCK " +
    "     , R.STAT_SUS_SWIT AS STAT_SUS_SWIT " +
    "     , R.STAT_SUS_GLCK AS STAT_SUS_GLCK " +
    "     , R.STAT_SUS_OTHR AS STAT_SUS_OTHR " +
    "     , R.STAT_SUS_OTHW AS STAT_SUS_OTHW " +
    "     , R.STAT_RIDLIMT AS STAT_RIDLIMT " +
    "     , R.STAT_RIDSTOR AS STAT_RIDSTOR " +
     
    "     , R.AVG_STAT_GPAG AS AVG_STAT_GPAG " +
    "     , R.AVG_STAT_SYNR AS AVG_STAT_SYNR " +
    "     , R.AVG_STAT_WRIT AS AVG_STAT_WRIT " +
    "     , R.AVG_STAT_EROW AS AVG_STAT_EROW " +
    "     , R.AVG_STAT_PROW AS AVG_STAT_PROW " +
    "     , R.AVG_STAT_SORT AS AVG_STAT_SORT " +
    "     , R.AVG_STAT_INDX AS AVG_STAT_INDX " +
    "     , R.AVG_STAT_RSCN AS AVG_STAT_RSCN " +
    "     , R.AVG_STAT_PGRP AS AVG_STAT_PGRP " +
    "     , R.AVG_STAT_ELAP AS AVG_STAT_ELAP " +
    "     , R.AVG_STAT_CPU AS AVG_STAT_CPU " +
    "     , R.AVG_STAT_SUS_SYNIO AS AVG_STAT_SUS_SYNIO " +
    "     , R.AVG_STAT_SUS_LOCK AS AVG_STAT_SUS_LOCK " +
    "     , R.AVG_STAT_SUS_SWIT AS AVG_STAT_SUS_SWIT " +
    "     , R.AVG_STAT_SUS_GLCK AS AVG_STAT_SUS_GLCK " +
    "     , R.AVG_STAT_SUS_OTHR AS AVG_STAT_SUS_OTHR " +
    "     , R.AVG_STAT_SUS_OTHW AS AVG_STAT_SUS_OTHW " +
    "     , R.AVG_STAT_RIDLIMT AS AVG_STAT_RIDLIMT " +
    "     , R.AVG_STAT_RIDSTOR AS AVG_STAT_RIDSTOR " +
    " FROM " +
    "     DSN_WCC_STATEMENT_TEXTS T " +
    "     INNER JOIN DB2OSC.DSN_WCC_STATEMENT_INSTANCES I ON (CASE WHEN I.TRANSFORMED_TEXTID IS NULL THEN I.STMT_TEXT_ID ELSE I.TRANSFORMED_TEXTID END) = T.STMT_TEXT_ID " +
    "     LEFT OUTER JOIN DB2OSC.DSN_WCC_WORKLOAD_SOURCES S ON I.SRCID = S.SRCID " +
    "     LEFT OUTER JOIN DB2OSC.DSN_WCC_STATEMENT_RUNTIME R ON I.INSTID = R.INSTID " +
    " WHERE " +
    "     I.INSTID = ? ",

    //UPDATE statements, SQL 2001 - 2096
    //2001
    "UPDATE " +
    "     DSN_WCC_WORKLOADS " +
    " SET " +
    "     STATUS = ? " +
    " WHERE " +
    "     WLID = ? ",

    //2002
    "UPDATE " +
    "     DSN_WCC_CAPTURE_TEMP_RESULT " +
    " SET " +
    "     STMT_TEXT_ID = ? " +
    " WHERE " +
    "     STMT_ID = ? " +
    "     AND CACHED_TS = ? " +
    "     AND SRCID = ?",

    //2003
    "UPDATE " +
    "     DSN_WCC_CAPTURE_TEMP_RESULT " +
    " SET " +
    "     INSTID = ? " +
    " WHERE " +
    "     STMT_ID = ? " +
    "     AND CACHED_TS = ? " +
    "     AND SRCID = ?",

    //2004
    "UPDATE " +
    "     DSN_WCC_STATEMENT_INSTANCES " +
    " SET " +
    "     LAST_UPDATE_TS = ? " +
    " WHERE " +
    "     INSTID = ?",

    //2005
    "UPDATE " +
    "     PLAN_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND BIND_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    "UPDATE " +
    "     DSN_FUNCTION_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    //2007
    "UPDATE " +
    "     DSN_STATEMNT_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    "UPDATE " +
    "     DSN_STRUCT_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",

    "UPDATE " +
    "     DSN_PREDICAT_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",

    //2010
    "UPDATE " +
    "     DSN_FILTER_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",

    "UPDATE " +
    "     DSN_DETCOST_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",

    "UPDATE " +
    "     DSN_SORT_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    //2013
    "UPDATE " +
    "     DSN_SORTKEY_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    "UPDATE " +
    "     DSN_PGRANGE_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",

    "UPDATE " +
    "     DSN_PGROUP_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? " +
    "     AND COLLID = 'DSNDYNAMICSQLCACHE'",

    "UPDATE " +
    "     DSN_PTASK_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",
    
    //2017
    "UPDATE " +
    "     DSN_WCC_STATEMENT_INSTANCES " +
    " SET " +
    "     LAST_EXPLAIN_TS = ? " +
    " WHERE " +
    "     INSTID = ?",

    //2018
    "UPDATE " +
    "     DSN_WCC_STATEMENT_RUNTIME " +
    " SET " +
    "     ENDTS = ? " +
    "     , STAT_EXEC = STAT_EXEC + ? " +
    "     , STAT_GPAG = STAT_GPAG + ? " +
    "     , STAT_SYNR = STAT_SYNR + ? " +
    "     , STAT_WRIT = STAT_WRIT + ? " +
    "     , STAT_EROW = STAT_EROW + ? " +
    "     , STAT_PROW = STAT_PROW + ? " +
    "     , STAT_SORT = STAT_SORT + ? " +
    "     , STAT_INDX = STAT_INDX + ? " +
    "     , STAT_RSCN = STAT_RSCN + ? " +
    "     , STAT_PGRP = STAT_PGRP + ? " +
    "     , STAT_ELAP = STAT_ELAP + ? " +
    "     , STAT_CPU = STAT_CPU + ? " +
    "     , STAT_SUS_SYNIO = STAT_SUS_SYNIO + ? " +
    "     , STAT_SUS_LOCK = STAT_SUS_LOCK + ? " +
    "     , STAT_SUS_SWIT = STAT_SUS_SWIT + ? " +
    "     , STAT_SUS_GLCK = STAT_SUS_GLCK + ? " +
    "     , STAT_SUS_OTHR = STAT_SUS_OTHR + ? " +
    "     , STAT_SUS_OTHW = STAT_SUS_OTHW + ? " +
    "     , STAT_RIDLIMT = STAT_RIDLIMT + ? " +
    "     , STAT_RIDSTOR = STAT_RIDSTOR + ? " +
    "     , AVG_STAT_GPAG = ? " +
    "     , AVG_STAT_SYNR = ? " +
    "     , AVG_STAT_WRIT = ? " +
    "     , AVG_STAT_EROW = ? " +
    "     , AVG_STAT_PROW = ? " +
    "     , AVG_STAT_SORT = ? " +
    "     , AVG_STAT_INDX = ? " +
    "     , AVG_STAT_RSCN = ? " +
    "     , AVG_STAT_PGRP = ? " +
    "     , AVG_STAT_ELAP = ? " +
    "     , AVG_STAT_CPU = ? " +
    "     , AVG_STAT_SUS_SYNIO = ? " +
    "     , AVG_STAT_SUS_LOCK = ? " +
    "     , AVG_STAT_SUS_SWIT = ? " +
    "     , AVG_STAT_SUS_GLCK = ? " +
    "     , AVG_STAT_SUS_OTHR = ? " +
    "     , AVG_STAT_SUS_OTHW = ? " +
    "     , AVG_STAT_RIDLIMT = ? " +
    "     , AVG_STAT_RIDSTOR = ?" +
    " WHERE " +
    "     INSTID = ?",

    //2019
    "UPDATE " +
    "     DSN_WCC_STATEMENT_RUNTIME " +
    " SET " +
    "     BEGINTS = ? " +
    "     , ENDTS = ? " +
    "     , STAT_EXEC = ? " +
    "     , STAT_GPAG = ? " +
    "     , STAT_SYNR = ? " +
    "     , STAT_WRIT = ? " +
    "     , STAT_EROW = ? " +
    "     , STAT_PROW = ? " +
    "     , STAT_SORT = ? " +
    "     , STAT_INDX = ? " +
    "     , STAT_RSCN = ? " +
    "     , STAT_PGRP = ? " +
    "     , STAT_ELAP = ? " +
    "     , STAT_CPU = ? " +
    "     , STAT_SUS_SYNIO = ? " +
    "     , STAT_SUS_LOCK = ? " +
    "     , STAT_SUS_SWIT = ? " +
    "     , STAT_SUS_GLCK = ? " +
    "     , STAT_SUS_OTHR = ? " +
    "     , STAT_SUS_OTHW = ? " +
    "     , STAT_RIDLIMT = ? " +
    "     , STAT_RIDSTOR = ? " +
    "     , AVG_STAT_GPAG = ? " +
    "     , AVG_STAT_SYNR = ? " +
    "     , AVG_STAT_WRIT = ? " +
    "     , AVG_STAT_EROW = ? " +
    "     , AVG_STAT_PROW = ? " +
    "     , AVG_STAT_SORT = ? " +
    "     , AVG_STAT_INDX = ? " +
    "     , AVG_STAT_RSCN = ? " +
    "     , AVG_STAT_PGRP = ? " +
    "     , AVG_STAT_ELAP = ? " +
    "     , AVG_STAT_CPU = ? " +
    "     , AVG_STAT_SUS_SYNIO = ? " +
    "     , AVG_STAT_SUS_LOCK = ? " +
    "     , AVG_STAT_SUS_SWIT = ? " +
    "     , AVG_STAT_SUS_GLCK = ? " +
    "     , AVG_STAT_SUS_OTHR = ? " +
    "     , AVG_STAT_SUS_OTHW = ? " +
    "     , AVG_STAT_RIDLIMT = ? " +
    "     , AVG_STAT_RIDSTOR = ?" +
    " WHERE " +
    "     INSTID = ?",

    //2020
    "UPDATE " +
    "     DSN_WCC_STATEMENT_INSTANCES " +
    "SET " +
    "    LITERALS = ? " +
    "WHERE " +
    "    INSTID = ?",
    
    //2021
    "UPDATE " +
    "     DSN_WCC_STATEMENT_INSTANCES " +
    " SET LAST_EXPLAIN_TS = " +
    "     (SELECT MAX(BIND_TIME) FROM PLAN_TABLE WHERE QUERYNO = ?) " +
    " WHERE INSTID = ? ",
    
    //2022
    "UPDATE " +
    "     DSN_WCC_TASKS SET " +
    "     STATUS = ? " +
    "WHERE " +
    "     TASKID = ?",
    
    //2023
     "UPDATE " +
     "     DSN_WCC_STATEMENT_INSTANCES " +
     "SET " +
     "     TRANSFORMED_TEXTID = ? " +
     "     , LITERALS = ? " +
     "WHERE " +
     "     INSTID = ?",

     //2024
     "UPDATE " +
     "     DSN_WCC_WORKLOADS " +
     "SET " +
     "     OWNER = ? " +
     "WHERE " +
     "     WLID = ?",

    //2025
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     START_TIME = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2026
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     END_TIME = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2027
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     INTERVAL = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2028
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     CONSOLIDATE_RTINFO = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2029
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     CONSOLIDATE_EPINFO = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2030
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     CONSOLIDATE_LITERA = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2031
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     CONSOLIDATION_TIME = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2032
     "UPDATE " +
     "     DSN_WCC_TASKS " +
     "SET " +
     "     KEEP_STATEMENTS = ? " +
     "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     "WHERE " +
     "     TASKID = ?",

     //2033
     "UPDATE " +
     "     DB2OSC.DSN_VIEWREF_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_WCC_WORKLOADS " +
     "SET " +
     "     STATUS = ? " +
     "WHERE " +
     "     WLID = ?",

     "UPDATE " +
     "     DSN_WCC_WORKLOADS " +
     "SET " +
     "    ANALYZE_COUNT = ANALYZE_COUNT + 1 " +
     "WHERE " +
     "    WLID = ?",

     "UPDATE " +
     "     DSN_WCC_WORKLOADS " +
     "SET " +
     "    ANALYZE_COUNT = ANALYZE_COUNT - 1 " +
     "WHERE " +
     "    WLID = ?",

     //2037
     "UPDATE " +
     "     DSN_WCC_STATEMENT_INSTANCES " + 
     " SET " +
     "     LAST_UPDATE_TS = CURRENT TIMESTAMP " +
     " WHERE " +
     "     INSTID = ?",

     //2038
     "UPDATE " +
     "     DSN_WCC_STATEMENT_RUNTIME " +
     "SET " +
     "     STAT_EXEC = ? " +
     "WHERE " +
     "     INSTID = ?",

     //2039
      "UPDATE " +
      "     PLAN_TABLE " +
      "SET " +
      "     QUERYNO = ? " +
      "WHERE " +
      "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_FUNCTION_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " + 
     " ",

     //2041
     "UPDATE " +
     "     DSN_STATEMNT_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " + 
     " ",

     "UPDATE " +
     "     DSN_STRUCT_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " + 
     " ",

     //2043
     "UPDATE " +
     "     DSN_PREDICAT_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_FILTER_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " + 
     " ",

     "UPDATE " +
     "     DSN_DETCOST_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     //2046
     "UPDATE " +
     "     DSN_SORT_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " + 
     " ",

     "UPDATE " +
     "     DSN_SORTKEY_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_PGRANGE_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     //2049
     "UPDATE " +
     "     DSN_PGROUP_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_PTASK_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_QUERY_TABLE " +
     "SET " +
     "     QUERYNO = ? " +
     "WHERE " +
     "     QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      STATUS = ? " +
     "WHERE " +
     "      SRCID = ? " +
     "      AND STATUS NOT IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",

     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      STATUS = ? " +
     "WHERE " +
     "      WLID = ?",

     //2054
     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      QUERY_COUNT = ? " +
     "WHERE " +
     "      SRCID = ?",

     //2055
     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      QUERY_COUNT = (SELECT COUNT(*) FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?) " +
     "WHERE " +
     "      SRCID = ?",

     //2056, sources without statements
     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      STATUS = :hostVar_0 " +
     "WHERE " +
     "      WLID = :hostVar_1 " +
     "      AND QUERY_COUNT = 0",

     //2057, sources with statements not yet explained
     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      STATUS = :hostVar_0 " +
     "WHERE " +
     "      WLID = :hostVar_1 " +
     "      AND QUERY_COUNT > 0 " +
     "      AND SRCID IN (SELECT DISTINCT SRCID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = :hostVar_1 AND LAST_EXPLAIN_TS IS NULL )",

     //2058, sources with all statements explained
     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      STATUS = :hostVar_0 " +
     "WHERE " +
     "      WLID = :hostVar_1 " +
     "      AND QUERY_COUNT > 0 " +
     "      AND SRCID NOT IN (SELECT DISTINCT SRCID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = :hostVar_1 AND LAST_EXPLAIN_TS IS NULL )",

    //2059
    "UPDATE " +
    "     DSN_WCC_TASKS " +
    "SET " +
    "     START_TRACE = ? " +
    "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
    "WHERE " +
    "     TASKID = ?",

    "UPDATE " +
    "     DSN_WCC_TASKS " +
    "SET " +
    "     STOP_TRACE = ? " +
    "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
    "WHERE " +
    "     TASKID = ?",

    "UPDATE " +
    "     DSN_WCC_TASKS " +
    "SET " +
    "     WARMUP_TIME = ? " +
    "     , LAST_UPDATE_TS = CURRENT TIMESTAMP " +
    "WHERE " +
    "     TASKID = ?",

     "UPDATE " +
     "     DSN_WCC_EXPLAIN_HISTORY " +
     "SET " +
     "      QUERYNO = ? " +
     "WHERE " +
     "      QUERYNO IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ",

     "UPDATE " +
     "     DSN_WCC_WORKLOAD_SOURCES " +
     "SET " +
     "      CONSOLIDATE_STATUS = ? " +
     "WHERE " +
     "      SRCID = ?",
      
      //2064
      "UPDATE " +
      "    DB2OSC.DSN_WCC_WORKLOAD_SOURCES" +
      "SET " +
      "    NAME = :SRCNAME" +
      "WHERE" +
      "    SRCID = :SRCID",

      "UPDATE " +
      "    DB2OSC.DSN_WCC_WORKLOAD_SOURCES" +
      "SET " +
      "    DESCRIPTION = :DESCRIPTION" +
      "WHERE" +
      "    SRCID = :SRCID",

      "UPDATE " +
      "    DB2OSC.DSN_WCC_WORKLOADS" +
      "SET " +
      "    NAME = :WLNAME" +
      "WHERE" +
      "    WLID = :WLID",

      "UPDATE " +
      "    DB2OSC.DSN_WCC_WORKLOADS" +
      "SET " +
      "    DESCRIPTION = :DESCRIPTION" +
      "WHERE" +
      "    WLID = :WLID",

    //2068
    "UPDATE " +
    "     DSN_WCC_TASKS " +
    "SET " +
    "     CONFIG = ?" +
    "WHERE " +
    "     TASKID = ?",

    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME " +
    "SET " +
    "     STAT_EXEC = ? " +
    "WHERE " +
    "     INSTID = ?",

    //2070
    "UPDATE ",
    //2071
    "UPDATE ",
    //2072
        "UPDATE " +
        "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME " +
        " SET " +
        "     ENDTS = ? " +
        "     , STAT_EXEC =  ? " +
        "     , STAT_GPAG =  ? " +
        "     , STAT_SYNR =  ? " +
        "     , STAT_WRIT =  ? " +
        "     , STAT_EROW =  ? " +
        "     , STAT_PROW =  ? " +
        "     , STAT_SORT =  ? " +
        "     , STAT_INDX =  ? " +
        "     , STAT_RSCN =  ? " +
        "     , STAT_PGRP =  ? " +
        "     , STAT_ELAP =  ? " +
        "     , STAT_CPU =  ? " +
        "     , STAT_SUS_SYNIO =  ? " +
        "     , STAT_SUS_LOCK =  ? " +
        "     , STAT_SUS_SWIT =  ? " +
        "     , STAT_SUS_GLCK =  ? " +
        "     , STAT_SUS_OTHR =  ? " +
        "     , STAT_SUS_OTHW =  ? " +
        "     , STAT_RIDLIMT =  ? " +
        "     , STAT_RIDSTOR =  ? " +
        "     , AVG_STAT_GPAG = ? " +
        "     , AVG_STAT_SYNR = ? " +
        "     , AVG_STAT_WRIT = ? " +
        "     , AVG_STAT_EROW = ? " +
        "     , AVG_STAT_PROW = ? " +
        "     , AVG_STAT_SORT = ? " +
        "     , AVG_STAT_INDX = ? " +
        "     , AVG_STAT_RSCN = ? " +
        "     , AVG_STAT_PGRP = ? " +
        "     , AVG_STAT_ELAP = ? " +
        "     , AVG_STAT_CPU = ? " +
        "     , AVG_STAT_SUS_SYNIO = ? " +
        "     , AVG_STAT_SUS_LOCK = ? " +
        "     , AVG_STAT_SUS_SWIT = ? " +
        "     , AVG_STAT_SUS_GLCK = ? " +
        "     , AVG_STAT_SUS_OTHR = ? " +
        "     , AVG_STAT_SUS_OTHW = ? " +
        "     , AVG_STAT_RIDLIMT = ? " +
        "     , AVG_STAT_RIDSTOR = ? " +
        "      , EXCEPTION_COUNT = EXCEPTION_COUNT + ? " +
        " WHERE " +
        "      INSTID = ?",

    "", //2073
    "", //2074
    "", //2075
    "", //2076
    "", //2077
    "", //2078
    "", //2079

    //2080
    "UPDATE " +
    "     DB2OSC.DSN_VIEWREF_TABLE " +
    " SET " +
    "     QUERYNO = ? " +
    " WHERE " +
    "     QUERYNO = ? " +
    "     AND EXPLAIN_TIME = ? ",
    
    //2081
    "", 
    
    //2082
    "UPDATE " +
    "     DB2OSC.DSN_WCC_WORKLOAD_SOURCES " +
    "SET " +
    "     NEW_QUERY_COUNT = ? " +
    "     , LAST_CAPTURE_TS = ? " +
    "WHERE " +
    "     SRCID = ?",

    //2083
    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME " +
    " SET " +
    "     STAT_CPU = ? " +
    "     , AVG_STAT_CPU = ? " +
    " WHERE " +
    "     INSTID = ?",

    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME " +
    " SET " +
    "     STAT_ELAP = ? " +
    "     , AVG_STAT_ELAP = ?" +
    " WHERE " +
    "     INSTID = ?",

    //2085
    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
    " SET " +
    "     EXPLAIN_STATUS = ? " +
    " WHERE " +
    "     WLID = ?",

    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
    "SET " +
    "     I.EXPLAIN_STATUS = ? " +
    " WHERE " +
    "     I.WLID = ? " +
    "     AND I.EXPLAIN_STATUS = ? " +
    "     AND EXISTS (SELECT QUERYNO FROM DB2OSC.DSN_QUERY_TABLE WHERE QUERYNO = I.INSTID AND EXPLAIN_TIME = I.LAST_EXPLAIN_TS)",


    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
    "SET " +
    "     I.EXPLAIN_STATUS = ? " +
    " WHERE " +
    "     I.WLID = ? " +
    "     AND I.EXPLAIN_STATUS = ? " +
    "     AND EXISTS (SELECT QUERYNO FROM DB2OSC.DSN_STRUCT_TABLE WHERE QUERYNO = I.INSTID AND EXPLAIN_TIME = I.LAST_EXPLAIN_TS)",
    
    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
    "SET " +
    "     I.EXPLAIN_STATUS = ? " +
    " WHERE " +
    "     I.WLID = ? " +
    "     AND I.EXPLAIN_STATUS = ? " +
    "     AND EXISTS (SELECT QUERYNO FROM DB2OSC.DSN_STATEMNT_TABLE WHERE QUERYNO = I.INSTID AND EXPLAIN_TIME = I.LAST_EXPLAIN_TS)",
    
    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
    "SET " +
    "     I.EXPLAIN_STATUS = ? " +
    " WHERE " +
    "     I.WLID = ? " +
    "     AND I.EXPLAIN_STATUS = ? " +
    "     AND EXISTS (SELECT QUERYNO FROM DB2OSC.PLAN_TABLE WHERE QUERYNO = I.INSTID AND BIND_TIME = I.LAST_EXPLAIN_TS)",
    
    //2090
    "UPDATE " +
    "     DB2OSC.DSN_WCC_WORKLOADS" +
    " SET " +
    "     EXPLAIN_STATUS = " + "(SELECT MIN(EXPLAIN_STATUS) FROM DB2OSC.DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ?) " +
    "WHERE " +
    "     WLID = ?",

    //2091
    "",
    
    //2092
    "UPDATE " +
    "     DB2OSC.DSN_WCC_WORKLOADS" +
    " SET " +
    "     CPUTIME_STATUS = ?" +
    "WHERE " +
    "     WLID = ?",

    //2093
    "", 
    //2094
    "", 

    //2095
    "UPDATE " +
    "     DB2OSC.DSN_WCC_TASKS " +
    "SET " +
    "     SCHEDULED_TASKID = ? " +
    "WHERE " +
    "    TASKID = ?",

    //2096
    "UPDATE " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES " +
    " SET " +
    "      WLID = ? " +
    "     , SRCID = ? " +
    "     , LITERALS = ? " +
    "     , STMT_TEXT_ID = ? " +
    "     , TRANSFORMED_TEXTID = ? " +
    "WHERE " +
    "    INSTID = ?",


    //INSERT statements, SQL 3001 - 3023
    //3001
    "INSERT INTO " +
    "     DSN_WCC_TABLE_STATUS(NAME, TASKID) " +
    "     VALUES(\'DSN_STATEMENT_CACHE_TABLE\', ?)",

    //3002
    "INSERT INTO " +
    "     DB2OSC.DSN_WCC_STATEMENT_RUNTIME(BEGINTS, ENDTS, INSTID, STAT_CPU, AVG_STAT_CPU) " +
    "      VALUES(CURRENT TIMESTAMP, CURRENT TIMESTAMP, ?, ?, ?)",
    //3003
    "INSERT INTO " +
    "     DSN_WCC_STATEMENT_RUNTIME(BEGINTS, ENDTS, INSTID, STAT_ELAP) " +
    "      VALUES(?, ?, ?, ?)",
    //3004
    "INSERT INTO " +
    "     DSN_WCC_STATEMENT_RUNTIME(INSTID     , BEGINTS     , ENDTS     , STAT_EXEC     , STAT_GPAG     , STAT_SYNR     , STAT_WRIT     , STAT_EROW     , STAT_PROW     , STAT_SORT     , STAT_INDX     , STAT_RSCN     , STAT_PGRP     , STAT_ELAP     , STAT_CPU     , STAT_SUS_SYNIO     , STAT_SUS_LOCK     , STAT_SUS_SWIT     , STAT_SUS_GLCK     , STAT_SUS_OTHR     , STAT_SUS_OTHW     , STAT_RIDLIMT     , STAT_RIDSTOR     , AVG_STAT_GPAG     , AVG_STAT_SYNR     , AVG_STAT_WRIT     , AVG_STAT_EROW     , AVG_STAT_PROW     , AVG_STAT_SORT     , AVG_STAT_INDX     , AVG_STAT_RSCN     , AVG_STAT_PGRP     , AVG_STAT_ELAP     , AVG_STAT_CPU     , AVG_STAT_SUS_SYNIO     , AVG_STAT_SUS_LOCK     , AVG_STAT_SUS_SWIT     , AVG_STAT_SUS_GLCK     , AVG_STAT_SUS_OTHR     , AVG_STAT_SUS_OTHW     , AVG_STAT_RIDLIMT     , AVG_STAT_RIDSTOR)" +
    "      VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ? ,?, ?, ?, ?, ?, ?, ?)",

    //3005
    "INSERT INTO " +
    "     DSN_WCC_EVENT_HISTORY" +
    "     (WLID, OWNER, TYPE, BEGINTS, ENDTS, TASKID, DESCRIPTION, STATUS)" +
    "    VALUES(?, CURRENT SQLID, ?, ?, ?, ?, ?, ?)",
    //3006
    "INSERT INTO " +
    "     DSN_WCC_WORKLOAD_AUTHIDS(WLID, AUTHID)" +
    "     VALUES(NULL, ?)",
    "INSERT INTO " +
    "     DSN_WCC_WORKLOAD_AUTHIDS(WLID, AUTHID)" +
    "     VALUES(?, ?)",
    "INSERT INTO " +
    "     DSN_WCC_STATEMENT_EXPLAIN_INFO(QUERYNO, SEQNO, TIMESTAMP, DETAIL)" +
    "    VALUES(?, ?, ?, ?)",
    //3009
    "INSERT INTO " +
    "     DSN_WCC_WORKLOAD_INFO (WLID, STATUS, DESCRIPTION, BEGINTS, ENDTS, SEQNO, DETAIL) VALUES (?, ?, ?, ?, ?, ?, ?)", 

    //3010
    "INSERT INTO " +
    "     DSN_WCC_WORKLOAD_AUTHIDS(WLID, AUTHID, PRIVILEGE)" +
    "    VALUES(?, ?, ?)",
    "INSERT INTO " +
    "     DSN_WCC_STATEMENT_RUNTIME(INSTID, STAT_EXEC)" +
    "    VALUES(?, ?)",

    "INSERT INTO " +
    "     DSN_WCC_EXPLAIN_HISTORY(QUERYNO, EXPLAIN_TIME)" +
    "    VALUES(?, ?)",

    "INSERT INTO " +
    "     DB2OSC.DSN_WCC_SOURCE_DETAIL" +
    "    VALUES(:SRCID,:SEQNO, :CONDITION,:OPERATOR,:VALUE)",
    
    //3014
    "INSERT INTO " +
    "     DB2OSC.DSN_WCC_REPORT_STATEMENT_INSTANCES(WLID, INSTID, TYPE, NAME, CREATOR) " +
    "SELECT " +
    "     DISTINCT I.WLID " +
    "      , I.INSTID " +
    "      , 1 " +
    "      , P.TNAME " +
    "      , P.CREATOR " +
    "FROM " +
    "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
    "      , DB2OSC.PLAN_TABLE P " +
    "WHERE " +
    "     I.WLID = ? " +
    "     AND I.INSTID = P.QUERYNO " +
    "     AND P.TABLE_TYPE = 'T'",

     //3015
     "",
      
     //3016
     "INSERT INTO "+
     " "+
     "DB2OSC.DSN_WCC_STATEMENT_RUNTIME(" +
     "     ENDTS " +
     "     , STAT_EXEC " +
     "     , STAT_GPAG " +
     "     , STAT_SYNR " +
     "     , STAT_WRIT " +
     "     , STAT_EROW " +
     "     , STAT_PROW " +
     "     , STAT_SORT " +
     "     , STAT_INDX " +
     "     , STAT_RSCN " +
     "     , STAT_PGRP " +
     "     , STAT_ELAP " +
     "     , STAT_CPU " +
     "     , STAT_SUS_SYNIO " +
     "     , STAT_SUS_LOCK " +
     "     , STAT_SUS_SWIT " +
     "     , STAT_SUS_GLCK " +
     "     , STAT_SUS_OTHR " +
     "     , STAT_SUS_OTHW " +
     "     , STAT_RIDLIMT " +
     "     , STAT_RIDSTOR " +
     "     , AVG_STAT_GPAG " +
     "     , AVG_STAT_SYNR " +
     "     , AVG_STAT_WRIT " +
     "     , AVG_STAT_EROW " +
     "     , AVG_STAT_PROW " +
     "     , AVG_STAT_SORT " +
     "     , AVG_STAT_INDX " +
     "     , AVG_STAT_RSCN " +
     "     , AVG_STAT_PGRP " +
     "     , AVG_STAT_ELAP " +
     "     , AVG_STAT_CPU " +
     "     , AVG_STAT_SUS_SYNIO " +
     "     , AVG_STAT_SUS_LOCK " +
     "     , AVG_STAT_SUS_SWIT " +
     "     , AVG_STAT_SUS_GLCK " +
     "     , AVG_STAT_SUS_OTHR " +
     "     , AVG_STAT_SUS_OTHW " +
     "     , AVG_STAT_RIDLIMT " +
     "     , AVG_STAT_RIDSTOR " +
     "      , EXCEPTION_COUNT " +
     "      , INSTID " +
     "      , BEGINTS)" +
     "     VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ? ,?, ?, ?, ?, ?, ?, ?, ?)", 
      //3017
      "",
      //3018
      "",
      //3019
      "INSERT INTO " +
      "     DB2OSC.DSN_WCC_REPORT_STATEMENT_INSTANCES(WLID, INSTID, TYPE, NAME, CREATOR) " +
      "SELECT " +
      "     DISTINCT I.WLID " +
      "      , I.INSTID " +
      "      , 2 " +
      "      , P.ACCESSNAME " +
      "      , P.ACCESSCREATOR " +
      "FROM " +
      "     DB2OSC.DSN_WCC_STATEMENT_INSTANCES I " +
      "      , DB2OSC.PLAN_TABLE P " +
      "WHERE " +
      "     I.WLID = :hostVar_0 " +
      "     AND I.INSTID = P.QUERYNO " +
      "     AND P.ACCESSTYPE IN ('I', 'I1', 'M', 'N') ",
      //3020
      "INSERT INTO " +
      "     DB2OSC.DSN_WCC_REPORT_TABLES_HISTORY(WLID, NAME, CREATOR, DBNAME, TSNAME, CARDF, NPAGESF, STATSTIME, REPORT_TS) " +
      "SELECT " +
      "     WLID " +
      "    , NAME " +
      "     , CREATOR " +
      "      , DBNAME " +
      "      , TSNAME " +
      "     , CARDF " +
      "     , NPAGESF " +
      "     , STATSTIME " +
      "     , REPORT_TS " +
      "FROM " +
      "     DB2OSC.DSN_WCC_REPORT_TABLES " +
      "WHERE " +
      "     WLID = ?",
      //3021
      "INSERT INTO " +
      "     DB2OSC.DSN_WCC_REPORT_INDEXES_HISTORY(WLID, NAME, CREATOR, TBNAME, TBCREATOR, FIRSTKEYCARDF, FULLKEYCARDF, CLUSTERRATIOF, NLEAF, NLEVELS, KEYS, STATSTIME, REPORT_TS) " +
      "SELECT " +
      "     WLID " +
      "    , NAME " +
      "     , CREATOR " +
      "      , TBNAME " +
      "      , TBCREATOR " +
      "      , FIRSTKEYCARDF " +
      "      , FULLKEYCARDF " +
      "     , CLUSTERRATIOF " +
      "      , NLEAF " +
      "      , NLEVELS " +
      "      , KEYS " +
      "     , STATSTIME " +
      "     , REPORT_TS " +
      "FROM " +
      "     DB2OSC.DSN_WCC_REPORT_INDEDXES " +
      "WHERE " +
      "     WLID = ?",
      //3022
      "INSERT INTO " +
      "     DB2OSC.DSN_WCC_REPORT_TABLES(WLID, NAME, CREATOR, DBNAME, TSNAME, CARDF, NPAGESF, STATSTIME, REPORT_TS) " +
      "SELECT " +
      "     I.WLID" +
      "    , T.NAME" +
      "    , T.CREATOR " +
      "     , T.DBNAME" +
      "     , T.TSNAME" +
      "    , T.CARDF " +
      "    , T.NPAGESF" +
      "    , T.STATTIME" +
      "    , CURRENT TIMESTAMP"+
      "FROM " +
      "     SYSIBM.SYSTABLES T" +
      "     , TABLE ( " +
      "             SELECT DISTINCT " +
      "                     WLID " +
      "                     , CREATOR " +
      "                     , NAME " +
      "             FROM " +
      "                     DB2OSC.DSN_WCC_REPORT_STATEMENT_INSTANCES " +
      "             WHERE " +
      "                     WLID = ? " +
      "                     AND TYPE = 1 " +
      "             ) AS I" +
      "WHERE " +
      "     I.CREATOR = T.CREATOR " +
      "     AND I.NAME = T.NAME",
      //3023
      "INSERT INTO " +
      "     DB2OSC.DSN_WCC_REPORT_INDEXES(WLID, NAME, CREATOR, TBNAME, TBCREATOR, FIRSTKEYCARDF, FULLKEYCARDF, CLUSTERRATIOF, NLEAF, NLEVELS, KEYS, STATSTIME, REPORT_TS) " +
      "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)", 

    //DELETE statements, SQL 4001 - 4118
    //4001
     "DELETE " +
     "     FROM " +
     "DSN_STATEMENT_CACHE_TABLE",

    //4002
     "DELETE " +
     "FROM " +
     "     DSN_WCC_TABLE_STATUS " +
     " WHERE " +
     "     NAME = \'DSN_STATEMENT_CACHE_TABLE\' " +
     "     AND TASKID = ?",

    //4003
    "DELETE " +
    "FROM " +
    "     DSN_WCC_CAPTURE_TEMP_RESULT " +
    " WHERE " +
    "     SRCID = ?",

     //4004
      "DELETE " +
      "FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND BIND_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 

      "DELETE " +
      "FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
      "DELETE " +
      "FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
       
      //4017
      "DELETE FROM " +
      "     DSN_WCC_STATEMENT_INSTANCES"      +
      " WHERE " +
      "     SRCID = ?",
      
      //4018
      "DELETE FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
      
      //4019
      "DELETE FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
      
      //4020
      "DELETE FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
      
      //4021
      "DELETE FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4022
      "DELETE FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4023
      "DELETE FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4024
      "DELETE FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4025
      "DELETE FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4026
      "DELETE FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4027
      "DELETE FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4028
      "DELETE FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4029
      "DELETE FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4030
      "DELETE FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",
   
      //4031
      "DELETE FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND BIND_TIME = (SELECT  " +
      "                      MAX(P.BIND_TIME) " +
      "                      FROM PLAN_TABLE P  " +
      "                      WHERE P.QUERYNO = PLAN_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_FUNCTION_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_FUNCTION_TABLE.QUERYNO)",
   
   
      "DELETE FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_STATEMNT_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_STATEMNT_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_STRUCT_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_STRUCT_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_PREDICAT_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_PREDICAT_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_FILTER_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_FILTER_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_DETCOST_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_DETCOST_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_SORT_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_SORT_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_SORTKEY_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_SORTKEY_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_PGRANGE_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_PGRANGE_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_PGROUP_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_PGROUP_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_PTASK_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_PTASK_TABLE.QUERYNO)",
   
      "DELETE FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME = (SELECT " +
      "                         MAX(P.EXPLAIN_TIME) " +
      "                         FROM DSN_QUERY_TABLE P "+
      "                         WHERE P.QUERYNO = DSN_QUERY_TABLE.QUERYNO)",
      
      //4044
      "DELETE FROM " +
      "     DSN_WCC_WORKLOAD_AUTHIDS " +
      " WHERE " +
      "      AUTHID = ?",

      "DELETE FROM " +
      "     DSN_WCC_WORKLOAD_AUTHIDS " +
      " WHERE " +
      "     WLID = ? " +
      "     AND AUTHID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
      
      "DELETE FROM " +
      "     DSN_WCC_WORKLOAD_INFO " +
      " WHERE " +
      "     WLID = ? " +
      "     AND DESCRIPTION = ? " +
      "     AND BEGINTS BETWEEN ? AND ?",

      //4047
      "DELETE FROM " +
      "     DSN_WCC_STATEMENT_INSTANCES " +
      " WHERE " +
      "     INSTID = ?",
      
      //4048
      "DELETE FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND BIND_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      "DELETE FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? " +
      "     AND EXPLAIN_TIME < ?",
      
      //4061
      "DELETE FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      "DELETE FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO = ? ",
      
      //4074
      "DELETE FROM " +
      "     PLAN_TABLE " +
      " WHERE " +
      "      QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_FUNCTION_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_STATEMNT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_STRUCT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_PREDICAT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_FILTER_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_DETCOST_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_SORT_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_SORTKEY_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_PGRANGE_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_PGROUP_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_PTASK_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      "DELETE FROM " +
      "     DSN_QUERY_TABLE " +
      " WHERE " +
      "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",
      
      //4087
      "DELETE FROM " +
      "     DSN_WCC_STATEMENT_INSTANCES " + 
      " WHERE " +
      "      WLID = ? " +
      "      AND CACHED_TS > ? " +
      "      AND LAST_UPDATE_TS < ?",
      
      "DELETE FROM " +
      "     DSN_WCC_WORKLOADS " + 
      " WHERE " +
      "      WLID = ? ",

     //4089
     "DELETE FROM " +
     "      DSN_VIEWREF_TABLE " +
     " WHERE " +
     "     QUERYNO = ? " +
     "     AND EXPLAIN_TIME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",

     "DELETE FROM " +
     "     DSN_WCC_EXPLAIN_HISTORY " +
     " WHERE " +
     "    INSTID = ? " +
     "    AND EXPLAIN_TIME < ?",

     "DELETE FROM " +
     "     DSN_WCC_EXPLAIN_HISTORY " +
     " WHERE " +
     "    INSTID IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",


     "DELETE FROM " +
     "     DSN_WCC_EXPLAIN_HISTORY" +
     " WHERE " +
     "     INSTID = ? " ,

     "DELETE FROM " +
     "     DSN_WCC_TASKS " +
     " WHERE " +
     "     TASKID = ?",


    "DELETE FROM " +
    "     DSN_WCC_EXPLAIN_HISTORY " +
    " WHERE " +
    "     INSTID IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES " +
    "          WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",


    //4095
    "DELETE FROM " +
    "     PLAN_TABLE " +
    " WHERE " +
    "    (QUERYNO, BIND_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",


    "DELETE FROM " +
    "     DSN_FUNCTION_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_STATEMNT_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_STRUCT_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_PREDICAT_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",


    "DELETE FROM " +
    "     DSN_FILTER_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_DETCOST_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_SORT_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_SORTKEY_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_PGRANGE_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_PGROUP_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    "DELETE FROM " +
    "     DSN_PTASK_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

    //4107
    "DELETE FROM " +
    "    DB2OSC.DSN_WCC_WORKLOAD_SOURCES" +
    "WHERE " +
    "    SRCID=:SRCID",

    "DELETE FROM " +
    "    DB2OSC.DSN_WCC_SOURCE_DETAIL" +
    "WHERE " +
    "    SRCID=:SRCID",

    //4109
    "DELETE FROM " +
    "     DB2OSC.DSN_WCC_REPORT_STATEMENT_INSTANCES " +
    " WHERE " +
    "     WLID = ? " +
    "     AND TYPE = ?",


     "DELETE FROM " + 
     "    DB2OSC.DSN_WCC_REPORT_TABLES " +
     "WHERE " +
     "    WLID = ?",

     "DELETE FROM " + 
     "    DB2OSC.DSN_WCC_REPORT_INDEXES " +
     "WHERE " +
     "    WLID = ?",
     
     "DELETE FROM " + 
     "     DB2OSC.DSN_VIEWREF_TABLE " +
     " WHERE " +
     "    QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES WHERE SRCID = ?)",

     "DELETE FROM " +
     "      DSN_VIEWREF_TABLE " +
     " WHERE " +
     "     QUERYNO = ? " +
     "     AND EXPLAIN_TIME = (SELECT " +
     "                         MAX(P.EXPLAIN_TIME) " +
     "                         FROM DSN_VIEWREF_TABLE P "+
     "                         WHERE P.QUERYNO = DSN_VIEWREF_TABLE.QUERYNO)",

     "DELETE FROM " + 
     "     DB2OSC.DSN_VIEWREF_TABLE " +
     " WHERE " +
     "    QUERYNO = ? " +
     "    AND EXPLAIN_TIME < ?",


     //4115
     "DELETE FROM " +
     "      DB2OSC.DSN_VIEWREF_TABLE " +
     " WHERE " +
     "     QUERYNO = ? ",

     "DELETE FROM " +
     "     DB2OSC.DSN_VIEWREF_TABLE " +
     " WHERE " +
     "     QUERYNO IN (SELECT INSTID FROM DSN_WCC_STATEMENT_INSTANCES " +
     "          WHERE WLID = ? AND LAST_UPDATE_TS BETWEEN ? AND ?)",

    "DELETE FROM " +
    "     DB2OSC.DSN_VIEWREF_TABLE " +
    " WHERE " +
    "    (QUERYNO, EXPLAIN_TIME) IN (SELECT DISTINCT STMT_ID, CACHED_TS FROM DSN_WCC_CAPTURE_TEMP_RESULT WHERE SRCID = ?)",

     //4118
     "DELETE FROM " +
     "     DB2OSC.DSN_WCC_STMT_INFO " +
     " WHERE " +
     "     INSTID IN (SELECT INSTID FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE WLID = :hostVar_0 AND LAST_UPDATE_TS BETWEEN :hostVar_1 AND :hostVar_2)",

 };
  
  /**
   * Looks up one statement by its number. For example, getSQL(1001) reads index 0, getSQL(2018)
   * reads 18 + 158 - 1 = 175, and getSQL(3005) reads 3005 - 3000 + 96 + 158 - 1 = 258. The string
   * is returned straight from the static array, so two calls with the same number yield the same
   * String object.
   */
  public static String getSQL(int sqlNo){
    // The index is not checked here. A number of 5000 or more, or 1000 and below, yields a
    // negative index, and a DELETE number past the last entry yields one beyond the array's end;
    // either case ends in an ArrayIndexOutOfBoundsException on the next line.
    int sqlIndex = translateSQLNo(sqlNo);
    // A number inside a block's range but past that block's last entry is not rejected and quietly
    // reads another group. For example, 1200 gives index 199, which lies among the UPDATE entries
    // rather than failing.
    return sqls[sqlIndex];
  }
  
  /**
   * Gives callers the whole table in index order, so they can scan or count statements without
   * knowing the numbering. The array object held by the class is itself returned, so any element a
   * caller assigns is what later getSQL calls return.
   */
  public static String []getSqls(){
    return sqls;
  }
  
  //Maps an SQL number to its array index: 158 SELECTs (1xxx), 96 UPDATEs (2xxx), 23 INSERTs (3xxx), then DELETEs (4xxx)
  private static int translateSQLNo(int sqlNo){
    // The value -1 survives only when sqlNo is 5000 or more, because no branch below matches. The
    // first branch also yields -1 for exactly 1000, and lower values for smaller numbers, such as
    // -2 for 999.
    int retValue = -1;
    // The branches are tested in ascending order, so each needs only an upper bound. The offset
    // added for a block is the total size of the blocks before it, minus one because numbering
    // starts at x001; for example, 4118 maps to 118 + 23 + 96 + 158 - 1 = 394. A round number
    // lands on the previous block's last slot: 2000 gives 157, the same as 1158, and 4000 gives
    // 276, the same as 3023.
    if (sqlNo < 2000){
      //SELECT statements
      retValue = sqlNo - 1000 - 1;
    } else if (sqlNo < 3000){
      //UPDATE statements
      retValue = sqlNo - 2000 +  158- 1;
    } else if (sqlNo < 4000){
      //INSERT statements
      retValue = sqlNo - 3000 +  96 + 158- 1;
    } else if (sqlNo < 5000){
      //DELETE statements
      retValue = sqlNo - 4000 + 23 + 96 + 158- 1;
    }
    // Hands back the raw index with no bounds check. As a private method, its only caller is
    // getSQL, which indexes the array with it directly.
    return retValue;
  }
}
