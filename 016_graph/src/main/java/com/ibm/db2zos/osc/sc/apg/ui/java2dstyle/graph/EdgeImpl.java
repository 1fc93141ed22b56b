/*
 * Holds the drawn geometry of one graph edge as two point lists, one for the line and one for the
 * arrow head, plus a scale value. Points can be added one at a time, or a whole list can be
 * swapped in. reverseVertically mirrors every stored point in place.
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.util.TransformUtilities;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class EdgeImpl implements IEdge {

	/**
	 * Starts as an empty list from the constructor; setLinePoints may replace it with another list
	 * or null.
	 */
	private PointList linePoints = null;
	private PointList arrowPoints = null;
	
	/**
	 * Only stored and returned here.
	 */
	private double scale = 1.0;

	public double getScale() {
		return scale;
	}

	@Override
	public void setScale(double scale) {
		this.scale = scale;
	}

	
	public EdgeImpl() {
		linePoints = new PointList();
		arrowPoints = new PointList();
	}

	
	/**
	 * A null point is dropped silently, so the list holds only real points.
	 */
	public void addLinePoint(Point point) {
		if (point != null) {
			linePoints.addPoint(point);
		}
	}

	
	public PointList getLinePoints() {
		return linePoints;
	}

	
	/**
	 * Stores the given list reference itself, so later changes through the caller's list show up
	 * here too.
	 */
	public void setLinePoints(PointList points) {
		this.linePoints = points;
	}

	
	public void addArrowPoint(Point point) {
		if (point != null) {
			arrowPoints.addPoint(point);
		}
	}

	
	public PointList getArrowPoints() {
		return arrowPoints;
	}

	
	public void setArrowPoints(PointList points) {
		this.arrowPoints = points;
		
	}
	
	/**
	 * Each point is replaced at its own index by the result of
	 * TransformUtilities.reversePointAlongWithY_Axis, so the point order is kept.
	 */
	public void reverseVertically(int y_axis)
	{
		// Either list can be null after a setter, so each one is checked before it is walked.
		if (linePoints != null) {
			int count = linePoints.size();

			for (int i = 0; i < count; i++) {
				Point p = linePoints.getPoint(i);
				
				Point p_ = TransformUtilities.reversePointAlongWithY_Axis(p, y_axis);
				linePoints.setPoint(p_, i);
			}
		}
		if (arrowPoints != null) {
			int count = arrowPoints.size();

			for (int i = 0; i < count; i++) {
				Point p = arrowPoints.getPoint(i);
				Point p_ = TransformUtilities.reversePointAlongWithY_Axis(p, y_axis);
				arrowPoints.setPoint(p_, i);
			}
		}
	}
	
	
}
