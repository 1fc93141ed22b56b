/*
 * Turns a column-group type code into one of four shared ColGroupType constants; the private
 * constructor keeps these the only instances.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ColGroupType extends ExplainDataType {
	public final static ColGroupType CARDINALITY = new ColGroupType("C");
	
	public final static ColGroupType FREQUENCY = new ColGroupType("F");
	
	// frequency of a column group without padding
	public final static ColGroupType NO_PAD_FREQUENCY = new ColGroupType("N");
	
	public final static ColGroupType HISTOGRAM = new ColGroupType("H");
	
	
	private ColGroupType(String type)
	{
		super(type);
	}
	
	/**
	 * Looks only at the first character, so "FX" still gives FREQUENCY; no trimming is done, so a
	 * leading space gives null, as do null, empty and unknown codes.
	 */
	public static ColGroupType getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("") ) return null;
		
		char tChar = typeDesc.charAt(0);
		
		switch(tChar)
		{
		
		case 'C':
			return CARDINALITY;
			
		case 'F':
			return FREQUENCY;
			
		case 'H':
			return HISTOGRAM;

		case 'N':
			return NO_PAD_FREQUENCY;
		}
		
		return null;
	}
	
}
