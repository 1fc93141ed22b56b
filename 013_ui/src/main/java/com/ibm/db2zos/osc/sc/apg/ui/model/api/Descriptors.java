package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Descriptor objects of one owner, in document order.
 */
public interface Descriptors {
	public DescriptorIterator iterator();
	public int size();
}
