package com.ibm.datatools.dsoe.sca.sp.da;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Dynamic SQL executor on the procedure's connection. close releases the connection without
 * closing it, as it belongs to the caller.
 */
public class DynamicSQLExecutor {

	private Connection conn;

	public DynamicSQLExecutor(Connection conn) {
		this.conn = conn;
	}

	public void close() throws SQLException {
		conn = null;
	}
}
