package com.ibm.db2zos.osc.sc.explain.constants;

public class TablespaceType extends ExplainDataType {

	/** Not segmented , index space, or table space is unknown  */
	public final static TablespaceType BLANK = new TablespaceType("");
	/** DB2 member-clustering segmented */
	public final static TablespaceType MEMBER_CLUSTER_LT_64G = new TablespaceType("I");
	/** DB2 member-clustering segmented, simulated 64-GB with multiple data sets */
	public final static TablespaceType MEMBER_CLUSTER_GT_64G = new TablespaceType("K");
	/** 64-GB table space defined with multiple data sets */
	public final static TablespaceType GT_64G = new TablespaceType("L");
	/** LOB table space  */
	public final static TablespaceType LOB = new TablespaceType("O");
	/** Range-partitioned */
	public final static TablespaceType RANGE_PARTITIONED = new TablespaceType("R");
	/** XML table space */
	public final static TablespaceType XML = new TablespaceType("P");
	
	public final static TablespaceType BY_GROWTH = new TablespaceType("G");

	private TablespaceType(String type){
		super(type);
	}
	
	/**
	 * Every test is an exact match on the trimmed value, so the order of the checks does not
	 * affect the result. Whitespace-only input gives BLANK, and null or an unlisted letter gives
	 * null.
	 */
	public static TablespaceType getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("I"))
			return MEMBER_CLUSTER_LT_64G;
		if(typeDesc.trim().equals("K"))
			return MEMBER_CLUSTER_GT_64G;
		if(typeDesc.trim().equals("L"))
			return GT_64G;
		if(typeDesc.trim().equals("O"))
			return LOB;
		if(typeDesc.trim().equals(""))
			return BLANK;
		if(typeDesc.trim().equals("R"))
			return RANGE_PARTITIONED;
		if(typeDesc.trim().equals("P"))
			return XML;
		if(typeDesc.trim().equals("G"))
			return BY_GROWTH;
		return null;
	}
	
}
