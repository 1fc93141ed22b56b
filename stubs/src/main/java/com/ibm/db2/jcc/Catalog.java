/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): sets up the SYSIBM catalog,
 * DB2's functions and DB2's own procedures in a database (catalog.sql), creates schemas on
 * demand as DB2 does implicitly, and keeps the log of the statements the database ran (what
 * EXPLAIN STMTCACHE ALL reads).
 */
package com.ibm.db2.jcc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {

    private static final Set<String> READY = new HashSet<String>();
    private static final Map<String, Connection> LOGS = new HashMap<String, Connection>();
    private static String script;

    private static synchronized String script() throws SQLException {
        if (script == null) {
            try (InputStream in = Catalog.class.getResourceAsStream("catalog.sql")) {
                script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException | NullPointerException e) {
                throw new SQLException("catalog.sql of the DB2 stand-in is missing", e);
            }
        }
        return script;
    }

    /** Runs catalog.sql once per database and catalog version. */
    static void ensure(Session s) throws SQLException {
        String key = s.h2url;
        synchronized (READY) {
            if (READY.contains(key)) {
                return;
            }
            String text = script();
            String version = Integer.toHexString(text.hashCode());
            try (Statement st = s.h2.createStatement()) {
                st.execute("CREATE SCHEMA IF NOT EXISTS DB2STANDIN");
                st.execute("CREATE TABLE IF NOT EXISTS DB2STANDIN.INFO(NAME VARCHAR(64) PRIMARY KEY, VAL VARCHAR(256))");
                try (ResultSet r = st.executeQuery("SELECT VAL FROM DB2STANDIN.INFO WHERE NAME = 'CATALOG_VERSION'")) {
                    if (r.next() && version.equals(r.getString(1))) {
                        READY.add(key);
                        return;
                    }
                }
                for (String sql : text.split(";\\s*\\r?\\n")) {
                    String body = sql.replaceAll("(?m)^\\s*--.*$", "").trim();
                    if (body.isEmpty()) {
                        continue;
                    }
                    List<Sql.Tok> t = Sql.tokens(body);
                    if (Sql.at(t, 0, "CREATE", "PROCEDURE")) {
                        Routines.create(s, body, t, true);
                    } else {
                        st.execute(body);
                    }
                }
                try (PreparedStatement p = s.h2.prepareStatement(
                        "MERGE INTO DB2STANDIN.INFO(NAME, VAL) KEY(NAME) VALUES ('CATALOG_VERSION', ?)")) {
                    p.setString(1, version);
                    p.executeUpdate();
                }
            }
            READY.add(key);
        }
    }

    /** Creates a schema the first time a name is used, as DB2 does implicitly. */
    static void schema(Connection h2, String name) throws SQLException {
        try (PreparedStatement p = h2.prepareStatement(
                "SELECT 1 FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?")) {
            p.setString(1, name);
            try (ResultSet r = p.executeQuery()) {
                if (r.next()) {
                    return; // no DDL, so no commit of the caller's unit of work
                }
            }
        }
        try (Statement st = h2.createStatement()) {
            st.execute("CREATE SCHEMA IF NOT EXISTS " + Sql.ident(name));
        }
    }

    /** Records one execution of a dynamic statement in the statement log of the database. */
    static void logStatement(Session s, String sql, long nanos) {
        List<Sql.Tok> t = Sql.tokens(sql);
        if (t.isEmpty() || !(t.get(0).is("SELECT") || t.get(0).is("INSERT") || t.get(0).is("UPDATE")
                || t.get(0).is("DELETE") || t.get(0).is("MERGE") || t.get(0).is("WITH") || t.get(0).is("(")
                || t.get(0).is("VALUES"))) {
            return;
        }
        String text = sql.trim();
        int hash = (text + "\u0000" + s.schema()).hashCode();
        try {
            Connection c = logConnection(s);
            synchronized (c) {
                try (PreparedStatement p = c.prepareStatement("UPDATE DB2STANDIN.STMTLOG SET STAT_EXEC = STAT_EXEC + 1, "
                        + "STAT_ELAP = STAT_ELAP + ?, LAST_TS = LOCALTIMESTAMP WHERE STMT_HASH = ? AND SCHEMA = ? "
                        + "AND STMT_TEXT = ?")) {
                    p.setDouble(1, nanos / 1e9);
                    p.setInt(2, hash);
                    p.setString(3, s.schema());
                    p.setString(4, text);
                    if (p.executeUpdate() > 0) {
                        return;
                    }
                }
                try (PreparedStatement p = c.prepareStatement("INSERT INTO DB2STANDIN.STMTLOG(STMT_HASH, STMT_TEXT, "
                        + "PRIMAUTH, CURSQLID, SCHEMA, CACHED_TS, LAST_TS, STAT_EXEC, STAT_ELAP, STAT_PROW) "
                        + "VALUES (?, ?, ?, ?, ?, LOCALTIMESTAMP, LOCALTIMESTAMP, 1, ?, 0)")) {
                    p.setInt(1, hash);
                    p.setString(2, text);
                    p.setString(3, s.user);
                    p.setString(4, s.sqlid());
                    p.setString(5, s.schema());
                    p.setDouble(6, nanos / 1e9);
                    p.executeUpdate();
                }
            }
        } catch (SQLException e) {
            s.log("statement log: " + e.getMessage());
        }
    }

    /** A connection of its own for the statement log, so it never waits on a caller's transaction. */
    private static Connection logConnection(Session s) throws SQLException {
        String url = s.h2url;
        synchronized (LOGS) {
            Connection c = LOGS.get(url);
            if (c == null || c.isClosed()) {
                c = DriverManager.getConnection(url, "SA", "");
                LOGS.put(url, c);
            }
            return c;
        }
    }
}
