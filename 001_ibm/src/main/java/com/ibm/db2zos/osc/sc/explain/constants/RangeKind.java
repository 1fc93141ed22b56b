/*
 * Maps a trimmed one-letter code to one of two shared instances, KEY or PAGE; null, blank or any
 * other text yields null, so callers must check for null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class RangeKind extends ExplainDataType {

	public final static RangeKind KEY = new RangeKind("K");
	public final static RangeKind PAGE = new RangeKind("P");
	
	private RangeKind(String type){
		super(type);
	}
	
	public static RangeKind getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		if(typeDesc.trim().equals("K"))
			return KEY;
		if(typeDesc.trim().equals("P"))
			return PAGE;
		return null;
	}
	
}
