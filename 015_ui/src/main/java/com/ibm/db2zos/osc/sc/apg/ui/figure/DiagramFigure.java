/*
 * Renders an access plan graph as a draw2d figure. A style service supplies a layout graph and the
 * node figures, and this figure adds node figures, polyline connections and a selection marquee as
 * children under a FreeformLayout. setModel builds everything from a Diagram; rebuildDiagram,
 * zoom, the reverse methods and the print-mode methods then rework those children from the stored
 * graph, using the scale, the reversal flags and the selection held in fields. The selectNode
 * overloads all end in the figure overload, which moves the marquee and fires a
 * DIAGRAM.SELECTED_NODE_PROPERTY event to listeners added here. Two inner listeners forward mouse
 * input to the notation layer, select on press, run double-click actions and keep the hover
 * tooltip.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphDiagramPanel;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.NodeDescriptorPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.DiagramOffsetInfo;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INotationLayer;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.TransformUtilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;

/**
 * Diagram figure implementation
 * 
 * 
 */
public class DiagramFigure extends Figure {

	// marquee used to highlight the selected node
	private NodeSelectionMarqueeRectangleFigure marquee = null;
	
	/**
	 * Hover tooltip currently on the notation layer, or null when the pointer is over no node or
	 * tooltips are switched off.
	 */
	private NodeTooltipInfoFigure  tooltipFigure = null;

	//current node figure opens popup information
	private AbstractNodeFigure currentShowPopInfoNode = null;
	
	/**
	 * Copy of the configuration's popup setting; it is read again on every mouse move, so a change
	 * needs no rebuild.
	 */
	private boolean popupInfoShow;

	// scale , default value is 1.0
	private double scale = 1;

	// diagram model which is understandable by UI
	private Diagram model = null;

	// graph used to do layout
	private IGraph graph = null;

	// iteration step for highlighting selected node 
	private int step = 0;

	// offset of the diagram
	private int dx = 0;
	private int dy = 0;

	/**
	 * space size of diagram, when layout the diagram
	 */
	public static final int SPACE = 16;

	// current selected node figure
	private AbstractNodeFigure currentSelectedNode = null;


	/**
	 * Overlay that receives the tooltip and the node link line layer, and to which mouse events
	 * are forwarded after a cast to NotationLayer.
	 */
	private INotationLayer notationLayer = null;

	// link lines of node
	private NodeLinkLineLayer nodeLinkLineLayer = null;

	// diagram panel
	private AccessPlanGraphDiagramPanel diagramPanel = null;

	// whether the diagram is reversed vertically
	private boolean isReversedUp = false;

	// whether the diagram is reversed horizontally
	private boolean isReversedLeft = false;
			
	
	/**
	 * Model node remembered by removeNodeSelectionSymbol so restoreNodeSelectionSymbol can select
	 * it again; null when nothing is pending.
	 */
	private Node currentSelected = null;

	// property change event supporter
	private transient PropertyChangeSupport pcsDelegate = new PropertyChangeSupport(this); 

	/**
	 * removeNodeSelectionSymbol
	 */
	public void removeNodeSelectionSymbol(){
		// The node's data is kept before clearSelection drops the figure reference. Restore looks
		// the node up by id, so it still works if the figures are rebuilt in between.
		if(currentSelectedNode != null){
			currentSelected = ((AbstractNodeFigure)currentSelectedNode).getData();			
		}            
		clearSelection();
		repaint();
	}
	
	/**
	 * restoreNodeSelectionSymbol
	 */
	public void restoreNodeSelectionSymbol(){
		// Reselects without animation and without firing an event, then forgets the node so a
		// second restore does nothing.
		if(currentSelected != null){			
			selectNode(currentSelected, false, false);			
			currentSelected = null;
		}				
		repaint();
	}

	/**
	 * addPropertyChangeListener : add PropertyChangeListener to delegate
	 *
	 * @param listener A PropertyChangeListener for a particular property.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		// A null listener is rejected here rather than passed to the delegate.
		if (listener == null) {
			throw new IllegalArgumentException();
		}
		pcsDelegate.addPropertyChangeListener(listener);
	}
	
	
	/**
	 * firePropertyChange:fire property change event  
	 *
	 * @param String property , Object oldValue , Object newValue
	 */
	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		// pcsDelegate is transient, so after deserialization it is null and events are dropped.
		// Both calls in this class pass null as the old value, so PropertyChangeSupport does not
		// suppress them as unchanged.
		if (pcsDelegate != null) {
			pcsDelegate.firePropertyChange(property, oldValue, newValue);
		}
	}
	
	/**
	 * Constructor
	 */
	public DiagramFigure(AccessPlanGraphDiagramPanel diagramPanel, INotationLayer notationLayer) {
		// Nodes are placed by constraint under a FreeformLayout. Each listener object registers
		// itself on this figure in its constructor, so no reference to it is kept here.
		super();
			this.diagramPanel = diagramPanel;
			this.notationLayer = notationLayer;
			this.popupInfoShow = UIConfiguration.getInstance().isPopupInfoShow();
			this.currentShowPopInfoNode = null;
			FreeformLayout layout = new FreeformLayout();
			setLayoutManager(layout);
			//set mouse motion and mouse listeners
			new DiagramMouseMotionListener(this);
			new DiagramMouseListener(this);
	}

	/**
	 * reverseDiagramHorizontally
	 */
	public void reverseDiagramHorizontally(){
		// Does nothing until a graph exists. Horizontal reversal is a graph setting applied
		// through setHReversed and a full rebuild, which reruns graph.layout() and recreates every
		// figure.
		if(getGraphModel() == null){
			return;
		}
		
		this.isReversedLeft = !isReversedLeft;
		getGraphModel().setHReversed(isReversedLeft);
		rebuildDiagram();    
		
		// Vertical reversal is done by moving node rectangles, not by a graph setting. After the
		// layout rerun the panel is therefore asked to apply it again, and the flag is then set
		// back to true.
		if(diagramPanel != null && isReversedUp){
			diagramPanel.reverseDiagramVertically();	
			isReversedUp = true;
		}
	}

	
	
	/**
	 * rebuildDiagramForPrintMode
	 */
	public void rebuildDiagramForPrintMode(boolean changeScaled, double scale){
		// Without a graph nothing is switched and the notation figures stay on screen.
		if(getGraphModel() == null){
			return;
		}
				
		List childrenList = getChildren();

		if(childrenList == null)	{
			diagramPanel.clearAllNotationFigures();
			diagramPanel.getFigureCanvas().redraw();			
			return;
		}

		int size = childrenList.size();

		// Only node figures are switched into print mode; connections and the marquee are left as
		// they are. The second setForPrint argument is true only when the scale is not being
		// changed.
		for (int i = 0; i < size; i++) {        	

			IFigure f = (IFigure) childrenList.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;

				if(znf != null){
					INode model = znf.getModel();
					if(changeScaled){
						model.setForPrint(true, false);						
					}else{
						model.setForPrint(true, true);	
					}					
				}
			}     	
		}
		
		// The zoom runs after every node has been switched, so it lays out nodes that are already
		// in print mode.
		if(changeScaled){
			zoom(scale);			
		}
		
		//re-layout diagram position
		if(diagramPanel != null){
			diagramPanel.adjustDiagramPositionForPrint();									
		}

		// The notation overlay is cleared for printing; restoreDiagramFromPrintMode brings it
		// back.
		diagramPanel.clearAllNotationFigures();		
		diagramPanel.getFigureCanvas().redraw();
		
	}

	/**
	 * restoreDiagramFromPrintMode
	 */
	public void restoreDiagramFromPrintMode(boolean changeScaled, double scale){
		// Unlike the print switch, the restore brings the notation figures back even with no graph
		// or no children, so the overlay returns on every path through this method.
		if(getGraphModel() == null){
			diagramPanel.restoreAllNotationFigures();	
			diagramPanel.getFigureCanvas().redraw();
			return;
		}
		
		List childrenList = getChildren();

		if(childrenList == null)	{
			diagramPanel.restoreAllNotationFigures();	
			diagramPanel.getFigureCanvas().redraw();
			return;
		}
		
		int size = childrenList.size();

		// The second setForPrint argument follows the same rule as in rebuildDiagramForPrintMode:
		// true only when the scale is not being changed. Passing the same changeScaled value to
		// both calls gives matching arguments.
		for (int i = 0; i < size; i++) {        	

			IFigure f = (IFigure) childrenList.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
								
				if(znf != null){					
					INode model = znf.getModel();
					if(changeScaled){
						model.setForPrint(false, false);						
					}else{
						model.setForPrint(false, true);	
					}	
				}
			}
		}
		

		// Here the scale argument can carry the scale used before printing, so the print zoom is
		// undone.
		if(changeScaled){
			zoom(scale);			
		}
		
		//re-layout diagram position
		if(diagramPanel != null){
			diagramPanel.adjustDiagramPositionForPrint();									
		}
		
		diagramPanel.restoreAllNotationFigures();	
		diagramPanel.getFigureCanvas().redraw();		
	}


	/**
	 * reverseDiagramVertically
	 */
	public void reverseDiagramVertically(){
		if(getGraphModel() == null){
			return;
		}
		
		// The mirror line is the vertical centre of the graph's bounding rectangle, using integer
		// division: y 0 with height 601 gives 300.
		int y_axis = getGraphModel().getBoundingRectangle().y + getGraphModel().getBoundingRectangle().height / 2;

		// reverse all nodes positions
		// reverse all connection lines
		List childrenList = getChildren();

		if(childrenList == null)	return;

		int size = childrenList.size();

		// Nodes are mirrored in their models and their reversedUp flag is toggled. Connections
		// mirror their own points across the same line and are revalidated.
		for (int i = 0; i < size; i++) {        	

			IFigure f = (IFigure) childrenList.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
								
				if(znf != null){
					
					INode model = znf.getModel();
					model.setBoundingRectangle(TransformUtilities.reverseRetangleAlongWithY_Axis(model.getBoundingRectangle(), y_axis));
					model.setReversedUp(!model.isReversedUp());
				}
			}else if(f != null && f instanceof NodePolylineConnection){
				
				NodePolylineConnection line = (NodePolylineConnection) f;
				line.reverseVertically(y_axis);					
				line.revalidate();
			}		     	
		}
		// The canvas is redrawn, then the panel resets the marquee, because the selected node
		// figure now sits elsewhere.
		refresh();				
		//reset the selected node rectangle
		if(diagramPanel != null){
			diagramPanel.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);		
		}
		
		// The flag is toggled last. reverseDiagramHorizontally, refreshNodeFont and
		// refreshColorAndShape read it to decide whether to apply the reversal again after a
		// rebuild.
		this.isReversedUp = !isReversedUp;		
	}

	/**
	 * get current selected node figure
	 * 
	 * @return AbstractNodeFigure
	 */
	public AbstractNodeFigure getCurrentSelectedNode() {
		return currentSelectedNode;
	}

	/**
	 * get the Diagram model from UI
	 * 
	 * @return Diagram
	 */
	public Diagram getModel() {
		return model;
	}

	/**
	 * get space that layout figures with
	 * @return int - space
	 */
	private int getSpace(){
		// Scaled margin, truncated: SPACE 16 at scale 1.5 gives 24, at 0.3 gives 4.
		return (int)(SPACE * getScale());
	}
	

	/**
	 * get the scaled size of the diagram including the layout space
	 * @return Dimension
	 */
	public Dimension getDiagramSize(){

		// Returns 0 by 0 before a graph exists. Otherwise the graph size is scaled and the margin
		// added once: a 400 by 300 graph at scale 0.5 gives 200 + 8 by 150 + 8, that is 208 by
		// 158.
		if(graph == null){
			return new Dimension(0,0);
		}

		Rectangle r = graph.getBoundingRectangle();
		return new Dimension((int)(r.width * scale) + getSpace(), (int)(r.height * scale)  + getSpace());
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int wHint, int hHint){

		// The size hints are ignored; the result is computed the same way as getDiagramSize, so it
		// changes with the zoom.
		if(graph == null){
			return new Dimension(0,0);
		}

		Rectangle r = graph.getBoundingRectangle();
		return new Dimension((int)(r.width * scale) + getSpace(), (int)(r.height * scale)  + getSpace());
	}

	/**
	 * get the graph model
	 * @return IGraph
	 */
	public IGraph getGraphModel() {
		return graph;
	}

	/**
	 * set the Diagram model from UI
	 * @param model
	 */
	public void setModel(Diagram model) {
		// A new model discards all current figures and builds new ones, with a new graph from the
		// current style service.
		this.model = model;
		buildDiagramFiguresFromModel();
	}

	/**
	 * @return Returns the scale.
	 */
	public double getScale() {
		return scale;
	}

	
	/**
	 * changeDiagramStyle
	 */
	public void changeDiagramStyle(){		
		//rebuild diagram figure
		buildDiagramFiguresFromModel();		
	}
	
	/**
	 * get node figure by node id
	 * @param nodeID
	 * @return AbstractNodeFigure
	 */
	public AbstractNodeFigure getNodeFigureByNodeID(String nodeID){
		// A null id returns null. Matching is by node id through each node figure's data. Figures
		// without data are skipped, and the first match in child order wins.
		if(nodeID == null) return null;

		List childrenList = getChildren();

		if(childrenList == null)	return null;

		int size = childrenList.size();

		for (int i = 0; i < size; i++) {       
			IFigure f = (IFigure) childrenList.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){

				AbstractNodeFigure znf = (AbstractNodeFigure) f;

				if(znf != null && znf.getData() != null){
					String id = znf.getData().getNodeId();
					if(nodeID.equals(id)){
						return znf;
					}
				}
			}     	
		}
		return null;
	}


	/**
	 * zoom
	 * 
	 * @param double scale
	 */
	public void zoom(double scale) {
				
		// The scale is stored and passed to the graph before the children are moved, so getSpace,
		// getBounds and getDiagramSize already use the new value.
		this.scale = scale;

		if(graph != null){
			graph.setScale(scale);            
		}

		List childrenList = getChildren();
		if(childrenList == null)	return;

		int size = childrenList.size();

		for (int i = 0; i < size; i++) {        	

			IFigure f = (IFigure) childrenList.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){

				AbstractNodeFigure znf = (AbstractNodeFigure) f;

				if(znf != null){
					// Only the constraint is scaled, from the figure's real-bounds origin,
					// truncated: real origin (120, 85) at scale 1.5 becomes (180, 127). Width and
					// height -1 make the layout use the figure's preferred size.
					Rectangle b = znf.getRealBounds();
					int ns = (int)(b.x * scale) ;
					int we = (int)(b.y * scale) ;				     
					getLayoutManager().setConstraint(znf, new Rectangle(ns, we, -1, -1));				
					znf.validate();			

				}
			}
			else if(f != null && f instanceof NodePolylineConnection){
				
				NodePolylineConnection line = (NodePolylineConnection) f;
							
				// Connections get no constraint here; they are only revalidated.
				line.revalidate();				
			}		     	
		}       
		revalidate();
	}

	/**
	 * rebuild Diagram
	 */
	public void rebuildDiagram(){		
		// Reuses the stored graph instead of asking the style service for a new one, then lets the
		// panel reposition the result. diagramPanel must be set.
		buildDiagramWithExistingGraphModel();	
		
		
		diagramPanel.adjustDiagramPosition();
		
	}

	/**
	 * rebuild diagram from current diagram graph model
	 */
	private void buildDiagramWithExistingGraphModel(){

		// The selected node's id is captured before clearDiagramContent nulls currentSelectedNode,
		// and it is used at the end to reselect the matching new figure.
		String selectedNodeid = null;
		if(currentSelectedNode != null){  
			INode node = currentSelectedNode.getModel();
			if(node != null && node.getData() != null){
				selectedNodeid = node.getData().getNodeId();
			}
		}    
		clearDiagramContent();

		// With no graph the diagram stays empty after clearing.
		if(graph == null ){                           
			return;
		}                   

		//do layout
		graph.layout();

		// displayed nodes
		List nodes = graph.getDisplayedNodes() ;

		// A null node list leaves the diagram empty and also skips the edges and the reselection.
		if(nodes == null) return ;

		int count = nodes.size() ;

		for (int i = 0; i < count; i++) {

			INode node = (INode) nodes.get(i);

			if (node != null) {
				// Node figures come from the panel's current style service. A null figure is
				// skipped, so that node gets no figure and isNodeHidden reports it as hidden.
				AbstractNodeFigure fig = diagramPanel.getCurrentStyleService().getService().newNodeFigure(node,null) ;

				if (fig != null) {
					add(fig);
					// The figure is placed at its real-bounds origin at preferred size; the
					// current scale is not applied here.
					getLayoutManager().setConstraint(fig, new Rectangle(fig.getRealBounds().x, fig.getRealBounds().y, -1, -1));
					// Each node figure routes its mouse events to the same handle methods as the
					// other children.
					fig.addMouseListener(new MouseListener(){
						public void mouseDoubleClicked(MouseEvent me){
							//double mouse clicked	
							handleMouseDoubleClicked(me);
						}
						public void mousePressed(MouseEvent me){
							//select current node
							// The pressed node is selected by the diagram's own listener, reached
							// through handleMousePressed.
							handleMousePressed(me);
						}
						public void mouseReleased(MouseEvent me){
							handleMouseReleased(me);
						}
					});
					fig.addMouseMotionListener(new MouseMotionListener(){
						public void mouseDragged(MouseEvent me){
							handleMouseDragged(me);
						}
						public void mouseEntered(MouseEvent me){
							handleMouseEntered(me);
						}
						public void mouseExited(MouseEvent me){
							handleMouseExited(me);
						}
						public void mouseHover(MouseEvent me){
							handleMouseHover(me);
						}
						public void mouseMoved(MouseEvent me){
							handleMouseMoved(me);

						}
					});

				}
			}
		}

		//edges
		List edges = graph.getDisplayedEdges() ;

		if(edges == null) return;

		count = edges.size();

		for (int i = 0 ; i < count; i++) {

			IEdge edge = (IEdge) edges.get(i) ;

			if(edge != null){

				// Edges are added after all nodes, so node figures come first in child order and
				// are reached first by the lookup loops.
				NodePolylineConnection conn = new NodePolylineConnection(edge);
				add(conn);    	
				conn.addMouseListener(new MouseListener(){
					public void mouseDoubleClicked(MouseEvent me){
						handleMouseDoubleClicked(me);
					}
					public void mousePressed(MouseEvent me){
						handleMousePressed(me);		        	
					}
					public void mouseReleased(MouseEvent me){
						handleMouseReleased(me);		        	
					}
				});
				conn.addMouseMotionListener(new MouseMotionListener(){
					public void mouseDragged(MouseEvent me){
						handleMouseDragged(me);
					}
					public void mouseEntered(MouseEvent me){
						handleMouseEntered(me);
					}
					public void mouseExited(MouseEvent me){
						handleMouseExited(me);
					}
					public void mouseHover(MouseEvent me){
						handleMouseHover(me);
					}
					public void mouseMoved(MouseEvent me){
						handleMouseMoved(me);
					}
				});

			}
		}

		revalidate();

		// The reselection fires a selection event, and it animates only if the configuration
		// enables node selection animation.
		if(selectedNodeid != null){
			selectNode(selectedNodeid, UIConfiguration.getInstance().isToUseNodeSelectionAnimation() , true);
		}
	}



	/**
	 * Iterate the graph to create diagram figures which cam be understandable by SWT/DRAWABLE2D
	 */
	private void buildDiagramFiguresFromModel(){     

		// A previous selection id is read here, but it is replaced by the root node's id whenever
		// the model has a root, so a fresh build, such as one after a style change, selects the
		// root node.
		String selectedNodeid = null;
		if(currentSelectedNode != null){  
			INode node = currentSelectedNode.getModel();
			if(node != null && node.getData() != null){
				selectedNodeid = node.getData().getNodeId();
			}
		}            

		if(model != null && model.getRootNode() != null){
			selectedNodeid = model.getRootNode().getNodeId();
		}      
		// Clearing happens before the null checks, so a null model or one without a root leaves an
		// empty diagram, while the graph field keeps the old graph.
		clearDiagramContent();


		if(model == null){  
			return;
		}        

		if(model.getRootNode() == null){  
			return;
		}    

		//use style service to get layout manager
		final StyleService service = diagramPanel.getCurrentStyleService();        
		// A new layout graph is created from the style service on every build;
		// buildDiagramWithExistingGraphModel reuses the stored one instead.
		graph = service.getService().newLayoutManger() ;

		if(graph == null){
			return;  	
		}
		graph.setModel(model);	        
		//do layout

		graph.layout();

		// displayed nodes
		List nodes = graph.getDisplayedNodes() ;

		if(nodes == null) return ;

		int count = nodes.size() ;

		
		for (int i = 0; i < count; i++) {

			INode node = (INode) nodes.get(i);

			if (node != null) {
				AbstractNodeFigure fig = service.getService().newNodeFigure(node,null) ;

				if (fig != null) {
					add(fig);
					getLayoutManager().setConstraint(fig, new Rectangle(fig.getRealBounds().x, fig.getRealBounds().y, -1, -1));
					fig.addMouseListener(new MouseListener(){
						public void mouseDoubleClicked(MouseEvent me){
							//double mouse clicked	
							handleMouseDoubleClicked(me);
						}
						public void mousePressed(MouseEvent me){
							handleMousePressed(me);
						}
						public void mouseReleased(MouseEvent me){
							handleMouseReleased(me);
						}
					});
					fig.addMouseMotionListener(new MouseMotionListener(){
						public void mouseDragged(MouseEvent me){
							handleMouseDragged(me);
						}
						public void mouseEntered(MouseEvent me){
							handleMouseEntered(me);
						}
						public void mouseExited(MouseEvent me){
							handleMouseExited(me);
						}
						public void mouseHover(MouseEvent me){
							handleMouseHover(me);
						}
						public void mouseMoved(MouseEvent me){
							handleMouseMoved(me);

						}
					});

				}
			}

		}

		//edges
		List edges = graph.getDisplayedEdges() ;

		if(edges == null) return;

		count = edges.size();

		for (int i = 0 ; i < count; i++) {

			IEdge edge = (IEdge) edges.get(i) ;

			if(edge != null){

				NodePolylineConnection conn = new NodePolylineConnection(edge);
				add(conn);  
				// Unlike the existing-graph rebuild, connections here also get a constraint at
				// their current bounds origin.
				getLayoutManager().setConstraint(conn, new Rectangle(conn.getBounds().x, conn.getBounds().y, -1, -1));
				conn.addMouseListener(new MouseListener(){
					public void mouseDoubleClicked(MouseEvent me){
						handleMouseDoubleClicked(me);
					}
					public void mousePressed(MouseEvent me){
						handleMousePressed(me);		        	
					}
					public void mouseReleased(MouseEvent me){
						handleMouseReleased(me);		        	
					}
				});
				conn.addMouseMotionListener(new MouseMotionListener(){
					public void mouseDragged(MouseEvent me){
						handleMouseDragged(me);
					}
					public void mouseEntered(MouseEvent me){
						handleMouseEntered(me);
					}
					public void mouseExited(MouseEvent me){
						handleMouseExited(me);
					}
					public void mouseHover(MouseEvent me){
						handleMouseHover(me);
					}
					public void mouseMoved(MouseEvent me){
						handleMouseMoved(me);
					}
				});

			}
		}

		revalidate();

		if(selectedNodeid != null){                
			selectNode(selectedNodeid, UIConfiguration.getInstance().isToUseNodeSelectionAnimation() , true);
		}            

		// The link line layer is built for one graph. The previous layer is taken off the notation
		// layer, and a new one is placed at the layer origin and registered for the new graph's
		// property changes.
		if(this.nodeLinkLineLayer != null && notationLayer != null){
			notationLayer.deleteNotationFigure(nodeLinkLineLayer);
		}

		this.nodeLinkLineLayer = new NodeLinkLineLayer(this, graph);                

		// add nodeLinkLineLayer to notation layer
		if(notationLayer != null){
			this.notationLayer.addNotationFigure(nodeLinkLineLayer, new Point(0,0));
		}
		if(graph != null){
			graph.addPropertyChangeListener(nodeLinkLineLayer);
		}
	}

	/**
	 *  Clear all figures from diagram 
	 */
	private void clearDiagramContent(){  
		// Node figures are released before removeAll detaches them; connections and the marquee
		// are only removed.
		List children = getChildren() ;

		if(children == null) return ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				znf.release();
			}     	
		}


		this.removeAll();
		this.revalidate();	
		// The tooltip is taken off the notation layer. The marquee was among the children removed
		// above, so dropping the reference makes the next selectNode create and add a new one.
		notationLayer.deleteNotationFigure(tooltipFigure);
		currentSelectedNode = null;
		currentShowPopInfoNode = null;
		marquee = null;
	}
	

	/**
	 * Refresh diagram node font
	 */
	public void refreshNodeFont() {
		// Flags each displayed node model for a font change, then rebuilds the figures from the
		// stored graph.
		List children = getChildren() ;

		if(children == null) return ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				INode model = znf.getModel();
				model.setNodeFontChanged(true);
			}     	
		}
				
		rebuildDiagram();
		// The rebuild reruns the layout, so a vertical reversal is requested again through the
		// panel and the flag is set back to true.
		if(diagramPanel != null && isReversedUp){
			diagramPanel.reverseDiagramVertically();
			isReversedUp = true;
		}		
	}
	
	/**
	 * Refresh Node hightlighted and three D view 
	 */
	public void refreshNodeHightlightedAndThreeDView() {
		// Only flags each displayed node model; no rebuild or repaint is started here.
		List children = getChildren() ;

		if(children == null) return ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				INode model = znf.getModel();
				model.setNodeHightlightedAndThreeDViewChanged(true);
			}     	
		}
	}


	/**
	 * refresh color and shape
	 */
	public void refreshColorAndShape() {
		// Same sequence as refreshNodeFont, using the color and shape flag.
		List children = getChildren() ;

		if(children == null) return ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				INode model = znf.getModel();
				model.setNodeColorAndShapeChanged(true);
			}     	
		}
		
		rebuildDiagram();
		if(diagramPanel != null && isReversedUp){
			diagramPanel.reverseDiagramVertically();
			isReversedUp = true;
		}		
	}
	
	/**
	 * Clear all figures and graph model 
	 */
	public void clearAll() {
		// Releases the node figures, removes all children, then drops model, graph and marquee.
		// With graph null, the size and bounds getters return empty sizes, and the reverse methods
		// and the print switch do nothing.
		List children = getChildren() ;

		if(children == null) return ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				znf.release();				
			}    	

		}
		this.removeAll();
		this.revalidate();	

		model = null;
		graph       = null;     
		marquee     = null;
	}

	/**
	 * Locate node which located on (x,y)
	 * @param x
	 * @param y
	 * @return node found
	 */
	private AbstractNodeFigure locateNode(int x, int y) {
		
		// Hit test in this figure's coordinates. It returns the first node figure in child order
		// whose containsPoint accepts p, or null; only node figures are tested.
		Point p = new Point(x, y);

		List children = getChildren() ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				if(znf.containsPoint(p)){
					return znf;
				}
			}    	
		}
		return null;

	}

	/**
	 * Repaint the diagram
	 */
	public void refresh(){
		if(diagramPanel != null){
			diagramPanel.getFigureCanvas().redraw();
		}
	}

	/**
	 * Check node link line status
	 * @param me
	 */
	private void checkNodeLinkLineStatus(MouseEvent me){   
		
		// Link line display is toggled only for a node with data and linked nodes, and the
		// DIAGRAM_LAYOUT_CHANGE event carries the panel as its new value. The canvas is redrawn in
		// every case, even for a null event.
		if(me != null){
			Point p = me.getLocation();
			AbstractNodeFigure selectedNode = locateNode(p.x , p.y);
			if(selectedNode != null && selectedNode.getModel() != null && selectedNode.getData() != null && selectedNode.getModel().hasLinkedNodes()){
				selectedNode.getModel().setLinkedLinesShown(!selectedNode.getModel().isLinkedLinesShown());
				firePropertyChange("DIAGRAM_LAYOUT_CHANGE", null , diagramPanel);
			}

		}
		refresh();
		
	}



	/**
	 * open popup descriptor dialog
	 * @param me
	 */
	private void openPopupDescriptorDialog(MouseEvent me) {

		// Opens the descriptor dialog on the default shell for the node under the pointer. A click
		// on empty space or on a node without data does nothing.
		if(me != null) {
			
			Point p = me.getLocation();
			AbstractNodeFigure selectedNode = locateNode(p.x , p.y);
			if(selectedNode != null && selectedNode.getData() != null){
				NodeDescriptorPopupDialog dlg = new NodeDescriptorPopupDialog(APGUtility.getDefaultShell(),  selectedNode.getData());
				dlg.open();
			}
		}		
	}


	/**
	 * Select node by calculate the mouse position  
	 * @param me
	 */
	private void changeSelectedNode(MouseEvent me){

		// Pressing on empty space keeps the current selection, because selectNode is called only
		// when a node is hit.
		if(me != null){
			Point p = me.getLocation();
			AbstractNodeFigure selectedNode = locateNode(p.x , p.y);
			if(selectedNode != null){                                         
				selectNode(selectedNode, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true) ;
			}

		}
	}

	/**
	 * Locate node figure from model
	 * @param node
	 * @return node figure found from model
	 */
	public AbstractNodeFigure locateNodeFigure(Node node) {
		
		// node must not be null, since its id is read for every node figure with data. Comparison
		// is by node id, not by object identity.
		List children = getChildren() ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				
				if(znf != null && znf.getData() != null && znf.getData().getNodeId().equals(node.getNodeId())){
					return znf;
				}
			}    	
		}
		return null;
	}
	
	/**
	 * is Node hidden
	 * @param nodeID
	 * @return boolean
	 */
	public boolean isNodeHidden(String nodeID){
		
		// A node counts as hidden when no displayed node figure carries its id. An unknown id, or
		// an empty diagram with no children, also gives true.
		List children = getChildren() ;

		
		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				if(znf != null && znf.getData() != null && znf.getData().getNodeId().equals(nodeID)){
					return false;
				}
			}    	
		}
		
		return true;
	}

	/**
	 * Locate node figure from id
	 * @param nodeID
	 * @return node figure found from id
	 */
	public AbstractNodeFigure locateNodeFigure(String nodeID) {
		
		// Same id lookup as locateNodeFigure(Node), taking the id directly; selectNode(String)
		// uses this form.
		List children = getChildren() ;

		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				if(znf != null && znf.getData() != null && znf.getData().getNodeId().equals(nodeID)){
					return znf;
				}
			}    	
		}
		return null;
	}



	/**
	 * select node by its id
	 * @param nodeid
	 * @param enableAnimation
	 * @param fireEvent
	 */
	public void selectNode(String nodeid, boolean enableAnimation, boolean fireEvent) {
		
		// A null id is ignored. An id with no figure reaches the figure overload as null and also
		// does nothing.
		if(nodeid == null) return;
		AbstractNodeFigure selectedNode = locateNodeFigure(nodeid);
		selectNode(selectedNode, enableAnimation , fireEvent) ;

	}   

	/**
	 * Select node by its graph node
	 * @param node
	 * @param enableAnimation
	 * @param fireEvent
	 */
	public void selectNode(INode node, boolean enableAnimation, boolean fireEvent) {
		
		// The graph node's data is the model node, and it is looked up by id.
		if(node == null || node.getData() == null) return;
		AbstractNodeFigure selectedNode = locateNodeFigure(node.getData());
		selectNode(selectedNode, enableAnimation , fireEvent) ;

	}     

	/**
	 * Select node by its model node
	 * @param Node node
	 */
	public void selectNode(Node node, boolean enableAnimation, boolean fireEvent) {
		
		// Delegates by id, so the model node need not be the same object as the figure's data.
		if(node == null) return;
		selectNode(node.getNodeId(), enableAnimation , fireEvent) ;
	}


	/**
	 * Select node figure and highlight it with the marquee
	 * @param AbstractNodeFigure node
	 */
	public void selectNode(final AbstractNodeFigure node, boolean enableAnimation, boolean fireEvent) {
		
		// A null figure leaves the selection and events unchanged. On the first selection after a
		// clear, the marquee is created and added, with its mouse events routed to the same handle
		// methods as the node figures.
		if(node == null) return;

		if(marquee == null){
			step = 0 ;
			marquee = new NodeSelectionMarqueeRectangleFigure();
			marquee.addMouseListener(new MouseListener(){
				public void mouseDoubleClicked(MouseEvent me){
					handleMouseDoubleClicked(me);
				}
				public void mousePressed(MouseEvent me){
					handleMousePressed(me);
				}
				public void mouseReleased(MouseEvent me){
					handleMouseReleased(me);	
				}
			});
			marquee.addMouseMotionListener(new MouseMotionListener(){
				public void mouseDragged(MouseEvent me){
					handleMouseDragged(me);

				}
				public void mouseEntered(MouseEvent me){
					handleMouseEntered(me);

				}
				public void mouseExited(MouseEvent me){
					handleMouseExited(me);

				}
				public void mouseHover(MouseEvent me){
					handleMouseHover(me);

				}
				public void mouseMoved(MouseEvent me){
					handleMouseMoved(me);

				}
			});
			// Added last, the marquee comes after every node and edge in child order.
			add(marquee);                

			// Display.getCurrent() is null off the SWT UI thread, so an animated selection has to
			// be requested from that thread.
			if(enableAnimation){
				//animation
				for (int i = 0 ; i < 20; i++) {            	  				
					// Twenty callbacks run at 20, 40, and so on up to 400 ms, each adding one to
					// the shared step field. For steps 1 to 18 the marquee is the node's bounds
					// expanded by 20 minus step on every side: 19 pixels at first, 2 at step 18,
					// so it shrinks toward the node.
					Display.getCurrent().timerExec(((i+1)*20), new Runnable() {
						public void run() {    

							step++ ;				
							if(step < 19){
								Rectangle bds = node.getBounds().getCopy() ;
								Rectangle b = bds.getCopy() ;    		    
								b.expand((20 - step) * 1 , (20 - step) * 1 )  ;                     

								getLayoutManager().setConstraint(marquee, b) ;
								if(marquee != null){
									marquee.revalidate();
								}
							}
							else{
								// Steps 19 and 20 set the resting rectangle. With scale 1 and node
								// bounds (100, 50, 80, 40), n is 5 and m is 6, giving (95, 45, 86,
								// 46).
								Rectangle bds = node.getBounds().getCopy() ;
								Rectangle b = bds.getCopy() ;    	
								int n = (int)( 5 * getScale()) ;
								int m = (int)(6 * getScale())  ;
								b = new Rectangle(b.x - n , b.y -n , b.width + m , b.height + m);
								getLayoutManager().setConstraint(marquee, b ) ;  // important , change setConstraint
								if(marquee != null){
									marquee.revalidate();
								}
							}


						}
					});

				}
			}//if(enableAnimation)
			else{
				// Without animation the resting rectangle is set at once, with the same scaled
				// offsets as the last animation steps.
				Rectangle bds = node.getBounds().getCopy() ;  	        	  
				Rectangle b = bds.getCopy() ;     

				int n = (int)( 5 * getScale()) ;
				int m = (int)(6 * getScale())  ;
				b = new Rectangle(b.x - n , b.y -n , b.width + m , b.height + m);      
				getLayoutManager().setConstraint(marquee, b ) ;  // important , change setConstraint
				marquee.revalidate();
			}



		} // 2nd times select different node
		else{

			// On a later selection the existing marquee is reused and only its constraint moves;
			// step restarts at 0 for the new callbacks.
			step = 0 ;						
			if(enableAnimation){
				//animation
				for (int i = 0 ; i < 20; i++) {   

					Display.getCurrent().timerExec(((i+1)*20), new Runnable() {
						public void run() {       	  

							step++ ;				 
							if(step < 19){
								Rectangle bds = node.getBounds().getCopy() ;
								Rectangle b = bds.getCopy() ;    		    
								b.expand((20 - step) * 1 , (20 - step) * 1)  ;

								getLayoutManager().setConstraint(marquee, b ) ;
								if(marquee != null){
									marquee.revalidate();
								}
							}
							else{
								Rectangle bds = node.getBounds().getCopy() ;
								Rectangle b = bds.getCopy() ;  
								int n = (int)( 5 * getScale()) ;
								int m = (int)(6 * getScale())  ;
								b = new Rectangle(b.x - n , b.y -n , b.width + m , b.height + m);
								getLayoutManager().setConstraint(marquee, b ) ;  // important , change setConstraint
								if(marquee != null){
									marquee.revalidate();
								}
							}


						}
					});    
				}
			}  //if(enableAnimation)		
			else{
				Rectangle bds = node.getBounds().getCopy() ;
				Rectangle b = bds.getCopy() ;  
				int n = (int)( 5 * getScale()) ;
				int m = (int)(6 * getScale())  ;
				b = new Rectangle(b.x - n , b.y -n , b.width + m , b.height + m);
				getLayoutManager().setConstraint(marquee, b ) ;  // important , change setConstraint
				marquee.revalidate();
			}
		}

		// The previous figure is deselected before the new one is marked, so the selected flag
		// moves from one figure to the other.
		if(currentSelectedNode != null){
			currentSelectedNode.setSelected(false);	
		}

		currentSelectedNode = node;

		if(currentSelectedNode != null){

			currentSelectedNode.setSelected(true);	
		}

		// The event's new value is the selected figure's graph node and its old value is null, so
		// it fires even when the same node is selected again.
		if(fireEvent){
			
			firePropertyChange("DIAGRAM.SELECTED_NODE_PROPERTY",  null , currentSelectedNode.getModel());
			
		}


	}

	/**
	 * Clear selection
	 *
	 */
	private void clearSelection(){

		// The containment check matters because draw2d's remove rejects a figure that is not a
		// child of this one.
		if(marquee != null && getChildren().contains(marquee)){
			remove(marquee);
		}

		if(currentSelectedNode != null){
			currentSelectedNode.setSelected(false);
		}
		currentSelectedNode = null;
		marquee = null;
	}

	/**
	 * Set position of diagram
	 * @param dx
	 * @param dy
	 */
	public void setOffset(int dx, int dy){
		// Stores the offset that getBounds reads and sends it to every node figure and connection
		// as DIAGRAM_OFFSET_POSITION_CHANGE; the marquee is not told.
		this.dx = dx;
		this.dy = dy;	
		
		DiagramOffsetInfo offsetInfo = new DiagramOffsetInfo();
		offsetInfo.setDx(dx);
		offsetInfo.setDy(dy);
		
		List children = getChildren() ;
		int count = children.size() ;

		for (int i = 0; i < count; i++) {

			IFigure f = (IFigure) children.get(i) ;

			if(f != null && f instanceof AbstractNodeFigure){
				AbstractNodeFigure znf = (AbstractNodeFigure) f;
				znf.propertyChange("DIAGRAM_OFFSET_POSITION_CHANGE", offsetInfo);
			}
			else if(f != null && f instanceof NodePolylineConnection){
				NodePolylineConnection polylineConn = (NodePolylineConnection) f;
				polylineConn.propertyChange("DIAGRAM_OFFSET_POSITION_CHANGE", offsetInfo);
			}
			
		}
		
	}
	
	/**
	 *  Gets the bounds of this diagram, computed from the offset and the scaled graph size.
	 */
	public Rectangle getBounds(){
		
		// The bounds are computed on each call instead of taken from the stored bounds field. The
		// origin is the offset and the size matches getDiagramSize: offset (10, 20) with a 400 by
		// 300 graph at scale 1 gives (10, 20, 416, 316).
		if (graph == null){  
			return new Rectangle(0 , 0 , 0 , 0);
		}
		
		int width = (int)(graph.getBoundingRectangle().width * scale );	
		
        int height = (int)(graph.getBoundingRectangle().height * scale);

		return new Rectangle(dx, dy, width + getSpace(), height + getSpace());
	}

	/**
	 * get offset
	 * @return x
	 */
	public int getDx() {
		return dx;
	}

	/**
	 * get offset
	 * @return y
	 */
	public int getDy() {
		return dy;
	}
	
	/**
	 * removePopupInfoFigure
	 */
	private void removePopupInfoFigure(){		
		// Taking the tooltip off the notation layer does not clear tooltipFigure; the callers set
		// it to null themselves.
		if(tooltipFigure != null && notationLayer != null){
			notationLayer.deleteNotationFigure(tooltipFigure);			
		}
	}
	
	/**
	 * addPopupInfoFigure
	 * @param fig
	 */
	private void addPopupInfoFigure(NodeTooltipInfoFigure fig){		
		// The tooltip is added to the notation layer at the location already held in its own
		// bounds.
		if(fig != null){
			Point location = new Point(fig.getBounds().x , fig.getBounds().y);
			notationLayer.addNotationFigure(fig, location);			
		}
	}

	/**
	 * Forwards every motion event to the notation layer. On moves it also keeps the hover tooltip
	 * matched to the node under the pointer. It registers itself on the figure passed to its
	 * constructor.
	 */
	class DiagramMouseMotionListener implements MouseMotionListener{

		public DiagramMouseMotionListener(DiagramFigure df){
			df.addMouseMotionListener(this);
		}
		public void mouseDragged(MouseEvent me){
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseDragged(me);
			}		
		}
		public void mouseEntered(MouseEvent me){
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseEntered(me);
			}
		}
		public void mouseExited(MouseEvent me){
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseExited(me);
			}
		}
		public void mouseHover(MouseEvent me){
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseHover(me);
			}
		}
		public void mouseMoved(MouseEvent me){
			
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseMoved(me);
			}	
			
			// Because the setting is read on each move, switching tooltips on or off takes effect
			// once the pointer reaches a different node or leaves all nodes.
			popupInfoShow = UIConfiguration.getInstance().isPopupInfoShow();
			
			AbstractNodeFigure currentNf = locateNode(me.x, me.y);
			
			if(currentNf == null){
				//remove current
				if(tooltipFigure != null){
					removePopupInfoFigure();
				}
				// The tooltip is taken off the notation layer before its reference is dropped.
				tooltipFigure = null;
				currentShowPopInfoNode = null;
			}
			else if(currentShowPopInfoNode == null || currentShowPopInfoNode.getData() != currentNf.getData()){
				currentShowPopInfoNode = currentNf;
				
				if(tooltipFigure != null){
					removePopupInfoFigure();
				}
				tooltipFigure = null;
				if(tooltipFigure == null && popupInfoShow){
					tooltipFigure = new NodeTooltipInfoFigure(currentShowPopInfoNode, DiagramFigure.this, diagramPanel.getViewportRectangle());
					addPopupInfoFigure(tooltipFigure);
				}
			}			
		}				
	}


	/**
	 * Handles clicks on the diagram itself, then passes them on to the notation layer.
	 */
	class DiagramMouseListener implements MouseListener{

		public DiagramMouseListener(DiagramFigure df){
			df.addMouseListener(this);
		}
		public void mouseDoubleClicked(MouseEvent me){
			// The two double-click actions are separate settings; with both on, the link lines
			// toggle first and then the descriptor dialog opens.
			if(UIConfiguration.getInstance().isShowNodeLinkOnDoubleclick()){
				checkNodeLinkLineStatus(me);	
			}		
			if(UIConfiguration.getInstance().isShowDescriptorOnDoubleclick()){
				openPopupDescriptorDialog(me);	
			}	
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseDoubleClicked(me);
			}	
		}
		public void mousePressed(MouseEvent me){
			// Selection is updated before the notation layer sees the press.
			changeSelectedNode(me) ;
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMousePressed(me);
			}		
		}
		public void mouseReleased(MouseEvent me){
			if(notationLayer != null){
				((NotationLayer)notationLayer).handleMouseReleased(me);
			}	
		}

	}	

}
