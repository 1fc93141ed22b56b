/*
 * Opens the access plan view in an external browser served by a local embedded server. For SQLInfo
 * input, a task run under a progress dialog builds the model, caches it under a session id, and
 * schedules the browser opening on the UI thread; for raw XML, the XML is cached directly and the
 * opening is scheduled the same way. The private opener starts the server if needed, builds a
 * loopback URL carrying the session id, and opens the first available browser, or asks the user to
 * set browser preferences and retries.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.datatools.dsoe.ape.core.APEModelGenerator;
import com.ibm.datatools.dsoe.ape.server.APEJettyServer;
import com.ibm.datatools.dsoe.ape.web.cache.CacheService;
import com.ibm.datatools.dsoe.ape.web.cache.CachedEntry;
import com.ibm.datatools.dsoe.common.input.SQLInfo;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.BrowserChecker;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class PopupAPEUtility {
	/**
	 * Class name passed to exception trace logging.
	 */
	private static String className = PopupAPEUtility.class.getName();

	public static void openAPEBrowser(final SQLInfo explainInfo) {
		openAPEBrowser(explainInfo, false);
	}

	/**
	 * licenseChecked is handed to the generation task, which adds a license flag to the cached
	 * entry for z/OS or LUW input. Errors raised while running the task through the dialog are
	 * logged and shown.
	 */
	public static void openAPEBrowser(final SQLInfo explainInfo, boolean licenseChecked) {
		String methodName = "openAPEBrowser(SQLInfo explainInfo)";
		if (explainInfo == null) {
			throw new IllegalArgumentException();
		}

		APEGenerationThread op = new APEGenerationThread(explainInfo, licenseChecked);
		try {
			IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());
			// fork true runs the task off the UI thread and cancelable false gives no cancel
			// button; the call returns after the task completes.
			context.run(true, false, op);
		} catch (Exception e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}

	/**
	 * Caches the XML under the key APG_INFO and opens the browser for the returned session id
	 * later, on the UI thread, through asyncExec.
	 */
	public static void openLegacyAPGXML(final String xml) {
		String methodName = "openAPEBrowser(xml)";
		try {
			CachedEntry entry = new CachedEntry();
			entry.put("APG_INFO", xml);
			final String sessionId = CacheService.getInstance().addEntry(entry);

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					openAPEBrowser(sessionId);
				}
			});
		} catch (Exception e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}

	/**
	 * A null session id means nothing was cached, so the method returns quietly.
	 */
	private static void openAPEBrowser(String sessionId) {
		if (sessionId == null)
			return;

		// A server start failure is reported to the user and no browser is opened.
		try {
			APEJettyServer.getInstance().ensureServerRunning();
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
			return;
		}

		// The URL targets loopback on the server's port, which is read only after the server is
		// known to be running.
		String url = "http://127.0.0.1:" + APEJettyServer.getInstance().getPort() + "/webve/ape/ape.jsp?sessionId="
				+ sessionId;
		BrowserChecker.Browsers browsers = BrowserChecker.getAvailableBrowsers();

		BrowserChecker.Browser browserToOpen = null;
		// Only the first entry of the available browsers list is used.
		if (browsers.getAvailables().size() > 0) {
			browserToOpen = browsers.getAvailables().get(0);
		}

		if (browserToOpen == null) {

			// With no browser found, a confirm dialog offers the browser preference page; after it
			// closes the method calls itself again, so this repeats until a browser is found or
			// the user declines, and declining shows an error alert.
			if (MessageDialog.openConfirm(PopupAPEUtility.getShell(),
					APGUtility.getMessage("NO_BROWSER_ALTER_SET_PREFERENCE_TITLE"),
					APGUtility.getMessage("NO_BROWSER_ALTER_SET_PREFERENCE"))) {
				PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(PopupAPEUtility.getShell(),
						"org.eclipse.ui.browser.preferencePage",
						new String[] { "org.eclipse.ui.browser.preferencePage" }, null);
				dialog.open();

				openAPEBrowser(sessionId);
			} else {
				MessageDialogUtil.errorAlert(APGUtility.getMessage("FAILED_TO_FIND_SUPPORTED_BROWSER"),
						APGUtility.getDefaultShell());
			}
			return;
		} else {
			BrowserChecker.openURL(browserToOpen, url);
		}
	}

	/**
	 * Returns the first shell of the workbench display with a non-empty title, or null if there is
	 * no workbench or no such shell; used as the parent of the no-browser dialogs.
	 */
	public static Shell getShell() {
		if (PlatformUI.getWorkbench() == null) {
			return null;
		}
		if (PlatformUI.getWorkbench().getDisplay().getShells().length >= 1) {
			for (Shell shell : PlatformUI.getWorkbench().getDisplay()
					.getShells()) {		
				if(shell.getText() != null && !"".equals(shell.getText())) {
					return shell;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Progress task that builds the model from existing explain data without running a new
	 * explain, and stores it in the cache.
	 */
	static class APEGenerationThread implements IRunnableWithProgress {
		private SQLInfo explainInfo = null;
		private boolean licenseChecked;

		public APEGenerationThread(SQLInfo explainInfo, boolean licenseChecked) {
			this.explainInfo = explainInfo;
			this.licenseChecked = licenseChecked;
		}

		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			String methodName = "run(...)";
			monitor.beginTask(APGUtility.getMessage("OPEN_ACCESS_PLAN_GRAPH_PROGRESS_TITLE"), IProgressMonitor.UNKNOWN);
			try {
				final APEModelGenerator.Output output = APEModelGenerator.generateWithoutExplain(explainInfo);

				// The generated output becomes a new cache entry; the session id returned here is
				// the handle put into the browser URL.
				final String sessionId = CacheService.getInstance().addEntry(output);
				// The explain input is stored in the same entry under a z/OS or LUW key, next to
				// the generated model.
				if (APEModelGenerator.isZOSExplainInfo(explainInfo)) {
					CachedEntry entry = CacheService.getInstance().getEntry(sessionId);
					if (entry != null) {
						entry.put("ZOS_EXPLAIN_INFO", explainInfo);
					}
					
					if(this.licenseChecked) {
						entry.put("LICNESE_AVAILABLE_KEY", true);
					}
				}

				if (APEModelGenerator.isLUWExplainInfo(explainInfo)) {
					CachedEntry entry = CacheService.getInstance().getEntry(sessionId);
					if (entry != null) {
						entry.put("LUW_EXPLAIN_INFO", explainInfo);
					}
					
					if(this.licenseChecked) {
						entry.put("LICNESE_AVAILABLE_KEY", true);
					}
					
				}

				// The browser is opened through asyncExec because this task runs off the UI
				// thread.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						openAPEBrowser(sessionId);
					}
				});
			} catch (Throwable e) {
				// Any failure, errors included, is logged and shown; monitor.done in finally ends
				// the progress task in every case.
				UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage() + "");
				MessageDialogUtil.showErrorDialog(e);
			} finally {
				monitor.done();
			}
		}
	}

}
