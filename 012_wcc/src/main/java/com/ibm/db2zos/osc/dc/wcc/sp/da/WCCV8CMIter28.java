/*
 * Named SQLJ iterator for rows with INSTID, SCHEMA, TEXT, STMT_TEXT_LONG, TYPE, PATHSCHEMAS,
 * DYNAMICRULES and CURSQLID. Column positions are looked up by name once, in whichever constructor
 * is used, and stored in the index fields; each accessor reads its stored position from the
 * current row, so callers step with the inherited next() and read only while it returns true.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter28 extends sqlj.runtime.ref.ResultSetIterImpl implements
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

	public WCCV8CMIter28(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException 
	{
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");  
		SCHEMANdx = findColumn("SCHEMA");
		TEXTNdx = findColumn("TEXT");
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public WCCV8CMIter28(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException 
	{
		// The three-argument form also passes fetch direction and fetch size to the base class,
		// and the lookups after it are identical.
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
		// Throws on NULL rather than returning 0, unlike the String and Clob accessors, which
		// return null.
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
	 * Holdable cursor flag read by the SQLJ runtime.
	 */
	public static final boolean holdability = true;
}
