/*
 * Turns a cost-category reason text into a CostCategoryReason, reusing one of six shared constants
 * when the text matches and otherwise wrapping the text in a new instance.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class CostCategoryReason extends ExplainDataType {
	
	public final static CostCategoryReason HAVING_CLAUSE = new CostCategoryReason("HAVING CLAUSE");
	
	public final static CostCategoryReason HOST_VARIABLES = new CostCategoryReason("HOST VARIABLES");
	
	public final static CostCategoryReason REFERENTIAL_CONSTRAINTS = new CostCategoryReason("REFERENTIAL CONSTRAINTS");
	
	public final static CostCategoryReason TABLE_CARDINALITY = new CostCategoryReason("TABLE CARDINALITY");
	
	public final static CostCategoryReason TRIGGERS = new CostCategoryReason("TRIGGERS");
	
	public final static CostCategoryReason UDF = new CostCategoryReason("UDF");
	
	private CostCategoryReason(String type)
	{
		super(type);
	}
	
	/**
	 * Trims before comparing, so " UDF " gives the shared UDF constant; unmatched text such as
	 * "OTHER" yields a fresh instance holding the trimmed text, and since equals is not
	 * overridden, two such results for the same text are not equal. Only null gives null.
	 */
	public static CostCategoryReason getType(String typeDesc)
	{
		if(typeDesc == null){
			return null;
		}

		if (typeDesc.trim().equals(HAVING_CLAUSE.toString()))
			return HAVING_CLAUSE;
		if (typeDesc.trim().equals(HOST_VARIABLES.toString()))
			return HOST_VARIABLES;
		if (typeDesc.trim().equals(REFERENTIAL_CONSTRAINTS.toString()))
			return REFERENTIAL_CONSTRAINTS;
		if (typeDesc.trim().equals(TABLE_CARDINALITY.toString()))
			return TABLE_CARDINALITY;
		if (typeDesc.trim().equals(TRIGGERS.toString()))
			return TRIGGERS;
		if (typeDesc.trim().equals(UDF.toString()))
			return UDF;

		return new CostCategoryReason(typeDesc.trim());
	}
	
}
