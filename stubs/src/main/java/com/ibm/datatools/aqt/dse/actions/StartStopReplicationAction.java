/*
 * Stand-in for the host IDE's replication action (com.ibm.datatools.aqt.dse.actions.
 * StartStopReplicationAction): starts or stops replication on the selected accelerators.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;

import java.util.List;

public class StartStopReplicationAction extends AcceleratorAction {

	private final boolean start;

	public StartStopReplicationAction(boolean start) {
		super(start ? "Start Replication" : "Stop Replication");
		this.start = start;
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		for (AbstractAccelerator accel : accels) {
			accel.setReplicationInfoStr(start ? "Started" : "Stopped");
		}
		fire(IAcceleratorModelListener.EventType.CHANGED, accels);
	}
}
