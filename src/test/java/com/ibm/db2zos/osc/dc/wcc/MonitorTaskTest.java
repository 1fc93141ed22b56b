/*
 * Sets up a monitor source by hand: source detail rows, a SYSIBM profile with a MONITOR attribute,
 * and statement runtime rows for that profile. It then runs a monitor task (TYPE 6) and a snapshot
 * task (TYPE 7), in that order, through OPT_EXECUTE_TASK. It checks the permanent instance created
 * for the statement text, its runtime row and its snapshot summary. The snapshot check needs the
 * INSTID of the instance the monitor created, which is found by joining on the exact text. A
 * second test makes the CALL from a separate JVM and expects the task to be left waiting (W).
 */
package com.ibm.db2zos.osc.dc.wcc;

import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.call;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.number;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.task;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.update;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A monitor task (TYPE 6) consolidates the statements DB2 pushed out for a monitor source's
 * profile into statement texts, instances and runtime rows; a snapshot task (TYPE 7) then checks the
 * source's snapshot and summarizes its instances.
 */
class MonitorTaskTest {

    /**
     * One statement text serves as the runtime rows' STMT_TEXT and, by exact match, to find the
     * resulting instance.
     */
    private static final String TEXT = "SELECT ID FROM APP.ORDERS WHERE CUSTOMER = 'SMITH'";

    @Test
    void monitorThenSnapshotConsolidateThePushedOutStatements() throws Throwable {
        try (Connection c = WCCDatabase.create("P012J23")) {
            // a monitor source of plan DSNREXX with its profile, as the WCC client defines them
            int[] ws = WCCDatabase.workload(c, 9, "PLAN", "DSNREXX");
            // Each pair becomes a detail row with SEQNO 1 and operator '='.
            for (String[] d : new String[][] {{"MONITOR_TYPE", "1"}, {"CONSOLIDATE_LITERAL_VALUES", "N"},
                {"CONSOLIDATE_ACCESS_PLAN", "1"}, {"EXPLAIN_GRANULARITY", "0"}, {"GRANULARITY", "1"}}) {
                update(c, "INSERT INTO DB2OSC.DSN_WCC_SOURCE_DTL (SRCID, SEQNO, CONDITION, OPERATOR, VALUE) "
                    + "VALUES (?, 1, ?, '=', ?)", ws[1], d[0], d[1]);
            }
            update(c, "INSERT INTO SYSIBM.DSN_PROFILE_TABLE (PLANNAME, PROFILE_ENABLED, REMARKS) "
                + "VALUES ('DSNREXX', 'Y', 'CREATED BY WCC')");
            // MAX(PROFILEID) is read as the id of the profile just inserted.
            int profile = number(c, "SELECT MAX(PROFILEID) FROM SYSIBM.DSN_PROFILE_TABLE");
            update(c, "INSERT INTO SYSIBM.DSN_PROFILE_ATTRIBUTES (PROFILEID, KEYWORDS, ATTRIBUTE2, REMARKS) "
                + "VALUES (?, 'MONITOR', 1, 'CREATED BY WCC')", profile);
            // Links the source to the profile whose id the runtime rows below also carry.
            update(c, "UPDATE DB2OSC.DSN_WCC_WL_SOURCES SET PROFILEID = ?, MONITOR_ENABLED = 'Y' WHERE SRCID = ?",
                profile, ws[1]);
            // the statement DB2 pushed out for the profile when its cache entry was purged (reason 2), and a
            // row of it that the monitor leaves (reason 3) for the snapshot's EXPLAIN MONITORED STMTS
            Timestamp cached = new Timestamp(System.currentTimeMillis() - 60000L);
            // The two rows share STMT_ID 7 and the same statistics (STAT_EXEC 4) and differ only
            // in REASON.
            for (int reason : new int[] {2, 3}) {
                update(c, "INSERT INTO SYSIBM.DSN_STATEMENT_RUNTIME_INFO (PROFILEID, STMT_ID, APPLNAME, SECTNO, CACHED_TS, "
                    + "PRIMAUTH, CURSQLID, SCHEMA, BIND_QUALIFIER, BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, "
                    + "BIND_CHOLD, STAT_TS, STAT_EXEC, STAT_GPAG, STAT_ELAP, STAT_CPU, EXCEPTION_TYPE, EXCEPTION_COUNT, "
                    + "STMT_TEXT, STMT_TRUNCATED, REASON, ROW_TYPE, PUSHOUT_TS) VALUES (?, 7, 'DSNREXX', -1, ?, 'APPUSER', "
                    + "'APPUSER', 'APP', 'APP', 'CS', 'N', 'R', '1', 'D', 'Y', ?, 4, 8, 0.5, 0.25, 0, 0, ?, 'N', ?, 0, ?)",
                    profile, cached, cached, TEXT, reason, new Timestamp(System.currentTimeMillis()));
            }

            // Unlike the other task types, this monitor task is expected to stay at W after the
            // CALL, while its TYPE 5 event history row reads F.
            int monitor = task(c, "WLID", ws[0], "TYPE", 6, "STATUS", "N", "START_TRACE", "N", "STOP_TRACE", "N",
                "INTERVAL", 10, "CONFIG", "RESTART_PROFILE=N\n".getBytes(StandardCharsets.ISO_8859_1));
            call(c, "OPT_EXECUTE_TASK", monitor);
            assertEquals("W", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", monitor));
            // Finds the permanent instance (PERMANENT = 'Y') of TEXT in this source; its INSTID
            // links the runtime row and the snapshot summary checked below.
            int inst = number(c, "SELECT I.INSTID FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_WCC_STMT_TEXTS T "
                + "WHERE I.SRCID = ? AND I.PERMANENT = 'Y' AND T.STMT_TEXT_ID = I.STMT_TEXT_ID AND T.STMT_TEXT = ?", ws[1], TEXT);
            // The expected 4 is one row's STAT_EXEC, not the sum of the two rows that were
            // inserted.
            assertEquals(4, number(c, "SELECT STAT_EXEC FROM DB2OSC.DSN_WCC_STMT_RUNTM WHERE INSTID = ?", inst));
            // The reason 2 row is expected to be gone, and QUERY_COUNT 1 counts the single
            // statement text of the source.
            assertEquals(0, number(c, "SELECT COUNT(*) FROM SYSIBM.DSN_STATEMENT_RUNTIME_INFO WHERE REASON = 2"));
            assertEquals(1, number(c, "SELECT QUERY_COUNT FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", ws[1]));
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 5", monitor));

            // This runs after the monitor task because the check below needs the permanent
            // instance the monitor created.
            int snapshot = task(c, "WLID", ws[0], "TYPE", 7, "STATUS", "N");
            call(c, "OPT_EXECUTE_TASK", snapshot);
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", snapshot));
            // Expects exactly one summary row that ties the permanent instance to a snapshot
            // instance with a positive id.
            assertEquals(1, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_INST_SUMMY WHERE SRCID = ? "
                + "AND PERMANENT_INSTID = ? AND SNAPSHOT_INSTID > 0", ws[1], inst));
        }
    }

    /** A monitor task without CONFIG, run by a client whose JVM has read no monitor CONFIG yet, goes to sleep. */
    @Test
    void monitorTaskWithoutConfigSleeps(@TempDir Path dir) throws Throwable {
        try (Connection c = WCCDatabase.create("P012J23N")) {
            // No CONFIG column is set here, unlike the first test.
            int monitor = task(c, "WLID", WCCDatabase.workload(c, 9, "PLAN", "DSNREXX")[0], "TYPE", 6, "STATUS", "N",
                "START_TRACE", "N", "STOP_TRACE", "N", "INTERVAL", 10);
            // The CALL runs in a fresh JVM through H2's Shell tool, with the same class path and
            // database system property, so that no monitor CONFIG has been read in it; output and
            // errors go to out.txt in the temporary directory.
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "-Ddb2.standin.dir=" + System.getProperty("db2.standin.dir"),
                "org.h2.tools.Shell", "-url", "jdbc:db2://localhost:446/P012J23N", "-user", "DB2OSC", "-password", "p012",
                "-sql", "CALL SYSPROC.OPT_EXECUTE_TASK(" + monitor + ")").directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(dir.resolve("out.txt").toFile()).start();
            // Exit code 0 means the shell process did not fail, and the task status is then read
            // over this test's own connection.
            assertEquals(0, p.waitFor());
            assertEquals("W", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", monitor));
        }
    }
}
