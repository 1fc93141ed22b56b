/*
 * Writes trace lines for method entry, exit, exceptions and free-form messages to the trace file
 * configured in LogTraceConfiguration. Each public method passes a level label to the synchronized
 * private trace. trace returns at once when tracing is disabled; otherwise it formats the thread
 * name, time, component, level, class and method, then writes through the trace handler, which
 * rotates between two files. IO failures are caught so a failed write does not reach the caller.
 */
package com.ibm.db2zos.osc.util.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Class Tracer is the class for trace the exception and program entry and exit
 */
public class Tracer {
  public static void entry(int componentId, String className, String methodName, String message) {
    trace(componentId, className, methodName, message, "Entry");
  }

  public static void exit(int componentId, String className, String methodName, String message) {
    trace(componentId, className, methodName, message, "Exit");
  }

  /**
   * The message is the full stack trace text, so one exception yields a multi-line entry. This
   * formatting runs even when tracing is disabled, because the enabled check happens inside trace.
   */
  public static void exception(int componentId, String className, String methodName, Throwable t) {
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    trace(componentId, className, methodName, sw.toString(), "Exception");
  }

  public static void trace(int componentId, String className, String methodName, String message) {
    trace(componentId, className, methodName, message, "Trace");
  }

  private static synchronized void trace(int componentId, String className, String methodName, String message, String level) {
    LogTraceConfiguration conf = LogTraceConfiguration.getUniqueInstance();
    
    // Checked before formatting, so disabled tracing costs no timestamp or string building.
    if(!conf.isTraceEnabled()) {
      return;
    }
    
    // Timestamp
    String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL,
            Locale.ENGLISH).format(new Date());

    String component = "";
    if (componentId == ComponentIdentifiers.GUI) {
      component = ComponentIdentifiers.GUI_NAME;
    } else {
      // componentId must be 99 or between 1 and 25; any other value throws out of this method
      // despite the IO catch below.
      component = ComponentIdentifiers.COMPONENT_NAMES[componentId - 1];
    }
    // Produces a line such as "[main] [time] [Infrastructure] [Entry] [pkg.Cls] [run] message"
    // with CRLF. Class and method come in as plain strings, usually taken from getName and a
    // literal.
    StringBuffer logBuffer = new StringBuffer();
    // Add thread name, timestamp and component
    String ts = Thread.currentThread().getName();
    logBuffer.append("[");
    logBuffer.append(ts).append("] ");
    logBuffer.append("[");
    logBuffer.append(timestamp).append("] [");
    logBuffer.append(component).append("]");
    // Add trace level
    logBuffer.append(" [");
    logBuffer.append(level).append("]");
    // Add class name
    logBuffer.append(" [");
    logBuffer.append(className).append("] [");
    logBuffer.append(methodName).append("] ");

    // Add trace message
    logBuffer.append(message).append("\r\n");

    // A write here may rotate the trace file, and synchronization keeps a rotation from racing
    // another thread's write.
    try {
      if(conf.getTraceFileHandler() != null) {
        conf.getTraceFileHandler().write(logBuffer.toString());
      }
    } catch (IOException e) {
      // Intended catched exception
      // Do nothing so that the program can continue working
    }
  }
}
