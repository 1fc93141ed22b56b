/*
 * Typed cursor over rows of six columns: table creator and name, index id, creator and name, and
 * key count. Both constructors resolve the positions by name once. These columns carry the same
 * names and accessor types as their counterparts in WIAWIAIter0, which reads a wider row.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter9 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter9(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");
		IIDNdx = findColumn("IID");
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		IKEYCOUNTNdx = findColumn("IKEYCOUNT");
	}

	public WIAWIAIter9(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);

		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");
		IIDNdx = findColumn("IID");
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		IKEYCOUNTNdx = findColumn("IKEYCOUNT");
	}
	public String TCREATOR() throws SQLException {
		return resultSet.getString(TCREATORNdx);
	}

	public String TNAME() throws SQLException {
		return resultSet.getString(TNAMENdx);
	}

	public int IID() throws SQLException {
		// IID and IKEYCOUNT use NoNull getters and raise SQLException on NULL, while the four
		// String accessors return null instead.
		return resultSet.getIntNoNull(IIDNdx);
	}

	public String ICREATOR() throws SQLException {
		return resultSet.getString(ICREATORNdx);
	}

	public String INAME() throws SQLException {
		return resultSet.getString(INAMENdx);
	}

	public int IKEYCOUNT() throws SQLException {
		return resultSet.getIntNoNull(IKEYCOUNTNdx);
	}

	private int TCREATORNdx;
	private int TNAMENdx;
	private int IIDNdx;
	private int ICREATORNdx;
	private int INAMENdx;
	private int IKEYCOUNTNdx;
}
