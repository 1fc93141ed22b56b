// Stand-in for the dsoe string utilities of the host product (IBM): the one member the viewer
// calls.
package com.ibm.datatools.dsoe.common.util;

public class StringUtils {

	/**
	 * The text without blanks, tabs and line breaks; null stays null.
	 */
	public static String replaceBlank(String text) {
		return (text == null) ? null : text.replaceAll("[ \\t\\r\\n]", "");
	}
}
