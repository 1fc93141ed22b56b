package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Named SQLJ iterator over nine columns per row. CREATOR, NAME, CONFLICTING and PARTITIONS are
 * read as strings and STATSTIME as a Timestamp. REFCOUNT is read as an int, and WEIGHTEDREFCOUNT,
 * CARDINALITY and PAGES as doubles. Each constructor resolves every column position by label once
 * into the int fields, and the accessors then read the current row at those positions.
 */
class WSAIter17 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	public String CREATOR() throws SQLException {
		return this.resultSet.getString(this.CREATORNdx);
	}

	public String NAME() throws SQLException {
		return this.resultSet.getString(this.NAMENdx);
	}

	/**
	 * Read through the NoNull int getter, so callers get a primitive; the three numeric statistics
	 * that follow likewise come back as primitive doubles rather than boxed values.
	 */
	public int REFCOUNT() throws SQLException {
		return this.resultSet.getIntNoNull(this.REFCOUNTNdx);
	}

	public double WEIGHTEDREFCOUNT() throws SQLException {
		return this.resultSet.getDoubleNoNull(this.WEIGHTEDREFCOUNTNdx);
	}

	public double CARDINALITY() throws SQLException {
		return this.resultSet.getDoubleNoNull(this.CARDINALITYNdx);
	}

	public double PAGES() throws SQLException {
		return this.resultSet.getDoubleNoNull(this.PAGESNdx);
	}

	public Timestamp STATSTIME() throws SQLException {
		return this.resultSet.getTimestamp(this.STATSTIMENdx);
	}

	public String CONFLICTING() throws SQLException {
		return this.resultSet.getString(this.CONFLICTINGNdx);
	}

	public String PARTITIONS() throws SQLException {
		return this.resultSet.getString(this.PARTITIONSNdx);
	}

	/**
	 * All nine lookups happen up front, tying the iterator to the query's column labels rather
	 * than their order; an accessor called later never searches by name.
	 */
	public WSAIter17(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		this.CREATORNdx = findColumn("CREATOR");
		this.NAMENdx = findColumn("NAME");
		this.REFCOUNTNdx = findColumn("REFCOUNT");
		this.WEIGHTEDREFCOUNTNdx = findColumn("WEIGHTEDREFCOUNT");
		this.CARDINALITYNdx = findColumn("CARDINALITY");
		this.PAGESNdx = findColumn("PAGES");
		this.STATSTIMENdx = findColumn("STATSTIME");
		this.CONFLICTINGNdx = findColumn("CONFLICTING");
		this.PARTITIONSNdx = findColumn("PARTITIONS");
	}

	/**
	 * Same nine lookups as the one-argument form, with fetchSize and maxRows handed to
	 * ResultSetIterImpl to shape how rows are fetched and how many are returned.
	 */
	public WSAIter17(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);
		this.CREATORNdx = findColumn("CREATOR");
		this.NAMENdx = findColumn("NAME");
		this.REFCOUNTNdx = findColumn("REFCOUNT");
		this.WEIGHTEDREFCOUNTNdx = findColumn("WEIGHTEDREFCOUNT");
		this.CARDINALITYNdx = findColumn("CARDINALITY");
		this.PAGESNdx = findColumn("PAGES");
		this.STATSTIMENdx = findColumn("STATSTIME");
		this.CONFLICTINGNdx = findColumn("CONFLICTING");
		this.PARTITIONSNdx = findColumn("PARTITIONS");
	}

	/**
	 * Column positions cached by the constructors, one per accessor, set once and read on every
	 * row.
	 */
	private int CREATORNdx;
	private int NAMENdx;
	private int REFCOUNTNdx;
	private int WEIGHTEDREFCOUNTNdx;
	private int CARDINALITYNdx;
	private int PAGESNdx;
	private int STATSTIMENdx;
	private int CONFLICTINGNdx;
	private int PARTITIONSNdx;
}
