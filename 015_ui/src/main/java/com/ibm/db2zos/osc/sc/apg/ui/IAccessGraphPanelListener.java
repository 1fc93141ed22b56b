package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

/**
 * This class supply the API to receive the events from access graph panel.
 * 
 */
public interface IAccessGraphPanelListener {

	/**
	 * Call this method when a PQBlock(aka query block) is selected.
	 * 
	 * @param qblockName
	 *            The Name of slected PQBlock
	 */
	public void onQBlockSelected(String qblockName);

	/**
	 * Call this method when an access graph node is selected.
	 * 
	 * @param nodeSelected
	 *            the node selected
	 */
	public void onNodeSelected(Node nodeSelected);
}
