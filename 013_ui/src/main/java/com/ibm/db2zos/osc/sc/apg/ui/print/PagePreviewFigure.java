/*
 * Shows a text page at a chosen scale: setScale and getPreferredSize both give the page size times
 * the scale, and paintFigure fills the bounds, then paints the page scaled from the figure's top
 * left.
 */
package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;

/**
 * A text page shown in the print preview at a scale.
 */
public class PagePreviewFigure extends PrintTextPageFigure {

	private double scale = 1.0;

	public PagePreviewFigure(List lines, String headerTitle, String footerTitle, Dimension pageSize, int page_x, int page_y,
			Font printFont, Font headerFont) {
		super(lines, headerTitle, footerTitle, pageSize, page_x, page_y, printFont, headerFont);
		setBorder(new LineBorder());
	}

	public void setScale(double scale) {
		this.scale = scale;
		// The casts drop fractions: a 601-pixel width at 0.5 gives 300.
		setSize((int) (pageSize.width * scale), (int) (pageSize.height * scale));
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		return new Dimension((int) (pageSize.width * scale), (int) (pageSize.height * scale));
	}

	protected void paintFigure(Graphics graphics) {
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.fillRectangle(getBounds());
		// Saving the state keeps the translate and scale from reaching what is painted afterwards,
		// such as the border.
		graphics.pushState();
		// Translating before scaling keeps the offset in canvas pixels; in the other order, the
		// offset would be scaled too.
		graphics.translate(getBounds().x, getBounds().y);
		graphics.scale(scale);
		paintPage(graphics, 0, 0);
		graphics.popState();
	}
}
