package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.logging.Logger;
import com.ibm.db2zos.osc.util.logging.Tracer;

/**
 * DAConst defines all DAConst's messages' ID while JDBC
 *    
 * +------------------------------------------------------------------------------------------+
 * |Component's ID (01)|Error Type (01)|Message's Category(01)   |Message's serial No.(001..)| 
 * +---------------------------------------------------------------------------------------+--+
 * 
 * 
 *
 */
public class DAConst {
	/**
	 * DA component's ID
	 */
	private static int DA_ID = ComponentIdentifiers.DATA_ACCESS;
	
	/**
	 * Cannot find the JDBC driver to get the database connection.
	 */
	public static String NOT_FOUND_JDBC_DRIVER = "04010101";
	
	/**
	 * Fail to load JDBC driver.
	 */
	public static String FAIL_LOAD_JDBC_DRIVER="04010102";
	
	/**
	 * Fail to get database connection
	 */
	public static String FAIL_GET_CONNECTION = "04010103";
	
	/**
	 * Fail to bind type4 JDBC driver.
	 */
	public static String FAIL_BIND_TYPE4 = "04010104";
	
	/**
	 * Database connection lost.
	 */
	public static String CONNECTION_LOST = "04010105";
	
	/**
	 * Database connection parameter is wrong. Please check it.
	 */
	public static String CONNECTION_PARA_WRONG="04010106";
	
	/**
	 * Execute SQL error.
	 */
	public static String SQL_ERROR = "04010201";
	
	/**
	 * SQL statement doesn't match the SQL executing method.
	 */
	public static String SQL_NOT_MATCH_METHOD="04010202";
	
	/**
	 * There is no SQL in the SQL executor.
	 */
	public static String SQL_NOT_EXIST ="04010203";
	
	/**
	 * Input parameter's length is not the same as parameter type's length
	 */
	public static String LENGTH_NOT_SAME="04010204";
	
	/**
	 * The parameter for a SQL statement does not match the SQL statement.
	 */
	public static String PARAMETER_NOT_MATCH="04010205";
	
	/**
	 * The parameter, which should not be null, is null.
	 */
	public static String PARAMETER_NULL="04010206";
	
	/**
	 * Host variables' number exceeds the limitation.
	 */
	public static String HOST_VAR_OVER_FLOW="04010207";
	
	/**
	 * Execute SQL warning.
	 */
	public static String SQL_WARNING="04010208";
	
	/**
	 * Fail to generate the corresponding type SQL executor
	 */
	public static String FAIL_GENERATE_STATIC_SQLEXECUTOR="04010301";
	
	//trace message
	/**
	 * Starts to get a database connection...
	 */
	public static String T_START_GET_CONNECTION="Starts to get a database connection...";
	
	/**
	 * Succeeds to get a database connection.
	 */
	public static String T_SUCCESS_GET_CONNECTION="Succeeds to get a database connection.";
	
	/**
	 * Starts to bind type 4 JDBC driver...
	 */
	public static String T_START_BIND_TYPE4="Starts to bind type 4 JDBC driver...";
	
	/**
	 * Succeeds to bind type 4 JDBC driver.
	 */
	public static String T_SUCEECSS_BIND_TYPE4="Succeeds to bind type 4 JDBC driver.";
	
	/**
	 * Fails to bind type 4 JDBC driver.
	 */
	public static String T_FAIL_BIND_TYP4=" Fails to bind type 4 JDBC driver.";
	
	/**
	 * To use type 4 JDBC driver.
	 */
 	public static String T_USE_JDBC_TYPE4="To use type 4 JDBC driver.";
 	
 	/**
 	 * To use type 2 JDBC driver.
 	 */
 	public static String T_USE_JDBC_TYPE2="To use type 2 JDBC driver.";
 	
 	/**
 	 * Connection parameter is neither for JDBC driver type 4 nor for JDBC driver type 2.
 	 */
 	public static String T_PARAMETER_NOT_TYPE2_4="Connection parameter is neither for JDBC driver type 4 nor for JDBC driver type 2.";
 	
 	/**
 	 * Starts to close a database connection
 	 */
 	public static String T_START_CLOSE_CONNECTION="Starts to close a database connection";
 	
 	/**
 	 * Succeeds to close database connection.
 	 */
 	public static String T_SUCCESS_CLOSE_CONNECTION="Succeeds to close database connection.";
 	
 	/**
 	 * Fails to close the database connection.
 	 */
 	public static String T_FAILE_CLOSE_CONNECTION="Fails to close the database connection.";
 	
 	/**
 	 * Fails to get a database connection.
 	 */
 	public static String T_FAIL_GET_CONNECTION="Fails to get a database connection.";
 	
 	/**
 	 * Starts to execute the SQL statement:\n
 	 */
 	public static String T_START_SQL_EXECUTE="Starts to execute the SQL statement:\n";
 	
 	/**
 	 * Succeeds to execute the SQL statement.
 	 */
 	public static String T_SUCESS_SQL_EXECUTE="Succeeds to execute the SQL statement.";

 	/**
 	 * Fails to execute the SQL statement.
 	 */
 	public static String T_FAIL_SQL_EXECUTE="Fails to execute the SQL statement.";

 	/**
 	 * Length of input parameters and parameter types are not same
 	 */
 	public static String T_LENGTH_PARA_TYPE_NOT_SAME="Length of input parameters and parameter types are not same";
 	
 	/**
 	 * Fails to get more ResultSet.
 	 */
 	public static String T_FAIL_GETMORERESULT="Fails to get more ResultSet.";
 	
 	/**
 	 * Starts to close the SQL executor.
 	 */
 	public static String T_START_CLOSE_SQLEXECUTOR="Starts to close the SQL executor.";
 	
 	/**
 	 * Fails to close statement.
 	 */
 	public static String T_FAIL_CLOSE_STATMENT="Fails to close statement.";
 	
 	/**
 	 * Fails to close SQL executor.
 	 */
 	public static String T_FAIL_CLOSE_SQLEXECUTOR="Fails to close SQL executor.";
 	
 	/**
 	 * Succeeds to close the SQL executor.
 	 */
 	public static String T_SUCCESS_CLOSE_SQLEXECUTOR="Succeeds to close the SQL executor.";
 	
 	/**
 	 * Input parameter's number doesn't match the host variable's number.
 	 */
 	public static String T_PARAMETER_NUMBER_NOT_MATCH="Input parameter's number doesn't match the host variable's number.";
 	
 	/**
	 * The parameter, which should not be null, is null.
	 */
	public static String T_PARAMETER_NULL="The parameter, which should not be null, is null.";
	
	/**
	 * The parameter for a SQL statement does not match the SQL statement.
	 */
	public static String T_PARAMETER_NOT_MATCH="The parameter for a SQL statement does not match the SQL statement.";
	
	/**
	 * SQL number exceeds the number of SQLs in the static SQL executor.
	 */
	public static String T_SQL_NOT_EXIST ="SQL number exceeds the number of SQLs in the static SQL executor.";
	
	/**
	 * Host variables' number exceeds the limitation.
	 */
	public static String T_HOST_VAR_OVER_FLOW="Host variables' number exceeds the limitation.";
	
	/**
	 * Trace message and Log message with Exception print
	 * 
	 * @param ex the exception need to log and trace
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void exceptionLogTrace(Throwable ex,String className,String methodName,String msg)
	{
		// The log receives only the message. The exception itself is written to the trace alone,
		// so its details never appear in the log. Every entry is tagged with DA_ID 4, which
		// matches the leading "04" of this class's message IDs.
		Logger.error(DA_ID, msg);
		// The exception is traced before the message, so in the trace output it comes ahead of the
		// message text rather than after it.
		Tracer.exception(DA_ID, className, methodName,ex);
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message and Log message with Entry trace 
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void entryLogTrace(String className,String methodName,String msg)
	{
		// Entry is logged at info level without the class and method names. Only the trace entry
		// records where the call began.
		Logger.info(DA_ID, msg);
		Tracer.entry(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message and Log message with Exit trace 
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void exitLogTrace(String className,String methodName,String msg)
	{
		// Exit is logged at info level without the class and method names. Only the trace exit
		// records where the call ended.
		Logger.info(DA_ID, msg);
		Tracer.exit(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message and Log message for information
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void infoLogTrace(String className,String methodName,String msg)
	{
		// The log line carries the message alone. Class and method names go only to the trace.
		Logger.info(DA_ID, msg);
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message and Log message for warning
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void warningLogTrace(String className,String methodName,String msg)
	{
		// Only the log records this as a warning. The trace side uses the plain trace call, so in
		// the trace a warning looks the same as an info message.
		Logger.warning(DA_ID, msg);
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message and Log message for error
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to log and trace
	 */
	static void errorLogTrace(String className,String methodName,String msg)
	{
		// Only the log records this as an error. The trace side uses the plain trace call, so in
		// the trace an error looks the same as an info message.
		Logger.error(DA_ID, msg);
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace message only for information
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to trace
	 */
	static void traceOnly(String className,String methodName,String msg)
	{
		// The message goes to the trace only, never to the log, so it suits detail that should not
		// fill the log.
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace exception and message only 
	 * 
	 * @param ex the exception need to trace
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to trace
	 */
	static void exceptionTraceOnly(Throwable ex,String className,String methodName,String msg)
	{
		// Nothing here reaches the log. The same message is traced both before and after the
		// exception, so it appears on each side of the exception in the trace.
		Tracer.trace(DA_ID, className, methodName, msg);
		Tracer.exception(DA_ID, className, methodName,ex);
		Tracer.trace(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace method entry only
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to trace
	 */
	static void entryTraceOnly(String className,String methodName,String msg)
	{
		// Entry is traced only, without a log line, for methods whose entry should not reach the
		// log.
		Tracer.entry(DA_ID, className, methodName, msg);
	}
	
	/**
	 * Trace method exit only
	 * 
	 * @param className the current class's name
	 * @param methodName the current method's name
	 * @param msg the message need to trace
	 */
	static void exitTraceOnly(String className,String methodName,String msg)
	{
		// Exit is traced only, without a log line, for methods whose exit should not reach the
		// log.
		Tracer.exit(DA_ID, className, methodName, msg);
	}
	
	
	
	/**
	 * Check the trace enabled
	 * 
	 * @return true enabled; otherwise false
	 */
	public static boolean isTraceEnabled()
	{
		// Asks the shared configuration instance on every call instead of keeping a copy here. A
		// change to that instance is seen by the next call.
		return LogTraceConfiguration.getUniqueInstance().isTraceEnabled();
	}
	
	/**
	 * Check the log enabled
	 * 
	 * @return true enabled; otherwise false
	 */
	public static boolean isLogEnabled()
	{
		// Asks the shared configuration instance on every call instead of keeping a copy here. A
		// change to that instance is seen by the next call.
		return LogTraceConfiguration.getUniqueInstance().isLogEnabled();
	}
	
}
