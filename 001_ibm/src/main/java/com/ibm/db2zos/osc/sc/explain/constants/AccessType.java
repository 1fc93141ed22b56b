/*
 * Maps the access-type codes found in explain data to a fixed set of shared AccessType constants,
 * so callers can compare results by reference. The private constructor means the static constants
 * are the only instances, and getType is the one way to turn a raw code into one of them. Each
 * constant keeps its code text, which toString returns and getType matches against.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class AccessType extends ExplainDataType {
	public final static AccessType INDEX_SCAN = new AccessType("I");
	
	public final static AccessType ONE_FETCH_INDEX_SCAN = new AccessType("I1");
	
	public final static AccessType IN_INDEX_SCAN = new AccessType("N");
	
	public final static AccessType TABLE_SPACE_SCAN = new AccessType("R");
	
	public final static AccessType MULTIPLE_INDEX_SCAN = new AccessType("M");
	
	/**
	 * Holds the empty code; getType returns it for empty or all-whitespace input, because the
	 * input is trimmed before it is compared.
	 */
	public final static AccessType BLANK = new AccessType("");
	
	public final static AccessType WF_SCAN_UDF = new AccessType("RW");
	
	public final static AccessType SPARSE_INDEX = new AccessType("T");
	
	public final static AccessType BUFFERS_INSERT_SELECT = new AccessType("V");
	
	public final static AccessType DYNAMIC_IDX_ANDING = new AccessType("P");
	
	public final static AccessType DOCID_LIST_ANDING = new AccessType("DI");
	public final static AccessType DOCID_LIST_ORING = new AccessType("DU");
	public final static AccessType VALUE_IDX_ACCESS = new AccessType("DX");
	public final static AccessType BUILDIN_RID_ACCESS = new AccessType("E");
	public final static AccessType CORSUB_ACCESS = new AccessType("O");
	
	
	private AccessType(String accessType) {
		super(accessType);
	}
	
	/**
	 * Trims the input and tests it against each constant's code in turn, returning the first
	 * match; for example " R " trims to "R" and yields TABLE_SPACE_SCAN. Matching is
	 * case-sensitive, so "r" gives null, as do null and any code with no branch here.
	 */
	public static AccessType getType(String typeDesc) {
		if (typeDesc == null)
			return null;
		if (typeDesc.trim().equals(INDEX_SCAN.toString()))
			return INDEX_SCAN;
		if (typeDesc.trim().equals(ONE_FETCH_INDEX_SCAN.toString()))
			return ONE_FETCH_INDEX_SCAN;
		if (typeDesc.trim().equals(IN_INDEX_SCAN.toString()))
			return IN_INDEX_SCAN;
		if (typeDesc.trim().equals(TABLE_SPACE_SCAN.toString()))
			return TABLE_SPACE_SCAN;
		//M, MX, MI, MU are all defined as MULTIPLE_INDEX_SCAN.
		if (typeDesc.trim().equals(MULTIPLE_INDEX_SCAN.toString())
			|| typeDesc.trim().equals("MX")
			|| typeDesc.trim().equals("MI")
			|| typeDesc.trim().equals("MU"))
			return MULTIPLE_INDEX_SCAN;
		if (typeDesc.trim().equals(WF_SCAN_UDF.toString()))
			return WF_SCAN_UDF;
		if (typeDesc.trim().equals(SPARSE_INDEX.toString()))
			return SPARSE_INDEX;
		if (typeDesc.trim().equals(BUFFERS_INSERT_SELECT.toString()))
			return BUFFERS_INSERT_SELECT;
		if (typeDesc.trim().equals(BLANK.toString()))
			return BLANK;
		if (typeDesc.trim().equals(DYNAMIC_IDX_ANDING.toString()))
			return DYNAMIC_IDX_ANDING;
		if (typeDesc.trim().equals(DOCID_LIST_ANDING.toString()))
			return DOCID_LIST_ANDING;
		if (typeDesc.trim().equals(DOCID_LIST_ORING.toString()))
			return DOCID_LIST_ORING;
		if (typeDesc.trim().equals(VALUE_IDX_ACCESS.toString()))
			return VALUE_IDX_ACCESS;
		// D is treated the same as DX.
		if (typeDesc.trim().equals("D"))
			return VALUE_IDX_ACCESS;
		if (typeDesc.trim().equals(BUILDIN_RID_ACCESS.toString()))
			return BUILDIN_RID_ACCESS;
		if (typeDesc.trim().equals(CORSUB_ACCESS.toString()))
			return CORSUB_ACCESS;		
		return null;
	}
	
}
