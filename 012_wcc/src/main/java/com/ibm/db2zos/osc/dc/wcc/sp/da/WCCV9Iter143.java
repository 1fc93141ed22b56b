/*
 * Wraps a fetched result set so that each row's statement statistics can be read through typed
 * getters. Both constructors hand the result set to the SQLJ iterator base class and then resolve
 * every column name to its position once, storing it in an index field. Each getter reads the row
 * the cursor is on at that stored position, so the caller moves with next() from the base class
 * before calling any of them. The timestamps and the member name come back as objects, and the
 * counters come back as int or float.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("all")
class WCCV9Iter143 extends ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
	/**
	 * Holdability setting of this iterator; true declares a cursor that stays open across commits.
	 */
	final public static boolean holdability = true;
	//column findColumn's
	private int GROUP_MEMBERNdx;
	private int STAT_RIDSTORNdx;
	private int STAT_RIDLIMTNdx;
	private int STAT_SUS_OTHWNdx;
	private int STAT_SUS_OTHRNdx;
	private int STAT_SUS_GLCKNdx;
	private int STAT_SUS_SWITNdx;
	private int STAT_SUS_LOCKNdx;
	private int STAT_SUS_SYNIONdx;
	private int STAT_CPUNdx;
	private int STAT_ELAPNdx;
	private int STAT_PGRPNdx;
	private int STAT_RSCNNdx;
	private int STAT_INDXNdx;
	private int STAT_SORTNdx;
	private int STAT_PROWNdx;
	private int STAT_EROWNdx;
	private int STAT_WRITNdx;
	private int STAT_SYNRNdx;
	private int STAT_GPAGNdx;
	private int EXCEPTION_COUNTNdx;
	private int STAT_EXECNdx;
	private int PUSHOUT_TSNdx;
	private int CACHED_TSNdx;

	/**
	 * The base constructor runs first because findColumn looks names up in the result set it
	 * stores. Each lookup is independent, so the order of these assignments does not matter; a
	 * name absent from the result set makes findColumn throw SQLException, and no iterator is
	 * returned.
	 */
	public WCCV9Iter143(sqlj.runtime.profile.RTResultSet resultSet)  throws java.sql.SQLException	{
		super(resultSet);
		CACHED_TSNdx = findColumn("CACHED_TS");
		PUSHOUT_TSNdx = findColumn("PUSHOUT_TS");
		STAT_EXECNdx = findColumn("STAT_EXEC");
		EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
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
		GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
	}

	/**
	 * Repeats the same column lookups, adding cursor type and updateability for the base class;
	 * any change to the column list has to be made in both constructors.
	 */
	public WCCV9Iter143(sqlj.runtime.profile.RTResultSet resultSet, int cursorType, int updateability)  throws java.sql.SQLException
	{
		super(resultSet, cursorType, updateability);
		CACHED_TSNdx = findColumn("CACHED_TS");
		PUSHOUT_TSNdx = findColumn("PUSHOUT_TS");
		STAT_EXECNdx = findColumn("STAT_EXEC");
		EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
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
		GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
	}
	/**
	 * Returned as a Timestamp object, so a SQL NULL in this column can come back as null.
	 */
	public java.sql.Timestamp CACHED_TS()  throws java.sql.SQLException
	{
		return resultSet.getTimestamp(CACHED_TSNdx);
	}

	public java.sql.Timestamp PUSHOUT_TS()  throws java.sql.SQLException
	{
		return resultSet.getTimestamp(PUSHOUT_TSNdx);
	}

	/**
	 * getIntNoNull yields a primitive int, which has no way to carry SQL NULL as a null value; the
	 * int getters that follow share this behaviour.
	 */
	public int STAT_EXEC()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_EXECNdx);
	}

	public int EXCEPTION_COUNT()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
	}

	public int STAT_GPAG()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_GPAGNdx);
	}

	public int STAT_SYNR()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_SYNRNdx);
	}

	public int STAT_WRIT()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_WRITNdx);
	}

	public int STAT_EROW()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_EROWNdx);
	}

	public int STAT_PROW()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_PROWNdx);
	}

	public int STAT_SORT()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_SORTNdx);
	}

	public int STAT_INDX()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_INDXNdx);
	}

	public int STAT_RSCN()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_RSCNNdx);
	}

	public int STAT_PGRP()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_PGRPNdx);
	}

	/**
	 * STAT_ELAP through STAT_SUS_OTHW are read with getFloatNoNull, so they are primitive floats
	 * that, like the int counters, cannot report SQL NULL as null.
	 */
	public float STAT_ELAP()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_ELAPNdx);
	}

	public float STAT_CPU()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_CPUNdx);
	}

	public float STAT_SUS_SYNIO()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
	}

	public float STAT_SUS_LOCK()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
	}

	public float STAT_SUS_SWIT()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
	}

	public float STAT_SUS_GLCK()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
	}

	public float STAT_SUS_OTHR()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
	}

	public float STAT_SUS_OTHW()  throws java.sql.SQLException
	{
		return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
	}

	/**
	 * STAT_RIDLIMT and STAT_RIDSTOR return to int reads after the float group; switching a
	 * getter's read type changes its return type for every caller.
	 */
	public int STAT_RIDLIMT()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
	}

	public int STAT_RIDSTOR()  throws java.sql.SQLException
	{
		return resultSet.getIntNoNull(STAT_RIDSTORNdx);
	}

	/**
	 * GROUP_MEMBER is the only String column, and as an object it may be null when the column
	 * holds SQL NULL.
	 */
	public String GROUP_MEMBER()  throws java.sql.SQLException
	{
		return resultSet.getString(GROUP_MEMBERNdx);
	}

}
