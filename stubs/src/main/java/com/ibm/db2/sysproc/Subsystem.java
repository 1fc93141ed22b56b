/*
 * Stand-in for DB2's subsystem procedure SYSPROC.DSNWZP (the subsystem parameters) and the LUW
 * explain procedures SYSPROC.EXPLAIN_FROM_CATALOG / EXPLAIN_FROM_SECTION / EXPLAIN_FROM_ACTIVITY;
 * registered by the DB2 stand-in's catalog.sql.
 */
package com.ibm.db2.sysproc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public final class Subsystem {

    private Subsystem() {
    }

    /**
     * DSNWZP: one line per subsystem parameter, "number/macro/name/panel/field number/field name/value":
     * its internal field number, macro, name, installation panel, field number and name there, value.
     * The values are what this subsystem does: dynamic statements are cached, EXPLAIN and RUNSTATS
     * work, there is no parallelism, data sharing or optimization hint support.
     */
    public static void dsnwzp(String[] parms) throws SQLException {
        Connection c = Output.connection();
        String location;
        try (Statement st = c.createStatement();
             ResultSet r = st.executeQuery("SELECT CURRENT SERVER FROM SYSIBM.SYSDUMMY1")) {
            r.next();
            location = r.getString(1).trim();
        }
        String v = c.getMetaData().getDatabaseProductVersion();
        String[][] rows = {
            {"1", "DSN6SPRM", "CACHEDYN", "DSNTIP8", "4", "CACHE DYNAMIC SQL", "YES"},
            {"3", "DSN6SPRM", "CDSSRDEF", "DSNTIP8", "7", "CURRENT DEGREE", "1"},
            {"4", "DSN6SPRM", "PARAMDEG", "DSNTIP8", "11", "MAX DEGREE", "1"},
            {"5", "DSN6SPRM", "STARJOIN", "DSNTIP8", "12", "STAR JOIN QUERIES", "DISABLE"},
            {"7", "DSN6SPRM", "OPTHINTS", "DSNTIP8", "8", "OPTIMIZATION HINTS", "NO"},
            {"14", "DSN6SYSP", "SSID", "DSNTIPM", "1", "SUBSYSTEM NAME", Output.ssid(c)},
            {"15", "DSN6FAC", "LOCATION", "DSNTIPR", "1", "DB2 LOCATION NAME", location},
            {"16", "DSN6SPRM", "RELEASE", "DSNTIPA1", "1", "RELEASE", v},
            {"17", "DSN6GRP", "DSHARE", "DSNTIPA1", "2", "DATA SHARING", "NO"},
        };
        StringBuilder b = new StringBuilder();
        for (String[] r : rows) {
            b.append(String.join("/", r)).append('\n');
        }
        parms[0] = b.toString();
    }

    /**
     * EXPLAIN_FROM_CATALOG: explains the statement of a bound package section (SYSPACKSTMT) into
     * the explain tables of the given schema.
     */
    public static void explainFromCatalog(String pkgSchema, String pkgName, String version, int sectNo,
            String explainSchema, String[] requester, Timestamp[] time, String[] sourceName, String[] sourceSchema,
            String[] sourceVersion) throws SQLException {
        Connection c = Output.connection();
        String text = Output.packageStatement(c, pkgSchema, pkgName, "(VERSION = ? OR ? IS NULL) AND SECTNOI = ?",
                version, version, sectNo);
        if (text.length() == 0) {
            throw new SQLException("Section " + sectNo + " of package " + pkgSchema + "." + pkgName + " not found",
                    "42704", -204);
        }
        String sqlid;
        try (Statement st = c.createStatement(); ResultSet r = st.executeQuery("SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1")) {
            r.next();
            sqlid = r.getString(1);
        }
        try (PreparedStatement p = c.prepareStatement("SET CURRENT SQLID = ?")) {
            p.setString(1, explainSchema);
            p.execute();
        }
        try (Statement st = c.createStatement()) {
            st.execute("EXPLAIN ALL SET QUERYNO = " + sectNo + " FOR " + text);
        } finally {
            try (PreparedStatement p = c.prepareStatement("SET CURRENT SQLID = ?")) {
                p.setString(1, sqlid);
                p.execute();
            }
        }
        requester[0] = sqlid;
        time[0] = new Timestamp(System.currentTimeMillis());
        sourceName[0] = pkgName;
        sourceSchema[0] = pkgSchema;
        sourceVersion[0] = version;
    }

    /** EXPLAIN_FROM_SECTION: this subsystem keeps no package cache sections. */
    public static void explainFromSection(byte[] executableId, String source, String member, int memberNo,
            String explainSchema, String[] requester, Timestamp[] time, String[] sourceName, String[] sourceSchema,
            String[] sourceVersion) throws SQLException {
        throw new SQLException("The section is not in the package cache", "42704", -20501);
    }

    /** EXPLAIN_FROM_ACTIVITY: this subsystem has no activity event monitors. */
    public static void explainFromActivity(String applId, int uowId, int activityId, String monitor,
            String explainSchema, String[] requester, Timestamp[] time, String[] sourceName, String[] sourceSchema,
            String[] sourceVersion) throws SQLException {
        throw new SQLException("Event monitor " + monitor + " does not exist", "42704", -204);
    }
}
