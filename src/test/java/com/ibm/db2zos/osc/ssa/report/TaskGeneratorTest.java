/*
 * Checks how TaskGenerator turns one critstat document into statistics tasks. Each test builds the
 * XML with critstat, whose tablespace DB1.TS1 holds T1 (stale column groups, an index with
 * statistics), T2 (nothing stale) and T3 (only its index stale). run writes that XML and a
 * settings file under a temporary base directory, initializes a StatisticsAdvisor there and hands
 * both to TaskGenerator. The assertions read the runstats, exception and dstats strings of the
 * StatisticsTask objects returned for a given DB2 version and mode.
 */
package com.ibm.db2zos.osc.ssa.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules that turn a critstat file into RUNSTATS, DSTATS and exception text. */
class TaskGeneratorTest {

    /**
     * JUnit gives each test its own directory, so the config and critstat files of one test never
     * reach another.
     */
    @TempDir
    Path dir;

    private static final String OK = "<status missing=\"N\" conflict=\"N\" obsolete=\"N\" norow=\"N\"></status>";

    /**
     * Builds one colgroup element from raw status attribute text and column elements; a null
     * qindex leaves out the qualifyingindex element, so no index covers the group.
     */
    private static String colgroup(String status, String columns, String qindex) {
        return "<colgroup cardinality=\"Y\" frequency=\"Y\"><status " + status + "></status>" + columns
             + (qindex == null ? "" : "<qualifyingindex fullname=\"" + qindex + "\"></qualifyingindex>")
             + "</colgroup>";
    }

    private static String column(String name) {
        return "<column name=\"" + name + "\" colno=\"1\" type=\"INTEGER\" length=\"4\"></column>";
    }

    /**
     * The four T1 groups cover each case: a single column (A) and a pair (A,B) with U.IX1 as
     * qualifying index, and a single column (D) and a pair (E,F) with none.
     */
    private static String critstat(int version) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE critstat SYSTEM \"critstat.dtd\">\n"
            + "<critstat db2version=\"" + version + "\"><tablespace name=\"TS1\" dbname=\"DB1\">"
            // T1: column statistics missing; IX1 (A,B,C) has its statistics
            + "<table name=\"T1\" creator=\"U\" sample=\"N\">" + OK
            + "<index name=\"IX1\" creator=\"U\"><status missing=\"N\" conflict=\"N\" obsolete=\"N\"></status>"
            + "<key sequence=\"1\" colname=\"A\"></key><key sequence=\"2\" colname=\"B\"></key>"
            + "<key sequence=\"3\" colname=\"C\"></key></index>"
            + colgroup("missing=\"Y\" fmissing=\"Y\" pointskew=\"N\"", column("A"), "U.IX1")
            + colgroup("missing=\"Y\" fmissing=\"Y\" pointskew=\"N\"", column("D"), null)
            + colgroup("missing=\"Y\" fmissing=\"Y\" correlation=\"Y\" pointskew=\"D\"", column("A") + column("B"), "U.IX1")
            + colgroup("missing=\"Y\" fmissing=\"Y\" correlation=\"Y\" pointskew=\"Y\"", column("E") + column("F"), null)
            + "</table>"
            // T2: nothing to repair; T3: only its index lacks statistics
            + "<table name=\"T2\" creator=\"U\" sample=\"N\">" + OK + "</table>"
            + "<table name=\"T3\" creator=\"U\" sample=\"Y\">" + OK
            + "<index name=\"IX3\" creator=\"U\"><status missing=\"Y\" conflict=\"N\" obsolete=\"N\"></status>"
            + "<key sequence=\"1\" colname=\"G\"></key></index></table>"
            + "</tablespace></critstat>\n";
    }

    /**
     * Writes settings.properties before initialize, since the settings text is what changes the V7
     * result; a second call in one test overwrites both files.
     */
    private LinkedList run(int version, String settings, int mode) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/settings.properties"), settings);
        StatisticsAdvisor advisor = new StatisticsAdvisor();
        advisor.setBaseDirectory(dir.toString());
        advisor.initialize(false);
        File file = dir.resolve("critstat.xml").toFile();
        Files.writeString(file.toPath(), critstat(version));
        return new TaskGenerator(advisor).run(file, mode);
    }

    /**
     * Collapses each run of whitespace to one space, so line breaks and indentation in the
     * generated text don't matter: "A\n  B" becomes "A B".
     */
    private static String flat(String s) {
        return s.replaceAll("\\s+", " ");
    }

    @Test
    void repairOnV9UsesIndexesColumnsAndColgroups() throws Exception {
        LinkedList tasks = run(9, "", StatisticsTask.FREQUENCY);
        // T2 has nothing stale, so in FREQUENCY mode it gets no task.
        assertEquals(2, tasks.size());
        StatisticsTask t1 = (StatisticsTask) tasks.get(0);
        // A and (A,B) have U.IX1 as qualifying index and are collected through it, with NUMCOLS 2
        // covering the pair, so neither shows up as COLUMN or COLGROUP.
        assertEquals("RUNSTATS TABLESPACE DB1.TS1 TABLE(U.T1) COLUMN(D) COLGROUP(E,F) FREQVAL COUNT 10"
            + " INDEX(U.IX1 KEYCARD FREQVAL NUMCOLS 2 COUNT 11) SHRLEVEL CHANGE REPORT YES", flat(t1.runstats));
        StatisticsTask t3 = (StatisticsTask) tasks.get(1);
        // T3 only needs its index, so no TABLESPACE clause is expected.
        assertEquals("RUNSTATS INDEX (U.IX3) SHRLEVEL CHANGE REPORT YES", flat(t3.runstats));
        assertNull(t1.exception);
    }

    @Test
    void completeModeCollectsEveryTableWithSampling() throws Exception {
        LinkedList tasks = run(9, "", StatisticsTask.BOTH);
        // BOTH also gives T2 a task, which puts T3 third.
        assertEquals(3, tasks.size());
        // T3's sample="Y" is what brings SAMPLE 5 before COLUMN(ALL).
        assertEquals("RUNSTATS TABLESPACE DB1.TS1 TABLE(U.T3) SAMPLE 5 COLUMN(ALL) INDEX(U.IX3)"
            + " SHRLEVEL CHANGE REPORT YES", flat(((StatisticsTask) tasks.get(2)).runstats));
    }

    @Test
    void v7LeavesColgroupsToDstatsOrExceptions() throws Exception {
        StatisticsTask t1 = (StatisticsTask) run(7, "", StatisticsTask.FREQUENCY).get(0);
        assertTrue(flat(t1.runstats).startsWith("RUNSTATS TABLESPACE DB1.TS1 TABLE(U.T1) COLUMN(D) INDEX(U.IX1 KEYCARD"));
        // With empty settings the indexless pair (E,F) can't be collected on V7 and ends up as a
        // comment line in exception.
        assertEquals("-- COLGROUP(E,F) of U.T1: no statistics collection on DB2 V7", t1.exception);

        // Same directory, new settings: with support.dstats enabled the pair moves to the DSTATS
        // text at index BOTH, and exception stays null.
        t1 = (StatisticsTask) run(7, "support.dstats=enabled\n", StatisticsTask.FREQUENCY).get(0);
        assertNull(t1.exception);
        assertEquals("DSTATS TABLE(U.T1) COLGROUP(E,F) FREQVAL COUNT 10", flat(t1.dstats[StatisticsTask.BOTH]));
    }
}
