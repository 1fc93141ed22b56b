/*
 * Builds and refills a title label and an attribute table for one node. createContent must run
 * first, because refresh and clearContent return at once until the table exists.
 * setCurrentDescriptor stores the node and descriptor and calls refresh. refresh clears
 * everything, then rebuilds the columns from the descriptor's titles and adds one row per data
 * entry. Each row stores its explanation as item data, which the hover listener shows as a
 * tooltip.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DB2Platform;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitle;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitles;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The content of the node descriptor page and popup: the node's name and a table of the
 * descriptor's attributes (name, values), with each attribute's explanation as tooltip.
 */
public class NodeDescriptorPanelHelper {

	private Composite container = null;

	private Label titleLabel = null;

	private Table table = null;

	private Node currentNode = null;

	private Descriptor currentDescriptor = null;

	private DB2Platform db2platform = null;

	public Composite createContent(Composite parent, FormToolkit toolkit) {
		container = toolkit.createComposite(parent);
		container.setLayout(new GridLayout(1, false));
		titleLabel = toolkit.createLabel(container, "", SWT.WRAP);
		titleLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		table = toolkit.createTable(container, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Hovering shows the data stored on the row under the pointer; over empty space the item
		// is null, which clears the tooltip.
		table.addListener(SWT.MouseHover, e -> {
			TableItem item = table.getItem(new org.eclipse.swt.graphics.Point(e.x, e.y));
			table.setToolTipText(item == null ? null : (String) item.getData());
		});
		toolkit.paintBordersFor(container);
		return container;
	}

	public void setDb2platform(DB2Platform db2platform) {
		this.db2platform = db2platform;
	}

	/**
	 * Shows the node's own descriptor.
	 */
	public void setCurrentDescriptor(Node node) {
		setCurrentDescriptor(node, node == null ? null : node.getDescriptor());
	}

	public void setCurrentDescriptor(Node node, Descriptor descriptor) {
		currentNode = node;
		currentDescriptor = descriptor;
		refresh();
	}

	public void refresh() {
		if (table == null || table.isDisposed()) {
			return;
		}
		clearContent();
		// Without a node the label stays blank and the table has no columns; with a node but no
		// descriptor, only the label is filled.
		if (currentNode == null) {
			return;
		}
		titleLabel.setText(currentNode.getDisplayedLabel_A() + " (" + currentNode.getDisplayedNumber() + ")");
		if (currentDescriptor == null) {
			return;
		}
		List titles = new ArrayList();
		DataTitles dataTitles = currentDescriptor.getDataTitles();
		// Only the first DataTitle is used. A name title with values [A, B] gives three columns;
		// with no titles, two default headers are used.
		if (dataTitles != null && dataTitles.size() > 0) {
			DataTitle title = dataTitles.iterator().next();
			titles.add(title.getNameTitle());
			titles.addAll(title.getTitleValues());
		} else {
			titles.add(APGUtility.getMessage("DESCRIPTOR_NAME_COLUMN"));
			titles.add(APGUtility.getMessage("DESCRIPTOR_VALUE_COLUMN"));
		}
		for (int i = 0; i < titles.size(); i++) {
			new TableColumn(table, SWT.LEFT).setText(titles.get(i) == null ? "" : (String) titles.get(i));
		}
		String type = currentDescriptor.getType() == null ? "" : currentDescriptor.getType();
		AccessPlanGraphConfigurationAccess access = AccessPlanGraphConfigurationAccess.getInstance();
		DataIterator it = currentDescriptor.getDatas().iterator();
		while (it.hasNext()) {
			Data data = it.next();
			TableItem item = new TableItem(table, SWT.NONE);
			// A null name becomes the string "null" through + "", so the lookup is never passed a
			// null key.
			item.setText(0, access.getDescriptorAttributeNameMessage(type, data.getName() + ""));
			List values = data.getDataValues();
			// Values past the last column are dropped. With 3 columns and 4 values the loop runs
			// only for i = 0 and 1, so the third and fourth values are not shown.
			for (int i = 0; values != null && i < values.size() && i + 1 < titles.size(); i++) {
				item.setText(i + 1, values.get(i) == null ? "" : (String) values.get(i));
			}
			item.setData(access.getDescriptorAttributeExplanationMessage(type, data.getName() + ""));
		}
		TableColumn[] columns = table.getColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].pack();
		}
		// The layout is redone because the title text and the column widths have changed.
		container.layout(true, true);
	}

	public void clearContent() {
		if (table == null || table.isDisposed()) {
			return;
		}
		titleLabel.setText("");
		// removeAll drops only the rows, so the columns are disposed as well; otherwise every
		// refresh would add another full set of columns.
		table.removeAll();
		TableColumn[] columns = table.getColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].dispose();
		}
	}

	public void enable(boolean enable) {
		if (table != null && !table.isDisposed()) {
			table.setEnabled(enable);
		}
	}
}
