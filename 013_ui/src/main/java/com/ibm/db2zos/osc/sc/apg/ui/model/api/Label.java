package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * A named value shown on or beside a node.
 */
public interface Label {
	public String getGroup();
	public String getName();
	public String getValue();
}
