/*
 * Converts a sort-key data-type description into one of eleven shared SortKeyDataType constants.
 * Several accepted inputs differ from the code each constant is built with, so getType is not the
 * inverse of the stored code.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class SortKeyDataType extends ExplainDataType {

	public final static SortKeyDataType HEXADECIMAL  = new SortKeyDataType("HEXADECIMAL");
	public final static SortKeyDataType CHARACTER   = new SortKeyDataType("CHARACTER");
	public final static SortKeyDataType PACKED_FIELD   = new SortKeyDataType("PACKED FIELD");
	public final static SortKeyDataType INTEGER   = new SortKeyDataType("INTEGER");
	public final static SortKeyDataType SMALLINT   = new SortKeyDataType("SMALLINT");
	public final static SortKeyDataType DATE   = new SortKeyDataType("DATE");
	public final static SortKeyDataType TIME   = new SortKeyDataType("TIME");
	public final static SortKeyDataType VARCHAR   = new SortKeyDataType("VARCHAR");
	public final static SortKeyDataType FLOAT   = new SortKeyDataType("FLOAT");
	public final static SortKeyDataType TIMESTAMP   = new SortKeyDataType("TIMESTAMP");
	public final static SortKeyDataType UNKNOWN   = new SortKeyDataType("UNKNOWN");
	
	private SortKeyDataType(String type){
		super(type);
	}
	
	/**
	 * Matching is exact and case-sensitive after trimming, so inner spacing must match. For
	 * example "FIXED(31)" gives INTEGER and "FIXED(15)" gives SMALLINT, while "INTEGER" itself
	 * returns null.
	 */
	public static SortKeyDataType getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("HEXADECIMAL"))
			return HEXADECIMAL;
		if(typeDesc.trim().equals("CHARACTER"))
			return CHARACTER;
		if(typeDesc.trim().equals("PACKED FIELD"))
			return PACKED_FIELD;
		if(typeDesc.trim().equals("FIXED(31)"))
			return INTEGER;		
		if(typeDesc.trim().equals("FIXED(15)"))
			return SMALLINT;
		if(typeDesc.trim().equals("DATE"))
			return DATE;
		if(typeDesc.trim().equals("TIME"))
			return TIME;
		if(typeDesc.trim().equals("VARCHAR"))
			return VARCHAR;
		// This is a second spelling of the packed type, so "PACKED FLD" and "PACKED FIELD" both
		// give PACKED_FIELD.
		if(typeDesc.trim().equals("PACKED FLD"))
			return PACKED_FIELD;
		if(typeDesc.trim().equals("FLOAT"))
			return FLOAT;
		if(typeDesc.trim().equals("TIMESTAMP"))
			return TIMESTAMP;
		// Only the long form "UNKNOWN DATA TYPE" yields UNKNOWN; "UNKNOWN" alone returns null.
		if(typeDesc.trim().equals("UNKNOWN DATA TYPE"))
			return UNKNOWN;
		return null;
	}
}
