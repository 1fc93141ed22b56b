package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Walks a AccessPlanGraphDocuments collection; next() returns null once it is exhausted.
 */
public interface AccessPlanGraphDocumentIterator {
	public boolean hasNext();
	public AccessPlanGraphDocument next();
}
