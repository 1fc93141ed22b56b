/*
 * Named SQLJ iterator over rows of twenty-three columns: ten STAT_ integers, eight STAT_ floats,
 * STAT_RIDLIMT, STAT_RIDSTOR and EXCEPTION_COUNT as integers, and BEGINTS and ENDTS as timestamps.
 * Both constructors look up all twenty-three names once and store the positions; each accessor
 * then reads its position from the row the inherited next() made current, so next() must return
 * true before any read. Numeric columns throw on NULL, while the two timestamps can come back
 * null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;

class WCCV8CMIter35 extends sqlj.runtime.ref.ResultSetIterImpl implements
		NamedIterator {
	/**
	 * Position fields for the numeric columns; BEGINTSNdx and ENDTSNdx are declared further down,
	 * beside their accessors, but are set in the same constructors.
	 */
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

	private int EXCEPTION_COUNTNdx;

	public WCCV8CMIter35(sqlj.runtime.profile.RTResultSet resultSet)
			throws java.sql.SQLException {
		super(resultSet);
		// Every name must be in the result set, and the select list may order them freely since
		// lookup is by name.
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
		// EXCEPTION_COUNT and the two timestamps sit outside the STAT_ group in name and type but
		// are resolved by the same kind of lookup.
		EXCEPTION_COUNTNdx =  findColumn("EXCEPTION_COUNT");
		BEGINTSNdx = findColumn("BEGINTS");
		ENDTSNdx = findColumn("ENDTS");
	}

	public WCCV8CMIter35(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchDirection, int fetchSize)
			throws java.sql.SQLException {
		// Hands fetch direction and fetch size to the base class, then repeats the lookups of the
		// one-argument constructor; a column added to one constructor has to be added to the other
		// too.
		super(resultSet, fetchDirection, fetchSize);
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
		EXCEPTION_COUNTNdx =  findColumn("EXCEPTION_COUNT");
		BEGINTSNdx = findColumn("BEGINTS");
		ENDTSNdx = findColumn("ENDTS");
	}

	public int STAT_EXEC() throws java.sql.SQLException { 
		// Integer counters use the NoNull getter, which throws when the column is NULL rather than
		// returning 0.
		return resultSet.getIntNoNull(STAT_EXECNdx);
	}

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

	public float STAT_ELAP() throws java.sql.SQLException { 
		// From here the STAT_ columns are read as float, again with a getter that throws on NULL.
		return resultSet.getFloatNoNull(STAT_ELAPNdx);
	}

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
	 * STAT_RIDLIMT and STAT_RIDSTOR return to int after the float run.
	 */
	public int STAT_RIDLIMT() throws java.sql.SQLException { 
		return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
	}

	public int STAT_RIDSTOR() throws java.sql.SQLException { 
		return resultSet.getIntNoNull(STAT_RIDSTORNdx);
	}
	public int EXCEPTION_COUNT() throws java.sql.SQLException { 
		// EXCEPTION_COUNT follows the same throw-on-NULL rule as the other integer columns.
		return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
	}
	private int BEGINTSNdx;
	public Timestamp BEGINTS() throws java.sql.SQLException { 
		// getTimestamp returns null for a NULL value, so callers must check BEGINTS and ENDTS
		// before using them.
		return resultSet.getTimestamp(BEGINTSNdx);
	}
	private int ENDTSNdx;
	public Timestamp ENDTS() throws java.sql.SQLException{ 
		return resultSet.getTimestamp(ENDTSNdx);
	}
	/**
	 * Flag read by the SQLJ runtime so the cursor stays open across commits.
	 */
	public static final boolean holdability = true;
}
