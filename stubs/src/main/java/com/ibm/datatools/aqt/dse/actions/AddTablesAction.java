/*
 * Stand-in for the host IDE's add-tables action (com.ibm.datatools.aqt.dse.actions.
 * AddTablesAction): asks for table names and adds them to the selected accelerator.
 */
package com.ibm.datatools.aqt.dse.actions;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;

import java.util.List;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class AddTablesAction extends AcceleratorAction {

	public AddTablesAction() {
		super("Add Tables...");
	}

	public void run() {
		List<AbstractAccelerator> accels = getAccelerators();
		if (accels.isEmpty()) {
			return;
		}
		InputDialog dialog = new InputDialog(Display.getCurrent().getActiveShell(), "Add Tables",
				"Tables to add to " + accels.get(0).getName() + " (SCHEMA.NAME, comma-separated)", "", null);
		if (dialog.open() != Window.OK) {
			return;
		}
		for (String table : dialog.getValue().split(",")) {
			if (table.trim().length() > 0) {
				accels.get(0).getTables().add(table.trim());
			}
		}
		fire(IAcceleratorModelListener.EventType.CHANGED, accels.subList(0, 1));
	}
}
