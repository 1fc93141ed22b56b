/*
 * Four platform constants, each pairing a type string used for lookup with a display name that
 * toString returns. toDB2Platform matches the type without regard to case and returns null for
 * null or unknown input, so "z/os" gives ZOS but "ZOS" gives null.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.api;

public class DB2Platform {

	private String type = "";
	private String name = "";
	private DB2Platform(String type, String name ){
		this.type = type;
		this.name = name;
	}
	public String toString(){
		return name;
	}
	public String getType() {
		return type;
	}
	public String getName() {
		return name;
	}
	public static DB2Platform toDB2Platform(String type){
		if(type == null)
			return null;
		if(ZOS.getType().equalsIgnoreCase(type))
			return ZOS;
		else if(LUW.getType().equalsIgnoreCase(type))
			return LUW;
		else if(IDS.getType().equalsIgnoreCase(type))
			return IDS;
		else if(ORACLE.getType().equalsIgnoreCase(type))
			return ORACLE;
		else return null;
		
	}
	public static DB2Platform ZOS = new DB2Platform("z/OS","ZOS");
	public static DB2Platform LUW = new DB2Platform("LUW","LUW");
	public static DB2Platform IDS  = new DB2Platform("IDS","IDS");
	public static DB2Platform ORACLE  = new DB2Platform("ORACLE","Oracle");
}
