/*
 * Draws a grid of printer-page-sized cells over a diagram area so the user can see how the diagram
 * will split into pages. The constructor asks the printer for its printable size in screen pixels,
 * using the static margin, then rounds the given rectangle up to whole pages and counts the pages
 * across and down. paintFigure uses that area, page size and those counts to outline each page and
 * label it row-column in its bottom-right corner. All mouse events are passed on to the main
 * figure. The margin is read only while the constructor runs, so it must be set beforehand.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;

public class GridFigure extends Figure {
	
	protected final static Font BOLD = new Font(null, "Helvetica", 10, SWT.BOLD);
	
	/**
	 * Margins are treated as 1/72-inch units and converted to printer pixels with dpi/72, less the
	 * trim, and the result is never allowed to start before the client area; e.g. a 72-unit left
	 * margin at 600 dpi with zero trim starts the region at x=600.
	 */
	private static Rectangle getPrintRegion(Printer printer)
	{
		org.eclipse.swt.graphics.Rectangle trim = printer.computeTrim(0,0,0,0);
		org.eclipse.swt.graphics.Rectangle clientArea = printer.getClientArea();
		Point dpi = printer.getDPI();
		Rectangle printRegion = new Rectangle();
		
		printRegion.x = Math.max(printMargin.left * dpi.x / 72 - trim.width,clientArea.x);
		printRegion.y = Math.max(printMargin.top * dpi.y / 72 - trim.height, clientArea.y);
		printRegion.width = clientArea.x + clientArea.width  - printRegion.x - Math.max(0, printMargin.right * dpi.x / 72 - trim.width);
		printRegion.height = clientArea.y + clientArea.height - printRegion.y - Math.max(0, printMargin.bottom * dpi.y / 72 - trim.height);
		
		return printRegion;
	}

	
	/**
	 * Returns null for null data; otherwise it scales the printer region down by the
	 * printer-to-screen DPI ratio. For example, at 600 dpi printer and 96 dpi screen the scale is
	 * 6.25, so a 4800-pixel-wide region becomes 768 screen pixels. Display.getCurrent() is null
	 * off the SWT UI thread, so this must run on that thread.
	 */
	public static Dimension getPrintSize(PrinterData printerData){
		if(printerData == null){
			return null;
		}
		Printer printer = new Printer(printerData);
		try {
		double scale = (double) printer.getDPI().x / (double) Display.getCurrent().getDPI().x;
		Rectangle r = getPrintRegion(printer);
		r.width = (int) (r.width / scale);
		r.height = (int) (r.height / scale);
		return new Dimension(r.width, r.height);
		} finally {
		// The printer is created only to read its metrics and is disposed even if measuring
		// throws.
		printer.dispose();
		}
	}
	
	/**
	 * Static, so a margin set through any instance applies to every later size calculation.
	 */
	private static Insets printMargin = new Insets(0,0,0,0);
	
	/**
	 * Sets the margin for printed output.
	 * 
	 * @param margin The margin for printing output
	 */
	public void setPrintMargin(Insets margin)
	{
		printMargin = margin;
	}
	
	Rectangle area = null;
	Dimension size = null;
	IFigure main;
	PrinterData printerData = null;
	private int count_x = 0;
	private int count_y = 0;
	
	/**
	 * Left-pads with zeros to width w; longer numbers come back unchanged because the loop count
	 * is negative. For example, (7, 2) gives "07".
	 */
	private String getNumberStringWithAsignedWidth(int num,  int w){
		String doc = num + "";
		int n = w - doc.length();
		for(int i=0;i<n;i++){
			doc = "0" + doc;
		}
		return doc;
	}
	
	public int getPageNumber_x(){
		return count_x;
	}
	
	public int getPageNumber_y(){
		return count_y;
	}
	
	/**
	 * printerData must not be null, because the computed page size is dereferenced right away.
	 */
	public GridFigure(Rectangle r, IFigure main, PrinterData printerData){
		this.setLayoutManager(new XYLayout());
		this.size = getPrintSize(printerData);
		this.main = main;
		// Rounds up to whole pages: width 2000 with page width 768 gives 2 full pages and a
		// remainder of 464, so count_x becomes 3 and w becomes 2304.
		count_x = r.width/size.width;
		int w = (r.width/size.width)*size.width;
		if(r.width%size.width>0){
			w = w + size.width;
			count_x++;
		}
		
		int h = (r.height/size.height)*size.height;
		count_y = r.height/size.height;
		if(r.height%size.height>0){
			h = h + size.height;
			count_y++;
		}

		// Keeps the caller's origin, which paintFigure adds to every page position.
		this.area = new Rectangle(r.x, r.y,w , h);
		
		this.addMouseListener(new FigureMouseListener(this));
		this.addMouseMotionListener(new FigureMouseListener(this));
	}
	
	public Dimension getPreferredSize(int w, int h) {
		return new Dimension(area.width, area.height);
	}
	
	/**
	 * Always reports an origin of 0,0 with the padded size, independent of area.x and area.y.
	 */
	public Rectangle getBounds(){
		return new Rectangle(0, 0, area.width, area.height);
	}
	
	/**
	 * Visits pages row by row. Each page gets a label such as "01-03" for row 1, column 3 in a box
	 * 12 wider and 4 taller than the text, plus an outline inset by 1 pixel.
	 */
	protected void paintFigure(Graphics g){
		for(int i=0;i<count_y;i++){
			for(int j=0;j<count_x;j++){
				String labelText = getNumberStringWithAsignedWidth(i+1, 2)+"-"+getNumberStringWithAsignedWidth(j+1,2);
				int width = FigureUtilities.getStringExtents(labelText,BOLD).width;
				int height = FigureUtilities.getStringExtents(labelText,BOLD).height;
				int w = width + 12;
				int h = height + 4;
				// Places the label box so its right and bottom edges meet the page's right and
				// bottom edges.
				int x = area.x + (j + 1) * size.width - w;
				int y = area.y + (i + 1) * size.height - h;
				
				g.drawRectangle(x, y, w, h);
				g.drawString(labelText, x + 8,y + 4);
				
				int border_x = area.x + j * size.width + 1;
				int border_y = area.y + i * size.height + 1;
				g.drawRectangle(border_x, border_y, size.width-2, size.height-2);
			}
		}
	}
	/**
	 * Forwards every mouse and motion event to the main figure, so interaction still reaches the
	 * diagram beneath the grid.
	 */
	class FigureMouseListener implements MouseListener,MouseMotionListener{
		Figure figure_ = null;
		public FigureMouseListener(Figure f){
			figure_ =f;
		}
		public void mouseDoubleClicked(MouseEvent me) {
			main.handleMouseDoubleClicked(me);
		}
	
		public void mousePressed(MouseEvent me) {
			main.handleMousePressed(me);
		}

		public void mouseReleased(MouseEvent me) {
			main.handleMouseReleased(me);
		}
		
		public void mouseDragged(MouseEvent me) {
			main.handleMouseDragged(me);
		}
		public void mouseEntered(MouseEvent me) {
			main.handleMouseEntered(me);
		}
		public void mouseExited(MouseEvent me) {
			main.handleMouseExited(me);
		}
		public void mouseHover(MouseEvent me) {
			main.handleMouseHover(me);
		}
		public void mouseMoved(MouseEvent me) {
			main.handleMouseMoved(me);
		}
	}
}
