package com.ibm.db2zos.osc.dc.wcc;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A database of the DB2 stand-in for the WCC tests: the WCC tables of WCC_DDL_V9.xml and the
 * explain, runtime and statement cache tables under DB2OSC (explain and runtime tables also under
 * DB2OSCA, one name an alias of the other), the profile, runtime and explain tables under SYSIBM, and the WCC
 * procedures registered by WCC_PROCEDURES.sql. The tables are made from the DDL XML files of
 * 011_osc with plain CREATE statements.
 */
final class WCCDatabase {

    private static final String CONFIGURE = "011_osc/install/input/Configure/";

    private static final String[] ALIASED = {"PLAN_TABLE", "DSN_STATEMNT_TABLE", "DSN_FUNCTION_TABLE",
        "DSN_DETCOST_TABLE", "DSN_PREDICAT_TABLE", "DSN_STRUCT_TABLE", "DSN_FILTER_TABLE", "DSN_SORT_TABLE",
        "DSN_SORTKEY_TABLE", "DSN_PGROUP_TABLE", "DSN_PTASK_TABLE", "DSN_PGRANGE_TABLE", "DSN_VIEWREF_TABLE",
        "DSN_QUERY_TABLE", "DSN_STATEMENT_RUNTIME_INFO", "DSN_OBJECT_RUNTIME_INFO"};

    private WCCDatabase() {
    }

    /** Opens a new database named db (in a fresh folder) as user DB2OSC, with all tables made. */
    static Connection create(String db) throws Exception {
        File dir = Files.createTempDirectory("p012db").toFile();
        System.setProperty("db2.standin.dir", dir.getPath());
        Class.forName("com.ibm.db2.jcc.DB2Driver");
        Connection c = DriverManager.getConnection("jdbc:db2://localhost:446/" + db, "DB2OSC", "p012");
        tables(c, "DB2OSC", CONFIGURE + "WCC_DDL_V9.xml", null);
        // the explain tables under DB2OSC, with DB2OSCA aliases, as WCCTableManager lays them out
        tables(c, "DB2OSC", CONFIGURE + "EXPLAINTB_DDL_V9.xml", null);
        tables(c, "SYSIBM", CONFIGURE + "EXPLAINTB_DDL_V9.xml", null);
        tables(c, "SYSIBM", CONFIGURE + "MONITOR_ddl_v9.xml", null);
        tables(c, "DB2OSC", CONFIGURE + "MONITOR_ddl_v9.xml", "DSN_STATEMENT_RUNTIME_INFO,DSN_OBJECT_RUNTIME_INFO");
        // the statement cache table as StatementCacheTableManager makes it for DB2 9
        execute(c, "CREATE TABLE DB2OSC.DSN_STATEMENT_CACHE_TABLE ("
            + "STMT_ID INTEGER NOT NULL, STMT_TOKEN VARCHAR(240), COLLID VARCHAR(128) NOT NULL, "
            + "PROGRAM_NAME VARCHAR(128) NOT NULL, INV_DROPALT CHAR(1) NOT NULL, "
            + "INV_REVOKE CHAR(1) NOT NULL, INV_LRU CHAR(1) NOT NULL, INV_RUNSTATS CHAR(1) NOT NULL, "
            + "CACHED_TS TIMESTAMP NOT NULL, USERS INTEGER NOT NULL, COPIES INTEGER NOT NULL, "
            + "LINES INTEGER NOT NULL, PRIMAUTH VARCHAR(128) NOT NULL, CURSQLID VARCHAR(128) NOT NULL, "
            + "BIND_QUALIFIER VARCHAR(128) NOT NULL, BIND_ISO CHAR(2) NOT NULL, "
            + "BIND_CDATA CHAR(1) NOT NULL, BIND_DYNRL CHAR(1) NOT NULL, BIND_DEGRE CHAR(1) NOT NULL, "
            + "BIND_SQLRL CHAR(1) NOT NULL, BIND_CHOLD CHAR(1) NOT NULL, STAT_TS TIMESTAMP NOT NULL, "
            + "STAT_EXEC INTEGER NOT NULL, STAT_GPAG INTEGER NOT NULL, STAT_SYNR INTEGER NOT NULL, "
            + "STAT_WRIT INTEGER NOT NULL, STAT_EROW INTEGER NOT NULL, STAT_PROW INTEGER NOT NULL, "
            + "STAT_SORT INTEGER NOT NULL, STAT_INDX INTEGER NOT NULL, STAT_RSCN INTEGER NOT NULL, "
            + "STAT_PGRP INTEGER NOT NULL, STAT_ELAP FLOAT NOT NULL, STAT_CPU FLOAT NOT NULL, "
            + "STAT_SUS_SYNIO FLOAT NOT NULL, STAT_SUS_LOCK FLOAT NOT NULL, "
            + "STAT_SUS_SWIT FLOAT NOT NULL, STAT_SUS_GLCK FLOAT NOT NULL, "
            + "STAT_SUS_OTHR FLOAT NOT NULL, STAT_SUS_OTHW FLOAT NOT NULL, "
            + "STAT_RIDLIMT INTEGER NOT NULL, STAT_RIDSTOR INTEGER NOT NULL, "
            + "EXPLAIN_TS TIMESTAMP NOT NULL, SCHEMA VARCHAR(128) NOT NULL, "
            + "STMT_TEXT CLOB(2M) NOT NULL, STMT_ROWID ROWID NOT NULL GENERATED ALWAYS, "
            + "BIND_RO_TYPE CHAR(1) NOT NULL WITH DEFAULT, BIND_RA_TOT INTEGER NOT NULL WITH DEFAULT" + ")");
        for (String t : ALIASED) {
            execute(c, "CREATE ALIAS DB2OSCA." + t + " FOR DB2OSC." + t);
        }
        try (InputStream in = WCCDatabase.class.getResourceAsStream("WCC_PROCEDURES.sql")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            for (String sql : text.split(";\\s*\\n")) {
                if (sql.trim().length() > 0) {
                    execute(c, sql);
                }
            }
        }
        return c;
    }

    /** Runs some application statements as user APPUSER, so that the statement cache holds them. */
    static void runApplication(String db) throws SQLException {
        try (Connection app = DriverManager.getConnection("jdbc:db2://localhost:446/" + db, "APPUSER", "p012")) {
            execute(app, "CREATE TABLE APP.ORDERS (ID INTEGER NOT NULL PRIMARY KEY, CUSTOMER VARCHAR(20), AMOUNT INTEGER)");
            execute(app, "INSERT INTO APP.ORDERS VALUES (1, 'SMITH', 10), (2, 'JONES', 20), (3, 'SMITH', 30)");
            for (int i = 0; i < 3; i++) {
                execute(app, "SELECT CUSTOMER, SUM(AMOUNT) FROM APP.ORDERS GROUP BY CUSTOMER");
            }
            execute(app, "SELECT ID FROM APP.ORDERS WHERE CUSTOMER = 'SMITH'");
        }
    }

    /** A workload with one source of the given type whose filter is CONDITION = VALUE. */
    static int[] workload(Connection c, int sourceType, String condition, String value) throws SQLException {
        update(c, "INSERT INTO DB2OSC.DSN_WCC_WORKLOADS (NAME, OWNER, STATUS) VALUES ('P012', 'DB2OSC', 1)");
        int wlid = number(c, "SELECT MAX(WLID) FROM DB2OSC.DSN_WCC_WORKLOADS");
        update(c, "INSERT INTO DB2OSC.DSN_WCC_WL_SOURCES (WLID, NAME, TYPE, STATUS, CONSOLIDATE_STATUS) "
            + "VALUES (?, 'SRC', ?, 1, 21)", wlid, sourceType);
        int srcid = number(c, "SELECT MAX(SRCID) FROM DB2OSC.DSN_WCC_WL_SOURCES");
        if (condition != null) {
            update(c, "INSERT INTO DB2OSC.DSN_WCC_SOURCE_DTL (SRCID, SEQNO, CONDITION, OPERATOR, VALUE) "
                + "VALUES (?, 1, ?, '=', ?)", srcid, condition, value);
        }
        return new int[] {wlid, srcid};
    }

    /** A workload whose cache source holds the application statements, captured by a one-time capture task. */
    static int[] capturedWorkload(Connection c) throws SQLException {
        int[] ws = workload(c, 3, "PRIMAUTH", "'APPUSER'");
        call(c, "OPT_EXECUTE_TASK", task(c, "WLID", ws[0], "SRCID", ws[1], "TYPE", 1, "SUBTYPE", 1, "STATUS", "N",
            "CONSOLIDATE_RTINFO", "Y", "CONSOLIDATE_EPINFO", 1, "CONSOLIDATE_LITERA", "N", "KEEP_STATEMENTS", "Y",
            "START_TRACE", "N", "STOP_TRACE", "N"));
        return ws;
    }

    /** A task row of the given columns (name/value pairs); returns its TASKID. */
    static int task(Connection c, Object... columns) throws SQLException {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        Object[] values = new Object[columns.length / 2];
        for (int i = 0; i < columns.length; i += 2) {
            names.append(i == 0 ? "" : ", ").append(columns[i]);
            marks.append(i == 0 ? "?" : ", ?");
            values[i / 2] = columns[i + 1];
        }
        update(c, "INSERT INTO DB2OSC.DSN_WCC_TASKS (" + names + ") VALUES (" + marks + ")", values);
        return number(c, "SELECT MAX(TASKID) FROM DB2OSC.DSN_WCC_TASKS");
    }

    /** CALL SYSPROC.procedure(taskId), as the admin task scheduler does. */
    static void call(Connection c, String procedure, int taskId) throws SQLException {
        try (PreparedStatement p = c.prepareCall("CALL SYSPROC." + procedure + "(?)")) {
            p.setInt(1, taskId);
            p.execute();
        }
    }

    static int update(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                p.setObject(i + 1, values[i]);
            }
            return p.executeUpdate();
        }
    }

    /** The first column of the first row, or -1 without a row. */
    static int number(Connection c, String sql, Object... values) throws SQLException {
        return Integer.parseInt(String.valueOf(value(c, sql, values)));
    }

    static Object value(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                p.setObject(i + 1, values[i]);
            }
            try (ResultSet r = p.executeQuery()) {
                return r.next() ? r.getObject(1) : Integer.valueOf(-1);
            }
        }
    }

    static void execute(Connection c, String sql) throws SQLException {
        try (Statement s = c.createStatement()) {
            s.execute(sql);
        }
    }

    /** CREATE TABLE and CREATE INDEX for the tables of an OSCDDL file (only those listed, if any). */
    private static void tables(Connection c, String schema, String file, String only) throws Exception {
        Element ddl = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file))
            .getDocumentElement();
        NodeList tables = ddl.getElementsByTagName("table");
        for (int i = 0; i < tables.getLength(); i++) {
            Element t = (Element) tables.item(i);
            String name = t.getAttribute("name");
            if (only != null && !("," + only + ",").contains("," + name + ",")) {
                continue;
            }
            List<String> parts = new ArrayList<String>();
            NodeList cols = t.getElementsByTagName("column");
            for (int k = 0; k < cols.getLength(); k++) {
                parts.add(column((Element) cols.item(k)));
            }
            NodeList pkeys = t.getElementsByTagName("pkey");
            if (pkeys.getLength() > 0) {
                parts.add("PRIMARY KEY (" + keys((Element) pkeys.item(0)) + ")");
            }
            execute(c, "CREATE TABLE " + schema + "." + name + " (" + String.join(", ", parts) + ")");
            NodeList idxs = t.getElementsByTagName("index");
            for (int k = 0; k < idxs.getLength(); k++) {
                Element x = (Element) idxs.item(k);
                execute(c, "CREATE " + ("Y".equals(x.getAttribute("unique")) ? "UNIQUE " : "") + "INDEX " + schema
                    + "." + x.getAttribute("name") + " ON " + schema + "." + name + " (" + keys(x) + ")");
            }
        }
    }

    private static String keys(Element e) {
        List<String> names = new ArrayList<String>();
        NodeList keys = e.getElementsByTagName("key");
        for (int k = 0; k < keys.getLength(); k++) {
            names.add(((Element) keys.item(k)).getAttribute("name"));
        }
        return String.join(", ", names);
    }

    /** The column definition OSCColumn builds. */
    private static String column(Element col) {
        String type = col.getAttribute("type");
        String length = col.getAttribute("length");
        StringBuilder s = new StringBuilder(col.getAttribute("name")).append(' ');
        if (type.equals("CHAR") || type.equals("VARCHAR") || type.equals("CLOB") || type.equals("BLOB")) {
            s.append(type).append('(').append(length).append(')');
        } else if ((type.equals("FLOAT") || type.equals("REAL") || type.equals("DOUBLE")) && !"0".equals(length)
            && !"8".equals(length)) {
            s.append("REAL");
        } else if (type.equals("FLOAT") || type.equals("DOUBLE")) {
            s.append("FLOAT");
        } else {
            s.append(type);
        }
        if ("Y".equals(col.getAttribute("bitdata"))) {
            s.append(" FOR BIT DATA");
        }
        if (col.hasAttribute("identity") && !type.equals("ROWID")) {
            return s.append(" GENERATED ").append(col.getAttribute("identity")).append(" AS IDENTITY").toString();
        }
        if ("N".equals(col.getAttribute("nullable"))) {
            s.append(" NOT NULL");
        }
        if ("Y".equals(col.getAttribute("default"))) {
            s.append(" WITH DEFAULT");
            if (col.hasAttribute("value")) {
                s.append(' ').append(col.getAttribute("value"));
            }
        }
        if (type.equals("ROWID")) {
            s.append(" GENERATED ALWAYS");
        }
        return s.toString();
    }
}
