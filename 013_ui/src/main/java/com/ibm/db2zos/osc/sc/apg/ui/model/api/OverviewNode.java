package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * A node of an overview that points at a node of another diagram.
 */
public interface OverviewNode extends Node {
	public Diagram getReferenceDiagram();
	public Node getReferenceNode();
}
