/*
 * Wraps a query result as a SQLJ named iterator that exposes the TCREATOR, TNAME and COUNT columns
 * of the current row. Column positions are looked up by name once, at construction, and each
 * accessor reads its column by that stored position.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIRIter0 extends ResultSetIterImpl implements NamedIterator
{

	public static final boolean holdability = true;

	private int TNAMENdx;
	private int TCREATORNdx;
	/**
	 * This initializer runs after the superclass constructor has taken the result set, so
	 * findColumn can already resolve COUNT here.
	 */
	private int COUNTNdx = findColumn("COUNT");

	public WIACIRIter0(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);

		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");

	}

	public WIACIRIter0(RTResultSet resultSet, int fetchSize, int maxRows)
			throws SQLException
	{
		super(resultSet, fetchSize, maxRows);

		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");

	}

	public int COUNT() throws SQLException
	{
		return resultSet.getIntNoNull(COUNTNdx);
	}

	public String TCREATOR() throws SQLException
	{
		return resultSet.getString(TCREATORNdx);
	}

	public String TNAME() throws SQLException
	{
		return resultSet.getString(TNAMENdx);
	}

}
