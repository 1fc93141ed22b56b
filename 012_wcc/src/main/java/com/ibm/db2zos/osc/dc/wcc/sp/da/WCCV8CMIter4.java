/*
 * Named SQLJ iterator over a single integer STATUS column, whose position is resolved once at
 * construction and read from the current row after the inherited next() advances.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter4 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator {
	private int STATUSNdx;

	public WCCV8CMIter4(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		STATUSNdx = findColumn("STATUS");
	}

	public WCCV8CMIter4(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException {
		super(resultSet, fetchDirection, fetchSize);
		STATUSNdx = findColumn("STATUS");
	}

	public int STATUS() throws java.sql.SQLException { 
		// Throws on NULL rather than returning 0.
		return resultSet.getIntNoNull(STATUSNdx);
	}

	public static final boolean holdability = true;
}
