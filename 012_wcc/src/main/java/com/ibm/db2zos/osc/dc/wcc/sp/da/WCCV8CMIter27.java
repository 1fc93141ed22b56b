/*
 * Named SQLJ iterator over rows holding the columns INSTID, SCHEMA, TEXT, STMT_TEXT_LONG, TYPE,
 * PATHSCHEMAS, DYNAMICRULES and CURSQLID. Both constructors map each column name to its position
 * up front, so the accessors only index into the current row; the caller advances with the
 * inherited next() and reads columns only after it returns true.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter27 extends sqlj.runtime.ref.ResultSetIterImpl implements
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

	public WCCV8CMIter27(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException 
	{
		super(resultSet);
		// Every findColumn call must succeed, so the query feeding this iterator has to select all
		// eight names, though their order is free.
		INSTIDNdx = findColumn("INSTID");  
		SCHEMANdx = findColumn("SCHEMA");
		TEXTNdx = findColumn("TEXT");
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public WCCV8CMIter27(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException 
	{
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
		// INSTID and TYPE use the NoNull getter, which throws when the value is NULL instead of
		// yielding 0.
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
		// Returns a Clob handle rather than a String.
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
	 * Marks the cursor as holdable so it survives commits.
	 */
	public static final boolean holdability = true;
}
