/*
 * Named iterator over rows that carry constraint, key-column and column-attribute values. Each
 * constructor resolves all thirteen column positions by name once, so each accessor only reads the
 * current row at a stored index. Most accessors return Strings; KCOLSEQ and KCOLNO return int and
 * TCARDF returns double, through the NoNull getters of the runtime result set.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("serial")
class IAIter201 extends ResultSetIterImpl implements NamedIterator
{
	public static final boolean holdability = true;
	private int ONULLSNdx;
	private int OCOLTYPENdx;
	private int OLENGTHNdx;
	private int TCARDFNdx;
	private int KCOLNONdx;
	private int KCOLSEQNdx;
	private int KCOLNAMENdx;
	private int CIXOWNERNdx;
	private int CTYPENdx;
	private int CCREATORNdx;
	private int CTBNAMENdx;
	private int CTBCREATORNdx;
	private int CCONSTNAMENdx;
	
	/**
	 * The two constructors repeat the same lookup list. A column added to only one of them leaves
	 * its index field at 0 when the other constructor is used.
	 */
	public IAIter201(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);
		CCONSTNAMENdx = findColumn("CCONSTNAME");
		CTBCREATORNdx = findColumn("CTBCREATOR");
		CTBNAMENdx = findColumn("CTBNAME");
		CCREATORNdx = findColumn("CCREATOR");
		CTYPENdx = findColumn("CTYPE");
		CIXOWNERNdx = findColumn("CIXOWNER");
		KCOLNAMENdx = findColumn("KCOLNAME");
		KCOLSEQNdx = findColumn("KCOLSEQ");
		KCOLNONdx = findColumn("KCOLNO");
		TCARDFNdx = findColumn("TCARDF");
		OLENGTHNdx = findColumn("OLENGTH");
		OCOLTYPENdx = findColumn("OCOLTYPE");
		ONULLSNdx = findColumn("ONULLS");
	}
	
	/**
	 * Passes the fetch size and row limit through to the base iterator, then resolves the same
	 * columns.
	 */
	public IAIter201(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException
	{
		super(resultSet, fetchSize, maxRows);
		CCONSTNAMENdx = findColumn("CCONSTNAME");
		CTBCREATORNdx = findColumn("CTBCREATOR");
		CTBNAMENdx = findColumn("CTBNAME");
		CCREATORNdx = findColumn("CCREATOR");
		CTYPENdx = findColumn("CTYPE");
		CIXOWNERNdx = findColumn("CIXOWNER");
		KCOLNAMENdx = findColumn("KCOLNAME");
		KCOLSEQNdx = findColumn("KCOLSEQ");
		KCOLNONdx = findColumn("KCOLNO");
		TCARDFNdx = findColumn("TCARDF");
		OLENGTHNdx = findColumn("OLENGTH");
		OCOLTYPENdx = findColumn("OCOLTYPE");
		ONULLSNdx = findColumn("ONULLS");
	}
	
	public String CCONSTNAME() throws SQLException
	{ return (resultSet.getString(CCONSTNAMENdx)); }
	
	public String CTBCREATOR() throws SQLException
	{ return (resultSet.getString(CTBCREATORNdx)); }
	
	public String CTBNAME() throws SQLException
	{ return (resultSet.getString(CTBNAMENdx)); }
	
	public String CCREATOR() throws SQLException
	{ return (resultSet.getString(CCREATORNdx)); }
	
	public String CTYPE() throws SQLException
	{ return (resultSet.getString(CTYPENdx)); }
	
	public String CIXOWNER() throws SQLException
	{ return (resultSet.getString(CIXOWNERNdx)); }
	
	public String KCOLNAME() throws SQLException
	{ return (resultSet.getString(KCOLNAMENdx)); }
	
	/**
	 * Returns a primitive int, so the value is read with getIntNoNull rather than getString.
	 */
	public int KCOLSEQ() throws SQLException
	{ return (resultSet.getIntNoNull(KCOLSEQNdx)); }
	
	public int KCOLNO() throws SQLException
	{ return (resultSet.getIntNoNull(KCOLNONdx)); }
	
	public double TCARDF() throws SQLException
	{ return (resultSet.getDoubleNoNull(TCARDFNdx)); }
	
	public String OLENGTH() throws SQLException
	{ return (resultSet.getString(OLENGTHNdx)); }
	
	public String OCOLTYPE() throws SQLException
	{ return (resultSet.getString(OCOLTYPENdx)); }
	
	public String ONULLS() throws SQLException
	{ return (resultSet.getString(ONULLSNdx)); }
}
