/*
 * Named SQLJ iterator over rows with SEQNO, CONDITION, OPERATOR and VALUE; the constructors
 * resolve each name to a position once, and the accessors read those positions from the row the
 * inherited next() has made current.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter3 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator {
	private int SEQNONdx;

	private int CONDITIONNdx;

	private int OPERATORNdx;

	private int VALUENdx;

	public WCCV8CMIter3(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		SEQNONdx = findColumn("SEQNO");
		CONDITIONNdx = findColumn("CONDITION");
		OPERATORNdx = findColumn("OPERATOR");
		VALUENdx = findColumn("VALUE");
	}

	public WCCV8CMIter3(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException {
		super(resultSet, fetchDirection, fetchSize);
		SEQNONdx = findColumn("SEQNO");
		CONDITIONNdx = findColumn("CONDITION");
		OPERATORNdx = findColumn("OPERATOR");
		VALUENdx = findColumn("VALUE");
	}

	public int SEQNO() throws java.sql.SQLException { 
		// SEQNO is read with the NoNull getter, which throws on NULL, while the three String
		// columns return null instead.
		return resultSet.getIntNoNull(SEQNONdx);
	}

	public String CONDITION() throws java.sql.SQLException {
		return resultSet.getString(CONDITIONNdx);
	}

	public String OPERATOR() throws java.sql.SQLException {
		return resultSet.getString(OPERATORNdx);
	}

	public String VALUE() throws java.sql.SQLException {
		return resultSet.getString(VALUENdx);
	}

	/**
	 * Keeps the cursor open across commits.
	 */
	public static final boolean holdability = true;
}
