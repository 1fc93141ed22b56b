/*
 * Binds a SQLJ named iterator to a result set by column name. Each constructor resolves all 40
 * names to positions once through findColumn and keeps them in the Ndx fields. Each getter then
 * reads its column of the current row through the shared resultSet at that stored position, so no
 * name is resolved per row. The constructors and getters share only those fields, and a getter can
 * only work once construction has resolved every name. Getters read whichever row the iterator is
 * positioned on.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Reads one statistics row, summed over the members, through 40 columns bound by name. Every
 * name must be present in the result, or construction fails.
 */
class WCCV10Iter38 extends ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {

	/**
	 * Declares the cursor holdable, so it stays open across commits.
	 */
	public static final boolean holdability = true;

	/**
	 * Holds the position findColumn returned for STAT_TS. It is written only in the constructors
	 * and read only by STAT_TS(), and every Ndx field below follows the same pattern for its own
	 * column.
	 */
	private int STAT_TSNdx;

	private int EXPLAIN_TSNdx;

	private int STAT_EXECNdx;

	private int STAT_GPAGNdx;

	private int STAT_SYNRNdx;

	private int STAT_WRITNdx;

	private int STAT_EROWNdx;

	private int STAT_PROWNdx;

	private int STAT_SORTNdx;

	private int STAT_INDXNdx;

	private int STAT_RSCNNdx;

	private int STAT_PGRPNdx;

	private int STAT_ELAPNdx;

	private int STAT_CPUNdx;

	private int STAT_SUS_SYNIONdx;

	private int STAT_SUS_LOCKNdx;

	private int STAT_SUS_SWITNdx;

	private int STAT_SUS_GLCKNdx;

	private int STAT_SUS_OTHRNdx;

	private int STAT_SUS_OTHWNdx;

	private int STAT_RIDLIMTNdx;

	private int STAT_RIDSTORNdx;


	/**
	 * The B-suffixed positions are separate from the plain ones above. A result that has STAT_EXEC
	 * but no STAT_EXECB still fails at construction, since both names are looked up.
	 */
	private int STAT_EXECBNdx;

	private int STAT_GPAGBNdx;

	private int STAT_SYNRBNdx;

	private int STAT_WRITBNdx;

	private int STAT_EROWBNdx;

	private int STAT_PROWBNdx;

	private int STAT_SORTBNdx;

	private int STAT_INDXBNdx;

	private int STAT_RSCNBNdx;

	private int STAT_PGRPBNdx;

	private int STAT_RIDLIMTBNdx;

	private int STAT_RIDSTORBNdx;

	private int STAT_SUS_LATCHNdx;

	private int STAT_SUS_PLATCHNdx;

	private int STAT_SUS_DRAINNdx;

	private int STAT_SUS_CLAIMNdx;

	private int STAT_SUS_LOGNdx;

	private int INSTIDNdx;

	/**
	 * Each lookup resolves one name on its own, so their order is free. INSTID coming first,
	 * although its field is declared last, has no effect. Adding a column takes a field, a lookup
	 * in both constructors, and a getter.
	 */
	public WCCV10Iter38(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		// findColumn resolves names against the result set handed to the superclass here, so every
		// lookup below depends on this call.
		super(resultSet);
		// A name missing from the result throws out of the constructor at its lookup, so the
		// fields after it are never set and no iterator is returned.
		INSTIDNdx = findColumn("INSTID");
		STAT_TSNdx = findColumn("STAT_TS");
		EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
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
		// STAT_RIDLIMT and STAT_RIDSTOR are bound to int getters, while their B-suffixed twins
		// near the end of the list are bound to long getters.
		STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
		STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
		// From here on the B-suffixed columns are resolved; each has a plain counterpart above,
		// and both must be present in the result.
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
	 * Must bind the same columns as the one-argument constructor. The two ints are handed to the
	 * superclass unchanged.
	 */
	public WCCV10Iter38(sqlj.runtime.profile.RTResultSet resultSet, int i, int j)
			throws java.sql.SQLException {
		// super receives i and j before any lookup, because findColumn needs the wrapped result
		// set in place.
		super(resultSet, i, j);
		INSTIDNdx = findColumn("INSTID");
		STAT_TSNdx = findColumn("STAT_TS");
		EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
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
		// Nothing else in the class writes these fields, so the positions stay fixed for the life
		// of the iterator.
		STAT_SUS_LOGNdx = findColumn("STAT_SUS_LOG");
	}

	/**
	 * A NULL INSTID raises an SQLException instead of reading as 0.
	 */
	public int INSTID() throws java.sql.SQLException {
		return resultSet.getIntNoNull(INSTIDNdx);
	}

	/**
	 * Both timestamps return null for SQL NULL. Only these can come back null
	 * here; every numeric getter rejects NULL instead.
	 */
	public java.sql.Timestamp STAT_TS() throws java.sql.SQLException {
		return resultSet.getTimestamp(STAT_TSNdx);
	}

	/**
	 * Reads EXPLAIN_TS of the current row through the position fixed at construction. A null here
	 * means SQL NULL, not a missing column, because a missing column already fails in the
	 * constructor.
	 */
	public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException {
		return resultSet.getTimestamp(EXPLAIN_TSNdx);
	}

	/**
	 * The int counters raise an SQLException on NULL and cannot hold more than 2,147,483,647.
	 */
	public int STAT_EXEC() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_EXECNdx);
	}

	/**
	 * STAT_GPAG through STAT_PGRP follow STAT_EXEC: each is an int read that throws on NULL,
	 * through its own stored position.
	 */
	public int STAT_GPAG() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_GPAGNdx);
	}

	public int STAT_SYNR() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_SYNRNdx);
	}

	public int STAT_WRIT() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_WRITNdx);
	}

	public int STAT_EROW() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_EROWNdx);
	}

	public int STAT_PROW() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_PROWNdx);
	}

	public int STAT_SORT() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_SORTNdx);
	}

	public int STAT_INDX() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_INDXNdx);
	}

	public int STAT_RSCN() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_RSCNNdx);
	}

	public int STAT_PGRP() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_PGRPNdx);
	}

	/**
	 * The elapsed, CPU and suspension figures are floats and also reject NULL. A float keeps about
	 * seven significant digits, so 16777217 reads back as 16777216.
	 */
	public float STAT_ELAP() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_ELAPNdx);
	}

	/**
	 * STAT_CPU rounds like STAT_ELAP. For example, 123456789 reads back as 123456792, the nearest
	 * float, because floats between 67,108,864 and 134,217,728 are spaced 8 apart.
	 */
	public float STAT_CPU() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_CPUNdx);
	}

	public float STAT_SUS_SYNIO() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
	}

	public float STAT_SUS_LOCK() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
	}

	public float STAT_SUS_SWIT() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
	}

	public float STAT_SUS_GLCK() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
	}

	public float STAT_SUS_OTHR() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
	}

	public float STAT_SUS_OTHW() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
	}

	/**
	 * Read as int, unlike STAT_RIDLIMTB further down, which is read as long; a caller that needs
	 * values above 2,147,483,647 must use the B getter.
	 */
	public int STAT_RIDLIMT() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
	}

	public int STAT_RIDSTOR() throws java.sql.SQLException {
		return resultSet.getIntNoNull(STAT_RIDSTORNdx);
	}


	/**
	 * The B-suffixed counters are read as long, so values above the int limit of 2,147,483,647
	 * survive intact. Like the int counters, they raise an SQLException on NULL.
	 */
	public long STAT_EXECB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_EXECBNdx);
	}

	/**
	 * Example: 3,000,000,000 fits this long getter but lies outside the int range that STAT_GPAG
	 * returns.
	 */
	public long STAT_GPAGB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_GPAGBNdx);
	}

	public long STAT_SYNRB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_SYNRBNdx);
	}

	public long STAT_WRITB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_WRITBNdx);
	}

	public long STAT_EROWB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_EROWBNdx);
	}

	public long STAT_PROWB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_PROWBNdx);
	}

	public long STAT_SORTB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_SORTBNdx);
	}

	public long STAT_INDXB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_INDXBNdx);
	}

	public long STAT_RSCNB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_RSCNBNdx);
	}

	public long STAT_PGRPB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_PGRPBNdx);
	}

	/**
	 * STAT_RIDLIMTB and STAT_RIDSTORB are the long reads paired with the int getters STAT_RIDLIMT
	 * and STAT_RIDSTOR.
	 */
	public long STAT_RIDLIMTB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_RIDLIMTBNdx);
	}

	public long STAT_RIDSTORB() throws java.sql.SQLException {
		return resultSet.getLongNoNull(STAT_RIDSTORBNdx);
	}

	/**
	 * The remaining suspension times are floats with the same NULL rejection and precision limit
	 * as the earlier ones.
	 */
	public float STAT_SUS_LATCH() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LATCHNdx);
	}

	public float STAT_SUS_PLATCH() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_PLATCHNdx);
	}

	public float STAT_SUS_DRAIN() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_DRAINNdx);
	}

	public float STAT_SUS_CLAIM() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_CLAIMNdx);
	}

	/**
	 * The last getter. Its field is also the last one set in both constructors, so a new column
	 * goes after it in the field list, in both lookup lists and here.
	 */
	public float STAT_SUS_LOG() throws java.sql.SQLException {
		return resultSet.getFloatNoNull(STAT_SUS_LOGNdx);
	}
}
