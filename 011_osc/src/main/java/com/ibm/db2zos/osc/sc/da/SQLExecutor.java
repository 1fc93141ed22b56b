package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.util.List;

/**
 * This interface is used to define the behaviors of the data access layer. All
 * the implementation classes of SQL executor should implement this interface.
 *
 */
public interface SQLExecutor {

	/**
	 * This method is defined to get the database connection of a SQL executor.
	 *
	 * @return the database connection of the SQL executor.
	 */
	public Connection getConnection();

	/**
	 * this method is defined to close the database connection of a SQLExecutor
	 */
	public void close();

	/**
	 * this method is defined to set the database connection of SQLExecutor
	 *
	 * @param connection
	 */
	public void setConnection(Connection connection);

	public java.util.List getWarnings();

	/**
	 * The factory calls close() before pooling an executor and setConnection() when reusing it. An
	 * executor must therefore work again after both calls.
	 */
	public void addWarning(OSCMessage warning);
}
