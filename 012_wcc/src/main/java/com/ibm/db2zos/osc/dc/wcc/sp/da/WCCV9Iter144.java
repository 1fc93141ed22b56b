/*
 * Reads two integer columns, PERMANENT_INSTID and SNAPSHOT_INSTID, from each fetched row. Both
 * constructors resolve the two column positions once, after the base class takes the result set.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter144 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int SNAPSHOT_INSTIDNdx;
	private int PERMANENT_INSTIDNdx;

	public WCCV9Iter144(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
		SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
	}

	public WCCV9Iter144(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
		SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
	}
	/**
	 * Both getters return a primitive int through getIntNoNull, so SQL NULL cannot be returned as
	 * null. They read the row that next() last moved to.
	 */
	public int PERMANENT_INSTID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(PERMANENT_INSTIDNdx);
	}

	public int SNAPSHOT_INSTID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(SNAPSHOT_INSTIDNdx);
	}

}
