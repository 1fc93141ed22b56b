/*
 * Measures node boxes in pixels from the configured AWT node font. Font metrics come from one
 * Graphics2D, created lazily on a 10x10 offscreen image and reused by every caller.
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.Size;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Utility {
	private static Graphics2D g2 = null;
	/**
	 * Padding in pixels added to the measured text height (VOffset) and width (HOffset).
	 */
	private static int VOffset = 8;
	private static int HOffset = 8;
	
	/**
	 * Synchronized so that concurrent first calls create only one shared Graphics2D.
	 */
	public static synchronized Graphics2D getGraphics2D() {
		if (g2 != null) {
			return g2;
		}
		
		BufferedImage awtImage = new BufferedImage(10, 10, BufferedImage.TYPE_4BYTE_ABGR);
		
		g2 = (Graphics2D)awtImage.getGraphics();
		
		return g2;
	}
	
	/**
	 * A null node measures 0 by 0, and null labels count as empty. For font height 15, label A 40
	 * wide, "(3)" 12 wide and label B 60 wide, the width is max(40 + 12, 60) + 8 = 68. With both
	 * labels present the height is 2 * 15 + 8 = 38.
	 */
	public static Size getNodeDimension(Node node) {
		if (node == null) {
			return new Size(0, 0);
		}
		
		String labelA = node.getDisplayedLabel_A() == null ? "" : node.getDisplayedLabel_A();
		String labelB = node.getDisplayedLabel_B() == null ? "" : node.getDisplayedLabel_B();
		String displayNum = node.getDisplayedNumber() == null ? "" : node.getDisplayedNumber();
		Font nodeFont = UIConfiguration.getInstance().getAWTNodeFont();
		FontMetrics nodeFm = getGraphics2D().getFontMetrics(nodeFont);
		int aWidth = nodeFm.stringWidth(labelA);
		int bWidth = nodeFm.stringWidth(labelB);
		int idWidth = 0;
		
		// The number is drawn in parentheses, so the parentheses are measured with it; an empty
		// number adds no width.
		if (displayNum.length() > 0) {
			idWidth = nodeFm.stringWidth("(" + displayNum + ")");
		}
		
		int labelWidth;
		
		// With no label A, the number sits beside label B, so their widths add up.
		if (labelA.length() == 0) {
			labelWidth = bWidth + idWidth + HOffset;
		}
		else {
			labelWidth = Math.max(aWidth + idWidth, bWidth) + HOffset;
		}
		
		int labelHeight;
		
		// One text line is enough when either label is empty; two lines are needed only when both
		// are present.
		if (labelA.length() == 0 || labelB.length() == 0) {
			labelHeight = nodeFm.getHeight() + VOffset;
		}
		else {
			int totalHeight = 2 * nodeFm.getHeight();
			
			labelHeight = totalHeight + VOffset;
		}
		
        return new Size(labelWidth, labelHeight);
	}
}
