/*
 * Paints a focusable title item itself: the background, an optional icon, the text, a bottom
 * separator line and, while focused, a focus rectangle. The focus listeners redraw so that the
 * rectangle follows focus. computeSize measures with the same MARGIN spacing that paint draws
 * with, so the preferred size fits the drawn content.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * The title bar of one slat of an OutlookBar: an icon and a text; it takes the focus, so the
 * bar can be walked with the arrow keys.
 */
public class OutlookBarItem extends Canvas {

	private static final int MARGIN = 3;

	private String text = "";

	private Image ico = null;

	public OutlookBarItem(OutlookBar parent, String text, String tooltip, Image ico) {
		super(parent, SWT.NONE);
		setText(text);
		setIco(ico);
		if (tooltip != null) {
			setToolTipText(tooltip);
		}
		addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				paint(e.gc);
			}
		});
		addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				redraw();
			}

			public void focusLost(FocusEvent e) {
				redraw();
			}
		});
		// Arrow keys and Return reach the traverse listeners of the bar; Tab moves on.
		addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = true;
				}
			}
		});
		addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event e) {
			}
		});
	}

	public void setText(String text) {
		this.text = (text == null) ? "" : text;
		redraw();
	}

	public String getText() {
		return text;
	}

	public void setIco(Image ico) {
		this.ico = ico;
		redraw();
	}

	public Point computeSize(int wHint, int hHint, boolean changed) {
		// The GC is disposed right after measuring, because each GC holds a system resource.
		GC gc = new GC(this);
		Point extent = gc.textExtent(text);
		gc.dispose();
		// Example: text of 40x15 and an icon of 16x16 give a width of 40 + 6 + 16 + 3 = 65 and a
		// height of max(15, 16) + 6 = 22.
		int width = extent.x + 2 * MARGIN;
		int height = extent.y;
		if (ico != null && !ico.isDisposed()) {
			Rectangle b = ico.getBounds();
			width += b.width + MARGIN;
			height = Math.max(height, b.height);
		}
		height += 2 * MARGIN;
		// A hint other than SWT.DEFAULT replaces the computed value on its axis.
		return new Point(wHint == SWT.DEFAULT ? width : wHint, hHint == SWT.DEFAULT ? height : hHint);
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		gc.fillRectangle(area);
		int x = MARGIN;
		int textHeight = gc.textExtent(text).y;
		if (ico != null && !ico.isDisposed()) {
			Rectangle b = ico.getBounds();
			// The icon and the text are each centered vertically; in an area 22 pixels high, a 16
			// pixel icon is drawn at y = 3.
			gc.drawImage(ico, x, (area.height - b.height) / 2);
			x += b.width + MARGIN;
		}
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
		// Passing true draws the text transparent, so the filled background shows around the
		// glyphs.
		gc.drawText(text, x, (area.height - textHeight) / 2, true);
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawLine(0, area.height - 1, area.width, area.height - 1);
		if (isFocusControl()) {
			// The rectangle is inset by one pixel, which keeps it clear of the separator drawn on
			// the bottom row.
			gc.drawFocus(1, 1, area.width - 2, area.height - 2);
		}
	}
}
