/*
 * Maps an encoding-scheme code to one of five shared EncodingScheme constants, including BLANK for
 * the empty code; the private constructor keeps these the only instances.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class EncodingScheme extends ExplainDataType {
	public final static EncodingScheme EBCDIC = new EncodingScheme("E");

	public final static EncodingScheme ASCII = new EncodingScheme("A");

	public final static EncodingScheme MULTIPLE = new EncodingScheme("M");
	
	public final static EncodingScheme UNICODE = new EncodingScheme("U");
	
	public final static EncodingScheme BLANK = new EncodingScheme("");

	private EncodingScheme(String encoding) {
		super(encoding);
	}

	/**
	 * Trims, then matches exactly and case-sensitively; empty or all-space input gives BLANK,
	 * while null and unknown codes give null.
	 */
	public static EncodingScheme getType(String typeDesc) {
		if(typeDesc == null)
		{
			return null;
		}
		
		if (typeDesc.trim().equals(EBCDIC.toString()))
			return EBCDIC;
		if (typeDesc.trim().equals(ASCII.toString()))
			return ASCII;
		if (typeDesc.trim().equals(MULTIPLE.toString()))
			return MULTIPLE;
		if (typeDesc.trim().equals(UNICODE.toString()))
			return UNICODE;
		if (typeDesc.trim().equals(BLANK.toString()))
			return BLANK;
		
		return null;
	}

}
