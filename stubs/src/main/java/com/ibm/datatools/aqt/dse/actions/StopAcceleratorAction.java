/*
 * Stand-in for the host IDE's stop action (com.ibm.datatools.aqt.dse.actions.
 * StopAcceleratorAction): a stop leaves the selected accelerators stopping (the refresh job then
 * moves them on); a forced stop ends their active requests and stops them.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;
import com.ibm.datatools.aqt.dse.jobs.Refresher;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.util.List;

public class StopAcceleratorAction extends AcceleratorAction {

	private final boolean force;

	public StopAcceleratorAction() {
		this(false);
	}

	public StopAcceleratorAction(boolean force) {
		super(force ? "Force Stop" : "Stop");
		this.force = force;
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		for (AbstractAccelerator accel : accels) {
			DWAInfoUtility.AccelInfo info = accel.getAccelInfo();
			if (info == null) {
				continue;
			}
			if (force) {
				info.activeRequests = 0;
				info.status = DWAStatus.STOPPED;
			} else if (info.status != DWAStatus.STOPPED) {
				info.status = DWAStatus.STOPPING;
			}
		}
		fire(IAcceleratorModelListener.EventType.CHANGED, accels);
		for (AbstractAccelerator accel : accels) {
			Refresher.getInstance(accel.getParent().getParent()).schedule();
		}
	}
}
