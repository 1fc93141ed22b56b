/*
 * Stand-in for the host IDE's accelerator category (com.ibm.datatools.aqt.dse.AcceleratorCategory):
 * the accelerators of one database, reached through a connection profile.
 */
package com.ibm.datatools.aqt.dse;

import java.util.Arrays;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.modelbase.sql.schema.Database;

public class AcceleratorCategory implements IAqtDseNode {

	private final Database parent;
	private final IConnectionProfile profile;
	private AbstractAccelerator[] children = new AbstractAccelerator[0];

	AcceleratorCategory(Database parent, IConnectionProfile profile) {
		this.parent = parent;
		this.profile = profile;
	}

	public Database getParent() {
		return parent;
	}

	public IConnectionProfile getProfile() {
		return profile;
	}

	/**
	 * The category's own array, not a copy: a caller that sorts it in place sets the order that
	 * later callers get, until an accelerator is added (at the end) or removed.
	 */
	public synchronized AbstractAccelerator[] getChildren() {
		return children;
	}

	public synchronized AbstractAccelerator addAccelerator(String name, boolean virtual) {
		AbstractAccelerator accel = new AbstractAccelerator(this, name, virtual) {
		};
		children = Arrays.copyOf(children, children.length + 1);
		children[children.length - 1] = accel;
		return accel;
	}

	public synchronized void removeAccelerator(AbstractAccelerator accel) {
		children = Arrays.stream(children).filter(c -> c != accel).toArray(AbstractAccelerator[]::new);
	}
}
