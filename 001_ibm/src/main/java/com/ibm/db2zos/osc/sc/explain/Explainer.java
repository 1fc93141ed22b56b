/*
 * Runs EXPLAIN on SQL objects as a Processor. initialize loads the parameter settings and
 * initializes the catalog info cache, and process or asyncProcess pass each request to an
 * ExplainThread. The loaded parameters live in a static field, so every Explainer instance sees
 * the result of the last initialize call. For each request they are cloned and merged with that
 * call's Properties, so the merge changes a copy rather than the shared base object. If initialize
 * has not run, each call starts from a new default ExplainParameters.
 */
package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.exception.InvalidConfigurationException;
import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.impl.CatalogInfoCache;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainParameters;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainThread;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.Notifiable;
import com.ibm.db2zos.osc.sc.input.Processor;
import com.ibm.db2zos.osc.sc.input.SQL;

import java.sql.Connection;
import java.util.Properties;

/**
 * Explainer is a processor which obtains ExplainInfo's from SQL objects by
 * explaining. It implements the Processor interface and hands the work to an
 * ExplainThread, using the initialized parameters merged with the parameters
 * given for each call.
 */
public class Explainer implements Processor {

    /**
     * class name for logging/Tracing
     */
    private final static String className = Explainer.class.getName();

    /**
     * parameters settings for Explainer.
     */
    private static ExplainParameters parameters;

    /**
     * the thread that explains the SQL objects.
     */
    private ExplainThread explainThread;

    /**
     * 
     * To initialize ExplainParameters and the catalog info cache
     * 
     * @param properties
     *            java.util.Properties
     * @return true
     * @throws InvalidConfigurationException
     * @see com.ibm.db2zos.osc.sc.input.Processor#initialize(java.util.Properties)
     */
    synchronized public boolean initialize(Properties properties) throws InvalidConfigurationException {

        // Used only as the method label in log and trace entries.
        String methodName = "initialize(Properties properties)";
        // Entry is recorded only when logging or tracing is enabled.
        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
                EPLogTracer.entryLogTrace(className,
                        methodName,
                        "Starts to Inialize the parameters for the Explainer.");
            }
        }

        // Replaces the settings shared by all instances; if this throws
        // InvalidConfigurationException, the exception propagates and the catalog cache is not
        // initialized.
        parameters = ExplainParameters.initialize(properties);

        CatalogInfoCache.initialize();

        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
                EPLogTracer.exitLogTrace(className,
                        methodName,
                        "Finishes to Inialize the parameters for the Explainer.");
            }
        }
        // Always true; a configuration failure shows up only as an exception.
        return true;
    }

    /**
     * 
     * 
     * To explain an input SQL statement, by calling the process() method of the ExplainThread.
     * 
     * @param connection
     *            java.sql.Connection
     * @param sql
     *            SQL
     * @param parameters
     *            java.util.Properties
     * @throws OSCException
     * @see com.ibm.db2zos.osc.sc.input.Processor#process(java.sql.Connection,com.ibm.db2zos.osc.sc.input.SQL,java.util.Properties)
     */
    synchronized public void process(Connection connection, SQL sql, Properties parameters) throws OSCException {
        String methodName = "process(Connection connection, SQL sql, Properties parameters)";
        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            EPLogTracer.entryLogTrace(className,
                    methodName,
                    "Starts to process the SQL object by Explainer.");
        }

        // The ExplainThread is created lazily and reused by later synchronous calls on this
        // instance, including one left behind by asyncProcess.
        if (explainThread == null) {
            explainThread = new ExplainThread();
        }
        ExplainParameters newParas = null;
        if (Explainer.parameters != null) {
            try {
                // The clone is what gets merged, so the call's Properties never alter the static
                // base parameters seen by later calls.
                newParas = (ExplainParameters) Explainer.parameters.clone();
                newParas.merge(parameters);
            } catch (CloneNotSupportedException e) {
                if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.exceptionLogTrace(e, className, methodName, "Failed to clone ExplainParameters.");
                }
                // A failed clone is logged and rethrown as ExplainException, and nothing is
                // explained.
                throw new ExplainException(e);
            }
        } else {
            // Without initialize, the call's Properties are merged into default parameters
            // instead.
            newParas = new ExplainParameters();
            newParas.merge(parameters);
        }
        // Runs on the caller's thread; because this method is synchronized, synchronous calls on
        // one instance run one at a time.
        explainThread.process(connection, sql, newParas);

        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            EPLogTracer.exitLogTrace(className, methodName, "Finishes to process the SQL object by Explainer.");
        }
    }

    /**
     * 
     * asynchronous call of process method.
     * 
     * @param connection
     *            java.sql.Connection
     * @param sql
     *            SQL
     * @param parameters
     *            java.util.Properties
     * @param caller
     *            Notifiable
     * @throws OSCException
     * @see com.ibm.db2zos.osc.sc.input.Processor#asyncProcess(java.sql.Connection,com.ibm.db2zos.osc.sc.input.SQL,java.util.Properties,com.ibm.db2zos.osc.sc.input.Notifiable)
     */
    synchronized public void asyncProcess(Connection connection, SQL sql, Properties parameters, Notifiable caller)
            throws OSCException {
        String methodName = "asyncProcess(Connection connection, SQL sql, Properties parameters, Notifiable caller)";
        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            EPLogTracer.entryLogTrace(className,
                    methodName,
                    "Starts to process the SQL object by asynchronous method.");
        }

        // Unlike process, every asynchronous call gets a fresh ExplainThread, so overlapping
        // requests do not share one; the field then holds the newest, which later process calls
        // reuse.
        explainThread = new ExplainThread();

        ExplainParameters newParas = null;
        if (Explainer.parameters != null) {
            try {
                newParas = (ExplainParameters) Explainer.parameters.clone();
                newParas.merge(parameters);
            } catch (CloneNotSupportedException e) {
                if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.exceptionLogTrace(e, className, methodName, "Failed to clone ExplainParameters.");
                }
                throw new ExplainException(e);
            }
        } else {
            newParas = new ExplainParameters();
            newParas.merge(parameters);
        }
        // The caller's Notifiable is passed on together with the merged copy of the parameters.
        explainThread.asyncProcess(connection, sql, newParas, caller);

        // The exit trace is written after the hand-off returns.
        if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
            EPLogTracer
                    .exitLogTrace(className,
                            methodName,
                            "Returned, another thread is processing the SQL object.");
        }

    }

}
