package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * A named list of descriptor ids (String).
 */
public interface DescriptorLinkSet {
	public String getName();
}
