/*
 * Maps a trimmed table-status code to a shared TableStatus constant. "I", "R" and "X" give their
 * constants, empty or whitespace-only text gives BLANK, and null or any other code gives null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class TableStatus extends ExplainDataType {

	/** incomplete */
	public final static TableStatus INCOMPLETE  = new TableStatus("I");
	/** view error */
	public final static TableStatus VIEW_ERROR  = new TableStatus("R");
	/** an auxiliary table, but has a primary index*/
	public final static TableStatus PRIMAEY_INDEX_INCOMPLETE  = new TableStatus("X");
	/** blank */
	public final static TableStatus BLANK  = new TableStatus("");
	
	private TableStatus(String type){
		super(type);
	}
	
	public static TableStatus getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("I"))
			return INCOMPLETE;
		if(typeDesc.trim().equals("R"))
			return VIEW_ERROR;
		if(typeDesc.trim().equals("X"))
			return PRIMAEY_INDEX_INCOMPLETE;
		if(typeDesc.trim().equals(""))
			return BLANK;
		return null;
	}
	
}
