/*
 * Walks a list of overviews through the inherited nextElement and casts each element to Overview,
 * so an element of any other type throws ClassCastException.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewIterator;

import java.util.List;

public class OverviewIteratorImpl  extends BaseElementIterator implements OverviewIterator {
	public OverviewIteratorImpl(List lst){
		super(lst);
	}
	public Overview next() {
		return (Overview)this.nextElement();
	}
}
