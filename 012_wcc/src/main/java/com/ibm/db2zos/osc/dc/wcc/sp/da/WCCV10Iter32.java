/*
 * Typed iterator over a result with one INSTID column, located by name at construction and read
 * per row as a non-NULL int. A result that lacks that column fails in the constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter32 extends ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	private int INSTIDNdx;

	public WCCV10Iter32(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
	}

	public WCCV10Iter32(sqlj.runtime.profile.RTResultSet resultSet, int i, int j)
			throws java.sql.SQLException {
		super(resultSet, i, j);
		INSTIDNdx = findColumn("INSTID");
	}

	public int INSTID() throws java.sql.SQLException {
		return resultSet.getIntNoNull(INSTIDNdx);
	}
}
