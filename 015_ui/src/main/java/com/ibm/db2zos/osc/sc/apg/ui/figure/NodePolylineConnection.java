/*
 * Draws one graph edge as a black polyline with a filled arrowhead polygon, both taken from the
 * IEdge model. The edge is scaled by the model's scale and shifted by the diagram offset dx/dy.
 * lineBounds caches the unscaled union of the line and arrow bounds; it is filled in the
 * constructor and recomputed after reverseVertically. getBounds scales and pads that cache to
 * match what paintFigure draws. propertyChange is called directly with a property name and value
 * to update the offset.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.graph.DiagramOffsetInfo;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.GCUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class NodePolylineConnection extends Figure{
	private IEdge model = null;
	private Rectangle lineBounds = null;
	private int dx = 0;
	private int dy = 0;
	public NodePolylineConnection(IEdge edge){
		model = edge;
		if(model == null)
			lineBounds = new Rectangle(0,0,0,0);
		else{
			lineBounds = model.getLinePoints().getBounds();
			lineBounds = lineBounds.union(model.getArrowPoints().getBounds());
		}
	}
	
	/**
	 * Flipping moves the model's points, so the cached bounds must be recomputed before the
	 * repaint.
	 */
	public void reverseVertically(int y_axis){
		if(this.model != null){
			this.model.reverseVertically(y_axis);
			lineBounds = model.getLinePoints().getBounds();
			lineBounds = lineBounds.union(model.getArrowPoints().getBounds());
			
			repaint();
		}else
			lineBounds = new Rectangle(0,0,0,0);
	}
	
	/**
	 * Accepts only DIAGRAM_OFFSET_POSITION_CHANGE, whose value must be a DiagramOffsetInfo; null
	 * names or values are ignored.
	 */
	public void propertyChange(String property, Object newValue) {
		if(property == null || newValue == null)
			return;
		if(property.equals("DIAGRAM_OFFSET_POSITION_CHANGE")){
			DiagramOffsetInfo info = (DiagramOffsetInfo) newValue;
			dx = info.getDx();
			dy = info.getDy();
			this.revalidate();
		}
	}

	public IEdge getModel() {
		return model;
	}
	
	/**
	 * Scales the cached bounds and adds the offset. It expands by the line width on each side,
	 * then widens by the same space shift paintFigure adds to every point. Scale 2 gives line
	 * width 2 and space 3; scale 0.5 gives line width 1 (0 is raised to 1) and space 1.
	 */
	public Rectangle getBounds(){
    	double scale = this.model == null? 1.0 : this.model.getScale();
    	
    	// Assigns the inherited bounds field on each call, so the stored bounds follow the current
    	// scale and offset.
    	bounds = new Rectangle(dx+(int)(lineBounds.x * scale), dy+(int)(lineBounds.y * scale), (int) (lineBounds.width * scale), (int)(lineBounds.height * scale));
    	int lineWidth = ((int)scale == 0?1:(int) scale);
    	int space = (int)(scale * 1.5);
    	space = space>1?space:1;
    	
    	bounds.expand(lineWidth, lineWidth);
    	bounds.width = bounds.width + space;
    	bounds.height = bounds.height + space;
    	return bounds;
    }
    
    public void paintFigure(Graphics graphics){
    	double scale = this.model == null? 1.0 : this.model.getScale();
    	
    	graphics.pushState();
    	if(GCUtility.supportsAdvancedGraphics()){
    		graphics.setAntialias(SWT.ON);
    	}
    	super.paintFigure(graphics);
    	if(this.model == null){
    		graphics.popState();
    		return;
    	}
    	//draw line
    	int lineWidth = ((int)scale == 0?1:(int) scale);
    	graphics.setForegroundColor(APGUtility.getColor("000000"));
    	graphics.setBackgroundColor(APGUtility.getColor("000000"));
    	graphics.setLineWidth(lineWidth);
    	
    	// Same space as in getBounds, so the shifted drawing stays inside the reported bounds.
    	int space = (int)(scale * 1.5);
    	space = space>1?space:1;
    	
		PointList lst;
		PointList pls1 = new PointList();
		lst = model.getLinePoints();
		Point p;
		if(lst != null){
			for(int i=0,count=lst.size();i<count;i++){
				p = lst.getPoint(i);
				// Each point becomes offset + point × scale + space, the same transform used for
				// the arrowhead below.
				pls1.addPoint(new Point(dx + (int) (p.x * scale) + space, dy+(int)(p.y * scale) + space ));
			}
			graphics.drawPolyline(pls1);
		}
		
		PointList pls2 = new PointList();
		lst = model.getArrowPoints();
		if(lst != null){
			for(int i=0,count=lst.size();i<count;i++){
				p = lst.getPoint(i);
				pls2.addPoint(new Point(dx + (int) (p.x * scale) + space, dy + (int)(p.y * scale) + space));
			}
			// The arrowhead is filled with the background color, set to black above.
			graphics.fillPolygon(pls2);
		}
		graphics.popState();
    }
}
