package com.ibm.db2zos.osc.sc.apg.example;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.application.IWorkbenchConfigurer;

/**
 * The example host of the access plan graph viewer: a workbench whose one view shows the APG
 * XML file named by the first application argument (a plan table CSV file may follow); its
 * Window menu opens the workbench preferences, where the viewer's preference pages are.
 */
public class Application implements IApplication {

	static String[] arguments = new String[0];

	public Object start(IApplicationContext context) {
		Object args = context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		if (args instanceof String[]) {
			// the workbench's own options (-clearPersistedState...) come along; the files do not start with -
			arguments = java.util.Arrays.stream((String[]) args).filter(a -> !a.startsWith("-")).toArray(String[]::new);
		}
		Display display = PlatformUI.createDisplay();
		try {
			int rc = PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				public String getInitialWindowPerspectiveId() {
					return Perspective.ID;
				}

				public void initialize(IWorkbenchConfigurer configurer) {
					configurer.setSaveAndRestore(false);
				}

				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					configurer.setTitle("Access Plan Graph");
					configurer.setInitialSize(new org.eclipse.swt.graphics.Point(1200, 800));
					return new WorkbenchWindowAdvisor(configurer) {
						public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer bars) {
							return new ActionBarAdvisor(bars) {
								protected void fillMenuBar(IMenuManager menuBar) {
									IWorkbenchWindow window = bars.getWindowConfigurer().getWindow();
									MenuManager menu = new MenuManager("&Window", "window");
									menu.add(ActionFactory.PREFERENCES.create(window));
									menuBar.add(menu);
								}
							};
						}
					};
				}
			});
			return rc == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.getDisplay().syncExec(() -> workbench.close());
	}
}
