/*
 * Cuts a large image into page-sized tiles and paints each tile as a printable page with a frame
 * and a boxed page label. spliteImageFigures fills a grid of new page-sized images and wraps each
 * in a figure that records its column and row. paintFigure draws the tile at the figure's scale, a
 * frame inset by one pixel and a label such as "02-03" in the lower-right corner. Each tile image
 * belongs to its figure and is freed by disposeImageResource.
 */
package com.ibm.db2zos.osc.sc.apg.ui.print;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ImageGraphPrintFigure extends Figure {
	// current image
	private Image image = null;
	
	/**
	 * Created once when the class loads and shared by every instance. It is used both to measure
	 * the label and to draw it.
	 */
	public static final Font PAGE_NUM_FONT = PrintUtility.getFont("Helvetica", 9, SWT.BOLD);
	
	public static final int PAGE_NUM_SPACE = 8; // space width from bottom boarder to page number. 
	
	private Dimension pageSize = null;
	
	/**
	 * Zero-based column and row of this tile in the grid. The label shows them one-based, row
	 * first.
	 */
	int page_x = 0;
	int page_y = 0;
	
	/**
	 * Applies both to the preferred size and to painting. A value of 1.0 draws the tile at its
	 * pixel size.
	 */
	private double scale = 1.0d;
	
	/**
	 * @return
	 * double
	 */
	public double getScale() {
		return scale;
	}

	/**
	 * @param scale
	 */
	public void setScale(double scale) {
		this.scale = scale;
	}

	/**
	 * constructor ImageGraphPrintFigure
	 * @param image
	 */
	public ImageGraphPrintFigure(Image image, Dimension pageSize, int page_x, int page_y) {
		this.image = image;
		this.pageSize = pageSize;
		
		this.page_x = page_x;
		this.page_y = page_y;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.IFigure#getPreferredSize(int, int)
	 */
	
	public Dimension getPreferredSize(int wHint, int hHint) {
		if(this.image==null||this.pageSize==null) return new Dimension(0, 0);
		
		// getCopy leaves the pageSize shared by all tiles unchanged. For a 600 by 800 page at
		// scale 0.5, the preferred size is 300 by 400.
		return this.pageSize.getCopy().scale(this.scale);
	}
	
	/**
	 * dispose image resource.
	 * 
	 */
	public void disposeImageResource(){
		if(this.image!=null&&!this.image.isDisposed()){
			this.image.dispose();
		}
	}
	
	/**
	 * This must be done before print this figure.
	 */
	public void setBoundsForPrint(){
		// Bounds use the unscaled page size, while getPreferredSize reports the scaled size.
		Rectangle bounds = new Rectangle(0, 0, this.pageSize.width, this.pageSize.height);
		this.setBounds(bounds);
	}
	
	/**
	 * getNumberStringWithAsignedWidth
	 * @param num
	 * @param w
	 * @return
	 * String
	 */
	private String getNumberStringWithAsignedWidth(int num, int w){
		// Left-pads the decimal form with zeros to width w. For example, num 3 with w 2 gives
		// "03", and 123 with w 2 comes back unchanged.
		String doc = num+"";
		
		if(doc.length()>w) return doc;
		
		int n =w-doc.length();
		
		for(int i=0; i<n; i++){
			doc = "0"+doc;
		}
		
		return doc;
	}
	
	/**
	 * get an image figure for page number.
	 * @param page_x
	 * @param page_y
	 * @return
	 * Image
	 */
	private Image getPageNumberImage(int page_x, int page_y){
		try{
			Display display = Display.getDefault();
			// The row comes first: page_y 1 and page_x 2 give "02-03".
			String page_num_str = (getNumberStringWithAsignedWidth((page_y+1), 2))+"-"+(getNumberStringWithAsignedWidth(page_x+1, 2));
			int page_num_w = FigureUtilities.getTextWidth(page_num_str, PAGE_NUM_FONT);
			int page_num_h = FigureUtilities.getStringExtents(page_num_str, PAGE_NUM_FONT).height;		
			// The image is sized to the text extents. The GC is disposed here, but the image is
			// returned and the caller must dispose it.
			Image img = new Image(display, page_num_w, page_num_h);
			
			GC gc = new GC(img);
			gc.setBackground(APGUtility.WHITE);
			gc.setForeground(APGUtility.BLACK);
			
			gc.setFont(PAGE_NUM_FONT);
			
			gc.drawString(page_num_str, 0, 0);
			gc.dispose();
			
			return img;
		}catch(Throwable e){
			// Any Throwable gives null, so paintFigure skips the label and its box instead of
			// failing the whole paint.
			return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		if(this.image==null||this.pageSize==null) return;
		
		// After g.scale, every coordinate drawn through this wrapper is multiplied by scale.
		ScaledGraphics g = new ScaledGraphics(graphics);
		
		Rectangle bounds = getBounds();
	
		// Dividing the origin by scale cancels the scaling applied later. At scale 0.5, a bounds x
		// of 300 becomes 600, which draws back at 300.
		bounds = new Rectangle((int)(this.getBounds().x/scale), (int)(this.getBounds().y/scale), this.pageSize.width, this.pageSize.height);
		
		g.scale(this.scale);		
		
		Point image_p = new Point(bounds.x, bounds.y);
		
		g.drawImage(this.image, image_p);
		
		
		//----------------------------------------------------------------------------------------------
		
		int x = bounds.x;		
		int y = bounds.y;
		
		Rectangle currentPageBounds = new Rectangle(x, y, this.pageSize.width, pageSize.height);
		
		g.setForegroundColor(APGUtility.getColor("000000"));
		
		// Cropping by one pixel on each side keeps the frame inside the tile area.
		g.drawRectangle(currentPageBounds.crop(new Insets(1, 1, 1, 1)));
		
		String page_num_str = (getNumberStringWithAsignedWidth((page_y+1), 2))+"-"+(getNumberStringWithAsignedWidth(page_x+1, 2));
		int page_num_w = FigureUtilities.getTextWidth(page_num_str, PAGE_NUM_FONT);
		int page_num_h = FigureUtilities.getStringExtents(page_num_str, PAGE_NUM_FONT).height;
		
		g.setFont(PAGE_NUM_FONT);
		
		// Puts the label's right and bottom edges PAGE_NUM_SPACE plus 4 pixels in from the page
		// edge. For a page 600 wide and a label 30 wide, x_ is x plus 558.
		int x_ = (currentPageBounds.x+(currentPageBounds.width-PAGE_NUM_SPACE-4-page_num_w));
		int y_ = (currentPageBounds.y+(currentPageBounds.height-PAGE_NUM_SPACE-4-page_num_h));		
		
		// The label is drawn from its own image, which is disposed as soon as it is drawn. If that
		// image could not be made, neither the label nor its box appears.
		Image img = getPageNumberImage(page_x, page_y);
		if(img!=null){
			g.drawImage(img, x_, y_);
			img.dispose();
			
			// The box starts 4 pixels before the label, and w_ and h_ add 8, so there is a 4-pixel
			// margin around the label on every side.
			x_ = (currentPageBounds.x+(currentPageBounds.width-page_num_w-PAGE_NUM_SPACE-(4+4)));
			y_ = (currentPageBounds.y+(currentPageBounds.height-page_num_h-PAGE_NUM_SPACE-(4+4)));					
			int w_ = page_num_w+8;
			int h_ = page_num_h+8;
			
			g.drawRectangle(x_, y_, w_, h_);
		}
		
		
		//----------------------------------------------------------------------------------------------
				
		
		g.dispose();
		graphics.restoreState();
	}
	
	
	
	/**
	 * @param image
	 * @param pageSize
	 * @return
	 * List
	 */
	public static List spliteImageFigures(Image image, Dimension pageSize){
		List figures = new ArrayList();
		
		// A null image or null page size gives an empty list.
		if(image!=null&&pageSize!=null){
			// image width, image height
			int image_w = image.getImageData().width;
			// The tile counts are a ceiling division. An image 1500 wide on pages 600 wide gives 2
			// with 300 left over, so 3 columns. Tiles are made row by row, left to right.
			int image_h = image.getImageData().height;
			
			// count of figures in x dimension.
			int count_x = (image_w%pageSize.width)>0?(image_w/pageSize.width)+1:(image_w/pageSize.width);
			// count of figures in y dimension.
			int count_y = (image_h%pageSize.height)>0?(image_h/pageSize.height)+1:(image_h/pageSize.height);
			
			
			//y=0 top row is the first row.
			for(int j=0;j<count_y; j++){
				//x=0 left column is the first
				for(int i=0; i<count_x; i++){
					// get x
					int x = i*pageSize.width;
					// get y
					int y = j*pageSize.height;
					
					// get width
					int w = ((x+pageSize.width)>image_w?image_w-x:pageSize.width);
					// get height.
					int h = ((y+pageSize.height)>image_h?image_h-y:pageSize.height);
					
					//create an new image
					Image img = new Image(null, pageSize.width, pageSize.height);
					
					//create a new GC
					GC gc = new GC(img);
					
					//copy image
					gc.drawImage(image, x, y, w, h, 0, 0, w, h);
					
					// Edge tiles copy only what is left of the image; for example, the third
					// column starts at x 1200 and copies 300 pixels. Every tile image still has
					// the full page size. The source image is not disposed here.
					gc.dispose();
					
					//new figure
					ImageGraphPrintFigure fig = new ImageGraphPrintFigure(img, pageSize, i, j);
					// Each tile is placed at the origin with the unscaled page size. The caller
					// positions the tiles later.
					fig.setBoundsForPrint();
					
					//add figure to the list
					figures.add(fig);
				}
			}
		}
		return figures;
	}
}
