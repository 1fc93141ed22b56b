/*
 * Typed iterator over a result with one STMT_TEXT_ID column. The constructor looks up that
 * column's position by name, and STMT_TEXT_ID() reads it from the current row as an int that may
 * not be NULL.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter31 extends ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	private int STMT_TEXT_IDNdx;

	public WCCV10Iter31(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public WCCV10Iter31(sqlj.runtime.profile.RTResultSet resultSet, int i, int j)
			throws java.sql.SQLException {
		super(resultSet, i, j);
		STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
	}

	public int STMT_TEXT_ID() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
	}
}
