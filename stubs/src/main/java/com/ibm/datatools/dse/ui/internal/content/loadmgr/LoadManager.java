/*
 * Stand-in for the host explorer's load manager (com.ibm.datatools.dse.ui.internal.content.
 * loadmgr.LoadManager): runs a folder's loaders on its parent, keeps the children that each
 * loader includes, and hands them to the listener. It loads at once, on the calling thread.
 */
package com.ibm.datatools.dse.ui.internal.content.loadmgr;

import com.ibm.datatools.dse.ui.internal.content.flatfolders.FlatFolder;

import java.util.ArrayList;
import java.util.List;

public class LoadManager {

	public static void load(FlatFolder folder, ILoadManagerListener listener, ChildrenLoader[] loaders) {
		List<Object> children = new ArrayList<Object>();
		for (ChildrenLoader loader : loaders) {
			for (Object child : loader.basicLoad(folder.getParent(), folder)) {
				if (!(loader instanceof ILoadChildren) || ((ILoadChildren) loader).includeChild(child)) {
					children.add(child);
				}
			}
		}
		listener.childrenLoaded(folder, children.toArray());
	}
}
