/*
 * Builds and manages the Draw2d figure tree for an access plan graph. A style service supplies a
 * layout graph for the Diagram model, and this figure turns that graph into node figures and
 * polyline connections placed by FreeformLayout constraints. It also adds advisor icons and
 * highlight areas from the recommendation manager. One selected node is marked by a marquee child,
 * optionally animated with SWT timers. A tooltip follows the hovered node in the notation layer.
 * Mouse events from child figures are routed to this figure's own listeners, which also drive the
 * notation layer. setModel must run before anything that needs the graph; every rebuild first
 * clears all children and the selection state.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphDiagramPanel;
import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.SOURCE;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.NodeDescriptorPopupDialog;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.DiagramOffsetInfo;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INotationLayer;
import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.TransformUtilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class DiagramFigure extends Figure
{

        /**
         * Selection frame; it is a child of this figure and is created lazily by selectNode. It is
         * reset to null whenever children are removed, so the next selection adds a new one.
         */
        private NodeSelectionMarqueeRectangleFigure marquee=null;
        /**
         * Tooltip shown in the notation layer for the hovered node; null when no tooltip is
         * displayed.
         */
        private NodeTooltipInfoFigure tooltipFigure=null;                  
        /**
         * Node figure currently under the mouse; tracked even when tooltips are switched off.
         */
        private AbstractNodeFigure currentShowPopInfoNode=null;  
        private boolean popupInfoShow;
        /**
         * Zoom factor applied to the graph's real coordinates; 1.0 means unscaled.
         */
        private double scale=1.0;
        private Diagram model=null;
        private IGraph graph=null;     
        /**
         * Animation frame counter shared by the timer runnables scheduled in selectNode; reset to
         * 0 before each animation.
         */
        private int step=0;     
        /**
         * Offset of this figure's origin, returned as the x and y of getBounds and pushed to
         * children by setOffset.
         */
        private int dx=0;
        private int dy=0;       
	/**
	 * Padding in pixels, scaled by zoom, added to the graph size in getDiagramSize,
	 * getPreferredSize and getBounds.
	 */
	public static final int SPACE=16;        
        
        //current selected node
        private AbstractNodeFigure currentSelectedNode=null; 
        
        /**
         * Overlay layer that holds the tooltip and the node link line layer; the mouse listeners
         * cast it to NotationLayer.
         */
        private INotationLayer notationLayer=null;     

	//add lined layer to draw the lined lines
	private NodeLinkLineLayer nodeLinkLineLayer=null;
	private AccessPlanGraphDiagramPanel diagramPanel=null;
	
	
	/**
	 * Vertical and horizontal flip states; each toggles on every call to the matching reverse
	 * method.
	 */
	private boolean isReversedUp=false;
	private boolean isReversedLeft=false;
	/**
	 * Node saved by removeNodeSelectionSymbol so restoreNodeSelectionSymbol can select it again.
	 */
	private Node currentSelected=null;
	
	/**
	 * Advisor icons and highlight rectangles added as children; kept so each rebuild can remove
	 * the previous set before adding new ones.
	 */
	private List<ImageFigure> advisorImageFigures=null;
	
	private List<HighLightAreaFigure> highlightedAreaFigures=null;
	
	/**
	 * Hides the selection marquee but remembers the selected node's data. Call
	 * restoreNodeSelectionSymbol afterwards to bring the marquee back.
	 */
	public void removeNodeSelectionSymbol()
	{
		// Only a non-null selection is remembered; otherwise any node saved earlier is kept.
		if (currentSelectedNode!=null)
    	   this.currentSelected=currentSelectedNode.getData();
		this.clearSelection();
		this.repaint();
	}
	
	/**
	 * Delegates to the panel; without a panel the diagram counts as not focused.
	 */
	public boolean isFocused() {
		if (diagramPanel!=null)
		    return diagramPanel.isFocused();
		else
			return false;
	}
	
	/**
	 * Returns the tooltip only while some node is under the mouse. The result can still be null
	 * when tooltips are turned off in the configuration.
	 */
	public NodeTooltipInfoFigure getCurrentTooltipFocusNode() {
		if (this.currentShowPopInfoNode==null)
			return null;
		return this.tooltipFigure;
	}
	
	/**
	 * Reselects the node saved by removeNodeSelectionSymbol with no animation and no selection
	 * event, then forgets it so a second call only repaints.
	 */
	public void restoreNodeSelectionSymbol()
	{		
		if (this.currentSelected!=null)
		{
		    this.selectNode(currentSelected,false,false);
		    this.currentSelected=null;
	    }
		this.repaint();
	}

	 /**
	  * Listener support for the selection and layout change events this figure fires.
	  */
	 private transient PropertyChangeSupport pcsDelegate = new PropertyChangeSupport(this);
		  
	 
	  /**
	   * Adds a PropertyChangeListener to the listener list.
	   *
	   * @param l
	   *            The listener to add
	   */
	  public synchronized void addPropertyChangeListener(PropertyChangeListener l)
	  {
	      // Null listeners are rejected before they reach the support object.
	      if (l == null) {
	          throw new IllegalArgumentException();
	      }
	      pcsDelegate.addPropertyChangeListener(l);
	  }
	  
	  
	  /**
	   * The callers here pass null as the old value, so PropertyChangeSupport fires the event
	   * every time.
	   */
	  protected void firePropertyChange(String property, Object oldValue,
	          Object newValue) {
	      if (pcsDelegate != null)
	          pcsDelegate.firePropertyChange(property, oldValue, newValue);
	  }
	 
	/**
	 * Installs a free-form layout so each child is placed by its own rectangle constraint. The two
	 * inner listener objects register themselves on this figure in their constructors, so creating
	 * them is enough. The tooltip setting is read once here and reread on each mouse move.
	 */
	public DiagramFigure(AccessPlanGraphDiagramPanel diagramPanel,INotationLayer notationLayer)
	{
		   super();
		   
		   this.diagramPanel=diagramPanel;
		   this.notationLayer=notationLayer;
		   this.popupInfoShow=UIConfiguration.getInstance().isPopupInfoShow();
		   this.currentShowPopInfoNode=null;
		   this.advisorImageFigures=new ArrayList<ImageFigure>();
		   this.highlightedAreaFigures=new ArrayList<HighLightAreaFigure>();
		   FreeformLayout layout=new FreeformLayout();
		   this.setLayoutManager(layout);
		   new DiagramMouseMotionListener(this);
	       new DiagramMouseListener(this);
	}
	
	
	/**
	 * Toggles the horizontal flip on the graph model and rebuilds, which lays the graph out again.
	 * When the vertical flip flag is set, the panel is asked to flip vertically again so that
	 * state is reapplied.
	 */
	public void reverseDiagramHorizontally() {
		if (this.getGraphModel()==null)
			return;
		
		this.isReversedLeft=!this.isReversedLeft;
		
		this.getGraphModel().setHReversed(this.isReversedLeft);
		
		this.rebuildDiagram();
		
		if (this.diagramPanel!=null)
	          if (this.isReversedUp) {
	             this.diagramPanel.reverseDiagramVertically(); 
	             // The flag is set back to true afterwards, in case the panel's flip toggled it
	             // through this figure's reverseDiagramVertically.
	             this.isReversedUp=true;
	         }
	}
	
	public RecommendationManager getRecommendationManager() {
		return this.diagramPanel.getMainPanel().getRecommendationManager();
	}
	
	/**
	 * Puts every node model into print mode. When changeScale is true, the nodes get false as the
	 * second flag and the whole diagram is zoomed to the given scale; otherwise they get true and
	 * the zoom stays as it is. Notation figures are then cleared and the canvas is redrawn.
	 */
	public void rebuildDiagramForPrintMode(boolean changeScale,double scale) {
		
		if (this.getGraphModel()==null)
			return;	
		
		List children=this.getChildren();
		if (children==null)
		{
			diagramPanel.clearAllNotationFigures();
			this.diagramPanel.getFigureCanvas().redraw();
			return;
		}
		// The count is read once and this loop only updates node models, so the child list does
		// not change while the loop runs.
		int count=children.size();
		for(int i=0;i<count;i++)
 	    {
 		   IFigure figure=(IFigure)children.get(i);
 		   if (figure!=null && figure instanceof AbstractNodeFigure)
 		   {
 			  AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
 			  if (nodeFigure!=null)
 		      {
 				  INode node=nodeFigure.getModel();
 				  if (changeScale)
 				       node.setForPrint(true,false);	
 				  else
 				   	   node.setForPrint(true,true);
 		      }   					   
 		  }
 	  }
			
		if (changeScale)
		   this.zoom(scale);
		
		if (this.diagramPanel!=null)
		    diagramPanel.adjustDiagramPositionForPrint();
		
		this.diagramPanel.clearAllNotationFigures();
		this.diagramPanel.getFigureCanvas().redraw();
		
	}
	
	/**
	 * Reverses rebuildDiagramForPrintMode. It takes nodes out of print mode with the same
	 * changeScale rule and zooms back to the given scale. Notation figures are restored even when
	 * there is no graph or no children.
	 */
	public void restoreDiagramFromPrintMode(boolean changeScale,double scale) {
		
		if (this.getGraphModel()==null)
        {
			this.diagramPanel.restoreAllNotationFigures();
			this.diagramPanel.getFigureCanvas().redraw();
			return;	
		}
		List children=this.getChildren();
		if (children==null)
		{
			this.diagramPanel.restoreAllNotationFigures();
			this.diagramPanel.getFigureCanvas().redraw();
			return;
		}
		
		int count=children.size();
		for(int i=0;i<count;i++)
 	    {
 		   IFigure figure=(IFigure)children.get(i);
 		   if (figure!=null && figure instanceof AbstractNodeFigure)
 		   {
 			  AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
 			  if (nodeFigure!=null)
 		      {
 				  INode node=nodeFigure.getModel();
 				  if (changeScale)
 				  {
 				     
 				      node.setForPrint(false,false);						   
 				  }
 				  else
 				 	  node.setForPrint(false,true);		  
 		      }   					   
 		  }
 	  }
		
		if (changeScale)
		   this.zoom(scale);
		
		
		if (this.diagramPanel!=null)
		    diagramPanel.adjustDiagramPositionForPrint();
		
		this.diagramPanel.restoreAllNotationFigures();
		this.diagramPanel.getFigureCanvas().redraw();
		
	}
	
	/**
	 * Flips the diagram about a horizontal axis through the middle of the graph's bounding
	 * rectangle. Each node model receives a new rectangle from TransformUtilities and has its own
	 * reversed flag toggled. Each connection is reversed about the same axis. The panel then
	 * reselects the current node so the marquee follows the moved figure.
	 */
	public void reverseDiagramVertically() {
		
		if (this.getGraphModel()==null)
			return;	
		
		// For a bounding rectangle with y = 0 and height = 300, the axis is at y = 150; integer
		// division drops the half for odd heights.
		int y_axis= 
			this.getGraphModel().getBoundingRectangle().y+
			this.getGraphModel().getBoundingRectangle().height/2;
		List children=this.getChildren();
		if (children==null)
			return;
		int count=children.size();
		for(int i=0;i<count;i++)
 	    {
 		   IFigure figure=(IFigure)children.get(i);
 		   if (figure!=null && figure instanceof AbstractNodeFigure)
 		   {
 			  AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
 			  if (nodeFigure!=null)
 		      {
 				  INode node=nodeFigure.getModel();
 				  node.setBoundingRectangle(
 						 TransformUtilities.reverseRetangleAlongWithY_Axis(node.getBoundingRectangle(),y_axis));
 				  node.setReversedUp(!node.isReversedUp());
 		      }   
 		   }
 		   else
 		   {
 			  if (figure!=null && figure instanceof NodePolylineConnection)
 			  {
 				 NodePolylineConnection line=((NodePolylineConnection) figure);
 				 line.reverseVertically(y_axis);
 				 line.revalidate();
 			  }
 		   }
 	    }	
		
		this.refresh();
		if (this.diagramPanel!=null)
	      this.diagramPanel.resetSelectedNode(UIConfiguration.getInstance().isToUseNodeSelectionAnimation(),true);
		// The flag changes after the work is done, so a second call undoes the first.
		this.isReversedUp=!this.isReversedUp;
	}
	
	public AbstractNodeFigure getCurrentSelectedNode() {
	    return this.currentSelectedNode;
    }
	
	public Diagram getModel()
    {
        return this.model;
    }
	
	/**
	 * Padding scaled by zoom: at scale 1.5, 16 becomes 24.
	 */
	private int getSpace()
    {
        return (int)(SPACE*this.getScale());
    }
    
    /**
     * The graph's bounding size times scale, plus padding. For a 400x300 graph at scale 1.5 the
     * result is 624x474: 600+24 by 450+24. Without a graph it is 0x0.
     */
    public Dimension getDiagramSize()
    {
        if (this.graph==null)
           return new Dimension(0,0);
        
        Rectangle rect=this.graph.getBoundingRectangle();
        return new Dimension(
           (int)(rect.width*scale)+this.getSpace(),
           (int)(rect.height*scale)+this.getSpace());
    }
    
    
    /**
     * Uses the same size as getDiagramSize; the width and height hints are ignored.
     */
    public Dimension getPreferredSize(int h,int v)
    {
        if (this.graph==null)
           return new Dimension(0,0);
        
        Rectangle rect=this.graph.getBoundingRectangle();
        return new Dimension(
           (int)(rect.width*scale)+this.getSpace(),
           (int)(rect.height*scale)+this.getSpace());
    }
    
    public IGraph getGraphModel()
    {
        return this.graph;
    }
    
    
    /**
     * Builds the node and edge figures first, because the advisor icons and highlight areas are
     * placed using the node figures' bounds.
     */
    public void setModel(Diagram model)
    {
        this.model=model;
        this.buildDiagramFiguresFromModel();
        this.buildRecommendationImagesOnNode();
        this.buildHighlightedArea();
    }
    
    public double getScale() 
    {
        return this.scale;
    }
    
    /**
     * Builds a new graph with the current style service. Only node and edge figures come back;
     * advisor icons and highlight areas removed by the clear are recreated only by their own build
     * methods.
     */
    public void changeDiagramStyle()
    {      
       this.buildDiagramFiguresFromModel();  
    }
    
    /**
     * Linear search of the child figures by node id; a null id yields null without searching.
     */
    public AbstractNodeFigure getNodeFigureByNodeID(String id)
    {
    	if (id==null)
    		return null;
    	List children=this.getChildren();
		if (children==null)
			return null;
		
		int count=children.size();
		for(int i=0;i<count;i++)
        {
		   IFigure figure=(IFigure)children.get(i);
		   if (figure!=null && figure instanceof AbstractNodeFigure)
		   {
		         AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			     if (nodeFigure!=null && nodeFigure.getData()!=null)
			     {
			    	String  nodeid=nodeFigure.getData().getNodeId();
			        if (id.equals(nodeid))
				       return nodeFigure;
			     }		   
		   }	      
        }
		
		return null;
    	
    }

    /**
     * Stores the scale on this figure and on the graph. Each node figure is then re-placed at its
     * real position times the scale. A width and height of -1 in the constraint lets the layout
     * use the figure's preferred size. Example: real position (100,40) at scale 0.5 is placed at
     * (50,20); fractions are truncated.
     */
    public void zoom(double scale)
    {    
       	this.scale=scale;
       	
       	if (this.graph!=null)
       	   this.graph.setScale(scale);
       	
        List children=this.getChildren();
		if (children==null)
			return;
		int count=children.size();
		
		for(int i=0;i<count;i++)
        {
		   IFigure figure=(IFigure)children.get(i);
		   if (figure!=null && figure instanceof AbstractNodeFigure)
		   {
		      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
		      if (nodeFigure!=null)
		      {
		    	  
                   Rectangle bounds=(nodeFigure).getRealBounds();
			       int x=(int)(bounds.x*scale);
			       int y=(int)(bounds.y*scale);
			       getLayoutManager().setConstraint(nodeFigure,new Rectangle(x,y,-1,-1));
			       nodeFigure.validate();
		      }     			   
		   }
		   else if (figure!=null && figure instanceof NodePolylineConnection)
		   {
			   NodePolylineConnection line=((NodePolylineConnection) figure);
			   {
				 // Connections keep no constraint here; they are only revalidated.
				 line.revalidate();
			   }	 
		   }
        }
		
		this.revalidate();
        
    }
       
    /**
     * Lays out the existing graph again and rebuilds the figures from it, then lets the panel
     * adjust the diagram's position.
     */
    public void rebuildDiagram()
    {
    	this.buildDiagramWithExistingGraphModel();
    	diagramPanel.adjustDiagramPosition();	
    }
    
    /**
     * Distinct, non-null sources of the items, in the order they are first met. Example: items
     * with sources A, null, B, A give [A, B].
     */
    private List<SOURCE> getSources(List<IRecommendationItem> items)
    {
    	List<SOURCE> sources=new ArrayList<SOURCE>();
    	int count=items.size();
    	for(int i=0;i<count;i++)
    	{
    		IRecommendationItem item=items.get(i);
    		
    		if (item.getSource()==null)
    			continue;
    		
    		if (!sources.contains(item.getSource()))
    			sources.add(item.getSource());
    	}
    	return sources;
    
    }
    
    /**
     * Area covered by a node and all its descendants. It walks the child links breadth first,
     * since the stack list is read from the front, and unions each node's bounds into a copy of
     * the start node's bounds. The copy matters because the map holds the figures' own bounds
     * objects, and union changes the rectangle it is called on. Each node that must be looked up
     * in the map has to be displayed.
     */
    private Rectangle getHighlightArea(Node node,Map<Node,Rectangle> nodeBounds)
    {
    	Rectangle bounds=nodeBounds.get(node).getCopy();
    	
    	Nodes nodes=node.getChildNodes();
		NodeIterator its=nodes.iterator();
		List<Node> visitedNodes=new ArrayList<Node>();
		List<Node> stack=new ArrayList<Node>();
			
		while(its.hasNext())	
		{
			Node n=its.next();
			if (visitedNodes.contains(n))
				continue;
	
		    stack.add(n);
		}
			
		// Nodes already visited are skipped when children are queued, so a node reached by two
		// paths is not walked again from the second one.
		while(!stack.isEmpty())
		{
			Node n=stack.get(0);
			stack.remove(0);
			bounds.union(nodeBounds.get(n));
					
			visitedNodes.add(n);
						
			Nodes childNodes=n.getChildNodes();
			NodeIterator childIts=childNodes.iterator();
					
			while(childIts.hasNext())	
			{
			   Node child=childIts.next();
			   if (visitedNodes.contains(child))
				   continue;
		       stack.add(child);
			}
					
		}
    	
    	
    	return bounds;
    }
    
    
    /**
     * Replaces the highlight rectangles. Old ones are removed, and if there is a model, each
     * displayed node the manager reports as highlighted gets one rectangle covering its subtree.
     * The rectangles are added after the node figures, so they paint on top of them with the
     * manager's alpha and colour.
     */
    public void buildHighlightedArea() {
    	RecommendationManager manager=this.diagramPanel.getMainPanel().getRecommendationManager();
		int count=highlightedAreaFigures.size();
		for(int i=0;i<count;i++)
			  this.remove(highlightedAreaFigures.get(i));
		
		this.highlightedAreaFigures.clear();
		
		if (this.model==null)
			return;

		
		Map<Node,Rectangle> nodeBounds=new Hashtable<Node,Rectangle>();
		List<Node> highlightedNodes=new ArrayList<Node>();
		// Only nodes that both appear in the manager's list and have a figure on the diagram are
		// highlighted.
		List<Node> nodes= manager.getHighlightedNodes();
		
		List children=this.getChildren();
		count=children.size();
		for(int i=0;i<count;i++)
	    {
			Object obj=children.get(i);
			if (obj instanceof AbstractNodeFigure)
			{
				AbstractNodeFigure fig=(AbstractNodeFigure)obj;
				Node node=fig.getData();
				nodeBounds.put(node,fig.getBounds());
				if (nodes.contains(node))
				   highlightedNodes.add(node);			   
			}
	    }    	
		
		count=highlightedNodes.size();
		
		for(int i=0;i<count;i++)
		{
			 Node node=highlightedNodes.get(i);
			 Rectangle bounds=this.getHighlightArea(node,nodeBounds);
			 // Grows the area by 2 pixels left and right and 3 pixels top and bottom. Example: a
			 // subtree covering (10,10,50,70) becomes (8,7,54,76).
			 bounds=bounds.expand(2,3);
			 HighLightAreaFigure fig=new HighLightAreaFigure(manager.getAlpha());
			 fig.setBackgroundColor(manager.getHighlighColor());
			 this.add(fig);
			 this.highlightedAreaFigures.add(fig);
			 getLayoutManager().setConstraint(fig,new Rectangle(bounds.x,bounds.y,bounds.width,bounds.height));
		}
        
		this.revalidate();
		this.repaint();
		
    }
    
    /**
     * Replaces the advisor icons. For each node figure with recommendation items, one icon per
     * distinct source is placed in a row just above the node. The boolean passed to the manager is
     * true when the node's document is not a common schema document.
     */
    public void buildRecommendationImagesOnNode() {
    	RecommendationManager manager=this.diagramPanel.getMainPanel().getRecommendationManager();
		int count=advisorImageFigures.size();
		for(int i=0;i<count;i++)
			  this.remove(advisorImageFigures.get(i));
		
		this.advisorImageFigures.clear();
		
		List children=this.getChildren();
		// The child count is read before icons are appended, so the loop visits only the figures
		// that existed at the start.
		count=children.size();
		for(int i=0;i<count;i++)
	    {
			Object obj=children.get(i);
			if (obj instanceof AbstractNodeFigure)
			{
				AbstractNodeFigure fig=(AbstractNodeFigure)obj;
				Node node=fig.getData();
				List<IRecommendationItem> items=
						   manager.getRecommendationItems(node, !node.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument());
				if (items.size()>0)
				{
					List<SOURCE> sources=this.getSources(items);
					// Icons start at the node's left edge, 14 pixels above its top, each 1 pixel
					// to the right of the previous one. Example: a node at (100,200) with 16-pixel
					// icons gets icons at (100,186) and (117,186).
					int x=fig.getBounds().x;
					int y=fig.getBounds().y-14;
				    int num=sources.size();
				    for(int j=0;j<num;j++)
				    {
				    	SOURCE source=sources.get(j);
					    Image img=APGUtility.getImage("advisor/"+source.getIcon());
					    ImageFigure imgFig=new ImageFigure(img);
					    this.add(imgFig);
					    getLayoutManager().setConstraint(imgFig,new Rectangle(x,y,-1,-1));
					    x=x+img.getImageData().width+1;
					    this.advisorImageFigures.add(imgFig);
					    imgFig.setCursor(APGUtility.getCursor("21"));
				         
				    }
				 }
			  }
	     }
		 this.revalidate();
         this.repaint();
		}

        /**
         * Rebuilds the figures from the current graph without replacing it. The selected node's id
         * is captured before the clear resets the selection, then used to reselect the node after
         * the graph has been laid out again. Nothing is rebuilt when there is no graph.
         */
        private void buildDiagramWithExistingGraphModel()
        { 
        	String selectedNodeID=null;       	
		
		   if (this.currentSelectedNode!=null)
		   {
			   INode selectedNode=currentSelectedNode.getModel();
			   if (selectedNode!=null && selectedNode.getData()!=null)
				   selectedNodeID=selectedNode.getData().getNodeId();
		   }
	   
		    	
	       //remove other figures
		   this.clearDiagramContent();
	       if (this.graph==null)
	    	   return;
		
	       //add nodes
	       graph.layout();
	       		
	       List nodes=graph.getDisplayedNodes();
	       if (nodes==null)
	    	   return;
	       int count=nodes.size();
	       for(int i=0;i<count;i++)
	       {
	    	  INode node=(INode)nodes.get(i);
	    	  if (node!=null)
	    	  {
	    		 AbstractNodeFigure fig=diagramPanel.getCurrentStyleService().getService().newNodeFigure(node,null);
	    		 if (fig!=null)
	    		 {
	    			 this.add(fig);	
	    			 // Node figures are placed at their real, unscaled position, with size -1 so
	    			 // the preferred size is used.
	    			 getLayoutManager().setConstraint(fig,new Rectangle(fig.getRealBounds().x,fig.getRealBounds().y,-1,-1));
	    			 
	    			 // Forwards the child's mouse events to this figure's own handling, so the
	    			 // diagram's listeners also see clicks and moves made over a node.
	    			 fig.addMouseListener(new MouseListener()
	   		         {
	   		    	     public void mouseDoubleClicked(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDoubleClicked(me);   		    		   
	   		    	     } 
	   		    	     public void mousePressed(MouseEvent me)
	   		    	     {
	   		    		      handleMousePressed(me);   		    		    		    		  
	   	                 }
	   		    	     public void mouseReleased(MouseEvent me)
	   		    	     {
	   		    	    	  handleMouseReleased(me);
	   		    	     }
	   		    	  
	   		          }
	   		          );
	   		         
	   		         fig.addMouseMotionListener(new MouseMotionListener()
	   		         {
	   		    	     public void mouseDragged(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDragged(me);		    		   
	   		    	     }
	   		    	     public void mouseEntered(MouseEvent me)
	   	                 {
	   		    	    	 handleMouseEntered(me);
	   	                 }
	   		    	  public void mouseExited(MouseEvent me)
	   		    	  {
	   		    		  handleMouseExited(me);
	   		    	  }
	   		    	  public void mouseHover(MouseEvent me)
	   		    	  {
	   		    		 handleMouseHover(me);
	   		    	  }
	   		    	  public void mouseMoved(MouseEvent me)
	   		    	  {
	   		    		  handleMouseMoved(me);
	   		    	  }
	   		 
	   		          }
	   		        );
	    		 }
	    	  }
	    	 
	       }
	       //add edges
	       List edges=graph.getDisplayedEdges();
	       if (edges==null)
	    	   return;
	       count=edges.size();
	       for(int i=0;i<count;i++)
	       {
	    	  IEdge edge=(IEdge)edges.get(i);
	    	  if (edge!=null)
	    	  {
	    		  NodePolylineConnection conn=new NodePolylineConnection(edge);
	    		  this.add(conn);
	    		 
	    		  // Edges forward their mouse events the same way, so presses on a line reach the
	    		  // diagram's listeners too.
	    		  conn.addMouseListener(new MouseListener()
	   		         {
	   		    	     public void mouseDoubleClicked(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDoubleClicked(me);   		    		   
	   		    	     } 
	   		    	     public void mousePressed(MouseEvent me)
	   		    	     {
	   		    		      handleMousePressed(me);   		    		    		    		  
	   	                 }
	   		    	     public void mouseReleased(MouseEvent me)
	   		    	     {
	   		    	    	  handleMouseReleased(me);
	   		    	     }
	   		    	  
	   		          }
	   		          );
	   		         
	   		         conn.addMouseMotionListener(new MouseMotionListener()
	   		         {
	   		    	     public void mouseDragged(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDragged(me);		    		   
	   		    	     }
	   		    	     public void mouseEntered(MouseEvent me)
	   	                 {
	   		    	    	 handleMouseEntered(me);
	   	                 }
	   		    	  public void mouseExited(MouseEvent me)
	   		    	  {
	   		    		  handleMouseExited(me);
	   		    	  }
	   		    	  public void mouseHover(MouseEvent me)
	   		    	  {
	   		    		 handleMouseHover(me);
	   		    	  }
	   		    	  public void mouseMoved(MouseEvent me)
	   		    	  {
	   		    		  handleMouseMoved(me);
	   		    	  }
	   		 
	   		          }
	   		        );
	    	  }            
	       }
	       

	       //selectedNode
	       if (selectedNodeID!=null)
	       {
	    	   this.selectNode(selectedNodeID,UIConfiguration.getInstance().isToUseNodeSelectionAnimation(),true); 
	       }
		         
	       this.revalidate();	
		  	
        }

       	
  	   /**
  	    * Builds a new layout graph from the style service for the current model and creates a
  	    * figure for each displayed node and edge. It then selects a node and replaces the node
  	    * link line layer in the notation layer. Nothing is built when there is no model, no root
  	    * node or no graph from the service.
  	    */
  	   private void buildDiagramFiguresFromModel()
  	   {
  		   String selectedNodeID=null;
  		   
  		   if (this.currentSelectedNode!=null)
  		   {
  			   INode selectedNode=currentSelectedNode.getModel();
  			   if (selectedNode!=null && selectedNode.getData()!=null)
  				   selectedNodeID=selectedNode.getData().getNodeId();
  		   }
  		   // Whenever the model has a root node, its id replaces the previous selection, so a
  		   // fresh build selects the root.
  		   if (this.model!=null && this.model.getRootNode()!=null)
  		   {
  			    selectedNodeID=this.model.getRootNode().getNodeId();
  		   }
  		   
  	       //remove other figures
  		   this.clearDiagramContent();
  		   if (this.model==null)
  			   return;
  		   
  		   if (this.model.getRootNode()==null)
  			   return;
  		   
  		   StyleService service=diagramPanel.getCurrentStyleService();
  		   
  		   this.graph=service.getService().newLayoutManger();
  		   if (this.graph==null)
  			   return;
  		   
  		   this.graph.setModel(model);
  		   graph.layout();
  		 
  		   List nodes=graph.getDisplayedNodes();
  		   if (nodes==null)
  			   return;
  		   int count=nodes.size();
  		 
  		   for(int i=0;i<count;i++)
  		   {
  			   INode node=(INode)nodes.get(i);
  			   if (node!=null)
  			   {
  				  AbstractNodeFigure fig=service.getService().newNodeFigure(node,null);
  				  if (fig!=null)
  		    		 {
  		    			 this.add(fig);	
  		    			 getLayoutManager().setConstraint(fig,new Rectangle(fig.getRealBounds().x,fig.getRealBounds().y,-1,-1));
  		    			 fig.addMouseListener(new MouseListener()
  		   		         {
  		   		    	     public void mouseDoubleClicked(MouseEvent me)
  		   		    	     {
  		   		    		     handleMouseDoubleClicked(me);   		    		   
  		   		    	     } 
  		   		    	     public void mousePressed(MouseEvent me)
  		   		    	     {
  		   		    		      handleMousePressed(me);   		    		    		    		  
  		   	                 }
  		   		    	     public void mouseReleased(MouseEvent me)
  		   		    	     {
  		   		    	    	  handleMouseReleased(me);
  		   		    	     }
  		   		    	  
  		   		          }
  		   		          );
  		   		         
  		   		         fig.addMouseMotionListener(new MouseMotionListener()
  		   		         {
  		   		    	     public void mouseDragged(MouseEvent me)
  		   		    	     {
  		   		    		     handleMouseDragged(me);		    		   
  		   		    	     }
  		   		    	     public void mouseEntered(MouseEvent me)
  		   	                 {
  		   		    	    	 handleMouseEntered(me);
  		   	                 }
  		   		    	  public void mouseExited(MouseEvent me)
  		   		    	  {
  		   		    		  handleMouseExited(me);
  		   		    	  }
  		   		    	  public void mouseHover(MouseEvent me)
  		   		    	  {
  		   		    		 handleMouseHover(me);
  		   		    	  }
  		   		    	  public void mouseMoved(MouseEvent me)
  		   		    	  {
  		   		    		  handleMouseMoved(me);
  		   		    	  }
  		   		 
  		   		          }
  		   		        );
  		    		 }
  			   }
  			 
  		   }
  		  
  		   List edges=graph.getDisplayedEdges();
  		   if (edges==null)
  			   return;
  		   count=edges.size();
  		   for(int i=0;i<count;i++)
  		   {
  			   IEdge edge=(IEdge)edges.get(i);
  			   if (edge!=null)
  			   {
  		    		  NodePolylineConnection conn=new NodePolylineConnection(edge);
  		    		  this.add(conn);
  		    		  // Edges keep their current bounds location as the constraint, with size -1
  		    		  // so the preferred size is used.
  		    		  getLayoutManager().setConstraint(conn,new Rectangle(conn.getBounds().x,conn.getBounds().y,-1,-1));
  		    		  conn.addMouseListener(new MouseListener()
  		   		         {
  		   		    	     public void mouseDoubleClicked(MouseEvent me)
  		   		    	     {
  		   		    		     handleMouseDoubleClicked(me);   		    		   
  		   		    	     } 
  		   		    	     public void mousePressed(MouseEvent me)
  		   		    	     {
  		   		    		      handleMousePressed(me);   		    		    		    		  
  		   	                 }
  		   		    	     public void mouseReleased(MouseEvent me)
  		   		    	     {
  		   		    	    	  handleMouseReleased(me);
  		   		    	     }
  		   		    	  
  		   		          }
  		   		          );
  		   		         
  		   		         conn.addMouseMotionListener(new MouseMotionListener()
  		   		         {
  		   		    	     public void mouseDragged(MouseEvent me)
  		   		    	     {
  		   		    		     handleMouseDragged(me);		    		   
  		   		    	     }
  		   		    	     public void mouseEntered(MouseEvent me)
  		   	                 {
  		   		    	    	 handleMouseEntered(me);
  		   	                 }
  		   		    	  public void mouseExited(MouseEvent me)
  		   		    	  {
  		   		    		  handleMouseExited(me);
  		   		    	  }
  		   		    	  public void mouseHover(MouseEvent me)
  		   		    	  {
  		   		    		 handleMouseHover(me);
  		   		    	  }
  		   		    	  public void mouseMoved(MouseEvent me)
  		   		    	  {
  		   		    		  handleMouseMoved(me);
  		   		    	  }
  		   		 
  		   		          }
  		   		        );
  			   }
  		   }
  		   
  		  //selectedNode
	       if (selectedNodeID!=null)
	       {
	    	   this.selectNode(selectedNodeID,UIConfiguration.getInstance().isToUseNodeSelectionAnimation(),true);    	  
	       }
	       	   
	       // The old link line layer is taken out of the notation layer before a new one is made
	       // for the new graph. The new layer is then registered as a listener on that graph.
	       if (this.nodeLinkLineLayer!=null && this.notationLayer!=null)
	       {
		      this.notationLayer.deleteNotationFigure(this.nodeLinkLineLayer);		   
	       }
	       
	       this.nodeLinkLineLayer=new NodeLinkLineLayer(this,graph);    
	      
	       if (this.notationLayer!=null)
	           this.notationLayer.addNotationFigure(this.nodeLinkLineLayer, new Point(0,0));
	      
	       if (this.graph!=null)
	           graph.addPropertyChangeListener(this.nodeLinkLineLayer);
	       
	       	this.revalidate();	
	   
  	   }
  	   
  	   
  	   /**
  	    * Node figures are released before they are removed, then every child goes. The icon and
  	    * highlight lists, the tooltip in the notation layer, the selection and the marquee are
  	    * cleared to match. Because the marquee is nulled, the next selectNode adds a fresh one.
  	    */
  	   private void clearDiagramContent()
  	   { 	   
  		   List children=this.getChildren();
  		   if (children==null)
  			   return;
  		   int count=children.size();
  		 
  		   for(int i=0;i<count;i++)
  		   {
  			   IFigure figure=(IFigure)children.get(i);
  			   if (figure!=null && figure instanceof AbstractNodeFigure)
  				  ((AbstractNodeFigure)figure).release();
  		   }
  		   this.removeAll();
  		   this.highlightedAreaFigures.clear();
  		   this.advisorImageFigures.clear();
  		   this.revalidate();
  		   this.notationLayer.deleteNotationFigure(this.tooltipFigure);      
  		   this.currentSelectedNode=null;
  		   this.currentShowPopInfoNode=null;
  		   this.marquee=null;
  	   }
  	   
  	   	   
  	   /**
  	    * Marks each node model's font as changed and rebuilds the diagram. When the diagram was
  	    * flipped vertically, the flip is applied again afterwards in the same way as
  	    * reverseDiagramHorizontally.
  	    */
  	   public void refreshNodeFont()
   	   {
   		   List children=this.getChildren();
   		   if (children==null)
   			   return;
   		   int count=children.size();
   		 
   		   for(int i=0;i<count;i++)
   		   {
   			   IFigure figure=(IFigure)children.get(i);
   			   if (figure!=null && figure instanceof AbstractNodeFigure)
   			   {
   				  AbstractNodeFigure nodeFigure=(AbstractNodeFigure) figure;
   				  INode node=nodeFigure.getModel();
   				  node.setNodeFontChanged(true);
   			   }
   		   }
   		   
   		   this.rebuildDiagram();
   		  
   		   if (this.diagramPanel!=null)
   	          if (this.isReversedUp)
   	          {
   	              this.diagramPanel.reverseDiagramVertically(); 
   	              this.isReversedUp=true;
   	          }
   	   }
   	   
   	   /**
   	    * Only sets the change flag on each node model; unlike the font and colour refreshes, it
   	    * does not rebuild the diagram.
   	    */
   	   public void refreshNodeHightlightedAndThreeDView()
   	   {
   		   List children=this.getChildren();
   		   if (children==null)
   			   return;
   		   int count=children.size();
   		 
   		   for(int i=0;i<count;i++)
   		   {
   			   IFigure figure=(IFigure)children.get(i);
   			   if (figure!=null && figure instanceof AbstractNodeFigure)
   			   {
   				  AbstractNodeFigure nodeFigure=(AbstractNodeFigure) figure;
   				  INode node=nodeFigure.getModel();
   				  node.setNodeHightlightedAndThreeDViewChanged(true);
   			   }
   		   }
   		   
   	   }
  	   
   	/**
   	 * Marks each node model's colour and shape as changed and rebuilds the diagram, applying the
   	 * vertical flip again when it was set.
   	 */
   	public void refreshColorAndShape()
  	   {
  		   List children=this.getChildren();
  		   if (children==null)
  			   return;
  		   int count=children.size();
  		 
  		   for(int i=0;i<count;i++)
  		   {
  			   IFigure figure=(IFigure)children.get(i);
  			   if (figure!=null && figure instanceof AbstractNodeFigure)
  			   {
  				  AbstractNodeFigure nodeFigure=(AbstractNodeFigure) figure;
  				  INode node=nodeFigure.getModel();
  				  node.setNodeColorAndShapeChanged(true);
  			   }
  		   }
  		   
  		   this.rebuildDiagram();
  		  
  		   if (this.diagramPanel!=null)
  	          if (this.isReversedUp)
  	          {
  	              this.diagramPanel.reverseDiagramVertically(); 
  	              this.isReversedUp=true;
  	          }
  		   
  	   }  	   
  	   
  	   /**
  	    * Releases and removes all children and drops the model and graph. Afterwards getBounds and
  	    * getDiagramSize report zero sizes until setModel is called again.
  	    */
  	   public void clearAll()
  	   {
  		   List children=this.getChildren();
  		   if (children==null)
  			   return;
  		   int count=children.size();
  		 
  		   for(int i=0;i<count;i++)
  		   {
  			   IFigure figure=(IFigure)children.get(i);
  			   if (figure!=null && figure instanceof AbstractNodeFigure)
  				  ((AbstractNodeFigure)figure).release();
  		   }
  		   this.removeAll();
  		   this.revalidate();
  		   this.model=null;
  		   this.graph=null;
  		   this.marquee=null;
  	   }
    
	    
	    /**
	     * Returns the first node figure, in child order, whose area contains the point; null when
	     * the point is over no node.
	     */
	    private AbstractNodeFigure locateNode(int x,int y)
	    {
	    	Point point=new Point(x,y);
	    	List children=this.getChildren();
			int count=children.size();
			for(int i=0;i<count;i++)
			{
			   IFigure figure=(IFigure)children.get(i);
			   if (figure!=null && figure instanceof AbstractNodeFigure)
			   {
			      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			      if (nodeFigure.containsPoint(point))
			    	  return nodeFigure;
			   }
			}
			return null;
	    	
	    }
	    
	    public void refresh()
	    {
	    	if (this.diagramPanel!=null)
	    		this.diagramPanel.getFigureCanvas().redraw();	    	
	    }
	    
	    /**
	     * On a double click over a node with linked nodes, toggles whether its link lines are
	     * shown and fires DIAGRAM_LAYOUT_CHANGE with the panel as the new value. The canvas is
	     * redrawn in every case.
	     */
	    private void checkNodeLinkLineStatus(MouseEvent me)
	    {
	    	if (me!=null)
		     {
		    	 Point point=me.getLocation();
		    	 AbstractNodeFigure nodeFigure=this.locateNode(point.x,point.y);
		    	 if (nodeFigure!=null && nodeFigure.getModel()!=null && nodeFigure.getData()!=null)
		    	 {
		    		 if (nodeFigure.getModel().hasLinkedNodes())
		    		 {
		    			 nodeFigure.getModel().setLinkedLinesShown(!nodeFigure.getModel().isLinkedLinesShown());
		    			 this.firePropertyChange("DIAGRAM_LAYOUT_CHANGE", null, this.diagramPanel);
		    		 }			    		 
		    	 }		    	    
		     }
	    	 this.refresh();
	    }
	    
	    /**
	     * Opens the descriptor dialog for the node under the event's location, on the default
	     * shell; does nothing over empty space.
	     */
	    private void openPopupDescriptorDialog(MouseEvent me)
	    {
	    	if (me!=null)
		     {
		    	 Point point=me.getLocation();
		    	 AbstractNodeFigure nodeFigure=this.locateNode(point.x,point.y);
		    	 if (nodeFigure!=null && nodeFigure.getData()!=null)
		    	 {
		    		 NodeDescriptorPopupDialog dialog=new NodeDescriptorPopupDialog(APGUtility.getDefaultShell(),nodeFigure.getData());
		    		 dialog.open();   
		    	 }
		     }
	    	
	    }
	    
	    /**
	     * A press over a node selects it and fires the selection event; a press over empty space
	     * keeps the current selection.
	     */
	    private void changeSelectedNode(MouseEvent me)
	    {
	    	if (me!=null)
		     {
		    	 Point point=me.getLocation();
		    	 AbstractNodeFigure nodeFigure=this.locateNode(point.x,point.y);
		    	 if (nodeFigure!=null)
		    	 {
		    		 this.selectNode(nodeFigure,UIConfiguration.getInstance().isToUseNodeSelectionAnimation(),true);
		    	 }		    	    
		     }
	    	
	    }
	    
	    
        /**
         * Finds a node figure by comparing node ids, not object identity; null when no displayed
         * node has that id.
         */
        public AbstractNodeFigure locateNodeFigure(Node node)
	    {
	    	List children=this.getChildren();
			int count=children.size();
			for(int i=0;i<count;i++)
			{
			   IFigure figure=(IFigure)children.get(i);
			   if (figure!=null && figure instanceof AbstractNodeFigure)
			   {
			      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			      if (nodeFigure!=null && nodeFigure.getData()!=null)
			      {
				     if (nodeFigure.getData().getNodeId().equals(node.getNodeId()))
				        return nodeFigure;
			      }
			   }
			}
			return null;
	    	
	    }
	    
	    /**
	     * A node counts as hidden when no child figure carries its id, so any id that is not
	     * displayed returns true.
	     */
	    public boolean isNodeHidden(String nodeid) {
	    	List children=this.getChildren();
			int count=children.size();
			for(int i=0;i<count;i++)
			{
			   IFigure figure=(IFigure)children.get(i);
			   if (figure!=null && figure instanceof AbstractNodeFigure)
			   {
			      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			      if (nodeFigure!=null && nodeFigure.getData()!=null)
			      {
				     if (nodeFigure.getData().getNodeId().equals(nodeid))
				        return false;
			      }
			   }
			}
			return true;	    	
	    }
	    
	    public AbstractNodeFigure locateNodeFigure(String nodeid)
	    {
	    	List children=this.getChildren();
			int count=children.size();
			for(int i=0;i<count;i++)
			{
			   IFigure figure=(IFigure)children.get(i);
			   if (figure!=null && figure instanceof AbstractNodeFigure)
			   {
			      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			      if (nodeFigure!=null && nodeFigure.getData()!=null)
			      {
				     if (nodeFigure.getData().getNodeId().equals(nodeid))
				        return nodeFigure;
			      }
			   }
			}
			return null;
	    	
	    }
	    
	    /**
	     * Unknown ids find no figure, and the figure overload then ignores the call.
	     */
	    public void selectNode(String nodeid,boolean useAnimation,boolean fireEvent)
	    {
	    	if (nodeid==null)
	    		return;
	    	AbstractNodeFigure figure=this.locateNodeFigure(nodeid);
	    	this.selectNode(figure,useAnimation,fireEvent);
	    }
	    
	    /**
	     * Looks the node up through its model data; a node without data is ignored.
	     */
	    public void selectNode(final INode node,boolean useAnimation,boolean fireEvent)
	    {
	    	if (node==null || node.getData()==null)
	    		return;
	    	AbstractNodeFigure figure=this.locateNodeFigure(node.getData());	    	
	    	this.selectNode(figure,useAnimation,fireEvent);
	    }
	    
	    public void selectNode(final Node node,boolean useAnimation,boolean fireEvent)
	    {
	    	if (node==null)
	    		return;
	    	this.selectNode(node.getNodeId(),useAnimation,fireEvent);
	    }
	    
	    /**
	     * Moves the marquee to the node figure, deselects the previous figure and selects this
	     * one. If fireEvent is true, it fires DIAGRAM.SELECTED_NODE_PROPERTY with the node's
	     * model. The marquee is created, wired to forward mouse events and added only when none
	     * exists. With animation, the calls use Display.getCurrent, so this must run on the SWT UI
	     * thread.
	     */
	    public void selectNode(final AbstractNodeFigure node,boolean useAnimation,boolean fireEvent)
	    {
	      if (node==null)
		     return;
		
	      if (this.marquee==null)
	      {
	    	   this.step=0;	    	 
	    	   this.marquee=new NodeSelectionMarqueeRectangleFigure();
	    	   
	    	   // The marquee lies over the node, so its mouse events are forwarded to this figure
	    	   // just as the node's would be.
	    	   this.marquee.addMouseListener(new MouseListener()
	   		         {
	   		    	     public void mouseDoubleClicked(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDoubleClicked(me);   		    		   
	   		    	     } 
	   		    	     public void mousePressed(MouseEvent me)
	   		    	     {
	   		    		      handleMousePressed(me);   		    		    		    		  
	   	                 }
	   		    	     public void mouseReleased(MouseEvent me)
	   		    	     {
	   		    	    	  handleMouseReleased(me);
	   		    	     }
	   		    	  
	   		          }
	   		          );
	   		         
	            this.marquee.addMouseMotionListener(new MouseMotionListener()
	   		         {
	   		    	     public void mouseDragged(MouseEvent me)
	   		    	     {
	   		    		     handleMouseDragged(me);		    		   
	   		    	     }
	   		    	     public void mouseEntered(MouseEvent me)
	   	                 {
	   		    	    	 handleMouseEntered(me);
	   	                 }
	   		    	  public void mouseExited(MouseEvent me)
	   		    	  {
	   		    		  handleMouseExited(me);
	   		    	  }
	   		    	  public void mouseHover(MouseEvent me)
	   		    	  {
	   		    		 handleMouseHover(me);
	   		    	  }
	   		    	  public void mouseMoved(MouseEvent me)
	   		    	  {
	   		    		  handleMouseMoved(me);
	   		    	  }
	   		 
	   		          }
	   		        );
	            this.add(this.marquee); 
	    	    
	    	    if (useAnimation)
	    	    {
	    	      for(int n=0;n<20;n++)		      
		          {
		
		              // Schedules 20 frames 20 ms apart, from 20 ms to 400 ms. Each frame reads
		              // the node's bounds when it runs, so the frame follows the node if it moves
		              // during the animation.
		              Display.getCurrent().timerExec((n+1)*20, new Runnable()
		              {
		                  public void run()
		                  {
		                	  step++;
		                	  
		                	 
					   		  // Frames 1 to 18 shrink the frame in steps: at step 1 it is 19
					   		  // pixels larger on every side, and at step 18 it is 2 pixels larger.
					   		  if (step<19)					   		  
		                	    {
		                	    	 Rectangle bds=node.getBounds().getCopy();                    
		                    		 Rectangle marqueeBounds=bds.getCopy();                    	  
		                       		 marqueeBounds.expand((20-step)*1,(20-step)*1);
		                       		 getLayoutManager().setConstraint(marquee,marqueeBounds);
		                       		 if (marquee!=null)
		                       		   marquee.revalidate();
		                	    }                
		                    	else                    	
		            		    {
		                    		Rectangle bds=node.getBounds().getCopy();                    	
		                    	    Rectangle marqueeBounds=bds.getCopy();                    	 
		                      	    // Frames 19 and 20 set the resting frame. At scale 1.0 a node
		                      	    // at (100,50,80,40) gets (95,45,86,46): moved 5 pixels left
		                      	    // and up, and 6 pixels wider and taller.
		                      	    int value=(int)(getScale()*5);
		                      	    int expandValue=(int)(getScale()*6);
		                      	  
		                      	    marqueeBounds=new Rectangle(marqueeBounds.x-value,marqueeBounds.y-value,marqueeBounds.width+expandValue,marqueeBounds.height+expandValue);
		                      	    
		                       		getLayoutManager().setConstraint(marquee,marqueeBounds);
		                       		if (marquee!=null)
		                      	       marquee.revalidate();
		            		    }	        
				   		  
		                  }
		
		              });
		
		          }
	    	    }
	    	    else
                {
	    	    	    // Without animation the resting frame is applied at once, using the same
	    	    	    // scaled offsets as the last animation frame.
	    	    	    Rectangle bds=node.getBounds().getCopy();
	            	 
                  	    Rectangle marqueeBounds=bds.getCopy();                    	 
                  	    int value=(int)(getScale()*5);
                  	    int expandValue=(int)(getScale()*6);
                  	    
                  	    marqueeBounds=new Rectangle(marqueeBounds.x-value,marqueeBounds.y-value,marqueeBounds.width+expandValue,marqueeBounds.height+expandValue);
                  	  
                   		getLayoutManager().setConstraint(marquee,marqueeBounds);
                   		marquee.revalidate();  
                }
	    	   
	      }
	      else
	      {
	    	   // The marquee already exists, so only its position is animated or set; the counter
	    	   // restarts so the shrinking sequence begins again.
	    	   this.step=0;
	    	   
	    	 
	    	   if (useAnimation)
	    	   {
	    	       for(int n=0;n<20;n++)		      
		           {
		
		              Display.getCurrent().timerExec((n+1)*20, new Runnable()
		              {
		                  public void run()
		                  {
		                	    step++;
		                	    if (step<19)
		                	    {
		                	    	 Rectangle bds=node.getBounds().getCopy();                    
		                    		 Rectangle marqueeBounds=bds.getCopy();                    	  
		                       		 marqueeBounds.expand((20-step)*1,(20-step)*1);
		                       		 getLayoutManager().setConstraint(marquee,marqueeBounds);
		                       		 if (marquee!=null)
		                       		   marquee.revalidate();
		                	    }                
		                    	else                    	
		            		    {
		                    		Rectangle bds=node.getBounds().getCopy();                    	
		                    	    Rectangle marqueeBounds=bds.getCopy();                    	 
		                      	    int value=(int)(getScale()*5);
		                      	    int expandValue=(int)(getScale()*6);
		                      	    
		                      	    marqueeBounds=new Rectangle(marqueeBounds.x-value,marqueeBounds.y-value,marqueeBounds.width+expandValue,marqueeBounds.height+expandValue);
		                      	  
		                       		getLayoutManager().setConstraint(marquee,marqueeBounds);
		                       		if (marquee!=null)
		                      	       marquee.revalidate();
		            		    }	        
				   		  
		                  }
		
		              });
		
		          }
	    	   }
	    	   else
	    	   {
	    		    Rectangle bds=node.getBounds().getCopy();
	          	 
               	    Rectangle marqueeBounds=bds.getCopy();                    	 
               	    int value=(int)(getScale()*5);
               	    int expandValue=(int)(getScale()*6);
               	    
               	    marqueeBounds=new Rectangle(marqueeBounds.x-value,marqueeBounds.y-value,marqueeBounds.width+expandValue,marqueeBounds.height+expandValue);
               	  
                		getLayoutManager().setConstraint(marquee,marqueeBounds);
               		    marquee.revalidate();
	    	   }
	    	   
	    	 
	      }
	      // The selected flag moves from the old figure to the new one before the event is fired.
	      if (currentSelectedNode!=null)
		  {
	  		    currentSelectedNode.setSelected(false);	  		     
		  }
		
		 currentSelectedNode=node;
		
		  if (currentSelectedNode!=null)
		  {
			  currentSelectedNode.setSelected(true);				     
		  }
	      
	      if (fireEvent)
	        this.firePropertyChange("DIAGRAM.SELECTED_NODE_PROPERTY", null, currentSelectedNode.getModel());
	    }
	    
	    /**
	     * The marquee is removed only if it is still a child, since clearDiagramContent may
	     * already have removed every child.
	     */
	    private void clearSelection()
	    {
	    	if (this.marquee!=null && this.getChildren().contains(this.marquee))
	    	  this.remove(this.marquee);
	        
	    	if (currentSelectedNode!=null)
	    	{
	    		currentSelectedNode.setSelected(false);    		     
	    	}
	        
	        currentSelectedNode=null;
	    	marquee=null;
	    }
	    
	    
	    /**
	     * Stores the offset used as the origin in getBounds and sends it to every node figure and
	     * connection as DIAGRAM_OFFSET_POSITION_CHANGE, so each can adjust itself.
	     */
	    public void setOffset(int dx, int dy)
	    {
	    	this.dx=dx;
	    	this.dy=dy;
	    	
	    	DiagramOffsetInfo info=new DiagramOffsetInfo();
	    	info.setDx(this.dx);
	    	info.setDy(this.dy);
	    	
	    	List children=this.getChildren();
			int count=children.size();
			for(int i=0;i<count;i++)
			{
		
				   IFigure figure=(IFigure)children.get(i);
			   
			   if (figure!=null && figure instanceof AbstractNodeFigure)
			   {
			      AbstractNodeFigure nodeFigure=((AbstractNodeFigure) figure);
			      nodeFigure.propertyChange("DIAGRAM_OFFSET_POSITION_CHANGE",info);
			   }
			   else if (figure!=null && figure instanceof NodePolylineConnection)
			   {
				   NodePolylineConnection connectionFigure=((NodePolylineConnection) figure);
				   connectionFigure.propertyChange("DIAGRAM_OFFSET_POSITION_CHANGE",info);
			   
			   }
			}
	    	
	    }
        
        /**
         * Computed from the graph rather than from stored bounds: the offset is the origin, and
         * the size is the scaled graph size plus padding. Without a graph it is an empty rectangle
         * at (0,0).
         */
        public Rectangle getBounds()
        {
        	if (this.graph==null)
		    {
			   return new Rectangle(0,0,0,0);
		    }
		   
		    int width=(int)(this.graph.getBoundingRectangle().width*scale);
		    int height=(int)(this.graph.getBoundingRectangle().height*scale);
		    return new Rectangle(dx,dy,width+this.getSpace(),height+this.getSpace());
        }

	    public int getDx()
	    {
		    return dx;
	    }

	    public int getDy()
	    {	
		    return dy;
	    }
	
	    private void removePopupInfoFigure()
	    {
	    	if (this.tooltipFigure!=null && this.notationLayer!=null)
	    	{
	    		this.notationLayer.deleteNotationFigure(this.tooltipFigure);	    		   
	    	}
	    }
	    
	    /**
	     * The tooltip is added to the notation layer at its own bounds location.
	     */
	    private void addPopupInfoFigure(NodeTooltipInfoFigure fig)
	    {
	    	if (fig!=null)
	    	{
	    		Point location=new Point(fig.getBounds().x,fig.getBounds().y);
	    		this.notationLayer.addNotationFigure(fig, location);    		
	    	}
	    }
	    
	    /**
	     * Mouse motion handling for the diagram. Each event is passed to the notation layer, and
	     * mouse moves also keep the hover tooltip in step with the node under the cursor.
	     */
	    class DiagramMouseMotionListener implements MouseMotionListener
        { 
          public DiagramMouseMotionListener(DiagramFigure figure)
          {
		     figure.addMouseMotionListener(this);
	      }
	
	      public void mouseDragged(MouseEvent me)
	      {
			  if (notationLayer!=null)
		            ((NotationLayer)notationLayer).handleMouseDragged(me);	    	    
	      }
	
          public void mouseEntered(MouseEvent me)
          {
        	  if (notationLayer!=null)
		            ((NotationLayer)notationLayer).handleMouseEntered(me);	
				
          }
		
	      public void mouseExited(MouseEvent me)
	      {
	    	  if (notationLayer!=null)
		      ((NotationLayer)notationLayer).handleMouseExited(me);	    	    
	      }
	
	      public void mouseHover(MouseEvent me)
	      {
	    	  if (notationLayer!=null)
		      ((NotationLayer)notationLayer).handleMouseHover(me);	    	    
	      }
	
	      public void mouseMoved(MouseEvent me)
	      {
	    	  if (notationLayer!=null)
		           ((NotationLayer)notationLayer).handleMouseMoved(me);
		     
	    	   // The setting is reread on every move, so turning tooltips on or off takes effect
	    	   // without rebuilding.
	    	   popupInfoShow=UIConfiguration.getInstance().isPopupInfoShow();  
		       AbstractNodeFigure current=locateNode(me.x,me.y);
		       if (current==null)
		       {	        	      
				  if (tooltipFigure!=null)
		        	   removePopupInfoFigure();	
				
				  tooltipFigure=null;
				  currentShowPopInfoNode=null;
		       }
		       else
		       {      	
		     	   // Node data is compared by identity, so the tooltip is replaced only when the
		     	   // cursor enters a different node. Moves within the same node leave the tooltip
		     	   // in place.
		     	   if (!(currentShowPopInfoNode!=null && currentShowPopInfoNode.getData()==current.getData()))
		           {
		    		    currentShowPopInfoNode=current;
		    	  
		    		    if (tooltipFigure!=null)
		                     removePopupInfoFigure();
		    	    
		    		     tooltipFigure=null;
		    	  
		    	         // With tooltips off, the hovered node is still recorded but no tooltip is
		    	         // created.
		    	         if (tooltipFigure==null && popupInfoShow)
		                 {
		    		          tooltipFigure=new NodeTooltipInfoFigure(currentShowPopInfoNode,DiagramFigure.this,diagramPanel.getViewportRectangle() );
		    	       	      addPopupInfoFigure(tooltipFigure);    		    	           		    	         
		             	 } 
		          }
		       }
		    
	        
        }
        }
  	    
  	    
  	 /**
  	  * Mouse button handling for the diagram. Presses select the node under the cursor, and double
  	  * clicks can toggle link lines or open the descriptor dialog according to the configuration.
  	  * Each event is then passed to the notation layer.
  	  */
  	 class DiagramMouseListener implements MouseListener
     { 
       public DiagramMouseListener(DiagramFigure figure)
       {
		   figure.addMouseListener(this);
	   }
	
	   public void mouseDoubleClicked(MouseEvent me)
	   {
		    if (UIConfiguration.getInstance().isShowNodeLinkOnDoubleclick())
		         checkNodeLinkLineStatus(me);
		
		    if (UIConfiguration.getInstance().isShowDescriptorOnDoubleclick())
		         openPopupDescriptorDialog(me);	  
		    
		    if (notationLayer!=null)
		       ((NotationLayer)notationLayer).handleMouseDoubleClicked(me);
			
	   }
		
	   public void mousePressed(MouseEvent me)
	   {
		  // Selection happens before the notation layer sees the press.
		  changeSelectedNode(me);
		  if (notationLayer!=null)
		       ((NotationLayer)notationLayer).handleMousePressed(me);
	   }
	
	   public void mouseReleased(MouseEvent me)
	   {
		    if (notationLayer!=null)
		          ((NotationLayer)notationLayer).handleMouseReleased(me); 
	   
	   }
     }

    
}
