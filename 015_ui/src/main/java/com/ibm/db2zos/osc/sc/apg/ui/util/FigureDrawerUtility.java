/*
 * Draws node shapes onto a draw2d Graphics and reports how far each shape reaches beyond its box.
 * drawShape picks a private drawer by matching the shape name without regard to case; a null name
 * draws nothing and any unknown name draws a plain rectangle. Each drawer fills the shape with the
 * color string passed in, resolved by APGUtility.getColor, then outlines it with the fixed color
 * string 808080. Drawers that build an SWT Path fill it, stroke it and then dispose it.
 * getShapeRealBounds handles the same names and enlarges the box by each drawer's overhang plus
 * one pixel per side, so callers can size or repaint the area a shape touches. The two antialias
 * setters act only when GCUtility reports advanced graphics support.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Path;

public class FigureDrawerUtility {

	/**
	 * Shape names shared by drawShape and getShapeRealBounds; matching compares the whole string,
	 * so arrowpolygon_1 never matches arrowpolygon.
	 */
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
	private static String ARROWPOLYGON_1 = "arrowpolygon_1";

	/**
	 * Skipped unless advanced graphics are supported, in which case the Graphics keeps whatever
	 * antialias setting it already had.
	 */
	public static void setAntialias(Graphics g, int value) {
		if (!GCUtility.supportsAdvancedGraphics()) {
			return;
		}
		g.setAntialias(value);
	}


	public static void setTextAntialias(Graphics g, int value) {
		if (!GCUtility.supportsAdvancedGraphics()) {
			return;
		}
		g.setTextAntialias(value);
	}


	/**
	 * draw Shape on coordinate...
	 * 
	 * @param graphics
	 * @param nodeShapeType
	 * @param bounds
	 * @param color
	 */
	public static void drawShape(Graphics graphics, String nodeShapeType,
			Rectangle bounds, String color) {
		// A null name draws nothing, while a non-null name that matches no branch falls through to
		// the rectangle at the end.
		if (nodeShapeType == null) {
			return;
		}
		// Each test compares the whole name regardless of case, so "Pipe" and "PIPE" both match;
		// the first matching branch wins.
		if (nodeShapeType.compareToIgnoreCase(PIPE) == 0) {
			FigureDrawerUtility.drawPipe(graphics, bounds, color);
		}
		else if (nodeShapeType.compareToIgnoreCase(HEXAGON) == 0) {
			// make hexagon shape
			FigureDrawerUtility.drawHexagon(graphics, bounds, color);
		}
		else if (nodeShapeType.compareToIgnoreCase(ROUNDEDRECTANGLE) == 0) {
			// make roundedrectangle shape
			FigureDrawerUtility.drawRoundedRectangle(graphics, bounds, color);
		} else if (nodeShapeType.compareToIgnoreCase(TRAPEZOID) == 0) {
			// make trapezoid shape
			FigureDrawerUtility.drawTrapezoid(graphics, bounds, color);
		} else if (nodeShapeType.compareToIgnoreCase(ARROWPOLYGON) == 0) {
			// make arrowpolygon shape
			FigureDrawerUtility.drawArrowPolygon(graphics, bounds, color);
		} else if (nodeShapeType.compareToIgnoreCase(DIAMOND) == 0) {
			// make diamond shape
			FigureDrawerUtility.makeDiamond(graphics, bounds, color);
		} 
		else if (nodeShapeType.compareToIgnoreCase(OCTAGON) == 0) {
			// make octagon shape
			FigureDrawerUtility.drawOctagon(graphics, bounds, color);
		} else if (nodeShapeType.compareToIgnoreCase(PARALLELOGRAM) == 0) {
			// make parallelogram shape
			FigureDrawerUtility.drawParallelogram(graphics, bounds, color);
		} else if (nodeShapeType.compareToIgnoreCase(ELLIPSE) == 0) {
			// make ellipse shape
			FigureDrawerUtility.drawEllipse(graphics, bounds, color);
		}
		else if (nodeShapeType.compareToIgnoreCase(ARROWPOLYGON_1) == 0) {
			// make arrow polygon 1 shape
			FigureDrawerUtility.drawArrowPolygon_1(graphics, bounds, color);
		}
		else {
			// make rectangle shape
			FigureDrawerUtility.drawRectangle(graphics, bounds, color);
		}
	}
	
	/**
	 * calculate the final bounding rectangle for picture face element of the figure
	 * 
	 * @param shapeType
	 * @param boundingRect
	 * @return the rectangle covering the drawn shape
	 */
	public static Rectangle getShapeRealBounds ( String shapeType, Rectangle boundingRect )
	{
		// Calling equalsIgnoreCase on the constant means a null shapeType matches no branch and
		// gets the default one-pixel margin; boundingRect must be non-null.
		if (PIPE.equalsIgnoreCase(shapeType))
		{
			
			// PIPE
			
			float offset = (float) (boundingRect.height / 3.0);
			
			// A third of the height is how far drawPipe's curve control points reach past each
			// side; e.g. height 30 gives offset 10, so x moves 10 left and the width grows by 20.
			int x = boundingRect.x - (int) offset;
			int w = boundingRect.width + (int) (2 * offset);
			
			// The extra pixel on each side covers the outline; e.g. x 100, y 50, w 80, h 30 gives
			// (89, 49, 102, 32).
			return new Rectangle (x-1, boundingRect.y-1, w+2, boundingRect.height+2);
		}
		else if ( HEXAGON.equalsIgnoreCase(shapeType))
		{
			
			// HEXAGON
			
			int HOffset = 5;
			
			// Matches drawHexagon, whose left and right points sit HOffset (5) pixels outside the
			// box; e.g. width 80 becomes 90 before the margin.
			int x = (boundingRect.x - HOffset);
			int w = (boundingRect.width + 2*HOffset);
			
			return new Rectangle (x-1, boundingRect.y-1, w+2, boundingRect.height+2);
		}
		else if ( ROUNDEDRECTANGLE.equalsIgnoreCase(shapeType))
		{
			
			// ROUNDEDRECTANGLE
			
			return new Rectangle (boundingRect.x-1, boundingRect.y-1, boundingRect.width+2, boundingRect.height+2); 
		}
		else if ( TRAPEZOID.equalsIgnoreCase(shapeType))
		{
			
			// TRAPEZOID
			
			int rectHeight = boundingRect.height;
			// Same overhang as drawTrapezoid's bottom corners; e.g. height 30 gives about 8.66, so
			// x moves 8 left and the width grows by (int)17.32 = 17.
			float offset = (float) (rectHeight * Math.sqrt(3)/6 ); 
					
			int x = boundingRect.x - (int) offset;
			int w = boundingRect.width + (int) (2*offset);
			return new Rectangle (x-1, boundingRect.y-1, w+2, boundingRect.height+2);
		}
		else if ( ARROWPOLYGON.equalsIgnoreCase(shapeType))
		{
			
			// ARROWPOLYGON
			
			return new Rectangle (boundingRect.x-1, boundingRect.y-1, boundingRect.width+2, boundingRect.height+2);
		}
		else if ( DIAMOND.equalsIgnoreCase(shapeType))
		{
			
			// DIAMOND
			
			int HOffset = 5;
			
			// The diamond is drawn by drawHexagon, so it takes the hexagon's 5-pixel overhang on
			// each side.
			int x = (boundingRect.x - HOffset);
			int w = (boundingRect.width + 2*HOffset);
			
			return new Rectangle (x-1, boundingRect.y-1, w+2, boundingRect.height+2);
			
		}
		else if ( OCTAGON.equalsIgnoreCase(shapeType))
		{
			
			// OCTAGON
			
			return new Rectangle (boundingRect.x-1, boundingRect.y-1, boundingRect.width+2, boundingRect.height+2);
		}
		else if ( PARALLELOGRAM.equalsIgnoreCase(shapeType))
		{
			
			// PARALLELOGRAM

			int rectHeight = boundingRect.height;
			// The parallelogram's top edge overhangs on the right and its bottom edge on the left
			// by the same amount, so both sides are widened as for the trapezoid.
			float offset = (float) (rectHeight * Math.sqrt(3)/6 );

			int x = boundingRect.x - (int) offset;
			int w = boundingRect.width + (int) (2*offset);
			return new Rectangle (x-1, boundingRect.y-1, w+2, boundingRect.height+2);
		}
		else if ( ELLIPSE.equalsIgnoreCase(shapeType))
		{
			
			// ELLIPSE

			return new Rectangle(boundingRect.x-1, boundingRect.y-1, boundingRect.width+2, boundingRect.height+2);
		}
		else if (ARROWPOLYGON_1.equalsIgnoreCase(shapeType))
		{
			// drawArrowPolygon_1 puts its apex a sixth of the height above the box, so the box
			// grows upward only; e.g. y 50, h 30 gives y 45 and h 35 before the margin.
			float offset_h = (float) (boundingRect.height / 6.0);
			
			int y = (int) (boundingRect.y - offset_h);
			int h = (int) (boundingRect.height + offset_h);
			
			return new Rectangle (boundingRect.x-1, y-1, boundingRect.width+2, h+2);
		}

		// Covers null and unknown names, which matches drawShape's fallback to drawRectangle.
		return new Rectangle (boundingRect.x-1, boundingRect.y-1, boundingRect.width+2, boundingRect.height+2);

	}
	
	private static void drawRectangle(Graphics graphics, Rectangle boundingRect,
			String color) {
		// The fill comes before the outline, so the border is painted on top of the fill's edge.
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillRectangle(new Rectangle(boundingRect.x, boundingRect.y,
				boundingRect.width, boundingRect.height));
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawRectangle(new Rectangle(boundingRect.x, boundingRect.y,
				boundingRect.width, boundingRect.height));
	}

	private static void drawEllipse(Graphics graphics, Rectangle boundingRect,
			String color) {
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillOval(new Rectangle(boundingRect.x, boundingRect.y, boundingRect.width,
				boundingRect.height));
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawOval(new Rectangle(boundingRect.x, boundingRect.y, boundingRect.width,
				boundingRect.height));
	}

	
	/**
	 * Five-point outline: left shoulder a sixth of the height below the top, apex at the
	 * horizontal center the same distance above the top, right shoulder, then the two bottom
	 * corners. close joins the last point back to the left shoulder.
	 */
	private static void drawArrowPolygon_1(Graphics graphics, Rectangle boundingRect, String color)
	{
		// A Path created with a null device uses the default display. It holds a native resource
		// and must be disposed once it has been drawn.
		Path arrowPolygon_1 = new org.eclipse.swt.graphics.Path(null);
		float offset_h = (float)(boundingRect.height / 6.0);
		arrowPolygon_1.moveTo(boundingRect.x, boundingRect.y + offset_h);
		arrowPolygon_1.lineTo((float)(boundingRect.x + boundingRect.width/2.0), boundingRect.y - offset_h);
		arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width, boundingRect.y + offset_h);
		arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width, boundingRect.y + boundingRect.height);
		arrowPolygon_1.lineTo(boundingRect.x, boundingRect.y + boundingRect.height);
		arrowPolygon_1.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(arrowPolygon_1);
		// The line width is set on the caller's Graphics and is not restored, so later drawing on
		// that Graphics also uses width 1.
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(arrowPolygon_1);
		// Disposal has to follow both fillPath and drawPath, because both use the native path.
		arrowPolygon_1.dispose();
	}
	
	private static void drawParallelogram(Graphics graphics,
			Rectangle boundingRect, String color) {
		
		int rectHeight = boundingRect.height;
		// The float offset is kept unrounded in the path; the top edge shifts right and the bottom
		// edge shifts left by it, e.g. by about 8.66 pixels for height 30.
		float offset = (float) (rectHeight * Math.sqrt(3)/6 ); 

		
		Path parallelogram = new org.eclipse.swt.graphics.Path(null);
		parallelogram.moveTo(boundingRect.x + offset, boundingRect.y);
		parallelogram.lineTo(boundingRect.x + boundingRect.width + offset,
				boundingRect.y);
		parallelogram.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y + boundingRect.height);
		parallelogram.lineTo(boundingRect.x - offset, 
				boundingRect.y + boundingRect.height);
		parallelogram.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(parallelogram);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(parallelogram);

		parallelogram.dispose();
	}
	
	private static void drawOctagon(Graphics graphics, Rectangle boundingRect,
			String color) {
		
		int rectHeight = boundingRect.height;
		// The corner cut is 7/24 of the height on both axes, so the diagonal edges run at 45
		// degrees; e.g. height 48 cuts 14 pixels. If the width is less than twice the cut, the top
		// and bottom edges cross.
		float offset = (float) (rectHeight * 7 / 24.0); 

		Path octagon = new org.eclipse.swt.graphics.Path(null);
		// The points run clockwise from the left end of the top edge around all eight corners.
		octagon.moveTo(boundingRect.x + offset, boundingRect.y);
		octagon.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y);
		octagon.lineTo(boundingRect.x + boundingRect.width, boundingRect.y
				+ offset);
		octagon.lineTo(boundingRect.x + boundingRect.width,  
				boundingRect.y + boundingRect.height - offset);
		octagon.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y + boundingRect.height);
		octagon.lineTo(boundingRect.x + offset,
				boundingRect.y + boundingRect.height);
		octagon.lineTo(boundingRect.x, boundingRect.y + boundingRect.height - offset);
		octagon.lineTo(boundingRect.x, boundingRect.y + offset);
		octagon.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(octagon);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(octagon);

		octagon.dispose();
	}

	private static void makeDiamond(Graphics graphics, Rectangle boundingRect,
			String color) {
		// No separate diamond geometry exists; the diamond name gets the same hexagon, and
		// getShapeRealBounds mirrors this.
		drawHexagon(graphics, boundingRect, color);
	}

	private static void drawArrowPolygon(Graphics graphics,
			Rectangle boundingRect, String color) {
		Path arrowPolygon = new org.eclipse.swt.graphics.Path(null);
		// Half the height puts the tip at mid-height with both slanted edges at 45 degrees,
		// keeping the shape inside the box; e.g. height 30, width 80 puts the shoulders at x+65
		// and the tip at x+80.
		float offset = (float) (boundingRect.height / 2.0);
		arrowPolygon.moveTo(boundingRect.x, boundingRect.y);
		arrowPolygon.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y);
		arrowPolygon.lineTo(boundingRect.x + boundingRect.width, boundingRect.y
				+ offset);
		arrowPolygon.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y + boundingRect.height);
		arrowPolygon.lineTo(boundingRect.x,
				boundingRect.y + boundingRect.height);
		arrowPolygon.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(arrowPolygon);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(arrowPolygon);

		arrowPolygon.dispose();
	}

	private static void drawTrapezoid(Graphics graphics,
			Rectangle boundingRect, String color) {
		
		int rectHeight = boundingRect.height;
		// The top edge is inset and the bottom edge is extended by offset on each side, so the
		// sides lean 30 degrees from vertical; e.g. height 30, width 80 gives a top from x+8.66 to
		// x+71.34 and a bottom from x-8.66 to x+88.66.
		float offset = (float) (rectHeight * Math.sqrt(3)/6 ); 

		Path trapezoid = new org.eclipse.swt.graphics.Path(null);
		trapezoid.moveTo(boundingRect.x + offset, boundingRect.y);
		trapezoid.lineTo(boundingRect.x + boundingRect.width - offset,
				boundingRect.y);
		trapezoid.lineTo(boundingRect.x + boundingRect.width + offset,
				boundingRect.y + boundingRect.height);
		trapezoid.lineTo(boundingRect.x - offset, 
				boundingRect.y + boundingRect.height);
		trapezoid.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(trapezoid);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(trapezoid);
		trapezoid.dispose();
	}

	private static void drawRoundedRectangle(Graphics graphics,
			Rectangle boundingRect, String color) {
		
		// The corner arc width and height are both two thirds of the box height, truncated; e.g.
		// height 30 gives 20.
		int offset = (int) (boundingRect.height * 2 / 3.0);

		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillRoundRectangle(new Rectangle(boundingRect.x,
				boundingRect.y, boundingRect.width, boundingRect.height), offset,
				offset);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawRoundRectangle(new Rectangle(boundingRect.x,
				boundingRect.y, boundingRect.width, boundingRect.height), offset,
				offset);
	}
	 
	/**
	 * The side points sit at mid-height, HOffset pixels outside the box. rectHeight / 2 is integer
	 * division, so height 31 uses 15. E.g. at x 0 with width 80 and height 30, the top runs from
	 * 10 to 70 and the side points are at -5 and 85.
	 */
	private static void drawHexagon(Graphics graphics, Rectangle boundingRect,
			String color) {
		Path hexagon = new org.eclipse.swt.graphics.Path(null);
		int rectHeight = boundingRect.height;
		int HOffset = 5;
		
		hexagon.moveTo(boundingRect.x + rectHeight / 2 - HOffset, boundingRect.y);
		hexagon.lineTo(boundingRect.x + boundingRect.width - rectHeight / 2 + HOffset,
				boundingRect.y);
		hexagon.lineTo(boundingRect.x + boundingRect.width + HOffset, boundingRect.y
				+ rectHeight / 2);
		hexagon.lineTo(boundingRect.x + boundingRect.width - rectHeight / 2 + HOffset,
				boundingRect.y + boundingRect.height);
		hexagon.lineTo(boundingRect.x + rectHeight / 2 - HOffset,
				boundingRect.y + boundingRect.height);
		hexagon.lineTo(boundingRect.x - HOffset, boundingRect.y + rectHeight / 2);
		hexagon.close();
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(hexagon);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(hexagon);

		hexagon.dispose();
	}

	private static void drawPipe(Graphics graphics, Rectangle boundingRect,
			String color) {
		// Outline: straight top edge, an S-shaped cubic down the right side, straight bottom edge
		// back, then a mirrored S up the left side to the starting point.
		Path pipe = new org.eclipse.swt.graphics.Path(null);
		pipe.moveTo(boundingRect.x, boundingRect.y);
		pipe.lineTo(boundingRect.x + boundingRect.width, boundingRect.y);
		float offset = (float) (boundingRect.height / 3.0);
		float control1x = boundingRect.x + boundingRect.width + offset;
		float control1y = (float) (boundingRect.y + boundingRect.height / 4.0);
		float control2x = boundingRect.x + boundingRect.width - offset;
		float control2y = (float) (boundingRect.y + boundingRect.height * 3.0 / 4.0);
		// The control points are truncated to int; e.g. height 30 gives offset 10 and control
		// points (x+w+10, y+7) and (x+w-10, y+22).
		pipe.cubicTo((int) control1x, (int) control1y, (int) control2x,
				(int) control2y, boundingRect.x + boundingRect.width,
				boundingRect.y + boundingRect.height);
		pipe.lineTo(boundingRect.x, boundingRect.y + boundingRect.height);
		// The same variables are reused for the left curve, mirrored: the first control point
		// leans out to the left and the second leans in.
		control1x = boundingRect.x - offset;
		control1y = (float) (boundingRect.y + boundingRect.height * 3.0 / 4.0);
		control2x = boundingRect.x + offset;
		control2y = (float) (boundingRect.y + boundingRect.height / 4.0);
		pipe.cubicTo((int) control1x, (int) control1y, (int) control2x,
				(int) control2y, boundingRect.x, boundingRect.y);
		// The second curve ends exactly at the starting point, so the outline is closed without a
		// close() call.
		graphics.setBackgroundColor(APGUtility.getColor(color));
		graphics.fillPath(pipe);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(APGUtility.getColor("808080"));
		graphics.drawPath(pipe);

		pipe.dispose();
	}

}
