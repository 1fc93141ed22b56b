package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * One printed page of text: the header title, the lines of the page and a footer with the
 * footer title and the page's place.
 */
public class PrintTextPageFigure extends Figure {

	/**
	 * The margin of a printed page, in points (1/72 inch).
	 */
	public static final Insets PRINT_MARGIN = new Insets(36, 36, 36, 36);

	/**
	 * Lines kept for the header and, again, for the footer.
	 */
	static final int HEADER_LINES = 2;

	protected List lines;

	protected String headerTitle;

	protected String footerTitle;

	protected Dimension pageSize;

	protected int page_x;

	protected int page_y;

	protected Font printFont;

	protected Font headerFont;

	public PrintTextPageFigure(List lines, String headerTitle, String footerTitle, Dimension pageSize, int page_x, int page_y,
			Font printFont, Font headerFont) {
		this.lines = lines;
		this.headerTitle = headerTitle == null ? "" : headerTitle;
		this.footerTitle = footerTitle == null ? "" : footerTitle;
		this.pageSize = pageSize;
		this.page_x = page_x;
		this.page_y = page_y;
		this.printFont = printFont;
		this.headerFont = headerFont;
		setOpaque(true);
		setBackgroundColor(ColorConstants.white);
		setForegroundColor(ColorConstants.black);
		setSize(pageSize.width, pageSize.height);
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		paintPage(graphics, getBounds().x, getBounds().y);
	}

	protected void paintPage(Graphics graphics, int x, int y) {
		int headerHeight = PagesInfo.lineHeight(headerFont);
		graphics.setForegroundColor(ColorConstants.black);
		graphics.setFont(headerFont);
		graphics.drawText(headerTitle, x, y);
		graphics.drawLine(x, y + headerHeight + 2, x + pageSize.width, y + headerHeight + 2);
		graphics.setFont(printFont);
		int lineHeight = PagesInfo.lineHeight(printFont);
		int lineY = y + HEADER_LINES * headerHeight;
		for (int i = 0; lines != null && i < lines.size(); i++) {
			graphics.drawText((String) lines.get(i), x, lineY);
			lineY += lineHeight;
		}
		graphics.setFont(headerFont);
		int footerY = y + pageSize.height - headerHeight;
		graphics.drawLine(x, footerY - 2, x + pageSize.width, footerY - 2);
		graphics.drawText(footerTitle + "  " + (page_y + 1) + "-" + (page_x + 1), x, footerY);
	}

	/**
	 * The page drawn into a new image of the page's size; the caller disposes of it.
	 */
	public Image makeImage() {
		Image image = new Image(Display.getCurrent(), Math.max(1, pageSize.width), Math.max(1, pageSize.height));
		GC gc = new GC(image);
		SWTGraphics graphics = new SWTGraphics(gc);
		graphics.setBackgroundColor(ColorConstants.white);
		graphics.fillRectangle(new Rectangle(0, 0, pageSize.width, pageSize.height));
		paintPage(graphics, 0, 0);
		graphics.dispose();
		gc.dispose();
		return image;
	}
}
