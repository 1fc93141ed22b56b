package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The column titles of a descriptor's attribute table.
 */
public interface DataTitle {
	public String getNameTitle();
	public java.util.List getTitleValues();
}
