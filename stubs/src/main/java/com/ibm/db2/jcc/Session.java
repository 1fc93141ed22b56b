/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): one DB2 connection. It holds
 * an H2 connection in DB2 mode on the file database of the DB name, keeps DB2's special
 * registers, and hands every statement through Sql (rewriting) or Special (what H2 lacks).
 *
 * Settings (Java system properties):
 *   db2.standin.dir      folder of the H2 databases, one per DB name (default
 *                        ${java.io.tmpdir}/db2standin); shared between processes (AUTO_SERVER)
 *   db2.standin.port     the port that answers (default 446); others are refused (SQLSTATE 08001)
 *   db2.standin.version  what getDatabaseProductVersion returns (default DSN09015)
 * Every host name maps to this machine; any user and password are accepted.
 */
package com.ibm.db2.jcc;

import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Each instance stands in for one DB2 connection and is also the invocation handler behind the
 * DB2Connection proxy that callers receive. open parses the URL, opens the H2 database and seeds
 * the special registers. invoke sends prepared statements through Special or Sql.rewrite and
 * passes the remaining calls to the H2 connection, with failures mapped by Errors.
 */
final class Session implements InvocationHandler {

    /** The connections of the procedures running on this thread (jdbc:default:connection). */
    static final ThreadLocal<Deque<Session>> CALLING = ThreadLocal.withInitial(ArrayDeque::new);

    final Connection h2;
    final DB2Connection proxy;
    final String dbName;
    final String user;
    final String url;
    final String h2url;
    final Map<String, String> registers = new LinkedHashMap<String, String>();
    private boolean schemaSet;
    PrintWriter logWriter;

    private Session(Connection h2, String url, String h2url, String dbName, String user) {
        this.h2 = h2;
        this.h2url = h2url;
        this.url = url;
        this.dbName = dbName;
        this.user = user;
        this.proxy = (DB2Connection) Proxy.newProxyInstance(Session.class.getClassLoader(),
                new Class<?>[] {DB2Connection.class}, this);
    }

    static String version() {
        return System.getProperty("db2.standin.version", "DSN09015");
    }

    static Connection open(String url, Properties info) throws SQLException {
        if (url.startsWith("jdbc:default:")) {
            Session s = CALLING.get().peek();
            if (s == null) {
                throw Errors.error("No default connection: no stored procedure is running", "08003", -4499);
            }
            return s.proxy;
        }
        String rest = url.substring("jdbc:db2:".length());
        String db = rest;
        String props = "";
        if (rest.startsWith("//")) {
            int slash = rest.indexOf('/', 2);
            String hostPort = slash < 0 ? rest.substring(2) : rest.substring(2, slash);
            db = slash < 0 ? "" : rest.substring(slash + 1);
            int colon = hostPort.lastIndexOf(':');
            int port = 446;
            if (colon >= 0) {
                try {
                    port = Integer.parseInt(hostPort.substring(colon + 1).trim());
                } catch (NumberFormatException e) {
                    throw Errors.error("Invalid port in " + url, "08001", -4499);
                }
            }
            int open = Integer.getInteger("db2.standin.port", 446);
            if (port != open) {
                throw Errors.error("Error opening socket to server " + hostPort.substring(0, Math.max(colon, 0))
                        + " on port " + port + " with message: Connection refused.", "08001", -4499);
            }
        }
        int colon = db.indexOf(':');
        if (colon >= 0) {
            props = db.substring(colon + 1);
            db = db.substring(0, colon);
        }
        db = db.trim().toUpperCase(Locale.ROOT);
        if (db.isEmpty() || !db.matches("[A-Z0-9_@#$]+")) {
            throw Errors.error("Invalid database name in " + url, "08001", -4499);
        }
        Properties all = new Properties();
        all.putAll(info);
        for (String p : props.split(";")) {
            int eq = p.indexOf('=');
            if (eq > 0) {
                all.setProperty(p.substring(0, eq).trim(), p.substring(eq + 1).trim());
            }
        }
        String user = all.getProperty("user", System.getProperty("user.name", "DB2USER"));
        File dir = new File(System.getProperty("db2.standin.dir",
                new File(System.getProperty("java.io.tmpdir"), "db2standin").getPath()));
        dir.mkdirs();
        String h2url = "jdbc:h2:file:" + new File(dir, db).getAbsolutePath()
                + ";MODE=DB2;AUTO_SERVER=TRUE;DEFAULT_NULL_ORDERING=HIGH";
        // Unlike the real driver, which talks to a DB2 server, each database name maps to its own
        // local H2 file opened as SA. The user from the URL or properties therefore only fills the
        // USER, SQLID and PATH registers and getUserName, and never reaches the database.
        Connection c = DriverManager.getConnection(h2url, "SA", "");
        Session s = new Session(c, url, h2url, db, user.trim().toUpperCase(Locale.ROOT));
        try {
            try (Statement st = c.createStatement()) {
                st.execute("SET NON_KEYWORDS KEY, RANGE, YEAR, MONTH, DAY, HOUR, MINUTE, SECOND, "
                        + "ROWNUM, TOP, LIMIT, MINUS, QUALIFY, GROUPS, INTERVAL, WINDOW, REGEXP, OFFSET, "
                        + "DEFAULT, ROW, VALUE");
            }
            Catalog.ensure(s);
            for (String r : Sql.REGISTERS) {
                s.registers.put(r, "");
            }
            s.setRegister("SERVER", db);
            s.setRegister("MEMBER", "");
            s.setRegister("USER", s.user);
            s.setRegister("DEGREE", "1");
            s.setRegister("REFRESH AGE", "0");
            s.setRegister("EXPLAIN MODE", "NO");
            s.setRegister("MAINTAINED TABLE TYPES FOR OPTIMIZATION", "SYSTEM");
            s.setRegister("PATH", "\"SYSIBM\",\"SYSFUN\",\"SYSPROC\",\"" + s.user + "\"");
            s.setRegister("PRECISION", "DEC15");
            s.setRegister("RULES", "DB2");
            s.setRegister("APPLICATION ENCODING SCHEME", "UNICODE");
            s.setRegister("SQLID", s.user);
            String schema = all.getProperty("currentSchema");
            String sqlid = all.getProperty("currentSQLID");
            if (sqlid != null) {
                s.setRegister("SQLID", sqlid.trim().toUpperCase(Locale.ROOT));
            }
            if (schema != null) {
                s.setRegister("SCHEMA", schema.trim().toUpperCase(Locale.ROOT));
            }
        } catch (SQLException e) {
            c.close();
            throw Errors.map(e);
        }
        return s.proxy;
    }

    /** Sets a special register; SQLID and SCHEMA also set the qualifier of unqualified names. */
    void setRegister(String name, String value) throws SQLException {
        if (name.equals("SCHEMA") || name.equals("SQLID") && !schemaSet) {
            if (name.equals("SCHEMA")) {
                schemaSet = true;
            }
            Catalog.schema(h2, value);
            try (PreparedStatement p = h2.prepareStatement("SET SCHEMA " + Sql.ident(value))) {
                p.execute();
            }
            registers.put("SCHEMA", value);
            setVariable("SCHEMA", value);
        }
        registers.put(name, value);
        setVariable(name, value);
    }

    private void setVariable(String name, String value) throws SQLException {
        try (PreparedStatement p = h2.prepareStatement("SET " + Sql.variable(name) + " = CAST(? AS VARCHAR)")) {
            p.setString(1, value);
            p.execute();
        }
    }

    /** CURRENT SCHEMA and whether SET CURRENT SCHEMA gave it, for restoreSchema. */
    Object[] saveSchema() {
        return new Object[] {schema(), schemaSet};
    }

    void restoreSchema(Object[] saved) throws SQLException {
        setRegister("SCHEMA", (String) saved[0]);
        schemaSet = (Boolean) saved[1];
    }

    String sqlid() {
        return registers.get("SQLID");
    }

    String schema() {
        return registers.get("SCHEMA");
    }

    void log(String text) {
        PrintWriter w = logWriter;
        if (w != null) {
            w.println("[db2 stand-in " + dbName + "] " + text);
            w.flush();
        }
    }

    public Object invoke(Object p, Method m, Object[] a) throws Throwable {
        String n = m.getName();
        try {
            switch (n) {
                case "setJccLogWriter":
                    logWriter = (PrintWriter) a[0];
                    return null;
                case "createStatement":
                    return Stmt.wrap(this, (Statement) m.invoke(h2, a), null, Statement.class);
                case "prepareStatement":
                case "prepareCall":
                    return prepare(n, m, a);
                case "nativeSQL":
                    return Sql.rewrite((String) a[0]);
                case "getMetaData":
                    return metaData(h2.getMetaData());
                case "unwrap":
                    return ((Class<?>) a[0]).isInstance(p) ? p : m.invoke(h2, a);
                case "isWrapperFor":
                    return ((Class<?>) a[0]).isInstance(p) || h2.isWrapperFor((Class<?>) a[0]);
                case "close":
                    if (CALLING.get().contains(this)) {
                        return null; // the caller's connection outlives the procedure
                    }
                    return m.invoke(h2, a);
                case "toString":
                    return "DB2Connection@" + Integer.toHexString(System.identityHashCode(p));
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                default:
                    return m.invoke(h2, a);
            }
        } catch (InvocationTargetException e) {
            throw Errors.map(e.getCause());
        }
    }

    private Object prepare(String n, Method m, Object[] a) throws Throwable {
        String sql = (String) a[0];
        Class<?> type = n.equals("prepareCall") ? CallableStatement.class : PreparedStatement.class;
        if (Special.handles(sql)) {
            return Stmt.special(this, sql);
        }
        Object[] args = a.clone();
        args[0] = mergeMarkers(Sql.rewrite(sql));
        Statement st = (Statement) m.invoke(h2, args);
        return Stmt.wrap(this, st, sql, type);
    }

    /**
     * MERGE INTO t ... USING (VALUES (?, ...)) AS s(c, ...): a marker for a binary column of t
     * takes that column's type, as in DB2; H2 would take it for characters, which it does not
     * compare with binary values.
     */
    private String mergeMarkers(String sql) throws SQLException {
        if (!sql.trim().regionMatches(true, 0, "MERGE", 0, 5)) {
            return sql;
        }
        List<Sql.Tok> t = Sql.tokens(sql);
        int u = 0;
        while (u < t.size() && !Sql.at(t, u, "USING", "(", "VALUES", "(")) {
            u++;
        }
        if (!Sql.at(t, 0, "MERGE", "INTO") || u == t.size()) {
            return sql;
        }
        int row = Sql.close(t, u + 3);
        int cols = Sql.close(t, u + 1) + 1;
        cols += Sql.at(t, cols, "AS") ? 2 : 1;
        if (!Sql.at(t, cols, "(")) {
            return sql;
        }
        Object[] target = Sql.name(t, 2);
        List<String> binary = new ArrayList<String>();
        try (PreparedStatement p = h2.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE "
                + "TABLE_SCHEMA = ? AND TABLE_NAME = ? AND DATA_TYPE LIKE 'BINARY%'")) {
            p.setString(1, target[0] == null ? schema() : (String) target[0]);
            p.setString(2, (String) target[1]);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    binary.add(r.getString(1));
                }
            }
        }
        List<int[]> values = Sql.split(t, u + 4, row);
        List<int[]> names = Sql.split(t, cols + 1, Sql.close(t, cols));
        Sql.Edit e = new Sql.Edit(sql);
        for (int k = 0; k < Math.min(values.size(), names.size()); k++) {
            int[] v = values.get(k);
            if (v[1] - v[0] == 1 && t.get(v[0]).kind == 'P' && binary.contains(t.get(names.get(k)[0]).name())) {
                e.replace(t, v[0], v[1], "CAST(? AS VARBINARY)");
            }
        }
        return e.result();
    }

    private DatabaseMetaData metaData(DatabaseMetaData md) {
        return (DatabaseMetaData) Proxy.newProxyInstance(Session.class.getClassLoader(),
                new Class<?>[] {DatabaseMetaData.class}, (p, m, a) -> {
                    String v = version();
                    switch (m.getName()) {
                        case "getDatabaseProductName":
                            return "DB2";
                        case "getDatabaseProductVersion":
                            return v;
                        case "getDatabaseMajorVersion":
                            // The version numbers come from the digits of db2.standin.version, not
                            // from a server: the default DSN09015 gives the digits 09015, so the
                            // major version is 9 (from 09) and the minor version is 1 (from 01).
                            return Integer.parseInt(v.replaceAll("\\D", "").substring(0, 2));
                        case "getDatabaseMinorVersion":
                            return Integer.parseInt(v.replaceAll("\\D", "").substring(2, 4));
                        case "getDriverName":
                            return "DB2 JDBC driver stand-in";
                        case "getURL":
                            return url;
                        case "getUserName":
                            return user;
                        case "getConnection":
                            return proxy;
                        default:
                            try {
                                return m.invoke(md, a);
                            } catch (InvocationTargetException e) {
                                throw Errors.map(e.getCause());
                            }
                    }
                });
    }
}
