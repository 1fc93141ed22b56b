/*
 * Runs scripted UI scenarios against the access plan graph viewer inside a live workbench and
 * records whether they passed. Start waits for the workbench, reads the panel out of the example
 * view by reflection, creates the Consumer class named by a system property and hands it the
 * panel, then writes the outcome to a file and closes the workbench. The static helpers pump the
 * SWT event loop (waitUntil, settle), walk widget and draw2d figure trees (find, figures), and
 * imitate input by calling notifyListeners directly (press, mouse, openSlat). Each nested Consumer
 * drives one scenario and fails through check. All helpers use Display.getCurrent(), so they must
 * run on the UI thread.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.figure.DiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.NodeTooltipInfoFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph.Java2DNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph.StyleServiceImpl;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleService;
import com.ibm.db2zos.osc.sc.apg.ui.service.StyleServiceManager;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * Checks that run inside the workbench of the example host (see WorkbenchRun), on the UI thread,
 * with the AccessPlanGraphMainUIPanel of the example's view. They act as a user does (toolbar
 * buttons, context menu, mouse moves, keys, the slats of the outlook bar) and throw
 * AssertionError when the viewer does not react.
 */
public class ViewerChecks {

	/**
	 * The org.eclipse.ui.startup extension of the checks bundle: once the workbench is up, runs
	 * the check class named by apg.check on the panel of the example's view, writes "OK" or the
	 * failure to the file named by apg.check.result and closes the workbench.
	 */
	public static class Start implements IStartup {
		/**
		 * The workbench calls earlyStartup outside the UI thread, and timerExec may only be called
		 * on it, so the timer is scheduled from inside asyncExec.
		 */
		public void earlyStartup() {
			Display display = PlatformUI.getWorkbench().getDisplay();
			// a timer, so that the check also runs while an error dialog of the panel is open
			display.asyncExec(() -> display.timerExec(300, Start::run));
		}

		/**
		 * Any Throwable, including the AssertionError from check and reflection errors, becomes
		 * "FAIL " followed by its stack trace. The result file is written and the workbench closed
		 * on both paths, so the host process ends either way.
		 */
		static void run() {
			String result;
			try {
				// The [0] index requires an open workbench window. If the view is not open,
				// findView returns null and the getClass call on the next line throws, which is
				// reported as FAIL.
				IViewPart view = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage().findView("com.ibm.db2zos.osc.sc.apg.example.view");
				// the host holds the panel; the checks take it from there
				Field panel = view.getClass().getDeclaredField("panel");
				// getDeclaredField only looks at the view's own class, not its superclasses;
				// setAccessible lets a non-public field be read.
				panel.setAccessible(true);
				((Consumer) Class.forName(System.getProperty("apg.check")).getDeclaredConstructor().newInstance()).accept(panel.get(view));
				// Reached only when accept returns without throwing.
				result = "OK";
			} catch (Throwable e) {
				java.io.StringWriter w = new java.io.StringWriter();
				e.printStackTrace(new java.io.PrintWriter(w));
				result = "FAIL " + w;
			}
			// This PrintStream constructor creates or truncates the file. If apg.check.result is
			// unset or unwritable, the exception is only printed, and the workbench still closes.
			try (PrintStream out = new PrintStream(System.getProperty("apg.check.result"), "UTF-8")) {
				out.print(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
			PlatformUI.getWorkbench().close();
		}
	}

	/**
	 * The message becomes the text after "FAIL " in the result file.
	 */
	static void check(boolean ok, String what) {
		if (!ok) {
			throw new AssertionError(what);
		}
	}

	/**
	 * Polls the condition from a timer, so that it is also tried inside the event loop of a modal
	 * dialog that opens meanwhile.
	 */
	static void waitUntil(BooleanSupplier condition, String what) {
		// The poll task reschedules itself every 50 ms until the condition holds. It refers to
		// itself through the one-element array, and it reports success through the met array,
		// because lambdas can only capture effectively final locals. Once the condition holds,
		// nothing is rescheduled.
		final Display display = Display.getCurrent();
		final boolean[] met = { false };
		final Runnable[] poll = new Runnable[1];
		poll[0] = () -> {
			if (condition.getAsBoolean()) {
				met[0] = true;
			} else {
				display.timerExec(50, poll[0]);
			}
		};
		display.timerExec(0, poll[0]);
		// The deadline is 60 seconds. The outer loop dispatches events itself so the timer fires,
		// and it sleeps 20 ms when the queue is empty rather than spinning.
		long end = System.currentTimeMillis() + 60000;
		while (!met[0]) {
			check(System.currentTimeMillis() < end, "timed out waiting for " + what);
			// If the condition holds while a nested loop, such as a modal dialog, is running, met
			// is still set. The outer loop sees it after that nested loop returns.
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	/**
	 * Dispatches events for a fixed 300 ms without waiting for any condition. This lets queued
	 * events and timers started by a simulated action run before the next assertion. Work that
	 * takes longer needs waitUntil instead.
	 */
	static void settle() {
		Display display = Display.getCurrent();
		long end = System.currentTimeMillis() + 300;
		while (System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	/**
	 * The shell of the first workbench window, used as the root for widget searches.
	 */
	static Shell window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell();
	}

	/**
	 * Searches depth first, root before children, in getChildren order, so get(0) is the first
	 * match in that order. Composite.getChildren does not list child shells, which is why the
	 * dialog checks scan Display.getShells instead.
	 */
	static <T> List<T> find(Control root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Composite) {
			for (Control c : ((Composite) root).getChildren()) {
				found.addAll(find(c, type));
			}
		}
		return found;
	}

	/**
	 * The same pre-order walk over draw2d figures. Each child is cast to IFigure because
	 * getChildren returns a raw list.
	 */
	static <T> List<T> figures(IFigure root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		for (Object c : root.getChildren()) {
			found.addAll(figures((IFigure) c, type));
		}
		return found;
	}

	/**
	 * The graph panel once the first diagram shows its root node.
	 */
	static AccessPlanGraphPanel graphPanel() {
		// All three conditions must hold: a graph panel exists, it has a selected diagram, and
		// that diagram has a figure for node "1". The panel is looked up again afterwards to be
		// returned.
		waitUntil(() -> {
			List<AccessPlanGraphPanel> panels = find(window(), AccessPlanGraphPanel.class);
			return !panels.isEmpty() && panels.get(0).getCurrentSelectedDiagramPanel() != null
					&& panels.get(0).getCurrentSelectedDiagramPanel().getNodeFiguteByNodeID("1") != null;
		}, "the graph");
		return find(window(), AccessPlanGraphPanel.class).get(0);
	}

	/**
	 * The message key is resolved to the tooltip text, and the first tool item in tree order with
	 * that text is fired. notifyListeners bypasses the widget, so a disabled item is still
	 * triggered. Nothing found is an AssertionError.
	 */
	static void press(String tooltipKey) {
		String tip = APGUtility.getMessage(tooltipKey);
		for (ToolBar bar : find(window(), ToolBar.class)) {
			for (ToolItem item : bar.getItems()) {
				if (tip.equals(item.getToolTipText())) {
					item.notifyListeners(SWT.Selection, new Event());
					settle();
					return;
				}
			}
		}
		throw new AssertionError("no toolbar button " + tip);
	}

	/**
	 * Button 0 means no button is pressed.
	 */
	static void moveMouseTo(AccessPlanGraphDiagramPanel dp, AbstractNodeFigure figure) {
		mouse(dp, figure, 0, SWT.MouseMove);
	}

	/** Sends the mouse events (types) with the button at the figure's centre. */
	static void mouse(AccessPlanGraphDiagramPanel dp, AbstractNodeFigure figure, int button, int... types) {
		// Figure bounds are in the coordinates of the scrolled contents, so subtracting the
		// viewport's view location gives canvas coordinates. For example, x=400, width=100 and
		// view x=150 give e.x = 400 + 50 - 150 = 300. The same Event object is sent for each type
		// in order, so MouseDown then MouseUp arrive at the same point, as in a click.
		FigureCanvas canvas = dp.getFigureCanvas();
		Rectangle b = figure.getBounds();
		Event e = new Event();
		e.button = button;
		e.x = b.x + b.width / 2 - canvas.getViewport().getViewLocation().x;
		e.y = b.y + b.height / 2 - canvas.getViewport().getViewLocation().y;
		for (int type : types) {
			canvas.notifyListeners(type, e);
		}
		settle();
	}

	/**
	 * Paints the figure as its canvas does; the picture, and each string drawn added to drawn.
	 */
	static ImageData paint(IFigure figure, final List<String> drawn) {
		// The image has the figure's size, and SWT rejects an image with zero width or height.
		// Translating by (-x, -y) puts the figure's top-left corner at pixel 0,0. Only
		// drawString(String, int, int) is recorded; text drawn through other methods is not added
		// to drawn.
		Rectangle b = figure.getBounds();
		Image image = new Image(Display.getCurrent(), b.width, b.height);
		GC gc = new GC(image);
		SWTGraphics graphics = new SWTGraphics(gc) {
			public void drawString(String s, int x, int y) {
				drawn.add(s);
				super.drawString(s, x, y);
			}
		};
		graphics.translate(-b.x, -b.y);
		figure.paint(graphics);
		// Graphics is disposed before its GC, and the pixels are copied out with getImageData
		// before the image is released.
		graphics.dispose();
		gc.dispose();
		ImageData data = image.getImageData();
		image.dispose();
		return data;
	}

	static DiagramFigure diagramFigure(AccessPlanGraphDiagramPanel dp) {
		// Takes the first DiagramFigure under the canvas contents; with none, get(0) throws
		// IndexOutOfBoundsException.
		return figures(dp.getFigureCanvas().getContents(), DiagramFigure.class).get(0);
	}

	static void openSlat(String titleKey) {
		// The first outlook bar item whose text equals the resolved title receives a MouseUp,
		// which is enough for a slat to open.
		String title = APGUtility.getMessage(titleKey);
		for (OutlookBarItem item : find(window(), OutlookBarItem.class)) {
			if (title.equals(item.getText())) {
				item.notifyListeners(SWT.MouseUp, new Event());
				settle();
				return;
			}
		}
		throw new AssertionError("no slat " + title);
	}

	static boolean tableHolds(Table table, String text) {
		for (TableItem item : table.getItems()) {
			// Math.max makes a table without columns still read column 0. Matching is by
			// substring, not equality.
			for (int c = 0; c < Math.max(1, table.getColumnCount()); c++) {
				if (item.getText(c).contains(text)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * One tab per query block, nodes with shapes, labels and links; zoom, fit, reverse and
	 * collapse change the diagram; a tooltip shows on a node.
	 */
	public static class MainPanel implements Consumer<Object> {
		public void accept(Object panel) {
			// If several folders have a diagram panel in their first tab, the last one in tree
			// order is kept.
			AccessPlanGraphPanel gp = graphPanel();
			CTabFolder folder = null;
			for (CTabFolder f : find(gp, CTabFolder.class)) {
				if (f.getItemCount() > 0 && f.getItem(0).getControl() instanceof AccessPlanGraphDiagramPanel) {
					folder = f;
				}
			}
			check(folder != null && folder.getItemCount() == 2, "one tab per query block");
			check("Query block 1".equals(folder.getItem(0).getText()) && "Query block 2".equals(folder.getItem(1).getText()),
					"tab titles are the query block names");
			final AccessPlanGraphDiagramPanel dp = gp.getCurrentSelectedDiagramPanel();
			for (int id = 1; id <= 9; id++) {
				check(dp.getNodeFiguteByNodeID("" + id) != null, "a figure for plan step " + id);
			}
			check("hexagon".equals(dp.getNodeFiguteByNodeID("3").getModel().getNodeShape()), "the join is a hexagon");
			check("rectangle".equals(dp.getNodeFiguteByNodeID("5").getModel().getNodeShape()), "the table is a rectangle");
			check("EMP".equals(dp.getNodeFiguteByNodeID("5").getData().getDisplayedLabel_A()), "the table node is labelled EMP");
			check("NLJOIN".equals(dp.getNodeFiguteByNodeID("3").getData().getDisplayedLabel_A()), "the join is labelled NLJOIN");
			check(dp.getNodeFiguteByNodeID("4").getModel().getEdge().getLinePoints().size() >= 2, "a link from the scan to the join");

			// Zooming in and then out must come back to the starting scale within 0.001. This
			// allows for floating-point drift.
			double scale = dp.getScale();
			press("TOOLBAR_ZOOMIN_TIP");
			check(dp.getScale() > scale, "zoom in enlarges");
			press("TOOLBAR_ZOOMOUT_TIP");
			check(Math.abs(dp.getScale() - scale) < 0.001, "zoom out goes back");
			// After fit, each of the nine node bounds must lie inside the canvas size, compared
			// directly against the canvas's own width and height.
			press("TOOLBAR_SCALE_TO_TIP");
			org.eclipse.swt.graphics.Point size = dp.getFigureCanvas().getSize();
			for (int id = 1; id <= 9; id++) {
				Rectangle b = dp.getNodeFiguteByNodeID("" + id).getBounds();
				check(b.x >= 0 && b.y >= 0 && b.right() <= size.x && b.bottom() <= size.y, "fit puts node " + id + " in view");
			}

			// the table beside the fetch (alignment VM) changes sides when reversed
			boolean right = dp.getNodeFiguteByNodeID("9").getBounds().x > dp.getNodeFiguteByNodeID("6").getBounds().x;
			// Only the flip matters: the side of node 9 relative to node 6 after the press must
			// differ from the side recorded before it.
			press("TOOLBAR_REVERSE_LEFT_RIGHT_TIP");
			check(right != dp.getNodeFiguteByNodeID("9").getBounds().x > dp.getNodeFiguteByNodeID("6").getBounds().x,
					"reverse left-right puts the table on the other side of the fetch");
			// The root's y is taken before the press. The check then needs the root above node 5
			// before, which is y < node 5's y, and below it after.
			int y = dp.getNodeFiguteByNodeID("1").getBounds().y;
			press("TOOLBAR_REVERSE_UP_DOWN_TIP");
			check(dp.getNodeFiguteByNodeID("1").getBounds().y > dp.getNodeFiguteByNodeID("5").getBounds().y && y < dp.getNodeFiguteByNodeID("5").getBounds().y,
					"reverse up-down puts the root below");

			// Node 6 is selected first because the menu acts on the selected node. SWT.Show is
			// sent so the menu's listeners can fill and enable its items before they are read.
			dp.selectCurrentNodeFigre(dp.getNodeFiguteByNodeID("6"));
			Menu menu = dp.getFigureCanvas().getMenu();
			menu.notifyListeners(SWT.Show, new Event());
			MenuItem collapse = null;
			for (MenuItem item : menu.getItems()) {
				if (APGUtility.getMessage("CONTEXT_MENU_COLLAPSE").equals(item.getText())) {
					collapse = item;
				}
			}
			check(collapse != null && collapse.isEnabled(), "the node menu offers collapse");
			// The Hide event closes the menu cycle the way a real menu does. settle lets the
			// collapse take effect before the model is checked.
			collapse.notifyListeners(SWT.Selection, new Event());
			menu.notifyListeners(SWT.Hide, new Event());
			settle();
			check(dp.getNodeFiguteByNodeID("6").getModel().isCollapsed(), "the fetch is collapsed");
			AbstractNodeFigure child = dp.getNodeFiguteByNodeID("9");
			// A hidden child passes whether its figure was removed or is still there with a hidden
			// model.
			check(child == null || child.getModel().isHidden(), "the children of a collapsed node are hidden");

			// Hovering over node 5 must make the diagram figure report a tooltip focus node whose
			// label is EMP.
			moveMouseTo(dp, dp.getNodeFiguteByNodeID("5"));
			check(diagramFigure(dp).getCurrentTooltipFocusNode() != null
					&& "EMP".equals(diagramFigure(dp).getCurrentTooltipFocusNode().getNodeFigure().getData().getDisplayedLabel_A()),
					"a tooltip shows on the table node");
		}
	}

	/**
	 * A malformed file ends in the error dialog of the viewer.
	 */
	public static class Malformed implements Consumer<Object> {
		public void accept(Object panel) {
			final String title = APGUtility.getMessage("DIALOG_ERROR");
			// The condition closes the dialog itself, which ends the dialog's modal loop and lets
			// waitUntil return. Only a visible shell whose title equals the error title counts.
			waitUntil(() -> {
				for (Shell s : Display.getCurrent().getShells()) {
					if (title.equals(s.getText()) && s.isVisible()) {
						s.close();
						return true;
					}
				}
				return false;
			}, "the error dialog");
			settle();
		}
	}

	/**
	 * Overview, node descriptor (first on the root of query block 1, not of a hidden query
	 * block's tab) and search pages; plan table tab; recommendation popup.
	 */
	public static class Pages implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			final AccessPlanGraphDiagramPanel dp = gp.getCurrentSelectedDiagramPanel();

			openSlat("DIAGRAM_OVERVIEW_TAB_TITLE");
			boolean version = false;
			for (Text t : find(gp, Text.class)) {
				// |= collects the result over all Text widgets: any visible one with exactly this
				// text passes.
				version |= t.isVisible() && "DSN09015".equals(t.getText());
			}
			check(version, "the overview shows the DB2 version");

			openSlat("NODE_DESCRIPTOR_TAB_TITLE");
			Node root = dp.getNodeFiguteByNodeID("1").getData();
			// The expected label is the root's label, a space, then its number in parentheses; for
			// example label A and number 1 give "A (1)".
			String rootTitle = root.getDisplayedLabel_A() + " (" + root.getDisplayedNumber() + ")";
			boolean first = false;
			for (Label l : find(gp, Label.class)) {
				first |= l.isVisible() && rootTitle.equals(l.getText());
			}
			check(first, "the descriptor page first shows the root of the first query block, " + rootTitle);
			// Selecting node 9 must refresh the descriptor page. A visible table must then mention
			// both DEPT and SYSADM.
			dp.selectCurrentNodeFigre(dp.getNodeFiguteByNodeID("9"));
			settle();
			boolean descriptor = false;
			for (Table t : find(gp, Table.class)) {
				descriptor |= t.isVisible() && tableHolds(t, "DEPT") && tableHolds(t, "SYSADM");
			}
			check(descriptor, "the descriptor page lists the attributes of the DEPT table");

			openSlat("NODE_SEARCH_TAB_TITLE");
			Text value = null;
			Button find = null;
			// A CCombo has an inner Text, so such Texts are skipped. Of the remaining visible,
			// editable Texts, the last one in tree order is used.
			for (Text t : find(gp, Text.class)) {
				if (t.isVisible() && t.getEditable() && !(t.getParent() instanceof org.eclipse.swt.custom.CCombo)) {
					value = t;
				}
			}
			for (Button b : find(gp, Button.class)) {
				// The button text is trimmed before comparing, so padding around the label does
				// not matter.
				if (b.isVisible() && APGUtility.getMessage("NODE_SEARCH_PANEL_FIND_BUTTON").equals(b.getText().trim())) {
					find = b;
				}
			}
			check(value != null && find != null, "the search page has a text and a find button");
			value.setText("DEPT");
			find.notifyListeners(SWT.Selection, new Event());
			settle();
			boolean found = false;
			for (Table t : find(gp, Table.class)) {
				// Passes only when a visible table has exactly one row and that row's first column
				// contains DEPT.
				found |= t.isVisible() && t.getItemCount() == 1 && t.getItem(0).getText().contains("DEPT");
			}
			check(found, "search finds the DEPT table node");

			List<PlanTableContentPanel> planTables = find(gp, PlanTableContentPanel.class);
			// Exactly one plan table tab must exist. Its first table must have four rows and
			// mention XDEPT1.
			check(planTables.size() == 1, "a plan table tab");
			Table rows = find(planTables.get(0), Table.class).get(0);
			check(rows.getItemCount() == 4 && tableHolds(rows, "XDEPT1"), "the plan table tab lists the rows passed in");

			((AccessPlanGraphMainUIPanel) panel).addRecommendations(Collections.singletonList(new IRecommendationItem() {
				public String getDescription() {
					return "Collect statistics on SYSADM.DEPT";
				}

				public SOURCE getSource() {
					return SOURCE.SA;
				}

				// The attached data names the table SYSADM.DEPT, which the descriptor check above
				// showed belongs to node 9. This ties the recommendation to that node.
				public Map<String, String> getAttachedDatas() {
					Map<String, String> m = new HashMap<String, String>();
					m.put(SOURCE_KEY, BASE_TABLE_SOUCE);
					m.put(TABLE_CREATOR_KEY, "SYSADM");
					m.put(TABLE_NAME_KEY, "DEPT");
					return m;
				}

				// No callback is given, so the popup is only shown, not acted on.
				public IActionCallback getCallbackAction() {
					return null;
				}
			}));
			settle();
			// F2 is pressed while the mouse rests on node 9. The popup counts as open when a shell
			// other than the workbench window contains a label equal to the dialog title.
			moveMouseTo(dp, dp.getNodeFiguteByNodeID("9"));
			Event f2 = new Event();
			f2.keyCode = SWT.F2;
			dp.getFigureCanvas().notifyListeners(SWT.KeyDown, f2);
			final String title = APGUtility.getMessage("RECOMMENDATION_INFO_DIALOG_TITLE");
			waitUntil(() -> {
				for (Shell s : Display.getCurrent().getShells()) {
					for (Label l : find(s, Label.class)) {
						if (s != window() && title.equals(l.getText())) {
							return true;
						}
					}
				}
				return false;
			}, "the recommendation popup");
		}
	}

	/**
	 * The Java2D style of 016 comes from the styleProviders extension and draws the nodes.
	 */
	public static class Java2DStyle implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			// The default service must have this id and this implementation class. The graph must
			// use that same instance, compared with ==, not merely an equal one.
			StyleService style = StyleServiceManager.getInstance().getDefaultStyleService();
			check(style != null && "com.ibm.db2zos.osc.sc.apg.ui.java2dstyle".equals(style.getId())
					&& style.getService() instanceof StyleServiceImpl, "the default style is the Java2D style of plugin.xml");
			check(gp.getCurrentStyleService() == style, "the graph uses it");
			AbstractNodeFigure figure = gp.getCurrentSelectedDiagramPanel().getNodeFiguteByNodeID("5");
			check(figure instanceof Java2DNodeFigure, "its figures draw the nodes");
			Rectangle b = figure.getBounds();
			ImageData image = paint(figure, new ArrayList<String>());
			// The pixel is sampled at the horizontal centre and three quarters of the way down; a
			// height of 40 gives y = 20 + 10 = 30. palette.getRGB turns the pixel value into its
			// colour.
			RGB center = image.palette.getRGB(image.getPixel(b.width / 2, b.height / 2 + b.height / 4));
			// the table colour is 66CC99 (NodeColorMappings), shaded by the style
			check(center.green > center.red && center.green > center.blue, "the table node is filled with its green, was " + center);
		}
	}

	/**
	 * A click on an entry of the overview's diagram list switches once and adds no
	 * listener; the side-children action names the side the children are on; printing a selected
	 * area with none selected leaves print mode; a disposed overview panel disposes its list menu.
	 */
	public static class OverviewListReverseLabelPrintMode implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			openSlat("DIAGRAM_OVERVIEW_TAB_TITLE");
			// diagramListMenu is read reflectively from the first overview graph panel in the
			// tree.
			MenuItem[] items = ((Menu) field(find(gp, AccessPathOverViewGraphPanel.class).get(0), "diagramListMenu")).getItems();
			check(items.length == 2, "the overview lists both query blocks");
			// Entries are clicked in the order 1, 0, 1. After each click, the shown diagram's id
			// must equal the entry's data, and the entry must still have exactly one Selection
			// listener. Repeated clicks must not pile up listeners.
			for (int i : new int[] { 1, 0, 1 }) {
				items[i].notifyListeners(SWT.Selection, new Event());
				settle();
				check(gp.getCurrentSelectedDiagram().getId().equals(items[i].getData()), "a click on entry " + i + " shows it");
				check(items[i].getListeners(SWT.Selection).length == 1, "a click adds no listener to entry " + i);
			}
			// Query block 1 is selected again so the rest runs on the first diagram.
			items[0].notifyListeners(SWT.Selection, new Event());
			settle();

			AccessPlanGraphDiagramPanel dp = gp.getCurrentSelectedDiagramPanel();
			// Runs twice with a left-right reverse between the passes, so both the left and the
			// right wording of the menu item are checked.
			for (int k = 0; k < 2; k++) {
				dp.selectCurrentNodeFigre(dp.getNodeFiguteByNodeID("6"));
				Menu menu = dp.getFigureCanvas().getMenu();
				menu.notifyListeners(SWT.Show, new Event());
				boolean left = dp.getNodeFiguteByNodeID("9").getBounds().x < dp.getNodeFiguteByNodeID("6").getBounds().x;
				String side = APGUtility.getMessage(left ? "CONTEXT_MENU_COLLAPSE_LEFT_CHILDREN" : "CONTEXT_MENU_COLLAPSE_RIGHT_CHILDREN");
				boolean named = false;
				for (MenuItem item : menu.getItems()) {
					named |= side.equals(item.getText());
				}
				menu.notifyListeners(SWT.Hide, new Event());
				check(named, "the node menu offers " + side);
				press("TOOLBAR_REVERSE_LEFT_RIGHT_TIP");
			}

			dp.selectCurrentNodeFigre(dp.getNodeFiguteByNodeID("6"));
			// printSelectedFigure is called with a selected node but no selected area, and its
			// result must be empty.
			check(dp.printSelectedFigure(new PrinterData()).isEmpty(), "nothing to print without a selected area");
			settle();
			check(!dp.getNodeFiguteByNodeID("6").getModel().isForPrint() && diagramFigure(dp).getCurrentSelectedNode() != null,
					"the diagram leaves print mode and keeps its selection");

			// A throwaway child shell hosts a new overview panel. Disposing the shell disposes the
			// panel, and its list menu must be disposed with it.
			Shell shell = new Shell(window());
			Menu list = (Menu) field(new AccessPathQBlockOverviewPanel(shell, null, SWT.NONE), "diagramListMenu");
			shell.dispose();
			check(list.isDisposed(), "a disposed overview panel disposes its list menu");
		}

		/**
		 * getDeclaredField only searches the object's own runtime class, so an inherited or
		 * missing field ends in an AssertionError.
		 */
		static Object field(Object o, String name) {
			try {
				Field f = o.getClass().getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * The diagram figure: a click on a node selects it once after a rebuild; a tooltip leaves the
	 * diagram when popup info is turned off.
	 */
	public static class ClickSelectsOnceAndTooltipLeaves implements Consumer<Object> {
		public void accept(Object panel) {
			AccessPlanGraphPanel gp = graphPanel();
			AccessPlanGraphDiagramPanel dp = gp.getCurrentSelectedDiagramPanel();
			DiagramFigure df = diagramFigure(dp);
			// figures built by a rebuild
			press("TOOLBAR_REVERSE_LEFT_RIGHT_TIP");
			final int[] events = { 0 };
			df.addPropertyChangeListener(ev -> {
				if ("DIAGRAM.SELECTED_NODE_PROPERTY".equals(ev.getPropertyName())) {
					events[0]++;
				}
			});
			// MouseDown and MouseUp with button 1 form one click, which must fire exactly one
			// selected-node event and leave node 5 selected.
			mouse(dp, dp.getNodeFiguteByNodeID("5"), 1, SWT.MouseDown, SWT.MouseUp);
			check(events[0] == 1, "a click on a node selects it once, was " + events[0]);
			check(df.getCurrentSelectedNode() == dp.getNodeFiguteByNodeID("5"), "the clicked node is selected");

			moveMouseTo(dp, dp.getNodeFiguteByNodeID("5"));
			check(!figures(dp.getFigureCanvas().getContents(), NodeTooltipInfoFigure.class).isEmpty(), "a tooltip shows on the node");
			// The popup setting is a shared singleton, so it is restored in finally even when the
			// check fails. This keeps the setting from leaking into later use of the workbench.
			UIConfiguration.getInstance().setPopupInfoShow(false);
			try {
				moveMouseTo(dp, dp.getNodeFiguteByNodeID("1"));
				check(figures(dp.getFigureCanvas().getContents(), NodeTooltipInfoFigure.class).isEmpty(),
						"with popup info off the tooltip leaves when the mouse moves on");
			} finally {
				UIConfiguration.getInstance().setPopupInfoShow(true);
			}
		}
	}
}
