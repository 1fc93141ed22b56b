/*
 * Named SQLJ iterator with nine columns, INSTID, STMT_TEXT_ID, SCHEMA, TEXT, STMT_TEXT_LONG, TYPE,
 * PATHSCHEMAS, DYNAMICRULES and CURSQLID, which is the WCCV8CMIter26 column set plus STMT_TEXT_ID.
 * Constructors map each name to a position once, and accessors read those positions from the row
 * that the inherited next() has made current.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter49 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator {
	private int SCHEMANdx; 

	private int TEXTNdx; 

	private int STMT_TEXT_LONGNdx; 

	private int TYPENdx; 

	private int PATHSCHEMASNdx; 

	private int DYNAMICRULESNdx; 
	
	private int CURSQLIDNdx; 
	
	private int STMT_TEXT_IDNdx; 
	
	private int INSTIDNdx;

	public WCCV8CMIter49(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		// All nine names must be in the result set, and since lookup is by name the select list
		// may order them freely.
		INSTIDNdx = findColumn("INSTID");
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID"); 
		
		SCHEMANdx = findColumn("SCHEMA"); 
		TEXTNdx = findColumn("TEXT"); 
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS"); 
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public WCCV8CMIter49(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException {
		// Passes fetch direction and size to the base class, then repeats the same nine lookups,
		// which must stay in step with the other constructor.
		super(resultSet, fetchDirection, fetchSize);
		INSTIDNdx = findColumn("INSTID");  
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
		
		SCHEMANdx = findColumn("SCHEMA"); 
		TEXTNdx = findColumn("TEXT"); 
		STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG"); 
		TYPENdx = findColumn("TYPE"); 
		PATHSCHEMASNdx = findColumn("PATHSCHEMAS"); 
		DYNAMICRULESNdx = findColumn("DYNAMICRULES"); 
		CURSQLIDNdx = findColumn("CURSQLID");
	}

	public int INSTID() throws java.sql.SQLException { 
		// INSTID, STMT_TEXT_ID and TYPE throw on NULL through the NoNull getter, while the other
		// accessors return null.
		return resultSet.getIntNoNull(INSTIDNdx);
	}
	
	public int STMT_TEXT_ID() throws java.sql.SQLException { 
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}

	public String SCHEMA() throws java.sql.SQLException {
		return resultSet.getString(SCHEMANdx);
	}

	public String TEXT() throws java.sql.SQLException {
		return resultSet.getString(TEXTNdx);
	}

	public Clob STMT_TEXT_LONG() throws java.sql.SQLException {
		return resultSet.getClob(STMT_TEXT_LONGNdx);
	}

	public int TYPE() throws java.sql.SQLException { 
		return resultSet.getIntNoNull(TYPENdx);
	}

	public String PATHSCHEMAS() throws java.sql.SQLException {
		return resultSet.getString(PATHSCHEMASNdx);
	}

	public String DYNAMICRULES() throws java.sql.SQLException {
		return resultSet.getString(DYNAMICRULESNdx);
	}

	public String CURSQLID() throws java.sql.SQLException {
		return resultSet.getString(CURSQLIDNdx);
	}

	/**
	 * Asks the SQLJ runtime for a cursor held across commits.
	 */
	public static final boolean holdability = true;
}
