/*
 * Stand-in for the host IDE's refresh action (com.ibm.datatools.aqt.dse.actions.
 * RefreshDBCacheAction): refreshes the databases of the selected accelerators.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.jobs.Refresher;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class RefreshDBCacheAction extends AcceleratorAction {

	public RefreshDBCacheAction() {
		super("Refresh");
	}

	public void run() {
		for (AbstractAccelerator accel : getAccelerators()) {
			Refresher.refreshDatabase(accel.getParent().getParent(), true, SubMonitor.convert(new NullProgressMonitor()));
		}
	}
}
