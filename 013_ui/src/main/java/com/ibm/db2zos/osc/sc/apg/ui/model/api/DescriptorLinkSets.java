package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The DescriptorLinkSet objects of one owner, in document order.
 */
public interface DescriptorLinkSets {
	public DescriptorLinkSetIterator iterator();
	public int size();
}
