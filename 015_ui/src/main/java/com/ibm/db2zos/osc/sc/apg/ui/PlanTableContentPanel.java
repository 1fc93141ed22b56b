/*
 * Shows plan table rows in an SWT table, with a read-only combo choosing between a long column set
 * and a short one. setModel stores the row list and forces a rebuild; a combo selection rebuilds
 * only when the chosen index differs from the current mode. Each rebuild drops all rows and
 * columns, keeps the columns of the chosen set that appear as keys in the first row, and fills one
 * table item per row map. Combo index 0 maps to the long set and any other index to the short set.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The panel try to show plan table information in table format
 * 
 */
public class PlanTableContentPanel extends Composite {

	/**
	 * Column order for the short format; it sets the left-to-right order of shown columns, limited
	 * to keys found in the first row.
	 */
	public static String[] PLAN_TABLE_COLUMNS_SHORT = new String[] {
			"QUERYNO", "QBLOCKNO",
			"PLANNO", "PARENT_QBLOCKNO",
			"PARENT_PLANNO", "METHOD",
			"MERGE_JOIN_COLS", "CREATOR",
			"TNAME", "TABNO",
			"ACCESSTYPE", "MATCHCOLS",
			"ACCESSCREATOR", "ACCESSNAME",
			"INDEXONLY", "SORTN_JOIN",
			"SORTC_UNIQ", "SORTC_JOIN",
			"SORTC_ORDERBY", "SORTC_GROUPBY",
			"PREFETCH", "COLUMN_FN_EVAL",
			"MIXOPSEQ", "ACCESS_DEGREE",
			"ACCESS_PGROUP_ID", "JOIN_DEGREE",
			"JOIN_PGROUP_ID", "SORTC_PGROUP_ID",
			"SORTN_PGROUP_ID", "PARALLELISM_MODE",
			"CORRELATION_NAME", "PAGE_RANGE",
			"JOIN_TYPE", "QBLOCK_TYPE",
			"BIND_TIME", "TABLE_TYPE" };

	/**
	 * Column order for the long format, used when combo index 0 is selected.
	 */
	public static String[] PLAN_TABLE_COLUMNS_V10_ALL = new String[] {
			"QUERYNO", "QBLOCKNO",
			"APPLNAME", "PROGNAME",
			"PLANNO", "METHOD", "CREATOR",
			"TNAME", "TABNO",
			"ACCESSTYPE", "MATCHCOLS",
			"ACCESSCREATOR", "ACCESSNAME",
			"INDEXONLY", "SORTN_UNIQ",
			"SORTN_JOIN", "SORTN_ORDERBY",
			"SORTN_GROUPBY", "SORTC_UNIQ",
			"SORTC_JOIN", "SORTC_ORDERBY",
			"SORTC_GROUPBY", "TSLOCKMODE",
			"TIMESTAMP", "REMARKS",
			"PREFETCH", "COLUMN_FN_EVAL",
			"MIXOPSEQ", "VERSION",
			"COLLID", "ACCESS_DEGREE",
			"ACCESS_PGROUP_ID", "JOIN_DEGREE",
			"JOIN_PGROUP_ID", "SORTC_PGROUP_ID",
			"SORTN_PGROUP_ID", "PARALLELISM_MODE",
			"MERGE_JOIN_COLS", "CORRELATION_NAME",
			"PAGE_RANGE", "JOIN_TYPE",
			"GROUP_MEMBER", "IBM_SERVICE_DATA",
			"WHEN_OPTIMIZE", "QBLOCK_TYPE",
			"BIND_TIME", "OPTHINT",
			"HINT_USED", "PRIMARY_ACCESSTYPE",
			"PARENT_QBLOCKNO", "TABLE_TYPE",
			"TABLE_ENCODE", "TABLE_SCCSID",
			"TABLE_MCCSID", "TABLE_DCCSID",
			"ROUTINE_ID", "CTEREF",
			"STMTTOKEN", "PARENT_PLANNO",
			"BIND_EXPLAIN_ONLY", "SECTNOI",
			"EXPLAIN_TIME", "MERGC",
			"MERGN", "SCAN_DIRECTION",
			"EXPANSION_REASON" };

	/**
	 * Rows as maps from column name to value; null until setModel is called, and formatChanged
	 * does nothing while it is null.
	 */
	private List datas = null;
	/**
	 * Columns actually shown, rebuilt on each format change; index j here matches cell index j in
	 * each table item.
	 */
	private String[] visibleColumns = null;
	private Table table = null;
	private Combo combo = null;
	/**
	 * Index of the format currently shown; compared with the combo selection so that picking the
	 * same entry again skips the rebuild.
	 */
	private int formatMode = 0;

	public PlanTableContentPanel(Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		layout.numColumns = 2;
		this.setLayout(layout);

		Label label = new Label(this, SWT.FLAT);
		label.setText(APGUtility.getMessage("SELECT_FORMAT_LABEL"));
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		label.setLayoutData(gd);

		combo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.widthHint = 120;
		combo.setLayoutData(gd);
		combo
				.add(APGUtility.getMessage("PLAN_TABLE_LONG_FORMAT_LABEL"));
		combo
				.add(APGUtility.getMessage("PLAN_TABLE_SHORT_FORMAT_LABEL"));
		// Index 0 is the long-format entry, matching formatMode 0 and PLAN_TABLE_COLUMNS_V10_ALL.
		combo.select(0);
		formatMode = 0;

		combo.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				formatChanged(false);
			}

			public void widgetSelected(SelectionEvent e) {
				formatChanged(false);
			}
		});

		table = new Table(this, (SWT.FLAT | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.horizontalSpan = 2;
		table.setLayoutData(gd);
	}

	/**
	 * Rebuilds the table for the combo's selected format; force makes it rebuild even when the
	 * mode is unchanged, which setModel needs because new data arrives under the same format.
	 */
	private void formatChanged(boolean force) {
		if (this.datas == null) {
			return;
		}

		int newMode = combo.getSelectionIndex();
		if (newMode == formatMode && !force) {
			return;
		}
		this.formatMode = newMode;
		// Rows are removed and columns disposed before new columns are made, so the setText
		// indices line up with the new column list.
		this.table.removeAll();

		// dispose all old columns
		for (TableColumn column : this.table.getColumns()) {
			column.dispose();
		}

		String[] allColumns = null;
		if (formatMode == 0) {
			allColumns = PLAN_TABLE_COLUMNS_V10_ALL;
		} else {
			allColumns = PLAN_TABLE_COLUMNS_SHORT;
		}

		// With an empty list the table is left with no columns or rows. Only the first row's keys
		// decide the visible columns, so a key missing there is hidden for every row. Example: if
		// the first row has TNAME, QUERYNO and one extra key, the short format shows QUERYNO then
		// TNAME, in array order, and the extra key is dropped.
		if (this.datas.size() > 0) {
			Map firstItem = (Map) this.datas.get(0);
			List<String> availableColumns = new ArrayList<String>();
			for (String c : allColumns) {
				if (firstItem.keySet().contains(c)) {
					availableColumns.add(c);
				}
			}

			visibleColumns = availableColumns.toArray(new String[] {});
			for (String c : visibleColumns) {
				TableColumn column = new TableColumn(this.table, SWT.FLAT);
				column.setText(c);
				// Width is the header text width plus 25 pixels of padding; cell contents do not
				// affect it.
				column.setWidth(APGUtility.getStringWidth(table.getFont(), c)+25);
			}

			int count = this.datas.size();
			for (int i = 0; i < count; i++) {
				Map item = (Map) this.datas.get(i);

				TableItem row = new TableItem(table, SWT.NONE);
				int num = this.visibleColumns.length;
				for (int j = 0; j < num; j++) {
					String c = this.visibleColumns[j];
					Object value = item.get(c);
					// A missing or null value shows as an empty cell; any other value is shown
					// through string concatenation.
					row.setText(j, value == null ? "" : value + "");
				}
			}
		}
		table.update();
	}

	/**
	 * Replaces the row list and forces a rebuild in the current format; the list is kept by
	 * reference, so later changes to it show only after another rebuild.
	 */
	public void setModel(List datas) {
		this.datas = datas;

		this.formatChanged(true);
	}

}
