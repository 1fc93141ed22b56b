/*
 * Iterates rows with a single integer STMT_TEXT_ID column, whose index is resolved once at
 * construction after the base class takes the result set, so per-row reads do not repeat the name
 * lookup.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter159 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	final public static boolean holdability = true;
	//column findColumn's
	private int STMT_TEXT_IDNdx;

	public WCCV9Iter159(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public WCCV9Iter159(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}
	/**
	 * Returns a primitive int from the row next() last moved to, so SQL NULL cannot be reported as
	 * null.
	 */
	public int STMT_TEXT_ID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}

}
