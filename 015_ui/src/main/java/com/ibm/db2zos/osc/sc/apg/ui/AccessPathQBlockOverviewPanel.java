/*
 * Shows one query block overview diagram at a time in a composite made of a flat toolbar, a
 * horizontal separator and a canvas that fills the rest. setCurrentOverviews rebuilds the
 * toolbar's drop-down list from the given overviews and shows the first one. Picking a list entry
 * goes through changeOverview, which marks that entry and passes the overview to setModel. The
 * diagram figure is created on first use, re-centred by adjustDiagramPosition whenever the canvas
 * moves or is resized, and dropped by clearCurrentDiagram. A right-click menu of view, collapse
 * and expand actions works on the node the diagram figure reports as selected, and its enablement
 * is recomputed each time the menu opens.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.NodeDescriptorPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.figure.QBOverviewDiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overviews;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class AccessPathQBlockOverviewPanel extends Composite {

    /**
     * Page that created this panel. The view actions reach its main panel through it, and while
     * the page or its main panel is null those actions do nothing.
     */
    private OverviewPage page = null;

    /**
     * Root figure of the canvas, with a freeform layout. It holds at most the one diagram figure
     * added by setModel, and clearCurrentDiagram empties it.
     */
    private Figure content = null;

    /**
     * Diagram of the overview being shown. It is null whenever nothing is shown, and most methods
     * here return early in that case.
     */
    private QBOverviewDiagramFigure contentFig = null;

    private Overviews currentOverviews = null;

    protected FigureCanvas figureCanvas = null;

    private ToolBar bar = null;

    private ToolItem overviewDiagramItem;

    /**
     * Pop-up list of overviews, opened from the toolbar arrow. Each item carries its Overview as
     * data. It is created only when a default shell exists.
     */
    private Menu diagramListMenu = null;

    /**
     * Context menu manager for the canvas. The actions below are built once by createMenu and
     * reused for every node.
     */
    private MenuManager menuManagerForNode;

    private CollapseAction collapseAction;

    private CollapseRightChildrenAction collapseRightChildrenAction;

    private CollapseBelowChildrenAction collapsebelowChildrenAction;

    private ExpandAction expandAction;

    private ViewQueryBlockGraphAction viewQueryBlockGraphAction;

    private ViewQueryBlockNodeAction viewQueryBlockNodeAction;

    ShowDescriptorAction showDescriptorAction;

    /**
     * Builds all child widgets at once. No overview is shown until setCurrentOverviews is called.
     */
    public AccessPathQBlockOverviewPanel(Composite parent, OverviewPage page, int style) {

        super(parent, style);
        this.page = page;

        createContentBase(parent);

    }

    /**
     * Builds the empty root figure with a freeform layout, so a child's place and size come from
     * its constraint rather than from flow.
     */
    private IFigure createCanvasContent() {
        content = new Figure();
        LineBorder border = new LineBorder();
        border.setColor(APGUtility.getColor("CEE4F5"));
        border.setWidth(1);
        FreeformLayout layout = new FreeformLayout();
        content.setLayoutManager(layout);
        return content;
    }

    /**
     * Lays out a single column. The toolbar and separator keep their natural height and stretch
     * across, and the canvas takes all the remaining space.
     */
    private void createContentBase(Composite parent) {
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.numColumns = 1;
        layout.makeColumnsEqualWidth = true;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        this.setLayout(layout);

        this.bar = new ToolBar(this, SWT.FLAT | SWT.RIGHT);
        GridData gd = new GridData();
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.CENTER;
        gd.horizontalSpan = 1;
        gd.verticalSpan = 1;
        bar.setLayoutData(gd);
        bar.setBackground(APGUtility.getColor("ffffff"));
        // Lets screen readers name each toolbar item by its tooltip text.
        bar.getAccessible().addAccessibleListener(this.getAccessibleListener());
        // Drop-down item: its arrow opens the overview list, and changeOverview later sets its
        // text to the name of the shown overview.
        overviewDiagramItem = new ToolItem(bar, SWT.DROP_DOWN);
        overviewDiagramItem.setImage(APGUtility.getImage("item.gif"));
        overviewDiagramItem.setToolTipText(APGUtility
                .getMessage("DIAGRAM_OVERVIEW_PANEL_CHANGE_QBOVERVIEW_TOOLBAR_ITEM_TOOLTIP"));
        Shell shell = APGUtility.getDefaultShell();
        if (shell != null) {
            diagramListMenu = new Menu(shell, SWT.POP_UP);
            // The menu is parented to the shell, not to this composite, so it has to be disposed
            // together with this panel here.
            this.addDisposeListener(new DisposeListener() {

                public void widgetDisposed(DisposeEvent event) {
                    diagramListMenu.dispose();
                }
            });
        }
        overviewDiagramItem.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {

                // Only the arrow part opens the list. The menu is placed just below the item, with
                // the point converted from toolbar to display coordinates.
                if (event.detail == SWT.ARROW) {
                    Rectangle rect = overviewDiagramItem.getBounds();
                    Point pt = new Point(rect.x, rect.y + rect.height);
                    pt = bar.toDisplay(pt);
                    diagramListMenu.setLocation(pt.x, pt.y);
                    diagramListMenu.setVisible(true);
                }

            }
        });
        new ToolItem(bar, SWT.SEPARATOR);

        Label seperator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
        GridData seperatorGridData = new GridData();
        seperatorGridData.horizontalAlignment = GridData.FILL;
        seperatorGridData.grabExcessHorizontalSpace = true;
        seperator.setLayoutData(seperatorGridData);

        FigureCanvas canvas = new FigureCanvas(this, SWT.NONE);

        this.setFigureCanvas(canvas);
        getFigureCanvas().setContents(createCanvasContent());
        // Contents keep their own size instead of tracking the viewport, so a diagram larger than
        // the canvas can be scrolled.
        getFigureCanvas().getViewport().setContentsTracksHeight(false);
        getFigureCanvas().getViewport().setContentsTracksWidth(false);
        getFigureCanvas().setBackground(ColorConstants.white);

        GridData canvasGridData = new GridData();
        canvasGridData.horizontalAlignment = GridData.FILL;
        canvasGridData.verticalAlignment = GridData.FILL;
        canvasGridData.grabExcessHorizontalSpace = true;
        canvasGridData.grabExcessVerticalSpace = true;
        getFigureCanvas().setLayoutData(canvasGridData);

        // Drops the diagram figure when the canvas is disposed, if one is shown.
        getFigureCanvas().addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent event) {
                if (AccessPathQBlockOverviewPanel.this.contentFig == null) {
                    return;
                }
                AccessPathQBlockOverviewPanel.this.clearCurrentDiagram();
            }
        });
        // Re-centres the diagram each time the canvas moves or changes size.
        getFigureCanvas().addControlListener(new ControlListener() {

            public void controlMoved(ControlEvent e) {
                adjustDiagramPosition();
            }

            public void controlResized(ControlEvent e) {
                adjustDiagramPosition();
            }
        });
        createMenu();
        figureCanvas.setMenu(menuManagerForNode.createContextMenu(figureCanvas));
        // Enablement is recomputed just before each show, from the node selected at that moment.
        menuManagerForNode.addMenuListener(new IMenuListener() {

            public void menuAboutToShow(IMenuManager menuMgr) {
                setPopupMenuStatus();
            }

        });
    }

    /**
     * Sets the context actions from the state of the selected node. Every action is off when there
     * is no diagram, no selection, or a selection missing its model or data. Otherwise the
     * collapse and expand actions follow which children exist and which collapse flags are set.
     * Any error is printed and swallowed, so opening the menu does not fail.
     */
    private void setPopupMenuStatus() {
        try {
            if (contentFig == null) {
                viewQueryBlockGraphAction.setEnabled(false);
                viewQueryBlockNodeAction.setEnabled(false);
                collapseAction.setEnabled(false);
                collapseRightChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(false);
                expandAction.setEnabled(false);
                showDescriptorAction.setEnabled(false);
                return;
            }

            AbstractNodeFigure n = contentFig.getCurrentSelectedNode();
            if (n == null) {
                viewQueryBlockGraphAction.setEnabled(false);
                viewQueryBlockNodeAction.setEnabled(false);
                collapseAction.setEnabled(false);
                collapseRightChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(false);
                expandAction.setEnabled(false);
                showDescriptorAction.setEnabled(false);
                return;
            } else {
                // These are only defaults; the checks below may turn some of them off again.
                viewQueryBlockGraphAction.setEnabled(true);
                viewQueryBlockNodeAction.setEnabled(true);
                collapseAction.setEnabled(true);
                collapseRightChildrenAction.setEnabled(true);
                collapsebelowChildrenAction.setEnabled(true);
                expandAction.setEnabled(true);
                showDescriptorAction.setEnabled(true);
            }
            INode node = n.getModel();
            Node node_ = n.getData();
            if (node == null || node_ == null) {
                viewQueryBlockGraphAction.setEnabled(false);
                viewQueryBlockNodeAction.setEnabled(false);
                collapseAction.setEnabled(false);
                collapseRightChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(false);
                expandAction.setEnabled(false);
                showDescriptorAction.setEnabled(false);
                return;
            }

            // A leaf offers neither collapse nor expand, while the view and descriptor actions
            // stay enabled.
            if (!node_.hasChild()) {
                collapseAction.setEnabled(false);
                collapseRightChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(false);
                expandAction.setEnabled(false);
            } else if (!node_.hasBelowChild()) {
                if (!node.isCollapsed() && !node.isLeftCollapsed()) {
                    collapseAction.setEnabled(true);
                    collapseRightChildrenAction.setEnabled(true);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(false);
                } else {
                    collapseAction.setEnabled(false);
                    collapseRightChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(true);
                }
            } else if (!node_.hasLeftChild()) {
                if (!node.isCollapsed() && !node.isBelowCollapsed()) {
                    collapseAction.setEnabled(true);
                    collapseRightChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(true);
                    expandAction.setEnabled(false);
                } else {
                    collapseAction.setEnabled(false);
                    collapseRightChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(true);
                }
            } else {

                // Both kinds of children. For example, a left-collapsed node still offers full
                // collapse, collapse-below and expand, while a node with no flag set offers every
                // collapse but not expand.
                if (node.isCollapsed()) {
                    collapseAction.setEnabled(false);
                    collapseRightChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(true);
                } else if (node.isLeftCollapsed()) {
                    collapseAction.setEnabled(true);
                    collapseRightChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(true);
                    expandAction.setEnabled(true);
                } else if (node.isBelowCollapsed()) {
                    collapseAction.setEnabled(true);
                    collapseRightChildrenAction.setEnabled(true);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(true);
                } else {
                    collapseAction.setEnabled(true);
                    collapseRightChildrenAction.setEnabled(true);
                    collapsebelowChildrenAction.setEnabled(true);
                    expandAction.setEnabled(false);
                }

            }
        } catch (Throwable er) {
            er.printStackTrace();
        }
    }

    /**
     * Clears the diagram figure and empties the root figure, so the next setModel builds a fresh
     * one. Does nothing when nothing is shown.
     */
    protected void clearCurrentDiagram() {
        if (contentFig == null) {
            return;
        }
        contentFig.clearAll();
        contentFig = null;
        content.removeAll();
    }

    /**
     * Names toolbar items by child index using their tooltip. Requests about the toolbar itself,
     * and items without a tooltip, are left unanswered.
     */
    private AccessibleListener getAccessibleListener() {
        return new AccessibleAdapter() {

            public void getName(AccessibleEvent e) {
                if (e.childID != ACC.CHILDID_SELF) {
                    ToolItem item = bar.getItem(e.childID);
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
     * Shows the given overview. The diagram figure is created on first use and pinned at the
     * origin with its preferred size (width and height -1 in the freeform constraint) before the
     * model is passed in and the diagram is re-centred. A null model leaves the current display
     * unchanged.
     */
    protected void setModel(Overview model) {
        if (model == null) {
            return;
        }

        if (contentFig == null) {
            contentFig = new QBOverviewDiagramFigure(this);
            content.add(contentFig);
        }
        content.getLayoutManager().setConstraint(contentFig,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
        content.validate();
        contentFig.setModel(model);

        this.adjustDiagramPosition();
    }

    private void setFigureCanvas(FigureCanvas canvas) {
        this.figureCanvas = canvas;
    }

    protected FigureCanvas getFigureCanvas() {

        return this.figureCanvas;
    }

    /**
     * Builds the context menu in display order: the two view actions, a separator, then
     * descriptor, collapse, collapse-right, collapse-below and expand.
     */
    private void createMenu() {
        menuManagerForNode = new MenuManager();
        viewQueryBlockGraphAction = new ViewQueryBlockGraphAction();
        menuManagerForNode.add(viewQueryBlockGraphAction);
        viewQueryBlockNodeAction = new ViewQueryBlockNodeAction();
        menuManagerForNode.add(viewQueryBlockNodeAction);
        Separator separator = new Separator();
        menuManagerForNode.add(separator);
        showDescriptorAction = new ShowDescriptorAction();
        menuManagerForNode.add(showDescriptorAction);
        collapseAction = new CollapseAction();
        menuManagerForNode.add(collapseAction);
        collapseRightChildrenAction = new CollapseRightChildrenAction();
        menuManagerForNode.add(collapseRightChildrenAction);
        collapsebelowChildrenAction = new CollapseBelowChildrenAction();
        menuManagerForNode.add(collapsebelowChildrenAction);
        expandAction = new ExpandAction();
        menuManagerForNode.add(expandAction);
    }

    /**
	 * adjust diagram position in canvas
	 * 
	 */
    public void adjustDiagramPosition() {
        // There is nothing to place until setModel has created the diagram.
        if (content == null || contentFig == null) {
            return;
        }

        int dx = 0;
        int dy = 0;
        Rectangle clientArea = getFigureCanvas().getClientArea();
        // Size at scale 1.0, compared with the client area in pixels.
        Dimension diagramSize = contentFig.getDiagramSize(1.0);

        // Each axis is centred only when the diagram is smaller than the client area; otherwise it
        // stays at 0. For example, a 600-wide area and a 400-wide diagram give dx = (600 - 400) /
        // 2 = 100.
        if (clientArea.width > diagramSize.width) {
            dx = (clientArea.width - diagramSize.width) / 2;
        }

        if (clientArea.height > diagramSize.height) {
            dy = (clientArea.height - diagramSize.height) / 2;
        }

        contentFig.setOffset(dx, dy);

        getFigureCanvas().getViewport().revalidate();
        getFigureCanvas().redraw();
        // Reapplies the current selection after the move, without animation.
        resetSelectedNode(false);

    }

    /**
     * Marks the chosen overview in the list by identity, not equality. Its item gets an image,
     * every other item's image is cleared, its name goes onto the toolbar item, and then it is
     * displayed. A null overview clears the diagram instead.
     */
    private void changeOverview(Overview overview) {
        if (overview == null) {
            clearCurrentDiagram();
            return;
        }

        MenuItem[] menuitems = diagramListMenu.getItems();
        if (menuitems != null) {

            for (int i = 0; i < menuitems.length; i++) {
                MenuItem item = menuitems[i];
                Overview view = (Overview) item.getData();
                if (view != null) {
                    if (view == overview) {
                        item.setImage(APGUtility.getImage("link_ovr.gif"));
                        // Concatenating with an empty string turns a null name into the text
                        // "null" rather than throwing.
                        this.overviewDiagramItem.setText("" + view.getName());
                    } else {
                        item.setImage(null);
                    }
                } else {
                    item.setImage(null);
                }
            }
        }

        this.setModel(overview);

    }

    /**
     * Replaces the overview list: disposes the old menu items, clears the diagram, adds one push
     * item per overview in index order, and shows the first. With null or an empty set, the list
     * stays empty and nothing is shown.
     */
    public void setCurrentOverviews(Overviews overviews) {
        this.currentOverviews = overviews;

        MenuItem[] menuItems = diagramListMenu.getItems();

        if (menuItems != null && menuItems.length > 0) {
            int count = menuItems.length;
            for (int i = 0; i < count; i++) {
                menuItems[i].dispose();
            }
        }
        // Cleared before rebuilding, so a diagram from the previous set does not stay on screen
        // when the new set is empty.
        clearCurrentDiagram();

        if (this.currentOverviews != null) {
            int count = this.currentOverviews.size();

            for (int i = 0; i < count; i++) {
                Overview overview = this.currentOverviews.getOverviewAt(i);
                MenuItem item = new MenuItem(this.diagramListMenu, SWT.PUSH);
                item.setText("" + overview.getName());
                item.setData(overview);
                item.addSelectionListener(new SelectionAdapter() {

                    public void widgetSelected(SelectionEvent e) {
                        // Each item carries its own Overview as data, so the same listener code
                        // serves every item.
                        if (e != null && e.getSource() != null) {
                            MenuItem item = (MenuItem) e.getSource();
                            Overview view = (Overview) item.getData();
                            changeOverview(view);
                        }
                    }
                });
            }
            // Only a non-empty set selects and shows its first overview automatically.
            if (count > 0) {
                Overview overview = this.currentOverviews.getOverviewAt(0);
                changeOverview(overview);
            }

        }
    }

    /**
     * Asks the diagram to select again the node it already reports as selected, optionally
     * animated.
     */
    private void resetSelectedNode(boolean useAnimation) {
        if (contentFig == null) {
            return;
        }

        AbstractNodeFigure selectedNode = contentFig.getCurrentSelectedNode();

        contentFig.selectNode(selectedNode, useAnimation);

    }

    /**
     * Context action that shows the selected node's query block graph in the main panel.
     */
    private class ViewQueryBlockGraphAction extends Action {

        public ViewQueryBlockGraphAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_VIEW_QUERY_BLOCK_GRAPH"));
        }

        public void run() {
            doShowQueryBlockGraph();
        }
    }

    /**
     * Context action that shows the selected reference node in the main panel.
     */
    private class ViewQueryBlockNodeAction extends Action {

        public ViewQueryBlockNodeAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_VIEW_QUERY_BLOCK_NODE"));
        }

        public void run() {
            doShowQueryBlockNode();
        }
    }

    /**
     * Context action that opens a descriptor dialog for the selected reference node.
     */
    private class ShowDescriptorAction extends Action {

        public ShowDescriptorAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_SHOW_DESCRIPTOR"));
        }

        public void run() {
            doShowNodeDescriptor();
        }
    }

    /**
     * Context action that clears the selected node's collapse state.
     */
    private class ExpandAction extends Action {

        public ExpandAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_EXPAND"));
        }

        public void run() {
            doExpandAction();
        }

    }

    /**
     * Context action labelled as collapsing right children; its handler sets the node's
     * left-collapsed flag.
     */
    private class CollapseRightChildrenAction extends Action {

        public CollapseRightChildrenAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_COLLAPSE_RIGHT_NODE"));
        }

        public void run() {
            doCollapseRightChildAction();
        }

    }

    /**
     * Context action that sets the selected node's below-collapsed flag.
     */
    private class CollapseBelowChildrenAction extends Action {

        public CollapseBelowChildrenAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_COLLAPSE_BELOW_NODE"));
        }

        public void run() {
            doCollapseBelowChildAction();
        }

    }

    /**
     * Context action that collapses the selected node entirely.
     */
    private class CollapseAction extends Action {

        public CollapseAction() {
            super(APGUtility.getMessage("QBOVERVIEW_CONTEXT_MENU_COLLAPSE"));
        }

        public void run() {
            doCollapse();
        }
    }

    /**
     * Each collapse or expand handler sets one flag on the selected node's model and then rebuilds
     * the whole diagram from the model. A null model does nothing. They run from the context menu,
     * whose enablement turns them off when no node is selected.
     */
    private void doCollapse() {
        if (this.contentFig != null) {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null) {
                return;
            }
            n.setCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Hides the children below the selected node.
     */
    private void doCollapseBelowChildAction() {
        if (this.contentFig != null) {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null) {
                return;
            }
            n.setBelowCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Sets the left-collapsed flag, the flag that setPopupMenuStatus pairs with the collapse-right
     * action.
     */
    private void doCollapseRightChildAction() {
        if (this.contentFig != null) {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null) {
                return;
            }
            n.setLeftCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Clears the collapse flags on the selected node and redraws it expanded.
     */
    private void doExpandAction() {
        if (this.contentFig != null) {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null) {
                return;
            }
            n.setExpanded();
            contentFig.rebuildDiagram();
        }
    }

    /**
	 * show query block node
	 * 
	 */
    private void doShowQueryBlockNode() {
        // Needs both the page and its main panel; without either, the request is ignored.
        if (this.page == null || this.page.getMainPanel() == null) {
            return;
        }

        // Passes the reference diagram of the shown overview, together with the selected reference
        // node, to the main panel.
        if (this.contentFig != null && this.contentFig.getCurrentSelectedReferenceNodeModel() != null
                && this.contentFig.getModel() != null) {
            this.page.getMainPanel().showQueryBlockNode(this.contentFig.getModel().getReferenceDiagram(),
                    contentFig.getCurrentSelectedReferenceNodeModel());
        }

    }

    /**
	 * show query block graph
	 * 
	 */
    public void doShowQueryBlockGraph() {

        // Needs both the page and its main panel; without either, the request is ignored.
        if (this.page == null || this.page.getMainPanel() == null) {
            return;
        }

        // Uses the reference diagram of the selected node's model, together with the selected
        // reference node.
        if (this.contentFig != null && this.contentFig.getCurrentSelectedNodeModel() != null
                && this.contentFig.getModel() != null) {
            this.page.getMainPanel().showQueryBlockNode(
                    this.contentFig.getCurrentSelectedNodeModel().getReferenceDiagram(),
                    contentFig.getCurrentSelectedReferenceNodeModel());
        }

    }

    /**
	 * show node descriptor
	 * 
	 */
    private void doShowNodeDescriptor() {
        // Needs both the page and its main panel; without either, the request is ignored.
        if (this.page == null || this.page.getMainPanel() == null) {
            return;
        }

        if (this.contentFig != null && this.contentFig.getCurrentSelectedNodeModel() != null
                && this.contentFig.getModel() != null) {
            // The dialog opens on the default shell, and only when a reference node is selected.
            Node node = this.contentFig.getCurrentSelectedReferenceNodeModel();
            if (node != null) {
                NodeDescriptorPopupDialog dialog = new NodeDescriptorPopupDialog(APGUtility.getDefaultShell(), node);
                dialog.open();

            }

        }

    }

    /**
     * Resizes this panel to its preferred size, with the changed flag set so cached layout data is
     * discarded first.
     */
    public void refresh() {
        pack(true);
    }
}
