package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Diagram objects of one owner, in document order.
 */
public interface Diagrams {
	public DiagramIterator iterator();
	public int size();
	public Diagram getDiagramByID(String id);
}
