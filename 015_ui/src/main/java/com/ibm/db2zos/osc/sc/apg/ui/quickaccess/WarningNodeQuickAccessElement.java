/*
 * Builds the quick-access entry for a node with warnings, pairing a warning icon with a label. The
 * label is the node's getDisplayedLabel_A value, its displayed number in parentheses, " - ", then
 * the warning text. That text joins, with no separator, one configured message per state label on
 * the node. Which message lookup is used depends on whether the node's diagram document is a
 * common-schema document.
 */
package com.ibm.db2zos.osc.sc.apg.ui.quickaccess;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Represent a node with warning.
 *
 *
 */
public class WarningNodeQuickAccessElement extends QuickAccessElement {
	/** Separation symbol between node name and warning message. */
	private static final String separator = " - ";
	
	/**
	 * The constructor.
	 * 
	 * @param provider QuickAccessProvider
	 * @param nodeModel Node
	 */
	public WarningNodeQuickAccessElement(QuickAccessProvider provider, Node nodeModel){
		super(provider, nodeModel);
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.quickaccess.QuickAccessElement#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {	
		return APGUtility.WARNING_ICON;
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.quickaccess.QuickAccessElement#getLabel()
	 */
	public String getLabel() {
		if (this.getNodeModel() == null) {
			return "";
		} else {
			// For example, label "A" and number 3 give "A(3) - " followed by the joined messages.
			return this.getNodeModel().getDisplayedLabel_A() + "(" + this.getNodeModel().getDisplayedNumber() + ")" + separator + this.getWarningMessage(this.getNodeModel());
		}
	}
	
	/**
	 * Get warning message.
	 * 
	 * @param model Node
	 * @return String	
	 */
	private String getWarningMessage(Node model){
		// With no diagram or document the warning text is empty, so the label ends in " - ".
		if(model == null || model.getDiagram() == null || model.getDiagram().getAccessPlanGraphDocument() == null){
			return "";
		}
		boolean isCommonSchema = model.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument();
		
		StringBuffer buffer = new StringBuffer();
		Labels states = model.getStateLabels();
		if(states != null){
			int count = states.size();
			for(int i =0; i < count; i ++){
				Label label = states.getLabelAt(i);
				// Common-schema documents look messages up by the node's label descriptor type
				// plus the label name; other documents use the label name alone.
				if(isCommonSchema){
					buffer.append(AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage(model.getLabelDescriptorType(), label.getName() + ""));
				} else{
					buffer.append( AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(label.getName()) + "");
				}
			}
		}
		
		return buffer.toString();
	}
	
}
