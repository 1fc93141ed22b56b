/*
 * Lays out the example's single perspective: the editor area is hidden and only the graph view is
 * shown.
 */
package com.ibm.db2zos.osc.sc.apg.example;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public static final String ID = "com.ibm.db2zos.osc.sc.apg.example.perspective";

	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(false);
		// Ratio 1 gives the view the whole window, and false adds it as a standalone view without
		// a title bar.
		layout.addStandaloneView(AccessPlanGraphView.ID, false, IPageLayout.LEFT, 1f, layout.getEditorArea());
	}
}
