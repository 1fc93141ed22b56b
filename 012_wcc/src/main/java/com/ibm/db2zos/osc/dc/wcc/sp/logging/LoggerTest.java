/*
 * Runs a fixed sequence of WCCLogger calls from main: log-level entry, exit, info, warning and
 * exception calls first, then trace-level entry, exit and info calls. Each call passes the shared
 * className string and the calling method's own name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.logging;

public class LoggerTest
{

  public LoggerTest()
  {
  }

  public static void main(String args[])
  {
	testEntryLog();
	testExitLog();
	testInfoLog();
	testWarningLog();
	testExceptionLog();
	
	testEntryTrace();
	testExitTrace();
	testInfoTrace();
  }
 
  //test method for entry log
  private static void testEntryLog()
  {
        // Passes null as the third argument, so the entry call is exercised with no value.
        WCCLogger.entryLog(className, "testEntryLog", null);
  }

  private static void testExitLog()
  {
        WCCLogger.exitLog(className, "testExitLog", new Integer(1));
  }

  private static void testInfoLog()
  {
        WCCLogger.infoLog(className, "testInfoLog", "info log");
  }

  private static void testWarningLog()
  {
        WCCLogger.warningLog(className, "testWarningLog", "warning log");
  }

  private static void testExceptionLog()
  {
        Exception e = new Exception ("wcc exception");
	    WCCLogger.exceptionLog(className, "testExceptionLog", e);
  }

  private static void testEntryTrace()
  {
        WCCLogger.entryTrace(className, "testEntryTrace", null);
  }

  private static void testExitTrace()
  {
        WCCLogger.exitTrace(className, "testExitTrace", new Integer(1));
  }

  private static void testInfoTrace()
  {
        WCCLogger.infoTrace(className, "testInfoTrace", "info trace");
  }
  
  /**
   * Although it is declared last, this static field is set when the class initializes, before main
   * runs.
   */
  private static String className = "com.ibm.db2zos.osc.dc.wcc.sp.logging.LoggerTest";


}
