package com.ibm.db2zos.osc.sc.apg.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A sash with the palette of the provider on the left and the control set by setRightControl
 * on the right; the palette can be hidden.
 */
public class FlyoutPanel extends SashForm {

	private Control paletteControl = null;

	private Control rightControl = null;

	public FlyoutPanel(Composite parent, int style, IPaletteViewProvider provider) {
		super(parent, style | SWT.HORIZONTAL);
		if (provider != null) {
			paletteControl = provider.createPaletteViewer(this);
		}
	}

	/**
	 * The control must be a child of this panel made after the palette.
	 */
	public void setRightControl(Control control) {
		rightControl = control;
		if (paletteControl != null && control != null) {
			setWeights(new int[] { 25, 75 });
		}
	}

	public void setShowFlyoutPanelAndToolbar(boolean show) {
		setMaximizedControl(show ? null : rightControl);
	}
}
