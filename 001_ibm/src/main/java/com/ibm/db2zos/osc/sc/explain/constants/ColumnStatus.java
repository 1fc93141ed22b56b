/*
 * Maps a column-status code to COMPLETE, stored as the empty code, or INCOMPLETE.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ColumnStatus extends ExplainDataType {
	
	public final static ColumnStatus COMPLETE = new ColumnStatus("");
	
	public final static ColumnStatus INCOMPLETE = new ColumnStatus("I");

	private ColumnStatus(String type)
	{
		super(type);
	}
	
	/**
	 * Trims first, so empty or all-space text gives COMPLETE and " I " gives INCOMPLETE; null and
	 * any other code give null.
	 */
	public static ColumnStatus getType(String typeDesc)
	{
		if(typeDesc == null)
		{
			return null;
		}		
		if (typeDesc == null)
			return null;
		if (typeDesc.trim().equals(INCOMPLETE.toString()))
			return INCOMPLETE;
		if (typeDesc.trim().equals(COMPLETE.toString()))
			return COMPLETE;
		
		return null;		
	}
	
}
