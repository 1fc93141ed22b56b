/*
 * Gives typed access to PERMANENT_INSTID and SNAPSHOT_INSTID in each row. The column positions are
 * found by name once at construction, and each getter reads the current row by position.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter145 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int SNAPSHOT_INSTIDNdx;
	private int PERMANENT_INSTIDNdx;

	public WCCV9Iter145(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
		SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
	}

	public WCCV9Iter145(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
		SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
	}
	/**
	 * Both values come back as primitive int via getIntNoNull, so neither getter can report SQL
	 * NULL as null. Call them only after next() has positioned a row.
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
