package com.ibm.datatools.dsoe.sca.sp.util;

import com.ibm.datatools.dsoe.sca.sp.logging.SPLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Debug output: writes the rows of a query to the log.
 */
public class ReportUtils {

	private static String className = ReportUtils.class.getName();

	/**
	 * One log line per row, values separated by " | ". An SQL error is logged, not thrown.
	 */
	public static void printResutlSet(Connection conn, String sql) {
		String methodname = "printResutlSet";
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			ResultSetMetaData md = rs.getMetaData();
			SPLogger.infoLog(className, methodname, sql);
			while (rs.next()) {
				StringBuffer row = new StringBuffer();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.append(i > 1 ? " | " : "").append(rs.getString(i));
				}
				SPLogger.infoLog(className, methodname, row.toString());
			}
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, methodname, e);
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, methodname, e);
			}
		}
	}
}
