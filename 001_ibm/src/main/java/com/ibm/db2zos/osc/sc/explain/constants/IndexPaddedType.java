/*
 * Maps an index padding code to PADDED, NOT_PADDED or BLANK.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class IndexPaddedType extends ExplainDataType {
	
	public final static IndexPaddedType PADDED = new IndexPaddedType("Y");
	
	public final static IndexPaddedType NOT_PADDED = new IndexPaddedType("N");
	
	public final static IndexPaddedType BLANK = new IndexPaddedType("");
	
	
	public IndexPaddedType(String inType)
	{
		super(inType);
	}
	
	/**
	 * Reads only the first character, untrimmed; null or empty gives null, but any other
	 * character, including a space, gives BLANK rather than null.
	 */
	public static IndexPaddedType getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("") ) return null;
		
		char tChar = typeDesc.charAt(0);
		
		switch(tChar)
		{
		
		case 'N':
			return NOT_PADDED;
			
		case 'Y':
			return PADDED;

		default:
			return BLANK;
		}
	}
}
