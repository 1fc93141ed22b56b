/*
 * Reads INSTID and CREATION_TS from each fetched row. Both constructors resolve the two column
 * positions once after the base class takes the result set, and the getters read the current row
 * by those positions.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter154 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int INSTIDNdx;
	private int CREATION_TSNdx;

	public WCCV9Iter154(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
		CREATION_TSNdx = findColumn("CREATION_TS");
	}

	public WCCV9Iter154(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		INSTIDNdx = findColumn("INSTID");
		CREATION_TSNdx = findColumn("CREATION_TS");
	}
	/**
	 * Primitive int via getIntNoNull, so SQL NULL has no null form here.
	 */
	public int INSTID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(INSTIDNdx);
	}

	/**
	 * Returned as a Timestamp object, so a SQL NULL creation time can come back as null.
	 */
	public java.sql.Timestamp CREATION_TS()  throws java.sql.SQLException
	{
		return resultSet.getTimestamp(CREATION_TSNdx);
	}

}
