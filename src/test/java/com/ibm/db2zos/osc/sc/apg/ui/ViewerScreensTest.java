/*
 * Generates an access plan XML file once, then runs nine screen checks in a single workbench
 * process before any test, and each test only asserts that its check reported "OK". generate
 * creates the catalog objects and test tables on the DB2 connection when table EMP is missing. It
 * then asks AccessPlanGenerator for the plan of a fixed statement and writes it under the build's
 * workbench-test folder. runTheScreens passes that file's path to WorkbenchRun.runAll and keeps
 * the resulting map in the shared static field.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.datatools.visualexplain.data.util.ExplainUtil;
import com.ibm.db2zos.osc.sc.apg.AccessPlanGenerator;
import com.ibm.db2zos.osc.sc.apg.test.TestSQLs;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The viewer's other screens (SQL viewer, print, preferences, APE viewer, quick access, BrowserChecker) on the access plan graph that the APG
 * generator (AccessPlanGenerator.getAPGInformation) makes of a join on the DB2 stand-in. All
 * checks run in one workbench of the example host (see ScreenChecks).
 */
class ViewerScreensTest {

	/**
	 * Filled once by runTheScreens: keys are the check names passed there, values are "OK", the
	 * failure text, or the workbench's overall result for a check that wrote no line.
	 */
	private static Map<String, String> outcomes;

	@BeforeAll
	static void runTheScreens() throws Throwable {
		// Each test reads its key from this list, so a name left out makes outcomes.get return
		// null and that test fail.
		outcomes = WorkbenchRun.runAll(Arrays.asList("SqlViewer", "Print", "Preferences", "ApeViewer", "QuickAccess", "BrowserCheckerMain", "ApePanels", "SearchRegex", "PrintWithoutPrinter"), generate().toString());
	}

	/**
	 * The APG XML of a three-table join with ORDER BY, from the generator.
	 */
	static Path generate() throws Throwable {
		// A fresh temporary folder is used unless the property is already set.
		if (System.getProperty("db2.standin.dir") == null) {
			System.setProperty("db2.standin.dir", Files.createTempDirectory("ui2").toString());
		}
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		try (Connection conn = DriverManager.getConnection("jdbc:db2://localhost:446/UI2APG", "SYSADM", "x");
				Statement st = conn.createStatement()) {
			// Counting EMP decides whether setup is needed, so a database that already holds the
			// tables is reused without running the DDL again.
			try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM SYSIBM.SYSTABLES WHERE CREATOR = 'SYSADM' AND NAME = 'EMP'")) {
				rs.next();
				if (rs.getInt(1) == 0) {
					// Runs the three DDL groups in order: database, then table space, then tables.
					for (String[] ddl : new String[][] { ExplainUtil.getCreateDB("DB2 UDB zSeries", "V9"),
							ExplainUtil.getCreateTS("DB2 UDB zSeries", "V9"), ExplainUtil.getCreateTable("DB2 UDB zSeries", "V9") }) {
						for (String sql : ddl) {
							st.execute(sql);
						}
					}
					try (InputStream in = ViewerScreensTest.class.getResourceAsStream("/ddl/apg_test_tables.sql")) {
						// Drops whole-line "--" comments, then splits on a semicolon, optional
						// whitespace and a newline. For example, "A;\n\nB;\n" gives "A", then
						// "B;\n"; the trim removes the ending newline before execution.
						for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
							if (sql.trim().length() > 0) {
								st.execute(sql.trim());
							}
						}
					}
				}
			}
			Properties props = new Properties();
			// Test statement 110, planned under query number 301.
			props.put("SQL_TEXT", TestSQLs.testSQLs[110]);
			props.put("QUERYNO", "301");
			String xml = new AccessPlanGenerator().getAPGInformation(conn, props);
			// Creates the folder if needed; an earlier file of the same name is overwritten.
			Path file = Files.createDirectories(WorkbenchRun.target().resolve("workbench-test")).resolve("apg-generated.xml");
			Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
			return file;
		}
	}

	@Test
	void sqlViewerShowsTheFormattedStatement() {
		assertEquals("OK", outcomes.get("SqlViewer"));
	}

	@Test
	void printPreviewAndPrintToFile() {
		assertEquals("OK", outcomes.get("Print"));
	}

	@Test
	void preferencePagesRedrawTheGraphProvidersAndExporter() {
		assertEquals("OK", outcomes.get("Preferences"));
	}

	@Test
	void apeViewerAndPopup() {
		assertEquals("OK", outcomes.get("ApeViewer"));
	}

	@Test
	void quickAccessFindsAndSelectsANode() {
		assertEquals("OK", outcomes.get("QuickAccess"));
	}

	@Test
	void browserCheckerPrintsTheBrowserThatGetsTheApePage() {
		assertEquals("OK", outcomes.get("BrowserCheckerMain"));
	}

	@Test
	void apeViewerKeepsOnePingerAndOneBrowserPanel() {
		assertEquals("OK", outcomes.get("ApePanels"));
	}

	@Test
	void searchPageOnABadRegularExpression() {
		assertEquals("OK", outcomes.get("SearchRegex"));
	}

	@Test
	void printWithoutAPrinterShowsAnError() {
		assertEquals("OK", outcomes.get("PrintWithoutPrinter"));
	}
}
