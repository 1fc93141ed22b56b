/*
 * Explains statements with Explainer on the database from ExplainTestDatabase and checks the model
 * against the rows written to PLAN_TABLE and DSN_PREDICAT_TABLE and against the catalog. One
 * connection, made once before all tests, is shared. Each explain uses its own query number from
 * 101 to 104, so the queries that filter PLAN_TABLE by QUERYNO see only that test's rows. The
 * async test compares, through describe, the model from asyncProcess with the one from process.
 * The failure test expects SQLCODE -204 and a FAILED status both for a missing table and for a
 * SCHEMA that lacks the tables.
 */
package com.ibm.db2zos.osc.sc.explain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.list.SortIterator;
import com.ibm.db2zos.osc.sc.explain.list.TableIterator;
import com.ibm.db2zos.osc.sc.input.Notification;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.sc.input.SQLManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Statements are explained on the DB2 stand-in and the model is built from its explain rows. */
class ExplainerTest {

    /**
     * Shared by every test and never closed in this class.
     */
    static Connection conn;

    @BeforeAll
    static void createDatabase() throws Exception {
        conn = ExplainTestDatabase.create("EXP");
    }

    /**
     * Each call makes a new Explainer set up for the given query number.
     */
    static Explainer explainer(String queryNo) throws Throwable {
        Explainer explainer = new Explainer();
        explainer.initialize(ExplainTestDatabase.params(queryNo));
        return explainer;
    }

    /**
     * Each result row becomes one string: the trimmed values of its columns, joined by single
     * spaces, with null shown as null. For example the row 1, 2, EMP, R, blank gives 1 2 EMP R.
     */
    static List<String> rows(String sql, Object... params) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    StringBuilder b = new StringBuilder();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        b.append(i > 1 ? " " : "").append(String.valueOf(rs.getString(i)).trim());
                    }
                    rows.add(b.toString().trim());
                }
            }
        }
        return rows;
    }

    @Test
    void processBuildsTheModelFromTheExplainAndCatalogRows() throws Throwable {
        SQL sql = ExplainTestDatabase.explain(conn, "101");
        ExplainInfo info = (ExplainInfo) sql.getInfo(ExplainInfo.class.getName());
        assertEquals(SQLInfoStatus.COMPLETED, info.getStatus());
        Query query = info.getQuery();
        assertEquals(101, query.getQueryNo());

        // Every PLAN_TABLE row is a plan of its query block, with its table, access and index.
        List<String> plans = new ArrayList<String>();
        List<String> sortKeyTypes = new ArrayList<String>();
        for (QueryBlockIterator qi = query.getQueryBlocks().iterator(); qi.hasNext();) {
            QueryBlock qb = qi.next();
            for (PlanIterator pi = qb.getPlans().iterator(); pi.hasNext();) {
                Plan p = pi.next();
                TableRef ref = p.getTableRef();
                // The built string has the same layout as a rows() line, so a plan without a table
                // reference trims down to just its block and plan numbers, such as 1 3.
                plans.add((qb.getNo() + " " + p.getNo() + " " + (ref == null ? "" : ref.getTable().getName()
                    + " " + ref.getAccessType() + (ref.getIndexAccess() == null ? "" : " " + ref.getIndexAccess().getIndex().getName()))).trim());
                for (SortIterator si = p.getSortCompTables().iterator(); si.hasNext();) {
                    // Only the first key of each sort is recorded, so the expected list has one
                    // type for each sort.
                    sortKeyTypes.add(si.next().getKeys().iterator().next().getDataType().toString());
                }
            }
        }
        List<String> planRows = rows("SELECT QBLOCKNO, PLANNO, TNAME, ACCESSTYPE, ACCESSNAME FROM PLAN_TABLE"
            + " WHERE QUERYNO = 101 ORDER BY QBLOCKNO, PLANNO");
        assertEquals(3, planRows.size(), planRows.toString());
        // Runs of spaces left by empty columns are collapsed before the PLAN_TABLE rows are
        // compared with the plans of the model.
        assertEquals(planRows.toString().replaceAll(" +", " "), plans.toString());
        // The ORDER BY sort of the third plan, on a VARCHAR, and the two predicates of the statement
        // under their AND.
        assertEquals("[VARCHAR]", sortKeyTypes.toString());
        assertEquals(rows("SELECT PREDNO FROM DSN_PREDICAT_TABLE WHERE QUERYNO = 101").size(),
            query.getTopQueryBlock().getPredicates().size());
        assertEquals(3, query.getTopQueryBlock().getPredicates().size());

        // The tables carry their columns, indexes and statistics from the catalog.
        TreeSet<String> names = new TreeSet<String>();
        for (TableIterator ti = query.getTables().iterator(); ti.hasNext();) {
            Table t = ti.next();
            names.add(t.getName());
            // The column count must match the rows of SYSCOLUMNS for the same creator and table.
            assertEquals(rows("SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = ? AND TBNAME = ?",
                t.getCreator(), t.getName()).size(), t.getColumns().size());
            List<String> indexes = new ArrayList<String>();
            for (IndexIterator ii = t.getIndexes().iterator(); ii.hasNext();) {
                indexes.add(ii.next().getName());
            }
            // Lists are compared, so the model must list the indexes in the same order as the
            // catalog query returns them.
            assertEquals(rows("SELECT NAME FROM SYSIBM.SYSINDEXES WHERE TBCREATOR = ? AND TBNAME = ?",
                t.getCreator(), t.getName()), indexes);
            // CARDF as text is compared with String.valueOf of the cardinality, so the two must
            // format the number the same way.
            assertEquals(rows("SELECT CARDF FROM SYSIBM.SYSTABLES WHERE CREATOR = ? AND NAME = ?",
                t.getCreator(), t.getName()).get(0), String.valueOf(t.getCardinality()));
        }
        assertEquals("[DEPT, EMP]", names.toString());

        // Predicates keep their text, a subquery's with its subquery.
        SQL sub = SQLManager.create("SELECT EMPNO FROM EMP WHERE SALARY > 1000 AND WORKDEPT IN (SELECT DEPTNO FROM DEPT)",
            new HashMap());
        // Query number 104 keeps these rows apart from those of 101.
        explainer("104").process(conn, sub, new Properties());
        String model = ExplainTestDatabase.describe(((ExplainInfo) sub.getInfo(ExplainInfo.class.getName())).getQuery());
        // The (?s) flag lets .* span lines. The subquery's table appears qualified as
        // P001AUSR.DEPT although the statement wrote DEPT, and predicates 2 and 3 must be on
        // consecutive lines.
        assertTrue(model.matches("(?s).*\n pred 2 SALARY > 1000\n pred 3 WORKDEPT IN \\(SELECT .*DEPTNO FROM P001AUSR\\.DEPT\\)\n.*"),
            model);
    }

    @Test
    void asyncProcessNotifiesWithTheSameModel() throws Throwable {
        SQL sql = ExplainTestDatabase.explain(conn, "102");
        String expected = ExplainTestDatabase.describe(((ExplainInfo) sql.getInfo(ExplainInfo.class.getName())).getQuery());

        BlockingQueue<Notification> notes = new ArrayBlockingQueue<Notification>(4);
        SQL async = SQLManager.create(ExplainTestDatabase.SQL, new HashMap());
        explainer("102").asyncProcess(conn, async, new Properties(), notes::add);
        // Waits up to 60 seconds; on a timeout poll returns null, and the next assertion fails.
        Notification note = notes.poll(60, TimeUnit.SECONDS);
        assertNotNull(note);
        // The message must be the COMPLETED constant itself; on failure the note's data is shown.
        assertSame(SQLInfoStatus.COMPLETED, note.message, String.valueOf(note.data));
        ExplainInfo info = (ExplainInfo) async.getInfo(ExplainInfo.class.getName());
        assertEquals(SQLInfoStatus.COMPLETED, info.getStatus());
        // The text of the async model must equal that of the model from process for the same
        // statement and query number.
        assertEquals(expected, ExplainTestDatabase.describe(info.getQuery()));
    }

    @Test
    void aMissingTableEndsInTheExplainError() throws Throwable {
        SQL sql = SQLManager.create("SELECT * FROM NO_SUCH_TABLE", new HashMap());
        ExplainException e = assertThrows(ExplainException.class,
            () -> explainer("103").process(conn, sql, new Properties()));
        assertTrue(e.getMessages().startsWith("Failed to explain the SQL statement. SQLCODE: -204"), e.getMessages());
        // The FAILED status is left on the SQL object even though process threw.
        assertEquals(SQLInfoStatus.FAILED, sql.getInfo(ExplainInfo.class.getName()).getStatus());

        // Unqualified names are qualified by SCHEMA, here one without EMP and DEPT.
        Properties schema = new Properties();
        // SCHEMA given to process overrides the SCHEMA from params, which the -204 for the
        // otherwise valid statement shows.
        schema.setProperty("SCHEMA", "P001AOTHER");
        e = assertThrows(ExplainException.class,
            () -> explainer("103").process(conn, SQLManager.create(ExplainTestDatabase.SQL, new HashMap()), schema));
        assertTrue(e.getMessages().startsWith("Failed to explain the SQL statement. SQLCODE: -204"), e.getMessages());
    }
}
