package com.ibm.db2zos.osc.sc.apg.ui.graph;

/**
 * The offset of a diagram in its canvas, sent with the DIAGRAM_OFFSET_POSITION_CHANGE property.
 */
public class DiagramOffsetInfo {
	private int dx = 0;
	private int dy = 0;

	public int getDx() {
		return dx;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public int getDy() {
		return dy;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}
}
