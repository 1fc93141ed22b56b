package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This is the class which connects the access graph with SQL
 * and executes the SQL.
 */
class DVNDADB2Access{
	private ApgResultSet apgRs = null;
	
	void setApgRs(ApgResultSet apgRs) {
		this.apgRs = apgRs;
	}
	/**
	 * setApgRs must have been called first.
	 */
	ResultSet executeQuery(String query) throws DVNDAException{
		return apgRs.getSQLResult(query);
	}
	
	/**
	 * Generate the String for the timestamp value
	 */
	static String getTimestampString(Timestamp timestamp) {
		// Makes the time part dotted, so "hh:mm:ss" becomes "hh.mm.ss", and joins date and time
		// with a dash.
		String time = timestamp.toString();
		return time.replace(':', '.').replace(' ', '-');
	}

	/**
	 * Close the result set
	 */
	static void closeResultSet(ResultSet rs) throws DVNDAException{
		// A null result set does nothing. A close failure becomes error 101005 carrying the
		// SQLCODE.
		try{
			if ( rs != null ) rs.close();
		}
		catch( SQLException ex ){
			String[] errorToken = {"SQLCODE=" + ex.getErrorCode() + " " + ex.getMessage() };
			throw new DVNDAException( 101005, errorToken);
		}
	}
	
}
