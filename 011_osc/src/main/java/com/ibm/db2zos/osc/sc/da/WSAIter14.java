/*
 * Named SQLJ iterator over three columns per row: BEGINTIME and ENDTIME read as Timestamp objects
 * and STATUS as a String. Each constructor resolves all three positions by label once, so the
 * accessors only index into the current row and the query's column order does not matter. The
 * accessors return objects, so no primitive conversion applies to these columns.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WSAIter14 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	public Timestamp BEGINTIME() throws SQLException {
		return this.resultSet.getTimestamp(this.BEGINTIMENdx);
	}

	public Timestamp ENDTIME() throws SQLException {
		return this.resultSet.getTimestamp(this.ENDTIMENdx);
	}

	public String STATUS() throws SQLException {
		return this.resultSet.getString(this.STATUSNdx);
	}

	/**
	 * Lookups run in the same order in both constructors; the three-argument form differs only in
	 * handing fetchSize and maxRows to ResultSetIterImpl, which governs how rows are fetched and
	 * how many come back.
	 */
	public WSAIter14(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.BEGINTIMENdx = findColumn("BEGINTIME");
		this.ENDTIMENdx = findColumn("ENDTIME");
		this.STATUSNdx = findColumn("STATUS");
	}

	public WSAIter14(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.BEGINTIMENdx = findColumn("BEGINTIME");
		this.ENDTIMENdx = findColumn("ENDTIME");
		this.STATUSNdx = findColumn("STATUS");
	}

	private int BEGINTIMENdx;
	private int ENDTIMENdx;
	private int STATUSNdx;
}
