/*
 * Maps a source name to one of four shared ExplainSource constants.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ExplainSource extends ExplainDataType {
	public final static ExplainSource CACHE = new ExplainSource("CACHE");

	public final static ExplainSource CATALOG = new ExplainSource("CATALOG");
	
	public final static ExplainSource MONITOR = new ExplainSource("MONITOR");
	
	public final static ExplainSource OSC = new ExplainSource("OSC");
	
	private ExplainSource(String type) {
		super(type);
	}

	/**
	 * Trims and matches exactly and case-sensitively, so " CACHE " gives CACHE but "cache" gives
	 * null; null and unknown names also give null.
	 */
	public static ExplainSource getType(String typeDesc) {
		if(typeDesc == null)
		{
			return null;
		}
		
		if (typeDesc.trim().equals(CACHE.toString()))
			return CACHE;
		if (typeDesc.trim().equals(CATALOG.toString()))
			return CATALOG;
		if (typeDesc.trim().equals(MONITOR.toString()))
			return MONITOR;
		if (typeDesc.trim().equals(OSC.toString()))
			return OSC;
		
		return null;
	}

}
