/*
 * Wraps a list of descriptors and exposes it through a typed Descriptor iterator.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptors;

import java.util.List;

public class DescriptorsImpl extends BaseElements implements Descriptors {

	public DescriptorsImpl(List lst) {
		super(lst);
	}

	public DescriptorIterator iterator() {
		// A new iterator is created over the base class's list on every call.
		return (new DescriptorIteratorImpl(this.getAllElements()));
	}
}
