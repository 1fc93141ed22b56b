/*
 * Iterates a list of descriptor link sets, casting each element from the base iterator to
 * DescriptorLinkSet.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSet;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSetIterator;

import java.util.List;

public class DescriptorLinkSetIteratorImpl  extends BaseElementIterator 
	implements DescriptorLinkSetIterator{

	public DescriptorLinkSetIteratorImpl(List lst) {
		super(lst);
	}

	public DescriptorLinkSet next(){
		// A null element from the base iterator passes through the cast as null.
		return (DescriptorLinkSet)nextElement();
	}	
}
