package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * A link from a node to another node of the diagram.
 */
public interface NodeLink {
	public String getLinkTo();
	public NodeLinkType getLinkType();
}
