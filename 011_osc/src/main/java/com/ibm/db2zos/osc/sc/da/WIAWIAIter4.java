/*
 * Two-column cursor over rows of TOTAL_COST and PROCMS. Both are read as primitive doubles by
 * positions the constructors resolve once. An SQL NULL in either column raises SQLException
 * instead of reading as 0.0, so the query must yield non-null values or callers must handle the
 * exception.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter4 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter4(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		TOTAL_COSTNdx = findColumn("TOTAL_COST");
		PROCMSNdx = findColumn("PROCMS");
	}

	public WIAWIAIter4(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);

		TOTAL_COSTNdx = findColumn("TOTAL_COST");
		PROCMSNdx = findColumn("PROCMS");
	}
	public double TOTAL_COST() throws SQLException {
		return resultSet.getDoubleNoNull(TOTAL_COSTNdx);
	}

	public double PROCMS() throws SQLException {
		return resultSet.getDoubleNoNull(PROCMSNdx);
	}

	private int TOTAL_COSTNdx;
	private int PROCMSNdx;
}
