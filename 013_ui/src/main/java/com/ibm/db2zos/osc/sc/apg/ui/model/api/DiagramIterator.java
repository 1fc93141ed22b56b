package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Diagrams collection; next() returns null once it is exhausted.
 */
public interface DiagramIterator {
	public boolean hasNext();
	public Diagram next();
}
