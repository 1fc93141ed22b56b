/*
 * Stand-in for the host explorer's children loader (com.ibm.datatools.dse.ui.internal.content.
 * loadmgr.ChildrenLoader): the loader the load manager runs for a folder.
 */
package com.ibm.datatools.dse.ui.internal.content.loadmgr;

import java.util.List;

public abstract class ChildrenLoader {

	protected ChildrenLoader(String id) {
	}

	/**
	 * The children of parent; data is the folder they are loaded for.
	 */
	protected abstract List<Object> basicLoad(Object parent, Object data);
}
