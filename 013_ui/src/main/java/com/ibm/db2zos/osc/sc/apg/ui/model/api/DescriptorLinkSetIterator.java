package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a DescriptorLinkSets collection; next() returns null once it is exhausted.
 */
public interface DescriptorLinkSetIterator {
	public boolean hasNext();
	public DescriptorLinkSet next();
}
