/*
 * Shared constants for the explain feature: menu text, database type codes, special-register
 * names, preference keys, stored-procedure status codes, product and version strings, SQLSTATE
 * values, and two sets of explain-table index codes each paired with a literal table name. Nothing
 * here is computed. DataUtil.SPExists compares a connection's product name against DB2_ZSERIES and
 * DB2_LUW with equals.
 */
package com.ibm.datatools.visualexplain.data.util;

public class SPConstants {


	public static final String MENU_ITEM = "Explain SQL/XQuery";

	/**
	 * Database type codes start at 0 for no database, and each type has a distinct value.
	 */
	public static final int	DBTYPE_NONE  = 0;
	public static final int DBTYPE_DB2ZOS = 1;
	public static final int	DBTYPE_DB2LUW = 2;
	public static final int DBTYPE_IDS = 3;

	public static final String	P_DB_DFT = "<database default>";

	/**
	 * Special-register names stored as the register words themselves; several contain spaces, such
	 * as "QUERY OPTIMIZATION", so they only match as whole strings.
	 */
	public static final String REG_DEGREE = "DEGREE";
    public static final String REG_MQT = "MQT";
    public static final String REG_MQT_AGE = "MQT_AGE";
    public static final String REG_SCHEMA = "SCHEMA";
    public static final String REG_SQLID = "SQLID";
    public static final String REG_USER = "USER";

    // REGISTER Values
    public static final String REG_PATH = "PATH";
    public static final String REG_QUERY_OPT = "QUERY OPTIMIZATION";
    public static final String REG_OPT_PROF = "OPTIMIZATION PROFILE";
    public static final String REG_ISOLATION = "ISOLATION";
    public static final String REG_FED_ASYNC = "FEDERATED ASYNCHRONY";
    public static final String REG_COLLATION = "COLLATION";
    public static final String REG_EXTDIRECIVES = "EXTDIRECTIVES";
    public static final String REG_OPTCOMPIND = "OPTCOMPIND";
    public static final String REG_OPTIMLEVEL = "OPTIMLEVEL";
    public static final String REG_OPT_GOAL = "OPT_GOAL";
    public static final String REG_PDQPRIORITY = "PDQPRIORITY";

    /**
     * Preference store keys grouped by the platform prefixes zos, luw and ids; every key string
     * differs, so settings of different platforms do not overwrite each other.
     */
    public static final String P_ZOS_CURRENT_DEGREE = "zosCurrentDegreePreference";
	public static final String P_ZOS_CURRENT_MTTFO = "zosCurrentMTTFOPreference";
	public static final String P_ZOS_CURRENT_REFRESH_AGE = "zosCurrentRefreshAgePreference";
	public static final String P_ZOS_CURRENT_SCHEMA = "zosCurrentSchemaPreference";
	public static final String P_ZOS_CURRENT_SQLID = "zosCurrentSQLIDPreference";

	public static final String P_LUW_CURRENT_DEGREE = "luwCurrentDegreePreference";
	public static final String P_LUW_CURRENT_MTTFO = "luwCurrentMTTFOPreference";
	public static final String P_LUW_CURRENT_REFRESH_AGE = "luwCurrentRefreshAgePreference";
	public static final String P_LUW_CURRENT_SCHEMA = "luwCurrentSchemaPreference";
	public static final String P_LUW_CURRENT_USER = "luwCurrentUserPreference";
	public static final String P_LUW_CURRENT_FED_ASYNC = "luwCurrentFedAsyncPreference";
	public static final String P_LUW_CURRENT_OPT_PROF = "luwCurrentOptProfPreference";
	public static final String P_LUW_CURRENT_ISOLATION = "luwCurrentIsolationPreference";
	public static final String P_LUW_CURRENT_PATH = "luwCurrentPathPreference";
	public static final String P_LUW_CURRENT_QUERY_OPT = "luwCurrentQueryOptPreference";

	public static final String p_IDS_COLLATION = "idsCollationPreference";
	public static final String p_IDS_OPT_GOAL = "idsOptgoalPreference";
	public static final String p_IDS_OPTIMLEVEL = "idsOptimLevelPreference";
	public static final String p_IDS_OPTCOMPIND = "idsOptCompIndPreference";
	public static final String p_IDS_EXTDIRECTIVES = "idsExtDirectivesPreference";
	public static final String p_IDS_PDQPRIORITY= "idsPdqPriorityPreference";
	public static final String SP_TRACE_FILE = "sp.trc";

	/**
	 * Seven consecutive status codes from -99999 to -99993, each distinct, so a result can be
	 * matched against them by equality.
	 */
	public static final int	SP_NO_DATA = -99999;
	public static final int	SP_NO_PLANTABLE = -99998;
	public static final int	SP_PKG_NOT_BOUND = -99997;
	public static final int	SP_EXECUTE_ERROR = -99996;
	public static final int	SP_EXECUTE_WARNING = -99995;
	public static final int SP_CLIENT_API_NOT_SUPPORTED = -99994;
	public static final int SP_CLIENT_API_FAILED = -99993;

	/**
	 * SPExists compares these with equals, so matching DB2_LUW does not also match DB2_ZSERIES
	 * even though one string begins with the other.
	 */
	public static final String DB2_ZSERIES		= "DB2 UDB zSeries";
	public static final String DB2_LUW		= "DB2 UDB";
	public static final String IDS = "Informix";

	/**
	 * DB_V9 and DB2_ZOS_V91 hold the same text, so comparing against either gives the same result.
	 */
	public static final String DB_V9 = "V9";
	public static final String DB2_ZOS_V91	= "V9";
	public static final String VE_SP_MAJOR_VERSION = "1";
	public static final String VE_SP_MINOR_VERSION = "0";
	public static final String VE_SP_REQUESTED_LOCALE = "UTF-8";

	/**
	 * At seven characters, SQLSTATE_UNKNOWN cannot equal any five-character SQLSTATE such as
	 * SQLSTATE_OK.
	 */
	public static final String	SQLSTATE_UNKNOWN = "UNKNOWN";

	public static final String	SQLSTATE_OK = "00000";
	/**
	 * Table indexes 0 through 13, each with a matching _LITERAL name below; adding a table means
	 * extending both lists.
	 */
	public static final int PLAN_TABLE = 0;
    public static final int DSN_STATEMNT_TABLE = 1;
    public static final int DSN_FUNCTION_TABLE = 2;
    public static final int DSN_PREDICAT_TABLE = 3;
    public static final int DSN_STRUCT_TABLE = 4;
    public static final int DSN_PGROUP_TABLE = 5;
    public static final int DSN_PTASK_TABLE = 6;
    public static final int DSN_FILTER_TABLE = 7;
    public static final int DSN_DETCOST_TABLE = 8;
    public static final int DSN_SORT_TABLE = 9;
    public static final int DSN_SORTKEY_TABLE = 10;
    public static final int DSN_PGRANGE_TABLE = 11;
    public static final int DSN_VIEWREF_TABLE = 12;
    public static final int DSN_QUERY_TABLE = 13;




    /**
     * A second index range from 0 to 5 that reuses values of the list above, so an index only has
     * meaning together with the list it comes from; the trailing comments name the table each one
     * refers to.
     */
    public static final int DSNFXNTS   = 0;  // DSN_FUNCTION_TABLE
    public static final int DSNPGRTS   = 1;  // DSN_PGROUP_TABLE
    public static final int DSNPTKTS   = 2;  // DSN_PTASK_TABLE
    public static final int DSNEXPTS   = 3;  // PLAN_TABLE
    public static final int DSNQRYTS   = 4;  // DSN_QUERY_TABLE
    public static final int DSNLOBT2   = 5;


    /**
     * The only index in its range, paired with DSNDWBDB_LITERAL.
     */
    public static final int DSNDWBDB   = 0;  // DWBDB

    /**
     * Names paired by prefix with the index constants above; for example, index PLAN_TABLE 0 goes
     * with PLAN_TABLE_LITERAL.
     */
    public static final String PLAN_TABLE_LITERAL = "PLAN_TABLE";
    public static final String DSN_STATEMNT_TABLE_LITERAL = "DSN_STATEMNT_TABLE";
    public static final String DSN_FUNCTION_TABLE_LITERAL = "DSN_FUNCTION_TABLE";
    public static final String DSN_PREDICAT_TABLE_LITERAL = "DSN_PREDICAT_TABLE";
    public static final String DSN_STRUCT_TABLE_LITERAL = "DSN_STRUCT_TABLE";
    public static final String DSN_PGROUP_TABLE_LITERAL = "DSN_PGROUP_TABLE";
    public static final String DSN_PTASK_TABLE_LITERAL = "DSN_PTASK_TABLE";
    public static final String DSN_FILTER_TABLE_LITERAL = "DSN_FILTER_TABLE";
    public static final String DSN_DETCOST_TABLE_LITERAL = "DSN_DETCOST_TABLE";
    public static final String DSN_SORT_TABLE_LITERAL = "DSN_SORT_TABLE";
    public static final String DSN_SORTKEY_TABLE_LITERAL = "DSN_SORTKEY_TABLE";
    public static final String DSN_PGRANGE_TABLE_LITERAL = "DSN_PGRANGE_TABLE";
    public static final String DSN_VIEWREF_TABLE_LITERAL = "DSN_VIEWREF_TABLE";
    public static final String DSN_QUERY_TABLE_LITERAL = "DSN_QUERY_TABLE";

    /**
     * Names for the second index range, each equal to its constant's own name, such as
     * DSNEXPTS_LITERAL for DSNEXPTS 3.
     */
    public static final String DSNFXNTS_LITERAL = "DSNFXNTS";
    public static final String DSNPGRTS_LITERAL = "DSNPGRTS";
    public static final String DSNPTKTS_LITERAL = "DSNPTKTS";
    public static final String DSNEXPTS_LITERAL = "DSNEXPTS";
    public static final String DSNQRYTS_LITERAL = "DSNQRYTS";
    public static final String DSNLOBT2_LITERAL = "DSNLOBT2";

    public static final String DSNDWBDB_LITERAL  = "DSNDWBDB";
}
