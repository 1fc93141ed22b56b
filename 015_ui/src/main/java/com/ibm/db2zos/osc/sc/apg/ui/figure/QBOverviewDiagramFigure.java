/*
 * Draws a Draw2D overview diagram of query blocks from an Overview model and keeps one node figure
 * marked as selected. setModel gets a layout graph from the default style service, gives it the
 * model, and creates one node figure per displayed node and one NodePolylineConnection per
 * displayed edge. rebuildDiagram recreates those figures from the same graph, while zoom and
 * setOffset adjust the existing figures in place. The fields graph, scale, dx and dy are shared by
 * building, zooming and the overridden getBounds, so the reported size follows the current zoom
 * and offset. Clicks on figures move the selection, and double-clicks ask the owning panel to show
 * the query block graph.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPathQBlockOverviewPanel;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.DiagramOffsetInfo;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewNode;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleServiceManager;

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

public class QBOverviewDiagramFigure extends Figure
{
    /**
     * Owning panel; when null, double-clicks and rebuilds skip the panel callbacks.
     */
    private AccessPathQBlockOverviewPanel parentPanel = null;
    
    /**
     * Layout graph created by the style service in setModel; null until then and after clearAll,
     * which makes getBounds and getDiagramSize report zero size and rebuilds return early.
     */
    private IGraph graph = null;
    private Overview model = null;
    
    /**
     * Zoom factor multiplied into every node position and into the reported bounds; 1.0 means
     * unscaled.
     */
    private double scale = 1.0d;
    
    /**
     * Offset stored by setOffset; it becomes the location returned by getBounds and is passed on
     * to child figures.
     */
    private int dx = 0  ;
    private int dy = 0  ;
    
    private int step = 0  ;
    /**
     * Padding in pixels added to the width and height returned by getBounds.
     */
    private int SPACE = 10;
    
    /**
     * Figure last given to selectNode with a non-null value; it is the only figure this class
     * marks as selected.
     */
    private AbstractNodeFigure currentSelectedNode = null;
    
    
    public QBOverviewDiagramFigure(AccessPathQBlockOverviewPanel mainPanel)
    {
        super();
        
        parentPanel = mainPanel;
        
        // FreeformLayout places each child at the rectangle set as its constraint; the -1 width
        // and height used below tell it to use the child's preferred size.
        FreeformLayout layout = new FreeformLayout();
        setLayoutManager(layout);
        
        // Double-clicking the diagram itself, or a node whose events are relayed here through
        // handleMouseDoubleClicked, opens the query block graph through the panel.
        addMouseListener(new MouseListener(){
            public void mouseDoubleClicked(MouseEvent me) {
                doubleClickSelectNode(me);
            } 
            public void mousePressed(MouseEvent me) { } 
            public void mouseReleased(MouseEvent me) { } 
        });
    }
    
    /**
     * Returns the selected figure's data cast to OverviewNode, or null when nothing is selected or
     * the figure carries no data.
     */
    public OverviewNode getCurrentSelectedNodeModel()
    {
        AbstractNodeFigure nodeFigure = getCurrentSelectedNode();
        
        if(nodeFigure == null)
            return null;
        
        if(nodeFigure.getData() != null)
        {
            return (OverviewNode)nodeFigure.getData();
        }
        
        return null;
    }
    
    /**
     * Follows the selected OverviewNode to the node it references, returning null at any missing
     * link along the way.
     */
    public Node getCurrentSelectedReferenceNodeModel()
    {
        AbstractNodeFigure nodeFigure = getCurrentSelectedNode();
        
        if(nodeFigure == null)
            return null;
        
        if(nodeFigure.getData() != null)
        {
            OverviewNode node = (OverviewNode)nodeFigure.getData();
            
            if(node == null)
                return null;
            
            return node.getReferenceNode();
        }
        
        return null;
    }
    
    /**
     * Replaces the model and builds everything from scratch with the default style service,
     * including a new layout graph; unlike rebuildDiagram, this path does not reselect the earlier
     * node.
     */
    public void setModel(Overview model)
    {
        this.model = model;

        buildOverviewDiagramFiguresFromModel( null );
    }
    
    /**
     * Redraws from the graph already held instead of creating a new one, then lets the panel
     * reposition the diagram after the figures change.
     */
    public void rebuildDiagram()
    {
        buildDiagramWithExistingGraphModel();
        
        if(parentPanel != null)
        {
            parentPanel.adjustDiagramPosition();
        }
    }
    
    // Re-creates the figures from the current graph, keeping the selected node selected.
    private void buildDiagramWithExistingGraphModel()
    {
        // The node ID is captured first because clearDiagramContent releases and removes the
        // selected figure; the ID is used afterwards to find its replacement among the new
        // figures.
        String selectedNodeID = null;
        if(currentSelectedNode != null)
        {
            INode selectedNode = currentSelectedNode.getModel();
        
            if(selectedNode != null && selectedNode.getData() != null)
            {
                selectedNodeID = selectedNode.getData().getNodeId();
            }
        }
        
        // Clearing happens before the service and graph checks, so if either is missing the
        // diagram is left empty rather than showing stale figures.
        clearDiagramContent();
        
        StyleService service = null;
        service = StyleServiceManager .getInstance() .getDefaultStyleService() ;
        
        if( ( service != null && service.getService() != null ) == false )
        {
            return;
        }
        
        if( graph == null )
        {
            return;
        }

        // The graph is laid out again before its displayed nodes and edges are read.
        graph.layout( );
        
        List nodes = graph.getDisplayedNodes( );
        if( nodes == null )
        {
            return;
        }
        
        int count = nodes.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            INode node = (INode)nodes.get( i );
            if( node == null )
            {
                continue;
            }

            // The null second argument is where the initial build passes "ffffff".
            AbstractNodeFigure fig = service .getService( ) .newNodeFigure( node , null );
            if( fig != null )
            {
                add(fig);
                // Position is the node's real bounds multiplied by the zoom and truncated by the
                // int cast: x 125 at scale 0.5 becomes 62.
                this.getLayoutManager( ) .setConstraint( fig , new Rectangle( (int)( fig.getRealBounds( ).x * scale ) , (int)( fig.getRealBounds( ).y * scale ) , -1 , -1 ) );
                
                // Each listener first moves the selection to the node under the pointer, then
                // re-fires the event through this diagram's own Figure handler, so listeners
                // attached to the diagram also receive it.
                fig.addMouseListener(new MouseListener(){
                    public void mouseDoubleClicked(MouseEvent me) {
                        handleMouseDoubleClicked(me);
                    } 
                    public void mousePressed(MouseEvent me) { 
                        changeSelectedNode(me);
                        handleMousePressed(me);
                    } 
                    public void mouseReleased(MouseEvent me) { 
                        handleMouseReleased(me);
                    } 
                });
                
                // Motion events are relayed the same way, without changing the selection.
                fig.addMouseMotionListener(new MouseMotionListener(){
                    public void mouseDragged(MouseEvent me) { 
                        handleMouseDragged(me);
                    }
                    public void mouseEntered(MouseEvent me) { 
                        handleMouseEntered(me);
                    }
                    public void mouseExited(MouseEvent me) { 
                        handleMouseExited(me);
                    }
                    public void mouseHover(MouseEvent me) { 
                        handleMouseHover(me);
                    }
                    public void mouseMoved(MouseEvent me) { 
                        handleMouseMoved(me);
                    }
                });
            }
        }

        // Edges are added after all nodes, so they come later in the child list and are painted
        // above the nodes.
        List edges = graph.getDisplayedEdges( );
        if( edges == null )
        {
            return;
        }
        
        count = edges.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IEdge edge = (IEdge)edges.get( i );
            if( edge == null )
            {
                continue;
            }
            
            // Pressing on a connection selects a node only when the press point also lies inside a
            // node figure, since changeSelectedNode searches node figures alone.
            NodePolylineConnection conn = new NodePolylineConnection( edge );
            this.add(conn);
            conn.addMouseListener( new MouseListener() {
                public void mouseDoubleClicked( MouseEvent me ) { 
                    handleMouseDoubleClicked(me);
                }
                public void mousePressed( MouseEvent me ) { 
                    changeSelectedNode(me);
                }
                public void mouseReleased( MouseEvent me ) { }
            });
        }

        this.revalidate( );
        
        // Restores the earlier selection by ID; if no new figure carries that ID, nothing is
        // selected anew.
        if(selectedNodeID != null)
        {
            selectNode(selectedNodeID, UIConfiguration.getInstance().isToUseNodeSelectionAnimation(), true);
        }
    }
    
    /**
     * Looks the figure up by node ID and selects it; an unknown ID changes nothing because the
     * lookup yields null and selectNode ignores null.
     */
    public void selectNode(String nodeid, boolean useAnimation, boolean fireEvent)
    {
        if(nodeid == null)
            return;
        
        AbstractNodeFigure figure = locateNodeFigure(nodeid);
        selectNode(figure, useAnimation);
    }
    
    /**
     * Linear search of the children for the first node figure whose data has the given node ID;
     * connections are skipped, and null is returned when no figure matches.
     */
    public AbstractNodeFigure locateNodeFigure(String nodeid)
    {
        List children = this.getChildren();
        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }
            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;
                if(nodeFigure != null &&
                   nodeFigure.getData() != null &&
                   nodeFigure.getData().getNodeId().equals(nodeid))
                {
                    return nodeFigure;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Unlike clearDiagramContent, also drops the model and graph, so rebuildDiagram does nothing
     * and the bounds are zero until setModel is called again.
     */
    public void clearAll()
    {
        List children = this.getChildren( );
        if( children == null )
        {
            return;
        }
        
        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }
            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;
                    
                // Each node figure is released before removeAll takes it out of the diagram.
                nodeFigure.release( );
            }
        }
        this.removeAll( );

        this.revalidate( );
        
        model = null;
        
        graph = null;
    }
    
    /**
     * Scales the graph's bounding rectangle by the scale field set by zoom, truncating: a 400 by
     * 300 graph at 1.5 gives 600 by 450; no SPACE padding is added here.
     */
    public Dimension getDiagramSize(double scale)
    {
        if(graph == null)
            return new Dimension(0, 0);
        
        Rectangle bounds = graph.getBoundingRectangle();
        return new Dimension((int)(bounds.width * this.scale), (int)(bounds.height * this.scale));
    }
    
    
    /**
     * Overrides the Draw2D bounds so the diagram reports its location as the stored offset and its
     * size as the scaled graph plus SPACE: a 400 by 300 graph at scale 1.5 with offset (20, 5)
     * gives (20, 5, 610, 460).
     */
    public Rectangle getBounds( ) 
    {
        if(graph == null)
            return new Rectangle(0, 0, 0, 0);
        
        int width = (int)(graph.getBoundingRectangle().width * scale);
        int height = (int)(graph.getBoundingRectangle().height * scale);
        
        return new Rectangle(dx, dy, width + SPACE, height + SPACE);
    }
    
    public AbstractNodeFigure getCurrentSelectedNode()
    {
        return currentSelectedNode;
    }
    
    /**
     * Stores the offset used by getBounds, then sends it to each node and connection child as a
     * property change named DIAGRAM_OFFSET_POSITION_CHANGE.
     */
    public void setOffset(int dx, int dy)
    {
        this.dx = dx;
        this.dy = dy;
        
        // One DiagramOffsetInfo object is created here and the same instance is passed to every
        // child.
        DiagramOffsetInfo info = new DiagramOffsetInfo();
        info.setDx(this.dx);
        info.setDy(this.dy);
        
        // Tell every node and connection figure about the new diagram offset.
        List children = this.getChildren( );
        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }

            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;

                nodeFigure.propertyChange( "DIAGRAM_OFFSET_POSITION_CHANGE" , info );
            }
            else if( figure instanceof NodePolylineConnection == true )
            {
                NodePolylineConnection connectionFigure = (NodePolylineConnection)figure;

                connectionFigure.propertyChange( "DIAGRAM_OFFSET_POSITION_CHANGE" , info );
            }
        }        
    }
    
    /**
     * Applies a new zoom factor and repositions existing figures in place without rebuilding them;
     * each node's position is recomputed from its real bounds times the new factor.
     */
    public void zoom( double scale )
    {
        this.scale = scale;
        
        if( graph != null )
        {
            // Sets the graph's own scale as well when a graph exists; the children below are
            // adjusted even when it does not.
            graph.setScale( scale );
        }

        List children = this.getChildren( );
        if( children == null )
        {
            return;
        }

        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }
            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;
    
                if( nodeFigure != null )
                {
                    Rectangle bounds = nodeFigure.getRealBounds( );
    
                    int x = (int)( bounds.x * scale  );
                    int y = (int)( bounds.y * scale  );
    
                    this.getLayoutManager( ) .setConstraint( nodeFigure , new Rectangle( x , y , -1 , -1 ) );
    
                    // Node figures are validated at once; connections are only revalidated,
                    // leaving them to update in the next validation pass.
                    nodeFigure.validate( );
                }
            }
            else if( figure instanceof NodePolylineConnection == true )
            {
                NodePolylineConnection line = (NodePolylineConnection)figure;

                line.revalidate( );
            }
        }

        this.revalidate( );
    }
    
    /**
     * Full build: clears the diagram, checks that the model has a root node, creates a new layout
     * graph from the given style service or the default one when null, lays it out, and adds
     * figures for the displayed nodes and edges. Any missing piece ends the build early, keeping
     * whatever was added so far.
     */
    private void buildOverviewDiagramFiguresFromModel(StyleService suppliedservice)
    {
        clearDiagramContent();
        
        if(model == null)
        {
            return;
        }
        
        if(model.getRootNode() == null)
        {
            return;
        }
        
        StyleService service = suppliedservice;
        if( suppliedservice == null )
        {
            service = StyleServiceManager .getInstance() .getDefaultStyleService() ;
        }
        
        if( ( service != null && service.getService() != null ) == false )
        {
            return;
        }
        
        // A new graph replaces the old one on every build; setModel passes null, so builds started
        // there use the default service.
        graph = service.getService().newLayoutManger();
        if( graph == null )
        {
            return;
        }

        graph.setModel(model);
        
        // The current zoom is passed to the new graph before its first layout.
        graph.setScale( scale );
        
        graph.layout( );
        
        List nodes = graph.getDisplayedNodes( );
        if( nodes == null )
        {
            return;
        }
        
        int count = nodes.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            INode node = (INode)nodes.get( i );
            if( node == null )
            {
                continue;
            }

            // Same figure creation and listener wiring as in the rebuild, except that "ffffff" is
            // passed as the second argument.
            AbstractNodeFigure fig = service .getService( ) .newNodeFigure( node , "ffffff" );
            if( fig != null )
            {
                add(fig);
                this.getLayoutManager( ) .setConstraint( fig , new Rectangle( (int)( fig.getRealBounds( ).x * scale ) , (int)( fig.getRealBounds( ).y * scale ) , -1 , -1 ) );
                
                fig.addMouseListener(new MouseListener(){
                    public void mouseDoubleClicked(MouseEvent me) {
                        handleMouseDoubleClicked(me);
                    } 
                    public void mousePressed(MouseEvent me) { 
                        changeSelectedNode(me);
                        handleMousePressed(me);
                    } 
                    public void mouseReleased(MouseEvent me) { 
                        handleMouseReleased(me);
                    } 
                });
                
                fig.addMouseMotionListener(new MouseMotionListener(){
                    public void mouseDragged(MouseEvent me) { 
                        handleMouseDragged(me);
                    }
                    public void mouseEntered(MouseEvent me) { 
                        handleMouseEntered(me);
                    }
                    public void mouseExited(MouseEvent me) { 
                        handleMouseExited(me);
                    }
                    public void mouseHover(MouseEvent me) { 
                        handleMouseHover(me);
                    }
                    public void mouseMoved(MouseEvent me) { 
                        handleMouseMoved(me);
                    }
                });
            }
        }

        List edges = graph.getDisplayedEdges( );
        if( edges == null )
        {
            return;
        }
        
        count = edges.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IEdge edge = (IEdge)edges.get( i );
            if( edge == null )
            {
                continue;
            }
            
            NodePolylineConnection conn = new NodePolylineConnection( edge );
            this.add(conn);
            conn.addMouseListener( new MouseListener() {
                public void mouseDoubleClicked( MouseEvent me ) { 
                    handleMouseDoubleClicked(me);
                }
                public void mousePressed( MouseEvent me ) { 
                    changeSelectedNode(me);
                }
                public void mouseReleased( MouseEvent me ) { }
            });
        }

        this.revalidate( );
    }
    
    /**
     * Hit test returning the first node figure, in child order, whose containsPoint accepts the
     * point; overlapping nodes resolve to the one added earliest, and connections are never
     * returned.
     */
    private AbstractNodeFigure locateNode(int x, int y)
    {
        Point point = new Point(x, y);
        
        List children = this.getChildren();
        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }
            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;
                if(nodeFigure.containsPoint(point) == true)
                {
                    return nodeFigure;
                }
            }
        }
        
        return null;
    }
    
    /**
     * The event is not inspected; any double-click reaching here opens the query block graph
     * through the panel.
     */
    private void doubleClickSelectNode(MouseEvent me)
    {
        if(parentPanel != null)
            parentPanel.doShowQueryBlockGraph();
    }
    
    /**
     * Selects the node under the event location; a press on empty space, or on a connection away
     * from any node, leaves the selection unchanged.
     */
    private void changeSelectedNode(MouseEvent me)
    {
        if(me == null)
            return;
        
        Point point = me.getLocation();
        
        AbstractNodeFigure nodeFigure = locateNode(point.x, point.y);
        if(nodeFigure != null)
        {
            selectNode(nodeFigure, UIConfiguration.getInstance().isToUseNodeSelectionAnimation());
        }
    }
    
    /**
     * Deselects the previous figure, marks the new one and repaints; a null figure is ignored so
     * the old selection stays. Selecting the already selected figure clears and then sets its flag
     * again.
     */
    public void selectNode(AbstractNodeFigure node, boolean useAnimation)
    {
        if(node == null)
            return;
        
        if(currentSelectedNode != null)
        {
            currentSelectedNode.setSelected(false);
        }
        
        currentSelectedNode = node;
        
        if(currentSelectedNode != null)
        {
            currentSelectedNode.setSelected(true);
        }
        
        repaint();
    }
    
    // Releases all node figures and removes every child figure.
    private void clearDiagramContent()
    {
        List children = this.getChildren( );
        if( children == null )
        {
            return;
        }
        
        int count = children.size( );
        for( int i = 0 ; i < count ; ++ i )
        {
            IFigure figure = (IFigure)children .get( i );
            if( figure == null )
            {
                continue;
            }
            if( figure instanceof AbstractNodeFigure == true )
            {
                AbstractNodeFigure nodeFigure = (AbstractNodeFigure)figure;
                   
                nodeFigure.release( );
            }
        }
        // removeAll runs after the loop so that the release loop walks a child list that is not
        // shrinking under it.
        this.removeAll( );

        this.revalidate( );
    }

    /**
     * Returns the Overview last passed to setModel, or null before that and after clearAll.
     */
    public Overview getModel() {
        return model;
    }

}
