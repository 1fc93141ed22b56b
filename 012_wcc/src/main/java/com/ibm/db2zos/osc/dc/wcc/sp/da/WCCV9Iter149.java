/*
 * Steps through rows carrying a single integer PROFILEID column. Both constructors find its
 * position once, and the getter reads the current row by that index.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter149 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int PROFILEIDNdx;

	public WCCV9Iter149(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		PROFILEIDNdx = findColumn("PROFILEID");
	}

	public WCCV9Iter149(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		PROFILEIDNdx = findColumn("PROFILEID");
	}
	/**
	 * getIntNoNull gives a primitive int, so SQL NULL has no null form. Call this after next()
	 * lands on a row.
	 */
	public int PROFILEID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(PROFILEIDNdx);
	}

}
