package com.ibm.db2zos.osc.sc.apg.ui.figure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Color;

/**
 * This class draws a single border line on one side of a component of a node. 
 */

public class OneLineBorder extends LineBorder
{
	/**
	 * Without a position argument only the top edge is drawn.
	 */
	private int position = PositionConstants.TOP;

	/**
	 * Constructor
	 */
	public OneLineBorder()
	{
		super();
	}

	/**
	 * Constructor
	 * @param width
	 * @param position
	 */
	public OneLineBorder(int width, int position)
	{
		super(width);
		this.position = position;
	}

	/**
	 * Constructor
	 * @param color
	 */
	public OneLineBorder(Color color)
	{
		super(color);
	}

	/**
	 * Constructor
	 * @param color
	 * @param width
	 * @param position
	 */
	public OneLineBorder(Color color, int width, int position)
	{
		super(color, width);
		this.position = position;
	}

	/**
	 * Gets the border line position
	 * @return
	 */
	public int getPosition()
	{
		return position;
	}

	/**
	 * Sets the border line position
	 * @param position
	 */
	public void setPosition(int position)
	{
		this.position = position;
	}

	/**
	 * @see org.eclipse.draw2d.AbstractBorder#getInsets(org.eclipse.draw2d.IFigure)
	 */
	public Insets getInsets(IFigure figure)
	{
		// Only the drawn side reserves space. An unknown position gives no insets, matching paint,
		// which then draws nothing.
		switch (position)
		{
			case PositionConstants.TOP :
				return new Insets(getWidth(), 0, 0, 0);
			case PositionConstants.BOTTOM :
				return new Insets(0, 0, getWidth(), 0);
			case PositionConstants.LEFT :
				return new Insets(0, getWidth(), 0, 0);
			case PositionConstants.RIGHT :
				return new Insets(0, 0, 0, getWidth());
			default :
				return IFigure.NO_INSETS;
		}
	}

	/**
	 * @see org.eclipse.draw2d.AbstractBorder#paint(org.eclipse.draw2d.IFigure, org.eclipse.draw2d.Graphics, org.eclipse.draw2d.geometry.Insets)
	 */
	public void paint(IFigure figure, Graphics graphics, Insets insets)
	{
		tempRect.setBounds(getPaintRectangle(figure, insets));
		// With an odd width the rectangle loses one pixel of width and height, so a line centred
		// on the edge stays inside the figure.
		if (getWidth() % 2 == 1)
		{
			tempRect.width--;
			tempRect.height--;
		}

		// The rectangle is moved in by half the line width, so the whole stroke lies inside the
		// bounds. Example: width 3 moves each edge in by 1.
		tempRect.shrink(getWidth() / 2, getWidth() / 2);
		graphics.setLineWidth(this.getWidth());
		if (getColor() != null)
			graphics.setForegroundColor(getColor());
		switch (position)
		{
			case PositionConstants.TOP :
				graphics.drawLine(tempRect.getTopLeft(), tempRect.getTopRight());
				break;
			case PositionConstants.BOTTOM :
				graphics.drawLine(tempRect.getBottomLeft(), tempRect.getBottomRight());
				break;
			case PositionConstants.LEFT :
				graphics.drawLine(tempRect.getTopLeft(), tempRect.getBottomLeft());
				break;
			case PositionConstants.RIGHT :
				graphics.drawLine(tempRect.getTopRight(), tempRect.getBottomRight());
				break;
			default :
				break;
		}
	}
}
