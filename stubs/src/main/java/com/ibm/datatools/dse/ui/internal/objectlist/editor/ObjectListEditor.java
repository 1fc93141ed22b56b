/*
 * Stand-in for the host's object-list editor (com.ibm.datatools.dse.ui.internal.objectlist.editor.
 * ObjectListEditor): for one database, a table of the children of the container selected in the
 * explorer, with a quick filter and a tool bar above it. Columns come from the property provider
 * contributed for the children's type (extension point com.ibm.datatools.dse.ui.
 * objectListProperties); its context menu holds the actions contributed for the selection's type
 * (com.ibm.datatools.dse.ui.objectListActions). Plug-ins read the fields tabviewer, qfilterLabel
 * and toolbarWidget by reflection, so they keep these names.
 */
package com.ibm.datatools.dse.ui.internal.objectlist.editor;

import com.ibm.datatools.dse.ui.internal.explorer.ExplorerContent;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.IPropertyValueProvider;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.impl.ObjectListContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

public class ObjectListEditor extends EditorPart {

	public static final String ID = "com.ibm.datatools.dse.ui.objectListEditor";

	public ObjectListContentSource model = new ObjectListContentSource();

	private TableViewer tabviewer;
	private Label qfilterLabel;
	private ToolBar toolbarWidget;
	private Text qfilterText;
	private final List<IAction> actions = new ArrayList<IAction>();
	private final List<IConfigurationElement> actionElements = new ArrayList<IConfigurationElement>();

	private final ObjectListContentListener contextListener = new ObjectListContentListener() {
		public void contentChanged(ObjectListContentSource source) {
		}

		public void contextChanged(ObjectListContext context) {
			showContext();
		}
	};

	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		model.addContentListener(contextListener);
	}

	public void createPartControl(Composite parent) {
		Composite main = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		main.setLayout(gl);

		Composite toolbarComp = new Composite(main, SWT.NONE);
		toolbarComp.setLayout(new FormLayout());
		toolbarComp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		toolbarWidget = new ToolBar(toolbarComp, SWT.FLAT);
		ToolItem refresh = new ToolItem(toolbarWidget, SWT.PUSH);
		refresh.setText("Refresh");
		refresh.addListener(SWT.Selection, e -> tabviewer.refresh());
		FormData fd = new FormData();
		fd.top = new FormAttachment(0, 2);
		fd.right = new FormAttachment(100, -2);
		toolbarWidget.setLayoutData(fd);

		Composite qfilterComp = new Composite(toolbarComp, SWT.NONE);
		qfilterComp.setLayout(new GridLayout(2, false));
		qfilterLabel = new Label(qfilterComp, SWT.NONE);
		qfilterLabel.setText("Filter:");
		qfilterText = new Text(qfilterComp, SWT.BORDER | SWT.SEARCH);
		GridData gd = new GridData();
		gd.widthHint = 150;
		qfilterText.setLayoutData(gd);
		qfilterText.addModifyListener(e -> tabviewer.refresh());
		fd = new FormData();
		fd.top = new FormAttachment(0, 0);
		fd.right = new FormAttachment(toolbarWidget, -5);
		qfilterComp.setLayoutData(fd);

		tabviewer = new TableViewer(main, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		tabviewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tabviewer.getTable().setHeaderVisible(true);
		tabviewer.getTable().setLinesVisible(true);
		tabviewer.setContentProvider(new IStructuredContentProvider() {
			public Object[] getElements(Object input) {
				return model.load();
			}
		});
		tabviewer.addFilter(new ViewerFilter() {
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				String text = qfilterText.getText().trim().toLowerCase();
				return text.length() == 0 || ExplorerContent.getName(element).toLowerCase().contains(text);
			}
		});
		createContextMenu();
		getSite().setSelectionProvider(tabviewer);
		showContext();
	}

	private void createContextMenu() {
		for (IConfigurationElement element : ExplorerContent.getExtensions("objectListActions")) {
			IAction action = ExplorerContent.createExtension(element, IAction.class);
			if (action != null) {
				actions.add(action);
				actionElements.add(element);
				if (action instanceof ISelectionChangedListener) {
					tabviewer.addSelectionChangedListener((ISelectionChangedListener) action);
				}
			}
		}
		MenuManager menu = new MenuManager();
		menu.setRemoveAllWhenShown(true);
		menu.addMenuListener(manager -> {
			IStructuredSelection sel = tabviewer.getStructuredSelection();
			for (int i = 0; i < actions.size(); i++) {
				boolean applies = !sel.isEmpty();
				for (Object o : sel.toList()) {
					applies &= ExplorerContent.isInstance(o, actionElements.get(i).getAttribute("objectClass"));
				}
				if (applies) {
					manager.add(actions.get(i));
				}
			}
		});
		tabviewer.getTable().setMenu(menu.createContextMenu(tabviewer.getTable()));
	}

	/**
	 * Shows the model's container: columns for the type of its children, then the children.
	 */
	private void showContext() {
		if (tabviewer == null || tabviewer.getTable().isDisposed() || model.getContext() == null) {
			return;
		}
		Object container = model.getContext().container;
		Object[] children = ExplorerContent.getChildren(container);
		IConfigurationElement element = children.length == 0 ? null : ExplorerContent.getPropertiesElement(children[0]);
		for (TableColumn column : tabviewer.getTable().getColumns()) {
			column.dispose();
		}
		if (element == null) {
			addColumn("Name", null, null);
		} else {
			IPropertyValueProvider provider = ExplorerContent.getPropertyProvider(element);
			for (IConfigurationElement property : element.getChildren("property")) {
				addColumn(property.getAttribute("name"), provider, property.getAttribute("id"));
			}
		}
		tabviewer.setInput(container);
		for (TableColumn column : tabviewer.getTable().getColumns()) {
			column.pack();
		}
	}

	private void addColumn(String name, final IPropertyValueProvider provider, final String propid) {
		TableViewerColumn column = new TableViewerColumn(tabviewer, SWT.LEFT);
		column.getColumn().setText(name);
		column.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				return provider == null ? ExplorerContent.getName(element) : String.valueOf(provider.getPropertyValue(element, propid));
			}
		});
	}

	/**
	 * Lists the children of container.
	 */
	public void showContainer(Object container) {
		model.setContext(new ObjectListContext(container));
	}

	public void dispose() {
		model.removeContentListener(contextListener);
		super.dispose();
	}

	public void setFocus() {
		tabviewer.getControl().setFocus();
	}

	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
}
