/*
 * Typed cursor over rows of fourteen columns: seven integers, six strings and one timestamp,
 * mostly P-prefixed plus a TID. Both constructors resolve every column position by name once,
 * after the superclass has stored the result set. The accessors then read the current row by those
 * stored positions. Use follows the usual iterator order: call next(), read the accessors while it
 * returns true, then close. Because lookups go by name, the order of columns in the query does not
 * matter, only their labels.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIAIter3 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter3(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		PQBLOCKNONdx = findColumn("PQBLOCKNO");
		PPLANNONdx = findColumn("PPLANNO");
		PMETHODNdx = findColumn("PMETHOD");
		PCREATORNdx = findColumn("PCREATOR");
		PTNAMENdx = findColumn("PTNAME");
		PTABNONdx = findColumn("PTABNO");
		PACCESSTYPENdx = findColumn("PACCESSTYPE");
		PMATCHCOLSNdx = findColumn("PMATCHCOLS");
		PACCESSCREATORNdx = findColumn("PACCESSCREATOR");
		PACCESSNAMENdx = findColumn("PACCESSNAME");
		PMIXOPSEQNdx = findColumn("PMIXOPSEQ");
		PTABLE_TYPENdx = findColumn("PTABLE_TYPE");
		PBIND_TIMENdx = findColumn("PBIND_TIME");
		TIDNdx = findColumn("TID");
	}

	public WIAWIAIter3(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		// fetchSize and maxRows pass through to the superclass only. The column lookups must stay
		// identical to those in the other constructor, or the two ways of building the iterator
		// would disagree.
		super(resultSet, fetchSize, maxRows);

		PQBLOCKNONdx = findColumn("PQBLOCKNO");
		PPLANNONdx = findColumn("PPLANNO");
		PMETHODNdx = findColumn("PMETHOD");
		PCREATORNdx = findColumn("PCREATOR");
		PTNAMENdx = findColumn("PTNAME");
		PTABNONdx = findColumn("PTABNO");
		PACCESSTYPENdx = findColumn("PACCESSTYPE");
		PMATCHCOLSNdx = findColumn("PMATCHCOLS");
		PACCESSCREATORNdx = findColumn("PACCESSCREATOR");
		PACCESSNAMENdx = findColumn("PACCESSNAME");
		PMIXOPSEQNdx = findColumn("PMIXOPSEQ");
		PTABLE_TYPENdx = findColumn("PTABLE_TYPE");
		PBIND_TIMENdx = findColumn("PBIND_TIME");
		TIDNdx = findColumn("TID");
	}
	public int PQBLOCKNO() throws SQLException {
		// The integer accessors use the NoNull getter, so a NULL here raises SQLException. Only
		// the String accessors and PBIND_TIME can return null.
		return resultSet.getIntNoNull(PQBLOCKNONdx);
	}

	public int PPLANNO() throws SQLException {
		return resultSet.getIntNoNull(PPLANNONdx);
	}

	public int PMETHOD() throws SQLException {
		return resultSet.getIntNoNull(PMETHODNdx);
	}

	public String PCREATOR() throws SQLException {
		return resultSet.getString(PCREATORNdx);
	}

	public String PTNAME() throws SQLException {
		return resultSet.getString(PTNAMENdx);
	}

	public int PTABNO() throws SQLException {
		return resultSet.getIntNoNull(PTABNONdx);
	}

	public String PACCESSTYPE() throws SQLException {
		return resultSet.getString(PACCESSTYPENdx);
	}

	public int PMATCHCOLS() throws SQLException {
		return resultSet.getIntNoNull(PMATCHCOLSNdx);
	}

	public String PACCESSCREATOR() throws SQLException {
		return resultSet.getString(PACCESSCREATORNdx);
	}

	public String PACCESSNAME() throws SQLException {
		return resultSet.getString(PACCESSNAMENdx);
	}

	public int PMIXOPSEQ() throws SQLException {
		return resultSet.getIntNoNull(PMIXOPSEQNdx);
	}

	public String PTABLE_TYPE() throws SQLException {
		return resultSet.getString(PTABLE_TYPENdx);
	}

	public java.sql.Timestamp PBIND_TIME() throws SQLException {
		// getTimestamp returns null for SQL NULL, unlike the int accessors of this cursor.
		return resultSet.getTimestamp(PBIND_TIMENdx);
	}

	public int TID() throws SQLException {
		return resultSet.getIntNoNull(TIDNdx);
	}

	/**
	 * Each field holds the index that findColumn returned. Their declaration order is free because
	 * the values come from name lookups, not from SELECT order.
	 */
	private int PQBLOCKNONdx;
	private int PPLANNONdx;
	private int PMETHODNdx;
	private int PCREATORNdx;
	private int PTNAMENdx;
	private int PTABNONdx;
	private int PACCESSTYPENdx;
	private int PMATCHCOLSNdx;
	private int PACCESSCREATORNdx;
	private int PACCESSNAMENdx;
	private int PMIXOPSEQNdx;
	private int PTABLE_TYPENdx;
	private int PBIND_TIMENdx;
	private int TIDNdx;
}
