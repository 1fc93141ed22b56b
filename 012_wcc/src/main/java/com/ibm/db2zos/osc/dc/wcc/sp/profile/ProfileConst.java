/*
 * Holds profile constants: monitor and pushout keywords, report reasons, row types and
 * exception-type codes. addMessage stores one message row by running static statement 3017 with
 * the message type's integer code and the text. It logs SQL failures instead of throwing them, so
 * callers can add messages without handling errors.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.profile;

/**
 * The class that houses constants for Profile. This also contains a method
 * that adds profile messages.
 */
public class ProfileConst {
	public static final String KEYWORDS_NORMAL_MONITOR = "MONITOR";
	private static final String KEYWORDS_EXCEPTION_MONITOR_RLF = "MONITOR RLF";
	public static final String KEYWORDS_EXCEPTION_MONITOR_CPUTIME = "MONITOR CPUTIME";
	public static final String KEYWORDS_EXCEPTION_MONITOR_SPIKE = "MONITOR SPIKE";
	private static final String KEYWORDS_EXCEPTION_MONITOR_CARDINALITY = "MONITOR CARDINALITY";

	public static final String KEYWORDS_GLOBAL = "MAX PUSHOUT";
	public static final String KEYWORDS_NORMAL_PUSHOUT = "MAX NORMAL PUSHOUT";
	public static final String KEYWORDS_EXCEPTION_PUSHOUT = "MAX EXC PUSHOUT";

	public static final String ATTR1_STMT = "STMT";
	public static final String ATTR1_TOTAL = "TOTAL";

	public static final int REASON_STOP_PROFILE = 1;
	public static final int REASON_CACHE_PURGE = 2;
	public static final int REASON_EXCEPTION = 3;
	public static final int EXPLAIN = 4;

	public static final int ROW_TYPE_ERROR = -1;
	public static final int ROW_TYPE_NORMAL = 0;
	public static final int ROW_TYPE_SUMMARY = 1;
	public static final int ROW_TYPE_EXCEPTION = 2;

	public static final int EXCEPTION_TYPE_NO = 0;
	private static final int EXCEPTION_TYPE_RLF = 1;
	public static final int EXCEPTION_TYPE_CPUTIME = 4;
	private static final int EXCEPTION_TYPE_CARDINALITY = 2;
	public static final int EXCEPTION_TYPE_SPIKE = 8;

	/**
	 * Source name passed to the logger when addMessage fails.
	 */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.profile.ProfileConst";

	public static void addMessage(java.sql.Connection con, MessageType type,
			String msg) {

		// A new statement object is bound to the caller's connection on every call, and the
		// finally block closes it.
		com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9 sql = new com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9(
				con);

		try {
			// Parameters are the type code, then the text; for example, MessageType.WARNING sends
			// 2.
			sql.executeUpdate(
					3017,
					new Object[] { type.toInt(), msg });
		} catch (java.sql.SQLException e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, "addMessage", e);
		} finally {
			// Close has its own try, so a close failure is also only logged and never reaches the
			// caller.
			try {
				sql.close();
			} catch (java.sql.SQLException e) {
				com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
						className, "addMessage", e);
			}
		}
	}

}
