package com.ibm.db2zos.osc.sc.apg.example;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphMainUIPanel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.ViewPart;

/**
 * The one view of the example: AccessPlanGraphMainUIPanel on the APG XML file of the command
 * line. With a plan table CSV file (header line of column names) as second argument, the rows go
 * to the plan table tab; a CSV file that cannot be read leaves the graph without plan rows, and a
 * message says why.
 */
public class AccessPlanGraphView extends ViewPart {

	public static final String ID = "com.ibm.db2zos.osc.sc.apg.example.view";

	private AccessPlanGraphMainUIPanel panel;

	public void createPartControl(Composite parent) {
		String[] args = Application.arguments;
		final List rows = (args.length > 1) ? readPlanTable(new File(args[1]), parent.getShell()) : null;
		panel = new AccessPlanGraphMainUIPanel(true, true, rows != null);
		panel.createPartControl(parent);
		if (args.length == 0) {
			return;
		}
		final String file = args[0];
		// After the window opens, so that the panel finds the active workbench window.
		Display.getCurrent().asyncExec(() -> {
			if (rows == null) {
				panel.showAccessPlanGraphFromFile(file);
			} else {
				try {
					panel.showAccessPlanGraphFromXMLString(new String(Files.readAllBytes(new File(file).toPath()),
							StandardCharsets.UTF_8), rows);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * The rows of a CSV file as maps of column name to value; null, and a message to the user,
	 * when the file cannot be read.
	 */
	static List readPlanTable(File file, Shell shell) {
		List rows = new ArrayList();
		try {
			List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			String[] columns = lines.get(0).split(",", -1);
			for (int i = 1; i < lines.size(); i++) {
				if (lines.get(i).trim().length() == 0) {
					continue;
				}
				String[] values = lines.get(i).split(",", -1);
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int c = 0; c < columns.length; c++) {
					row.put(columns[c].trim(), c < values.length ? values[c] : "");
				}
				rows.add(row);
			}
		} catch (Exception e) {
			// after the window opens; the graph shows meanwhile
			Display.getCurrent().asyncExec(() -> MessageDialog.openWarning(shell, "Plan table", "Cannot read the plan table file "
					+ file + " (" + e + "). The graph is shown without plan table rows."));
			return null;
		}
		return rows;
	}

	public void setFocus() {
	}
}
