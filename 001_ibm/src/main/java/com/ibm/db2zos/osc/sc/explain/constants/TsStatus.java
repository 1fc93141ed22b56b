package com.ibm.db2zos.osc.sc.explain.constants;

public class TsStatus extends ExplainDataType {
	// TSTATUS
	/** No exception conditions exist. */
	public final static TsStatus AVAILABLE = new TsStatus("A");
	/** only belongs to a partitioned table space and causes the value of NPAGES to be –1. */
	public final static TsStatus NO_PART_INDEX = new TsStatus("C");
	/** check pending exists */
	public final static TsStatus CHECK_PENDING = new TsStatus("P");
	/** partial check pending exists */
	public final static TsStatus PARTIAL_CHECK_PENDING = new TsStatus("S");
	/** no table exists */
	public final static TsStatus NO_TABLE = new TsStatus("T");
	
	private TsStatus(String type){
		super(type);
	}
	
	/**
	 * Trimmed, case-sensitive single-letter match. No BLANK constant exists here, so empty input
	 * gives null, just as null input and unlisted letters do.
	 */
	public static TsStatus getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("A"))
			return AVAILABLE;
		if(typeDesc.trim().equals("C"))
			return NO_PART_INDEX;
		if(typeDesc.trim().equals("P"))
			return CHECK_PENDING;
		if(typeDesc.trim().equals("S"))
			return PARTIAL_CHECK_PENDING;
		if(typeDesc.trim().equals("T"))
			return NO_TABLE;
		return null;
	}
}
