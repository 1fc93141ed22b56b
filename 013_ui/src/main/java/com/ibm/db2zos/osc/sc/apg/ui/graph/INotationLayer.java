package com.ibm.db2zos.osc.sc.apg.ui.graph;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Point;

/**
 * The layer above a diagram that holds notes (tooltips, markers) placed on it.
 */
public interface INotationLayer {
	public void addNotationFigure(Figure notationFigure, Point location);
	public void deleteNotationFigure(Figure notationFigure);
	public void clearAllNotationFigures();
}
