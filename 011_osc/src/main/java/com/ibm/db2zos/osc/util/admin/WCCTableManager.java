/*
 * Creates, checks, repairs and drops the WCC tables, their aliases and the explain tables in the
 * DB2OSC database of a DB2 server. enable first runs checkDbAndTs, which creates the database and
 * any absent table spaces. It then has ExplainTableManager build the explain tables, and enableWCC
 * creates each WCC table that the status lists as missing before adding aliases under DB2OSCA;
 * disable drops them again. The presence and format of each table come from
 * updatetTableStatusFromDB, which compares the server with DDL_WCC_V9 parsed from WCC_DDL_V9.xml
 * and registers the resulting OSCTableStatus in TableManager's subsystem map. Every member is
 * static, so the buffer pool and storage group choices, the table-to-table-space map, the parsed
 * DDL and the warning list are shared by all callers.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class WCCTableManager {

    private final static String className = WCCTableManager.class.getName();
    /**
     * Prepended to the configuration path to form the URI that loadXMLDDL hands to the DDL parser.
     */
    private final static String file_prefix = "file:";
    private final static String qualifier = "DB2OSC";
    /**
     * Buffer pool names used when table spaces are created. They start at these defaults, and
     * checkDbAndTs overwrites them on each call, so a value chosen by one call is still in place
     * for the next.
     */
    private static String BUFFERPOOL_4 = "BP0";
    private static String BUFFERPOOL_8 = "BP8K0";
    private static String BUFFERPOOL_16 = "BP16K0";
    private static String BUFFERPOOL_32 = "BP32K";
    /**
     * Null means no storage group is passed to createDB; checkDbAndTs sets a name here only after
     * confirming that the group exists on the server.
     */
    private static String STORAGE_GROUP = null;
    /**
     * Encoding passed to createDB for the DB2OSC database; the explain table space DDL below
     * writes CCSID UNICODE directly.
     */
    private static String CCSID = "UNICODE";
    /**
     * Maps each table name, LOB auxiliary tables included, to the table space it is created in; it
     * is filled once by initialize and read through getTsName.
     */
    private static Properties TB_TS_MAP = new Properties();
    /**
     * Used both as the database name and as the qualifier of the WCC and explain tables; DATABASE
     * + "A" is the qualifier of their aliases.
     */
    public final static String DATABASE = "DB2OSC";
    //tablespaces  The max length of the tablespace name is 8 bytes.
    private final static String TS_WCCDEFTS = "DSNWDFTS";
    private final static String TS_WCCLGTS = "DSNWLGTS";
    private final static String TS_WCCTXTS = "DSNWTXTS";
    private final static String LOBTS_TXLOBTS = "DSNTXLTS"; //LOB TS for DSNWTXTS
    private final static String TS_WCCISTS = "DSNWISTS";
    private final static String TS_WCCTKTS = "DSNWTKTS";
    private final static String LOBTS_TKLOBTS = "DSNTKLTS"; //LOB TS for DSNWTKTS
    private final static String TS_WCCRTTS = "DSNWRTTS";
    private final static String TS_WCCWITS = "DSNWWITS";
    private final static String LOBTS_WILOBTS = "DSNWILTS"; //LOB TS for DSNWWITS
    private final static String TS_WCCEITS = "DSNWEITS";
    private final static String LOBTS_EILOBTS = "DSNEILTS"; //LOB TS for DSNWEITS
    private final static String TS_WCCTEMTS = "DSNWTMTS";
    private final static String LOBTS_TEMLOBTS = "DSNTMLTS"; //LOB TS for DSNWTMTS
    private final static String TS_RPTS = "DSNWRPTS";
    private final static String TS_FXNTS = "DSNFXNTS";
    private final static String TS_PGRTS = "DSNPGRTS";
    private final static String TS_PTKTS = "DSNPTKTS";
    private final static String TS_EXPTS = "DSNEXPTS";
    private final static String TS_DSNQRYTS = "DSNQRYTS";
    private final static String LOBTS_DSNLOBT2 = "DSNLOBT2"; //LOB TS for DSNQRYTS
    //WCC Cache
    public final static String TS_WCCCHTS = "WCCCHTS";
    public final static String LOBTS_WCCCHLTS = "WCCCHLTS"; //LOB TS for plan cache table WCCCHTS

    //Table names WCC Capture tables
    private final static String TB_WORKLOADS = "DSN_WCC_WORKLOADS";
    private final static String TB_SOURCES = "DSN_WCC_WL_SOURCES";
    private final static String TB_SOURCE_DETAIL = "DSN_WCC_SOURCE_DTL";
    private final static String TB_AUTHIDS = "DSN_WCC_WL_AUTHIDS";
    private final static String TB_EVENT_HISTORY = "DSN_WCC_EV_HISTORY";
    private final static String TB_EXPLAIN_HISTORY = "DSN_WCC_EP_HISTORY";
    private final static String TB_STATEMENT_TEXTS = "DSN_WCC_STMT_TEXTS";
    private final static String TB_STATEMENT_TEXT_AUX = "DSN_WCC_SMTXTS_AUX"; //LOB AUX table for TB_STATEMENT_TEXTS
    private final static String TB_INSTANCES = "DSN_WCC_STMT_INSTS";
    private final static String TB_RUNTIME = "DSN_WCC_STMT_RUNTM";
    private final static String TB_TEMP_RESULT = "DSN_WCC_CAP_TMP_RS";
    private final static String TB_TEMP_RESULT_AUX = "DSN_WCC_CAP_AUX"; //LOB AUX table for TB_TEMP_RESULT
    private final static String TB_TABLE_STATUS = "DSN_WCC_TB_STATUS";
    //Table names WCC visualization tables
    private final static String TB_TASKS = "DSN_WCC_TASKS";
    private final static String TB_TASKS_AUX = "DSN_WCC_TASKS_AUX"; //LOB AUX table for TB_TASKS
    private final static String TB_WORKLOAD_INFO = "DSN_WCC_WL_INFO";
    private final static String TB_WORKLOADINFO_AUX = "DSN_WCC_WLINFO_AUX"; //LOB AUX table for TB_WORKLOAD_INFO 
    private final static String TB_STATEMENT_INFO = "DSN_WCC_STMT_INFO";
    private final static String TB_STATEMENT_INFO_AUX = "DSN_WCC_SMINFO_AUX"; //LOB AUX table for TB_STATEMENT_INFO 
    //Table names WCC session capture & report
    private final static String TB_REPORT_TABLES = "DSN_WCC_RP_TBS";
    private final static String TB_REPORT_TABLES_HISTORY = "DSN_WCC_RP_TBS_HIS";
    private final static String TB_REPORT_INDEXES = "DSN_WCC_RP_IDXES";
    private final static String TB_REPORT_INDEXES_HISTORY = "DSN_WCC_RP_IDX_HIS";
    private final static String TB_REPORT_STATEMENT_INSTANCES = "DSN_WCC_RP_STMTS";

    private final static String TB_MESSAGES = "DSN_WCC_MESSAGES";
    private final static String TB_STATEMENT_INSTANCES_SUMMARY = "DSN_WCC_INST_SUMMY";
    private final static String TB_OBJECT_RUNTIME = "DSN_WCC_OBJ_RUNTM"; //WCC behavior monitor result table
    //EXPLAIN tables
    private final static String TB_PLAN_TABLE = "PLAN_TABLE";
    private final static String TB_STATEMNT_TABLE = "DSN_STATEMNT_TABLE";
    private final static String TB_FUNCTION_TABLE = "DSN_FUNCTION_TABLE";
    private final static String TB_PREDICAT_TABLE = "DSN_PREDICAT_TABLE";
    private final static String TB_STRUCT_TABLE = "DSN_STRUCT_TABLE";
    private final static String TB_PGROUP_TABLE = "DSN_PGROUP_TABLE";
    private final static String TB_PTASK_TABLE = "DSN_PTASK_TABLE";
    private final static String TB_FILTER_TABLE = "DSN_FILTER_TABLE";
    private final static String TB_DETCOST_TABLE = "DSN_DETCOST_TABLE";
    private final static String TB_SORT_TABLE = "DSN_SORT_TABLE";
    private final static String TB_SORTKEY_TABLE = "DSN_SORTKEY_TABLE";
    private final static String TB_PGRANGE_TABLE = "DSN_PGRANGE_TABLE";
    private final static String TB_VIEWREF_TABLE = "DSN_VIEWREF_TABLE";
    private final static String TB_QUERY_TABLE = "DSN_QUERY_TABLE";
    private final static String TB_QUERY_AUX = "DSN_QUERY_AUX";
    /**
     * Set by initialize once TB_TS_MAP is filled; nothing in this class resets it.
     */
    private static boolean initialized = false;
    /**
     * Parsed WCC DDL, null until loadDdl succeeds and then kept for as long as the class is
     * loaded.
     */
    private static OSCDDL DDL_WCC_V9 = null;
    /**
     * Warning messages added by enableWCC (17020117 lists tables that were already in place).
     * Entries pile up across calls until clearWarning empties the list.
     */
    private static List warnings = new ArrayList();

    /**
     * Fills TB_TS_MAP on the first call only. checkDbAndTs calls it, and enable and repair both
     * run checkDbAndTs before any getTsName lookup, so the map is ready whenever a table is
     * created.
     */
    private static void initialize() {
        if (!initialized) {
            //table name -> tablespace name
            TB_TS_MAP.put(TB_WORKLOADS, TS_WCCDEFTS);
            TB_TS_MAP.put(TB_SOURCES, TS_WCCDEFTS);
            TB_TS_MAP.put(TB_SOURCE_DETAIL, TS_WCCDEFTS);
            TB_TS_MAP.put(TB_AUTHIDS, TS_WCCDEFTS);
            TB_TS_MAP.put(TB_EVENT_HISTORY, TS_WCCLGTS);
            TB_TS_MAP.put(TB_EXPLAIN_HISTORY, TS_WCCLGTS);
            TB_TS_MAP.put(TB_STATEMENT_TEXTS, TS_WCCTXTS);
            TB_TS_MAP.put(TB_STATEMENT_TEXT_AUX, LOBTS_TXLOBTS);
            TB_TS_MAP.put(TB_INSTANCES, TS_WCCISTS);
            TB_TS_MAP.put(TB_RUNTIME, TS_WCCRTTS);
            TB_TS_MAP.put(TB_TEMP_RESULT, TS_WCCTEMTS);
            TB_TS_MAP.put(TB_TEMP_RESULT_AUX, LOBTS_TEMLOBTS);
            TB_TS_MAP.put(TB_TABLE_STATUS, TS_WCCDEFTS);
            TB_TS_MAP.put(TB_TASKS, TS_WCCTKTS);
            TB_TS_MAP.put(TB_TASKS_AUX, LOBTS_TKLOBTS);
            TB_TS_MAP.put(TB_WORKLOAD_INFO, TS_WCCWITS);
            TB_TS_MAP.put(TB_WORKLOADINFO_AUX, LOBTS_WILOBTS);
            TB_TS_MAP.put(TB_STATEMENT_INFO, TS_WCCEITS);
            TB_TS_MAP.put(TB_STATEMENT_INFO_AUX, LOBTS_EILOBTS);
            TB_TS_MAP.put(TB_REPORT_TABLES, TS_RPTS);
            TB_TS_MAP.put(TB_REPORT_TABLES_HISTORY, TS_RPTS);
            TB_TS_MAP.put(TB_REPORT_INDEXES, TS_RPTS);
            TB_TS_MAP.put(TB_REPORT_INDEXES_HISTORY, TS_RPTS);
            TB_TS_MAP.put(TB_REPORT_STATEMENT_INSTANCES, TS_RPTS);
            TB_TS_MAP.put(TB_MESSAGES, TS_WCCLGTS);
            TB_TS_MAP.put(TB_STATEMENT_INSTANCES_SUMMARY, TS_WCCISTS);
            TB_TS_MAP.put(TB_OBJECT_RUNTIME, TS_WCCRTTS);
            TB_TS_MAP.put(TB_PLAN_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_STATEMNT_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_FUNCTION_TABLE, TS_FXNTS);
            TB_TS_MAP.put(TB_PREDICAT_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_STRUCT_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_PGROUP_TABLE, TS_PGRTS);
            TB_TS_MAP.put(TB_PTASK_TABLE, TS_PTKTS);
            TB_TS_MAP.put(TB_FILTER_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_DETCOST_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_SORT_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_SORTKEY_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_PGRANGE_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_VIEWREF_TABLE, TS_EXPTS);
            TB_TS_MAP.put(TB_QUERY_TABLE, TS_DSNQRYTS);
            TB_TS_MAP.put(TB_QUERY_AUX, LOBTS_DSNLOBT2);

            // The flag is set only after the last put, so a later call skips the whole block.
            initialized = true;
        }
    }
    
    /**
     * Gets the table space name of the given table.
     * If the table is not found in TB_TS_MAP properties, an empty string "" is returned.
     *
     * @param tbName
     * The name of the table to search for.
     *
     * @return The table space name.
     */
    static String getTsName(String tbName) {
        String tsName = "";
        // Properties lookup is by exact, case-sensitive key, so the name must be spelled as in the
        // constants to be found.
        Object obj = TB_TS_MAP.get(tbName);
        if (obj != null) {
            tsName = obj.toString();
        }
        return tsName;
    }
    
    /**
     * The DB2OSC database and its table spaces are created in this method if they are not found. Buffer pool
     * names that are specified incorrectly are replaced by the default values. A storage group that does not
     * exist causes a TableManagerException.
     *
     */
    private static void checkDbAndTs(Connection con, String bp, String bp8k, 
            String bp16k, String bp32k, String stgGroup) throws TableManagerException {
        String methodName = "checkDbAndTs(Connection con,String bp16k,String bp32k,String stgGroup,String ccsid)";
        AdminConst.entryTraceOnly(className, methodName,
                "Began to check the databases and tablespaces for the WCC tables.");

        // A null value or one without the BP prefix falls back to BP0. A value starting with BP8K,
        // BP16K or BP32K names a larger pool, so the 4K pool stays as it was (BP0 unless an
        // earlier call set another). Any other value is kept in the caller's case: "bp1"
        // upper-cases to "BP1", passes both tests and is stored as "bp1".
        if ((bp == null) || !bp.toUpperCase().startsWith("BP")) {
            BUFFERPOOL_4 = "BP0";
        } else if (bp.toUpperCase().startsWith("BP8K") || bp.toUpperCase().startsWith("BP16K") || bp.toUpperCase().startsWith("BP32K")) {
            ;
        }else {
            BUFFERPOOL_4 =  bp;
        }
        
        // Each larger pool is checked only by its prefix, ignoring case: "BP8K2" is kept, while
        // "BP16K0" passed as bp8k fails the BP8K test and becomes BP8K0.
        if ((bp8k == null) || !bp8k.toUpperCase().startsWith("BP8K")) {
            BUFFERPOOL_8 = "BP8K0";
        } else {
            BUFFERPOOL_8 = bp8k;
        }
        
        if ((bp16k == null) || !bp16k.toUpperCase().startsWith("BP16K")) {
            BUFFERPOOL_16 = "BP16K0";
        } else {
            BUFFERPOOL_16 = bp16k;
        }

        // The 32K default is BP32K, without the trailing digit that the other three defaults
        // carry.
        if ((bp32k == null) || !bp32k.toUpperCase().startsWith("BP32K")) {
            BUFFERPOOL_32 = "BP32K";
        } else {
            BUFFERPOOL_32 = bp32k;
        }


        // A null or empty group clears any group chosen by an earlier call. A named group must
        // exist on the server; if it does not, the call fails with 17020134 before any object is
        // created, and a failure of the existence query itself becomes 17020101.
        if ((stgGroup == null) || (stgGroup.length() == 0)) {
            STORAGE_GROUP = null;
        } else {
            try {
                if (TableManager.isStgExist(con, stgGroup)) {
                    STORAGE_GROUP = stgGroup;
                } else {
                    STORAGE_GROUP = null;
                    AdminConst.exitLogTrace(className, methodName,
                            "The specified storage group " + stgGroup
                            + " does not exist.");
                    throw new TableManagerException(null, new OSCMessage("17020134", stgGroup));                    	
                }
            } catch (OSCSQLException e) {
                AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");   	
                throw new TableManagerException(e, new OSCMessage("17020101","WCC TABLES")); 	
            } catch (ConnectionFailException e) {
                AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");   	
                throw new TableManagerException(e, new OSCMessage("17020101","WCC TABLES")); 	
            } catch (StaticSQLExecutorException e) {
                AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");   	
                throw new TableManagerException(e, new OSCMessage("17020101","WCC TABLES")); 	
            }
        }
        
        // Makes sure TB_TS_MAP is filled before enable or repair go on to create tables.
        initialize();

        // Table spaces for the WCC tables, created through TableManager helpers in the first loop.
        String[] tableSpaces = {TS_WCCDEFTS, TS_WCCLGTS, TS_WCCTXTS, LOBTS_TXLOBTS, TS_WCCISTS, TS_WCCTKTS, LOBTS_TKLOBTS,
                    TS_WCCRTTS, TS_WCCWITS, LOBTS_WILOBTS, TS_WCCEITS, LOBTS_EILOBTS, TS_WCCTEMTS, LOBTS_TEMLOBTS, TS_RPTS
        };
        // Table spaces for the explain and cache tables, created from the DDL text built in the
        // second loop.
        String[] tableSpacesPlanTb = {TS_FXNTS, TS_PGRTS, TS_PTKTS, TS_EXPTS, TS_DSNQRYTS, LOBTS_DSNLOBT2, TS_WCCCHTS, LOBTS_WCCCHLTS};
        // One executor runs every statement of the second loop, and the finally block releases it
        // even when a statement fails.
        DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
        
        try {
            String curObjName = null;
            String dbName = null;
            
            // The database has to come first because every table space below is created in it,
            // with the storage group chosen above and the UNICODE CCSID.
            if (TableManager.isNewDatabase(con, DATABASE)) {
                AdminConst.traceOnly(className, methodName, "Database " + DATABASE
                        + " does not exist.");
                TableManager.createDB(con, DATABASE, "", "", STORAGE_GROUP, CCSID);
            }
            
            int length = tableSpaces.length;
            for (int i = 0; i < length; i++) {
                curObjName = tableSpaces[i];
                dbName = DATABASE;
                // Only absent table spaces are created; spaces that already exist are left
                // untouched, so new buffer pool values do not reach them.
                if (TableManager.isNewTablespace(con, dbName, curObjName)) {
                    AdminConst.traceOnly(dbName, methodName, "tablespace " + curObjName
                            + " does not exist.");
                    // The five LOB spaces in this list use the 32K pool; every other name is
                    // created by createTS with the 16K pool.
                    if (curObjName.equals(LOBTS_TXLOBTS) || curObjName.equals(LOBTS_TKLOBTS) || curObjName.equals(LOBTS_WILOBTS)
                            || curObjName.equals(LOBTS_EILOBTS) || curObjName.equals(LOBTS_TEMLOBTS))
                        TableManager.createLOBTS(con, dbName, curObjName, BUFFERPOOL_32);
                    else
                        TableManager.createTS(con, dbName, curObjName, 0, null, 0, 0, 0, 0, BUFFERPOOL_16, "");
                }
            }
            length = tableSpacesPlanTb.length;
            // Every name in tableSpacesPlanTb matches exactly one branch below, so this text is
            // rebuilt for the current name before it is executed.
            String explanTsDdl = "";
            String tsCcsid = " CCSID UNICODE";
            for (int i = 0; i < length; i++) {
                curObjName = tableSpacesPlanTb[i];
                dbName = DATABASE;
                if (TableManager.isNewTablespace(con, dbName, curObjName)) {
                    // Pools per space: DSNFXNTS and DSNPTKTS use the 8K pool, DSNPGRTS the 16K
                    // pool, and DSNEXPTS and DSNQRYTS the 4K pool. With the defaults, DSNFXNTS
                    // yields "CREATE TABLESPACE DSNFXNTS IN DB2OSC BUFFERPOOL BP8K0 SEGSIZE 16
                    // CLOSE NO  CCSID UNICODE".
                    if (curObjName.equalsIgnoreCase(TS_FXNTS)) {
                        explanTsDdl = "CREATE TABLESPACE " + TS_FXNTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_8 + 
                            " SEGSIZE 16 CLOSE NO "+ tsCcsid;                                
                    } else if (curObjName.equalsIgnoreCase(TS_PGRTS)) {
                        explanTsDdl = "CREATE TABLESPACE " + TS_PGRTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_16 + 
                            " SEGSIZE 16 CLOSE NO "+ tsCcsid;
                    } else if (curObjName.equalsIgnoreCase(TS_PTKTS)) {
                        explanTsDdl = "CREATE TABLESPACE " + TS_PTKTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_8 + 
                            " SEGSIZE 16 CLOSE NO "+ tsCcsid;
                    } else if (curObjName.equalsIgnoreCase(TS_EXPTS)) {
                        explanTsDdl = "CREATE TABLESPACE " + TS_EXPTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_4 + 
                            " SEGSIZE 16 CLOSE NO "+ tsCcsid;
                    }else if (curObjName.equalsIgnoreCase(TS_DSNQRYTS)) {
                        explanTsDdl = "CREATE TABLESPACE " + TS_DSNQRYTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_4 + 
                            " SEGSIZE 16 CLOSE NO "+ tsCcsid;
                    }else if (curObjName.equalsIgnoreCase(LOBTS_DSNLOBT2)) {
                        // LOB spaces get no CCSID clause; DSNLOBT2, paired with DSNQRYTS, uses the
                        // 8K pool.
                        explanTsDdl = "CREATE LOB TABLESPACE " + LOBTS_DSNLOBT2 + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_8;
                    }
                    else if (curObjName.equalsIgnoreCase(TS_WCCCHTS)) {
                        // The cache table space names no buffer pool and no segment size, only the
                        // CCSID.
                        explanTsDdl = "CREATE TABLESPACE " + TS_WCCCHTS + " IN "
                            + DATABASE + " "+ tsCcsid;
                    }
                    else if (curObjName.equalsIgnoreCase(LOBTS_WCCCHLTS)) {
                        // Its LOB space uses the 32K pool and locks at table space level.
                        explanTsDdl = "CREATE LOB TABLESPACE " + LOBTS_WCCCHLTS + " IN "
                            + DATABASE + " BUFFERPOOL " + BUFFERPOOL_32 + " LOCKSIZE TABLESPACE";
                    }
                    sqlExecutor.setSQLStatement(explanTsDdl);
                    sqlExecutor.executeUpdate();
                    // Each statement is committed on its own when the connection is not in
                    // autocommit mode, so spaces created before a later failure remain.
                    if (!con.getAutoCommit()) {
                        con.commit();
                    }
                }
            }

        } catch (SQLException sqlE) {
        	// Every failure, whatever its type, becomes a TableManagerException 17020101 that
        	// carries the original as its cause.
        	AdminConst.exceptionLogTrace(sqlE, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(sqlE, new OSCMessage("17020101","WCC TABLES"));
        } catch (ConnectionFailException conFailEx) {
            AdminConst.exceptionLogTrace(conFailEx, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(conFailEx, new OSCMessage("17020101","WCC TABLES"));
        } catch (OSCSQLException oscSqlE) {
            AdminConst.exceptionLogTrace(oscSqlE, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(oscSqlE, new OSCMessage("17020101","WCC TABLES"));
        } catch (StaticSQLExecutorException staticSqlE) {
            AdminConst.exceptionLogTrace(staticSqlE, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(staticSqlE, new OSCMessage("17020101","WCC Tables"));
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitTraceOnly(className, methodName,
                "Began to check the databases and tablespaces for the WCC tables.");
    }

    /**
     * Drops the WCC tables under DB2OSC, their aliases and the explain tables.
     *
     * @param connection The current connection.
     */
    public static boolean disable(Connection connection) throws TableManagerException {
        String methodName = "boolean disable(Connection connection, String sqlid,String qualifier)";
        AdminConst.entryLogTrace(className, methodName, "Began to disable the WCC tables .");

        try {
            // Reads the state from the server, not from the cache, so only tables that actually
            // exist are dropped; the list edits below change the status object in place.
            OSCTableStatus ots = updatetTableStatusFromDB(connection);
            List missingTb = ots.getTablesMissing();
            List existingTb = ots.getTablesExisting();
            Iterator itr = existingTb.iterator();
            OSCTableProperties otp = null;
            String droppedTable = null;

            // Base tables and aliases under DB2OSC are dropped by the matching TableManager call.
            // Each name then leaves the existing list and joins the missing list, so the status
            // reflects every drop already done even if a later one fails.
            while (itr.hasNext()) {
                otp = (OSCTableProperties) itr.next();
                if (!otp.isAlias()) {
                    AdminConst.traceOnly(className, methodName, DATABASE + "." + otp.getName()
                            + " is a base table and is going to be dropped.");
                    TableManager.dropTB(connection, DATABASE, otp.getName());
                } else {
                    AdminConst.traceOnly(className, methodName, DATABASE + "." + otp.getName()
                            + " is an alias and is going to be dropped.");
                    TableManager.dropAlias(connection, DATABASE, otp.getName());
                }
                droppedTable = droppedTable + DATABASE + "." + otp.getName() + " ";
                itr.remove();
                missingTb.add(otp.getName());
            }
            // Once every table is gone, no table has a known or an unknown format, so both format
            // lists are emptied.
            if (ots.getTablesV9() != null)
                ots.getTablesV9().clear();
            if (ots.getTablesUnknown() != null)
                ots.getTablesUnknown().clear();
            AdminConst.traceOnly(className, methodName, "WCC tables droppedTable are dropped.");
        } catch (OSCSQLException oscSqlE) {
            AdminConst.exceptionLogTrace(oscSqlE, className, methodName, "Failed to disable the WCC tables for DB2OSC.");
            throw new TableManagerException(oscSqlE, new OSCMessage("17020102","WCC Tables"));
        } catch (ConnectionFailException conFailE) {
            AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to disable the WCC tables for DB2OSC.");
            throw new TableManagerException(conFailE, new OSCMessage("17020102","WCC Tables"));
        } finally {
            // Writes the status back to the subsystem map whether the drops succeeded or not.
            TableManager.writeSubsysMap(connection);
        }
        
        try {
            AdminConst.traceOnly(className, methodName, "Drops WCC aliases.");
            // Alias and explain-table cleanup runs only after the WCC table loop finished without
            // an error.
            dropAliases(connection);
            
            boolean wccDropped = true;
            
            AdminConst.traceOnly(className, methodName, "Drops Explain tables.");
            // The explain tables under DB2OSC and their aliases under DB2OSCA are dropped by
            // separate calls; the method returns true only when both report success.
            boolean expDropped = ExplainTableManager.disable(connection, DATABASE);
            boolean expAliasDropped = ExplainTableManager.disable(connection, DATABASE + "A");


            if (wccDropped && expDropped && expAliasDropped) {
                return true;
            } else {
                return false;
            }
        } catch (TableManagerException e) {
            // A failure in this second stage is rewrapped as 17020102, with the first exception as
            // its cause.
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to disable the WCC tables for DB2OSC.");
            throw new TableManagerException(e, new OSCMessage("17020102","WCC Tables"));
        }
    }

     /**
      * Creates the database, the table spaces, the explain tables and the WCC tables under DB2OSC.
      * Tables that already exist are kept.
      *
     * @param connection The current connection.
     * @param bp The 4K buffer pool.
     * @param bp8k The 8K buffer pool.
     * @param bp16k The 16K buffer pool.
     * @param bp32k The 32K buffer pool.
     * @param stgGroup The storage group of the database.
    */
    public static boolean enable(Connection connection, String bp, String bp8k,
            String bp16k, String bp32k, String stgGroup)
    throws TableManagerException{
        String methodName = "boolean enable(Connection connection, String sqlid,String qualifier, String db_name, String ts_name,String func_ts_name)";
        AdminConst.entryLogTrace(className, methodName, "Began to create WCC tables.");

        AdminConst.traceOnly(className, methodName, "Checks the Database and the tablespaces.");
        // Its exceptions pass through unchanged, so an unknown storage group stops enable before
        // any table is touched.
        checkDbAndTs(connection, bp, bp8k, bp16k, bp32k, stgGroup);
        boolean isExTbsCreated = false;
        boolean isWccTbsCreated = false;

        String wrongFormatTbs = "";
        String wrongVersionTbs = "";

        try {
            AdminConst.traceOnly(className, methodName, "Creates the explain tables for DB2OSC");
            // A wrong version (17020116) or an unknown format (17020115) of the explain tables is
            // recorded and WCC creation still runs; any other failure is rethrown at once.
            isExTbsCreated = ExplainTableManager.enableForWCC(connection, DATABASE);
        } catch (TableManagerException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create EXPLAIN tables under " + DATABASE + ".");
            String srcId = e.getOSCMessage().getResourceID();
            String[] tokens = (String[]) e.getOSCMessage().getToken();
            if (srcId.equals("17020116")) {
                // tokens[0] carries the table list of the failed step; a null or empty token adds
                // nothing.
                if (tokens[0] != null && tokens[0].length() > 0)
                    wrongVersionTbs = wrongVersionTbs + tokens[0];
            } else if (srcId.equals("17020115")) {
                if (tokens[0] != null && tokens[0].length() > 0)
                    wrongFormatTbs = wrongFormatTbs + tokens[0];
            } else {
                throw e;
            }
        }

        try {
            AdminConst.traceOnly(className, methodName, "Creates the WCC tables");
            // Names from this step are appended after those from the explain step with a comma:
            // version tokens "DB2OSC.PLAN_TABLE" then "DB2OSC.DSN_WCC_TASKS" give
            // "DB2OSC.PLAN_TABLE, DB2OSC.DSN_WCC_TASKS".
            isWccTbsCreated = enableWCC(connection);
        } catch (TableManagerException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");
            String srcId = e.getOSCMessage().getResourceID();
            String[] tokens = (String[]) e.getOSCMessage().getToken();
            if (srcId.equals("17020116")) {
                if (tokens[0] != null && tokens[0].length() > 0) {
                    if (wrongVersionTbs.length() > 0)
                        wrongVersionTbs = wrongVersionTbs + ", " + tokens[0];
                    else
                        wrongVersionTbs = wrongVersionTbs + tokens[0];
                }
            } else if (srcId.equals("17020115")) {
                if (tokens[0] != null && tokens[0].length() > 0) {
                    if (wrongFormatTbs.length() > 0)
                        wrongFormatTbs = wrongFormatTbs + ", " + tokens[0];
                    else
                        wrongFormatTbs = wrongFormatTbs + tokens[0];
                }
            } else if (srcId.equals("17020123")) {
                // 17020123 reports an alias failure. It is dropped when its cause is a format or
                // version error (17020115 or 17020116) or when it has no cause; any other cause
                // makes enable rethrow it.
                if (e.getCause() != null) {
                    OSCException ae = (OSCException) e.getCause();
                    if (ae.getOSCMessage().getResourceID().equals("17020115") || ae.getOSCMessage().getResourceID().equals("17020116")) {
                        AdminConst.exceptionLogTrace(e, className, methodName,
                            "Failed to create the aliases for the tables under " + DATABASE +
                            " because that the format of the base tabels" +
                            "is wrong. This exception is ignored.");
                    } else {
                        AdminConst.exceptionLogTrace(e, className, methodName,
                            "Failed to create the aliases for the tables under " + DATABASE +
                            " because of the reasons other than the version" +
                            "problems. This exception is not ignored and will be thrown.");
                        throw e;
                    }
                }

            } else {
                throw e;
            }
        }

        // Problems are reported only after both steps ran. An unknown format (17020115) wins over
        // an outdated version (17020116), so at most one message reaches the caller.
        if (wrongFormatTbs.length() > 0) {
            AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                    + wrongFormatTbs + " is unknown.");
            throw new TableManagerException(null, new OSCMessage("17020115",wrongFormatTbs));
        } if (wrongVersionTbs.length() > 0) {
            AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                    + wrongVersionTbs + " is out of date.");
            throw new TableManagerException(null, new OSCMessage("17020116",wrongVersionTbs));
        }

        // True only when both steps returned true; enableWCC returns false when the server version
        // is below 8.
        if (isExTbsCreated && isWccTbsCreated) {
            return true;
        } else {
            return false;
        }

    }
    
    /**
     * Creates each WCC table that the fresh status lists as missing, together with its LOB
     * auxiliary table, in one transaction per table, and then builds the aliases. If any existing
     * table differs from the DDL, validFormat stops the work with 17020115 before anything is
     * created. A server below version 8 gets no tables.
     */
    private static boolean enableWCC(Connection connection)
            throws TableManagerException {
        String methodName = "boolean enableWCC(Connection connection)";
        AdminConst.entryLogTrace(className, methodName, "Began to create WCC tables.");

        try {
            int dbVersion = ConnectionFactory.getDBVersion(connection);
            int dbMode = ConnectionFactory.getDbMode(connection);
            // The lists read from this status object are changed in place below, so names moved
            // after each commit also show up in the registered status.
            OSCTableStatus ots = updatetTableStatusFromDB(connection);

            List missingTb = ots.getTablesMissing();
            List existingTbs = ots.getTablesExisting();
            List v9Tb = ots.getTablesV9();

            if (dbVersion >= 8) {
                validFormat(ots);

                //Warns about the tables that already exist.
                String existingTbName = "";
                // Tables that already match the DDL are named in a single warning, 17020117: for
                // v9Tb ["DSN_WCC_TASKS", "DSN_WCC_WL_INFO"] the token is "DB2OSC.DSN_WCC_TASKS,
                // DB2OSC.DSN_WCC_WL_INFO". Only the first name goes to the info trace.
                if (v9Tb.size() > 0) {
                    int length = v9Tb.size();
                    for (int i = 0; i < length; i++) {
                        if (i == 0) {
                            existingTbName = "DB2OSC." + (String) v9Tb.get(i);
                            AdminConst.infoLogTrace(className, methodName, "existing table: " + (String) v9Tb.get(i));
                         }else {
                              existingTbName = existingTbName + ", DB2OSC." + (String) v9Tb.get(i); }
                    }
                    String[] warning_token = {existingTbName};
                    warnings.add(new OSCMessage("17020117", warning_token));
                }

                // Tables are created volatile except on version 8 with a mode below 5; later
                // versions and version 8 in mode 5 or higher get volatile tables.
                boolean isVolatile = true;
                if (dbVersion == 8) {
                    if (dbMode < 5)
                        isVolatile = false;
                }

                /* prevent connection sharing */
                synchronized (connection) {
                    // Each name is removed only after its commit, so when a creation fails the
                    // missing list still holds the failed table and every table after it.
                    Iterator itr = missingTb.iterator();
                    while (itr.hasNext()) {
                        // Autocommit is read again on each pass and turned off so that a table and
                        // its aux table commit together. If it is already off, pending work is
                        // committed first, so the rollback below undoes only the current table.
                        boolean autoCommit = connection.getAutoCommit();
                        if (autoCommit)
                            connection.setAutoCommit(false);
                        else
                            connection.commit();
                        String missingTbName = (String) itr.next();
                         AdminConst.infoLogTrace(className, methodName, "Missed table: " + missingTbName);

                        try {
                        	OSCTable table = null;
                        	// A missing name that the DDL does not define creates nothing, yet it
                        	// is still committed and moved into the existing lists.
                        	table = DDL_WCC_V9.findTableByName(missingTbName);

                            if (table != null) {
                                // The table space comes from TB_TS_MAP, which checkDbAndTs filled
                                // earlier in enable.
                                String tsName = getTsName(table.getName());                      
                                String dbName = DATABASE;
                                table.createTable(connection, DATABASE,
                                        dbName, tsName, isVolatile);

                                String auxTb = table.getAuxTable();
                                // An auxiliary table is created only when the DDL names one, in
                                // the LOB space mapped to the aux table's own name.
                                if (auxTb != null && auxTb.length() != 0) {
                                    tsName = getTsName(auxTb);
                                    dbName = DATABASE;
                                    table.createAuxTable(connection, DATABASE,
                                        dbName, tsName);
                                }
                            }
                            connection.commit();

                            // Bookkeeping after the commit: the name leaves the missing list,
                            // joins v9Tb as matching the DDL, and gets an OSCTableProperties entry
                            // qualified by DB2OSC.
                            itr.remove();
                            v9Tb.add(missingTbName);
                            OSCTableProperties otp = new OSCTableProperties();
                            otp.setName(missingTbName);
                            otp.setQualifier(DATABASE);
                            existingTbs.add(otp);

                        } catch (OSCSQLException oscSqlE) {
                            // Rolls back only the current table; tables committed on earlier
                            // passes stay in place.
                            connection.rollback();
                            throw new TableManagerException(oscSqlE,
                                    new OSCMessage("17020101","WCC TABLES"));
                        } finally {
                            // Restores autocommit on every exit from the pass, the exception path
                            // included, when it was on at the start of the pass.
                            if (autoCommit) {
                                connection.setAutoCommit(true);
                            }
                        }
                    }//while (itr.hasNext())
                }//synchronized block

                // Aliases are built only once every missing table exists.
                createAliases(connection);

                AdminConst.exitLogTrace(className, methodName, "Succeeded to create WCC tables.");
                return true;
            } else {
                AdminConst.exitLogTrace(className, methodName, "Failed to create WCC tables because the version is not supported.");
            }
        } catch (SQLException sqlE) {
            AdminConst.exceptionLogTrace(sqlE, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(sqlE, new OSCMessage("17020101","WCC TABLES"));
        } catch (OSCSQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(e, new OSCMessage("17020101","WCC TABLES"));
        } catch (ConnectionFailException conFailEx) {
            AdminConst.exceptionLogTrace(conFailEx, className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(conFailEx, new OSCMessage("17020101","WCC TABLES"));
        } finally {
            // Writes the status to the subsystem map on success and on failure, so a partly
            // finished run is recorded.
            TableManager.writeSubsysMap(connection);
        }
        return false;
    }

    /**
     * Throws 17020115 naming every table whose server definition differs from the DDL, each
     * qualified by DB2OSC and joined with commas, e.g. "DB2OSC.DSN_WCC_TASKS,
     * DB2OSC.DSN_WCC_WL_INFO". The status is marked format-consistent only when no such table
     * exists.
     */
    private static void validFormat(OSCTableStatus ots)
            throws TableManagerException {
        String methodName = "validFormat(OSCTableStatus ots)";
        List otherTb = ots.getTablesUnknown();
        if (otherTb.size() > 0) {
            String errorToken = "";
            int length = otherTb.size();
            for (int i = 0; i < length; i++) {
                if (i == 0) {
                    errorToken = errorToken + DATABASE + "." + (String) otherTb.get(i);
                } else {
                    errorToken = errorToken + ", " + DATABASE + "." + (String) otherTb.get(i);
                }
            }

            AdminConst.infoLogTrace(className, methodName, "Unsupported table: " + errorToken);
            AdminConst.exitLogTrace(className, methodName, "Failed to create WCC tables.");
            throw new TableManagerException(null, new OSCMessage("17020115",errorToken));
        }
        ots.setFormatConsistent(true);
    }
    

    /**
     * Check if the WCC tables and the explain tables are enabled.
     *
     * @param connection The current connection.
     *
     * @return boolean
     * True if the tables are enabled.
     * False if the tables are disabled.
     */
    public static boolean checkEnabled(Connection connection)
            throws TableManagerException {
        String methodName = "boolean checkEnabled(Connection connection)";
        AdminConst.entryLogTrace(className, methodName, "Began to check whether the WCC tables are created .");

        boolean wccEnabled = false;
        boolean isExpTbEnabled = false;

        String wrongFormatTbs = "";
        String wrongVersionTbs = "";
        // Follows the same scheme as enable: version and format problems from the WCC check and
        // from the explain check are gathered before either is reported, and any other failure is
        // rethrown at once.
        try {
            wccEnabled = checkWCCEnabled(connection);
        } catch (TableManagerException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to check whether the WCC tables are created.");
            String srcId = e.getOSCMessage().getResourceID();
            String[] tokens = (String[]) e.getOSCMessage().getToken();
            if (srcId.equals("17020116")) {
                if (tokens[0] != null && tokens[0].length() > 0) {
                    wrongVersionTbs = wrongVersionTbs + tokens[0];
                }
            } else if (srcId.equals("17020115")) {
                if (tokens[0] != null && tokens[0].length() > 0)
                    wrongFormatTbs = wrongFormatTbs + tokens[0];
            } else {
                throw e;
            }
        }

        try {
            int expTbStatus = ExplainTableManager.checkEnabled(connection, DATABASE);
            AdminConst.traceOnly(className, methodName, "Explain table status of " + DATABASE + ":" + expTbStatus);
            // Only status 1 counts as enabled; any other value is taken as not enabled.
            isExpTbEnabled = ((expTbStatus == 1) ? true : false);

        } catch (TableManagerException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create WCC tables.");
            String srcId = e.getOSCMessage().getResourceID();
            String[] tokens = (String[]) e.getOSCMessage().getToken();
            if (srcId.equals("17020116")) {
                if (tokens[0] != null && tokens[0].length() > 0) {
                    if (wrongVersionTbs.length() > 0)
                        wrongVersionTbs = wrongVersionTbs + ", " + tokens[0];
                    else
                        wrongVersionTbs = wrongVersionTbs + tokens[0];
                }
            } else if (srcId.equals("17020115")) {
                if (tokens[0] != null && tokens[0].length() > 0) {
                    if (wrongFormatTbs.length() > 0)
                        wrongFormatTbs = wrongFormatTbs + ", " + tokens[0];
                    else
                        wrongFormatTbs = wrongFormatTbs + tokens[0];
                }
            } else {
                throw e;
            }
        }

        // Format problems win over version problems, as in enable.
        if (wrongFormatTbs.length() > 0) {
            AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                    + wrongFormatTbs + " is unknown.");
            throw new TableManagerException(null, new OSCMessage("17020115",wrongFormatTbs));
        } if (wrongVersionTbs.length() > 0) {
            AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                    + wrongVersionTbs + " is out of date.");
            throw new TableManagerException(null, new OSCMessage("17020116",wrongVersionTbs));
        }

        if (wccEnabled && isExpTbEnabled)
            return true;
        else
            return false;
    }
    
    /**
     * Answers from the cached status when one exists, so changes on the server after the last
     * refresh go unseen until updatetTableStatusFromDB runs again. Any missing table gives false
     * without a format check. With none missing, validFormat may throw 17020115, and otherwise the
     * status is written back before returning true.
     */
    private static boolean checkWCCEnabled(Connection connection) throws TableManagerException {
            String methodName = "boolean checkWCCEnabled(Connection connection)";
            AdminConst.entryLogTrace(className, methodName,
                    "Began to check whether the WCC tables are created .");

            OSCTableStatus ots = getTableStatus(connection);

            List missingTb = ots.getTablesMissing();
            try {
                boolean wccEnabled = false;
                if (missingTb.size() > 0) {
                    String missingTable = "";
                    // Missing names are joined with commas only for the trace message, e.g.
                    // "DSN_WCC_TASKS, DSN_WCC_WL_INFO".
                    for (int i = 0; i < missingTb.size(); i++) {
                        if (i == 0) {
                            missingTable = missingTable + (String) missingTb.get(i);
                        } else {
                            missingTable = missingTable + ", " + (String) missingTb.get(i);
                        }
                    }
                    AdminConst.exitLogTrace(className, methodName,
                            "Succeeded to check whether the WCC tables are created. The tables "
                                    + missingTable + " are missing.");
                    wccEnabled = false;
                } else {
                    AdminConst.traceOnly(className, methodName, "All WCC tables exist.");
                    validFormat(ots);
                    TableManager.writeSubsysMap(connection);
                    AdminConst.exitLogTrace(className, methodName, "WCC tables are created.");
                    wccEnabled = true;
                }
                return wccEnabled;
            } catch (TableManagerException e) {
                AdminConst.exceptionLogTrace(e, className, methodName,
                        "Failed to check whether the WCC tables are created.");
                throw e;
            }
     }


      /**
       * Migrates the explain tables under DB2OSC.
       *
       * @param connection The current connection.
       * @param bakDbName The database to store the back up tables.
       * @param bakTsName The tablespace to store the back up tables.
       * @param bakFuncTsName The tablespace for the function table.
       * @param bakQryAuxTs The tablespace for the query auxiliary table.
       */
    public static synchronized void migrate(Connection connection, String bakDbName, 
            String bakTsName, String bakFuncTsName, String bakQryAuxTs)
            throws TableManagerException {
                // Delegates with DB2OSC as the qualifier of the explain tables to migrate; the
                // backup locations pass through unchanged.
                ExplainTableManager.migrate(connection, DATABASE, bakDbName,
                        bakTsName, bakFuncTsName, bakQryAuxTs);
    }

       /**
        * Does nothing.
        *
        * @param connection The current connection.
        */
       public static synchronized void migrate(Connection connection)
               throws TableManagerException {
       }
	/**
	 * Clear all contents in warnings
	 */
    public static void clearWarning() {
        // Empties the shared list that getWarning hands out.
        warnings.clear();
    }

    /**
     * Get warnings
     * 
     * @return warnings
     */
    public static List getWarning() {
        // Returns the shared list itself, so a caller holding it sees later additions from enable
        // and the effect of clearWarning.
        return warnings;
    }

        
    /**
     * Recreates one absent table from the WCC DDL, plus its auxiliary table when the DDL names
     * one, after making sure the database and table spaces exist. A table that already exists
     * fails with 17020122, and a creation failure is rolled back and reported as 17020107. On a
     * server below version 8 no table is created.
     */
    protected static void repair(Connection connection, String bp, String bp8k,
            String bp16k, String bp32k, String stgGroup,
            String tableName)
            throws TableManagerException {

        String methodName = "repair(Connection con,String bp16k,String bp32k,String stgGroup,String ccsid, String tableName)";
        AdminConst.entryLogTrace(className, methodName, "Began to repair the table " + tableName + '.');
        
        try {
        	
            // Runs inside the try, but its own TableManagerException is not among the caught
            // types, so it reaches the caller unchanged.
            checkDbAndTs(connection, bp, bp8k, bp16k, bp32k, stgGroup);
            int dbVersion = ConnectionFactory.getDBVersion(connection);
            int dbMode = ConnectionFactory.getDbMode(connection);
           
            boolean isVolatile = true;
            if (dbVersion == 8) {
                if (dbMode < 5)
                    isVolatile = false;
            }
            
            if (dbVersion >= 8) {	

                // Parses the DDL on first use; later calls reuse the copy already stored.
                loadXMLDDL(dbVersion);

                // Existence is checked under DB2OSC before any transaction starts.
                if (TableManager.isTableExist(connection, tableName, DATABASE)) {
                    String errorToken = tableName;
                    AdminConst.exitLogTrace(className, methodName, "Failed to repair the table " 
                            + tableName + " because it has already existed.");
                    throw new TableManagerException(null, new OSCMessage("17020122",errorToken));
                } else {
                    // Autocommit is read before the lock is taken and switched back on afterwards
                    // when it was on.
                    boolean autoCommit = connection.getAutoCommit();
                    /* prevent connection sharing */
                    synchronized (connection) {
                        if (autoCommit)
                            connection.setAutoCommit(false);
                        else
                            connection.commit();
                        String tsName = getTsName(tableName);
                        String dbName = DATABASE;
                        OSCTable table = null;
                        // A name absent from the DDL creates nothing, and the method still ends
                        // with the success trace.
                        table = DDL_WCC_V9.findTableByName(tableName);
                        try {
                            if (table != null) {
                                table.createTable(connection, DATABASE,
                                        dbName, tsName, isVolatile);
                                String auxTb = table.getAuxTable();
                                if (auxTb != null && auxTb.length() != 0) {
                                    tsName = getTsName(auxTb);
                                    dbName = DATABASE;
                                    table.createAuxTable(connection, DATABASE,
                                        dbName, tsName);
                                }
                                connection.commit();
                            }
                        } catch (OSCSQLException sqlE) {
                            connection.rollback();
                            throw new TableManagerException(sqlE,
                                    new OSCMessage("17020107","WCC TABLES"));
                        } finally {
                            if (autoCommit) {
                                connection.setAutoCommit(true);
                            }
                        }                       
                        if (autoCommit) {
                            connection.setAutoCommit(true);
                        }
                    }
                }
            }
            
            
        } catch (SQLException sqlE) {
            AdminConst.exceptionLogTrace(sqlE, className, methodName, "Failed to repair the table " 
                    + tableName + '.');
            throw new TableManagerException(sqlE, new OSCMessage("17020107","WCC TABLES"));
        } catch (OSCSQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx, className, methodName, "Failed to repair the table " 
                    + tableName + '.');
            throw new TableManagerException(sqlEx, new OSCMessage("17020107","WCC TABLES"));
        } catch (ConnectionFailException conFailE) {
            AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to repair the table " 
                    + tableName + '.');
            throw new TableManagerException(conFailE, new OSCMessage("17020107","WCC TABLES"));
        } catch (XMLParserFailException xmlE) {
            AdminConst.exceptionLogTrace(xmlE, className, methodName, "Failed to repair the table " 
                    + tableName + '.');
            throw new TableManagerException(xmlE, new OSCMessage("17020107","WCC TABLES"));
        } catch (StaticSQLExecutorException staticSqlEx) {
            AdminConst.exceptionLogTrace(staticSqlEx, className, methodName, "Failed to repair the table " 
                    + tableName + '.');
            throw new TableManagerException(staticSqlEx, new OSCMessage("17020107","WCC TABLES"));
        }
        AdminConst.exitLogTrace(className, methodName, "Succeeded to repair the table "
                + tableName + '.');
    }
    
    /**
     * The URI is "file:" followed by the configuration path and the DDL file name. Versions
     * below 8 fail with 17020114.
     */
    private static synchronized void loadXMLDDL(int dbVersion)
            throws XMLParserFailException, TableManagerException {
        String methodName = "void LoadXMLDDL()";
        AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");
        
        // For a configuration path C the URI is "file:" + C + "WCC_DDL_V9.xml", so C has to end
        // with a path separator.
        String uri_WCCTb = file_prefix + OSCTbInputConst.getConfigPath() + "WCC_DDL_V9.xml";
        // updatetTableStatusFromDB calls this whenever the DDL is not loaded yet, whatever the
        // server version, so the 17020114 branch can be reached from there.
        if (dbVersion >= 8) {
            loadDdl(uri_WCCTb);
        } else {
            String db2Version = OSCTbInputConst.getDbVersion();
            AdminConst.traceOnly(className, methodName, "Failed to load ddls since the DB2 Version "
                    + db2Version + " is not supported.");
            throw new TableManagerException(null, new OSCMessage("17020114",db2Version));
        }
        AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
    }
    
    private static void loadDdl(String uri_v9)
            throws XMLParserFailException {
        String methodName = "loadDdl(String uri)";
        AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");

        // The DDL is kept after the first successful parse. Later calls, even with another URI,
        // reuse that result.
        if (DDL_WCC_V9 == null) {
            // The DDL is stored only after loadDdlXML returns, so a parse failure leaves
            // DDL_WCC_V9 null and the next call tries again.
            OSCDDL ddl = new OSCDDL();
            ddl.loadDdlXML(uri_v9);
            DDL_WCC_V9 = ddl;
        }
        AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");
    }

    /**
     * Requires DDL_WCC_V9 to be loaded; updatetTableStatusFromDB loads it first. The DDL's own
     * check fills the four caller lists in place, with creatorName as the qualifier it looks
     * under.
     */
    private static synchronized void getExistingWCCTables(Connection connection, ArrayList missingTb, ArrayList existingTb,
            ArrayList existingTbNames, String creatorName)
            throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        String methodName = "void getExistingWCCTables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
        AdminConst.entryTraceOnly(className, methodName, "Began to get the existing WCC tables for "
                + creatorName + '.');
        
        DDL_WCC_V9.checkExistingTbProperties(connection, missingTb, existingTb, existingTbNames, creatorName);
        
        AdminConst.entryTraceOnly(className, methodName, "Succeeded to get the existing WCC tables for "
                + creatorName + '.');
    }

    /**
     * Compares the server definition of each existing table under DB2OSC with the DDL: matches go
     * to v9Tb and the rest to otherTb, which validFormat later reports. Each name must be defined
     * in the loaded DDL, since its definition is used without a null check.
     */
    private static synchronized void getWCCTableFormat(Connection connection, ArrayList existingTbNames, ArrayList v9Tb, ArrayList otherTb)
            throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        for (int i = 0; i < existingTbNames.size(); i++) {
            String tableName = (String)existingTbNames.get(i);
            OSCTable table_v9 = DDL_WCC_V9.findTableByName(tableName);
            if(table_v9.isSameTableFormat(connection, DATABASE)) 
                v9Tb.add(tableName);
            else 
                otherTb.add(tableName);                    
        }        
    } 
    
    /**
     * Creates aliases under DB2OSCA for the explain tables of DB2OSC, then calls
     * ExplainTableManager.grant with the same qualifier pair and the privilege list ["ALL"].
     */
    private static void createAliases(Connection con) throws TableManagerException {
        String methodName = "createAliases(Connection con)";
        AdminConst.entryTraceOnly(className, methodName, "Begin to create aliases under " + DATABASE + "A for tables under " + DATABASE);
        String aliasId = DATABASE + "A";
        String qualifier = DATABASE;
        List priviList = new ArrayList();
        priviList.add("ALL");

        AdminConst.traceOnly(className, methodName, "Begin to create aliases under " + aliasId + " for explain tables under " + DATABASE);
        ExplainTableManager.createAlias(con, qualifier, aliasId);
        ExplainTableManager.grant(con, qualifier, aliasId, priviList);
        
        AdminConst.traceOnly(className, methodName, "Begin to create aliases under " + aliasId + " for object runtime tables under " + DATABASE);
        
        AdminConst.exitTraceOnly(className, methodName, "Successed to create aliases under " + DATABASE + "A for tables under " + DATABASE);
    }

    /**
     * Drops the DB2OSCA aliases of the explain and cache tables through their managers, whose
     * failures pass through unchanged, and then the two runtime aliases, each only if present.
     * tokens[0] holds the last runtime alias dropped, so a 17020102 message names the alias
     * dropped before the failing step, or keeps its initial value if none was dropped yet.
     */
    private static void dropAliases(Connection con) throws TableManagerException {
        String methodName = "dropAliases(Connection con)";
        AdminConst.entryTraceOnly(className, methodName, "Begin to drop aliases under " + DATABASE + "A for tables under " + DATABASE);
        String aliasId = DATABASE + "A";
        String stmtRuntimeAlias = "DSN_STATEMENT_RUNTIME_INFO";
        String objRuntimeAlias = "DSN_OBJECT_RUNTIME_INFO";

        AdminConst.traceOnly(className, methodName, "Begin to drop aliases under " + aliasId + " for explain tables under " + DATABASE);
        ExplainTableManager.disable(con, aliasId);
        
        AdminConst.traceOnly(className, methodName, "Begin to drop aliases under " + aliasId + " for cache tables under " + DATABASE);
        StatementCacheTableManager.disable(con, aliasId);
        
        AdminConst.traceOnly(className, methodName, "Begin to drop aliases under " + aliasId + " for object runtime tables under " + DATABASE);
        String[] tokens = {""};
        try {
            if (TableManager.isTableExist(con, stmtRuntimeAlias, aliasId)) {
                TableManager.dropAlias(con, aliasId, stmtRuntimeAlias);
                tokens[0] = aliasId + "." + stmtRuntimeAlias;
            }
            if (TableManager.isTableExist(con, objRuntimeAlias, aliasId)) {
                TableManager.dropAlias(con, aliasId, objRuntimeAlias);
                tokens[0] = aliasId + "." + objRuntimeAlias;
            }    
        } catch (OSCSQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to drop the aliases for explain tables of DB2OSC.");
            throw new TableManagerException(e, new OSCMessage("17020102", tokens));
        } catch (ConnectionFailException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to drop the aliases for explain tables of DB2OSC.");
            throw new TableManagerException(e, new OSCMessage("17020102", tokens));
        } catch (StaticSQLExecutorException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to drop the aliases for explain tables of DB2OSC.");
            throw new TableManagerException(e, new OSCMessage("17020102", tokens));
        }
        AdminConst.exitTraceOnly(className, methodName, "Successed to drop aliases under " + DATABASE + "A for tables under " + DATABASE);
    }

    /**
     * The cached status object is reused and cleared, not replaced, so holders of the same object
     * see the refreshed state. A new object is registered in the subsystem map once the queries
     * succeeded.
     */
    private synchronized static OSCTableStatus updatetTableStatusFromDB(
            Connection connection) throws TableManagerException {
        String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
        AdminConst.entryTraceOnly(className, methodName, "Gets the status of the WCC tables of "
                + DATABASE + "  from the server.");
        // Update the status from the DB. Cleans the old information.
        OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.WCC, DATABASE);
        // Local lists collect the missing tables, the existing ones as properties and as names,
        // and the existing names split into those that match the DDL and the rest.
        ArrayList missingTb = new ArrayList();
        ArrayList existingTb = new ArrayList();
        ArrayList existingTbNames = new ArrayList();
        ArrayList v9Tb = new ArrayList();
        ArrayList otherTb = new ArrayList();

        try {
            // The DDL is loaded lazily on the first status query, using the server version; below
            // version 8 loadXMLDDL throws 17020114.
            if (DDL_WCC_V9 == null) {
                int dbVersion = ConnectionFactory.getDBVersion(connection);
                loadXMLDDL(dbVersion);
            }
            
            getExistingWCCTables(connection, missingTb, existingTb, existingTbNames, DATABASE);
            getWCCTableFormat(connection, existingTbNames, v9Tb, otherTb);
            // The status is registered or reset only after both queries succeeded.
            if (ots == null){
                ots = new OSCTableStatus(OSCTableType.WCC, DATABASE);
                TableManager.updateSubsysMap(connection,ots);
            }else {
                // An existing status is cleared in place, including the V8 and V8New lists that
                // this class never fills, before the four new lists replace the ones it does fill.
                ots.resetStatus();
                ots.resetVersion();
                ots.setFormatConsistent(false);
                if (ots.getTablesExisting() != null)
                    ots.getTablesExisting().clear();
                if (ots.getTablesMissing() != null)
                    ots.getTablesMissing().clear();
                if (ots.getTablesV9() != null)
                    ots.getTablesV9().clear();
                if (ots.getTablesV8New() != null)
                    ots.getTablesV8New().clear();
                if (ots.getTablesV8() != null)
                    ots.getTablesV8().clear();
                if (ots.getTablesUnknown() != null)
                    ots.getTablesUnknown().clear();
            }
            ots.setTablesMissing(missingTb);
            ots.setTablesExisting(existingTb);
            ots.setTablesV9(v9Tb);
            ots.setTablesUnknown(otherTb);
        }catch (OSCSQLException oscSqlE) {
            AdminConst.exceptionLogTrace(oscSqlE, className, methodName, "Failed to check whether the explain tables are created for DB2OSC.");
            // Each failure is reported as 17020106 for WCC, with the original exception as its
            // cause.
            throw new TableManagerException(oscSqlE, new OSCMessage("17020106","WCC"));
        }catch (ConnectionFailException conFailE) {
            AdminConst.exceptionLogTrace(conFailE, className, methodName, "Failed to check whether the explain tables are created for DB2OSC.");
            throw new TableManagerException(conFailE, new OSCMessage("17020106","WCC"));
        }catch (XMLParserFailException xmlE) {
            AdminConst.exceptionLogTrace(xmlE, className, methodName, "Failed to check whether the explain tables are created for DB2OSC.");
            throw new TableManagerException(xmlE, new OSCMessage("17020106","WCC"));
        }catch (StaticSQLExecutorException staticSqlE) {
            AdminConst.exceptionLogTrace(staticSqlE, className, methodName, "Failed to check whether the explain tables are created for DB2OSC.");
            throw new TableManagerException(staticSqlE, new OSCMessage("17020106","WCC"));
        }   
        return ots;
    } 

    /**
     * Returns the status TableManager holds for the DB2OSC WCC tables; only when none is held does
     * it query the server, which also registers the new status.
     */
    private static OSCTableStatus getTableStatus(Connection connection) throws TableManagerException {

        String methodName = "OSCTableStatus getTableStatus(Connection connection)";
        // Gets the table status from the cache first.
        OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.WCC, DATABASE);
        if (ots != null){
            AdminConst.exitTraceOnly(className, methodName, "The status of the WCC tables of "
                + DATABASE + " is cached. Get the status from the cache.");
        }
        else {
            AdminConst.traceOnly(className, methodName, "The status of the WCC tables of "
                + DATABASE + " is not cached. Get the status from the server.");
            ots = updatetTableStatusFromDB(connection);
        }
        return ots;
    }

}
