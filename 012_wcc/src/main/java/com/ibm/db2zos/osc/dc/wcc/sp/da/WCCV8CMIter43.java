/*
 * Named SQLJ iterator over rows with PLANNAME, COLLID, PKGNAME, VERSION, SECTNOI and STMT_TEXT_ID.
 * Both constructors resolve the six names to positions once, and each accessor reads its position
 * from the row the inherited next() has made current.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter43 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator {
	private int PLANNAMENdx;

	private int COLLIDNdx; 

	private int PKGNAMENdx; 

	private int VERSIONNdx; 

	private int SECTNOINdx; 

	private int STMT_TEXT_IDNdx;

	public WCCV8CMIter43(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		// Lookup is by name, so the query must select all six columns but may list them in any
		// order.
		PLANNAMENdx = findColumn("PLANNAME");
		COLLIDNdx = findColumn("COLLID"); 
		PKGNAMENdx = findColumn("PKGNAME"); 
		VERSIONNdx = findColumn("VERSION"); 
		SECTNOINdx = findColumn("SECTNOI"); 
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public WCCV8CMIter43(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException {
		super(resultSet, fetchDirection, fetchSize);
		PLANNAMENdx = findColumn("PLANNAME");
		COLLIDNdx = findColumn("COLLID"); 
		PKGNAMENdx = findColumn("PKGNAME"); 
		VERSIONNdx = findColumn("VERSION"); 
		SECTNOINdx = findColumn("SECTNOI"); 
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public String PLANNAME() throws java.sql.SQLException {
		return resultSet.getString(PLANNAMENdx);
	}

	public String COLLID() throws java.sql.SQLException {
		return resultSet.getString(COLLIDNdx);
	}

	public String PKGNAME() throws java.sql.SQLException {
		return resultSet.getString(PKGNAMENdx);
	}

	public String VERSION() throws java.sql.SQLException {
		return resultSet.getString(VERSIONNdx);
	}

	public int SECTNOI() throws java.sql.SQLException { 
		// SECTNOI and STMT_TEXT_ID use the NoNull getter and throw on NULL, while the four String
		// columns return null instead.
		return resultSet.getIntNoNull(SECTNOINdx);
	}

	public int STMT_TEXT_ID() throws java.sql.SQLException { 
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}

	/**
	 * Holdable cursor flag for the SQLJ runtime.
	 */
	public static final boolean holdability = true;
}
