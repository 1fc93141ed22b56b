/*
 * Holds one parallel task read from a single DSN_PTASK result-set row. loadData copies the key,
 * column and partition columns into fields and maps the key column data type to a ParallelKeyType.
 * Only when the row's RANGEKIND is PAGE does it parse the low and high page strings as hexadecimal
 * integers. A page string that does not parse adds a warning to the ExplainInfoImpl passed in and
 * leaves that integer unchanged. getLowPageNo and getHighPageNo return the parsed integers, not
 * the raw strings.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.ParallelTask;
import com.ibm.db2zos.osc.sc.explain.constants.ParallelKeyType;
import com.ibm.db2zos.osc.sc.explain.constants.RangeKind;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One parallel task, loaded from a row of the DSN_PTASK EXPLAIN table.
 */
public class ParallelTaskImpl extends ExplainTableElement implements ParallelTask
{
	private static final String className = ParallelTaskImpl.class.getName();
	private int lptno;
	private int keycolid;
	private String lptlokey;
	private String lpthikey;
	private String lptlopg;
	/**
	 * Parsed from lptlopg only for PAGE ranges; otherwise it stays 0 on a new object, and likewise
	 * for lpthipgInt.
	 */
	private int lptlopgInt;
	private String lpthipg;
	private int lpthipgInt;
	private int lptlopt;
	private int lpthipt;
	private int keycoldt;
	private int pgdNo;
	private ParallelKeyType parallelKeyType;
	private int keycolprec;
	private int keycolscal;

	public int getNo()
	{
		return this.lptno;
	}

	public int getKeyColID()
	{
		return this.keycolid;
	}

	public String getLowKey()
	{
		return this.lptlokey;
	}

	public String getHighKey()
	{
		return this.lpthikey;
	}

	/**
	 * Return as an integer
	 */
	public int getLowPageNo()
	{
		return this.lptlopgInt;
	}

	/**
	 * Return as an integer
	 */
	public int getHighPageNo()
	{
		return this.lpthipgInt;
	}

	public int getLowPartNo()
	{
		return this.lptlopt;
	}

	public int getHighPartNo()
	{
		return this.lpthipt;
	}

	public ParallelKeyType getKeyType()
	{
		return this.parallelKeyType;
	}

	public int getKeyPrecision()
	{
		return this.keycolprec;
	}

	public int getKeyScale()
	{
		return this.keycolscal;
	}
	
    /**
     * Return the original KeyColDt from DSN_PTASK table
     */
    public int getKeyColDt()
    {
    	return this.keycoldt;
    }

	public int getPgdNo()
	{
		return this.pgdNo;
	}

	/**
	 *
	 * Populate this object by data
	 *
	 *
	 * @param data the current row of the result set
	 * @param epInfo receives warnings for unparsable page numbers
	 *
	 */
	boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
	{
		String methodName="loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
		
		this.keycoldt = data.getInt("TKEYCOLDT");
		this.pgdNo = data.getInt("TPGDNO");
		this.keycolid = data.getInt("TKEYCOLID");
		this.keycolprec = data.getInt("TKEYCOLPREC");
		this.keycolscal = data.getInt("TKEYCOLSCAL");
		this.lpthikey = data.getString("TLPTHIKEY");
		this.lpthipg = data.getString("TLPTHIPG");
		this.lpthipt = data.getInt("TLPTHIPT");
		this.lptlokey = data.getString("TLPTLOKEY");
		this.lptlopg = data.getString("TLPTLOPG");
		this.lptlopt = data.getInt("TLPTLOPT");
		this.lptno = data.getInt("TLPTNO");
		// The numeric data type code is turned into its decimal text, e.g. 452 becomes "452",
		// because ParallelKeyType is looked up by string.
		parallelKeyType = ParallelKeyType.getType(String.valueOf(this.keycoldt));
		
		RangeKind rangekind=RangeKind.getType(data.getString("RANGEKIND")); 
		// For any other range kind the page strings are still stored, but lptlopgInt and
		// lpthipgInt are not assigned.
		if(rangekind==RangeKind.PAGE){
			if(EPLogTracer.isTraceEnabled())
				EPLogTracer.traceOnly(className, methodName,"The range kind is Page and get the page numbers.");
			try
			{
				// Radix 16, so "1A" gives 26 and "FF" gives 255; a null string or a value above
				// 7FFFFFFF throws NumberFormatException.
				this.lpthipgInt = Integer.parseInt(lpthipg,16);
			}
			catch (NumberFormatException nf)
			{
				// The warning names the failing column and table, and the low page number is still
				// parsed afterwards.
				String[] tokens = {"LPTHIPG#", "DSN_PTASK_TABLE"};
				OSCMessage msg = new OSCMessage("03010203", tokens);
				epInfo.addWarnings(msg);

				if (EPLogTracer.isTraceEnabled()) 
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
			
			try
			{
				this.lptlopgInt = Integer.parseInt(lptlopg,16);
			}
			catch (NumberFormatException nf)
			{
				String[] tokens = {"LPTLOPG#", "DSN_PTASK_TABLE"};
				OSCMessage msg = new OSCMessage("03010203", tokens);
				epInfo.addWarnings(msg);

				if (EPLogTracer.isTraceEnabled()) 
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}

		// Always true; problems show up only as warnings or as an SQLException from the result
		// set.
		return true;
	}

	void dispose()
	{
	}
}
