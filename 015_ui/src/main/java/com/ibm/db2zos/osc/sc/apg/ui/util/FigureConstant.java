/*
 * Holds a shape border color as an rrggbb hex string.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

public class FigureConstant {

	public static final String SHAPE_BORDER_COLOR = "808080";
}
