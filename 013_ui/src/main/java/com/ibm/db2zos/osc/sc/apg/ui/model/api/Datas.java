package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Data objects of one owner, in document order.
 */
public interface Datas {
	public DataIterator iterator();
	public int size();
}
