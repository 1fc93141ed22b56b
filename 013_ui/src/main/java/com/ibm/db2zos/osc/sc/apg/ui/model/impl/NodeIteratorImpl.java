/*
 * Lets callers walk a list as Node values. The base iterator does the traversal, and next only
 * casts each element it returns.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;

import java.util.List;

public class NodeIteratorImpl extends BaseElementIterator implements NodeIterator {


	/**
	 * Constructor
	 * @param lst
	 */
	public NodeIteratorImpl(List lst)
	{
		super(lst);

	}
	
	/**
	 * @see java.util.Iterator#next()
	 * @return
	 * 	Node
	 */
	public Node next() 
	{
		// A list element that is not a Node makes this cast throw ClassCastException.
		return (Node)nextElement();
	}
}
