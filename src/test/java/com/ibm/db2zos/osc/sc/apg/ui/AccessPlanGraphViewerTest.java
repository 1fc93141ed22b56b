package com.ibm.db2zos.osc.sc.apg.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The viewer in the workbench, started from the example host on APG XML files (jobs J30, J31,
 * J37). Each test starts one workbench (under Xvfb when there is no DISPLAY).
 */
class AccessPlanGraphViewerTest {

	private static String file(String name) throws Exception {
		return WorkbenchRun.resource(name).toString();
	}

	@Test
	void j30ShowsTheOldFormAndReactsToZoomFitReverseCollapseAndTooltip() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.J30.class, file("apg-osc.xml")));
	}

	@Test
	void j30ShowsTheCommonSchemaForm() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.J30.class, file("apg-explain.xml")));
	}

	@Test
	void j30MalformedFileEndsInTheErrorDialog() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.Malformed.class, file("apg-malformed.xml")));
	}

	@Test
	void j31OverviewDescriptorSearchPlanTableAndRecommendationPopup() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.J31.class, file("apg-osc.xml"), file("plan-table.csv")));
	}

	@Test
	void j37TheJava2DStyleOfTheExtensionDrawsTheNodes() throws Exception {
		assertEquals("OK", WorkbenchRun.run(ViewerChecks.J37.class, file("apg-osc.xml")));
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
