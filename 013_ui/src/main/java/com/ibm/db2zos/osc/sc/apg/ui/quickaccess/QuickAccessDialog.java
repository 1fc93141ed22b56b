/*
 * Builds a filterable popup over the diagram's nodes. The constructor sorts every node into two
 * providers: one for nodes with state labels, and one for all nodes. A node with state labels
 * therefore appears twice. createTitleControl and createDialogArea build the filter text and the
 * table. refresh rebuilds the table from the providers on each edit. choose closes the popup and
 * asks the diagram panel to select the chosen node. Row images pile up in a list that close
 * disposes of.
 */
package com.ibm.db2zos.osc.sc.apg.ui.quickaccess;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphDiagramPanel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * A popup with a filter text and the nodes of the diagram whose label holds it (nodes with
 * warnings first); choosing one selects it in the diagram.
 */
public class QuickAccessDialog extends PopupDialog {

	private Diagram diagram;

	private AccessPlanGraphDiagramPanel diagramPanel;

	private List providers = new ArrayList();

	private Text filterText;

	private Table table;

	private List images = new ArrayList();

	/**
	 * The warnings provider is added before the all-nodes provider, so refresh lists its elements
	 * first. With a null diagram both providers stay empty and the table shows nothing.
	 */
	public QuickAccessDialog(Shell parent, int shellStyle, Diagram diagram, AccessPlanGraphDiagramPanel diagramPanel) {
		// a title text (empty) gives the title area that holds the filter text
		super(parent, shellStyle, true, true, false, false, false, "", null);
		this.diagram = diagram;
		this.diagramPanel = diagramPanel;
		QuickAccessProvider warnings = new QuickAccessProvider(APGUtility.getMessage("SEARCH_ALL_NODES_WITH_WARNINGS_PATTERN"));
		QuickAccessProvider all = new QuickAccessProvider(APGUtility.getMessage("SEARCH_ALL_NODES_PATTERN"));
		if (diagram != null) {
			Nodes nodes = diagram.getAllNodes();
			for (int i = 0; i < nodes.size(); i++) {
				Node node = nodes.getNodeAt(i);
				// A node counts as having warnings when it has at least one state label; such a
				// node also gets an entry in the all-nodes provider below.
				if (node.getStateLabels() != null && node.getStateLabels().size() > 0) {
					warnings.addElement(new WarningNodeQuickAccessElement(warnings, node));
				}
				all.addElement(new NormalNodeQuickAccessElement(all, node));
			}
		}
		providers.add(warnings);
		providers.add(all);
	}

	protected Control createTitleControl(Composite parent) {
		filterText = new Text(parent, SWT.NONE);
		filterText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Every edit rebuilds the table. Enter in the filter (DefaultSelection) chooses the
		// selected row, or the first row when none is selected.
		filterText.addModifyListener(e -> refresh());
		filterText.addListener(SWT.DefaultSelection, e -> choose());
		// Down arrow moves focus into the table and selects its first row, so the user can go from
		// typing to choosing without the mouse.
		filterText.addListener(SWT.KeyDown, e -> {
			if (e.keyCode == SWT.ARROW_DOWN && table.getItemCount() > 0) {
				table.setFocus();
				table.setSelection(0);
			}
		});
		return filterText;
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		table = new Table(composite, SWT.SINGLE | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		table.addListener(SWT.DefaultSelection, e -> choose());
		// Fills the table before the user types. refresh treats a missing filter text as an empty
		// filter, which matches every label.
		refresh();
		return composite;
	}

	protected Control getFocusControl() {
		return filterText;
	}

	protected Point getDefaultSize() {
		return new Point(400, 200);
	}

	/**
	 * Lists the elements whose label holds the filter text, ignoring case.
	 */
	private void refresh() {
		// Covers calls from the modify listener that arrive before the table exists or after it is
		// disposed.
		if (table == null || table.isDisposed()) {
			return;
		}
		table.removeAll();
		// The filter is trimmed, lower-cased and compared as a plain substring, so an empty filter
		// keeps every element. For example, " Scan " becomes "scan" and matches a label "TBSCAN"
		// (lower-cased to "tbscan").
		String filter = (filterText == null) ? "" : filterText.getText().trim().toLowerCase();
		for (int p = 0; p < providers.size(); p++) {
			List elements = ((QuickAccessProvider) providers.get(p)).getElements();
			for (int i = 0; i < elements.size(); i++) {
				QuickAccessElement element = (QuickAccessElement) elements.get(i);
				String label = element.getLabel();
				if (label.toLowerCase().indexOf(filter) < 0) {
					continue;
				}
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(label);
				item.setData(element);
				ImageDescriptor descriptor = element.getImageDescriptor();
				if (descriptor != null) {
					// Each refresh creates new images for the rows it adds. removeAll does not
					// release them; they are kept in images for close to dispose of.
					org.eclipse.swt.graphics.Image image = descriptor.createImage(false);
					if (image != null) {
						images.add(image);
						item.setImage(image);
					}
				}
			}
		}
	}

	private void choose() {
		TableItem[] selection = table.getSelection();
		// With no selection the top row is chosen, so Enter after typing picks the first match. An
		// empty table does nothing.
		TableItem item = (selection.length > 0) ? selection[0] : (table.getItemCount() > 0 ? table.getItem(0) : null);
		if (item == null) {
			return;
		}
		Node node = ((QuickAccessElement) item.getData()).getNodeModel();
		// The node is read from the item before close, because closing the popup disposes of the
		// table and its items.
		close();
		if (diagramPanel != null && node != null) {
			diagramPanel.selectCurrentNodeFigre(node);
		}
	}

	public boolean close() {
		// Disposes of every image made by any refresh before the shell closes.
		for (int i = 0; i < images.size(); i++) {
			((org.eclipse.swt.graphics.Image) images.get(i)).dispose();
		}
		images.clear();
		return super.close();
	}
}
