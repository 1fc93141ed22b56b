/*
 * Stand-in for the host explorer's load listener (com.ibm.datatools.dse.ui.internal.content.
 * loadmgr.ILoadManagerListener): receives the children loaded for a folder.
 */
package com.ibm.datatools.dse.ui.internal.content.loadmgr;

public interface ILoadManagerListener {

	void childrenLoaded(Object folder, Object[] children);
}
