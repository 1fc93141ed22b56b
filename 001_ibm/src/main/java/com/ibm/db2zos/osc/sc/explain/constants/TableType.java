package com.ibm.db2zos.osc.sc.explain.constants;

public class TableType extends ExplainDataType {

	/** A Alias-table */
	public final static TableType ALIAS = new TableType("A");
	/** G Created global temporary table  (GTT). */
	public final static TableType GLOBAL_TEMP = new TableType("G");
	/** M Materialized query table (MQT).  */
	public final static TableType MQT = new TableType("M");
	/** T Table */
	public final static TableType TABLE = new TableType("T");
	/** V View */
	public final static TableType VIEW = new TableType("V");
	/** X Auxiliary table */
	public final static TableType AUXILIARY = new TableType("X");
	/** field reserved for a declared global temporary table */
	public final static TableType DEC_GLOBAL_TEMP = new TableType("DEC_GLOBAL_TEMP");

	public final static TableType CLONE = new TableType("C");
	
	public final static TableType XML = new TableType("P");
	
	protected TableType(String type){
		super(type);
	}
	
	/**
	 * Only the first character decides the result, and no trimming happens. "TX" gives TABLE,
	 * while " T" or a lowercase letter gives null. Empty and null input also give null.
	 */
	public static TableType getType(String typeDesc) {
		if(typeDesc==null||typeDesc.equals(""))
			return null;
		char tChar = typeDesc.charAt(0);
		switch(tChar){
		case 'A': return ALIAS;
		case 'G': return GLOBAL_TEMP;
		case 'M': return MQT;
		case 'T': return TABLE;
		case 'V': return VIEW;
		case 'X': return AUXILIARY;
		case 'C': return CLONE;
		case 'P': return XML;
		default: return null;
		}
	}
	
}
