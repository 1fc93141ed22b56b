package com.ibm.db2zos.osc.sc.apg.ui.graph;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Base figure whose bounds are the unscaled rectangle from getRealBounds, scaled by the model's
 * scale and then shifted by the diagram offset dx, dy.
 */
public abstract class AbstractNodeFigure extends Figure {

	/**
	 * the current INode as model
	 */
	private INode model = null;

	/**
	 * dx is the offset X, dy is offset Y
	 */
	private int dx = 0;
	private int dy = 0;

	protected void setModel(INode model) {
		this.model = model;
	}

	/**
	 * @return the current model's INode
	 */
	public INode getModel() {
		return model;
	}

	/**
	 * return the INode model's data info
	 *
	 * @return the data of the model, or null if there is no model
	 */
	public Node getData() {
		if (model == null) {
			return null;
		}

		return model.getData();
	}

	/**
	 * a template method for drawFigure. Concrete Figure will implement it.
	 *
	 * @param graphics
	 */
	public abstract void drawFigure(Graphics graphics);

	/**
	 * Sub class must return a non-scaled rect. This rect will be scaled with the scale factor in order to get a real bound.
	 */
	public abstract Rectangle getRealBounds();

	public abstract void setSelected(boolean selected);

	public abstract boolean isSelected();

	public abstract void release();

	/**
	 * Final so that subclasses draw only through drawFigure, which always runs after the default
	 * Figure painting.
	 */
	@Override
	protected final void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		drawFigure(graphics);
	}

	@Override
	public Rectangle getBounds() {
		// Without a model there is no scale to apply, so the figure reports an empty rectangle at
		// the origin.
		if (model == null) {
			return new Rectangle(0, 0, 0, 0);
		}

		Rectangle bs = getRealBounds();
		// The offsets are added after scaling and are not scaled themselves. With scale 0.5, real
		// x 100 and dx 20, x becomes 50 + 20 = 70. The int casts truncate, so 0.5 * 101 gives 50.
		return new Rectangle( ( (int) (bs.x * model.getScale())) + dx, ( (int) (bs.y * model.getScale())) + dy,
				( (int) (bs.width * model.getScale())),
				( (int) (bs.height * model.getScale())));
	}

	/**
	 * Handles the DIAGRAM_OFFSET_POSITION_CHANGE property change event by taking over the new offsets.
	 *
	 * @param prop
	 * @param newValue
	 */
	public void propertyChange(String prop, Object newValue) {
		if ( (prop == null) || (newValue == null)) {
			return;
		}

		if (prop.equals("DIAGRAM_OFFSET_POSITION_CHANGE")) {
			// For this property newValue must be a DiagramOffsetInfo, or the cast throws
			// ClassCastException.
			DiagramOffsetInfo dOffset = (DiagramOffsetInfo) newValue;
			dx = dOffset.getDx();
			dy = dOffset.getDy();
			// getBounds reads dx and dy, so layout is revalidated for the new offsets to take
			// effect.
			revalidate();
		}
	}

	public int getDx() {
		return dx;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public int getDy() {
		return dy;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}


}
