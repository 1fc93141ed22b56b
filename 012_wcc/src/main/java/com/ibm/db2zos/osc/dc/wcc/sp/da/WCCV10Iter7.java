/*
 * Wraps an SQLJ result set as a holdable named iterator whose rows carry 23 columns: 13 read as
 * int, 8 as float and 2 as Timestamp. Either constructor looks up every column by name once and
 * stores its position in an index field. Each accessor then reads that stored position from the
 * row the cursor is on, so callers advance with next() before reading.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Column positions are fixed when the iterator is built, so each later read is a lookup by number
 * rather than by name.
 */
@SuppressWarnings("all")
class WCCV10Iter7 extends ResultSetIterImpl implements NamedIterator {

	/**
	 * Marks the cursor behind this iterator as holdable, which in JDBC terms means it stays open
	 * across a commit instead of closing with the transaction.
	 */
	public static final boolean holdability = true;
	/**
	 * Stored 1-based column positions, one per accessor. The order they are declared in differs
	 * from the lookup order, which does not matter because each is set by name. A field that no
	 * constructor assigns stays 0, which is not a valid column position.
	 */
	private int ENDTSNdx, BEGINTSNdx, EXCEPTION_COUNTNdx, STAT_RIDSTORNdx,
			STAT_RIDLIMTNdx, STAT_SUS_OTHWNdx, STAT_SUS_OTHRNdx,
			STAT_SUS_GLCKNdx, STAT_SUS_SWITNdx, STAT_SUS_LOCKNdx,
			STAT_SUS_SYNIONdx, STAT_CPUNdx, STAT_ELAPNdx, STAT_PGRPNdx,
			STAT_RSCNNdx, STAT_INDXNdx, STAT_SORTNdx, STAT_PROWNdx,
			STAT_EROWNdx, STAT_WRITNdx, STAT_SYNRNdx, STAT_GPAGNdx,
			STAT_EXECNdx;

	/**
	 * Resolves all 23 names against the result set; if a name is absent, findColumn raises
	 * SQLException and no iterator is created. Adding a column needs a field, a lookup here and in
	 * the other constructor, and an accessor.
	 */
	public WCCV10Iter7(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		STAT_EXECNdx = findColumn("STAT_EXEC");
		STAT_GPAGNdx = findColumn("STAT_GPAG");
		STAT_SYNRNdx = findColumn("STAT_SYNR");
		STAT_WRITNdx = findColumn("STAT_WRIT");
		STAT_EROWNdx = findColumn("STAT_EROW");
		STAT_PROWNdx = findColumn("STAT_PROW");
		STAT_SORTNdx = findColumn("STAT_SORT");
		STAT_INDXNdx = findColumn("STAT_INDX");
		STAT_RSCNNdx = findColumn("STAT_RSCN");
		STAT_PGRPNdx = findColumn("STAT_PGRP");
		STAT_ELAPNdx = findColumn("STAT_ELAP");
		STAT_CPUNdx = findColumn("STAT_CPU");
		STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
		STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
		STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
		STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
		STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
		STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
		STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
		STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
		EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
		BEGINTSNdx = findColumn("BEGINTS");
		ENDTSNdx = findColumn("ENDTS");
	}

	/**
	 * Does the same lookups as the one-argument form, with type and concur passed to the
	 * superclass as the result set type and concurrency; keep both lookup lists in step.
	 */
	public WCCV10Iter7(RTResultSet resultSet, int type, int concur)
			throws SQLException {
		super(resultSet, type, concur);
		STAT_EXECNdx = findColumn("STAT_EXEC");
		STAT_GPAGNdx = findColumn("STAT_GPAG");
		STAT_SYNRNdx = findColumn("STAT_SYNR");
		STAT_WRITNdx = findColumn("STAT_WRIT");
		STAT_EROWNdx = findColumn("STAT_EROW");
		STAT_PROWNdx = findColumn("STAT_PROW");
		STAT_SORTNdx = findColumn("STAT_SORT");
		STAT_INDXNdx = findColumn("STAT_INDX");
		STAT_RSCNNdx = findColumn("STAT_RSCN");
		STAT_PGRPNdx = findColumn("STAT_PGRP");
		STAT_ELAPNdx = findColumn("STAT_ELAP");
		STAT_CPUNdx = findColumn("STAT_CPU");
		STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
		STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
		STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
		STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
		STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
		STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
		STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
		STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
		EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
		BEGINTSNdx = findColumn("BEGINTS");
		ENDTSNdx = findColumn("ENDTS");
	}

	/**
	 * Reads the current row. The NoNull form is needed because an int cannot hold SQL NULL, so a
	 * NULL here is raised by the runtime as an exception rather than returned as 0.
	 */
	public int STAT_EXEC() throws SQLException {
		return resultSet.getIntNoNull(STAT_EXECNdx);
	}

	public int STAT_GPAG() throws SQLException {
		return resultSet.getIntNoNull(STAT_GPAGNdx);
	}

	public int STAT_SYNR() throws SQLException {
		return resultSet.getIntNoNull(STAT_SYNRNdx);
	}

	public int STAT_WRIT() throws SQLException {
		return resultSet.getIntNoNull(STAT_WRITNdx);
	}

	public int STAT_EROW() throws SQLException {
		return resultSet.getIntNoNull(STAT_EROWNdx);
	}

	public int STAT_PROW() throws SQLException {
		return resultSet.getIntNoNull(STAT_PROWNdx);
	}

	public int STAT_SORT() throws SQLException {
		return resultSet.getIntNoNull(STAT_SORTNdx);
	}

	public int STAT_INDX() throws SQLException {
		return resultSet.getIntNoNull(STAT_INDXNdx);
	}

	public int STAT_RSCN() throws SQLException {
		return resultSet.getIntNoNull(STAT_RSCNNdx);
	}

	public int STAT_PGRP() throws SQLException {
		return resultSet.getIntNoNull(STAT_PGRPNdx);
	}

	/**
	 * The float accessors follow the same rule as the int ones: a NULL column cannot become a
	 * float and is reported by exception.
	 */
	public float STAT_ELAP() throws SQLException {
		return resultSet.getFloatNoNull(STAT_ELAPNdx);
	}

	public float STAT_CPU() throws SQLException {
		return resultSet.getFloatNoNull(STAT_CPUNdx);
	}

	public float STAT_SUS_SYNIO() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
	}

	public float STAT_SUS_LOCK() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
	}

	public float STAT_SUS_SWIT() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
	}

	public float STAT_SUS_GLCK() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
	}

	public float STAT_SUS_OTHR() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
	}

	public float STAT_SUS_OTHW() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
	}

	public int STAT_RIDLIMT() throws SQLException {
		return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
	}

	public int STAT_RIDSTOR() throws SQLException {
		return resultSet.getIntNoNull(STAT_RIDSTORNdx);
	}

	public int EXCEPTION_COUNT() throws SQLException {
		return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
	}

	/**
	 * Timestamp is an object type, so this plain getter can return null for a NULL column instead
	 * of throwing.
	 */
	public Timestamp BEGINTS() throws SQLException {
		return resultSet.getTimestamp(BEGINTSNdx);
	}

	public Timestamp ENDTS() throws SQLException {
		return resultSet.getTimestamp(ENDTSNdx);
	}
}
