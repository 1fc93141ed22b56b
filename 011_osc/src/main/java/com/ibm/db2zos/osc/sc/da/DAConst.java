/*
 * Holds the data-access component's problem codes and readable trace texts, plus package-private
 * static helpers that send a message to the logger, the tracer, or both. Every helper tags its
 * output with DA_ID, so a caller passes only its class name, method name and message text. The
 * helpers ending in LogTrace write to the Logger at the level their name gives and then to the
 * Tracer. The helpers ending in TraceOnly write to the Tracer alone.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.Logger;
import com.ibm.db2zos.osc.util.logging.Tracer;

public class DAConst {
  /**
   * Component identifier passed to every Logger and Tracer call below, so all output from these
   * helpers is attributed to the data-access component.
   */
  private static int DA_ID = ComponentIdentifiers.DATA_ACCESS;

  // DA problem strings
  public static String NOT_FOUND_JDBC_DRIVER = "04010101";

  public static String FAIL_LOAD_JDBC_DRIVER = "04010102";

  public static String FAIL_GET_CONNECTION = "04010103";

  public static String FAIL_BIND_TYPE4 = "04010104";

  public static String CONNECTION_LOST = "04010105";

  public static String CONNECTION_PARA_WRONG = "04010106";

  /**
   * Codes from here on are eight-digit identifiers rather than display text, kept apart from the
   * readable T_ messages further down.
   */
  public static String SQL_ERROR = "04010201";

  public static String SQL_NOT_MATCH_METHOD = "04010202";

  public static String SQL_NOT_EXIST = "04010203";

  public static String LENGTH_NOT_SAME = "04010204";

  public static String PARAMETER_NOT_MATCH = "04010205";

  public static String PARAMETER_NULL = "04010206";

  public static String HOST_VAR_OVER_FLOW = "04010207";

  public static String SQL_WARNING = "04010208";

  public static String FAIL_GENERATE_STATIC_SQLEXECUTOR = "04010301";

  /**
   * The T_ strings are human-readable messages meant to be passed as the msg argument of the
   * helpers below.
   */
  public static String T_START_GET_CONNECTION = "Starts to get a database connection...";

  public static String T_SUCCESS_GET_CONNECTION = "Succeeds to get a database connection.";

  public static String T_START_BIND_TYPE4 = "Starts to bind type 4 JDBC driver...";

  public static String T_SUCEECSS_BIND_TYPE4 = "Succeeds to bind type 4 JDBC driver.";

  public static String T_FAIL_BIND_TYP4 = " Fails to bind type 4 JDBC driver."; 

  public static String T_USE_JDBC_TYPE4 = "To use type 4 JDBC driver.";

  public static String T_USE_JDBC_TYPE2 = "To use type 2 JDBC driver.";

  public static String T_PARAMETER_NOT_TYPE2_4 =
      "Connection parameter is neither for JDBC driver type 4 nor for JDBC driver type 2.";

  public static String T_START_CLOSE_CONNECTION = 
      "Starts to close a database connection";

  public static String T_SUCCESS_CLOSE_CONNECTION = 
      "Succeeds to close database connection.";

  public static String T_FAILE_CLOSE_CONNECTION = 
      "Fails to close the database connection.";

  public static String T_FAIL_GET_CONNECTION = 
      "Fails to get a database connection.";  

  /**
   * Ends with a newline, so any text concatenated after it, such as the statement itself, starts
   * on a new line.
   */
  public static String T_START_SQL_EXECUTE = 
      "Starts to execute the SQL statement:\n";

  public static String T_SUCESS_SQL_EXECUTE = 
      "Succeeds to execute the SQL statement.";

  public static String T_FAIL_SQL_EXECUTE = 
      "Fails to execute the SQL statement.";

  public static String T_LENGTH_PARA_TYPE_NOT_SAME = 
      "Length of input parameters and parameter types are not same";

  public static String T_FAIL_GETMORERESULT = 
      "Fails to get more ResultSet.";

  public static String T_START_CLOSE_SQLEXECUTOR=
      "Starts to close the SQL executor.";

  public static String T_FAIL_CLOSE_STATMENT=
      "Fails to close statement.";

  public static String T_FAIL_CLOSE_SQLEXECUTOR=
      "Fails to close SQL executor.";

  public static String T_SUCCESS_CLOSE_SQLEXECUTOR=
      "Succeeds to close the SQL executor.";

  public static String T_PARAMETER_NUMBER_NOT_MATCH=
      "Input parameter's number doesn't match the host variable's number.";

  public static String T_PARAMETER_NULL=
      "The parameter, which should not be null, is null.";

  public static String T_PARAMETER_NOT_MATCH=
      "The parameter for a SQL statement does not match the SQL statement.";

  public static String T_SQL_NOT_EXIST=
      "SQL number exceeds the number of SQLs in the static SQL executor.";

  public static String T_HOST_VAR_OVER_FLOW =
      "Host variables' number exceeds the limitation.";

  // Help method to log exception, then trace the message. 
  static void exceptionLogTrace(Throwable ex, String className, String methodName,
      String msg) {
    // The error goes to the log once, while the tracer records the exception and then the message,
    // so in the trace the stack appears before the explanatory text.
    Logger.error(DA_ID,msg);
    Tracer.exception(DA_ID,className,methodName,ex);
    Tracer.trace(DA_ID,className, methodName,msg);
  }


  // Help method to trace entrance message and log it.
  static void entryLogTrace(String className, String methodName,String msg) {
    // Entry is logged at info level and also recorded as a method entry in the trace, not as a
    // plain trace record.
    Logger.info(DA_ID,msg);
    Tracer.entry(DA_ID,className,methodName,msg);
  }

  // Help method to trace exit message and log it.
  static void exitLogTrace(String className, String methodName,String msg) {
    // Mirrors entryLogTrace but records a method exit in the trace.
    Logger.info(DA_ID,msg);
    Tracer.exit(DA_ID,className,methodName,msg);
  }

  // Help method to trace regular information and log it.
  static void infoLogTrace(String className, String methodName,String msg) {
    Logger.info(DA_ID,msg);
    Tracer.trace(DA_ID,className, methodName,msg);
  }

  // Help method to trace warning message and log it.
  static void warningLogTrace(String className, String methodName,String msg) {
    // Same pairing as infoLogTrace, but the log entry is at warning level; the trace side stays a
    // plain trace record.
    Logger.warning(DA_ID,msg);
    Tracer.trace(DA_ID,className, methodName,msg);
  }

  // Help method to trace error message and log it.
  static void errorLogTrace(String className, String methodName,String msg) {
    // Unlike exceptionLogTrace, no throwable is traced, so only the message text reaches both
    // outputs.
    Logger.error(DA_ID,msg);
    Tracer.trace(DA_ID,className, methodName,msg);
  }

  // Help method to trace the message.
  static void traceOnly(String className, String methodName,String msg) {
    Tracer.trace(DA_ID,className, methodName,msg);
  }


  // Help method to trace exception message.
  static void exceptionTraceOnly(Throwable ex, String className,
      String methodName,String msg) {
    // The message is traced both before and after the exception, so it brackets the stack in the
    // trace output; nothing is written to the log.
    Tracer.trace(DA_ID,className, methodName,msg);
    Tracer.exception(DA_ID, className, methodName, ex);
    Tracer.trace(DA_ID,className, methodName,msg);
  }

  // Help method to trace the entrance message.
  static void entryTraceOnly(String className,String methodName,
      String msg) {
    // Marks method entry in the trace only; entryLogTrace is the variant that also logs the
    // message.
    Tracer.entry(DA_ID,className,methodName,msg);
  }

  // Help method to trace the exit message.
  static void exitTraceOnly(String className,String methodName,
      String msg) {
    Tracer.exit(DA_ID,className,methodName,msg);
  }
}
