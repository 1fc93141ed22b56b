package com.ibm.db2zos.osc.sc.apg.ui.quickaccess;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * One node offered by the quick access dialog: its label and icon.
 */
public abstract class QuickAccessElement {

	private Node nodeModel;

	public QuickAccessElement(QuickAccessProvider provider, Node nodeModel) {
		this.nodeModel = nodeModel;
	}

	public Node getNodeModel() {
		return nodeModel;
	}

	public abstract String getLabel();

	public abstract ImageDescriptor getImageDescriptor();
}
