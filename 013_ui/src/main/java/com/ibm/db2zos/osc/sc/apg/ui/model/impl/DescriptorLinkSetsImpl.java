/*
 * Wraps a list of descriptor link sets and hands out a new typed iterator on each iterator call.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSetIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSets;

import java.util.List;

public class DescriptorLinkSetsImpl extends BaseElements implements
		DescriptorLinkSets {

	public DescriptorLinkSetsImpl(List lst) {
		super(lst);
	}

    /* (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSets#iterator()
     */
    public DescriptorLinkSetIterator iterator(){
    	// The new iterator is given the base class's element list directly; no copy is made here.
    	return new DescriptorLinkSetIteratorImpl(getAllElements());
    }
}
