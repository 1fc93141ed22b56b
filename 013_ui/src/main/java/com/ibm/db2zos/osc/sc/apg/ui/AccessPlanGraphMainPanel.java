/*
 * Hosts an access plan graph viewer in an SWT composite: a toolbar, a separator, and an
 * AccessPlanGraphPanel that draws the graph. A graph is loaded either from an XML string or from a
 * local XML file; each path builds an AccessPlanGraphModel through AccessPlanGraphModelFactory,
 * stores it in currentModel, and shows only the first document of the model in the graph panel.
 * The string path and the file path run as IRunnableWithProgress jobs in a ProgressMonitorDialog,
 * so parsing happens off the UI thread and widget updates are posted back with asyncExec. Each
 * load records its origin in openSourceInfo, which the save action later reads to write the graph
 * back out. The panel listens to plugin preferences from construction until disposal and asks the
 * graph panel to redraw styling when related preferences change.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.SQLViewerDialog;
import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.model.AccessPlanGraphModelFactory;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocuments;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleServiceManager;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * This is main panel of access plan graph.
 */
public class AccessPlanGraphMainPanel extends Composite implements Preferences.IPropertyChangeListener {

	/**
	 * Fully qualified class name passed as the class argument to every trace and log call in this
	 * class.
	 */
	private static String className = AccessPlanGraphMainPanel.class.getName();
	// sub panel
	private AccessPlanGraphPanel graphPanel = null;
	// tool bar
	private ToolItem openFileToolbarItem = null;
	private ToolItem saveFileToolbarItem = null;
	private ToolItem openSQLVieverToolbarItem = null;
	private ToolItem zoominToolbarItem = null;
	private ToolItem zoomoutToolbarItem = null;
	private ToolItem scaletofitToolbarItem = null;
	private ToolItem reverseHToolbarItem = null;
	private ToolItem reverseVToolbarItem = null;
	private ToolItem printToolbarItem = null;
	/**
	 * Origin of the graph currently shown: an XML string or a file path. It is null until the
	 * first load and again after clearAll, and saveXMLFile does nothing while it is null.
	 */
	private OpenSourceInfo openSourceInfo = null;
	private ToolBar toolbar = null;

	/**
	 * Whether the toolbar is given its natural height; false collapses it to zero height in
	 * setShowFlyoutPanelAndToolbar.
	 */
	private boolean showFlyoutPanelAndToolbar = true;
	
	/**
	 * When false, openFileToolbarItem is never created and stays null, so any code touching that
	 * item must check this flag first, as enableToolBar does.
	 */
	private boolean showOpenFileToolbarItem = true;
	/**
	 * Model of the last successful parse. Every load path assigns it before the document is handed
	 * to the graph panel.
	 */
	private AccessPlanGraphModel currentModel = null;

	/**
	 * Read only by ParseAPGXMLOperation, which passes plan table records to the graph panel when
	 * this is true.
	 */
	private boolean showPlanTableRecords = false;
	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param style
	 * @param showOpenFileToolbarItem
	 * @param showPlanTableRecords
	 */
	public AccessPlanGraphMainPanel(Composite parent, int style,boolean showOpenFileToolbarItem,boolean showPlanTableRecords) {
		super(parent, style);
		// Both flags must be stored before createUIContent, which reads showOpenFileToolbarItem to
		// decide whether to create the open item.
		this.showOpenFileToolbarItem = showOpenFileToolbarItem;
		this.showPlanTableRecords = showPlanTableRecords;
		createUIContent();
		// Must follow createUIContent because enableToolBar dereferences the tool items and
		// graphPanel created there. Until a graph is loaded, only the open item is enabled.
		enableToolBar(false);
		String methodName = "public AccessPlanGraphMainPanel(Composite parent, int style)";
		UIConstant.infoLogTrace(className, methodName,
		"Register listener for preference.");
		// Paired with the removal in the dispose listener added in createUIContent.
		Plugin.getDefault().getPluginPreferences().addPropertyChangeListener(this);	
	}

	protected AccessPlanGraphPanel getGraphPanel() {
		return graphPanel;
	}

	public boolean isShowPlanTableRecords() {
		return showPlanTableRecords;
	}
	
	/**
	 * Create UI: tool bar, separator line and access plan graph panel.
	 */
	private void createUIContent() {
		// set layout for current panel
		GridLayout thisLayout = new GridLayout();
		// Zero margins and spacing in a single column stack the toolbar, separator line, spacer
		// and graph panel flush against each other.
		thisLayout.makeColumnsEqualWidth = false;
		thisLayout.horizontalSpacing = 0;
		thisLayout.marginHeight = 0;
		thisLayout.marginWidth = 0;
		thisLayout.verticalSpacing = 0;
		thisLayout.numColumns = 1;
		this.setLayout(thisLayout);

		// create tool bar.
		toolbar = new ToolBar(this, SWT.FLAT);
		// Two accessible listeners are attached. The one added next, from getAccessibleListener,
		// names each child tool item by its tooltip.
		toolbar.getAccessible().addAccessibleListener(APGUtility.getAccessibleListener(toolbar));
		toolbar.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		GridData toolbarLData = new GridData();
		toolbarLData.grabExcessHorizontalSpace = true;
		toolbarLData.horizontalAlignment = GridData.FILL;
		toolbarLData.horizontalSpan = 1;
		toolbar.setLayoutData(toolbarLData);		
		toolbar.getAccessible().addAccessibleListener(getAccessibleListener());
		
		
		
		// Open XML File from Local
		if ( showOpenFileToolbarItem ) {
			// Creation order of the tool items fixes their left-to-right order and their child
			// indexes for the accessible listener.
			openFileToolbarItem = new ToolItem(toolbar, SWT.FLAT);
			openFileToolbarItem.setImage(APGUtility.getImage("open_xml.gif")); //$NON-NLS-1$
			openFileToolbarItem.setDisabledImage(APGUtility.getImage("open_xml_disabled.gif")); //$NON-NLS-1$
			openFileToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_OPEN_FILE_TIP"));
			openFileToolbarItem.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					openXMLFile();
				}
			});	
		}
		
		// Save Access Plan Graph to local file system
		saveFileToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		saveFileToolbarItem.setImage(APGUtility.getImage("save_xml.gif"));
		saveFileToolbarItem.setDisabledImage(APGUtility.getImage("save_xml_disabled.gif")); //$NON-NLS-1$
		saveFileToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_SAVE_FILE_TIP"));
		saveFileToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveXMLFile();
			}
		});
		
		// Open View SQL Dialog
		openSQLVieverToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		openSQLVieverToolbarItem.setImage(APGUtility.getImage("view_sql.gif"));
		openSQLVieverToolbarItem.setDisabledImage(APGUtility.getImage("view_sql_disabled.gif")); //$NON-NLS-1$
		openSQLVieverToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_VIEW_SQL_TIP"));
		openSQLVieverToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openSQLViewer();
			}
		});		
		// Zoom in graph
		zoominToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		zoominToolbarItem.setImage(APGUtility.getImage("zoom_in.gif"));
		zoominToolbarItem.setDisabledImage(APGUtility.getImage("zoom_in_disabled.gif")); //$NON-NLS-1$
		zoominToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMIN_TIP"));
		zoominToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				zoomin();
			}
		});		
		// Zoom out graph
		zoomoutToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		zoomoutToolbarItem.setImage(APGUtility.getImage("zoom_out.gif"));
		zoomoutToolbarItem.setDisabledImage(APGUtility.getImage("zoom_out_disabled.gif")); //$NON-NLS-1$
		zoomoutToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMOUT_TIP"));
		zoomoutToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				zoomout();
			}
		});		

		scaletofitToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		scaletofitToolbarItem.setImage(APGUtility.getImage("scale_to_fit.gif"));
		scaletofitToolbarItem.setDisabledImage(APGUtility.getImage("scale_to_fit_disabled.gif")); //$NON-NLS-1$
		scaletofitToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_SCALE_TO_TIP"));
		scaletofitToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scaleToFit();
			}
		});		
		// Reverse Diagram
		reverseHToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		reverseHToolbarItem.setImage(APGUtility.getImage("reverse_diagram.gif"));
		reverseHToolbarItem.setDisabledImage(APGUtility.getImage("reverse_diagram_disabled.gif")); //$NON-NLS-1$
		reverseHToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_LEFT_RIGHT_TIP"));
		reverseHToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				reverseDiagramHorizontally();
			}
		});		
		// Reverse Diagram Vertically
		reverseVToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		reverseVToolbarItem.setImage(APGUtility.getImage("reverse_diagram1.gif"));
		reverseVToolbarItem.setDisabledImage(APGUtility.getImage("reverse_diagram1_disabled.gif")); //$NON-NLS-1$
		reverseVToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_UP_DOWN_TIP"));
		reverseVToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				reverseDiagramVertically();
			}
		});		

		// Print diagram
		printToolbarItem = new ToolItem(toolbar, SWT.FLAT);
		printToolbarItem.setImage(APGUtility.getImage("print.gif"));
		printToolbarItem.setDisabledImage(APGUtility.getImage("print_disabled.gif")); //$NON-NLS-1$
		printToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_PRINT_TIP"));
		printToolbarItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doPrintAction();
			}
		});		
			
		// Add Separator
		new ToolItem(toolbar, SWT.SEPARATOR);
		//Add Separator line
		Label label = new Label(this,SWT.SEPARATOR|SWT.HORIZONTAL);
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.grabExcessHorizontalSpace = true;
		label.setLayoutData(gd2);
		//Add Spacer
		APGUtility.createSpacer(this);
		// The graph panel gets this main panel as its third argument; it fills all remaining space
		// below the toolbar.
		graphPanel = new AccessPlanGraphPanel(this, SWT.NONE, this);
		GridData graphLData = new GridData();
		graphLData.grabExcessHorizontalSpace = true;
		graphLData.grabExcessVerticalSpace = true;
		graphLData.horizontalAlignment = GridData.FILL;
		graphLData.verticalAlignment = GridData.FILL;
		graphPanel.setLayoutData(graphLData);
		
		addDisposeListener(new DisposeListener(){
			public void widgetDisposed(DisposeEvent e){
				String methodName = "";
				UIConstant.infoLogTrace(className, methodName, "Dispose widget: AccessPlanGraphMainPanel");
				UIConstant.infoLogTrace(className, methodName,
				"Unregister listener for preference.");
				// Without this removal, preference changes would keep reaching this panel and its
				// disposed graph panel after the widget is gone.
				Plugin.getDefault().getPluginPreferences().removePropertyChangeListener(AccessPlanGraphMainPanel.this);
				if(graphPanel != null) {
					UIConstant.infoLogTrace(className, methodName, "Clear graph content.");
					graphPanel.cleanContent();				
				}
			}
		});
				
	}
	
	
	/**
	 * Enable/disable toolbar.
	 * 
	 * @param enabled
	 */
	public void enableToolBar(boolean enabled) {
		// The open file item is always enabled
		if ( showOpenFileToolbarItem )
			openFileToolbarItem.setEnabled(true);
		// Every item except open follows the enabled argument; open, when present, is always left
		// enabled so a graph can be loaded.
		saveFileToolbarItem.setEnabled(enabled);
		openSQLVieverToolbarItem.setEnabled(enabled);
		zoominToolbarItem.setEnabled(enabled);
		zoomoutToolbarItem.setEnabled(enabled);
		scaletofitToolbarItem.setEnabled(enabled);

		reverseHToolbarItem.setEnabled(enabled);
		reverseVToolbarItem.setEnabled(enabled);
		printToolbarItem.setEnabled(enabled);
		// The print item's final state depends on APGUtility.isPrintable(): when that returns
		// false, print stays disabled even if enabled is true.
		if(APGUtility.isPrintable()){
			printToolbarItem.setEnabled(enabled);
		} else {
			printToolbarItem.setEnabled(false);
		}
		// Each non-null form page of the graph panel receives the same enabled state; a null list
		// skips this step.
		List pages = graphPanel.getFormPages();

		if (pages != null) {
			int count = pages.size();
			for (int i = 0;i < count;i++) {
				AbstractFormSectionPage page = (AbstractFormSectionPage) pages.get(i);
				if (page != null) {
					page.setEnabeled(enabled);
				}
			}
		}
	}
	
	/**
	 * Enable/disable horizontal reverse button.
	 * 
	 * @param enabled
	 */
	public void enableHReverseButtonStatus(boolean enabled) {
		// Changes only the horizontal reverse item, then redraws the toolbar so the new enabled
		// state is painted.
		reverseHToolbarItem.setEnabled(enabled);
		toolbar.redraw();
	}
	
	/**
	 * Get accessible listener.
	 * 
	 * @return AccessibleListener
	 */
	private AccessibleListener getAccessibleListener() {
		return new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {				
				// CHILDID_SELF refers to the toolbar itself and is left to the other listener. Any
				// other childID is used directly as the index of a tool item.
				if(e.childID != ACC.CHILDID_SELF)
				{					
					ToolItem item = toolbar.getItem(e.childID);
					if(item != null) {
						String toolTip = item.getToolTipText();
						if(toolTip != null) {
							// The tooltip becomes the accessible name, so assistive technology
							// announces the same text the user sees on hover.
							e.result = toolTip;
						}
					}
				}
			}
		};
	}

	/**
	 * These private actions forward toolbar clicks to the graph panel unchanged.
	 */
	private void reverseDiagramVertically() {
		graphPanel.reverseDiagramVertically();
	}

	private void reverseDiagramHorizontally() {
		graphPanel.reverseDiagramHorizontally();
	}

	private void scaleToFit() {
		graphPanel.scaleToFit();
	}

	private void zoomin() {
		graphPanel.zoomin();
	}

	private void zoomout() {
		graphPanel.zoomout();
	}

	/**
	 * Lets the user pick a local XML file and loads it. A cancelled dialog or a name not ending in
	 * ".xml" returns silently; any Throwable from loading is logged and shown in an error dialog.
	 */
	private void openXMLFile() {
		String methodName = "private void openXMLFile()";
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		try {
			FileDialog fd = new FileDialog(shell, SWT.OPEN);
			fd.setText(APGUtility.getMessage("OPEN")); //$NON-NLS-1$
			String[] filterExt = { "*.xml" }; //$NON-NLS-1$
			fd.setFilterExtensions(filterExt);
			String selected = fd.open();
			// This check is case-sensitive, so a file named "plan.XML" is ignored. The trim
			// applies only to the check; the untrimmed path is passed on.
			if (selected == null || !selected.trim().endsWith(".xml")) { //$NON-NLS-1$
				return;
			}
			loadAccessPlanGraphFile(selected);

		} catch (Throwable e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"),
					e.getMessage());
		}
	}

	/**
	 * Returns the file to save to, or null if the user cancels. The loop reopens the dialog until
	 * the user picks a name that does not exist yet or confirms replacing an existing file.
	 */
	private File getSelectedFile(String title, String path, String filter) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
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
			// The case-insensitive check adds the extension when missing: "report" becomes
			// "report.xml", while "report.XML" is kept as is.
			if (!selected.toLowerCase().trim().endsWith(".xml")) { //$NON-NLS-1$
				selected += ".xml"; //$NON-NLS-1$
			}
			file = new File(selected);
			// Any confirmAlert result other than 0 sets file back to null, so the loop shows the
			// save dialog again.
			if (file.exists()) {
				String[] tokens = new String[1];
				tokens[0] = selected;
				String message = APGUtility.getMessage("Save_Replace_Confirm_Dialog_Message", //$NON-NLS-1$
						tokens);
				// Ask again unless the user confirms replacing the existing file
				if (APGUtility
						.confirmAlert(
								APGUtility.getMessage("Save_Replace__Confirm_Dialog_Title"), //$NON-NLS-1$ 
								message, shell) != 0)
					file = null;
			}
		}
		return file;
	}

	/**
	 * Writes the current graph's XML to a file the user chooses, branching on how openSourceInfo
	 * was filled. Failures of either branch are shown in an error dialog and do not propagate.
	 */
	protected void saveXMLFile() {
		if ( openSourceInfo == null ){
			return;
		}
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// "C:/" is the initial folder of the save dialog, and only *.xml is offered as a filter.
		File file = getSelectedFile(APGUtility.getMessage("SAVE_AS"), "C:/", "*.xml");
		if ( file == null ){
			return;
		}
		
		if ( openSourceInfo.isOpenFromXMLString() ) {
			try {
				// When the stored string is null, nothing is written and no file is created.
				if ( openSourceInfo.getXml() != null ){
					FileOutputStream out = new FileOutputStream(file);
					try {
						out.write(openSourceInfo.getXml().getBytes("UTF-8"));
					} finally {
						// Closed in finally so the file handle is released even if the write
						// fails.
						out.close();
					}
				}
			} catch (Exception e) {
				MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"),
						e.getMessage());
			}
		} else {
			try {
				// Source and target are both decoded and encoded as UTF-8.
				BufferedReader br = new BufferedReader(new InputStreamReader( 
						new FileInputStream( openSourceInfo.getXmlFilePath() ), "UTF-8" ) ); 
				StringBuffer content = new StringBuffer();
				try {
					String line;

					while ( (line = br.readLine()) != null ) {
						// Lines are rejoined with CRLF after every line, the last one included.
						// For example, "a\nb" in the source is written as "a\r\nb\r\n".
						content.append(line+"\r\n");
					}
				} finally {
					br.close();
				}

				BufferedWriter bw = new BufferedWriter( new OutputStreamWriter( 
						new FileOutputStream( file ), "UTF-8" ) );
				try {
					bw.write(content.toString());
				} finally {
					bw.close();
				}
			} catch (Exception e) {
				MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"),
						e.getMessage());
			}
		}
		 
	}

	/**
	 * @param xml
	 */
	public void showAccessPlanGraph(String xml) {
		// Rejects null or blank XML with an error dialog before any parsing starts. Otherwise it
		// parses in a progress dialog without plan table records.
		String methodName = "public void showAccessPlanGraph(String xml)";
		UIConstant.entryTraceOnly(className, methodName, methodName);
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		if ( xml == null || xml.trim().length() == 0 ){
			UIConstant.errorLogTrace(className, methodName, "The inputted XML is null or empty.");			
			MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		ParseAPGXMLOperation op = new ParseAPGXMLOperation(xml, null, shell);
		try {
			IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());		
			// Fork true runs the operation on a non-UI thread, which is why the operation posts
			// its widget work with asyncExec. Cancelable false means the user cannot stop the job.
			context.run(true, false, op);		

		} catch (Exception e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}
	
	
	
	/**
	 * Same flow as the single-argument overload, but the records reach the graph panel only when
	 * showPlanTableRecords is true.
	 */
	public void showAccessPlanGraph(String xml, List planTableRecords) {
		String methodName = "public void showAccessPlanGraph(String xml)";
		UIConstant.entryTraceOnly(className, methodName, methodName);
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		if ( xml == null || xml.trim().length() == 0 ){
			UIConstant.errorLogTrace(className, methodName, "The inputted XML is null or empty.");			
			MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		ParseAPGXMLOperation op = new ParseAPGXMLOperation(xml, planTableRecords, shell);
		try {
			IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());		
			context.run(true, false, op);
			
		} catch (Exception e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
	}

	

	/**
	 * Exceptions raised by the progress context are logged and rethrown as OSCException for
	 * openXMLFile to report. Errors caught inside OpenFileOperation itself are reported there and
	 * do not reach this method.
	 */
	protected void loadAccessPlanGraphFile(String filepath)
			throws OSCException {
		String methodName = "protected void loadAccessPlanGraphFile(String filepath)";
		OpenFileOperation op = new OpenFileOperation(filepath);
		try {
			IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());		
			context.run(true, false, op);
		} catch (Exception e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
			throw new OSCException(e);
		}

	}

	/**
	 * Opens the SQL viewer for the source of the document currently shown. When there is no graph
	 * panel or no current document, it does nothing.
	 */
	private void openSQLViewer()
	{
		if ( graphPanel != null )
		{
			AccessPlanGraphDocument doc = graphPanel.getCurrentDocument();
			if ( doc != null )
			{
				Source source = doc.getSource();
				
				SQLViewerDialog dialog = new SQLViewerDialog(source);
				dialog.open();
			}
		}
		
	}	

	/**
	 * Same steps as ParseAPGXMLOperation, but run synchronously on the calling thread with no
	 * progress dialog and no plan table records. Because it touches widgets directly, it must be
	 * called on the SWT UI thread; any Throwable is rethrown unchecked.
	 */
	protected void showAcessPlanGraphWithoutProcessMonitor(String xml) {
		try {
			openSourceInfo = new OpenSourceInfo();
			openSourceInfo.setOpenSourceFromXMLString(xml);
			// Called before the model is built, in the same order as in both operations; its
			// return value is not used.
			StyleServiceManager.getInstance();
			AccessPlanGraphModel model = AccessPlanGraphModelFactory.getModel(xml);
			currentModel = model;
			AccessPlanGraphDocuments documents = model.getAccessPlanGraphDocuments();
			AccessPlanGraphDocumentIterator its = documents.iterator();
			// The toolbar is enabled only when the model holds at least one document. Any further
			// documents are never shown.
			if (its.hasNext()) {
				AccessPlanGraphDocument doc = its.next();
				graphPanel.setModel(doc, null);
				enableToolBar(true);
			}
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	protected AccessPlanGraphModel getModel() {
		return currentModel;
	}
	
	/**
	 * Progress job for XML held in memory. It stores the source and the model in the enclosing
	 * panel's fields from the worker thread, then posts all widget updates to the display thread.
	 */
	class ParseAPGXMLOperation implements IRunnableWithProgress {
		
		private String xml = null;
		private List planTableRecords = null;
		private Shell shell = null;
		public ParseAPGXMLOperation(String xml, List planTableRecords,  Shell shell){
			this.xml = xml;
			this.planTableRecords = planTableRecords;
			this.shell = shell;
		}
		public void run(IProgressMonitor monitor) {
			try {
				openSourceInfo = new OpenSourceInfo();
				openSourceInfo.setOpenSourceFromXMLString(xml);
				// The task total is 4 units. Parsing and the style step each report one unit, and
				// a sub-monitor worth 2 units is handed to the graph panel.
				monitor.beginTask(APGUtility.getMessage("OPEN_ACCESS_PLAN_GRAPH_PROGRESS_TITLE"), 4);
				monitor.setTaskName(APGUtility.getMessage("PARSE_ACCESS_PLAN_GRAPH_XML_PROGRESS_TITLE"));
				monitor.worked(1);
				monitor.setTaskName(APGUtility.getMessage("LOAD_STYLE_PLUGIN_PROGRESS_TITLE"));
				StyleServiceManager.getInstance();
				monitor.worked(1);
				monitor.setTaskName(APGUtility.getMessage("BUILD_ACCESS_PLAN_GRAPH_MODEL_PROGRESS_TITLE"));
				AccessPlanGraphModel model = AccessPlanGraphModelFactory.getModel(xml);
				currentModel = model;
				AccessPlanGraphDocuments documents = model.getAccessPlanGraphDocuments();

				final AccessPlanGraphDocumentIterator its = documents
				.iterator();
				final IProgressMonitor submonitor = new SubProgressMonitor(monitor, 2);
				// asyncExec returns at once, so this run method can finish and call monitor.done
				// before the posted runnable executes on the UI thread.
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						// The runnable may run after the shell or display is gone, and then it
						// skips all widget work.
						if(shell==null||shell.getDisplay()==null||shell.getDisplay().isDisposed()){
							return;
						}
						if (its.hasNext()) {
							AccessPlanGraphDocument doc = its.next();
							// The toolbar is enabled before setModel, so the items are active
							// while the graph is being built.
							enableToolBar(true);

							graphPanel.setModel(doc, submonitor);
							// The records are null when the job came from the single-argument
							// showAccessPlanGraph.
							if ( showPlanTableRecords ){
								graphPanel.showPlanTableContent(planTableRecords);
							}
							toolbar.redraw();
						}
					}
				});
				
				monitor.worked(1);
			} catch (OSCException e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
			} finally {
				monitor.done();
			}

		}
		
	}
	
	
	/**
	 * Progress job for a local XML file. It records the file path as the source, so a later save
	 * copies from that file rather than from an in-memory string.
	 */
	class OpenFileOperation implements IRunnableWithProgress {
		String filename = "";
		public OpenFileOperation(String filename) {
			this.filename = filename;
		}
	
		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {

			try {

				// The source is replaced before parsing, so it names the new file even if parsing
				// below throws.
				openSourceInfo = new OpenSourceInfo();
				openSourceInfo.setOpenSourceFromFile(filename);
				
				monitor.beginTask(APGUtility.getMessage("OPEN_ACCESS_PLAN_GRAPH_PROGRESS_TITLE"), 4);
				monitor.setTaskName(APGUtility.getMessage("PARSE_ACCESS_PLAN_GRAPH_XML_PROGRESS_TITLE"));
				File xmlfile = new File(filename);
				FileInputStream in = new FileInputStream(xmlfile);
				final AccessPlanGraphModel model;
				// The input stream is closed in finally whether or not the factory succeeds.
				try {
					model = AccessPlanGraphModelFactory.getModel(in);
				} finally {
					in.close();
				}
				
				currentModel = model;
				monitor.worked(1);
				monitor.setTaskName(APGUtility.getMessage("LOAD_STYLE_PLUGIN_PROGRESS_TITLE"));
				StyleServiceManager.getInstance();
				monitor.worked(1);
				monitor.setTaskName(APGUtility.getMessage("BUILD_ACCESS_PLAN_GRAPH_MODEL_PROGRESS_TITLE"));
				AccessPlanGraphDocuments documents = model.getAccessPlanGraphDocuments();

				final AccessPlanGraphDocumentIterator its = documents
				.iterator();
				
				// Widget updates are posted through the default display, because this job has no
				// shell of its own.
				final Display display = Display.getDefault();
				display.asyncExec(new Runnable() {
					public void run() {
						if (display != null && display.isDisposed() == false) {
							if (its.hasNext()) {
								// Only the first document of the file is shown
								  AccessPlanGraphDocument doc = its.next();
								  			
								  enableToolBar(true);
								  
								  // The outer monitor itself is passed, unlike
								  // ParseAPGXMLOperation, which passes a sub-monitor.
								  graphPanel.setModel(doc, monitor);
								  toolbar.redraw();
							}
						}
					}
				});
				
				monitor.worked(1);
			} catch (OSCException e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialogUtil.showErrorDialog(e);
			} finally {
				monitor.done();
			}
		}
	}

	/**
	 * Clear model, open source info and graph content.
	 */
	protected void clearAll(){
		// Resets the panel state: after this, getModel returns null and saveXMLFile returns early.
		// The graph is cleared only if its panel still exists, and the toolbar state is left
		// unchanged.
		this.currentModel = null;
		this.openSourceInfo = null;
		if ( graphPanel != null && !graphPanel.isDisposed() ) {
			graphPanel.cleanContent();			
		}
	}

	/**
	 * Dispatches on the changed preference name; unknown and null names are ignored. Three names
	 * (highlighting, 3-D view and background colour) share refreshNodeHightlightedAndThreeDView.
	 */
	public void propertyChange(Preferences.PropertyChangeEvent event) {
		String propertyName = event.getProperty();
		
		if ( propertyName == null  ) {
			return;
		} else if (propertyName.equals("NODE_COLOR_AND_SHAPE_CHANGED")) {
			//Yes /No
			String enabled = Plugin.getDefault().getPluginPreferences().getString("NODE_COLOR_AND_SHAPE_CHANGED");
			if ( enabled  != null && enabled.equalsIgnoreCase("YES")  ) {
				if(graphPanel != null) {
					graphPanel.refreshColorAndShape();	
				}
			}
		} else if (propertyName.equals("NODE_FONT")) {
			if(graphPanel != null) {
				graphPanel.refreshNodeFont();	
			}
		} else if (propertyName.equals("IS_NODE_HIGHTLIGHTED")) {
			if(graphPanel != null) {
				graphPanel.refreshNodeHightlightedAndThreeDView();	
			}
		} else if (propertyName.equals("IS_THREE_DIMENSION_VIEW")) {
			if(graphPanel != null) {
				graphPanel.refreshNodeHightlightedAndThreeDView();
			}
		} else if (propertyName.equals("DIAGRAM_BACKGROUND_COLOR")) {
			if(graphPanel != null) {
				graphPanel.refreshNodeHightlightedAndThreeDView();
			}
		}
	}

	private void doPrintAction(){
		if(graphPanel != null){
			graphPanel.doPrintAction();
		}
	}
	
	/**
	 * Per-load record of where the graph came from. A fresh instance is created by every load, and
	 * each setter sets openFromXMLString, which decides which saveXMLFile branch runs.
	 */
	private class OpenSourceInfo {
		private boolean openFromXMLString = false;
		private String xml = null;
		private String xmlFilePath = null;		
		
		public boolean isOpenFromXMLString(){
			return this.openFromXMLString;
		}
		
		public String getXml(){
			return this.xml;
		}
		
		public String getXmlFilePath() {
			return xmlFilePath;
		}
		
		public void setOpenSourceFromXMLString(String xml){
			this.openFromXMLString = true;
			this.xml = xml;
		}
		
		/**
		 * The xml field is not cleared here; the flag set to false makes saveXMLFile ignore it.
		 */
		public void setOpenSourceFromFile(String filePath){
			this.xmlFilePath = filePath;
			this.openFromXMLString = false;
		}
	}

	public boolean isShowFlyoutPanelAndToolbar() {
		return showFlyoutPanelAndToolbar;
	}

	/**
	 * Replaces the toolbar's GridData and calls layout() so the change takes effect at once, then
	 * forwards the flag to the graph panel.
	 */
	public void setShowFlyoutPanelAndToolbar(boolean showFlyoutPanelAndToolbar) {
		this.showFlyoutPanelAndToolbar = showFlyoutPanelAndToolbar;
		//To hide the toolbar
		if (this.showFlyoutPanelAndToolbar) {
			// Show toolbar
			GridData toolbarLData = new GridData();
			toolbarLData.grabExcessHorizontalSpace = true;
			toolbarLData.horizontalAlignment = GridData.FILL;
			toolbarLData.horizontalSpan = 1;
			toolbar.setLayoutData(toolbarLData);
			layout();	

		} else {
			// Hide toolbar by giving it no height
			GridData toolbarLData = new GridData();
			toolbarLData.grabExcessHorizontalSpace = true;
			toolbarLData.horizontalAlignment = GridData.FILL;
			toolbarLData.horizontalSpan = 1;
			// A zero height hint collapses the toolbar while keeping it in the layout, so setting
			// the flag back to true restores it.
			toolbarLData.heightHint = 0;
			toolbar.setLayoutData(toolbarLData);
			layout();	
		}		
		if ( graphPanel != null ) {
			graphPanel.setShowFlyoutPanelAndToolbar(this.showFlyoutPanelAndToolbar);
		}		
	}


	
	
}
