package com.ibm.datatools.dsoe.wcc.luw.sp.da;

import java.sql.Connection;

/**
 * Hands out a new DynamicSQLExecutor on a connection and closes it on release.
 */
public class SQLExecutorFactory {

	public static DynamicSQLExecutor newDynamicSQLExecutor(Connection conn) {
		return new DynamicSQLExecutor(conn);
	}

	/**
	 * Closes the executor's statement and result set; null is ignored.
	 */
	public static void releaseSQLExecutor(DynamicSQLExecutor sqlExecutor) {
		if (sqlExecutor != null) {
			sqlExecutor.close();
		}
	}
}
