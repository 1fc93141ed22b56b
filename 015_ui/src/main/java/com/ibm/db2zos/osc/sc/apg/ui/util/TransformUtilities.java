/*
 * Mirrors draw2d rectangles and points across the horizontal line y = axis_y or the vertical line
 * x = axis_x, returning new objects and null for null input. A rectangle's origin corner is
 * reflected, then shifted back by the height or width so the box covers the mirrored area.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class TransformUtilities {
	public static Rectangle reverseRetangleAlongWithY_Axis(Rectangle rect, int axis_y)
	{
		if (rect == null)
		{
			return null;
		}
		int x = rect.x;
		int y = rect.y;
		int width = rect.width;
		int height = rect.height;
		
		// Both branches put the reflected origin at 2*axis_y - y, and subtracting the height turns
		// the old bottom edge into the new top; e.g. axis 100, y 40, height 20 gives 140, spanning
		// 140 to 160.
		int distance_y = Math.abs(axis_y - y);
		
		if (axis_y >= y)
		{
			y = axis_y + distance_y;
			y = y - height;
		}
		else
		{
			y = axis_y - distance_y;
			y = y - height;
		}
		
		return new Rectangle(x, y, width, height);
		
	}
	
	public static Point reversePointAlongWithY_Axis(Point point, int axis_y)
	{
		if (point == null)
		{
			return null;
		}
		int x = point.x;
		int y = point.y;
		
		int distance_y = Math.abs(axis_y - y);
		
		if (axis_y >= y)
		{
			y = axis_y + distance_y;
		}
		else
		{
			y = axis_y - distance_y;
		}
		
		return new Point(x, y);
		
	}
	
	public static Rectangle reverseRectangleAlongWithX_Axis(Rectangle rect, int axis_x)
	{
		if (rect == null)
		{
			return null;
		}
		int x = rect.x;
		int y = rect.y;
		int width = rect.width;
		int height = rect.height;
		
		int distance_x = Math.abs(axis_x - x);
		
		if (axis_x >= x)
		{
			// reverse to right
			
			x = axis_x + distance_x;
			x = x - width;
		}
		else
		{
			// reverse to left
			x = axis_x - distance_x;
			x = x - width;
		}
		
		return new Rectangle(x, y, width, height);
	}
}
