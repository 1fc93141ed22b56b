package com.ibm.datatools.dsoe.sca.sp.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public class ConnUtil {

	/**
	 * Whether the value of the server's licence function grants use of the procedure. What a
	 * valid value looks like is not known here, so no value is accepted.
	 */
	public static boolean isLicenecd(String lic, Connection conn) {
		return false;
	}

	/**
	 * Number of rows of the named table (a fixed name such as SCASQLs.DGTT_FEEDBACK_FILTERED).
	 */
	public static int getTableCount(Connection conn, String tableName) throws SQLException {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery("SELECT COUNT(*) FROM " + tableName);
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			stmt.close();
		}
	}

	public static Timestamp getCurrentTime(Connection conn) throws SQLException {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery("SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1");
			rs.next();
			return rs.getTimestamp(1);
		} finally {
			stmt.close();
		}
	}
}
