/*
 * Tests the visual explain helpers against a database built once by ExplainTestDatabase.create
 * from the zSeries V9 explain DDL. They cover the explain tables made, detection of the explain
 * procedure, batch execution with commit and failure handling, and resource texts. All tests share
 * one connection, and each batch test works on its own table so their rows do not mix.
 */
package com.ibm.datatools.visualexplain.data.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.sc.explain.ExplainTestDatabase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.wst.rdb.internal.core.connection.ConnectionInfo;
import org.eclipse.wst.rdb.internal.core.definition.DatabaseDefinition;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The visual explain data helpers on the DB2 stand-in. */
class DataUtilTest {

    static Connection conn;

    @BeforeAll
    static void createDatabase() throws Exception {
        // The explain tables are made from ExplainUtil's DDL for DB2 UDB zSeries V9.
        conn = ExplainTestDatabase.create("DDL");
    }

    @Test
    void theDdlOfZSeriesV9MakesTheExplainTablesInDsndwbdb() throws Exception {
        try (Statement st = conn.createStatement();
             ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM SYSIBM.SYSTABLES WHERE DBNAME = 'DSNDWBDB'"
                 + " AND CREATOR = '" + ExplainTestDatabase.SQLID + "' AND TYPE = 'T'")) {
            rs.next();
            // getCreateTable returns one statement more than the tables this creator owns in
            // DSNDWBDB, so one of its statements makes no such table. Other product names or
            // versions give null.
            assertEquals(ExplainUtil.getCreateTable("DB2 UDB zSeries", "V9").length - 1, rs.getInt(1));
        }
        assertNull(ExplainUtil.getCreateTable("DB2 UDB", "V9"));
        assertNull(ExplainUtil.getCreateDB("DB2 UDB zSeries", "V8"));
    }

    @Test
    void spExistsFindsTheExplainProcedure() throws Exception {
        // SPExists looks for SYSPROC.EXPLAIN_SQL through this connection info, so it is false
        // before the CREATE PROCEDURE and true after it.
        ConnectionInfo info = new ConnectionInfo("jdbc:db2://localhost:446/P001ADDL", ExplainTestDatabase.SQLID, "pw",
            new DatabaseDefinition("DB2 UDB zSeries"));
        assertFalse(DataUtil.SPExists(info));
        try (Statement st = conn.createStatement()) {
            st.execute("CREATE PROCEDURE SYSPROC.EXPLAIN_SQL(IN MAJOR_VERSION INTEGER)"
                + " EXTERNAL NAME 'com.ibm.db2zos.osc.sc.apg.AccessPlanGraphSP.OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK'"
                + " LANGUAGE JAVA PARAMETER STYLE JAVA");
        }
        assertTrue(DataUtil.SPExists(info));
    }

    @Test
    void runQueryBatchRunsAndCommitsOrReportsTheFailedStatement() throws Exception {
        // With the last argument true, a successful batch returns one update count per statement:
        // 0 for the CREATE and 1 for each INSERT. Auto-commit is on again afterwards.
        int[] rc = DataUtil.runQueryBatch(conn, new String[] {
            "CREATE TABLE BATCHT (ID INTEGER NOT NULL) IN DATABASE DSNDB04", "INSERT INTO BATCHT VALUES (1)",
            "INSERT INTO BATCHT VALUES (2)"}, null, true);
        assertArrayEquals(new int[] {0, 1, 1}, rc);
        assertTrue(conn.getAutoCommit());

        // A failing batch is reported to the plug-in's log and gives the counts of the statements
        // before the failure; auto-commit is restored.
        assertArrayEquals(new int[] {1}, DataUtil.runQueryBatch(conn, new String[] {
            "INSERT INTO BATCHT VALUES (3)", "INSERT INTO NO_SUCH_TABLE VALUES (4)"}, null, true));
        assertTrue(conn.getAutoCommit());
        // An empty batch returns an array whose first element is -1.
        assertEquals(-1, DataUtil.runQueryBatch(conn, new String[0], null, true)[0]);
    }

    @Test
    void aFailedBatchLeavesNothingBehindWhenAutoCommitWasOn() throws Exception {
        try (Statement st = conn.createStatement()) {
            st.execute("CREATE TABLE BATCHR (ID INTEGER NOT NULL) IN DATABASE DSNDB04");
        }
        // The failing second insert also undoes the first, so BATCHR stays empty even though
        // auto-commit was on before the call.
        DataUtil.runQueryBatch(conn, new String[] {
            "INSERT INTO BATCHR VALUES (1)", "INSERT INTO NO_SUCH_TABLE VALUES (2)"}, null, true);
        assertTrue(conn.getAutoCommit());
        try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM BATCHR")) {
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
    }

    @Test
    void dataResourceTexts() {
        assertEquals("Explain SQL/XQuery", DataResource.getText("MENU_ITEM"));
        // getMessage fills the placeholder from the argument array. An unknown key yields the key
        // followed by a fixed not-found text.
        assertEquals("The explain stored procedure failed: SQLCODE -204",
            DataResource.getMessage("SP_EXECUTE_ERROR", new String[] {"SQLCODE -204"}));
        assertEquals("NO_SUCH_KEY: no message found for the key", DataResource.getText("NO_SUCH_KEY"));
    }
}
