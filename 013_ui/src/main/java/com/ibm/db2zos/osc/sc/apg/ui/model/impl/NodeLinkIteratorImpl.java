/*
 * Lets callers walk a list as NodeLink values. The base iterator does the traversal, and next only
 * casts each element.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;

import java.util.List;

public class NodeLinkIteratorImpl extends BaseElementIterator implements NodeLinkIterator {


	/**
	 * Constructor
	 * @param lst
	 */
	public NodeLinkIteratorImpl(List lst)
	{
		super(lst);

	}
	
	/**
	 * @see java.util.Iterator#next()
	 * @return
	 * 	NodeLink
	 */
	public NodeLink next() 
	{
		// A list element that is not a NodeLink makes this cast throw ClassCastException.
		return (NodeLink)nextElement();
	}
}
