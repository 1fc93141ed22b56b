package com.ibm.db2zos.osc.sc.apg.ui.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Figure that draws one image, scaled by a factor.
 */
public class PrintPageFigure extends Figure {

	double scale = 1.0;
	Image image;
	private Dimension size = new Dimension();
	private Dimension scaleSize = new Dimension();

	
	/**
	 * @see Figure#Figure()
	 */
	public PrintPageFigure() {
		this(1.0, null);
	}


	/**
	 * Creates a new image figure with the given image.
	 * @param image an image instance
	 */
	public PrintPageFigure(Image image) {
		this(1.0, image);
	}

	/**
	 * Creates a new image figure with the given scale and image.
	 * @param scale the scale factor
	 * @param image an image instance
	 */
	public PrintPageFigure(double scale, Image image) {
		setImage(image);
		setScale(scale);
	}

	@Override
	public void paint(Graphics graphics) {
		super.paint(graphics);
		if (getImage() == null)
			return;
		ScaledGraphics g = new ScaledGraphics(graphics);
		// Moves the origin to the client area's top-left before scaling, so the image starts
		// inside the insets.
		g.translate(getBounds().x + getInsets().left , getBounds().y + getInsets().top);
		g.scale(scale); 
		g.pushState();
		g.drawImage(getImage(), 0, 0);
		g.popState();
		g.dispose();
		graphics.restoreState();
	}

	/**
	 * Gets the image of the PrintPageFigure
	 */
	public Image getImage() {
		return image;
	}
	
	
	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		// With no insets, the preferred size is scaleSize. Example: a 100x50 image at scale 0.5
		// gives 58x33.
		if (getInsets() == NO_INSETS) {
			return scaleSize;
		}
		int w = getInsets().getWidth();
		int h = getInsets().getHeight();
		return new Dimension(scaleSize).expand(w, h);
	}

	/**
	 * Sets image to the given value.
	 * @param newImage The image to set
	 */
	public void setImage(Image newImage) {
		if (image == newImage)
			return;
		image = newImage;
		if (image != null)
			size = new Rectangle(image.getBounds()).getSize();
		else
			size = new Dimension();
		setScale(scale);
		revalidate();
		repaint();
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double scale) {
		this.scale = scale;
		// The scaled size is padded by 8 px in each direction. scaleSize is recomputed only here.
		this.scaleSize = new Dimension(((int) (size.width * scale) + 8), ((int) (size.height * scale)+8));
		revalidate();
		repaint();

	}

}
