package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;

/**
 * This class is to handle the printer utility functions.
 */
public class PrintUtility {
	
	/**
	 * Both fonts come from getFont, so the JFace font registry owns them and every caller shares
	 * the same instances; callers must not dispose them.
	 */
	public static final Font  CONTENT_FONT = getFont("Courier New", 9, SWT.NORMAL);
	public static final Font  HEADER_FONT  = getFont("Courier New", 9, SWT.BOLD);
	
	/**
	 * Get a new font. 
	 * 
	 * @param fontName
	 * @param fontSize
	 * @param fontStyle
	 * @return Font
	 */
	public static Font getFont(String fontName, int fontSize, int fontStyle){
		Font f = null;
		// The key joins name, size and style with no separator, e.g. "Courier New", 9, SWT.NORMAL
		// gives "Courier New90". A null name becomes "null".
		String key = new StringBuilder(String.valueOf(fontName))
						.append(Integer.toString(fontSize))
						.append(Integer.toString(fontStyle))
						.toString();
		// Each key is registered only once, so repeated calls with the same arguments return the
		// same Font.
		if(JFaceResources.getFontRegistry().hasValueFor(key)){
			f = JFaceResources.getFontRegistry().get(key);
		}else{
			JFaceResources.getFontRegistry().put(key, new FontData[]{new FontData(fontName,fontSize,fontStyle)});
			f = JFaceResources.getFontRegistry().get(key);
		}
		return f;
	}
	

	/**
	 * Split the sentences.
	 * 
	 * @param msg
	 * @return List
	 */
    public static List parseSetence(String msg)
	{
		List ret = new ArrayList();
		if (msg == null)
			return ret;
		// StringTokenizer skips empty tokens, so blank lines such as the middle of "a\n\nb"
		// produce no entry, and an empty message yields an empty list.
		StringTokenizer st = new StringTokenizer(msg, "\n");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			// Strips the carriage return left by CRLF line endings; only one trailing CR is
			// removed.
			if (token.endsWith("\r"))
			{
				token = token.substring(0, token.length() - 1);
			}

			ret.add(token);
		}

		return ret;
	}

    /**
     * Margins are in points and become printer pixels as points * DPI / 72, less the trim the
     * printer cannot reach. For example, a 72-point margin at 600 DPI is 600 pixels, or 550 with a
     * trim of 50.
     */
    private static  org.eclipse.draw2d.geometry.Rectangle getPrintRegion(Printer printer) {
        Rectangle trim = printer.computeTrim(0,0,0,0);
        Rectangle clientArea = printer.getClientArea();
        Point printerDPI = printer.getDPI();
        // Formula for conversion between points and pixels
        // Inches = Points / 72
        // Inches = Pixels / DPI
        // Therefore: Points / 72 = Pixels / DPI
        //  and:      Pixels = Points * DPI / 72
        org.eclipse.draw2d.geometry.Rectangle printRegion = new org.eclipse.draw2d.geometry.Rectangle();
        // The left and top edges never start before the client area origin.
        printRegion.x = Math.max(PrintTextPageFigure.PRINT_MARGIN.left * printerDPI.x / 72 - trim.width,
                clientArea.x);  // Left Margin
        printRegion.y = Math.max(PrintTextPageFigure.PRINT_MARGIN.top * printerDPI.y / 72 - trim.height,
                clientArea.y);   // Top Margin
        // Math.max(0, ...) stops a trim larger than the margin from pushing the right or bottom
        // edge past the client area.
        printRegion.width = (clientArea.x + clientArea.width) - printRegion.x
        - Math.max(0, PrintTextPageFigure.PRINT_MARGIN.right * printerDPI.x / 72 - trim.width); //Right Margin
        printRegion.height = (clientArea.y + clientArea.height)- printRegion.y
        - Math.max(0, PrintTextPageFigure.PRINT_MARGIN.bottom * printerDPI.y / 72 - trim.height); //Bottom Margin
        return printRegion;
    }
	
	/**
	 * Get the print region size
	 * 
	 * @param printerData
	 * @return Dimension
	 */
    public static Dimension getPrintSize(PrinterData printerData)
	{
    	Dimension pageSize = null;
		// On any failure the trace is printed and null is returned. This includes calls made off
		// the UI thread, where Display.getCurrent() is null.
		try
		{
	    	if (printerData == null)
	    		return null;
			
	    	Printer printer = new Printer(printerData);
	    	try
	    	{
	
	    	//Get the Printer DPI and Display DPI
	    	double dpiScale = (double) printer.getDPI().x / Display.getCurrent().getDPI().x;
	    	// The region is measured in printer pixels. Dividing by the printer-to-display DPI
	    	// ratio gives its size in display pixels, so pages are laid out at screen scale.
	    	org.eclipse.draw2d.geometry.Rectangle screenBounds = getPrintRegion(printer);
	    	screenBounds.width /=   dpiScale;
	    	screenBounds.height /=  dpiScale;
	    	return new Dimension(screenBounds.width, screenBounds.height);
	    	}
	    	finally
	    	{
	    		printer.dispose();
	    	}

		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return pageSize;
	}

    /**
     * The pages of the text with its lines wrapped to the page width.
     */
    public static List getPrintPages(String msg, String headerTitle, String footerTitle, PrinterData printerData,
            Font printFont, Font headerFont)
    {
        return getPrintPages(msg, headerTitle, footerTitle, printerData, printFont, headerFont, false);
    }

    /**
     * The preview pages of the text with its lines wrapped to the page width.
     */
    public static List getPreviewPages(String msg, String headerTitle, String footerTitle, PrinterData printerData,
            Font printFont, Font headerFont)
    {
        return getPreviewPages(msg, headerTitle, footerTitle, printerData, printFont, headerFont, false);
    }

	/**
	 * @param msg
	 * @param headerTitle
	 * @param printerData
	 * @param printFont
	 * @param headerFont
	 * @return List
	 */
    public static List getPrintPages(
			String msg,
			String headerTitle,
			String footerTitle,
			PrinterData printerData,
			Font printFont,
			Font headerFont,
			boolean enableSQLPrintPageBreak)
	{
		ArrayList figures = new ArrayList();
		if(printerData == null)
			return figures;
		Dimension pageSize = PrintUtility.getPrintSize(printerData);
		List setences = PrintUtility.parseSetence(msg);
		PagesInfo pages = null;
		
		// When the flag is false, lines are regrouped by generateCompactPageSetences before
		// pagination. When it is true, the parsed lines are paginated as they are.
		if(!enableSQLPrintPageBreak){
			List newSetences = PagesInfo.generateCompactPageSetences(setences,pageSize,printFont,headerFont);
			pages = PagesInfo.generatePages(newSetences,pageSize,printFont,headerFont);
		}else{
			pages = PagesInfo.generatePages(setences,pageSize,printFont,headerFont);
		}
		if(pages == null)
			return figures;
		PrintTextPageFigure fig = null;
		int size = pages.getPageData().size();
		for (int i = 0; i < size; i++)
		{
			PageInfo page = (PageInfo) pages.getPageData().get(i);
			fig = new PrintTextPageFigure(
					page.getPageData(),
					headerTitle,
					footerTitle,
					pageSize,
					page.getPage_x(),
					page.getPage_y(),
					printFont,
					headerFont);

			// Every page gets full-page bounds at the origin and is validated, so its layout is
			// complete before it is imaged or printed.
			org.eclipse.draw2d.geometry.Rectangle bounds = new org.eclipse.draw2d.geometry.Rectangle();
			bounds.x = 0;
			bounds.y = 0;
			bounds.width = pageSize.width;
			bounds.height = pageSize.height;
			fig.setBounds(bounds);
			fig.setFont(printFont);
			fig.validate();
			figures.add(fig);
		}
		return figures;
	}
	
	/**
	 * @param msg
	 * @param headerTitle
	 * @param printerData
	 * @param printFont
	 * @param headerFont
	 * @return List
	 */
   public static List getPreviewPages(
			String msg,
			String headerTitle,
			String footerTitle,
			PrinterData printerData,
			Font printFont,
			Font headerFont,
			boolean enableSQLPrintPageBreak)
	{
		ArrayList figures = new ArrayList();
		if(printerData == null)
			return figures;
		Dimension pageSize = PrintUtility.getPrintSize(printerData);
		List setences = PrintUtility.parseSetence(msg);
		PagesInfo pages = null;
		
		if(!enableSQLPrintPageBreak){
			List newSetence = PagesInfo.generateCompactPageSetences(setences,pageSize,printFont,headerFont);
			pages = PagesInfo.generatePages(newSetence,pageSize,printFont,headerFont);
		}else{
			pages = PagesInfo.generatePages(setences,pageSize,printFont,headerFont);
		}
		if(pages == null)
			return figures;
		// Preview figures are returned without bounds or validation, unlike the print figures
		// above.
		PagePreviewFigure fig = null;
		int size = pages.getPageData().size();
		for (int i = 0; i < size; i++)
		{
			PageInfo page = (PageInfo) pages.getPageData().get(i);
			fig = new PagePreviewFigure(
					page.getPageData(),
					headerTitle,
					footerTitle,
					pageSize,
					page.getPage_x(),
					page.getPage_y(),
					printFont,
					headerFont);
			figures.add(fig);
		}
		return figures;
	} 

	/**
	 * Print the text output.
	 * 
	 * @param msg
	 * @param headerTitle
	 * @param printJobName
	 * @param printerData
	 * @param printFont
	 */
	public static void print(
			String msg,
			String headerTitle,
			String footerTitle,
			String printJobName,
			PrinterData printerData,
			Font printFont)
	{
		final TextPrintThread thread = new TextPrintThread(msg,headerTitle,footerTitle,printJobName,printerData,printFont);
		// run() is called directly, so printing happens synchronously on the calling thread.
		// getPrintSize needs that thread to be the UI thread.
		thread.run();
	}
	
	
	/**
	 * Print the text output.
	 * 
	 * @param msg
	 * @param headerTitle
	 * @param printJobName
	 * @param printerData
	 * @param printFont
	 */
	public static void print(
			String msg,
			String headerTitle,
			String footerTitle,
			String printJobName,
			PrinterData printerData,
			Font printFont,
			boolean enableSQLPrintPageBreak)
	{
		final TextPrintThread thread = new TextPrintThread(msg,headerTitle,footerTitle,printJobName,printerData,printFont,enableSQLPrintPageBreak);
		thread.run();
    }
	
	/**
	 * Print the text output.
	 * 
	 * @param msg
	 * @param headerTitle
	 * @param printJobName
	 * @param printerData
	 */
	public static void print(
			String msg,
			String headerTitle,
			String footerTitle,
			String printJobName,
			PrinterData printerData)
	{
		final TextPrintThread thread = new TextPrintThread(msg,headerTitle,footerTitle,printJobName,printerData);
		thread.run();
	}

    
}
