package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The NodeLink objects of one owner, in document order.
 */
public interface NodeLinks {
	public NodeLinkIterator iterator();
	public int size();
}
