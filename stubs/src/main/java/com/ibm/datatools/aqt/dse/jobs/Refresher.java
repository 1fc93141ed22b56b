/*
 * Stand-in for the host IDE's accelerator refresh job (com.ibm.datatools.aqt.dse.jobs.Refresher):
 * brings the accelerators of a database up to date the way the server moves them on: a stopping
 * accelerator is stop pending while it has active requests, else stopped; a stop pending one with
 * no active requests is stopped. Model listeners hear of each change.
 */
package com.ibm.datatools.aqt.dse.jobs;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;
import com.ibm.datatools.aqt.dse.IAqtDseNode;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.datatools.modelbase.sql.schema.Database;

public class Refresher extends Job {

	private static final Map<Database, Refresher> instances = new IdentityHashMap<Database, Refresher>();

	private final Database db;

	private Refresher(Database db) {
		super("Refreshing the accelerators of " + db.getName());
		this.db = db;
		setSystem(true);
	}

	public static synchronized Refresher getInstance(Database db) {
		Refresher ref = instances.get(db);
		if (ref == null) {
			ref = new Refresher(db);
			instances.put(db, ref);
		}
		return ref;
	}

	/**
	 * Refreshes at once, on the calling thread.
	 */
	public static void refreshDatabase(Database db, boolean force, SubMonitor monitor) {
		monitor.setWorkRemaining(1);
		refresh(db);
		monitor.worked(1);
	}

	protected IStatus run(IProgressMonitor monitor) {
		refresh(db);
		return Status.OK_STATUS;
	}

	private static void refresh(Database db) {
		AcceleratorCategory cat = AcceleratorRoot.getInstance().getChild(db);
		if (cat == null) {
			return;
		}
		List<IAqtDseNode> changed = new ArrayList<IAqtDseNode>();
		synchronized (cat) {
			for (AbstractAccelerator accel : cat.getChildren()) {
				DWAInfoUtility.AccelInfo info = accel.getAccelInfo();
				if (info == null) {
					continue;
				}
				DWAStatus next = info.status;
				if (info.status == DWAStatus.STOPPING) {
					next = info.activeRequests > 0 ? DWAStatus.STOPPEND : DWAStatus.STOPPED;
				} else if (info.status == DWAStatus.STOPPEND && info.activeRequests <= 0) {
					next = DWAStatus.STOPPED;
				}
				if (next != info.status) {
					info.status = next;
					changed.add(accel);
				}
			}
		}
		if (!changed.isEmpty()) {
			AcceleratorRoot.getInstance().fireModelChanged(IAcceleratorModelListener.EventType.CHANGED,
					changed.toArray(new IAqtDseNode[changed.size()]), cat);
		}
	}
}
