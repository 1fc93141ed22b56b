/*
 * Holds notation figures at fixed points over the diagram and lets the user drag out a dotted
 * rectangle whose area is the selected region. Each notation figure is kept both in a list and in
 * a map to its location, so hideAllNotationFigure can drop figures from the children and
 * restoreAllNotationFigure can put them back at the same points. A mouse press starts a new
 * selection rectangle, and each drag resizes it and asks the main panel to adjust the view. The
 * rectangle stays until the next press.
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
 * Draw the notation Layer.
 */
public class NotationLayer extends Figure implements INotationLayer 
{
    
    /**
     * Notation figures in insertion order; clearAllNotationFigures walks this list.
     */
    private List notationFigures = null;
    /**
     * Maps each notation figure to its Point; as a Hashtable it rejects null keys and values,
     * which addNotationFigure guards against.
     */
    private Map notationFigureMaps = null;
    private AccessPlanGraphDiagramPanel mainPanel = null;
    /**
     * One selection figure reused for every drag; its area stays null until the first press.
     */
    private RangeSelectionFigure rangeRectangle_=new RangeSelectionFigure();
    
    public NotationLayer(AccessPlanGraphDiagramPanel mainPanel)
    {
        super();
        this.mainPanel = mainPanel;
        // XYLayout places each child by its constraint rectangle; a width and height of -1 below
        // mean the child's preferred size.
        setLayoutManager(new XYLayout());
        this.notationFigures = new ArrayList();
        this.notationFigureMaps = new Hashtable();
        
        new MouserListener(this);
    }
    
    /**
     * May return null before any press, or a 0x0 area after a click without a drag.
     */
    public Rectangle getSelectedRegion()
    {
        return getRangeSelectionFigure().getSelectedArea();
    }
    
    /**
     * True only for a selection with positive width and height, so a plain click gives false.
     */
    public boolean isUserSelectPrintedArea()
    {
       if(rangeRectangle_!=null && rangeRectangle_.getSelectedArea()!=null && 
               rangeRectangle_.getSelectedArea().height>0 && rangeRectangle_.getSelectedArea().width>0)
           return true;
       else
          return false;
    }

    /**
     * Removes the known figures and the selection from the children but keeps the map and the
     * selection area, so restoreAllNotationFigure can bring them back.
     */
    public synchronized void hideAllNotationFigure()
    {
        Iterator keys = this.notationFigureMaps.keySet().iterator();
        while( keys.hasNext() )
        {
            Figure notationFigure = (Figure) keys.next();
            if( this.getChildren().contains(notationFigure))
            {
                this.remove(notationFigure);
            }
        }
        if( this.rangeRectangle_!=null && this.getChildren().contains(rangeRectangle_))
            this.remove(rangeRectangle_);
        repaint();
    }
    
    /**
     * Re-adds every mapped figure at its stored point, then the selection at its last area; the
     * map's iteration order decides the stacking order of the figures.
     */
    public synchronized void restoreAllNotationFigure()
    {
        Iterator keys = this.notationFigureMaps.keySet().iterator();
        while( keys.hasNext() )
        {
            Figure notationFigure = (Figure) keys.next();
            this.add(notationFigure);
            Point location = (Point)notationFigureMaps.get(notationFigure);
            if( location!=null )
                this.getLayoutManager().setConstraint(notationFigure,new Rectangle(location.x,location.y,-1,-1));
        }
        if( this.rangeRectangle_!=null && this.rangeRectangle_.getSelectedArea()!=null )
            this.add(rangeRectangle_, rangeRectangle_.getSelectedArea());
        
        repaint();
    }
    
    /**
     * A figure that is already present is deleted first, so adding it again moves it rather than
     * listing it twice; a null figure or location is ignored.
     */
    public synchronized void addNotationFigure(Figure notationFigure, Point location)
    {
        if( notationFigure!=null && location!=null )
        {
            if( this.notationFigures.contains(notationFigure))
                deleteNotationFigure(notationFigure);
            this.notationFigures.add(notationFigure);
            this.notationFigureMaps.put(notationFigure,location);
            
            this.add(notationFigure);            
            this.getLayoutManager().setConstraint(notationFigure, new Rectangle(location.x, location.y, -1, -1));
            revalidate();
        }
    }

    /**
     * Figures this layer did not add are ignored.
     */
    public synchronized void deleteNotationFigure(Figure notationFigure) 
    {
        if( notationFigure!=null && this.notationFigures.contains(notationFigure))
        {
            this.notationFigures.remove(notationFigure);
            this.notationFigureMaps.remove(notationFigure);
            this.remove(notationFigure);
            this.revalidate();            
        }
    }

    /**
     * Removes every listed figure from the children, then forgets all locations; the selection
     * rectangle is left as it is.
     */
    public synchronized void clearAllNotationFigures() 
    {
        int count = this.notationFigures.size();
        for( int i=0; i<count; i++)
        {
            Figure notationFigure = (Figure)this.notationFigures.get(i);
            this.remove(notationFigure);
        }
        this.revalidate();
        this.notationFigures.clear();
        this.notationFigureMaps.clear();
    }

    private RangeSelectionFigure getRangeSelectionFigure()
    {
        return rangeRectangle_;
    }
    
    /**
     * Receive mouse event.
     */
    class MouserListener implements MouseListener,MouseMotionListener
    {
        public MouserListener(Figure figure)
        {
            figure.addMouseListener(this);
            figure.addMouseMotionListener(this);
        }
        
        public void mouseDoubleClicked(MouseEvent me) {
		}

		/**
		 * Resizes the selection to the drag point and lets the panel adjust its view point from
		 * the pointer's x and y.
		 */
		public void mouseDragged(MouseEvent me) 
        {
            getRangeSelectionFigure().move(me.getLocation());
		    if( mainPanel!=null )
		        mainPanel.adjustViewPointLocation(new org.eclipse.swt.graphics.Point(me.x, me.y));
		}

		public void mouseEntered(MouseEvent me) {
		}

		public void mouseExited(MouseEvent me) {
		}

		public void mouseHover(MouseEvent me) {
		}

		public void mouseMoved(MouseEvent me) {
		}

		/**
		 * Ends any previous selection before starting a new one at the press point, so at most one
		 * rectangle is shown.
		 */
		public void mousePressed(MouseEvent me) 
        {
		    getRangeSelectionFigure().end();
            getRangeSelectionFigure().start(NotationLayer.this, me.getLocation());
		}

		public void mouseReleased(MouseEvent me) {
		}
        
    }
    
    private class RangeSelectionFigure extends RectangleFigure
    {
        IFigure parent_=null;
        Point startPoint=null;
        Rectangle area=null;
        
        RangeSelectionFigure()
        {
            setLineStyle(Graphics.LINE_DOT);
            setLineWidth(2);
            setForegroundColor(ColorConstants.darkGray);
            setFill(false);
        }
        
        /**
         * Start to select range area on the figure.
         * 
         * @param parentFigure
         * @param startPoint
         */
        public void start(IFigure parentFigure, Point startPoint)
        {
            // Any failure, such as a null start point, is printed and not thrown, leaving
            // whichever fields were set before it.
            try
            {
                this.parent_=parentFigure;
                this.startPoint=startPoint;
                this.area=new Rectangle(startPoint.x,startPoint.y,0,0);
                this.setBounds(this.area);
                this.parent_.add(this);
                this.parent_.getLayoutManager().setConstraint(this,this.area);
            }
            catch( Throwable e)
            {
                e.printStackTrace();
            }
        }
        
        /**
         * Does nothing until start has run. The start corner stays fixed and the rectangle is
         * normalized: start (50,40) dragged to (20,70) gives x=20, y=40, width 30, height 30.
         */
        public void move(Point p)
        {
            if( this.parent_==null || startPoint==null )
            {
               return;
            }
            
            int x = startPoint.x;
            int y = startPoint.y;
            if( x>p.x )
                x=p.x;
            if( y>p.y )
                y=p.y;
            this.area=new Rectangle(x,y,Math.abs(p.x-startPoint.x),Math.abs(p.y-startPoint.y));
            this.setBounds(this.area);
            this.parent_.getLayoutManager().setConstraint(this,this.area);
        }
        
        /**
         * Clears all state, so getSelectedArea returns null and move does nothing until the next
         * start.
         */
        public void end()
        {
            if( this.parent_!=null )
            {
                this.parent_.remove(this);
                this.startPoint=null;
                this.area=null;
                this.parent_=null;
            }
        }
        
        public Rectangle getSelectedArea()
        {
            return this.area;    
        }
    }
}
