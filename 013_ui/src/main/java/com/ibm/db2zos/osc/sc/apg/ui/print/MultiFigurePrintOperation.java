package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.ArrayList;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintOperation;
import org.eclipse.draw2d.PrinterGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.printing.Printer;

/**
 * Prints a list of figures, one page each, every figure placed at the top left of the
 * printable region.
 */
public class MultiFigurePrintOperation extends PrintOperation {

	private ArrayList figures;

	public MultiFigurePrintOperation(Printer printer, ArrayList figures) {
		super(printer);
		this.figures = (figures == null) ? new ArrayList() : figures;
	}

	protected void printPages() {
		Rectangle region = getPrintRegion();
		for (int i = 0; i < figures.size(); i++) {
			IFigure figure = (IFigure) figures.get(i);
			Rectangle bounds = figure.getBounds();
			PrinterGraphics graphics = getFreshPrinterGraphics();
			graphics.setForegroundColor(figure.getForegroundColor());
			graphics.setBackgroundColor(figure.getBackgroundColor());
			graphics.setFont(figure.getFont());
			setupGraphicsForPage(graphics);
			graphics.translate(region.x - bounds.x, region.y - bounds.y);
			getPrinter().startPage();
			figure.paint(graphics);
			getPrinter().endPage();
			graphics.dispose();
		}
	}
}
