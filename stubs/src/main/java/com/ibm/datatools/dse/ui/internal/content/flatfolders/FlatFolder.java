/*
 * Stand-in for the host explorer's flat folder (com.ibm.datatools.dse.ui.internal.content.
 * flatfolders.FlatFolder): a named folder node under a parent (a database) whose children come
 * from the load manager.
 */
package com.ibm.datatools.dse.ui.internal.content.flatfolders;

import com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadManagerListener;

public abstract class FlatFolder {

	private final Object parent;
	private final String name;

	public FlatFolder(Object parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	public Object getParent() {
		return parent;
	}

	protected abstract void loadContents(ILoadManagerListener listener);

	protected abstract boolean hasContents();

	public boolean hasChildren() {
		return hasContents();
	}

	/**
	 * The children, loaded now.
	 */
	public Object[] getChildren() {
		final Object[][] ret = { new Object[0] };
		loadContents((folder, children) -> ret[0] = children);
		return ret[0];
	}

	public String toString() {
		return name;
	}
}
