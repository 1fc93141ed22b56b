/*
 * Holds one link from a node: the target as a string and a link type, which can be set directly or
 * converted from a type string by NodeLinkType.toNodeLinkType.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkType;

public class NodeLinkImpl implements NodeLink{
	private String linkTo=null;
	private NodeLinkType linkType=null;

	public void setLinkTo(String link){
		this.linkTo=link;
	}
	
	public void setLinkType(String type){
		this.linkType=NodeLinkType.toNodeLinkType(type);
	}
	
	public void setLinkType(NodeLinkType type){
		this.linkType=type;
	}
	
	public String getLinkTo(){
		return this.linkTo;
	}
	
	public NodeLinkType getLinkType(){
		return this.linkType;
	}

}
