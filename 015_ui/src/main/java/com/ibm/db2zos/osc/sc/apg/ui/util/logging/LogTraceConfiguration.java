/*
 * Holds one shared trace setup that Tracer reads on every write. initialize takes the enabled flag
 * and trace path from UIConfiguration, picks the file location, and swaps any open FileHandler for
 * a new one that rotates over two files. The enable and disable methods only flip flags and never
 * open or close the file. close and clearTrace pass to the handler and print any IOException
 * instead of throwing it.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util.logging;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;

import java.io.File;
import java.io.IOException;

/**
 * This class is responsible for managing the trace settings and the trace file.
 */
public class LogTraceConfiguration
{
    public static final String TRACE_ENABLED = "TRACE_ENABLED";
    public static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
    private static final String TRACE_FILE_NAME = "viewer.trc";
    /** Whether the log is activated or not. */
    private boolean logEnabled;

    /**
     * Tracer checks this before every write; initialize sets it from UIConfiguration, and
     * enableTracing or disableTracing can override it later.
     */
    private boolean traceEnabled;

    /** Instance of this class (Singleton). */
    private static LogTraceConfiguration instance = new LogTraceConfiguration();

    /**
     * Stays null until initialize runs with tracing on and the file opens; while it is null,
     * Tracer writes nothing.
     */
    private FileHandler traceFileHandler;

    /**
     * Private constructor of the singleton instance.
     */
    private LogTraceConfiguration() {

    }

    /**
     * Initialize the trace file according to the trace settings of the UI configuration.
     * Falls back to the user directory if the trace directory cannot be created.
     */
    public void initialize()
    {
        this.traceEnabled = UIConfiguration.getInstance().isTraceEnabled();

        if (this.traceEnabled)
        {
            try
            {
                String traceFileName = null;
                File dir = new File(UIConfiguration.getInstance().getTracePath());

                // An existing directory is used as is; otherwise it is created, and if creation
                // fails the file goes in the working directory.
                if(dir != null && !dir.exists())
                {
                    boolean isOK = dir.mkdirs();

                    if(isOK)
                        traceFileName = UIConfiguration.getInstance().getTracePath() + File.separator + TRACE_FILE_NAME;
                    else
                    {
                        String userDir = System.getProperty("user.dir");
                        traceFileName = userDir + File.separator + TRACE_FILE_NAME;
                    }
                }
                else
                    traceFileName = UIConfiguration.getInstance().getTracePath() + File.separator + TRACE_FILE_NAME;

                //file size limits in megabytes.
                long logFileSize = 5;
                long traceFileSize = 20;

                // Converts megabytes to bytes: 20 * 1024 * 1024 = 20,971,520 bytes, the size at
                // which FileHandler rotates.
                logFileSize = logFileSize * 1024 * 1024;
                traceFileSize = traceFileSize * 1024 * 1024;


                // Closes any earlier handler first, so calling initialize again leaves no old
                // stream open.
                this.close();
                // A count of 2 means viewer.trc is written and viewer.1.trc holds the rotated
                // copy, since FileHandler splits the name at the last dot.
                this.traceFileHandler = new FileHandler(traceFileName, traceFileSize, 2);

            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else if (this.traceFileHandler != null)
        {
            try
            {
                // The reference is kept but its stream is closed, so later writes through it are
                // skipped.
                this.traceFileHandler.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }


    }

    /**
     * Access an unique instance of LogTraceConfiguration
     * @return An unique instance of LogTraceConfiguration
     */
    public static LogTraceConfiguration getUniqueInstance()
    {
        return instance;
    }

    /**
     * Only sets the flag; if no handler was opened by initialize, traces are still dropped.
     */
    public void enableTracing()
    {
        this.traceEnabled = true;
    }

    public void disableTracing()
    {
        this.traceEnabled = false;
    }

    public void enableLogging()
    {
        this.logEnabled = true;
    }

    public void disableLogging()
    {
        this.logEnabled = false;
    }

    public boolean isTraceEnabled()
    {
        return this.traceEnabled;
    }

    public boolean isLogEnabled()
    {
        return this.logEnabled;
    }

    FileHandler getTraceFileHandler() {
        return this.traceFileHandler;
    }

    public void close() {

        if (this.traceFileHandler != null)
        {
            try
            {
                this.traceFileHandler.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }


    /**
     * Empties the active file only; the rotated copy is left alone.
     */
    public void clearTrace() {
        if (this.traceFileHandler != null)
        {
            try
            {
                this.traceFileHandler.clear();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
}
