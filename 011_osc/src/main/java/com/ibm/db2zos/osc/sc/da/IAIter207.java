/*
 * Named iterator over index rows with the columns ICREATOR, INAME, KCOLNO and KORDERING. Both
 * constructors resolve the four positions by name once, and each accessor reads the current row at
 * its stored index.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("serial")
class IAIter207 extends ResultSetIterImpl implements NamedIterator
{
	public static final boolean holdability = true;
	private int KORDERINGNdx;
	private int KCOLNONdx;
	private int INAMENdx;
	private int ICREATORNdx;
	
	/**
	 * Any change to the lookups here has to be repeated in the constructor that takes a fetch size
	 * and row limit.
	 */
	public IAIter207(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		KCOLNONdx = findColumn("KCOLNO");
		KORDERINGNdx = findColumn("KORDERING");
	}
	
	public IAIter207(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException
	{
		super(resultSet, fetchSize, maxRows);
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		KCOLNONdx = findColumn("KCOLNO");
		KORDERINGNdx = findColumn("KORDERING");
	}
	
	public String ICREATOR() throws SQLException
	{ return (resultSet.getString(ICREATORNdx)); }
	
	public String INAME() throws SQLException
	{ return (resultSet.getString(INAMENdx)); }
	
	/**
	 * KCOLNO is the only primitive column here and is read with getIntNoNull; the other three are
	 * read as Strings.
	 */
	public int KCOLNO() throws SQLException
	{ return (resultSet.getIntNoNull(KCOLNONdx)); }
	
	public String KORDERING() throws SQLException
	{ return (resultSet.getString(KORDERINGNdx)); }
}
