/*
 * Drives the accelerators explorer inside a running workbench as a startup extension. earlyStartup
 * queues run on the UI thread after a short delay. run calls check, writes OK or FAIL with the
 * stack trace to the file named by the dse2.check.result property, then closes the workbench so
 * the launching test can read the file. check walks the explorer tree, the object list editor, its
 * button bar and its context menu. Each step waits with waitFor, which pumps the display's event
 * loop until a condition holds or ten seconds pass. Editor internals are reached by field name
 * through OleButtonBarController.getFieldValue.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.dse.ui.AdministratorUIPlugin;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListEditor;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;

/**
 * Runs inside the workbench of 004_dse2/run-dse2.sh (started by AcceleratorsWorkbenchTest, on
 * 004_dse2/example/accelerators.properties): works the explorer as a user would and writes "OK"
 * or the failure to the file named by dse2.check.result, then closes the workbench.
 */
public class Dse2Checks implements IStartup {

	/**
	 * Read when the extension is instantiated, so the workbench must already exist then. All
	 * checks run on this display's thread.
	 */
	private final Display display = PlatformUI.getWorkbench().getDisplay();

	public void earlyStartup() {
		// earlyStartup is called off the UI thread, so asyncExec moves the work onto it, and
		// timerExec waits 500 ms more before the checks start.
		display.asyncExec(() -> display.timerExec(500, this::run));
	}

	private void run() {
		String result;
		try {
			check();
			result = "OK";
		} catch (Throwable e) {
			StringWriter w = new StringWriter();
			e.printStackTrace(new PrintWriter(w));
			result = "FAIL " + w;
		}
		// Written as UTF-8. If writing fails, only a stack trace is printed, and the workbench is
		// still closed below.
		try (PrintStream out = new PrintStream(System.getProperty("dse2.check.result"), "UTF-8")) {
			out.print(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Queued only after the result file is written, so the file exists before the workbench
		// shuts down.
		display.asyncExec(() -> PlatformUI.getWorkbench().close());
	}

	private void check() {
		// Assumes the explorer view's selection provider is a TreeViewer. Its first root item must
		// be a Database whose first child is the Accelerators folder.
		TreeViewer tree = (TreeViewer) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.findView(OleButtonBarController.ADM_EXP_VIEWER_ID).getSite().getSelectionProvider();
		TreeItem dbItem = tree.getTree().getItem(0);
		Database db = (Database) dbItem.getData();
		// Expanding one level creates the folder's tree item, which getItem(0) reads next.
		tree.expandToLevel(db, 1);
		Object folder = dbItem.getItem(0).getData();
		expect("Accelerators", dbItem.getItem(0).getText(), "folder label");
		expect(true, folder instanceof IAcceleratorsFlatFolder, "folder type");

		// selecting the folder lists its accelerators, sorted, and adds the button bar
		tree.setSelection(new StructuredSelection(folder), true);
		// The editor appears asynchronously, so the check waits until it exists and lists both
		// accelerators.
		waitFor(() -> editor(db) != null && table(db).getItemCount() == 2, "the editor lists 2 accelerators");
		ObjectListEditor ole = editor(db);
		TableViewer tv = (TableViewer) OleButtonBarController.getFieldValue(ole, "tabviewer");
		// Rows have seven columns. ACCEL_A shows n/a in five detail columns and an empty last
		// column, while ACCEL_B carries its full state.
		expect(Arrays.asList("ACCEL_A", "n/a", "n/a", "n/a", "n/a", "n/a", ""), row(tv, 0), "row 0");
		expect(Arrays.asList("ACCEL_B (filtered)", "4 worker nodes", "Started", "Healthy", "1.5 TB of 8 TB", "2", "Started"),
				row(tv, 1), "row 1");
		AbstractAccelerator accelA = (AbstractAccelerator) tv.getElementAt(0);
		AbstractAccelerator accelB = (AbstractAccelerator) tv.getElementAt(1);
		Map<String, Button> buttons = buttons(ole);
		// Button texts go through a TreeSet so the comparison does not depend on HashMap order.
		expect(Arrays.asList("Add...", "Force Stop", "Manage", "Remove", "Start", "Stop"),
				new ArrayList<String>(new java.util.TreeSet<String>(buttons.keySet())), "buttons");
		expect(false, shown(buttons.get("Force Stop")), "Force Stop hidden");
		Composite bar = buttons.get("Start").getParent();
		// Waits until layout gives the bar's parent a visible size.
		waitFor(() -> shown(bar), "the button bar shows");

		// Stop: stop pending while requests are active, and Force Stop takes the Stop button's place
		tv.setSelection(new StructuredSelection(accelB));
		press(buttons.get("Stop"));
		// Stop on ACCEL_B should leave column 2 at "Stop pending" and swap Stop for Force Stop.
		// Force Stop should then give "Stopped", "0" in column 5, and Stop back.
		waitFor(() -> "Stop pending".equals(cell(tv, 1, 2)) && shown(buttons.get("Force Stop"))
				&& !shown(buttons.get("Stop")), "stop pending, force stop shown");
		press(buttons.get("Force Stop"));
		waitFor(() -> "Stopped".equals(cell(tv, 1, 2)) && "0".equals(cell(tv, 1, 5)) && shown(buttons.get("Stop"))
				&& !shown(buttons.get("Force Stop")),
				"force stopped");
		press(buttons.get("Start"));
		waitFor(() -> "Started".equals(cell(tv, 1, 2)), "started");

		// the plug-in's object-list actions (AccelActionProvider) are in the table's context menu
		Menu menu = tv.getTable().getMenu();
		// Sending SWT.Show lets the menu's listeners fill it before its items are read. Each item
		// titled "Stop Replication" is then selected.
		menu.notifyListeners(SWT.Show, new Event());
		for (MenuItem item : menu.getItems()) {
			if ("Stop Replication".equals(item.getText())) {
				item.notifyListeners(SWT.Selection, new Event());
			}
		}
		waitFor(() -> "Stopped".equals(cell(tv, 1, 6)), "replication stopped from the context menu");

		// Add and Remove change the list
		press(buttons.get("Add..."));
		// ACCEL1 sorts above ACCEL_A because '1' comes before '_', so the new accelerator is the
		// top row.
		waitFor(() -> tv.getTable().getItemCount() == 3 && "ACCEL1".equals(cell(tv, 0, 0)), "ACCEL1 added");
		expect("Stopped", cell(tv, 0, 2), "new accelerator's status");
		// after the add's model event the controller selects the category's first child, the top row
		waitFor(() -> tv.getElementAt(0) == tv.getStructuredSelection().getFirstElement(), "the top row selected after the add");
		// Remove acts on the current selection, which the wait above proved is the top row,
		// ACCEL1.
		press(buttons.get("Remove"));
		waitFor(() -> tv.getTable().getItemCount() == 2 && "ACCEL_A".equals(cell(tv, 0, 0)), "ACCEL1 removed");

		// Manage opens the accelerator's window
		tv.setSelection(new StructuredSelection(accelA));
		press(buttons.get("Manage"));
		// The Manage window is found by its title among the display's visible shells.
		waitFor(() -> manageShell() != null, "the Manage window opens");
		manageShell().close();

		// another container of the editor hides the bar; the folder shows it again
		tree.setSelection(new StructuredSelection(db), true);
		// Selecting the database shows a one-row list in the same editor and hides the bar.
		waitFor(() -> !shown(bar) && table(db).getItemCount() == 1, "the bar hides on the database");
		tree.setSelection(new StructuredSelection(folder), true);
		waitFor(() -> shown(bar) && table(db).getItemCount() == 2, "the bar shows again on the folder");
		// Switching containers must reuse the one editor rather than open a second.
		expect(1, editorCount(), "one editor controller per editor");

		// a database without accelerators has an empty Accelerators folder
		TreeItem otherItem = tree.getTree().getItem(1);
		// Expanding two levels creates the second database's folder item and its children, if it
		// has any.
		tree.expandToLevel(otherItem.getData(), 2);
		expect("Accelerators", otherItem.getItem(0).getText(), "other folder label");
		expect(0, otherItem.getItem(0).getItemCount(), "accelerators of OTHERDB");
	}

	private static ObjectListEditor editor(Database db) {
		return (ObjectListEditor) AdministratorUIPlugin.getDefault().getDseSelectionListener().getEditorPart(db);
	}

	private static Table table(Database db) {
		return ((TableViewer) OleButtonBarController.getFieldValue(editor(db), "tabviewer")).getTable();
	}

	private static int editorCount() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences().length;
	}

	private static String cell(TableViewer tv, int row, int column) {
		// Gives null for a row past the end, so a wait on a row that has not appeared yet simply
		// keeps waiting.
		return tv.getTable().getItemCount() > row ? tv.getTable().getItem(row).getText(column) : null;
	}

	private static List<String> row(TableViewer tv, int row) {
		List<String> ret = new ArrayList<String>();
		for (int c = 0; c < tv.getTable().getColumnCount(); c++) {
			ret.add(cell(tv, row, c));
		}
		return ret;
	}

	/**
	 * The buttons the controller put beside the editor's tool bar, by text.
	 */
	private static Map<String, Button> buttons(ObjectListEditor ole) {
		Map<String, Button> ret = new HashMap<String, Button>();
		// The buttons sit in composites beside the editor's tool bar, so the search goes one
		// composite level below the tool bar's parent. Buttons with the same text overwrite one
		// another in the map.
		Composite toolbarComp = ((ToolBar) OleButtonBarController.getFieldValue(ole, "toolbarWidget")).getParent();
		for (Control c : toolbarComp.getChildren()) {
			if (c instanceof Composite) {
				for (Control b : ((Composite) c).getChildren()) {
					if (b instanceof Button) {
						ret.put(((Button) b).getText(), (Button) b);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * A hidden button (size hints 0) keeps a few pixels under GTK.
	 */
	private static boolean shown(Control c) {
		// Counts as shown only above 5 pixels in both width and height.
		return c.getSize().x > 5 && c.getSize().y > 5;
	}

	private Shell manageShell() {
		for (Shell s : display.getShells()) {
			if (!s.isDisposed() && s.isVisible() && s.getText().equals("Manage ACCEL_A")) {
				return s;
			}
		}
		return null;
	}

	private static void press(Button button) {
		// Fails on a disabled button, because notifyListeners would run its Selection listeners
		// even when the button is disabled.
		expect(true, button.isEnabled(), button.getText() + " enabled");
		button.notifyListeners(SWT.Selection, new Event());
	}

	private void waitFor(BooleanSupplier condition, String what) {
		// The ten-second deadline is checked only between dispatched events.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out: " + what);
			}
			// When no event is pending, a no-op 20 ms timer makes sure sleep wakes, so the
			// condition is tested again even if nothing else happens.
			if (!display.readAndDispatch()) {
				display.timerExec(20, () -> {
				});
				display.sleep();
			}
		}
	}

	private static void expect(Object expected, Object actual, String what) {
		// expected must not be null. Values are compared with equals, so boxed ints and booleans
		// compare by value.
		if (!expected.equals(actual)) {
			throw new AssertionError(what + ": expected " + expected + " but was " + actual);
		}
	}
}
