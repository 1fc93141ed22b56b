/*
 * Stand-in for the host IDE's add action (com.ibm.datatools.aqt.dse.actions.AddAcceleratorAction):
 * adds a new, stopped accelerator (or a virtual one) named ACCEL<n> to the selected database (or
 * to the database of the selected accelerator).
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.util.Collections;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

public class AddAcceleratorAction extends BaseSelectionListenerAction {

	private final boolean virtual;

	public AddAcceleratorAction() {
		this("Add Accelerator...", false);
	}

	public AddAcceleratorAction(String text, boolean virtual) {
		super(text);
		this.virtual = virtual;
	}

	protected boolean updateSelection(IStructuredSelection selection) {
		return getCategory(selection) != null;
	}

	private static AcceleratorCategory getCategory(IStructuredSelection selection) {
		Object o = selection.getFirstElement();
		if (o instanceof AbstractAccelerator) {
			return ((AbstractAccelerator) o).getParent();
		}
		return (o instanceof Database) ? AcceleratorRoot.getInstance().getChild((Database) o) : null;
	}

	public void run() {
		AcceleratorCategory cat = getCategory(getStructuredSelection());
		if (cat == null) {
			return;
		}
		AbstractAccelerator accel;
		synchronized (cat) {
			int n = 1;
			while (contains(cat, "ACCEL" + n)) {
				n++;
			}
			accel = cat.addAccelerator("ACCEL" + n, virtual);
		}
		if (!virtual) {
			DWAInfoUtility.AccelInfo info = new DWAInfoUtility.AccelInfo();
			info.status = DWAStatus.STOPPED;
			accel.setAccelInfo(info);
		}
		AcceleratorAction.fire(IAcceleratorModelListener.EventType.CHILDRENUPDATED, Collections.singletonList(accel));
	}

	private static boolean contains(AcceleratorCategory cat, String name) {
		for (AbstractAccelerator accel : cat.getChildren()) {
			if (accel.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
