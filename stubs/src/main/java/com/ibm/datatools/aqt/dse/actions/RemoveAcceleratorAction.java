/*
 * Stand-in for the host IDE's remove action (com.ibm.datatools.aqt.dse.actions.
 * RemoveAcceleratorAction): removes the selected accelerators from their databases.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;

import java.util.List;

public class RemoveAcceleratorAction extends AcceleratorAction {

	public RemoveAcceleratorAction() {
		super("Remove");
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		for (AbstractAccelerator accel : accels) {
			accel.getParent().removeAccelerator(accel);
		}
		fire(IAcceleratorModelListener.EventType.DELETED, accels);
	}
}
