package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The AccessPlanGraphDocument objects of one owner, in document order.
 */
public interface AccessPlanGraphDocuments {
	public AccessPlanGraphDocumentIterator iterator();
	public int size();
}
