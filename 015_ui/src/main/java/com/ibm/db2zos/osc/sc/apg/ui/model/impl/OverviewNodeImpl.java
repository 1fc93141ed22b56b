/*
 * A node of an overview tree that mirrors a node in another diagram. It stores the target diagram
 * id and node id, and rebuildModel turns them into object references through the owning diagram's
 * document. It then recurses into the child nodes. The label, number and type-encoding getters
 * delegate to the resolved node, so their results depend on rebuildModel having run first.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewNode;

public class OverviewNodeImpl extends NodeImpl implements OverviewNode {
	private String referenceDiagramID=null;
	private String referenceNodeID=null;
	private Diagram referenceDiagram=null;
	private Node referenceNode=null;
	public OverviewNodeImpl(){
		super();
	}
	public String getReferenceDiagramID() {
		return referenceDiagramID;
	}
	public void setReferenceDiagramID(String referenceDiagramID) {
		this.referenceDiagramID = referenceDiagramID;
	}
	public String getReferenceNodeID() {
		return referenceNodeID;
	}
	public void setReferenceNodeID(String referenceNodeID) {
		this.referenceNodeID = referenceNodeID;
	}
	public Diagram getReferenceDiagram() {
		return this.referenceDiagram;
	}

	public Node getReferenceNode() {
		return this.referenceNode;
	}

	/**
	 * Before rebuildModel has resolved a node, or when resolution found none, the labels and the
	 * displayed number fall back to an empty string.
	 */
	public String getDisplayedLabel_A() {
		if(this.referenceNode!=null){
			return this.referenceNode.getDisplayedLabel_A();
		}
		return "";
	}

	public String getDisplayedLabel_B() {
		if(this.referenceNode!=null){
			return this.referenceNode.getDisplayedLabel_B();
		}
		
		return "";
	}

	public String getDisplayedNumber() {
		if(this.referenceNode!=null){
			return this.referenceNode.getDisplayedNumber();
		}
		return "";
	}

	/**
	 * Unlike the label getters, this returns null when no node is resolved, so callers must check
	 * for null.
	 */
	public String getNodeTypeEncoding() {
		if(this.referenceNode!=null){
			return this.referenceNode.getNodeTypeEncoding();
		}
		return null;
	}

	protected void rebuildModel() {
		// Resolution needs both an owning diagram and its document; if either is missing, the
		// references from any earlier rebuild are kept as they were.
		if(this.getDiagram()!=null && this.getDiagram().getAccessPlanGraphDocument()!=null){
			this.referenceDiagram=this.getDiagram().getAccessPlanGraphDocument().getDiagramByID(referenceDiagramID);
			if(this.referenceDiagram!=null){
				this.referenceNode=referenceDiagram.getAllNodes().getNodeByID(this.referenceNodeID);
			}
		}

		
		// Children are rebuilt even when this node could not be resolved, and each child must be
		// an OverviewNodeImpl or the cast throws.
		Nodes children=this.getChildNodes();
		if(children!=null){
			NodeIterator iterator=children.iterator();
			while(iterator.hasNext()){
				OverviewNodeImpl node=(OverviewNodeImpl) iterator.next();
				node.rebuildModel();
			}
		}
		
	}

}
