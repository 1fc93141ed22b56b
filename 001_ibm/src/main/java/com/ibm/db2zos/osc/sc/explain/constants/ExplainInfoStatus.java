/*
 * Maps a status name to one of three shared ExplainInfoStatus constants, falling back to FULL.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ExplainInfoStatus extends ExplainDataType {
	
	public final static ExplainInfoStatus FULL = new ExplainInfoStatus("FULL");
	
	public final static ExplainInfoStatus EXTERNAL_TABLES = new ExplainInfoStatus("EXTERNAL_TABLES");
	
	public final static ExplainInfoStatus PLAN_TABLE_ONLY = new ExplainInfoStatus("PLAN_TABLE_ONLY");
	
	private ExplainInfoStatus(String status)
	{
		super(status);
	}
	
	/**
	 * Unlike the other lookups, never returns null: null, unknown text such as "full" (matching is
	 * case-sensitive) and empty input all give FULL; known names are trimmed before matching.
	 */
	public static ExplainInfoStatus getStatus(String status)
	{
		if(status == null)
		{
			return FULL;
		}
		
		if(status.trim().equals(FULL.toString()))
		{
			return FULL;
		}
		
		if(status.trim().equals(EXTERNAL_TABLES.toString()))
		{
			return EXTERNAL_TABLES;
		}
		
		if(status.trim().equals(PLAN_TABLE_ONLY.toString()))
		{
			return PLAN_TABLE_ONLY;
		}
		
		return FULL;
			
	}
	
}
