/*
 * Stand-in for the host IDE's accelerator category (com.ibm.datatools.aqt.dse.AcceleratorCategory):
 * the accelerators of one database, reached through a connection profile.
 */
package com.ibm.datatools.aqt.dse;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.modelbase.sql.schema.Database;

public class AcceleratorCategory implements IAqtDseNode {

	private final Database parent;
	private final IConnectionProfile profile;
	private final List<AbstractAccelerator> children = new ArrayList<AbstractAccelerator>();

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
	 * A copy, in the order the accelerators were added.
	 */
	public synchronized AbstractAccelerator[] getChildren() {
		return children.toArray(new AbstractAccelerator[children.size()]);
	}

	public synchronized AbstractAccelerator addAccelerator(String name, boolean virtual) {
		AbstractAccelerator accel = new AbstractAccelerator(this, name, virtual) {
		};
		children.add(accel);
		return accel;
	}

	public synchronized void removeAccelerator(AbstractAccelerator accel) {
		children.remove(accel);
	}
}
