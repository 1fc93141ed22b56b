/*
 * Formats leveled log messages and appends them to the log file held by LogTraceConfiguration.
 * info, error and warning differ only in the level label they pass to log. log is synchronized, so
 * lines from concurrent threads are not interleaved. Nothing is written while logging is disabled
 * or before a log handler exists, and write failures are ignored.
 */
package com.ibm.db2zos.osc.util.logging;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
  // Info log
  public static void info(int componentId, String message) {
    log(componentId, message, "Info");
  }

  // Error log
  public static void error(int componentId, String message) {
    log(componentId, message, "Error");
  }

  public static void warning(int componentId, String message) {
    log(componentId, message, "Warning");
  }

  private static synchronized void log(int componentId, String message, String level) {
    LogTraceConfiguration conf = LogTraceConfiguration.getUniqueInstance();
    
    if(!conf.isLogEnabled()) {
      return;
    }
    
    // Timestamp
    String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL,
            Locale.ENGLISH).format(new Date());

    String component = "";
    if (componentId == ComponentIdentifiers.GUI) {
      component = ComponentIdentifiers.GUI_NAME;
    } else {
      component = ComponentIdentifiers.COMPONENT_NAMES[componentId - 1];
    }
    // Produces a line such as "[main] [time] [Infrastructure] [Error] message" ending in CRLF, so
    // each entry occupies its own line.
    StringBuffer logBuffer = new StringBuffer();
    // Add thread name, timestamp and component
    String ts = Thread.currentThread().getName();
    logBuffer.append("[");
    logBuffer.append(ts).append("] ");
    logBuffer.append("[");
    logBuffer.append(timestamp).append("] [");
    logBuffer.append(component).append("]");
    // Add log level
    logBuffer.append(" [");
    logBuffer.append(level).append("] ");

    // Add log message
    logBuffer.append(message);
    logBuffer.append("\r\n");

    try {
      if(conf.getLogFileHandler() != null) {
        conf.getLogFileHandler().write(logBuffer.toString());
      }
    } catch (IOException e) {
      // Intended catched exception
      // Do nothing so that the program can continue working
    }
  }
}
