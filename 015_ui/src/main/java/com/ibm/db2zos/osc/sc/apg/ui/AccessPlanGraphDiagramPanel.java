/*
 * Shows an access-plan diagram in a Draw2D FigureCanvas. The canvas contents are a NotationLayer
 * that holds a hidden print layer and, once setModel runs, a DiagramFigure. Resizing, zooming and
 * scale-to-fit recentre the diagram by setting an offset on the DiagramFigure, and viewport,
 * selection and layout events are passed on to the AccessPlanGraphPanel given through
 * setMainPanel. A node context menu of collapse, expand, descriptor and help actions has its
 * enabled state recomputed before each showing from the selected node's children and collapse
 * flags. The preview and print methods share one sequence: put the DiagramFigure into print mode,
 * paint the content layer into an offscreen SWT image, restore the diagram, then cut the image
 * into pages with GridFigure or wrap it in a single print figure.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.NodeDescriptorPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.figure.DiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.GridFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.MultiImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.NotationLayer;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.PrintUtility;
import com.ibm.db2zos.osc.sc.apg.ui.quickaccess.QuickAccessDialog;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 *  AccessPlanGraphDiagramPanel is Composite which hosts a diagram.
 */
public class AccessPlanGraphDiagramPanel extends Composite implements PropertyChangeListener
{
    //canvas fo displaying APG diagram content
    private FigureCanvas canvas = null;
    //canvas' content, it supports figure selection notation(preferenced blue line rectangle)
    private NotationLayer content = null;
    //layer bellowing content figure, it is used when print figure diagram
    private Figure printGraphLayer = null;
    //APG diagram content figure
    private DiagramFigure contentFig = null;
    //current scale of diagram
    private double currentScale = 1.0;
    //main panel refer
    private AccessPlanGraphPanel mainPanel = null;
    //flag to indicate whether child nodes reside at left side or not
    private boolean isReversedLeft = false;

    //pop up menu manager
    private MenuManager menuManagerForNode;
    //collapse/expand actions
    private CollapseAction collapseAction;
    /**
     * The text of this action switches between a left and a right wording in setPopupMenuStatus,
     * depending on isReversedLeft, because horizontal reversal moves these children to the other
     * side.
     */
    private CollapseLeftChildrenAction collapseLeftChildrenAction;
    private CollapseBelowChildrenAction collapsebelowChildrenAction;
    private ExpandAction expandAction;
    //show node descriptor
    private ShowDescriptorAction showDescriptorAction;
    //show node help
    private HelpAction helpAction;

    /**
     * Returns main panel
     * 
     * @return <code>AccessPlanGraphPanel</code> containing this panel
     */
    public AccessPlanGraphPanel getMainPanel()
    {
        return mainPanel;
    }

    /**
     * Sets main panel
     * 
     * @param mainPanel <code>AccessPlanGraphPanel</code> containing this panel
     */
    public void setMainPanel(AccessPlanGraphPanel mainPanel)
    {
        // This must be set before the viewport scrolls, a node is selected by model, or the style
        // service is asked for. Those paths call mainPanel without a null check, while
        // adjustDiagramPosition and propertyChange skip their notices when it is null.
        this.mainPanel = mainPanel;
    }

    /**
     * When <b>Print</b> operation, 
     * This method will also called here to clear all notatin figures 
     */
    public void clearAllNotationFigures()
    {
        // The selection symbol lives on the DiagramFigure and the other notation figures live on
        // the NotationLayer. Either may be missing before setModel, so each part is guarded on its
        // own.
        if (contentFig != null)
        {
            contentFig.removeNodeSelectionSymbol();
        }
        if (content != null)
        {
            content.hideAllNotationFigure();
        }
    }

    /**
     * After <b>Print/b> operation, 
     * This method will restoreall notatin figures 
     */
    public void restoreAllNotationFigures()
    {
        // This undoes clearAllNotationFigures. Callers pair the two around printing so the marks
        // hidden for the printout come back on screen.
        if (contentFig != null)
        {
            contentFig.restoreNodeSelectionSymbol();
        }
        if (content != null)
        {
            content.restoreAllNotationFigure();
        }
    }

    /**
     * Constructor
     * 
     * @param parent parent Composite
     * @param style SWT style bits
     */
    public AccessPlanGraphDiagramPanel(Composite parent, int style)
    {
        // Order matters here. createUIContent builds the canvas, and only then can the menu from
        // createMenu be attached to it as its context menu.
        super(parent, style);
        //create UI
        createUIContent();

        //create popup menu for node
        createMenu();
        getFigureCanvas().setMenu(menuManagerForNode.createContextMenu(getFigureCanvas()));
        //add listener for node's popup menu
        menuManagerForNode.addMenuListener(new IMenuListener()
        {
            public void menuAboutToShow(IMenuManager menuMgr)
            {
                // Enablement and the left/right label are recomputed just before each showing, so
                // the menu reflects the node that is selected when it opens.
                setPopupMenuStatus();
            }
        });
    }

    private void createUIContent()
    {
        // FillLayout makes the single canvas child fill the whole panel.
        setLayout(new FillLayout());

        canvas = new FigureCanvas(this, SWT.NONE);

        // The canvas contents are the NotationLayer built by createCanvasContent, which also sets
        // the content and printGraphLayer fields as a side effect.
        getFigureCanvas().setContents(createCanvasContent());
        getFigureCanvas().setBackground(
            APGUtility.getColor(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor()));
        // With both tracking flags on, the viewport sizes its contents to follow the visible area
        // in both directions. This gives adjustDiagramPosition room to centre a small diagram.
        getFigureCanvas().getViewport().setContentsTracksHeight(true);
        getFigureCanvas().getViewport().setContentsTracksWidth(true);

        //add canvas disposed listener entry
        getFigureCanvas().addDisposeListener(new DisposeListener()
        {
            // Disposing the canvas tears down the diagram figures. If no model was ever set there
            // is nothing to clear.
            public void widgetDisposed(DisposeEvent arg0)
            {
                if (contentFig == null)
                {
                    return;
                }
                clearCurrentDiagram();
            }
        });

        //adjust the diagram position when the canvas is resized
        getFigureCanvas().addControlListener(new ControlListener()
        {
            public void controlMoved(ControlEvent e)
            {
                // Both moves and resizes trigger a recentring pass, which also re-applies the
                // current selection.
                adjustDiagramPosition();
            }

            public void controlResized(ControlEvent e)
            {
                adjustDiagramPosition();
            }
        });

        //notify the main panel when the view location of the viewport changes
        getFigureCanvas().getViewport().addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                // Only viewLocation changes, which scrolling causes, are passed on. The main panel
                // receives this panel as the value, not the new location.
                String propName = evt.getPropertyName();
                if (propName != null && propName.equals("viewLocation"))
                {
                    AccessPlanGraphDiagramPanel.this.mainPanel.propertyChange(
                        "DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE",
                        AccessPlanGraphDiagramPanel.this);
                }
            }
        });
        getFigureCanvas().addKeyListener(new KeyListener()
        {
            public void keyPressed(KeyEvent e)
            {
                int stateMask = e.stateMask;
                if (((stateMask & SWT.CTRL) != 0) && (e.keyCode != 'O'))
                {
                    int key = e.keyCode;
                }
            }

            public void keyReleased(KeyEvent e)
            {}
        });
    }

    private void showQuickNodeAccessDialog()
    {
        // The dialog needs a model to search, so nothing opens before setModel has supplied one.
        if (contentFig == null || contentFig.getModel() == null)
        {
            return;
        }
        Shell shell = APGUtility.getDefaultShell();
        QuickAccessDialog dialog = new QuickAccessDialog(shell, SWT.BORDER | SWT.RESIZE,
            contentFig.getModel(), this);
        dialog.open();

        Point size = getFigureCanvas().getSize();
        Point location = new Point(size.x / 2, size.y / 2);
        Point controlSize = new Point(400, 200);
        location.x -= controlSize.x / 2;
        location.y -= controlSize.y / 2;
        location = getFigureCanvas().toDisplay(location);
    }

    /**
     * adjust the diagram position for print
     */
    public void adjustDiagramPositionForPrint()
    {
        // This centres the diagram the same way as adjustDiagramPosition. It re-applies the
        // selection without firing events and sends nothing to the main panel, so print
        // preparation does not wake listeners.
        if (content == null || contentFig == null)
        {
            return;
        }

        Rectangle clientArea = getFigureCanvas().getClientArea();

        Dimension diagramSize = contentFig.getDiagramSize();
        int dx = 0, dy = 0;
        if (clientArea.width > diagramSize.width)
        {
            // Centring only happens along an axis with spare room. A client width of 800 and a
            // diagram width of 500 give dx 150, while a diagram wider than the client keeps dx 0
            // so its left edge stays reachable by scrolling.
            dx = (clientArea.width - diagramSize.width) / 2;
        }
        if (clientArea.height > diagramSize.height)
        {
            dy = (clientArea.height - diagramSize.height) / 2;
        }
        if (contentFig != null)
        {
            contentFig.setOffset(dx, dy);
        }

        getFigureCanvas().getViewport().revalidate();
        getFigureCanvas().redraw();
        resetSelectedNode(false, false);

    }

    /**
     * Adjust diagram position when current canvas size changed
     */
    public void adjustDiagramPosition()
    {
        // Recentres the diagram inside the current client area. The result is read back through
        // getCx and getCy, which the fit-to-page print methods use to locate the diagram in the
        // content layer.
        if (content == null || contentFig == null)
        {
            return;
        }

        Rectangle clientArea = getFigureCanvas().getClientArea();

        Dimension diagramSize = contentFig.getDiagramSize();
        int dx = 0, dy = 0;
        // Same rule as the print variant: for a client of 600x400 and a diagram of 900x300, dx
        // stays 0 and dy becomes (400 - 300) / 2 = 50.
        if (clientArea.width > diagramSize.width)
        {
            dx = (clientArea.width - diagramSize.width) / 2;
        }
        if (clientArea.height > diagramSize.height)
        {
            dy = (clientArea.height - diagramSize.height) / 2;
        }
        if (contentFig != null)
        {
            contentFig.setOffset(dx, dy);
        }

        // Revalidating lets the viewport pick up the new offset and size before the canvas
        // repaints.
        getFigureCanvas().getViewport().revalidate();
        getFigureCanvas().redraw();
        if (this.mainPanel != null)
        {
            // Tells the main panel that the diagram moved, with this panel as the value, so views
            // tied to the diagram can follow.
            this.mainPanel.propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", this);
        }
        // Re-selecting the current node with events on lets the selection mark and its listeners
        // follow the moved figures. No animation is used here.
        resetSelectedNode(false, true);
    }

    /**
     * Gets its canvas
     * 
     * @return FigureCanvas <code>FigureCanvas</code> 
     */
    public FigureCanvas getFigureCanvas()
    {
        return canvas;
    }

    /**
     * Gets viewport of the canvas
     * 
     * @return Rectangle <code>Rectangle</code> 
     */
    public org.eclipse.draw2d.geometry.Rectangle getViewportRectangle()
    {
        // The viewport's client area has the current scroll position as its x and y, in content
        // coordinates.
        return canvas.getViewport().getClientArea();
    }

    /**
     * Adjusts the location of canvas's viewport to make the specified point 
     * (related to canvas's left top point) can be seen
     * 
     * @param p point related to canvas's left top point
     */
    public void adjustViewPointLocation(Point p)
    {
        // Nudges the scroll by 40 pixels when p lies within 40 pixels of a visible edge. For a
        // view at x=100 and width 500, p.x=120 gives deltaX 20 and scrolls to x=60, while p.x=580
        // leaves 500-480=20 and scrolls to x=140.
        org.eclipse.draw2d.geometry.Rectangle clientArea = getFigureCanvas().getViewport().getClientArea();

        int deltaX = p.x - clientArea.x;
        int deltaY = p.y - clientArea.y;

        // The absolute value means a point up to 40 pixels beyond the left edge also triggers the
        // left scroll.
        if (Math.abs(deltaX) <= 40)
        {
            getFigureCanvas().scrollToX(clientArea.x - 40);
        }
        //adjust viewpoint Y location to see target node figure
        if (Math.abs(deltaY) <= 40)
        {
            getFigureCanvas().scrollToY(clientArea.y - 40);
        }
        if (clientArea.width - deltaX <= 40)
        {
            getFigureCanvas().scrollToX(clientArea.x + 40);
        }
        //adjust viewpoint Y location to see target node figure
        if (clientArea.height - deltaY <= 40)
        {
            getFigureCanvas().scrollToY(clientArea.y + 40);
        }
    }

    /**
     * reset Selected Node
     * 
     * @param useAnimation flag to indicate whether to use animation
     * @param fireEvent  flag to indicate whether to fire event
     */
    public void resetSelectedNode(boolean useAnimation, boolean fireEvent)
    {
        // Re-selects whatever is currently selected so the selection visuals match the new
        // geometry. When nothing is selected, selectNode receives null.
        if (contentFig != null)
        {
            AbstractNodeFigure selectedNode = contentFig.getCurrentSelectedNode();
            contentFig.selectNode(selectedNode, useAnimation, fireEvent);
        }
    }

    private IFigure createCanvasContent()
    {
        // The NotationLayer receives this panel and becomes the canvas contents. Its first child
        // is the print layer that the print code uses as an offscreen workspace.
        content = new NotationLayer(this);
        LineBorder border = new LineBorder();
        border.setColor(APGUtility.getColor("CEE4F5"));
        border.setWidth(1);
        content.add(printGraphLayer = new Figure());
        XYLayout layout = new XYLayout();
        printGraphLayer.setLayoutManager(layout);
        // The print layer is placed at the origin. A width and height of -1 ask an XYLayout for
        // the figure's preferred size.
        content.setConstraint(printGraphLayer, new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
        // The print layer stays hidden. Print code adds image and grid figures to it only to
        // measure pages, and generatePreviewPageImage paints it directly.
        printGraphLayer.setVisible(false);
        return content;
    }

    /**
     * clear current diagram
     */
    protected void clearCurrentDiagram()
    {
        // After the diagram's own state is cleared, every child of the content layer is removed,
        // including the print layer. The contentFig field itself keeps its reference.
        if (contentFig == null)
        {
            return;
        }
        contentFig.clearAll();
        content.removeAll();
    }

    /**
     * Refresh node font
     */
    protected void refreshNodeFont()
    {
        if (contentFig == null)
        {
            return;
        }
        // The font update comes first, and then refresh redraws the diagram with it.
        contentFig.refreshNodeFont();
        contentFig.refresh();
    }

    /**
     * refresh node's highlighted view and three D view
     */
    protected void refreshNodeHightlightedAndThreeDView()
    {
        if (contentFig == null)
        {
            return;
        }
        //Refresh the background color
        getFigureCanvas().setBackground(
            APGUtility.getColor(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor()));
        contentFig.refreshNodeHightlightedAndThreeDView();
        contentFig.refresh();
    }

    /**
     * reverse Diagram Vertically
     */
    public void reverseDiagramVertically()
    {
        if (contentFig == null)
        {
            return;
        }
        contentFig.reverseDiagramVertically();
    }

    /**
     * reverse Diagram Horizontally
     */
    public void reverseDiagramHorizontally()
    {
        if (contentFig == null)
        {
            return;
        }
        contentFig.reverseDiagramHorizontally();
        // This flag is toggled on each horizontal flip. setPopupMenuStatus uses it to choose the
        // left or right wording for the side-collapse action.
        isReversedLeft = !isReversedLeft;
    }

    /**
     * refresh Color And Shape
     */
    protected void refreshColorAndShape()
    {
        if (contentFig == null)
        {
            return;
        }
        contentFig.refreshColorAndShape();
        contentFig.refresh();

    }

    /**
     * Get current <code>StyleService</code>
     * 
     * @return StyleService <code>StyleService</code> 
     */
    public StyleService getCurrentStyleService()
    {
        // Delegates to the main panel, so setMainPanel must have run first.
        return mainPanel.getCurrentStyleService();
    }

    /**
     * change diagram style
     */
    protected void changeDiagramStyle()
    {
        if (contentFig == null)
        {
            return;
        }
        contentFig.changeDiagramStyle();

    }

    /**
     * Sets model
     * 
     * @param model <code>Diagram</code>
     */
    protected void setModel(Diagram model)
    {
        // A null model is ignored, and any current diagram stays in place.
        if (model == null)
        {
            return;
        }
        // The DiagramFigure is created once and reused for later models. This panel registers as
        // its listener, and propertyChange passes its events on.
        if (contentFig == null)
        {
            contentFig = new DiagramFigure(this, content);
            contentFig.addPropertyChangeListener(this);
            content.add(contentFig);
        }
        // The constraint is reapplied on every call, placing the diagram at the origin with -1
        // sizes. The layer is validated before the model is handed over.
        content.getLayoutManager().setConstraint(contentFig, new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
        content.validate();
        contentFig.setModel(model);
    }

    /**
     * Gets model from current diagram
     * 
     * @return Diagram <code>Diagram</code>
     */
    protected Diagram getModel()
    {
        // Returns null before the first setModel.
        return (contentFig == null) ? null : contentFig.getModel();
    }

    /**
     * Gets graph model from current diagram
     * 
     * @return IGraph <code>IGraph</code>
     */
    protected IGraph getGraphModel()
    {
        // Unlike getModel, this needs setModel to have run, because contentFig is used without a
        // check.
        return contentFig.getGraphModel();
    }

    private double getScaleToFitScaleOnScreenSize()
    {
        Rectangle rec = getFigureCanvas().getClientArea();
        Dimension preferredSize = contentFig.getDiagramSize();
        // The code treats the diagram size as already zoomed, so the ratio is multiplied by the
        // current scale to get an absolute scale, and the smaller axis ratio wins so the whole
        // diagram fits. A client of 800x600 and a diagram of 1600x900 at scale 1.0 give min(0.5,
        // 0.667) = 0.5, and at scale 2.0 they give 1.0.
        double scale =
            Math.min(rec.width * 1.0 * getScale() / preferredSize.width, rec.height * 1.0 * getScale()
                / preferredSize.height);
        return scale;
    }

    /**
     * Gets node's figure by node's ID
     * 
     * @param id <code>String</code> id of the node
     * @return AbstractNodeFigure <code>AbstractNodeFigure</code> 
     */
    public AbstractNodeFigure getNodeFiguteByNodeID(String id)
    {
        // Returns null for a null id or when no diagram exists yet. Otherwise the lookup is left
        // to the DiagramFigure.
        if (id == null)
        {
            return null;
        }
        if (contentFig == null)
        {
            return null;
        }
        return (contentFig.getNodeFigureByNodeID(id));
    }

    /**
     * select current node figure
     * 
     * @param node <code>AbstractNodeFigure</code> node figure in the current diagram
     */
    public void selectCurrentNodeFigre(AbstractNodeFigure node)
    {
        if (node != null)
        {
            if (contentFig != null)
            {
                // Animation follows the UI configuration, and selection events are always fired so
                // the main panel hears of the change.
                contentFig.selectNode(node, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
            }
        }
    }

    /**
     * select current node figure
     * 
     * @param node <code>Node</code> node in the current diagram
     */
    public void selectCurrentNodeFigre(Node node)
    {
        if (node != null)
        {
            if (contentFig != null)
            {
                // Finds the figure for the model node. A node that has no figure in the current
                // layout is ignored.
                AbstractNodeFigure selectedFigure = contentFig.locateNodeFigure(node);
                if (selectedFigure != null)
                {
                    org.eclipse.draw2d.geometry.Rectangle viewBounds = getFigureCanvas().getViewport().getClientArea();
                    org.eclipse.draw2d.geometry.Rectangle selectedFigureBounds = selectedFigure.getBounds();
                    org.eclipse.draw2d.geometry.Point p = selectedFigureBounds.getCenter();
                    // The scroll target puts the figure's centre in the middle of the view and is
                    // clamped at 0. A centre of (900,700) in a 600x400 view gives (600,500), while
                    // a centre of (100,100) gives (0,0).
                    int x = p.x - viewBounds.width / 2;
                    int y = p.y - viewBounds.height / 2;
                    x = (x < 0) ? 0 : x;
                    y = (y < 0) ? 0 : y;

                    // The view scrolls only when the figure is not fully visible, and the new view
                    // location is then reported to the main panel directly.
                    if (!viewBounds.contains(selectedFigureBounds))
                    {
                        getFigureCanvas().scrollTo(x, y);
                        mainPanel.propertyChange("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE", this);
                    }
                    contentFig
                        .selectNode(selectedFigure, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
                }
            }
        }
    }

    /**
     * zoom in
     */
    protected void zoomin()
    {
        // A step that would pass 3.4 is dropped. The new scale is stored even when no diagram
        // exists yet, so the next diagram zoom starts from it.
        double scale = currentScale + 0.1;
        if (scale > 3.4)
        {
            return;
        }
        currentScale = scale;
        if (contentFig == null)
        {
            return;
        }
        contentFig.zoom(currentScale);
        // The diagram is recentred for its new size, and then the selection is re-applied so its
        // mark follows the rescaled figures.
        adjustDiagramPosition();
        resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
    }

    /**
     * Zoom out
     */
    protected void zoomout()
    {
        // A step that would go below 0.1 is dropped. As in zoomin, the new scale is kept even with
        // no diagram.
        double scale = currentScale - 0.1;
        if (scale < 0.1)
        {
            return;
        }
        currentScale = scale;
        if (contentFig == null)
        {
            return;
        }
        contentFig.zoom(currentScale);
        adjustDiagramPosition();
        resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
    }

    /**
     * scale diagram to fit the screen size
     */
    protected void scaleToFit()
    {
        if (contentFig == null)
        {
            return;
        }
        // The fitted scale is not clamped to the 0.1 to 3.4 range that zoomin and zoomout enforce.
        // Later zoom steps then start from it.
        double scale = getScaleToFitScaleOnScreenSize();
        currentScale = scale;
        contentFig.zoom(currentScale);
        adjustDiagramPosition();
        resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
    }

    /**
     * Gets current scale of current diagram
     * 
     * @return double
     */
    public double getScale()
    {
        return currentScale;
    }

    /**
     * A handler to a specific position of the diagram.
     * Returns diagram figure's dx
     * 
     * @return int returns diagram figure's dx
     */
    public int getCx()
    {
        // Horizontal centring offset last set on the diagram, or 0 with no diagram. The
        // fit-to-page print code adds it to reach the diagram's origin inside the content layer.
        if (contentFig != null)
        {
            return contentFig.getDx();
        }
        return 0;
    }

    /**
     * A handler to a specific position of the diagram.
     * Returns diagram figure's dy
     * 
     * @return int returns diagram figure's dy
     */
    public int getCy()
    {
        // Vertical counterpart of getCx, and also 0 with no diagram.
        if (contentFig != null)
        {
            return contentFig.getDy();
        }
        return 0;
    }

    /**
     * PropertyChange event handler.
     * 
     * @param evt property change event info.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Four event names from the DiagramFigure are passed to the main panel with their new
        // value. Any other name is dropped, and so is every event while mainPanel is null.
        if ("DIAGRAM.SELECTED_NODE_PROPERTY".equals(evt.getPropertyName()))
        {
            if (mainPanel != null)
            {
                mainPanel.propertyChange(evt.getPropertyName(), evt.getNewValue());
            }
        }
        else if ("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE".equals(evt.getPropertyName()))
        {
            if (mainPanel != null)
            {
                mainPanel.propertyChange(evt.getPropertyName(), evt.getNewValue());
            }
        }
        else if ("DIAGRAM.DIAGRAM_SELECTION_PROPERTY".equals(evt.getPropertyName()))
        {
            if (mainPanel != null)
            {
                mainPanel.propertyChange(evt.getPropertyName(), evt.getNewValue());
            }
        }
        else if ("DIAGRAM_LAYOUT_CHANGE".equals(evt.getPropertyName()))
        {
            if (mainPanel != null)
            {
                mainPanel.propertyChange(evt.getPropertyName(), evt.getNewValue());
            }
        }
    }

    /**
     * Runs from the context menu, which enables this action only when a node with data is
     * selected. The expanded flag is set on the graph node, and the whole diagram is rebuilt to
     * show the change.
     */
    void doExpandAction()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            n.setExpanded();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Backs the side-children action, which the menu labels left or right depending on
     * isReversedLeft. It sets the side-collapse flag and rebuilds the diagram.
     */
    void doCollapseLeftChildAction()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            n.setLeftCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Sets the below-collapse flag on the selected graph node and rebuilds the diagram. As with
     * the other structure actions, it relies on the menu having a selection.
     */
    void doCollapseBelowChildAction()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            n.setBelowCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Collapses all children of the selected node. After a full collapse, setPopupMenuStatus
     * offers only expand for that node.
     */
    void doCollapse()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            n.setCollapsed();
            contentFig.rebuildDiagram();
        }
    }

    /**
     * Needs both a graph node and its data Node. The popup is given the data Node, and nothing
     * opens if either is missing.
     */
    void doShowNodeDescriptor()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            Node nodeData = n.getData();
            if (nodeData == null)
            {
                return;
            }
            NodeDescriptorPopupDialog dialog = new NodeDescriptorPopupDialog(APGUtility.getDefaultShell(), nodeData);
            dialog.open();
        }
    }

    /**
     * The help resource name comes from configuration and is appended to a fixed documentation
     * folder. Blank or missing help opens nothing.
     */
    private void showNodeHelp()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            Node nodeData = n.getData();
            if (nodeData == null)
            {
                return;
            }
            String helpStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeHelp(nodeData);
            if (helpStr != null && helpStr.trim().length() > 0)
            {
                PlatformUI.getWorkbench().getHelpSystem()
                    .displayHelpResource("/com.ibm.datatools.visualexplain.data.doc/topics/" + helpStr);
            }
        }
    }
    /**
     * Follows the same steps as showNodeHelp, but uses the node's suggestion text and a different
     * help folder.
     */
    private void showNodeSuggestionHelp()
    {
        if (contentFig != null)
        {
            AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
            INode n = selectedFigure.getModel();
            if (n == null)
            {
                return;
            }
            Node nodeData = n.getData();
            if (nodeData == null)
            {
                return;
            }
            String suggestionStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeSuggestion(nodeData);
            if (suggestionStr != null && suggestionStr.trim().length() > 0)
            {       
                PlatformUI.getWorkbench().getHelpSystem()
                .displayHelpResource("/com.ibm.db2zos.osc.sc.apg.ui.doc/help/" + suggestionStr);
            }
        }
    }
    

    //action for collapse the node
    private class CollapseAction extends Action
    {
        /**
         * Each action takes its menu text from a message key and passes run to a panel method that
         * works on the current selection.
         */
        public CollapseAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE"));
        }

        public void run()
        {
            doCollapse();
        }
    }

    //action for collapse the below children
    private class CollapseBelowChildrenAction extends Action
    {
        public CollapseBelowChildrenAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_BELOW_CHILDREN"));
        }

        public void run()
        {
            doCollapseBelowChildAction();
        }
    }

    //action for collapse the left children
    private class CollapseLeftChildrenAction extends Action
    {
        public CollapseLeftChildrenAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_LEFT_CHILDREN"));
        }

        public void run()
        {
            doCollapseLeftChildAction();
        }
    }

    //expand action
    private class ExpandAction extends Action
    {
        public ExpandAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_EXPAND"));
        }

        public void run()
        {
            doExpandAction();
        }
    }

    //show descriptor action
    private class ShowDescriptorAction extends Action
    {
        public ShowDescriptorAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_SHOW_DESCRIPTOR"));
        }

        public void run()
        {
            doShowNodeDescriptor();
        }
    }

    //show suggestion action
    private class SuggestionAction extends Action
    {
        public SuggestionAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_SHOW_SUGGESTION"));
        }

        public void run()
        {
            showNodeSuggestionHelp();
        }
    }
    //show help action
    private class HelpAction extends Action
    {
        public HelpAction()
        {
            super(APGUtility.getMessage("CONTEXT_MENU_SHOW_HELP"));
        }

        public void run()
        {
            showNodeHelp();
        }
    }

    private void createMenu()
    {
        // The actions are kept in fields so setPopupMenuStatus can toggle them. The order here is
        // the menu order, with a separator between the structure actions and the information
        // actions.
        menuManagerForNode = new MenuManager();

        //create node popup menu
        collapseAction = new CollapseAction();
        menuManagerForNode.add(collapseAction);

        collapseLeftChildrenAction = new CollapseLeftChildrenAction();
        menuManagerForNode.add(collapseLeftChildrenAction);
        collapsebelowChildrenAction = new CollapseBelowChildrenAction();
        menuManagerForNode.add(collapsebelowChildrenAction);
        expandAction = new ExpandAction();
        menuManagerForNode.add(expandAction);

        Separator s = new Separator();
        menuManagerForNode.add(s);

        showDescriptorAction = new ShowDescriptorAction();
        menuManagerForNode.add(showDescriptorAction);

        helpAction = new HelpAction();
        menuManagerForNode.add(helpAction);

    }

    /**
     * Decides each action's enabled state from the selected node, checking in turn whether a
     * diagram, a selection, a graph node and its data exist. Any failure along the way disables
     * everything.
     */
    private void setPopupMenuStatus()
    {
        try
        {
            // A true isReversedLeft gives the left wording, and false gives the right wording.
            if (isReversedLeft)
            {
                collapseLeftChildrenAction.setText(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_LEFT_CHILDREN"));
            }
            else
            {
                collapseLeftChildrenAction.setText(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_RIGHT_CHILDREN"));
            }

            if (contentFig != null)
            {
                AbstractNodeFigure selectedFigure = contentFig.getCurrentSelectedNode();
                // Having no selection, no graph node, or no data node each disable all six actions
                // and stop.
                if (selectedFigure == null)
                {
                    collapseAction.setEnabled(false);
                    collapseLeftChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(false);
                    showDescriptorAction.setEnabled(false);
                    helpAction.setEnabled(false);
                    return;
                }
                INode n = selectedFigure.getModel();
                if (n == null)
                {
                    collapseAction.setEnabled(false);
                    collapseLeftChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(false);
                    showDescriptorAction.setEnabled(false);
                    helpAction.setEnabled(false);
                    return;

                }
                Node nodeData = n.getData();
                if (nodeData == null)
                {
                    collapseAction.setEnabled(false);
                    collapseLeftChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(false);
                    showDescriptorAction.setEnabled(false);
                    helpAction.setEnabled(false);
                    return;
                }
                // All actions start enabled, and are then narrowed by which children exist and
                // which are collapsed.
                collapseAction.setEnabled(true);
                collapseLeftChildrenAction.setEnabled(true);
                collapsebelowChildrenAction.setEnabled(true);
                expandAction.setEnabled(true);
                showDescriptorAction.setEnabled(true);
                helpAction.setEnabled(true);

                // A node without children allows only the descriptor and help actions.
                if (!nodeData.hasChild())
                {
                    collapseAction.setEnabled(false);
                    collapseLeftChildrenAction.setEnabled(false);
                    collapsebelowChildrenAction.setEnabled(false);
                    expandAction.setEnabled(false);
                }
                else if (!nodeData.hasBelowChild())
                {
                    //only has left child
                    if (n.isCollapsed() || n.isLeftCollapsed())
                    {
                        // With only side children, a full or side collapse hides all of them, so
                        // only expand is offered. Otherwise full collapse and side collapse are
                        // offered.
                        collapseAction.setEnabled(false);
                        collapseLeftChildrenAction.setEnabled(false);
                        collapsebelowChildrenAction.setEnabled(false);
                        expandAction.setEnabled(true);
                    }
                    else
                    {
                        collapseAction.setEnabled(true);
                        collapseLeftChildrenAction.setEnabled(true);
                        collapsebelowChildrenAction.setEnabled(false);
                        expandAction.setEnabled(false);
                    }
                }
                else if (!nodeData.hasLeftChild())
                {
                    //Only has below child
                    if (n.isCollapsed() || n.isBelowCollapsed())
                    {
                        // With only below children, a full or below collapse leaves only expand.
                        // Otherwise full collapse and below collapse are offered.
                        collapseAction.setEnabled(false);
                        collapseLeftChildrenAction.setEnabled(false);
                        collapsebelowChildrenAction.setEnabled(false);
                        expandAction.setEnabled(true);
                    }
                    else
                    {
                        collapseAction.setEnabled(true);
                        collapseLeftChildrenAction.setEnabled(false);
                        collapsebelowChildrenAction.setEnabled(true);
                        expandAction.setEnabled(false);

                    }
                }
                else
                {
                    //Has left and below child
                    if (n.isCollapsed())
                    {
                        // With children on both sides, a full collapse offers only expand. A
                        // one-sided collapse offers full collapse, the other side's collapse and
                        // expand. With nothing collapsed, every collapse is offered but not
                        // expand.
                        collapseAction.setEnabled(false);
                        collapseLeftChildrenAction.setEnabled(false);
                        collapsebelowChildrenAction.setEnabled(false);
                        expandAction.setEnabled(true);
                    }
                    else if (n.isLeftCollapsed())
                    {
                        collapseAction.setEnabled(true);
                        collapseLeftChildrenAction.setEnabled(false);
                        collapsebelowChildrenAction.setEnabled(true);
                        expandAction.setEnabled(true);
                    }
                    else if (n.isBelowCollapsed())
                    {
                        collapseAction.setEnabled(true);
                        collapseLeftChildrenAction.setEnabled(true);
                        collapsebelowChildrenAction.setEnabled(false);
                        expandAction.setEnabled(true);
                    }
                    else
                    {
                        collapseAction.setEnabled(true);
                        collapseLeftChildrenAction.setEnabled(true);
                        collapsebelowChildrenAction.setEnabled(true);
                        expandAction.setEnabled(false);
                    }
                }

                // Help is enabled only when configuration has non-blank help text for the node,
                // whatever its children. The descriptor stays enabled for any node that has data.
                String helpStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeHelp(nodeData);
                if (helpStr == null || helpStr.trim().length() <= 0)
                {
                    helpAction.setEnabled(false);
                }
                else
                {
                    helpAction.setEnabled(true);
                }
            }
            else
            {
                // With no diagram yet, all actions are disabled.
                collapseAction.setEnabled(false);
                collapseLeftChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(false);
                expandAction.setEnabled(false);
                showDescriptorAction.setEnabled(false);
                helpAction.setEnabled(false);
            }
        }catch(Throwable e)
        {
            // Any Throwable, including one from a configuration lookup, leaves the menu showing
            // with every action disabled.
            e.printStackTrace();
            collapseAction.setEnabled(false);
            collapseLeftChildrenAction.setEnabled(false);
            collapsebelowChildrenAction.setEnabled(false);
            expandAction.setEnabled(false);
            showDescriptorAction.setEnabled(false);
            helpAction.setEnabled(false);
        }
        
    }

    private Dimension getPrintPageSize(PrinterData printData)
    {
        // The page size comes from GridFigure, the same source the page-cutting code uses.
        return GridFigure.getPrintSize(printData);
    }

    private double getFitScaleOnPageSize(org.eclipse.draw2d.geometry.Rectangle pageSize, Dimension graphSize)
    {
        org.eclipse.draw2d.geometry.Rectangle rec = pageSize;
        Dimension preferredSize = graphSize;
        // Returns a relative factor. Callers multiply it by the current scale. A page of 780x580
        // and a graph of 1560x580 give min(0.5, 1.0) = 0.5, so the graph is halved to fit.
        double scale = Math.min(rec.width * 1.0 / preferredSize.width, rec.height * 1.0 / preferredSize.height);
        return scale;
    }

    /**
     * Paints one page rectangle of the print layer, which holds the full rendered image placed
     * there by the callers, into a new image. Returns null for a null area or on any exception.
     */
    private Image generatePreviewPageImage(org.eclipse.draw2d.geometry.Rectangle previewArea)
    {
        try
        {
            org.eclipse.draw2d.geometry.Rectangle sel = previewArea;

            if (sel == null)
            {
                return null;
            }
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = printGraphLayer;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = sel;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            // Each pass translates to the tile origin, reads the clip into clipRect, sets its
            // location to the tile origin and paints. With the image exactly the size of the area,
            // the clip read back is that whole area, so each loop runs once.
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    // The negative translation makes the area's top-left corner land at the
                    // image's origin, so page bounds far to the right still paint into a
                    // page-sized image.
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            // The graphics and the GC are disposed, and the caller receives the image undisposed.
            graphics.dispose();
            gc.dispose();
            return img;
        }
        catch (Exception er)
        {
            er.printStackTrace();
        }
        return null;
    }

    /**
     * Get preview images for while all Graph
     * 
     */
    protected ImageGraphPrintFigure[] getPreviewImageForWholeGraph(PrinterData printData)
    {
        // Renders the whole diagram at scale 1.0 in print mode and then restores it. The render
        // goes on the hidden print layer with a GridFigure that counts pages, and one image is cut
        // per page.
        try
        {
            if (contentFig == null)
            {
                return new ImageGraphPrintFigure[0];
            }
            // Print mode is entered before measuring and painting so both reflect the print
            // layout. The diagram is restored after painting, and in the catch block.
            contentFig.rebuildDiagramForPrintMode(false, 1.0);
            // A copy of the diagram figure's bounds sets both the image size and the region of the
            // content layer that is painted.
            org.eclipse.draw2d.geometry.Rectangle sel = new org.eclipse.draw2d.geometry.Rectangle(contentFig.getBounds());
            if (sel == null)
            {
                return null;
            }
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            // The whole content layer is painted, not just the diagram. Notation marks inside the
            // region therefore appear unless clearAllNotationFigures hid them beforehand.
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = sel;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(false, 1.0);
            // The rendered image is shown on the print layer as a label, so that GridFigure can
            // measure it and generatePreviewPageImage can paint pages from it.
            Label imageLabel = new Label();
            imageLabel.setIcon(img);
            printGraphLayer.add(imageLabel);
            printGraphLayer.getLayoutManager().setConstraint(imageLabel,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();

            // GridFigure is built over the label's validated size and the printer data. Its page
            // counts decide how many page images are cut.
            GridFigure gridFigure =
                new GridFigure(new org.eclipse.draw2d.geometry.Rectangle(0, 0, imageLabel.getBounds().width,
                    imageLabel.getBounds().height), printGraphLayer, printData);
            printGraphLayer.add(gridFigure);
            printGraphLayer.getLayoutManager().setConstraint(gridFigure,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();
            content.validate();
            graphics.dispose();
            gc.dispose();
            int pageNumber_x = gridFigure.getPageNumber_x();
            int pageNumber_y = gridFigure.getPageNumber_y();
            printGraphLayer.remove(gridFigure);
            // Pages are stored row by row. With 3 columns, the page at row 1 and column 2 is at
            // index 1*3+2 = 5.
            ImageGraphPrintFigure[] figures = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];
            Dimension pageSize = GridFigure.getPrintSize(printData);
            for (int i = 0; i < pageNumber_y; i++)
            {
                for (int j = 0; j < pageNumber_x; j++)
                {
                    // Page origins are multiples of the page size. For example, column 2 of
                    // 600-wide pages starts at x 1200.
                    int page_x = j * pageSize.width;
                    int page_y = i * pageSize.height;
                    org.eclipse.draw2d.geometry.Rectangle pageBounds =
                        new org.eclipse.draw2d.geometry.Rectangle(page_x, page_y, pageSize.width, pageSize.height);
                    Image pageImage = generatePreviewPageImage(pageBounds);
                    figures[i * pageNumber_x + j] = new ImageGraphPrintFigure(pageImage, pageSize, j, i);
                }
            }
            // Only the label is removed afterwards. The full image is then freed, since each page
            // painted its own image.
            printGraphLayer.remove(imageLabel);
            printGraphLayer.validate();
            img.dispose();
            img = null;
            return figures;
        }
        catch (Exception er)
        {
            er.printStackTrace();
            // After an exception the diagram is restored and null is returned, unlike the empty
            // array returned when there is no diagram.
            contentFig.restoreDiagramFromPrintMode(false, 1.0);
        }
        return null;
    }

    /**
     * Get preview images for selected are of Graph
     * 
     * @return ImageGraphPrintFigure[] <code>ImageGraphPrintFigure[]</code> 
     */
    protected ImageGraphPrintFigure[] getPreviewImageForSelectedArea(PrinterData printData)
    {
        // Follows the same flow as the whole-graph preview, but paints the NotationLayer's
        // selected region. A null region restores the diagram and returns null.
        try
        {
            if (contentFig == null)
            {
                return new ImageGraphPrintFigure[0];
            }
            contentFig.rebuildDiagramForPrintMode(false, 1.0);
            // The selected region is in content-layer coordinates and is used without rescaling,
            // so the image matches the selection as drawn.
            org.eclipse.draw2d.geometry.Rectangle sel = content.getSelectedRegion();
            if (sel == null)
            {
                contentFig.restoreDiagramFromPrintMode(false, 1.0);
                return null;
            }
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = sel;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(false, 1.0);

            Label imageLabel = new Label();
            imageLabel.setIcon(img);
            printGraphLayer.add(imageLabel);
            printGraphLayer.getLayoutManager().setConstraint(imageLabel,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();

            // The page grid covers the selection image only. A small selection can therefore
            // produce a single page even when the whole diagram would need many.
            GridFigure gridFigure =
                new GridFigure(new org.eclipse.draw2d.geometry.Rectangle(0, 0, imageLabel.getBounds().width,
                    imageLabel.getBounds().height), printGraphLayer, printData);
            printGraphLayer.add(gridFigure);
            printGraphLayer.getLayoutManager().setConstraint(gridFigure,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();
            content.validate();
            graphics.dispose();
            gc.dispose();
            int pageNumber_x = gridFigure.getPageNumber_x();
            int pageNumber_y = gridFigure.getPageNumber_y();
            printGraphLayer.remove(gridFigure);
            ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];
            Dimension pageSize = GridFigure.getPrintSize(printData);
            for (int i = 0; i < pageNumber_y; i++)
            {
                for (int j = 0; j < pageNumber_x; j++)
                {
                    int page_x = j * pageSize.width;
                    int page_y = i * pageSize.height;
                    org.eclipse.draw2d.geometry.Rectangle pageBounds =
                        new org.eclipse.draw2d.geometry.Rectangle(page_x, page_y, pageSize.width, pageSize.height);
                    Image pageImage = generatePreviewPageImage(pageBounds);
                    images[i * pageNumber_x + j] = new ImageGraphPrintFigure(pageImage, pageSize, j, i);
                }
            }
            printGraphLayer.remove(imageLabel);
            printGraphLayer.validate();
            img.dispose();
            return images;
        }
        catch (Exception er)
        {
            er.printStackTrace();
        }
        return null;
    }

    /**
     * Get preview images for whole graph with specifed Page Size
     * 
     */
    protected ImageGraphPrintFigure[] getFitPagePreviewImageForWholeGraph(PrinterData printerData)
    {
        // Scales the whole diagram so it fits a single page inside a 10-pixel margin, and then
        // cuts pages as the other previews do. Returns an empty array when there is no diagram.
        ImageGraphPrintFigure[] images = null;
        if (contentFig == null)
        {
            return new ImageGraphPrintFigure[0];
        }

        Dimension pageSize = getPrintPageSize(printerData);
        org.eclipse.draw2d.geometry.Rectangle pageBounds =
            new org.eclipse.draw2d.geometry.Rectangle(0, 0, pageSize.width, pageSize.height);

        //gap for page boundary and margin
        pageBounds = pageBounds.shrink(10, 10);

        //get graph size
        Dimension graphSize = new Dimension(contentFig.getDiagramSize().width, contentFig.getDiagramSize().height);

        // For a page of 800x600, which shrinks to 780x580, a 1560x580 diagram at scale 2.0 gives a
        // fit of 0.5, so the print scale is 2.0 * 0.5 = 1.0.
        double fitScale = getFitScaleOnPageSize(pageBounds, graphSize);
        double oldScale = getScale();
        double scaleForPageFit = fitScale * oldScale;
        // Print mode uses the fitted absolute scale. The offsets and diagram size read next come
        // from the rescaled diagram, so the painted area covers it exactly.
        contentFig.rebuildDiagramForPrintMode(true, scaleForPageFit);
        // get the area that need to print    
        org.eclipse.draw2d.geometry.Rectangle selectedArea =
            new org.eclipse.draw2d.geometry.Rectangle(getCx(), getCy(), contentFig.getDiagramSize().width,
                contentFig.getDiagramSize().height);

        if (selectedArea == null)
        {
            return null;
        }
        try
        {
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, selectedArea.width, selectedArea.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = selectedArea;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            // The previous zoom is restored as soon as painting ends, before the pages are cut
            // from the image.
            contentFig.restoreDiagramFromPrintMode(true, oldScale);

            Label imageLabel = new Label();
            imageLabel.setIcon(img);
            printGraphLayer.add(imageLabel);
            printGraphLayer.getLayoutManager().setConstraint(imageLabel,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();

            GridFigure gridFigure =
                new GridFigure(new org.eclipse.draw2d.geometry.Rectangle(0, 0, imageLabel.getBounds().width,
                    imageLabel.getBounds().height), printGraphLayer, printerData);

            printGraphLayer.add(gridFigure);
            printGraphLayer.getLayoutManager().setConstraint(gridFigure,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();
            content.validate();
            graphics.dispose();
            gc.dispose();
            int pageNumber_x = gridFigure.getPageNumber_x();
            int pageNumber_y = gridFigure.getPageNumber_y();
            images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

            pageSize = GridFigure.getPrintSize(printerData);
            printGraphLayer.remove(gridFigure);
            for (int i = 0; i < pageNumber_y; i++)
            {
                for (int j = 0; j < pageNumber_x; j++)
                {
                    int page_x = j * pageSize.width;
                    int page_y = i * pageSize.height;
                    pageBounds =
                        new org.eclipse.draw2d.geometry.Rectangle(page_x, page_y, pageSize.width, pageSize.height);

                    Image pageImage = generatePreviewPageImage(pageBounds);
                    images[i * pageNumber_x + j] = new ImageGraphPrintFigure(pageImage, pageSize, j, i);
                }
            }
            printGraphLayer.remove(imageLabel);
            printGraphLayer.validate();
            img.dispose();
            return images;
        }
        catch (Exception er)
        {
            er.printStackTrace();
            // On failure the prior scale is restored and null is returned.
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            return null;
        }
    }

    /**
     * Get preview images for selected are of Graph with specified Page Size
     * 
     */
    protected ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedArea(PrinterData printData)
    {
        // Fits the selected region to one page. The selection is turned into diagram coordinates,
        // clipped to the diagram, scaled by the fit factor, and shifted back by the offsets. A
        // diagram and a selection are both needed, since they are read before any check.
        ImageGraphPrintFigure[] images = null;

        Dimension pageSize = getPrintPageSize(printData);
        org.eclipse.draw2d.geometry.Rectangle pageBounds =
            new org.eclipse.draw2d.geometry.Rectangle(0, 0, pageSize.width, pageSize.height);

        //gap for page boundary and margin
        pageBounds = pageBounds.shrink(10, 10);

        //get graph size
        Dimension graphSize =
            new Dimension(content.getSelectedRegion().width, content.getSelectedRegion().height);
        // The fit factor comes from the selection size before clipping, so a selection that
        // reaches past the diagram shrinks the printout further.
        double fitScale = getFitScaleOnPageSize(pageBounds, graphSize);

        double oldScale = getScale();
        double scaleForPageFit = fitScale * oldScale;
        // get the area that need to print    

        org.eclipse.draw2d.geometry.Rectangle graphBounds =
            new org.eclipse.draw2d.geometry.Rectangle(content.getSelectedRegion().x - getCx(),
                content.getSelectedRegion().y - getCy(), content.getSelectedRegion().width,
                content.getSelectedRegion().height);
        // Clipping drops the parts of the selection outside the diagram. A selection at x 50 with
        // offset 100 gives a graph x of -50, and the intersection moves it to 0 while reducing its
        // width.
        graphBounds =
            graphBounds.intersect(new org.eclipse.draw2d.geometry.Rectangle(0, 0, contentFig.getDiagramSize().width,
                contentFig.getDiagramSize().height));
        // scale the diagram
        contentFig.rebuildDiagramForPrintMode(true, scaleForPageFit);
        // Maps back to content coordinates after scaling, using offsets read after the rebuild. A
        // graph x of 200, a fit of 0.5 and a getCx of 40 give 40+100 = 140.
        org.eclipse.draw2d.geometry.Rectangle selectedArea =
            new org.eclipse.draw2d.geometry.Rectangle(getCx() + (int) (graphBounds.x * fitScale), getCy()
                + (int) (graphBounds.y * fitScale), (int) (graphBounds.width * fitScale),
                (int) (graphBounds.height * fitScale));
        try
        {
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, selectedArea.width, selectedArea.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);

            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = selectedArea;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            Label imageLabel = new Label();
            imageLabel.setIcon(img);
            printGraphLayer.add(imageLabel);
            printGraphLayer.getLayoutManager().setConstraint(imageLabel,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();

            GridFigure gridFigure =
                new GridFigure(new org.eclipse.draw2d.geometry.Rectangle(0, 0, imageLabel.getBounds().width,
                    imageLabel.getBounds().height), printGraphLayer, printData);

            printGraphLayer.add(gridFigure);
            printGraphLayer.getLayoutManager().setConstraint(gridFigure,
                new org.eclipse.draw2d.geometry.Rectangle(0, 0, -1, -1));
            printGraphLayer.validate();
            content.validate();
            graphics.dispose();
            gc.dispose();
            int pageNumber_x = gridFigure.getPageNumber_x();
            int pageNumber_y = gridFigure.getPageNumber_y();
            images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

            pageSize = GridFigure.getPrintSize(printData);
            printGraphLayer.remove(gridFigure);
            for (int i = 0; i < pageNumber_y; i++)
            {
                for (int j = 0; j < pageNumber_x; j++)
                {
                    int page_x = j * pageSize.width;
                    int page_y = i * pageSize.height;
                    pageBounds =
                        new org.eclipse.draw2d.geometry.Rectangle(page_x, page_y, pageSize.width, pageSize.height);

                    Image pageImage = generatePreviewPageImage(pageBounds);
                    images[i * pageNumber_x + j] = new ImageGraphPrintFigure(pageImage, pageSize, j, i);
                }
            }
            printGraphLayer.remove(imageLabel);
            printGraphLayer.validate();
            img.dispose();
            return images;
        }
        catch (Exception er)
        {
            er.printStackTrace();
            // On failure the old zoom is restored and null is returned.
            contentFig.restoreDiagramFromPrintMode(true, oldScale);

            return null;
        }
    }

    /**
     * Renders the whole diagram at scale 1.0 in print mode and lets ImageGraphPrintFigure split it
     * into page-sized figures. Returns an empty list when there is no diagram or on failure.
     */
    public List printWholeGraphForMultiGraphPrint(PrinterData pdata)
    {
        List ret = new ArrayList();

        if (contentFig == null)
        {
            return ret;
        }

        try
        {
            // Leftover preview figures are removed from the print layer before rendering.
            printGraphLayer.removeAll();
            contentFig.rebuildDiagramForPrintMode(false, 1.0);
            org.eclipse.draw2d.geometry.Rectangle sel = new org.eclipse.draw2d.geometry.Rectangle(contentFig.getBounds());
            if (sel == null)
            {
                return ret;
            }
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = sel;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(false, 1.0);
            // The page size here comes from PrintUtility, not from GridFigure.
            Dimension pageSize = PrintUtility.getPrintSize(pdata);
            graphics.dispose();
            gc.dispose();
            ret = ImageGraphPrintFigure.spliteImageFigures(img, pageSize);
            img.dispose();
            img = null;
            return ret;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            contentFig.restoreDiagramFromPrintMode(false, 1.0);
        }
        return ret;
    }

    /**
     * Renders the selected region and wraps the whole image in one MultiImageGraphPrintFigure with
     * the page size. No diagram, no selection, or a failure each give an empty list.
     */
    public List printSelectedFigure(PrinterData pdata)
    {
        List figures = new ArrayList();

        if (contentFig == null)
        {
            return figures;
        }

        try
        {
            printGraphLayer.removeAll();
            contentFig.rebuildDiagramForPrintMode(false, 1.0);
            org.eclipse.draw2d.geometry.Rectangle sel = content.getSelectedRegion();
            if (sel == null)
            {
                contentFig.restoreDiagramFromPrintMode(false, 1.0);
                return figures;
            }
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = content.getSelectedRegion();
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            // The diagram is restored right after painting, and the image is handed to the page
            // figure undisposed.
            contentFig.restoreDiagramFromPrintMode(false, 1.0);
            graphics.dispose();
            gc.dispose();
            Dimension pageSize = PrintUtility.getPrintSize(pdata);
            MultiImageGraphPrintFigure pageFigure = new MultiImageGraphPrintFigure(img, pageSize);
            figures.add(pageFigure);
            return figures;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }

        return figures;
    }

    /**
     * Single-image, fit-to-page print of the whole diagram. Returns null when there is no diagram,
     * and also on failure, in which case the old scale is restored first.
     */
    public IFigure fitPagePrintWholeForMultiGraphPrint(PrinterData pdata)
    {
        if (contentFig == null)
        {
            return null;
        }
        printGraphLayer.removeAll();
        Dimension pageSize = getPrintPageSize(pdata);
        org.eclipse.draw2d.geometry.Rectangle pageBounds =
            new org.eclipse.draw2d.geometry.Rectangle(0, 0, pageSize.width, pageSize.height);

        //gap for page boundary and margin
        pageBounds = pageBounds.shrink(10, 10);

        //get graph size
        Dimension graphSize = new Dimension(contentFig.getDiagramSize().width, contentFig.getDiagramSize().height);

        double fitScale = getFitScaleOnPageSize(pageBounds, graphSize);
        double oldScale = getScale();
        double scaleForPageFit = fitScale * oldScale;
        // Same fit arithmetic as getFitPagePreviewImageForWholeGraph. The area read after the
        // rebuild is the scaled diagram at its offset.
        contentFig.rebuildDiagramForPrintMode(true, scaleForPageFit);
        // get the area that need to print    
        org.eclipse.draw2d.geometry.Rectangle selectedArea =
            new org.eclipse.draw2d.geometry.Rectangle(getCx(), getCy(), contentFig.getDiagramSize().width,
                contentFig.getDiagramSize().height);
        try
        {
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, selectedArea.width, selectedArea.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = selectedArea;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            graphics.dispose();
            gc.dispose();
            MultiImageGraphPrintFigure pageFigure = new MultiImageGraphPrintFigure(img, pageSize);
            return pageFigure;
        }
        catch (Throwable e)
        {
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            return null;
        }
    }

    /**
     * Single-image, fit-to-page print of the selected region. A diagram and a selection are both
     * needed, because both are read before any check.
     */
    public List fitPagePrintSelectedArea(PrinterData pdata)
    {
        List figures = new ArrayList();
        printGraphLayer.removeAll();
        Dimension pageSize = getPrintPageSize(pdata);
        org.eclipse.draw2d.geometry.Rectangle pageBounds =
            new org.eclipse.draw2d.geometry.Rectangle(0, 0, pageSize.width, pageSize.height);

        //gap for page boundary and margin
        pageBounds = pageBounds.shrink(10, 10);

        //get graph size
        Dimension graphSize =
            new Dimension(content.getSelectedRegion().width, content.getSelectedRegion().height);
        org.eclipse.draw2d.geometry.Rectangle graphBounds =
            new org.eclipse.draw2d.geometry.Rectangle(content.getSelectedRegion().x - getCx(),
                content.getSelectedRegion().y - getCy(), content.getSelectedRegion().width,
                content.getSelectedRegion().height);
        // The selection is clipped to the diagram area in diagram coordinates before scaling, as
        // in the preview version.
        graphBounds =
            graphBounds.intersect(new org.eclipse.draw2d.geometry.Rectangle(0, 0, contentFig.getDiagramSize().width,
                contentFig.getDiagramSize().height));

        // As in the preview version, the fit factor comes from the unclipped selection size.
        double fitScale = getFitScaleOnPageSize(pageBounds, graphSize);
        double oldScale = getScale();
        double scaleForPageFit = fitScale * oldScale;
        // get the area that need to print    

        contentFig.rebuildDiagramForPrintMode(true, scaleForPageFit);
        org.eclipse.draw2d.geometry.Rectangle selectedArea =
            new org.eclipse.draw2d.geometry.Rectangle(getCx() + (int) (graphBounds.x * fitScale), getCy()
                + (int) (graphBounds.y * fitScale), (int) (graphBounds.width * fitScale),
                (int) (graphBounds.height * fitScale));
        try
        {
            org.eclipse.draw2d.geometry.Rectangle sel = selectedArea;
            Image img = new Image(Display.getCurrent(), new Rectangle(0, 0, sel.width, sel.height));
            GC gc = new GC(img);
            SWTGraphics graphics = new SWTGraphics(gc);
            Figure figure = content;
            graphics.setForegroundColor(figure.getForegroundColor());
            graphics.setBackgroundColor(figure.getBackgroundColor());
            graphics.setFont(figure.getFont());
            org.eclipse.draw2d.geometry.Rectangle bounds = sel;
            int x = bounds.x;
            int y = bounds.y;
            org.eclipse.draw2d.geometry.Rectangle clipRect = new org.eclipse.draw2d.geometry.Rectangle();
            for (; y < bounds.y + bounds.height; y += clipRect.height)
            {
                for (; x < bounds.x + bounds.width; x += clipRect.width)
                {
                    graphics.pushState();
                    graphics.translate(-x, -y);
                    graphics.getClip(clipRect);
                    clipRect.setLocation(x, y);
                    graphics.clipRect(clipRect);
                    figure.paint(graphics);
                    graphics.popState();
                }
                x = bounds.x;
            }
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            graphics.dispose();
            gc.dispose();
            MultiImageGraphPrintFigure pageFigure = new MultiImageGraphPrintFigure(img, pageSize);
            figures.add(pageFigure);
            return figures;
        }
        catch (Throwable e)
        {
            // On failure the old zoom is restored and the empty list is returned.
            contentFig.restoreDiagramFromPrintMode(true, oldScale);
            return figures;
        }
    }

    /**
     * Indicate whether user select the print area or not
     * @return boolean
     * 
     */
    public boolean isUserSelectPrintedArea()
    {
        // A selection counts only when both its width and its height are positive, so a null or
        // zero-size region returns false.
        org.eclipse.draw2d.geometry.Rectangle selection = content.getSelectedRegion();
        if ((selection != null) && (selection.height > 0) && (selection.width > 0))
        {
            return true;
        }
        return false;

    }
}
