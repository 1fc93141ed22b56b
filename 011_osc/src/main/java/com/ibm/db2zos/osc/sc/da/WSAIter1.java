/*
 * Named SQLJ iterator over a single string column, NAME, whose position each constructor resolves
 * by label once; NAME() then reads it from the current row, and the three-argument constructor
 * also passes fetch size and row limit to ResultSetIterImpl.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WSAIter1 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	public String NAME() throws SQLException {
		return this.resultSet.getString(this.NAMENdx);
	}

	public WSAIter1(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.NAMENdx = findColumn("NAME");
	}

	public WSAIter1(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.NAMENdx = findColumn("NAME");
	}

	private int NAMENdx;
}
