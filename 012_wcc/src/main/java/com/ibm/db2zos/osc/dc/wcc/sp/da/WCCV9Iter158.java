/*
 * Reads the integer STMT_TEXT_ID column from each fetched row. Its position is looked up by name
 * once in either constructor, and the single getter then reads whatever row the cursor is on.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter158 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int STMT_TEXT_IDNdx;

	public WCCV9Iter158(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public WCCV9Iter158(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}
	/**
	 * Primitive int via getIntNoNull; SQL NULL has no null form here.
	 */
	public int STMT_TEXT_ID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}

}
