/*
 * Offers static entry points to enable, disable, check, maintain, migrate and repair configuration
 * tables and to list auth IDs. As written, each boolean method returns false without using its
 * arguments, listAvailableAuthIDs returns null, and none of them throws.
 */
package com.ibm.db2zos.osc.util.admin;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Properties;

public class OSCConfTableManager {
	public static boolean disable(Connection jdbcConn) throws TableManagerException {
		return false;
	}

	public static boolean enable(Connection jdbcConn, Properties p) throws TableManagerException {
		return false;
	}

	
	public static boolean checkEnabled(Connection jdbcConn) throws TableManagerException {
		return false;
		
	}
	public static boolean maintain(Connection jdbcConn, Timestamp limitTimestamp) throws TableManagerException {
		return false;
		
	}
	public static boolean migrate(Connection jdbcConn) throws TableManagerException {
		return false;
		
	}

	public static String [] listAvailableAuthIDs(Connection jdbcConn)throws TableManagerException {
		return null;
	}

	protected static boolean repair(Connection jdbcConn)throws TableManagerException{
		return false;
	}

}
