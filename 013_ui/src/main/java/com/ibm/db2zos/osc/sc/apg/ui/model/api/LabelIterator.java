package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Labels collection; next() returns null once it is exhausted.
 */
public interface LabelIterator {
	public boolean hasNext();
	public Label next();
}
