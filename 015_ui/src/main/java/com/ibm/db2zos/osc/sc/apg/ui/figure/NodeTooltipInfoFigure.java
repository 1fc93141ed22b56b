/*
 * Places and draws the hover popup that shows a node's details beside that node, inside the
 * visible view. getBounds and paintFigure run the same placement rules against the node's bounds,
 * taken in the constructor, and the view bounds. They choose a side of the node, then set the
 * location and corner code on the shared NodeInfoString, and paintFigure then has it draw itself.
 * An inner listener passes every mouse motion over the popup back to the diagram figure, so the
 * diagram keeps handling the pointer while the popup covers it.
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

/**
 * This class draws the figure for the tooltip information which pops up when
 * the user hovers the pointer over a node.
 */

public class NodeTooltipInfoFigure extends Figure 
{
    private DiagramFigure diagramFigure = null;
    /**
     * Visible area the popup must fit in; its right and bottom edges decide which side of the node
     * is used.
     */
    private Rectangle viewBounds = null;
    /**
     * Node bounds read once at construction and reused by every placement below.
     */
    private Rectangle nodeFigureBounds = null;
    private AbstractNodeFigure nodeFigure = null;
    /**
     * Built lazily by whichever of getBounds or paintFigure runs first, then reused by both.
     */
    private NodeInfoString nodeInfoString = null;
    /**
     * Added to both width and height of the bounds, and only when the 3-D view is on.
     */
    private static final int threeDOffset = 4; // default space offset for
                                                // thick borders
    
    
    
    
    /**
     * Creates an instance of <code>NodeTooltipInfoFigure</code> and assigns
     * everything to the right places.
     * 
     * @param nodeFigure
     * @param diagramFigure
     * @param viewBounds
     */
    public NodeTooltipInfoFigure(AbstractNodeFigure nodeFigure, DiagramFigure diagramFigure, Rectangle viewBounds) 
    {
        this.diagramFigure = diagramFigure;
        this.viewBounds = viewBounds;
        this.nodeFigure = nodeFigure;
        this.nodeFigureBounds = nodeFigure.getBounds();
        // Not opaque, so the superclass paint fills no background and only the popup drawn by
        // NodeInfoString shows.
        setOpaque(false);
        setLayoutManager(new StackLayout());
        // The listener registers itself on this figure in its own constructor, so no reference to
        // it is kept.
        new NodeTooltipFigureMouseListener(this);
    }

    
    
    /**
     * Every call recomputes the placement and overwrites the inherited bounds field, so any value
     * set earlier is replaced on the next read. Example: node at (100,50) sized 80x40, popup
     * 120x60, view (0,0,800,600): 100+80+120=300 < 800 gives x=185 and "W"; 50+40+60=150 fits, so
     * "N" with y=90; bounds (185,75,120,75), expanded to (183,73,124,79).
     */
    public Rectangle getBounds() {
        int V_Offset = 15;  // number of pixels to cover nodes title
        Font infoFont = UIConfiguration.getInstance().getSWTNodeTooltipFont();
        if (nodeInfoString == null)
            nodeInfoString = NodeInfoString.newNodeInfoString(nodeFigure.getData(), infoFont);
        Rectangle infoRect = nodeInfoString.getBoundingRect(infoFont);
        
        String cornerPosition = "";
        // adjust nodes boundary
        double x = nodeFigureBounds.x;
        double y = nodeFigureBounds.y + nodeFigureBounds.height;
        // The popup goes 5 pixels right of the node when it fits before the view's right edge,
        // else left of the node if more than 2 pixels remain there, else on the right anyway, even
        // if it overflows.
        if (nodeFigureBounds.x + nodeFigureBounds.width + infoRect.width < viewBounds.x + viewBounds.width)
        {
            // west side
            x = x + nodeFigureBounds.width + 5;
            cornerPosition += "W";
        } 
        else if (nodeFigureBounds.x - infoRect.width > 2)
        {
            // east side
            x = x - (infoRect.width + 5);
            cornerPosition += "E";
        }
        else
        {
            // west side
            x = x + nodeFigureBounds.width + 5;
            cornerPosition += "W";
        }
        // Below the node by default (N); if that overflows the view bottom, the popup moves above
        // the node, overlapping it by 5 pixels, when room allows, otherwise it is pinned at y=3.
        // Both cases above the node are coded S.
        if (nodeFigureBounds.y + nodeFigureBounds.height + infoRect.height > viewBounds.y + viewBounds.height) 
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
        
        //Expands the bounds to allow a certain spacing for the 3-D lines
        nodeInfoString.setBoundingRectLocation((int) x, (int) y);
        // In the N cases the bounds start V_Offset pixels above y and grow by the same amount; in
        // the S cases they start at y but still grow by V_Offset.
        if (cornerPosition.compareToIgnoreCase("EN") == 0)
        {
            nodeInfoString.setCornerPosition(2);
            if (UIConfiguration.getInstance().isThreeDView())
                bounds = new Rectangle((int) x, ((int) y - V_Offset), (infoRect.width + threeDOffset), (infoRect.height + V_Offset + threeDOffset));
            else
                bounds = new Rectangle((int) x, ((int) y - V_Offset), (infoRect.width), (infoRect.height + V_Offset));
        } 
        else if (cornerPosition.compareToIgnoreCase("WN") == 0)
        {
            nodeInfoString.setCornerPosition(1);
            if (UIConfiguration.getInstance().isThreeDView())
                bounds = new Rectangle((int) x, ((int) y - V_Offset), (infoRect.width + threeDOffset), (infoRect.height + V_Offset + threeDOffset));
            else
                bounds = new Rectangle((int) x, ((int) y - V_Offset), (infoRect.width), (infoRect.height + V_Offset));
        } 
        else if (cornerPosition.compareToIgnoreCase("ES") == 0)
        {
            nodeInfoString.setCornerPosition(4);
            if (UIConfiguration.getInstance().isThreeDView())
                bounds = new Rectangle((int) x, (int) y, (infoRect.width + threeDOffset), (infoRect.height + V_Offset + threeDOffset));
            else
                bounds = new Rectangle((int) x, (int) y, (infoRect.width), (infoRect.height + V_Offset));
        } 
        else
        {
            if (UIConfiguration.getInstance().isThreeDView())
                bounds = new Rectangle((int) x, (int) y, (infoRect.width + threeDOffset), (infoRect.height + V_Offset + threeDOffset));
            else
                bounds = new Rectangle((int) x, (int) y, (infoRect.width),(infoRect.height + V_Offset));
        }
        // Adds two more pixels on each side, making the box 4 wider and 4 taller than computed.
        bounds = bounds.expand(2, 2);
        return bounds;
    }
    
    /**
     * Repeats the placement from getBounds so the drawn popup lands inside the bounds just
     * returned, then draws it with a pale yellow fill.
     */
    protected void paintFigure(Graphics g) 
    {
        // Antialiasing is turned on only where advanced graphics are available.
        if (GCUtility.supportsAdvancedGraphics()) 
        {
            g.setAntialias(SWT.ON);
            g.setTextAntialias(SWT.ON);
        }
        super.paintFigure(g);
        Font infoFont = UIConfiguration.getInstance().getSWTNodeTooltipFont();
        if (nodeInfoString == null)
            nodeInfoString = NodeInfoString.newNodeInfoString(nodeFigure.getData(), infoFont);
        Rectangle infoRect = nodeInfoString.getBoundingRect(infoFont);
        String cornerPosition = "";
        // adjust nodes boundary
        double x = nodeFigureBounds.x;
        double y = nodeFigureBounds.y + nodeFigureBounds.height;
        if (nodeFigureBounds.x + nodeFigureBounds.width + infoRect.width < viewBounds.x + viewBounds.width)
        {
            // west side
            x = x + nodeFigureBounds.width + 5;
            cornerPosition += "W";
        } 
        else if (nodeFigureBounds.x - infoRect.width > 2)
        {
            // east side
            x = x - (infoRect.width + 5);
            cornerPosition += "E";
        }
        else
        {
            // west side
            x = x + nodeFigureBounds.width + 5;
            cornerPosition += "W";
        }
        if (nodeFigureBounds.y + nodeFigureBounds.height + infoRect.height > viewBounds.y + viewBounds.height) 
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
        
        if (cornerPosition.compareToIgnoreCase("EN") == 0)
        {
            nodeInfoString.setCornerPosition(2);
        } 
        else if (cornerPosition.compareToIgnoreCase("WN") == 0)
        {
            nodeInfoString.setCornerPosition(1);
        } 
        else if (cornerPosition.compareToIgnoreCase("ES") == 0)
        {
            nodeInfoString.setCornerPosition(4);
        } 
        else
        {
            // WS gets corner code 3 here, while getBounds leaves the previous code in place for
            // that case.
            nodeInfoString.setCornerPosition(3);
        }
        nodeInfoString.setBoundingRectLocation((int) x, (int) y);
        nodeInfoString.displayInfoPopup(g, infoFont, APGUtility.getColor(255, 255, 204), UIConfiguration.getInstance().isThreeDView());
    }
    
    /**
     * Forwards each motion event to the diagram figure, so dragging, hovering and moving over the
     * popup act as they would on the diagram.
     */
    class NodeTooltipFigureMouseListener implements MouseMotionListener 
    {
        public NodeTooltipFigureMouseListener(NodeTooltipInfoFigure fig) 
        {
            // A null figure leaves the listener unregistered, so it then receives no events.
            if (fig != null)
                fig.addMouseMotionListener(this);
        }

        public void mouseDragged(MouseEvent me) 
        {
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
