/*
 * Draws an SWT image inside a draw2d figure, magnified by a scale factor. The preferred size is
 * the scaled image plus 8 pixels in each dimension, plus any insets. Both setImage and setScale
 * recompute that size and then revalidate and repaint, so layout picks up the change whichever is
 * called last.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class PrintPageFigure extends Figure {
    double scale = 1.0; // 1.0 means 100%
    Image  image; // the Image for the original page size

    /**
     * Unscaled image size, or an empty dimension when there is no image.
     */
    private Dimension size = new Dimension ();
    private Dimension scaleSize=new Dimension();

    public PrintPageFigure ()
    {  this (1.0, null); }

    public PrintPageFigure (Image img)
    {  this (1.0, img); }

    public PrintPageFigure (double scale, Image img) {
        setImage (img);
        setScale (scale);
     }

    @Override
    public void paint (Graphics graphics) {
        super.paint (graphics);

        if (getImage () == null)
           return;

        // Moves the origin to the client area's top-left corner (bounds plus insets) before
        // scaling, so the image is drawn at 0,0 in scaled units.
        ScaledGraphics g = new ScaledGraphics (graphics);
        g.translate (getBounds ().x + getInsets ().left,
   				  getBounds ().y + getInsets ().top);
        g.scale (scale);
        g.pushState ();
        g. drawImage (getImage (), 0, 0);
        g.popState ();
        g.dispose ();
        graphics.restoreState ();

    }


    public Image getImage(){
        return image;
    }


    public Dimension getPreferredSize(int wHint, int hHint) {

    	// With no insets, this returns the stored scaleSize object itself rather than a copy.
    	if (getInsets() == NO_INSETS) return scaleSize;

    	int w = getInsets().getWidth();
    	int h = getInsets().getHeight();
    	return new Dimension(scaleSize)
    				  .expand(w, h);
	 }


    public void setImage(Image i){
        if (image == i)
            return;
        image = i;

        if (image != null)
            size = new Rectangle (image.getBounds ()).getSize();
        else
            size = new Dimension();
        // For example, a 100x50 image at scale 0.5 gives (50+8)x(25+8) = 58x33.
        scaleSize=new Dimension((int)(size.width*scale)+8,(int)(size.height*scale)+8);

        revalidate();
        repaint();
    }


    /**
     * @return Returns the scale.
     */
    public double getScale() {
        return scale;
    }


    public void setScale (double scale)
    {
        this.scale = scale;
        // setImage also recomputes scaleSize, so the image and the scale may be set in either
        // order.
        scaleSize=new Dimension((int)(size.width*scale)+8,(int)(size.height*scale)+8);
        revalidate();
        repaint();
    }


}
