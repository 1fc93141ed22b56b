/*
 * Shared constants and logging helpers for the input package, most of them package-private. The
 * path helpers build directory names under OSCConstants.INPUT_PATH, and the string constants hold
 * message codes and opening phrases for trace messages. The log and trace methods send each
 * message to the logger and the tracer under the input component identifier. SQLFactory, for
 * example, calls isTraceEnabled before entryTraceOnly and exitTraceOnly, so no trace text is
 * passed on while tracing is off.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.util.OSCConstants;
import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.logging.Logger;
import com.ibm.db2zos.osc.util.logging.Tracer;

import java.io.File;

public class InputConst {

    /**
     * Passed to every logging and tracing call below, so all output from this package's helpers is
     * attributed to one component.
     */
    static final int INPUT_ID = ComponentIdentifiers.INPUT_SQL;

    /**
     * The returned path ends in a separator, so callers can append a file name directly. With '/'
     * as the separator the result is INPUT_PATH followed by "/Category/".
     */
    static String getCategoryPath() {
        return OSCConstants.INPUT_PATH + File.separator + "Category" + File.separator;
    }

    static String getFilterPath() {
        return OSCConstants.INPUT_PATH + File.separator + "Filter" + File.separator;
    }

    /**
     * Nested one level below the filter directory. With '/' as the separator the result is
     * INPUT_PATH followed by "/Filter/Template/".
     */
    static String getFilterTemplatePath() {
        return OSCConstants.INPUT_PATH + File.separator + "Filter" + File.separator 
            + "Template" + File.separator;
    }
    
    /**
     * Number of statement to be selected from the ResultSet for each time.
     */
    public static int NUMBER_OF_STMT_RETRIEVED_FROM_RESULTSET_PER_TIME = 20;


    /**
     * Category already exists
     */
    static final String CATEGORY_ALREADY_EXISTS = "01010101";


    /**
     * Category not found
     */
    static final String CATEGORY_NOT_FOUND = "01010201";


    /**
     * Category Directory missing
     */
    static final String CATEGORY_DIRECTORY_MISSING = "01010301";


    /**
     * Invalid XML document
     */
    static final String INVALID_XML_DOC = "01010501";


    /**
     * Invalid Root Element in XML document
     */
    static final String INVALID_ROOT_ELEMENT = "01010502";


    /**
     * XML Parser Failed to parse XML document
     */
    static final String XML_PARSER_FAILED = "01010503";


    /**
     * Failed to open file
     */
    static final String FAILED_TO_OPEN = "01010601";


    /**
     * Failed to create file
     */
    static final String FAILED_TO_CREATE = "01010602";


    /**
     * Failed to write file
     */
    static final String FAILED_TO_WRITE = "01010603";


    /**
     * Failed to delete
     */
    static final String FAILED_TO_DELETE = "01010604";


    /**
     * FilterManager Initialization failure
     */
    static final String FILTER_MANAGER_INIT_FAIL = "01010701";


    /**
     * Filter condition not match
     */
    static final String FILTER_CONDITION_NOT_MATCH = "01010901";


    /**
     * Invalid filter type
     */
    static final String INVALID_FILTER_TYPE = "01010902";


    /**
     * Invalid filter name
     */
    static final String INVALID_FILTER_NAME = "01011001";


    /**
     * Filter Directory missing
     */
    static final String FILTER_DIRECTORY_MISSING = "01011101";


    /**
     * Filter not found
     */
    static final String FILTER_NOT_FOUND = "01011201";


    /**
     * SQL Error
     */
    static final String SQL_ERROR = "04010201";

                               
    /**
     * Trace Event
     */
    static final String BEGAN_TO = "Began to";
    
    /**
     * Opening words for trace messages, used together with BEGAN_TO and FAILED_TO. They match the
     * wording that SQLFactory writes out literally, such as "Succeeded to drop an SQL object."
     */
    static final String SUCCEEDED_TO = "Succeeded to";

    static final String FAILED_TO = "Failed to";
    
    
    /**
     * Logs at error level, then traces the exception and then the message text.
     */
    static void exceptionLogTrace(Throwable ex, String className, String methodName, String msg) {
            Logger.error(INPUT_ID, msg);
          Tracer.exception(INPUT_ID, className, methodName, ex);
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }

    /**
     * Logs at info level and records a trace entry for the named method.
     */
    static void entryLogTrace(String className, String methodName, String msg) {
             Logger.info(INPUT_ID, msg);
        Tracer.entry(INPUT_ID, className, methodName, msg);
    }
    
    static void exitLogTrace(String className, String methodName, String msg) {
            Logger.info(INPUT_ID, msg);
        Tracer.exit(INPUT_ID, className, methodName, msg);
    }


    static void infoLogTrace(String className, String methodName, String msg) {
                 Logger.info(INPUT_ID, msg);
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }
    
    /**
     * Logs at warning level and traces the message text.
     */
    static void warningLogTrace(String className, String methodName, String msg) {
            Logger.warning(INPUT_ID, msg);
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }
    
    /**
     * Logs at error level but traces the text as an ordinary trace line, not as an exception.
     */
    static void errorLogTrace(String className, String methodName, String msg) {
              Logger.error(INPUT_ID, msg);
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }
    
    static void traceOnly(String className, String methodName, String msg) {
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }
    
    /**
     * Traces the message both before and after the exception, so the text appears twice in the
     * trace, and nothing is written to the log.
     */
    static void exceptionTraceOnly(Throwable ex, String className, 
                                   String methodName, String msg) {
        Tracer.trace(INPUT_ID, className, methodName, msg);
        Tracer.exception(INPUT_ID, className, methodName, ex);
        Tracer.trace(INPUT_ID, className, methodName, msg);
    }
    
    static void entryTraceOnly(String className, String methodName, String msg) {
        Tracer.entry(INPUT_ID, className, methodName, msg);
    }
    
    static void exitTraceOnly(String className, String methodName, String msg) {
        Tracer.exit(INPUT_ID, className, methodName, msg);
    }

    /**
     * Read from the shared configuration on each call, so a change to it takes effect at the next
     * check.
     */
    public static boolean isTraceEnabled () {
        return LogTraceConfiguration.getUniqueInstance().isTraceEnabled();
    }
    
    public static boolean isLogEnabled () {
        return LogTraceConfiguration.getUniqueInstance().isLogEnabled();
    }
}
