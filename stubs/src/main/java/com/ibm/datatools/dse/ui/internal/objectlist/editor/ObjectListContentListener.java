/*
 * Stand-in for the host's object-list listener (com.ibm.datatools.dse.ui.internal.objectlist.
 * editor.ObjectListContentListener): told when the list shows another container and when its
 * content is loaded.
 */
package com.ibm.datatools.dse.ui.internal.objectlist.editor;

import com.ibm.datatools.dse.ui.internal.objectlist.prop.impl.ObjectListContext;

public interface ObjectListContentListener {

	void contentChanged(ObjectListContentSource source);

	void contextChanged(ObjectListContext context);
}
