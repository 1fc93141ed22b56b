/*
 * Paints a rendered image of a graph with a page grid over it, for printing across several pages.
 * The figure's size is the image size rounded up to whole pages of pageSize. getPreferredSize,
 * setBoundsForPrint and paintFigure each work out the same page counts from the image dimensions.
 * Each page is outlined and carries a boxed row-column label in its bottom-right corner.
 * disposeResource frees the image passed to the constructor.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.print.PrintUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class MultiImageGraphPrintFigure extends Figure{
	
	private Image image = null;
	public static final Font PAGE_NUM_FONT = PrintUtility.getFont("Helvetica", 9, SWT.BOLD);
	public static final int PAGE_NUM_SPACE = 8;
	
    private Dimension pageSize = null;

	/**
	 * Creates a new MultiImageGraphPrintFigure
	 */
	public MultiImageGraphPrintFigure(Image image, Dimension detailSize) 
	{
		this.image = image;
		this.pageSize = detailSize;
	}
	
	public Dimension getPreferredSize(int w, int h) {
		// With no image or no page size there is nothing to lay out, so the preferred size is
		// empty.
		if(image == null || pageSize == null){
			return new Dimension(0, 0);
		}else{
		    int image_w = image.getImageData().width;
		    int image_h = image.getImageData().height;
		    
		    // Ceiling division: an image 1000 wide on 768-wide pages needs 2 pages, so the
		    // preferred width is 1536.
		    int count_x = image_w%pageSize.width>0?image_w/pageSize.width+1:image_w/pageSize.width;
		    int count_y = image_h%pageSize.height>0?image_h/pageSize.height+1:image_h/pageSize.height;
		    return new Dimension(pageSize.width * count_x, pageSize.height * count_y);
		}	
	}
	
	/**
	 * Needs a non-null image and page size, since neither is checked here.
	 */
	public void setBoundsForPrint(){
		int image_w = image.getImageData().width;
	    int image_h = image.getImageData().height;
	    
	    int count_x = image_w%pageSize.width>0?image_w/pageSize.width+1:image_w/pageSize.width;
	    int count_y = image_h%pageSize.height>0?image_h/pageSize.height+1:image_h/pageSize.height;
	    Rectangle b = new Rectangle(0,0, pageSize.width * count_x, pageSize.height * count_y);
		this.setBounds(b);
	}
	
	/**
	 * Left-pads with zeros; (3, 2) gives "03" and (123, 2) gives "123".
	 */
	private String getNumberStringWithAsignedWidth(int num,  int w){
		String doc = num + "";
		if(doc.length() > w){
			return doc;
		}
		
		int n = w - doc.length();
		for(int i=0;i<n;i++){
			doc = "0" + doc;
		}
		return doc;
	}
	
	protected void paintFigure(Graphics g){
		if(image == null){
			return;
		}else if(pageSize == null){
			return;
		}else{
			Rectangle bounds = this.getBounds();
			Point image_p = new Point(bounds.x, bounds.y);
			// The image is drawn at the bounds origin, but page rectangles start at 0,0. They line
			// up when the bounds begin at the origin, as setBoundsForPrint sets them.
			g.drawImage(image, image_p);
			
			int image_w = image.getImageData().width;
			int image_h = image.getImageData().height;
			
			int count_x = image_w%pageSize.width>0?image_w/pageSize.width+1:image_w/pageSize.width;
			int count_y = image_h%pageSize.height>0?image_h/pageSize.height+1:image_h/pageSize.height;
			
			for(int j=0;j<count_y;j++){
				final int page_y = j;
				for(int i=0;i<count_x;i++){
					final int page_x = i;
					int x = (page_x) * pageSize.width;
					int y = (page_y) * pageSize.height;
					Rectangle currentPageBounds = new Rectangle(x,y,pageSize.width, pageSize.height);
					g.setForegroundColor(APGUtility.getColor("000000"));
					
					// Cropping by 1 on every side keeps the page outline inside its own page, so
					// neighbouring outlines don't overlap.
					g.drawRectangle(currentPageBounds.crop(new Insets(1, 1, 1, 1)));
					
					String page_num_str = getNumberStringWithAsignedWidth(page_y+1, 2) + "-" + getNumberStringWithAsignedWidth(page_x+1,2);
					int page_num_w = FigureUtilities.getTextWidth(page_num_str, PAGE_NUM_FONT);
					int page_num_h = FigureUtilities.getStringExtents(page_num_str, PAGE_NUM_FONT).height;
					g.setFont(PAGE_NUM_FONT);
					// The text sits 12 pixels (PAGE_NUM_SPACE + 4) in from the page's right and
					// bottom edges.
					int x_ = currentPageBounds.x + currentPageBounds.width - PAGE_NUM_SPACE-4 - page_num_w;
					int y_ = currentPageBounds.y + currentPageBounds.height - PAGE_NUM_SPACE-4 - page_num_h;
					g.drawString(page_num_str, x_, y_);
					
					// The box starts 16 pixels in and is 8 larger than the text, so it leaves 4
					// pixels of padding on each side of the label.
					x_ = currentPageBounds.x + currentPageBounds.width - page_num_w - PAGE_NUM_SPACE - 8;
					y_ = currentPageBounds.y + currentPageBounds.height - page_num_h - PAGE_NUM_SPACE - 8;
					int w_ = page_num_w + PAGE_NUM_SPACE;
					int h_ = page_num_h + PAGE_NUM_SPACE;
					g.drawRectangle(x_, y_, w_, h_);
				}
			}
		}
	}
	
	/**
	 * Skips an image that is already disposed, so repeated calls do nothing more.
	 */
	public void disposeResource(){
		if(image!=null && image.isDisposed() == false){
			image.dispose();
		}
	}
}
