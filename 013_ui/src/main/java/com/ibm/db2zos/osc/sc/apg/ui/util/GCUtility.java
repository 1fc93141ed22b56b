package com.ibm.db2zos.osc.sc.apg.ui.util;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Tells whether this display draws with advanced graphics (alpha, antialias, transforms).
 */
public class GCUtility {

	private static Boolean supported = null;

	/**
	 * The answer of the first check, kept.
	 */
	public static synchronized boolean supportsAdvancedGraphics() {
		if (supported == null) {
			supported = Boolean.valueOf(supportsAdvancedGraphics_());
		}
		return supported.booleanValue();
	}

	/**
	 * Checks again, on a GC of a small image of the current display.
	 */
	public static boolean supportsAdvancedGraphics_() {
		Display display = Display.getCurrent();
		if (display == null) {
			return false;
		}
		Image image = new Image(display, 1, 1);
		GC gc = new GC(image);
		try {
			gc.setAdvanced(true);
			return gc.getAdvanced();
		} catch (Throwable e) {
			return false;
		} finally {
			gc.dispose();
			image.dispose();
		}
	}
}
