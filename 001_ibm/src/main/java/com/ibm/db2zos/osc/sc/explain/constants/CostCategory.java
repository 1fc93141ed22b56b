/*
 * Maps a cost-category code to CATEGORY_A or CATEGORY_B, the only instances.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class CostCategory extends ExplainDataType {
	public final static CostCategory CATEGORY_A = new CostCategory("A");
	
	public final static CostCategory CATEGORY_B = new CostCategory("B");
	
	private CostCategory(String type)
	{
		super(type);
	}
	
	/**
	 * Uses the first character only, untrimmed; null, empty or other codes give null.
	 */
	public static CostCategory getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("")) return null;
		
		char tChar = typeDesc.charAt(0);
		
		switch(tChar)
		{
		
		case 'A':
			return CATEGORY_A;
		
		case 'B':
			return CATEGORY_B;
		}
		
		return null;
	}
	
}
