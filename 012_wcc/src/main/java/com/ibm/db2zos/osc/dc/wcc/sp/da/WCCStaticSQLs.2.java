package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs the static SQL statements of one SQLJ profile, chosen by operation number, over a
 * connection context and an execution context that are built lazily from con. Every statement uses
 * the one shared execution context, so each execution locks on it.
 */
public class WCCStaticSQLs implements StaticSQLExecutor {
	/**
	 * Connection the contexts are built on. It must be set before the first executeUpdate or
	 * executeBatchUpdate call, and close() clears it.
	 */
	Connection con = null;
	/**
	 * Created from con on first use and reused by every later call until close() sets it back to
	 * null.
	 */
	WCCSQLJContext sqljCxt = null;
	/**
	 * Taken from sqljCxt once and then reused. Every case registers its statement here and locks
	 * on this object while the statement is in use.
	 */
	ExecutionContext execSQLJCxt = null;
	/**
	 * Most recent result set handed out by getNextResultSet, kept so close() can close it.
	 */
	private ResultSet rs;

	// Runs the static update statement of the profile that belongs to the
	// given operation number and returns its update count.
	private int executeUpdateBody(int operation, Object[] arg)
			throws SQLException {
		int updateCount = -1;

		// The contexts are built lazily, so the first call after construction or after close()
		// needs con to be set. Later calls reuse the same contexts.
		if (sqljCxt == null)
			sqljCxt = new WCCSQLJContext(con);

		if (execSQLJCxt == null)
			execSQLJCxt = sqljCxt.getExecutionContext();
		// Each case reads arg by position with casts. A wrong element type throws
		// ClassCastException, and a short array throws ArrayIndexOutOfBoundsException, both before
		// any statement is registered. Unless a case says otherwise, arg[i] binds marker i+1.
		// Every case uses profile key 0, and the number after it selects the statement entry.
		switch (operation) {

		// Expects two Integer elements. They stay boxed and go through setIntWrapper, so a null
		// element is passed on instead of failing on unboxing. Uses entry 57.
		case 2001: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			// Both fields were filled at the top of this method, so these checks trip only if a
			// field was cleared in between, for example by close() on another thread.
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			// Register, bind, execute and release must run as one unit on the shared execution
			// context. Otherwise another thread could bind into or release this statement partway
			// through.
			synchronized (execSQLJCxt) {
				// The returned statement takes 1-based parameter positions. They must follow the
				// marker order of the selected entry, not the order of arg.
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 57);
				try {
					// setIntWrapper takes the Integer as is, so no unboxing happens and a null
					// element does not throw here.
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					// Releasing in finally frees the execution context for the next registration
					// even when a bind or the execution throws.
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects twelve Integer elements, arg[0] to arg[11], bound to markers 1 to 12. Uses entry
		// 58.
		case 2002: {
			// Casting to Integer and unboxing to int throws NullPointerException for a null
			// element. This happens before the lock is taken, so nothing is registered.
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 58);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects String, Integer, String at arg[0..2]. The Integer must not be null because it is
		// unboxed. Uses entry 59.
		case 2003: {
			String value0 = (String) arg[0];
			int value1 = (Integer) arg[1];
			String value2 = (String) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 59);
				try {
					statement.setString(1, value0);
					statement.setInt(2, value1);
					statement.setString(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two non-null Integer elements. Uses entry 60.
		case 2004: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 60);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Integer, Timestamp at arg[0..2]. Operations 2005 to 2017 share this
		// layout and differ only in entry: operation 2005+k uses entry 61+k, so 2010 uses 66.
		case 2005: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 61);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2006: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 62);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2007: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 63);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2008: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 64);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2009: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 65);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2010: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 66);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2011: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 67);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2012: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 68);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2013: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 69);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2014: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 70);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2015: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 71);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2016: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 72);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2017: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 73);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects a Timestamp at arg[0] and a non-null Integer at arg[1], bound in that order.
		// Uses entry 74. Operation 2026 has the same layout.
		case 2018: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 74);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects ten non-null Integer elements, arg[0] to arg[9]. Uses entry 75.
		case 2019: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 75);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects 42 elements, each bound to marker index+1: Timestamps at 0 and 1, Integers at 2
		// to 11, Floats at 12 to 19, Integers at 20 and 21, Floats at 22 to 40, and an Integer at
		// 41. A Double in a Float slot throws ClassCastException. Uses entry 76.
		case 2020: {
			Timestamp value0 = (Timestamp) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			int value20 = (Integer) arg[20];
			int value21 = (Integer) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			int value41 = (Integer) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 76);
				try {
					statement.setTimestamp(1, value0);
					statement.setTimestamp(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setInt(21, value20);
					statement.setInt(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setInt(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two non-null Integer elements. Uses entry 77.
		case 2021: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 77);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two Integer elements, kept boxed so a null is passed on. Uses entry 78.
		case 2022: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 78);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, String, Integer at arg[0..2]. Uses entry 79.
		case 2023: {
			int value0 = (Integer) arg[0];
			String value1 = (String) arg[1];
			int value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 79);
				try {
					statement.setInt(1, value0);
					statement.setString(2, value1);
					statement.setInt(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Integer, Timestamp, Integer at arg[0..3]. Uses entry 80. Operation 2025
		// has the same layout with entry 81.
		case 2024: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 80);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2025: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 81);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Same layout as 2018: a Timestamp, then a non-null Integer. Uses entry 82.
		case 2026: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 82);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects 41 elements, each bound to marker index+1: a Timestamp at 0, Integers at 1 to
		// 10, Floats at 11 to 18, Integers at 19 and 20, Floats at 21 to 39, and an Integer at 40.
		// This is the 2020 layout with one Timestamp fewer, so every later marker is one lower;
		// the first Float is marker 12 here and marker 13 in 2020. Uses entry 83.
		case 2027: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			float value11 = (Float) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			int value19 = (Integer) arg[19];
			int value20 = (Integer) arg[20];
			float value21 = (Float) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			int value40 = (Integer) arg[40];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 83);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects a String at arg[0] and a non-null Integer at arg[1]. Uses entry 84.
		case 2028: {
			String value0 = (String) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 84);
				try {
					statement.setString(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// The 2027 layout plus a String at arg[41] bound to marker 42. Uses entry 86. Entry
		// numbers do not follow operation order here, since 2039 uses 85.
		case 2029: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			float value11 = (Float) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			int value19 = (Integer) arg[19];
			int value20 = (Integer) arg[20];
			float value21 = (Float) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			int value40 = (Integer) arg[40];
			String value41 = (String) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 86);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setString(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// The 2020 layout plus a String at arg[42] bound to marker 43. Uses entry 87.
		case 2030: {
			Timestamp value0 = (Timestamp) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			int value20 = (Integer) arg[20];
			int value21 = (Integer) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			int value41 = (Integer) arg[41];
			String value42 = (String) arg[42];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 87);
				try {
					statement.setTimestamp(1, value0);
					statement.setTimestamp(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setInt(21, value20);
					statement.setInt(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setInt(42, value41);
					statement.setString(43, value42);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Reads only arg[1], a non-null Integer, and binds it to marker 1, so arg needs at least
		// two elements. Uses entry 88.
		case 2031: {
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 88);
				try {
					statement.setInt(1, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two non-null Integer elements. Uses entry 89.
		case 2032: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 89);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects eleven non-null Integer elements, arg[0] to arg[10], bound to markers 1 to 11.
		// Uses entry 85. Operations 2040 to 2052, 2062 and 2102 share this layout.
		case 2039: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 85);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Eleven-Integer layout, as in 2039. Operations 2040 to 2052 map to entries 90 to 102:
		// 2040+k uses 90+k, so 2046 uses 96.
		case 2040: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 90);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2041: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 91);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2042: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 92);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2043: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 93);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2044: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 94);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2045: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 95);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2046: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 96);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2047: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 97);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2048: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 98);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2049: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 99);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2050: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 100);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2051: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 101);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2052: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 102);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two non-null Integer elements. Uses entry 103. Operations 2054, 2056, 2057 and
		// 2063 have the same layout with their own entries.
		case 2053: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 103);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2054: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 104);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Reads only arg[0] and binds the same value to both markers 1 and 2. Uses entry 105.
		case 2055: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 105);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2056: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 106);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2057: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 107);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects five non-null Integer elements, arg[0] to arg[4]. Uses entry 108.
		case 2058: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 108);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Eleven-Integer layout, as in 2039. Uses entry 109.
		case 2062: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 109);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2063: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 110);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects a Blob at arg[0] and an Integer at arg[1], kept boxed. The Blob belongs to the
		// caller and is not freed here. Uses entry 111.
		case 2068: {
			Blob value0 = (Blob) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 111);
				try {
					statement.setBlob(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Timestamp, Integer at arg[0..2], with both Integers kept boxed. Uses
		// entry 112.
		case 2082: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 112);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects two Integer elements, kept boxed. Uses entry 113.
		case 2085: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 113);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects three Integer elements, kept boxed. Operations 2086 to 2089 share this layout
		// and use entries 114 to 117.
		case 2086: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 114);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2087: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 115);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2088: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 116);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2089: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 117);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Reads only arg[0] and binds the same boxed Integer to both markers 1 and 2. Uses entry
		// 118.
		case 2090: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 118);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects seven elements in marker order: Integer, Integer, String, Integer, Integer,
		// String, Integer. All Integers are kept boxed. Uses entry 119.
		case 2096: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			String value2 = (String) arg[2];
			Integer value3 = (Integer) arg[3];
			Integer value4 = (Integer) arg[4];
			String value5 = (String) arg[5];
			Integer value6 = (Integer) arg[6];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 119);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setString(3, value2);
					statement.setIntWrapper(4, value3);
					statement.setIntWrapper(5, value4);
					statement.setString(6, value5);
					statement.setIntWrapper(7, value6);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Eleven-Integer layout, as in 2039. Uses entry 120.
		case 2102: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 120);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects String, String, Integer, Integer at arg[0..3]. The Integers must not be null.
		// Uses entry 121.
		case 2103: {
			String value0 = (String) arg[0];
			String value1 = (String) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 121);
				try {
					statement.setString(1, value0);
					statement.setString(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Integer, Integer, Timestamp, Integer at arg[0..4]. Uses entry 122.
		case 2104: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			int value4 = (Integer) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 122);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setTimestamp(4, value3);
					statement.setInt(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// arg[0] is a Timestamp and arg[1] a non-null Integer, but they bind in reverse order.
		// Uses entry 123.
		case 3001: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 123);
				try {
					// Marker order follows the statement, not the array: arg[1] goes to marker 1
					// and arg[0] to marker 2.
					statement.setInt(1, value1);
					statement.setTimestamp(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects ten non-null Integer elements, arg[0] to arg[9]. Uses entry 124.
		case 3002: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 124);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one Integer, kept boxed. Uses entry 125.
		case 3003: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 125);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects 42 elements, each bound to marker index+1: an Integer at 0, Timestamps at 1 and
		// 2, Integers at 3 to 12, Floats at 13 to 20, Integers at 21 and 22, and Floats at 23 to
		// 41. Uses entry 126.
		case 3004: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			int value12 = (Integer) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			float value20 = (Float) arg[20];
			int value21 = (Integer) arg[21];
			int value22 = (Integer) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			float value41 = (Float) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 126);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setInt(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setFloat(21, value20);
					statement.setInt(22, value21);
					statement.setInt(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setFloat(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Integer, Integer, Timestamp, Integer, String, Timestamp at arg[0..6],
		// with the Integers kept boxed. The binding order differs from the array order. Uses entry
		// 127.
		case 3005: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Integer value4 = (Integer) arg[4];
			String value5 = (String) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 127);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setTimestamp(4, value3);
					// Markers 5 to 7 take arg[6], arg[4] and arg[5] in that order, so the second
					// Timestamp comes before the Integer and the String.
					statement.setTimestamp(5, value6);
					statement.setIntWrapper(6, value4);
					statement.setString(7, value5);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// The 3004 layout plus a String at arg[42] bound to marker 43. Uses entry 128.
		case 3006: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			int value12 = (Integer) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			float value20 = (Float) arg[20];
			int value21 = (Integer) arg[21];
			int value22 = (Integer) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			float value41 = (Float) arg[41];
			String value42 = (String) arg[42];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 128);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setInt(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setFloat(21, value20);
					statement.setInt(22, value21);
					statement.setInt(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setFloat(42, value41);
					statement.setString(43, value42);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects Integer, Integer, Timestamp, Integer, String at arg[0..4]. Uses entry 129.
		case 3012: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			String value4 = (String) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 129);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setString(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Has no parameters and never reads arg, so arg may be empty or null for this operation.
		// Uses entry 130.
		case 4001: {
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				// Nothing is bound, so the returned statement is not kept.
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 130);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one Integer, kept boxed. Uses entry 131.
		case 4002: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 131);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one non-null Integer. Uses entry 132.
		case 4003: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 132);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects an Integer at arg[0], kept boxed, then ten Timestamps at arg[1] to arg[10], each
		// bound to marker index+1. Operations 4004 to 4017 share this layout: 4004+k uses entry
		// 133+k, so 4010 uses 139.
		case 4004: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 133);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4005: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 134);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4006: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 135);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4007: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 136);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4008: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 137);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4009: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 138);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4010: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 139);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4011: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 140);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4012: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 141);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4013: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 142);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4014: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 143);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4015: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 144);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4016: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 145);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4017: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 146);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one Integer, kept boxed. Operations 4018 to 4034 share this layout: 4018+k uses
		// entry 147+k, so 4025 uses 154.
		case 4018: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 147);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4019: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 148);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4020: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 149);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4021: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 150);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4022: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 151);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4023: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 152);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4024: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 153);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4025: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 154);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4026: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 155);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4027: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 156);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4028: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 157);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4029: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 158);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4030: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 159);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4031: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 160);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4032: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 161);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4033: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 162);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4034: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 163);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one non-null Integer. Operations 4035 to 4047 share this layout: 4035+k uses
		// entry 164+k, so 4040 uses 169.
		case 4035: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 164);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4036: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 165);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4037: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 166);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4038: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 167);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4039: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 168);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4040: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 169);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4041: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 170);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4042: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 171);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4043: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 172);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4044: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 173);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4045: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 174);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4046: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 175);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4047: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 176);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects a non-null Integer at arg[0] and a Timestamp at arg[1]. Operations 4048 to 4062
		// share this layout: 4048+k uses entry 177+k, so 4055 uses 184.
		case 4048: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 177);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4049: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 178);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4050: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 179);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4051: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 180);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4052: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 181);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4053: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 182);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4054: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 183);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4055: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 184);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4056: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 185);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4057: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 186);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4058: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 187);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4059: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 188);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4060: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 189);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4061: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 190);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4062: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 191);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects one non-null Integer. Operations 4063 to 4076 share this layout: 4063+k uses
		// entry 192+k, so 4070 uses 199. Operations 4091 and 4156 to 4158 also take one Integer
		// and use entries 206 to 209.
		case 4063: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 192);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4064: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 193);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4065: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 194);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4066: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 195);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4067: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 196);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4068: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 197);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4069: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 198);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4070: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 199);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4071: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 200);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4072: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 201);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4073: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 202);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4074: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 203);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4075: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 204);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4076: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 205);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4091: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 206);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4156: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 207);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4157: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 208);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4158: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 209);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Same shape as 4004 to 4017, but arg[0] is unboxed, so a null there throws instead of
		// being passed on. Uses entry 210.
		case 4159: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 210);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Expects a non-null Integer and a Timestamp. Uses entry 211.
		case 4160: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 211);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		}
		// The count is read from the execution context, not set by a case. An operation with no
		// case runs nothing and still returns whatever count the context reports.
		return this.execSQLJCxt.getUpdateCount();
	}

	/**
	 * execute update statements
	 * 
	 * @param operation
	 *            operation number
	 * @param obj
	 *            parameter list
	 * @return update count
	 * @throws SQLException
	 */
	public int executeUpdate(int operation, Object obj[]) throws SQLException {
		int uc = -1;
		try {
			uc = executeUpdateBody(operation, obj);
		} catch (SQLException e) {
			// Retries only when both conditions hold: error code -4498 and an exception class that
			// WCCConst treats as client reroute. The class is passed as Class.toString() gives it,
			// in the form "class " followed by the fully qualified name.
			if (e.getErrorCode() == -4498
					&& WCCConst.isClientRerouteException(e.getClass()
							.toString())) {
				// The first failure is logged before the retry, so it is recorded even when the
				// retry succeeds.
				WCCLogger.exceptionLog(this.getClass().toString(), "", e);
				try {
					// The retry reuses the same operation, arguments and contexts. There is only
					// one retry; a second SQLException of any kind goes straight to the caller.
					uc = executeUpdateBody(operation, obj);
				} catch (SQLException e1) {
					throw e1;
				}
			} else {
				// Any other SQLException is rethrown unchanged. Non-SQL exceptions, such as cast
				// or null failures from reading arg, are not caught here and are never retried.
				throw e;
			}
		}
		return uc;
	}

	/**
	 * batch update
	 * 
	 * @param operation
	 *            operation number
	 * @param batchSize
	 *            batch size
	 * @param obj
	 *            parameter list
	 * @throws SQLException
	 */
	public void executeBatchUpdate(int operation, int batchSize, Object[] obj)
			throws SQLException {
		// Switches the shared execution context into batching mode, then executes whatever it has
		// queued and switches batching off again.
		try {
			if (sqljCxt == null)
				sqljCxt = new WCCSQLJContext(con);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			// Batching is on from here on for every statement registered on this execution
			// context, including those run by executeUpdate.
			execSQLJCxt.setBatching(true);
			// A batchSize of 0 throws ArithmeticException, and a null obj throws
			// NullPointerException. Either happens after batching has been switched on.
			int nKeys = obj.length / batchSize;
			// Every operation number reaches the default branch, so operation does not change what
			// runs.
			switch (operation) {
			default:
				// Executes the statements queued on this execution context while batching was on.
				execSQLJCxt.executeBatch();
				// Turning batching off makes later executeUpdate calls run at once. This line is
				// not reached when executeBatch throws, so batching then stays on.
				execSQLJCxt.setBatching(false);
				break;
			}
		} catch (SQLException e) {
			throw e;
		}
	}

	/**
	 * get the next ResultSet
	 * 
	 * @return SQL ResultSet
	 * @throws SQLException
	 */
	public ResultSet getNextResultSet() throws SQLException {
		// Returns null when no statement has run yet or close() has cleared the context, and also
		// when the context has no further result set.
		ResultSet retCur = null;
		try {
			if (execSQLJCxt != null) {
				// rs is overwritten on every call, including with null once results run out. Only
				// the latest result set is tracked for close(); the caller owns earlier ones.
				if ((rs = execSQLJCxt.getNextResultSet()) != null)
					retCur = rs;
			}
		} catch (SQLException e) {
			throw e;
		}
		return retCur;
	}

	/**
	 * close ResultSet and Context
	 */
	public void close() throws SQLException {
		// The result set is closed before its context.
		try {
			if (rs != null)
				rs.close();
			// Passing false closes the SQLJ context but leaves the JDBC connection open, since the
			// connection belongs to whoever set con. This is skipped if closing the result set
			// throws.
			if (sqljCxt != null)
				sqljCxt.close(false);
		} catch (SQLException e) {
			throw e;
		} finally {
			// The fields are cleared even when a close throws. Because con is cleared too, a new
			// connection must be set before this object is used again; otherwise the lazy setup
			// has nothing to build from.
			rs = null;
			con = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
	}
}
