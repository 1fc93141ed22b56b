package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a DataViews collection; next() returns null once it is exhausted.
 */
public interface DataViewIterator {
	public boolean hasNext();
	public DataView next();
}
