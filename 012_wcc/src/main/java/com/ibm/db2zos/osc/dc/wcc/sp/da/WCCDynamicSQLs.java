/*
 * Holds SQL text and command fragments, many of them incomplete, that callers finish by appending
 * something: an identifier, a quoted value closed with A, or a source id placed between an A and a
 * B part. Every value is a compile-time constant, so SCHEMA is folded into the other strings even
 * though it is declared later. Other classes inline these values when they are compiled.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * <p>
 * This class provides a set of static Strings representing dynamic SQL
 * statements and commands.
 * </p>
 *
 */
public class WCCDynamicSQLs {

	final static public String EXPLAIN_STMTCACHE_ALL = "EXPLAIN STMTCACHE ALL";

	/**
	 * Ends with a space so that a statement id can be appended directly, as in EXPLAIN STMTCACHE
	 * STMTID 42.
	 */
	final static public String EXPLAIN_STMTCACHE_STMTID = "EXPLAIN STMTCACHE STMTID ";
	
	
	/**
	 * Ends right after WHERE, so the caller must append the whole predicate.
	 */
	final static public String RETRIEVE_ID_FROM_STATEMENT_CACHE_TABLE = "SELECT STMT_ID FROM "
			+ WCCDynamicSQLs.SCHEMA + ".DSN_STATEMENT_CACHE_TABLE WHERE ";
	
	// the SRCID value is placed between the A and B parts
	final static public String INSERT_FROM_SELECT_RUNTIME_A = "INSERT INTO " + WCCDynamicSQLs.SCHEMA
	+ ".DSN_WCC_CAP_TMP_RS(SRCID, STMT_ID, CACHED_TS, EXPLAIN_TS, HASHKEY, STMT_TEXT,"
	+ " BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL,"
	+ " BIND_DEGRE, BIND_SQLRL, BIND_CHOLD, STAT_EXEC, STAT_GPAG, STAT_SYNR, STAT_WRIT,"
	+ " STAT_EROW, STAT_PROW, STAT_SORT, STAT_INDX, STAT_RSCN, STAT_PGRP, STAT_ELAP,"
	+ " STAT_CPU, STAT_SUS_SYNIO, STAT_SUS_LOCK, STAT_SUS_SWIT, STAT_SUS_GLCK,"
	+ " STAT_SUS_OTHR, STAT_SUS_OTHW, STAT_RIDLIMT, STAT_RIDSTOR, STAT_TS)" + " SELECT ";

	/**
	 * The select list matches the runtime insert columns by position: the appended SRCID value
	 * fills SRCID, and LENGTH(STMT_TEXT) fills HASHKEY. Joined as A + "7" + B, the text reads
	 * SELECT 7, STMT_ID, ... WHERE STMT_ID = ?, which leaves one marker for the statement id.
	 */
	final static public String INSERT_FROM_SELECT_RUNTIME_B = ", STMT_ID, CACHED_TS, EXPLAIN_TS, LENGTH(STMT_TEXT), STMT_TEXT, BIND_QUALIFIER,"
		+ " SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL,"
		+ " BIND_DEGRE, BIND_SQLRL, BIND_CHOLD, STAT_EXEC, STAT_GPAG, STAT_SYNR, STAT_WRIT,"
		+ " STAT_EROW, STAT_PROW, STAT_SORT, STAT_INDX, STAT_RSCN, STAT_PGRP, STAT_ELAP,"
		+ " STAT_CPU, STAT_SUS_SYNIO, STAT_SUS_LOCK, STAT_SUS_SWIT, STAT_SUS_GLCK,"
		+ " STAT_SUS_OTHR, STAT_SUS_OTHW, STAT_RIDLIMT, STAT_RIDSTOR, STAT_TS"
		+ " FROM " + WCCDynamicSQLs.SCHEMA + ".DSN_STATEMENT_CACHE_TABLE WHERE STMT_ID = ?";


	// the SRCID value is placed between the A and B parts
	final static public String INSERT_FROM_SELECT_A = "INSERT INTO " + WCCDynamicSQLs.SCHEMA
			+ ".DSN_WCC_CAP_TMP_RS(SRCID, STMT_ID, CACHED_TS, EXPLAIN_TS, HASHKEY, STMT_TEXT,"
			+ " BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL,"
			+ " BIND_DEGRE, BIND_SQLRL, BIND_CHOLD)" + " SELECT ";

	/**
	 * Pairs with INSERT_FROM_SELECT_A the same way as the runtime pair, but without the STAT_
	 * columns, so only the 16 identity and bind columns are copied.
	 */
	final static public String INSERT_FROM_SELECT_B = ", STMT_ID, CACHED_TS, EXPLAIN_TS, LENGTH(STMT_TEXT), STMT_TEXT, BIND_QUALIFIER,"
			+ " SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL,"
			+ " BIND_DEGRE, BIND_SQLRL, BIND_CHOLD"
			+ " FROM " + WCCDynamicSQLs.SCHEMA + ".DSN_STATEMENT_CACHE_TABLE WHERE STMT_ID = ?";

	final static public String GET_TIMESTAMP = "SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1";

	/**
	 * Ends with an opening quote, so the caller appends the value and then A to close the literal,
	 * as in SET CURRENT SQLID = 'X'.
	 */
	final static public String SET_SQLID = "SET CURRENT SQLID = '";

	final static public String GET_SQLID = "SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1";

	final static public String SET_SCHEMA = "SET CURRENT SCHEMA = '";

	final static public String GET_SCHEMA = "SELECT CURRENT SCHEMA FROM SYSIBM.SYSDUMMY1";

	/**
	 * Has no quote, so the caller supplies the full value with any quoting it needs.
	 */
	final static public String SET_PATH = "SET CURRENT PATH = ";

	final static public String GET_PATH = "SELECT CURRENT PATH FROM SYSIBM.SYSDUMMY1";

	final static public String SET_MQT = "SET CURRENT MAINTAINED TABLE TYPES ";

	final static public String GET_MQT = "SELECT CURRENT MAINTAINED TABLE TYPES FROM SYSIBM.SYSDUMMY1";

	final static public String SET_REFRESH_AGE = "SET CURRENT REFRESH AGE ";

	final static public String GET_REFRESH_AGE = "SELECT CURRENT REFRESH AGE FROM SYSIBM.SYSDUMMY1";

	final static public String SET_DEGREE = "SET CURRENT DEGREE = '";

	final static public String GET_DEGREE = "SELECT CURRENT DEGREE FROM SYSIBM.SYSDUMMY1";

	final static public String SET_PACKAGE_PATH = "SET CURRENT PACKAGE PATH = '";

	final static public String GET_PACKAGE_PATH = "SELECT CURRENT PACKAGE PATH FROM SYSIBM.SYSDUMMY1";

	final static public String A = "'";

	final static public String SCHEMA = "DB2OSC";

	final static public String DELIMITER = ":";

	final static public String PARAMETER_MARKER = "?";
	
	final static public String START_PROFILE = "-START PROFILE";
	
	final static public String DISPLAY_PROFILE = "-DISPLAY PROFILE";
	
	final static public String STOP_PROFILE = "-STOP PROFILE";
	
	/**
	 * All three parameter markers must be bound before the call runs.
	 */
	final static public String REMOVE_TASK = "CALL SYSPROC.ADMIN_TASK_REMOVE(?, ?, ?)";
}
