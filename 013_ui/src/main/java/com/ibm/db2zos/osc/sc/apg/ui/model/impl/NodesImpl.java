/*
 * A collection of Node values. It gives a new typed iterator on each call, a linear search by node
 * ID and an index lookup that checks bounds.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;

import java.util.List;

public class NodesImpl extends BaseElements implements Nodes {
	
	public NodesImpl(List lst)
	{
		super(lst);
	}
	
	/**
	 * @see Nodes#iterator()
	 * @return
	 * NodeIterator
	 */
	public NodeIterator iterator() 
	{
		return new NodeIteratorImpl(getAllElements());
	}
	
	/**
	 * @see Nodes#getNodeByID(String id)
	 * @param id
	 * @return
	 * Node
	 */
	public Node getNodeByID(String id)
	{
		// A null id returns null before the scan starts, because id.equals would otherwise throw.
		if(id==null) return null;
		
		NodeIterator its = this.iterator();
		Node node = null;
		while(its.hasNext())
		{
			node = its.next();
			// Calling equals on id means a node with a null ID does not throw. When IDs repeat,
			// the first match in list order wins.
			if(id.equals(node.getNodeId()))
			{
				return node;
			}
		}
		return null;
	}
	
	/**
	 * @see Nodes#getNodeAt(int)
	 * @param index
	 * @return
	 * Node
	 */
	public Node getNodeAt(int index) 
	{
		// An index out of range returns null instead of throwing. For a size of 3, index 3 or -1
		// gives null.
		if(index<0||index>=this.size()) return null;
		if(this.getAllElements()==null) return null;
		return(Node)this.getAllElements().get(index);
	}
}
