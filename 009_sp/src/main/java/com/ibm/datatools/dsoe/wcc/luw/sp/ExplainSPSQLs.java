/*
 * Maps integer numbers to SQL texts, building every text once in the static initializer and
 * handing it out through getSQL. Each table name is prefixed with the value that
 * OQT_LUW_GLOBAL_SCHEMA holds when the class is initialized. The queries read workload task rows,
 * statement instances joined with their texts and sources, and the catalog rows for
 * EXPLAIN_INSTANCE. The insert and update statements record error messages and explain handles,
 * and they track the explain count and status. The last three entries call the SYSPROC explain
 * procedures. Callers bind the ? markers by position, in the order they appear in each text.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so the texts are reached through the class without creating an instance.
 */
public class ExplainSPSQLs
{
	/**
	 * SQL_MAP: the integer key identifies the statement, the value is the SQL text. <br>
	 * Queries use keys below 51, insert statements 51 and up, updates 101 and up, stored
	 * procedure calls 151 and up. <br>
	 */

	// The OQT LUW global schema name
	public static String						OQT_LUW_GLOBAL_SCHEMA	= "SYSTOOLS";

	/**
	 * Filled by the static block that follows, which stores finished strings, so changing
	 * OQT_LUW_GLOBAL_SCHEMA afterwards does not alter them. Numbers that were never put, such as
	 * 23 to 50, have no entry.
	 */
	static Map<Integer, String>					SQL_MAP					= new HashMap<Integer, String>();
	// query workload identifier based on taskid
	static
	{
		// FETCH FIRST ROW ONLY returns at most one WLID for the bound TASKID. Entries 2, 9 and 10
		// use the same shape to read CONFIGURATION, STATUS and EXPLAINED_STATEMENTS from that task
		// row.
		SQL_MAP.put(
				1,
				new StringBuilder()
				.append(" SELECT ")
				.append("     WLID ")
				.append("FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_TASK T")
				.append(" WHERE")
				.append("     T.TASKID = ?")
				.append(" FETCH FIRST ROW ONLY ")
				.append(" FOR READ ONLY ")
				.toString());
		// query workload collect Configuration based on taskid
		SQL_MAP.put(
				2,
				new StringBuilder()
				.append(" SELECT ")
				.append("     CONFIGURATION AS CONFIG")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_TASK T")
				.append(" WHERE")
				.append("     T.TASKID = ?")
				.append(" FETCH FIRST ROW ONLY ")
				.append(" FOR READ ONLY ")
				.toString());
		// query the statement instance based on wlid
		SQL_MAP.put(
				3,
				new StringBuilder()
				.append(" SELECT INSTID, ")
				.append("     EXECUTABLE_ID, ")
				.append("     MEMBER ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE ")
				.append("     WLID = ? ")
				.append(" ORDER BY INSTID ")
				.append(" FOR READ ONLY ")
				.toString());
		// query statement instance combined with statement text using wlid
		SQL_MAP.put(
				4,
				new StringBuilder()
				.append(" SELECT ")
				.append("     I.INSTID AS INSTID")
				.append("     , I.DEFAULT_SCHEMA AS SCHEMA")
				.append("     , T.STMT_TEXT AS TEXT")
				.append("     , T.STMT_TEXT_LONG AS STMT_TEXT_LONG")
				.append("     , S.TYPE AS TYPE")
				.append(" FROM ")
				.append("    ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE I, ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_TEXT T, ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_SOURCE S ")
				.append(" WHERE ")
				.append("     I.WLID = ? ")
				.append("     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID ")
				.append("     AND I.WLID = S.WLID ")
				.append("     AND I.SRCID = S.SRCID ")
				.append(" ORDER BY I.INSTID ")
				.append(" FOR READ ONLY ")
				.toString());
		// Get the table creator of table EXPLAIN_INSTANCE for a given creator
		SQL_MAP.put(
				5,
				" SELECT "
				+ " CREATOR "
				+ " FROM "
				+ " SYSIBM.SYSTABLES"
				+ " WHERE "
				+ " NAME = 'EXPLAIN_INSTANCE' "
				+ " AND CREATOR = ? "
				+ " FOR READ ONLY ");
		// Get the table creator of table EXPLAIN_INSTANCE, SYSTOOLS
		SQL_MAP.put(
				6,
				" SELECT "
				+ " CREATOR "
				+ " FROM "
				+ " SYSIBM.SYSTABLES"
				+ " WHERE "
				+ " NAME = 'EXPLAIN_INSTANCE' "
				+ " AND CREATOR = 'SYSTOOLS' "
				+ " FOR READ ONLY ");
		// Get the table creator of table EXPLAIN_INSTANCE
		SQL_MAP.put(
				7,
				" SELECT "
				+ " CREATOR "
				+ " FROM "
				+ " SYSIBM.SYSTABLES"
				+ " WHERE "
				+ " NAME = 'EXPLAIN_INSTANCE' "
				+ " ORDER BY CREATOR "
				+ " FOR READ ONLY ");
		// query the statement instance for explain
		SQL_MAP.put(
				8,
				new StringBuilder()
				.append(" SELECT ")
				.append("I.INSTID AS INSTID")
				.append("       , I.DEFAULT_SCHEMA AS SCHEMA")
				.append("       , T.STMT_TEXT AS TEXT")
				.append("       , T.STMT_TEXT_LONG AS STMT_TEXT_LONG")
				.append("       , S.TYPE AS TYPE ")
				.append(" FROM  ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE I, ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_TEXT T, ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_SOURCE S ")
				.append(" WHERE ")
				.append("  I.WLID =  ? ")
				.append("     AND I.EXPLAIN_STATUS = 0 ")
				.append("     AND I.STMT_TEXT_ID = T.STMT_TEXT_ID ")
				.append("     AND I.WLID = S.WLID ")
				.append("     AND I.SRCID = S.SRCID ")
				.append(" ORDER BY I.INSTID ")
				.append(" FOR READ ONLY ")
				.toString());
		// Get the status of the task
		SQL_MAP.put(
				9,
				new StringBuilder()
				.append(" SELECT ")
				.append("     STATUS AS STATUS ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_TASK T")
				.append(" WHERE")
				.append("     T.TASKID = ?")
				.append(" FETCH FIRST ROW ONLY ")
				.append(" FOR READ ONLY ")
				.toString());
		// query the number of explained statements
		SQL_MAP.put(
				10,
				new StringBuilder()
				.append(" SELECT ")
				.append("     EXPLAINED_STATEMENTS ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_TASK T")
				.append(" WHERE")
				.append("     T.TASKID = ?")
				.append(" FETCH FIRST ROW ONLY ")
				.append(" FOR READ ONLY ")
				.toString());
		// check if the temp table QT_WCC_TEMP_EXPLAIN_HANDLE has records giving
		// the workload
		SQL_MAP.put(
				11,
				new StringBuilder()
				.append(" SELECT COUNT(*) AS COUNT ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_TEMP_EXPLAIN_HANDLE ")
				.append(" WHERE WLID = ? ")
				.toString());
		// find the default schema of a statement instance
		SQL_MAP.put(
				12,
				new StringBuilder()
				.append(" SELECT DEFAULT_SCHEMA ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Entries 13 to 19 each read a single column of one statement instance, matched by INSTID.
		// Unlike the workload queries, they carry no FOR READ ONLY, ORDER BY or row limit.
		SQL_MAP.put(
				13,
				new StringBuilder()
				.append(" SELECT DEGREE ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading OPTPROFILENAME.
		SQL_MAP.put(
				14,
				new StringBuilder()
				.append(" SELECT OPTPROFILENAME ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading MAINTAINED_TABLE_TYPE.
		SQL_MAP.put(
				15,
				new StringBuilder()
				.append(" SELECT MAINTAINED_TABLE_TYPE ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading REFRESHAGE.
		SQL_MAP.put(
				16,
				new StringBuilder()
				.append(" SELECT REFRESHAGE ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading FUNC_PATH.
		SQL_MAP.put(
				17,
				new StringBuilder()
				.append(" SELECT FUNC_PATH ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading QUERYOPT.
		SQL_MAP.put(
				18,
				new StringBuilder()
				.append(" SELECT QUERYOPT ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Same pattern as 13, reading ISOLATION.
		SQL_MAP.put(
				19,
				new StringBuilder()
				.append(" SELECT ISOLATION ")
				.append(" FROM ")
				.append("     ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE INSTID = ? ")
				.toString());
		// Lists every instance of a workload with its stored EXPLAIN_DB_ENV in INSTID order. Entry
		// 104 writes that column back for one INSTID.
		SQL_MAP.put(
				20,
				new StringBuilder()
				.append(" SELECT INSTID, ")
				.append("      EXPLAIN_DB_ENV ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE ")
				.append("     WLID = ? ")
				.append(" ORDER BY INSTID ")
				.append(" FOR READ ONLY ")
				.toString());
		// Same columns and order as entry 3, but only rows with EXPLAIN_STATUS = 0 are returned,
		// the same way entry 8 narrows entry 4.
		SQL_MAP.put(
				21,
				new StringBuilder()
				.append(" SELECT INSTID, ")
				.append("     EXECUTABLE_ID, ")
				.append("     MEMBER ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE ")
				.append("      WLID = ? ")
				.append("  AND EXPLAIN_STATUS = 0 ")
				.append(" ORDER BY INSTID ")
				.append(" FOR READ ONLY ")
				.toString());
		// Returns the package schema, name, version and section number of each instance of the
		// bound workload, ordered by INSTID so that results line up with entries 3 and 20.
		SQL_MAP.put(
				22,
				new StringBuilder()
				.append(" SELECT INSTID, ")
				.append("     PKGSCHEMA, ")
				.append("     PKGNAME, ")
				.append("     PKGVERSION, ")
				.append("     SECTION_NUMBER ")
				.append(" FROM ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ")
				.append(" WHERE ")
				.append("      WLID = ? ")
				.append(" ORDER BY INSTID ")
				.append(" FOR READ ONLY ")
				.toString());

		// Insert and update statements
		SQL_MAP.put(
				51,
				new StringBuilder()
				.append("INSERT INTO ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_ERROR_MESSAGE")
				.append("(TASKID, INSTID, WLID, SRCID, MESSAGE_ID, TOKEN_1, TOKEN_2, TOKEN_3, TOKEN_4) ")
				.append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)")
				.toString());
		// Adds one row to QT_WCC_TEMP_EXPLAIN_HANDLE, the table that entry 11 counts per WLID. The
		// nine markers follow the listed column order, INSTID first and SECTNO last.
		SQL_MAP.put(
				52,
				new StringBuilder()
				.append("INSERT INTO ")
				.append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_TEMP_EXPLAIN_HANDLE ")
				.append(
						"(INSTID, WLID, EXPLAIN_REQUESTER, EXPLAIN_TIME, SOURCE_NAME, SOURCE_SCHEMA, SOURCE_VERSION, STMTNO, SECTNO) ")
				.append("VALUES ")
				.append("(?, ?, ?, ?, ?, ?, ?, ?, ?)")
				.toString());
		// Update the number of explained statements in the task table
		SQL_MAP.put(
				101,
				new StringBuilder()
				.append(" UPDATE ").append(" ").append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_WORKLOAD_TASK ").append(" SET ").append(" EXPLAINED_STATEMENTS = ? ")
				.append(" WHERE ").append(" TASKID = ? ").toString());
		// Sets EXPLAIN_STATUS for every instance of a workload in one statement, whereas entry 103
		// sets it for one INSTID. Binding 0 makes all those instances match the EXPLAIN_STATUS = 0
		// filter of entries 8 and 21 again.
		SQL_MAP.put(
				102,
				new StringBuilder()
				.append(" UPDATE ").append(" ").append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ").append(" SET ").append(" EXPLAIN_STATUS = ? ")
				.append(" WHERE ").append(" WLID = ? ").toString());
		// Update the explain status of a statement object in statement instance
		// table based on instid
		SQL_MAP.put(
				103,
				new StringBuilder()
				.append(" UPDATE ").append(" ").append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ").append(" SET ").append(" EXPLAIN_STATUS = ? ")
				.append(" WHERE ").append(" INSTID = ? ").toString());
		// Update the database environment of a statement object in statement
		// instance table
		SQL_MAP.put(
				104,
				new StringBuilder()
				.append(" UPDATE ").append(" ").append(OQT_LUW_GLOBAL_SCHEMA)
				.append(".QT_WCC_STMT_INSTANCE ").append(" SET ").append(" EXPLAIN_DB_ENV = ? ")
				.append(" WHERE ").append(" INSTID = ? ").toString());
		// These texts are plain literals rather than being built with the schema field, because
		// the procedures are named in SYSPROC. Each call takes ten markers.
		SQL_MAP.put(
				151,
				" CALL SYSPROC.EXPLAIN_FROM_SECTION(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
		// Same ten-marker form as entry 151, for EXPLAIN_FROM_ACTIVITY.
		SQL_MAP.put(
				152,
				" CALL SYSPROC.EXPLAIN_FROM_ACTIVITY(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
		// Same ten-marker form as entry 151, for EXPLAIN_FROM_CATALOG.
		SQL_MAP.put(
				153,
				" CALL SYSPROC.EXPLAIN_FROM_CATALOG( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) ");
	}

	/**
	 * The int is boxed to an Integer for the HashMap lookup. Any number not put in the static
	 * block, for example 0 or 23, yields null, so callers must use only the defined numbers.
	 */
	public static String getSQL(int sqlNo)
	{
		return SQL_MAP.get(sqlNo);
	}
}
