/*
 * Prints a prepared list of figures on the printer described by PrinterData, then frees the
 * printer and the figures' images. run creates an SWT Printer and passes it with the figures to
 * MultiFigurePrintOperation under the job name. A finally block disposes the printer and each
 * figure's image whether or not printing succeeds, so the figures cannot be printed again after
 * run.
 */
package com.ibm.db2zos.osc.sc.apg.ui.print;

import com.ibm.db2zos.osc.sc.apg.ui.figure.MultiImageGraphPrintFigure;

import java.util.ArrayList;

import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;

public class APGPrintThread implements Runnable {

	private ArrayList figures = null;
	private PrinterData printerData = null;

	private String printJobname = null;
	
	public APGPrintThread(ArrayList figures, PrinterData printerData, String printJobname) {
		this.figures = figures;
		this.printerData = printerData;

		this.printJobname = printJobname;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		Printer printer = null;
		try {
		//create a printer object
		printer = new Printer(this.printerData);
		MultiFigurePrintOperation op = new MultiFigurePrintOperation(printer, this.figures);
		// Appending an empty string turns a null job name into the text "null" instead of passing
		// null.
		op.run(printJobname+"");
		} finally {
		if(printer!=null)
			printer.dispose();
		
		//dispose resources
		if(this.figures!=null){
			int count = this.figures.size();
			for(int i=0; i<count; i++){
				// Each figure class has its own dispose method. Objects of any other type in the
				// list are skipped.
				Object obj = this.figures.get(i);
				if(obj instanceof ImageFigure){
					ImageFigure fig = (ImageFigure) obj;
					fig.disposeResource();
				}else if(obj instanceof ImageGraphPrintFigure){
					ImageGraphPrintFigure fig = (ImageGraphPrintFigure) obj;
					fig.disposeImageResource();
				}else if(obj instanceof MultiImageGraphPrintFigure){
					MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) obj;
					fig.disposeResource();
				}
			}
		}
		}
	}

}
