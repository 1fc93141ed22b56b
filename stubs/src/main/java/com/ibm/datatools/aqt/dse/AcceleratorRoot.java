/*
 * Stand-in for the host IDE's accelerator model root (com.ibm.datatools.aqt.dse.AcceleratorRoot):
 * the accelerator category of each database known to the model, and the model listeners, which
 * hear of changes on the UI thread, after the current event.
 */
package com.ibm.datatools.aqt.dse;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.swt.widgets.Display;

public class AcceleratorRoot implements IAqtDseNode {

	private static final AcceleratorRoot instance = new AcceleratorRoot();

	private final Map<Database, AcceleratorCategory> children = new IdentityHashMap<Database, AcceleratorCategory>();
	private final ListenerList<IAcceleratorModelListener> listeners = new ListenerList<IAcceleratorModelListener>();

	public static AcceleratorRoot getInstance() {
		return instance;
	}

	/**
	 * The database's category, or null when the database has none.
	 */
	public synchronized AcceleratorCategory getChild(Database db) {
		return children.get(db);
	}

	public synchronized AcceleratorCategory addChild(Database db, IConnectionProfile profile) {
		AcceleratorCategory cat = new AcceleratorCategory(db, profile);
		children.put(db, cat);
		return cat;
	}

	public void addModelListener(IAcceleratorModelListener listener) {
		listeners.add(listener);
	}

	public void removeModelListener(IAcceleratorModelListener listener) {
		listeners.remove(listener);
	}

	public void fireModelChanged(final IAcceleratorModelListener.EventType eventType, final IAqtDseNode[] nodes,
			final IAqtDseNode parent) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				for (IAcceleratorModelListener listener : listeners) {
					listener.modelChanged(eventType, nodes, parent);
				}
			}
		});
	}
}
