/*
 * Stand-in for the host IDE's start action (com.ibm.datatools.aqt.dse.actions.
 * StartAcceleratorAction): starts the selected accelerators of the stand-in model.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;

import java.util.List;

public class StartAcceleratorAction extends AcceleratorAction {

	public StartAcceleratorAction() {
		super("Start");
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		for (AbstractAccelerator accel : accels) {
			if (accel.getAccelInfo() != null) {
				accel.getAccelInfo().status = DWAStatus.STARTED;
			}
		}
		fire(IAcceleratorModelListener.EventType.CHANGED, accels);
	}
}
