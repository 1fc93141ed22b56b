/*
 * Keeps notation figures at fixed XY positions on a layer over the diagram, and lets the user drag
 * out a dotted selection rectangle. Notation figures are recorded in a list and in a map from
 * figure to location; hide removes them from the layer, and restore adds them back at their stored
 * locations. A press on the layer ends any earlier selection and starts a new zero-size one. Each
 * drag resizes the rectangle and asks the main panel to adjust the view point. The rectangle and
 * its area stay in place after release until the next press, so getSelectedRegion can read them.
 * Public changes to the figures are synchronized on the layer.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphDiagramPanel;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INotationLayer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A layer holding notation figures placed over the graph diagram, and the
 * range selection rectangle the user drags out.
 */
public class NotationLayer extends Figure implements INotationLayer
{
    /**
     * Notation figures in the order they were added; clearAllNotationFigures walks this list.
     */
    private List notationFigures = null;
    /**
     * Maps each notation figure to its Point location, used to put the figure back in
     * restoreAllNotationFigure.
     */
    private Map notationFigureMaps = null;    
    private AccessPlanGraphDiagramPanel mainPanel = null; 
    /**
     * One selection rectangle reused for every drag; it is a child of the layer only between a
     * press and the next press, a hide or a clear.
     */
    private RangeSelectionFigure rangeRectangle_ = new RangeSelectionFigure();
    
    /**
     * Constructor for the notation layer
     *
     * @param mainPanel The main panel where it's display.
     */
    public NotationLayer(AccessPlanGraphDiagramPanel mainPanel)
    {
        this.mainPanel = mainPanel; 
        setLayoutManager(new XYLayout());
        notationFigures = new ArrayList();
        notationFigureMaps = new Hashtable();        
        // The listener registers itself for press and motion events on this layer.
        new MouserListener(this);
    }
   
    /**
     * get the area the user has selected
     * @return the selected area, or null if there is none
     */
    public Rectangle getSelectedRegion()
    {
        return getRangeSelectionFigure().getSelectedArea();
    }
    /**
     * determine if user has selected the area
     * @return true if a non-empty area is selected
     */
    public boolean isUserSelectPrintedArea()
    {
        // A plain click leaves a 0 by 0 area, which does not count as a selection; only a drag in
        // both directions gives a positive width and height.
        if(rangeRectangle_ != null && rangeRectangle_.getSelectedArea() != null 
                && rangeRectangle_.getSelectedArea().height > 0
                && rangeRectangle_.getSelectedArea().width > 0)
        {
            return true;
        }
        return false;
    }
    
    /**
     * Temporarily remove all notation figures and the selection rectangle from the layer.
     */
    public synchronized void hideAllNotationFigure()
    {        
        // Figures are removed only if they are still children, but their entries stay in the map
        // so restore can bring them back.
        for (Iterator keys = notationFigureMaps.keySet().iterator(); keys.hasNext();)
        {           
            Figure notationFigure = (Figure) keys.next();
            if(this.getChildren().contains(notationFigure))
            {
                this.remove(notationFigure);
            }            
        }
        // The rectangle is removed without ending it, so its area survives and restore can show it
        // again.
        if(rangeRectangle_ != null && this.getChildren().contains(rangeRectangle_))
		{
			this.remove(rangeRectangle_);
		}	
        repaint();
    }
    
    /**
     * Add the notation figures and the selection rectangle back to the layer
     */
    public synchronized void restoreAllNotationFigure()
    {
    
        // Removing a child from an XYLayout drops its constraint, so each figure's stored location
        // is set again after adding it.
        for (Iterator keys = notationFigureMaps.keySet().iterator(); keys.hasNext();)
        {
           Figure notationFigure = (Figure) keys.next();
           this.add(notationFigure);
           Point location = (Point) notationFigureMaps.get(notationFigure);
           if (location != null)
           {            
               // Width and height of -1 make the XYLayout use the figure's preferred size.
               getLayoutManager().setConstraint(notationFigure,
                       new Rectangle(location.x, location.y, -1, -1));
           }
        }
        // The rectangle is added back without a new constraint call.
        if(rangeRectangle_ != null && rangeRectangle_.getSelectedArea() != null)
        {
        	this.add(rangeRectangle_);
        }
        repaint();
    }
    
    /**
     * Add a figure to the notation layer
     *
     * @param notationFigure The figure to be added
     * @param location The location the figure should be added
     */
    @Override
    public synchronized void addNotationFigure(Figure notationFigure, Point location)
    {
        if( notationFigure != null && location != null)
        {
            // Adding a figure that is already present removes it first, so it appears once, at the
            // new location.
            if(notationFigures.contains(notationFigure))
            {
                deleteNotationFigure(notationFigure);
            }
            notationFigures.add(notationFigure);
            notationFigureMaps.put(notationFigure, location);
            add(notationFigure);
            
            getLayoutManager().setConstraint(notationFigure,
                    new Rectangle(location.x, location.y, -1, -1));

            revalidate();
        }

    }
    
    /**
     * Delete the figure from notation layer
     *
     * @param notationFigure
     */
    @Override
    public synchronized void deleteNotationFigure(Figure notationFigure)
    {
        if (notationFigure != null && notationFigures.contains(notationFigure))
        {
            notationFigures.remove(notationFigure);
            notationFigureMaps.remove(notationFigure);
            remove(notationFigure);
            revalidate();
        }
    }
    
    /**
     * Remove all figures from the notation layer
     */
    @Override
	public synchronized void clearAllNotationFigures() 
    {
        // Each listed figure is removed from the layer before both the list and the map are
        // emptied, so a later restore adds nothing back.
        int count = notationFigures.size();
        for (int i = 0; i < count ; i++) 
        {
            Figure notationFigure = (Figure) notationFigures.get(i);
            remove(notationFigure);            
        }
        revalidate();
        notationFigures.clear();
        notationFigureMaps.clear();
    }
	
    /**
     * get the range selection rectangle
     *
     * @return
     */
    private RangeSelectionFigure getRangeSelectionFigure()
    {           
        return rangeRectangle_;
    }
    
    /**
	 * add mouse Listener to select an area
	 *
	 */
    class MouserListener implements MouseListener, MouseMotionListener
    {
        public MouserListener(Figure figure)
        {
            figure.addMouseListener(this);
            figure.addMouseMotionListener(this);


        }

        public void mouseDragged(MouseEvent me)
        {
            // The rectangle follows the pointer only after a press has started it.
            getRangeSelectionFigure().move(me.getLocation());
            if(mainPanel != null )
            {
                // Passes the raw event coordinates as an SWT point so the main panel can adjust
                // its view point during the drag.
                mainPanel.adjustViewPointLocation(new org.eclipse.swt.graphics.Point(me.x,me.y));
            }           
        }
        public void mouseEntered(MouseEvent me) {}
        public void mouseExited(MouseEvent me) {}
        public void mouseHover(MouseEvent me) {}
        public void mouseMoved(MouseEvent me) {}
        public void mouseDoubleClicked(MouseEvent me)
        {
        }

        public void mousePressed(MouseEvent me)
        {
            // Ending first removes the previous rectangle and clears its area before the new
            // selection starts at the press point.
            getRangeSelectionFigure().end();
            getRangeSelectionFigure().start(NotationLayer.this, me.getLocation()); 
        }

        /**
         * Release does nothing, so the last dragged area stays selected and visible.
         */
        public void mouseReleased(MouseEvent me)
        {
        }
        
    }
    
    /**
     * Rectangle drawn around the area the user drags out.
     */
    private class RangeSelectionFigure extends RectangleFigure
    {
        IFigure parent_ = null;
        Point startPoint = null;
        Rectangle area = null;
        RangeSelectionFigure()
        {
            setLineStyle(Graphics.LINE_DOT);
            setLineWidth(2);
            setForegroundColor(ColorConstants.darkGray);
            setFill(false);
        }

        /**
         * Start a new selection at the given point inside the parent figure
         * 
         */
        public void start(IFigure parentFigure, Point startPoint)
        {
            try
            {        
                parent_ = parentFigure;
                this.startPoint = startPoint;
    
                // A new selection starts as a zero-size rectangle at the press point and is placed
                // through the parent's layout constraint.
                area = new Rectangle(startPoint.x, startPoint.y, 0 , 0 );
                setBounds(area);
                parent_.add(this);
                parent_.getLayoutManager().setConstraint(this, area);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }

        public void move(Point p)
        {
            if (parent_ != null && startPoint != null)
            {
                // The origin is the smaller corner and the size is the absolute distance. Example:
                // start (100,80) and pointer (40,120) give x=40, y=80, width 60, height 40.
                int x = startPoint.x;
                int y  =  startPoint.y;
                if(x > p.x)
                {
                    x = p.x;
                }
                if(y > p.y)
                {
                    y = p.y;
                }
                area =  new Rectangle(x, y, Math.abs(p.x - startPoint.x) , Math.abs(p.y - startPoint.y) );
                setBounds(area);
                parent_.getLayoutManager().setConstraint(this, area);
            }
        }

        /**
         * After ending, getSelectedArea returns null until the next start, and move does nothing.
         */
        public void end()
        {
            if (parent_ != null)
            {
                parent_.remove(this);
                startPoint = null;
                area = null;
                parent_ = null;
            }
        }
        
        public Rectangle getSelectedArea()
        {
            return area;
        }
    }
}
