/*
 * Part of the stand-in for the host's object-list editor: its input, the database whose objects it
 * lists (one editor per database).
 */
package com.ibm.datatools.dse.ui.internal.objectlist.editor;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class ObjectListEditorInput implements IEditorInput {

	private final Database database;

	public ObjectListEditorInput(Database database) {
		this.database = database;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	public String getName() {
		return database.getName();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return database.getName();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	public boolean equals(Object o) {
		return (o instanceof ObjectListEditorInput) && ((ObjectListEditorInput) o).database == database;
	}

	public int hashCode() {
		return System.identityHashCode(database);
	}
}
