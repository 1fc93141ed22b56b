package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a Datas collection; next() returns null once it is exhausted.
 */
public interface DataIterator {
	public boolean hasNext();
	public Data next();
}
