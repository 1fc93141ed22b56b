/*
 * Hosts the access plan graph in an SWT panel whose single Draw2d FigureCanvas shows a
 * NotationLayer root; that root holds a hidden print layer and, after the first non-null setModel,
 * a DiagramFigure. Canvas resizes, scrolling, key presses and the node context menu become calls
 * on the DiagramFigure, and its property events are passed on to the owning AccessPlanGraphPanel
 * through that panel's propertyChange method. Zooming stores a factor in currentScale, then
 * recentres the diagram and reselects the current node so its decorations follow. Print and
 * preview methods switch the DiagramFigure into print mode, paint the root layer tile by tile into
 * an SWT Image, restore the view, and cut the image into page-sized figures. Most methods that
 * touch the diagram return quietly while no model has been set.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.NodeDescriptorPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.RecommendationInfoPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.figure.DiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.GridFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.MultiImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.NodeTooltipInfoFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.NotationLayer;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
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
import org.eclipse.draw2d.geometry.Rectangle;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * The panel to contain the access plan graph.<br>
 * 
 * This panel uses the DiagramFigure to draw the contents.
 */
public class AccessPlanGraphDiagramPanel extends Composite implements PropertyChangeListener
{

  /**
   * Created once in createUIContent and reached through getFigureCanvas; all scrolling,
   * client-area reads and conversions to display coordinates go through it.
   */
  private FigureCanvas canvas_domain = null;

  /**
   * Root figure set as the canvas contents. It holds the print layer and the DiagramFigure,
   * supplies the user's selected print region, and is the figure painted into every print
   * snapshot.
   */
  private NotationLayer content = null;

  /**
   * Hidden XY-layout layer used only while building previews: a snapshot Label and a GridFigure
   * are laid on it, and generatePreviewPageImage paints it to cut out single pages.
   */
  private Figure printGraphLayer = null;

  /**
   * Stays null until setModel receives a non-null model, which is why nearly every method checks
   * it before doing anything.
   */
  private DiagramFigure contentFigure = null;

  /**
   * Zoom factor handed to DiagramFigure.zoom. It starts at 1.0; zoomin and zoomout move it in
   * steps of 0.1 and zoom accepts 0.1 to 3.4, while scaleToFit stores whatever fit value it
   * computes without that range.
   */
  private double currentScale = 1.0;

  /**
   * Receives forwarded diagram events and supplies the recommendation manager and style service.
   * It is set from outside through setMainPanel and must be set before the user scrolls or asks
   * for recommendations, since those paths call it without a null check.
   */
  private AccessPlanGraphPanel main_panel = null;

  /**
   * @return Returns the main_panel.
   */
  public AccessPlanGraphPanel getMainPanel()
  {
    return main_panel;
  }

  /**
   * @param main_panel
   *          The main_panel to set.
   */
  public void setMainPanel(AccessPlanGraphPanel main_panel)
  {
    this.main_panel = main_panel;
  }

  /**
   * Clear all notation figures(mouse pointer, selection figure, all pop-up figures)
   * when you want to get a graph picture without any notation figure
   */
  public void clearAllNotationFigures()
  {
    // Each part is guarded on its own, so the root layer's notation figures are hidden even when
    // no DiagramFigure exists yet. Callers pair this with restoreAllNotationFigures around an
    // image capture.
    if (contentFigure != null)
    {
      contentFigure.removeNodeSelectionSymbol();
    }

    if (content != null)
    {
      content.hideAllNotationFigure();
    }

  }

  /**
   * Restore all notation figures(mouse pointer, selection figure, all pop-up figures)
   * after you get a graph picture
   */
  public void restoreAllNotationFigures()
  {
    // Undoes clearAllNotationFigures in the same two steps; calling it without a prior clear just
    // reapplies the current selection symbol and notation state.
    if (contentFigure != null)
    {
      contentFigure.restoreNodeSelectionSymbol();
    }

    if (content != null)
    {
      content.restoreAllNotationFigure();
    }

  }

  /**
   * Rebuild recommendation images on node
   */
  public void rebuildRecommendationImagesOnNode(){
    // Lets the owner redraw recommendation markers after their data changes; it does nothing until
    // a model has been set.
    if(contentFigure != null){
      contentFigure.buildRecommendationImagesOnNode();
    }
  }


  /**
   * Rebuild highlighted area
   */
  public void rebuildHighlightedArea(){
    // Lets the owner redraw the highlighted area on demand; it does nothing until a model has been
    // set.
    if(contentFigure != null){
      contentFigure.buildHighlightedArea();
    }
  }


  /**
   * Toggled by each reverseDiagramHorizontally call, so two reversals bring it back to false.
   * setPopupMenuStatus reads it to label the side-children menu item, which reads right while this
   * is false.
   */
  private boolean isReversedLeft = false;

  /**
   * Create the AccessPlanGraphDiagramPanel.<br>
   * 
   * @param parent
   *          The parent composite
   * @param style
   *          The style for the panel
   */
  public AccessPlanGraphDiagramPanel(Composite parent, int style)
  {
    // Order matters here: createUIContent must build the canvas before the context menu can be
    // attached to it, and createMenu must fill menuManagerForNode before setMenu uses it.
    super(parent, style);
    createUIContent();

    createMenu();
    this.getFigureCanvas().setMenu(menuManagerForNode.createContextMenu(this.getFigureCanvas()));
    // Enablement and labels are recomputed each time the menu is about to open, because the
    // selected node and its collapse state can change between openings.
    menuManagerForNode.addMenuListener(new IMenuListener(){

      public void menuAboutToShow(IMenuManager menuMgr)
      {
        setPopupMenuStatus();

      } });

  }

  /**
   * Create ui content.<br>
   * 
   */
  private void createUIContent()
  {
    // FillLayout makes the single canvas fill the whole panel.
    FillLayout layout = new FillLayout();

    this.setLayout(layout);
    // The background comes from the shared configuration and is reread in
    // refreshNodeHightlightedAndThreeDView when settings change.
    canvas_domain = new FigureCanvas(this, 0);
    getFigureCanvas().setContents(createCanvasContent());
    getFigureCanvas().setBackground(
        APGUtility.getColor(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor()));
    // Letting the root content follow the viewport's height and width lets adjustDiagramPosition
    // centre a smaller diagram by giving it an offset inside that content.
    getFigureCanvas().getViewport().setContentsTracksHeight(true);
    getFigureCanvas().getViewport().setContentsTracksWidth(true);

    // On disposal the DiagramFigure and the root layer are cleared; nothing is done if a model was
    // never set.
    getFigureCanvas().addDisposeListener(new DisposeListener(){

      public void widgetDisposed(DisposeEvent arg0)
      {
        if (contentFigure == null)
        {
          return;
        }

        clearCurrentDiagram();

      } });

    // Moving or resizing the canvas changes its client area, and the centring offset depends on
    // that area, so both events recentre the diagram.
    getFigureCanvas().addControlListener(new ControlListener(){

      public void controlMoved(ControlEvent e)
      {
        adjustDiagramPosition();
      }

      public void controlResized(ControlEvent e)
      {
        adjustDiagramPosition();
      }

    });

    // Scrolling changes the Draw2d viewport's viewLocation property; each change is forwarded to
    // the owner with this panel as the value so views that follow the visible area can update.
    getFigureCanvas().getViewport().addPropertyChangeListener(new PropertyChangeListener(){

      public void propertyChange(PropertyChangeEvent evt)
      {
        String propName = evt.getPropertyName();

        if (propName != null && propName.equals("viewLocation"))
        {
          main_panel.propertyChange("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE", AccessPlanGraphDiagramPanel.this);
        }

      }

    });

    // Ctrl+O opens the quick node access dialog and F2 shows recommendations. The two checks are
    // independent, so F2 works whether or not Ctrl is held.
    getFigureCanvas().addKeyListener(new KeyListener(){

      public void keyPressed(KeyEvent e)
      {
        int key_mask = e.stateMask;

        if ((key_mask & SWT.CTRL) != 0)
        {
          if (e.keyCode == 'o' || e.keyCode == 79)
          {
            showQuickNodeAccessDialog();
          }
        }

        if (e.keyCode == SWT.F2)
        {
          showRecommendations();
        }
      }

      public void keyReleased(KeyEvent e)
      {
        // do nothing

      }

    });

  }

  /**
   * Works on the node whose tooltip is currently shown, not on the selected node. A missing
   * tooltip, node figure or data node ends the method quietly, and so does an empty recommendation
   * list.
   */
  private void showRecommendations()
  {
    if (contentFigure == null)
    {
      return;
    }

    NodeTooltipInfoFigure fig = contentFigure.getCurrentTooltipFocusNode();
    if (fig == null || fig.getNodeFigure() == null)
    {
      return;
    }

    Node node = fig.getNodeFigure().getData();
    if (node == null)
    {
      return;
    }

    RecommendationManager manager = getMainPanel().getRecommendationManager();

    // The second argument is true unless the node's document is a common-schema document.
    List<IRecommendationItem> items = manager.getRecommendationItems(node, !node.getDiagram()
        .getAccessPlanGraphDocument().isCommonSchemaDocument());
    if (items.size() == 0)
    {
      return;
    }

    // The tooltip figure's bounds are in content coordinates. Subtracting the viewport client area
    // origin makes them canvas-relative, and toDisplay turns them into screen coordinates. For
    // example, bounds.x 500 with the view scrolled to x 300 gives 200 inside the canvas, so the
    // popup opens over the node with the node's width and height.
    Rectangle bounds = fig.getBounds();
    System.out.println("this.getFigureCanvas().getViewport().getLocation(): "
        + this.getFigureCanvas().getViewport().getLocation());
    int x = bounds.x - this.getFigureCanvas().getViewport().getClientArea().x;
    int y = bounds.y - this.getFigureCanvas().getViewport().getClientArea().y;
    Point location = this.getFigureCanvas().toDisplay(new Point(x, y));
    Shell shell = APGUtility.getDefaultShell();
    RecommendationInfoPopupDialog dia = new RecommendationInfoPopupDialog(shell, SWT.BORDER | SWT.RESIZE,
        new org.eclipse.swt.graphics.Rectangle(location.x, location.y, bounds.width, bounds.height), items);

    dia.open();

  }

  /**
   * Needs both a DiagramFigure and a model; the dialog gets the model and this panel and is opened
   * with the default shell as parent.
   */
  private void showQuickNodeAccessDialog()
  {
    if (contentFigure == null || contentFigure.getModel() == null)
    {
      return;
    }

    Shell shell = APGUtility.getDefaultShell();

    QuickAccessDialog dialog = new QuickAccessDialog(shell, SWT.BORDER | SWT.RESIZE, contentFigure.getModel(), this);
    dialog.open();

    Point size = getFigureCanvas().getSize();
    Point location = new Point(size.x / 2, size.y / 2);
    Point control_size = new Point(400, 200);
    location.x = location.x - control_size.x / 2;
    location.y = location.y - control_size.y / 2;
    location = getFigureCanvas().toDisplay(location);

  }

  /**
   * Does the same centring and redecorating as adjustDiagramPosition, but sends no selection event
   * to the owner; print code uses it where that event is unwanted.
   */
  public void adjustDiagramPositionForPrint()
  {
    if (content == null || contentFigure == null)
    {
      return;
    }

    // The client area is in canvas pixels, and getDiagramSize gives the diagram's size at the
    // current zoom.
    org.eclipse.swt.graphics.Rectangle rect_ = getFigureCanvas().getClientArea();
    Dimension graph_size = contentFigure.getDiagramSize();
    int dx = 0;
    int dy = 0;

    // Centre along each axis only where the canvas is larger. For example, a client width of 800
    // and a diagram width of 500 give dx = 150; a diagram wider than the canvas keeps dx = 0 and
    // is scrolled instead.
    if (rect_.width > graph_size.width)
    {
      dx = (rect_.width - graph_size.width) / 2;
    }

    if (rect_.height > graph_size.height)
    {
      dy = (rect_.height - graph_size.height) / 2;
    }

    if (contentFigure != null)
    {
      contentFigure.setOffset(dx, dy);
    }

    // Revalidate so the viewport picks up the new offset, then redraw so it shows at once.
    this.getFigureCanvas().getViewport().revalidate();
    this.getFigureCanvas().redraw();

    // reset the node figure to make sure the common selection figure appears in the correct layer
    resetSelectedNode(false, false);
    // rebuild recommendation images on nodes to reflect changes made to new position
    contentFigure.buildRecommendationImagesOnNode();

    // rebuild highlighted area to reflect changes made to new position
    contentFigure.buildHighlightedArea();

  }

  /**
   * Recentres the diagram in the canvas whenever the canvas or the diagram size changes. It also
   * tells the owner to reset the selection and rebuilds the decorations that depend on node
   * positions.
   */
  public void adjustDiagramPosition()
  {
    if (content == null || contentFigure == null)
    {
      return;
    }

    // The centring is the same as in adjustDiagramPositionForPrint: half the spare space on each
    // axis, or 0 where the diagram is larger than the canvas.
    org.eclipse.swt.graphics.Rectangle rect_ = getFigureCanvas().getClientArea();
    Dimension graph_size = contentFigure.getDiagramSize();
    int dx = 0;
    int dy = 0;

    if (rect_.width > graph_size.width)
    {
      dx = (rect_.width - graph_size.width) / 2;
    }

    if (rect_.height > graph_size.height)
    {
      dy = (rect_.height - graph_size.height) / 2;
    }

    if (contentFigure != null)
    {
      contentFigure.setOffset(dx, dy);
    }

    this.getFigureCanvas().getViewport().revalidate();
    this.getFigureCanvas().redraw();
    // only the shown tab resets the selection; a hidden tab's canvas is laid out too
    if (main_panel != null && isVisible())
    {
      main_panel.propertyChange("DIAGRAM.DIAGRAM_SELECTION_PROPERTY", this); // reset the selection
    }

    // reset the node figure to make sure the common selection figure appears in the correct layer

    resetSelectedNode(false, false);

    // rebuild recommendation images on nodes to reflect changes made to new position
    contentFigure.buildRecommendationImagesOnNode();

    // rebuild highlighted area to reflect changes made to new position
    contentFigure.buildHighlightedArea();

  }

  /**
   * Get the FigureCanvas.<br>
   * 
   * @return The current FigureCanvas
   */
  public FigureCanvas getFigureCanvas()
  {
    return canvas_domain;
  }

  /**
   * Get the current visible rectangle area. <br>
   * 
   * @return The current visible rectangle area
   */
  public Rectangle getViewportRectangle()
  {
    // Returns the viewport's client area in content coordinates, meaning the scroll position
    // together with the visible size.
    return canvas_domain.getViewport().getClientArea();
  }

  /**
   * Adjust the viewpoint location. <br>
   * 
   * Used when user move the graph by dragging.
   * 
   * @param p
   *          The insection point
   */
  public void adjustViewPointLocation(Point p)
  {
    // Auto-scrolls while the user drags the graph: a point within 40 pixels of an edge scrolls the
    // view 40 pixels toward that edge. For example, with a client area at x 100 and width 600, p.x
    // 120 gives dins_x 20 and scrolls to x 60, and p.x 680 gives 600 - 580 = 20 and scrolls to x
    // 140. Math.abs also makes a point up to 40 pixels past the left or top edge count as near
    // that edge.
    Rectangle client_area = getFigureCanvas().getViewport().getClientArea();
    int dins_x = p.x - client_area.x;
    int dins_y = p.y - client_area.y;
    if (Math.abs(dins_x) <= 40)
    {
      this.getFigureCanvas().scrollToX(client_area.x - 40);
    }
    if (Math.abs(dins_y) <= 40)
    {
      this.getFigureCanvas().scrollToY(client_area.y - 40);
    }
    if (client_area.width - dins_x <= 40)
    {
      this.getFigureCanvas().scrollToX(client_area.x + 40);
    }
    if (client_area.height - dins_y <= 40)
    {
      this.getFigureCanvas().scrollToY(client_area.y + 40);
    }
  }

  /**
   * Reset the common selection decorations by selecting the current node again.
   * 
   */
  public void resetSelectedNode(boolean useAnimation, boolean fireEvent)
  {
    // Selecting the already selected figure again makes the DiagramFigure redraw its selection
    // decorations at the node's current position. The current selection, even null, is passed
    // straight to selectNode.
    if (contentFigure != null)
    {
      AbstractNodeFigure selectedNodeFigure = contentFigure.getCurrentSelectedNode();
      contentFigure.selectNode(selectedNodeFigure, useAnimation, fireEvent);
    }
  }

  /**
   * Create the content for the figure canvas.<br>
   * 
   * @return The content figure
   */
  private IFigure createCanvasContent()
  {
    // NotationLayer gets this panel so it can reach back to the canvas.
    content = new NotationLayer(this);
    LineBorder border = new LineBorder();
    border.setColor(APGUtility.getColor("CEE4F5"));
    border.setWidth(1);
    // The print layer is added before the DiagramFigure, which setModel adds later. Draw2d paints
    // children in the order they were added, so the diagram is painted over this layer.
    content.add(printGraphLayer = new Figure());

    XYLayout layout_ = new XYLayout();
    printGraphLayer.setLayoutManager(layout_);
    // In an XY layout, width and height of -1 mean preferred size, so the layer sits at the origin
    // at its natural size.
    content.setConstraint(printGraphLayer, new Rectangle(0, 0, -1, -1));
    // Kept invisible so it never shows on screen; preview code paints it directly through
    // generatePreviewPageImage.
    printGraphLayer.setVisible(false);

    return content;
  }

  /**
   * Clear the current diagram figure.<br>
   * 
   */
  protected void clearCurrentDiagram()
  {
    // Clears the DiagramFigure's own state and then removes every child of the root layer, the
    // print layer included; the canvas dispose listener calls this.
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.clearAll();
    content.removeAll();

  }

  /**
   * Refresh node font
   * 
   */
  protected void refreshNodeFont()
  {
    // Refreshes the node fonts and then repaints the diagram; does nothing before a model exists.
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.refreshNodeFont();
    contentFigure.refresh();
  }

  /**
   * Refresh node hightlighted and 3D view
   * 
   */
  protected void refreshNodeHightlightedAndThreeDView()
  {
    if (contentFigure == null)
    {
      return;
    }

    // The background colour is read again from configuration so that a changed background setting
    // takes effect together with the highlighting and 3D settings.
    getFigureCanvas().setBackground(
        APGUtility.getColor(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor()));
    contentFigure.refreshNodeHightlightedAndThreeDView();
    contentFigure.refresh();
  }

  /**
   * Only flips the diagram top to bottom, so isReversedLeft and the side-children menu label stay
   * as they are.
   */
  public void reverseDiagramVertically()
  {
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.reverseDiagramVertically();
    // rebuild recommendation images on nodes to reflect changes made to new position
    contentFigure.buildRecommendationImagesOnNode();

  }

  /**
   * A horizontal flip swaps which side the side children are drawn on, so the flag that picks the
   * menu label is toggled with it.
   */
  public void reverseDiagramHorizontally()
  {
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.reverseDiagramHorizontally();
    isReversedLeft = !isReversedLeft;

    // rebuild recommendation images on nodes to reflect changes made to new position
    contentFigure.buildRecommendationImagesOnNode();

  }

  /**
   * Refresh node color and shape
   * 
   */
  protected void refreshColorAndShape()
  {
    // Refreshes node colours and shapes and then repaints the diagram; does nothing before a model
    // exists.
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.refreshColorAndShape();
    contentFigure.refresh();
  }

  /**
   * Delegates to the owner, so main_panel must be set first.
   */
  public StyleService getCurrentStyleService()
  {
    return main_panel.getCurrentStyleService();
  }

  /**
   * Change diagram style
   * 
   */
  protected void changeDiagramStyle()
  {
    // Tells the DiagramFigure to apply the current diagram style; does nothing before a model
    // exists.
    if (contentFigure == null)
    {
      return;
    }

    contentFigure.changeDiagramStyle();

  }

  /**
   * Set the model for the panel.<br>
   * 
   * @param model
   *          The graph model
   */
  protected void setModel(Diagram model)
  {
    // A null model is ignored and the current diagram stays as it was. The first non-null model
    // creates the DiagramFigure, registers this panel as its listener so diagram events reach
    // propertyChange, and adds it to the root layer; later calls reuse that figure. Its constraint
    // is set and the layer validated before the model is handed over.
    if (model == null)
    {
      return;
    }
    if (contentFigure == null)
    {
      contentFigure = new DiagramFigure(this, content);
      contentFigure.addPropertyChangeListener(this);
      content.add(contentFigure);
    }
    content.getLayoutManager().setConstraint(contentFigure, new Rectangle(0, 0, -1, -1));
    content.validate();
    contentFigure.setModel(model);
  }

  protected Diagram getModel()
  {
    // Returns null before any model is set, unlike getGraphModel.
    return contentFigure == null ? null : contentFigure.getModel();
  }

  protected IGraph getGraphModel()
  {
    // Callers must have set a model first, because the DiagramFigure is used without a null check.
    return contentFigure.getGraphModel();

  }

  /**
   * Get the scale to fit the panel.<br>
   * 
   * @return The scale to fit the panel
   */
  private double getScaleToFitScaleOnScreenSize()
  {
    // getDiagramSize reports the size at the current zoom, so multiplying by getScale turns the
    // ratio into an absolute zoom factor. For example, a client area of 800x600 and a diagram of
    // 1600x900 at scale 1.0 give min(0.5, 0.667) = 0.5; the same sizes at scale 2.0 give 1.0. Only
    // scaleToFit calls this, after its null check.
    org.eclipse.swt.graphics.Rectangle rec = this.getFigureCanvas().getClientArea();
    Dimension p_size = contentFigure.getDiagramSize();
    return Math.min(rec.width * 1.0 * getScale() / p_size.width, rec.height * 1.0 * getScale()
        / p_size.height);

  }

  /**
   * Get Node Figure with the given model ID<br>
   * 
   * @param id
   * The node ID
   * @return The Node Figure with the given model ID
   */
  public AbstractNodeFigure getNodeFiguteByNodeID(String id)
  {
    // Returns null for a null id or before a model is set; otherwise the DiagramFigure does the
    // lookup.
    if (id == null)
    {
      return null;
    }

    if (contentFigure == null)
    {
      return null;
    }

    return contentFigure.getNodeFigureByNodeID(id);
  }

  /**
   * Select the given node 
   * 
   * @param n the node figure
   */
  public void selectCurrentNodeFigre(AbstractNodeFigure n)
  {
    // Whether selection is animated comes from the UI configuration, and fireEvent is true, so the
    // owner hears of the change through propertyChange.
    if (n == null || contentFigure == null)
    {
      return;
    }
    contentFigure.selectNode(n, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);

  }

  /**
   * Select the given node
   * 
   * @param node the node
   */
  public void selectCurrentNodeFigre(Node node)
  {
    if (node == null || contentFigure == null)
    {
      return;
    }
    // A node with no figure in the current diagram, such as one hidden in a collapsed subtree,
    // leaves the selection unchanged.
    AbstractNodeFigure selectedFigure = contentFigure.locateNodeFigure(node);

    if (selectedFigure != null)
    {
      // scroll to the node
      Rectangle viewBounds = getFigureCanvas().getViewport().getClientArea();
      Rectangle selectedFigureBounds = selectedFigure.getBounds();

      org.eclipse.draw2d.geometry.Point p = selectedFigureBounds.getCenter();

      int x = p.x - viewBounds.width / 2;
      int y = p.y - viewBounds.height / 2;

      if (x < 0)
      {
        x = 0;
      }

      if (y < 0)
      {
        y = 0;
      }

      if (!viewBounds.contains(selectedFigureBounds))
      {
        getFigureCanvas().scrollTo(x, y);
        // fire view location change event
        main_panel.propertyChange("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE", this);
      }

      contentFigure.selectNode(selectedFigure, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
    }
  }

  /**
   * Manual zoomin
   * 
   */
  protected void zoomin()
  {
    // Steps up by 0.1; a step that would pass 3.4 is refused and nothing changes.
    double scale = currentScale + 0.1;
    if (scale > 3.4)
    {
      return;
    }

    // update the scale
    currentScale = scale;

    if (contentFigure == null)
    {
      return;
    }
    // zoom
    contentFigure.zoom(currentScale);

    // Zooming changes the diagram size, so the diagram is recentred and the selection is redrawn
    // at the new node positions, without sending a selection event.
    this.adjustDiagramPosition();

    this.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), false);
  }

  protected void zoom(double scale)
  {
    // Accepts an absolute factor from 0.1 to 3.4 inclusive and ignores anything outside that
    // range. The rest follows zoomin: store the scale, zoom, recentre, reselect.
    if (scale < 0.1 || scale > 3.4)
    {
      return;
    }

    // update the scale
    currentScale = scale;

    if (contentFigure == null)
    {
      return;
    }
    // zoom
    contentFigure.zoom(currentScale);

    this.adjustDiagramPosition();

    this.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), false);
  }

  /**
   * Manual zoomout
   * 
   */
  protected void zoomout()
  {
    // Steps down by 0.1; a result below 0.1 is refused and nothing changes.
    double scale = currentScale - 0.1;
    if (scale < 0.1)
    {
      return;
    }

    // update the scale
    currentScale = scale;

    if (contentFigure == null)
    {
      return;
    }
    // zoom
    contentFigure.zoom(currentScale);

    this.adjustDiagramPosition();

    this.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), false);

  }

  public boolean isFocused()
  {
    // Reports false until the canvas exists; after that it asks SWT whether the canvas has
    // keyboard focus.
    if (canvas_domain != null)
    {
      return canvas_domain.isFocusControl();
    }

    return false;
  }

  /**
   * Scale to fit
   * 
   */
  protected void scaleToFit()
  {
    // Sets the scale that makes the whole diagram fit the canvas, computed from the diagram size
    // at the current scale. Unlike the zoom methods, the result is not held to 0.1 to 3.4.
    if (contentFigure == null)
    {
      return;
    }

    double scale = this.getScaleToFitScaleOnScreenSize();

    // update the scale
    currentScale = scale;

    // zoom
    contentFigure.zoom(currentScale);

    this.adjustDiagramPosition();

    this.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), false);

  }

  /**
   * Returns the last scale stored by the zoom methods, which print code uses as the scale to
   * restore after print mode.
   */
  public double getScale()
  {
    return currentScale;
  }

  /**
   * Returns the DiagramFigure's Dx value, or 0 without a model. The print methods add it to
   * diagram-relative coordinates, or subtract it, to move between the diagram and the root layer.
   */
  public int getCx()
  {
    if (contentFigure != null)
    {
      return contentFigure.getDx();
    }
    else
    {
      return 0;
    }
  }

  /**
   * Vertical counterpart of getCx: the DiagramFigure's Dy value, or 0 without a model.
   */
  public int getCy()
  {
    if (contentFigure != null)
    {
      return contentFigure.getDy();
    }
    else
    {
      return 0;
    }
  }

  /*
   * (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    // Passes four event names on to the owner with only the new value, so the event source is
    // dropped; any other property name is ignored.
    if ("DIAGRAM.SELECTED_NODE_PROPERTY".equals(evt.getPropertyName()))
    {
      // propagate the event; only the shown tab's, as a hidden tab's diagram selects its root too
      // when built
      if (main_panel != null && isVisible())
      {
        main_panel.propertyChange(evt.getPropertyName(), evt.getNewValue());
      }
    }
    else if ("DIAGRAM.DIAGRAM_VIEWLOCATION_CHANGE".equals(evt.getPropertyName()))
    {
      // propagate the event like zoom event, move around to refresh the outline
      if (main_panel != null)
      {
        main_panel.propertyChange(evt.getPropertyName(), evt.getNewValue());
      }
    }
    else if ("DIAGRAM.DIAGRAM_SELECTION_PROPERTY".equals(evt.getPropertyName()))
    {
      // Selection-reset requests are forwarded whether or not this panel is visible; the
      // visibility check happens where adjustDiagramPosition sends them.
      if (main_panel != null)
      {
        main_panel.propertyChange(evt.getPropertyName(), evt.getNewValue());
      }
    }
    else if ("DIAGRAM_LAYOUT_CHANGE".equals(evt.getPropertyName()))
    {
      // Layout changes reported by the DiagramFigure go to the owner unchanged.
      if (main_panel != null)
      {
        main_panel.propertyChange(evt.getPropertyName(), evt.getNewValue());
      }
    }

  }

  /**
   * Expects a selected node figure, since getCurrentSelectedNode's result is used without a check;
   * the context menu enables this action only in that state. The model node is marked expanded and
   * the diagram is rebuilt so the new layout appears.
   */
  void doExpandAction()
  {

    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    n.setExpanded();

    contentFigure.rebuildDiagram();

  }

  /**
   * Marks the selected node's side children collapsed and rebuilds the diagram; it has the same
   * selected-node precondition as doExpandAction.
   */
  void doCollapseLeftChildAction()
  {
    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    n.setLeftCollapsed();

    contentFigure.rebuildDiagram();
  }

  /**
   * Marks the selected node's below children collapsed and rebuilds the diagram; it has the same
   * selected-node precondition as doExpandAction.
   */
  void doCollapseBelowChildAction()
  {
    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    n.setBelowCollapsed();

    contentFigure.rebuildDiagram();
  }

  /**
   * Marks the whole subtree of the selected node collapsed and rebuilds the diagram; it has the
   * same selected-node precondition as doExpandAction.
   */
  void doCollapse()
  {
    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    n.setCollapsed();

    contentFigure.rebuildDiagram();
  }

  /**
   * Needs both the graph node and its data Node; the descriptor popup is built from the data Node
   * and opened on the default shell.
   */
  void doShowNodeDescriptor()
  {

    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    Node n_ = n.getData();
    if (n_ == null)
    {
      return;
    }

    NodeDescriptorPopupDialog dialog = new NodeDescriptorPopupDialog(APGUtility.getDefaultShell(), n_);

    dialog.open();

  }

  /**
   * The help topic name comes from configuration for the selected node's data. A null or blank
   * name shows nothing; otherwise the name is appended to a fixed help path and opened through the
   * workbench help system.
   */
  private void showNodeHelp()
  {
    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    Node n_ = n.getData();
    if (n_ == null)
    {
      return;
    }

    String helpStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeHelp(n_);

    if (helpStr != null && helpStr.trim().length() > 0)
    {
      PlatformUI.getWorkbench().getHelpSystem().displayHelpResource("/com.ibm.datatools.visualexplain.data.doc/topics/"+helpStr);
    }
  }

  /**
   * Works like showNodeHelp but reads the node's suggestion topic from configuration and opens it
   * under a different help path.
   */
  private void showNodeSuggestionHelp()
  {
    if (contentFigure == null)
    {
      return;
    }

    AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
    INode n = f.getModel();
    if (n == null)
    {
      return;
    }

    Node n_ = n.getData();
    if (n_ == null)
    {
      return;
    }

    String suggestionStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeSuggestion(n_);

    if (suggestionStr != null && suggestionStr.trim().length() > 0)
    {
      PlatformUI.getWorkbench().getHelpSystem().displayHelpResource("/com.ibm.db2zos.osc.sc.apg.ui.doc/help/"+suggestionStr);
    }
  }

  /**
   * Each inner action takes its label from a message key and, when run, calls the panel method of
   * the same purpose on the currently selected node.
   */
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

  /**
   * Constructed with the left label, but setPopupMenuStatus relabels it left or right before each
   * showing.
   */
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

  private class CollapseAction extends Action
  {
    public CollapseAction()
    {
      super(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE"));
    }

    public void run()
    {
      doCollapse();
    }
  }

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

  /**
   * Built by createMenu and turned into the canvas context menu in the constructor.
   */
  private MenuManager menuManagerForNode;

  /**
   * The actions are kept as fields so setPopupMenuStatus can change their enablement and label
   * each time the menu opens.
   */
  private CollapseAction collapseAction;

  private CollapseLeftChildrenAction collapseLeftChildrenAction;

  private CollapseBelowChildrenAction collapsebelowChildrenAction;

  private ExpandAction expandAction;

  private ShowDescriptorAction showDescriptorAction;

  private HelpAction helpAction;

  /**
   * Items appear in the order they are added, with a separator between the collapse and expand
   * items and the information items.
   */
  private void createMenu()
  {
    menuManagerForNode = new MenuManager();

    collapseAction = new CollapseAction();
    menuManagerForNode.add(collapseAction);

    collapseLeftChildrenAction = new CollapseLeftChildrenAction();
    menuManagerForNode.add(collapseLeftChildrenAction);

    collapsebelowChildrenAction = new CollapseBelowChildrenAction();
    menuManagerForNode.add(collapsebelowChildrenAction);

    expandAction = new ExpandAction();
    menuManagerForNode.add(expandAction);

    Separator separator = new Separator();
    menuManagerForNode.add(separator);

    showDescriptorAction = new ShowDescriptorAction();
    menuManagerForNode.add(showDescriptorAction);

    helpAction = new HelpAction();
    menuManagerForNode.add(helpAction);

  }

  /**
   * Sets the label and enablement of every menu action from the selected node's children and
   * collapse state. Any missing link from DiagramFigure to data Node disables all six actions.
   */
  private void setPopupMenuStatus()
  {
    try
    {
      // The side-children action is labelled left after a horizontal reverse, right otherwise.
      if (isReversedLeft)
      {
        collapseLeftChildrenAction.setText(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_LEFT_CHILDREN"));
      }
      else
      {
        collapseLeftChildrenAction.setText(APGUtility.getMessage("CONTEXT_MENU_COLLAPSE_RIGHT_CHILDREN"));
      }

      if (contentFigure == null)
      {
        collapseAction.setEnabled(false);
        collapseLeftChildrenAction.setEnabled(false);
        collapsebelowChildrenAction.setEnabled(false);
        expandAction.setEnabled(false);
        showDescriptorAction.setEnabled(false);
        helpAction.setEnabled(false);
        return;
      }

      AbstractNodeFigure f = contentFigure.getCurrentSelectedNode();
      if (f == null)
      {
        collapseAction.setEnabled(false);
        collapseLeftChildrenAction.setEnabled(false);
        collapsebelowChildrenAction.setEnabled(false);
        expandAction.setEnabled(false);
        showDescriptorAction.setEnabled(false);
        helpAction.setEnabled(false);
        return;
      }

      INode n = f.getModel();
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

      Node n_ = n.getData();
      if (n_ == null)
      {
        collapseAction.setEnabled(false);
        collapseLeftChildrenAction.setEnabled(false);
        collapsebelowChildrenAction.setEnabled(false);
        expandAction.setEnabled(false);
        showDescriptorAction.setEnabled(false);
        helpAction.setEnabled(false);
        return;
      }

      // Everything is enabled first and then narrowed by how the node's children are placed; the
      // descriptor action is not touched again.
      collapseAction.setEnabled(true);
      collapseLeftChildrenAction.setEnabled(true);
      collapsebelowChildrenAction.setEnabled(true);
      expandAction.setEnabled(true);
      showDescriptorAction.setEnabled(true);
      helpAction.setEnabled(true);

      // A node without children can be neither collapsed nor expanded.
      if (!n_.hasChild())
      {
        collapseAction.setEnabled(false);
        collapseLeftChildrenAction.setEnabled(false);
        collapsebelowChildrenAction.setEnabled(false);
        expandAction.setEnabled(false);
        // since that node has no children, it can not be collapsed or expanded

      }
      else
      {
        // With only side children, the node can collapse fully or collapse its side while neither
        // state is set; once either is set, only expand is offered.
        if (!n_.hasBelowChild())
        {
          if (!(n.isCollapsed() || n.isLeftCollapsed()))
          {
            collapseAction.setEnabled(true);
            collapseLeftChildrenAction.setEnabled(true);
            collapsebelowChildrenAction.setEnabled(false);
            expandAction.setEnabled(false);
          }
          else
          {
            collapseAction.setEnabled(false);
            collapseLeftChildrenAction.setEnabled(false);
            collapsebelowChildrenAction.setEnabled(false);
            expandAction.setEnabled(true);
          }

        }
        else
        {
          // With only below children, the node can collapse fully or collapse below while neither
          // state is set; once either is set, only expand is offered.
          if (!n_.hasLeftChild())
          {
            if (!(n.isCollapsed() || n.isBelowCollapsed()))
            {
              collapseAction.setEnabled(true);
              collapseLeftChildrenAction.setEnabled(false);
              collapsebelowChildrenAction.setEnabled(true);
              expandAction.setEnabled(false);

            }
            else
            {
              collapseAction.setEnabled(false);
              collapseLeftChildrenAction.setEnabled(false);
              collapsebelowChildrenAction.setEnabled(false);
              expandAction.setEnabled(true);
            }

          }
          else
          {
            // has both below and left children

            if (n.isCollapsed())
            {
              collapseAction.setEnabled(false);
              collapseLeftChildrenAction.setEnabled(false);
              collapsebelowChildrenAction.setEnabled(false);
              expandAction.setEnabled(true);
            }
            else
            {
              if (n.isLeftCollapsed())
              {
                collapseAction.setEnabled(true);
                collapseLeftChildrenAction.setEnabled(false);
                collapsebelowChildrenAction.setEnabled(true);
                expandAction.setEnabled(true);

              }
              else
              {
                if (n.isBelowCollapsed())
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
                  // since that node is currently not collapsed, it can not be expanded
                }

              }

            }

          }

        }

      }

      // Help is offered only when configuration has a non-blank help topic for this node.
      String helpStr = AccessPlanGraphConfigurationAccess.getInstance().getNodeHelp(n_);

      if (helpStr != null && helpStr.trim().length() > 0)
      {
        helpAction.setEnabled(true);
      }
      else
      {
        helpAction.setEnabled(false);
      }

    }
    catch (Throwable e)
    {
      // Any failure while deciding disables every action, so the menu never offers choices worked
      // out from a half-finished state.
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
    // Both fit-to-page calculations and the page grid take their page size from GridFigure.
    return GridFigure.getPrintSize(printData);
  }

  private double getFitScaleOnPageSize(Rectangle rec, Dimension p_size)
  {

    // The smaller of the width and height ratios makes the content fit on both axes. For example,
    // a page area of 580x780 and content of 1160x900 give min(0.5, 0.867) = 0.5.
    return Math.min(rec.width * 1.0 / p_size.width, rec.height * 1.0 / p_size.height);

  }

  /**
   * Cuts one page out of the hidden print layer: the region sel is painted into a new image of
   * sel's size, and the caller owns that image. It returns null for a null region or when painting
   * fails.
   */
  private Image generatePreviewPageImage(Rectangle sel)
  {
    try
    {
      if (sel == null)
      {
        return null;
      }

      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(printGraphLayer.getForegroundColor());
      graphics.setBackgroundColor(printGraphLayer.getBackgroundColor());
      graphics.setFont(printGraphLayer.getFont());
      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      // After translating by -x, -y the region's corner lands at the image origin. The clip read
      // back covers the whole image-sized surface, so each pass paints a sel-sized tile and the
      // loops normally end after one tile.
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          printGraphLayer.paint(graphics);
          graphics.popState();
        }

        // The column resets so the next row of tiles starts again at the left edge of the region.
        x = sel.x;
      }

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
   * Builds a preview of the whole diagram at scale 1.0. It snapshots the diagram, shows the
   * snapshot on the print layer, lets a GridFigure work out the page counts, then cuts one image
   * per page. The result is in row-major order: with 3 columns, the page at column 2, row 1 sits
   * at index 1 * 3 + 2 = 5.
   */
  protected ImageGraphPrintFigure[] getPreviewImageForWholeGraph(PrinterData printData)
  {
    try
    {
      if (contentFigure == null)
      {
        return new ImageGraphPrintFigure[0];
      }

      contentFigure.rebuildDiagramForPrintMode(false, 1.0);

      // The DiagramFigure's bounds are in root-layer coordinates, so painting the root layer over
      // that region captures the diagram together with its centring offset.
      Rectangle sel = new Rectangle(contentFigure.getBounds());
      if (sel == null)
      {
        return null;
      }

      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());
      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      // This uses the same tiling as generatePreviewPageImage, but paints the root layer that
      // holds the diagram.
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = sel.x;
      }

      // Print mode is left as soon as the snapshot is painted, before any work on the print layer.
      contentFigure.restoreDiagramFromPrintMode(false, 1.0);

      Label snapshotLabel = new Label();
      snapshotLabel.setIcon(img);
      printGraphLayer.add(snapshotLabel);
      // At the origin with preferred size, the label's bounds match the snapshot image, and the
      // page grid is sized from those bounds.
      printGraphLayer.getLayoutManager().setConstraint(snapshotLabel, new Rectangle(0, 0, -1, -1));
      printGraphLayer.validate();
      // The grid is sized to the snapshot and built from the printer data; its column and row
      // counts are read after validation and the grid is then removed.
      GridFigure pageGrid = new GridFigure(new Rectangle(0, 0, snapshotLabel.getBounds().width, snapshotLabel.getBounds().height),
          printGraphLayer, printData);

      printGraphLayer.add(pageGrid);
      printGraphLayer.getLayoutManager().setConstraint(pageGrid, new Rectangle(0, 0, -1, -1));

      printGraphLayer.validate();
      content.validate();
      graphics.dispose();
      gc.dispose();

      int pageNumber_x = pageGrid.getPageNumber_x();
      int pageNumber_y = pageGrid.getPageNumber_y();

      printGraphLayer.remove(pageGrid);

      ImageGraphPrintFigure[] figures = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

      Dimension pageSize = GridFigure.getPrintSize(printData);

      for (int i = 0; i < pageNumber_y; i++)
      {
        for (int j = 0; j < pageNumber_x; j++)
        {
          // Page origins step by the page size. For example, 600x800 pages give column 2, row 1 an
          // origin of (1200, 800) on the print layer.
          int page_x = j * pageSize.width;
          int page_y = i * pageSize.height;

          Rectangle pageBounds = new Rectangle(page_x, page_y, pageSize.width, pageSize.height);
          Image img_ = this.generatePreviewPageImage(pageBounds);

          // Each figure keeps its page image, the page size and its column and row, so the preview
          // can place it.
          figures[i * pageNumber_x + j] = new ImageGraphPrintFigure(img_, pageSize, j, i);
        }
      }

      printGraphLayer.remove(snapshotLabel);
      printGraphLayer.validate();
      img.dispose(); // reclaim system resources asap
      img = null;

      return figures;
    }
    catch (Exception er)
    {
      // On failure print mode is left again and null is returned.
      er.printStackTrace();
      contentFigure.restoreDiagramFromPrintMode(false, 1.0);
    }
    return null;

  }

  /**
   * Works like getPreviewImageForWholeGraph, but captures only the region the user selected on the
   * root layer. Without a selection it leaves print mode and returns null.
   */
  protected ImageGraphPrintFigure[] getPreviewImageForSelectedArea(PrinterData printData)
  {
    try
    {
      if (contentFigure == null)
      {
        return new ImageGraphPrintFigure[0];
      }

      contentFigure.rebuildDiagramForPrintMode(false, 1.0);

      // The selected region is already in root-layer coordinates, so it is painted as it is, with
      // no offset arithmetic.
      Rectangle sel = content.getSelectedRegion();
      if (sel == null)
      {
        contentFigure.restoreDiagramFromPrintMode(false, 1.0);
        return null;
      }

      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());
      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = sel.x;
      }

      contentFigure.restoreDiagramFromPrintMode(false, 1.0);

      Label snapshotLabel = new Label();
      snapshotLabel.setIcon(img);
      printGraphLayer.add(snapshotLabel);
      printGraphLayer.getLayoutManager().setConstraint(snapshotLabel, new Rectangle(0, 0, -1, -1));
      printGraphLayer.validate();
      GridFigure pageGrid = new GridFigure(new Rectangle(0, 0, snapshotLabel.getBounds().width, snapshotLabel.getBounds().height),
          printGraphLayer, printData);

      printGraphLayer.add(pageGrid);
      printGraphLayer.getLayoutManager().setConstraint(pageGrid, new Rectangle(0, 0, -1, -1));

      printGraphLayer.validate();
      content.validate();
      graphics.dispose();
      gc.dispose();

      int pageNumber_x = pageGrid.getPageNumber_x();
      int pageNumber_y = pageGrid.getPageNumber_y();

      printGraphLayer.remove(pageGrid);

      ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

      Dimension pageSize = GridFigure.getPrintSize(printData);

      for (int i = 0; i < pageNumber_y; i++)
      {
        for (int j = 0; j < pageNumber_x; j++)
        {
          int page_x = j * pageSize.width;
          int page_y = i * pageSize.height;

          Rectangle pageBounds = new Rectangle(page_x, page_y, pageSize.width, pageSize.height);
          Image img_ = this.generatePreviewPageImage(pageBounds);

          images[i * pageNumber_x + j] = new ImageGraphPrintFigure(img_, pageSize, j, i);
        }
      }

      printGraphLayer.remove(snapshotLabel);
      printGraphLayer.validate();
      img.dispose(); // reclaim system resources asap

      return images;
    }
    catch (Exception er)
    {
      er.printStackTrace();
    }
    return null;

  }

  /**
   * Scales the whole diagram to fit one page, leaving a margin, and then cuts the result into
   * pages as the other previews do. shrink(10, 10) takes 10 pixels off each side, so a 600x800
   * page leaves 580x780. A 1160x1560 diagram then gives fitScale 0.5; at a current scale of 2.0
   * that becomes a print scale of 1.0, because the diagram size was measured at the current scale.
   */
  protected ImageGraphPrintFigure[] getFitPagePreviewImageForWholeGraph(PrinterData printerData)
  {
    if (contentFigure == null)
    {
      return new ImageGraphPrintFigure[0];
    }

    // calculate the page bounds, NOTE that the page bounds should be rectangle belongs to content, so
    // let x=0, y=0
    Dimension pageSize = this.getPrintPageSize(printerData);
    Rectangle pageBounds = new Rectangle(0, 0, pageSize.width, pageSize.height);
    pageBounds = pageBounds.shrink(10, 10); // keep 10 pixel as margin
    Dimension graphSize = new Dimension(contentFigure.getDiagramSize().width, contentFigure.getDiagramSize().height);
    double fitScale = this.getFitScaleOnPageSize(pageBounds, graphSize);
    double oldScale = this.getScale();
    double scaleForPageFit = fitScale * oldScale;

    contentFigure.rebuildDiagramForPrintMode(true, scaleForPageFit);

    // The offset is read after the print-mode rebuild, so the capture follows the diagram's
    // position at the fitted scale.
    Rectangle selectedArea = new Rectangle(this.getCx(), this.getCy(), contentFigure.getDiagramSize().width,
        contentFigure.getDiagramSize().height);

    if (selectedArea == null)
    {
      return null;
    }

    try
    {
      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, selectedArea.width,
          selectedArea.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());

      int x = selectedArea.x;
      int y = selectedArea.y;
      Rectangle clipRect = new Rectangle();
      for (; y < selectedArea.y + selectedArea.height; y += clipRect.height)
      {
        for (; x < selectedArea.x + selectedArea.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = selectedArea.x;
      }

      // Restores the on-screen scale saved in oldScale, not 1.0, since the diagram was rebuilt at
      // the fitted scale.
      contentFigure.restoreDiagramFromPrintMode(true, oldScale);

      Label snapshotLabel = new Label();
      snapshotLabel.setIcon(img);
      printGraphLayer.add(snapshotLabel);
      printGraphLayer.getLayoutManager().setConstraint(snapshotLabel, new Rectangle(0, 0, -1, -1));
      printGraphLayer.validate();
      GridFigure pageGrid = new GridFigure(new Rectangle(0, 0, snapshotLabel.getBounds().width, snapshotLabel.getBounds().height),
          printGraphLayer, printerData);

      printGraphLayer.add(pageGrid);
      printGraphLayer.getLayoutManager().setConstraint(pageGrid, new Rectangle(0, 0, -1, -1));

      printGraphLayer.validate();
      content.validate();
      graphics.dispose();
      gc.dispose();

      int pageNumber_x = pageGrid.getPageNumber_x();
      int pageNumber_y = pageGrid.getPageNumber_y();

      ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

      pageSize = GridFigure.getPrintSize(printerData); // reset the pageSize

      printGraphLayer.remove(pageGrid);
      

      for (int i = 0; i < pageNumber_y; i++)
      {
        for (int j = 0; j < pageNumber_x; j++)
        {
          int page_x = j * pageSize.width;
          int page_y = i * pageSize.height;

          pageBounds = new Rectangle(page_x, page_y, pageSize.width, pageSize.height);
          Image img_ = this.generatePreviewPageImage(pageBounds);

          images[i * pageNumber_x + j] = new ImageGraphPrintFigure(img_, pageSize, j, i);
        }
      }

      printGraphLayer.remove(snapshotLabel);
      printGraphLayer.validate();
      img.dispose(); // reclaim system resources asap

      return images;
    }
    catch (Exception er)
    {
      er.printStackTrace();
      contentFigure.restoreDiagramFromPrintMode(true, oldScale);
    }
    return null;
  }

  /**
   * Fits the user's selected region to a page. It expects a model and a selected region, which
   * isUserSelectPrintedArea reports; neither is checked here.
   */
  protected ImageGraphPrintFigure[] getFitPagePreviewImageForSelectedArea(PrinterData printData)
  {
    // calculate the page bounds, NOTE that the page bounds should be rectangle belongs to content, so
    // let x=0, y=0
    Dimension pageSize = this.getPrintPageSize(printData);
    Rectangle pageBounds = new Rectangle(0, 0, pageSize.width, pageSize.height);
    pageBounds = pageBounds.shrink(10, 10); // keep 10 pixel as margin
    Dimension graphSize = new Dimension(content.getSelectedRegion().width, content.getSelectedRegion().height); // this is the selected region bounds
    double fitScale = this.getFitScaleOnPageSize(pageBounds, graphSize);
    double oldScale = this.getScale();
    double scaleForPageFit = fitScale * oldScale;

    // Moves the selection into diagram coordinates by subtracting the offset and trims it to the
    // diagram. For example, an offset of (100, 50), a selection at (300, 250) sized 400x300 and a
    // 1000x800 diagram give (200, 200, 400, 300).
    Rectangle graphBounds = new Rectangle(content.getSelectedRegion().x - this.getCx(), content.getSelectedRegion().y
        - this.getCy(), content.getSelectedRegion().width, content.getSelectedRegion().height).intersect(new Rectangle(
        0, 0, contentFigure.getDiagramSize().width, contentFigure.getDiagramSize().height)); // this is the selected region of the real figure

    contentFigure.rebuildDiagramForPrintMode(true, scaleForPageFit);

    // Scales the diagram-relative region by fitScale and adds the offset read after the rebuild.
    // Continuing the example with a 580x780 page area, fitScale is min(1.45, 2.6) = 1.45, so the
    // capture is 580x435 at (offset x + 290, offset y + 290).
    Rectangle selectedArea = new Rectangle(this.getCx() + (int) (graphBounds.x * fitScale), this.getCy()
        + (int) (graphBounds.y * fitScale), (int) (graphBounds.width * fitScale), (int) (graphBounds.height * fitScale));

    try
    {

      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, selectedArea.width,
          selectedArea.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());
      int x = selectedArea.x;
      int y = selectedArea.y;
      Rectangle clipRect = new Rectangle();
      for (; y < selectedArea.y + selectedArea.height; y += clipRect.height)
      {
        for (; x < selectedArea.x + selectedArea.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = selectedArea.x;
      }

      contentFigure.restoreDiagramFromPrintMode(true, oldScale);

      Label snapshotLabel = new Label();
      snapshotLabel.setIcon(img);
      printGraphLayer.add(snapshotLabel);
      printGraphLayer.getLayoutManager().setConstraint(snapshotLabel, new Rectangle(0, 0, -1, -1));
      printGraphLayer.validate();
      GridFigure pageGrid = new GridFigure(new Rectangle(0, 0, snapshotLabel.getBounds().width, snapshotLabel.getBounds().height),
          printGraphLayer, printData);

      printGraphLayer.add(pageGrid);
      printGraphLayer.getLayoutManager().setConstraint(pageGrid, new Rectangle(0, 0, -1, -1));

      printGraphLayer.validate();
      content.validate();
      graphics.dispose();
      gc.dispose();

      int pageNumber_x = pageGrid.getPageNumber_x();
      int pageNumber_y = pageGrid.getPageNumber_y();

      ImageGraphPrintFigure[] images = new ImageGraphPrintFigure[pageNumber_x * pageNumber_y];

      pageSize = GridFigure.getPrintSize(printData); // reset the pageSize

      printGraphLayer.remove(pageGrid);

      for (int i = 0; i < pageNumber_y; i++)
      {
        for (int j = 0; j < pageNumber_x; j++)
        {
          int page_x = j * pageSize.width;
          int page_y = i * pageSize.height;

          pageBounds = new Rectangle(page_x, page_y, pageSize.width, pageSize.height);
          Image img_ = this.generatePreviewPageImage(pageBounds);

          images[i * pageNumber_x + j] = new ImageGraphPrintFigure(img_, pageSize, j, i);
        }
      }

      printGraphLayer.remove(snapshotLabel);
      printGraphLayer.validate();
      img.dispose(); // reclaim system resources asap

      return images;
    }
    catch (Exception er)
    {
      er.printStackTrace();
      contentFigure.restoreDiagramFromPrintMode(true, oldScale);
    }
    return null;
  }

  /**
   * Captures the whole diagram at scale 1.0 for printing several graphs and splits the snapshot
   * into page figures sized by PrintUtility. Without a model, or on any failure, the list comes
   * back empty.
   */
  public List printWholeGraphForMultiGraphPrint(PrinterData pdata)
  {
    List ret = new ArrayList();
    if (contentFigure == null)
    {
      return ret;
    }

    try
    {
      // Clears anything a preview left on the print layer before capturing.
      printGraphLayer.removeAll();
      contentFigure.rebuildDiagramForPrintMode(false, 1.0);

      Rectangle sel = new Rectangle(contentFigure.getBounds());
      if (sel == null)
      {
        return ret;
      }
      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());
      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = sel.x;
      }

      contentFigure.restoreDiagramFromPrintMode(false, 1.0);

      Dimension pageSize = PrintUtility.getPrintSize(pdata);

      graphics.dispose();
      gc.dispose();
      // The split figures are built before the snapshot is disposed.
      ret = ImageGraphPrintFigure.spliteImageFigures(img, pageSize);
      img.dispose(); // reclaim system resources asap
      img = null;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      contentFigure.restoreDiagramFromPrintMode(false, 1.0);
    }
    return ret;

  }

  /**
   * Captures the user's selected region at scale 1.0 and returns it as a single
   * MultiImageGraphPrintFigure that keeps the snapshot image. No model, no selection or a failure
   * gives an empty list.
   */
  public List printSelectedFigure(PrinterData pdata)
  {
    List figures = new ArrayList();
    if (contentFigure == null)
    {
      return figures;
    }

    try
    {
      printGraphLayer.removeAll();
      contentFigure.rebuildDiagramForPrintMode(false, 1.0);
      Rectangle sel = content.getSelectedRegion();
      if (sel == null)
      {
        contentFigure.restoreDiagramFromPrintMode(false, 1.0);
        return figures;
      }
      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());

      sel = content.getSelectedRegion();

      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = sel.x;
      }

      contentFigure.restoreDiagramFromPrintMode(false, 1.0);

      graphics.dispose();
      gc.dispose();

      Dimension pageSize = PrintUtility.getPrintSize(pdata);
      MultiImageGraphPrintFigure p_figure = new MultiImageGraphPrintFigure(img, pageSize);
      figures.add(p_figure);

    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
    return figures;

  }

  /**
   * Fits the whole diagram to one page in the same way as getFitPagePreviewImageForWholeGraph, but
   * returns the capture as one figure instead of splitting it into pages. It returns null without
   * a model or on failure, after restoring the on-screen scale.
   */
  public IFigure fitPagePrintWholeForMultiGraphPrint(PrinterData pdata)
  {
    if (contentFigure == null)
    {
      return null;
    }

    printGraphLayer.removeAll();

    Dimension pageSize = this.getPrintPageSize(pdata);
    Rectangle pageBounds = new Rectangle(0, 0, pageSize.width, pageSize.height);
    pageBounds = pageBounds.shrink(10, 10); // keep 10 pixel as margin
    Dimension graphSize = new Dimension(contentFigure.getDiagramSize().width, contentFigure.getDiagramSize().height);
    double fitScale = this.getFitScaleOnPageSize(pageBounds, graphSize);
    double oldScale = this.getScale();
    double scaleForPageFit = fitScale * oldScale;

    contentFigure.rebuildDiagramForPrintMode(true, scaleForPageFit);

    Rectangle selectedArea = new Rectangle(this.getCx(), this.getCy(), contentFigure.getDiagramSize().width,
        contentFigure.getDiagramSize().height);

    try
    {
      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, selectedArea.width,
          selectedArea.height));
      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());

      int x = selectedArea.x;
      int y = selectedArea.y;
      Rectangle clipRect = new Rectangle();
      for (; y < selectedArea.y + selectedArea.height; y += clipRect.height)
      {
        for (; x < selectedArea.x + selectedArea.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = selectedArea.x;
      }

      contentFigure.restoreDiagramFromPrintMode(true, oldScale);

      graphics.dispose();
      gc.dispose();

      // The figure gets the full page size, not the margin-reduced area used to work out the
      // scale.
      return new MultiImageGraphPrintFigure(img, pageSize);

    }
    catch (Throwable e)
    {
      contentFigure.restoreDiagramFromPrintMode(true, oldScale);
    }

    return null;

  }

  /**
   * Fits the user's selected region to a page in the same way as
   * getFitPagePreviewImageForSelectedArea and returns the capture as one figure in a list. A
   * failure returns the empty list after restoring the on-screen scale.
   */
  public List fitPagePrintSelectedArea(PrinterData pdata)
  {
    List figures = new ArrayList();
    printGraphLayer.removeAll();

    Dimension pageSize = this.getPrintPageSize(pdata);
    Rectangle pageBounds = new Rectangle(0, 0, pageSize.width, pageSize.height);
    pageBounds = pageBounds.shrink(10, 10); // keep 10 pixel as margin
    Dimension graphSize = new Dimension(content.getSelectedRegion().width, content.getSelectedRegion().height); // this is the selected region bounds
    // The selection is moved into diagram coordinates before the rebuild and scaled by fitScale
    // after it, the same arithmetic as in getFitPagePreviewImageForSelectedArea.
    Rectangle graphBounds = new Rectangle(content.getSelectedRegion().x - this.getCx(), content.getSelectedRegion().y
        - this.getCy(), content.getSelectedRegion().width, content.getSelectedRegion().height).intersect(new Rectangle(
        0, 0, contentFigure.getDiagramSize().width, contentFigure.getDiagramSize().height)); // this is the selected region of the real figure
    double fitScale = this.getFitScaleOnPageSize(pageBounds, graphSize);
    double oldScale = this.getScale();
    double scaleForPageFit = fitScale * oldScale;

    contentFigure.rebuildDiagramForPrintMode(true, scaleForPageFit);

    Rectangle selectedArea = new Rectangle(this.getCx() + (int) (graphBounds.x * fitScale), this.getCy()
        + (int) (graphBounds.y * fitScale), (int) (graphBounds.width * fitScale), (int) (graphBounds.height * fitScale));

    try
    {
      Rectangle sel = selectedArea;
      Image img = new Image(Display.getCurrent(), new org.eclipse.swt.graphics.Rectangle(0, 0, sel.width, sel.height));

      GC gc = new GC(img);
      SWTGraphics graphics = new SWTGraphics(gc);
      graphics.setForegroundColor(content.getForegroundColor());
      graphics.setBackgroundColor(content.getBackgroundColor());
      graphics.setFont(content.getFont());
      int x = sel.x;
      int y = sel.y;
      Rectangle clipRect = new Rectangle();
      for (; y < sel.y + sel.height; y += clipRect.height)
      {
        for (; x < sel.x + sel.width; x += clipRect.width)
        {
          graphics.pushState();
          graphics.translate(-x, -y);
          graphics.getClip(clipRect);
          clipRect.setLocation(x, y);
          graphics.clipRect(clipRect);
          content.paint(graphics);
          graphics.popState();
        }

        x = sel.x;
      }

      contentFigure.restoreDiagramFromPrintMode(true, oldScale);

      graphics.dispose();
      gc.dispose();

      MultiImageGraphPrintFigure p_figure = new MultiImageGraphPrintFigure(img, pageSize);
      figures.add(p_figure);

    }
    catch (Throwable e)
    {
      contentFigure.restoreDiagramFromPrintMode(true, oldScale);
    }

    return figures;
  }

  public boolean isUserSelectPrintedArea()
  {
    // Only a selection with positive width and height counts, so a zero-width or zero-height
    // region is reported as no selection.
    Rectangle selection = content.getSelectedRegion();
    if (selection == null || selection.height <= 0 || selection.width <= 0)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

}
