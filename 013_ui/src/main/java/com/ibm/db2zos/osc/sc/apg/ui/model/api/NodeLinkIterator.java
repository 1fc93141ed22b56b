package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a NodeLinks collection; next() returns null once it is exhausted.
 */
public interface NodeLinkIterator {
	public boolean hasNext();
	public NodeLink next();
}
