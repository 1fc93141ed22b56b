// Stand-in for the dsoe SQL input object of the host product (IBM): the statement whose access
// plan the APE page shows, with its APG XML when it has been explained.
package com.ibm.datatools.dsoe.common.input;

public class SQLInfo {

	private String text;

	private String apgXML;

	public SQLInfo(String text, String apgXML) {
		this.text = text;
		this.apgXML = apgXML;
	}

	public String getText() {
		return text;
	}

	public String getAPGXML() {
		return apgXML;
	}
}
