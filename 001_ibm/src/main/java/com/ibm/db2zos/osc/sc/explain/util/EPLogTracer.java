/*
 * Static helpers that send messages for the explain component to both the logger and the tracer,
 * or to the tracer alone for the methods ending in TraceOnly. Each combined method pairs a log
 * severity (error, info or warning) with a trace kind (entry, exit, plain trace or exception).
 * Every call uses one component identifier. isTraceEnabled and isLogEnabled let callers skip
 * building messages when that output is switched off.
 */
package com.ibm.db2zos.osc.sc.explain.util;

import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.logging.Logger;
import com.ibm.db2zos.osc.util.logging.Tracer;

public class EPLogTracer {
    /**
     * Passed to every logger and tracer call in this class, so all of its output is attributed to
     * the same component.
     */
    private static final int EXPLAIN_ID = ComponentIdentifiers.EXPLAINER;
    
    public final static void exceptionLogTrace(Throwable ex,
                                               String className,
                                               String methodName,
                                               String msg) {
        // Logs the message at error level, then traces the exception and finally the message text
        // for the given class and method.
        Logger.error(EXPLAIN_ID, msg);
        Tracer.exception(EXPLAIN_ID, className, methodName, ex);
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
    }

    public final static void entryLogTrace(String className, String methodName,
                                           String msg) {
        Logger.info(EXPLAIN_ID, msg);
        Tracer.entry(EXPLAIN_ID, className, methodName, msg);
    }
    
    public final static void exitLogTrace(String className, String methodName,
                                    String msg) {
        Logger.info(EXPLAIN_ID, msg);
        Tracer.exit(EXPLAIN_ID, className, methodName, msg);
    }
    
    public final static void infoLogTrace(String className, String methodName, 
                                          String msg) {
        Logger.info(EXPLAIN_ID, msg);
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
    }
    
    public final static void warningLogTrace(String className, String methodName,
                                       String msg) {
        Logger.warning(EXPLAIN_ID, msg);
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
    }
    
    /**
     * Unlike the other helpers this is an instance method, so calling it needs an EPLogTracer
     * object.
     */
    public final void errorLogTrace(String className, String methodName,
                                    String msg) {
        Logger.error(EXPLAIN_ID, msg);
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
    }
    
    public static void traceOnly(String className, String methodName, String msg) {
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
    }
    
    /**
     * Traces the message before the exception, the reverse of the trace order in
     * exceptionLogTrace, and writes nothing to the log.
     */
    public static void exceptionTraceOnly(Throwable ex, String className, 
                                          String methodName, String msg) {
        Tracer.trace(EXPLAIN_ID, className, methodName, msg);
        Tracer.exception(EXPLAIN_ID, className, methodName, ex);
    }    
    public static void entryTraceOnly(String className, String methodName, String msg) {
        Tracer.entry(EXPLAIN_ID, className, methodName, msg);
    }
    
    public static void exitTraceOnly(String className, String methodName, String msg) {
        Tracer.exit(EXPLAIN_ID, className, methodName, msg);
    }
    
    /**
     * Reads the flag from the shared configuration instance on every call rather than caching it,
     * so a change in the configuration is seen on the next check.
     */
    public static boolean isTraceEnabled () {
        return LogTraceConfiguration.getUniqueInstance().isTraceEnabled();
    }
    
    public static boolean isLogEnabled () {
        return LogTraceConfiguration.getUniqueInstance().isLogEnabled();
    }
}
