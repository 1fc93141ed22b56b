/*
 * Part of the stand-in for the host IDE (com.ibm.datatools.dse.ui): its perspective, the explorer
 * on the left of the editor area.
 */
package com.ibm.datatools.dse.ui.internal.explorer;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class ExplorerPerspective implements IPerspectiveFactory {

	public static final String ID = "com.ibm.datatools.dse.ui.perspective";

	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
		layout.addView(AdministratorExplorer.ID, IPageLayout.LEFT, 0.25f, layout.getEditorArea());
	}
}
