/*
 * Part of the stand-in for the host IDE's accelerator actions (com.ibm.datatools.aqt.dse.actions):
 * what they share, an action on the accelerators selected in the object list.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;
import com.ibm.datatools.aqt.dse.IAqtDseNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

abstract class AcceleratorAction extends BaseSelectionListenerAction {

	AcceleratorAction(String text) {
		super(text);
	}

	protected boolean updateSelection(IStructuredSelection selection) {
		if (selection.isEmpty()) {
			return false;
		}
		for (Object o : selection.toList()) {
			if (!(o instanceof AbstractAccelerator)) {
				return false;
			}
		}
		return true;
	}

	List<AbstractAccelerator> getAccelerators() {
		List<AbstractAccelerator> ret = new ArrayList<AbstractAccelerator>();
		for (Object o : getStructuredSelection().toList()) {
			if (o instanceof AbstractAccelerator) {
				ret.add((AbstractAccelerator) o);
			}
		}
		return ret;
	}

	/**
	 * Tells the model listeners of each category that these of its accelerators changed.
	 */
	static void fire(IAcceleratorModelListener.EventType type, List<AbstractAccelerator> accels) {
		List<AcceleratorCategory> cats = new ArrayList<AcceleratorCategory>();
		for (AbstractAccelerator accel : accels) {
			if (!cats.contains(accel.getParent())) {
				cats.add(accel.getParent());
			}
		}
		for (AcceleratorCategory cat : cats) {
			List<IAqtDseNode> nodes = new ArrayList<IAqtDseNode>();
			for (AbstractAccelerator accel : accels) {
				if (accel.getParent() == cat) {
					nodes.add(accel);
				}
			}
			AcceleratorRoot.getInstance().fireModelChanged(type, nodes.toArray(new IAqtDseNode[nodes.size()]), cat);
		}
	}
}
