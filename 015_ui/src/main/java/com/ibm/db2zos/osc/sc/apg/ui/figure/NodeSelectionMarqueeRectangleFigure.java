/*
 * Draws a selection marker as short L-shaped ticks at the four corners of the figure's bounds, in
 * the configured selection color and 3 pixels wide, with no full outline. Painting state is saved
 * and restored around the drawing.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.GCUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class NodeSelectionMarqueeRectangleFigure extends Figure{

	private static final int LEN = 4;
    protected void paintFigure(Graphics graphics) {
        
    	graphics.pushState();
    	if(GCUtility.supportsAdvancedGraphics()){
    		graphics.setAntialias(SWT.ON);
    	}
    	graphics.setLineStyle(SWT.LINE_SOLID);
        graphics.setLineWidth(3);
        graphics.setForegroundColor(APGUtility.getColor(UIConfiguration.getInstance().getNodeSelectionColor()));
        
        // Works on a copy inset by 2 so the 3-pixel strokes stay inside the bounds without
        // changing the figure's own rectangle.
        Rectangle bounds = getBounds().getCopy().shrink(2, 2);
        int x = bounds.x;
        int y = bounds.y;
        int w = bounds.width;
        int h = bounds.height;
        // Each corner gets two LEN-long (4-pixel) strokes, one horizontal and one vertical,
        // pointing inward from that corner.
        graphics.drawLine(x, y, x + LEN, y);
        graphics.drawLine(x, y, x, y + LEN);
        graphics.drawLine(x + w, y, x + w - LEN, y);
        graphics.drawLine(x + w, y, x + w, y + LEN);
        graphics.drawLine(x + w, y + h, x + w, y + h - LEN);
        graphics.drawLine(x + w,y + h, x + w - LEN, y + h);
        graphics.drawLine(x, y + h, x + LEN, y + h);
        graphics.drawLine(x, y + h,x, y + h - LEN);
        
        graphics.popState();	
    }
}
