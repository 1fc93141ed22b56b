/*
 * Wraps a list of node links and builds a new NodeLinkIterator over the elements held by the
 * BaseElements parent on each iterator call.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;

import java.util.List;

public class NodeLinksImpl extends BaseElements implements NodeLinks {
	
	public NodeLinksImpl(List lst){
		super(lst);
	}

	public NodeLinkIterator iterator() {
		
		return new NodeLinkIteratorImpl(this.getAllElements());
	}

}
