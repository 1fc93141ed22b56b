/*
 * Part of the stand-in for the host IDE (com.ibm.datatools.dse.ui): the workbench application
 * (id com.ibm.datatools.dse.ui.application) with the explorer perspective. Its connections, the
 * databases and their accelerators, are read from the properties file named by the first
 * application argument:
 *   databases=DB1,DB2                      the databases the explorer shows
 *   DB1.profile=NAME                       connection profile of DB1 (default: DB1)
 *   DB1.accelerators=A1,A2                 DB1 has accelerators (the list may be empty)
 *   DB1.A1.status=STARTED                  STARTED, STOPPING, STOPPEND or STOPPED; without it
 *                                          the accelerator reports no information
 *   DB1.A1.clusterStatus, .workerNodes, .totalMB, .usedMB, .activeRequests, .replication,
 *   DB1.A1.virtual=true, DB1.A1.filtered=true
 */
package com.ibm.datatools.dse.ui.internal.explorer;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorFilter;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ExplorerApplication implements IApplication {

	public Object start(IApplicationContext context) throws Exception {
		Object args = context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		if (args instanceof String[]) {
			for (String arg : (String[]) args) {
				if (!arg.startsWith("-")) {
					readConnections(arg);
					break;
				}
			}
		}
		Display display = PlatformUI.createDisplay();
		try {
			int rc = PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				public String getInitialWindowPerspectiveId() {
					return ExplorerPerspective.ID;
				}

				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					return new WorkbenchWindowAdvisor(configurer) {
						public void preWindowOpen() {
							getWindowConfigurer().setInitialSize(new org.eclipse.swt.graphics.Point(1200, 700));
							getWindowConfigurer().setTitle("Data Source Explorer");
						}
					};
				}
			});
			return rc == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
	}

	static void readConnections(String file) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		}
		for (String dbName : list(p.getProperty("databases"))) {
			Database db = new Database(dbName);
			ExplorerContent.addDatabase(db);
			String accels = p.getProperty(dbName + ".accelerators");
			if (accels == null) {
				continue;
			}
			final String profile = p.getProperty(dbName + ".profile", dbName);
			AcceleratorCategory cat = AcceleratorRoot.getInstance().addChild(db, () -> profile);
			for (String name : list(accels)) {
				String key = dbName + "." + name + ".";
				AbstractAccelerator accel = cat.addAccelerator(name, Boolean.parseBoolean(p.getProperty(key + "virtual")));
				if (p.getProperty(key + "status") != null) {
					DWAInfoUtility.AccelInfo info = new DWAInfoUtility.AccelInfo();
					info.status = DWAStatus.valueOf(p.getProperty(key + "status").trim());
					info.clusterStatus = p.getProperty(key + "clusterStatus");
					info.activeWorkerNodes = Integer.parseInt(p.getProperty(key + "workerNodes", "-1").trim());
					info.totalDiskStorageAvailableMB = Long.parseLong(p.getProperty(key + "totalMB", "-1").trim());
					info.diskStorageInUseForDatabaseMB = Long.parseLong(p.getProperty(key + "usedMB", "-1").trim());
					info.activeRequests = Integer.parseInt(p.getProperty(key + "activeRequests", "-1").trim());
					accel.setAccelInfo(info);
				}
				accel.setReplicationInfoStr(p.getProperty(key + "replication"));
				AcceleratorFilter.setFiltered(profile, name, Boolean.parseBoolean(p.getProperty(key + "filtered")));
			}
		}
	}

	private static List<String> list(String value) {
		List<String> ret = new ArrayList<String>();
		if (value != null) {
			for (String s : value.split(",")) {
				if (s.trim().length() > 0) {
					ret.add(s.trim());
				}
			}
		}
		return ret;
	}
}
