/*
 * Turns a side-type code into one of the shared SideType constants. The private constructor means
 * only the ten instances declared here exist, so results can be compared by reference.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class SideType extends ExplainDataType {

	/** column name */
	public final static SideType COLUMN  = new SideType("COLUMN");
	/** value */
	public final static SideType VALUE  = new SideType("VALUE");
	/** column expression */
	public final static SideType COLEXP   = new SideType("COLEXP");
	/**  non-column expression */
	public final static SideType NONCOLEXP   = new SideType("NONCOLEXP");
	/**  correlated subquery */
	public final static SideType CORSUB   = new SideType("CORSUB");
	/**  non-correlated subquery */
	public final static SideType NONCORSUB   = new SideType("NONCORSUB");
	/**  subquery */
	public final static SideType SUBQUERY   = new SideType("SUBQUERY");
	/**  expression*/
	public final static SideType EXPRESSION   = new SideType("EXPRESSION");
	/** Blank.  */
	public final static SideType BLANK   = new SideType("BLANK");
	/** Null.  */
	public final static SideType NULL   = new SideType("NULL");

	private SideType(String type){
		super(type);
	}
	
	/**
	 * Input is trimmed and matched case-sensitively. "NONCOL" is accepted as well as "NONCOLEXP",
	 * and "LL" as well as "NULL". Empty or whitespace-only text gives BLANK, not null.
	 */
	public static SideType getType(String typeDesc){
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("VALUE"))
			return VALUE;
		if(typeDesc.trim().equals("COLEXP"))
			return COLEXP;
		if(typeDesc.trim().equals("NONCOLEXP") || typeDesc.trim().equals("NONCOL"))
			return NONCOLEXP;
		if(typeDesc.trim().equals("CORSUB"))
			return CORSUB;
		if(typeDesc.trim().equals("NONCORSUB"))
			return NONCORSUB;
		if(typeDesc.trim().equals("SUBQUERY"))
			return SUBQUERY;
		if(typeDesc.trim().equals("EXPRESSION"))
			return EXPRESSION;
		if(typeDesc.trim().equals("NULL") || typeDesc.trim().equals("LL"))
			return NULL;
		if(typeDesc.trim().equals(""))
			return BLANK;
		// Null input and any unlisted code, lowercase spellings included, end here with null.
		return null;
	}
	
}
