/*
 * Part of the stand-in for the host explorer (com.ibm.datatools.dse.ui): on a selection of a
 * database or one of its folders in the explorer, opens the database's object-list editor on it.
 */
package com.ibm.datatools.dse.ui.internal.explorer;

import com.ibm.datatools.dse.ui.AdministratorUIPlugin;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.FlatFolder;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListEditor;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListEditorInput;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DseSelectionListener implements ISelectionChangedListener {

	public void selectionChanged(SelectionChangedEvent event) {
		Object o = ((IStructuredSelection) event.getSelection()).getFirstElement();
		Object db = (o instanceof FlatFolder) ? ((FlatFolder) o).getParent() : o;
		IWorkbenchPage page = getPage();
		if (!(db instanceof Database) || page == null) {
			return;
		}
		try {
			ObjectListEditor ole = (ObjectListEditor) page.openEditor(new ObjectListEditorInput((Database) db),
					ObjectListEditor.ID, false);
			ole.showContainer(o);
		} catch (PartInitException e) {
			AdministratorUIPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, AdministratorUIPlugin.PLUGIN_ID, e.getMessage(), e));
		}
	}

	/**
	 * The open object-list editor of the database, or null.
	 */
	public IEditorPart getEditorPart(Database db) {
		IWorkbenchPage page = getPage();
		return page == null ? null : page.findEditor(new ObjectListEditorInput(db));
	}

	private static IWorkbenchPage getPage() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return window == null ? null : window.getActivePage();
	}
}
