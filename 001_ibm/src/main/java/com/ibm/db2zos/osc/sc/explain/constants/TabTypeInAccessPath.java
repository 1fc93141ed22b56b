/*
 * Maps table-type letters as they appear in an access path to shared constants. Because this is a
 * TableType subclass, each instance can also be passed wherever a TableType is expected.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class TabTypeInAccessPath extends TableType {

	public final static TabTypeInAccessPath TABLE_FUNCTION = new TabTypeInAccessPath("F");
	public final static TabTypeInAccessPath TEMP_INTERMEDIATE = new TabTypeInAccessPath("Q");
	public final static TabTypeInAccessPath TABLE = new TabTypeInAccessPath("T");
	public final static TabTypeInAccessPath WORK_FILE = new TabTypeInAccessPath("W");
	public final static TabTypeInAccessPath BUFFERS_INSERT_IN_SELECT = new TabTypeInAccessPath("B");
	public final static TabTypeInAccessPath CTE = new TabTypeInAccessPath("C");
	public final static TabTypeInAccessPath MQT = new TabTypeInAccessPath("M");
	public final static TabTypeInAccessPath RCTE = new TabTypeInAccessPath("R");
	public final static TabTypeInAccessPath VIRTUAL_TABLE = new TabTypeInAccessPath("S");
	
	private TabTypeInAccessPath(String type){
		super(type);
	}
	
	/**
	 * Calling getType through this class would still run TableType.getType and return TableType
	 * constants; this method returns the access-path ones instead. Only the first character is
	 * examined and nothing is trimmed, so "TX" gives TABLE while " T" gives null.
	 */
	public static TabTypeInAccessPath getTypeInAP(String typeDesc) {
		if(typeDesc==null || typeDesc.equals(""))
			return null;
		char tChar = typeDesc.charAt(0);
		switch(tChar){
		case 'F': return TABLE_FUNCTION;
		case 'Q': return TEMP_INTERMEDIATE;
		case 'T': return TABLE;
		case 'W': return WORK_FILE;
		case 'B': return BUFFERS_INSERT_IN_SELECT;
		case 'C': return CTE;
		case 'M': return MQT;
		case 'R': return RCTE;
		case 'S': return VIRTUAL_TABLE;
		default: return null;
		}
	}
	
}
