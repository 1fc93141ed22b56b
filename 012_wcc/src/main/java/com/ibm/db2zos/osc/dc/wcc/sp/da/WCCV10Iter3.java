/*
 * Wraps a query result with SEQNO, CONDITION, OPERATOR and VALUE columns as a typed row iterator.
 * Each constructor looks up the four column positions by name once. The accessors then read the
 * current row by those stored positions after the caller advances the iterator.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter3 extends ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	private int SEQNONdx;

	private int CONDITIONNdx;

	private int OPERATORNdx;

	private int VALUENdx;

	public WCCV10Iter3(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		SEQNONdx = findColumn("SEQNO");
		CONDITIONNdx = findColumn("CONDITION");
		OPERATORNdx = findColumn("OPERATOR");
		VALUENdx = findColumn("VALUE");
	}

	public WCCV10Iter3(sqlj.runtime.profile.RTResultSet resultSet, int i, int j)
			throws java.sql.SQLException {
		super(resultSet, i, j);
		SEQNONdx = findColumn("SEQNO");
		CONDITIONNdx = findColumn("CONDITION");
		OPERATORNdx = findColumn("OPERATOR");
		VALUENdx = findColumn("VALUE");
	}

	/**
	 * SEQNO comes back as a primitive int, so it is read with the NoNull getter, which raises an
	 * SQL exception for a NULL column rather than returning a default.
	 */
	public int SEQNO() throws java.sql.SQLException {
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
}
