/*
 * Builds a database for the explain tests and turns an explain model into text. create opens a
 * connection to a database named P001A plus the given name. It runs the visual explain helper's V9
 * DDL for the database, table space, explain tables and their indexes, with the grants. It then
 * creates and fills DEPT and EMP and runs RUNSTATS on both, so the explainer finds statistics in
 * the catalog. explain runs an Explainer set up by params on SQL. describe walks a Query's blocks,
 * plans, predicates and tables into one string, so two models can be compared by string equality.
 */
package com.ibm.db2zos.osc.sc.explain;

import com.ibm.datatools.visualexplain.data.util.ExplainUtil;
import com.ibm.db2zos.osc.sc.explain.list.ColumnIterator;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.list.SortIterator;
import com.ibm.db2zos.osc.sc.explain.list.TableIterator;
import com.ibm.db2zos.osc.sc.input.SQLManager;

import java.io.IOException;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Properties;

/**
 * A database of the DB2 stand-in for the explain tests: the explain tables of the visual explain
 * helper's DDL (DB2 for z/OS V9) under the SQLID P001AUSR, and two tables with an index each,
 * rows and statistics. Also describes an explain model as text, to compare two models.
 */
public final class ExplainTestDatabase {

    /**
     * Used as the user of the connection, as the CREATOR that runstats looks up and as both SQLID
     * and SCHEMA of the explainer. runstats therefore relies on the unqualified tables made by
     * this connection having this creator.
     */
    public static final String SQLID = "P001AUSR";

    /**
     * ExplainerTest checks three plan rows for this join, one sort on the VARCHAR LASTNAME and
     * three predicates in the top query block.
     */
    public static final String SQL = "SELECT E.EMPNO, D.DEPTNAME FROM EMP E, DEPT D"
        + " WHERE E.WORKDEPT = D.DEPTNO AND E.SALARY > 1000 ORDER BY E.LASTNAME";

    private ExplainTestDatabase() {
    }

    /** Opens a new database whose name starts with P001A and the given name, and fills it. */
    public static synchronized Connection create(String name) throws IOException, SQLException {
        // The directory is chosen only if none is set yet, so a directory set earlier in the same
        // JVM is kept; otherwise a new temporary one is used.
        if (System.getProperty("db2.standin.dir") == null) {
            System.setProperty("db2.standin.dir", Files.createTempDirectory("p001a").toString());
        }
        // Each name gives a database of its own, so test classes that use different names do not
        // share explain rows.
        Connection conn = DriverManager.getConnection("jdbc:db2://localhost:446/P001A" + name, SQLID, "pw");
        String type = "DB2 UDB zSeries";
        run(conn, ExplainUtil.getCreateDB(type, "V9"));
        run(conn, ExplainUtil.getGrantDB(type, "V9"));
        run(conn, ExplainUtil.getCreateTS(type, "V9"));
        run(conn, ExplainUtil.getGrantTS(type, "V9"));
        run(conn, ExplainUtil.getCreateTable(type, "V9"));
        // Each element is a group of index statements, run in order once the explain tables exist.
        for (String[] indexes : ExplainUtil.getCreateIndex(type, "V9")) {
            run(conn, indexes);
        }
        // The names are unqualified, so the tables get the connection's SQLID as creator.
        run(conn, new String[] {
            "CREATE TABLE DEPT (DEPTNO CHAR(3) NOT NULL, DEPTNAME VARCHAR(36) NOT NULL)",
            "CREATE UNIQUE INDEX XDEPT ON DEPT (DEPTNO)",
            "CREATE TABLE EMP (EMPNO CHAR(6) NOT NULL, LASTNAME VARCHAR(15) NOT NULL,"
                + " WORKDEPT CHAR(3), SALARY DECIMAL(9, 2))",
            "CREATE INDEX XEMP_DEPT ON EMP (WORKDEPT)",
            "INSERT INTO DEPT VALUES ('A00', 'PLANNING'), ('B01', 'SUPPORT')",
            "INSERT INTO EMP VALUES ('000010', 'HAAS', 'A00', 5275.00), ('000020', 'THOMPSON', 'B01', 4125.00),"
                + " ('000030', 'KWAN', 'B01', 3825.00)"});
        // Only EMP gets a column group on WORKDEPT and LASTNAME with up to three frequent values;
        // describe reports these as the colgroups count and the per-column frequencies.
        runstats(conn, "DEPT", "");
        runstats(conn, "EMP", " COLGROUP(WORKDEPT, LASTNAME) FREQVAL COUNT 3");
        return conn;
    }

    /** Collects the statistics of a table and its indexes with DB2's RUNSTATS (SYSPROC.DSNUTILU). */
    public static void runstats(Connection conn, String table, String options) throws SQLException {
        // The table space is read from SYSTABLES because RUNSTATS needs it by name.
        String space;
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT DBNAME, TSNAME FROM SYSIBM.SYSTABLES WHERE CREATOR = ? AND NAME = ?")) {
            ps.setString(1, SQLID);
            ps.setString(2, table);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                // DBNAME and TSNAME can come back padded, so each is trimmed; for example 'DB1
                // ' and 'TS1' give DB1.TS1.
                space = rs.getString(1).trim() + "." + rs.getString(2).trim();
            }
        }
        // DSNUTILU takes a utility id, a restart value, the utility statement and an output return
        // code.
        try (CallableStatement cs = conn.prepareCall("CALL SYSPROC.DSNUTILU(?, ?, ?, ?)")) {
            cs.setString(1, "P001A");
            cs.setString(2, "NO");
            // For EMP this builds RUNSTATS TABLESPACE db.ts TABLE(P001AUSR.EMP) COLGROUP(WORKDEPT,
            // LASTNAME) FREQVAL COUNT 3 INDEX(ALL); options starts with its own space, and DEPT's
            // empty options leave only INDEX(ALL).
            cs.setString(3, "RUNSTATS TABLESPACE " + space + " TABLE(" + SQLID + "." + table + ")" + options
                + " INDEX(ALL)");
            cs.registerOutParameter(4, Types.INTEGER);
            cs.execute();
            // A nonzero return code is turned into an SQLException, so create stops rather than go
            // on with tables that lack statistics.
            if (cs.getInt(4) != 0) {
                throw new SQLException("RUNSTATS of " + table + " ended with " + cs.getInt(4));
            }
        }
    }

    /** The explainer settings of the tests: SQLID and schema P001AUSR, the given query number. */
    public static Properties params(String queryNo) {
        // SQLID and SCHEMA are the same, so unqualified names in an explained statement resolve to
        // the tables that create made.
        Properties props = new Properties();
        props.setProperty("SQLID", SQLID);
        props.setProperty("SCHEMA", SQLID);
        props.setProperty("QUERYNO", queryNo);
        return props;
    }

    /** Explains SQL with query number queryNo; the SQL object returned holds the ExplainInfo. */
    public static com.ibm.db2zos.osc.sc.input.SQL explain(Connection conn, String queryNo) throws Throwable {
        // initialize must come before process; the result is not returned by process but stored on
        // the SQL object, where callers read it with getInfo(ExplainInfo.class.getName()).
        Explainer explainer = new Explainer();
        explainer.initialize(params(queryNo));
        com.ibm.db2zos.osc.sc.input.SQL sql = SQLManager.create(SQL, new HashMap());
        explainer.process(conn, sql, new Properties());
        return sql;
    }

    /** Runs the statements one by one. */
    static void run(Connection conn, String[] sqls) throws SQLException {
        // A single Statement runs them all, and the first failure throws and skips the rest.
        try (Statement st = conn.createStatement()) {
            for (String sql : sqls) {
                st.execute(sql);
            }
        }
    }

    /** The query blocks, plans, table references, tables, predicates and sorts of a model. */
    public static String describe(Query query) {
        // Each line starts with its kind, such as query, block, plan, pred or table. The text
        // follows the iterators' order, so two models give equal text only if they list their
        // parts in the same order.
        StringBuilder b = new StringBuilder("query ").append(query.getQueryNo()).append('\n');
        for (QueryBlockIterator qi = query.getQueryBlocks().iterator(); qi.hasNext();) {
            QueryBlock qb = qi.next();
            b.append("block ").append(qb.getNo()).append(' ').append(qb.getType()).append('\n');
            for (PlanIterator pi = qb.getPlans().iterator(); pi.hasNext();) {
                Plan p = pi.next();
                b.append(" plan ").append(p.getNo()).append(" method ").append(p.getMethod());
                TableRef ref = p.getTableRef();
                // A plan can have no table reference; its line then holds only its number, method,
                // sorts and predicate count.
                if (ref != null) {
                    b.append(" tabno ").append(ref.getTabNo()).append(" access ").append(ref.getAccessType())
                        .append(" table ").append(ref.getTable().getCreator()).append('.').append(ref.getTable().getName());
                    if (ref.getIndexAccess() != null) {
                        b.append(" index ").append(ref.getIndexAccess().getIndex().getName());
                    }
                }
                for (SortIterator si = p.getSortCompTables().iterator(); si.hasNext();) {
                    // Each sort of the plan adds its number of keys, so two sorts give two sort
                    // entries.
                    b.append(" sort ").append(si.next().getKeys().size()).append(" keys");
                }
                b.append(" preds ").append(p.getPredicates().size()).append('\n');
            }
            for (PredicateIterator pr = qb.getPredicates().iterator(); pr.hasNext();) {
                Predicate pred = pr.next();
                b.append(" pred ").append(pred.getNo()).append(' ').append(pred.getText()).append('\n');
            }
        }
        for (TableIterator ti = query.getTables().iterator(); ti.hasNext();) {
            Table t = ti.next();
            // A table line holds cardinality, column count, table space and column-group count.
            // After these come name=cardinality/number-of-frequencies for each column and the key
            // count of each index.
            b.append("table ").append(t.getCreator()).append('.').append(t.getName()).append(" card ")
                .append(t.getCardinality()).append(" cols ").append(t.getColumns().size()).append(" ts ")
                .append(t.getTablespace().getDatabase()).append('.').append(t.getTablespace().getName())
                .append(" colgroups ").append(t.getColGroups().size());
            for (ColumnIterator ci = t.getColumns().iterator(); ci.hasNext();) {
                Column c = ci.next();
                b.append(' ').append(c.getName()).append('=').append(c.getCardinality()).append('/')
                    .append(c.getFrequencies().size());
            }
            for (IndexIterator ii = t.getIndexes().iterator(); ii.hasNext();) {
                Index index = ii.next();
                b.append(" index ").append(index.getName()).append(' ').append(index.getKeys().size());
            }
            b.append('\n');
        }
        return b.toString();
    }
}
