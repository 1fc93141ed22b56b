/*
 * Runs explain tasks (TYPE 4, SUBTYPE 1) on a captured workload and checks their effects through
 * plain queries: PLAN_TABLE rows keyed by instance id, each instance's LAST_EXPLAIN_TS and
 * EXPLAIN_STATUS, EP history rows, and task and event history statuses. A workload whose status is
 * set to 8 by hand must make a second task end in ABEND without changing that status. The other
 * case calls the procedure over an APPUSER connection with ENABLE_SWTICH_SQLID=N in CONFIG;
 * because the procedure leaves the static WCCConst.ENABLE_SWTICH_SQLID off, each such call sits in
 * a try whose finally turns it back on.
 */
package com.ibm.db2zos.osc.dc.wcc;

import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.call;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.number;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.task;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.update;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.util.admin.ExplainTableManager;
import com.ibm.db2zos.osc.util.admin.WCCTableManager;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/**
 * An explain task (TYPE 4) explains every statement instance of its workload into PLAN_TABLE
 * (QUERYNO = instance id) and updates the instances' explain time and status.
 */
class ExplainTaskTest {

    @Test
    void explainTaskExplainsEveryInstanceOfTheWorkload() throws Throwable {
        try (Connection c = WCCDatabase.create("P012J22")) {
            WCCDatabase.runApplication("P012J22");
            int[] ws = WCCDatabase.capturedWorkload(c);
            int instances = number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE WLID = ?", ws[0]);
            // Every equality below compares with this count, so a capture that caught few
            // instances would make them weak.
            assertTrue(instances >= 3);
            int t = task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3);
            call(c, "OPT_EXECUTE_TASK", t);
            // COUNT(DISTINCT QUERYNO) ignores how many plan rows each instance gets, so equality
            // means every instance got at least one.
            assertEquals(instances, number(c, "SELECT COUNT(DISTINCT P.QUERYNO) FROM DB2OSC.PLAN_TABLE P, "
                + "DB2OSC.DSN_WCC_STMT_INSTS I WHERE I.WLID = ? AND P.QUERYNO = I.INSTID", ws[0]));
            // LAST_EXPLAIN_TS must equal the newest BIND_TIME among the instance's plans, which
            // ties the instance update to this explain rather than an older one.
            assertEquals(instances, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS I WHERE I.WLID = ? "
                + "AND I.LAST_EXPLAIN_TS = (SELECT MAX(P.BIND_TIME) FROM DB2OSC.PLAN_TABLE P WHERE P.QUERYNO = I.INSTID) "
                + "AND I.EXPLAIN_STATUS >= 2", ws[0]));
            assertEquals(instances, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_EP_HISTORY H, "
                + "DB2OSC.DSN_WCC_STMT_INSTS I WHERE I.WLID = ? AND H.INSTID = I.INSTID", ws[0]));
            // The workload STATUS is expected to be 9 after a finished explain; the busy case
            // below sets 8 by hand.
            assertEquals(9, number(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_WORKLOADS WHERE WLID = ?", ws[0]));
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 8", t));

            // a workload another task is explaining stays EXPLAINING; this explain task only records ABEND
            update(c, "UPDATE DB2OSC.DSN_WCC_WORKLOADS SET STATUS = 8 WHERE WLID = ?", ws[0]);
            // This is the same task as before; only the workload status differs, so the ABEND here
            // comes from that status.
            int busy = task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3);
            call(c, "OPT_EXECUTE_TASK", busy);
            assertEquals(8, number(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_WORKLOADS WHERE WLID = ?", ws[0]));
            assertEquals("A", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", busy));
        }
    }

    /**
     * Without SQLID switching (ENABLE_SWTICH_SQLID in CONFIG) the user's explain tables are all copied
     * into DB2OSC's, or the explain fails.
     */
    @Test
    void explainUnderTheUsersSqlidCopiesEveryExplainTable() throws Throwable {
        try (Connection c = WCCDatabase.create("P012J22U")) {
            WCCDatabase.runApplication("P012J22U");
            // Creates explain tables under APPUSER in the WCC database and table spaces; these are
            // the tables the copy reads from.
            ExplainTableManager.enable(c, "APPUSER", WCCTableManager.DATABASE, WCCTableManager.TS_WCCCHTS,
                WCCTableManager.TS_WCCCHTS, WCCTableManager.LOBTS_WCCCHLTS);
            int[] ws = WCCDatabase.capturedWorkload(c);
            // CONFIG is given as ISO-8859-1 bytes of a key=value line that turns SQLID switching
            // off for this task.
            int t = task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3,
                "CONFIG", "ENABLE_SWTICH_SQLID=N\n".getBytes(StandardCharsets.ISO_8859_1));
            try (Connection app = DriverManager.getConnection("jdbc:db2://localhost:446/P012J22U", "APPUSER", "p012")) {
                // The call is made on the APPUSER connection, so the explain runs as that user and
                // fills APPUSER's explain tables.
                call(app, "OPT_EXECUTE_TASK", t);
            } finally {
                // the procedure leaves its JVM-wide switch off; later tasks of other tests expect it on
                WCCConst.ENABLE_SWTICH_SQLID = true;
            }
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t));
            // DSN_QUERY_TABLE is the last table copied
            int rows = number(c, "SELECT COUNT(*) FROM APPUSER.DSN_QUERY_TABLE");
            assertTrue(rows > 0);
            // Equal row counts of DSN_QUERY_TABLE under both schemas show that the copy reached
            // the last table.
            assertEquals(rows, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_QUERY_TABLE"));

            // a copy that fails on PLAN_TABLE or DSN_STATEMNT_TABLE fails the explain (ABEND, and the CALL fails)
            WCCDatabase.execute(c, "DROP TABLE APPUSER.DSN_STATEMNT_TABLE");
            int failing = task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3,
                "CONFIG", "ENABLE_SWTICH_SQLID=N\n".getBytes(StandardCharsets.ISO_8859_1));
            try (Connection app = DriverManager.getConnection("jdbc:db2://localhost:446/P012J22U", "APPUSER", "p012")) {
                // The failed copy surfaces as an SQLException from the CALL, yet the task row is
                // still left at A.
                assertThrows(SQLException.class, () -> call(app, "OPT_EXECUTE_TASK", failing));
            } finally {
                // The switch is reset even when the CALL throws, as it is expected to here.
                WCCConst.ENABLE_SWTICH_SQLID = true;
            }
            assertEquals("A", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", failing));
        }
    }
}
