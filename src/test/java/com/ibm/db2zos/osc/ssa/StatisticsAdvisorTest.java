/*
 * Runs the StatisticsAdvisor on the shared statement over tables that have no statistics, and
 * checks the critstat XML, the HTML or text report and the advised RUNSTATS text. It then runs the
 * advised tasks through JRunStats and expects only frequency statistics to remain advised. Other
 * tests check that settings survive a save and reload, that a malformed threshold falls back to
 * defaults without hanging, that predicates with a parameter marker are escaped in HTML, and that
 * a conflict between two indexes on the same columns is logged.
 */
package com.ibm.db2zos.osc.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.misc.JRunStats;
import com.ibm.db2zos.osc.ssa.report.ReportGenerator;
import com.ibm.db2zos.osc.ssa.report.StatisticsTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The statistics advisor analyzes a statement whose tables have no statistics. */
class StatisticsAdvisorTest {

    @TempDir
    Path base;

    @Test
    void analyzeWritesCritstatReportsAndRunstatsAndKeepsSettings() throws Exception {
        // The advisor writes into these subfolders, which must exist before it runs.
        for (String sub : new String[] {"config", "xml", "report"}) {
            Files.createDirectories(base.resolve(sub));
        }
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(base.toString());
        advisor.initialize(false);
        // With this report type the report file is HTML, as the .html check below shows.
        advisor.setReportType(ReportGenerator.REPORT);

        try (Connection conn = SsaTestDatabase.create("Advisor")) {
            // Each analysis writes one critstat XML file, so after the first the xml folder holds
            // exactly one.
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 3, SsaTestDatabase.SQL);
            File[] xml = base.resolve("xml").toFile().listFiles();
            assertEquals(1, xml.length);
            String critstat = Files.readString(xml[0].toPath());
            // The match includes the exact line breaks and indent, and missing="Y" because ORDERS
            // has no statistics.
            assertTrue(critstat.contains("<table name=\"ORDERS\" creator=\"SSAUSER\" sample=\"N\">\n\n"
                + "      <status missing=\"Y\""), critstat);
            assertTrue(critstat.contains("<column name=\"STATUS\""), critstat);
            assertTrue(critstat.contains("<column name=\"REGION\""), critstat);

            String html = Files.readString(advisor.getReportFile().toPath());
            assertTrue(advisor.getReportFile().getName().endsWith(".html"));
            assertTrue(html.contains("ORDERS") && html.contains("REGION"), html);

            String runstats = advisor.getStatisticsCollectionText();
            // The advice must cover both tables and the two local predicate columns, STATUS and
            // REGION.
            assertTrue(runstats.startsWith("RUNSTATS TABLESPACE "), runstats);
            assertTrue(runstats.contains("TABLE(SSAUSER.ORDERS)") && runstats.contains("TABLE(SSAUSER.CUSTOMER)"), runstats);
            assertTrue(runstats.contains("REGION") && runstats.contains("STATUS"), runstats);

            // the columns under an OR reach the advice
            advisor.setReportFormat(ReportGenerator.TEXT);
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 4, "SELECT O.ORDERNO FROM SSAUSER.ORDERS O, "
                + "SSAUSER.CUSTOMER C WHERE O.CUSTNO = C.CUSTNO AND (C.REGION = 'EAST' OR O.AMOUNT > 5)");
            String text = Files.readString(advisor.getReportFile().toPath());
            assertTrue(advisor.getReportFile().getName().endsWith(".txt"));
            assertTrue(text.contains("CUSTOMER") && text.contains("AMOUNT") && !text.contains("<td"), text);
            runstats = advisor.getStatisticsCollectionText();
            // Columns that only appear under the OR still reach the RUNSTATS advice.
            assertTrue(runstats.contains("COLUMN(AMOUNT)") && runstats.contains("COLUMN(REGION)"), runstats);

            // after the advised RUNSTATS (through DSNUTILS) only frequency statistics are missing
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 5, SsaTestDatabase.SQL);
            // Each task's RUNSTATS text is loaded into the same runner and executed, and every one
            // must return code 0.
            JRunStats runner = new JRunStats(conn, null);
            for (Object task : advisor.getStatisticsCollectionTasks()) {
                runner.initialize(((StatisticsTask) task).runstats);
                assertTrue(runner.execute().startsWith("Return Code = 0\n"));
            }
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 6, SsaTestDatabase.SQL);
            runstats = advisor.getStatisticsCollectionText();
            // With the basic statistics now collected, only the STATUS frequency column group is
            // advised and no INDEX clause remains.
            assertTrue(runstats.contains("COLGROUP(STATUS) FREQVAL COUNT 10") && !runstats.contains("INDEX("), runstats);
        }

        advisor.setFrequentValueCount(7);
        // saveSettings writes config/settings.properties, which the next advisor reads when it is
        // initialized.
        advisor.saveSettings();
        assertTrue(base.resolve("config/settings.properties").toFile().isFile());
        StatisticsAdvisor again = new StatisticsAdvisor();
        again.setBaseDirectory(base.toString());
        again.initialize(false);
        assertEquals(7, again.getFrequentValueCount());
        // The report format set before the second analysis is persisted as well.
        assertEquals(ReportGenerator.TEXT, again.getReportFormat());
    }

    @Test
    void malformedConflictThresholdTakesDefault() throws Exception {
        Files.createDirectories(base.resolve("config"));
        // A value that is not a number is written for one conflict threshold.
        Files.writeString(base.resolve("config/settings.properties"), "conflict.3=abc\n");
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(base.toString());
        // The timeout fails the test if initialize hangs on the bad value; afterwards all 21
        // thresholds are present, with the default taking the place of the bad one.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> advisor.initialize(false));
        assertEquals(21, advisor.getConflictThresholds().size());
    }

    @Test
    void analyzesOnDb2Version10AndEscapesPredicatesInHtml() throws Exception {
        for (String sub : new String[] {"config", "xml", "report"}) {
            Files.createDirectories(base.resolve(sub));
        }
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(base.toString());
        advisor.initialize(true);
        advisor.setReportType(ReportGenerator.REPORT);
        // The property is JVM-wide, so it is cleared in finally and later tests do not see it.
        System.setProperty("db2.standin.version", "DSN10015");
        try (Connection conn = SsaTestDatabase.create("AdvisorV10")) {
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 3,
                "SELECT ORDERNO FROM SSAUSER.ORDERS WHERE AMOUNT > ?");
            assertTrue(advisor.getStatisticsCollectionText().contains("TABLE(SSAUSER.ORDERS)"));
            String html = Files.readString(advisor.getReportFile().toPath());
            // The predicate is rendered with the operator and the parameter marker as
            // placeholders, and its angle brackets are HTML-escaped.
            assertTrue(html.contains("AMOUNT &lt;op&gt; {MARKER}"), html);
        } finally {
            System.clearProperty("db2.standin.version");
        }
    }

    @Test
    void indexesOnTheSameColumnsWithDifferentFullKeyCardinalityAreLogged() throws Exception {
        for (String sub : new String[] {"config", "xml", "report"}) {
            Files.createDirectories(base.resolve(sub));
        }
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(base.toString());
        advisor.initialize(true);
        String sql = "SELECT O.ORDERNO FROM SSAUSER.ORDERS O WHERE O.CUSTNO = 3 AND O.STATUS = 'OPEN'";
        try (Connection conn = SsaTestDatabase.create("AdvisorIX")) {
            // A second index on CUSTNO and STATUS gives the table indexes over the same columns.
            conn.createStatement().executeUpdate("CREATE INDEX SSAUSER.ORDIX2 ON SSAUSER.ORDERS (CUSTNO, STATUS)");
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 3, sql);
            JRunStats runner = new JRunStats(conn, null);
            for (Object task : advisor.getStatisticsCollectionTasks()) {
                runner.initialize(((StatisticsTask) task).runstats);
                // Return codes are not checked here; the tasks only need to leave index statistics
                // behind.
                runner.execute();
            }
            // the stand-in keeps the index statistics that RUNSTATS wrote in DB2STANDIN.INDEXES
            conn.createStatement().executeUpdate("UPDATE DB2STANDIN.INDEXES SET FULLKEYCARDF = 3 WHERE NAME = 'ORDIX2'");
            // After ORDIX2's full key cardinality has been changed, the second analysis must find
            // the indexes disagreeing and log a conflict naming ORDIX2.
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 4, sql);
            assertTrue(advisor.getConflictLogs().toString().contains("One of the equal qualifying indexes SSAUSER.ORDIX2"),
                advisor.getConflictLogs().toString());
        }
    }
}
