package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Descriptors collection; next() returns null once it is exhausted.
 */
public interface DescriptorIterator {
	public boolean hasNext();
	public Descriptor next();
}
