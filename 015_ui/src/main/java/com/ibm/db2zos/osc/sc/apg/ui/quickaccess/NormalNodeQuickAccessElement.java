package com.ibm.db2zos.osc.sc.apg.ui.quickaccess;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Represent a normal node.
 *
 *
 */
public class NormalNodeQuickAccessElement extends QuickAccessElement {
	/** Separation symbol between node name and secondary label. */
	private static final String separator = " - ";
	
	/** 
	 * The constructor.
	 * 
	 * @param provider QuickAccessProvider
	 * @param nodeMode Node
	 */
	public NormalNodeQuickAccessElement(QuickAccessProvider provider, Node nodeMode) {
		// The node model may be null; getLabel checks for that before using it.
		super(provider, nodeMode);
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.quickaccess.QuickAccessElement#getLabel()
	 */
	public String getLabel() {
		if (this.getNodeModel() == null) {
			return "";
		} else {
			// Builds "A(3) - B" from label A, displayed number 3 and label B. A missing node model
			// gives an empty label instead.
			return this.getNodeModel().getDisplayedLabel_A() + "(" + this.getNodeModel().getDisplayedNumber() + ")"+ separator + this.getNodeModel().getDisplayedLabel_B();
		}
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.quickaccess.QuickAccessElement#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		return APGUtility.OBJ_ICON;
	}
	
}
