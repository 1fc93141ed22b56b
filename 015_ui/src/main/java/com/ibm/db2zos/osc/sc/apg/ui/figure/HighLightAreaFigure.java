package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.GCUtility;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.RectangleFigure;

/**
 * This class represents highlighted figure in the diagram.
 */
public class HighLightAreaFigure extends RectangleFigure {

	/**
	 * Any value outside 1..254, including this default -1, is painted with alpha 50.
	 */
	private int alpha = -1;
	
	public HighLightAreaFigure(int alpha){
		this.alpha = alpha;
	}
	
	public void paintFigure(Graphics graphics) {
		// Push and pop keep the alpha from leaking into figures painted later.
		graphics.pushState();
		if(GCUtility.supportsAdvancedGraphics_()){
			if(alpha > 0 && alpha < 255){
				graphics.setAlpha(alpha);
			} else {
				graphics.setAlpha(50);
			}
		}else{
			// no alpha support: fall back to an XOR fill
			setBackgroundColor(APGUtility.getColor(31,31,31));
			setForegroundColor(APGUtility.getColor(64,64,64));
			setFill(true);
			setFillXOR(true);
		}
		super.paintFigure(graphics);
		graphics.popState();
	}
}
