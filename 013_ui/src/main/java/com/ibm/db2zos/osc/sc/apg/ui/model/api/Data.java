package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * One attribute of a descriptor with its values (String).
 */
public interface Data {
	public String getId();
	public String getName();
	public String getGroup();
	public java.util.List getDataValues();
}
