package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.graph.Size;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Alignment;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;

import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This is a POJO which represents a Node used in the diagram based representation of the access
 * path. It is tightly coupled to the knowledge that the current structure is a graph
 */
public class NodeImpl implements INode
{
    /**
     * Shape name whose reversed-up state and edge end point are handled specially.
     */
    private static  String ARROWPOLYGON_1       = "arrowpolygon_1"; //$NON-NLS-1$

    /**
     * Delegate to handle the subscriptions of property change
     */
    private transient PropertyChangeSupport pcsDelegate =
        new PropertyChangeSupport(this); /**
     * Nodes dimension
     */
    private Size dimension = null;
    /**
     * hide the node in the diagram?
     */
    private boolean isHidden;
    /** Should Node border be highlighted? */
    private boolean highlightBorder = false;

    private boolean upperFontSmaller = false;

    private boolean linkedLinesShown = false;

    private List hlNodes = null;
    
    private List hmNodes =  null;
    
    private List hrNodes = null;
    
    private List vaNodes =  null;
    
    private List vmNodes = null;
    
    private List vbNodes = null;
    
    private INode parent = null;
    
    private Point stub = null;
    
    private Point stub_v = null;
    
    private Rectangle boundingRect = null;
    
    private Alignment alignment = null;
    
    private String nodeShape =  null;
    
    private String nodeColor = null;
    
    private IEdge edge = null;
    
    private Node data = null;
    
    private IGraph parentGraph = null;

    private boolean selected = false;

    private double scale = 1.0;    
    
    private boolean isThreeDView=false;
    
    private boolean hightLighted=false;
    
    private boolean isReversedUp = false;
    private boolean isReversedLeft = false;
    
    private boolean forPrint = false;
    
    private String backgroundColor =null;
    
    public boolean isReversedUp()
    {
        return isReversedUp;
    }

    /**
     * Sets the reversedUp-state
     * A change triggers a node color-and-shapechange event 
     * @param isReversedUp
     */
    public void setReversedUp (boolean isReversedUp)
    {
        boolean oldValue = this.isReversedUp;
        boolean  newValue = isReversedUp;
        // When the value is unchanged nothing happens, and no shape event is fired either.
        if( oldValue == newValue ) return;//No change in state is a no-no 
        
        this.isReversedUp = isReversedUp;
        // Only this shape depends on the reversed-up state, so other shapes get no event. The
        // stored name is trimmed and compared without regard to case.
        if((nodeShape!=null) && (nodeShape.trim().equalsIgnoreCase(ARROWPOLYGON_1))){
            firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,"");//$NON-NLS-1$
            
        }        
                

    }
    
    
    
    /**
     * Get the flag to determine if the node is reversed to the left 
     * @return isReversedLeft
     */
    public boolean isReversedLeft()
    {
        return isReversedLeft;
    }
    
    /**
     * Set the flag to indicate is the node is reversed to the Left
     * @param isReversed
     */
    public void setReversedLeft (boolean isReversed)
    {
        // No event is fired; the flag takes effect at the next layout.
        isReversedLeft = isReversed;

    }
    
    /**
     * set whether node border is highlighted
     * @param highlightBorder The highlightBorder to set.
     */
    public void setHighlightBorder( boolean highlightBorder )
    {
        // Both values are boxed, so PropertyChangeSupport delivers nothing when they are equal.
        Boolean oldValue = new Boolean(this.highlightBorder);
        Boolean  newValue = new Boolean(highlightBorder);
        this.highlightBorder = highlightBorder;
        firePropertyChange("NODE_BORDER_HIGHLIGHT_STATE_CHANGE_EVENT",
            oldValue, newValue);

    }
    
    /**
     * get to know if the node border is highlighted
     * @return True if the node border is highlighted, False if not
     */
    public boolean isHighlightBorder()
    {
        return highlightBorder;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.apg.ui.graph.INode#isUpperFontSmaller()
     */
    public boolean isUpperFontSmaller()
    {        
        return upperFontSmaller;
    }
    
    /**
     * Whether or not the font of the upper part of the node shall be smaller.
     * @param upperFontSmaller The upperFontSmaller to set.
     */
    public void setUpperFontSmaller( boolean upperFontSmaller )
    {
        this.upperFontSmaller = upperFontSmaller;
    }

    
    /**
     * Returns the node data object which acts as the model for the node
     * Node data is needed during rendering of the node
     * @return the node data. Note this could be <code>null</code> when
     * the developer introduces virtual nodes, and does not set any data or
     * description on the nodes. This can be used to introduce virtual divisions
     * in the graph.
     */
    public Node getData()
    {
        return data;
    }
    
    /**
     * This sets an instance of the {@link Node} class onto the node. 
     * Note that this is optional if the developer does not want to associate any 
     * description/data element to this node
     * @param data an instance of node
     */
    public void setData( Node data )
    {
        this.data = data;
        // Shape and colour are looked up only for non-null data. With null data the previous shape
        // and colour are kept.
        if (this.data != null) {
	        String nodeShape = AccessPlanGraphConfigurationAccess.getInstance().getNodeShape(this.data.getNodeTypeEncoding(),this.data.getDocumentVersion());
	        this.nodeShape = nodeShape;        
	        String nodeColor = AccessPlanGraphConfigurationAccess.getInstance().getNodeColor(this.data.getNodeTypeEncoding(),this.data.getDocumentVersion());
	        this.nodeColor = nodeColor;
        }

        // The view settings are cached on every call, even with null data, so that
        // setNodeHightlightedAndThreeDViewChanged can compare against them later.
        isThreeDView = UIConfiguration.getInstance().isThreeDView();
        hightLighted = UIConfiguration.getInstance().isHighlightNode();
        backgroundColor = AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor();        
        
    }

    
    
    /**
     * Returns {@link IEdge} object attached to the Node. The edge represents
     * the arc for the paths linking two nodes
     * @return the edge between two nodes. Note this can be <code>null</code>
     */
    public IEdge getEdge()
    {
        return edge;
    }
    
    /**
     * Associate a {@link IEdge} to a Node
     * @param edge an instance of {@link IEdge} class
     */
    public void setEdge( IEdge edge )
    {
        this.edge = edge;
    }
    
    /**
     * returns the shape of the Node
     * @return The shape as defined in Node Configuration File
     */
    public String getNodeShape()
    {
        return nodeShape;
    }

    /**
     * This method will return the {@link Alignment} value set for the node.
     * This value will control the position of the node with respect to its parent
     * @return the value set of {@link Alignment} 
     */
	public Alignment getAlignment() {
		return alignment;
	}
	
	/**
     * This method will set the {@link Alignment} value for the node.
     * This value will control the position of the node with respect to its parent
     * @param a an {@link Alignment} value
     */
	public void setAlignment(Alignment a) {
		this.alignment = a;
	}

	/**
     * An instance which represents a "V" or "H" Node as defnied
     *by {@link Node#setAlignment(Alignment)} method and will return the instance of
     * {@link INode} interface which represents the parent
     * @return the instance of Node whose alignment is "HM"
     */
	public INode getParent() {
		return parent;
	}

	/**
     * The instance which represents a <code>HM</code> Node
     * @param parent an instance of INode
     */
	public void setParent(INode parent) {
		this.parent = parent;
	}
	
	
	public boolean hasLinkedNodes(){
	    // False for a node that has no data or no links.
	    if(data == null) return false;
	    NodeLinks links = data.getNodeLinks();
	    if(links == null) return false;
	    if(links.size()>0)
	     return true;
	    else
	     return false;
	    
	}
	
	/**
	 * Initialises an instance of the Node with the initializing the bounding box of the node and
	 * the collection of child nodes
	 */
	public NodeImpl() {
		// Every list and geometry object is created here, so layout can change them in place
		// without meeting a null. State 1 marks the node as expanded.
		hlNodes = new ArrayList();
        hmNodes = new ArrayList();
        hrNodes = new ArrayList();
        vaNodes = new ArrayList();
        vmNodes = new ArrayList();
        vbNodes = new ArrayList();

        dimension = new Size( 0, 0 );
        stub = new Point( 0, 0 );
        stub_v = new Point();
        boundingRect = new Rectangle( 0, 0, 0, 0 );
        state = 1;
    }

	/**
     * Returns the bounding Rectangle for a node. This is calculated during the layout of
     * the diagram
     * @return an instance of org.eclipse.draw2d.geometry.Rectangle
     */
	public org.eclipse.draw2d.geometry.Rectangle getBoundingRectangle() {
		return boundingRect;
	}
	
	/**
	 * Layout copies and then changes the held rectangle in place, so it must not be null by then,
	 * and later layouts change the object passed in.
	 */
	public void setBoundingRectangle( org.eclipse.draw2d.geometry.Rectangle bounds )
    {
        boundingRect = bounds;
    }
	
	/**
     * Set the width and the height of the node. The width is calculated based on the internals
     * of the node. Once the developer instantiates a node, he would want to associate a
     * width and height of the node
     * @param width the width of the node in pixels
     * @param height the height of the node in pixels
     */
    public void setNodeDimension( int width, int height )
    {
        // This size is replaced by the one derived from the node data at every layout.
        dimension = new Size( width, height );
    }

    /**
     * Returns a Size object for a node
     * @return an object of type {@link Size}
     */
    public Size getNodeDimension()
    {
        return dimension;
    }

    /**
     * Adds a child node to the left part of its 
     * parent bounding box
     * @param node the child node
     */
    public void addHlNode( INode node )
    {
        // Null children are ignored.
        if( node != null )
        {
            hlNodes.add( node );
        }
    }

    /**
     * Adds a child node at mid width vertically aligned with respect to
     * its parent bounding box
     * @param node the child node
     */
	public void addHmNode( INode node )
    {
        if( node != null )
        {
            hmNodes.add( node );
        }
    }
    
	/**
     * Adds a child node to the right of its parent bounding box
     * @param node the child node
     */
    public void addHrNode( INode node )
    {
        if( node != null )
        {
            hrNodes.add( node );
        }
    }
    
	/**
     * Adds a child node to the top of the parent bounding box
     * @param node the child node
     */
    public void addVaNode( INode node )
    {
        if( node != null )
        {
            vaNodes.add( node );
        }
    }
    
	/**
     * Adds a child node at mid height of the parent bounding box
     * @param node the child node
     */
    public void addVmNode( INode node )
    {
        if( node != null )
        {
            vmNodes.add( node );
        }
    }
    
	/**
     * Adds a child node to the bottom part of the 
     * parent bounding box
     * @param node the child node
     */
    public void addVbNode( INode node )
    {
        if( node != null )
        {
            vbNodes.add( node );
        }
    }
    
    /**
     * Returns the collection of child nodes which are aligned to the left
     * of the parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getHlNodes()
    {
        return hlNodes;
    }

    /**
     * Returns the collection of child nodes which are aligned to the center
     * of the parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getHmNodes()
    {
        return hmNodes;
    }

    /**
     * Returns the collection of child nodes which are aligned to the Right
     * of the parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getHrNodes()
    {
        return hrNodes;
    }

    /**
     * Returns the collection of child nodes which are aligned to the top of the
     * parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getVaNodes()
    {
        return vaNodes;
    }

    /**
     * Returns the collection of child nodes which are aligned to the middle of the
     * parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getVmNodes()
    {
        return vmNodes;
    }

    /**
     * Returns the collection of child nodes which are aligned to the bottom of the
     * parent node's bounding box. Note that this node too can
     * have further children which are 'HL' or 'HM' or 'HR' or 'VA'
     * or 'VM' or 'VB'
     * @return a list of Node elements
     */
    public java.util.List getVbNodes()
    {
        return vbNodes;
    }
    
    /**
     * Builds a new list on each call, in the order HL, HM, HR, so callers may change it without
     * affecting the node. The per-position getters return the live lists.
     */
    public java.util.List getHNodes(){
    	java.util.List nodes = new ArrayList();
    	for(int cTr = 0,count = hlNodes.size();cTr<count;cTr++){
    		nodes.add(hlNodes.get(cTr));
    	}
    	for(int cTr = 0,count = hmNodes.size();cTr<count;cTr++){
    		nodes.add(hmNodes.get(cTr));
    	}
    	for(int cTr = 0,count = hrNodes.size();cTr<count;cTr++){
    		nodes.add(hrNodes.get(cTr));
    	}
    	return nodes;
    }

    public java.util.List getVNodes(){
    	java.util.List nodes = new ArrayList();
    	for(int cTr = 0,count = vaNodes.size();cTr<count;cTr++){
    		nodes.add(vaNodes.get(cTr));
    	}
    	for(int cTr = 0,count = vmNodes.size();cTr<count;cTr++){
    		nodes.add(vmNodes.get(cTr));
    	}
    	for(int cTr = 0,count = vbNodes.size();cTr<count;cTr++){
    		nodes.add(vbNodes.get(cTr));
    	}
    	return nodes;
    }
    
    public boolean isHidden()
    {
        return isHidden;
    }

    public void setHidden( boolean isHidden )
    {
        this.isHidden = isHidden;
    }

    // Bit flags: 1 = expanded, 2 = collapsed, 0x80 = collapsed left, 0x100 = collapsed below
    private int state;
    /**
     * Sets bit 2 only; the side bits are left as they are.
     */
    public void setCollapsed()
    {
        state |= 2;
    }
    /**
     * Clears the collapsed bit and both side bits but keeps bit 1, so a node created with state 1
     * returns to exactly 1.
     */
    public void setExpanded()
    {
        state = state & ~2  & ~0x80 & ~0x100;
    }

    /**
     * While this bit is set, layout skips the VA, VM and VB children.
     */
    public void setLeftCollapsed()
    {
        state |= 0x80;
    }

    /**
     * While this bit is set, layout skips the HL, HM and HR children.
     */
    public void setBelowCollapsed()
    {
        state |= 0x100;
    }


    
    /**
     * The node counts as collapsed when bit 2 is set, or when both the left bit (0x80) and the
     * below bit (0x100) are set together. Each masked value is either 0 or the bit itself, so
     * dividing by the bit gives 0 or 1 and this is a plain bit test. Example: state 0x181, the
     * expanded bit plus both side bits, reports collapsed even though bit 2 is clear.
     */
    public boolean isCollapsed()
    {

    	if( ((state&2)/2 == 1) || 
    	 ( (((state&0x80)/128 == 1))
    		&& ((state&0x100)/256 == 1) 
    		) ) return true;

    	return false;
    }

    public boolean isLeftCollapsed()
    {
    	if( ((state&0x80)/128 == 1) ) 
    		return true;

    	return false;
    }

    public boolean isBelowCollapsed()
    {
    	if( ((state&0x100)/256 == 1) ) 
    		return true;

    	return false;
    }



    /**
     * Moves this node and every laid-out descendant by ptVOff. Of the two stubs only stub_v.x
     * moves; stub and stub_v.y keep their values from the earlier pass. Children with a zero-size
     * rectangle, meaning hidden ones, are left in place together with their subtrees.
     */
    private void shiftDown( Point ptVOff /*Offset for vertical stubs*/)
    {
        boundingRect.x += ptVOff.x;
        boundingRect.y += ptVOff.y;
        stub_v.x += ptVOff.x;

        for(int i = 0; i < hlNodes.size(); ++i)
        {
            // Every child must be a NodeImpl, because the cast fails otherwise.
            NodeImpl childNode = (NodeImpl) hlNodes.get(i);
            if(childNode != null){
                if(childNode.getBoundingRectangle() != null)
                    if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                        childNode.shiftDown( ptVOff );
            }
        }

        for(int i = 0; i < hmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hmNodes.get(i);
            if(childNode != null){
                if(childNode.getBoundingRectangle() != null)
                    if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                        childNode.shiftDown( ptVOff );
            }
        }

        for(int i = 0; i < hrNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hrNodes.get(i);
            if(childNode != null){
                if(childNode.getBoundingRectangle() != null)
                   if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                       childNode.shiftDown( ptVOff );
            }
        }

        for(int i = 0; i < vaNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vaNodes.get(i);
            if(childNode != null){
                if(childNode.getBoundingRectangle() != null)
                   if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                      childNode.shiftDown( ptVOff );
            }
        }

        for(int i = 0; i < vmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vmNodes.get(i);
            if(childNode != null){
               if(childNode.getBoundingRectangle() != null)
                   if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                       childNode.shiftDown( ptVOff );
            }
        }

        for(int i = 0; i < vbNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vbNodes.get(i);
            if(childNode != null){
                if(childNode.getBoundingRectangle() != null)
                    if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                        childNode.shiftDown( ptVOff );
            }
        }

    }

    /**
     * Mirror of calculatePosition. The HL, HM and HR row is built the same way. The vertical
     * column, however, starts at the row's left edge, and the node and its row are then pushed
     * right past that column.
     */
    private Rectangle calculatePositionForLeftReversal( Point myPosition, Size parentSize, Size sizeOfSpacing )
    {
    	isReversedUp=false;
    	dimension = Utility.getNodeDimension(getData());   	
  
    	Rectangle oldValue = getBoundingRectangle().getCopy();
    	
        Point myPos   = new Point();
        myPos.x = myPosition.x;
        myPos.y = myPosition.y;

        Point ptVOff = new Point( 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcHorz      = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcVert      = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcMyRect     = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        Size    NS = new Size(0, 0);

        // A lone HM child is centred against this node. With two or more, the children sit side by
        // side and the node moves to the mean of their x positions.
        boolean singleHMid = hmNodes.size() <= 1;

        if( this.isHidden() ) myPos = new Point(-1,-1);

        NS = new Size( this.dimension.getWidth(), this.dimension.getHeight() );//NS is new node size. Set it's starting size.
        rcMyRect.setSize( NS.getWidth(), NS.getHeight() );

        int xCenter  = (parentSize.getWidth()/2) - (rcMyRect.width/2);
        if( xCenter > 0) myPos.x  += xCenter;
        stub.x = myPos.x;
        stub.y = myPos.y;

        NS.add( sizeOfSpacing );	// Estimated size of myself

        rcHorz = new org.eclipse.draw2d.geometry.Rectangle( myPos.x, myPos.y, NS.getWidth(), NS.getHeight() );
        rcVert = new org.eclipse.draw2d.geometry.Rectangle( myPos.x, myPos.y, NS.getWidth(), NS.getHeight() );

        for(int i = 0; i < hlNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hlNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isBelowCollapsed() )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    rcHorz = rcHorz.union( childNode.calculatePositionForLeftReversal(new Point(myPos.x, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );

                    myPos.x = rcHorz.x + rcHorz.width;   						
                    rcHorz.width += NS.getWidth();          				
                }
            }
        }

        for(int i = 0; i < hmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hmNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()  || childNode.isHidden() || isBelowCollapsed() )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    xCenter = 0;

                    if( singleHMid )
                    {
                        rcHorz = rcHorz.union( childNode.calculatePositionForLeftReversal(new Point(myPos.x,myPos.y + NS.getHeight()), new Size(rcMyRect.width,rcMyRect.height), sizeOfSpacing) );
                    	xCenter = (childNode.getBoundingRectangle().width/2) - (rcMyRect.width/2);
                    }
                    else
                    {
                        if( i == 0 )
                            rcHorz = rcHorz.union( childNode.calculatePositionForLeftReversal(new Point(myPos.x, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                        else
                            rcHorz = rcHorz.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x + rcHorz.width,myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                    }

                    myPos.x += (childNode.getBoundingRectangle().x - myPos.x)/(i+1);
                    myPos.x += xCenter;
                }
            }
        }

        for(int i = 0; i < hrNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hrNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()   || childNode.isHidden() || isBelowCollapsed() )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    rcHorz = rcHorz.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x + rcHorz.width, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                }
            }
        }

        ptVOff.x = myPos.x;
        ptVOff.y = myPos.y;

        for(int i = 0; i < vaNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vaNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()  || childNode.isHidden() || isLeftCollapsed() )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( i == 0 )
                    {
                        ptVOff.x = myPos.x;
                        ptVOff.y = myPos.y;
                        rcVert.setBounds( new org.eclipse.draw2d.geometry.Rectangle(rcHorz.x, rcHorz.y, 0, NS.getHeight()) );
                        // In reversed mode the column starts at the row's left edge with zero
                        // width, and VA children stack downwards from there.
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x,rcVert.y), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }
                    myPos.y = rcVert.y + rcVert.height;
                }
            }
        }

        for(int i = 0; i < vmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vmNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isLeftCollapsed()  )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( vaNodes.size() == 0 && i == 0 )
                    {
                        ptVOff.x = myPos.x;
                        ptVOff.y = myPos.y;
                        rcVert.setBounds(  new org.eclipse.draw2d.geometry.Rectangle(rcHorz.x, rcHorz.y, 0, NS.getHeight()) );
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x,rcVert.y), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }

                    myPos.y += (childNode.getBoundingRectangle().y - myPos.y)/(i+1);
                }
            }
        }

        for(int i = 0; i < vbNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vbNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isLeftCollapsed()  )
                	childNode.calculatePositionForLeftReversal( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( vaNodes.size() == 0 && vmNodes.size() == 0 && i == 0 )
                    {
                        ptVOff.x = myPos.x;
                        ptVOff.y = myPos.y;
                        rcVert.setBounds( new org.eclipse.draw2d.geometry.Rectangle(rcHorz.x, rcHorz.y, 0, NS.getHeight()) );
                        // Unlike in calculatePosition, the first VB child also records the start
                        // position here. So VB children alone still produce a displacement.
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x,rcVert.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePositionForLeftReversal(new Point(rcHorz.x, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }
                }
            }
        }

        boolean bVertOffset = false;
        if( myPos.x == -1 && myPos.y == -1 )
        {
            boundingRect.setBounds( new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 ) );
            rcHorz.setBounds( new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 ) );
        }
        else
        {
        	bVertOffset = false;
            if( (vaNodes.size() > 0 || vmNodes.size() > 0 || vbNodes.size() > 0) && !isLeftCollapsed() )
            {
                // The vertical children stand at the row's left edge, so the node moves right by
                // the column width to end up to their right.
                myPos.x = myPos.x + rcVert.width;
            }

            // From here ptVOff is the distance the node has moved since its first vertical child
            // was placed.
            ptVOff.x = myPos.x - ptVOff.x;
            ptVOff.y = myPos.y - ptVOff.y;

            if( (vaNodes.size() > 0 || vmNodes.size() > 0 || vbNodes.size() > 0) && !isLeftCollapsed() )
            {
                for(int i = 0; i < hlNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hlNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                            if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                            {
                                childNode.shiftDown( ptVOff );
                                bVertOffset = true;
                            }
                    }
                }

                for(int i = 0; i < hmNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hmNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                           if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                           {
                               childNode.shiftDown( ptVOff );
                               bVertOffset = true;
                           }
                    }
                }

                for(int i = 0; i < hrNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hrNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                            if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                            {
                                childNode.shiftDown( ptVOff );
                                bVertOffset = true;
                            }
                    }
                }

                // This is set even when no horizontal child was shifted, so rcHorz follows the
                // node whenever a vertical column exists.
                bVertOffset = true;

            }

            if( bVertOffset )
            {
                rcHorz.x += ptVOff.x;
                rcHorz.y += ptVOff.y;
            }

            boundingRect.x = myPos.x;
            boundingRect.y = myPos.y;

            boundingRect.width = rcMyRect.width;
            boundingRect.height = rcMyRect.height;

            stub.y = myPos.y;

        }
        
        // stub_v keeps the start of the horizontal row, after any shift. Children read it through
        // getStub_v to place the bend of their reversed edges.
        stub_v.x = rcHorz.x;
    	stub_v.y = rcHorz.y;
    	
    	 org.eclipse.draw2d.geometry.Rectangle unionRectangle = rcHorz.union( rcVert );     	 
    	 Rectangle newValue = getBoundingRectangle().getCopy();
         if (oldValue.width!=newValue.width || oldValue.height!=newValue.height)firePropertyChange("NODE_BOUNDS_CHANGE_EVENT", oldValue, newValue);
    	 
    	
        return unionRectangle;
    }

    /**
     * Lays out this node and its subtree from myPosition. Horizontal children (HL, HM, HR) form a
     * row one spaced step below the node. Vertical children (VA, VM, VB) form a column to the
     * right of that row. The boundingRect is changed in place, and the returned rectangle is the
     * area the subtree covers.
     */
    private Rectangle calculatePosition( Point myPosition, Size parentSize, Size sizeOfSpacing )
    {
    	
    	isReversedUp=false;
    	
    	// The node size is derived from its data on every layout and replaces any value set
    	// through setNodeDimension. isReversedUp is cleared here without firing an event.
    	dimension = Utility.getNodeDimension(getData());
    	
    	Rectangle oldValue = getBoundingRectangle().getCopy();
    	
        Point myPos   = new Point();
        myPos.x = myPosition.x;
        myPos.y = myPosition.y;

        Point ptVOff = new Point( 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcHorz      = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcVert      = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        org.eclipse.draw2d.geometry.Rectangle rcMyRect     = new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 );
        Size    NS = new Size(0, 0);

        boolean singleHMid = hmNodes.size() <= 1;

        // (-1,-1) is the hidden marker. It is passed down to every descendant, and each of them
        // ends with a zero bounding rectangle. shiftDown and the offset loops below use that zero
        // size to skip them.
        if( this.isHidden() ) myPos = new Point(-1,-1);

        NS = new Size( this.dimension.getWidth(), this.dimension.getHeight() );
        rcMyRect.setSize( NS.getWidth(), NS.getHeight() );

        // Centres this node in the width its parent passes in. The offset is applied only when it
        // is positive, so a node wider than that width is never moved left. Example: a parent
        // width of 100 and a node width of 60 give an offset of 20. All callers pass a zero size
        // except for a lone HM child, so only that child is centred.
        int xCenter  = (parentSize.getWidth()/2) - (rcMyRect.width/2);
        if( xCenter > 0) myPos.x  += xCenter;
        stub.x = myPos.x;
        stub.y = myPos.y;

        // From here on NS includes the spacing and is the step between this node and its children.
        // rcMyRect keeps the bare node size.
        NS.add( sizeOfSpacing );	// Estimated size of myself

        rcHorz = new org.eclipse.draw2d.geometry.Rectangle( myPos.x, myPos.y, NS.getWidth(), NS.getHeight() );
        rcVert = new org.eclipse.draw2d.geometry.Rectangle( myPos.x, myPos.y, NS.getWidth(), NS.getHeight() );

        for(int i = 0; i < hlNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hlNodes.get(i);
            if(childNode != null)
            {
                // A child gets the hidden marker when this node is hidden or collapsed, when the
                // child itself is hidden, or for horizontal children when this node is collapsed
                // below. Vertical children are suppressed by left-collapsed instead.
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isBelowCollapsed()  )
                    childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    // HL children go one spaced row below the node, from left to right. The node's
                    // x then follows the right edge of the row placed so far.
                    rcHorz = rcHorz.union( childNode.calculatePosition(new Point(myPos.x, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );

                    myPos.x = rcHorz.x + rcHorz.width;
                    rcHorz.width += NS.getWidth();
                }
            }
        }

        for(int i = 0; i < hmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hmNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()  || childNode.isHidden() || isBelowCollapsed() )
                    childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    xCenter = 0;

                    if( singleHMid )
                    {
                        // A lone HM child receives this node's size as its parent size. Its own
                        // centring step can then place it under this node when it is the narrower
                        // of the two.
                        rcHorz = rcHorz.union( childNode.calculatePosition(new Point(myPos.x,myPos.y + NS.getHeight()), new Size(rcMyRect.width,rcMyRect.height), sizeOfSpacing) );
                    	xCenter = (childNode.getBoundingRectangle().width/2) - (rcMyRect.width/2);
                    }
                    else
                    {
                        if( i == 0 )
                            rcHorz = rcHorz.union( childNode.calculatePosition(new Point(myPos.x, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                        else
                            rcHorz = rcHorz.union( childNode.calculatePosition(new Point(rcHorz.x + rcHorz.width,myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                    }

                    // This is an incremental mean of the HM children's x positions. With children
                    // at x 0, 100 and 200 the steps give 0, then 0 + 100/2 = 50, then 50 + 150/3 =
                    // 100. Integer division truncates each step toward zero.
                    myPos.x += (childNode.getBoundingRectangle().x - myPos.x)/(i+1);
                    // xCenter is non-zero only for a single HM child. It then moves the node so
                    // that its centre sits above that child's centre. Example: a child at x 10
                    // with width 120 and this node at width 80 give 10 + 60 - 40 = 30.
                    myPos.x += xCenter;
                }
            }
        }

        for(int i = 0; i < hrNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hrNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()   || childNode.isHidden() || isBelowCollapsed()  )
                	childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    // HR children continue to the right of everything already in the row.
                    rcHorz = rcHorz.union( childNode.calculatePosition(new Point(rcHorz.x + rcHorz.width, myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                }
            }
        }

        ptVOff.x = myPos.x;
        ptVOff.y = myPos.y;

        for(int i = 0; i < vaNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vaNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed()  || childNode.isHidden() || isLeftCollapsed() )
                	childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( i == 0 )
                    {
                        // Records where the node stands before its vertical children move it.
                        // Later this becomes the displacement that is applied to the horizontal
                        // children.
                        ptVOff.x = myPos.x;
                        ptVOff.y = myPos.y;
                        // The column starts at this node and reaches the right edge of the
                        // horizontal row, so the VA children stack to the right of that row.
                        rcVert.setBounds( new org.eclipse.draw2d.geometry.Rectangle(myPos.x,myPos.y,rcHorz.x + rcHorz.width - myPos.x,NS.getHeight()) );
                        rcVert = rcVert.union( childNode.calculatePosition(new Point(rcVert.x + rcVert.width,myPos.y), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePosition(new Point(rcHorz.x + rcHorz.width, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }
                    // The node moves down to the bottom of the column built so far, so it ends
                    // level with the foot of its VA children.
                    myPos.y = rcVert.y + rcVert.height;
                }
            }
        }

        for(int i = 0; i < vmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vmNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isLeftCollapsed()  )
                	childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( vaNodes.size() == 0 && i == 0 )
                    {
                        ptVOff.x = myPos.x;
                        ptVOff.y = myPos.y;
                        rcVert.setBounds(  new org.eclipse.draw2d.geometry.Rectangle(myPos.x,myPos.y,rcHorz.x + rcHorz.width - myPos.x,NS.getHeight()) );
                        rcVert = rcVert.union( childNode.calculatePosition(new Point(rcVert.x + rcVert.width,myPos.y), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePosition(new Point(rcHorz.x + rcHorz.width, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }

                    // The same incremental mean as for HM, here over the VM children's y
                    // positions, so the node lines up with the middle of them.
                    myPos.y += (childNode.getBoundingRectangle().y - myPos.y)/(i+1);
                }
            }
        }

        for(int i = 0; i < vbNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vbNodes.get(i);
            if(childNode != null)
            {
                if( (myPos.x == -1 && myPos.y == -1) || isCollapsed() || childNode.isHidden() || isLeftCollapsed()  )
                	childNode.calculatePosition( new Point(-1,-1), new Size(0,0), sizeOfSpacing );
                else
                {
                    if( vaNodes.size() == 0 && vmNodes.size() == 0 && i == 0 )
                    {
                        rcVert.setBounds( new org.eclipse.draw2d.geometry.Rectangle(myPos.x,myPos.y,rcHorz.x + rcHorz.width - myPos.x,NS.getHeight()) );
                        // Without VA or VM children, the first VB child starts one spaced row
                        // below the node, to the right of the horizontal row.
                        rcVert = rcVert.union( childNode.calculatePosition(new Point(rcHorz.x + rcHorz.width,myPos.y + NS.getHeight()), new Size(0,0), sizeOfSpacing) );
                    }
                    else
                    {
                        rcVert = rcVert.union( childNode.calculatePosition( new Point(rcHorz.x + rcHorz.width, rcVert.y + rcVert.height), new Size(0,0), sizeOfSpacing) );
                    }
                }
            }
        }

        if( myPos.x == -1 && myPos.y == -1 )
        {
            boundingRect.setBounds( new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 ) );
            rcHorz.setBounds( new org.eclipse.draw2d.geometry.Rectangle( 0, 0, 0, 0 ) );
        }
        else
        {
            boolean bVertOffset = false;
            // ptVOff changes meaning here: it was the node's position when its first vertical
            // child was placed, and it becomes the distance the node has moved since then.
            ptVOff.x = myPos.x - ptVOff.x;
            ptVOff.y = myPos.y - ptVOff.y;

            // The horizontal children were laid out before the vertical ones moved this node.
            // Shifting them by the same distance keeps them under the node. VB children never move
            // the node here, so VB children alone do not trigger this shift.
            if( (vaNodes.size() > 0 || vmNodes.size() > 0) && !isLeftCollapsed() )
            {
                for(int i = 0; i < hlNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hlNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                            if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                            {
                                childNode.shiftDown( ptVOff );
                                bVertOffset = true;
                            }
                    }
                }

                for(int i = 0; i < hmNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hmNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                           if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                           {
                               childNode.shiftDown( ptVOff );
                               bVertOffset = true;
                           }
                    }
                }

                for(int i = 0; i < hrNodes.size(); ++i)
                {
                    NodeImpl childNode = (NodeImpl) hrNodes.get(i);
                    if(childNode != null){
                        if(childNode.getBoundingRectangle() != null)
                            if ( childNode.getBoundingRectangle().width != 0 || childNode.getBoundingRectangle().height != 0)
                            {
                                childNode.shiftDown( ptVOff );
                                bVertOffset = true;
                            }
                    }
                }

            }

            // rcHorz moves only if some horizontal child was actually shifted. An empty or fully
            // hidden row keeps its place.
            if( bVertOffset )
            {
                rcHorz.x += ptVOff.x;
                rcHorz.y += ptVOff.y;
            }

            // Only here does the node get its final position. Until now boundingRect still held
            // the previous layout.
            boundingRect.x = myPos.x;
            boundingRect.y = myPos.y;

            boundingRect.width = rcMyRect.width;
            boundingRect.height = rcMyRect.height;

            stub.y = myPos.y;

        }
        
        
        Rectangle newValue = getBoundingRectangle().getCopy();
   	    // Only a change of size fires this event. A pure move fires nothing.
   	    if (oldValue.width!=newValue.width || oldValue.height!=newValue.height)firePropertyChange("NODE_BOUNDS_CHANGE_EVENT", oldValue, newValue);        
        
        // The union of the row and the column is the area the subtree covers, spacing included.
        // Callers use it to place the next sibling.
        return rcHorz.union( rcVert );
        
    }
    
    /**
     * Edge routing for the left-reversed layout. It must run after
     * calculatePositionForLeftReversal on the same tree.
     */
    void calculateEdgePositionForLeftReversal( Size sizeOfSpacing )
    {
        if( getParent() != null )
        {
            org.eclipse.draw2d.geometry.Rectangle parentRect = getParent().getBoundingRectangle();

            // The parent's stub_v was set by calculatePositionForLeftReversal, which runs on the
            // whole tree before this method.
            Point parentStub_v = ((NodeImpl)getParent()).getStub_v();

            int basicArrowHeight=8;
            int basicNodeFontSize=14;
            Font nodeFont= UIConfiguration.getInstance().getAWTNodeFont();
            int nodeFontSize=nodeFont.getSize();
            // Same scaling as in calculateEdgePosition: an 8-pixel arrow at a 14-point font.
            int arrowHeight= basicArrowHeight *nodeFontSize/basicNodeFontSize;            
            
            Point ptParent,ptNode,ptStub,ptSquare;
            
            if( alignment == Alignment.HL || alignment == Alignment.HM || alignment == Alignment.HR )
            {            	
            	ptParent = new Point( parentRect.x + parentRect.width/2, parentRect.y + parentRect.height );
            	// Same raised end as in calculateEdgePosition; a node without a shape gets the plain end.
            	if("arrowpolygon_1".equalsIgnoreCase(getNodeShape())) {
            		float offset_h = (float)(boundingRect.height/6.0) ;
            		ptNode = new Point( boundingRect.x + boundingRect.width/2, boundingRect.y - (int)offset_h );
            	}
            	else
            		ptNode = new Point( boundingRect.x + boundingRect.width/2, boundingRect.y );
            	
                ptStub = new Point( ptParent.x, ptParent.y + sizeOfSpacing.getHeight()/2 );
                ptSquare = new Point( ptNode.x, ptStub.y );
            }
            else
            {
                // Mirrored route, from the parent's left middle to the node's right middle. The
                // bend lies half a horizontal spacing left of the parent's stub_v.
                ptParent = new Point( parentRect.x, parentRect.y + parentRect.height/2 );
                ptNode = new Point( boundingRect.x + boundingRect.width, boundingRect.y + boundingRect.height/2 );
                ptStub = new Point( parentStub_v.x - sizeOfSpacing.getWidth()/2, ptParent.y );
                ptSquare = new Point( ptStub.x, ptNode.y );
            }            
                        
            PointList points = new PointList();
            points.addPoint( ptNode );
            points.addPoint( ptSquare );
            points.addPoint( ptStub );
            points.addPoint( ptParent );

            if( getEdge() != null )
                ((EdgeImpl)getEdge()).setLinePoints( points );
                        
            Point ptLeftArrow,ptRightArrow;
            
            if( alignment == Alignment.HL || alignment == Alignment.HM || alignment == Alignment.HR )
            {            	
            	  ptLeftArrow = new Point( ptParent.x - arrowHeight/2, ptParent.y + arrowHeight );
                  ptRightArrow = new Point( ptParent.x + arrowHeight/2, ptParent.y + arrowHeight );            	            
            }
            else
            {
            	// The tip sits on the parent's left edge and the base lies to its left.
            	ptLeftArrow = new Point( ptParent.x - arrowHeight , ptParent.y + arrowHeight/2  );
            	ptRightArrow = new Point( ptParent.x - arrowHeight , ptParent.y - arrowHeight/2  );	
            }
            
            PointList arrowList = new PointList();
            arrowList.addPoint( ptParent );
            arrowList.addPoint( ptLeftArrow );
            arrowList.addPoint( ptRightArrow );

            if( getEdge() != null )
                ((EdgeImpl)getEdge()).setArrowPoints( arrowList );
            
        }
        
        for(int i = 0; i < hlNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hlNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

        for(int i = 0; i < hmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hmNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

        for(int i = 0; i < hrNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hrNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

        for(int i = 0; i < vaNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vaNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

        for(int i = 0; i < vmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vmNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

        for(int i = 0; i < vbNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vbNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePositionForLeftReversal( sizeOfSpacing );
        }

    }

    private void calculateEdgePosition( Size sizeOfSpacing )
    {
        if( getParent() != null )
        {
        	
            NodeImpl parentNode = (NodeImpl)getParent();
            // The parent must be a NodeImpl and the edge an EdgeImpl, since both are cast.
            org.eclipse.draw2d.geometry.Rectangle parentRect = parentNode.getBoundingRectangle().getCopy();
            
            int basicArrowHeight=8;
            int basicNodeFontSize=14;
            Font nodeFont= UIConfiguration.getInstance().getAWTNodeFont();
            int nodeFontSize=nodeFont.getSize();
            // The arrow size scales with the node font against a 14-point base. That gives 8
            // pixels at 14 points and 12 at 21 points. Integer division truncates, so 10 points
            // gives 5.
            int arrowHeight= basicArrowHeight *nodeFontSize/basicNodeFontSize;   
            
            if( alignment == Alignment.HL || alignment == Alignment.HM || alignment == Alignment.HR )
            {
                Point ptParent = new Point( parentRect.x + parentRect.width/2, parentRect.y + parentRect.height );
                Point ptNode;
                
	        	// A node without a shape (no data set) gets the plain end. Unlike in setReversedUp,
	        	// the name is not trimmed before the comparison.
	        	if("arrowpolygon_1".equalsIgnoreCase(getNodeShape())) {
	        		float offset_h = (float)(boundingRect.height/6.0) ;
	        		// For this shape the edge ends above the node's top by a sixth of the node
	        		// height, for example 10 pixels for a height of 60.
	        		ptNode = new Point( boundingRect.x + boundingRect.width/2, boundingRect.y - (int)offset_h );
	        	}
	        	else
	        		ptNode =  new Point( boundingRect.x + boundingRect.width/2, boundingRect.y );
                    
                // The route runs node, corner, stub, parent. It leaves the node's top centre,
                // turns at half the vertical spacing below the parent, and ends at the parent's
                // bottom centre.
                Point ptStub = new Point( ptParent.x, ptParent.y + sizeOfSpacing.getHeight()/2 );
                Point ptSquare = new Point( ptNode.x, ptStub.y );

                PointList points = new PointList();
                points.addPoint( ptNode );
                points.addPoint( ptSquare );
                points.addPoint( ptStub );
                points.addPoint( ptParent );

                if( getEdge() != null )
                    ((EdgeImpl)getEdge()).setLinePoints( points );

                // The arrowhead sits at the parent end with its tip on the parent's bottom edge
                // and its base arrowHeight below it.
                Point ptLeftArrow = new Point( ptParent.x - arrowHeight/2, ptParent.y + arrowHeight );
                Point ptRightArrow = new Point( ptParent.x + arrowHeight/2, ptParent.y + arrowHeight );

                PointList arrowList = new PointList();
                arrowList.addPoint( ptParent );
                arrowList.addPoint( ptLeftArrow );
                arrowList.addPoint( ptRightArrow );
                
                if( getEdge() != null )
                    ((EdgeImpl)getEdge()).setArrowPoints( arrowList );

            }
            else
        	{    

                // Vertical children are joined from the parent's right middle to the node's left
                // middle. The bend lies half a horizontal spacing left of this node's stub.
                Point ptParent = new Point( parentRect.x + parentRect.width, parentRect.y + parentRect.height/2 );
                Point ptNode = new Point( boundingRect.x, boundingRect.y + boundingRect.height/2 );
                Point ptStub = new Point( stub.x - sizeOfSpacing.getWidth()/2, ptParent.y );
                Point ptSquare = new Point( ptStub.x, ptNode.y );

                
                PointList points = new PointList();
                points.addPoint( ptNode );
                points.addPoint( ptSquare );
                points.addPoint( ptStub );
                points.addPoint( ptParent );

                if( getEdge() != null )
                    ((EdgeImpl)getEdge()).setLinePoints( points );


                // The tip sits on the parent's right edge and the base lies to its right.
                Point ptLeftArrow  = new Point( ptParent.x + arrowHeight , ptParent.y + arrowHeight/2  );
                Point ptRightArrow = new Point( ptParent.x + arrowHeight , ptParent.y - arrowHeight/2  );

                PointList arrowList = new PointList();
                arrowList.addPoint( ptParent );
                arrowList.addPoint( ptLeftArrow );
                arrowList.addPoint( ptRightArrow );
                
                if( getEdge() != null )
                    ((EdgeImpl)getEdge()).setArrowPoints( arrowList );

        	}
          
        }
        
        // The children's edges are routed after this node's own edge. Each child reads its own
        // final rectangle, so the positions must be complete before this runs.
        for(int i = 0; i < hlNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hlNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

        for(int i = 0; i < hmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hmNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

        for(int i = 0; i < hrNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) hrNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

        for(int i = 0; i < vaNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vaNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

        for(int i = 0; i < vmNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vmNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

        for(int i = 0; i < vbNodes.size(); ++i)
        {
            NodeImpl childNode = (NodeImpl) vbNodes.get(i);
            if(childNode != null)
                childNode.calculateEdgePosition( sizeOfSpacing );
        }

    }



    /**
     * This method will calculate the positions of the node and its associated edge
     * @param position The position of the parent node
     * @param parentDimensions - the dimensions of the parent
     * @param sizeOfSpacing - Specifies the size of space which is to be available between 
     * node and its parent
     * @return a {@link org.eclipse.draw2d.geometry.Rectangle} object to be used to determine the bounding area
     */
	public org.eclipse.draw2d.geometry.Rectangle layout(Point position, Size parentDimensions, Size sizeOfSpacing) {
		
		
		// Positions for the whole subtree are computed before any edge. Edges read the final
		// rectangles at both ends, and a parent can still shift its children after they have
		// placed themselves. The reversed flag of the node this is called on decides the mode for
		// its entire subtree, because each branch recurses only into itself.
		if(isReversedLeft){
			org.eclipse.draw2d.geometry.Rectangle rct = this.calculatePositionForLeftReversal(position, parentDimensions, sizeOfSpacing);
			this.calculateEdgePositionForLeftReversal( sizeOfSpacing );
			return rct;
		}else {
			org.eclipse.draw2d.geometry.Rectangle rct = this.calculatePosition(position, parentDimensions, sizeOfSpacing);
			this.calculateEdgePosition(sizeOfSpacing);
			return rct;
		}

	}

	/**
     * Returns the instance of {@link IGraph} to which this node belongs to
     * @return an instance of {@link IGraph}
     */
	public IGraph getParentGraph() {
		
		return parentGraph;
	}
	
	/**
     * Sets the instance of {@link IGraph} to which this node is to belong to
     * @param g an instance of {@link IGraph}
     */
	
	public void setParentGraph(IGraph g) {
		this.parentGraph = g;
	}

    /**
     * @see com.ibm.db2zos.osc.sc.apg.ui.graph.INode#isLinkedLinesShown()
     */
    public boolean isLinkedLinesShown()
    {
        return linkedLinesShown;
    }

    /**
     * The fact if the linked nodes shall be shown. This method fires state-change-events.
     * @param linkedLinesShown The linkedLinesShown to set.
     */
    public void setLinkedLinesShown( boolean linkedLinesShown )
    {
        Boolean oldValue = new Boolean(this.linkedLinesShown);
        Boolean  newValue = new Boolean(linkedLinesShown);
        this.linkedLinesShown = linkedLinesShown;
        firePropertyChange("NODE_LINKED_LINES_STATE_CHANGE_EVENT",
            oldValue, newValue);
        
        
    }

	public void setSelected(boolean b) {
        boolean oldValue = selected;
        boolean newValue = b;
		selected = b;		
		// No event is delivered when the selection does not change.
		firePropertyChange("NODE_SELECTION_STATE_CHANGE_EVENT", new Boolean(oldValue),new Boolean(newValue));
	}

	public boolean isSelected() {
		return selected;
	}

	public void setScale(double zoomFactor) {
        double oldValue = scale;
        double newValue = zoomFactor;
		scale = zoomFactor;
        firePropertyChange("NODE_SCALE_CHANGE_EVENT", new Double(oldValue),
            new Double(newValue));
	}

	public double getScale() {
		return scale;
	}
	
	/**
     * Allows an object to register a listener for ModelElement property changes Whenever a change
     * occurs, the listener is notified
     * 
     * @param l the listener which listens for property change events
     */
    public synchronized void addPropertyChangeListener( PropertyChangeListener l )
    {
        // A null listener is rejected with IllegalArgumentException instead of being passed to the
        // delegate.
        if( l == null )
        {
            throw new IllegalArgumentException();
        }
        pcsDelegate.addPropertyChangeListener( l );
    }

    /**
     * Removes the registered listener of ModelElement property changes
     * 
     * @param l the listener which listens for property change events
     */
    public synchronized void removePropertyChangeListener( PropertyChangeListener l )
    {
        if( l == null )
        {
            throw new IllegalArgumentException();
        }
        pcsDelegate.removePropertyChangeListener( l );
    }
    
    /**
     * Fires the notification of the property change event It asks the delegate
     * whether any listeners are listening to this particular event for the
     * given element and then gives the delegate an opportunity to fire the
     * given event should there be any listeners registered
     * 
     * @param propID the name of property which has changed
     * @param oldVal the old value of the property
     * @param newVal the new value of the property
     */
    protected void firePropertyChange( String propID, Object oldVal, Object newVal )
    {
        // hasListeners is true for any listener added through addPropertyChangeListener, because
        // those listen to all properties. PropertyChangeSupport drops an event whose old and new
        // values are equal and non-null. So the boolean and scale setters notify only on a real
        // change, while events given a null old value are always delivered.
        if( pcsDelegate.hasListeners( propID ) )
        {
            pcsDelegate.firePropertyChange( propID, oldVal, newVal );
        }
    }

	public String getNodeColor() {
		
		return nodeColor;
	}
	
	/**
	 * Trimmed, case-insensitive comparison. A null on either side counts as different, so going
	 * from null to null still counts as a change.
	 */
	private boolean isSame(String value1, String value2) {
		if ((value1 != null) && (value2 !=null)) {
			if (value1.trim().equalsIgnoreCase(value2.trim())) {
				return true;
			}else {
				return false;
			}
		}else {
			return false;
		}			
	}

	public void setNodeHightlightedAndThreeDViewChanged(boolean changed) {
		// false means there is nothing to report, so the configuration is not read.
		if (!changed) return;
		boolean oldThreeDView = this.isThreeDView;
		boolean oldHightLighted = this.hightLighted;		
		String oldBackground = this.backgroundColor;
		
		boolean newThreeDView = UIConfiguration.getInstance().isThreeDView();
        boolean newHightLighted = UIConfiguration.getInstance().isHighlightNode();
        String newBackgroundColor = AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor();
		// A difference in any one of the three cached settings updates all three and fires a
		// single event.
		if ((oldThreeDView != newThreeDView) || (oldHightLighted != newHightLighted) || (!isSame(oldBackground,newBackgroundColor))) {
			isThreeDView = newThreeDView;
			hightLighted = newHightLighted;
			backgroundColor =newBackgroundColor;
			
			firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,"");			
		}

	}

	public void setNodeColorAndShapeChanged(boolean changed) {        		
		if (!changed) return;
		String oldColor = this.nodeColor;
		String oldShape = this.nodeShape;
		
		// With null data nothing is looked up and no event fires.
		if (this.data != null) {
			String newShape= AccessPlanGraphConfigurationAccess.getInstance().getNodeShape(this.data.getNodeTypeEncoding(),this.data.getDocumentVersion());        
	        String newColor= AccessPlanGraphConfigurationAccess.getInstance().getNodeColor(this.data.getNodeTypeEncoding(),this.data.getDocumentVersion());
	        		    
	        // Returns without an event only when both colour and shape are unchanged.
	        if ((isSame(oldColor, newColor)) && (isSame(oldShape, newShape))) {
	        	return;
	        }
	        
	        this.nodeColor=newColor;  
	        this.nodeShape=newShape;
	        			
			// The old value is null, so the event is always delivered. The new value is the colour
			// joined to itself, which is a non-null string even when the colour is null.
			firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,newColor+newColor);
		}

	}
    
    public void setBackgroundColor(String color) {
		
		String oldColor = backgroundColor;
		String newColor = color;
		
		// Because isSame treats null as different, setting null fires the event even when the
		// colour is already null.
		if (isSame(oldColor, newColor)) {
        	return;
        }
        
		backgroundColor =color;
        			
		firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,newColor+"");	

	}
	public String getBackgroundColor() {		
		return backgroundColor;
	}
	
	
	/**
	 * The argument is ignored and the event fires on every call.
	 */
	public void setNodeFontChanged(boolean changed) {
		firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,"");	
	}
	
	
	protected Point getStub_v(){
	    return stub_v;
	}
	
	public boolean isForPrint() {
		return forPrint;
	}
	
	/**
	 * True when the two values differ.
	 */
	private boolean isPrintModeChanged(boolean value1, boolean value2) {
		boolean  oldValue = value1;
		boolean  newValue = value2;
		boolean result = (oldValue==newValue);
		return !result;
	}	
	
	public void setForPrint(boolean forPrint,boolean fireEvent) {
		boolean oldValue = this.forPrint;
		boolean newValue=forPrint;
		this.forPrint = forPrint;
		// The flag is always stored. The event needs both fireEvent and an actual change.
		if (fireEvent) {
			if (isPrintModeChanged(oldValue, newValue)) {
				firePropertyChange("NODE_COLOR_AND_SHAPE_CHANGE_EVENT",null,"");	
			}
		}

	}	
	
}
