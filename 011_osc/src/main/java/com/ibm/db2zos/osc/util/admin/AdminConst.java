/*
 * Package-private constants and logging helpers for the admin classes: a DDL folder path, message
 * resource ids, text prefixes and static methods that each write one message under the same
 * component id. Helpers ending in LogTrace send the message both to Logger (error for the
 * exception and error helpers, warning for the warning helper, info for the rest) and to Tracer,
 * while the TraceOnly helpers write to Tracer alone. Callers pass their own class and method
 * names, which serve only as labels on the trace records.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.util.OSCConstants;
import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.Logger;
import com.ibm.db2zos.osc.util.logging.Tracer;

import java.io.File;

class AdminConst {

    /**
     * Every helper below logs and traces under this one component id, so all admin output is
     * grouped together.
     */
    static final int ADMIN_ID = ComponentIdentifiers.INFRASTRUCTURE;

    /**
     * Ends with a separator so a file name can be appended directly, giving a path inside the
     * Configure folder under OSCConstants.INPUT_PATH.
     */
    static final String DDL_PATH = OSCConstants.INPUT_PATH + File.separator + "Configure"
            + File.separator;

    //message resource ids
    static final String XML_PARSER_FAILED = "01010503";
    static final String OBJECT_NOT_CREATED = "17020101";
    static final String OBJECT_NOT_DROPPED = "17020102";
    static final String OBJECT_NOT_UPDATED = "17020103";
    static final String OBJECT_NOT_MIGRATED = "17020104";
    static final String AUTHID_NOT_RETURNED = "17020105";
    static final String TABLE_STATUS_NOT_CHECHED = "17020106";
    static final String OBJECT_NOT_REPAIRED = "17020107";
    static final String BP_IS_NOT_32K = "17020108";
    static final String CATALOG_BP_NOT_32k = "17020109";
    static final String BP_AND_CATALOGBP_NOT_MATCH = "17020110";
    static final String BP_NOT_SPECIFIED = "17020111";
    static final String DB_NOT_EXIST = "17020112";
    static final String TS_NOT_EXIST = "17020113";
    static final String UNSUPPORTED_DB_VERSION = "17020114";
    static final String WRONG_TABLE_FORMAT = "17020115";
    static final String WRONG_TABLE_VERSION = "17020116";
    static final String EXIST_EXPTB_WARNING = "17020117";
    static final String INPUT_CONNECTION_ERROR = "17020118";
    static final String INPUT_SQLID_ERROR = "17020119";
    static final String INPUT_DBNAME_ERROR = "17020120";
    static final String INPUT_TSNAME_ERROR = "17020121";
    static final String TB_TOBE_REPAIRED_EXISTING = "17020122";
    static final String FAILED_TO_CREATE_ALIAS = "17020123";
    static final String FAILED_TO_GRANT = "17020124";
    static final String FAILED_TO_REVOKE = "17020126";
    static final String SQL_ERROR = "04010201";
    static final String OBJECT_NOT_MAINTAINED = "17020125";

    static final String FAILED_TO_CREATE_ALIAS_DUETO_TABLE_MISSING = "17020127";

    static final String MIGRATION_TABLE_MISSING_WARNING = "17020128";

    static final String FAILED_TO_ENABLE_DUETO_ALIASES_EXIST = "17020129";

    static final String FAILED_TO_MIGRATE_DUETO_ALIASES_EXIST = "17020130";

    static final String FAILED_TO_CREATE_ALIASE_DUETO_ALIASES_EXIST = "17020131";

    static final String BASE_TABLE_OF_ALIAS_MISSING = "17020132";

    static final String ALIAS_CREATE_FAIL_BECAUSE_THEY_ARE_TABLES = "17020133";

    static final String STG_NOT_EXIST = "17020134";

    static final String FAILD_TO_GRANT_DUETO_TABLE_NOT_EXIST = "17020135";

    static final String FAILED_CREATE_ALIAS_BECAUSE_EXISTING_ONES_ARE_BASED_ON_OTHER_TABLES = "17020136";

    //for logging and tracing
    static final String BEGAN_TO = "Began to";
    /**
     * Plain text prefixes for log messages; a caller joins one of them with the action it
     * describes.
     */
    static final String SUCCEEDED_TO = "Succeeded to";
    static final String FAILED_TO = "Failed to";

    /**
     * Logs msg as an error, then traces the throwable and traces msg again, so the trace shows the
     * exception followed by its context.
     */
    static void exceptionLogTrace(Throwable ex, String className, String methodName, String msg) {
        Logger.error(ADMIN_ID, msg);
        Tracer.exception(ADMIN_ID, className, methodName, ex);
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Logs at info level and writes a trace entry record carrying the same text.
     */
    static void entryLogTrace(String className, String methodName, String msg) {
        Logger.info(ADMIN_ID, msg);
        Tracer.entry(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Counterpart of entryLogTrace: an info log line plus a trace exit record.
     */
    static void exitLogTrace(String className, String methodName, String msg) {
        Logger.info(ADMIN_ID, msg);
        Tracer.exit(ADMIN_ID, className, methodName, msg);
    }

    static void infoLogTrace(String className, String methodName, String msg) {
        Logger.info(ADMIN_ID, msg);
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Warning log plus a plain trace record; no throwable is recorded.
     */
    static void warningLogTrace(String className, String methodName, String msg) {
        Logger.warning(ADMIN_ID, msg);
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Error log plus a plain trace record, for failures where no throwable is at hand.
     */
    static void errorLogTrace(String className, String methodName, String msg) {
        Logger.error(ADMIN_ID, msg);
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    //TRACE ONLY
    static void traceOnly(String className, String methodName, String msg) {
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Nothing goes to Logger here; msg is traced both before and after the throwable, so it
     * brackets the exception in the trace.
     */
    static void exceptionTraceOnly(Throwable ex, String className, String methodName, String msg) {
        Tracer.trace(ADMIN_ID, className, methodName, msg);
        Tracer.exception(ADMIN_ID, className, methodName, ex);
        Tracer.trace(ADMIN_ID, className, methodName, msg);
    }

    /**
     * Trace-only entry and exit records with no Logger output; DB2CommandExecutor uses these
     * around each command.
     */
    static void entryTraceOnly(String className, String methodName, String msg) {
        Tracer.entry(ADMIN_ID, className, methodName, msg);
    }

    static void exitTraceOnly(String className, String methodName, String msg) {
        Tracer.exit(ADMIN_ID, className, methodName, msg);
    }

}
