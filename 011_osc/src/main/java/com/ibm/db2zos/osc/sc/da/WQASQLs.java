/*
 * Keeps a fixed, position-addressed table of Db2 SQL text for the DSN_WQA session, statement,
 * exception, warning and reference tables, and hands out entries by number. The entries read a
 * session, its statements, exceptions, warnings, warning line references and per-session summary
 * counts. They also insert into each table, update and delete sessions, fetch the highest session
 * id and read the current timestamp. getSQL returns one entry after an upper-bound check, and
 * getSqls exposes the whole table. The array position is the only link between a caller's sqlNo
 * and its statement.
 */
package com.ibm.db2zos.osc.sc.da;

import java.security.InvalidParameterException;

/**
 * The purpose of this class is to centrally manage the SQL statements 
 * needed for accessing DSN_WQA_XXXXXXX tables, indexed by sqlNo.
 */
public class WQASQLs {
	/**
	 * Array position is the sqlNo, so each //sqlNo label must match its slot; inserting or
	 * removing an entry renumbers every later statement for all callers, while appending keeps
	 * existing numbers. The :NAME markers stay in the text for whatever executes it to bind.
	 * Summary queries 5 and 6 left-outer-join warnings and exceptions onto a session, so a session
	 * with neither still yields a row. They count DISTINCT statement ids because joining both
	 * tables multiplies rows per statement. Query 5 counts distinct instances and query 6 distinct
	 * statement texts, and both inner-join DSN_WCC_STMT_INSTS on WLID.
	 */
	private static final String sqls[] = {
		//sqlNo: 0
		"SELECT DB2OE.DSN_WQA_SESSION.SESSIONID       , DB2OE.DSN_WQA_SESSION.WLID       , DB2OE.DSN_WQA_SESSION.BEGINTIMESTAMP       , DB2OE.DSN_WQA_SESSION.ENDTIMESTAMP       , DB2OE.DSN_WQA_SESSION.STATUS       , DB2OE.DSN_WQA_SESSION.FINISHED FROM DB2OE.DSN_WQA_SESSION WHERE DB2OE.DSN_WQA_SESSION.SESSIONID = :SESSIONID",	
		//sqlNo: 1
		"SELECT A.STMTID, B.QUALIFIER, B.STMT_TEXT, A.STATUS, A.ANNOTATEINFO 	 FROM DB2OE.DSN_WQA_STMT AS A  , DB2OSC.DSN_WCC_STMT_TEXTS AS B  ,  DB2OSC.DSN_WCC_STMT_INSTS AS C WHERE  	B.STMT_TEXT_ID=C.STMT_TEXT_ID AND 	C.INSTID=A.STMTID AND A.SESSIONID =0						 ORDER BY A.STMTID           ",
		//sqlNo: 2
		"SELECT A.STMTID, B.STMT_TEXT, A.MESSAGECODE, A.MESSAGETEXT FROM DB2OE.DSN_WQA_EXCEPTION AS A 	, DB2OSC.DSN_WCC_STMT_TEXTS AS B  	, DB2OSC.DSN_WCC_STMT_INSTS AS C WHERE 		A.SESSIONID = :SESSIONID 		AND A.STMTID=C.INSTID 		AND B.STMT_TEXT_ID=C.STMT_TEXT_ID ORDER BY A.STMTID",
		//sqlNo: 3
		"SELECT DB2OE.DSN_WQA_WARNING.WARNINGID       , DB2OE.DSN_WQA_WARNING.STMTID       , DB2OE.DSN_WQA_WARNING.MSGRESID       , DB2OE.DSN_WQA_WARNING.MSGRESBND       , DB2OE.DSN_WQA_WARNING.MESSAGETOKENS       , DB2OE.DSN_WQA_WARNING.EXPLAINID       , DB2OE.DSN_WQA_WARNING.SEVERITY       , DB2OE.DSN_WQA_WARNING.RULENAME       , DB2OE.DSN_WQA_WARNING.RULELEVEL       , DB2OE.DSN_WQA_WARNING.CONFIDENCE       , DB2OE.DSN_WQA_WARNING.RECOMMENDATIONTYPE FROM DB2OE.DSN_WQA_WARNING WHERE ( DB2OE.DSN_WQA_WARNING.SESSIONID = :SESSIONID        AND DB2OE.DSN_WQA_WARNING.STMTID IN ( SELECT DB2OE.DSN_WQA_STMT.STMTID                                               FROM DB2OE.DSN_WQA_STMT                                               WHERE DB2OE.DSN_WQA_STMT.SESSIONID = :SESSIONID                                             )      ) ORDER BY DB2OE.DSN_WQA_WARNING.STMTID ASC          , DB2OE.DSN_WQA_WARNING.WARNINGID ASC ",
		//sqlNo: 4
		"SELECT DB2OE.DSN_WQA_WL_REF.WARNINGID       , DB2OE.DSN_WQA_WL_REF.LINENO FROM DB2OE.DSN_WQA_WL_REF WHERE DB2OE.DSN_WQA_WL_REF.WARNINGID IN ( SELECT DB2OE.DSN_WQA_WARNING.WARNINGID                                                     FROM DB2OE.DSN_WQA_WARNING                                                      WHERE ( DB2OE.DSN_WQA_WARNING.SESSIONID = :SESSIONID                                                             AND DB2OE.DSN_WQA_WARNING.STMTID IN ( SELECT DB2OE.DSN_WQA_STMT.STMTID                                                                                                    FROM DB2OE.DSN_WQA_STMT WHERE DB2OE.DSN_WQA_STMT.SESSIONID = :SESSIONID                                                                                                 )                                                           )                                                     ) ORDER BY DB2OE.DSN_WQA_WL_REF.WARNINGID ASC          , DB2OE.DSN_WQA_WL_REF.LINENO ASC ",
		//sqlNo: 5
		"SELECT A.SESSIONID       , A.WLID       , A.BEGINTIMESTAMP       , A.ENDTIMESTAMP       , A.STATUS       , COUNT( DISTINCT D.INSTID ) AS TOTALSTMTS       , A.FINISHED       , COUNT( DISTINCT( B.STMTID ) ) AS STMTWITHWARNINGS       , COUNT( DISTINCT( C.STMTID ) ) AS STMTWITHEXCEPTIONS FROM DB2OE.DSN_WQA_SESSION AS A     LEFT OUTER JOIN DB2OE.DSN_WQA_WARNING AS B ON A.SESSIONID = B.SESSIONID     LEFT OUTER JOIN DB2OE.DSN_WQA_EXCEPTION AS C ON A.SESSIONID = C.SESSIONID     , DB2OSC.DSN_WCC_STMT_INSTS AS D WHERE ( A.WLID = D.WLID        AND A.SESSIONID = :SESSIOINID      ) GROUP BY A.SESSIONID         , A.WLID         , A.BEGINTIMESTAMP         , A.ENDTIMESTAMP         , A.STATUS         , A.FINISHED",
		//sqlNo: 6
		"SELECT A.SESSIONID       , A.WLID, A.BEGINTIMESTAMP, A.ENDTIMESTAMP, A.STATUS, COUNT( DISTINCT D.STMT_TEXT_ID  ) AS TOTALSTMTS, A.FINISHED, COUNT(  DISTINCT B.STMTID  ) AS STMTWITHWARNINGS, COUNT(  DISTINCT C.STMTID ) AS STMTWITHEXCEPTIONS FROM DB2OE.DSN_WQA_SESSION AS A LEFT OUTER JOIN DB2OE.DSN_WQA_WARNING AS B ON A.SESSIONID = B.SESSIONID LEFT OUTER JOIN DB2OE.DSN_WQA_EXCEPTION AS C ON A.SESSIONID = C.SESSIONID,DB2OSC.DSN_WCC_STMT_INSTS AS D WHERE	 A.WLID = D.WLID AND A.SESSIONID IN ( SELECT DB2OE.DSN_WQA_SESSION.SESSIONID                              FROM DB2OE.DSN_WQA_SESSION                             WHERE DB2OE.DSN_WQA_SESSION.WLID =:WLID                      )GROUP BY A.SESSIONID         , A.WLID         , A.BEGINTIMESTAMP         , A.ENDTIMESTAMP         , A.STATUS         , A.FINISHED ORDER BY A.BEGINTIMESTAMP ASC ",
		//sqlNo: 7
		"INSERT INTO 			 DB2OE.DSN_WQA_SESSION VALUES (:SESSIONID,:WLID,:BEGINTIMESTAMP,:ENDTIMESTAMP,:STATUS,:FINISHED)",
		//sqlNo: 8
		" INSERT INTO 		 DB2OE.DSN_WQA_STMT VALUES (:SESSIONID,:STMTID,:STATUS,:ANNOTATEINFO,DEFAULT)",
		//sqlNo: 9
		" INSERT INTO DB2OE.DSN_WQA_EXCEPTION VALUES(:SESSIONID,:STMTID,:MESSAGECODE,:MESSAGETEXT)",
		//sqlNo: 10
		" INSERT INTO DB2OE.DSN_WQA_SR_REF VALUES (:SESSIONID,:RULENAME)",
		//sqlNo: 11		
		" INSERT INTO DB2OE.DSN_WQA_WARNING VALUES (:WARNINGID,:SESSIONID,:STMTID,:MESSAGE,:EXPLAINID,:SEVERITY,:RULENAME,:RULELEVEL,:CONFIDENCE,:RECOMMENDATIONTYPE,DEFAULT)",
		//sqlNo: 12
		" INSERT INTO DB2OE.DSN_WQA_WL_REF VALUES (:WARNINGID,:LINENO)",
		//sqlNo: 13
		" SELECT MAX(SESSIONID) FROM DB2OE.DSN_WQA_SESSION ",
		//sqlNo: 14
		"UPDATE	 DB2OE.DSN_WQA_SESSION SET ENDTIMESTAMP=:ENDTIMESTAMP,STATUS=:STATUS,FINISHED=:FINISHED WHERE SESSIONID=:SESSIONID",
		//sqlNo: 15
		" SELECT CURRENT TIMESTAMP AS TIMESTAMP  FROM  SYSIBM.SYSDUMMY1",
		//sqlNo: 16
		"DELETE FROM DB2OE.DSN_WQA_SESSION WHERE SESSIONID=:SESSIONID",
		//sqlNo: 17
		"DELETE FROM DB2OE.DSN_WQA_SESSION WHERE WLID=:WLID",
		//sqlNo: 18
		"SELECT STATUS FROM DB2OE.DSN_WQA_SESSION WHERE SESSIONID=:SESSIONID",
		//sqlNo: 19
		"INSERT INTO DB2OE.DSN_WQA_SR_REF VALUES(:SESSIONID,:RULENAME)",
		//sqlNo: 20 
		"SELECT SESSIONID,RULENAME 	FROM DB2OE.DSN_WQA_SR_REF 	WHERE SESSIONID IN (SELECT SESSIONID FROM DB2OE.DSN_WQA_SESSION WHERE WLID=:WLID) ORDER BY SESSIONID",
		//sqlNo: 21
		"SELECT A.STMTID, B.QUALIFIER, A.STATUS, A.ANNOTATEINFO  FROM DB2OE.DSN_WQA_STMT AS A  , DB2OSC.DSN_WCC_STMT_TEXTS AS B  ,  DB2OSC.DSN_WCC_STMT_INSTS AS C WHERE  	B.STMT_TEXT_ID=C.STMT_TEXT_ID AND 	C.INSTID=A.STMTID AND A.SESSIONID =0						 ORDER BY A.STMTID           ",
		//sqlNo: 22
		"SELECT B.STMT_TEXT FROM DB2OE.DSN_WQA_STMT AS A  , DB2OSC.DSN_WCC_STMT_TEXTS AS B  ,  DB2OSC.DSN_WCC_STMT_INSTS AS C WHERE  	B.STMT_TEXT_ID=C.STMT_TEXT_ID AND 	C.INSTID=A.STMTID AND A.SESSIONID =0						 ORDER BY A.STMTID           "
	};

	/**
	 * Looks up one statement by its position and returns the stored string itself, with its :NAME
	 * markers unresolved; valid numbers run from 0 to sqls.length - 1, which is 0 to 22 for the 23
	 * entries.
	 */
	public static String getSQL(final int sqlNo)	{
			
		// Only the upper bound is tested here. With 23 entries, getSQL(23) throws
		// InvalidParameterException with the message "sqlNo should be less than 23". That
		// exception extends IllegalArgumentException, so callers need not declare it. A negative
		// sqlNo passes this test and fails at the array access with ArrayIndexOutOfBoundsException
		// instead.
		if (sqlNo >= sqls.length) {
			throw new 	InvalidParameterException("sqlNo should be less than "+ String.valueOf(sqls.length));
		}
		
		return sqls[sqlNo];
	}

	/**
	 * Hands back the backing array itself rather than a copy, so every caller shares it with
	 * getSQL; callers must only read it, because writing an element would change what getSQL
	 * returns from then on.
	 */
	public static String[] getSqls() {
		return sqls;
	}
}
