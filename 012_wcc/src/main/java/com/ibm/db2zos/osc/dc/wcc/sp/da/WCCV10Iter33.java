/*
 * Typed iterator over rows holding an INSTID and an EXPLAIN_TS column, whose positions either
 * constructor finds by name before any row is read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter33 extends ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {

	/**
	 * Marks the iterator holdable, the SQLJ attribute that keeps its cursor open across a commit.
	 */
	public static final boolean holdability = true;

	private int INSTIDNdx;

	private int EXPLAIN_TSNdx;

	public WCCV10Iter33(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
		EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
	}

	public WCCV10Iter33(sqlj.runtime.profile.RTResultSet resultSet, int i, int j)
			throws java.sql.SQLException {
		super(resultSet, i, j);
		INSTIDNdx = findColumn("INSTID");
		EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
	}

	public int INSTID() throws java.sql.SQLException {
		return resultSet.getIntNoNull(INSTIDNdx);
	}

	/**
	 * The timestamp getter returns an object, so a NULL EXPLAIN_TS comes back as null instead of
	 * failing the way the NoNull read of INSTID does.
	 */
	public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException {
		return resultSet.getTimestamp(EXPLAIN_TSNdx);
	}
}
