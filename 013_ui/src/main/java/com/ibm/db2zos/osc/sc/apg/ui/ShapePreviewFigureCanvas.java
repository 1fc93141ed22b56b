/*
 * Shows one node shape inside a figure with a line border and the APGUtility.WHITE background.
 * setPreviewShape stores the shape name and repaints; the figure's paintFigure fills its
 * background first, then draws the named shape over it.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph.NodeImageManager.NodeShapeMaker;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.awt.Shape;
import java.awt.geom.PathIterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * Previews a node shape (by its name in NodeShape.properties) as an outlined gray polygon.
 */
public class ShapePreviewFigureCanvas extends FigureCanvas {

	private String shape = null;

	private Figure content;

	public ShapePreviewFigureCanvas(Composite parent) {
		super(parent);
		content = new Figure() {
			protected void paintFigure(Graphics graphics) {
				super.paintFigure(graphics);
				paintShape(graphics, getBounds());
			}
		};
		content.setBorder(new LineBorder());
		content.setBackgroundColor(APGUtility.WHITE);
		content.setOpaque(true);
		setContents(content);
	}

	public void setPreviewShape(String shape) {
		this.shape = shape;
		content.repaint();
	}

	private void paintShape(Graphics graphics, Rectangle bounds) {
		if (shape == null) {
			return;
		}
		// The shape fills the middle half of the figure: bounds at 0,0 of size 200x100 give a
		// shape box at 50,25 of size 100x50.
		Shape s = NodeShapeMaker.makeShape(new Rectangle(bounds.x + bounds.width / 4, bounds.y + bounds.height / 4,
				bounds.width / 2, bounds.height / 2), shape);
		PointList points = new PointList();
		double[] coords = new double[6];
		// A flatness of 1.0 turns curves into straight segments, so the first coordinate pair of
		// each segment is its end point. SEG_CLOSE carries no point and is skipped.
		for (PathIterator it = s.getPathIterator(null, 1.0); !it.isDone(); it.next()) {
			if (it.currentSegment(coords) != PathIterator.SEG_CLOSE) {
				// The coordinates are truncated to whole pixels.
				points.addPoint((int) coords[0], (int) coords[1]);
			}
		}
		graphics.setBackgroundColor(APGUtility.getColor("C0C0C0"));
		graphics.fillPolygon(points);
		graphics.drawPolygon(points);
	}
}
