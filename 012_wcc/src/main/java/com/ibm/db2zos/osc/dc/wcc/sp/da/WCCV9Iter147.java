/*
 * Exposes the integer SRCID column of each fetched row. The constructors look up its position
 * once, and SRCID() reads the current row at that position.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter147 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int SRCIDNdx;

	public WCCV9Iter147(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		SRCIDNdx = findColumn("SRCID");
	}

	public WCCV9Iter147(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		SRCIDNdx = findColumn("SRCID");
	}
	/**
	 * Primitive int through getIntNoNull, so SQL NULL has no null form here. It reads the row
	 * next() last moved to.
	 */
	public int SRCID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(SRCIDNdx);
	}

}
