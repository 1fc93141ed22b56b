package com.ibm.db2zos.osc.sc.apg.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Supplies a palette control created under a given parent and fetched later through
 * getPaletteView.
 */
public interface IPaletteViewProvider {

	/**
	 * Creates the palette view according to a given composite parent.
	 * 
	 * @param parent the composite to create the palette view in
	 * @return Control
	 */
	Control createPaletteViewer(Composite parent);

	/**
	 * Get the palette view.
	 * 
	 * @return Control
	 */
	Control getPaletteView();
}
