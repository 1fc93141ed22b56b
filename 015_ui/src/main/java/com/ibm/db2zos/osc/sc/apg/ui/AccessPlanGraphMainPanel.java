/*
 * Shows a toolbar above an access plan graph panel and loads plan XML either from a file the user
 * picks or from a string passed in by a caller. Both load paths run an IRunnableWithProgress
 * inside a ProgressMonitorDialog on a worker thread. Each records its source in openSourceInfo,
 * builds a model through AccessPlanGraphModelFactory, and then, on the UI thread, hands the first
 * document to the graph panel and enables the toolbar. Save uses the recorded source to write the
 * plan back out, either the raw string or a fresh copy of the original file. The other toolbar
 * buttons forward to the graph panel, and preference changes refresh the graph until the panel is
 * disposed.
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
import org.eclipse.core.runtime.Preferences.IPropertyChangeListener;
import org.eclipse.core.runtime.Preferences.PropertyChangeEvent;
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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Access Plan Graph main panel.
 *
 */
public class AccessPlanGraphMainPanel extends Composite implements IPropertyChangeListener {

    //
    // For debugging
    //
    private static String className = AccessPlanGraphMainPanel.class.getName();

    /**
     * The single graph widget, created in createUIContent before any enable state is set; the view
     * actions, the SQL viewer, printing and enableToolBar's form-page loop all go through it.
     */
    private AccessPlanGraphPanel graphPanel = null;

    //
    // Tool bar items
    //
    private ToolItem openFileToolbarItem = null;
    /**
     * Every item except Open starts disabled and is switched as a group by enableToolBar once a
     * document has been handed to the graph panel.
     */
    private ToolItem saveFileToolbarItem = null;
    private ToolItem openSQLVieverToolbarItem = null;
    private ToolItem zoominToolbarItem = null;
    private ToolItem zoomoutToolbarItem = null;
    private ToolItem scaletofitToolbarItem = null;
    private ToolItem reverseHToolbarItem = null;
    private ToolItem reverseVToolbarItem = null;
    private ToolItem printToolbarItem = null;

    /**
     * Records where the plan currently shown came from. Each load replaces it and clearAll sets it
     * to null, and while it is null saveXMLFile returns at once.
     */
    private OpenSourceInfo openSourceInfo = null;

    //
    // Tool bar
    //
    private ToolBar toolbar = null;

    /**
     * Create AccessPlanGraphMainPanel
     *
     * @param parent
     * @param style
     */
    public AccessPlanGraphMainPanel(Composite parent, int style) {
        // The call order matters: createUIContent must build the toolbar items and the graph panel
        // before enableToolBar(false) touches them, so the panel opens with only Open usable.
        super(parent, style);
        createUIContent();
        enableToolBar(false);

        // Register the Preference change listener to graph.
        String methodName = "public AccessPlanGraphMainPanel(Composite parent, int style)";
        UIConstant.infoLogTrace(className, methodName, "Register listener for preference.");
        // The listener is registered here and removed in the dispose listener, so the preference
        // store stops calling propertyChange on this panel once its widgets are gone.
        Plugin.getDefault().getPluginPreferences().addPropertyChangeListener(this);
    }

    /**
     * Create UI content
     */
    private void createUIContent() {
        // A one-column grid with zero margins and spacing stacks the toolbar row directly above
        // the graph with no gaps.
        GridLayout thisLayout = new GridLayout();
        thisLayout.makeColumnsEqualWidth = false;
        thisLayout.horizontalSpacing = 0;
        thisLayout.marginHeight = 0;
        thisLayout.marginWidth = 0;
        thisLayout.verticalSpacing = 0;
        thisLayout.numColumns = 1;
        this.setLayout(thisLayout);

        toolbar = new ToolBar(this, SWT.FLAT);
        GridData toolbarLData = new GridData();
        toolbarLData.grabExcessHorizontalSpace = true;
        toolbarLData.horizontalAlignment = GridData.FILL;
        toolbarLData.horizontalSpan = 1;
        toolbar.setLayoutData(toolbarLData);

        // The items show only icons, so without this listener assistive tools would find no name
        // for them; it supplies each item's tooltip instead.
        toolbar.getAccessible().addAccessibleListener(getAccessibleListener());

        // Open is the one item that enableToolBar always enables, whatever its argument.
        openFileToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        openFileToolbarItem.setImage(APGUtility.getImage("open_xml.gif"));
        openFileToolbarItem.setDisabledImage(APGUtility.getImage("open_xml_disabled.gif"));
        openFileToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_OPEN_FILE_TIP"));

        openFileToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    openXMLFile();
                }
            });

        saveFileToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        saveFileToolbarItem.setImage(APGUtility.getImage("save_xml.gif"));
        saveFileToolbarItem.setDisabledImage(APGUtility.getImage("save_xml_disabled.gif"));
        saveFileToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_SAVE_FILE_TIP"));
        saveFileToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    saveXMLFile();
                }
            });

        openSQLVieverToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        openSQLVieverToolbarItem.setImage(APGUtility.getImage("view_sql.gif"));
        openSQLVieverToolbarItem.setDisabledImage(APGUtility.getImage("view_sql_disabled.gif"));
        openSQLVieverToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_VIEW_SQL_TIP"));
        openSQLVieverToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    openSQLViewer();
                }
            });

        zoominToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        zoominToolbarItem.setImage(APGUtility.getImage("zoom_in.gif"));
        zoominToolbarItem.setDisabledImage(APGUtility.getImage("zoom_in_disabled.gif"));
        zoominToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMIN_TIP"));
        zoominToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    zoomin();
                }
            });

        zoomoutToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        zoomoutToolbarItem.setImage(APGUtility.getImage("zoom_out.gif"));
        zoomoutToolbarItem.setDisabledImage(APGUtility.getImage("zoom_out_disabled.gif"));
        zoomoutToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMOUT_TIP"));
        zoomoutToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    zoomout();
                }
            });

        scaletofitToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        scaletofitToolbarItem.setImage(APGUtility.getImage("scale_to_fit.gif"));
        scaletofitToolbarItem.setDisabledImage(APGUtility.getImage("view_sql_disabled.gif"));
        scaletofitToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_SCALE_TO_TIP"));
        scaletofitToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    scaleToFit();
                }
            });

        reverseHToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        reverseHToolbarItem.setImage(APGUtility.getImage("reverse_diagram.gif"));
        reverseHToolbarItem.setDisabledImage(APGUtility.getImage("reverse_diagram_disabled.gif"));
        reverseHToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_LEFT_RIGHT_TIP"));
        reverseHToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    reverseDiagramHorizontally();
                }
            });

        reverseVToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        reverseVToolbarItem.setImage(APGUtility.getImage("reverse_diagram1.gif"));
        reverseVToolbarItem.setDisabledImage(APGUtility.getImage("reverse_diagram1_disabled.gif"));
        reverseVToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_UP_DOWN_TIP"));
        reverseVToolbarItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    reverseDiagramVertically();
                }
            });

        printToolbarItem = new ToolItem(toolbar, SWT.FLAT);
        printToolbarItem.setImage(APGUtility.getImage("print.gif"));
        printToolbarItem.setDisabledImage(APGUtility.getImage("print_disabled.gif"));
        printToolbarItem.setToolTipText(APGUtility.getMessage("TOOLBAR_PRINT_TIP"));
        printToolbarItem.addSelectionListener(new SelectionAdapter() {
                        @Override
                        public void widgetSelected(SelectionEvent e) {
                            doPrintAction();
                        }
                    });

        // The separator is added after Print, so it closes the toolbar row.
        new ToolItem(toolbar, SWT.SEPARATOR);

        // The graph panel receives this main panel as its third argument. Its grid data grabs both
        // directions, so it fills all the space below the toolbar row.
        graphPanel = new AccessPlanGraphPanel(this, SWT.NONE, this);
        GridData graphLData = new GridData();
        graphLData.grabExcessHorizontalSpace = true;
        graphLData.grabExcessVerticalSpace = true;
        graphLData.horizontalAlignment = GridData.FILL;
        graphLData.verticalAlignment = GridData.FILL;
        graphPanel.setLayoutData(graphLData);

        this.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                String methodName = "";
                UIConstant.infoLogTrace(className, methodName, "Dispose widget: AccessPlanGraphMainPanel");

                // Unregister the Preference change listener.
                UIConstant.infoLogTrace(className, methodName, "Unregister listener for preference.");
                // Removes the same instance registered in the constructor; the qualified this
                // refers to the panel and not to the anonymous listener.
                Plugin.getDefault().getPluginPreferences().removePropertyChangeListener(AccessPlanGraphMainPanel.this);

                if (graphPanel != null) {
                    UIConstant.infoLogTrace(className, methodName, "Clear graph content.");
                    // The graph content is cleaned while the panel is being disposed, so it is no
                    // longer held once the panel is gone.
                    graphPanel.cleanContent();
                }
            }
        });
    }

    /**
     * Enable/disable the all toolbar buttons except the Open File button.
     *
     * @param enabled
     */
    public void enableToolBar(boolean enabled) {
        // Open stays available regardless of the argument, so the user can always load a plan.
        openFileToolbarItem.setEnabled(true);
        saveFileToolbarItem.setEnabled(enabled);
        openSQLVieverToolbarItem.setEnabled(enabled);
        zoominToolbarItem.setEnabled(enabled);
        zoomoutToolbarItem.setEnabled(enabled);
        scaletofitToolbarItem.setEnabled(enabled);
        reverseHToolbarItem.setEnabled(enabled);
        reverseVToolbarItem.setEnabled(enabled);
        printToolbarItem.setEnabled(enabled);

        // This check decides Print's final state. Where the platform reports no printing support,
        // Print stays disabled even when enabled is true.
        if (APGUtility.isPrintable()) {
            printToolbarItem.setEnabled(enabled);
        } else {
            // If the platform doesn't support Printer, disable print toolbar item.
            printToolbarItem.setEnabled(false);
        }

        // Enable/disable forms pages
        List pages = graphPanel.getFormPages();
        // Form pages from the graph panel follow the same state. A null list leaves them
        // untouched, and null entries in the list are skipped.
        if (pages != null) {
            int count = pages.size();
            for (int i = 0; i < count; i++) {
                AbstractFormSectionPage page = (AbstractFormSectionPage) pages.get(i);
                if (page != null) {
                    page.setEnabeled(enabled);
                }
            }
        } else {
            return;
        }
    }

    /**
     * Enable/disable the reverse horizontal button.
     *
     * @param enabled
     */
    public void enableHReverseButtonStatus(boolean enabled) {
        // Toggles only the left-right reverse button and leaves every other item as enableToolBar
        // set it.
        reverseHToolbarItem.setEnabled(enabled);
    }

    /**
     * Get the accessible listener
     *
     * @return the accessible listener
     */
    private AccessibleListener getAccessibleListener(){
        // getName is called for the toolbar and for each child. CHILDID_SELF means the toolbar
        // itself and gets no name here. Any other childID is used as an item index, so childID 2
        // returns the tooltip of the third item, the SQL viewer button.
        return new AccessibleAdapter() {
            @Override
            public void getName (AccessibleEvent e){
                // Force tooltip to be accessed from the tool bar item
                if (e.childID != ACC.CHILDID_SELF) {
                    ToolItem item = toolbar.getItem(e.childID);
                    if (item != null) {
                        String toolTip = item.getToolTipText();
                        if (toolTip != null) {
                            e.result = toolTip;
                        }
                    }
                }
            }
        };
    }

    /**
     * Reverse diagram vertically.
     */
    private void reverseDiagramVertically() {
        // The view actions below only forward to the graph panel; their buttons are clickable only
        // after enableToolBar(true) has run.
        graphPanel.reverseDiagramVertically();
    }

    /**
     * Reverse diagram horizontally.
     */
    private void reverseDiagramHorizontally() {
        graphPanel.reverseDiagramHorizontally();
    }

    /**
     * Scale graph to fit the scope.
     */
    private void scaleToFit() {
        graphPanel.scaleToFit();
    }

    /**
     * Zoom in the graph.
     */
    private void zoomin() {
        graphPanel.zoomin();
    }

    /**
     * Zoom out the graph.
     */
    private void zoomout() {
        graphPanel.zoomout();
    }

    /**
     * Open XML File
     */
    @SuppressWarnings("unchecked")
    private  void openXMLFile(){
        String methodName = "private void openXMLFile()";
        // Dialogs are parented to the active workbench window's shell, not to this composite's
        // shell.
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

        try {
            FileDialog fd = new FileDialog(shell, SWT.OPEN);
            fd.setText(APGUtility.getMessage("OPEN"));
            String[] filterExt = { "*.xml" };
            fd.setFilterExtensions(filterExt);

            // FileDialog returns null when the user cancels, and the method then ends without
            // changing anything.
            String selected = fd.open();

            if (selected == null) {
                return;
            }

            // The extension check is case-sensitive and fails silently: "plan.xml" loads, while
            // "plan.XML" or "plan.txt" returns with no message.
            if (!selected.trim().endsWith(".xml")) {
                // If it's not an xml file, return and do nothing.
                return;
            } else {
                loadAccessPlanGraphFile(selected);
            }

        } catch (Throwable e) {
            // Failures from loading end up here, including the OSCException that
            // loadAccessPlanGraphFile wraps around errors from the progress dialog. They are
            // logged and shown with the exception's message.
            UIConstant.exceptionLogTrace(e, className, methodName, e+"");
            MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
        }
    }

    /**
     * Save XML file
     */
    @SuppressWarnings("unchecked")
    protected void saveXMLFile() {
        // Nothing has been loaded yet, or clearAll has run since the last load, so there is no
        // source to save.
        if (openSourceInfo == null){
            return;
        }

        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        FileDialog fd = new FileDialog(shell, SWT.SAVE);
        fd.setText(APGUtility.getMessage("SAVE_AS"));
        fd.setFilterPath("C:/");
        String[] filterExt = { "*.xml" };
        fd.setFilterExtensions(filterExt);
        String selected = fd.open();
        if (selected == null) {
            return;
        }

        // The name is lowercased before the check, so "plan.XML" is kept as typed and "plan"
        // becomes "plan.xml".
        if (!(selected.toLowerCase().trim().endsWith(".xml"))){
            selected += ".xml";
        }

        File file = new File(selected);
        // A plan loaded from a string is written out as its UTF-8 bytes, unchanged. A null string
        // writes nothing and creates no file.
        if (openSourceInfo.isOpenFromXMLString()){
            try {
                if(openSourceInfo.getXml()!=null){
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(openSourceInfo.getXml().getBytes("UTF-8"));
                    out.close();
                }
            }catch(Exception e) {
                MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
            }
        }else{
            BufferedReader br = null;
            BufferedWriter bw = null;
            try {
                // A plan loaded from a file is read again from its original path rather than from
                // memory. The file is read in full before the target is opened, so choosing the
                // source path itself as the target still works.
                br = new BufferedReader(new InputStreamReader(new FileInputStream(openSourceInfo.getXmlFilePath()), "UTF-8"));
                StringBuilder content = new StringBuilder();

                String line;
                while((line = br.readLine()) != null){
                    // Each line is written back followed by CRLF. The copy therefore has CRLF line
                    // endings whatever the source used, and it always ends with a line break.
                    content.append(line).append("\r\n");
                }

                // Closing here releases the source before the write. The finally block closes
                // again, and a second close on a BufferedReader has no effect.
                br.close();
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
                bw.write(content.toString());
                bw.close();
            } catch (Exception e) {
                MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
            } finally {
                // These closes cover the paths where an exception skipped the explicit close
                // calls; a failure while closing is only printed.
                try {
                    if (br != null) br.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (bw != null) bw.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Show the Access Plan Graph
     *
     * @param xml
     */
    public void showAccessPlanGraph(String xml){
        String methodName = "public void showAccessPlanGraph(String xml)";
        UIConstant.entryTraceOnly(className,methodName,methodName);
        final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        // Null or blank input is rejected at once with the generic parse-failure message, and no
        // progress dialog is opened.
        if (xml == null || xml.trim().length() == 0) {
            UIConstant.errorLogTrace(className, methodName, "The inputted XML is null or empty.");
            MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"),
                    APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
            return;
        }

        ParseAPGXMLOperation op = new ParseAPGXMLOperation(xml, shell);

        try {
            IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());
            // fork=true runs the operation on a worker thread while the dialog shows progress, and
            // cancelable=false hides Cancel. The call blocks until the operation's run method
            // returns.
            context.run(true, false, op);
        }catch (Exception e) {
            UIConstant.exceptionLogTrace(e, className, methodName, e+"");
            e.printStackTrace();
            MessageDialogUtil.showErrorDialog(e);
        }
    }

    /**
     * Load Access Plan Graph xml file.
     *
     * @param filepath the input xml filepath
     * @throws OSCException
     */
    protected void loadAccessPlanGraphFile(final String filepath) throws OSCException {
        String methodName = "protected void loadAccessPlanGraphFile(String filepath)";
        final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        // The operation opens and parses the file itself; this method only runs it under a
        // progress dialog.
        OpenFileOperation op = new OpenFileOperation(filepath, shell);

        try {
            IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());
            context.run(true, false, op);
        }catch(Exception e) {
            UIConstant.exceptionLogTrace(e, className, methodName, e+"");
            e.printStackTrace();
            // Exceptions from the progress dialog are rethrown as OSCException to openXMLFile,
            // which shows them to the user.
            throw new OSCException(e);
        }
    }

    /**
     * Open the SQLViewer dialog
     */
    @SuppressWarnings("unchecked")
	private void openSQLViewer(){
        // Nothing happens until a document has been shown. The dialog is given the Source of the
        // graph panel's current document.
        if (graphPanel != null){
            AccessPlanGraphDocument doc = graphPanel.getCurrentDocument();
            if(doc != null){
                Source source = doc.getSource();
                SQLViewerDialog dialog = new SQLViewerDialog(source);
                dialog.open();
            }
        }
    }

    /**
     * XML parse operation.
     *
     */
    class ParseAPGXMLOperation implements IRunnableWithProgress {
        /**
         * The XML text to parse and the shell whose display runs the UI update; both are set once
         * in the constructor.
         */
        private String xml = null;
        private Shell shell = null;

        /**
         * Constructor of parse operation that parses input xml string to access plan graph model.
         *
         * @param xml
         * @param shell
         */
        public ParseAPGXMLOperation(String xml, Shell shell) {
            this.xml = xml;
            this.shell = shell;
        }

        @SuppressWarnings({"unchecked" })
        public void run(IProgressMonitor monitor) {
            try {
                // The source is recorded before parsing starts, so if parsing then fails, a later
                // Save still writes this string.
                openSourceInfo = new OpenSourceInfo();
                openSourceInfo.setOpenSourceFromXMLString(xml);

                // Four ticks are planned: one after the parse message, one after style loading,
                // and two handed to the sub-monitor used by setModel.
                monitor.beginTask(APGUtility.getMessage("OPEN_ACCESS_PLAN_GRAPH_PROGRESS_TITLE"), 4);
                monitor.setTaskName(APGUtility.getMessage("PARSE_ACCESS_PLAN_GRAPH_XML_PROGRESS_TITLE"));
                monitor.worked(1);
                // Parses the input xml string and load style service provider.
                // 1. Loads style service provider plugin
                monitor.setTaskName(APGUtility.getMessage("LOAD_STYLE_PLUGIN_PROGRESS_TITLE"));
                // The return value is not used; the call only makes sure the style manager exists
                // before the model is built and drawn.
                StyleServiceManager.getInstance();
                monitor.worked(1);

                // 2. Builds the access plan graph model from the xml string.
                monitor.setTaskName(APGUtility.getMessage("BUILD_ACCESS_PLAN_GRAPH_MODEL_PROGRESS_TITLE"));
                // The model is built on the worker thread; only the widget update below moves to
                // the UI thread.
                AccessPlanGraphModel model = AccessPlanGraphModelFactory.getModel(xml);

                // 3. Get access plan graphs from the model.
                AccessPlanGraphDocuments documents = model.getAccessPlanGraphDocuments();
                // 3.1 Set graphs to graph panel
                final AccessPlanGraphDocumentIterator its = documents.iterator();
                // The sub-monitor takes 2 of the 4 ticks, so setModel reports its progress inside
                // the same progress bar.
                final IProgressMonitor submonitor = new SubProgressMonitor(monitor, 2);
                // SWT widgets may only be touched on the UI thread, so setModel and enableToolBar
                // are queued with asyncExec. This run method does not wait for them, so the
                // finally block can finish before the graph is set.
                shell.getDisplay().asyncExec(new Runnable(){
                    public void run(){
                        if (shell == null && shell.getDisplay() == null && shell.getDisplay().isDisposed()){
                            return;
                        }

                        // Only the first document in the model is shown; any further documents in
                        // the iterator are not displayed.
                        if (its.hasNext()) {
                            AccessPlanGraphDocument doc = its.next();
                            graphPanel.setModel(doc, submonitor);
                            enableToolBar(true);
                        }
                    }
                });

                monitor.worked(1);
            } catch (OSCException e) {
                e.printStackTrace();
                MessageDialogUtil.showErrorDialog(e);
            }catch (Exception e) {
                e.printStackTrace();
                MessageDialogUtil.showErrorDialog(e);
            }finally{
                // done runs on every path, so the progress dialog can close after success or
                // failure.
                monitor.done();
            }
        }
    }

    /**
     * Open file operation.
     *
     */
    class  OpenFileOperation implements IRunnableWithProgress{
        /**
         * The path of the file to parse and the shell whose display runs the UI update; both are
         * set once in the constructor.
         */
        String filename = "";
        Shell shell = null;

        /**
         * Constructor of OpenFileOperation, it will parse the file as access plan graph model.
         *
         * @param filename
         * @param shell
         */
        public OpenFileOperation(String filename, Shell shell){
            this.filename = filename;
            this.shell = shell;
        }

        public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            FileInputStream in = null;
            try {
                // As in the string path, the source is recorded before the file is opened, so Save
                // refers to this path even if parsing fails.
                openSourceInfo = new OpenSourceInfo();
                openSourceInfo.setOpenSourceFromFile(filename);

                monitor.beginTask(APGUtility.getMessage("OPEN_ACCESS_PLAN_GRAPH_PROGRESS_TITLE"), 4);
                monitor.setTaskName(APGUtility.getMessage("PARSE_ACCESS_PLAN_GRAPH_XML_PROGRESS_TITLE"));
                File xmlfile = new File(filename);
                in = new FileInputStream(xmlfile);
                // In this path the model is built from the stream before the style manager is
                // loaded, which is the reverse of the string path's order.
                AccessPlanGraphModel model = AccessPlanGraphModelFactory.getModel(in);
                monitor.worked(1);
                // Parses the input xml string and load style service provider.
                // 1. Loads style service provider plugin
                monitor.setTaskName(APGUtility.getMessage("LOAD_STYLE_PLUGIN_PROGRESS_TITLE"));
                StyleServiceManager.getInstance();
                monitor.worked(1);

                monitor.setTaskName(APGUtility.getMessage("BUILD_ACCESS_PLAN_GRAPH_MODEL_PROGRESS_TITLE"));

                // 3. Get access plan graphs from the model.
                AccessPlanGraphDocuments documents = model.getAccessPlanGraphDocuments();

                // 3.1 Set graphs to graph panel
                final AccessPlanGraphDocumentIterator its = documents.iterator();
                shell.getDisplay().asyncExec(new Runnable(){
                    public void run(){
                        if (shell == null && shell.getDisplay() == null && shell.getDisplay().isDisposed()){
                            return;
                        }

                        if (its.hasNext()) {
                            AccessPlanGraphDocument doc = its.next();
                            // setModel receives the operation's own monitor here, not a
                            // sub-monitor as in the string path.
                            graphPanel.setModel(doc, monitor);
                            enableToolBar(true);
                        }
                    }
                });

                monitor.worked(1);
            } catch (OSCException e) {
                e.printStackTrace();
                MessageDialogUtil.showErrorDialog(e);
             }catch (Exception e) {
                e.printStackTrace();
                MessageDialogUtil.showErrorDialog(e);
            }finally{
                // The stream is closed whether or not parsing succeeded. The model is already
                // built by then, so the queued UI update does not need the stream.
                monitor.done();
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Clears the open source info and the access plan graph content.
     */
    protected void clearAll() {
        // Dropping the source turns Save into a no-op until the next load. The graph is cleaned
        // only while its widget still exists.
        openSourceInfo = null;
        if (graphPanel != null && !graphPanel.isDisposed()){
            graphPanel.cleanContent();
        }
    }

    /**
     * Refreshes the graph when a related preference is changed.
     *
     * @param event
     */
    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getProperty();
        // Events with no property name are ignored.
        if (propertyName == null) return;

        // The stored value of this key is read from the preferences rather than taken from the
        // event, and the colors and shapes are refreshed only when it equals "YES" in any letter
        // case.
        if (propertyName.equals("NODE_COLOR_AND_SHAPE_CHANGED")){
            String enabled = Plugin.getDefault().getPluginPreferences().getString(
                    "NODE_COLOR_AND_SHAPE_CHANGED");
            if (enabled != null && enabled.equalsIgnoreCase("YES") && graphPanel != null){
                graphPanel.refreshColorAndShape();
            }
        } else if (propertyName.equals("NODE_FONT")){
            // A font change has its own refresh call on the graph panel.
            if (graphPanel != null){
                graphPanel.refreshNodeFont();
            }
        } else if (propertyName.equals("IS_NODE_HIGHTLIGHTED")) {
            // Highlighting, the 3D view and the diagram background color all trigger the same
            // refresh call on the graph panel.
            if (graphPanel != null){
                graphPanel.refreshNodeHightlightedAndThreeDView();
            }
        } else if (propertyName.equals("IS_THREE_DIMENSION_VIEW")) {
            if (graphPanel != null){
                graphPanel.refreshNodeHightlightedAndThreeDView();
            }
        } else if (propertyName.equals("DIAGRAM_BACKGROUND_COLOR")) {
            if (graphPanel != null){
                graphPanel.refreshNodeHightlightedAndThreeDView();
            }
        }
    }

    /**
     * Do print action.
     */
    private void doPrintAction() {
        // Print is forwarded only while the graph panel exists.
        if (graphPanel != null) graphPanel.doPrintAction();
    }

    /**
     * Open source info
     *
     */
    private class OpenSourceInfo{
        /**
         * Each load creates a new instance of this class. The flag decides which field saveXMLFile
         * reads: xml for a string load, xmlFilePath for a file load.
         */
        private boolean openFromXMLString = false;
        private String xml = null;
        private String xmlFilePath = null;

        public boolean isOpenFromXMLString() {
            return openFromXMLString;
        }

        public String getXml() {
            return xml;
        }

        public String getXmlFilePath() {
            return xmlFilePath;
        }

        public void setOpenSourceFromXMLString(String xml){
            // The flag is set together with the string, so a save after a string load writes the
            // string as it was given.
            openFromXMLString = true;
            this.xml = xml;
        }

        public void setOpenSourceFromFile(String filePath){
            // Only the path and the flag are set; the xml field keeps its initial null because
            // each load uses a new instance.
            xmlFilePath = filePath;
            openFromXMLString = false;
        }
    }
}
