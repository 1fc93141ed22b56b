/*
 * Holds one shared instance that keeps the trace and log on/off flags and owns the trace
 * FileHandler. initialize reads the trace flag from UIConfiguration. When tracing is on, it works
 * out the trace file path, closes any earlier handler and opens a new one. When tracing is off, it
 * closes an existing handler. Errors from the handler are printed and swallowed.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util.logging;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;

import java.io.File;
import java.io.IOException;

public class LogTraceConfiguration {

    public static final String TRACE_ENABLED = "TRACE_ENABLED"; //$NON-NLS-1$
    public static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT"; //$NON-NLS-1$
    private static final String TRACE_FILE_NAME = "viewer.trc";

    /* Trace Configuration */

    private boolean traceEnabled;

    /* Log configuration */

    private boolean logEnabled;

    private FileHandler traceFileHandler;

    /**
     * Created eagerly with the private constructor, so getUniqueInstance never returns null and no
     * other instance can be made.
     */
    private static LogTraceConfiguration instance = new LogTraceConfiguration();

    private LogTraceConfiguration() {}

    public void initialize() {
        traceEnabled = UIConfiguration.getInstance().isTraceEnabled();

        if (traceEnabled) {
            try {
                String traceFileName = null;

                File dir = new File(UIConfiguration.getInstance().getTracePath());
                // A missing trace directory is created first; if mkdirs fails, the file goes to
                // the working directory instead. An existing directory is used as it is.
                if ((dir != null) && !dir.exists()) {
                    boolean isOK = dir.mkdirs();
                    if (isOK) {
                        traceFileName = UIConfiguration.getInstance().getTracePath() + File.separator + TRACE_FILE_NAME;
                    }
                    else {
                        // Trace directory could not be created: fall back to the working directory
                        String userDir = System.getProperty("user.dir");
                        traceFileName = userDir + File.separator + TRACE_FILE_NAME;
                    }
                }
                else {
                    traceFileName = UIConfiguration.getInstance().getTracePath() + File.separator + TRACE_FILE_NAME;
                }

                long traceFileSize = 20;
                // 20 * 1024 * 1024 = 20,971,520, passed to FileHandler as the size argument.
                traceFileSize = traceFileSize * 1024 * 1024;

                // Closes a handler left from an earlier initialize call before the field is
                // replaced.
                close();

                // If this throws, the error is printed and the field still refers to the handler
                // closed just above.
                traceFileHandler = new FileHandler(traceFileName, traceFileSize, 2);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            // The handler is closed, but the field keeps referring to it.
            if (traceFileHandler != null) {
                try {
                    traceFileHandler.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static LogTraceConfiguration getUniqueInstance() {
        return instance;
    }

    /**
     * These setters only change flags and never open or close the handler; the next initialize
     * call overwrites traceEnabled from UIConfiguration.
     */
    public void enableTracing() {
        traceEnabled = true;
    }

    public void disableTracing() {
        traceEnabled = false;
    }

    public void enableLogging() {
        logEnabled = true;
    }

    public void disableLogging() {
        logEnabled = false;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * @return the traceFileHandler
     */
    FileHandler getTraceFileHandler() {
        return traceFileHandler;
    }

    public void close() {
        if (traceFileHandler != null) {
            try {
                traceFileHandler.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing until initialize has created a handler.
     */
    public void clearTrace() {
        if (traceFileHandler != null) {
            try {
                traceFileHandler.clear();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
