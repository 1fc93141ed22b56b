package com.ibm.db2zos.osc.sc.apg.ui.model;

/**
 * An id with a display name (a query block of the overview, for instance).
 */
public class IdentifierInfomation {

	private String id = null;

	private String name = null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
