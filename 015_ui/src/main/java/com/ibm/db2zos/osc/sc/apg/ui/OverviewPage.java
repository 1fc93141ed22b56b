/*
 * Builds a form page with a read-only basic information section (platform, DB2 version, explain
 * time, plus links that open the SQL viewer and save the XML) and a second section whose stacked
 * composite shows either a diagram overview graph or a query block overview. Two check-box toolbar
 * actions switch between these views, and checkOverviewSelection keeps exactly one of them checked
 * and brings its panel to the top. createFormContent must run first, because it creates the
 * widgets, panels and actions that clearContent, propertyChange and setEnabeled use without null
 * checks. Named property changes then fill the page: an opened document fills the fields and both
 * overview lists, and diagram selection, layout, appearance or view-location changes recompute the
 * overview graph.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.SQLViewerDialog;
import com.ibm.db2zos.osc.sc.apg.ui.model.IdentifierInfomation;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagrams;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * This class provides an overview page for basic information, diagram overview and query blocks
 * overview 
 *
 */
public class OverviewPage extends AbstractFormSectionPage {

	/**
	 * Root composite handed out by getFormContent; refresh treats null here as content not yet
	 * built and does nothing.
	 */
	private Composite container = null;//container

	// basic information fields
	private Text platformField= null;//field:platform 

	private Text versionField= null;//field:DB2 version

	private Text timestampField= null;//field: time stamp

	/**
	 * Hyperlink text parsed from a message string, so the href it reports comes from that message
	 * and must equal the constant checked in its listener.
	 */
	private FormText viewSQLLink = null;//link to open SQL viewer

	private FormText saveAsLink = null;//link to open save as

	/**
	 * Layout of overviewComposite; only its topControl is visible, so setting it is how one of the
	 * two overview panels is chosen.
	 */
	private StackLayout stackLayout = null;
	//composite
	private Composite overviewComposite = null;

	//overview snapshot graph panel
	private AccessPathOverViewGraphPanel overviewPanel = null;
	//query blocks overview panel
	private AccessPathQBlockOverviewPanel qboverviewPanel = null;

	//action
	private DiagramOverviewSelectionAction overviewSelectionAction = null;
	/**
	 * Both selection actions are created in createSectionToolbar, not here, and their checked
	 * states are always set opposite to each other.
	 */
	private QBlockOverviewSelectionAction qboverviewSelectionAction = null;
	
	/**
	 * Default constructor
	 */
	public OverviewPage() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.AbstractFormSectionPage#createFormContent(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 */
	public void createFormContent(Composite parent,
			FormToolkit formToolkit) {
		Section section;
		// With no parent or toolkit nothing is built, and every widget field stays null.
		if (parent == null || formToolkit == null)
			return;
		// Zero margins and spacing let the two sections sit flush against the page edges and each
		// other.
		container = formToolkit.createComposite(parent);
		GridLayout layout = new GridLayout();
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		//create the basic info section in the form
		Section basic_info_section = formToolkit.createSection(container,Section.TITLE_BAR | Section.DESCRIPTION);
		// The basic section fills the width only; the diagram section below also grabs the spare
		// height.
		GridData td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.FILL;
		basic_info_section.setLayoutData(td);
		basic_info_section.setText(APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_TITLE"));
		basic_info_section.setDescription(APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_TOOLTIP"));

		//Layout for the basic section
		Composite basic_info_sectionClient = formToolkit.createComposite(basic_info_section);
		// Two columns: a label on the left and a read-only text filling the right; the links and
		// the separator span both columns.
		GridLayout basic_info_sectionClientLayout1 = new GridLayout();
		basic_info_sectionClientLayout1.numColumns = 2;
		basic_info_sectionClientLayout1.marginWidth = 2;
		basic_info_sectionClientLayout1.marginHeight = 6;
		basic_info_sectionClientLayout1.horizontalSpacing = 4;
		basic_info_sectionClientLayout1.verticalSpacing = 5;
		basic_info_sectionClientLayout1.makeColumnsEqualWidth = false;
		basic_info_sectionClient.setLayout(basic_info_sectionClientLayout1);

		//platform
		Label label = formToolkit.createLabel(basic_info_sectionClient,APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_PLATFORM_FIELD"));
		td = new GridData();
		td.horizontalAlignment = GridData.BEGINNING;
		label.setLayoutData(td);
		
		// Starts empty; propertyChange fills it when a document is opened.
		platformField = formToolkit.createText(basic_info_sectionClient,"");
		td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.FILL;
		platformField.setLayoutData(td);
		platformField.setEditable(false);//read-only
		//DB2 version
		

		label = formToolkit.createLabel(basic_info_sectionClient, APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_DB2VERSION_FIELD"));
		td = new GridData();
		td.horizontalAlignment = GridData.BEGINNING;
		label.setLayoutData(td);

		versionField = formToolkit.createText(basic_info_sectionClient,"");
		td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.FILL;
		versionField.setLayoutData(td);
		versionField.setEditable(false);//read-only

		//explain time
		label = formToolkit.createLabel(basic_info_sectionClient,APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_EXPLAIN_TIME_FIELD"));
		td = new GridData();
		td.horizontalAlignment = GridData.BEGINNING;
		label.setLayoutData(td);

		timestampField = formToolkit.createText(basic_info_sectionClient,"");
		td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.FILL;
		timestampField.setLayoutData(td);
		timestampField.setEditable(false);//read-only


		viewSQLLink = formToolkit.createFormText(basic_info_sectionClient,true);
		td = new GridData();
		td.horizontalAlignment = GridData.BEGINNING;
		td.horizontalSpan = 2;
		viewSQLLink.setLayoutData(td);
		// Images are registered under the keys "item" and "spacer" so the markup in the link
		// message can refer to them by key.
		viewSQLLink.setImage("item", APGUtility.getImage("view_sql.gif"));
		viewSQLLink.setImage("spacer", APGUtility.getImage("spacer.gif"));//$NON-NLS-1$ //$NON-NLS-2$
		// Tags are parsed and URLs are not expanded, so only hyperlinks written in the message
		// markup become clickable.
		viewSQLLink.setText(APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_VIEWSQL_LINK"), true, false);
		viewSQLLink.addHyperlinkListener(new HyperlinkAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Only the view-SQL href opens the viewer; any other link in the same text is
				// ignored.
				if(e.getHref()!= null && e.getHref().equals("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_VIEWSQL")){
					openSQLViewer();
					
				}
			}


		});


		saveAsLink = formToolkit.createFormText(basic_info_sectionClient,true);
		td = new GridData();
		td.horizontalAlignment = GridData.BEGINNING;
		td.horizontalSpan = 2;
		saveAsLink.setLayoutData(td);
		saveAsLink.setImage("item", APGUtility.getImage("save_as.gif"));
		saveAsLink.setImage("spacer", APGUtility.getImage("spacer.gif"));//$NON-NLS-1$ //$NON-NLS-2$
		saveAsLink.setText(APGUtility.getMessage("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_SAVE_AS_LINK"), true, false);
		saveAsLink.addHyperlinkListener(new HyperlinkAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				if(e.getHref()!= null && e.getHref().equals("DIAGRAM_OVERVIEW_BASIC_INFORMATION_TAB_SAVEAS")){
					// Qualified with OverviewPage.this to call the outer page's private method
					// from inside the anonymous listener.
					OverviewPage.this.saveAPGXML();					
				}
			}


		});

		// Empty label two pixels high spanning both columns, used as a thin separator below the
		// links.
		Label seperator = formToolkit.createLabel(basic_info_sectionClient,"");//$NON-NLS-1$
		td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.END;
		td.horizontalSpan = 2;
		td.heightHint = 2;
		seperator.setLayoutData(td);

		// setClient makes the grid composite the body of the section so it collapses and lays out
		// with it.
		basic_info_section.setClient(basic_info_sectionClient);

		formToolkit.paintBordersFor(basic_info_sectionClient);

		//create the diagram overview section in the form
		section = formToolkit.createSection(container,Section.TITLE_BAR | Section.DESCRIPTION);
		td = new GridData();
		td.grabExcessHorizontalSpace = true;
		td.horizontalAlignment = GridData.FILL;
		td.grabExcessVerticalSpace = true;
		td.verticalAlignment = GridData.FILL;
		section.setLayoutData(td);
		section.setText(APGUtility.getMessage("DIAGRAM_OVERVIEW_SECTION_TITLE"));
		section.setDescription(APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TOOLTIP"));

		//Layout for graph panel
		overviewComposite = formToolkit.createComposite(section);
		// Both panels below are children of overviewComposite; the stack layout shows only the one
		// made topControl.
		stackLayout = new StackLayout();
		overviewComposite.setLayout(stackLayout);

		//qblock
		qboverviewPanel = new AccessPathQBlockOverviewPanel(overviewComposite,this,SWT.FLAT);
		//graph
		overviewPanel = new AccessPathOverViewGraphPanel(overviewComposite,this,SWT.FLAT);

		section.setClient(overviewComposite);
		// Creates the two selection actions, so it has to run before the setChecked calls that
		// follow, or they would hit null fields.
		createSectionToolbar(section, formToolkit);
		formToolkit.paintBordersFor(overviewComposite);
		//check
		overviewSelectionAction.setChecked(true);
		qboverviewSelectionAction.setChecked(false);
		checkOverviewSelection();
	}

	/**
	 * Does nothing when there is no main panel or no current document; the document's source is
	 * passed to the dialog as returned.
	 */
	private void openSQLViewer() {
		if(getMainPanel() != null){
			AccessPlanGraphDocument doc = getMainPanel().getCurrentDocument();
			if(doc != null){
				Source source =  doc.getSource();
				SQLViewerDialog dialog = new SQLViewerDialog(source);
				dialog.open();
			}
		}
	}


	/**
	 * Saving is delegated two levels up, to the main panel's own main panel, and silently skipped
	 * if either level is missing.
	 */
	private void saveAPGXML() {
		if(getMainPanel() == null || getMainPanel().getMainPanel()==null)
			return;
		getMainPanel().getMainPanel().saveXMLFile();
	}

	/**
	 * The diagram action's checked state decides the view. For example, diagram unchecked puts
	 * qboverviewPanel on top and checks the query block action. layout() is needed so the stack
	 * layout shows the new top control.
	 */
	private void checkOverviewSelection() {
		if (overviewSelectionAction.isChecked()) {
			stackLayout.topControl = overviewPanel;
			overviewSelectionAction.setChecked(true);
			qboverviewSelectionAction.setChecked(false);
		} else {
			stackLayout.topControl = qboverviewPanel;
			overviewSelectionAction.setChecked(false);
			qboverviewSelectionAction.setChecked(true);
		}
		overviewComposite.layout();
	}

	private void createSectionToolbar(Section section, FormToolkit toolkit) {
		// The toolbar becomes the section's text client, which places it in the section's title
		// bar.
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(section);

		// The hand cursor is created against the current display, so this must run on the UI
		// thread.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				// The check avoids disposing a cursor that is already disposed.
				if ((handCursor != null) && (handCursor.isDisposed() == false)) {
					handCursor.dispose();
				}
			}
		});

		overviewSelectionAction = new DiagramOverviewSelectionAction(APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TOOLBAR_DIAGRAM_ITEM"));
		toolBarManager.add(overviewSelectionAction);

		qboverviewSelectionAction = new QBlockOverviewSelectionAction(APGUtility.getMessage("DIAGRAM_OVERVIEW_TAB_TOOLBAR_QBLOCK_ITEM"));
		toolBarManager.add(qboverviewSelectionAction);
		// update(true) forces the toolbar to create items for the actions just added.
		toolBarManager.update(true);

		section.setTextClient(toolbar);
	}




	/**
	 * Check-box action for the diagram graph view; by the time run is called, JFace has already
	 * flipped its checked state, so run reacts to the new state.
	 */
	class DiagramOverviewSelectionAction extends Action {

		public DiagramOverviewSelectionAction(String tooltipText) {
			super(tooltipText, IAction.AS_CHECK_BOX);
			setToolTipText(tooltipText);
			setImageDescriptor(APGUtility.DIAGRAM_OVERVIEW_TOOLBAR_ITEM_ICON);
		}


		/* (non-Javadoc)
		 * @see org.eclipse.jface.action.Action#run()
		 */
		public void run() {
			// Example: clicking the checked diagram item unchecks it, so the query block action is
			// checked and its panel is shown, and one view always stays selected.
			if(isChecked()){
				qboverviewSelectionAction.setChecked(false);
			}else	{
				qboverviewSelectionAction.setChecked(true);
			}
			checkOverviewSelection();
		}

	}

	/**
	 * Mirror of the diagram action for the query block view, with the roles of the two actions
	 * swapped.
	 */
	class QBlockOverviewSelectionAction extends Action {
		public QBlockOverviewSelectionAction(String tooltipText) {
			super(tooltipText, IAction.AS_CHECK_BOX);
			setToolTipText(tooltipText);
			setImageDescriptor(APGUtility.QBLOCK_OVERVIEW_TOOLBAR_ITEM_ICON);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.action.Action#run()
		 */
		public void run() {
			if(isChecked()){
				overviewSelectionAction.setChecked(false);
			}else	{
				// Unchecking the query block item checks the diagram item, so
				// checkOverviewSelection shows the graph panel.
				overviewSelectionAction.setChecked(true);
			}
			checkOverviewSelection();
		}

	}




	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.AbstractFormSectionPage#getFormContent()
	 */
	public Control getFormContent() {
		return container;
	}




	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.AbstractFormSectionPage#clearContent()
	 */
	public void clearContent() {
		// Clears the graph panel and empties and disables the basic information fields and the
		// view-SQL link.
		overviewPanel.clear();
		platformField.setText("");//$NON-NLS-1$
		platformField.setEnabled(false);
		versionField.setText("");//$NON-NLS-1$
		versionField.setEnabled(false);
		timestampField.setText("");//$NON-NLS-1$
		timestampField.setEnabled(false);
		viewSQLLink.setEnabled(false);

	}


	/**
	 * Dispatches on the property name, and each diagram branch ignores values that are not an
	 * AccessPlanGraphDiagramPanel. Selection recomputes the graph and refreshes both panels;
	 * layout and appearance changes recompute without a refresh; a view-location change recomputes
	 * without regenerating the image.
	 */
	public void propertyChange(String property,Object newValue) {
		//change the overview graph while the current diagram has updated.
		if(property == null)
			return;
		// Property names are compared with equals, so they must match the publishers' strings
		// exactly.
		if(property.equals("DIAGRAM.DIAGRAM_SELECTION_PROPERTY")){
			if(newValue == null || !(newValue instanceof  AccessPlanGraphDiagramPanel))
				return;
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel)newValue;
			overviewPanel.caculateOverViewGraphFromDiagram(panel.getGraphModel(),panel);
			refresh();
			return;
		}
		if(property.equals("DIAGRAM_LAYOUT_CHANGE")){
			if(newValue == null || !(newValue instanceof  AccessPlanGraphDiagramPanel))
				return;
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel)newValue;
			overviewPanel.caculateOverViewGraphFromDiagram(panel.getGraphModel(),panel);
			return;
		}
		// while view port changes for current diagram panel
		// need to re-draw the green rectangles
		if(property.equals("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE")){
			if(newValue == null || !(newValue instanceof  AccessPlanGraphDiagramPanel))
				return;
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel)newValue;
			// Only the viewport rectangles change here, so the existing overview image is reused
			// rather than regenerated.
			overviewPanel.caculateOverViewGraphFromDiagramWithoutImageGeneration(panel.getGraphModel(),panel);
			return;
		}

		// while a APG document is opened
		if(property.equals("APG_DOCUMENT_OPENED")){//open the doc
			// A null or non-document value resets the page: fields emptied and disabled, no
			// diagrams listed, no query block overviews.
			if(newValue == null || !(newValue instanceof  AccessPlanGraphDocument)){
				platformField.setText("");//$NON-NLS-1$
				platformField.setEnabled(false);
				versionField.setText("");//$NON-NLS-1$
				versionField.setEnabled(false);
				timestampField.setText("");//$NON-NLS-1$
				timestampField.setEnabled(false);
				viewSQLLink.setEnabled(false);
				overviewPanel.setDiagramList(new ArrayList());
				qboverviewPanel.setCurrentOverviews(null);
				return;
			}
			AccessPlanGraphDocument doc = (AccessPlanGraphDocument) newValue;
			// A document without a model gets the same reset as a missing document.
			if(doc.getAccessPlanGraphModel() == null)	{
				platformField.setText("");//$NON-NLS-1$
				platformField.setEnabled(false);
				versionField.setText("");//$NON-NLS-1$
				versionField.setEnabled(false);
				timestampField.setText("");//$NON-NLS-1$
				timestampField.setEnabled(false);
				viewSQLLink.setEnabled(false);
				overviewPanel.setDiagramList(new ArrayList());
				qboverviewPanel.setCurrentOverviews(null);
			}else{
				//get the information from the model
				platformField.setText(doc.getAccessPlanGraphModel().getDB2Platform()+"");//$NON-NLS-1$
				platformField.setEnabled(true);
				versionField.setText(doc.getAccessPlanGraphModel().getDB2Version()+"");//$NON-NLS-1$
				versionField.setEnabled(true);
				timestampField.setText(doc.getAccessPlanGraphModel().getTimeStamp()+"");//$NON-NLS-1$
				timestampField.setEnabled(true);
				viewSQLLink.setEnabled(true);
				//get all diagrams
				List diagramNames= new ArrayList();
				Diagrams diagrams = doc.getDiagrams();
				if(diagrams != null){
					DiagramIterator its = diagrams.iterator();
					// A null iterator is treated like an empty diagram collection.
					while(its != null && its.hasNext()){
						Diagram diagram = its.next();
						IdentifierInfomation info = new IdentifierInfomation();
						info.setId(diagram.getId()+"");//$NON-NLS-1$
						info.setName(diagram.getName()+"");	//$NON-NLS-1$			
						diagramNames.add(info);
					}
				}
				//pass the vector to overview
				overviewPanel.setDiagramList(diagramNames);
				//qblocks overview
				qboverviewPanel.setCurrentOverviews(doc.getOverviews());
			}	
		}
		
		// The document-opened branch has no return, so control also reaches this check; it only
		// matches the appearance-change property.
		if(property.equals("DIAGRAM_APPEARENCE_CHANGE")){
			if(newValue == null || !(newValue instanceof  AccessPlanGraphDiagramPanel))
				return;
			AccessPlanGraphDiagramPanel panel = (AccessPlanGraphDiagramPanel)newValue;
			overviewPanel.caculateOverViewGraphFromDiagram(panel.getGraphModel(),panel);
		}

	}

	
	/**
	 * @see com.ibm.db2zos.osc.sc.apg.ui.AbstractFormSectionPage#setEnabeled(boolean)
	 */
	public void setEnabeled(boolean enabled){
		// Unlike clearContent, this also covers the save-as link, both overview panels and both
		// toolbar actions.
		platformField.setEnabled(enabled);
		versionField.setEnabled(enabled);
		timestampField.setEnabled(enabled);
		viewSQLLink.setEnabled(enabled);
		saveAsLink.setEnabled(enabled);
		overviewPanel.setEnabled(enabled);
		qboverviewPanel.setEnabled(enabled);
		overviewSelectionAction.setEnabled(enabled);
		qboverviewSelectionAction.setEnabled(enabled);
	}
	
	
	private void refresh(){
		// Skipped before createFormContent has built the page; otherwise both panels are
		// refreshed.
		if(container == null)
			return;
		overviewPanel.refresh();
		qboverviewPanel.refresh();		
	}
	
	
}
