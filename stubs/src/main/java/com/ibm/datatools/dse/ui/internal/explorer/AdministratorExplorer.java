/*
 * Part of the stand-in for the host explorer (com.ibm.datatools.dse.ui): the Data Source Explorer
 * view (id com.ibm.datatools.admin.explorer), a tree of the databases and their folders. Its
 * selection goes to the workbench's selection service and to the explorer's selection listener.
 */
package com.ibm.datatools.dse.ui.internal.explorer;

import com.ibm.datatools.dse.ui.AdministratorUIPlugin;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.FlatFolder;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class AdministratorExplorer extends ViewPart {

	public static final String ID = "com.ibm.datatools.admin.explorer";

	private TreeViewer viewer;

	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object input) {
				return ExplorerContent.getDatabases();
			}

			public Object[] getChildren(Object parent) {
				return ExplorerContent.getChildren(parent);
			}

			public Object getParent(Object element) {
				return (element instanceof FlatFolder) ? ((FlatFolder) element).getParent() : null;
			}

			public boolean hasChildren(Object element) {
				return ExplorerContent.hasChildren(element);
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return ExplorerContent.getName(element);
			}
		});
		viewer.addSelectionChangedListener(AdministratorUIPlugin.getDefault().getDseSelectionListener());
		getSite().setSelectionProvider(viewer);
		viewer.setInput(ExplorerContent.class);
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
