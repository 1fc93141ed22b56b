package com.ibm.db2zos.osc.sc.explain.constants;

public class StatsFormat extends ExplainDataType {

	// STATFORMAT
	public final static StatsFormat BLANK = new StatsFormat("");
	/** Statistics are converted to numeric values for internal processing. 
	 * Used for columns that must be compared with numeric values; for example, with the LIKE and BETWEEN predicates. 
	 * When this column has a value of ‘N’ in SYSCOLDIST, the value in the NUMVALUE column in SYSCOLDIST is non-blank. 
	 * The FREQUENCY column in SYSCOLDIST still contains string representations of columns values. 
	 */
	public final static StatsFormat NO_PADDED = new StatsFormat("N");
	
	private StatsFormat(String type){
		super(type);
	}
	
	/**
	 * Only "N" and blank are recognised after trimming. Whitespace-only input gives BLANK, and any
	 * other value, including lowercase "n", gives null.
	 */
	public static StatsFormat getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("N"))
			return NO_PADDED;
		if(typeDesc.trim().equals(""))
			return BLANK;
		return null;
	}
	
}
