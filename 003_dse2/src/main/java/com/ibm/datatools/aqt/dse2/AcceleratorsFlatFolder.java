/*
 * Provides a tree folder listing a database's accelerators. The folder hands loading to one shared
 * static loader through LoadManager. That loader refreshes the database, reads its accelerator
 * category from the root, sorts the accelerators and schedules the database's Refresher. Failures
 * are logged and shown, and the folder ends up with an empty list.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.jobs.Refresher;
import com.ibm.datatools.aqt.dse2.ds2211.Activator;
import com.ibm.datatools.aqt.utilities.DwaStatus;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.FlatFolder;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.ChildrenLoader;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadChildren;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadManagerListener;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.LoadManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.ui.statushandlers.StatusManager;

class AcceleratorsFlatFolder extends FlatFolder implements
		IAcceleratorsFlatFolder {

	/**
	 * One loader instance serves every folder, since it keeps no per-folder state.
	 */
	private static final MyChildrenLoader cAccelLoader = new MyChildrenLoader();


	private static class MyChildrenLoader extends ChildrenLoader implements ILoadChildren {

		MyChildrenLoader() {
			super("accelerators"); //$NON-NLS-1$
		}

		public boolean includeChild(Object child) {
			return child instanceof AbstractAccelerator;
		}

		/**
		 * A null result from load becomes an empty list, so LoadManager never receives null.
		 */
		protected List<Object> basicLoad(Object parent, Object data) {
			Object[] objArray = load(parent);
			if (objArray == null) {
				return Collections.EMPTY_LIST;
			}
			return Arrays.asList(objArray);
		}

		/**
		 * Only Database parents produce children; any other parent yields null.
		 */
		public Object[] load(Object parent) {
			if (parent instanceof Database) {
				try {
					Database db = (Database) parent;
					// The database is refreshed first so the category read next reflects current
					// accelerators.
					Refresher.refreshDatabase(db, false, SubMonitor.convert(new NullProgressMonitor()));
					AcceleratorCategory accelCat = AcceleratorRoot.getInstance().getChild(db);
					// A database with no accelerator category gives null, which basicLoad turns
					// into an empty list.
					if (accelCat == null) {
						return null;
					}
					AbstractAccelerator[] ret = accelCat.getChildren();

					// Sorts the array in place, so accelerators appear in comparator order.
					Arrays.sort(ret, AbstractAccelerator.getComparator());

					final Refresher ref = Refresher.getInstance(db);
					ref.schedule();
					return ret;
				} catch (Exception ex) {
					// The error is logged and shown, then control falls through to return null.
					StatusManager
							.getManager()
							.handle(new DwaStatus(IStatus.ERROR, Activator.PLUGIN_ID, ex.getLocalizedMessage(), ex),
									StatusManager.LOG | StatusManager.SHOW);
				}
			}

			return null;
		}

	}

	AcceleratorsFlatFolder(Object parent) {
		super(parent, Messages.ACCELERATORS);
	}

	protected void loadContents(ILoadManagerListener listener) {
		LoadManager.load(this, listener, new ChildrenLoader[] { cAccelLoader });
	}

	/**
	 * Reports contents without loading, so the folder counts as non-empty even with zero
	 * accelerators.
	 */
	protected boolean hasContents() {
		return true;
	}
}
