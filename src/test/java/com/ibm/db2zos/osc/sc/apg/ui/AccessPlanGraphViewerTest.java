/*
 * Each test runs one ViewerChecks class through WorkbenchRun on resource files and expects it to
 * report OK. The files give the older form of the graph, the common-schema form and a malformed
 * file. The descriptor and search test also gets a plan-table CSV, passed after the graph file.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The viewer in the workbench, started from the example host on APG XML files. Each test starts one workbench (under Xvfb when there is no DISPLAY).
 */
class AccessPlanGraphViewerTest {

	/**
	 * WorkbenchRun.resource locates the test file, and its string form is passed on as a run
	 * argument.
	 */
	private static String file(String name) throws Exception {
		return WorkbenchRun.resource(name).toString();
	}

	@Test
	void showsTheOldFormAndReactsToZoomFitReverseCollapseAndTooltip() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.MainPanel.class, file("apg-osc.xml")));
	}

	@Test
	void showsTheCommonSchemaForm() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.MainPanel.class, file("apg-explain.xml")));
	}

	@Test
	void malformedFileEndsInTheErrorDialog() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.Malformed.class, file("apg-malformed.xml")));
	}

	@Test
	void overviewDescriptorSearchPlanTableAndRecommendationPopup() throws Exception {
		// The second file, the plan table, goes after the graph XML.
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.Pages.class, file("apg-osc.xml"), file("plan-table.csv")));
	}

	@Test
	void theJava2DStyleOfTheExtensionDrawsTheNodes() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.Java2DStyle.class, file("apg-osc.xml")));
	}

	@Test
	void overviewListReverseLabelAndPrintMode() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.OverviewListReverseLabelPrintMode.class, file("apg-osc.xml")));
	}

	@Test
	void clickSelectsOnceAndTooltipLeavesWithPopupInfoOff() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.ClickSelectsOnceAndTooltipLeaves.class, file("apg-osc.xml")));
	}
}
