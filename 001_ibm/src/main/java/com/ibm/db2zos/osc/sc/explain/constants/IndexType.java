/*
 * Maps an index-type code to one of four IndexType constants.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class IndexType extends ExplainDataType{
	public final static IndexType TYPE_2 = new IndexType("2");
	
	public final static IndexType TYPE_1 = new IndexType("1");
	
	public final static IndexType DATA_PARTITIONED_SECONDARY = new IndexType("D");
	
	public final static IndexType PARTITIONING = new IndexType("P");
	
	public IndexType(String inType)
	{
		super(inType);
	}
	
	/**
	 * Switches on the first character with no trimming; "2" gives TYPE_2, while null, empty, a
	 * leading space or any other character gives null.
	 */
	public static IndexType getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("") ) return null;
		
		char tChar = typeDesc.charAt(0);
		
		switch(tChar)
		{
		
		case '2':
			return TYPE_2;
			
		case '1':
			return TYPE_1;
			
		case 'D':
			return DATA_PARTITIONED_SECONDARY;
			
		case 'P':
			return PARTITIONING;
		}
		
		return null;
	}
}
