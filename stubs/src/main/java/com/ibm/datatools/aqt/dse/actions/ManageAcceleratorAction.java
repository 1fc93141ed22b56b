/*
 * Stand-in for the host IDE's manage action (com.ibm.datatools.aqt.dse.actions.
 * ManageAcceleratorAction): opens a window (not modal) with the selected accelerator's figures
 * and tables.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class ManageAcceleratorAction extends AcceleratorAction {

	public ManageAcceleratorAction() {
		super("Manage");
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		if (accels.isEmpty()) {
			return;
		}
		AbstractAccelerator accel = accels.get(0);
		DWAInfoUtility.AccelInfo info = accel.getAccelInfo();
		StringBuilder text = new StringBuilder("Accelerator " + accel.getName());
		if (accel.isVirtual()) {
			text.append(" (virtual)");
		}
		if (info != null) {
			text.append("\nStatus: ").append(accel.getStatusString()).append("\nCluster: ")
					.append(accel.getAcceleratorClusterStatusString()).append("\nWorker nodes: ")
					.append(info.activeWorkerNodes).append("\nActive requests: ").append(info.activeRequests);
		}
		text.append("\nReplication: ").append(accel.getReplicationInfoStr()).append("\nTables: ").append(accel.getTables());
		MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(), "Manage " + accel.getName(), null,
				text.toString(), MessageDialog.INFORMATION, 0, "Close") {
			protected void setShellStyle(int newShellStyle) {
				// not modal: the object list stays usable while it is open
				super.setShellStyle(newShellStyle & ~SWT.APPLICATION_MODAL);
			}
		};
		dialog.setBlockOnOpen(false);
		dialog.open();
	}
}
