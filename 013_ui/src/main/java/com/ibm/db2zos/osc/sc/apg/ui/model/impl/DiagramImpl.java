package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramStructure;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * class DiagramImpl
 */
public class DiagramImpl implements Diagram {
	// THis holds the ID attribute of the diagram.
	private String id = null;
	// THis holds the Name attribute of the diagram.
	private String name = null;
	//this holds the Structure object for the diagram
	private DiagramStructure structure = null;
	//this holds the root node of the diagram
	private Node root = null;
	//The access plan document object.
	private AccessPlanGraphDocument document = null;
	
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRootNode(Node root) {
		this.root = root;
	}
	public void setStructure(DiagramStructure structure) {
		this.structure = structure;
	}
	public void setAccessPlanGraphDocument(AccessPlanGraphDocument document) {
		this.document = document;
	}


	public AccessPlanGraphDocument getAccessPlanGraphDocument() {
		return document;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Node getRootNode() {
		return root;
	}
	
	/**
	 * Collects all nodes of the diagram, starting from the root.
	 * @return
	 */
	public Nodes getAllNodes() {
		//traverse from top to down, level by level
		List result = new ArrayList();
		Node rootNode = getRootNode();
		// A diagram without a root yields an empty collection, never null.
		if(rootNode == null){
			return new NodesImpl(result);
		}
		//the list is used as a queue
		List stack = new ArrayList();
		stack.add(rootNode);
		// Removing from the front gives a breadth-first order: the root, then its children, then
		// the grandchildren, for example R, A, B, A1, B1.
		while(!stack.isEmpty()){//is not empty
			Node current = (Node)stack.get(0);
			stack.remove(0);
			result.add(current);
			// The walk ends only if the child links form no cycle. A node reachable through two
			// parents is collected once for each parent.
			Nodes children = current.getChildNodes();
			if(children != null){
				NodeIterator itor = children.iterator();
				while(itor.hasNext()){
					current = itor.next();
					stack.add(current);
				}
			}
		}
		return new NodesImpl(result);
	}

	public DiagramStructure getStructure() {
		return structure;
	}

    protected void rebuildModel(){
    	// The root must be a NodeImpl, or this cast throws ClassCastException. Without a root
    	// nothing is rebuilt.
    	if(root!=null)
    		((NodeImpl)root).rebuildModel();
    }
}
