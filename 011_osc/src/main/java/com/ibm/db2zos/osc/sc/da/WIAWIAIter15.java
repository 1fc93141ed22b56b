/*
 * Single-column cursor: the constructors find the SID column's position once, and SID() reads that
 * column from the current row, raising SQLException when the value is SQL NULL.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter15 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter15(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		SIDNdx = findColumn("SID");
	}

	public WIAWIAIter15(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);

		SIDNdx = findColumn("SID");
	}
	public int SID() throws SQLException {
		return resultSet.getIntNoNull(SIDNdx);
	}

	private int SIDNdx;
}
