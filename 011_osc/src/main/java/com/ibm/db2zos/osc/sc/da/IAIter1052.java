/*
 * Named iterator over a result set with a CURRENT_TIMESTAMP column. Each constructor finds the
 * column's position once, and the accessor returns the current row's value as a Timestamp through
 * that stored index.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("serial")
class IAIter1052 extends ResultSetIterImpl implements NamedIterator
{
	public static final boolean holdability = true;
	private int CURRENT_TIMESTAMPNdx;
	
	public IAIter1052(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);
		CURRENT_TIMESTAMPNdx = findColumn("CURRENT_TIMESTAMP");
	}
	
	public IAIter1052(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException
	{
		super(resultSet, fetchSize, maxRows);
		CURRENT_TIMESTAMPNdx = findColumn("CURRENT_TIMESTAMP");
	}
	
	public Timestamp CURRENT_TIMESTAMP() throws SQLException
	{ return (resultSet.getTimestamp(CURRENT_TIMESTAMPNdx)); }
}
