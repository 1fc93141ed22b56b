/*
 * Defines a fixed set of named table types as singleton constants, so code such as OSCTableStatus
 * can compare them with ==.
 */
package com.ibm.db2zos.osc.util.admin;

public class OSCTableType 
{
	public static final OSCTableType EXPLAIN = new OSCTableType("EXPLAIN");
	public static final OSCTableType WCC = new OSCTableType("WCC");
	public static final OSCTableType CACHE = new OSCTableType("CACHE");
	public static final OSCTableType WSA = new OSCTableType("WSA");
	public static final OSCTableType WIA = new OSCTableType("WIA");
	public static final OSCTableType QIA = new OSCTableType("QIA");
	public static final OSCTableType MONITOR = new OSCTableType("MONITOR");
	public static final OSCTableType WQA = new OSCTableType("WQA");
	public static final OSCTableType UNKNOWN = new OSCTableType("UNKNOWN");

	private final String type;
	/**
	 * The private constructor keeps these nine constants the only instances, which is what makes
	 * identity comparison valid.
	 */
	private OSCTableType(String type) {this.type = type;}
	/**
	 * Maps the text written by toString back to its constant by exact, case-sensitive match; null,
	 * empty or unrecognized text, such as "explain", gives UNKNOWN.
	 */
	public static OSCTableType getType(String typeDesc){
		if (typeDesc == null || typeDesc.equals("")) return UNKNOWN;
		if (typeDesc.equals("EXPLAIN")) return EXPLAIN;
		else if (typeDesc.equals("WCC")) return WCC;
		else if (typeDesc.equals("CACHE")) return CACHE;
		else if (typeDesc.equals("WSA")) return WSA;
		else if (typeDesc.equals("WIA")) return WIA;
		else if (typeDesc.equals("QIA")) return QIA;
		else if (typeDesc.equals("MONITOR")) return MONITOR;
		else if (typeDesc.equals("WQA")) return WQA;
		else return UNKNOWN;
	}
	public String toString(){return type;}
}
