package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Overviews collection; next() returns null once it is exhausted.
 */
public interface OverviewIterator {
	public boolean hasNext();
	public Overview next();
}
