package com.ibm.datatools.dsoe.wcc.luw.sp.logging;

import com.ibm.db2zos.osc.util.logging.FileHandler;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * The one trace switch and trace file of the procedure. initialize closes the file of the call
 * before and, with TRACE_ENABLED true, opens TRACE_FILE_NAME (limit TRACE_FILE_LIMIT megabytes,
 * default 50, rolling over two files).
 */
public class LogTraceConfiguration {

	private static LogTraceConfiguration instance = new LogTraceConfiguration();

	private boolean traceEnabled;
	private FileHandler traceFileHandler;

	private LogTraceConfiguration() {
	}

	public static LogTraceConfiguration getUniqueInstance() {
		return instance;
	}

	public synchronized void initialize(Properties props) {
		close();
		traceEnabled = Boolean.valueOf(props.getProperty("TRACE_ENABLED"));
		if (!traceEnabled) {
			return;
		}
		long limit = 50;
		try {
			limit = Long.parseLong(props.getProperty("TRACE_FILE_LIMIT").trim());
		} catch (RuntimeException e) {
			// keep the default limit
		}
		try {
			traceFileHandler = new FileHandler(new File(props.getProperty("TRACE_FILE_NAME"))
					.getAbsolutePath(), limit * 1024 * 1024, 2);
		} catch (IOException e) {
			traceEnabled = false;
		}
	}

	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	FileHandler getTraceFileHandler() {
		return traceFileHandler;
	}

	/**
	 * Closes the trace file; tracing stays off until the next initialize.
	 */
	public synchronized void close() {
		traceEnabled = false;
		if (traceFileHandler != null) {
			try {
				traceFileHandler.close();
			} catch (IOException e) {
			}
			traceFileHandler = null;
		}
	}
}
