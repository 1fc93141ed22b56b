package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.dse.ui.internal.content.flatfolders.IFlatFolderProvider;

import org.eclipse.datatools.modelbase.sql.schema.Database;

/**
 * Adds the Accelerators folder under each database of the explorer (named in plugin.xml).
 */
public class AcceleratorsFolderProvider implements IFlatFolderProvider {

	public Object[] getFolders(Object parent) {
		if (parent instanceof Database) {
			return new Object[] { new AcceleratorsFlatFolder(parent) };
		}
		return new Object[0];
	}
}
