/*
 * Shows a bordered rectangle filled with a chosen colour, white at first, as a preview swatch.
 * Each setter replaces the fill with a colour from APGUtility and repaints.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.swt.widgets.Composite;

public class ColorPreviewFigureCanvas extends FigureCanvas {

  private RectangleFigure content;

  public ColorPreviewFigureCanvas(Composite parent) {
    super(parent);
    content = new RectangleFigure();
    content.setBorder(new LineBorder());
    content.setBackgroundColor(APGUtility.WHITE);
    setContents(content);
  }

  public void setPreviewColor(int red, int green, int blue) {
    content.setBackgroundColor(APGUtility.getColor(red, green, blue));
    // Repainting right away makes the new fill visible without waiting for another redraw.
    content.repaint();
  }
  
  /**
   * APGUtility.getColor turns the string into the colour.
   */
  public void setPreviewColor(String colorString){
    content.setBackgroundColor(APGUtility.getColor(colorString));
    content.repaint();
  }

}
