/*
 * Typed row cursor over a result set of seventeen columns: a table's creator and name, an index's
 * id, creator, name and type, its key count and several IVI_ statistics, and the KORDER and
 * CCOL_NO values. Either constructor resolves every column name to a position once, through
 * findColumn, and keeps the positions in private fields. Each accessor then reads one column of
 * the current row by its stored position. Callers build the iterator from a runtime result set,
 * advance it with next(), read the accessors and close it. Accessors only have a row to read after
 * next() has returned true.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter0 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	/**
	 * The SQLJ runtime reads this public static final field to keep the iterator's cursor open
	 * across commits.
	 */
	public static final boolean holdability = true;

	public WIAWIAIter0(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		// The superclass must store the result set first, because every findColumn call below
		// looks up names in that stored result set.
		super(resultSet);

		// If a name is absent from the result set, findColumn throws SQLException, so construction
		// fails instead of producing an iterator with bad positions.
		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");
		IIDNdx = findColumn("IID");
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		ITYPENdx = findColumn("ITYPE");
		IKEYCOUNTNdx = findColumn("IKEYCOUNT");
		IVI_UNIQUE_RULENdx = findColumn("IVI_UNIQUE_RULE");
		IVI_CLUSTERINGNdx = findColumn("IVI_CLUSTERING");
		IVI_NLEAFNdx = findColumn("IVI_NLEAF");
		IVI_NLEVELSNdx = findColumn("IVI_NLEVELS");
		IVI_INDEXTYPENdx = findColumn("IVI_INDEXTYPE");
		IVI_PGSIZENdx = findColumn("IVI_PGSIZE");
		IVI_FIRSTKEYCARDFNdx = findColumn("IVI_FIRSTKEYCARDF");
		IVI_FULLKEYCARDFNdx = findColumn("IVI_FULLKEYCARDF");
		KORDERNdx = findColumn("KORDER");
		CCOL_NONdx = findColumn("CCOL_NO");
	}

	public WIAWIAIter0(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		// These are the same lookups as in the one-argument constructor, and fetchSize and maxRows
		// go only to the superclass. Any column that is added or renamed must be changed in both
		// constructors.
		super(resultSet, fetchSize, maxRows);

		TCREATORNdx = findColumn("TCREATOR");
		TNAMENdx = findColumn("TNAME");
		IIDNdx = findColumn("IID");
		ICREATORNdx = findColumn("ICREATOR");
		INAMENdx = findColumn("INAME");
		ITYPENdx = findColumn("ITYPE");
		IKEYCOUNTNdx = findColumn("IKEYCOUNT");
		IVI_UNIQUE_RULENdx = findColumn("IVI_UNIQUE_RULE");
		IVI_CLUSTERINGNdx = findColumn("IVI_CLUSTERING");
		IVI_NLEAFNdx = findColumn("IVI_NLEAF");
		IVI_NLEVELSNdx = findColumn("IVI_NLEVELS");
		IVI_INDEXTYPENdx = findColumn("IVI_INDEXTYPE");
		IVI_PGSIZENdx = findColumn("IVI_PGSIZE");
		IVI_FIRSTKEYCARDFNdx = findColumn("IVI_FIRSTKEYCARDF");
		IVI_FULLKEYCARDFNdx = findColumn("IVI_FULLKEYCARDF");
		KORDERNdx = findColumn("KORDER");
		CCOL_NONdx = findColumn("CCOL_NO");
	}
	public String TCREATOR() throws SQLException {
		// getString returns null for SQL NULL, so every String accessor here can yield null.
		return resultSet.getString(TCREATORNdx);
	}

	public String TNAME() throws SQLException {
		return resultSet.getString(TNAMENdx);
	}

	public int IID() throws SQLException {
		// Primitive results use the NoNull getters: an SQL NULL in this column raises an
		// SQLException instead of reading as 0.
		return resultSet.getIntNoNull(IIDNdx);
	}

	public String ICREATOR() throws SQLException {
		return resultSet.getString(ICREATORNdx);
	}

	public String INAME() throws SQLException {
		return resultSet.getString(INAMENdx);
	}

	public String ITYPE() throws SQLException {
		return resultSet.getString(ITYPENdx);
	}

	public int IKEYCOUNT() throws SQLException {
		return resultSet.getIntNoNull(IKEYCOUNTNdx);
	}

	public String IVI_UNIQUE_RULE() throws SQLException {
		return resultSet.getString(IVI_UNIQUE_RULENdx);
	}

	public String IVI_CLUSTERING() throws SQLException {
		return resultSet.getString(IVI_CLUSTERINGNdx);
	}

	public int IVI_NLEAF() throws SQLException {
		return resultSet.getIntNoNull(IVI_NLEAFNdx);
	}

	public int IVI_NLEVELS() throws SQLException {
		return resultSet.getIntNoNull(IVI_NLEVELSNdx);
	}

	public String IVI_INDEXTYPE() throws SQLException {
		return resultSet.getString(IVI_INDEXTYPENdx);
	}

	public int IVI_PGSIZE() throws SQLException {
		return resultSet.getIntNoNull(IVI_PGSIZENdx);
	}

	public double IVI_FIRSTKEYCARDF() throws SQLException {
		// The double accessors follow the same rule, so a NULL raises instead of reading as 0.0.
		return resultSet.getDoubleNoNull(IVI_FIRSTKEYCARDFNdx);
	}

	public double IVI_FULLKEYCARDF() throws SQLException {
		return resultSet.getDoubleNoNull(IVI_FULLKEYCARDFNdx);
	}

	public int KORDER() throws SQLException {
		return resultSet.getIntNoNull(KORDERNdx);
	}

	public int CCOL_NO() throws SQLException {
		return resultSet.getIntNoNull(CCOL_NONdx);
	}

	/**
	 * These positions are fixed in the constructor and never reassigned, so every row is read by
	 * the same column indexes.
	 */
	private int TCREATORNdx;
	private int TNAMENdx;
	private int IIDNdx;
	private int ICREATORNdx;
	private int INAMENdx;
	private int ITYPENdx;
	private int IKEYCOUNTNdx;
	private int IVI_UNIQUE_RULENdx;
	private int IVI_CLUSTERINGNdx;
	private int IVI_NLEAFNdx;
	private int IVI_NLEVELSNdx;
	private int IVI_INDEXTYPENdx;
	private int IVI_PGSIZENdx;
	private int IVI_FIRSTKEYCARDFNdx;
	private int IVI_FULLKEYCARDFNdx;
	private int KORDERNdx;
	private int CCOL_NONdx;
}
