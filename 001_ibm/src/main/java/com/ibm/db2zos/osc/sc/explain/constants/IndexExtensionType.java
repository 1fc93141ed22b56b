/*
 * Maps an index-extension code to one of four IndexExtensionType constants, with the empty code
 * standing for SIMPLE_INDEX.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class IndexExtensionType extends ExplainDataType {
	
	public final static IndexExtensionType SIMPLE_INDEX = new IndexExtensionType("");
	
	public final static IndexExtensionType IDX_ON_EXPRESSION = new IndexExtensionType("S");
	
	public final static IndexExtensionType XML_NODEID_INDEX = new IndexExtensionType("N");
	
	public final static IndexExtensionType XML_INDEX = new IndexExtensionType("V");
	
	
	public IndexExtensionType(String inType)
	{
		super(inType);
	}
	
	/**
	 * Null and the exact empty string give null, yet all-space input such as "  " trims to length
	 * zero and gives SIMPLE_INDEX; letters match regardless of case, so "s" gives
	 * IDX_ON_EXPRESSION.
	 */
	public static IndexExtensionType getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("") ) return null;

		String tChar = typeDesc.trim();
		
		if ( tChar.length() == 0 ){
			return SIMPLE_INDEX;
		}
		else if ( tChar.equalsIgnoreCase("S")) {
			return IDX_ON_EXPRESSION;	
		}
		else if ( tChar.equalsIgnoreCase("N")) {
			return XML_NODEID_INDEX;		
		}
		else if ( tChar.equalsIgnoreCase("V")) {
			return XML_INDEX;
		}
		return null;
	
	}
}
