package com.ibm.db2zos.osc.sc.apg.ui;

import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.check;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.diagramFigure;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.figures;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.graphPanel;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.moveMouseTo;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.press;
import static com.ibm.db2zos.osc.sc.apg.ui.ViewerChecks.settle;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.figure.DiagramFigure;
import com.ibm.db2zos.osc.sc.apg.ui.figure.NodeTooltipInfoFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;

import java.util.function.Consumer;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;

/**
 * The diagram figure: a click on a node selects it once after a rebuild; a tooltip
 * leaves the diagram when popup info is turned off.
 */
public class ViewerChecksFigure {

	static void click(AccessPlanGraphDiagramPanel dp, AbstractNodeFigure figure) {
		FigureCanvas canvas = dp.getFigureCanvas();
		Rectangle b = figure.getBounds();
		Event e = new Event();
		e.button = 1;
		e.x = b.x + b.width / 2 - canvas.getViewport().getViewLocation().x;
		e.y = b.y + b.height / 2 - canvas.getViewport().getViewLocation().y;
		canvas.notifyListeners(SWT.MouseDown, e);
		canvas.notifyListeners(SWT.MouseUp, e);
		settle();
	}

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
			click(dp, dp.getNodeFiguteByNodeID("5"));
			check(events[0] == 1, "a click on a node selects it once, was " + events[0]);
			check(df.getCurrentSelectedNode() == dp.getNodeFiguteByNodeID("5"), "the clicked node is selected");

			moveMouseTo(dp, dp.getNodeFiguteByNodeID("5"));
			check(!figures(dp.getFigureCanvas().getContents(), NodeTooltipInfoFigure.class).isEmpty(), "a tooltip shows on the node");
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
