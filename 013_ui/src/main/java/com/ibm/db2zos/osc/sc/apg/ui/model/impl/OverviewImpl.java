/*
 * An overview diagram that points to another diagram by its ID. setReferenceDiagramID stores the
 * ID. rebuildModel then looks the ID up in the owning AccessPlanGraphDocument and asks the root
 * node, which must be an OverviewNodeImpl, to resolve its own references down the tree.
 * getReferenceDiagram returns null until rebuildModel has found the diagram.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;

public class OverviewImpl extends DiagramImpl implements Overview{
	/**
	 * The ID is set first. The Diagram below is filled in only by rebuildModel.
	 */
	private String referenceDiagramID = null;
	private Diagram referenceDiagram = null;
	
	private String name = null;
	
	private String type = null;
	
	public OverviewImpl() {
		super();
	}
	
	/**
	 * @param diagramid
	 */
	public void setReferenceDiagramID(String diagramid)
	{
		this.referenceDiagramID = diagramid;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview#getType()
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @see Overview#getName()
	 * @return
	 * String
	 */
	public String getName() 
	{		
		return name;
	}
	
	/**
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * @see Overview#getReferenceDiagramID()
	 * @return
	 * String
	 */
	public String getReferenceDiagramID() 
	{		
		return this.referenceDiagramID;
	}
	
	/**
	 * @see Overview#getReferenceDiagram()
	 * @return
	 * Diagram
	 */
	public Diagram getReferenceDiagram() 
	{
		return this.referenceDiagram;
	}
	
	/**
	 * rebuild model
	 */
	protected void rebuildModel()
	{
		AccessPlanGraphDocument document = getAccessPlanGraphDocument();

		// If there is no owning document, the earlier referenceDiagram is kept as it is.
		if(document != null)
		{	
			referenceDiagram = document.getDiagramByID(this.referenceDiagramID);					
		}
		
		if(getRootNode()!=null){
			// This cast throws ClassCastException if the root node is any other Node type.
			OverviewNodeImpl rootNode = (OverviewNodeImpl)getRootNode();
			rootNode.rebuildModel();
		}
		
	}
}
