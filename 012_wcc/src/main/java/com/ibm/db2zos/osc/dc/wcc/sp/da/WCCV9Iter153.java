/*
 * Steps through rows carrying one integer INSTID column. Its position is looked up by name once in
 * the constructor, and the getter reads by that index.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter153 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int INSTIDNdx;

	public WCCV9Iter153(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
	}

	public WCCV9Iter153(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		INSTIDNdx = findColumn("INSTID");
	}
	/**
	 * Primitive int read via getIntNoNull, so SQL NULL cannot come back as null. It must be called
	 * on a positioned row.
	 */
	public int INSTID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(INSTIDNdx);
	}

}
