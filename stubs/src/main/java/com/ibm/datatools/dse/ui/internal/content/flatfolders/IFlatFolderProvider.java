/*
 * Stand-in for the host explorer's folder contribution (extension point
 * com.ibm.datatools.dse.ui.flatFolders): gives the folders a plug-in adds under a parent node.
 */
package com.ibm.datatools.dse.ui.internal.content.flatfolders;

public interface IFlatFolderProvider {

	Object[] getFolders(Object parent);
}
