package com.ibm.datatools.dsoe.ia.luw.sp.logging;

import com.ibm.db2zos.osc.util.logging.FileHandler;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * getInstance builds a new object on every call, so each caller gets its own file handler.
 */
public class LogTraceConfiguration {
	/** The directory where the logs will go to be mainteined **/
	public final static String LOG_PATH = System.getProperty("java.io.tmpdir");

	/**
	 * The property used to configure the trace file size limit in megabytes.<br>
	 * Data Type String<br>
	 * E. g. <code>TRACE_FILE_LIMIT=10</code>
	 */
	public final static String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
	/**
	 * The property used to configure the trace file name.<br>
	 * Data Type String<br>
	 * E. g. <code>TRACE_FILE_NAME=indadv_luw_trc</code>
	 */
	public final static String TRACE_FILE_NAME = "TRACE_FILE_NAME";

	/** Trace file name **/
	private String traceFileName;
	/** Trace file handler **/
	private FileHandler traceFileHandler;

	/**
	 * Constructor
	 * 
	 */
	private LogTraceConfiguration() {}

	/**
	 * Initialize objects related to trace started.
	 * 
	 * @param properties
	 *            the trace properties
	 */
	public void initialize(Properties properties) {
		traceFileName = properties.getProperty(TRACE_FILE_NAME);
		if (traceFileName == null) {
			// Without a configured name, the trace goes to trace.txt in the JVM temp directory.
			traceFileName = LOG_PATH + File.separator + "trace.txt";
		}
		long traceFileSize = 20l;
		try {
			String value = properties.getProperty(TRACE_FILE_LIMIT);
			if (value != null) {
				// The limit is in megabytes; a non-numeric value leaves the default of 20.
				traceFileSize = Integer.parseInt(value.trim());
			}
		} catch (RuntimeException e) {
		}
		// E.g. TRACE_FILE_LIMIT=10 gives 10 * 1024 * 1024 = 10485760 bytes.
		traceFileSize = traceFileSize * 1024l * 1024l;

		try {
			// If the handler cannot be created it stays null, and Tracer then drops every record.
			traceFileHandler = new FileHandler(traceFileName, traceFileSize, 2);
		} catch (IOException e) { // ignore it here
		}
	}

	/**
	 * Gets the instance.
	 * 
	 * @return the instance
	 */
	public static LogTraceConfiguration getInstance() {
		return new LogTraceConfiguration();
	}

	/**
	 * Gets the traceFileHander.
	 * 
	 * @return Returns the traceFileHander.
	 */
	FileHandler getTraceFileHandler() {
		return traceFileHandler;
	}

	/**
	 * Close the trace files.
	 */
	public void close() {
		if (traceFileHandler != null) {
			try {
				traceFileHandler.close();
			} catch (IOException e) { // ignore, nothing can be done
			}
		}
	}

	/**
	 * <p>
	 * Gets the trace file name set during initialization.<br>
	 * This value is <code>null</code> before initialization.
	 * </p>
	 * 
	 * @return the trace file name
	 */
	public String getTraceFileName() {
		return traceFileName;
	}
}
