/*
 * Maps the three-letter codes "COL", "EXP" and "QRY" to shared SortKeyExpType constants after
 * trimming; null, lowercase or any other text gives null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class SortKeyExpType extends ExplainDataType {

	public final static SortKeyExpType COLUMN = new SortKeyExpType("COL");
	public final static SortKeyExpType EXPRESSION = new SortKeyExpType("EXP");
	public final static SortKeyExpType QUERY = new SortKeyExpType("QRY");
	
	private SortKeyExpType(String type){
		super(type);
	}
	
	public static SortKeyExpType getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("COL"))
			return COLUMN;
		if(typeDesc.trim().equals("EXP"))
			return EXPRESSION;
		if(typeDesc.trim().equals("QRY"))
			return QUERY;
		return null;
	}
}
