/*
 * Shows an information popup for one node figure, placed next to the node and kept inside the
 * given view area. getBounds and paintFigure both build the NodeInfoString on first use from the
 * node data, the tooltip font, the diagram's recommendation manager and the focus state. Both then
 * run the same placement: to the right of the node if it fits, else to the left, else to the right
 * anyway; below the node unless it would pass the view bottom, then above it or pinned near the
 * top. getBounds turns that placement into the figure bounds, and paintFigure draws the popup
 * there. Mouse motion over the popup is passed on to the diagram figure.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.GCUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class NodeTooltipInfoFigure extends Figure
{
	/**
	 * Extra pixels added to the bounds width and height when the 3D view is on.
	 */
	private static final int threeDOffset = 4;
	private DiagramFigure  diagramFigure = null;
	/**
	 * Visible area used to decide whether the popup fits to the right of the node and below it.
	 */
	private Rectangle viewBounds = null;
	/**
	 * Node bounds read once in the constructor; every later placement is computed from them.
	 */
	private Rectangle nodeFigureBounds = null;
	private AbstractNodeFigure nodeFigure = null;
    /**
     * Created on the first call to getBounds or paintFigure and kept for the life of this figure.
     */
    private NodeInfoString nodeInfoString = null;
	
    public NodeTooltipInfoFigure(AbstractNodeFigure nodeFigure, DiagramFigure diagramFigure, Rectangle viewBounds)
	{
    	super();
        this.diagramFigure = diagramFigure;
		this.viewBounds = viewBounds;
		this.nodeFigure = nodeFigure;
		nodeFigureBounds = nodeFigure.getBounds();
		setOpaque(false);
		setLayoutManager(new StackLayout());
		
		// The listener registers itself on this figure in its constructor, so no reference to it
		// is kept here.
		new  NodeTooltipFigureMouseListener(this);
	}

    public AbstractNodeFigure getNodeFigure()
    {
        return nodeFigure;
    }
    
    public boolean isFocused()
    {
    	// Without a diagram figure the popup is built as unfocused.
    	if(diagramFigure != null)
    	{
    		return diagramFigure.isFocused();
    	}
    	return false;
    }
    
    
    @Override
    public Rectangle getBounds()
    {
    	// Extra height reserved above the popup in the N placements and below it in the S
    	// placements.
    	int V_Offset = 15;
    	Font infoFont = UIConfiguration.getInstance().getSWTNodeTooltipFont();
    	if(nodeInfoString == null)
    	{
        	
    		nodeInfoString = NodeInfoString.newNodeInfoString(
                nodeFigure.getData(), 
                infoFont, 
                diagramFigure.getRecommendationManager(), isFocused());
    	}
    	Rectangle infoRect = nodeInfoString.getBoundingRect(infoFont);
    	
    	String cornerPosition = "";
    	double x = nodeFigureBounds.x;
    	double y = nodeFigureBounds.y + nodeFigureBounds.height;
    	// Example: node x=100, width=50, popup width 200, view x=0, width 400 gives 350 < 400, so
    	// x = 155 and "W". With view width 300 and 100-200 not above 2, the last branch still
    	// places it at x = 155.
    	if(nodeFigureBounds.x + nodeFigureBounds.width + infoRect.width <  viewBounds.x + viewBounds.width)
    	{
    		x = x + nodeFigureBounds.width + 5;
    		cornerPosition += "W";
    	}
    	else if(nodeFigureBounds.x - infoRect.width > 2)
    	{
    		x = x - infoRect.width - 5;
    		cornerPosition += "E";
    	}
    	else
    	{
    		x = x + nodeFigureBounds.width + 5;
    		cornerPosition += "W";
    	}
    	//determine Y position
    	if(nodeFigureBounds.y + nodeFigureBounds.height + infoRect.height >  viewBounds.y + viewBounds.height)
    	{
    		if(nodeFigureBounds.y - infoRect.height > 2)
    		{
    			y = nodeFigureBounds.y - infoRect.height + 5;
        		cornerPosition += "S";
    		}
    		else
    		{
    			cornerPosition += "S";
    			// Neither above nor below fits, so the popup is pinned near the top edge of the
    			// figure coordinates.
    			y = 3;
    		}
    		
    	}
    	else
    	{
    		cornerPosition += "N";
    	}
    	
    	nodeInfoString.setBoundingRectLocation((int)x, (int)y);
    	// The two letters select the corner code: EN gives 2, WN gives 1, ES gives 4, and any
    	// other pair takes the last branch.
    	if(cornerPosition.compareToIgnoreCase("EN") == 0)
    	{
    		nodeInfoString.setCornerPosition(2);
    		if(UIConfiguration.getInstance().isThreeDView())
    		{
    			bounds = new Rectangle((int) x, (int) y-V_Offset,
                        infoRect.width + threeDOffset, infoRect.height + V_Offset + threeDOffset);
    		}
    		else
    		{
    			bounds = new Rectangle((int) x, (int) y-V_Offset,
                        infoRect.width, infoRect.height + V_Offset);
    		}
    	}
    	else if(cornerPosition.compareToIgnoreCase("WN") == 0)
    	{
    		nodeInfoString.setCornerPosition(1);
    		if(UIConfiguration.getInstance().isThreeDView())
    		{
    			bounds = new Rectangle((int) x, (int) y-V_Offset,
                        infoRect.width + threeDOffset, infoRect.height + V_Offset + threeDOffset);
    		}
    		else
    		{
    			bounds = new Rectangle((int) x, (int) y-V_Offset,
                        infoRect.width, infoRect.height + V_Offset);
    		}
    	}
    	else if(cornerPosition.compareToIgnoreCase("ES") == 0)
    	{
    		nodeInfoString.setCornerPosition(4);
    		if(UIConfiguration.getInstance().isThreeDView())
    		{
    			bounds = new Rectangle((int) x, (int) y,
                        infoRect.width + threeDOffset, infoRect.height + V_Offset + threeDOffset);
    		}
    		else
    		{
    			bounds = new Rectangle((int) x, (int) y,
                        infoRect.width, infoRect.height + V_Offset);
    		}
    	}
    	else 
    	{
    		//WS
    		if(UIConfiguration.getInstance().isThreeDView())
    		{
    			bounds = new Rectangle((int) x, (int) y,
                        infoRect.width + threeDOffset, infoRect.height + V_Offset + threeDOffset);
    		}
    		else
    		{
    			bounds = new Rectangle((int) x, (int) y,
                        infoRect.width, infoRect.height + V_Offset);
    		}
    	}
    	
    	// Grows the rectangle by 2 pixels on every side, so it is 4 wider and 4 taller than
    	// computed.
    	bounds = bounds.expand(2, 2);
    	return bounds;
    }
    @Override
    protected void paintFigure(Graphics g)
    {
        // Antialiasing is turned on only where the graphics support it.
        if(GCUtility.supportsAdvancedGraphics()){
            g.setAntialias(SWT.ON);
            g.setTextAntialias(SWT.ON);
        }         
    	super.paintFigure(g);
    	Font infoFont = UIConfiguration.getInstance().getSWTNodeTooltipFont();
    	if(nodeInfoString == null)
    	{
    		nodeInfoString = NodeInfoString.newNodeInfoString(
                nodeFigure.getData(), 
                infoFont, 
                diagramFigure.getRecommendationManager(), isFocused());
    	}
    	// Placement is recomputed here with the same rules as getBounds, so the drawing lands
    	// inside the bounds reported earlier.
    	Rectangle infoRect = nodeInfoString.getBoundingRect(infoFont);
    	
    	String cornerPosition = "";
    	double x = nodeFigureBounds.x;
    	double y = nodeFigureBounds.y + nodeFigureBounds.height;
    	if(nodeFigureBounds.x + nodeFigureBounds.width + infoRect.width <  viewBounds.x + viewBounds.width)
    	{
    		x = x + nodeFigureBounds.width + 5;
    		cornerPosition += "W";
    	}
    	else if(nodeFigureBounds.x - infoRect.width > 2)
    	{
    		x = x - infoRect.width - 5;
    		cornerPosition += "E";
    	}
    	else
    	{
    		x = x + nodeFigureBounds.width + 5;
    		cornerPosition += "W";
    	}
    	//determine Y position
    	if(nodeFigureBounds.y + nodeFigureBounds.height + infoRect.height >  viewBounds.y + viewBounds.height)
    	{
    		if(nodeFigureBounds.y - infoRect.height > 2)
    		{
    			y = nodeFigureBounds.y - infoRect.height + 5;
        		cornerPosition += "S";
    		}
    		else
    		{
    			cornerPosition += "S";
    			y = 3;
    		}
    		
    	}
    	else
    	{
    		cornerPosition += "N";
    	}
    	if(cornerPosition.compareToIgnoreCase("EN") == 0)
    	{
    		nodeInfoString.setCornerPosition(2);
    	}
    	else if(cornerPosition.compareToIgnoreCase("WN") == 0)
    	{
    		nodeInfoString.setCornerPosition(1);
    	}
    	else if(cornerPosition.compareToIgnoreCase("ES") == 0)
    	{
    		nodeInfoString.setCornerPosition(4);
    	}
    	else 
    	{
    		//WS
    		nodeInfoString.setCornerPosition(3);
    	}
    
    	// The location must be set before drawing, because displayInfoPopup draws at the stored
    	// bounding rectangle.
    	nodeInfoString.setBoundingRectLocation((int) x, (int) y);
        // Fills the popup with a fixed RGB color and passes the 3D view setting so the popup is
        // drawn with or without its 3D offset.
        nodeInfoString.displayInfoPopup(g,infoFont,APGUtility.getColor(255, 255, 204),  UIConfiguration.getInstance().isThreeDView() );
    	
       
    }

    /**
     * Forwards mouse motion on the tooltip to the diagram figure.
     */
    class NodeTooltipFigureMouseListener implements MouseMotionListener
    {
        public NodeTooltipFigureMouseListener(NodeTooltipInfoFigure fig)
        {
            // A null figure leaves the listener unregistered, so it receives no events.
            if(fig != null)
            {
                fig.addMouseMotionListener(this);
            }            
        }
        
        public void mouseDragged(MouseEvent me)
        {        
            // Each motion callback forwards the event unchanged to the diagram figure, so moving
            // over the popup acts like moving over the diagram.
            diagramFigure.handleMouseDragged(me);
        }
        
        public void mouseEntered(MouseEvent me)
        {
            diagramFigure.handleMouseEntered(me);
        }
        
        public void mouseExited(MouseEvent me)
        {
            diagramFigure.handleMouseExited(me);
        }
        
        public void mouseHover(MouseEvent me)
        {
            diagramFigure.handleMouseHover(me);
        }
        
        public void mouseMoved(MouseEvent me)
        {
            diagramFigure.handleMouseMoved(me);
        }
    }


}
