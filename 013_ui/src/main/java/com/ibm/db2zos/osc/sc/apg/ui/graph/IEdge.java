package com.ibm.db2zos.osc.sc.apg.ui.graph;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/**
 * The line from a node to its parent: line points and arrow points.
 */
public interface IEdge {
	public double getScale();
	public void setScale(double scale);
	public PointList getLinePoints();
	public void setLinePoints(PointList points);
	public PointList getArrowPoints();
	public void setArrowPoints(PointList points);
	public void reverseVertically(int y_axis);
}
