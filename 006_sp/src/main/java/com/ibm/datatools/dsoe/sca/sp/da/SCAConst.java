package com.ibm.datatools.dsoe.sca.sp.da;

public class SCAConst {

	public static String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * The connection of the calling thread inside a stored procedure.
	 */
	public static String existing_conn = "jdbc:default:connection";
}
