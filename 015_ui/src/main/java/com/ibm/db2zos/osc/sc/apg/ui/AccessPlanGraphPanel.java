/*
 * Shows an access plan graph as a flyout palette of form pages (overview, node descriptor, node
 * search) next to a folder of tabs along the bottom, with one diagram panel per diagram of the
 * loaded document. setModel clears the old content, builds one tab per diagram, then announces the
 * first tab as the selected diagram. Every property event goes through propertyChange(String,
 * Object). That method records the latest value per property in a PropertyMessageManager and
 * forwards the event only to the page currently shown in the outlook bar. When the outlook bar
 * switches pages, the recorded values are replayed to the new page in the order they were last
 * updated. Style changes, zoom, reversal, preview and printing are passed on to the diagram panels
 * of the selected tab, the listed tab indexes or every tab.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.DiagramPrintDialog;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagrams;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleServiceManager;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Registers itself on the outlook bar as a PropertyChangeListener, so page switches in the palette
 * arrive through propertyChange(PropertyChangeEvent) and trigger the property replay.
 */
public class AccessPlanGraphPanel extends Composite implements PropertyChangeListener {
    /**
     * Class name passed to the warning traces written by setModel.
     */
    private static String className = AccessPlanGraphPanel.class.getName();
    /**
     * One tab per diagram; the tab's control is expected to be an AccessPlanGraphDiagramPanel, and
     * many methods below cast it without an instanceof check.
     */
    private CTabFolder diagramFolder = null;
    /**
     * Assigned only when the flyout panel calls the palette provider; propertyChange(String,
     * Object) reads its current slat index to pick the page that receives events.
     */
    private OutlookBar  outlookbar = null;
    private FlyoutPanel  flyoutPanel;
    /**
     * Created lazily by getFormToolkit and shared by all three form pages.
     */
    private FormToolkit formToolkit = null;
    /**
     * Form section pages in the same order as the outlook bar items (0 overview, 1 node
     * descriptor, 2 node search), so a slat index is also an index into this list.
     */
    private List pages = null;
    /**
     * Remembers the latest value of each property so that a page selected later can be brought up
     * to date.
     */
    private PropertyMessageManager propertyEventManager = null;
    /**
     * Set by setModel and reset to null by cleanContent; getSQLText and the pages read the
     * document through getCurrentDocument.
     */
    private AccessPlanGraphDocument document = null;
    /**
     * Replaced by changeGraphStyle; the resources of the previous service are released when the
     * style changes or the graph is cleared.
     */
    private StyleService currentStyleService = null;

    /**
     * Owner panel, told whether the horizontal reverse button should be enabled.
     */
    private AccessPlanGraphMainPanel mainPanel = null;

    /**
     * The manager and the page list must exist before createUIContent, because the palette
     * provider adds pages to the list and the outlook bar can send events into propertyChange. The
     * default style service is taken only after the widgets are built.
     */
    public AccessPlanGraphPanel(Composite parent, int style, AccessPlanGraphMainPanel mainPanel) {
        super(parent, style);
        this.mainPanel = mainPanel;
        this.propertyEventManager = new PropertyMessageManager();
        this.pages = new ArrayList<Object>();

        this.createUIContent();
        this.currentStyleService = StyleServiceManager.getInstance().getDefaultStyleService();
    }

    public StyleService getCurrentStyleService() {
        return this.currentStyleService;
    }

    /**
     * Creates the toolkit on first use with the display bound to the calling thread, so the first
     * call has to come from the UI thread.
     */
    private FormToolkit getFormToolkit() {
        if (this.formToolkit == null)
            this.formToolkit = new FormToolkit(Display.getCurrent());

        return this.formToolkit;
    }

    protected List getFormPages() {
        return this.pages;
    }

    /**
     * Central event path. A diagram selection first updates the horizontal reverse button. Then
     * any non-null value is recorded for later replay, and the event goes to the page under the
     * outlook bar's current slat only. The other pages receive the value when they are selected.
     */
    protected void propertyChange(String property, Object newValue) {
        if ((property == null) || (this.pages == null))
            return;

        // Applies only when the property is the diagram selection (compared trimmed and without
        // regard to case) and the value is a diagram panel.
        if (property.trim().equalsIgnoreCase("DIAGRAM.DIAGRAM_SELECTION_PROPERTY")
                && (newValue != null) && newValue instanceof AccessPlanGraphDiagramPanel) {
            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) newValue;
            Diagram model = panel.getModel();
            if (model != null) {
                Nodes nodes = model.getAllNodes();
                NodeIterator iterator = nodes.iterator();
                Node node = null;
                boolean enableHReverseButton = false;
                // Enables the button as soon as one node has a non-empty vertical child list. For
                // example, if every node's getVChildNodes() is null or empty, the loop ends
                // without a match and the button is disabled.
                while (iterator.hasNext()) {
                    node = iterator.next();
                    if ((node.getVChildNodes() != null) && (node.getVChildNodes().size() > 0)) {
                        enableHReverseButton = true;
                        break;
                    }
                }

                this.mainPanel.enableHReverseButtonStatus(enableHReverseButton);
            }
        }

        // Recorded before forwarding. The manager ignores a null value, so such an event reaches
        // the current page but is never replayed.
        this.propertyEventManager.addPropertyChangeEvent(property, newValue);

        int count = this.pages.size();
        int slatIndex = this.outlookbar.getCurrentSelectedSlatIndex();

        // A slat index outside the page list, for example -1 when no slat is selected, means no
        // page gets the event.
        if ((slatIndex >= 0) && (slatIndex < count)) {
            AbstractFormSectionPage page = (AbstractFormSectionPage) this.pages.get(slatIndex);
            if (page != null)
                page.propertyChange(property, newValue);
        }
    }

    /**
     * Builds the widget tree: a fill layout holding a flyout panel, whose palette side comes from
     * the provider and whose right side holds the diagram tab folder.
     */
    private void createUIContent() {
        this.setLayout(new FillLayout());

        // The provider builds the outlook bar and its three pages on demand. Each page is created,
        // added as an outlook bar item and appended to pages in the same order, which keeps slat
        // indexes and list indexes equal.
        IPaletteViewProvider provider = new IPaletteViewProvider() {
            public Control createPaletteViewer(Composite parent) {
                outlookbar = new OutlookBar(parent, SWT.FLAT);

                OverviewPage overviewPage = new OverviewPage();
                overviewPage.createFormContent(outlookbar, getFormToolkit());
                overviewPage.setMainPanel(AccessPlanGraphPanel.this);
                String overviewPageTooltip = APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TOOLTIP");
                String overviewPagePageTitle = APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TITLE");
                Image overviewPageImage = APGUtility.getImage("overview.gif");
                outlookbar.addOutlookBarItem(overviewPagePageTitle, overviewPageImage, overviewPage.getFormContent(),
                        overviewPageTooltip);
                pages.add(overviewPage);


                NodeDescriptorPage descriptorPage = new NodeDescriptorPage();
                descriptorPage.createFormContent(outlookbar, getFormToolkit());
                descriptorPage.setMainPanel(AccessPlanGraphPanel.this);
                String descriptorPageTooltip = APGUtility.getMessage("NODE_DESCRIPTOR_HOVER_HELP");
                String descriptorPageTitle = APGUtility.getMessage("NODE_DESCRIPTOR_TAB_TITLE");
                Image descriptorPageImage = APGUtility.getImage("nodeDescriptor.gif");
                outlookbar.addOutlookBarItem(descriptorPageTitle, descriptorPageImage, descriptorPage.getFormContent(),
                        descriptorPageTooltip);
                pages.add(descriptorPage);

                NodeSearchPage searchPage = new NodeSearchPage();
                searchPage.createFormContent(outlookbar, getFormToolkit());
                searchPage.setMainPanel(AccessPlanGraphPanel.this);
                String searchPageTooltip = APGUtility.getMessage("NODE_SEARCH_PANEL_TITLE");
                String searchPageTitle = APGUtility.getMessage("NODE_SEARCH_TAB_TITLE");
                Image searchPageImage = APGUtility.getImage("searchNode.gif");
                outlookbar.addOutlookBarItem(searchPageTitle, searchPageImage, searchPage.getFormContent(),
                        searchPageTooltip);
                pages.add(searchPage);

                // Shows the overview page first, so slat 0 is the page that initially receives
                // forwarded events.
                outlookbar.setCurrentSlat(0);

                // Registers for page-switch events only after all pages are in the list, so a
                // replay never indexes a page that has not been added yet.
                outlookbar.addPropertyChangeListener(AccessPlanGraphPanel.this);
                return outlookbar;
            }

            public Control getPaletteView() {
                return outlookbar;
            }
        };

        // The flyout panel takes the provider and uses it to obtain the palette control.
        flyoutPanel = new FlyoutPanel(this, SWT.FLAT, provider);

        Composite apgContainer = new Composite(flyoutPanel, SWT.FLAT);
        // The diagram folder lives in this container, which becomes the right-hand side of the
        // flyout panel.
        flyoutPanel.setRightControl(apgContainer);
        apgContainer.setLayout(new FillLayout());

        this.diagramFolder = new CTabFolder(apgContainer, SWT.FLAT);
        diagramFolder.setSimple(false);
        diagramFolder.setTabPosition(SWT.BOTTOM);
        diagramFolder.setTabHeight(20);
        diagramFolder.setBorderVisible(true);
        // When the user switches tabs, the newly visible panel is republished as the diagram
        // selection, so the pages and the reverse button follow the diagram on screen.
        diagramFolder.addSelectionListener(
                new SelectionListener() {
                    public void widgetSelected(SelectionEvent e) {
                        CTabItem selectionTab = diagramFolder.getSelection();
                        if (selectionTab == null)
                            return;

                        Control control = selectionTab.getControl();
                        if ((control != null)
                                && (control instanceof AccessPlanGraphDiagramPanel)
                        ) {
                            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
                            propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", panel);
                        }
                    }

                    public void widgetDefaultSelected(SelectionEvent e) {
                    }
                }
        );

        diagramFolder.setSelectionBackground(APGUtility.getColor("D2DDED"));
    }

    /**
     * Finds the panel whose model id, in its string form, equals id; returns null when id is null
     * or no tab matches.
     */
    private AccessPlanGraphDiagramPanel getGraphDiagramPanelByID(String id) {
        if (id == null)
            return null;

        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return null;

        int count = items.length;
        for (int i = 0; i < count; i++) {
            CTabItem item = items[i];
            Control control = item.getControl();

            if ((control == null)
                    || !(control instanceof AccessPlanGraphDiagramPanel)
            )
                break;

            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
            String diagramid = null;
            if (panel.getModel() != null) {
                // Concatenating with an empty string turns the model id into a String so it can be
                // compared with equals.
                diagramid = panel.getModel().getId() + "";
                if (diagramid.equals(id))
                    return panel;
            }
        }

        return null;
    }

    /**
     * Selects the tab whose model id matches and publishes the selection explicitly, because a
     * programmatic CTabFolder.setSelection does not fire the selection listener added in
     * createUIContent.
     */
    public void selectDiagramPanelByID(String id) {
        if (id == null)
            return;

        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return;

        int count = items.length;
        for (int i = 0; i < count; i++) {
            CTabItem item = items[i];
            Control control = item.getControl();

            if ((control == null)
                    || !(control instanceof AccessPlanGraphDiagramPanel)
            )
                break;

            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
            String diagramid = null;
            if (panel.getModel() != null) {
                diagramid = panel.getModel().getId() + "";
                if (diagramid.equals(id)) {
                    this.diagramFolder.setSelection(item);
                    this.propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", panel);
                    return;
                }
            }
        }
    }

    /**
     * Asks each tab's panel to refresh node highlighting and the three-dimensional view; unlike
     * the font and colour refreshes, it sends no event to the pages.
     */
    protected void refreshNodeHightlightedAndThreeDView() {
        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return;

        for (int i = 0; i < items.length; i++) {
            CTabItem item = items[i];
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) item.getControl();
            if (diagramPanel == null)
                continue;

            diagramPanel.refreshNodeHightlightedAndThreeDView();
        }

        CTabItem selectionTab = this.diagramFolder.getSelection();
        if (selectionTab == null)
            return;
    }

    /**
     * Refreshes node fonts in every tab, then sends DIAGRAM_APPEARENCE_CHANGE for the selected
     * panel so the current page can update, for example the overview page.
     */
    protected void refreshNodeFont() {
        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return;

        for (int i = 0; i < items.length; i++) {
            CTabItem item = items[i];
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) item.getControl();
            if (diagramPanel == null)
                continue;

            diagramPanel.refreshNodeFont();
        }

        CTabItem selectionTab = this.diagramFolder.getSelection();
        if (selectionTab == null)
            return;

        Control control = selectionTab.getControl();
        if ((control != null) && (control instanceof AccessPlanGraphDiagramPanel)) {
            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
            this.propertyChange("DIAGRAM_APPEARENCE_CHANGE", panel);
        }
    }

    /**
     * Same steps as refreshNodeFont, for colours and shapes: refresh every tab, then send an
     * appearance change for the selected panel.
     */
    protected void refreshColorAndShape() {
        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return;

        for (int i = 0; i < items.length; i++) {
            CTabItem item = items[i];
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) item.getControl();
            if (diagramPanel == null)
                continue;

            diagramPanel.refreshColorAndShape();
        }

        CTabItem selectionTab = this.diagramFolder.getSelection();
        if (selectionTab == null)
            return;

        Control control = selectionTab.getControl();
        if ((control != null) && (control instanceof AccessPlanGraphDiagramPanel)) {
            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
            this.propertyChange("DIAGRAM_APPEARENCE_CHANGE", panel);
        }
    }

    /**
     * Disposes each diagram panel together with its tab and leaves tabs without a control in
     * place. Afterwards it releases the current style service's resources; the service itself
     * stays current.
     */
    private void clearCurrentGraph() {
        if ((this.diagramFolder == null) || this.diagramFolder.isDisposed())
            return;

        CTabItem[] items = this.diagramFolder.getItems();
        if (items == null)
            return;

        for (int i = 0; i < items.length; i++) {
            CTabItem item = items[i];
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) item.getControl();
            if (diagramPanel != null) {
                diagramPanel.dispose();
                item.dispose();
            }
        }

        // Resources are released only when the service has an underlying getService() object.
        if ((this.currentStyleService != null) && (this.currentStyleService.getService() != null))
            this.currentStyleService.getService().releaseResource();
    }

    /**
     * Releases the old style's resources, switches to the new service, then restyles all tabs
     * inside a progress dialog. A null service leaves everything unchanged.
     */
    protected void changeGraphStyle(StyleService service) {
        if (service == null)
            return;

        if ((this.currentStyleService != null) && (this.currentStyleService.getService() != null))
            this.currentStyleService.getService().releaseResource();
        this.currentStyleService = service;

        // The operation uses this workbench shell only to reach the display on which it queues the
        // restyling work.
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        ChangeGraphStyleOperation operation = new ChangeGraphStyleOperation(shell);
        try {
            IRunnableContext context = new ProgressMonitorDialog(APGUtility.getDefaultShell());
            // Runs forked (first argument true) and not cancelable (second argument false); the
            // operation hands the panel updates back to the UI thread itself.
            context.run(true, false, operation);
        } catch (Exception e) {
            // Any failure from the progress run is printed and shown to the user in an error
            // dialog instead of being thrown.
            e.printStackTrace();
            MessageDialogUtil.showErrorDialog(e);
        }
    }


    /**
     * Acts only on the selected tab; afterwards an appearance change is sent so the current page
     * reflects the flipped diagram.
     */
    public void reverseDiagramHorizontally() {
        CTabItem selected = this.diagramFolder.getSelection();
        if (selected != null) {
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selected.getControl();
            if (diagramPanel != null) {
                diagramPanel.reverseDiagramHorizontally();
                this.propertyChange("DIAGRAM_APPEARENCE_CHANGE", diagramPanel);
            }
        }
    }

    /**
     * Joins every query of the document's source, each under a numbered heading and a dashed rule.
     * For example, two queries give heading 1, rule, first SQL, newline, then heading 2, rule,
     * second SQL, newline. Returns an empty string when there is no document, no source or no
     * query list.
     */
    public String getSQLText() {
        if (getCurrentDocument() == null)
            return "";
        Source source = getCurrentDocument().getSource();
        if (source == null)
            return "";
        List querys = source.getQueryList();
        if (querys != null) {
            StringBuffer doc = new StringBuffer();
            int count = querys.size();
            for (int i = 0; i < count; i++) {
                // The number passed to the message is one-based, so the first query is labelled 1.
                doc.append(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE", new String[]{(i + 1) + ""}) + "\n");
                doc.append("------------------------------------------------------------------\n");
                // Concatenating with an empty string renders any list entry as text; a null entry
                // becomes the word null.
                String sql = querys.get(i) + "";
                doc.append(new String(sql + ""));
                doc.append("\n");
            }
            return doc.toString();
        } else
            return "";
    }

    /**
     * Same pattern as the horizontal reversal: flip the selected diagram, then announce an
     * appearance change.
     */
    protected void reverseDiagramVertically() {
        CTabItem selected = this.diagramFolder.getSelection();
        if (selected != null) {
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selected.getControl();
            if (diagramPanel != null) {
                diagramPanel.reverseDiagramVertically();
                this.propertyChange("DIAGRAM_APPEARENCE_CHANGE", diagramPanel);
            }
        }
    }

    /**
     * Fits the selected diagram to its view; no event is sent to the pages.
     */
    protected void scaleToFit() {
        CTabItem selected = this.diagramFolder.getSelection();
        if (selected != null) {
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selected.getControl();
            if (diagramPanel != null)
                diagramPanel.scaleToFit();
        }
    }

    /**
     * Zooms in on the selected diagram only; other tabs keep their zoom.
     */
    protected void zoomin() {
        CTabItem selected = this.diagramFolder.getSelection();
        if (selected != null) {
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selected.getControl();
            if (diagramPanel != null)
                diagramPanel.zoomin();
        }
    }

    /**
     * Zooms out on the selected diagram only; other tabs keep their zoom.
     */
    protected void zoomout() {
        CTabItem selected = this.diagramFolder.getSelection();
        if (selected != null) {
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selected.getControl();
            if (diagramPanel != null)
                diagramPanel.zoomout();
        }
    }

    /**
     * Clears the recorded properties first, so nothing from the previous document is replayed to a
     * page. Then it removes the tabs, empties each page and drops the document reference.
     */
    protected void cleanContent() {
        this.propertyEventManager.clearAll();

        this.clearCurrentGraph();
        int count = this.pages.size();

        for (int i = 0; i < count; i++) {
            AbstractFormSectionPage page = (AbstractFormSectionPage) this.pages.get(i);
            if (page != null)
                page.clearContent();
        }

        this.document = null;
    }

    public AccessPlanGraphDocument getCurrentDocument() {
        return this.document;
    }

    /**
     * Replaces the shown document. The old content is cleared and APG_DOCUMENT_OPENED is sent even
     * for a null document, so pages can reset. Then one tab is built per diagram and the first tab
     * becomes the selected diagram. The monitor is optional and only receives task names.
     */
    protected void setModel(AccessPlanGraphDocument document, IProgressMonitor monitor) {
        String methodName = "protected void setModel( ... )";
        this.cleanContent();
        this.document = document;
        this.propertyChange("APG_DOCUMENT_OPENED", this.document);

        // A null document or a null diagram list ends the method after a warning trace, leaving an
        // empty folder.
        if (document == null) {
            UIConstant.warningLogTrace(className, methodName, "The specified apg document model is null.");
            return;
        }

        Diagrams diagrams = document.getDiagrams();
        if (diagrams == null) {
            UIConstant.warningLogTrace(className, methodName, "No diagram in the specified apg document model is null.");
            return;
        }

        for (DiagramIterator iterator = diagrams.iterator(); iterator.hasNext(); ) {
            Diagram diagram = iterator.next();
            // Reports progress per diagram by name; the concatenation shows a null name as the
            // text null instead of failing.
            if (monitor != null)
                monitor.setTaskName(
                        APGUtility.getMessage(
                                "BEGIN_TO_SHOW_DIAGRAM",
                                new String[]{diagram.getName() + ""}
                        )
                );

            // The panel is created with the folder as its parent, attached to the tab, and only
            // then given its model.
            CTabItem item = new CTabItem(this.diagramFolder, SWT.NONE);
            item.setText(diagram.getName() + "");
            item.setImage(APGUtility.getImage("queryBlock.gif"));
            AccessPlanGraphDiagramPanel diagramPanel = new AccessPlanGraphDiagramPanel(diagramFolder, SWT.FLAT);
            diagramPanel.setMainPanel(this);

            item.setControl(diagramPanel);

            diagramPanel.setModel(diagram);
        }

        // The selection event is published explicitly because setSelection(0) does not notify the
        // folder's selection listener.
        if (this.diagramFolder.getItemCount() > 0) {
            this.diagramFolder.setSelection(0);
            CTabItem selectedItem = this.diagramFolder.getItem(0);
            AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selectedItem.getControl();
            this.propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", diagramPanel);
        }
    }

    /**
     * Brings a node into view: it selects the diagram's tab, which also publishes the selection,
     * then looks the panel up again by id and selects the node's figure when one exists. Null
     * arguments or an unknown diagram id end it quietly.
     */
    public void showQueryBlockNode(Diagram diagram, Node node) {
        if ((diagram == null) || (node == null))
            return;

        String diagramid = diagram.getId();
        String nodeid = node.getNodeId();

        this.selectDiagramPanelByID(diagramid);

        AccessPlanGraphDiagramPanel panel = this.getGraphDiagramPanelByID(diagramid);
        if (panel == null)
            return;

        AbstractNodeFigure nodeFigure = panel.getNodeFiguteByNodeID(nodeid);
        if (nodeFigure != null)
            panel.selectCurrentNodeFigre(nodeFigure);
    }

    /**
     * Keeps the latest value of each property, ordered by last update,
     * so it can be replayed to a page when that page gets selected.
     */
    class PropertyMessageManager {
        /**
         * Property name to latest value. A Hashtable rejects null keys and values, which is why
         * addPropertyChangeEvent drops them.
         */
        private Map eventMaps = null;
        /**
         * Property names in the order of their last update; the page-switch replay walks this
         * list.
         */
        private List keys = null;

        public PropertyMessageManager() {
            this.eventMaps = new Hashtable<Object, Object>();
            this.keys = new ArrayList<Object>();
        }

        /**
         * Stores the value and moves the property to the end of the order. For example, adding A,
         * then B, then A again leaves keys as B then A, with A holding its newest value.
         */
        public synchronized void addPropertyChangeEvent(String property, Object newValue) {
            if ((property == null) || (newValue == null))
                return;

            this.eventMaps.put(property, newValue);

            if (!keys.contains(property)) {
                keys.add(property);
            } else {
                int index = keys.indexOf(property);
                keys.remove(index);
                keys.add(property);
            }
        }

        /**
         * Empties both the order and the values together so they stay consistent.
         */
        public synchronized void clearAll() {
            keys.clear();
            eventMaps.clear();
        }

        public Object getPropertyChangeEvent(String property) {
            if (property == null)
                return null;

            return this.eventMaps.get(property);
        }

        /**
         * Hands out the live key list, not a copy, so callers see later updates.
         */
        public List getAllPropertys() {
            return this.keys;
        }
    }

    /**
     * Restyles every tab for changeGraphStyle. run executes on the progress dialog's worker thread
     * and queues the panel work onto the UI thread, where each panel's changeDiagramStyle is
     * called and the monitor advances one unit per tab.
     */
    class ChangeGraphStyleOperation implements IRunnableWithProgress {
        private Shell shell = null;

        public ChangeGraphStyleOperation(Shell shell) {
            super();
            this.shell = shell;
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            try {
                final CTabItem[] items = AccessPlanGraphPanel.this.diagramFolder.getItems();
                if (items == null)
                    return;

                // Total work equals the number of tabs, and every tab, including one without a
                // panel, reports one unit.
                monitor.beginTask(APGUtility.getMessage("BEGIN_TO_CHANGE_DIAGRAM_STYLE"), items.length);
                // asyncExec queues the runnable on the display's thread and returns at once, so
                // the restyling and monitor.done happen in that runnable, not in run itself.
                this.shell.getDisplay().asyncExec(
                        new Runnable() {
                            public void run() {
                                if ((shell == null) && (shell.getDisplay() == null) && shell.getDisplay().isDisposed()) {
                                    monitor.done();
                                    return;
                                }

                                for (int i = 0; i < items.length; i++) {
                                    CTabItem item = items[i];
                                    AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) item.getControl();

                                    if (diagramPanel == null) {
                                        monitor.worked(1);
                                        continue;
                                    }

                                    String message = APGUtility.getMessage(
                                            "BEGIN_TO_CHANGE_DIAGRAM_STYLE",
                                            new String[]{item.getText() + ""}
                                    );
                                    // The task name is updated with the tab's title before each
                                    // panel is restyled.
                                    monitor.setTaskName(message);
                                    diagramPanel.changeDiagramStyle();
                                    monitor.worked(1);
                                }

                                monitor.done();
                            }
                        }
                );
            } catch (Exception e) {
                // Failures while scheduling are printed, the monitor is closed and an error dialog
                // is shown; nothing is rethrown.
                e.printStackTrace();
                monitor.done();
                MessageDialogUtil.showErrorDialog(e);
            }
        }

    }

    /*
     * (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Handles only the outlook bar's page switch. Its new value is the selected slat index.
        // Every recorded property is replayed to that page in last-update order. For example, if a
        // diagram selection and then an appearance change were recorded, the new page receives the
        // selection first and the appearance change second.
        String propertyName = evt.getPropertyName();

        if (propertyName == null)
            return;

        if ((propertyName != null) && propertyName.equals("OUTLOOKBAR.FORM_PAGE_SELECTION")) {
            Integer index = (Integer) evt.getNewValue();
            if (index != null) {
                List keys = this.propertyEventManager.getAllPropertys();

                int count = keys.size();

                // replay every remembered property to the newly selected page
                for (int i = 0; i < count; i++) {
                    String key = (String) keys.get(i);
                    Object value = this.propertyEventManager.getPropertyChangeEvent(key);

                    int pageCount = this.pages.size();
                    int slatIndex = index.intValue();

                    // An index outside the page list means nothing is replayed.
                    if ((slatIndex >= 0) && (slatIndex < pageCount)) {
                        AbstractFormSectionPage page = (AbstractFormSectionPage) this.pages.get(slatIndex);
                        if (page != null)
                            page.propertyChange(key, value);
                    }
                }
            }
        }
    }

    /**
     *  printing method with selected query block
     */
    public ImageGraphPrintFigure[] getPreviewImageForSelectedQueryBlock(PrinterData printerData, List selectedList) {
        // selectedList holds Integer tab indexes. Each tab's whole-graph preview figures are
        // appended in list order. For example, indexes 2 and 0 with 3 and 1 figures give 4
        // figures, tab 2's first. Returns null as soon as a listed tab has no panel.
        ArrayList lst = new ArrayList();
        for (int i = 0; i < selectedList.size(); i++) {
            Integer selectedIndex = (Integer) selectedList.get(i);
            CTabItem selectionTab = this.diagramFolder.getItem(selectedIndex.intValue());
            if (selectionTab == null)
                return null;

            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null)
                return null;

            ImageGraphPrintFigure[] figures = singleGraph.getPreviewImageForWholeGraph(printerData);
            for (int j = 0; (figures != null) && (j < figures.length); j++)
                lst.add(figures[j]);
        }

        // Copies the collected figures into a typed array for the caller.
        ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
        for (int i = 0; i < lst.size(); i++)
            images[i] = (ImageGraphPrintFigure) lst.get(i);
        return images;
    }

    /**
     * Returns the model of the selected tab, or null when no tab is selected.
     */
    public Diagram getCurrentSelectedDiagram() {

        CTabItem item = AccessPlanGraphPanel.this.diagramFolder.getSelection();
        if (item == null)
            return null;
        AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) item.getControl();
        return singleGraph.getModel();
    }

    /**
     * Returns the selected tab's panel, or null when no tab is selected.
     */
    public AccessPlanGraphDiagramPanel getCurrentSelectedDiagramPanel() {

        CTabItem item = AccessPlanGraphPanel.this.diagramFolder.getSelection();
        if (item == null)
            return null;
        AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) item.getControl();
        return singleGraph;
    }

    /**
     *  printing method with all query block
     */
    public ImageGraphPrintFigure[] getPreviewImageForWholeQueryBlock(PrinterData printerData) {
        // Previews every tab in tab order. With no tabs the result is an empty array, but a tab
        // without a panel makes the whole result null.
        ArrayList lst = new ArrayList();

        CTabItem[] items = this.diagramFolder.getItems();
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
                if (singleGraph == null)
                    return null;
                ImageGraphPrintFigure[] figures = singleGraph.getPreviewImageForWholeGraph(printerData);
                for (int j = 0; (figures != null) && (j < figures.length); j++)
                    lst.add(figures[j]);
            }
        }

        ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
        for (int i = 0; i < lst.size(); i++)
            images[i] = (ImageGraphPrintFigure) lst.get(i);
        return images;
    }

    /**
     *  printing method with selected area
     */
    public ImageGraphPrintFigure[] getPreviewImageForSelectedArea(PrinterData printerData) {
        // Preview of only the area the user marked in the selected diagram; null when the folder
        // or selection is missing.
        if (this.diagramFolder == null)
            return null;

        CTabItem selectionTab = this.diagramFolder.getSelection();
        if (selectionTab != null) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null)
                return null;
            return singleGraph.getPreviewImageForSelectedArea(printerData);
        } else
            return null;
    }

    /**
     * fitpage option, printing method with selected query block
     */
    public ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedQueryBlock(PrinterData printerData, List selectedList) {
        // Fit-page variant of the selected-tabs preview: a null or empty index list gives null
        // instead of an empty array.
        if (this.diagramFolder == null)
            return null;

        if ((selectedList == null) || (selectedList.size() == 0))
            return null;

        ArrayList lst = new ArrayList();

        for (int i = 0; i < selectedList.size(); i++) {
            Integer selectedIndex = (Integer) selectedList.get(i);
            CTabItem selectionTab = this.diagramFolder.getItem(selectedIndex.intValue());
            if (selectionTab == null)
                return null;

            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null)
                return null;

            ImageGraphPrintFigure[] images = singleGraph.getFitPagePreviewImageForWholeGraph(printerData);

            for (int j = 0; (images != null) && (j < images.length); j++)
                lst.add(images[j]);
        }

        ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
        for (int i = 0; i < lst.size(); i++)
            images[i] = (ImageGraphPrintFigure) lst.get(i);
        return images;
    }

    /**
     * fitpage option, printing method with all query block
     */
    public ImageGraphPrintFigure[] getFitPagePreviewImageForWholeQueryBlock(PrinterData printerData) {
        // Fit-page preview of every tab. Unlike the non-fit variant, an empty folder gives null.
        ArrayList lst = new ArrayList();

        CTabItem[] items = this.diagramFolder.getItems();
        if ((items == null) || (items.length <= 0))
            return null;

        for (int i = 0; i < items.length; i++) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
            if (singleGraph == null)
                return null;

            ImageGraphPrintFigure[] images = singleGraph.getFitPagePreviewImageForWholeGraph(printerData);
            for (int j = 0; (images != null) && (j < images.length); j++)
                lst.add(images[j]);
        }


        ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
        for (int i = 0; i < lst.size(); i++)
            images[i] = (ImageGraphPrintFigure) lst.get(i);

        return images;
    }

    /**
     * FitPage option, printing method with selected area
     */
    public ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedArea(PrinterData printerData) {
        // Fit-page preview of the marked area in the selected diagram; null when there is no
        // selection or panel.
        if (this.diagramFolder == null)
            return null;

        CTabItem selectionTab = this.diagramFolder.getSelection();
        if (selectionTab != null) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null)
                return null;

            return singleGraph.getFitPagePreviewImageForSelectedArea(printerData);
        } else
            return null;
    }

    /**
     * print the selected query blocks
     */
    public List printSelectedQueryBlock(PrinterData printerData, List selectedList) {
        // Prints the tabs whose Integer indexes are listed, collecting each panel's figures in
        // list order. A tab without a panel, or null printer data, returns the figures gathered so
        // far instead of null.
        ArrayList figures = new ArrayList();
        if ((selectedList == null) || (selectedList.size() == 0))
            return figures;
        for (int i = 0; i < selectedList.size(); i++) {
            Integer selectedIndex = (Integer) selectedList.get(i);
            CTabItem selectionTab = this.diagramFolder.getItem(selectedIndex.intValue());
            if (selectionTab != null) {
                AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
                if (singleGraph == null)
                    return figures;

                if (printerData == null)
                    return figures;
                List figs = singleGraph.printWholeGraphForMultiGraphPrint(printerData);
                for (int j = 0; j < figs.size(); j++)
                    figures.add(figs.get(j));
            }

        }
        return figures;
    }

    /**
     * print all query block
     */
    public List printAllQueryBlock(PrinterData printerData) {
        // Prints every tab. Tabs without a panel are skipped, unlike the preview methods, which
        // return null for them.
        ArrayList figures = new ArrayList();
        CTabItem[] items = this.diagramFolder.getItems();
        if ((items == null) || (items.length <= 0))
            return figures;

        for (int i = 0; i < items.length; i++) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
            if (singleGraph == null)
                continue;

            List figs = singleGraph.printWholeGraphForMultiGraphPrint(printerData);
            for (int j = 0; j < figs.size(); j++)
                figures.add(figs.get(j));
        }
        return figures;
    }

    /**
     * print selected area
     */
    public List printSelectedArea(PrinterData printerData) {
        // Prints the marked area of the selected diagram; every failing case returns an empty
        // list, never null.
        CTabItem selectionTab = this.diagramFolder.getSelection();

        if (selectionTab != null) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();

            if (singleGraph == null)
                return new ArrayList();

            if (printerData == null)
                return new ArrayList();
            return singleGraph.printSelectedFigure(printerData);
        } else
            return new ArrayList();
    }

    /**
     * fit page option, print the selected query blocks
     */
    public List fitPagePrintSelectedQueryBlock(PrinterData printerData, List selectedList) {
        // Fit-page printing adds exactly one figure per listed tab; the early returns give back
        // what has been gathered so far.
        ArrayList figures = new ArrayList();
        if ((selectedList == null) || (selectedList.size() == 0))
            return figures;

        for (int i = 0; i < selectedList.size(); i++) {
            Integer selectedIndex = (Integer) selectedList.get(i);
            CTabItem selectionTab = this.diagramFolder.getItem(selectedIndex.intValue());
            if (selectionTab != null) {
                AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
                if (singleGraph == null)
                    return figures;

                if (printerData == null)
                    return figures;
                IFigure fig = singleGraph.fitPagePrintWholeForMultiGraphPrint(printerData);
                figures.add(fig);
            }
        }
        return figures;
    }

    /**
     * fit page option, print selected area
     */
    public List fitPagePrintSelectedArea(PrinterData printerData) {
        // Fit-page print of the marked area in the selected diagram, with an empty list when there
        // is no selection, panel or printer data.
        CTabItem selectionTab = this.diagramFolder.getSelection();

        if (selectionTab != null) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null)
                return new ArrayList();
            if (printerData == null)
                return new ArrayList();
            return singleGraph.fitPagePrintSelectedArea(printerData);
        } else
            return new ArrayList();
    }

    /**
     * fit page option , print all query block
     */
    public List fitPagePrintAllQueryBlock(PrinterData printerData) {
        // Fit-page print of every tab, one figure each; it stops at the first tab without a panel
        // and returns the figures gathered before it.
        ArrayList figures = new ArrayList();

        CTabItem[] items = this.diagramFolder.getItems();
        for (int i = 0; i < items.length; i++) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
            if (singleGraph == null)
                return figures;

            IFigure fig = singleGraph.fitPagePrintWholeForMultiGraphPrint(printerData);
            figures.add(fig);
        }
        return figures;
    }

    /**
     * Opens the print dialog. It passes whether the selected diagram has a user-marked print area,
     * the tab names, the selected tab index, and this panel for the print and preview methods
     * above.
     */
    protected void doPrintAction() {
        CTabItem selectionTab = this.diagramFolder.getSelection();
        boolean isSelectedAreaExist = false;
        if (selectionTab != null) {
            AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
            if (singleGraph == null) isSelectedAreaExist = false;
            if (!singleGraph.isUserSelectPrintedArea()) {
                isSelectedAreaExist = false;
            } else {
                isSelectedAreaExist = true;
            }
        }
        // One name per tab in tab order, with an empty string for tabs without a panel, so a
        // position in this list is a tab index that the dialog can hand back in selectedList.
        ArrayList queryBlockList = new ArrayList();
        int count = this.diagramFolder.getItemCount();
        for (int i = 0; i < count; i++) {
            CTabItem tabItem = this.diagramFolder.getItem(i);
            AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) tabItem.getControl();
            if (panel != null) {
                String name = panel.getModel().getName();
                queryBlockList.add(name);
            } else {
                queryBlockList.add("");
            }
        }
        DiagramPrintDialog dia = new DiagramPrintDialog(isSelectedAreaExist, queryBlockList, this.diagramFolder.getSelectionIndex(), this);
        dia.open();
    }

    /**
     * Gives callers such as the form pages access to the owning main panel.
     */
    public AccessPlanGraphMainPanel getMainPanel() {
        return mainPanel;
    }
}
