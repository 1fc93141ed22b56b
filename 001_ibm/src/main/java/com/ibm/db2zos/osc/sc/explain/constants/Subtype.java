/*
 * Maps the trimmed one-letter codes "B", "M" and "S" to shared Subtype constants, and empty or
 * whitespace-only text to BLANK; null or any other text gives null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class Subtype extends ExplainDataType {

	// SUBTYPE
	/** Bit data */
	public final static Subtype BIT = new Subtype("B");
	/** Mixed data.  */
	public final static Subtype MIXED = new Subtype("M");
	/** Single-byte character set data.  */
	public final static Subtype SBCS = new Subtype("S");
	/** Blank */
	public final static Subtype BLANK = new Subtype("");
	
	private Subtype(String type){
		super(type);
	}
	
	public static Subtype getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("B"))
			return BIT;
		if(typeDesc.trim().equals("M"))
			return MIXED;
		if(typeDesc.trim().equals("S"))
			return SBCS;
		if(typeDesc.trim().equals(""))
			return BLANK;
		return null;
	}
	
}
