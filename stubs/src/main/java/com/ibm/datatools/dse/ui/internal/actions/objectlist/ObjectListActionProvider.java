/*
 * Stand-in for the host's object-list action marker (com.ibm.datatools.dse.ui.internal.actions.
 * objectlist.ObjectListActionProvider): an action the object list offers on its selection.
 */
package com.ibm.datatools.dse.ui.internal.actions.objectlist;

public interface ObjectListActionProvider {
}
