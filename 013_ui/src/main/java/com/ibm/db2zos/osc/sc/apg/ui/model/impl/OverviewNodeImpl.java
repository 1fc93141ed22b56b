/*
 * A node in an overview tree that mirrors a node of another diagram. It stores the target diagram
 * ID and node ID. rebuildModel finds that diagram through this node's own diagram's document, then
 * finds the node by ID in the target's node set, then recurses into the children. The label,
 * number and type-encoding getters pass through to the resolved node, so before a target is found
 * they return empty strings, or null for the type encoding.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewNode;

public class OverviewNodeImpl extends NodeImpl implements OverviewNode {
	/**
	 * The two IDs come from the setters. The two resolved objects are filled in only by
	 * rebuildModel.
	 */
	private String referenceDiagramID = null;
	private String referenceNodeID = null;
	private Diagram referenceDiagram = null;
	private Node referenceNode = null;
	public OverviewNodeImpl(){
		super();
	}
	/**
	 * @return referenceDiagramID
	 */
	
	public String getReferenceDiagramID() {
		return referenceDiagramID;
	}
	
	/**
	 * @param referenceDiagramID
	 */
	
	public void setReferenceDiagramID(String referenceDiagramID) {
		this.referenceDiagramID = referenceDiagramID;
	}
	/**
	 * @return referenceNodeID
	 */
	
	public String getReferenceNodeID() {
		return referenceNodeID;
	}
	
	/**
	 * @param referenceNodeID
	 */
	
	public void setReferenceNodeID(String referenceNodeID) {
		this.referenceNodeID = referenceNodeID;
	}

	/** 
	 * 
	 * @return
	 * Diagram
	 */
	public Diagram getReferenceDiagram() {
		return this.referenceDiagram;
	}
	
	/**
	 * 
	 * @return
	 * Node
	 */
	public Node getReferenceNode() {
		return this.referenceNode;
	}
	
	 /**
     * @return
     * 	String
     */
	public String getDisplayedLabel_A()
	{
		if(this.referenceNode!=null)
		{
			return this.referenceNode.getDisplayedLabel_A();
		}
		
		return "";
	}
	
	/**
	 * @return
	 * 	String
	 */
	public String getDisplayedLabel_B()
	{
		if(this.referenceNode!=null)
		{
			return this.referenceNode.getDisplayedLabel_B();
		}
		
		return "";
	}
	
	/**
	 * getDisplayedNumber
	 * @return
	 * String
	 */
	public String getDisplayedNumber()
	{
		if(this.referenceNode!=null)
		{
			return this.referenceNode.getDisplayedNumber();
		}
		
		return "";
	}
	
	/**
	 * getNodeTypeEncoding
	 */
	public String getNodeTypeEncoding()	
	{
		if(this.referenceNode!=null)
		{
			return this.referenceNode.getNodeTypeEncoding();
		}
		
		// Unlike the label and number getters, this falls back to null rather than an empty
		// string.
		return null;
	}
	
	/**
	 * rebuild model
	 */
	protected void rebuildModel()
	{
		// Both checks keep the lookup from throwing while the node has no diagram or the diagram
		// has no document. In that case the earlier references stay as they are.
		if(this.getDiagram()!=null&&this.getDiagram().getAccessPlanGraphDocument()!=null)
		{
			referenceDiagram = this.getDiagram().getAccessPlanGraphDocument().getDiagramByID(this.referenceDiagramID);
			// If the diagram ID matches nothing, referenceNode keeps its earlier value.
			if(referenceDiagram!=null)
			{
				referenceNode = referenceDiagram.getAllNodes().getNodeByID(this.referenceNodeID);
			}
		}
		
		Nodes children = this.getChildNodes();
		if(children !=null)
		{
			NodeIterator iterator = children.iterator();
			OverviewNodeImpl node = null;
			while(iterator.hasNext())
			{
				// Each child must be an OverviewNodeImpl or this cast throws. The recursion
				// reaches the whole subtree depth first.
				node = (OverviewNodeImpl)iterator.next();
				node.rebuildModel();
			}
		}
	}
}
