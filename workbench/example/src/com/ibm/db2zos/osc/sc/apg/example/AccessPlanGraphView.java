package com.ibm.db2zos.osc.sc.apg.example;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphMainUIPanel;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * The one view of the example: AccessPlanGraphMainUIPanel on the APG XML file of the command
 * line. With a plan table CSV file (header line of column names) as second argument, the rows go
 * to the plan table tab.
 *
 * For checks, the system property apg.example.script may name a class (a Consumer of the panel,
 * from a fragment of this bundle) that runs on the UI thread right after the file is handed to
 * the panel; its outcome ("OK" or the failure) goes to the file named by apg.example.result, and
 * the workbench then closes.
 */
public class AccessPlanGraphView extends ViewPart {

	public static final String ID = "com.ibm.db2zos.osc.sc.apg.example.view";

	static int exitCode = 0;

	private AccessPlanGraphMainUIPanel panel;

	public void createPartControl(Composite parent) {
		String[] args = Application.arguments;
		final List rows = (args.length > 1) ? readPlanTable(new File(args[1])) : null;
		panel = new AccessPlanGraphMainUIPanel(true, true, rows != null);
		panel.createPartControl(parent);
		if (args.length == 0) {
			return;
		}
		final String file = args[0];
		// After the window opens, so that the panel finds the active workbench window.
		Display.getCurrent().asyncExec(() -> {
			if (System.getProperty("apg.example.script") != null) {
				// a timer, so that the script also runs while an error dialog of the panel is open
				Display.getCurrent().timerExec(300, this::runScript);
			}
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

	private void runScript() {
		String script = System.getProperty("apg.example.script");
		if (script == null) {
			return;
		}
		String result;
		try {
			Consumer check = (Consumer) Class.forName(script).getDeclaredConstructor().newInstance();
			check.accept(panel);
			result = "OK";
		} catch (Throwable e) {
			java.io.StringWriter w = new java.io.StringWriter();
			e.printStackTrace(new java.io.PrintWriter(w));
			result = "FAIL " + w;
			exitCode = 1;
		}
		try (PrintStream out = new PrintStream(System.getProperty("apg.example.result"), "UTF-8")) {
			out.print(result);
		} catch (Exception e) {
			exitCode = 2;
		}
		PlatformUI.getWorkbench().close();
	}

	/**
	 * The rows of a CSV file as maps of column name to value.
	 */
	static List readPlanTable(File file) {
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
			throw new RuntimeException("Cannot read the plan table file " + file, e);
		}
		return rows;
	}

	public void setFocus() {
	}
}
