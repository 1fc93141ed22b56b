/*
 * Runs statements picked by an integer key with positional bind values, as a query, an update or a
 * batch, and exposes and closes the underlying connection.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface StaticSQLExecutor {
	public ResultSet executeQuery(int key, Object[] bindVars ) throws SQLException;
	public int executeUpdate(int key, Object[] bindVars ) throws SQLException;
	public void executeBatchUpdate( int key, int insertCount, Object[] bindVars ) throws SQLException;
	public void close() throws SQLException;
	public Connection getConnection();
}
