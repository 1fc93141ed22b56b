/*
 * Prints a text message as pages: the text is split into lines, laid out into pages by PagesInfo,
 * drawn as PrintTextPageFigure pages, turned into images wrapped in ImageFigure, and passed to
 * MultiFigurePrintOperation on a Printer built from the stored PrinterData. The constructors only
 * store values; all the work happens in run. PrintUtility.print calls run directly, so printing
 * happens on the caller's thread. One branch lays out the lines as given, and the other lets
 * PrintUtility.getPrintPages compact them first. The printer and every page image are released in
 * finally blocks.
 */
package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;

/**
 * Renders the text output into page images and sends them to the printer.
 */
class TextPrintThread implements Runnable {
	
	private String msg;
	private String headerTitle;
	private String footerTitle;
	private String printJobname;
	private PrinterData printerData;
	/**
	 * Left null by the five-argument constructor; print then falls back to
	 * PrintUtility.CONTENT_FONT.
	 */
	private Font contendFont = null;
	/**
	 * Defaults to true, so the five- and six-argument constructors both print in page-break mode;
	 * only the seven-argument constructor can switch to compact layout.
	 */
	private boolean enableSQLPrintPageBreak = true;
	
	/**
	 * @param msg
	 * @param headerTitle
	 * @param printJobname
	 * @param printerData
	 */
	public TextPrintThread(String msg,
							String headerTitle,
							String footerTitle,
							String printJobname,
							PrinterData printerData){
		this.msg = msg;
		this.headerTitle = headerTitle;
		this.footerTitle = footerTitle;
		this.printJobname = printJobname;
		this.printerData = printerData;
	}
	
    
	/**
	 * @param msg
	 * @param headerTitle
	 * @param printJobname
	 * @param printerData
	 * @param font
	 */
	public TextPrintThread(String msg,
						   String headerTitle,
						   String footerTitle,
							String printJobname,
							PrinterData printerData,
							Font font){
		this.msg = msg;
		this.headerTitle = headerTitle;
		this.footerTitle = footerTitle;
		this.printJobname = printJobname;
		this.printerData = printerData;
		this.contendFont = font;
	}
	

    
	/**
	 * @param msg
	 * @param headerTitle
	 * @param printJobname
	 * @param printerData
	 * @param font
	 */
	public TextPrintThread(String msg,
						   String headerTitle,
						   String footerTitle,
						   String printJobname,
						   PrinterData printerData,
						   Font font,
						   boolean enableSQLPrintPageBreak){
		this.msg = msg;
		this.headerTitle = headerTitle;
		this.footerTitle = footerTitle;
		this.printJobname = printJobname;
		this.printerData = printerData;
		this.contendFont = font;
		this.enableSQLPrintPageBreak = enableSQLPrintPageBreak;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// No new thread is started here; the whole print job runs synchronously inside run.
		print();
		
	}
	
	
	
	private void print()
	{
		// Without printer data nothing is printed and the call returns silently.
		if (printerData == null){
			return;
		}
		
		if(enableSQLPrintPageBreak){
			Font printFont = null;
			Font headerFont = PrintUtility.HEADER_FONT;
			// The size is the printer's print region, scaled to display pixels by the ratio of
			// printer DPI to display DPI.
			Dimension pageSize = PrintUtility.getPrintSize(printerData);
			java.util.List setences = PrintUtility.parseSetence(msg);
			if(this.contendFont==null)
				printFont = PrintUtility.CONTENT_FONT;
			else
				printFont = contendFont;
			// The lines are paged without compaction, so line breaks in the message are kept as
			// given.
			PagesInfo pages = PagesInfo.generatePages(setences,pageSize,printFont,headerFont);
			if(pages == null)
				return ;
			
			PrintTextPageFigure fig = null;
			ImageFigure img_fig = null;
			ArrayList figures = new ArrayList();
			int size = pages.getPageData().size();
			for (int i = 0; i < size; i++)
			{
				PageInfo page = (PageInfo) pages.getPageData().get(i);
				fig = new PrintTextPageFigure(
									page.getPageData(),
									this.headerTitle,
									this.footerTitle,
									pageSize,
									page.getPage_x(),
									page.getPage_y(),
									printFont,
									headerFont);

				// Each page figure covers the whole page size, so makeImage captures the full
				// page.
				org.eclipse.draw2d.geometry.Rectangle bounds = new org.eclipse.draw2d.geometry.Rectangle();
				bounds.x = 0;
				bounds.y = 0;
				bounds.width = pageSize.width;
				bounds.height = pageSize.height;
				fig.setBounds(bounds);
				fig.setFont(printFont);
				fig.validate();
				// The image is owned by the ImageFigure and is released through disposeResource in
				// the finally block below.
				org.eclipse.swt.graphics.Image img = fig.makeImage();
				img_fig = new ImageFigure(img);
				img_fig.setBounds(new org.eclipse.draw2d.geometry.Rectangle(0,0,pageSize.width,pageSize.height));
				img_fig.validate();
				figures.add(img_fig);
			
			}
		
			Printer printer = null;
			try {
			printer = new Printer(printerData);
		
			MultiFigurePrintOperation op= new MultiFigurePrintOperation(printer, figures);
			// Appending an empty string turns a null job name into the text "null" instead of
			// passing null.
			op.run(printJobname + "");
			} finally {
			// Runs even if the print operation throws, so the printer and all page images are
			// always released.
			if(printer!=null)
				printer.dispose();
			for(int i =0;i<figures.size();i++){
				Object obj = figures.get(i);
				if(obj instanceof ImageFigure){
					img_fig = (ImageFigure) obj;
					img_fig.disposeResource();
				}
			}
			}
			return;
		}else{
			ArrayList figures = new ArrayList();
			Font printFont = null;
			Font headerFont = PrintUtility.HEADER_FONT;
			Dimension pageSize = PrintUtility.getPrintSize(printerData);
			java.util.List setences = PrintUtility.parseSetence(msg);
	
			if(this.contendFont==null)
				printFont = PrintUtility.CONTENT_FONT;
			else
				printFont = contendFont;
	
			// Because the flag is false in this branch, getPrintPages compacts the lines with
			// generateCompactPageSetences before paging them.
			List lst = PrintUtility.getPrintPages(msg,headerTitle,footerTitle,printerData,printFont,PrintUtility.HEADER_FONT,enableSQLPrintPageBreak);
			int count = lst.size();
			PrintTextPageFigure fig   = null;
			ImageFigure         imgFig = null;
			for(int i=0;i<count;i++){
				fig = (PrintTextPageFigure)lst.get(i);
				org.eclipse.swt.graphics.Image img = fig.makeImage();
				imgFig = new ImageFigure(img);
				imgFig.setBoundsForPrint();
				figures.add(imgFig);
			}
			Printer printer = null;
			try {
			printer = new Printer(printerData);
			
			MultiFigurePrintOperation op= new MultiFigurePrintOperation(printer, figures);
			op.run(printJobname + "");
			} finally {
			if(printer!=null)
				printer.dispose();
			
			// Same cleanup as the page-break branch: each collected page image is disposed once
			// printing ends or fails.
			for(int i =0;i<figures.size();i++){
				Object obj = figures.get(i);
				if(obj instanceof ImageFigure){
					imgFig = (ImageFigure) obj;
					imgFig.disposeResource();
				}
			}
			}
		}
	}

}
