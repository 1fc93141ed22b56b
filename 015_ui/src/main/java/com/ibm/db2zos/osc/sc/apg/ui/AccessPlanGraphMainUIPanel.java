/*
 * Wraps one AccessPlanGraphMainPanel and forwards clear, show-from-XML and load-from-file requests
 * to it. createPartControl must run first to build the panel. Until then main is null, so the
 * other methods do nothing past their input checks. Null input, and for XML also blank input,
 * opens an error dialog on the active workbench window's shell. Exceptions from the panel are
 * printed and shown in an error dialog rather than passed to the caller.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class AccessPlanGraphMainUIPanel {
	/**
	 * The single live panel: null before the first createPartControl, then replaced on each later
	 * call.
	 */
	private AccessPlanGraphMainPanel main = null;

	public AccessPlanGraphMainUIPanel() {
	}

	public Composite createPartControl(Composite parent) {

		if (this.main == null) {
			this.main = new AccessPlanGraphMainPanel(parent, 8388608);
		} else {
			// The old panel is disposed before a new one is built so its widgets do not stay in
			// the parent. The isDisposed check skips a panel that is already gone.
			if (!this.main.isDisposed()) {
				this.main.dispose();
			}

			this.main = new AccessPlanGraphMainPanel(parent, 8388608);
		}

		return null;
	}

	public void clearContent() {
		if (this.main != null && !this.main.isDisposed()) {
			this.main.clearAll();
		}
	}

	public void showAccessPlanGraphFromXMLString(String XMLsource) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		// Whitespace-only input such as "   " trims to length 0 and is rejected like null.
		if (XMLsource == null || XMLsource.trim().length() == 0) {
			MessageDialog.openError(shell, APGUtility
					.getMessage("ERROR_MESSAGE"), APGUtility
					.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}

		try {
			if (this.main != null && !this.main.isDisposed()) {
				this.main.showAccessPlanGraph(XMLsource);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}

	public void showAccessPlanGraphFromFile(String filepath) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		// Only null is rejected here. An empty or blank path still goes on to
		// loadAccessPlanGraphFile.
		if (filepath == null) {
			MessageDialog.openError(shell, APGUtility
					.getMessage("ERROR_MESSAGE"), APGUtility
					.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}

		// Surrounding whitespace is dropped, so " plan.xml " is loaded as "plan.xml".
		String tempPath = new String(filepath.trim());

		try {
			if (this.main != null && !this.main.isDisposed())
				this.main.loadAccessPlanGraphFile(tempPath);
		} catch (OSCException e) {
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}
}
