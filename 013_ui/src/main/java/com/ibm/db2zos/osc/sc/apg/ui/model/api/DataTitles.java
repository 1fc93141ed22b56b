package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The DataTitle objects of one owner, in document order.
 */
public interface DataTitles {
	public DataTitleIterator iterator();
	public int size();
}
