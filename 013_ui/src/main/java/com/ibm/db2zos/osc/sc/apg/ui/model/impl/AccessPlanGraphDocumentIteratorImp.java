/*
 * Typed iterator over a list of documents: next casts the base class's nextElement result to
 * AccessPlanGraphDocument, so an element of another type throws ClassCastException.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentIterator;

import java.util.List;

public class AccessPlanGraphDocumentIteratorImp extends BaseElementIterator  implements AccessPlanGraphDocumentIterator{
	public AccessPlanGraphDocumentIteratorImp(List lst) {
		super(lst);
	}

	public AccessPlanGraphDocument next() {
		return (AccessPlanGraphDocument) nextElement();
	} 
}
