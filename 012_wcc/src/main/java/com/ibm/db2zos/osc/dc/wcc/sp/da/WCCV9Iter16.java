/*
 * Iterates rows with one integer STMT_TEXT_ID column, resolved by name once at construction. No
 * holdability flag is declared here.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter16 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	//column findColumn's
	private int STMT_TEXT_IDNdx;

	public WCCV9Iter16(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public WCCV9Iter16(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}
	/**
	 * Reads the current row as a primitive int through getIntNoNull, so SQL NULL cannot be
	 * returned as null.
	 */
	public int STMT_TEXT_ID()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}

}
