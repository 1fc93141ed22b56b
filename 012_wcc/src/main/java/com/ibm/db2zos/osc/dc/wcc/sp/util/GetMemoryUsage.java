/*
 * Writes the JVM's total, maximum and free heap sizes in bytes to the info trace, after a
 * caller-supplied label. Each value is read at a separate moment, so the three do not form a
 * single snapshot.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

public class GetMemoryUsage {
	private static String className = "com.ibm.db2zos.osc.dc.wcc.util.GetMemoryUsage";
	
	public static void printMemory(String debugStr) {
		String methodName = "printMemory(String comment)";
		WCCLogger.infoTrace(className, methodName, "\n[" + debugStr + "]");

		long memUsage = java.lang.Runtime.getRuntime().totalMemory();
		WCCLogger.infoTrace(className, methodName, "\n[total memory: "
				+ memUsage + "]");

		memUsage = java.lang.Runtime.getRuntime().maxMemory();
		WCCLogger.infoTrace(className, methodName, "\n[max memory: "
				+ memUsage + "]");

		memUsage = java.lang.Runtime.getRuntime().freeMemory();
		WCCLogger.infoTrace(className, methodName, "\n[free memory: "
				+ memUsage + "]");

	}
}
