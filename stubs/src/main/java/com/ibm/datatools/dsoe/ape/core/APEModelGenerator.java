// Stand-in for the APE model generator of the host product (IBM): it hands the statement and
// its APG XML on as the model the APE page shows.
package com.ibm.datatools.dsoe.ape.core;

import com.ibm.datatools.dsoe.common.input.SQLInfo;

public class APEModelGenerator {

	/**
	 * The model of one statement: its text and APG XML.
	 */
	public static class Output {
		private final SQLInfo info;

		Output(SQLInfo info) {
			this.info = info;
		}

		public String getSQLText() {
			return info.getText();
		}

		public String getAPGXML() {
			return info.getAPGXML();
		}
	}

	public static Output generateWithoutExplain(SQLInfo info) {
		if (info == null) {
			throw new IllegalArgumentException("No SQL information");
		}
		return new Output(info);
	}

	/**
	 * This stand-in knows z/OS explain information only.
	 */
	public static boolean isZOSExplainInfo(SQLInfo info) {
		return info != null;
	}

	public static boolean isLUWExplainInfo(SQLInfo info) {
		return false;
	}
}
