package com.ibm.datatools.dsoe.ia.luw.sp.logging;

import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes trace records to the trace file of a {@link LogTraceConfiguration}.<br>
 * Logger can be seen as "driver", callers don't need to know internal logic, such as which file to 
 * go, etc.<br><br>
 */
public class Tracer {

	/** The configuration for log and trace. */
	private LogTraceConfiguration conf;

	/**
	 * Trace point on enter a method.
	 * 
	 * @param componentId
	 *            the component id
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void entry(int componentId, String className, String methodName, String message) {
		// All trace variants funnel into the synchronized trace method, so records from one Tracer
		// never interleave.
		trace(componentId, className, methodName, message, "Entry");
	}

	/**
	 * Trace point on enter a method.
	 * 
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void entry(String className, String methodName, String message) {
		// Overloads without a component id always use component 8.
		trace(ComponentIdentifiers.INDEX_ANALYZER, className, methodName, message, "Entry");
	}

	/**
	 * Trace point on exit a method.
	 * 
	 * @param componentId
	 *            the component id
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void exit(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Exit");
	}

	/**
	 * Trace point on exit a method.
	 * 
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void exit(String className, String methodName, String message) {
		trace(ComponentIdentifiers.INDEX_ANALYZER, className, methodName, message, "Exit");
	}

	/**
	 * Trace an exception.
	 * 
	 * @param componentId
	 *            the component id
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param t
	 *            Throwable
	 */
	public void exception(int componentId, String className, String methodName, Throwable t) {
		StringWriter sw = new StringWriter();
		// The full stack trace becomes the record's message text.
		t.printStackTrace(new PrintWriter(sw));
		trace(componentId, className, methodName, sw.toString(), "Exception");
	}

	/**
	 * Trace point the class and method path.
	 * 
	 * @param componentId
	 *            the component id
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void trace(int componentId, String className, String methodName, String message) {
		trace(componentId, className, methodName, message, "Trace");
	}

	/**
	 * Trace point the class and method path.
	 * 
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the message
	 */
	public void trace(String className, String methodName, String message) {
		trace(ComponentIdentifiers.INDEX_ANALYZER, className, methodName, message, "Trace");
	}

	/**
	 * Trace points.
	 * 
	 * @param componentId
	 *            the component id
	 * @param className
	 *            the class name
	 * @param methodName
	 *            the method name
	 * @param message
	 *            the trace message
	 * @param type
	 *            the type of the trace
	 */
	private synchronized void trace(int componentId, String className, String methodName,
			String message, String type) {
		// A fixed English locale keeps the timestamp format independent of the JVM default locale.
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL,
				Locale.ENGLISH).format(new Date());
		String componentName = "";
		// 99 is special-cased as GUI; any other id is 1-based, so id 1 reads element 0, and 0 or
		// an id past the table end throws ArrayIndexOutOfBoundsException to the caller.
		if (componentId == ComponentIdentifiers.GUI) {
			componentName = ComponentIdentifiers.GUI_NAME;
		} else {
			componentName = ComponentIdentifiers.COMPONENT_NAMES[componentId - 1];
		}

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
		// Every record ends with CRLF, matching the line ending used by SpContext traces.
		buffer.append(message + "\r\n");

		// Write failures are swallowed so tracing never interrupts the traced code.
		try {
			// A null handler means the file could not be opened, or the configuration was never
			// initialized; the record is then dropped.
			if (conf.getTraceFileHandler() != null) {
				conf.getTraceFileHandler().write(buffer.toString());
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Close previous opened Handlers and remove
	 * the previous trace file.
	 */
	public void close() {
		try {
			if (conf.getTraceFileHandler() != null) {
				conf.getTraceFileHandler().close();
			}
			
			// Closing deletes the trace file, so its content must be read before close is called.
			File trace_file= new File(conf.getTraceFileName());
			// An uninitialized configuration gives a null name; the resulting exception is caught
			// below.
			trace_file.delete();
		} catch (Exception e) {
		}
	}

	/**
	 * Constructor with configuration.
	 * 
	 * @param conf
	 *            LogTraceConfiguration
	 */
	public Tracer(LogTraceConfiguration conf) {
		// The configuration must be non-null; every trace call dereferences it.
		this.conf = conf;
	}
	
	/**
	 * 
	 * @return the current trace file name
	 */
	public String getTracerFileName() {
		return conf.getTraceFileName();
	}
}
