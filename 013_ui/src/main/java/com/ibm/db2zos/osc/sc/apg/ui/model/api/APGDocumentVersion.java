/*
 * Holds exactly two instances, one per XML format. The constructor is private and equals is not
 * overridden, so compare versions with ==.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The XML format a document came from.
 */
public class APGDocumentVersion {

	private String name = null;

	private APGDocumentVersion(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	public static final APGDocumentVersion COMMON_SCHEMA = new APGDocumentVersion("COMMON_SCHEMA");
	public static final APGDocumentVersion DTDVERSION = new APGDocumentVersion("DTDVERSION");

}
