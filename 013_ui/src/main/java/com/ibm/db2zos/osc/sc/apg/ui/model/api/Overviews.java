package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Overview objects of one owner, in document order.
 */
public interface Overviews {
	public OverviewIterator iterator();
	public int size();
	public Overview getOverviewAt(int index);
}
