package com.ibm.db2zos.osc.sc.apg.ui.print;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/**
 * The text pages are laid out in display pixels of PrintUtility.getPrintSize and printed scaled
 * by the printer's DPI over the display's (MultiFigurePrintOperation), on GTK's print-to-file
 * printer (300 dpi; the display of Xvfb has 96).
 */
class PrintUtilityTest {

	@Test
	void printSizeFitsThePrintableAreaAtThePrintScale() {
		Display display = new Display();
		try {
			PrinterData data = null;
			for (PrinterData p : Printer.getPrinterList()) {
				if ("Print to File".equals(p.name)) {
					data = p;
				}
			}
			assertNotNull(data, "GTK's print-to-file printer");
			Printer printer = new Printer(data);
			double scale = (double) printer.getDPI().x / display.getDPI().x;
			Rectangle area = printer.getClientArea();
			printer.dispose();
			Dimension size = PrintUtility.getPrintSize(data);
			assertTrue(size.width * scale <= area.width && size.height * scale <= area.height,
					size + " at " + scale + " within " + area);
		} finally {
			display.dispose();
		}
	}
}
