/*
 * Iterates a list of descriptors by casting each element handed out by the base iterator to
 * Descriptor.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorIterator;

import java.util.List;

public class DescriptorIteratorImpl extends BaseElementIterator implements
		DescriptorIterator {

	public DescriptorIteratorImpl(List lst) {
		super(lst);
	}

    public Descriptor next(){
    	return (Descriptor)nextElement();
    }
}
