package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.util.List;

/**
 *
 * Database Action Provider use SQLExecutor to interact with Database.
 *
 * There are two types of SQLExecutors:
 *  1. Dynamic SQLExecutor - <code>DynamicSQLExecutor</code>, to dynamically invoke JDBC
 *  2. Static SQLExecutor - <code>StaticSQLExecutor</code>.
 *
 */
public interface SQLExecutor
{
	/**
	 * Get the reference of Connection object.
	 *
	 * @return Connection
	 */
	public Connection getConnection();

	/**
	 * Close all open resources occupied by SQLExecutor.
	 */
	public void close();


	/**
	 * Set a connection to SQLExecutor.
	 *
	 * @param conn
	 */
	public void setConnection(Connection conn);

	
	/**
	 * Get Warning messages.
	 *
	 * @return warnings
	 */
	public List getWarnings();
	
	
	/**
	 * Add a warning message.
	 *
	 *  A warning message is an o.s.c.u.r.OSCMessage.
	 *
	 * @param warning An o.s.c.u.r.OSCMessage
	 */
	public void addWarning(OSCMessage warning);
}
