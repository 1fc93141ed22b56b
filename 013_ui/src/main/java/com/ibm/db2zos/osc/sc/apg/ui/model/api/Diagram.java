package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * One graph (a query block) with its root node.
 */
public interface Diagram {
	public AccessPlanGraphDocument getAccessPlanGraphDocument();
	public String getId();
	public String getName();
	public Node getRootNode();
	public Nodes getAllNodes();
}
