package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a DataTitles collection; next() returns null once it is exhausted.
 */
public interface DataTitleIterator {
	public boolean hasNext();
	public DataTitle next();
}
