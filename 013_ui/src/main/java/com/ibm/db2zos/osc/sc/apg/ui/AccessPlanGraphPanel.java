/*
 * Shows an access plan graph document as one bottom tab per diagram, beside a flyout outlook bar
 * that holds three form pages (overview, node descriptor and node search). Diagram and node
 * selection events pass through propertyChange(String, Object). That method notifies registered
 * listeners, caches the latest value per property in PropertyMessageManager, and forwards the
 * event only to the page under the selected slat. When the user switches slats, the cached events
 * are replayed to the newly shown page. setModel fills the tabs: it clears the previous graph,
 * creates a diagram panel per diagram and announces the first one. Zoom, recommendations, style
 * changes and printing loop over the tabs and cast each tab control to
 * AccessPlanGraphDiagramPanel.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.DiagramPrintDialog;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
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
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * 
 * Access Plan Graph Panel including left outlook view panel and all diagram
 * tabs.
 * 
 */
@SuppressWarnings({ "unchecked", "unused" })
public class AccessPlanGraphPanel extends Composite implements
		PropertyChangeListener {

	// Used as the logging source name in the warning traces written by setModel.
	private static String className = AccessPlanGraphPanel.class.getName();

	// Holds one tab per diagram. createUIContent creates it either directly in the right-hand
	// container or nested inside an outer Diagram tab when plan table records are shown.
	private CTabFolder diagramFolder = null;

	// Created only inside the palette provider's createPaletteViewer, so it stays null until the
	// flyout asks for the palette view; propertyChange checks it before reading the slat index.
	private OutlookBar outlookbar = null;

	private FlyoutPanel flyoutPanel;

	private FormToolkit formToolkit = null;

	// Form pages in the same order as the outlook bar slats (0 overview, 1 node descriptor, 2
	// search), so a slat index is used directly as an index into this list.
	private List pages = null;

	// Remembers the last value sent for each property, so a page that becomes visible later can be
	// brought up to date by replay.
	private PropertyMessageManager propertyEventManager = null;

	// Set by setModel and reset to null by cleanContent.
	private AccessPlanGraphDocument document = null;

	private StyleService currentStyleService = null;
	
	private AccessPlanGraphMainPanel mainPanel=null;
	
	// Slat to restore when the flyout is shown again; it starts at 1, the node descriptor slat,
	// matching the initial setCurrentSlat(1).
	private int previousSelectedSlat=1;
	
	private boolean showFlyoutPanelAndToolbar=true;
	
	// Id of the diagram last announced through DIAGRAM.DIAGRAM_SELECTION_PROPERTY; stays null
	// until a diagram with a model is selected.
	private String currentSelectedQueryBlockno=null;
	
	private List<IAccessGraphPanelListener> listeners=null;
	
	// Holds recommendations and highlight settings. The search page receives this same instance,
	// and every diagram panel is asked to rebuild after it changes.
	private RecommendationManager recommendationManager=null;
	
	// Assigned inside createPaletteViewer, which is why the recommendation methods check it for
	// null.
	private NodeSearchPage searchPage=null;
	
	// Created only when the main panel shows plan table records; otherwise it stays null and
	// showPlanTableContent does nothing.
	private PlanTableContentPanel planTablePanel=null;
	
	// Selection background for the diagram tabs; the colour below is used for the outer
	// Diagram/Plan Table folder. Both are created with a null device, that is, on the default
	// display.
	Color tabColor_outer = new Color(null,252,228,179); 	
	Color tabColor_inner = new Color(null,207,227,250);
	 
	// mainPanel, listeners, pages and the recommendation manager are set before createUIContent.
	// That method reads mainPanel.isShowPlanTableRecords(), and its palette provider adds to pages
	// and hands recommendationManager to the search page.
	public AccessPlanGraphPanel(Composite parent,int style,AccessPlanGraphMainPanel mainPanel) {
		super(parent, style);
		listeners=new ArrayList<IAccessGraphPanelListener>();
		recommendationManager=new RecommendationManager();
		this.mainPanel=mainPanel;
		propertyEventManager = new PropertyMessageManager();
		pages=new ArrayList();
		createUIContent();
		currentStyleService = StyleServiceManager.getInstance()
				.getDefaultStyleService();

	}
	
	
	
	// Rows are ignored when the plan table tab was not created.
	public void showPlanTableContent(List datas)
	{	if(planTablePanel!=null)
			planTablePanel.setModel(datas);
		
	}

	public StyleService getCurrentStyleService() {
		return currentStyleService;
	}

	// Creates one toolkit lazily on the current display; all three form pages share it.
	private FormToolkit getFormToolkit() {
		if (formToolkit == null) {
			formToolkit = new FormToolkit(Display.getCurrent());
		}
		return formToolkit;
	}

	protected List getFormPages() {
		return pages;
	}
	
	// The manager is updated first, then the search page refreshes its patterns from it, then
	// every diagram tab rebuilds its recommendation images. Every tab control is cast to
	// AccessPlanGraphDiagramPanel.
	protected void addRecommendations(List<IRecommendationItem> items){
		recommendationManager.addRecommendations(items);
		if(searchPage!=null)
			searchPage.addRecommendationSearchPatterns();
		CTabItem[] tabitems=diagramFolder.getItems();
		if(tabitems==null)
			return;
		for(int i=0;i<tabitems.length;i++){
			CTabItem item=tabitems[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			diagramPanel.rebuildRecommendationImagesOnNode();
		}
	}
	// Same sequence as addRecommendations. addRecommendationSearchPatterns is called again after
	// clearing so the search page's patterns follow the now empty manager.
	protected void clearAllRecommendations(){
		recommendationManager.clearAllRecommendations();
		if(searchPage!=null)
			searchPage.addRecommendationSearchPatterns();
		CTabItem[] tabitems=diagramFolder.getItems();
		if(tabitems==null)
			return;
		for(int i=0;i<tabitems.length;i++){
			CTabItem item=tabitems[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			diagramPanel.rebuildRecommendationImagesOnNode();
		}
	}
	
	// Colour, nodes and alpha are all stored on the shared manager before any panel rebuilds, so
	// each rebuildHighlightedArea call sees all three new values.
	protected void setHighlightedNodes( List<Node> nodes,Color color,int alpha){
		recommendationManager.setHighlighColor(color);
		recommendationManager.setHighlightedNodes(nodes);
		recommendationManager.setAlpha(alpha);
		CTabItem[] tabitems=diagramFolder.getItems();
		if(tabitems==null)
			return;
		for(int i=0;i<tabitems.length;i++){
			CTabItem item=tabitems[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			diagramPanel.rebuildHighlightedArea();
		}
	}
	
	// Values outside the range are dropped silently while the bounds themselves pass: 3.4 zooms
	// and 3.5 returns. The scale is applied to every tab, not just the selected one.
	protected void setScale(double scale){
		//0.1<scale<3.4
		if(scale<0.1||scale>3.4)
			return;
		CTabItem[] tabitems=diagramFolder.getItems();
		if(tabitems==null)
			return;
		for(int i=0;i<tabitems.length;i++){
			CTabItem item=tabitems[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			diagramPanel.zoom(scale);
		}
	}
	
	/**
	 * get current selected query block no (according to diagram tab
	 * selection)
	 * @return
	 */
	protected String getCurrentSelectedQueryBlockno(){
		return currentSelectedQueryBlockno;
	}
	// Null is ignored and duplicates are allowed, so a listener added twice is notified twice per
	// event.
	protected void addAccessPlanGraphPanelListener(IAccessGraphPanelListener listener){
		if(listener!=null)
			listeners.add(listener);
	}
	// List.remove drops only the first occurrence of the listener.
	protected void removeAccessPlanGraphPanelListener(IAccessGraphPanelListener listener){
		if(listener!=null)
			listeners.remove(listener);
	}
	public RecommendationManager getRecommendationManager(){
		return recommendationManager;
	}

	// Central dispatch. The two selection properties first get their own handling (tracking the
	// query block, the horizontal reverse button, notifying listeners). Then every property, those
	// two included, is cached and forwarded to the visible page.
	protected void propertyChange(String property, Object newValue) {
		
		if (property == null || pages == null) {
			return;
		}
		// Property names match regardless of case and surrounding whitespace.
		if(property.trim().equalsIgnoreCase("DIAGRAM.DIAGRAM_SELECTION_PROPERTY")){
			 if(newValue!=null&&newValue instanceof AccessPlanGraphDiagramPanel){
				 AccessPlanGraphDiagramPanel panel=(AccessPlanGraphDiagramPanel)newValue;
				 Diagram model=panel.getModel();
				 if(model!=null){
					 // Only set when the panel has a model, so a panel without one leaves the
					 // previous id in place.
					 currentSelectedQueryBlockno=model.getId();
					 //Enable the horizontal reverse button only if some node has vertical children.
					 Nodes nodes=model.getAllNodes();
					 NodeIterator nodeIterator=nodes.iterator();
					 boolean enableHReverseButton=false;
					 // The scan stops at the first node with vertical children. For example, if
					 // the third node has one, the loop ends there with the button enabled.
					 while(nodeIterator.hasNext()){
						 com.ibm.db2zos.osc.sc.apg.ui.model.api.Node node=nodeIterator.next();
						 if(node.getVChildNodes()!=null&&node.getVChildNodes().size()>0){
							 enableHReverseButton=true;
							 break;
						 }
					 }
					 mainPanel.enableHReverseButtonStatus(enableHReverseButton);
					 // The count is read once before the loop. Listeners are called in
					 // registration order with the diagram id.
					 int count=listeners.size();
					 for(int i=0;i<count;i++){
						 IAccessGraphPanelListener listener=listeners.get(i);
						 listener.onQBlockSelected(currentSelectedQueryBlockno);
					 }
				 }
			 }
		}else if(property.trim().equalsIgnoreCase("DIAGRAM.SELECTED_NODE_PROPERTY")){
			// Listeners receive the node's data object, not the INode figure itself.
			if (newValue != null && newValue instanceof INode) {
				INode sel = (INode) newValue;
				int count=listeners.size();
				for(int i=0;i<count;i++){
					 IAccessGraphPanelListener listener=listeners.get(i);
					 listener.onNodeSelected(sel.getData());
				 }
			}
		}
		// Null values are not cached, because addPropertyChangeEvent ignores them, but they are
		// still forwarded to the visible page below.
		propertyEventManager.addPropertyChangeEvent(property, newValue);
		int count = pages.size();
		
		// Only the page under the selected slat receives the live event. The other pages catch up
		// through the replay in propertyChange(PropertyChangeEvent) when their slat is selected.
		if (outlookbar != null) {
			int slatIndex = outlookbar.getCurrentSelectedSlatIndex();
			if (slatIndex >= 0 && slatIndex < count) {
				AbstractFormSectionPage page = (AbstractFormSectionPage) pages
						.get(slatIndex);
				if (page != null) {
					page.propertyChange(property, newValue);
				}
			}
		}
	}

	// Builds the flyout: the palette side is the outlook bar with its pages, and the right side is
	// a container holding the diagram folder.
	private void createUIContent() {
		this.setLayout(new FillLayout());

		// Pages must be added to pages in the same order as their outlook bar items, because slat
		// indexes are used as list indexes.
		IPaletteViewProvider provider = new IPaletteViewProvider() {

			public Control createPaletteViewer(Composite parent) {
				outlookbar = new OutlookBar(parent, SWT.FLAT);
				OverviewPage overviewPage=new OverviewPage();
				overviewPage.createFormContent(outlookbar,getFormToolkit());
			    overviewPage.setMainPanel(AccessPlanGraphPanel.this);
			    String overviewPageTooltip=APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TOOLTIP");
				String overviewPagePageTitle=APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TITLE");
				outlookbar.addOutlookBarItem(overviewPagePageTitle,
						APGUtility.getImage("overview.gif"), overviewPage
								.getFormContent(),overviewPageTooltip);
				pages.add(overviewPage);
				
				NodeDescriptorPage descriptorPage=new NodeDescriptorPage();
				descriptorPage.createFormContent(outlookbar,getFormToolkit());
			    descriptorPage.setMainPanel(AccessPlanGraphPanel.this);
			    String descriptorPageTooltip=APGUtility.getMessage("NODE_DESCRIPTOR_HOVER_HELP");
				String descriptorPageTitle=APGUtility.getMessage("NODE_DESCRIPTOR_TAB_TITLE");
				outlookbar.addOutlookBarItem(descriptorPageTitle,
						APGUtility.getImage("nodeDescriptor.gif"), descriptorPage
								.getFormContent(),descriptorPageTooltip);
				pages.add(descriptorPage);
				
				searchPage=new NodeSearchPage();
				searchPage.createFormContent(outlookbar,getFormToolkit());
				searchPage.setMainPanel(AccessPlanGraphPanel.this);
				String searchPageTooltip= APGUtility.getMessage("NODE_SEARCH_PANEL_TITLE");
				String searchPageTitle= APGUtility.getMessage("NODE_SEARCH_TAB_TITLE");
				outlookbar.addOutlookBarItem(searchPageTitle,
						APGUtility.getImage("searchNode.gif"), searchPage
								.getFormContent(),searchPageTooltip);
				pages.add(searchPage);
				// The search page is given the shared manager so its recommendation patterns
				// reflect what addRecommendations stores.
				searchPage.setRecommendationManager(recommendationManager);
				// Starts on the node descriptor slat, the same value previousSelectedSlat starts
				// with.
				outlookbar.setCurrentSlat(1);
				// Outlook bar slat changes arrive in propertyChange(PropertyChangeEvent), which
				// replays cached events to the new page.
				outlookbar.addPropertyChangeListener(AccessPlanGraphPanel.this);
				return outlookbar;
			}

			public Control getPaletteView() {

				return outlookbar;
			}
		};

		flyoutPanel = new FlyoutPanel(this, SWT.FLAT, provider);
		Composite apgContainer=new Composite(flyoutPanel,SWT.FLAT);
		flyoutPanel.setRightControl(apgContainer);
		apgContainer.setLayout(new FillLayout());
		// With plan table records shown, an outer bottom-tab folder holds two tabs: Diagram, whose
		// control is diagramFolder, and Plan Table, whose control is planTablePanel. Otherwise
		// diagramFolder sits directly in the container.
		if(mainPanel.isShowPlanTableRecords()){
			   CTabFolder folder=new CTabFolder(apgContainer, SWT.FLAT);
			   folder.setSimple(true);
			   folder.setTabPosition(SWT.BOTTOM);
			   folder.setTabHeight(20);
			   folder.setBorderVisible(true);
			   CTabItem diagramItem=new CTabItem(folder, SWT.FLAT); 
			   diagramItem.setText(APGUtility.getMessage("DIAGRAM_TAB_TITLE"));
			   
			   diagramFolder=new CTabFolder(folder,SWT.FLAT);
			   diagramItem.setControl(diagramFolder);
			   
			   
			   CTabItem planTableItem=new CTabItem(folder,SWT.FLAT);
			   planTableItem.setText(APGUtility.getMessage("PLAN_TABLE_TAB_TITLE"));
			   planTablePanel=new PlanTableContentPanel(folder,SWT.FLAT);
			   planTableItem.setControl(planTablePanel);
			 			   
			   // The Diagram tab is shown first.
			   folder.setSelection(0);
			   folder.setSelectionBackground(tabColor_inner);
			   folder.setSimple(false);
			   
		   }else{
			   diagramFolder = new CTabFolder(apgContainer, SWT.FLAT); 
		   }
		// These settings apply to diagramFolder in both branches.
		diagramFolder.setTabPosition(SWT.BOTTOM);
		diagramFolder.setTabHeight(20);
		diagramFolder.setBorderVisible(true);
		// Turns a user tab switch into a diagram selection event, which updates the query block
		// id, the reverse button, the listeners and the visible page. SWT does not send selection
		// events for programmatic setSelection, so code that selects tabs itself calls
		// propertyChange explicitly.
		diagramFolder.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				CTabItem selectionTab = diagramFolder.getSelection();
				if (selectionTab == null) {
					return;
				}
				Control control = selectionTab.getControl();
				if (control != null
						&& control instanceof AccessPlanGraphDiagramPanel) {
					AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
					propertyChange(
							"DIAGRAM.DIAGRAM_SELECTION_PROPERTY", panel);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});

		diagramFolder.setSelectionBackground(tabColor_outer);
		diagramFolder.setSimple(false);
		
	}
	
	// A null id throws IllegalArgumentException. Ids are compared through getId()+"", so a null
	// model id compares as "null". The scan stops at the first tab whose control is not a diagram
	// panel. It does not stop at a match, so if two tabs share an id, each is selected and
	// announced in turn and the last one stays selected.
	protected void selectQBlock(String qblcokno){
		if(qblcokno==null)
			throw new IllegalArgumentException("The put query block no is null");
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return;
		int count=items.length;
		for(int i=0;i<count;i++){
			CTabItem item=items[i];
			Control control = item.getControl();
			if (control == null|| !(control instanceof AccessPlanGraphDiagramPanel))
				return;
			else{
				AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
				if(panel.getModel()!=null){
					String diagramid=panel.getModel().getId()+"";
					if(diagramid.equals(qblcokno)){
						diagramFolder.setSelection(item);
						propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", panel);
					}
				}
			}
		}
	}
	
	/**
	 * Get AccessPlanGraphDiagramPanel according to the given qblockid
	 * @param id qblockid
	 * @return
	 */
	private AccessPlanGraphDiagramPanel getGraphDiagramPanelByID(String id){
		// Returns the first tab panel whose model id string equals id. It gives null when id is
		// null, when no tab matches, or when a tab without a diagram panel is reached first.
		if(id==null)
			return null;
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return null;
		int count=items.length;
		for(int i=0;i<count;i++){
			CTabItem item=items[i];
			Control control = item.getControl();
			if (control == null|| !(control instanceof AccessPlanGraphDiagramPanel))
				break;
			else{
				AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
				if(panel.getModel()!=null){
					String diagramid=panel.getModel().getId()+"";
					if(diagramid.equals(id)){
						return panel;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Set selected CTabItem according to the given diagram id
	 * @param id
	 */
	public void selectDiagramPanelByID(String id){
		// Unlike selectQBlock, a null id returns quietly and the scan ends at the first match. The
		// selection is announced because programmatic setSelection sends no event.
		if(id==null)
			return;
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return;
		int count=items.length;
		for(int i=0;i<count;i++){
			CTabItem item=items[i];
			Control control = item.getControl();
			if (control == null|| !(control instanceof AccessPlanGraphDiagramPanel))
				return;
			else{
				AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
				if(panel.getModel()!=null){
					String diagramid=panel.getModel().getId()+"";
					if(diagramid.equals(id)){
						diagramFolder.setSelection(item);
						propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", panel);
						return;
					}
				}
			}
		}
	}
	
	// Refreshes every tab's panel and skips tabs whose control is null.
	protected void refreshNodeHightlightedAndThreeDView(){
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return;
		for(int i=0;i<items.length;i++){
			CTabItem item=items[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			if(diagramPanel!=null)
				diagramPanel.refreshNodeHightlightedAndThreeDView();
		}
		CTabItem selectionTab = diagramFolder.getSelection();
		if (selectionTab == null) {
			return;
		}
	}
	
	// After all tabs refresh, DIAGRAM_APPEARENCE_CHANGE is sent with the selected panel. It has no
	// special handling in propertyChange, so it is only cached and forwarded to the visible page.
	protected void refreshNodeFont(){
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return;
		for(int i=0;i<items.length;i++){
			CTabItem item=items[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			if(diagramPanel!=null)
				diagramPanel.refreshNodeFont();
		}
		CTabItem selectionTab = diagramFolder.getSelection();
		if (selectionTab == null) {
			return;
		}
		Control control = selectionTab.getControl();
		if (control != null
				&& control instanceof AccessPlanGraphDiagramPanel) {
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
			propertyChange(
					"DIAGRAM_APPEARENCE_CHANGE", panel);
		}
	}

	// Same pattern as refreshNodeFont: every tab refreshes, then the selected panel is announced
	// as an appearance change.
	protected void refreshColorAndShape(){
		CTabItem[] items=diagramFolder.getItems();
		if(items==null)
			return;
		for(int i=0;i<items.length;i++){
			CTabItem item=items[i];
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
			if(diagramPanel!=null)
				diagramPanel.refreshColorAndShape();
		}
		CTabItem selectionTab = diagramFolder.getSelection();
		if (selectionTab == null) {
			return;
		}
		Control control = selectionTab.getControl();
		if (control != null
				&& control instanceof AccessPlanGraphDiagramPanel) {
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel) control;
			propertyChange(
					"DIAGRAM_APPEARENCE_CHANGE", panel);
		}
	}
	
	// Skipped when the folder is already disposed. Tabs whose control is null are left in place,
	// while the others lose both panel and tab. The current style service's resources are released
	// afterwards.
	private void clearCurrentGraph() {
		if(diagramFolder!=null&&!diagramFolder.isDisposed()){
			CTabItem[] items=diagramFolder.getItems();
			if(items==null)
				return;
			for(int i=0;i<items.length;i++){
				CTabItem item=items[i];
				AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
				if(diagramPanel!=null){
					diagramPanel.dispose();
					item.dispose();
				}
			}
			if( currentStyleService!=null&& currentStyleService.getService()!=null)
				currentStyleService.getService().releaseResource();
		}		
	}
	/**
	 * Change graph style according to the given style service
	 */
	protected void changeGraphStyle(StyleService service) {
		// A null service is ignored. Otherwise the old service's resources are released before the
		// switch, so each panel's changeDiagramStyle works against the new current service.
		if (service == null)
			return;
		if( currentStyleService!=null&& currentStyleService.getService()!=null)
			 currentStyleService.getService().releaseResource();
		this. currentStyleService = service;
		// The operation uses this shell's display to reach the UI thread.
		Shell shell=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		ChangeGraphStyleOperation operation = new ChangeGraphStyleOperation(shell);
		try {
			IRunnableContext context = new ProgressMonitorDialog(APGUtility
					.getDefaultShell());
			// fork=true runs the operation off the UI thread, which is why it posts the panel work
			// through asyncExec; cancelable=false gives the dialog no cancel button. Any failure
			// is printed and shown in an error dialog.
			context.run(true, false, operation);
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
		}
		
	}
	/**
	 * Reverse the diagram horizontally
	 */
	public void reverseDiagramHorizontally() {
		// Acts only on the selected tab, then announces an appearance change so the visible page
		// can update.
		CTabItem selected=diagramFolder.getSelection();
		if(selected!=null){
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)selected.getControl();
			if(diagramPanel!=null){
				diagramPanel.reverseDiagramHorizontally();
				propertyChange(
						"DIAGRAM_APPEARENCE_CHANGE", diagramPanel);
			}
		}
		
	}
	
	// For each query it writes a title whose argument is the 1-based index, a dashed rule, the SQL
	// text and a newline. For example, two queries give sections titled with "1" and "2". It
	// returns "" when there is no document, no source, no query list, or an empty list.
	public String getSQLText(){
		if(getCurrentDocument()==null)
			return "";
		Source source=getCurrentDocument().getSource();
		if(source==null)
			return "";
		List querys=source.getQueryList();
		if(querys!=null){
			StringBuffer doc=new StringBuffer();
			int count=querys.size();
			for(int i=0;i<count;i++){
				String text=APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",new String[]{i+1+""});
				doc.append(text+"\n");
				doc.append("------------------------------------------------------------------\n");
				// Each element is turned into text with +"", so a null entry appears as "null".
				String sql=querys.get(i)+"";
				doc.append(new String(sql+""));
				doc.append("\n");
			}
			return doc.toString();
		}
		return "";	
	}
	/**
	 * Reverse the diagram vertically
	 */
	protected void reverseDiagramVertically(){
		// Acts only on the selected tab and then announces an appearance change, like the
		// horizontal reverse.
		CTabItem selected=diagramFolder.getSelection();
		if(selected!=null){
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)selected.getControl();
			if(diagramPanel!=null){
				diagramPanel.reverseDiagramVertically();
				propertyChange(
						"DIAGRAM_APPEARENCE_CHANGE", diagramPanel);
			}
		}
	}
	
	/**
	 * Scale to fit
	 */
	protected void scaleToFit() {
		// Scale to fit, zoom in and zoom out act only on the selected tab, whereas setScale zooms
		// every tab.
		CTabItem selected=diagramFolder.getSelection();
		if(selected!=null){
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)selected.getControl();
			if(diagramPanel!=null){
				diagramPanel.scaleToFit();
			}
		}
	}
	/**
	 * Zoom in
	 */
	protected void zoomin() {
		CTabItem selected=diagramFolder.getSelection();
		if(selected!=null){
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)selected.getControl();
			if(diagramPanel!=null){
				diagramPanel.zoomin();
			}
		}
	}

	/**
	 * Zoom out
	 */
	protected void zoomout() {
		CTabItem selected=diagramFolder.getSelection();
		if(selected!=null){
			AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)selected.getControl();
			if(diagramPanel!=null){
				diagramPanel.zoomout();
			}
		}
	}
	

	// The event cache is cleared first so a later slat switch cannot replay events from the old
	// document. Then the tabs are disposed, each page is cleared, and the document is dropped.
	protected void cleanContent() {
		propertyEventManager.clearAll();
		clearCurrentGraph();
		int count = pages.size();
		for (int i = 0; i < count; i++) {
			AbstractFormSectionPage page = (AbstractFormSectionPage) pages
					.get(i);
			if (page != null) {
				page.clearContent();
			}
		}
		document = null;

	}

	public AccessPlanGraphDocument getCurrentDocument() {
		return document;
	}
	/**
	 * Set document model
	 * @param document
	 * @param monitor ProgressMonitor for the processing time ,it could be null
	 */
	protected void setModel(AccessPlanGraphDocument document,
			IProgressMonitor monitor) {
		String methodName = "protected void setModel( ... )";
		// cleanContent always runs, so passing null empties the panel. APG_DOCUMENT_OPENED is sent
		// before the null check; with a null value it reaches the visible page but is not cached.
		cleanContent();
		this.document = document;
		propertyChange("APG_DOCUMENT_OPENED", document);
		if (document == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The specified apg document model is null.");
			return;
		}
		Diagrams diagrams = document.getDiagrams();
		if (diagrams == null) {
			UIConstant.warningLogTrace(className, methodName,
					"No diagram in the specified apg document model is null.");
			return;
		}
		// One tab per diagram, in iterator order. The tab title is the diagram name +"", so a null
		// name shows as "null". The monitor only receives task names and may be null.
		DiagramIterator iterator = diagrams.iterator();
		while (iterator.hasNext()) {
			Diagram diagram = iterator.next();
			
			if (monitor != null) {
				monitor.setTaskName(APGUtility.getMessage(
						"BEGIN_TO_SHOW_DIAGRAM",
						 new String[]{diagram.getName() + ""}));
			}

			// The panel is parented on diagramFolder and bound to its tab before setModel fills
			// it.
			CTabItem item = new CTabItem(diagramFolder, SWT.NONE);
			item.setText(diagram.getName() + "");
			item.setImage(APGUtility.getImage("queryBlock.gif"));
			 final AccessPlanGraphDiagramPanel diagramPanel = new
			 AccessPlanGraphDiagramPanel(diagramFolder, SWT.FLAT);
			diagramPanel.setMainPanel(this);
			 item.setControl(diagramPanel);
			diagramPanel.setModel(diagram);
			
			
		}
		// Programmatic selection of the first tab sends no SWT event, so the diagram selection is
		// announced explicitly here.
		if (diagramFolder.getItemCount() > 0) {
			diagramFolder.setSelection(0);
			CTabItem selectedItem = diagramFolder.getItem(0);
			AccessPlanGraphDiagramPanel diagramPanel = (AccessPlanGraphDiagramPanel) selectedItem
					.getControl();
			propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY",
					diagramPanel);
			// Each diagram selected its root while its tab was hidden, so none reached the pages;
			// the shown tab's root does now.
			diagramPanel.resetSelectedNode(false, true);
		}
	}

    // Null arguments are ignored. The diagram's tab is selected and announced first, then its
    // panel is looked up again and the node figure is selected only if the panel finds one for the
    // node id.
    public void showQueryBlockNode(Diagram diagram, com.ibm.db2zos.osc.sc.apg.ui.model.api.Node node){
       if(diagram==null||node==null)
    	   return;
       String diagramid=diagram.getId();
       String nodeid=node.getNodeId();
       this.selectDiagramPanelByID(diagramid);
	   AccessPlanGraphDiagramPanel panel=getGraphDiagramPanelByID(diagramid);
	   if(panel==null)
      	  return;
	   AbstractNodeFigure nodeFigure=  panel.getNodeFiguteByNodeID(nodeid);
	   if(nodeFigure!=null){
  		  panel.selectCurrentNodeFigre(nodeFigure);
	   }
    }
	// Caches the latest value per property and keeps the property names ordered by most recent
	// update. For example, updates A, B, A give keys [B, A], so on replay A's latest value arrives
	// last.
	class PropertyMessageManager {

		private Map eventMaps = null;

		private List keys = null;

		public PropertyMessageManager() {
			eventMaps = new Hashtable();
			keys = new ArrayList();
		}

		/**
		 * A null property or null value is ignored. Adding and clearing are synchronized on this
		 * manager.
		 */
		public synchronized void addPropertyChangeEvent(String property,
				Object newValue) {
			if (property == null || newValue == null)
				return;
			// put replaces any earlier value for the same property.
			eventMaps.put(property, newValue);
			if (!keys.contains(property)) {
				keys.add(property);

			} else {
				// An existing key is moved to the end so the key order reflects recency of update.
				int index = keys.indexOf(property);
				keys.remove(index);
				keys.add(property);
			}
		}

		public synchronized void clearAll() {
			keys.clear();
			eventMaps.clear();
		}

		public Object getPropertyChangeEvent(String property) {
			if (property == null)
				return null;
			return eventMaps.get(property);
		}

		/**
		 * Returns the internal list itself, so callers see later changes to it.
		 */
		public List getAllPropertys() {
			return keys;
		}
	}

	

	// Runs inside the progress dialog with one work unit per tab. asyncExec queues the panel
	// updates and returns at once, so changeDiagramStyle runs later on the UI thread, and progress
	// and done are reported from there.
	class ChangeGraphStyleOperation implements IRunnableWithProgress {
		private Shell shell=null;
		public ChangeGraphStyleOperation(Shell shell) {
			this.shell=shell;
			
		}

		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			try {
				final CTabItem[] items=diagramFolder.getItems();
				if(items==null)
					return;
				monitor.beginTask(APGUtility.getMessage(
						"BEGIN_TO_CHANGE_DIAGRAM_STYLE"), items.length);
				// Each panel's changeDiagramStyle is queued on the UI thread, since the enclosing
				// run is executing on a forked thread.
				shell.getDisplay().asyncExec( new Runnable(){

					public void run() {
						// If the shell or its display is gone, the monitor is ended without
						// touching any panel.
						if(shell == null ||shell.getDisplay() == null|| shell.getDisplay().isDisposed()) {
							monitor.done();
							return;
						}
						for(int i=0;i<items.length;i++){
							CTabItem item=items[i];
							AccessPlanGraphDiagramPanel diagramPanel=(AccessPlanGraphDiagramPanel)item.getControl();
							// A tab without a panel still counts as one unit worked, so the units
							// add up to items.length.
							if(diagramPanel==null){
								monitor.worked(1);
								continue;
							}
							String message=APGUtility.getMessage(
									"BEGIN_TO_CHANGE_DIAGRAM_STYLE",
									new String[]{item.getText()+""});
							monitor.setTaskName(message);
							diagramPanel.changeDiagramStyle();
							monitor.worked(1);
							
						}
						monitor.done();
						
					}
					
				});
				
				
			} catch (Exception e) {
				// On failure the stack trace is printed, the monitor is ended, and an error dialog
				// shows the exception.
				e.printStackTrace();
				monitor.done();
				MessageDialogUtil.showErrorDialog(e);
			}
		}

	}

	// Only OUTLOOKBAR.FORM_PAGE_SELECTION is handled, and its new value is the slat index. Every
	// cached property is replayed in key order to the page at that index. For example, cached keys
	// [APG_DOCUMENT_OPENED, DIAGRAM.DIAGRAM_SELECTION_PROPERTY] reach the search page in that
	// order when slat 2 is chosen. An index outside pages sends nothing.
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		if (propertyName == null)
			return;

		if (propertyName != null
				&& propertyName
						.equals("OUTLOOKBAR.FORM_PAGE_SELECTION")) {
			Integer index = (Integer) evt.getNewValue();
			if (index != null) {
				List keys = propertyEventManager.getAllPropertys();
				int count = keys.size();
				for (int i = 0; i < count; i++) {
					String key = (String) keys.get(i);
					Object value = propertyEventManager
							.getPropertyChangeEvent(key);
					int pageCount = pages.size();
					int slatIndex = index.intValue();
					if (slatIndex >= 0 && slatIndex < pageCount) {
						AbstractFormSectionPage page = (AbstractFormSectionPage) pages
								.get(slatIndex);
						if (page != null) {
							page.propertyChange(key, value);
						}
					}
				}
			}
		}
	}
	
	// selectedList holds Integer tab indexes. The preview images of each chosen tab are joined in
	// list order, and null is returned if a chosen tab has no item or no panel. An empty list
	// gives an empty array.
	public ImageGraphPrintFigure[] getPreviewImageForSelectedQueryBlock(PrinterData printerData, List selectedList) {
		ArrayList lst = new ArrayList();
		for(int i=0;i<selectedList.size();i++){
			Integer selectedIndex=(Integer)selectedList.get(i);
			CTabItem selectionTab=diagramFolder.getItem(selectedIndex);
			if(selectionTab==null)
				return null;
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return null;
			ImageGraphPrintFigure[] figures = singleGraph.getPreviewImageForWholeGraph(printerData);
			for(int j = 0; figures != null && j < figures.length; j++){
				lst.add(figures[j]);
			}
		}
		// The collected figures are copied into a typed array of the same length.
		ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
		for(int i = 0; i < lst.size(); i++){
			images[i] = (ImageGraphPrintFigure)lst.get(i);
		}
		return images;
	}
	
	// Returns null when no tab is selected.
	public Diagram getCurrentSelectedDiagram(){
		CTabItem item=diagramFolder.getSelection();
		if(item==null)
			return null;
		AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) item.getControl();
		return singleGraph.getModel();
	}
	
	public AccessPlanGraphDiagramPanel getCurrentSelectedDiagramPanel(){
		CTabItem item=diagramFolder.getSelection();
		if(item==null)
			return null;
		return (AccessPlanGraphDiagramPanel) item.getControl();
	}
	
	// Joins the preview images of every tab in tab order. It returns null if any tab lacks a panel
	// and an empty array when there are no tabs.
	public ImageGraphPrintFigure[] getPreviewImageForWholeQueryBlock(PrinterData printerData){
		ArrayList lst = new ArrayList();
		CTabItem[] items=diagramFolder.getItems();		
		if (items!=null && items.length > 0) {
			for(int i=0;i<items.length;i++){
				AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
				if(singleGraph==null)
					return null;
				ImageGraphPrintFigure[] figures = singleGraph.getPreviewImageForWholeGraph(printerData);
				for(int j = 0; figures != null && j < figures.length; j++){
					lst.add(figures[j]);
				}
			}			
			
		}
		ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
		for(int i = 0; i < lst.size(); i++){
			images[i] = (ImageGraphPrintFigure)lst.get(i);
		}
		return images;
	}
	
	// Only the selected tab's selected area is previewed; null when there is no folder, no
	// selected tab or no panel.
	public ImageGraphPrintFigure[] getPreviewImageForSelectedArea(PrinterData printerData){
		if(diagramFolder==null){
			return null;
		}
		CTabItem selectionTab=diagramFolder.getSelection();		
		if(selectionTab!=null){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return null;
			return singleGraph.getPreviewImageForSelectedArea(printerData);
		}
		return null;
	}
	
	// Unlike getPreviewImageForSelectedQueryBlock, a null or empty selection returns null here
	// rather than an empty array.
	public ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedQueryBlock(PrinterData printerData, List selectedList) {
		if(diagramFolder==null){
			return null;
		}
		if(selectedList == null || selectedList.size() == 0){
			return null;
		}
		ArrayList lst = new ArrayList();
		for(int i=0;i<selectedList.size();i++){
			Integer selectedIndex=(Integer)selectedList.get(i);
			CTabItem selectionTab=diagramFolder.getItem(selectedIndex);
			if(selectionTab==null)
				return null;
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return null;
			ImageGraphPrintFigure[] images = singleGraph.getFitPagePreviewImageForWholeGraph(printerData);
			for(int j = 0; images != null && j < images.length; j++){
				lst.add(images[j]);
			}
		}
		
		ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
		for(int i = 0; i < lst.size(); i++){
			images[i] = (ImageGraphPrintFigure)lst.get(i);
		}
		return images;
	}
	
	// Returns null when there are no tabs, rather than the empty array the non-fit variant
	// returns.
	public ImageGraphPrintFigure[] getFitPagePreviewImageForWholeQueryBlock(PrinterData printerData){
		ArrayList lst = new ArrayList();
		CTabItem[] items=diagramFolder.getItems();		
		if (items!=null && items.length > 0) {
			for(int i=0;i<items.length;i++){
				AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
				if(singleGraph==null)
					return null;
				ImageGraphPrintFigure[] images = singleGraph.getFitPagePreviewImageForWholeGraph(printerData);
				for(int j = 0; images != null && j < images.length; j++){
					lst.add(images[j]);
				}
			}		
			ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[lst.size()];
			for(int i = 0; i < lst.size(); i++){
				images[i] = (ImageGraphPrintFigure)lst.get(i);
			}
			return images;
		}
		return null;
	}
	
	// Fit-page preview of the selected tab's selected area, with the same null cases as
	// getPreviewImageForSelectedArea.
	public ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedArea(PrinterData printerData){
		if(diagramFolder==null){
			return null;
		}
		CTabItem selectionTab=diagramFolder.getSelection();		
		if(selectionTab!=null){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return null;
			return singleGraph.getFitPagePreviewImageForSelectedArea(printerData);
		}
		return null;
	}
	
	// Collects the print figures of each chosen tab in list order. An empty selection gives an
	// empty list. A tab without a panel, or a null printerData, ends the loop and returns what has
	// been collected so far.
	public List printSelectedQueryBlock(PrinterData printerData, List selectedList) {
		ArrayList figures = new ArrayList();
		if(selectedList == null || selectedList.size() == 0){
			return figures;
		}
		for(int i=0;i<selectedList.size();i++){
			Integer selectedIndex=(Integer)selectedList.get(i);
			CTabItem selectionTab=diagramFolder.getItem(selectedIndex);
			if(selectionTab!=null){
				AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
				if(singleGraph==null)
					return figures;
				if(printerData==null)
					return figures;
				List figs = singleGraph.printWholeGraphForMultiGraphPrint(printerData);
				for(int j = 0; j < figs.size(); j++){
					figures.add(figs.get(j));
				}
			}
		}
		return figures;
	}
	
	// Tabs without a panel are skipped rather than ending the loop, and a list is always returned,
	// empty when there are no tabs.
	public List printAllQueryBlock(PrinterData printerData){
		ArrayList figures = new ArrayList();
		CTabItem[] items=diagramFolder.getItems();
		if (items!=null && items.length > 0) {
			for(int i=0;i<items.length;i++){
				AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
				if(singleGraph!=null){
					List figs = singleGraph.printWholeGraphForMultiGraphPrint(printerData);
					for(int j = 0; j < figs.size(); j++){
						figures.add(figs.get(j));
					}
				}
			}
			return figures;
		}
		return figures;
	}
	
	// Prints only the selected tab's selected figure, returning an empty list when there is no
	// selected tab, no panel or no printer data.
	public List printSelectedArea(PrinterData printerData){
		CTabItem selectionTab=diagramFolder.getSelection();
		if(selectionTab!=null){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return new ArrayList();
			if(printerData==null)
				return new ArrayList();
			return singleGraph.printSelectedFigure(printerData);
		}
		return new ArrayList();
	}
	
	//=============================  fit page print methods ==================================
	
	public List fitPagePrintSelectedQueryBlock(PrinterData printerData, List selectedList) {
		// Each chosen tab adds exactly one fit-page figure, whereas printSelectedQueryBlock may
		// add several figures per tab.
		ArrayList figures = new ArrayList();
		if(selectedList == null || selectedList.size() == 0){
			return figures;
		}
		for(int i=0;i<selectedList.size();i++){
			Integer selectedIndex=(Integer)selectedList.get(i);
			CTabItem selectionTab=diagramFolder.getItem(selectedIndex);
			if(selectionTab!=null){
				AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
				if(singleGraph==null)
					return figures;
				if(printerData==null)
					return figures;
				IFigure fig = singleGraph.fitPagePrintWholeForMultiGraphPrint(printerData);
				figures.add(fig);
			}
		}
		return figures;
	}
	
	// Fit-page counterpart of printSelectedArea, with the same empty-list cases.
	public List fitPagePrintSelectedArea(PrinterData printerData){
		CTabItem selectionTab=diagramFolder.getSelection();
		if(selectionTab!=null){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				return new ArrayList();
			if(printerData==null)
				return new ArrayList();
			return singleGraph.fitPagePrintSelectedArea(printerData);
		}
		return new ArrayList();
	}
	
	// One fit-page figure per tab in tab order. The first tab without a panel ends the loop,
	// keeping the figures already added.
	public List fitPagePrintAllQueryBlock(PrinterData printerData){
		ArrayList figures = new ArrayList();
		CTabItem[] items=diagramFolder.getItems();
		for(int i=0;i<items.length;i++){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) items[i].getControl();
			if(singleGraph==null)
				return figures;
			IFigure fig = singleGraph.fitPagePrintWholeForMultiGraphPrint(printerData);
			figures.add(fig);
		}
		return figures;
	}
	
	protected void doPrintAction()
	{
		// isSelectedAreaExist becomes true only when the selected tab's panel reports a
		// user-selected print area.
		CTabItem selectionTab=diagramFolder.getSelection();
		boolean isSelectedAreaExist=false;
		if(selectionTab!=null){
			AccessPlanGraphDiagramPanel singleGraph = (AccessPlanGraphDiagramPanel) selectionTab.getControl();
			if(singleGraph==null)
				isSelectedAreaExist = false;
			if(singleGraph.isUserSelectPrintedArea()==false)
				isSelectedAreaExist = false;
			else
				isSelectedAreaExist = true;
		}
		// One name per tab in tab order, with "" for a tab without a panel, so list positions line
		// up with the tab indexes used by the print methods above.
		ArrayList queryBlockList=new ArrayList();
		int count=diagramFolder.getItemCount();
		for(int i=0;i<count;i++){
			CTabItem tabItem=diagramFolder.getItem(i);
			AccessPlanGraphDiagramPanel panel=(AccessPlanGraphDiagramPanel)tabItem.getControl();
			if(panel!=null){
				String name=panel.getModel().getName();
				queryBlockList.add(name);
			}else{
				queryBlockList.add("");
			}
		}
		// The dialog receives the current tab index and this panel.
		DiagramPrintDialog dia = new DiagramPrintDialog(isSelectedAreaExist, queryBlockList, diagramFolder.getSelectionIndex() ,this);
		dia.open();
	}

	public AccessPlanGraphMainPanel getMainPanel() {
		return mainPanel;
	}

	public boolean isShowFlyoutPanelAndToolbar() {
		return showFlyoutPanelAndToolbar;
	}
	
	// When hiding, the current slat is remembered and pages is emptied. When showing, the flyout
	// is updated first, then cached events are replayed to the page at the current slat. The
	// replay is bounded by pages.size(), so with an empty list nothing is sent. Finally the
	// remembered slat is restored.
	public void setShowFlyoutPanelAndToolbar(boolean showFlyoutPanelAndToolbar) {
		this.showFlyoutPanelAndToolbar = showFlyoutPanelAndToolbar;
		if(!this.showFlyoutPanelAndToolbar){
			this.previousSelectedSlat=outlookbar.getCurrentSelectedSlatIndex();
			pages.clear();
		}
		flyoutPanel.setShowFlyoutPanelAndToolbar(showFlyoutPanelAndToolbar);
		if(this.showFlyoutPanelAndToolbar){
			List keys = propertyEventManager.getAllPropertys();
			for (int i=0;i<keys.size();i++) {
				String key = (String) keys.get(i);
				Object value = propertyEventManager
						.getPropertyChangeEvent(key);
				int count = pages.size();
				if (outlookbar != null) {
					int slatIndex = outlookbar.getCurrentSelectedSlatIndex();
					if (slatIndex >= 0 && slatIndex < count) {
						AbstractFormSectionPage page = (AbstractFormSectionPage) pages
								.get(slatIndex);
						if (page != null) {
							page.propertyChange(key, value);
						}
					}
				}
			}
		}
		// Restores the slat that was selected before the flyout was hidden; before any hide this
		// is slat 1.
		if(this.showFlyoutPanelAndToolbar)
			outlookbar.setCurrentSlat(previousSelectedSlat);
	}
}
