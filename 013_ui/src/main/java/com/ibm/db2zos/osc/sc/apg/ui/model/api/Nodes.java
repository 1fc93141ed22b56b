package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Node objects of one owner, in document order.
 */
public interface Nodes {
	public NodeIterator iterator();
	public int size();
	public Node getNodeByID(String id);
	public Node getNodeAt(int index);
}
