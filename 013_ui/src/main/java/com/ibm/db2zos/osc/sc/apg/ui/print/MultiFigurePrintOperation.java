package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.ArrayList;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintOperation;
import org.eclipse.draw2d.PrinterGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.widgets.Display;

/**
 * Prints a list of figures, one page each, every figure placed at the top left of the
 * printable region. The figures are laid out in display pixels (PrintUtility.getPrintSize), so
 * they are scaled by the printer's resolution over the display's.
 */
public class MultiFigurePrintOperation extends PrintOperation {

	private ArrayList figures;

	public MultiFigurePrintOperation(Printer printer, ArrayList figures) {
		super(printer);
		this.figures = (figures == null) ? new ArrayList() : figures;
	}

	protected void printPages() {
		Rectangle region = getPrintRegion();
		double dpiScale = (double) getPrinter().getDPI().x / Display.getCurrent().getDPI().x;
		for (int i = 0; i < figures.size(); i++) {
			IFigure figure = (IFigure) figures.get(i);
			Rectangle bounds = figure.getBounds();
			PrinterGraphics graphics = getFreshPrinterGraphics();
			// page figures stand alone, without a parent to take colours and font from
			if (figure.getForegroundColor() != null) {
				graphics.setForegroundColor(figure.getForegroundColor());
			}
			if (figure.getBackgroundColor() != null) {
				graphics.setBackgroundColor(figure.getBackgroundColor());
			}
			if (figure.getFont() != null) {
				graphics.setFont(figure.getFont());
			}
			graphics.scale(dpiScale);
			graphics.translate(-bounds.x, -bounds.y);
			getPrinter().startPage();
			figure.paint(graphics);
			getPrinter().endPage();
			graphics.dispose();
		}
	}
}
