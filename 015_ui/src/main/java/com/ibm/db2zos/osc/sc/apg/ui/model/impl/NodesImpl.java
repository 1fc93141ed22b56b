/*
 * Wraps a list of nodes and supports iteration, lookup by node id and lookup by position; both
 * lookups return null rather than throwing when nothing matches.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;

import java.util.List;

public class NodesImpl extends BaseElements implements Nodes{
	public NodesImpl(List lst){
		super(lst);
	}
	public NodeIterator iterator() {
		return new NodeIteratorImpl(this.getAllElements());
	}
	
	/**
	 * A linear scan in list order returns the first node whose id equals the argument, so when ids
	 * are duplicated the later nodes are never returned.
	 */
	public Node getNodeByID(String id){
		if(id==null) return null;
		NodeIterator its=this.iterator();
		while(its.hasNext()){
			Node node=its.next();
			if(id.equals(node.getNodeId())){
				return node;
			}
		}
		return null;
	}
	
	public Node getNodeAt(int index){
		// Only indexes 0 to size()-1 are accepted; for example, with three nodes both index 3 and
		// index -1 give null.
		if(index<0||index>=this.size()){
			return null;
		}
		else{
			if(getAllElements()==null){
				return null;
			}
			return (Node)getAllElements().get(index);
		}
		
	}

}
