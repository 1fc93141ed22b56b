/*
 * Screens reads check names from apg.checks and builds each nested Consumer by reflection. It runs
 * them one after the other on the main panel in the same workbench and writes one result line per
 * check. A modal dialog blocks the code that opens it until it closes, so Expect and ExpectNative
 * arm a timer poll before the dialog opens. The poll acts from inside the dialog's loop, and await
 * then spins the event loop until it has acted. Checks drive widgets by sending SWT events and
 * read results back from widgets, figures, printed files and captured output.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.check;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.find;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.figures;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.graphPanel;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.openSlat;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.press;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.settle;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.tableHolds;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.waitUntil;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.window;

import com.ibm.datatools.dsoe.ape.core.APEModelGenerator;
import com.ibm.datatools.dsoe.ape.web.cache.CacheService;
import com.ibm.datatools.dsoe.ape.web.cache.CachedEntry;
import com.ibm.datatools.dsoe.common.input.SQLInfo;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.Exporter;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.IAPGNodeConfigurationProvider;
import com.ibm.db2zos.osc.sc.apg.ui.figure.DiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.preference.GeneralPreferencePage;
import com.ibm.db2zos.osc.sc.apg.ui.preference.NodeDisplayCharacteristicPreferencePage;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.PagePreviewFigure;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.BrowserChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.internal.browser.BrowserManager;
import org.eclipse.ui.internal.browser.IBrowserDescriptorWorkingCopy;
import org.eclipse.ui.internal.browser.WebBrowserPreference;

/**
 * Checks of the viewer's other screens (SQL viewer, print, preferences, APE viewer, quick access and BrowserChecker), run inside one
 * workbench of the example host on the UI thread (see WorkbenchRun.runAll). Dialogs are reached
 * as a user reaches them and answered from timers, which also run inside their event loops; the
 * platform's own dialogs (GTK print, colour and message dialogs) get keys through Display.post.
 */
public class ScreenChecks {

	/**
	 * Runs the checks named by apg.checks one after the other and writes "NAME OK" or "NAME FAIL
	 * ..." lines to the file named by apg.checks.result.
	 */
	public static class Screens implements Consumer<Object> {
		/**
		 * A failing check does not stop the rest. Its stack trace becomes its result, and every
		 * shell except the main window is closed, so a dialog it left open cannot block the next
		 * check.
		 */
		public void accept(Object panel) {
			StringBuilder out = new StringBuilder();
			for (String name : System.getProperty("apg.checks").split(",")) {
				String result = "OK";
				// Each name must be a nested class of ScreenChecks with a no-argument constructor.
				// An unknown name fails only its own line, with ClassNotFoundException.
				try {
					((Consumer) Class.forName(ScreenChecks.class.getName() + "$" + name).getDeclaredConstructor().newInstance())
							.accept(panel);
				} catch (Throwable e) {
					java.io.StringWriter w = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(w));
					// Newlines become '|', so each check keeps to one line of the result file.
					result = "FAIL " + w.toString().replace('\n', '|');
					for (Shell s : Display.getCurrent().getShells()) {
						if (s != window() && !s.isDisposed()) {
							s.close();
						}
					}
					// Lets the closed shells finish before the next check starts.
					settle();
				}
				out.append(name).append(' ').append(result).append('\n');
			}
			try {
				// Written once after all checks have run. A write failure is rethrown unchecked,
				// because accept cannot throw checked exceptions.
				Files.write(Paths.get(System.getProperty("apg.checks.result")), out.toString().getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A dialog expected to open: once a visible shell with the title shows, the action runs on it
	 * (once), and the shell is closed if the action left it open.
	 */
	static class Expect {
		/**
		 * Set by the poll once the action has run, even when the action threw; await waits on it.
		 */
		boolean done;
		/**
		 * What the action threw; await rethrows it wrapped in an AssertionError.
		 */
		Throwable failure;

		/**
		 * The poll runs on the UI thread every 50 ms and stops rescheduling after 60 seconds,
		 * leaving done false.
		 */
		Expect(final String title, final Consumer<Shell> action) {
			final Display display = Display.getCurrent();
			final long end = System.currentTimeMillis() + 60000;
			// One-element arrays give the lambda state it can change and a way to reschedule
			// itself.
			final long[] seen = { 0 };
			final Runnable[] poll = new Runnable[1];
			poll[0] = () -> {
				Shell shell = null;
				// When more than one visible shell's title starts with the text, the last one in
				// the display's list is used.
				for (Shell s : display.getShells()) {
					if (!s.isDisposed() && s.isVisible() && s.getText().startsWith(title)) {
						shell = s;
					}
				}
				// acts once the dialog has been open a while, i.e. from its own event loop
				if (shell != null && seen[0] == 0) {
					seen[0] = System.currentTimeMillis();
				}
				// Example: a shell first seen at 1000 ms is acted on at the first poll at or after
				// 1300 ms, about six polls of 50 ms later.
				if (shell == null || System.currentTimeMillis() - seen[0] < 300) {
					if (System.currentTimeMillis() < end) {
						display.timerExec(50, poll[0]);
					}
					return;
				}
				try {
					action.accept(shell);
				} catch (Throwable e) {
					failure = e;
				}
				// Closing only a shell that is still open covers actions that already pressed OK
				// or Cancel.
				if (!shell.isDisposed()) {
					shell.close();
				}
				done = true;
			};
			display.timerExec(50, poll[0]);
		}

		/**
		 * Must be called after the dialog has been opened, from the same UI thread, so that the
		 * display keeps dispatching the timer.
		 */
		void await() {
			waitUntil(() -> done, "the dialog");
			if (failure != null) {
				throw new AssertionError(failure);
			}
		}
	}

	/**
	 * The Expect must be armed before open runs, because open may block in the dialog's own loop
	 * until the dialog closes.
	 */
	static void whileOpen(String title, Runnable open, Consumer<Shell> action) {
		Expect e = new Expect(title, action);
		open.run();
		e.await();
	}

	/** Number of platform dialogs running (between their pre and post external dispatch events). */
	static int nativeDialogs;

	/**
	 * A platform (GTK) dialog expected to open: once one runs, inspect gets the SWT dialog object
	 * (MessageBox and PrintDialog register themselves; null for others), then the keys are posted.
	 */
	static class ExpectNative {
		boolean done;
		/**
		 * Whatever the display holds under the GTK modal dialog key at detection time, or null.
		 */
		Object dialog;

		ExpectNative(final Consumer<Object> inspect, final int... keys) {
			final Display display = Display.getCurrent();
			// The counting listeners are added once per display, marked by display data, so that
			// many ExpectNative objects do not count each dialog more than once.
			if (display.getData("apg.checks.native") == null) {
				display.setData("apg.checks.native", Boolean.TRUE);
				display.addListener(SWT.PreExternalEventDispatch, e -> nativeDialogs++);
				display.addListener(SWT.PostExternalEventDispatch, e -> nativeDialogs--);
			}
			final Runnable[] poll = new Runnable[1];
			poll[0] = () -> {
				// Zero means no platform dialog is running yet, so the poll tries again in 50 ms;
				// this poll has no time limit of its own.
				if (nativeDialogs == 0) {
					display.timerExec(50, poll[0]);
					return;
				}
				dialog = display.getData("org.eclipse.swt.internal.gtk.getModalDialog");
				if (inspect != null) {
					inspect.accept(dialog);
				}
				for (int i = 0; i < keys.length; i++) {
					final int key = keys[i];
					final boolean last = i == keys.length - 1;
					// after the dialog has shown, with a pause between keys
					display.timerExec(1000 + 300 * i, () -> {
						key(key);
						done |= last;
					});
				}
			};
			display.timerExec(50, poll[0]);
		}

		void await() {
			// Both conditions must hold: the last key has been posted and the dialog's dispatch
			// has ended.
			waitUntil(() -> done && nativeDialogs == 0, "the platform dialog");
		}
	}

	/**
	 * Posts a press and a release of one key to the OS event queue, reusing one Event and changing
	 * only its type. Only CR and TAB carry a character; other keys carry 0.
	 */
	static void key(int keyCode) {
		Event e = new Event();
		e.type = SWT.KeyDown;
		e.keyCode = keyCode;
		e.character = (keyCode == SWT.CR) ? '\r' : (keyCode == SWT.TAB) ? '\t' : 0;
		Display.getCurrent().post(e);
		e.type = SWT.KeyUp;
		Display.getCurrent().post(e);
	}

	/** Presses a button as the mouse does (check boxes toggle first). */
	static void click(Button b) {
		// Check boxes and radio buttons are flipped first, because sending Selection alone does
		// not change their state.
		if ((b.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0) {
			b.setSelection(!b.getSelection());
		}
		b.notifyListeners(SWT.Selection, new Event());
	}

	static Button button(Control root, String text) {
		// Compares the whole text, mnemonic ampersands included; the first match wins, and no
		// match throws AssertionError.
		for (Button b : find(root, Button.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static Button dialogButton(Shell shell, int id) {
		for (Button b : find(shell, Button.class)) {
			// JFace dialog buttons keep their id as an Integer in widget data, so OK and Cancel
			// are found without their translated labels.
			if (Integer.valueOf(id).equals(b.getData())) {
				return b;
			}
		}
		throw new AssertionError("no button " + id);
	}

	static String message(Shell dialog) {
		StringBuilder text = new StringBuilder();
		// Every label's text, one per line, in the order find returns the labels.
		for (Label l : find(dialog, Label.class)) {
			text.append(l.getText()).append('\n');
		}
		return text.toString();
	}

	static Node node(Diagram diagram, String labelA) {
		Nodes nodes = diagram.getAllNodes();
		for (int i = 0; i < nodes.size(); i++) {
			// Matches on displayed label A; the first match wins, and no match throws
			// AssertionError.
			if (labelA.equals(nodes.getNodeAt(i).getDisplayedLabel_A())) {
				return nodes.getNodeAt(i);
			}
		}
		throw new AssertionError("no node " + labelA);
	}

	/** The explain info of the graph shown: its statement and APG XML. */
	static SQLInfo explainInfo(Object panel) throws Exception {
		// The statement is the first query of the first graph document. The XML is read again as
		// UTF-8 from the file named by apg.checks.file.
		String sql = (String) ((AccessPlanGraphMainUIPanel) panel).getModel().getAccessPlanGraphDocuments().iterator().next()
				.getSource().getQueryList().get(0);
		return new SQLInfo(sql, new String(Files.readAllBytes(Paths.get(System.getProperty("apg.checks.file"))), StandardCharsets.UTF_8));
	}

	/**
	 * The SQL viewer of the toolbar shows the statement of the graph, formatted.
	 */
	public static class SqlViewer implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			String sql = (String) ((AccessPlanGraphMainUIPanel) panel).getModel().getAccessPlanGraphDocuments().iterator().next()
					.getSource().getQueryList().get(0);
			final String[] shown = new String[2];
			// The action copies the tab title and text out, then presses OK so that the dialog
			// closes itself.
			whileOpen(APGUtility.getMessage("SQLVIEW_DIALOG_TITLE"), () -> press("TOOLBAR_VIEW_SQL_TIP"), s -> {
				CTabFolder folder = find(s, CTabFolder.class).get(0);
				shown[0] = folder.getItem(0).getText();
				shown[1] = find(folder.getItem(0).getControl(), Text.class).get(0).getText();
				click(button(s, APGUtility.getMessage("OK")));
			});
			check(APGUtility.getMessage("ORIGINAL_SQL_STATEMENT_TAB_LABEL").equals(shown[0]), "the tab of the original statement");
			// Whitespace is collapsed on both sides, so the comparison ignores how the text was
			// formatted.
			check(shown[1].replaceAll("\\s+", " ").trim().equals(sql.replaceAll("\\s+", " ").trim()), "the statement of the graph, was " + shown[1]);
			List<String> lines = new ArrayList<String>();
			for (String line : shown[1].split("\r?\n")) {
				lines.add(line.trim());
			}
			// More than five lines, SELECT first, and FROM SYSADM.DEPT, WHERE and AND each
			// starting a line show that clauses were put on lines of their own.
			check(lines.size() > 5 && lines.get(0).startsWith("SELECT") && lines.stream().anyMatch(l -> l.startsWith("FROM SYSADM.DEPT"))
					&& lines.stream().anyMatch(l -> l.startsWith("WHERE ")) && lines.stream().anyMatch(l -> l.startsWith("AND ")),
					"one clause a line, was " + lines);
		}
	}

	/**
	 * Print dialog of the toolbar. With no printer chosen the preview gives the code's own
	 * message; the platform's print dialog then gives GTK's print-to-file printer; the preview
	 * shows the SQL text page and the diagram page; printing writes them to the file.
	 */
	public static class Print implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			// The file the print-to-file printer is expected to write in the working directory. It
			// is deleted first, so pdfPages waits for a fresh one.
			final File pdf = new File("output.pdf").getAbsoluteFile();
			pdf.delete();
			final int[] pages = new int[2];
			final String[] messages = new String[2];
			whileOpen(APGUtility.getMessage("PRINT_DIALOG_TITLE"), () -> press("TOOLBAR_PRINT_TIP"), s -> {
				// Toggling both boxes from their defaults is expected to give the SQL text page
				// and the diagram page counted below.
				click(button(s, APGUtility.getMessage("PRINT_SQL_STATEMENT_CHECKBOX")));
				click(button(s, APGUtility.getMessage("PRINT_ACCESS_PLAN_GRAPH_CHECKBOX")));
				// Armed before Preview is clicked, because the message box runs its own loop;
				// Enter then dismisses it.
				ExpectNative noPrinter = new ExpectNative(d -> messages[0] = ((MessageBox) d).getMessage(), SWT.CR);
				click(button(s, APGUtility.getMessage("PRINT_PREVIEW")));
				noPrinter.await();

				// Down arrow then Enter picks the next entry in GTK's printer list, which the
				// check below expects to be Print to File.
				ExpectNative printer = new ExpectNative(d -> check(d instanceof PrintDialog, "the platform's print dialog"),
						SWT.ARROW_DOWN, SWT.CR);
				click(button(s, APGUtility.getMessage("SET_PRINTER_BUTTON")));
				printer.await();
				// The last Text of the dialog is taken as the printer name shown.
				for (Text t : find(s, Text.class)) {
					messages[1] = t.getText();
				}

				// The preview opens from inside the print dialog's action, so it gets its own
				// nested Expect.
				whileOpen(APGUtility.getMessage("PRINT_PREVIEW_DIALOG_TITLE"), () -> click(button(s, APGUtility.getMessage("PRINT_PREVIEW"))), p -> {
					FigureCanvas canvas = find(p, FigureCanvas.class).get(0);
					waitUntil(() -> canvas.getContents() != null, "the preview pages");
					pages[0] = figures(canvas.getContents(), PagePreviewFigure.class).size();
					pages[1] = figures(canvas.getContents(), ImageGraphPrintFigure.class).size();
				});
				click(button(s, APGUtility.getMessage("PRINT_BUTTON")));
				// Waiting until printing has closed the dialog keeps the outer Expect from closing
				// it before the file is written.
				waitUntil(() -> s.isDisposed(), "the print dialog to close after printing");
			});
			check(APGUtility.getMessage("PRINT_DIALOG_NO_PRINER_DIALOG").equals(messages[0]), "the no-printer message, was " + messages[0]);
			check("Print to File".equals(messages[1]), "the print-to-file printer chosen, was " + messages[1]);
			check(pages[0] == 1 && pages[1] == 1, "the preview shows the text page and the diagram page, was " + pages[0] + ", " + pages[1]);
			check(pdfPages(pdf) == 2, "a PDF of the text page and the diagram page");

			// the SQL viewer prints its text the same way
			pdf.delete();
			whileOpen(APGUtility.getMessage("SQLVIEW_DIALOG_TITLE"), () -> press("TOOLBAR_VIEW_SQL_TIP"), s -> {
				ExpectNative printer = new ExpectNative(d -> check(d instanceof PrintDialog, "the platform's print dialog"),
						SWT.ARROW_DOWN, SWT.CR);
				// The print link is a tool item, so it is triggered with a Selection event instead
				// of click.
				for (ToolItem item : find(s, ToolBar.class).get(0).getItems()) {
					if (APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK").equals(item.getText())) {
						item.notifyListeners(SWT.Selection, new Event());
					}
				}
				printer.await();
			});
			check(pdfPages(pdf) == 1, "a PDF of the statement's page");
		}
	}

	/** The pages of a PDF file, once it is written. */
	static int pdfPages(final File pdf) {
		// Waits until the printed file exists with some content.
		waitUntil(() -> pdf.length() > 0, "the printed file " + pdf);
		try {
			// ISO-8859-1 maps each byte to one char, so the binary parts of the PDF do not upset
			// the text search.
			String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
			check(content.startsWith("%PDF"), "a PDF file");
			// Counts each /Type /Page not followed by s, which leaves out the /Pages tree node.
			// Splitting with limit -1 keeps empty trailing pieces, so two page objects give three
			// pieces and a count of 2.
			return content.split("/Type\\s*/Page[^s]", -1).length - 1;
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Both preference pages open in the workbench preference dialog (Window menu); a new
	 * background colour and node font redraw the graph. A configuration provider of a plugin.xml
	 * (the checks bundle's) names a descriptor attribute and gives tables their colour, shape and
	 * name; a table's tooltip has each row once. Exporter writes its properties under its fixed
	 * names.
	 */
	public static class Preferences implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			// Node 2's width and the background colour are read before the dialog, to compare
			// after OK.
			final AccessPlanGraphDiagramPanel dp = gp.getCurrentSelectedDiagramPanel();
			RGB background = dp.getFigureCanvas().getBackground().getRGB();
			int width = dp.getNodeFiguteByNodeID("2").getBounds().width;

			Menu bar = window().getMenuBar();
			MenuItem prefs = null;
			for (MenuItem top : bar.getItems()) {
				// Each top menu gets a Show event first, so menus filled on display have their
				// items.
				top.getMenu().notifyListeners(SWT.Show, new Event());
				for (MenuItem item : top.getMenu().getItems()) {
					// Mnemonic ampersands are dropped before matching; the last Preferences item
					// found across the menus is kept.
					if (item.getText().replace("&", "").startsWith("Preferences")) {
						prefs = item;
					}
				}
			}
			check(prefs != null, "Window > Preferences");
			final MenuItem open = prefs;
			whileOpen("Preferences", () -> open.notifyListeners(SWT.Selection, new Event()), s -> {
				// The dialog object is read from its shell's data.
				PreferenceDialog dialog = (PreferenceDialog) s.getData();
				IPreferenceNode general = dialog.getPreferenceManager().find("com.ibm.db2zos.osc.sc.apg.ui.preference.GeneralPreferencePage");
				dialog.getTreeViewer().setSelection(new StructuredSelection(general), true);
				settle();
				check(dialog.getSelectedPage() instanceof GeneralPreferencePage, "the general page shows");
				Control page = ((GeneralPreferencePage) dialog.getSelectedPage()).getControl();
				Button colour = null;
				// The colour button is taken as the sibling that comes right after the label with
				// the background colour text.
				Control[] children = find(page, Label.class).get(0).getParent().getChildren();
				for (int i = 0; i < children.length - 1; i++) {
					if (children[i] instanceof Label && APGUtility.getMessage("DIAGRAM_BACKGROUND_COLOR").equals(((Label) children[i]).getText())) {
						colour = (Button) children[i + 1];
					}
				}
				check(colour != null, "the background colour button");
				// the platform's colour chooser: next swatch, select it, Select
				ExpectNative chooser = new ExpectNative(null, SWT.TAB, SWT.ARROW_RIGHT, SWT.CR, SWT.CR);
				click(colour);
				chooser.await();

				IPreferenceNode display = general.findSubNode("com.ibm.db2zos.osc.sc.apg.ui.preference.NodeDisplayCharacteristicPreferencePage");
				dialog.getTreeViewer().setSelection(new StructuredSelection(display), true);
				settle();
				check(dialog.getSelectedPage() instanceof NodeDisplayCharacteristicPreferencePage, "the node display page shows");
				CCombo size = null;
				for (CCombo c : find(((NodeDisplayCharacteristicPreferencePage) dialog.getSelectedPage()).getControl(), CCombo.class)) {
					// The font size combo is recognised by 8 as its first item. If none matches,
					// size stays null and the next line fails the check with a
					// NullPointerException.
					if (c.getItemCount() > 0 && "8".equals(c.getItem(0))) {
						size = c;
					}
				}
				size.select(size.indexOf("16"));
				size.notifyListeners(SWT.Selection, new Event());
				click(dialogButton(s, IDialogConstants.OK_ID));
			});
			settle();
			// Both values are compared with the ones read before the dialog opened.
			check(!background.equals(dp.getFigureCanvas().getBackground().getRGB()), "the diagram has the new background colour");
			check(dp.getNodeFiguteByNodeID("2").getBounds().width > width, "the nodes are redrawn in the larger font");

			ViewerChecks.openSlat("NODE_DESCRIPTOR_TAB_TITLE");
			dp.selectCurrentNodeFigre(node(gp.getCurrentSelectedDiagram(), "DEPT"));
			settle();
			boolean named = false;
			for (Table t : find(gp, Table.class)) {
				// Any visible table that holds the provider's COLUMNS text passes.
				named |= t.isVisible() && tableHolds(t, Provider.COLUMNS);
			}
			check(named, "the descriptor page names COLCOUNT as the provider of plugin.xml says");

			AbstractNodeFigure table = dp.getNodeFiguteByNodeID(node(gp.getCurrentSelectedDiagram(), "DEPT").getNodeId());
			check("ellipse".equals(table.getModel().getNodeShape()), "the table is the provider's ellipse, was " + table.getModel().getNodeShape());
			Rectangle b = table.getBounds();
			ImageData image = ViewerChecks.paint(table, new ArrayList<String>());
			// Samples a point at half the width and three quarters of the height, inside the
			// ellipse: a 100 by 40 figure is sampled at pixel (50, 30).
			RGB center = image.palette.getRGB(image.getPixel(b.width / 2, b.height / 2 + b.height / 4));
			check(center.red > center.green && center.red > center.blue, "the table is filled with the provider's red, was " + center);
			// Moving the mouse over the node makes it the tooltip focus node that is painted next.
			ViewerChecks.moveMouseTo(dp, table);
			List<String> drawn = new ArrayList<String>();
			ViewerChecks.paint(ViewerChecks.diagramFigure(dp).getCurrentTooltipFocusNode(), drawn);
			List<String> rows = new ArrayList<String>();
			// A drawn text starting with ":  " is a value, so the text drawn just before it is
			// taken as its row name.
			for (int i = 0; i + 1 < drawn.size(); i++) {
				if (drawn.get(i + 1).startsWith(":  ")) {
					rows.add(drawn.get(i));
				}
			}
			check(rows.size() > 3 && new HashSet<String>(rows).size() == rows.size(), "each row of the table's tooltip once, was " + drawn);
			check(drawn.stream().anyMatch(t -> t.startsWith(":  " + Provider.NAME + "[")), "the tooltip names the table as the provider does, was " + drawn);

			// On a platform without drive letters these backslash paths are plain file names in
			// the working directory, which the error below prints.
			new File("c:\\props\\NodeHelp.properties").delete();
			Exporter.main(new String[0]);
			Properties help = new Properties();
			Properties suggestion = new Properties();
			try (InputStream in = new FileInputStream("c:\\props\\NodeHelp.properties");
					InputStream in2 = new FileInputStream("c:\\props\\NodeSuggestion.properties")) {
				help.load(in);
				suggestion.load(in2);
			} catch (Exception e) {
				throw new AssertionError("Exporter's files in " + new File(".").getAbsolutePath(), e);
			}
			check("rvenodes.html".equals(help.getProperty("003a")) && help.size() == 13, "help topics by common schema type, was " + help);
			check("tbscan_suggestion.html".equals(suggestion.getProperty("0020")), "suggestions by common schema type, was " + suggestion);
		}
	}

	/**
	 * A provider of the configurationProviders extension (in the plugin.xml of the checks bundle
	 * of ViewerScreensTest): tables are red ellipses with its own name.
	 */
	public static class Provider implements IAPGNodeConfigurationProvider {
		/**
		 * Labels shared with the Preferences check, which looks for them in the descriptor table
		 * and in the tooltip.
		 */
		static final String COLUMNS = "Number of columns (provider)";
		static final String NAME = "Table (provider)";

		/**
		 * Each method answers only for TABLE, and the descriptor name only for COLCOUNT; every
		 * other type gets null.
		 */
		public SHAPE getNodeShape(String operatorType) {
			return "TABLE".equals(operatorType) ? SHAPE.ELLIPSE : null;
		}

		public String getNodeColor(String operatorType) {
			// Red, green and blue separated by commas; Preferences checks the painted fill for
			// red.
			return "TABLE".equals(operatorType) ? "255,0,0" : null;
		}

		public String getNodeName(String operatorType) {
			return "TABLE".equals(operatorType) ? NAME : null;
		}

		public String getDescriptorAttributeName(String operatorType, String descriptorMessage) {
			return ("TABLE".equals(operatorType) && "COLCOUNT".equals(descriptorMessage)) ? COLUMNS : null;
		}

		public String getDescriptorAttributeExplanation(String operatorType, String descriptorMessage) {
			return null;
		}
	}

	/**
	 * The APE viewer shows the page the APE stand-in serves from the graph's explain info,
	 * in the SWT browser where the machine has one, else the viewer's own fallback shows;
	 * PopupAPEUtility with no external browser asks for a browser preference and, declined, says
	 * that no browser was found.
	 */
	public static class ApeViewer implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			final SQLInfo info;
			try {
				info = explainInfo(panel);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			// The cache entry is built from the explain info without running explain, and its key
			// is the session handed to the viewer.
			String session = CacheService.getInstance().addEntry(APEModelGenerator.generateWithoutExplain(info));
			// A separate shell hosts the viewer, so the viewer can be disposed once this part is
			// done.
			Shell host = new Shell(window(), SWT.SHELL_TRIM);
			host.setText("Access Plan Explorer");
			host.setLayout(new FillLayout());
			host.setSize(900, 700);
			String noBrowser = APGUtility.getMessage("NO_BROWSER_ALTER_SET_PREFERENCE_TITLE");
			// Which branch runs depends on whether SWT on this machine can use an internal
			// browser.
			if (BrowserChecker.canUseInternalWebBrowser()) {
				// asked to set a browser preference, the user chooses the internal web browser
				Expect ask = new Expect(noBrowser, s -> click(dialogButton(s, IDialogConstants.OK_ID)));
				Expect choose = new Expect("Preferences", s -> {
					for (Button b : find(s, Button.class)) {
						if ((b.getStyle() & SWT.RADIO) != 0 && b.getText().replace("&", "").equals("Use internal web browser")) {
							click(b);
						}
					}
					click(dialogButton(s, IDialogConstants.OK_ID));
				});
				// Both waits follow the constructor, which is expected to raise the browser
				// prompt.
				APEViewer viewer = new APEViewer(host, SWT.NONE, true);
				ask.await();
				choose.await();
				viewer.show(session);
				host.open();
				final Browser browser = find(host, Browser.class).get(0);
				// The page must show the statement's first 30 characters and the escaped osc root
				// of the graph XML.
				waitUntil(() -> browser.getText().contains(info.getText().substring(0, 30)) && browser.getText().contains("&lt;osc"),
						"the APE page of the statement in the SWT browser");
			} else {
				// Cancel declines the prompt, so showing the session afterwards is expected to
				// raise the error dialog.
				Expect ask = new Expect(noBrowser, s -> click(dialogButton(s, IDialogConstants.CANCEL_ID)));
				APEViewer viewer = new APEViewer(host, SWT.NONE, true);
				ask.await();
				host.open();
				String[] said = new String[1];
				Expect error = new Expect(APGUtility.getMessage("DIALOG_ERROR"), s -> said[0] = message(s));
				viewer.show(session);
				error.await();
				check(said[0].contains(APGUtility.getMessage("FAILED_TO_FIND_SUPPORTED_BROWSER")),
						"the viewer says no browser was found, was " + said[0]);
			}
			host.dispose();

			String[] said = new String[1];
			// PopupAPEUtility is checked the same way: the prompt is declined, then the error
			// dialog's text is read.
			Expect ask = new Expect(noBrowser, s -> click(dialogButton(s, IDialogConstants.CANCEL_ID)));
			Expect error = new Expect(APGUtility.getMessage("DIALOG_ERROR"), s -> said[0] = message(s));
			PopupAPEUtility.openAPEBrowser(info);
			ask.await();
			error.await();
			check(said[0].contains(APGUtility.getMessage("FAILED_TO_FIND_SUPPORTED_BROWSER")),
					"the popup says no browser was found, was " + said[0]);
		}
	}

	/**
	 * Ctrl+O on the diagram opens quick access; the node typed is found, and choosing it
	 * selects it and scrolls it into view.
	 */
	public static class QuickAccess implements Consumer<Object> {
		public void accept(Object panel) {
			final AccessPlanGraphDiagramPanel dp = graphPanel().getCurrentSelectedDiagramPanel();
			// Zooming in six times first means the scroll check below depends on the view having
			// moved to DEPT.
			for (int i = 0; i < 6; i++) {
				press("TOOLBAR_ZOOMIN_TIP");
			}
			Event ctrlO = new Event();
			ctrlO.keyCode = 'o';
			ctrlO.stateMask = SWT.CTRL;
			// The key event goes straight to the canvas's listeners, not through the OS queue.
			dp.getFigureCanvas().notifyListeners(SWT.KeyDown, ctrlO);
			final Shell[] popup = new Shell[1];
			waitUntil(() -> {
				for (Shell s : Display.getCurrent().getShells()) {
					// The popup is recognised as a visible shell, other than the main window, with
					// both a table and a text field.
					if (s != window() && s.isVisible() && !find(s, Table.class).isEmpty() && !find(s, Text.class).isEmpty()) {
						popup[0] = s;
					}
				}
				return popup[0] != null;
			}, "the quick access popup");
			Table table = find(popup[0], Table.class).get(0);
			int all = table.getItemCount();
			Text filter = find(popup[0], Text.class).get(0);
			// Setting the text filters the list; the check expects fewer items than before, with
			// DEPT( first.
			filter.setText("dept");
			check(all > table.getItemCount() && table.getItemCount() >= 1 && table.getItem(0).getText().startsWith("DEPT("),
					"the filter finds the DEPT node, was " + table.getItemCount() + " of " + all);
			// DefaultSelection on the filter field acts as Enter does.
			filter.notifyListeners(SWT.DefaultSelection, new Event());
			settle();
			check(popup[0].isDisposed(), "the popup closes");
			DiagramFigure diagram = ViewerChecks.diagramFigure(dp);
			AbstractNodeFigure selected = diagram.getCurrentSelectedNode();
			check(selected != null && "DEPT".equals(selected.getData().getDisplayedLabel_A()), "the DEPT node is selected");
			Rectangle view = dp.getFigureCanvas().getViewport().getClientArea();
			check(view.contains(selected.getBounds()), "the view scrolled to it: " + view + " " + selected.getBounds());
		}
	}

	/**
	 * BrowserChecker main, inside the workbench, prints the browsers it detects: here the
	 * external browser a user set in the web browser preferences (a script that notes the page it
	 * gets). PopupAPEUtility then hands the APE page of the graph to it.
	 */
	public static class BrowserCheckerMain implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			try {
				Path script = Paths.get("browser.sh").toAbsolutePath();
				Path url = Paths.get("browser-url.txt").toAbsolutePath();
				Files.deleteIfExists(url);
				// The script writes its first argument, the address it is given, to
				// browser-url.txt, where the check reads it back.
				Files.write(script, ("#!/bin/sh\necho \"$1\" > " + url + "\n").getBytes(StandardCharsets.UTF_8));
				script.toFile().setExecutable(true);
				// Saved as an external browser in the workbench's web browser preferences, where
				// BrowserChecker and PopupAPEUtility look for browsers.
				IBrowserDescriptorWorkingCopy browser = BrowserManager.getInstance().createExternalWebBrowser();
				browser.setName("Page recorder");
				browser.setLocation(script.toString());
				browser.save();

				PrintStream out = System.out;
				ByteArrayOutputStream printed = new ByteArrayOutputStream();
				// System.out is swapped only around main and restored in finally even if main
				// throws; the captured text is echoed afterwards, so it still reaches the output.
				System.setOut(new PrintStream(printed, true, "UTF-8"));
				try {
					BrowserChecker.main();
				} finally {
					System.setOut(out);
				}
				String lines = printed.toString("UTF-8");
				System.out.print(lines);
				check(lines.contains(script.toString()), "BrowserChecker prints the browser, was " + lines);

				SQLInfo info = explainInfo(panel);
				PopupAPEUtility.openAPEBrowser(info);
				waitUntil(() -> url.toFile().length() > 0, "the APE page handed to the browser");
				String address = new String(Files.readAllBytes(url), StandardCharsets.UTF_8).trim();
				String page;
				// The recorded address is fetched again to read the page that was served.
				try (InputStream in = new URL(address).openStream()) {
					page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				// The page must come from a loopback address and contain the statement's first 30
				// characters and the escaped graph XML.
				check(address.startsWith("http://127.0.0.1:") && page.contains(info.getText().substring(0, 30)) && page.contains("&lt;osc"),
						"the page of the statement and its graph at " + address);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * The APE viewer with an external browser keeps one pinger thread per panel when sessions
	 * are shown one after the other, and one browser panel after OK in its browser preferences.
	 */
	public static class ApePanels implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			IBrowserDescriptorWorkingCopy external = BrowserManager.getInstance().createExternalWebBrowser();
			external.setName("Any browser");
			// /bin/true exits at once whatever it is given, so no window opens.
			external.setLocation("/bin/true");
			external.save();
			// Choosing external browsers makes the viewer build external browser panels.
			WebBrowserPreference.setBrowserChoice(WebBrowserPreference.EXTERNAL);
			Shell host = new Shell(window(), SWT.SHELL_TRIM);
			host.setLayout(new FillLayout());
			APEViewer viewer = new APEViewer(host, SWT.NONE, false);
			host.open();
			// Pinger threads already running are counted first, so only the new ones are compared.
			final int before = pingers();
			viewer.show(CacheService.getInstance().addEntry(new CachedEntry()));
			viewer.show(CacheService.getInstance().addEntry(new CachedEntry()));
			// Showing two sessions in a row must still leave exactly one pinger thread more than
			// before.
			waitUntil(() -> pingers() == before + 1, "one pinger thread for the session shown, were " + (pingers() - before));

			// OK in the viewer's preferences dialog is expected to rebuild the browser panel; the
			// count below must come out as one, not two.
			Expect ok = new Expect("Preferences", s -> click(dialogButton(s, IDialogConstants.OK_ID)));
			for (ToolItem item : find(viewer, ToolBar.class).get(0).getItems()) {
				if (APGUtility.getMessage("OPEN_PREFERENCE").equals(item.getToolTipText())) {
					item.notifyListeners(SWT.Selection, new Event());
				}
			}
			ok.await();
			int panels = 0;
			for (Composite c : find(viewer, Composite.class)) {
				// Panels are counted by class name ending in BrowserPanel.
				panels += c.getClass().getName().endsWith("BrowserPanel") ? 1 : 0;
			}
			// The host is disposed before the check, so it goes away even when the count is wrong.
			host.dispose();
			check(panels == 1, "one browser panel after the preferences, were " + panels);
		}

		/**
		 * A thread counts once if any frame of its stack belongs to a nested class of APEViewer's
		 * ExternalBrowserPanel; break keeps a thread from counting twice.
		 */
		static int pingers() {
			int n = 0;
			for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
				for (StackTraceElement e : stack) {
					if (e.getClassName().startsWith(APEViewer.class.getName() + "$ExternalBrowserPanel$")) {
						n++;
						break;
					}
				}
			}
			return n;
		}
	}

	/**
	 * The search page on a pattern that is not a valid regular expression: Enter with the regular
	 * expression box ticked keeps the results, and ticking or clearing the box updates Find.
	 */
	public static class SearchRegex implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			openSlat("NODE_SEARCH_TAB_TITLE");
			Text value = null;
			Button find = null;
			Button regex = null;
			for (Text t : find(gp, Text.class)) {
				// The value field is taken as the last visible, editable Text that is not part of
				// a combo.
				if (t.isVisible() && t.getEditable() && !(t.getParent() instanceof CCombo)) {
					value = t;
				}
			}
			for (Button b : find(gp, Button.class)) {
				// Find's label is trimmed before comparing; the regular expression box's label is
				// compared as it is.
				if (b.isVisible() && APGUtility.getMessage("NODE_SEARCH_PANEL_FIND_BUTTON").equals(b.getText().trim())) {
					find = b;
				} else if (b.isVisible() && APGUtility.getMessage("NODE_SEARCH_PANEL_REGULAR_EXP_SEARCH_CHECKBOX").equals(b.getText())) {
					regex = b;
				}
			}
			value.setText("DEPT");
			find.notifyListeners(SWT.Selection, new Event());
			Table results = null;
			for (Table t : find(gp, Table.class)) {
				// The last visible table that holds DEPT becomes the results table.
				results = (t.isVisible() && tableHolds(t, "DEPT")) ? t : results;
			}
			check(results != null, "search finds the DEPT table node");
			// An unclosed group, so as a regular expression it does not compile.
			value.setText("(");
			regex.setSelection(true);
			regex.notifyListeners(SWT.Selection, new Event());
			Event enter = new Event();
			enter.keyCode = SWT.CR;
			// Enter goes to the field while the box is ticked; the results of the DEPT search must
			// stay as they were.
			value.notifyListeners(SWT.KeyDown, enter);
			check(results.getItemCount() == 1, "Enter on the bad pattern keeps the results, were " + results.getItemCount());
			// Each tick change is sent as a Selection event, because setSelection alone notifies
			// no listener.
			regex.setSelection(false);
			regex.notifyListeners(SWT.Selection, new Event());
			check(find.getEnabled(), "Find is enabled for the plain text (");
			regex.setSelection(true);
			regex.notifyListeners(SWT.Selection, new Event());
			check(!find.getEnabled(), "Find is disabled for the regular expression (");
		}
	}

	/**
	 * With no printer (none is set up here) Print fails: an error message shows and the print
	 * dialog stays open.
	 */
	public static class PrintWithoutPrinter implements Consumer<Object> {
		public void accept(Object panel) {
			graphPanel();
			final String[] text = new String[1];
			whileOpen(APGUtility.getMessage("PRINT_DIALOG_TITLE"), () -> press("TOOLBAR_PRINT_TIP"), s -> {
				// Only the graph box is toggled before Print is pressed.
				click(button(s, APGUtility.getMessage("PRINT_ACCESS_PLAN_GRAPH_CHECKBOX")));
				// Armed before Print is clicked, because the error dialog runs its own loop.
				Expect error = new Expect(APGUtility.getMessage("DIALOG_ERROR"), d -> text[0] = message(d));
				click(button(s, APGUtility.getMessage("PRINT_BUTTON")));
				error.await();
				// Checked inside the action, before the outer Expect would close the print dialog
				// itself.
				check(!s.isDisposed(), "the print dialog stays open");
			});
			check(text[0] != null && text[0].trim().length() > 0, "an error message, was " + text[0]);
		}
	}
}
