package com.ibm.db2zos.osc.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.misc.JRunStats;
import com.ibm.db2zos.osc.ssa.report.ReportGenerator;
import com.ibm.db2zos.osc.ssa.report.StatisticsTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J11: the statistics advisor analyzes a statement whose tables have no statistics. */
class StatisticsAdvisorTest {

    @TempDir
    Path base;

    @Test
    void analyzeWritesCritstatReportsAndRunstatsAndKeepsSettings() throws Exception {
        for (String sub : new String[] {"config", "xml", "report"}) {
            Files.createDirectories(base.resolve(sub));
        }
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(base.toString());
        advisor.initialize(false);
        advisor.setReportType(ReportGenerator.REPORT);

        try (Connection conn = SsaTestDatabase.create("J11")) {
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 3, SsaTestDatabase.SQL);
            File[] xml = base.resolve("xml").toFile().listFiles();
            assertEquals(1, xml.length);
            String critstat = Files.readString(xml[0].toPath());
            assertTrue(critstat.contains("<table name=\"ORDERS\" creator=\"SSAUSER\" sample=\"N\">\n\n"
                + "      <status missing=\"Y\""), critstat);
            assertTrue(critstat.contains("<column name=\"STATUS\""), critstat);
            assertTrue(critstat.contains("<column name=\"REGION\""), critstat);

            String html = Files.readString(advisor.getReportFile().toPath());
            assertTrue(advisor.getReportFile().getName().endsWith(".html"));
            assertTrue(html.contains("ORDERS") && html.contains("REGION"), html);

            String runstats = advisor.getStatisticsCollectionText();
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
            assertTrue(runstats.contains("COLUMN(AMOUNT)") && runstats.contains("COLUMN(REGION)"), runstats);

            // after the advised RUNSTATS (through DSNUTILS) only frequency statistics are missing
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 5, SsaTestDatabase.SQL);
            JRunStats runner = new JRunStats(conn, null);
            for (Object task : advisor.getStatisticsCollectionTasks()) {
                runner.initialize(((StatisticsTask) task).runstats);
                assertTrue(runner.execute().startsWith("Return Code = 0\n"));
            }
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 6, SsaTestDatabase.SQL);
            runstats = advisor.getStatisticsCollectionText();
            assertTrue(runstats.contains("COLGROUP(STATUS) FREQVAL COUNT 10") && !runstats.contains("INDEX("), runstats);
        }

        advisor.setFrequentValueCount(7);
        advisor.saveSettings();
        assertTrue(base.resolve("config/settings.properties").toFile().isFile());
        StatisticsAdvisor again = new StatisticsAdvisor();
        again.setBaseDirectory(base.toString());
        again.initialize(false);
        assertEquals(7, again.getFrequentValueCount());
        assertEquals(ReportGenerator.TEXT, again.getReportFormat());
    }
}
