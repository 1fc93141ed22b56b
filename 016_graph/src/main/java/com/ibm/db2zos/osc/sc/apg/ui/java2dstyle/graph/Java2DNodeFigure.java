/*
 * Draws a graph node as an image that NodeImageManager supplies for its model, and works out how
 * much room the node's outline takes. Both bounds methods start from the model's bounding
 * rectangle. They grow it when the node has linked nodes, widen it by shape in
 * APGNodeOutlineShapeMaker, and add OFFSET. getBounds also applies the model scale, the
 * getDx/getDy shift and a small margin. The constructor registers the figure as an image listener,
 * release removes it, and propertyChange swaps in the new image on "IMAGE_CHANGE_EVENT".
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class Java2DNodeFigure extends AbstractNodeFigure implements PropertyChangeListener
{
	/**
	 * Compared without regard to case against the model's shape name; this is the one shape whose
	 * linked-node growth is handled apart from the rest.
	 */
	private static String TRAPEZOID_UPSIDEDOWN = "trapezoid_upsidedown";
	/** for resizing **/
	private static final int OFFSET = 5;
	
	/**
	 * Drawn as is at the top-left of getBounds; the figure keeps it but never disposes of it.
	 */
	private Image shapeImage = null;
	private NodeImageManager imageManager = null;

	public Java2DNodeFigure(INode model, NodeImageManager imageManager)
	{
		// deal with image
		super.setModel(model);
		this.imageManager = imageManager;
		
		// With no manager the figure has no image, so drawFigure draws nothing and image events
		// are ignored.
		if (this.imageManager != null) {
			this.shapeImage = this.imageManager.getImage(getModel());
			this.imageManager.registerImageListener(getModel(), this);
		} else {
			this.shapeImage = null;
		}

		setOpaque(true);
	}	
	/**
	 * Gives the unscaled, unshifted outline size and position; getPreferredSize scales it
	 * afterwards. A missing model or model data gives an empty rectangle.
	 */
	public Rectangle getRealBounds() {
		if (getModel() == null || getModel().getData() == null) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle shapeBounds = null;
		String nodeShape = getModel().getNodeShape();

		Rectangle bs = null;
		if (TRAPEZOID_UPSIDEDOWN.compareToIgnoreCase(nodeShape) == 0) {
			// signWidth is a third of the height, e.g. height 30 gives 10, so a linked node grows
			// by 5.
			int signWidth = getModel().getBoundingRectangle().height / 3;
			
			// The upside-down trapezoid keeps its x and width and only grows upward: y moves up by
			// signWidth/2 and the height grows by the same amount.
			if (getModel().hasLinkedNodes()) {
			// position has to be calculated differently for
			// upside-down trapezoid
				bs = new Rectangle(getModel().getBoundingRectangle().x,
						   getModel().getBoundingRectangle().y - signWidth / 2,
						   getModel().getBoundingRectangle().width,
						   getModel().getBoundingRectangle().height + signWidth / 2);
			} else {
				bs = new Rectangle(getModel().getBoundingRectangle().x,
						   getModel().getBoundingRectangle().y,
						   getModel().getBoundingRectangle().width,
						   getModel().getBoundingRectangle().height);
			}
		} else {
			// Other shapes with linked nodes move up and left by signWidth/2 and grow by
			// signWidth/2 in both directions; e.g. (100,50,80,30) becomes (95,45,85,35).
			if (getModel().hasLinkedNodes()) {
				int signWidth = getModel().getBoundingRectangle().height / 3;
				bs = new Rectangle(getModel().getBoundingRectangle().x - signWidth
						   / 2, getModel().getBoundingRectangle().y - signWidth / 2,
						   getModel().getBoundingRectangle().width + signWidth / 2,
						   getModel().getBoundingRectangle().height + signWidth / 2);
			} else {
				bs = new Rectangle(getModel().getBoundingRectangle().x,
						   getModel().getBoundingRectangle().y,
						   getModel().getBoundingRectangle().width,
						   getModel().getBoundingRectangle().height);
			}
		}
		// Here the parent graph's isVReversed flag picks the reversed shape bounds, while
		// getBounds asks the model's isReversedUp instead.
		if (getModel().getParentGraph().isVReversed()) {
			shapeBounds = APGNodeOutlineShapeMaker.getReversedShapeBounds(bs,nodeShape);
		} else {
			shapeBounds = APGNodeOutlineShapeMaker.getShapeBounds(bs,nodeShape);
		}
		
		// OFFSET is added to width and height, not to x or y, so the box grows only to the right
		// and down.
		return new Rectangle(shapeBounds.x, shapeBounds.y, shapeBounds.width
					 + OFFSET, shapeBounds.height + OFFSET);
	}
	/**
	 * Gives the on-screen box after scaling. Unlike getRealBounds it only checks for a missing
	 * model, not missing data.
	 */
	public Rectangle getBounds() {
		if (getModel() == null) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle shapeBounds = null;
		Rectangle bs = null;
		
		if (getModel().getNodeShape().compareToIgnoreCase("trapezoid_upsidedown") == 0) {
			int signWidth = getModel().getBoundingRectangle().height / 3;
			
			if (getModel().hasLinkedNodes()) {
			// position has to be calculated differently for
			// upside-down trapezoid
				bs = new Rectangle(getModel().getBoundingRectangle().x,
						   getModel().getBoundingRectangle().y - signWidth / 2,
						   getModel().getBoundingRectangle().width,
						   getModel().getBoundingRectangle().height + signWidth / 2);
			} else {
				bs = new Rectangle(getModel().getBoundingRectangle().x,
						   getModel().getBoundingRectangle().y,
						   getModel().getBoundingRectangle().width,
						   getModel().getBoundingRectangle().height);
			}
		} else {
			if (getModel().hasLinkedNodes()) {
				int signWidth = getModel().getBoundingRectangle().height / 3;
				bs = new Rectangle(getModel().getBoundingRectangle().x - signWidth
						   / 2, getModel().getBoundingRectangle().y - signWidth / 2,
                           getModel().getBoundingRectangle().width + signWidth / 2,
                           getModel().getBoundingRectangle().height + signWidth / 2);
			} else {
				bs = new Rectangle(getModel().getBoundingRectangle().x,
		                   getModel().getBoundingRectangle().y,
		                   getModel().getBoundingRectangle().width,
		                   getModel().getBoundingRectangle().height);
			}
		}
		// The reversed bounds differ from the normal ones only for "arrowpolygon_1".
		if (getModel().isReversedUp()) {
			shapeBounds = APGNodeOutlineShapeMaker.getReversedShapeBounds(bs,getModel().getNodeShape());
		} else {
			shapeBounds = APGNodeOutlineShapeMaker.getShapeBounds(bs,getModel().getNodeShape());
		}
		
		// The margin is scale*1.5 cut to an int and never less than 2: scale 1.0 gives 1, raised
		// to 2, and scale 2.0 gives 3.
		int space1 = (int)(getModel().getScale() * 1.5);
		space1 = space1 > 1 ? space1 : 2;
		
		// Position is scaled and then shifted; size is scaled after adding OFFSET, then gets the
		// margin. E.g. scale 2 and shape bounds (10,20,100,40) give (20+dx, 40+dy, 213, 93).
		return new Rectangle((int) (shapeBounds.x * getModel().getScale()) + getDx(),
				(int) (shapeBounds.y * getModel().getScale()) + getDy(),
				(int) ((shapeBounds.width + OFFSET) * getModel().getScale()) + space1,
				(int) ((shapeBounds.height + OFFSET) * getModel().getScale()) + space1 );
	}

	/**
	 * Widens a bounding rectangle so it covers the outline of a named shape. Names are matched
	 * without regard to case. For rounded rectangle, arrow polygon, octagon, ellipse and any
	 * unknown name, the same rectangle object is returned, not a copy.
	 */
	static class APGNodeOutlineShapeMaker {
		
		private static String HEXAGON = "hexagon";
		private static String TRAPEZOID_UPSIDEDOWN = "trapezoid_upsidedown";
		private static String ROUNDEDRECTANGLE = "roundedrectangle";
		private static String TRAPEZOID = "trapezoid";
		private static String ARROWPOLYGON = "arrowpolygon";
		private static String DIAMOND = "diamond";
		private static String OCTAGON = "octagon";
		private static String PARALLELOGRAM = "parallelogram";
		private static String ELLIPSE = "ellipse";
		private static String PIPE = "pipe";
		private static String  ARROWPOLYGON_1 = "arrowpolygon_1";
		
		public static Rectangle getShapeBounds(Rectangle boundingRect, String nodeShapeType)
		{
			int x;
			int y;
			int w;
			int h;
			// Pipe widens by a third of the height on each side: height 30 gives x-10 and
			// width+20.
			if (nodeShapeType.compareToIgnoreCase(PIPE) == 0) {
				float offset = (float) (boundingRect.height / 3.0);
				x = boundingRect.x - (int) offset;
				y = boundingRect.y;
				w = boundingRect.width + (int) (2 * offset);
				h = boundingRect.height;
				
				return new Rectangle(x, y, w, h);
			}
			else if (nodeShapeType.compareToIgnoreCase(HEXAGON) == 0) {
				// Hexagon and diamond widen by a fixed OFFSET of 5 on each side, whatever the
				// height.
				int HOffset = OFFSET;
				x = boundingRect.x - HOffset;
				y = boundingRect.y;
				w = boundingRect.width + (2 * HOffset);
				h = boundingRect.height;
				return new Rectangle(x, y, w, h);
			} else if (nodeShapeType.compareToIgnoreCase(ROUNDEDRECTANGLE) == 0) {
				return boundingRect;
			} else if (nodeShapeType.compareToIgnoreCase(TRAPEZOID) == 0) {
				int rectHeight = boundingRect.height;
			    // Trapezoid and parallelogram widen by height*sqrt(3)/6 per side, with x and width
			    // rounded apart. Height 30 gives 8.66, so x-8 and width+17.
			    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
				    x = boundingRect.x - (int) offset;
				    y = boundingRect.y;
				    w = boundingRect.width + (int) (2 * offset);
				    h = boundingRect.height;
				    return new Rectangle(x, y, w, h);
			} else if (nodeShapeType.compareToIgnoreCase(ARROWPOLYGON) == 0) {
				return boundingRect;
			} else if (nodeShapeType.compareToIgnoreCase(DIAMOND) == 0) {
				int HOffset = OFFSET;
				x = boundingRect.x - HOffset;
				y = boundingRect.y;
				w = boundingRect.width + (2 * HOffset);
				h = boundingRect.height;
				
				return new Rectangle(x, y, w, h);
									 
			} else if (nodeShapeType.compareToIgnoreCase(OCTAGON) == 0) {
				return boundingRect;
			} else if (nodeShapeType.compareToIgnoreCase(PARALLELOGRAM) == 0) {
				int rectHeight = boundingRect.height;
			    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
				    x = boundingRect.x - (int) offset;
				    y = boundingRect.y;
				    w = boundingRect.width + (int) (2 * offset);
				    h = boundingRect.height;
				    return new Rectangle(x, y, w, h);
			} else if (nodeShapeType.compareToIgnoreCase(ELLIPSE) == 0) {
				return boundingRect;
				
			} else if (nodeShapeType.compareToIgnoreCase(ARROWPOLYGON_1) == 0) {
		     // Grows upward by a sixth of the height: height 30 moves y up by 5 and makes the
		     // height 35.
		     float offset_h = (float)(boundingRect.height / 6.0);
			    
			    y = (int)(boundingRect.y - offset_h);
			    h = (int)(boundingRect.height + offset_h);
			    
			    return new Rectangle(boundingRect.x, y, boundingRect.width, h);
				
			} else if (nodeShapeType
				       .compareToIgnoreCase(TRAPEZOID_UPSIDEDOWN) == 0) {
				// Here the offset is subtracted before rounding: x 100 and height 30 give
				// (int)91.34 = 91.
				int rectHeight = boundingRect.height;
			    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
			        
			    x = (int) (boundingRect.x - offset);
			    y = boundingRect.y;
			    w = (int) (boundingRect.width + 2 * offset);
			    h = boundingRect.height;
			    
			    return new Rectangle(x, y, w, h);
			    
			    
		} else {
			// The same rectangle object is returned, so a caller that changes it changes the input
			// too.
			return boundingRect;
		     }
			
		}
		
		/**
		 * Same as getShapeBounds for every shape except "arrowpolygon_1".
		 */
		public static Rectangle getReversedShapeBounds(Rectangle boundingRect,
							String nodeShapeType) {
		
		String shapeValue = nodeShapeType;
		int x;
		int y;
		int w;
		int h;
		
		if (shapeValue.compareToIgnoreCase(PIPE) == 0) {
			float offset = (float) (boundingRect.height / 3.0);
			
			x = boundingRect.x - (int) offset;
			y = boundingRect.y;
			w = boundingRect.width + (int) (2 * offset);
			h = boundingRect.height;
			
			return new Rectangle(x, y, w, h);
		} else if (shapeValue.compareToIgnoreCase(HEXAGON) == 0) {
			int HOffset = OFFSET;
			
			x = boundingRect.x - HOffset;
			y = boundingRect.y;
			w = boundingRect.width + (2 * HOffset);
			h = boundingRect.height;
			
			return new Rectangle(x, y, w, h);
		} else if (shapeValue.compareToIgnoreCase(ROUNDEDRECTANGLE) == 0) {
			return boundingRect;
		} else if (shapeValue.compareToIgnoreCase(TRAPEZOID) == 0) {
			int rectHeight = boundingRect.height;
		    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
			    x = boundingRect.x - (int) offset;
			    y = boundingRect.y;
			    w = boundingRect.width + (int) (2 * offset);
			    h = boundingRect.height;
			    return new Rectangle(x, y, w, h);
		} else if (shapeValue.compareToIgnoreCase(ARROWPOLYGON) == 0) {
			return boundingRect;
		} else if (shapeValue.compareToIgnoreCase(DIAMOND) == 0) {
			int HOffset = OFFSET;
			
			x = boundingRect.x - HOffset;
			y = boundingRect.y;
			w = boundingRect.width + (2 * HOffset);
			h = boundingRect.height;
			
			return new Rectangle(x, y, w, h);
			
		} else if (shapeValue.compareToIgnoreCase(OCTAGON) == 0) {
			return boundingRect;
		} else if (shapeValue.compareToIgnoreCase(PARALLELOGRAM) == 0) {
			int rectHeight = boundingRect.height;
		    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
			    x = boundingRect.x - (int) offset;
			    y = boundingRect.y;
			    w = boundingRect.width + (int) (2 * offset);
			    h = boundingRect.height;
			    return new Rectangle(x, y, w, h);
		} else if (shapeValue.compareToIgnoreCase(ELLIPSE) == 0 ) {
			return boundingRect;
			
		} else if (shapeValue.compareToIgnoreCase(ARROWPOLYGON_1) == 0) {
		     	// For the reversed shape, y stays put and only the height grows by a sixth, so the
		     	// extra room is below rather than above.
		     	float offset_h = (float)(boundingRect.height / 6.0);
			    y = boundingRect.y;
			    h = (int)(boundingRect.height + offset_h);
			    
			    return new Rectangle(boundingRect.x, y, boundingRect.width, h);
			    
			} else if (shapeValue
				       .compareToIgnoreCase(TRAPEZOID_UPSIDEDOWN) == 0) {
			int rectHeight = boundingRect.height;
		    float offset = (float) (rectHeight * Math.sqrt(3) / 6);
		        
		    x = (int) (boundingRect.x - offset);
		    y = boundingRect.y;
		    w = (int) (boundingRect.width + 2 * offset);
		    h = boundingRect.height;
		    
		    return new Rectangle(x, y, w, h);
		    
		    
		} else {
			return boundingRect;
			
		}
			
		
	    }
    }

	/**
	 * Selection lives on the model, so with no model the call does nothing.
	 */
	public void setSelected(boolean isSelected) 
	{
		if (this.getModel() != null) {
			this.getModel().setSelected(isSelected);
		}
	}
	
	public boolean isSelected()
	{
		return this.getModel().isSelected();
	}
	

	/**
	 * Both hint values are ignored; the size is the real bounds times the model scale plus 1. E.g.
	 * width 105 at scale 1.5 gives 157 + 1 = 158.
	 */
	public Dimension getPreferredSize(int hint, int hint2) {
		Rectangle realBounds = getRealBounds();
		if (this.getModel() == null || getModel().getData() == null) {
		    return new Dimension(0,0);
		}
		
		return new Dimension((int) (realBounds.width * getModel().getScale()) + 1,
			     (int) (realBounds.height * getModel().getScale()) + 1);
	}
	
	/**
	 * Draws only while the image exists and is not disposed. The image is drawn at its own size at
	 * the scaled top-left from getBounds, not stretched to fit.
	 */
	public void drawFigure(Graphics graphics)
	{
		// draw image
		if (shapeImage != null && !shapeImage.isDisposed()) {
			Rectangle bounds = this.getBounds();
			if (bounds == null)
				return;
			
			graphics.drawImage(this.shapeImage, bounds.getLocation().x, bounds.getLocation().y);
		}

	}
	
	/**
	 * Undoes the listener registration from the constructor, so the manager no longer calls back
	 * into this figure.
	 */
	public void release() 
	{  
	    if( (this.getModel() != null) && (this.imageManager != null) ) {
		// "deregister" context figures as image manager listeners
		this.imageManager.removeImageListener(this.getModel(), this);
	    }
	}

	/**
	 * Events with any other name, or with no name, are ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// update image and revalidate if the event is image changed
		// DO NOT repaint
		String prop = evt.getPropertyName();
		if (prop == null)
			return;

		// Fetches the image again from the manager and revalidates so the layout can take in a new
		// size, without repainting here.
		if (prop.equals("IMAGE_CHANGE_EVENT")) {
		    if(this.imageManager != null) {
				this.shapeImage = this.imageManager.getImage(this.getModel());
				revalidate();
		    }
		}
	}
}
