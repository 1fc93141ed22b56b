/*
 * Every public method ends in the private synchronized trace. That method returns at once unless
 * LogTraceConfiguration has tracing on and a trace file open; otherwise it formats one record and
 * writes it to that file. The four message methods differ only in the level word they pass, while
 * exception first turns the throwable into the message text.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes trace records to the trace file of LogTraceConfiguration while tracing is on, one line
 * each: [thread] [timestamp] [component id] [level] [class] [method] message.
 */
public class Tracer {

	public static void entry(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Entry");
	}

	public static void exit(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Exit");
	}

	public static void trace(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Trace");
	}

	public static void error(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Error");
	}

	public static void exception(int componentId, String className, String methodName, Throwable t) {
		StringWriter sw = new StringWriter();
		// The whole stack trace, with any causes, becomes one multi-line message written as a
		// single record.
		t.printStackTrace(new PrintWriter(sw));
		trace(componentId, className, methodName, sw.toString(), "Exception");
	}

	/**
	 * Synchronized on the Tracer class, so two records written through Tracer never mix in the
	 * file.
	 */
	private static synchronized void trace(int componentId, String className, String methodName,
			String message, String level) {
		LogTraceConfiguration conf = LogTraceConfiguration.getUniqueInstance();
		if (!conf.isTraceEnabled() || conf.getTraceFileHandler() == null) {
			return;
		}
		// A new formatter is built on each call, giving a short date and full time in English
		// whatever the default locale.
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL,
				Locale.ENGLISH).format(new Date());
		StringBuffer buffer = new StringBuffer();
		buffer.append("[" + Thread.currentThread().getName() + "] ");
		buffer.append("[" + timestamp + "] [" + componentId + "]");
		buffer.append(" [" + level + "]");
		buffer.append(" [" + className + "] [" + methodName + "] ");
		// Each record ends in a carriage return and line feed on every platform.
		buffer.append(message + "\r\n");
		try {
			conf.getTraceFileHandler().write(buffer.toString());
		} catch (IOException e) {
			// tracing never stops the procedure
		} catch (NullPointerException e) {
			// the trace file was closed by another call after the check above
		}
	}
}
