/*
 * Stand-in for the host IDE's size format (com.ibm.datatools.aqt.text.ByteOfByteFormat): a used
 * size of a total, both given in MB, e.g. "1.5 GB of 8 GB".
 */
package com.ibm.datatools.aqt.text;

import java.text.DecimalFormat;

public class ByteOfByteFormat {

	private static final String[] UNITS = { "MB", "GB", "TB", "PB" };

	public String format(long usedMB, long totalMB) {
		return size(usedMB) + " of " + size(totalMB);
	}

	private static String size(long mb) {
		double value = mb;
		int unit = 0;
		while (value >= 1024 && unit < UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		return new DecimalFormat("0.#").format(value) + " " + UNITS[unit];
	}
}
