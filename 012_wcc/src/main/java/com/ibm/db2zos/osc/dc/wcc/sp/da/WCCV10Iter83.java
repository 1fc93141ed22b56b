/*
 * Wraps an SQLJ result set as a holdable named iterator over 39 columns: two Timestamps, twelve
 * int counters, twelve long counters whose names end in B, and thirteen floats. Both constructors
 * resolve each column name to its position once and store it in an index field. Each accessor
 * reads that stored position from the row the cursor is on, after the caller has advanced with
 * next(). Twenty of the statistics columns have the same names and read types as in WCCV10Iter7;
 * the B columns, the two timestamps and five more float columns are added here.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV10Iter83 extends ResultSetIterImpl implements NamedIterator {

	/**
	 * Marks the cursor as holdable, so in JDBC terms it stays open across a commit.
	 */
	public static final boolean holdability = true;
	/**
	 * Stored 1-based column positions, one per accessor, filled by name in each constructor. The
	 * declared order does not matter. A field that a constructor skips stays 0, which is not a
	 * valid column position, so every new field needs a lookup in both constructors.
	 */
	private int LAST_UPDATE_TSNdx, STAT_SUS_LOGNdx, STAT_SUS_CLAIMNdx,
			STAT_SUS_DRAINNdx, STAT_SUS_PLATCHNdx, STAT_SUS_LATCHNdx,
			STAT_RIDSTORBNdx, STAT_RIDLIMTBNdx, STAT_PGRPBNdx, STAT_RSCNBNdx,
			STAT_INDXBNdx, STAT_SORTBNdx, STAT_PROWBNdx, STAT_EROWBNdx,
			STAT_WRITBNdx, STAT_SYNRBNdx, STAT_GPAGBNdx, STAT_EXECBNdx,
			STAT_RIDSTORNdx, STAT_RIDLIMTNdx, STAT_SUS_OTHWNdx,
			STAT_SUS_OTHRNdx, STAT_SUS_GLCKNdx, STAT_SUS_SWITNdx,
			STAT_SUS_LOCKNdx, STAT_SUS_SYNIONdx, STAT_CPUNdx, STAT_ELAPNdx,
			STAT_PGRPNdx, STAT_RSCNNdx, STAT_INDXNdx, STAT_SORTNdx,
			STAT_PROWNdx, STAT_EROWNdx, STAT_WRITNdx, STAT_SYNRNdx,
			STAT_GPAGNdx, STAT_EXECNdx, CACHED_TSNdx;

	/**
	 * Resolves all 39 names; any name missing from the result set makes findColumn raise
	 * SQLException, so the query feeding this iterator must return every column, including the B
	 * and extra suspension columns. The lookup order has no effect on the result.
	 */
	public WCCV10Iter83(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		CACHED_TSNdx = findColumn("CACHED_TS");
		LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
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
		STAT_EXECBNdx = findColumn("STAT_EXECB");
		STAT_GPAGBNdx = findColumn("STAT_GPAGB");
		STAT_SYNRBNdx = findColumn("STAT_SYNRB");
		STAT_WRITBNdx = findColumn("STAT_WRITB");
		STAT_EROWBNdx = findColumn("STAT_EROWB");
		STAT_PROWBNdx = findColumn("STAT_PROWB");
		STAT_SORTBNdx = findColumn("STAT_SORTB");
		STAT_INDXBNdx = findColumn("STAT_INDXB");
		STAT_RSCNBNdx = findColumn("STAT_RSCNB");
		STAT_PGRPBNdx = findColumn("STAT_PGRPB");
		STAT_RIDLIMTBNdx = findColumn("STAT_RIDLIMTB");
		STAT_RIDSTORBNdx = findColumn("STAT_RIDSTORB");
		STAT_SUS_LATCHNdx = findColumn("STAT_SUS_LATCH");
		STAT_SUS_PLATCHNdx = findColumn("STAT_SUS_PLATCH");
		STAT_SUS_DRAINNdx = findColumn("STAT_SUS_DRAIN");
		STAT_SUS_CLAIMNdx = findColumn("STAT_SUS_CLAIM");
		STAT_SUS_LOGNdx = findColumn("STAT_SUS_LOG");
	}

	/**
	 * Makes the same 39 lookups as the one-argument form, with type and concur passed to the
	 * superclass as result set type and concurrency; changes to one lookup list must be made in
	 * the other.
	 */
	public WCCV10Iter83(RTResultSet resultSet, int type, int concur)
			throws SQLException {
		super(resultSet, type, concur);
		CACHED_TSNdx = findColumn("CACHED_TS");
		LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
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
		STAT_EXECBNdx = findColumn("STAT_EXECB");
		STAT_GPAGBNdx = findColumn("STAT_GPAGB");
		STAT_SYNRBNdx = findColumn("STAT_SYNRB");
		STAT_WRITBNdx = findColumn("STAT_WRITB");
		STAT_EROWBNdx = findColumn("STAT_EROWB");
		STAT_PROWBNdx = findColumn("STAT_PROWB");
		STAT_SORTBNdx = findColumn("STAT_SORTB");
		STAT_INDXBNdx = findColumn("STAT_INDXB");
		STAT_RSCNBNdx = findColumn("STAT_RSCNB");
		STAT_PGRPBNdx = findColumn("STAT_PGRPB");
		STAT_RIDLIMTBNdx = findColumn("STAT_RIDLIMTB");
		STAT_RIDSTORBNdx = findColumn("STAT_RIDSTORB");
		STAT_SUS_LATCHNdx = findColumn("STAT_SUS_LATCH");
		STAT_SUS_PLATCHNdx = findColumn("STAT_SUS_PLATCH");
		STAT_SUS_DRAINNdx = findColumn("STAT_SUS_DRAIN");
		STAT_SUS_CLAIMNdx = findColumn("STAT_SUS_CLAIM");
		STAT_SUS_LOGNdx = findColumn("STAT_SUS_LOG");
	}

	/**
	 * Timestamp is an object type, so this plain getter can return null for a NULL column where
	 * the NoNull getters would throw.
	 */
	public Timestamp CACHED_TS() throws SQLException {
		return resultSet.getTimestamp(CACHED_TSNdx);
	}

	public Timestamp LAST_UPDATE_TS() throws SQLException {
		return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
	}

	/**
	 * Reads from the current row with the NoNull form, because an int cannot carry SQL NULL; a
	 * NULL is raised by the runtime as an exception instead of turning into 0.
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
	 * The float accessors use the same NoNull rule, so a NULL never comes back as 0.0.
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

	/**
	 * Reads a column of its own, STAT_EXECB, not STAT_EXEC, and returns it as long. An int return
	 * cannot hold values above 2,147,483,647, while a long can; 3,000,000,000, for example, can
	 * come back only through the long accessors.
	 */
	public long STAT_EXECB() throws SQLException {
		return resultSet.getLongNoNull(STAT_EXECBNdx);
	}

	public long STAT_GPAGB() throws SQLException {
		return resultSet.getLongNoNull(STAT_GPAGBNdx);
	}

	public long STAT_SYNRB() throws SQLException {
		return resultSet.getLongNoNull(STAT_SYNRBNdx);
	}

	public long STAT_WRITB() throws SQLException {
		return resultSet.getLongNoNull(STAT_WRITBNdx);
	}

	public long STAT_EROWB() throws SQLException {
		return resultSet.getLongNoNull(STAT_EROWBNdx);
	}

	public long STAT_PROWB() throws SQLException {
		return resultSet.getLongNoNull(STAT_PROWBNdx);
	}

	public long STAT_SORTB() throws SQLException {
		return resultSet.getLongNoNull(STAT_SORTBNdx);
	}

	public long STAT_INDXB() throws SQLException {
		return resultSet.getLongNoNull(STAT_INDXBNdx);
	}

	public long STAT_RSCNB() throws SQLException {
		return resultSet.getLongNoNull(STAT_RSCNBNdx);
	}

	public long STAT_PGRPB() throws SQLException {
		return resultSet.getLongNoNull(STAT_PGRPBNdx);
	}

	/**
	 * The long accessors run through STAT_RIDSTORB; like the int ones, they throw on NULL rather
	 * than returning 0.
	 */
	public long STAT_RIDLIMTB() throws SQLException {
		return resultSet.getLongNoNull(STAT_RIDLIMTBNdx);
	}

	public long STAT_RIDSTORB() throws SQLException {
		return resultSet.getLongNoNull(STAT_RIDSTORBNdx);
	}

	/**
	 * These five float columns, through STAT_SUS_LOG, have no matching accessor in WCCV10Iter7.
	 * Like the other floats, they throw on NULL.
	 */
	public float STAT_SUS_LATCH() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LATCHNdx);
	}

	public float STAT_SUS_PLATCH() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_PLATCHNdx);
	}

	public float STAT_SUS_DRAIN() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_DRAINNdx);
	}

	public float STAT_SUS_CLAIM() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_CLAIMNdx);
	}

	public float STAT_SUS_LOG() throws SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LOGNdx);
	}
}
