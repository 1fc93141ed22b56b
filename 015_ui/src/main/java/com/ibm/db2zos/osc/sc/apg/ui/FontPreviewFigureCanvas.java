/*
 * Shows a bordered label on a white canvas to preview text in a given font. setDisplayText and
 * setPreviewFont can be called in either order, and each repaints the label.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;

public class FontPreviewFigureCanvas extends FigureCanvas {

  private Label content;

  public FontPreviewFigureCanvas(Composite parent) {
    super(parent);
    // The white background is set on the canvas, not on the label.
    setBackground(APGUtility.WHITE);
    content = new Label();
    content.setBorder(new LineBorder());
    setContents(content);
  }

  public void setDisplayText(String displayText) {
    content.setText(displayText);
    content.repaint();
  }
  
  public void setPreviewFont(Font font){
    content.setFont(font);
    content.repaint();
  }

}
