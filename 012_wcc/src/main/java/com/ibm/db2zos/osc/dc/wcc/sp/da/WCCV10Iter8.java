/*
 * Wraps a result set as a named iterator over one int column, COUNT, whose position is looked up
 * once in either constructor; unlike its neighbours, it declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV10Iter8 extends ResultSetIterImpl implements NamedIterator {

	private int COUNTNdx;

	public WCCV10Iter8(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		COUNTNdx = findColumn("COUNT");
	}

	public WCCV10Iter8(RTResultSet resultSet, int type, int concur)
			throws SQLException {
		super(resultSet, type, concur);
		COUNTNdx = findColumn("COUNT");
	}

	/**
	 * A NULL COUNT cannot be returned as int, so the NoNull getter raises it as an exception.
	 */
	public int COUNT() throws SQLException {
		return resultSet.getIntNoNull(COUNTNdx);
	}
}
