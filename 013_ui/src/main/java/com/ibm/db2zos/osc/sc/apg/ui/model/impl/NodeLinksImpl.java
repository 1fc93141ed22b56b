/*
 * A collection of node links. Each iterator call wraps the base class's element list in a new
 * NodeLinkIteratorImpl.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;

import java.util.List;

public class NodeLinksImpl extends BaseElements implements NodeLinks {

	public NodeLinksImpl(List lst)
	{
		super(lst);
	}
	
	/**
	 * @see NodeLinks#iterator()
	 * @return
	 * NodeLinkIterator
	 */
	public NodeLinkIterator iterator() 
	{
		return new NodeLinkIteratorImpl(getAllElements());
	}
}
