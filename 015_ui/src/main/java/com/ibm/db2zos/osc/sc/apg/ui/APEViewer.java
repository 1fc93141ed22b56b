/*
 * Shows a cached session in a browser pointed at a page on a local web server, with a toolbar to
 * copy that page's address, save the session to a zip file, optionally load one from a file, and
 * open browser preferences. The viewer keeps one StackLayout container that swaps between a blank
 * welcome panel, an error panel and a browser panel. The browser panel is either an embedded SWT
 * Browser or a panel that opens the page in an external browser the user picks. initialize builds
 * that panel from the browser checks, and show hands it a session id. The sessionId field set by
 * show is shared by the toolbar actions, the preference reload and the external open button, and
 * it also decides which toolbar items are enabled.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.datatools.dsoe.ape.server.APEJettyServer;
import com.ibm.datatools.dsoe.ape.web.cache.CacheService;
import com.ibm.datatools.dsoe.ape.web.cache.CachedEntry;
import com.ibm.datatools.dsoe.common.exception.DSOEException;
import com.ibm.datatools.dsoe.common.trace.Tracer;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.BrowserChecker;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.CloseWindowListener;
import org.eclipse.swt.browser.OpenWindowListener;
import org.eclipse.swt.browser.VisibilityWindowListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The layout is a one-column grid: the toolbar, then a separator, then container, where only the
 * StackLayout's topControl is visible at a time.
 */
public class APEViewer extends Composite {

	/**
	 * Parent of welcomePanel, errorPanel and current, so all three share the stack and any one of
	 * them can be made the top control.
	 */
	private Composite container = null;
	private StackLayout layout = null;
	private WelcomePanel welcomePanel = null;
	private ErrorPanel errorPanel = null;
	/**
	 * Stays null when initialize finds no browser it can use, and show then falls back to the
	 * welcome panel with an alert.
	 */
	private IBrowser current = null;
	/**
	 * Last id given to show, possibly null or blank, read later by copyURL, save, openPreference
	 * and ExternalBrowserPanel.openBrowser.
	 */
	private String sessionId = null;
	private ToolItem saveItem = null;
	private ToolItem loadItem = null;
	private ToolItem copyURLItem = null;
	private ToolItem preferenceItem = null;
	/**
	 * Passed into the page address as the enableOpenFeature query value, and also decides whether
	 * the load item is created.
	 */
	private boolean enableOpenFeature;

	public APEViewer(Composite parent, int style, boolean showLoadToolItem) {
		super(parent, style);
		this.enableOpenFeature = showLoadToolItem;
		GridLayout layout = new GridLayout();
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginBottom = 0;
		layout.numColumns = 1;
		layout.verticalSpacing = 0;
		setLayout(layout);

		GridData gd = null;

		ToolBar toolBar = new ToolBar(this, SWT.FLAT);
		gd = new GridData();
		gd.horizontalAlignment = SWT.BEGINNING;
		toolBar.setLayoutData(gd);
		copyURLItem = new ToolItem(toolBar, SWT.PUSH);
		copyURLItem.setImage(APGUtility.getImage("copy.gif"));
		copyURLItem.setToolTipText(APGUtility.getMessage("COPY_URL"));
		// Stays disabled until show receives a non-blank id, because there is nothing to copy
		// before then.
		copyURLItem.setEnabled(false);
		copyURLItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				APEViewer.this.copyURL();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				APEViewer.this.copyURL();
			}
		});
		saveItem = new ToolItem(toolBar, SWT.PUSH);
		saveItem.setImage(APGUtility.getImage("save_xml.gif"));
		saveItem.setDisabledImage(APGUtility.getImage("save_xml_disabled.gif"));
		saveItem.setToolTipText(APGUtility.getMessage("SAVE_AS"));
		saveItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				APEViewer.this.save();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				APEViewer.this.save();
			}
		});

		// Without the flag loadItem is never created and stays null, so the toolbar holds only
		// copy, save and preferences.
		if (showLoadToolItem) {
			loadItem = new ToolItem(toolBar, SWT.PUSH);
			loadItem.setImage(APGUtility.getImage("open_xml.gif"));
			loadItem.setDisabledImage(APGUtility
					.getImage("open_xml_disabled.gif"));
			loadItem.setToolTipText(APGUtility.getMessage("OPEN"));
			loadItem.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					APEViewer.this.load();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					APEViewer.this.load();
				}
			});
		}

		preferenceItem = new ToolItem(toolBar, SWT.PUSH);
		preferenceItem.setImage(APGUtility.getImage("configure.gif"));
		preferenceItem
				.setToolTipText(APGUtility.getMessage("OPEN_PREFERENCE"));
		preferenceItem.setEnabled(true);
		preferenceItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				APEViewer.this.openPreference();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				APEViewer.this.openPreference();
			}
		});

		Label sep = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		sep.setLayoutData(gd);

		// Takes all the space left below the toolbar and separator, because it grabs excess space
		// both ways.
		container = new Composite(this, SWT.FLAT);
		gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		container.setLayoutData(gd);

		this.layout = new StackLayout();
		container.setLayout(this.layout);

		welcomePanel = new WelcomePanel(container, SWT.FLAT);
		errorPanel = new ErrorPanel(container, SWT.FLAT);
		// Runs after container exists because the browser panels are created as its children, and
		// it may already prompt the user when no browser is found.
		initialize();

		// The welcome panel is shown first even when a browser panel was built; the browser panel
		// only becomes the top control once show is called.
		this.layout.topControl = welcomePanel;
		container.layout(true);

		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
			}
		});

		// Like the copy item, save is only enabled once show is given a non-blank id.
		saveItem.setEnabled(false);

	}

	/**
	 * In JFace a dialog's open returns 0 for OK, so only a confirmed preference dialog rebuilds
	 * the browser panel and shows the stored session again with the new browser choice; a
	 * cancelled dialog changes nothing.
	 */
	protected void openPreference() {
		int rt = openBrowserPreference();
		if (rt == 0) {
			initialize();
			// Called even if no session was shown yet, in which case the stored id is still null.
			this.show(this.sessionId);
		}
	}

	protected void copyURL() {
		// A blank id is not checked here, but show disables this item for blank ids, so the
		// toolbar cannot reach this method with one.
		if (sessionId == null)
			return;
		StringSelection stringSelected = new StringSelection(
				getURL(this.sessionId));
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The StringSelection serves as both the contents and the clipboard owner, so no separate
		// owner object is needed.
		clipboard.setContents(stringSelected, stringSelected);
	}

	public String getURL(String sessionId) {
		try {
			APEJettyServer.getInstance().ensureServerRunning();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return new StringBuilder("http://127.0.0.1:")
				.append(APEJettyServer.getInstance().getPort())
				.append("/webve/ape/ape.jsp?sessionId=").append(sessionId)
				.toString();
	}

	/**
	 * Delegates to save(String). A null path means nothing was written (blank id or cancelled
	 * dialog), so no message appears; any Throwable, including a missing cache entry, is shown in
	 * an error box.
	 */
	private void save() {
		try {

			String path = save(sessionId);
			if (path != null) {
				MessageBox box = new MessageBox(this.getShell(), SWT.ICON_INFORMATION);
				box.setText(APGUtility.getMessage("APG_SAVING_SUCCESS_DIALOG_TITLE"));
				String[] tokens = new String[1];
				tokens[0] = new StringBuilder().append(path).toString();
				box.setMessage(APGUtility.getMessage("APG_SAVING_SUCCESS",tokens));
				box.open();
			}
		} catch (Throwable e) {
			MessageBox box = new MessageBox(this.getShell(), SWT.ICON_ERROR);
			box.setText(APGUtility.getMessage("APG_SAVING_FAILURE_DIALOG_TITLE"));
			String[] tokens = new String[1];
			// Appending to a StringBuilder turns a null exception message into the text null, so
			// the message token is never null.
			tokens[0] = new StringBuilder().append(e.getMessage()).toString();
			box.setMessage(APGUtility.getMessage("APG_SAVING_FAILURE",tokens));
			box.open();		}
	}

	/**
	 * Opens the chosen file as a CachedEntry and registers it with the cache, which returns a new
	 * session id that is then shown. A cancelled dialog returns quietly; a failure at any step is
	 * printed and reported in an error box.
	 */
	private void load() {
		try {
			FileDialog fd = new FileDialog(this.getShell(), SWT.OPEN);
			fd.setText(APGUtility.getMessage("OPEN"));
			// Both patterns sit in one filter entry separated by a semicolon, so zip and xml files
			// are listed together under a single filter.
			String[] filterExt = { "*.zip;*.xml" }; //$NON-NLS-1$
			fd.setFilterExtensions(filterExt);
			String selected = fd.open();
			if (selected == null) {
				return;
			}
			CachedEntry entry = CachedEntry.load(selected);
			String sessionId = CacheService.getInstance().addEntry(entry);
			this.show(sessionId);

		} catch (Throwable e) {
			e.printStackTrace();
			MessageBox box = new MessageBox(this.getShell(), SWT.ICON_ERROR);
			box.setText(APGUtility.getMessage("APG_LOADING_FAILURE_DIALOG_TITLE"));
			String[] tokens = new String[1];
			tokens[0] = new StringBuilder().append(e.getMessage()).toString();
			box.setMessage(APGUtility.getMessage("APG_LOADING_FAILURE",tokens));
			box.open();
		}
	}

	public void clearContent() {

	}

	/**
	 * Writes the cached data of the given session to a file chosen by the
	 * user.
	 * 
	 * @param sessionId
	 *            The session whose cached entry is to be saved.
	 * @return Return the path if a file is saved, null otherwise.
	 * @throws Exception
	 *             if no cached data is found for the session or saving fails.
	 */
	public String save(String sessionId) throws DSOEException, Exception {
		// Returns before any dialog opens, so the user is never asked for a file when there is no
		// session to save.
		if (sessionId == null || sessionId.trim().length() == 0) {
			return null;
		}
		// The file is chosen before the cache lookup, so a missing entry is only reported after
		// the user has picked a target.
		File file = getSelectedFile(
				APGUtility.getMessage("SAVE_AS"), 
				System.getProperty("user.home"), "*.zip");		
		if (file == null) return null;

		CachedEntry entry = CacheService.getInstance().getEntry(sessionId);
		if (entry == null) {
			throw new Exception(
					APGUtility.getMessage("NO_CACAHED_DATA_FOUND"));
		}
		entry.save(file);
		return file.getAbsolutePath();

	}

	/**
	 * Repeats the save dialog until the user either accepts a file or cancels, which returns null.
	 * A name without the zip extension gets one added, so plan becomes plan.zip, while Report.ZIP
	 * is kept as it is because the check ignores case.
	 */
	private File getSelectedFile(String title, String path, String filter) {
		Shell shell = this.getShell();
		File file = null;
		while (file == null) {
			FileDialog fd = new FileDialog(shell, SWT.SAVE);
			fd.setText(title);
			fd.setFilterPath(path);
			String[] filterExt = { filter };
			fd.setFilterExtensions(filterExt);
			String selected = fd.open();
			if (selected == null) {
				return null;
			}
			if (! selected.toLowerCase().trim().endsWith(".zip")) {
				selected = selected + ".zip";
			}
			file = new File(selected);
			if (file.exists()) {
				String[] tokens = new String[1];
				tokens[0] = selected;
				String message = APGUtility.getMessage("Save_Replace_Confirm_Dialog_Message", tokens);
				// Any result other than 0 from confirmAlert clears file, so the loop reopens the
				// dialog instead of overwriting the existing file.
				if (APGUtility.confirmAlert(
						APGUtility.getMessage("Save_Replace__Confirm_Dialog_Title"), message,
						shell) != 0) {
					file = null;
				}
			}
		}
		return file;

	}

	/**
	 * Stores the id first, so the toolbar actions work on it even when no browser panel exists.
	 */
	public void show(String sessionId) {
		this.sessionId = sessionId;
		if (current != null) {
			current.show(sessionId);
			layout.topControl = (Composite) current;
			container.layout(true);
		} else {
			layout.topControl = welcomePanel;
			container.layout(true);
			// asyncExec runs the alert after the current event has been handled; it uses the
			// container's shell when container is set, otherwise the default shell.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialogUtil
							.errorAlert(
									APGUtility
											.getMessage("FAILED_TO_FIND_SUPPORTED_BROWSER"),
									container != null ? container.getShell()
											: APGUtility.getDefaultShell());
				}
			});
		}
		// Toolbar state depends only on the id, so save and copy are enabled for a non-blank id
		// even when no browser panel could be created.
		if (this.sessionId == null || this.sessionId.trim().length() == 0) {
			saveItem.setEnabled(false);
			this.copyURLItem.setEnabled(false);
		} else {
			saveItem.setEnabled(true);
			this.copyURLItem.setEnabled(true);
		}
	}

	/**
	 * Puts the error panel on top and leaves sessionId and the toolbar states unchanged, so save
	 * and copy still act on the last session.
	 */
	public void showException(String message, String exception) {
		errorPanel.setErrorMessage(message, exception);
		layout.topControl = errorPanel;
		container.layout(true);
	}

	/**
	 * Prefers the embedded browser when it is both usable and chosen. If creating it throws, the
	 * external panel is used instead. Any previous panel is disposed first. With no external
	 * browsers the user is prompted, and current stays null.
	 */
	private void initialize() {
		// Disposing the old panel first keeps at most one browser panel inside container when
		// preferences trigger a rebuild.
		if (current != null) {
			((Composite) current).dispose();
			current = null;
		}
		BrowserChecker.Browsers browsers = BrowserChecker
				.getAvailableBrowsers();
		traceBrowserInfo(browsers);
		if (BrowserChecker.canUseInternalWebBrowser()
				&& BrowserChecker.isChoiceInternalWebBrowser()) {
			try {
				// Throwable is caught so that errors from creating a native browser, not just
				// exceptions, fall back to the external panel.
				current = new EmbeddedBrowserPanel(container, SWT.FLAT);
			} catch (Throwable e) {
				// This fallback is created without checking the external list, so it may hold an
				// empty browser list.
				current = new ExternalBrowserPanel(container, SWT.FLAT,
						browsers);
			}
		} else {
			if (browsers.getAvailables().size() > 0) {
				current = new ExternalBrowserPanel(container, SWT.FLAT,
						browsers);
			} else {
				// noAvailableBrowserFound can call initialize again, so the prompt repeats until
				// the user declines or a browser becomes available.
				this.noAvailableBrowserFound();
			}
		}
	}

	private void traceBrowserInfo(BrowserChecker.Browsers browsers) {

		// The text is only built when tracing is on, and it is then written at trace level 5.
		if (Tracer.isEnabled()) {
			StringBuilder sb = new StringBuilder();
			if (isWindows()) {
				// Only on Windows is the registry browser entry from getIEBrowser reported, either
				// with its version and path or as not found.
				BrowserChecker.Browser ie = browsers.getIEBrowser();
				if (ie != null) {
					sb.append("\nIE Information:").append("\n   Version: ")
							.append(ie.getMainVersion()).append(" Path:")
							.append(ie.getPath());
				} else {
					sb.append("\nIE Can't be retrieved from Registry.");
				}
			}
			if (browsers.externalBroswersAvailable()) {
				sb.append("\nExternal Browsers: ");
				sb.append("\n");
				for (BrowserChecker.Browser browser : browsers
						.getAllExternalBrowsers()) {
					sb.append("   -")
							.append(browser.getType() == null ? browser
									.getOtherName() + "(Preference)" : browser
									.getType().getName() + "(Registry)")
							.append("  Path:").append(browser.getPath())
							.append("\n");
				}
			}
			Tracer.trace(5, APEViewer.class.getName(),
					"traceBrowserInfo", sb.toString());
		}
	}

	/**
	 * If the user accepts, the preference page opens and detection runs again whatever the dialog
	 * returned, so a cancelled dialog can lead to the same prompt again. If the user declines, the
	 * welcome panel stays on top.
	 */
	private void noAvailableBrowserFound() {
		if (this.alertNoBrowserFound()) {
			this.openBrowserPreference();
			this.initialize();
		} else {
			layout.topControl = welcomePanel;
			container.layout(true);
		}
	}

	/**
	 * Opens the preference page for web browsers and returns the dialog's result code, 0 meaning
	 * OK.
	 */
	private int openBrowserPreference() {
		PreferenceDialog dialog = PreferencesUtil
				.createPreferenceDialogOn(
						this.getShell(),
						"org.eclipse.ui.browser.preferencePage",
						new String[] { "org.eclipse.ui.browser.preferencePage" },
						null);
		return dialog.open();
	}

	/**
	 * openConfirm returns true only when the user presses OK.
	 */
	private boolean alertNoBrowserFound() {
		return MessageDialog
				.openConfirm(
						this.getShell(),
						APGUtility
								.getMessage("NO_BROWSER_ALTER_SET_PREFERENCE_TITLE"),
						APGUtility.getMessage("NO_BROWSER_ALTER_SET_PREFERENCE"));
	}

	/**
	 * Each FormToolkit allocates resources, so this ties its disposal to the owner panel and it is
	 * released together with the widget that uses it.
	 */
	private static void disposeWith(Composite owner, final FormToolkit toolkit) {
		owner.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
	}

	/**
	 * Lets the viewer show a session without knowing which panel it holds; both implementers are
	 * Composites, which is why show and initialize cast current.
	 */
	private interface IBrowser {
		public void show(String sessionId);
	}

	/**
	 * Shows a bold fixed title, a wrapping message and an expandable area holding the exception
	 * text.
	 */
	private class ErrorPanel extends Composite {

		private Label descLabel = null;
		private Text detailLabel = null;

		public ErrorPanel(Composite parent, int style) {
			super(parent, style);
			createControls();
		}

		private void createControls() {
			FormToolkit toolkit = new FormToolkit(this.getDisplay());
			disposeWith(this, toolkit);
			setLayout(new FillLayout());

			Composite container = toolkit.createComposite(this);
			GridLayout layout = new GridLayout();
			layout.marginTop = 30;
			layout.marginBottom = 30;
			layout.marginLeft = 30;
			layout.marginRight = 30;
			layout.verticalSpacing = 8;
			layout.horizontalSpacing = 10;
			layout.numColumns = 2;
			layout.makeColumnsEqualWidth = false;
			container.setLayout(layout);

			GridData gd = null;

			// The two-column grid places this icon in the first column and subContainer, which
			// holds all the text, in the second.
			Label iconLabel = toolkit.createLabel(container, "");
			iconLabel.setImage(APGUtility.getImage("error32.gif"));
			gd = new GridData();
			gd.horizontalAlignment = SWT.BEGINNING;
			gd.verticalAlignment = SWT.BEGINNING;
			iconLabel.setLayoutData(gd);

			Composite subContainer = toolkit.createComposite(container);
			GridLayout layout1 = new GridLayout();
			layout1.numColumns = 1;
			subContainer.setLayout(layout1);
			gd = new GridData(GridData.FILL_BOTH);
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = true;
			// Keeps the text area at least 200 pixels tall, even in a small view.
			gd.minimumHeight = 200;
			subContainer.setLayoutData(gd);

			String title = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("FAILED_TO_GENERATE_APG");
			Label label = toolkit.createLabel(subContainer, title);
			label.setFont(APGUtility.getFont(label.getFont(), 13, SWT.BOLD));
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			label.setLayoutData(gd);

			Label sep = toolkit.createSeparator(subContainer, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			sep.setLayoutData(gd);

			Label space = toolkit.createLabel(subContainer, "");
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.heightHint = 8;
			space.setLayoutData(gd);

			descLabel = toolkit.createLabel(subContainer, "", SWT.WRAP);
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			descLabel.setLayoutData(gd);

			Label space1 = toolkit.createLabel(subContainer, "");
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.heightHint = 8;
			space1.setLayoutData(gd);

			// create expanable area
			ExpandableComposite ec = toolkit.createExpandableComposite(
					subContainer, ExpandableComposite.TWISTIE);
			String title1 = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(
					"DIALOG_ERROR_DSTACKTRACE");
			ec.setText(title1);
			// Without the EXPANDED style the twistie starts collapsed, so the exception text stays
			// hidden until the user opens it.
			detailLabel = toolkit.createText(ec, "", SWT.READ_ONLY
					| SWT.MULTI | SWT.FLAT | SWT.H_SCROLL | SWT.V_SCROLL);
			ec.setClient(detailLabel);
			gd = new GridData(GridData.FILL_BOTH);
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = true;
			gd.minimumHeight = 210;
			ec.setLayoutData(gd);
		}

		/**
		 * A null message or exception is shown as the text null through append, and layout(true)
		 * re-measures the wrapping label for its new text.
		 */
		public void setErrorMessage(String message, String exception) {
			this.descLabel.setText(new StringBuilder().append(message)
					.toString());
			this.detailLabel.setText(new StringBuilder().append(exception)
					.toString());
			this.layout(true);
		}

	}

	/**
	 * Holds only an empty grid container, so it shows a blank area until a session or an error
	 * replaces it.
	 */
	private class WelcomePanel extends Composite {

		public WelcomePanel(Composite parent, int style) {
			super(parent, style);
			createControls();
		}

		private void createControls() {
			FormToolkit toolkit = new FormToolkit(this.getDisplay());
			disposeWith(this, toolkit);
			setLayout(new FillLayout());

			Composite container = toolkit.createComposite(this);
			GridLayout layout = new GridLayout();
			layout.marginTop = 50;
			layout.marginLeft = 50;
			layout.marginRight = 50;
			layout.verticalSpacing = 8;
			layout.horizontalSpacing = 10;
			layout.numColumns = 2;
			container.setLayout(layout);

		}
	}

	/**
	 * Shows the page inside the view with an SWT Browser; creating one can throw when no native
	 * browser is available, and initialize catches that.
	 */
	private class EmbeddedBrowserPanel extends Composite implements IBrowser {

		private Browser browser = null;

		public EmbeddedBrowserPanel(Composite parent, int style) {
			super(parent, style);
			setLayout(new FillLayout());
			browser = new Browser(this, SWT.NONE);
			this.initialize(this.getDisplay(), browser);
		}

		public void show(String sessionId) {
			try {
				APEJettyServer.getInstance().ensureServerRunning();
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
				return;
			}
			String url = new StringBuilder("http://127.0.0.1:")
					.append(APEJettyServer.getInstance().getPort())
					.append("/webve/ape/ape.jsp?sessionId=").append(sessionId)
					.append("&enableOpenFeature=")
					.append(APEViewer.this.enableOpenFeature).toString();
			browser.setUrl(url);
		}

		/**
		 * Wires pop-up handling onto a browser; each pop-up browser is wired the same way, so
		 * windows opened from pop-ups work too.
		 */
		private void initialize(final Display display, Browser browser) {
			browser.addOpenWindowListener(new OpenWindowListener() {
				public void open(WindowEvent event) {
					// Only a request that requires a new window is handled; for other requests no
					// shell is created here.
					if (!event.required) {
						return;
					}
					Shell shell = new Shell(display);
					shell.setText("New Window");
					shell.setLayout(new FillLayout());
					Browser browser = new Browser(shell, SWT.NONE);
					initialize(display, browser);
					// Returning the new Browser through event.browser makes the page load its
					// requested window into that shell.
					event.browser = browser;
				}
			});
			browser.addVisibilityWindowListener(new VisibilityWindowListener() {
				public void hide(WindowEvent event) {
					Browser browser = (Browser) event.widget;
					Shell shell = browser.getShell();
					shell.setVisible(false);
				}

				public void show(WindowEvent event) {
					Browser browser = (Browser) event.widget;
					Shell shell = browser.getShell();
					if (event.location != null)
						shell.setLocation(event.location);
					if (event.size != null) {
						Point size = event.size;
						// The requested size is for the page content, and computeSize turns it
						// into a shell size that includes the window trim.
						shell.setSize(shell.computeSize(size.x, size.y));
					}
					shell.open();
				}
			});
			browser.addCloseWindowListener(new CloseWindowListener() {
				public void close(WindowEvent event) {
					Browser browser = (Browser) event.widget;
					Shell shell = browser.getShell();
					// Closes whichever shell holds the browser that asked to close.
					shell.close();
				}
			});
		}
	}

	/**
	 * Lists the usable external browsers, and the open button shows the session page in the chosen
	 * one while a background thread keeps the session's cache entry alive.
	 */
	private class ExternalBrowserPanel extends Composite implements IBrowser {

		private Label descLabel = null;
		private CCombo browserList = null;
		private Button openButton = null;
		private BrowserChecker.Browsers browsers = null;
		/**
		 * Single-thread executor running the ping loop for the last shown session; it is replaced
		 * on each show.
		 */
		private ExecutorService pinger = null;

		public ExternalBrowserPanel(Composite parent, int style,
				BrowserChecker.Browsers browsers) {
			super(parent, style);
			this.browsers = browsers;
			createControls();
		}

		private void createControls() {
			FormToolkit toolkit = new FormToolkit(this.getDisplay());
			disposeWith(this, toolkit);
			setLayout(new FillLayout());

			// Scrolls vertically so the controls stay reachable when the view is shorter than its
			// content.
			final ScrolledComposite scrollComposite = new ScrolledComposite(this,
					SWT.BORDER | SWT.V_SCROLL);

			final Composite container = new Composite(scrollComposite,
					SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.marginTop = 10;
			layout.marginBottom = 10;
			layout.marginLeft = 10;
			layout.marginRight = 10;
			layout.verticalSpacing = 8;
			layout.horizontalSpacing = 10;
			layout.numColumns = 2;
			layout.makeColumnsEqualWidth = false;
			container.setLayout(layout);

			GridData gd = null;

			Label iconLabel = toolkit.createLabel(container, "");
			iconLabel.setImage(APGUtility.getImage("success32.png"));
			gd = new GridData();
			gd.horizontalAlignment = SWT.BEGINNING;
			gd.verticalAlignment = SWT.BEGINNING;
			iconLabel.setLayoutData(gd);

			Composite subContainer = toolkit.createComposite(container);
			GridLayout layout1 = new GridLayout();
			layout1.numColumns = 2;
			subContainer.setLayout(layout1);
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.verticalAlignment = SWT.FILL;
			subContainer.setLayoutData(gd);

			String title = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(
					"APG_OPEN_IN_EXTERNAL_BROWSER");
			Label label = toolkit.createLabel(subContainer, title);
			label
					.setFont(APGUtility
							.getFont(label.getFont(),
									APGUtility.getFontSize(label.getFont()) + 1,
									SWT.BOLD));
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.horizontalSpan = 2;
			label.setLayoutData(gd);

			Label sep = toolkit.createSeparator(subContainer, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.horizontalSpan = 2;
			sep.setLayoutData(gd);

			Label space = toolkit.createLabel(subContainer, "");
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.heightHint = 2;
			gd.horizontalSpan = 2;
			space.setLayoutData(gd);

			descLabel = toolkit.createLabel(subContainer, "", SWT.WRAP);
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.horizontalSpan = 2;
			descLabel.setLayoutData(gd);

			Label space1 = toolkit.createLabel(subContainer, "");
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.heightHint = 10;
			gd.horizontalSpan = 2;
			space1.setLayoutData(gd);

			Label label1 = toolkit.createLabel(subContainer, AccessPlanGraphConfigurationAccess
					.getInstance().getUIMessage("BROWSER_SELECTION_LABEL"));
			gd = new GridData();
			gd.grabExcessHorizontalSpace = true;
			gd.horizontalAlignment = SWT.FILL;
			gd.horizontalSpan = 2;
			label1.setLayoutData(gd);

			// Items are added in the order of getAvailables, so a selection index maps straight
			// back into that list in show(String, boolean).
			browserList = new CCombo(subContainer, SWT.BORDER | SWT.READ_ONLY);
			gd = new GridData();
			gd.widthHint = 300;
			browserList.setLayoutData(gd);
			List<BrowserChecker.Browser> items = browsers.getAvailables();

			for (BrowserChecker.Browser item : items) {
				// Browsers of type Other have no type name of their own and are listed under the
				// name kept for them.
				if (item.getType() == BrowserChecker.BrowserType.Other) {
					browserList.add(item.getOtherName());
				} else {
					browserList.add(item.getType().getName());
				}
			}
			// With an empty list nothing is selected.
			if (items.size() > 0) {
				browserList.select(0);
			}

			openButton = toolkit.createButton(subContainer,
					AccessPlanGraphConfigurationAccess.getInstance()
							.getUIMessage("OPEN_BROWSER"), SWT.FLAT);
			gd = new GridData();
			gd.widthHint = 80;
			openButton.setLayoutData(gd);
			// Stays disabled until show(String, boolean) has a running server and a session to
			// open.
			openButton.setEnabled(false);
			openButton.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					ExternalBrowserPanel.this.openBrowser();

				}

				public void widgetDefaultSelected(SelectionEvent e) {
					ExternalBrowserPanel.this.openBrowser();
				}
			});

			toolkit.adapt(container);
			toolkit.paintBordersFor(container);
			scrollComposite.setContent(container);
			scrollComposite.setExpandVertical(true);
			scrollComposite.setExpandHorizontal(true);
			// On each resize the minimum size is recomputed at the current width, so the scrollbar
			// appears only when the wrapped content is taller than the view.
			scrollComposite.addControlListener(new ControlAdapter() {
				public void controlResized(ControlEvent e) {
					Rectangle r = scrollComposite.getClientArea();
					scrollComposite.setMinSize(container.computeSize(r.width,
							SWT.DEFAULT));
				}
			});

		}

		/**
		 * A null id is ignored. Otherwise the panel is only prepared, and the browser opens when
		 * the user presses the button. Each call replaces the previous background thread with one
		 * that pings the cache entry once a minute until the panel is disposed. Disposal is only checked between
		 * sleeps, so one more ping can follow it.
		 */
		public void show(final String sessionId) {
			if (sessionId != null) {
				show(sessionId, false);
				// keeps the cached entry alive while this panel shows it
				Runnable alivePinger = new Runnable() {

					@Override
					public void run() {
						while (!ExternalBrowserPanel.this.isDisposed()) {
							CacheService.getInstance().pingEntry(sessionId);
							try {
								TimeUnit.MINUTES.sleep(1);
							} catch (InterruptedException e) {
								return;
							}
						}

					}
				};
				if (pinger != null) {
					// shutdownNow interrupts the old thread; its sleep then throws
					// InterruptedException and the old loop returns, so only one pinger runs at a
					// time.
					pinger.shutdownNow();
				}
				pinger = Executors.newSingleThreadExecutor();
				pinger.execute(alivePinger);
				// shutdown only refuses new tasks; the ping loop already submitted keeps running
				// until the panel is disposed or the thread is interrupted.
				pinger.shutdown();
			}
		}

		/**
		 * Starts the server, fills in the description and enables the open button; only with
		 * openExternalBrowser does it open the address in the browser selected in the list. A
		 * server failure shows an error dialog and returns before the button is enabled.
		 */
		private void show(String sessionId, boolean openExternalBrowser) {
			try {
				APEJettyServer.getInstance().ensureServerRunning();
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
				return;
			}
			String url = new StringBuilder("http://127.0.0.1:")
					.append(APEJettyServer.getInstance().getPort())
					.append("/webve/ape/ape.jsp?sessionId=").append(sessionId)
					.append("&enableOpenFeature=")
					.append(APEViewer.this.enableOpenFeature).toString();
			String desc = AccessPlanGraphConfigurationAccess.getInstance()
					.getUIMessage("OPENED_EXTERNAL_BROWSER_DESC");
			descLabel.setText(desc);
			openButton.setEnabled(true);
			layout(true);
			if (openExternalBrowser) {
				BrowserChecker.Browser browser = browsers.getAvailables()
						.get(browserList.getSelectionIndex());
				BrowserChecker.openURL(browser, url);
			}
		}

		/**
		 * Uses the viewer's current sessionId rather than the id given to show, so the button
		 * always opens the session shown last.
		 */
		private void openBrowser() {
			if (APEViewer.this.sessionId != null) {
				this.show(APEViewer.this.sessionId, true);
			}
		}
	}

	/**
	 * Read from the system property once and then reused.
	 */
	private static String osName = null;

	private static String getOSName() {
		if (osName == null)
			osName = System.getProperty("os.name"); //$NON-NLS-1$
		return osName;
	}

	/**
	 * Tests only the name's prefix, case-sensitively: Windows 10 gives true, Linux gives false.
	 */
	public static boolean isWindows() {
		boolean ret = false;
		if (getOSName().startsWith("Windows")) { //$NON-NLS-1$
			ret = true;
		}
		return ret;
	}
}
