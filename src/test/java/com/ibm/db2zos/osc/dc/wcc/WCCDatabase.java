package com.ibm.db2zos.osc.dc.wcc;

import com.ibm.db2zos.osc.sc.da.OscTestEnv;
import com.ibm.db2zos.osc.util.admin.MonitorTableManager;
import com.ibm.db2zos.osc.util.admin.StatementCacheTableManager;
import com.ibm.db2zos.osc.util.admin.WCCTableManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

/**
 * A database of the DB2 stand-in for the WCC tests: the WCC tables of WCC_DDL_V9.xml and the
 * explain, runtime and statement cache tables under DB2OSC (explain and runtime tables also under
 * DB2OSCA, one name an alias of the other), the profile, runtime and explain tables under SYSIBM, and the WCC
 * procedures registered by WCC_PROCEDURES.sql. The tables are made by 011's table managers.
 */
public final class WCCDatabase {

    private WCCDatabase() {
    }

    /** Opens a new database named db as user DB2OSC, with all tables made. */
    public static Connection create(String db) throws Throwable {
        OscTestEnv.init();
        Connection c = DriverManager.getConnection("jdbc:db2://localhost:446/" + db, "DB2OSC", "p012");
        // the WCC and explain tables under DB2OSC with their DB2OSCA aliases; the profile, runtime
        // and explain tables under SYSIBM and the runtime tables under DB2OSC; the statement cache table
        WCCTableManager.enable(c, "BP0", "BP8K0", "BP16K0", "BP32K", "SYSDEFLT");
        MonitorTableManager.enable(c, "BP8K0", "BP32K", "SYSDEFLT");
        StatementCacheTableManager.enable(c, "DB2OSC", WCCTableManager.DATABASE, WCCTableManager.TS_WCCCHTS,
            WCCTableManager.LOBTS_WCCCHLTS);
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

    /** A capture task (TYPE 1) of a new workload whose cache source takes APPUSER's statements; returns its TASKID. */
    static int captureTask(Connection c, int subtype, String status, Object... more) throws SQLException {
        int[] ws = workload(c, 3, "PRIMAUTH", "'APPUSER'");
        Object[] cols = {"WLID", ws[0], "SRCID", ws[1], "TYPE", 1, "SUBTYPE", subtype, "STATUS", status,
            "CONSOLIDATE_RTINFO", "Y", "CONSOLIDATE_EPINFO", 1, "CONSOLIDATE_LITERA", "N", "KEEP_STATEMENTS", "Y",
            "START_TRACE", "N", "STOP_TRACE", "N"};
        Object[] all = Arrays.copyOf(cols, cols.length + more.length);
        System.arraycopy(more, 0, all, cols.length, more.length);
        return task(c, all);
    }

    /** A workload (WLID, SRCID) whose cache source holds the application statements, captured by a one-time capture task. */
    static int[] capturedWorkload(Connection c) throws SQLException {
        int t = captureTask(c, 1, "N");
        call(c, "OPT_EXECUTE_TASK", t);
        return new int[] {number(c, "SELECT WLID FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t),
            number(c, "SELECT SRCID FROM DB2OSC.DSN_WCC_TASKS WHERE TASKID = ?", t)};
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
}
