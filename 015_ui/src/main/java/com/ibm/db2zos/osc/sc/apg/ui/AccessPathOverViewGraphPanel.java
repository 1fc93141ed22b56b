package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.figure.OverViewDiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.OverviewNodeDrawerUtility;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.model.IdentifierInfomation;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Composite showing a scaled overview of the diagram in a diagram panel, with a trace rectangle
 * marking the panel's visible part, and a toolbar whose actions are passed on to the page's main
 * panel. The overview scale relates overview pixels to panel pixels.
 */
public class AccessPathOverViewGraphPanel extends Composite {
	/**
	 * The masks read each 32-bit pixel of a TYPE_4BYTE_ABGR buffer, laid out as A, B, G, R bytes,
	 * so red is the low byte, green the next and blue the third; the alpha byte is not part of the
	 * palette.
	 */
	private static final PaletteData PALETTE_DATA = new PaletteData(0x00FF,
			0xFF00, 0xFF0000);
	private FigureCanvas figureCanvas;

	private OverViewDiagramFigure contents;

	private double scale = 1;

	private AccessPlanGraphDiagramPanel singleGraphPanel = null;
	private IGraph diagram = null;
	
	private ToolItem zoominItem;
	private ToolItem zoomoutItem;
	private ToolItem scaleToFitItem;
	private ToolItem reverseUpAndDownItem;
	private ToolItem reverseLeftAndRightItem;
	private ToolItem printItem;
	private ToolItem diagramItem;
	private ToolBar bar = null;

	
	private AffineTransform oldTransform, scaleTransform;
	
	/**
	 * Distance the overview viewport moves for each arrow key press.
	 */
	private static final int STEP_SPACE = 10;

	private static int MARGIN_WIDTH = 0;

	private static int MARGIN_HEIGHT = 0;

	private int cx;

	private int cy;

	private Rectangle diagramBoundingRectangle;
	private Menu diagramListMenu=null;
	
	private OverviewPage page=null;
	
	public AccessPathOverViewGraphPanel(Composite parent, OverviewPage page,int style) {
		super(parent, style);
	    this.page=page;
		scaleTransform = new AffineTransform();
		// contents must exist before createContentBase, which puts it into the canvas.
		contents = new OverViewDiagramFigure(this);
		createContentBase();

	}

	public void clear() {
		if(contents!=null)
		contents.clear();
		// Removes the diagram entries so the drop-down list stays empty until setDiagramList fills
		// it again.
		MenuItem[] menuItems=diagramListMenu.getItems();
		if(menuItems!=null&&menuItems.length>0)
		{
			int count=menuItems.length;
			for(int i=0;i<count;i++)
			{
				if(!menuItems[i].isDisposed())
				{
					menuItems[i].dispose();
				}
			}
		}
		// With no panel the viewport setters return at once, and enable(false) greys out every
		// tool item, print included.
		singleGraphPanel=null;
		diagram=null;
		enable(false);
	}

	public void changeSingleGraphViewScaleAndPosition(double adjust_scale,
			int adjust_x, int adjust_y) {
		changeSingleGraphViewportPosition(adjust_x, adjust_y);
	}

	public void changeSingleGraphViewportPosition(int x, int y) {
		if (singleGraphPanel == null)
			return;
		// Overview positions are divided by the overview scale to get panel positions: at scale
		// 0.25, y 30 moves the panel to 120. The overview is recalculated afterwards so the trace
		// rectangle follows the panel.
		singleGraphPanel.getFigureCanvas().getViewport().setVerticalLocation(
				(int) (y / scale));
		singleGraphPanel.getFigureCanvas().getViewport()
				.setHorizontalLocation((int) (x / scale));
		caculateOverViewGraphFromDiagram(diagram, singleGraphPanel);
	}

	private void createContentBase() {
		GridLayout layout = new GridLayout();
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.numColumns = 1;
		layout.makeColumnsEqualWidth = true;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		this.setLayout(layout);
		bar = new ToolBar(this,SWT.FLAT|SWT.RIGHT);
		GridData gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.CENTER;
		gd.horizontalSpan = 1;
		gd.verticalSpan = 1;
		bar.setLayoutData(gd);
		bar.setBackground(APGUtility.getColor("ffffff")); //$NON-NLS-1$
		bar.getAccessible().addAccessibleListener(getAccessibleListener());
				
		diagramItem = new ToolItem(bar, SWT.DROP_DOWN);
		diagramItem.setImage(APGUtility.getImage("item.gif")); //$NON-NLS-1$
		diagramItem.setToolTipText(APGUtility.getMessage("DIAGRAM_OVERVIEW_PANEL_CHANGE_DIAGRAM_TOOLBAR_ITEM_TOOLTIP")); //$NON-NLS-1$
		Shell shell=APGUtility.getDefaultShell();
		if(shell!=null)
		{
			diagramListMenu=new Menu(shell,SWT.POP_UP);
			this.addDisposeListener(new DisposeListener(){
				public void widgetDisposed(DisposeEvent e) {
					diagramListMenu.dispose();
				}
			});
		}
		// show the diagram list menu below the drop-down arrow
		diagramItem.addListener (SWT.Selection, new Listener () {
			public void handleEvent (Event event) {
				// Only a click on the arrow opens the list; a click on the button part does
				// nothing here.
				if (event.detail == SWT.ARROW) {
				    org.eclipse.swt.graphics.Rectangle rect=diagramItem.getBounds();
				    Point pt=new Point(rect.x,rect.y+rect.height);
					// Menu.setLocation takes display coordinates, so the bottom-left corner of the
					// item is converted from toolbar coordinates.
					pt=bar.toDisplay(pt);
					diagramListMenu.setLocation(pt.x, pt.y);
					diagramListMenu.setVisible(true);
				}
			}
		});		
		
		new ToolItem(bar, SWT.SEPARATOR);
		zoominItem = new ToolItem(bar, SWT.PUSH);
		zoominItem.setImage(APGUtility.getImage("zoom_in.gif")); //$NON-NLS-1$
		zoominItem
				.setDisabledImage(APGUtility.getImage("zoom_in_disabled.gif")); //$NON-NLS-1$
		zoominItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMIN_TIP")); //$NON-NLS-1$
		zoominItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				doZoomIn();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		zoomoutItem = new ToolItem(bar, SWT.PUSH);
		zoomoutItem.setImage(APGUtility.getImage("zoom_out.gif")); //$NON-NLS-1$
		zoomoutItem
				.setDisabledImage(APGUtility.getImage("zoom_out_disabled.gif")); //$NON-NLS-1$
		zoomoutItem.setToolTipText(APGUtility.getMessage("TOOLBAR_ZOOMOUT_TIP")); //$NON-NLS-1$
		zoomoutItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				doZoomOut();

			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		scaleToFitItem = new ToolItem(bar, SWT.PUSH);
		scaleToFitItem.setImage(APGUtility.getImage("scale_to_fit.gif")); //$NON-NLS-1$
		scaleToFitItem.setDisabledImage(APGUtility
				.getImage("scale_to_fit_disabled.gif")); //$NON-NLS-1$
		scaleToFitItem.setToolTipText(APGUtility.getMessage("TOOLBAR_SCALE_TO_TIP")); //$NON-NLS-1$
		scaleToFitItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
			  doScaleToFitAction();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		reverseUpAndDownItem = new ToolItem(bar, SWT.PUSH);
		reverseUpAndDownItem.setImage(APGUtility.getImage("reverse_diagram1.gif")); //$NON-NLS-1$
		reverseUpAndDownItem.setDisabledImage(APGUtility
				.getImage("reverse_diagram1_disabled.gif")); //$NON-NLS-1$
		reverseUpAndDownItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_UP_DOWN_TIP")); //$NON-NLS-1$
		reverseUpAndDownItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				doReverseDiagramVertically();
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		
		reverseLeftAndRightItem = new ToolItem(bar, SWT.PUSH);
		reverseLeftAndRightItem.setImage(APGUtility
				.getImage("reverse_diagram.gif")); //$NON-NLS-1$
		reverseLeftAndRightItem
				.setDisabledImage(APGUtility
						.getImage("reverse_diagram_disabled.gif")); //$NON-NLS-1$
		reverseLeftAndRightItem.setToolTipText(APGUtility.getMessage("TOOLBAR_REVERSE_LEFT_RIGHT_TIP")); //$NON-NLS-1$
		reverseLeftAndRightItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				doReverseDiagramLeftAndRight();
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		
	     new ToolItem(bar, SWT.SEPARATOR);
		printItem = new ToolItem(bar, SWT.PUSH);
		printItem.setImage(APGUtility.getImage("print.gif"));
		printItem.setDisabledImage(APGUtility.getImage("print_disabled.gif"));
		printItem.setToolTipText(APGUtility.getMessage("DESCRIPTOR_PANEL_ATTRIBUTE_PRINT_TOOLITEM_TIP")); //$NON-NLS-1$
		printItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
			     print();
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});

		Label seperator = new Label(this, SWT.SEPARATOR|SWT.HORIZONTAL);
		GridData seperatorGridData = new GridData();
		seperatorGridData.horizontalAlignment = GridData.FILL;
		seperatorGridData.grabExcessHorizontalSpace = true;
		seperator.setLayoutData(seperatorGridData);
		FigureCanvas canvas = new FigureCanvas(this, SWT.NONE);
		setFigureCanvas(canvas);
		this.getFigureCanvas().setContents(contents);
		this.getFigureCanvas().getViewport().setContentsTracksHeight(false);
		this.getFigureCanvas().getViewport().setContentsTracksWidth(false);
		this.getFigureCanvas().setBackground(
				APGUtility.getColor("ffffff")); //$NON-NLS-1$
		GridData canvasGridData = new GridData();
		canvasGridData.horizontalAlignment = GridData.FILL;
		canvasGridData.verticalAlignment = GridData.FILL;
		canvasGridData.grabExcessHorizontalSpace = true;
		canvasGridData.grabExcessVerticalSpace = true;
		this.getFigureCanvas().setLayoutData(canvasGridData);
		this.getFigureCanvas().addKeyListener(new KeyListener(){

			/**
			 * Invoked when a key is released while the canvas has focus; nothing to do.
			 */
			public void keyReleased(KeyEvent e){

			}
			
			/**
			 * Invoked when a key is pressed while the canvas has focus.
			 * Moves the viewport up, down, left or right for the arrow keys.
			 */
			public void keyPressed(KeyEvent e){
				if (e.keyCode == SWT.ARROW_UP){ 
					contents.moveViewport_up(STEP_SPACE);	
				}
				else if (e.keyCode == SWT.ARROW_DOWN){ 
					contents.moveViewport_down(STEP_SPACE);	
				}
				else if (e.keyCode == SWT.ARROW_LEFT){ 
					contents.moveViewport_left(STEP_SPACE);	
				}
				else if (e.keyCode == SWT.ARROW_RIGHT){ 
					contents.moveViewport_right(STEP_SPACE);	
				}
			}
			
		});
	}

	/**
	 * Determins the accessible text for toolitems when an external screen reader
	 * is used. The tool tip text of a tool item is reported as its name.
	 * 
	 * @return the Accessible Listener of Accessibility.
	 * 
	 */	
	private AccessibleListener getAccessibleListener()
	{
		return new AccessibleAdapter ()
		{
				public void getName (AccessibleEvent e)
				{
					// childID is the index of the tool item within the bar; no name is set here
					// for the bar itself.
					if (e.childID != ACC.CHILDID_SELF)
					{
						ToolItem item = bar.getItem (e.childID);
						if (item != null){
							String toolTip = item.getToolTipText ();
							if (toolTip != null) {
								e.result = toolTip;
							}
						}
					}
				}
		};
	}
	
	public double getScale() {
		return scale;
	}

	private void setFigureCanvas(FigureCanvas canvas) {
		this.figureCanvas = canvas;
	}

	/**
	 * This method is caculate the  scale for the OverViewGraph by using the information from given "DiagramPanel".
	 * If the scaled diagram is larger than the viewport of the "DiagramPanel", the scale fits the whole scaled diagram
	 * (including the offsets) into the overview canvas; otherwise it fits the client area of the "DiagramPanel".
	 * 
	 * @param diagram the graph shown in the "DiagramPanel"
	 * @param singleGraphPanel the "DiagramPanel"
	 * 
	 * @return the scale of an overview diagram.
	 */
	private double caculateScaleForOverView(IGraph diagram,
			AccessPlanGraphDiagramPanel singleGraphPanel) {
		double scale = 1.0;
		Rectangle canvasViewPortRect = this.getFigureCanvas().getViewport()
				.getClientArea();
		// Five pixels are kept free at the right and bottom of the overview canvas.
		Rectangle viewPortRect = new Rectangle(canvasViewPortRect.x,
				canvasViewPortRect.y, canvasViewPortRect.width - 5,
				canvasViewPortRect.height - 5);
		if (isDiagramLargeThanSingleCanvas(diagram, singleGraphPanel)) {
			// Example with MARGIN_WIDTH 0: a 205x305 client area gives 200x300; a 1000x800 diagram
			// at panel scale 0.5 with cx 20 and cy 10 needs 540x420, so scale = min(200/540,
			// 300/420), about 0.37, and the width decides.
			scale = Math.min(1.0
					* (viewPortRect.width - 2 * MARGIN_WIDTH)
					/ (diagram.getBoundingRectangle().width
							* singleGraphPanel.getScale() + 2 * singleGraphPanel
							.getCx()),
					1.0
							* (viewPortRect.height - 2 * MARGIN_WIDTH)
							/ (diagram.getBoundingRectangle().height
									* singleGraphPanel.getScale() + 2 * singleGraphPanel
									.getCy()));
		} else {
			// When the whole diagram fits in the panel, the overview shows the panel's client
			// area, so that size sets the scale instead.
			scale = Math.min(1.0
					* (viewPortRect.width - 2 * MARGIN_WIDTH)
					/ singleGraphPanel.getFigureCanvas().getViewport()
							.getClientArea().width, 1.0
					* (viewPortRect.height - 2 * MARGIN_WIDTH)
					/ singleGraphPanel.getFigureCanvas().getViewport()
							.getClientArea().height);
		}
		return scale;
	}

	private boolean isDiagramLargeThanSingleCanvas(IGraph diagram,
			AccessPlanGraphDiagramPanel singleGraphPanel) {
		// Sizes are compared in panel pixels; exceeding the viewport in either direction counts as
		// large.
		double diagram_w=diagram.getBoundingRectangle().width
		* singleGraphPanel.getScale();
		double diagram_h=diagram.getBoundingRectangle().height
		* singleGraphPanel.getScale();
		if (!( diagram_w > singleGraphPanel.getViewportRectangle().width)
				&& !(diagram_h > singleGraphPanel.getViewportRectangle().height)) {
			return false;
		} else {
			return true;
		}
	}

	protected FigureCanvas getFigureCanvas() {
		return this.figureCanvas;
	}

	/**
	 * This method is shift the viewport of the DiagramPanel by Y-Axis.
	 * @param y the overview position on the Y-Axis
	 * 
	 */
	public void changeSingleGraphViewportPosition_y(int y) {
		if (singleGraphPanel == null)
			return;
		singleGraphPanel.getFigureCanvas().getViewport().setVerticalLocation(
				(int) (y / scale));
		caculateOverViewGraphFromDiagram(diagram, singleGraphPanel);
	}


	/**
	 * This method is shift the viewport of the DiagramPanel by X-Axis.
	 * @param x the overview position on the X-Axis
	 * 
	 */
	public void changeSingleGraphViewportPosition_x(int x) {
		if (singleGraphPanel == null)
			return;
		singleGraphPanel.getFigureCanvas().getViewport()
				.setHorizontalLocation((int) (x / scale));
		caculateOverViewGraphFromDiagram(diagram, singleGraphPanel);
	}

	private void selectCurrentDiagram(IGraph diagram) {

		if((diagram!=null)&&(diagram.getModel()!=null))
		{
			// Ids are compared as strings because setDiagramList stores each id as a string in the
			// item data.
			String diagramid=""+diagram.getModel().getId();
			MenuItem[] menuitems=diagramListMenu.getItems();
			if(menuitems!=null)
			{
				
				for(int i=0;i<menuitems.length;i++)
				{
					MenuItem item=menuitems[i];
					String id=""+item.getData();
					if(id!=null)
					{
						if(id.equals(diagramid))
						{
							item.setImage(APGUtility.getImage("link_ovr.gif")); //$NON-NLS-1$
						}
						else
						{
							item.setImage(null);
						}
					}
					else
					{
						item.setImage(null);
					}
				}
			}
			// Concatenating with "" shows a null name as the text "null" instead of failing.
			diagramItem.setText(""+diagram.getModel().getName());
		}
		else
		{
			diagramItem.setText("");
		}
	
	}
	
	
	/**
	 * This method is caculate the OverViewGraph from a given "DiagramPanel" without generating a new overview image.
	 * 
	 * @param diagram the graph shown in the "DiagramPanel"
	 * @param singleGraphPanel the "DiagramPanel"
	 * 
	 * The trace rectangle is the viewport of the "DiagramPanel" scaled into the overview;
	 * cx, cy is the offset used to draw the overview graphic and is kept in the overview figure.
	 */
	public void caculateOverViewGraphFromDiagramWithoutImageGeneration(IGraph diagram, 
			AccessPlanGraphDiagramPanel singleGraphPanel) {
		// Same steps as caculateOverViewGraphFromDiagram, but the image already kept in the figure
		// is reused and the diagram bounds here have no 16-pixel border.
		this.selectCurrentDiagram(diagram);
		if (diagram == null || singleGraphPanel == null)
			return;
		this.diagram = diagram;
		this.singleGraphPanel = singleGraphPanel;
		Rectangle viewPortRect = this.getFigureCanvas().getViewport()
				.getClientArea();
		Rectangle diagramPanelViewportBounds = this.singleGraphPanel
				.getViewportRectangle();
		diagramBoundingRectangle = this.diagram.getBoundingRectangle();
		scale = caculateScaleForOverView(diagram, singleGraphPanel);
		Rectangle diagramBounds = new Rectangle(0, 0, (int) (diagramBoundingRectangle.width
				* this.singleGraphPanel.getScale() + 2 * this.singleGraphPanel
				.getCx()), (int) (diagramBoundingRectangle.height
				* this.singleGraphPanel.getScale() + 2 * this.singleGraphPanel
				.getCy()));
		Rectangle intersection = diagramBounds
				.intersect(diagramPanelViewportBounds);
		// Converted to diagram units the same way as in caculateOverViewGraphFromDiagram.
		Rectangle intersection_ = new Rectangle((int) (intersection.x / this.singleGraphPanel
				.getScale()), (int) (intersection.y / this.singleGraphPanel.getScale()), (int) (intersection.width / this.singleGraphPanel
				.getScale()), (int) (intersection.height / this.singleGraphPanel.getScale()));
		Rectangle traceRectangle = null;
		// when the diagram can be shown in the single panel
		if (!isDiagramLargeThanSingleCanvas(diagram, singleGraphPanel)) {
			int offset_x = (viewPortRect.width - (int) (diagramPanelViewportBounds.width * scale)) / 2;
			int offset_y = 0;
			traceRectangle = new Rectangle(offset_x, offset_y, (int) (diagramPanelViewportBounds.width * scale),
					(int) (diagramPanelViewportBounds.height * scale));
			cx = (int) ((viewPortRect.width - diagramPanelViewportBounds.width
					* scale) / 2.0 + singleGraphPanel.getCx() * scale);
			cy = (int) (MARGIN_HEIGHT + singleGraphPanel.getCy() * scale);
			contents.updateOverViewGraph(cx, cy, traceRectangle,
					false);
		} else {
			cx = (int) ((viewPortRect.width - 6 - diagramBoundingRectangle.width * scale * singleGraphPanel.getScale() - 2 * singleGraphPanel.getCx() * scale) / 2.0);
			cy = (int) (MARGIN_HEIGHT + singleGraphPanel.getCy() * scale);
			int offset_x = cx;
			int offset_y = 0;
			traceRectangle = new Rectangle((int) (intersection_.x * scale * singleGraphPanel.getScale())
					+ offset_x, (int) (intersection_.y * scale * singleGraphPanel.getScale())
					+ offset_y, (int) (intersection_.width * scale * singleGraphPanel.getScale()),
					(int) (intersection_.height * scale * singleGraphPanel.getScale()));
			contents.updateOverViewGraph(cx, cy, traceRectangle,
					true);
		}
	}	
	
	/**
	 * This method is caculate the OverViewGraph from a given "DiagramPanel".
	 * 
	 * @param diagram the graph shown in the "DiagramPanel"
	 * @param singleGraphPanel the "DiagramPanel"
	 * 
	 * The overview image is the whole diagram drawn with the overview scale multiplied by the scale of the "DiagramPanel".
	 * The trace rectangle is the viewport of the "DiagramPanel" scaled into the overview;
	 * cx, cy is the offset used to draw the overview graphic and is kept in the overview figure.
	 */
	public void caculateOverViewGraphFromDiagram(IGraph diagram, 
			AccessPlanGraphDiagramPanel singleGraphPanel) {
	    // The menu mark and the toolbar label are updated before the null check, so a null diagram
	    // still empties the label.
	    this.selectCurrentDiagram(diagram);
		if (diagram == null || singleGraphPanel == null)
			return;
		this.diagram = diagram;
		this.singleGraphPanel = singleGraphPanel;
		Rectangle viewPortRect = this.getFigureCanvas().getViewport()
				.getClientArea();
		Rectangle diagramPanelViewportBounds = this.singleGraphPanel
				.getViewportRectangle();
		diagramBoundingRectangle = this.diagram.getBoundingRectangle();
		scale = caculateScaleForOverView(diagram, singleGraphPanel);
		// The 16 matches the border drawn around the overview image in getOverViewSWTImage.
		Rectangle diagramBounds = new Rectangle(0, 0, (int) (diagramBoundingRectangle.width
				* this.singleGraphPanel.getScale() + 16 + 2 * this.singleGraphPanel
				.getCx()), (int) (diagramBoundingRectangle.height
				* this.singleGraphPanel.getScale() + 16 + 2 * this.singleGraphPanel
				.getCy()));
		Rectangle intersection = diagramBounds
				.intersect(diagramPanelViewportBounds);
		// The visible part is converted from panel pixels back to diagram units, truncating each
		// value; the trace rectangle multiplies it by scale * panel scale to reach overview
		// pixels. Example: at panel scale 0.5 an intersection x of 200 gives 400 units, and at
		// overview scale 0.37 that is 400 * 0.37 * 0.5 = 74 pixels.
		Rectangle intersection_ = new Rectangle((int) (intersection.x / this.singleGraphPanel
				.getScale()), (int) (intersection.y / this.singleGraphPanel.getScale()), (int) (intersection.width / this.singleGraphPanel
				.getScale()), (int) (intersection.height / this.singleGraphPanel.getScale()));
		Rectangle traceRectangle = null;

		Image img = null;
		// when the diagram can be shown in the single panel
		if (!isDiagramLargeThanSingleCanvas(diagram, singleGraphPanel)) {
			img = getOverViewSWTImage(scale * singleGraphPanel.getScale(),
					intersection_,false);
			// The trace rectangle covers the panel's whole viewport and is centred horizontally:
			// an overview 200 wide, a viewport 400 wide and scale 0.4 give 160 pixels and an
			// offset of 20.
			int offset_x = (viewPortRect.width - (int) (diagramPanelViewportBounds.width * scale)) / 2;
			int offset_y = 0;
			traceRectangle = new Rectangle(offset_x, offset_y, (int) (diagramPanelViewportBounds.width * scale),
					(int) (diagramPanelViewportBounds.height * scale));
			cx = (int) ((viewPortRect.width - diagramPanelViewportBounds.width
					* scale) / 2.0 + singleGraphPanel.getCx() * scale);
			cy = (int) (MARGIN_HEIGHT + singleGraphPanel.getCy() * scale);
			contents.updateOverViewGraph(img, cx, cy, traceRectangle,
					false);
		} else {
			// Here the whole scaled diagram, including both panel offsets, is centred horizontally
			// with 6 more pixels held back from the width; the trace rectangle is shifted by the
			// same cx.
			cx = (int) ((viewPortRect.width - 6 - diagramBoundingRectangle.width * scale * singleGraphPanel.getScale() - 2 * singleGraphPanel.getCx() * scale) / 2.0);
			cy = (int) (MARGIN_HEIGHT + singleGraphPanel.getCy() * scale);
			int offset_x = cx;
			int offset_y = 0;
			img = getOverViewSWTImage(scale * singleGraphPanel.getScale(),
					intersection_,true);
			traceRectangle = new Rectangle((int) (intersection_.x * scale * singleGraphPanel.getScale())
					+ offset_x, (int) (intersection_.y * scale * singleGraphPanel.getScale())
					+ offset_y, (int) (intersection_.width * scale * singleGraphPanel.getScale()),
					(int) (intersection_.height * scale * singleGraphPanel.getScale()));
			contents.updateOverViewGraph(img, cx, cy, traceRectangle,
					true);
		}
		// Only this variant updates the tool items; the variant without image generation leaves
		// them as they are.
		this.checkToolbarStatus();
	}

	/**
	 * 
	 * This method is created the swt image for the overview figure.
	 * The whole diagram plus a 16 pixel border is drawn with the given scale into an AWT image,
	 * whose pixel data is then passed to an SWT image.
	 * 
	 * @param scale the scale used to draw the diagram
	 * @param intersection_ the visible part of the diagram in the "DiagramPanel"
	 * @param isDiagramLargeThanPanel_ whether the diagram is larger than the "DiagramPanel"
	 *
	 * @return the SWT image, or null if the scaled size is empty
	 *
	 */
	private Image getOverViewSWTImage(double scale, Rectangle intersection_, 
			boolean isDiagramLargeThanPanel_) {
		// create a swt image object
		Rectangle r = diagram.getBoundingRectangle();
		// Example: a 400x300 diagram at scale 0.25 gives (416 * 0.25) x (316 * 0.25) = 104x79
		// pixels. A zero or negative result yields no image.
		int width = (int) ((r.width + 16) * scale);
		int height = (int) ((r.height + 16) * scale);
		if(width<=0||height<=0) return null;
		BufferedImage awtImage = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);

		Graphics2D g2 = (Graphics2D) awtImage.getGraphics();

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// draw the diagram with the scale
		oldTransform = g2.getTransform();
		scaleTransform.setToScale(scale, scale);
		g2.transform(scaleTransform);

		g2.setPaint(Color.WHITE);
		// The fill uses unscaled sizes because the scale transform is already applied to g2.
		g2.fillRect(0, 0, r.width + 16, r.height + 16);

		OverviewNodeDrawerUtility.drawOverviewDiagram(diagram, g2);

		g2.setTransform(oldTransform);

		if (awtImage == null)
			return null;
		width = awtImage.getWidth();
		height = awtImage.getHeight();

		// create the swt image
		ImageData swtImageData = new ImageData(width, height, 32,
				 PALETTE_DATA);
		// The raw ABGR bytes become the SWT pixel data unchanged, so the BufferedImage type and
		// PALETTE_DATA must agree; with another image type the colours come out swapped.
		swtImageData.data = ((DataBufferByte) awtImage.getData()
				.getDataBuffer()).getData();
		// Each call creates a new SWT Image, which holds a native resource until it is disposed.
		Image swtImage = new Image(Display.getDefault(), swtImageData);
		awtImage.flush();
		awtImage = null;
		return swtImage;
	}

	/**
	 * This method enables or disables the ToolItems of the overview panel.
	 * The print item is only enabled when printing is available.
	 * 
	 * @param isEnabled whether the tool items are enabled
	 * 
	 */
	public void enable(boolean isEnabled) {
		zoominItem.setEnabled(isEnabled);
		zoomoutItem.setEnabled(isEnabled);
		scaleToFitItem.setEnabled(isEnabled);
		reverseLeftAndRightItem.setEnabled(isEnabled);
		reverseUpAndDownItem.setEnabled(isEnabled);     
		diagramItem.setEnabled(isEnabled);
        // The print item follows isEnabled only when printing is available; otherwise it stays
        // disabled.
        if(APGUtility.isPrintable())
        {
            printItem.setEnabled(isEnabled);  
        }else
        {
            printItem.setEnabled(false);
        }
	}
		  
	/**
	 * This method is reponsible to check the status of the various item for the overview panel:
	 * 		-enable the various ToolItem when a diagram panel is shown
	 * 		-enable the left and right reverse only when a node has vertical child nodes
	 * 
	 */
	private void checkToolbarStatus()
	{
		if(singleGraphPanel==null)
		{
			zoominItem.setEnabled(false);
			zoomoutItem.setEnabled(false);
			scaleToFitItem.setEnabled(false);
			reverseLeftAndRightItem.setEnabled(false);
			reverseUpAndDownItem.setEnabled(false);  
			diagramItem.setEnabled(false);
            printItem.setEnabled(false);  
		}
		else
		{
			zoominItem.setEnabled(true);
			zoomoutItem.setEnabled(true);
			scaleToFitItem.setEnabled(true);
			reverseLeftAndRightItem.setEnabled(true);
			reverseUpAndDownItem.setEnabled(true);   
		     diagramItem.setEnabled(true);
			if(APGUtility.isPrintable())
			{
		        printItem.setEnabled(true); 
			}
			else
			{
				 printItem.setEnabled(false); 
			}
            
		if(diagram!=null)
		{
			Diagram diagram_node=this.diagram.getModel();
			Nodes nodes=diagram_node.getAllNodes();
			NodeIterator ni=nodes.iterator();
			// The loop returns as soon as one node has vertical child nodes, leaving the
			// left-right reverse enabled; it is disabled only after every node has been checked.
			while (ni.hasNext()){
			    Node node = ni.next();
			    if(node.getVChildNodes()!=null && node.getVChildNodes().size()>0)
			    {
			    	reverseLeftAndRightItem.setEnabled(true);
			    	return;
			    }
			}
			reverseLeftAndRightItem.setEnabled(false);
		}
		}
	}

	private void switchDiagramPanel(String diagramid)
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().selectDiagramPanelByID(diagramid);
		}
	}

	public void setDiagramList(List list)
	{
		// Old entries are disposed first, so a null list leaves the menu empty.
		MenuItem[] menuItems=diagramListMenu.getItems();
		if(menuItems!=null&&menuItems.length>0)
		{
			int count=menuItems.length;
			for(int i=0;i<count;i++)
			{
				menuItems[i].dispose();
			}
		}		
		if(list==null) return;
		int count=list.size();
		for(int i=0;i<count;i++)
		{
			 IdentifierInfomation info=(IdentifierInfomation)list.get(i);
			 MenuItem item=new MenuItem(diagramListMenu,SWT.PUSH);
			 item.setText(""+info.getName());
			 // The id is kept as a string; selectCurrentDiagram and switchDiagramPanel both read
			 // it back as a string.
			 item.setData(""+info.getId());	
			 item.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e) {
		            if(e!=null&&e.getSource()!=null)
		            {
		            	MenuItem item=(MenuItem)e.getSource();
		            	String  diagramid = (String)item.getData();
		            	switchDiagramPanel(diagramid);
		            }
				}
			 });
		}
	}

	/**
	 * Toolbar actions go through the page's main panel and do nothing when the page or its main
	 * panel is missing.
	 */
	private void doZoomIn()
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().zoomin();
		}
	}

    private void print()
    {
        if((page!=null)&&(page.getMainPanel()!=null))
        {
            page.getMainPanel().doPrintAction();
        }
    }	
	
	private void doZoomOut()
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().zoomout();
		}	
	}

	private void doScaleToFitAction()
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().scaleToFit();
		}	
		
	}
	
	private void doReverseDiagramVertically()
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().reverseDiagramVertically();
		}		
	}
	
	private void doReverseDiagramLeftAndRight()
	{
		if((page!=null)&&(page.getMainPanel()!=null))
		{
			page.getMainPanel().reverseDiagramHorizontally();
		}		
	}
	public void refresh()
	{
		Layout layout=this.getLayout();
		if((layout!=null)&&(layout instanceof GridLayout))
		{
			GridLayout l=(GridLayout)this.getLayout();
			// Changing the top margin by one pixel and back makes each layout pass see a different
			// geometry, so the children are placed and painted again even when the panel size has
			// not changed.
			l.marginTop++;
			this.layout(true);
			this.update();
			l.marginTop--;
			this.layout(true);
			this.update();
		}
	}
}
