/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): DB2's EXPLAIN statement.
 * EXPLAIN PLAN|ALL [SET QUERYNO = n] [SET QUERYTAG = 'tag'] FOR stmt asks H2 for its plan of the
 * statement (H2's own EXPLAIN) and writes it in DB2's terms into PLAN_TABLE under CURRENT SQLID:
 * one row per table in join order (index access with its index and matching columns where H2
 * uses an index, else a table space scan), a sort row where ORDER BY / GROUP BY / DISTINCT /
 * UNION need one; with DSN_STATEMNT_TABLE, DSN_PREDICAT_TABLE, DSN_FILTER_TABLE,
 * DSN_STRUCT_TABLE, DSN_SORT_TABLE, DSN_SORTKEY_TABLE, DSN_DETCOST_TABLE and DSN_QUERY_TABLE rows
 * where those tables exist, and the row of DB2 for LUW's EXPLAIN_STATEMENT where that table
 * exists (then PLAN_TABLE may be missing). Only the columns a table has are filled; a table name
 * that is an alias writes into its table, as in DB2. EXPLAIN STMTCACHE ALL copies the statement
 * log of the database into DSN_STATEMENT_CACHE_TABLE; EXPLAIN STMTCACHE STMTID n explains one
 * logged statement; EXPLAIN MONITORED STMTS SCOPE ... explains the monitored statements of the
 * scope recorded in SYSIBM.DSN_STATEMENT_RUNTIME_INFO.
 */
package com.ibm.db2.jcc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.db2.jcc.Sql.Tok;

/**
 * Implements DB2's EXPLAIN statements over H2. The plan comes from H2's own EXPLAIN output, so the
 * access paths written can differ from what DB2's optimizer would choose for the same data. run
 * reads the EXPLAIN form and hands the statement to explain. explain calls blocks, which uses scan
 * to split H2's plan text into query blocks and table accesses. access then gives each table
 * reference a DB2 access type from index metadata and row counts. Every explain table row is built
 * as a column-to-value map, and insert writes only the columns that target finds in the table,
 * caching each lookup for the statement.
 */
final class Explain {

    /** The package DB2 names for dynamic SQL of a JDBC client, and its collection. */
    private static final String PROGNAME = "SYSSH200";
    private static final String COLLID = "NULLID";

    /** One table reference of a query block. */
    static final class Access {
        String schema;
        String table;
        String alias;
        String comment;
        String join = "";
        int tabno;
        int planno;
        String accessType = "R";
        String index = "";
        String indexCreator = "";
        int matchCols;
        String indexOnly = "N";
        double rows;
        boolean noStats;
        Set<String> matched = new HashSet<String>();
    }

    /** One query block of the statement. */
    static final class Block {
        int no;
        int parent;
        Block up;
        String type = "SELECT";
        List<Access> tables = new ArrayList<Access>();
        boolean orderBy;
        boolean orderSorted;
        boolean groupBy;
        boolean groupSorted;
        boolean distinct;
        boolean aggregate;
        boolean directLookup;
        boolean union;
        boolean unionAll;
        int depth;
        StringBuilder where = new StringBuilder();
        /** The clause of this block that the plan text is in. */
        String clause = "";
        /** The predicate texts of enclosing blocks that this block (a subquery) is part of. */
        List<StringBuilder> feeds = new ArrayList<StringBuilder>();
        List<String> orderKeys = new ArrayList<String>();
        List<StringBuilder> select = new ArrayList<StringBuilder>();
    }

    static Stmt.Outcome run(Session s, String sql, List<Tok> t, List<Object> params) throws SQLException {
        Stmt.Outcome o = new Stmt.Outcome();
        o.updateCount = 0;
        if (Sql.at(t, 1, "STMTCACHE")) {
            stmtCache(s, t, params);
            return o;
        }
        if (Sql.at(t, 1, "MONITORED", "STMTS")) {
            monitored(s, t);
            return o;
        }
        if (!Sql.at(t, 1, "PLAN") && !Sql.at(t, 1, "ALL")) {
            throw Errors.error("EXPLAIN " + (t.size() > 1 ? t.get(1).text : ""), "42601", -104);
        }
        int i = 2;
        int queryNo = 0;
        String tag = "";
        int marker = 0;
        while (Sql.at(t, i, "SET") && i + 3 < t.size() && Sql.at(t, i + 2, "=")) {
            Tok q = t.get(i + 3);
            String v = q.kind == 'P' ? String.valueOf(marker < params.size() ? params.get(marker++) : "")
                    : q.kind == 'S' ? q.string() : q.text;
            if (t.get(i + 1).is("QUERYNO")) {
                queryNo = Integer.parseInt(v.trim());
            } else if (t.get(i + 1).is("QUERYTAG")) {
                tag = v;
            } else {
                break;
            }
            i += 4;
        }
        if (!Sql.at(t, i, "FOR")) {
            throw Errors.error("EXPLAIN: FOR expected", "42601", -104);
        }
        String stmt = sql.substring(t.get(i + 1).start, t.get(t.size() - 1).end);
        explain(s, stmt, queryNo, null, tag);
        return o;
    }

    /** The H2 text of a statement to explain: DB2 forms rewritten, host variables as markers. */
    private static String h2Text(String stmt) {
        List<Tok> t = Sql.tokens(stmt);
        Sql.Edit e = new Sql.Edit(stmt);
        for (int k = 0; k + 1 < t.size(); k++) {
            if (t.get(k).is(":") && t.get(k + 1).kind == 'W' && (k == 0 || !t.get(k - 1).is(":"))) {
                e.replace(t, k, k + 2, "?");
            }
        }
        return Sql.rewrite(e.result());
    }

    /**
     * Explains stmt as query number queryNo at the given explain time (null: now); the query tag
     * goes to EXPLAIN_STATEMENT, the LUW explain table, which is written where it exists under
     * CURRENT SQLID or CURRENT SCHEMA.
     */
    static void explain(Session s, String stmt, int queryNo, Timestamp at, String tag) throws SQLException {
        String h2sql = h2Text(stmt);
        String plan;
        try (Statement st = s.h2.createStatement(); ResultSet r = st.executeQuery("EXPLAIN " + h2sql)) {
            r.next();
            plan = r.getString(1);
        }
        String owner = s.sqlid();
        Map<String, Target> tables = new HashMap<String, Target>();
        String luwOwner = null;
        for (String o : new String[] {owner, s.schema()}) {
            if (luwOwner == null && target(s, o, "EXPLAIN_STATEMENT", new HashMap<String, Target>()) != null) {
                luwOwner = o;
            }
        }
        if (target(s, owner, "PLAN_TABLE", tables) == null && luwOwner == null) {
            throw Errors.error(owner + ".PLAN_TABLE", "42704", -219);
        }
        LocalDateTime now = at != null ? at.toLocalDateTime()
                : LocalDateTime.now().truncatedTo(ChronoUnit.MICROS);
        Timestamp time = Timestamp.valueOf(now);
        String stamp = now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%02d", now.getNano() / 10000000);
        List<Block> blocks = blocks(plan, Sql.tokens(stmt).get(0).name());
        int tabno = 0;
        for (Block b : blocks) {
            if (b.type.equals("INSERT") && b.tables.size() > 1) {
                b.tables.remove(0); // INSERT ... SELECT: the rows are the fullselect's accesses
            }
            for (Access a : b.tables) {
                a.tabno = ++tabno;
                access(s, a, plan, b);
            }
        }
        boolean markers = h2sql.contains("?");
        Map<String, Object> common = new LinkedHashMap<String, Object>();
        common.put("QUERYNO", queryNo);
        common.put("APPLNAME", "");
        common.put("PROGNAME", PROGNAME);
        common.put("COLLID", COLLID);
        common.put("VERSION", "");
        common.put("GROUP_MEMBER", "");
        common.put("EXPLAIN_TIME", time);
        double total = 0;
        int predNo = 0;
        for (Block b : blocks) {
            int planNo = 0;
            String lock = b.type.equals("SELECT") || b.type.endsWith("SUB") || b.type.equals("TABLEX") ? "IS" : "IX";
            String fn = b.aggregate ? (b.groupBy ? "S" : "R") : "";
            double rows = 1;
            for (Access a : b.tables) {
                Map<String, Object> r = new LinkedHashMap<String, Object>(common);
                a.planno = ++planNo;
                rows = a.planno == 1 ? a.rows : rows * Math.max(1, a.rows);
                total += rows;
                r.put("QBLOCKNO", b.no);
                r.put("PLANNO", a.planno);
                r.put("METHOD", a.planno == 1 ? 0 : 1);
                r.put("CREATOR", a.schema);
                r.put("TNAME", a.table);
                r.put("TABNO", a.tabno);
                r.put("ACCESSTYPE", a.accessType);
                r.put("MATCHCOLS", a.matchCols);
                r.put("ACCESSCREATOR", a.indexCreator);
                r.put("ACCESSNAME", a.index);
                r.put("INDEXONLY", a.indexOnly);
                r.put("TSLOCKMODE", lock);
                r.put("PREFETCH", a.accessType.equals("R") ? "S" : "");
                r.put("COLUMN_FN_EVAL", a.planno == b.tables.size() && !needsSort(b) ? fn : "");
                r.put("CORRELATION_NAME", a.alias == null || a.alias.equals(a.table) ? null : a.alias);
                r.put("JOIN_TYPE", a.join);
                r.put("TABLE_TYPE", "T");
                planRow(r, b, stamp, time);
                insert(s, owner, "PLAN_TABLE", r, tables);
                Map<String, Object> d = new LinkedHashMap<String, Object>(common);
                d.put("QBLOCKNO", b.no);
                d.put("PLANNO", a.planno);
                d.put("TABREF", a.tabno);
                d.put("ONECOMPROWS", a.rows);
                d.put("COMPCARD", rows);
                // COMPCOST and TOTALCOST here are row counts: a step's cost is its composite row
                // estimate, and TOTALCOST is the running sum over all blocks so far. DB2 computes
                // these columns from its cost model, so the values are not comparable to DB2's.
                d.put("COMPCOST", rows);
                d.put("TOTALCOST", total);
                d.put("IMSEQNO", 0);
                insert(s, owner, "DSN_DETCOST_TABLE", d, tables);
            }
            if (b.tables.isEmpty() && b.type.equals("INSERT")) {
                continue;
            }
            if (needsSort(b)) {
                Map<String, Object> r = new LinkedHashMap<String, Object>(common);
                int sortPlan = ++planNo;
                r.put("QBLOCKNO", b.no);
                r.put("PLANNO", sortPlan);
                r.put("METHOD", 3);
                r.put("CREATOR", "");
                r.put("TNAME", "");
                r.put("TABNO", 0);
                r.put("ACCESSTYPE", "");
                r.put("MATCHCOLS", 0);
                r.put("ACCESSCREATOR", "");
                r.put("ACCESSNAME", "");
                r.put("INDEXONLY", "N");
                r.put("SORTC_UNIQ", b.distinct || b.union && !b.unionAll ? "Y" : "N");
                r.put("SORTC_ORDERBY", b.orderBy && !b.orderSorted ? "Y" : "N");
                r.put("SORTC_GROUPBY", b.groupBy && !b.groupSorted ? "Y" : "N");
                r.put("TSLOCKMODE", "");
                r.put("PREFETCH", "");
                r.put("COLUMN_FN_EVAL", fn);
                r.put("JOIN_TYPE", "");
                planRow(r, b, stamp, time);
                insert(s, owner, "PLAN_TABLE", r, tables);
                Map<String, Object> d = new LinkedHashMap<String, Object>(common);
                d.put("QBLOCKNO", b.no);
                d.put("PLANNO", sortPlan);
                d.put("TABREF", 0);
                d.put("ONECOMPROWS", rows);
                d.put("COMPCARD", rows);
                d.put("COMPCOST", rows);
                d.put("TOTALCOST", total);
                d.put("IMSEQNO", 0);
                insert(s, owner, "DSN_DETCOST_TABLE", d, tables);
                Map<String, Object> so = new LinkedHashMap<String, Object>(common);
                so.put("QBLOCKNO", b.no);
                so.put("PLANNO", sortPlan);
                so.put("SORTNO", 1);
                so.put("SORTC", (b.groupBy && !b.groupSorted ? "G" : "") + (b.orderBy && !b.orderSorted ? "O" : "")
                        + (b.distinct || b.union && !b.unionAll ? "U" : ""));
                so.put("SORTN", "");
                so.put("ROWS", rows);
                // Each block gets at most one sort (SORTNO 1), and RECSIZE and KEYSIZE are written
                // as 0, whereas DB2 fills in the record and key lengths of the sort.
                so.put("RECSIZE", 0);
                so.put("KEYSIZE", 0);
                so.put("JOBTYPE", "S");
                so.put("ORDERCLASS", 0);
                insert(s, owner, "DSN_SORT_TABLE", so, tables);
                int k = 0;
                for (String key : b.orderKeys) {
                    Map<String, Object> sk = new LinkedHashMap<String, Object>(common);
                    sk.put("QBLOCKNO", b.no);
                    sk.put("PLANNO", sortPlan);
                    sk.put("SORTNO", 1);
                    sk.put("ORDERNO", ++k);
                    sk.put("EXPTYPE", key.matches("[A-Z0-9_#@$.]+") ? "COL" : "EXP");
                    sk.put("TEXT", key);
                    sortKey(s, b, key, sk);
                    sk.put("ORDERCLASS", 0);
                    insert(s, owner, "DSN_SORTKEY_TABLE", sk, tables);
                }
            }
            Map<String, Object> st = new LinkedHashMap<String, Object>(common);
            st.put("QBLOCKNO", b.no);
            st.put("PARENT", b.parent);
            st.put("TIMES", 1.0);
            st.put("ROWCOUNT", (int) Math.min(Integer.MAX_VALUE, Math.max(1, rows)));
            st.put("ATOPEN", "N");
            st.put("CONTEXT", context(b));
            st.put("ORDERNO", 0);
            st.put("DOATOPEN_PARENT", 0);
            st.put("QBLOCK_TYPE", b.type);
            st.put("QUERY_STAGE", "AFTER");
            insert(s, owner, "DSN_STRUCT_TABLE", st, tables);
            predNo = predicates(s, owner, b, common, predNo, tables);
        }
        Map<String, Object> r = new LinkedHashMap<String, Object>(common);
        boolean noStats = false;
        for (Block b : blocks) {
            for (Access a : b.tables) {
                noStats |= a.noStats;
            }
        }
        String type = blocks.isEmpty() ? "SELECT" : blocks.get(0).type;
        r.put("STMT_TYPE", type.startsWith("UNION") ? "SELECT" : type);
        r.put("COST_CATEGORY", markers || noStats ? "B" : "A");
        r.put("REASON", markers ? "HOST VARIABLES" : noStats ? "TABLE CARDINALITY" : "");
        // PROCSU is the rounded total row estimate, and PROCMS is one hundredth of it, at least 1;
        // for example, a total of 2500 gives PROCSU 2500 and PROCMS 25. DB2 derives both from its
        // CPU cost estimate instead.
        int su = (int) Math.min(Integer.MAX_VALUE, Math.max(1, Math.round(total)));
        r.put("PROCSU", su);
        r.put("PROCMS", Math.max(1, su / 100));
        r.put("STMT_ENCODE", "U");
        r.put("TOTAL_COST", Math.max(1, total));
        r.put("SECTNOI", 0);
        insert(s, owner, "DSN_STATEMNT_TABLE", r, tables);
        query(s, owner, stmt, common, tables);
        Map<String, Object> es = new LinkedHashMap<String, Object>();
        es.put("EXPLAIN_REQUESTER", s.user);
        es.put("EXPLAIN_TIME", time);
        es.put("SOURCE_NAME", PROGNAME);
        es.put("SOURCE_SCHEMA", COLLID);
        es.put("SOURCE_VERSION", "");
        // Of DB2 for LUW's explain tables, only EXPLAIN_STATEMENT is written, and only one row
        // with level P. LUW itself also writes an EXPLAIN_INSTANCE row, its operator tables, and a
        // second statement row with level O for the original text.
        es.put("EXPLAIN_LEVEL", "P");
        es.put("STMTNO", 1);
        es.put("SECTNO", 1);
        es.put("QUERYNO", queryNo);
        es.put("QUERYTAG", tag);
        es.put("STATEMENT_TEXT", stmt);
        if (luwOwner != null) {
            insert(s, luwOwner, "EXPLAIN_STATEMENT", es, new HashMap<String, Target>());
        }
        s.log("EXPLAIN QUERYNO " + queryNo + ": " + plan.replace('\n', ' '));
    }

    /**
     * DSN_QUERY_TABLE: one node of the statement (TYPE its verb) before and after transformation
     * (H2 transforms nothing, so both hold the same text), NODE_DATA the statement as XML with
     * each literal of a predicate as a LIT node (its value in VALUE, ? as its text), a fullselect
     * in parentheses; HASHKEY the hash of the text with the literals as ?, HAS_PRED L when the
     * node has such literals.
     */
    private static void query(Session s, String owner, String stmt, Map<String, Object> common,
            Map<String, Target> tables) throws SQLException {
        if (target(s, owner, "DSN_QUERY_TABLE", tables) == null) {
            return;
        }
        List<Tok> t = Sql.tokens(stmt);
        String type = t.get(0).name();
        type = type.equals("WITH") || type.equals("(") || type.equals("VALUES") ? "SELECT" : type;
        StringBuilder xml = new StringBuilder();
        StringBuilder text = new StringBuilder();
        boolean literals = false;
        int pos = 0;
        for (int i = 0; i < t.size(); i++) {
            Tok k = t.get(i);
            if ((k.kind == 'S' || k.kind == 'N') && predicateLiteral(t, i)) {
                xml.append(xmlText(stmt.substring(pos, k.start))).append("<LIT VALUE='")
                        .append(xmlText(k.text).replace("'", "&apos;")).append("'>?</LIT>");
                text.append(stmt, pos, k.start).append('?');
                pos = k.end;
                literals = true;
            }
        }
        xml.append(xmlText(stmt.substring(pos)));
        text.append(stmt.substring(pos));
        String body = type.equals("SELECT") ? "(" + xml + ")" : xml.toString();
        for (String stage : new String[] {"BEFORE", "AFTER"}) {
            Map<String, Object> q = new LinkedHashMap<String, Object>(common);
            q.put("TYPE", type.length() > 8 ? type.substring(0, 8) : type);
            q.put("QUERY_STAGE", stage);
            q.put("SEQNO", 1);
            q.put("NODE_DATA", "<" + type + ">" + body + "</" + type + ">");
            // HASHKEY is Java's String.hashCode of the text with literals as ? and whitespace
            // collapsed, so it will not match the value DB2 writes for the same statement.
            q.put("HASHKEY", text.toString().trim().replaceAll("\\s+", " ").hashCode());
            q.put("HAS_PRED", literals ? "L" : "N");
            insert(s, owner, "DSN_QUERY_TABLE", q, tables);
        }
    }

    private static String xmlText(String text) {
        return text.replace("<", "&lt;").replace(">", "&gt;");
    }

    private static final Set<String> COMPARE = new HashSet<String>(Arrays.asList(
        "=", "<>", "!=", "<", ">", "<=", ">="));

    /** True when the literal at index i is an operand of a predicate: comparison, LIKE, BETWEEN, IN list. */
    private static boolean predicateLiteral(List<Tok> t, int i) {
        Tok p = i > 0 ? t.get(i - 1) : null;
        Tok n = i + 1 < t.size() ? t.get(i + 1) : null;
        if (p != null && (p.kind == 'O' && COMPARE.contains(p.text) || p.is("LIKE") || p.is("BETWEEN")
                || p.is("AND") && i >= 3 && t.get(i - 3).is("BETWEEN"))) {
            return true;
        }
        if (n != null && n.kind == 'O' && COMPARE.contains(n.text)) {
            return true;
        }
        if (p != null && (p.is("(") || p.is(","))) {
            int depth = 0;
            for (int k = i - 1; k >= 0; k--) {
                if (t.get(k).is(")")) {
                    depth++;
                } else if (t.get(k).is("(") && depth-- == 0) {
                    return k > 0 && t.get(k - 1).is("IN");
                }
            }
        }
        return false;
    }

    /**
     * EXPLAIN MONITORED STMTS SCOPE AUTHID 'a' [IPADDR 'i'] | PLAN 'p' [COLLECTION 'c' PACKAGE 'k']:
     * the statements the monitor recorded for the scope in SYSIBM.DSN_STATEMENT_RUNTIME_INFO go
     * into CURRENT SQLID's DSN_STATEMENT_RUNTIME_INFO and are explained into its explain tables,
     * each with its STMT_RUNTIME_INFO_ID there as QUERYNO and its CACHED_TS as explain time.
     */
    private static void monitored(Session s, List<Tok> t) throws SQLException {
        Map<String, String> scope = new LinkedHashMap<String, String>();
        for (int i = 4; i + 1 < t.size() && Sql.at(t, 3, "SCOPE"); i += 2) {
            String key = t.get(i).name();
            Tok v = t.get(i + 1);
            String col = key.equals("AUTHID") ? "PRIMAUTH" : key.equals("PLAN") ? "APPLNAME"
                    : key.equals("COLLECTION") ? "COLLID" : key.equals("PACKAGE") ? "PROGNAME" : null;
            if (col != null) {
                scope.put(col, v.kind == 'S' ? v.string() : v.name()); // IPADDR: the monitor records none
            }
        }
        if (scope.isEmpty()) {
            throw Errors.error("EXPLAIN MONITORED STMTS: SCOPE expected", "42601", -104);
        }
        String owner = s.sqlid();
        Map<String, Target> tables = new HashMap<String, Target>();
        Target to = target(s, owner, "DSN_STATEMENT_RUNTIME_INFO", tables);
        if (to == null || target(s, owner, "PLAN_TABLE", tables) == null) {
            throw Errors.error(owner + (to == null ? ".DSN_STATEMENT_RUNTIME_INFO" : ".PLAN_TABLE"), "42704",
                    -219);
        }
        Target from = target(s, "SYSIBM", "DSN_STATEMENT_RUNTIME_INFO", new HashMap<String, Target>());
        if (from == null) {
            return; // nothing is monitored
        }
        StringBuilder cols = new StringBuilder();
        for (Map.Entry<String, String[]> c : to.cols.entrySet()) {
            String[] d = c.getValue();
            if (from.cols.containsKey(c.getKey()) && !d[3].equals("YES") && !d[0].equals("UUID")) {
                cols.append(cols.length() == 0 ? "" : ", ").append(Sql.ident(c.getKey()));
            }
        }
        StringBuilder where = new StringBuilder();
        for (String col : scope.keySet()) {
            where.append(" AND ").append(col).append(" = ?");
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement p = s.h2.prepareStatement("SELECT STMT_RUNTIME_INFO_ID, STMT_TEXT, SCHEMA, CACHED_TS "
                + "FROM " + from.name + " WHERE 1 = 1" + where + " ORDER BY STMT_RUNTIME_INFO_ID")) {
            int k = 0;
            for (String v : scope.values()) {
                p.setString(++k, v);
            }
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    rows.add(new Object[] {r.getInt(1), r.getString(2), r.getString(3), r.getTimestamp(4)});
                }
            }
        }
        Object[] schema = s.saveSchema();
        try {
            for (Object[] row : rows) {
                int id = (Integer) row[0];
                if (!to.name.equals(from.name)) {
                    try (PreparedStatement p = s.h2.prepareStatement("INSERT INTO " + to.name + "(" + cols + ") SELECT "
                            + cols + " FROM " + from.name + " WHERE STMT_RUNTIME_INFO_ID = ?",
                            new String[] {"STMT_RUNTIME_INFO_ID"})) {
                        p.setInt(1, id);
                        p.executeUpdate();
                        try (ResultSet r = p.getGeneratedKeys()) {
                            id = r.next() ? r.getInt(1) : id;
                        }
                    }
                }
                String qualifier = row[2] == null ? "" : ((String) row[2]).trim();
                s.setRegister("SCHEMA", qualifier.isEmpty() ? (String) schema[0] : qualifier);
                try {
                    explain(s, (String) row[1], id, (Timestamp) row[3], "");
                } catch (SQLException e) {
                    s.log("EXPLAIN MONITORED STMTS: statement " + id + " not explained: " + e.getMessage());
                }
            }
        } finally {
            s.restoreSchema(schema);
        }
    }

    /** DB2's sort key data types (DSN_SORTKEY_TABLE.DATATYPE) of the column types (SYSCOLUMNS.COLTYPE). */
    private static final Map<String, String> SORT_TYPES = new HashMap<String, String>();

    static {
        String[] pairs = {"CHAR", "CHARACTER", "VARCHAR", "VARCHAR", "INTEGER", "FIXED(31)", "SMALLINT", "FIXED(15)",
            "DECIMAL", "PACKED FIELD", "FLOAT", "FLOAT", "DATE", "DATE", "TIME", "TIME", "TIMESTMP", "TIMESTAMP"};
        for (int i = 0; i < pairs.length; i += 2) {
            SORT_TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * TABNO, COLNO, DATATYPE, LENGTH and CCSID of a sort key; DATATYPE in DB2's words for the
     * sort key of a column (CHARACTER, VARCHAR, FIXED(31), FIXED(15), PACKED FIELD, FLOAT, DATE,
     * TIME, TIMESTAMP, HEXADECIMAL), UNKNOWN DATA TYPE for an expression.
     */
    private static void sortKey(Session s, Block b, String key, Map<String, Object> sk) throws SQLException {
        sk.put("TABNO", 0);
        sk.put("COLNO", 0);
        sk.put("DATATYPE", "UNKNOWN DATA TYPE");
        sk.put("LENGTH", 0);
        sk.put("CCSID", 0);
        Object[] c = column(b, key);
        if (c == null) {
            return;
        }
        Access a = (Access) c[2];
        try (PreparedStatement p = s.h2.prepareStatement("SELECT COLNO, COLTYPE, LENGTH, CCSID, FOREIGNKEY FROM "
                + "SYSIBM.SYSCOLUMNS WHERE TBCREATOR = ? AND TBNAME = ? AND NAME = ?")) {
            p.setString(1, a.schema);
            p.setString(2, a.table);
            p.setString(3, (String) c[1]);
            try (ResultSet r = p.executeQuery()) {
                if (!r.next()) {
                    return;
                }
                String type = r.getString(2).trim();
                int length = r.getInt(3);
                sk.put("TABNO", a.tabno);
                sk.put("COLNO", r.getInt(1));
                sk.put("DATATYPE", "B".equals(r.getString(5)) ? "HEXADECIMAL" : SORT_TYPES.getOrDefault(type,
                        "UNKNOWN DATA TYPE"));
                sk.put("LENGTH", type.equals("DECIMAL") ? length / 2 + 1 : length); // DECIMAL: packed bytes
                sk.put("CCSID", r.getInt(4));
            }
        }
    }

    /** DSN_STRUCT_TABLE.CONTEXT: where DB2 finds the query block in its parent. */
    private static String context(Block b) {
        if (b.up == null) {
            return "TOP LEVEL";
        }
        if (b.up.union) {
            String op = b.up.type.equals("INTERS") ? "INTERSECT" : b.up.type.equals("EXCEPT") ? "EXCEPT" : "UNION";
            return op + (b.up.unionAll ? " ALL" : "");
        }
        return b.type.equals("TABLEX") ? "TABLE EXP" : "PREDICATE";
    }

    private static boolean needsSort(Block b) {
        return b.orderBy && !b.orderSorted || b.groupBy && !b.groupSorted || b.distinct && !b.orderSorted
                || b.union && !b.unionAll;
    }

    private static void planRow(Map<String, Object> r, Block b, String stamp, Timestamp time) {
        r.put("TIMESTAMP", stamp);
        r.put("BIND_TIME", time);
        r.put("REMARKS", "");
        r.put("MIXOPSEQ", 0);
        r.put("QBLOCK_TYPE", b.type);
        r.put("PARENT_QBLOCKNO", b.parent);
        r.put("PARENT_PLANNO", 0);
        r.put("TABLE_ENCODE", "U");
        r.put("TABLE_SCCSID", 367);
        r.put("TABLE_MCCSID", 1208);
        r.put("TABLE_DCCSID", 1200);
        for (String c : new String[] {"SORTN_UNIQ", "SORTN_JOIN", "SORTN_ORDERBY", "SORTN_GROUPBY", "SORTC_UNIQ",
            "SORTC_JOIN", "SORTC_ORDERBY", "SORTC_GROUPBY"}) {
            r.putIfAbsent(c, "N");
        }
    }

    /** Splits H2's plan text into DB2 query blocks with their table accesses. */
    static List<Block> blocks(String plan, String verb) {
        List<Block> blocks = new ArrayList<Block>();
        List<String[]> tok = scan(plan);
        List<Block> open = new ArrayList<Block>();
        int depth = 0;
        Block unionBlock = null;
        String pendingJoin = "";
        for (int i = 0; i < tok.size(); i++) {
            String kind = tok.get(i)[0];
            String text = tok.get(i)[1];
            String u = text.toUpperCase(Locale.ROOT);
            Block cur = open.isEmpty() ? null : open.get(open.size() - 1);
            if (kind.equals("O") && text.equals("(")) {
                predicateText(cur, text, true);
                depth++;
                continue;
            }
            if (kind.equals("O") && text.equals(")")) {
                depth--;
                while (!open.isEmpty() && open.get(open.size() - 1).depth > depth) {
                    open.remove(open.size() - 1);
                }
                predicateText(open.isEmpty() ? null : open.get(open.size() - 1), text, true);
                continue;
            }
            if (!kind.equals("C")) {
                predicateText(cur, text, false);
            }
            if (kind.equals("W") && (u.equals("UNION") || u.equals("EXCEPT") || u.equals("INTERSECT") || u.equals("MINUS"))) {
                boolean all = i + 1 < tok.size() && tok.get(i + 1)[1].equalsIgnoreCase("ALL");
                Block owner = cur != null && cur.depth < depth ? cur : null;
                if (owner == null && unionBlock == null) {
                    unionBlock = new Block();
                    unionBlock.type = u.equals("UNION") ? (all ? "UNIONA" : "UNION") : u.equals("EXCEPT") || u.equals("MINUS") ? "EXCEPT" : "INTERS";
                    unionBlock.union = true;
                    unionBlock.unionAll = all;
                    for (Block b : blocks) {
                        b.up = b.up == null ? unionBlock : b.up;
                    }
                    blocks.add(0, unionBlock);
                    open.clear();
                }
                continue;
            }
            if (kind.equals("W") && (u.equals("SELECT") || ((u.equals("UPDATE") || u.equals("DELETE") || u.equals("INSERT")) && blocks.isEmpty()))) {
                if (u.equals("SELECT") && cur != null && cur.type.equals("INSERT") && cur.depth == depth) {
                    continue; // the fullselect of INSERT belongs to its block
                }
                Block b = new Block();
                b.depth = depth;
                b.type = u.equals("SELECT") ? "SELECT" : u;
                if (cur != null) {
                    b.up = cur;
                    b.feeds.addAll(cur.feeds);
                    if (cur.clause.equals("WHERE") || cur.clause.equals("ON")) {
                        cur.where.append(text).append(' ');
                        b.feeds.add(cur.where);
                    }
                    String before = previousWord(tok, i);
                    b.type = before.equals("FROM") || before.equals("JOIN") || before.equals(",") ? "TABLEX" : "NCOSUB";
                } else {
                    b.up = unionBlock;
                }
                blocks.add(b);
                open.add(b);
                b.clause = "SELECT";
                if (i + 1 < tok.size() && tok.get(i + 1)[1].equalsIgnoreCase("DISTINCT")) {
                    b.distinct = true;
                }
                continue;
            }
            if (cur == null) {
                continue;
            }
            if (kind.equals("W")) {
                if (u.equals("JOIN")) {
                    String p1 = i > 0 ? tok.get(i - 1)[1].toUpperCase(Locale.ROOT) : "";
                    String p2 = i > 1 ? tok.get(i - 2)[1].toUpperCase(Locale.ROOT) : "";
                    pendingJoin = p1.equals("OUTER") ? (p2.equals("FULL") ? "F" : "L") : p1.equals("LEFT") || p1.equals("RIGHT") ? "L" : "";
                    cur.clause = "FROM";
                    continue;
                } else if (u.equals("FROM")) {
                    cur.clause = "FROM";
                    continue;
                } else if (u.equals("WHERE") || u.equals("ON") || u.equals("HAVING")) {
                    cur.clause = u;
                    if (!u.equals("HAVING") && cur.where.length() > 0) {
                        cur.where.append(" AND ");
                    }
                    continue;
                } else if (u.equals("GROUP") && i + 1 < tok.size() && tok.get(i + 1)[1].equalsIgnoreCase("BY")) {
                    cur.groupBy = true;
                    cur.clause = "GROUP";
                    i++;
                    continue;
                } else if (u.equals("ORDER") && i + 1 < tok.size() && tok.get(i + 1)[1].equalsIgnoreCase("BY")) {
                    cur.orderBy = true;
                    cur.clause = "ORDER";
                    i++;
                    continue;
                } else if (cur.clause.equals("SELECT") && (u.equals("COUNT") || u.equals("SUM") || u.equals("AVG")
                        || u.equals("MIN") || u.equals("MAX"))) {
                    cur.aggregate = true;
                }
            }
            if (kind.equals("C")) {
                String c = text.trim();
                if (c.equals("index sorted")) {
                    cur.orderSorted = true;
                } else if (c.equals("group sorted")) {
                    cur.groupSorted = true;
                } else if (c.equals("direct lookup")) {
                    cur.directLookup = true;
                }
                continue;
            }
            if (kind.equals("Q") && i + 2 < tok.size() && tok.get(i + 1)[1].equals(".") && tok.get(i + 2)[0].equals("Q")
                    && (cur.clause.equals("FROM") || cur.type.equals("UPDATE") || cur.type.equals("DELETE")
                        || cur.type.equals("INSERT") && cur.tables.isEmpty())) {
                int j = i + 3;
                String alias = null;
                if (j < tok.size() && tok.get(j)[0].equals("Q")) {
                    alias = tok.get(j)[1];
                    j++;
                }
                if (j < tok.size() && tok.get(j)[0].equals("C") || cur.type.equals("INSERT") && cur.tables.isEmpty()) {
                    Access a = new Access();
                    a.schema = tok.get(i)[1];
                    a.table = tok.get(i + 2)[1];
                    a.alias = alias == null ? a.table : alias;
                    a.comment = j < tok.size() && tok.get(j)[0].equals("C") ? tok.get(j)[1].trim() : "";
                    a.join = pendingJoin;
                    if (cur.type.equals("INSERT") && cur.tables.isEmpty()) {
                        a.accessType = "";
                    }
                    pendingJoin = "";
                    cur.tables.add(a);
                    for (int k = i + 1; k < j; k++) {
                        predicateText(cur, tok.get(k)[1], false);
                    }
                    i = a.comment.isEmpty() ? j - 1 : j;
                    continue;
                }
            }
            if (cur.clause.equals("SELECT")) {
                if (cur.select.isEmpty() || kind.equals("O") && text.equals(",")) {
                    cur.select.add(new StringBuilder());
                }
                if (!(kind.equals("O") && text.equals(",")) && !(u.equals("DISTINCT") && cur.select.get(0).length() == 0)) {
                    StringBuilder last = cur.select.get(cur.select.size() - 1);
                    last.append(last.length() == 0 || text.equals(".") || last.charAt(last.length() - 1) == '.' ? "" : " ").append(text);
                }
            } else if (cur.clause.equals("WHERE") || cur.clause.equals("ON")) {
                cur.where.append(text).append(' ');
            } else if (cur.clause.equals("ORDER") && !(kind.equals("O") && text.equals(","))) {
                if (cur.orderKeys.isEmpty() || i > 0 && tok.get(i - 1)[1].equals(",")) {
                    int pos = kind.equals("N") ? Integer.parseInt(text) : 0;
                    cur.orderKeys.add(pos > 0 && pos <= cur.select.size() ? cur.select.get(pos - 1).toString() : text);
                } else if (!u.equals("ASC") && !u.equals("DESC") && !u.equals("NULLS") && !u.equals("FIRST")
                        && !u.equals("LAST")) {
                    int last = cur.orderKeys.size() - 1;
                    cur.orderKeys.set(last, cur.orderKeys.get(last) + (text.equals(".") || cur.orderKeys.get(last).endsWith(".") ? "" : " ") + text);
                }
            }
        }
        for (int k = 0; k < blocks.size(); k++) {
            Block b = blocks.get(k);
            b.no = k + 1;
        }
        for (Block b : blocks) {
            b.parent = b.up == null ? 0 : b.up.no;
            if (b.type.equals("NCOSUB")) {
                Set<String> own = new HashSet<String>();
                for (Access a : b.tables) {
                    own.add(a.alias);
                    own.add(a.table);
                }
                Matcher m = Pattern.compile("([^\\s.(),=<>]+)\\s*\\.\\s*[^\\s.(),=<>]+").matcher(b.where);
                while (m.find()) {
                    if (!own.contains(m.group(1))) {
                        b.type = "CORSUB";
                    }
                }
            }
        }
        if (blocks.isEmpty()) {
            Block b = new Block();
            b.no = 1;
            b.type = verb;
            blocks.add(b);
        }
        return blocks;
    }

    /**
     * Adds a token of the plan to the predicate texts that hold it: those of the enclosing blocks
     * the block is a subquery of, and (own) the block's own WHERE or ON clause.
     */
    private static void predicateText(Block b, String text, boolean own) {
        if (b == null) {
            return;
        }
        if (own && (b.clause.equals("WHERE") || b.clause.equals("ON"))) {
            b.where.append(text).append(' ');
        }
        for (StringBuilder f : b.feeds) {
            f.append(text).append(' ');
        }
    }

    private static String previousWord(List<String[]> tok, int i) {
        for (int k = i - 1; k >= 0; k--) {
            if (tok.get(k)[0].equals("C") || tok.get(k)[1].equals("(")) {
                continue;
            }
            return tok.get(k)[1].toUpperCase(Locale.ROOT);
        }
        return "";
    }

    /** Tokens of H2's plan text, comments kept: {kind, text}; kinds W, Q (name), S, N, C, O. */
    static List<String[]> scan(String p) {
        List<String[]> out = new ArrayList<String[]>();
        int n = p.length();
        int i = 0;
        while (i < n) {
            char c = p.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '/' && i + 1 < n && p.charAt(i + 1) == '*') {
                int e = i + 2; // H2 nests the plan of a derived table in the comment on it
                for (int nest = 1; e < n; e++) {
                    nest += p.startsWith("/*", e) ? 1 : p.startsWith("*/", e) ? -1 : 0;
                    if (nest == 0) {
                        break;
                    }
                    e += p.startsWith("/*", e) || p.startsWith("*/", e) ? 1 : 0;
                }
                e = Math.min(e, n);
                out.add(new String[] {"C", p.substring(i + 2, e)});
                i = e + 2;
            } else if (c == '"' || c == '\'') {
                int s = i++;
                while (i < n) {
                    if (p.charAt(i) == c) {
                        if (i + 1 < n && p.charAt(i + 1) == c) {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                String body = p.substring(s + 1, Math.min(i, n));
                out.add(new String[] {c == '"' ? "Q" : "S", c == '"' ? body.replace("\"\"", "\"") : p.substring(s, Math.min(i + 1, n))});
                i++;
            } else if (Character.isLetterOrDigit(c) || c == '_' || c == '?') {
                int s = i;
                while (i < n && (Character.isLetterOrDigit(p.charAt(i)) || p.charAt(i) == '_' || p.charAt(i) == '?'
                        || p.charAt(i) == '.' && Character.isDigit(c))) {
                    i++;
                }
                out.add(new String[] {Character.isDigit(c) ? "N" : "W", p.substring(s, i)});
            } else {
                int s = i++;
                if (i < n && "<>!".indexOf(c) >= 0 && "=>".indexOf(p.charAt(i)) >= 0) {
                    i++;
                }
                out.add(new String[] {"O", p.substring(s, i)});
            }
        }
        return out;
    }

    private static final Pattern INDEX = Pattern.compile("(?s)([^.\\s]+)\\.([^.:\\s]+)(?::\\s*(.*))?");

    /** DB2 access path of one table reference from H2's comment on it. */
    private static void access(Session s, Access a, String plan, Block b) throws SQLException {
        a.rows = cardinality(s, a.schema, a.table);
        a.noStats = a.rows < 0;
        a.rows = Math.abs(a.rows);
        if (a.accessType.isEmpty()) {
            return;
        }
        String c = a.comment;
        if (c.isEmpty() || c.contains("tableScan")) {
            a.accessType = "R";
            return;
        }
        Matcher m = INDEX.matcher(c);
        if (!m.matches()) {
            return;
        }
        String ixSchema = m.group(1);
        String ix = m.group(2);
        String cond = m.group(3) == null ? "" : m.group(3);
        a.accessType = b.directLookup ? "I1" : "I";
        a.index = ix;
        a.indexCreator = ixSchema;
        List<String> cols = new ArrayList<String>();
        try (PreparedStatement p = s.h2.prepareStatement("SELECT K.COLUMN_NAME, COALESCE(S.CREATOR, K.INDEX_SCHEMA) "
                + "FROM INFORMATION_SCHEMA.INDEX_COLUMNS K LEFT JOIN DB2STANDIN.INDEXES S ON S.SCHEMA = K.INDEX_SCHEMA "
                + "AND S.NAME = K.INDEX_NAME WHERE K.INDEX_SCHEMA = ? AND K.INDEX_NAME = ? ORDER BY K.ORDINAL_POSITION")) {
            p.setString(1, ixSchema);
            p.setString(2, ix);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    cols.add(r.getString(1));
                    a.indexCreator = r.getString(2);
                }
            }
        }
        Map<String, String> ops = new HashMap<String, String>();
        for (String part : cond.split("\\s+AND\\s+")) {
            Matcher cm = Pattern.compile("(?s)\\s*\"?([^\\s\"=<>!]+)\"?\\s*(=|<=|>=|<|>|IN\\s*\\()\\s*(.*)").matcher(part);
            if (cm.matches()) {
                String op = cm.group(2).startsWith("IN") ? "IN" : cm.group(2);
                String prev = ops.get(cm.group(1));
                ops.put(cm.group(1), prev == null || op.equals("=") || op.equals("IN") ? op : prev);
            }
        }
        for (String col : cols) {
            String op = ops.get(col);
            if (op == null) {
                break;
            }
            a.matchCols++;
            a.matched.add(col);
            if (op.equals("IN")) {
                a.accessType = "N";
            }
            if (!op.equals("=") && !op.equals("IN")) {
                break;
            }
        }
        Set<String> used = referenced(plan, a, b.tables.size() == 1);
        a.indexOnly = !used.isEmpty() && cols.containsAll(used) ? "Y" : "N";
        if (a.matchCols > 0 && a.rows > 0) {
            // Each matching index column divides the row estimate by 25; for example, 10000 rows
            // with 2 matching columns gives 10000 / 625 = 16. DB2 instead estimates from column
            // statistics and filter factors.
            a.rows = Math.max(1, a.rows / Math.pow(25, a.matchCols));
        }
    }

    /** The columns of a table that the plan text names. */
    private static Set<String> referenced(String plan, Access a, boolean single) {
        Set<String> used = new HashSet<String>();
        Matcher m = Pattern.compile("\"((?:[^\"]|\"\")+)\"\\.\"((?:[^\"]|\"\")+)\"(?!\\.)").matcher(plan);
        while (m.find()) {
            if (m.group(1).equals(a.alias) || m.group(1).equals(a.table)) {
                used.add(m.group(2));
            }
        }
        if (single) {
            Matcher u = Pattern.compile("(?<![.\"])\"((?:[^\"]|\"\")+)\"(?![.\"])").matcher(plan);
            while (u.find()) {
                if (!u.group(1).equals(a.alias) && !u.group(1).equals(a.table)) {
                    used.add(u.group(1));
                }
            }
        }
        return used;
    }

    /** Rows of a table: RUNSTATS' CARDF, else H2's count estimate; negative when unknown to DB2. */
    private static double cardinality(Session s, String schema, String table) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement("SELECT S.CARDF, T.ROW_COUNT_ESTIMATE FROM "
                + "INFORMATION_SCHEMA.TABLES T LEFT JOIN DB2STANDIN.TABLES S ON S.CREATOR = T.TABLE_SCHEMA AND "
                + "S.NAME = T.TABLE_NAME WHERE T.TABLE_SCHEMA = ? AND T.TABLE_NAME = ?")) {
            p.setString(1, schema);
            p.setString(2, table);
            try (ResultSet r = p.executeQuery()) {
                if (!r.next()) {
                    return -1;
                }
                double cardf = r.getDouble(1);
                return r.wasNull() ? -Math.max(1, r.getLong(2)) : cardf;
            }
        }
    }

    private static final Pattern PRED = Pattern.compile("(?s)(.*?)\\s*(<=|>=|<>|!=|=|<|>|\\bNOT\\s+LIKE\\b|\\bLIKE\\b|"
            + "\\bNOT\\s+BETWEEN\\b|\\bBETWEEN\\b|\\bNOT\\s+IN\\b|\\bIN\\b|\\bIS\\s+NOT\\s+NULL\\b|\\bIS\\s+NULL\\b)\\s*(.*)");

    /** A predicate of a block: its text, AND or OR for a compound one, its parent (1-based, 0 none). */
    private static final class Pred {
        String text;
        String op;
        int parent;
        boolean term;
    }

    /**
     * DSN_PREDICAT_TABLE and DSN_FILTER_TABLE rows of the block's WHERE and ON predicates: an AND
     * or OR as a row of its own that its children name as PARENT_PNO, a boolean term where all
     * above it are ANDs; a compound's filter factor from its children's.
     */
    private static int predicates(Session s, String owner, Block b, Map<String, Object> common, int predNo,
            Map<String, Target> tables) throws SQLException {
        List<Pred> preds = new ArrayList<Pred>();
        tree(scan(b.where.toString().trim()), 0, true, preds);
        int start = predNo;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Pred p : preds) {
            String text = p.text;
            Matcher m = PRED.matcher(text);
            String type = "OTHERS";
            String lhs = "VALUE";
            String rhs = "VALUE";
            int lhsTab = 0;
            int rhsTab = 0;
            double ff = 0.1;
            if (p.op != null) {
                type = p.op;
                ff = p.op.equals("AND") ? 1 : 0;
            } else if (text.toUpperCase(Locale.ROOT).contains("SELECT ") || text.toUpperCase(Locale.ROOT).startsWith("EXISTS")) {
                type = "SUBQUERY";
            } else if (m.matches()) {
                String op = m.group(2).toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
                type = op.equals("=") ? "EQUAL" : op.contains("LIKE") ? "LIKE" : op.contains("BETWEEN") ? "BETWEEN"
                        : op.contains("IN") ? "IN" : op.contains("NULL") ? "NULL" : "RANGE";
                ff = type.equals("EQUAL") ? 0.04 : type.equals("LIKE") ? 0.1 : type.equals("BETWEEN") ? 0.01
                        : type.equals("IN") ? 0.04 * Math.max(1, m.group(3).split(",").length) : type.equals("NULL") ? 0.04 : 1.0 / 3;
                Object[] l = column(b, m.group(1));
                Object[] r = column(b, m.group(3));
                if (l != null) {
                    lhs = (String) l[1];
                    lhsTab = (Integer) l[0];
                    double card = colcard(s, (Access) l[2], lhs);
                    if (card > 0 && (type.equals("EQUAL") || type.equals("IN") || type.equals("NULL"))) {
                        ff = Math.min(1, (type.equals("IN") ? m.group(3).split(",").length : 1) / card);
                    }
                }
                if (r != null) {
                    rhs = (String) r[1];
                    rhsTab = (Integer) r[0];
                }
            }
            boolean join = lhsTab > 0 && rhsTab > 0 && lhsTab != rhsTab;
            Access onTable = null;
            for (Access a : b.tables) {
                if (a.tabno == lhsTab || a.tabno == rhsTab) {
                    onTable = onTable == null || a.planno > onTable.planno ? a : onTable;
                }
            }
            String own = onTable == null ? null : lhsTab == onTable.tabno ? lhs : rhs;
            boolean matching = onTable != null && onTable.matched.contains(own);
            boolean keyfield = onTable != null && indexed(s, onTable, own);
            Map<String, Object> r = new LinkedHashMap<String, Object>(common);
            r.put("QBLOCKNO", b.no);
            r.put("PREDNO", ++predNo);
            r.put("TYPE", type);
            r.put("LEFT_HAND_SIDE", lhs);
            r.put("LEFT_HAND_PNO", 0);
            r.put("LHS_TABNO", lhsTab);
            r.put("LHS_QBNO", lhsTab > 0 ? b.no : 0);
            r.put("RIGHT_HAND_SIDE", rhs);
            r.put("RIGHT_HAND_PNO", 0);
            r.put("RHS_TABNO", rhsTab);
            r.put("RHS_QBNO", rhsTab > 0 ? b.no : 0);
            r.put("FILTER_FACTOR", ff);
            r.put("BOOLEAN_TERM", p.term ? "Y" : "N");
            r.put("SEARCHARG", type.equals("OTHERS") || type.equals("SUBQUERY") ? "N" : "Y");
            r.put("JOIN", join ? "Y" : "N");
            // AFTER_JOIN, ADDED_PRED, REDUNDANT_PRED and DIRECT_ACCESS are fixed values here, so
            // predicates that DB2 adds itself, for example by transitive closure, never appear.
            r.put("AFTER_JOIN", "N");
            r.put("ADDED_PRED", "");
            r.put("REDUNDANT_PRED", "N");
            r.put("DIRECT_ACCESS", "N");
            r.put("KEYFIELD", keyfield ? "Y" : "N");
            r.put("TEXT", text.length() > 2000 ? text.substring(0, 2000) : text);
            r.put("PRED_ENCODE", "U");
            r.put("PRED_CCSID", 1208);
            r.put("PRED_MCCSID", 1208);
            r.put("MARKER", text.matches("(?s).*\\?\\d*.*") ? "Y" : "N");
            r.put("PARENT_PNO", p.parent == 0 ? 0 : start + p.parent);
            r.put("NEGATION", text.toUpperCase(Locale.ROOT).contains("NOT ") ? "Y" : "N");
            r.put("LITERALS", literals(text));
            // CLAUSE is WHERE for every row, including ON predicates, because blocks joins ON and
            // WHERE text into one string. HAVING text is not collected at all. DB2 records ON,
            // HAVING or WHERE as the clause of each predicate.
            r.put("CLAUSE", "WHERE");
            r.put("ORIGIN", "U");
            rows.add(r);
            if (onTable != null && p.term) {
                Map<String, Object> f = new LinkedHashMap<String, Object>(common);
                f.put("QBLOCKNO", b.no);
                f.put("PLANNO", onTable.planno);
                f.put("ORDERNO", predNo - start);
                f.put("PREDNO", predNo);
                f.put("STAGE", matching ? "MATCHING" : type.equals("OTHERS") || type.equals("SUBQUERY") ? "STAGE2" : "STAGE1");
                f.put("ORDERCLASS", 0);
                f.put("MIXOPSEQNO", 0);
                f.put("REEVAL", "N");
                insert(s, owner, "DSN_FILTER_TABLE", f, tables);
            }
        }
        for (int k = preds.size() - 1; k >= 0; k--) { // children follow their parent
            int parent = preds.get(k).parent - 1;
            if (parent >= 0) {
                Map<String, Object> up = rows.get(parent);
                double a = (Double) up.get("FILTER_FACTOR");
                double c = (Double) rows.get(k).get("FILTER_FACTOR");
                up.put("FILTER_FACTOR", preds.get(parent).op.equals("AND") ? a * c : a + c - a * c);
            }
        }
        for (Map<String, Object> r : rows) {
            insert(s, owner, "DSN_PREDICAT_TABLE", r, tables);
        }
        return predNo;
    }

    /**
     * Adds the predicate of the plan tokens and, for an AND or OR, its children. AND is split
     * first: the WHERE and ON texts of a block are joined by AND, and H2 puts every operand of
     * its own ANDs and ORs in parentheses.
     */
    private static void tree(List<String[]> tok, int parent, boolean term, List<Pred> out) {
        List<List<String[]>> and = new ArrayList<List<String[]>>();
        split(tok, "AND", and);
        and.removeIf(p -> predText(p).matches("|1 = 1|TRUE"));
        List<List<String[]>> parts = and;
        if (and.size() == 1) {
            parts = new ArrayList<List<String[]>>();
            split(and.get(0), "OR", parts);
        }
        if (parts.isEmpty()) {
            return;
        }
        Pred p = new Pred();
        p.text = predText(and.get(0));
        p.op = parts.size() == 1 ? null : and.size() > 1 ? "AND" : "OR";
        for (int k = 0; and.size() > 1 && k < and.size(); k++) {
            p.text = (k == 0 ? "" : p.text + " AND ") + "(" + predText(and.get(k)) + ")";
        }
        p.parent = parent;
        p.term = term;
        out.add(p);
        int no = out.size();
        for (int k = 0; p.op != null && k < parts.size(); k++) {
            tree(parts.get(k), no, term && p.op.equals("AND"), out);
        }
    }

    private static String predText(List<String[]> tok) {
        String text = sqlText(tok);
        while (text.startsWith("(") && text.endsWith(")") && balanced(text.substring(1, text.length() - 1))) {
            text = text.substring(1, text.length() - 1).trim();
        }
        return text;
    }

    /** Splits plan tokens into the parts joined by the word (AND or OR), outside parentheses or within them. */
    private static void split(List<String[]> tok, String word, List<List<String[]>> preds) {
        while (tok.size() > 1 && tok.get(0)[1].equals("(") && tok.get(tok.size() - 1)[1].equals(")")) {
            int depth = 0;
            int k = 0;
            while (k < tok.size() && (depth += tok.get(k)[1].equals("(") ? 1 : tok.get(k)[1].equals(")") ? -1 : 0) > 0) {
                k++;
            }
            if (k != tok.size() - 1) {
                break;
            }
            tok = tok.subList(1, tok.size() - 1);
        }
        List<List<String[]>> parts = new ArrayList<List<String[]>>();
        List<String[]> cur = new ArrayList<String[]>();
        int depth = 0;
        boolean between = false;
        for (String[] k : tok) {
            depth += k[1].equals("(") ? 1 : k[1].equals(")") ? -1 : 0;
            if (depth == 0 && k[0].equals("W") && k[1].equalsIgnoreCase(word) && !(between && word.equals("AND"))) {
                parts.add(cur);
                cur = new ArrayList<String[]>();
                continue;
            }
            if (depth == 0 && k[0].equals("W") && k[1].equalsIgnoreCase("AND")) {
                between = false; // the AND of BETWEEN x AND y
            }
            between |= depth == 0 && k[0].equals("W") && k[1].equalsIgnoreCase("BETWEEN");
            cur.add(k);
        }
        if (parts.isEmpty()) {
            preds.add(tok);
            return;
        }
        parts.add(cur);
        for (List<String[]> part : parts) {
            split(part, word, preds);
        }
    }

    /** Words after which "(" opens a list or a subquery, not the arguments of a function. */
    private static final Set<String> SPACED = new HashSet<String>(Arrays.asList("IN", "EXISTS", "AND", "OR", "NOT",
        "ANY", "ALL", "SOME", "SELECT", "FROM", "WHERE", "ON", "WHEN", "THEN", "ELSE", "AS", "BETWEEN", "LIKE"));

    /**
     * Plan tokens as SQL text: names unquoted, as DB2 shows them; H2's casts and typed forms of
     * literals and its numbered markers ?n given back as the statement had them.
     */
    private static String sqlText(List<String[]> tok) {
        StringBuilder b = new StringBuilder();
        String[] prev = null;
        for (String[] k : tok) {
            String t = k[1];
            boolean tight = prev == null || prev[1].equals("(") || prev[1].equals(".") || t.equals(")")
                    || t.equals(",") || t.equals(".") || t.equals("(") && (prev[0].equals("Q")
                        || prev[0].equals("W") && !SPACED.contains(prev[1].toUpperCase(Locale.ROOT)));
            b.append(tight ? "" : " ").append(t);
            prev = k;
        }
        return b.toString()
                .replaceAll("(?i)\\bCAST\\((-?\\s*(?:'(?:[^']|'')*'|\\d[\\w.]*))\\s+AS\\s+[A-Z][A-Z ]*"
                        + "(?:\\(\\s*\\d+(?:\\s*,\\s*\\d+)?\\s*\\))?\\)", "$1")
                .replaceAll("(?i)\\b(?:DATE|TIME|TIMESTAMP) ('(?:[^']|'')*')", "$1")
                .replaceAll("\\?\\d+", "?").trim();
    }

    private static boolean balanced(String s) {
        int d = 0;
        for (char c : s.toCharArray()) {
            d += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (d < 0) {
                return false;
            }
        }
        return d == 0;
    }

    private static String literals(String text) {
        StringBuilder b = new StringBuilder();
        Matcher m = Pattern.compile("'(?:[^']|'')*'|(?<![\\w.?])\\d+(?:\\.\\d+)?").matcher(text);
        while (m.find()) {
            b.append(b.length() == 0 ? "" : ",").append(m.group());
        }
        return b.length() > 128 ? b.substring(0, 128) : b.toString();
    }

    /** {tabno, column, access} of an operand naming a column of the block, or null. */
    private static Object[] column(Block b, String operand) {
        String o = operand.trim();
        Matcher m = Pattern.compile("^(?:(\\S+?)\\.)?([A-Za-z_#@$][\\w#@$]*)$").matcher(o);
        if (!m.matches()) {
            return null;
        }
        for (Access a : b.tables) {
            if (m.group(1) == null ? b.tables.size() == 1 : m.group(1).equals(a.alias) || m.group(1).equals(a.table)) {
                return new Object[] {a.tabno, m.group(2), a};
            }
        }
        return null;
    }

    private static double colcard(Session s, Access a, String col) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement("SELECT COLCARDF FROM DB2STANDIN.COLUMNS WHERE TBCREATOR = ? "
                + "AND TBNAME = ? AND NAME = ?")) {
            p.setString(1, a.schema);
            p.setString(2, a.table);
            p.setString(3, col);
            try (ResultSet r = p.executeQuery()) {
                return r.next() ? r.getDouble(1) : -1;
            }
        }
    }

    private static boolean indexed(Session s, Access a, String col) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.INDEX_COLUMNS WHERE "
                + "TABLE_SCHEMA = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?")) {
            p.setString(1, a.schema);
            p.setString(2, a.table);
            p.setString(3, col);
            try (ResultSet r = p.executeQuery()) {
                return r.next();
            }
        }
    }

    /** An explain table: its qualified name and its columns. */
    static final class Target {
        String name;
        Map<String, String[]> cols = new LinkedHashMap<String, String[]>();
    }

    /**
     * owner.table (or the table that the alias owner.table names, as DB2 resolves it) with its
     * columns: name to {type, nullable, default, identity}; null when the table does not exist.
     */
    private static Target target(Session s, String owner, String table, Map<String, Target> cache)
            throws SQLException {
        if (cache.containsKey(table)) {
            return cache.get(table);
        }
        String schema = owner;
        String name = table;
        try (PreparedStatement p = s.h2.prepareStatement("SELECT SYNONYM_FOR_SCHEMA, SYNONYM_FOR FROM "
                + "INFORMATION_SCHEMA.SYNONYMS WHERE SYNONYM_SCHEMA = ? AND SYNONYM_NAME = ?")) {
            p.setString(1, owner);
            p.setString(2, table);
            try (ResultSet r = p.executeQuery()) {
                if (r.next()) {
                    schema = r.getString(1);
                    name = r.getString(2);
                }
            }
        }
        Target t = new Target();
        t.name = Sql.ident(schema) + "." + Sql.ident(name);
        try (PreparedStatement p = s.h2.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, IS_NULLABLE, COLUMN_DEFAULT, "
                + "IS_IDENTITY FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? "
                + "ORDER BY ORDINAL_POSITION")) {
            p.setString(1, schema);
            p.setString(2, name);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    t.cols.put(r.getString(1), new String[] {r.getString(2), r.getString(3), r.getString(4),
                        r.getString(5)});
                }
            }
        }
        cache.put(table, t.cols.isEmpty() ? null : t);
        return cache.get(table);
    }

    /** Inserts a row into owner.table, into the columns the table has. */
    static void insert(Session s, String owner, String table, Map<String, Object> values,
            Map<String, Target> cache) throws SQLException {
        Target target = target(s, owner, table, cache);
        if (target == null) {
            return;
        }
        Map<String, String[]> cols = target.cols;
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<Object>();
        for (Map.Entry<String, String[]> c : cols.entrySet()) {
            String[] d = c.getValue();
            Object v = values.get(c.getKey());
            if (v == null && (d[1].equals("YES") || d[2] != null || d[3].equals("YES"))) {
                continue;
            }
            if (v == null) {
                v = d[0].contains("CHAR") || d[0].contains("CLOB") ? "" : d[0].contains("BINARY") || d[0].contains("BLOB")
                        ? new byte[0] : d[0].startsWith("TIMESTAMP") ? values.get("EXPLAIN_TIME")
                        : d[0].equals("DATE") ? new java.sql.Date(System.currentTimeMillis())
                        : d[0].equals("TIME") ? new java.sql.Time(System.currentTimeMillis())
                        : d[0].equals("UUID") ? java.util.UUID.randomUUID() : (Object) 0;
            }
            names.append(names.length() == 0 ? "" : ", ").append(Sql.ident(c.getKey()));
            marks.append(marks.length() == 0 ? "?" : ", ?");
            args.add(v);
        }
        try (PreparedStatement p = s.h2.prepareStatement("INSERT INTO " + target.name + "(" + names + ") VALUES ("
                + marks + ")")) {
            for (int i = 0; i < args.size(); i++) {
                p.setObject(i + 1, args.get(i));
            }
            p.executeUpdate();
        }
    }

    private static Timestamp timestamp(Object v) {
        return v instanceof LocalDateTime ? Timestamp.valueOf((LocalDateTime) v) : (Timestamp) v;
    }

    /** EXPLAIN STMTCACHE ALL | STMTID n (or ?) | STMTTOKEN 'x'. */
    private static void stmtCache(Session s, List<Tok> t, List<Object> params) throws SQLException {
        String owner = s.sqlid();
        Map<String, Target> cache = new HashMap<String, Target>();
        boolean all = Sql.at(t, 2, "ALL");
        // A STMTTOKEN request is neither ALL nor STMTID, so id stays null and every logged
        // statement is copied, as with ALL. Without ALL, the check for DSN_STATEMENT_CACHE_TABLE
        // is skipped, and insert writes nothing if that table is missing. DB2 explains only the
        // cached statements that carry the given token.
        Integer id = !Sql.at(t, 2, "STMTID") ? null
            : t.get(3).is("?") ? Integer.valueOf(((Number) params.get(0)).intValue()) : Integer.valueOf(t.get(3).text);
        if (all && target(s, owner, "DSN_STATEMENT_CACHE_TABLE", cache) == null) {
            throw Errors.error(owner + ".DSN_STATEMENT_CACHE_TABLE", "42704", -219);
        }
        Timestamp now = Timestamp.valueOf(LocalDateTime.now().truncatedTo(ChronoUnit.MICROS));
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement p = s.h2.prepareStatement("SELECT STMT_ID, STMT_TEXT, PRIMAUTH, CURSQLID, SCHEMA, "
                + "CACHED_TS, LAST_TS, STAT_EXEC, STAT_ELAP, STAT_PROW FROM DB2STANDIN.STMTLOG"
                + (id == null ? "" : " WHERE STMT_ID = ?") + " ORDER BY STMT_ID")) {
            if (id != null) {
                p.setInt(1, id);
            }
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    Object[] row = new Object[10];
                    for (int k = 0; k < 10; k++) {
                        row[k] = r.getObject(k + 1);
                    }
                    rows.add(row);
                }
            }
        }
        if (id != null) {
            if (rows.isEmpty()) {
                throw Errors.error("STMTID " + id, "42704", -20248);
            }
            Object[] schema = s.saveSchema();
            s.setRegister("SCHEMA", (String) rows.get(0)[4]);
            try {
                // DB2 gives the explain rows of a cached statement its STMT_ID and CACHED_TS
                explain(s, (String) rows.get(0)[1], id, timestamp(rows.get(0)[5]), "");
            } finally {
                s.restoreSchema(schema);
            }
            return;
        }
        for (Object[] row : rows) {
            Map<String, Object> v = new LinkedHashMap<String, Object>();
            v.put("STMT_ID", row[0]);
            v.put("STMT_TEXT", row[1]);
            v.put("PROGRAM_NAME", PROGNAME);
            v.put("COLLID", "DSNDYNAMICSQLCACHE");
            v.put("PRIMAUTH", row[2]);
            v.put("CURSQLID", row[3]);
            v.put("SCHEMA", row[4]);
            v.put("BIND_QUALIFIER", row[4]);
            v.put("CACHED_TS", row[5]);
            v.put("STAT_TS", row[6]);
            v.put("INV_DROPALT", "N");
            v.put("INV_REVOKE", "N");
            v.put("INV_LRU", "N");
            v.put("INV_RUNSTATS", "N");
            v.put("STAT_EXEC", ((Number) row[7]).intValue());
            v.put("STAT_ELAP", row[8]);
            // STAT_CPU receives the same logged elapsed value as STAT_ELAP, so the two columns are
            // always equal here. DB2 accumulates CPU time separately from elapsed time.
            v.put("STAT_CPU", row[8]);
            v.put("STAT_PROW", ((Number) row[9]).intValue());
            v.put("STAT_EXECB", ((Number) row[7]).longValue()); // DB2 10's BIGINT counters
            v.put("STAT_PROWB", ((Number) row[9]).longValue());
            v.put("EXPLAIN_TS", now);
            v.put("EXPLAIN_TIME", now);
            v.put("GROUP_MEMBER", "");
            v.put("BIND_ISO", "CS");
            v.put("BIND_CDATA", "N");
            v.put("BIND_DYNRL", "R");
            v.put("BIND_DEGRE", "1");
            v.put("BIND_SQLRL", "D");
            v.put("BIND_CHOLD", "Y");
            v.put("STMT_TOKEN", "");
            v.put("USERS", 1);
            v.put("COPIES", 1);
            insert(s, owner, "DSN_STATEMENT_CACHE_TABLE", v, cache);
        }
    }
}
