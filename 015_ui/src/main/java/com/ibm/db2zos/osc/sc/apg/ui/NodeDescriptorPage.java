/*
 * A form page that hands the display of a selected node's descriptor to a
 * NodeDescriptorPanelHelper, which builds, enables, clears and refreshes the controls.
 * propertyChange feeds the helper. A node selection sets the descriptor and refreshes. An opened
 * document sets the DB2 platform, or null when the value is not a document with a model.
 * getFormContent returns null until createFormContent has built the container.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.FormToolkit;

/*
 * This class is used to show the descriptors of a node
 */
public class NodeDescriptorPage extends AbstractFormSectionPage{
	/**
	 * Created once per page and holds all descriptor state between events.
	 */
	private NodeDescriptorPanelHelper helper = null;
	private Composite container = null;

	public NodeDescriptorPage() {
		helper = new NodeDescriptorPanelHelper();
	}

	/*
	 * After the diagram is selected, the descriptor panel must be updated
	 */
	@Override
	public void propertyChange(String propName, Object newValue) {
		if (propName == null)
			return;

		if ("DIAGRAM.SELECTED_NODE_PROPERTY".equals(propName)) {
			// Assumes newValue is an INode or null. Any other type throws ClassCastException.
			INode currentSelectedNode = (INode) newValue;
			Node currentDescriptor = null;
			if (currentSelectedNode != null)
				currentDescriptor = currentSelectedNode.getData();
			// A null node or null data keeps the previous descriptor, but refresh still runs.
			if (currentDescriptor != null)
				helper.setCurrentDescriptor(currentDescriptor);
			helper.refresh();
		}else if(propName.equals("APG_DOCUMENT_OPENED")){
			if(newValue == null || !(newValue instanceof AccessPlanGraphDocument)){
				helper.setDb2platform(null);
			}else{
				AccessPlanGraphDocument apg_doc = (AccessPlanGraphDocument)newValue;
				if(apg_doc.getAccessPlanGraphModel() == null){
					helper.setDb2platform(null);
				}else{
					helper.setDb2platform(apg_doc.getAccessPlanGraphModel().getDB2Platform());
				}
			}
		}
	}

	/*
	 * Enables or disables the descriptor controls
	 */
	@Override
	public void setEnabeled(boolean enable) {
		helper.enable(enable);
	}

	/*
	 * Create the composite for the descriptor pages.
	 */
	@Override
	public void createFormContent(Composite parent, FormToolkit toolkit) {
		// A null parent or toolkit leaves container null, so getFormContent keeps returning null.
		if (parent == null || toolkit == null)
			return;

		container = helper.createContent(parent, toolkit);
	}

	@Override
	public void clearContent() {
		helper.clearContent();
	}

	@Override
	public Control getFormContent() {
		return container;
	}
}
