/*
 * Wraps a result set as a holdable named iterator over one int column, INSTID. Either constructor
 * looks up the column's position once, and INSTID() reads it from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV10Iter81 extends ResultSetIterImpl implements NamedIterator {

	public static final boolean holdability = true;
	private int INSTIDNdx;

	public WCCV10Iter81(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		INSTIDNdx = findColumn("INSTID");
	}

	public WCCV10Iter81(RTResultSet resultSet, int type, int concur)
			throws SQLException {
		super(resultSet, type, concur);
		INSTIDNdx = findColumn("INSTID");
	}

	/**
	 * Throws rather than returning 0 when INSTID is NULL.
	 */
	public int INSTID() throws SQLException {
		return resultSet.getIntNoNull(INSTIDNdx);
	}
}
