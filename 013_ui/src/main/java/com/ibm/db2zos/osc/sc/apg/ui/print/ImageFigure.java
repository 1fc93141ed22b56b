/*
 * A Draw2d figure that shows one SWT image at its top-left corner, sized to the image. The
 * constructor records the image's width and height as the preferred size. setBoundsForPrint places
 * the figure at the origin with that size before printing. paintFigure draws the image unscaled at
 * the bounds' corner, and disposeResource frees the image afterwards.
 */
package com.ibm.db2zos.osc.sc.apg.ui.print;

import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class ImageFigure extends Figure {
	
	private static String className = ImageFigure.class.getName();
	
	// current image
	private Image image = null;
	
	/**
	 * Holds the image's pixel size, or 0 by 0 for a null image. It is always set by the
	 * constructor.
	 */
	private Dimension pageSize = null;
	
	/**
	 * constructor ImageFigure
	 * @param image
	 */
	public ImageFigure(Image image) {
		this.image = image;
		if(image!=null){
			this.pageSize = new Dimension(image.getImageData().width, image.getImageData().height);
		}else{
			this.pageSize = new Dimension(0, 0);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		// The same Dimension instance is returned on every call, whatever the hints.
		return this.pageSize;
	}
	
	/**
	 * This must be done before print this figure.
	 */
	public void setBoundsForPrint(){
		Rectangle bounds = new Rectangle(0, 0, this.pageSize.width, this.pageSize.height);
		this.setBounds(bounds);
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics g) {
		// With a null image there is nothing to draw, and the figure paints nothing.
		if(this.image==null||this.pageSize==null) return;
		
		Rectangle bounds = getBounds();
				
		Point image_p = new Point(bounds.x, bounds.y);
		
		g.drawImage(this.image, image_p);
	}
	
	/**
	 * dispose a image resource
	 */
	public void disposeResource(){
		// The isDisposed check makes repeat calls harmless; later calls only log a warning.
		final String methodName = "public void disposeResource()";
		//dispose image
		if(this.image!=null&&!this.image.isDisposed()){
			UIConstant.infoLogTrace(className, methodName, "The image is disposed.");
			this.image.dispose();
		}else{
			UIConstant.warningLogTrace(className, methodName, "The image is not disposed.");
		}
	}
}
