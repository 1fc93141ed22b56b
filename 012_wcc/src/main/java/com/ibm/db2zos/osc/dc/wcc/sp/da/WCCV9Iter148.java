/*
 * Iterates rows holding one integer SRCID column, whose position is resolved by name in either
 * constructor after the base class receives the result set.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter148 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int SRCIDNdx;

	public WCCV9Iter148(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		SRCIDNdx = findColumn("SRCID");
	}

	public WCCV9Iter148(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		SRCIDNdx = findColumn("SRCID");
	}
	/**
	 * Reads the current row as a primitive int, so a SQL NULL cannot be returned as null.
	 */
	public int SRCID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(SRCIDNdx);
	}

}
