package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Named SQLJ iterator exposing a single String column labelled NAME; each constructor looks the
 * label up once, and NAME() reads that cached position from the current row, with the
 * three-argument form also forwarding fetch size and row limit.
 */
class WSAIter15 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	public String NAME() throws SQLException {
		return this.resultSet.getString(this.NAMENdx);
	}

	public WSAIter15(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.NAMENdx = findColumn("NAME");
	}

	public WSAIter15(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.NAMENdx = findColumn("NAME");
	}

	private int NAMENdx;
}
