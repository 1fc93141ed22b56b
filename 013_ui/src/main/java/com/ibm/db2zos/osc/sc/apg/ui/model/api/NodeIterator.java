package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Nodes collection; next() returns null once it is exhausted.
 */
public interface NodeIterator {
	public boolean hasNext();
	public Node next();
}
