/*
 * Named SQLJ iterator that exposes one column, COLNO, read as a String from the current row; the
 * constructors locate the column by label once, so the query may place it at any position, and the
 * second form also forwards fetch size and row limit.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WSAIter11 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	public String COLNO() throws SQLException {
		return this.resultSet.getString(this.COLNONdx);
	}

	public WSAIter11(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.COLNONdx = findColumn("COLNO");
	}

	public WSAIter11(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.COLNONdx = findColumn("COLNO");
	}

	private int COLNONdx;
}
