/*
 * Stand-in for the host explorer's children loader interface
 * (com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadChildren): loads the children of a
 * parent and says which of them a folder keeps.
 */
package com.ibm.datatools.dse.ui.internal.content.loadmgr;

public interface ILoadChildren {

	boolean includeChild(Object child);

	Object[] load(Object parent);
}
