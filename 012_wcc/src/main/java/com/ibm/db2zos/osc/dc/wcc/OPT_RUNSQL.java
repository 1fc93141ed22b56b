package com.ibm.db2zos.osc.dc.wcc;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

/**
 * The stored procedure SYSPROC.OPT_RUNSQL that RunSQL calls. It runs one of two statements under
 * the SQL ID given as the collection id, then restores the caller's SQL ID:
 * statement 4 samples the dynamic statement cache for a capture source (EXPLAIN STMTCACHE ALL fills
 * the SQL ID's DSN_STATEMENT_CACHE_TABLE, and the rows that pass the source's filter, the SQL
 * text, are copied into the capture staging table for the source given as context id, and each is
 * explained into the SQL ID's explain tables by EXPLAIN STMTCACHE STMTID, as Capture.extract() does
 * for a task that keeps access plans: this procedure is not told the task's setting);
 * statement 3 explains the monitored statements of the scope given as SQL text.
 * The outcome is returned as SQL code, SQL state and message, not thrown.
 */
public class OPT_RUNSQL {

	private static String className = "OPT_RUNSQL";

	/** Explains the statements the profiles monitor: EXPLAIN MONITORED STMTS SCOPE ... */
	private static final int EXPLAIN_MONITORED_STMTS = 3;

	/** Samples the statement cache into the capture staging table. */
	private static final int CAPTURE_STATEMENT_CACHE = 4;

	/**
	 * Columns of DSN_STATEMENT_CACHE_TABLE copied to DB2OSC.DSN_WCC_CAP_TMP_RS, each where the
	 * cache table has it (GROUP_MEMBER and the DB2 10 statistics do not exist in every version).
	 */
	private static final String[] CACHE_COLUMNS = { "STMT_ID", "CACHED_TS", "EXPLAIN_TS",
			"STMT_TEXT", "BIND_QUALIFIER", "SCHEMA", "PRIMAUTH", "CURSQLID", "BIND_ISO",
			"BIND_CDATA", "BIND_DYNRL", "BIND_DEGRE", "BIND_SQLRL", "BIND_CHOLD", "STAT_TS",
			"STAT_EXEC", "STAT_GPAG", "STAT_SYNR", "STAT_WRIT", "STAT_EROW", "STAT_PROW",
			"STAT_SORT", "STAT_INDX", "STAT_RSCN", "STAT_PGRP", "STAT_ELAP", "STAT_CPU",
			"STAT_SUS_SYNIO", "STAT_SUS_LOCK", "STAT_SUS_SWIT", "STAT_SUS_GLCK",
			"STAT_SUS_OTHR", "STAT_SUS_OTHW", "STAT_RIDLIMT", "STAT_RIDSTOR", "GROUP_MEMBER",
			"STAT_EXECB", "STAT_GPAGB", "STAT_SYNRB", "STAT_WRITB", "STAT_EROWB", "STAT_PROWB",
			"STAT_SORTB", "STAT_INDXB", "STAT_RSCNB", "STAT_PGRPB", "STAT_RIDLIMTB",
			"STAT_RIDSTORB", "STAT_SUS_LATCH", "STAT_SUS_PLATCH", "STAT_SUS_DRAIN",
			"STAT_SUS_CLAIM", "STAT_SUS_LOG" };

	public static void oPT_RUNSQL(String collID, int contextID, String sqlStmt, int stmtID,
			int[] sqlCode, String[] sqlState, String[] message) throws SQLException {
		final String methodName = "OPT_RUNSQL";
		WCCLogger.entryLog(className, methodName, new Object[] { collID,
				new Integer(contextID), sqlStmt, new Integer(stmtID) });
		sqlCode[0] = 0;
		sqlState[0] = "00000";
		message[0] = "";
		Connection conn = DriverManager.getConnection("jdbc:default:connection");
		String callerSQLID = null;
		Statement stmt = null;
		try {
			callerSQLID = WCCConst.getCurrentSQLID(conn);
			String sqlid = collID.trim();
			WCCConst.setCurrentSQLID(conn, sqlid);
			stmt = conn.createStatement();
			if (stmtID == CAPTURE_STATEMENT_CACHE) {
				stmt.execute("EXPLAIN STMTCACHE ALL");
				int rows = copyStatementCache(conn, sqlid, contextID, sqlStmt);
				Statement select = conn.createStatement();
				PreparedStatement explain = conn.prepareStatement("EXPLAIN STMTCACHE STMTID ?");
				try {
					ResultSet ids = select.executeQuery("SELECT STMT_ID FROM " + sqlid
							+ ".DSN_STATEMENT_CACHE_TABLE WHERE " + sqlStmt);
					while (ids.next()) {
						try {
							explain.setInt(1, ids.getInt(1));
							explain.execute();
						} catch (SQLException e) {
							// a statement no longer in the cache, or explained already, is skipped
							WCCLogger.exceptionLog(className, methodName, e);
							if (e.getErrorCode() != -20248 && e.getErrorCode() != -803) {
								throw e;
							}
						}
					}
				} finally {
					explain.close();
					select.close();
				}
				message[0] = rows + " statements of the statement cache are captured for source "
						+ contextID;
			} else if (stmtID == EXPLAIN_MONITORED_STMTS) {
				stmt.execute("EXPLAIN MONITORED STMTS SCOPE " + sqlStmt);
				message[0] = "the monitored statements are explained";
			}
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			sqlCode[0] = e.getErrorCode();
			sqlState[0] = e.getSQLState();
			message[0] = e.getMessage();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			if (callerSQLID != null) {
				WCCConst.setCurrentSQLID(conn, callerSQLID);
			}
		}
		WCCLogger.exitLog(className, methodName, new Object[] { new Integer(sqlCode[0]),
				sqlState[0], message[0] });
	}

	/**
	 * Copies the statement cache rows that pass the filter into the capture staging table.
	 */
	private static int copyStatementCache(Connection conn, String sqlid, int sourceId,
			String filter) throws SQLException {
		Set present = new HashSet();
		DatabaseMetaData md = conn.getMetaData();
		ResultSet rs = md.getColumns(null, sqlid, "DSN_STATEMENT_CACHE_TABLE", null);
		while (rs.next()) {
			present.add(rs.getString("COLUMN_NAME"));
		}
		rs.close();
		StringBuffer columns = new StringBuffer();
		for (int i = 0; i < CACHE_COLUMNS.length; i++) {
			if (present.contains(CACHE_COLUMNS[i])) {
				columns.append(", ").append(CACHE_COLUMNS[i]);
			}
		}
		PreparedStatement insert = conn.prepareStatement(new StringBuffer(
				"INSERT INTO DB2OSC.DSN_WCC_CAP_TMP_RS(SRCID, HASHKEY").append(columns)
				.append(") SELECT ?, LENGTH(STMT_TEXT)").append(columns).append(" FROM ")
				.append(sqlid).append(".DSN_STATEMENT_CACHE_TABLE WHERE ").append(filter)
				.toString());
		try {
			insert.setInt(1, sourceId);
			return insert.executeUpdate();
		} finally {
			insert.close();
		}
	}
}
