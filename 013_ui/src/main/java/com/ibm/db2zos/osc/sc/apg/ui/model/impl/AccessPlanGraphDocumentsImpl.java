/*
 * Collection of plan-graph documents held in a list; each iterator call wraps getAllElements in a
 * new typed document iterator.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocuments;

import java.util.List;

public class AccessPlanGraphDocumentsImpl extends BaseElements implements AccessPlanGraphDocuments{
	public AccessPlanGraphDocumentsImpl(List lst) {
		super(lst);
	}

	public AccessPlanGraphDocumentIterator iterator() {
		return new AccessPlanGraphDocumentIteratorImp(getAllElements());
	}
}
