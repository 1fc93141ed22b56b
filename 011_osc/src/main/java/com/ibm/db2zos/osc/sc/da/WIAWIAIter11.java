/*
 * Typed cursor over rows of two integer columns, SID and IID, whose positions both constructors
 * resolve once by name. Each accessor reads the current row after next(), and an SQL NULL in
 * either column raises SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter11 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter11(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		SIDNdx = findColumn("SID");
		IIDNdx = findColumn("IID");
	}

	public WIAWIAIter11(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);

		SIDNdx = findColumn("SID");
		IIDNdx = findColumn("IID");
	}
	public int SID() throws SQLException {
		return resultSet.getIntNoNull(SIDNdx);
	}

	public int IID() throws SQLException {
		return resultSet.getIntNoNull(IIDNdx);
	}

	private int SIDNdx;
	private int IIDNdx;
}
