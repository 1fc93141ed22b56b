/*
 * An overview is a diagram that points to another diagram by id. The id is stored first, and
 * rebuildModel then resolves it against the owning document. After that it asks the root node,
 * which must be an OverviewNodeImpl, to resolve its own references recursively. Name and type are
 * plain values held alongside the reference.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;

public class OverviewImpl extends DiagramImpl implements Overview {
	private String referenceDiagramID=null;
	private Diagram referenceDiagram=null;
	private String name=null;
	private String type=null;
	public OverviewImpl(){
		super();
	}
	
	public void setReferenceDiagramID(String diagramid){
		this.referenceDiagramID=diagramid;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name=name;
	}
	
	public String getReferenceDiagramID(){
		return this.referenceDiagramID;
	}
	
	public Diagram getReferenceDiagram(){
		return this.referenceDiagram;
	}

	/**
	 * Without an attached document the previous reference diagram is left unchanged; the cast on
	 * the root throws if the root is not an OverviewNodeImpl.
	 */
	protected void rebuildModel() {
		AccessPlanGraphDocument document=this.getAccessPlanGraphDocument();
		if(document!=null){
			this.referenceDiagram=document.getDiagramByID(referenceDiagramID);
		}
		if(this.getRootNode()!=null){
			OverviewNodeImpl root=(OverviewNodeImpl)this.getRootNode();
			root.rebuildModel();
		}

		
	}

}
