/*
 * Holds one link from a node: a target string and a link type. Both are set through the mutators
 * and read back through the NodeLink getters, and both stay null until set.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkType;

public class NodeLinkImpl implements NodeLink{
	
	private String linkTo = null;
	private NodeLinkType linkType = null;
	
	/**
	 * @param link
	 */
	public void setLinkTo(String link)
	{
		this.linkTo = link;
	}
	/**
	 * @param type
	 */
	public void setLinkType(String type)
	{
		// The string form goes through NodeLinkType.toNodeLinkType, so both overloads store the
		// same field type.
		this.linkType = NodeLinkType.toNodeLinkType(type);
	}
	/**
	 * @param type
	 */
	public void setLinkType(NodeLinkType type) {
		this.linkType = type;
	}
	/**
	 * @see NodeLink#getLinkTo()
	 * @return
	 * String
	 */
	public String getLinkTo() 
	{
		return this.linkTo;
	}

	/**
	 * @see NodeLink#getLinkType()
	 * @return
	 * NodeLinkType
	 */
	public NodeLinkType getLinkType() 
	{
		return this.linkType;
	}

}
