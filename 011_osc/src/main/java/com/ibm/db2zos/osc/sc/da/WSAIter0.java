/*
 * Wraps an SQLJ result set as a named iterator over one SESSIONID column; both constructors find
 * that column's position by label once, and SESSIONID() reads the current row's value as a
 * primitive int.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WSAIter0 extends ResultSetIterImpl implements NamedIterator {
	/**
	 * Read by the SQLJ runtime as the iterator's holdability attribute, keeping its cursor open
	 * across commits.
	 */
	public static final boolean holdability = true;

	public int SESSIONID() throws SQLException {
		return this.resultSet.getIntNoNull(this.SESSIONIDNdx);
	}

	public WSAIter0(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.SESSIONIDNdx = findColumn("SESSIONID");
	}

	public WSAIter0(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.SESSIONIDNdx = findColumn("SESSIONID");
	}

	private int SESSIONIDNdx;
}
