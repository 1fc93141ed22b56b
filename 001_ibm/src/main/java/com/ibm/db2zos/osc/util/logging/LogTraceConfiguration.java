/*
 * Holds the single shared logging and tracing setup that Logger and Tracer consult on every call.
 * initialize reads on/off flags, file names and megabyte size limits from properties. It then
 * creates one FileHandler for the log and one rotating between two files for the trace. Until
 * initialize runs, both handlers are null and writers skip output. The enable and disable methods
 * change the flags at run time, while close, clearLog and clearTrace act on the handlers and
 * swallow IO errors.
 */
package com.ibm.db2zos.osc.util.logging;

import com.ibm.db2zos.osc.util.OSCConstants;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

public class LogTraceConfiguration {
  public static final String LOG_ENABLED = "LOG_ENABLED";
  public static final String LOG_FILE_LIMIT = "LOG_FILE_LIMIT";
  
  public static final String TRACE_ENABLED = "TRACE_ENABLED";
  public static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT";
  
  public static final String LOG_FILE_NAME = "LOG_FILE_NAME";
  public static final String TRACE_FILE_NAME = "TRACE_FILE_NAME";
  
  private boolean logEnabled;
  private boolean traceEnabled;

  private FileHandler logFileHandler;
  private FileHandler traceFileHandler;
  
  /**
   * Created eagerly, so getUniqueInstance returns the same object before and after initialize.
   */
  private static LogTraceConfiguration instance = new LogTraceConfiguration();
  
  private LogTraceConfiguration() {
    super();
  }
  
  /**
   * Logging defaults to on and tracing to off when the property is missing. Any value other than
   * "true", ignoring case, turns the feature off.
   */
  public void initialize(Properties pros) {
    String temp = pros.getProperty(LOG_ENABLED);
    if(temp != null) {
      this.logEnabled = Boolean.valueOf(temp);
    } else {
      this.logEnabled = true;
    }
    
    temp = pros.getProperty(TRACE_ENABLED);
    if(temp != null) {
      this.traceEnabled = Boolean.valueOf(temp);
    } else {
      this.traceEnabled = false;
    }
    
    String logFileName = pros.getProperty(LOG_FILE_NAME);
    if(logFileName == null) {
      // Depends on OSCConstants.initialize having set LOG_PATH beforehand.
      logFileName = OSCConstants.LOG_PATH + File.separator + "log.txt";
    }
    
    String traceFileName = pros.getProperty(TRACE_FILE_NAME);
    if(traceFileName == null) {
      traceFileName = OSCConstants.LOG_PATH + File.separator + "trace.txt";
    }
    
    // Limits are given in megabytes, with defaults of 5 for the log and 20 for the trace.
    long logFileSize = 5;
    long traceFileSize = 20;
    
    // One try covers both limits, so a malformed log limit also leaves the trace limit at its
    // default, even when the trace value is valid.
    try {
      temp = pros.getProperty(LOG_FILE_LIMIT);
      if(temp != null) {
        logFileSize = Integer.parseInt(temp.trim());
      }
      
      temp = pros.getProperty(TRACE_FILE_LIMIT);
      if(temp != null) {
        traceFileSize = Integer.parseInt(temp.trim());
      }
    } catch(RuntimeException e) {
      // Intended catched exception
      // Use default size
    }
    
    // For example, a limit of 5 becomes 5 * 1048576 = 5242880 bytes.
    logFileSize *= 1024 * 1024;
    traceFileSize *= 1024 * 1024;
    
    // If creating the log handler throws, the trace handler is not created, and both fields keep
    // their previous values.
    try {
      logFileHandler = new FileHandler(logFileName, logFileSize);
      // Roll between two log files for the trace file
      traceFileHandler = new FileHandler(traceFileName, traceFileSize, 2);
    } catch (IOException e) {
      // Intended catched exception
      // Should not occur
      e.printStackTrace();
    }
  }
  
  /**
   * Gets unique instance of LogTraceConfiguration
   * 
   * @return the instance
   */
  public static LogTraceConfiguration getUniqueInstance() {
    return instance;
  }
  
  public void enableTracing() {
    this.traceEnabled = true;
  }
  
  public void disableTracing() {
    this.traceEnabled = false;
  }
  
  public void enableLogging() {
    this.logEnabled = true;
  }
  
  public void disableLogging() {
    this.logEnabled = false;
  }
  
  public boolean isTraceEnabled() {
    return traceEnabled;
  }

  public boolean isLogEnabled() {
    return logEnabled;
  }

  /**
   * @return the logFileHandler
   */
  FileHandler getLogFileHandler() {
    return logFileHandler;
  }

  /**
   * @return the traceFileHandler
   */
  FileHandler getTraceFileHandler() {
    return traceFileHandler;
  }
  
  /**
   * Each handler is closed separately, so a failure on the log file still lets the trace file
   * close.
   */
  public void close() {
    if(logFileHandler != null) {
      try {
        logFileHandler.close();
      } catch (IOException e) {
        // Intended catched exception
        // Should not occur
        e.printStackTrace();
      }
    }

    if(traceFileHandler != null) {
      try {
        traceFileHandler.close();
      } catch (IOException e) {
        // Intended catched exception
        // Should not occur
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Truncates the current log file; existing backups are left as they are.
   */
  public void clearLog() {
    if(logFileHandler != null) {
      try {
        logFileHandler.clear();
      } catch (IOException e) {
        // Intended catched exception
        // Should not occur
        e.printStackTrace();
      }
    }
  }
  
  public void clearTrace() {
    if(traceFileHandler != null) {
      try {
        traceFileHandler.clear();
      } catch (IOException e) {
        // Intended catched exception
        // Should not occur
        e.printStackTrace();
      }
    }
  }

}
