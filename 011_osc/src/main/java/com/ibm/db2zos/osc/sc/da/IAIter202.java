/*
 * Named iterator over rows that carry relation, referenced-table, key-column and column-attribute
 * values. Each constructor maps all thirteen column names to positions once, and the accessors
 * read the current row through those cached indices. KCOLSEQ and KCOLNO are returned as int and
 * TCARDF as double through NoNull getters, and the rest as Strings.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("serial")
class IAIter202 extends ResultSetIterImpl implements NamedIterator
{
	public static final boolean holdability = true;
	private int ONULLSNdx;
	private int OCOLTYPENdx;
	private int OLENGTHNdx;
	private int TCARDFNdx;
	private int KCOLNONdx;
	private int KCOLSEQNdx;
	private int KCOLNAMENdx;
	private int RIXOWNERNdx;
	private int RREFTBCREATORNdx;
	private int RREFTBNAMENdx;
	private int RTBNAMENdx;
	private int RCREATORNdx;
	private int RRELNAMENdx;
	
	/**
	 * Both constructors must look up the same set of columns. Otherwise an index field keeps its
	 * default 0 for whichever constructor skips it.
	 */
	public IAIter202(RTResultSet resultSet) throws SQLException
	{
		super(resultSet);
		RRELNAMENdx = findColumn("RRELNAME");
		RCREATORNdx = findColumn("RCREATOR");
		RTBNAMENdx = findColumn("RTBNAME");
		RREFTBNAMENdx = findColumn("RREFTBNAME");
		RREFTBCREATORNdx = findColumn("RREFTBCREATOR");
		RIXOWNERNdx = findColumn("RIXOWNER");
		KCOLNAMENdx = findColumn("KCOLNAME");
		KCOLSEQNdx = findColumn("KCOLSEQ");
		KCOLNONdx = findColumn("KCOLNO");
		TCARDFNdx = findColumn("TCARDF");
		OLENGTHNdx = findColumn("OLENGTH");
		OCOLTYPENdx = findColumn("OCOLTYPE");
		ONULLSNdx = findColumn("ONULLS");
	}
	
	/**
	 * Same lookups as the constructor above, with the fetch size and row limit handed to the base
	 * iterator.
	 */
	public IAIter202(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException
	{
		super(resultSet, fetchSize, maxRows);
		RRELNAMENdx = findColumn("RRELNAME");
		RCREATORNdx = findColumn("RCREATOR");
		RTBNAMENdx = findColumn("RTBNAME");
		RREFTBNAMENdx = findColumn("RREFTBNAME");
		RREFTBCREATORNdx = findColumn("RREFTBCREATOR");
		RIXOWNERNdx = findColumn("RIXOWNER");
		KCOLNAMENdx = findColumn("KCOLNAME");
		KCOLSEQNdx = findColumn("KCOLSEQ");
		KCOLNONdx = findColumn("KCOLNO");
		TCARDFNdx = findColumn("TCARDF");
		OLENGTHNdx = findColumn("OLENGTH");
		OCOLTYPENdx = findColumn("OCOLTYPE");
		ONULLSNdx = findColumn("ONULLS");
	}
	
	public String RRELNAME() throws SQLException
	{ return (resultSet.getString(RRELNAMENdx)); }
	
	public String RCREATOR() throws SQLException
	{ return (resultSet.getString(RCREATORNdx)); }
	
	public String RTBNAME() throws SQLException
	{ return (resultSet.getString(RTBNAMENdx)); }
	
	public String RREFTBNAME() throws SQLException
	{ return (resultSet.getString(RREFTBNAMENdx)); }
	
	public String RREFTBCREATOR() throws SQLException
	{ return (resultSet.getString(RREFTBCREATORNdx)); }
	
	public String RIXOWNER() throws SQLException
	{ return (resultSet.getString(RIXOWNERNdx)); }
	
	public String KCOLNAME() throws SQLException
	{ return (resultSet.getString(KCOLNAMENdx)); }
	
	/**
	 * The primitive results use the NoNull getters, which differ from the String accessors around
	 * them.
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
