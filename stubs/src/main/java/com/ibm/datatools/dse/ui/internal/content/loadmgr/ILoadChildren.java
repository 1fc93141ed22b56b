/*
 * Stand-in for the host explorer's children loader interface
 * (com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadChildren): says which of a loader's
 * children the load manager keeps.
 */
package com.ibm.datatools.dse.ui.internal.content.loadmgr;

public interface ILoadChildren {

	boolean includeChild(Object child);
}
