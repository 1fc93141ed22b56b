/*
 * Runs workload capture tasks through the OPT_EXECUTE_TASK and OSC_EXECUTE_TASK procedures on
 * database P012J20, which setUp creates and then fills by running a sample application as APPUSER.
 * WCCDatabase helpers insert task rows, call the procedures and read single values. captureTask
 * takes a capture type and an initial status plus extra column and value pairs. Tests find what a
 * task consolidated through the SRCID of its task row and share one connection. The first test has
 * Order 1, so it restarts the INSTID sequence before the other tests add instances.
 */
package com.ibm.db2zos.osc.dc.wcc;

import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.call;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.captureTask;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.number;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.task;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * CALL SYSPROC.OPT_EXECUTE_TASK / OSC_EXECUTE_TASK on capture tasks (TYPE 1) sample the
 * statements the database ran and consolidate them into statement texts, instances and runtime
 * rows; a task in status T is cancelled.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CaptureTaskTest {

    private static final String DB = "P012J20";
    /**
     * Shared by every test and closed in tearDown.
     */
    private static Connection c;

    @BeforeAll
    static void setUp() throws Throwable {
        c = WCCDatabase.create(DB);
        // The sample application must run after create so that its statements are there to
        // capture.
        WCCDatabase.runApplication(DB);
    }

    @AfterAll
    static void tearDown() throws Exception {
        c.close();
    }

    private static int srcOf(int taskId) throws Exception {
        // A task row points at the workload source that its captured statements are stored under.
        return number(c, "SELECT SRCID FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", taskId);
    }

    /**
     * Checks a finished consolidation of the task's source. It needs at least three instances, all
     * with APPUSER-qualified texts, and the GROUP BY CUSTOMER statement with STAT_EXEC 3.
     * QUERY_COUNT must equal the instance count, and no staged rows may remain in
     * DSN_WCC_CAP_TMP_RS.
     */
    private static void assertConsolidated(int taskId) throws Exception {
        int src = srcOf(taskId);
        int instances = number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", src);
        assertTrue(instances >= 3, "instances " + instances);
        assertEquals(instances, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_WCC_STMT_TEXTS T "
            + "WHERE I.SRCID = ? AND T.STMT_TEXT_ID = I.STMT_TEXT_ID AND T.QUALIFIER = 'APPUSER'", src));
        assertEquals(3, number(c, "SELECT R.STAT_EXEC FROM DB2OSC.DSN_WCC_STMT_RUNTM R, DB2OSC.DSN_WCC_STMT_INSTS I, "
            + "DB2OSC.DSN_WCC_STMT_TEXTS T WHERE I.SRCID = ? AND R.INSTID = I.INSTID AND T.STMT_TEXT_ID = I.STMT_TEXT_ID "
            + "AND T.STMT_TEXT LIKE '%GROUP BY CUSTOMER%'", src));
        assertEquals(instances, number(c, "SELECT QUERY_COUNT FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", src));
        assertEquals(0, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_CAP_TMP_RS WHERE SRCID = ?", src));
    }

    /**
     * With access plans kept (CONSOLIDATE_EPINFO 3) every instance has the plan rows of its explain, also where a capture
     * consolidates literal values (its instance numbers meeting no cached statement's), and where each instance has the
     * number of the cached statement it is made from (run next, while those numbers are free) and a later capture
     * consolidating literal values explains those statements again.
     */
    @Test
    @Order(1)
    void oneTimeCaptureConsolidates() throws Exception {
        int kept = captureTask(c, 1, "N");
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_TASKS SET CONSOLIDATE_EPINFO = 3, CONSOLIDATE_LITERA = 'Y' WHERE TASKID = ?", kept);
        call(c, "OPT_EXECUTE_TASK", kept);
        int t = captureTask(c, 1, "N");
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_TASKS SET CONSOLIDATE_EPINFO = 3 WHERE TASKID = ?", t);
        // EXPLAIN STMTCACHE ALL fills DSN_STATEMENT_CACHE_TABLE. Restarting INSTID at APPUSER's
        // smallest STMT_ID makes the next task's instances take the cached statements' ids, which
        // the following assertion checks through matching CACHED_TS and LAST_EXPLAIN_TS.
        WCCDatabase.execute(c, "EXPLAIN STMTCACHE ALL");
        WCCDatabase.execute(c, "ALTER TABLE DB2OSC.DSN_WCC_STMT_INSTS ALTER COLUMN INSTID RESTART WITH "
            + number(c, "SELECT MIN(STMT_ID) FROM DB2OSC.DSN_STATEMENT_CACHE_TABLE WHERE PRIMAUTH = 'APPUSER'"));
        call(c, "OPT_EXECUTE_TASK", t);
        assertConsolidated(t);
        assertEquals(number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", srcOf(t)),
            number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_STATEMENT_CACHE_TABLE S "
            + "WHERE I.SRCID = ? AND S.STMT_ID = I.INSTID AND S.CACHED_TS = I.LAST_EXPLAIN_TS", srcOf(t)));
        // A third capture consolidates literals over the same statements. Afterwards every
        // instance of both earlier sources must still have a PLAN_TABLE row with QUERYNO equal to
        // its INSTID and BIND_TIME equal to its LAST_EXPLAIN_TS.
        int literals = captureTask(c, 1, "N");
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_TASKS SET CONSOLIDATE_LITERA = 'Y' WHERE TASKID = ?", literals);
        call(c, "OPT_EXECUTE_TASK", literals);
        assertEquals(0, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS I WHERE I.SRCID IN (?, ?) AND NOT EXISTS "
            + "(SELECT 1 FROM DB2OSC.PLAN_TABLE P WHERE P.QUERYNO = I.INSTID AND P.BIND_TIME = I.LAST_EXPLAIN_TS)",
            srcOf(t), srcOf(kept)));
        // After a one-time capture the task is F and its source has status 5. One capture event
        // (TYPE 3) is recorded, and the TYPE 5 event ends F.
        assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
        assertEquals(5, number(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", srcOf(t)));
        assertEquals(1, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 3", t));
        assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 5", t));
    }

    @Test
    void oneTimeCaptureThroughOscExecuteTask() throws Exception {
        int t = captureTask(c, 1, "N");
        call(c, "OSC_EXECUTE_TASK", t);
        assertConsolidated(t);
    }

    /** DB2 10 runs the WCCStaticSQLsV10 statements, DB2 8 (new-function mode) those of WCCStaticSQLs. */
    @Test
    void oneTimeCaptureOnDb2Versions10And8() throws Exception {
        // The version property is cleared in finally, so the later tests run at the default level
        // even if a call fails.
        for (String version : new String[] {"DSN10015", "DSN08015"}) {
            int t = captureTask(c, 1, "N");
            System.setProperty("db2.standin.version", version);
            try {
                call(c, "OPT_EXECUTE_TASK", t);
            } finally {
                System.clearProperty("db2.standin.version");
            }
            assertTrue(number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_WCC_STMT_TEXTS T "
                + "WHERE I.SRCID = ? AND T.STMT_TEXT_ID = I.STMT_TEXT_ID", srcOf(t)) >= 3, version);
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t), version);
        }
    }

    @Test
    void intervalCaptureStagesSamplesThenConsolidatesAtTheEnd() throws Exception {
        long now = System.currentTimeMillis();
        // Capture type 2 starts in status W with INTERVAL 10 and an END_TIME 7200000 ms (two
        // hours) ahead. The first call only stages samples in DSN_WCC_CAP_TMP_RS and leaves the
        // task W.
        int t = captureTask(c, 2, "W", "INTERVAL", 10, "LAST_FIRE_TIME", new Timestamp(now),
            "END_TIME", new Timestamp(now + 7200000L));
        call(c, "OPT_EXECUTE_TASK", t);
        assertTrue(number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_CAP_TMP_RS WHERE SRCID = ?", srcOf(t)) >= 3);
        assertEquals(0, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", srcOf(t)));
        assertEquals("W", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
        // Moving END_TIME a minute into the past makes the next call consolidate the staged rows.
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_TASKS SET END_TIME = ? WHERE TASKID = ?", new Timestamp(now - 60000L), t);
        call(c, "OPT_EXECUTE_TASK", t);
        assertConsolidated(t);
    }

    @Test
    void continuousCaptureConsolidatesAndSleeps() throws Exception {
        // Type 3 consolidates on its first call but leaves the task in W rather than F.
        int t = captureTask(c, 3, "N");
        call(c, "OPT_EXECUTE_TASK", t);
        assertConsolidated(t);
        assertEquals("W", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
    }

    /** TaskType maps an unknown TYPE to CAPTURE: the task is captured and its capture event recorded. */
    @Test
    void taskOfUnknownTypeRunsAsCapture() throws Exception {
        // ws holds the WLID and SRCID that the TYPE 99 task row is built on. Its instances are
        // counted through ws[1].
        int[] ws = WCCDatabase.workload(c, 3, "PRIMAUTH", "'APPUSER'");
        int t = task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 99, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_RTINFO",
            "N", "CONSOLIDATE_EPINFO", 1, "CONSOLIDATE_LITERA", "N", "KEEP_STATEMENTS", "Y", "START_TRACE", "N");
        call(c, "OPT_EXECUTE_TASK", t);
        assertEquals(1, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 3", t));
        assertTrue(number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", ws[1]) >= 3);
    }

    /**
     * A task id without a row runs no task; the procedure only logs its start and end. Where wcc0.log
     * cannot be opened (here a folder), a client's CALL logs to a file named after CURRENT SERVER
     * and CURRENT MEMBER (none here).
     */
    @Test
    void taskIdWithoutRowIsOnlyLogged(@TempDir Path dir) throws Exception {
        // The event count is taken first, so the two unknown ids can be shown to add no EV_HISTORY
        // rows.
        int events = number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EV_HISTORY");
        call(c, "OPT_EXECUTE_TASK", 424242);
        call(c, "OSC_EXECUTE_TASK", 424243);
        assertEquals(events, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EV_HISTORY"));
        // The in-process calls log to tmp/java/wcc0.log under the test JVM's working folder.
        String log = new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), "tmp", "java", "wcc0.log")),
            StandardCharsets.UTF_8);
        assertTrue(log.contains("start task 424242"));
        // A folder named tmp/java/wcc0.log in the child's working folder blocks that log file. The
        // CALL, sent through the H2 Shell in a separate JVM with the same db2.standin.dir, must
        // then log to tmp/java/P012J200.log.
        Files.createDirectories(dir.resolve("tmp/java/wcc0.log"));
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
            System.getProperty("java.class.path"), "-Ddb2.standin.dir=" + System.getProperty("db2.standin.dir"),
            "org.h2.tools.Shell", "-url", "jdbc:db2://localhost:446/" + DB, "-user", "DB2OSC", "-password", "p012",
            "-sql", "CALL SYSPROC.OPT_EXECUTE_TASK(424244)").directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertEquals(0, p.waitFor());
        assertTrue(new String(Files.readAllBytes(dir.resolve("tmp/java/" + DB + "0.log")), StandardCharsets.UTF_8)
            .contains("start task 424244"));
    }

    /** START_TRACE Y restarts the trace (its -STOP TRACE finding no trace active) before the capture; STOP_TRACE Y stops it after. */
    @Test
    void captureWithTraceRestartConsolidates() throws Exception {
        // This is a plain one-time capture, except that the trace flags and a WARMUP_TIME of 0 are
        // set.
        int t = captureTask(c, 1, "N");
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_TASKS SET START_TRACE = 'Y', STOP_TRACE = 'Y', WARMUP_TIME = 0 WHERE TASKID = ?", t);
        call(c, "OPT_EXECUTE_TASK", t);
        assertConsolidated(t);
        assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
    }

    /** A scheduled capture that succeeds records its capture event as finished, not with the task's prior status. */
    @Test
    void scheduledCaptureRecordsItsEventFinished() throws Exception {
        int t = captureTask(c, 1, "S");
        call(c, "OPT_EXECUTE_TASK", t);
        assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 3", t));
    }

    /** A source that another task is consolidating stays locked: the capture task only records ABEND. */
    @Test
    void captureOfASourceLockedByAnotherTaskLeavesItsLock() throws Exception {
        int t = captureTask(c, 1, "N");
        // STATUS 6 is set by hand as another task's lock, and it must still be 6 after the call.
        WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_WL_SOURCES SET STATUS = 6 WHERE SRCID = ?", srcOf(t));
        call(c, "OPT_EXECUTE_TASK", t);
        assertEquals(6, number(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", srcOf(t)));
        assertEquals("A", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 5", t));
    }

    @Test
    void taskInStatusTIsCancelled() throws Exception {
        // A type 2 task in status T moves to C and records one C event, and nothing is captured
        // into its source.
        int t = captureTask(c, 2, "T", "LAST_FIRE_TIME", new Timestamp(System.currentTimeMillis()));
        call(c, "OPT_EXECUTE_TASK", t);
        assertEquals("C", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
        assertEquals(1, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND STATUS = 'C'", t));
        assertEquals(0, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", srcOf(t)));
    }
}
