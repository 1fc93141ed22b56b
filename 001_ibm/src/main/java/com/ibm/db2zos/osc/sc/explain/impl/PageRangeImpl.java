/*
 * Holds one page-range row, copying the FIRSTPART, LASTPART and RANGE integers from the result
 * set; it has no links to other elements.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.PageRange;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;

public class PageRangeImpl extends ExplainTableElement implements PageRange {
	private static final String className = PageRangeImpl.class.getName();
	private int range;
	private int firstpart;
	private int lastpart;
	
	boolean loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
		firstpart = data.getInt("FIRSTPART");
		lastpart = data.getInt("LASTPART");
		// An SQL NULL in any of the three columns is stored as 0 by getInt.
		range = data.getInt("RANGE");
		return true;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.PageRange#getRange()
	 */
	public int getRange() {
		return range;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.PageRange#getFirstPart()
	 */
	
	public int getFirstPart() {
		return firstpart;		
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.PageRange#getLastPart()
	 */	
	public int getLastPart(){
		return lastpart;
	}
	
	/**
	 * Only writes a trace; there are no references or child elements to release.
	 */
	void dispose() {
		//Dispose the explain element
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()",
					"Disposing current object");
		}
	}
	
	

}
