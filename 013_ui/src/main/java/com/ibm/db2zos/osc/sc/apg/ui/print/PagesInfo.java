package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;

/**
 * Splits lines of text into pages of a given size: as many lines as fit between the header
 * and the footer; lines wider than the page are cut into further columns of pages.
 */
public class PagesInfo {

	private List pageData = new ArrayList();

	/**
	 * The PageInfo objects in print order.
	 */
	public List getPageData() {
		return pageData;
	}

	static int lineHeight(Font font) {
		GC gc = new GC(Display.getCurrent());
		gc.setFont(font);
		int h = gc.getFontMetrics().getHeight();
		gc.dispose();
		return h;
	}

	static int linesPerPage(Dimension pageSize, Font printFont, Font headerFont) {
		int body = pageSize.height - 2 * PrintTextPageFigure.HEADER_LINES * lineHeight(headerFont);
		return Math.max(1, body / lineHeight(printFont));
	}

	/**
	 * Pages of the lines: rows of pages down the text; a line too wide for the page goes on to
	 * pages of the next column.
	 */
	public static PagesInfo generatePages(List setences, Dimension pageSize, Font printFont, Font headerFont) {
		if (setences == null || pageSize == null) {
			return null;
		}
		PagesInfo pages = new PagesInfo();
		int perPage = linesPerPage(pageSize, printFont, headerFont);
		GC gc = new GC(Display.getCurrent());
		gc.setFont(printFont);
		int columns = 1;
		for (int i = 0; i < setences.size(); i++) {
			while (cut(gc, (String) setences.get(i), columns, pageSize.width).length() > 0) {
				columns++;
			}
		}
		int rows = Math.max(1, (setences.size() + perPage - 1) / perPage);
		for (int y = 0; y < rows; y++) {
			for (int x = 0; x < columns; x++) {
				List lines = new ArrayList();
				for (int i = y * perPage; i < Math.min(setences.size(), (y + 1) * perPage); i++) {
					lines.add(cut(gc, (String) setences.get(i), x, pageSize.width));
				}
				pages.pageData.add(new PageInfo(lines, x, y));
			}
		}
		gc.dispose();
		return pages;
	}

	/**
	 * The part of the line that falls on page column x.
	 */
	private static String cut(GC gc, String line, int x, int width) {
		int start = 0;
		for (int col = 0; col <= x; col++) {
			int end = start;
			while (end < line.length() && gc.textExtent(line.substring(start, end + 1)).x <= width) {
				end++;
			}
			if (col == x) {
				return line.substring(start, end);
			}
			start = end;
		}
		return "";
	}

	/**
	 * Wraps every line wider than the page into lines that fit, so the text needs one column of
	 * pages only.
	 */
	public static List generateCompactPageSetences(List setences, Dimension pageSize, Font printFont, Font headerFont) {
		List result = new ArrayList();
		if (setences == null || pageSize == null) {
			return result;
		}
		GC gc = new GC(Display.getCurrent());
		gc.setFont(printFont);
		for (int i = 0; i < setences.size(); i++) {
			String line = (String) setences.get(i);
			while (line.length() > 0) {
				String part = cut(gc, line, 0, pageSize.width);
				if (part.length() == 0) {
					part = line.substring(0, 1);
				}
				result.add(part);
				line = line.substring(part.length());
			}
		}
		gc.dispose();
		return result;
	}
}
