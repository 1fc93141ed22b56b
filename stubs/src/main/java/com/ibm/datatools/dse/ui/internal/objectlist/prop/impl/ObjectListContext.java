/*
 * Stand-in for the host's object-list context (com.ibm.datatools.dse.ui.internal.objectlist.prop.
 * impl.ObjectListContext): the container whose children the object list shows.
 */
package com.ibm.datatools.dse.ui.internal.objectlist.prop.impl;

public class ObjectListContext {

	public Object container;

	public ObjectListContext(Object container) {
		this.container = container;
	}
}
