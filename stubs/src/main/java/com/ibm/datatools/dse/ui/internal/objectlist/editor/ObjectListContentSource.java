/*
 * Stand-in for the host's object-list model (com.ibm.datatools.dse.ui.internal.objectlist.editor.
 * ObjectListContentSource): the container an object-list editor shows and its loaded children.
 */
package com.ibm.datatools.dse.ui.internal.objectlist.editor;

import com.ibm.datatools.dse.ui.internal.explorer.ExplorerContent;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.impl.ObjectListContext;

import org.eclipse.core.runtime.ListenerList;

public class ObjectListContentSource {

	private final ListenerList<ObjectListContentListener> listeners = new ListenerList<ObjectListContentListener>();
	private ObjectListContext context;

	public void addContentListener(ObjectListContentListener listener) {
		listeners.add(listener);
	}

	public void removeContentListener(ObjectListContentListener listener) {
		listeners.remove(listener);
	}

	public ObjectListContext getContext() {
		return context;
	}

	public void setContext(ObjectListContext context) {
		this.context = context;
		for (ObjectListContentListener listener : listeners) {
			listener.contextChanged(context);
		}
	}

	/**
	 * Loads the children of the context's container.
	 */
	public Object[] load() {
		Object[] content = (context == null) ? new Object[0] : ExplorerContent.getChildren(context.container);
		for (ObjectListContentListener listener : listeners) {
			listener.contentChanged(this);
		}
		return content;
	}
}
