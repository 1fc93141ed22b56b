package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.text.DecimalFormatSymbols;

/**
 * Settings of the access plan graph build that depend on the environment.
 */
class DVNProperties {

	/**
	 * "C" when the default locale writes decimals with a comma, "P" when it uses a period.
	 */
	static String getDecimalChar() {
		return DecimalFormatSymbols.getInstance().getDecimalSeparator() == ',' ? "C" : "P";
	}
}
