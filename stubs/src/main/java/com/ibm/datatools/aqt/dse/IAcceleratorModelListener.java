/*
 * Stand-in for the host IDE's accelerator model listener
 * (com.ibm.datatools.aqt.dse.IAcceleratorModelListener): told of changed, added (children
 * updated) and deleted accelerators of a category, on the UI thread.
 */
package com.ibm.datatools.aqt.dse;

public interface IAcceleratorModelListener {

	enum EventType {
		CHANGED, CHILDRENUPDATED, DELETED
	}

	void modelChanged(EventType eventType, IAqtDseNode[] nodes, IAqtDseNode parent);
}
