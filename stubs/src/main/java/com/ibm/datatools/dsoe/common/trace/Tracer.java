// Stand-in for the dsoe tracer of the host product (IBM): traces to standard error when the
// system property dsoe.trace is true.
package com.ibm.datatools.dsoe.common.trace;

public class Tracer {

	public static boolean isEnabled() {
		return Boolean.getBoolean("dsoe.trace");
	}

	public static void trace(int level, String className, String methodName, String message) {
		if (isEnabled()) {
			System.err.println("[" + level + "] " + className + "." + methodName + ": " + message);
		}
	}
}
