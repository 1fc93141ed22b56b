/*
 * Typed cursor over Data elements: next casts each element and returns null once the list is
 * exhausted.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataIterator;

import java.util.List;

public class DataIteratorImpl extends BaseElementIterator implements
		DataIterator {

	public DataIteratorImpl(List lst) {
		super(lst);
	}

	public Data next() {
		return (Data) nextElement();
	}
}
