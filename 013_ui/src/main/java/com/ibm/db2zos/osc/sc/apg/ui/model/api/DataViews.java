package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The DataView objects of one owner, in document order.
 */
public interface DataViews {
	public DataViewIterator iterator();
	public int size();
	public DataView getDataViewByType(String type);
	public DataView getDataViewByID(String id);
}
