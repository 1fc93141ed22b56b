package com.ibm.db2zos.osc.sc.apg.example;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.application.IWorkbenchConfigurer;

/**
 * The example host of the access plan graph viewer: a workbench whose one view shows the APG
 * XML file named by the first application argument (a plan table CSV file may follow).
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
					};
				}
			});
			return rc == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : Integer.valueOf(AccessPlanGraphView.exitCode);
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
