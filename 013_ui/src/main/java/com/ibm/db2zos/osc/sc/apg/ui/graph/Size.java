package com.ibm.db2zos.osc.sc.apg.ui.graph;

/**
 * A width and a height in pixels.
 */
public class Size {
	private int width = 0;
	private int height = 0;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Grows this size by the given one and returns this size.
	 */
	public Size add(Size size) {
		if (size != null) {
			width += size.width;
			height += size.height;
		}
		return this;
	}
}
