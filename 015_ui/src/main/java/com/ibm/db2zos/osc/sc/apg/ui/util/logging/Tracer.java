package com.ibm.db2zos.osc.sc.apg.ui.util.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class provides methods for writing information to the trace file.
 * To use the tracing one can use directly the class name and calling any of the method provided 
 * in this class.
 * <p>
 * This class is a wrapper for the {@link FileHandler} class. 
 * 
 */
public class Tracer {

    public static void entry(String className, String methodName, String message)
    {
        Tracer.trace(className, methodName, message, "Entry");
    }

    public static void exit(String className, String methodName, String message)
    {
        Tracer.trace(className, methodName, message, "Exit");
    }

    /**
     * Writes the exception stack trace to the trace file.
     */
    public static void exception(String className, String methodName, Throwable t)
    {
        StringWriter sw = new StringWriter();
        // The whole stack trace, with its line breaks, becomes the message of one record.
        t.printStackTrace(new PrintWriter(sw));
        Tracer.trace(className, methodName, sw.toString(), "Exception");
    }

    /**
     * Writes message to the trace file.
     */
    public static void trace(String className, String methodName, String message)
    {
        Tracer.trace(className, methodName, message, "Trace");
    }

    /**
     * Synchronized on the class, so records from different threads never interleave and
     * FileHandler is never entered concurrently.
     */
    private static synchronized void trace(String className, String methodName, String message, String type)
    {
        LogTraceConfiguration conf = LogTraceConfiguration.getUniqueInstance();

        // Checked before any formatting, so disabled tracing costs only this check.
        if (!conf.isTraceEnabled())
        {
            return;
        }

        // A fixed English locale keeps timestamps in the same form whatever the default locale is.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL, Locale.ENGLISH);
        String timestamp = dateFormat.format(new Date());
        String componentName = "APG Viewer";

        StringBuffer buffer = new StringBuffer();
        String threadName = Thread.currentThread().getName();
        buffer.append("[" + threadName + "] ");
        buffer.append("[" + timestamp + "] [");
        buffer.append(componentName + "]");
        buffer.append(" [");
        buffer.append(type + "]");
        buffer.append(" [");
        buffer.append(className + "] [");
        buffer.append(methodName + "] ");
        // Each record ends with CRLF regardless of platform.
        buffer.append(message + "\r\n");


        // Write failures are swallowed so tracing never throws into the caller.
        try
        {
            // Null until initialize has run with tracing enabled.
            if (conf.getTraceFileHandler() != null)
            {
                conf.getTraceFileHandler().write(buffer.toString());
            }
        } catch (IOException e)
        {
        }
    }
}
