/*
 * Named SQLJ iterator that reads rows carrying INSTID, SCHEMA, TEXT, STMT_TEXT_LONG, TYPE,
 * PATHSCHEMAS, DYNAMICRULES and CURSQLID. Each constructor resolves every column name to a
 * position once, and each accessor then reads that position from the row made current by the
 * inherited next(), which must have returned true first.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter26 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator 
{
	private int SCHEMANdx;
	private int TEXTNdx;
	private int STMT_TEXT_LONGNdx; 
	private int TYPENdx; 
	private int PATHSCHEMASNdx; 
	private int DYNAMICRULESNdx;
	private int CURSQLIDNdx;
	private int INSTIDNdx;

	public WCCV8CMIter26(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException 
	{
		super(resultSet);
		// Lookup is by name, so column order in the query does not matter, but all eight names
		// must be present.
		INSTIDNdx = findColumn("INSTID");  
		SCHEMANdx = findColumn("SCHEMA");
		TEXTNdx = findColumn("TEXT");
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public WCCV8CMIter26(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException 
	{
		// Same lookups as above, after handing fetch direction and fetch size to the base class.
		super(resultSet, fetchDirection, fetchSize);
		INSTIDNdx = findColumn("INSTID");		
		SCHEMANdx = findColumn("SCHEMA");
		TEXTNdx = findColumn("TEXT");
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS"); 
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public int INSTID() throws java.sql.SQLException 
	{ 
		// The NoNull getter throws on a NULL value rather than returning 0, while getString below
		// returns null instead.
		return resultSet.getIntNoNull(INSTIDNdx);
	}

	public String SCHEMA() throws java.sql.SQLException 
	{
		return resultSet.getString(SCHEMANdx);
	}

	public String TEXT() throws java.sql.SQLException 
	{
		return resultSet.getString(TEXTNdx);
	}

	public Clob STMT_TEXT_LONG() throws java.sql.SQLException 
	{
		return resultSet.getClob(STMT_TEXT_LONGNdx);
	}

	public int TYPE() throws java.sql.SQLException 
	{
		return resultSet.getIntNoNull(TYPENdx);
	}

	public String PATHSCHEMAS() throws java.sql.SQLException 
	{
		return resultSet.getString(PATHSCHEMASNdx);
	}

	public String DYNAMICRULES() throws java.sql.SQLException 
	{
		return resultSet.getString(DYNAMICRULESNdx);
	}

	public String CURSQLID() throws java.sql.SQLException 
	{
		return resultSet.getString(CURSQLIDNdx);
	}

	/**
	 * SQLJ reads this flag to keep the iterator's cursor open across commits.
	 */
	public static final boolean holdability = true;
}
