/*
 * Named iterator over a result set with a CURRENT_SQLID column. Each constructor looks up the
 * column's position once by name, and the accessor reads the current row's value as a String
 * through that cached index.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("serial")
class IAIter1035 extends ResultSetIterImpl implements NamedIterator
{
	public static final boolean holdability = true;
	private int CURRENT_SQLIDNdx;
	
	public IAIter1035(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);
		CURRENT_SQLIDNdx = findColumn("CURRENT_SQLID");
	}
	
	public IAIter1035(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException
	{
		super(resultSet, fetchSize, maxRows);
		CURRENT_SQLIDNdx = findColumn("CURRENT_SQLID");
	}
	
	public String CURRENT_SQLID() throws SQLException
	{ return (resultSet.getString(CURRENT_SQLIDNdx)); }
}
