package com.ibm.db2zos.osc.sc.explain.impl.apg;

import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

/**
 * Writes the trace of the access plan graph build into the explainer's trace, when tracing is on.
 */
class DVNTrace {
	private static final String className = DVNTrace.class.getName();

	static void write(String msg) {
		if (EPLogTracer.isTraceEnabled())
			EPLogTracer.traceOnly(className, "write(String)", msg);
	}

	static void writeException(Exception ex) {
		if (EPLogTracer.isTraceEnabled())
			EPLogTracer.exceptionTraceOnly(ex, className, "writeException(Exception)", String.valueOf(ex.getMessage()));
	}
}
