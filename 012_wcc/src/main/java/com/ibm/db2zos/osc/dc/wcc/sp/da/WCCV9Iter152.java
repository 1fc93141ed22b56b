/*
 * Reads the integer INSTID column of each fetched row. Either constructor resolves the column's
 * position once, after the base class takes the result set.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter152 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int INSTIDNdx;

	public WCCV9Iter152(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
	}

	public WCCV9Iter152(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		INSTIDNdx = findColumn("INSTID");
	}
	/**
	 * Returns a primitive int from the row next() last moved to. getIntNoNull leaves SQL NULL no
	 * null form.
	 */
	public int INSTID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(INSTIDNdx);
	}

}
