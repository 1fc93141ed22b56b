/*
 * Runs the consolidation tasks end to end, each test on a fresh database: it captures a workload,
 * inserts task rows with WCCDatabase.task, runs them through OPT_EXECUTE_TASK and then checks the
 * results by querying the WCC and explain tables. Literal consolidation (TYPE 2) is checked for
 * its merged LITERALS strings and for leaving a busy source untouched. Access plan consolidation
 * (TYPE 3) is checked after explain tasks (TYPE 4) have written repeated plans. Steps depend on
 * their order: every task needs the WLID and SRCID the capture returns, and plan consolidation
 * needs two explains before it.
 */
package com.ibm.db2zos.osc.dc.wcc;

import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.call;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.number;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.task;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.update;
import static com.ibm.db2zos.osc.dc.wcc.WCCDatabase.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

/**
 * Consolidating the literal values (TYPE 2) of a captured source and its access plans
 * (TYPE 3), the identical plans of older explains being deleted.
 */
class ConsolidateTaskTest {

    @Test
    void literalValuesAndAccessPlansAreConsolidated() throws Throwable {
        // A database name of its own keeps this test's rows and task ids apart from the other
        // tests'.
        try (Connection c = WCCDatabase.create("P012J21")) {
            WCCDatabase.runApplication("P012J21");
            // ws[0] is the WLID and ws[1] the SRCID that the one-time capture task recorded; the
            // capture runs after runApplication, so the cache already holds APPUSER's statements.
            int[] ws = WCCDatabase.capturedWorkload(c);
            // The instance count taken before any consolidation is the baseline that the later
            // counts of this source must match.
            int instances = number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?", ws[1]);

            // The task rows that follow are expected to finish (STATUS F) having given every
            // instance of the source a transformed text and an explain time.
            int literals = task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 2, "STATUS", "N", "CONSOLIDATE_EPINFO", 3);
            call(c, "OPT_EXECUTE_TASK", literals);
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", literals));
            // Only instances with both TRANSFORMED_TEXTID and LAST_EXPLAIN_TS set are counted, so
            // equality with the baseline shows that every instance was processed, not just some.
            assertEquals(instances, number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ? "
                + "AND TRANSFORMED_TEXTID IS NOT NULL AND LAST_EXPLAIN_TS IS NOT NULL", ws[1]));
            // the literal of the explained statement's predicate (DSN_QUERY_TABLE's XML) is kept apart
            assertEquals("'SMITH':", value(c, "SELECT I.LITERALS FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_WCC_STMT_TEXTS T "
                + "WHERE I.SRCID = ? AND T.STMT_TEXT_ID = I.STMT_TEXT_ID AND T.STMT_TEXT LIKE '%WHERE CUSTOMER%'", ws[1]));
            // The source's CONSOLIDATE_STATUS is expected to be 23 after literal consolidation and
            // 24 after the plan consolidation further down.
            assertEquals(23, number(c, "SELECT CONSOLIDATE_STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", ws[1]));
            // The event history row of TYPE 7 is found through this task's id, so a finished task
            // must also leave a finished history entry.
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 7", literals));

            // a second explain gives every instance two identical plans, the older of which consolidation deletes
            call(c, "OPT_EXECUTE_TASK", task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3));
            // Counts distinct BIND_TIME values over the plans of the source's instances: after two
            // explains each instance gives two, and once the older plan is deleted it gives one,
            // so with 4 instances the count goes from 8 to 4.
            String plans = "SELECT COUNT(DISTINCT P.BIND_TIME) FROM DB2OSC.PLAN_TABLE P, DB2OSC.DSN_WCC_STMT_INSTS I "
                + "WHERE I.SRCID = ? AND P.QUERYNO = I.INSTID";
            assertEquals(2 * instances, number(c, plans, ws[1]));
            // This runs after the second explain, since with a single plan per instance there
            // would be no older plan to delete and the count would equal instances either way.
            int plansTask = task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 3, "STATUS", "N", "CONSOLIDATE_EPINFO", 4);
            call(c, "OPT_EXECUTE_TASK", plansTask);
            assertEquals(instances, number(c, plans, ws[1]));
            assertEquals(24, number(c, "SELECT CONSOLIDATE_STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", ws[1]));
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 6", plansTask));
        }
    }

    /**
     * Eleven statements differing in one literal merge into one instance whose literal is "?", the ten of the
     * first batch included; and a time literal ('10:30') merged with one of fewer ':'-segments gives "?" for each.
     */
    @Test
    void literalsOfLargeGroupsAndOfUnevenSegmentsAreMerged() throws Throwable {
        try (Connection c = WCCDatabase.create("P012JA1")) {
            try (Connection app = DriverManager.getConnection("jdbc:db2://localhost:446/P012JA1", "APPUSER", "p012")) {
                WCCDatabase.execute(app, "CREATE TABLE APP.ORDERS (ID INTEGER NOT NULL PRIMARY KEY, CUSTOMER VARCHAR(20), AMOUNT INTEGER)");
                // The eleven texts 'C1' to 'C11' differ only in their literal, which the test
                // expects to merge into one instance.
                for (int i = 1; i <= 11; i++) {
                    WCCDatabase.execute(app, "SELECT ID FROM APP.ORDERS WHERE CUSTOMER = 'C" + i + "'");
                }
                // '10:30' has two ':'-segments and '11' only one; their merged LITERALS is
                // expected to carry one '?' for each segment.
                WCCDatabase.execute(app, "SELECT AMOUNT FROM APP.ORDERS WHERE CUSTOMER = '10:30'");
                WCCDatabase.execute(app, "SELECT AMOUNT FROM APP.ORDERS WHERE CUSTOMER = '11'");
            }
            // The APPUSER connection is already closed by the inner try when the capture runs
            // here.
            int[] ws = WCCDatabase.capturedWorkload(c);
            // CONSOLIDATE_EPINFO is 1 here, where the first test used 3; the checks below look
            // only at LITERALS.
            int literals = task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 2, "STATUS", "N", "CONSOLIDATE_EPINFO", 1);
            call(c, "OPT_EXECUTE_TASK", literals);
            assertEquals("F", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", literals));
            // The second parameter is a LIKE pattern that picks one merged instance by the start
            // of its statement text.
            String merged = "SELECT I.LITERALS FROM DB2OSC.DSN_WCC_STMT_INSTS I, DB2OSC.DSN_WCC_STMT_TEXTS T "
                + "WHERE I.SRCID = ? AND T.STMT_TEXT_ID = I.STMT_TEXT_ID AND T.STMT_TEXT LIKE ?";
            // Each literal in LITERALS ends with ':', as 'SMITH': did in the first test, so one
            // merged literal reads "?:".
            assertEquals("?:", value(c, merged, ws[1], "SELECT ID %"));
            assertEquals("?:?:", value(c, merged, ws[1], "SELECT AMOUNT %"));
        }
    }

    /** A source busy with another task is left as it is: its consolidation status stays, the task records ABEND. */
    @Test
    void literalValuesOfABusySourceAreNotMarkedConsolidated() throws Throwable {
        try (Connection c = WCCDatabase.create("P012JA2")) {
            WCCDatabase.runApplication("P012JA2");
            int[] ws = WCCDatabase.capturedWorkload(c);
            // This is read before the busy status is set, so comparing it after the task catches
            // any change the task makes.
            int status = number(c, "SELECT CONSOLIDATE_STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", ws[1]);
            // STATUS 6 is set between the capture and the literal task, so the task meets a source
            // already marked busy.
            WCCDatabase.update(c, "UPDATE DB2OSC.DSN_WCC_WL_SOURCES SET STATUS = 6 WHERE SRCID = ?", ws[1]);
            int literals = task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 2, "STATUS", "N", "CONSOLIDATE_EPINFO", 1);
            call(c, "OPT_EXECUTE_TASK", literals);
            assertEquals(status, number(c, "SELECT CONSOLIDATE_STATUS FROM DB2OSC.DSN_WCC_WL_SOURCES WHERE SRCID = ?", ws[1]));
            assertEquals("A", value(c, "SELECT STATUS FROM DB2OSC.DSN_WCC_EV_HISTORY WHERE TASKID = ? AND TYPE = 7", literals));
        }
    }

    /** Consolidating access plans deletes the view references of the older identical plan too. */
    @Test
    void accessPlanConsolidationDeletesTheOlderViewReferences() throws Throwable {
        try (Connection c = WCCDatabase.create("P012J21V")) {
            WCCDatabase.runApplication("P012J21V");
            int[] ws = WCCDatabase.capturedWorkload(c);
            // Two explain tasks in a row give each instance two plans with different BIND_TIME
            // values.
            for (int i = 0; i < 2; i++) {
                call(c, "OPT_EXECUTE_TASK", task(c, "WLID", ws[0], "TYPE", 4, "SUBTYPE", 1, "STATUS", "N", "CONSOLIDATE_EPINFO", 3));
            }
            // one view reference per plan, as EXPLAIN writes for a statement on a view
            String instances = "SELECT INSTID FROM DB2OSC.DSN_WCC_STMT_INSTS WHERE SRCID = ?";
            // Writes one view reference per distinct QUERYNO and BIND_TIME of the instances'
            // plans, with BIND_TIME as EXPLAIN_TIME so each reference matches exactly one plan;
            // 'P', 'APP' and 'V' only fill the columns.
            update(c, "INSERT INTO DB2OSC.DSN_VIEWREF_TABLE (QUERYNO, PROGNAME, CREATOR, NAME, TYPE, EXPLAIN_TIME, GROUP_MEMBER) "
                + "SELECT DISTINCT QUERYNO, 'P', 'APP', 'V', 'V', BIND_TIME, '' FROM DB2OSC.PLAN_TABLE WHERE QUERYNO IN (" + instances + ")", ws[1]);
            call(c, "OPT_EXECUTE_TASK", task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 3, "STATUS", "N", "CONSOLIDATE_EPINFO", 4));
            // Counts the whole DSN_VIEWREF_TABLE against the surviving plan pairs: with 3
            // instances, 6 references must drop to 3 when the older plans go.
            assertEquals(number(c, "SELECT COUNT(DISTINCT BIND_TIME || QUERYNO) FROM DB2OSC.PLAN_TABLE WHERE QUERYNO IN (" + instances + ")", ws[1]),
                number(c, "SELECT COUNT(*) FROM DB2OSC.DSN_VIEWREF_TABLE"));
        }
    }
}
