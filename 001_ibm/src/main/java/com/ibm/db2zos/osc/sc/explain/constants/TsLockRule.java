/*
 * Maps a trimmed one-letter lock-rule code to one of seven shared TsLockRule constants, using
 * exact, case-sensitive matching.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class TsLockRule extends ExplainDataType {

	// TSLOCKMODE
	/** Any */
	public final static TsLockRule ANY  = new TsLockRule("A");
	/** LOB table space  */
	public final static TsLockRule LOB = new TsLockRule("L");
	/** Page */
	public final static TsLockRule PAGE = new TsLockRule("P");
	/** Row */
	public final static TsLockRule ROW = new TsLockRule("R");
	/** Table space*/
	public final static TsLockRule TABLE_SPACE = new TsLockRule("S");
	/** Table */
	public final static TsLockRule TABLE = new TsLockRule("T");
	/** XML table space */
	public final static TsLockRule XML = new TsLockRule("X");
	
	private TsLockRule(String type){
		super(type);
	}
	
	/**
	 * There is no blank constant here, so empty or whitespace-only input falls through to null,
	 * just like null input or an unknown letter such as "p".
	 */
	public static TsLockRule getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("A"))
			return ANY;
		if(typeDesc.trim().equals("L"))
			return LOB;
		if(typeDesc.trim().equals("P"))
			return PAGE;
		if(typeDesc.trim().equals("R"))
			return ROW;
		if(typeDesc.trim().equals("S"))
			return TABLE_SPACE;
		if(typeDesc.trim().equals("T"))
			return TABLE;
		if(typeDesc.trim().equals("X"))
			return XML;
		return null;
	}
	
}
