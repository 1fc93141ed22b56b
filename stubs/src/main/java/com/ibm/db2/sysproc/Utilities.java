/*
 * Stand-in for DB2's utility procedures SYSPROC.DSNUTILU and SYSPROC.DSNUTILS and the JCL job
 * procedures SYSPROC.DSNACCJS / DSNACCJQ / DSNACCJF (registered by the DB2 stand-in's
 * catalog.sql). The one utility the project runs, RUNSTATS, collects its statistics from the
 * data and writes them into the catalog (SYSTABLES, SYSCOLUMNS, SYSINDEXES, SYSCOLDIST,
 * SYSTABLESPACE); with SET PROFILE [FROM EXISTING STATS] or UPDATE PROFILE it keeps the table's
 * RUNSTATS options in SYSTABLES_PROFILES instead. The output is DB2's SYSPRINT message lines.
 * Other utilities end with return code 8.
 */
package com.ibm.db2.sysproc;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utilities {

    /** Output lines of the jobs submitted with DSNACCJS, by job id. */
    private static final Map<String, List<String>> JOBS = new HashMap<String, List<String>>();
    private static int jobNo;

    private Utilities() {
    }

    public static void dsnutilu(String utilityId, String restart, String utstmt, int[] retcode, ResultSet[] rs)
            throws SQLException {
        // The restart argument is ignored here, so a utility cannot be restarted or terminated as
        // DB2's DSNUTILU allows. The whole utstmt is treated as one statement by run, whereas DB2
        // runs each utility statement in it in turn.
        Connection c = Output.connection();
        List<String> out = new ArrayList<String>();
        retcode[0] = run(c, utilityId, utstmt, out);
        rs[0] = Output.lines(c, "SEQNO", out);
    }

    public static void dsnutils(String utilityId, String restart, String utstmt, int[] retcode, String utilityName,
            String recdsn, String recdevt, short recspace, String discdsn, String discdevt, short discspace,
            String pnchdsn, String pnchdevt, short pnchspace, String copydsn1, String copydevt1, short copyspace1,
            String copydsn2, String copydevt2, short copyspace2, String rcpydsn1, String rcpydevt1, short rcpyspace1,
            String rcpydsn2, String rcpydevt2, short rcpyspace2, String workdsn1, String workdevt1, short workspace1,
            String workdsn2, String workdevt2, short workspace2, String mapdsn, String mapdevt, short mapspace,
            String errdsn, String errdevt, short errspace, String filtrdsn, String filtrdevt, short filtrspace,
            ResultSet[] rs) throws SQLException {
        // DB2's DSNUTILS allocates the data sets named by these arguments and uses utilityName.
        // This stub ignores all of them and only passes the statement on to dsnutilu.
        dsnutilu(utilityId, restart, utstmt, retcode, rs);
    }

    /** DSNACCJS: submits the JCL in DSNACC.JSRECORDS; the utility statements of its SYSIN run. */
    public static void dsnaccjs(String user, String password, String[] jobId, int[] rc, String[] msg)
            throws SQLException {
        // user and password are ignored here, while DB2's DSNACCJS signs on with them to submit
        // the job. Only in-stream SYSIN data is used; the rest of the JCL, such as steps, programs
        // and data set DD statements, is never run.
        Connection c = Output.connection();
        StringBuilder sysin = new StringBuilder();
        boolean in = false;
        boolean open = false;
        List<String> jcl = new ArrayList<String>();
        try (Statement st = c.createStatement();
             ResultSet r = st.executeQuery("SELECT JS_TEXT FROM DSNACC.JSRECORDS ORDER BY JS_SEQUENCE")) {
            while (r.next()) {
                jcl.add(r.getString(1));
            }
        }
        try (Statement st = c.createStatement()) {
            st.executeUpdate("DELETE FROM DSNACC.JSRECORDS");
        }
        for (String line : jcl) {
            String l = line == null ? "" : line;
            if (l.startsWith("//") || l.startsWith("/*")) {
                String s = l.replaceAll("\\s+", " ").toUpperCase(Locale.ROOT);
                in = s.matches("//\\S*\\s*SYSIN DD \\*.*");
                open = s.matches("//\\S* DD (\\*|DATA)(\\W.*)?");
            } else {
                // in-stream data after no DD * goes to the SYSIN that JES adds (//SYSIN DD *)
                in |= !open;
                open = true;
                if (in) {
                    // a statement runs on over columns 1-72 of its records
                    sysin.append(String.format("%-72.72s", l));
                }
            }
        }
        List<String> out = new ArrayList<String>();
        synchronized (JOBS) {
            jobId[0] = String.format("JOB%05d", ++jobNo);
            JOBS.put(jobId[0], out);
        }
        out.add(" J E S 2  J O B  L O G  --  " + jobId[0]);
        // The utility runs inside this call, before the job id is returned, whereas DB2 hands the
        // job to JES and returns while the job waits or runs. Its return code is dropped, so rc
        // stays 0 whatever the utility did.
        run(c, "DSNACCJS", sysin.toString(), out);
        rc[0] = 0;
        msg[0] = null;
    }

    /** DSNACCJQ: the status of a submitted job; jobs run at submission, so they are done (3). */
    public static void dsnaccjq(int queryType, String user, String password, String jobId, int waitTime,
            int[] rc, int[] status, String[] msg) {
        // queryType, user, password and waitTime are ignored: any job still held in JOBS reports
        // status 3 at once, with no waiting.
        synchronized (JOBS) {
            if (!JOBS.containsKey(jobId)) {
                rc[0] = 12;
                msg[0] = "JOB " + jobId + " NOT FOUND";
                return;
            }
        }
        rc[0] = 0;
        status[0] = 3;
        msg[0] = null;
    }

    /** DSNACCJF: the output of a finished job as (ROWNUM, TEXT) rows. */
    public static void dsnaccjf(String user, String password, String jobId, int[] rc, String[] msg, ResultSet[] rs)
            throws SQLException {
        List<String> out;
        synchronized (JOBS) {
            out = JOBS.remove(jobId);
        }
        if (out == null) {
            rc[0] = 12;
            msg[0] = "JOB " + jobId + " NOT FOUND";
            return;
        }
        rc[0] = 0;
        msg[0] = null;
        rs[0] = Output.lines(Output.connection(), "ROWNUM", out);
    }

    private static String pad(String id) {
        return String.format("%-11s", id);
    }

    /** Runs the utility statements of one utility id; returns the highest return code. */
    static int run(Connection c, String utilityId, String utstmt, List<String> out) throws SQLException {
        String id = utilityId == null ? "" : utilityId.trim();
        out.add(pad("DSNU000I") + "DSNUGUTC - OUTPUT START FOR UTILITY, UTILID = " + id);
        out.add(pad("DSNU1044I") + "DSNUGTIS - PROCESSING SYSIN AS EBCDIC");
        String stmt = utstmt == null ? "" : utstmt.replaceAll("\\s+", " ").trim();
        out.add(pad("DSNU050I") + "DSNUGUTC - " + stmt);
        int rc;
        // Only a statement that starts with RUNSTATS and a blank does any work. Every other
        // utility DB2 offers, such as REORG, COPY or LOAD, ends here with return code 8.
        if (stmt.toUpperCase(Locale.ROOT).startsWith("RUNSTATS ")) {
            try {
                rc = runstats(c, stmt, out);
            } catch (SQLException e) {
                out.add(pad("DSNU016I") + "DSNUGBAC - UTILITY BATCH MEMORY EXECUTION ABENDED, " + e.getMessage());
                rc = 8;
            }
        } else {
            out.add(pad("DSNU030I") + "DSNUGUTC - UTILITY STATEMENT IS NOT SUPPORTED BY THIS SUBSYSTEM");
            rc = 8;
        }
        out.add(pad(rc == 0 ? "DSNU010I" : "DSNU012I") + "DSNUGBAC - UTILITY EXECUTION "
                + (rc == 0 ? "COMPLETE" : "TERMINATED") + ", HIGHEST RETURN CODE=" + rc);
        return rc;
    }

    private static String unquote(String name) {
        String n = name.trim();
        return n.startsWith("\"") ? n.substring(1, n.length() - 1) : n.toUpperCase(Locale.ROOT);
    }

    private static String q(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /** RUNSTATS TABLESPACE db.ts [TABLE(..) [COLUMN(..)] [COLGROUP(..) [FREQVAL COUNT n]]] [INDEX(..)] | RUNSTATS INDEX(..) */
    static int runstats(Connection c, String stmt, List<String> out) throws SQLException {
        String u = stmt.toUpperCase(Locale.ROOT);
        boolean update = !u.matches(".*\\bUPDATE\\s+NONE\\b.*");
        Matcher ts = Pattern.compile("\\bTABLESPACE\\s+([\\w#@$\"]+)(?:\\s*\\.\\s*([\\w#@$\"]+))?").matcher(stmt);
        Matcher ix = Pattern.compile("\\bINDEX\\s*\\(([^)]*)\\)", Pattern.CASE_INSENSITIVE).matcher(stmt);
        String db = null;
        String space = null;
        List<String[]> indexes = new ArrayList<String[]>();
        if (ts.find()) {
            db = ts.group(2) == null ? "DSNDB04" : unquote(ts.group(1));
            space = unquote(ts.group(2) == null ? ts.group(1) : ts.group(2));
        }
        while (ix.find()) {
            if (ix.group(1).trim().equalsIgnoreCase("ALL")) {
                continue;
            }
            for (String entry : ix.group(1).split(",")) {
                // an entry is the index name and its options (KEYCARD, FREQVAL NUMCOLS n COUNT m ...)
                String name = entry.trim().replaceAll("\\s*\\.\\s*", ".").split("\\s+")[0];
                String[] p = name.split("\\.");
                indexes.add(p.length == 2 ? new String[] {unquote(p[0]), unquote(p[1])} : new String[] {null, unquote(p[0])});
            }
        }
        if (db == null && !indexes.isEmpty()) {
            try (PreparedStatement p = c.prepareStatement("SELECT T.DBNAME, T.TSNAME FROM SYSIBM.SYSINDEXES I JOIN "
                    + "SYSIBM.SYSTABLES T ON T.CREATOR = I.TBCREATOR AND T.NAME = I.TBNAME WHERE I.NAME = ? "
                    + "AND (I.CREATOR = ? OR ? IS NULL)")) {
                p.setString(1, indexes.get(0)[1]);
                p.setString(2, indexes.get(0)[0]);
                p.setString(3, indexes.get(0)[0]);
                try (ResultSet r = p.executeQuery()) {
                    if (r.next()) {
                        db = r.getString(1);
                        space = r.getString(2);
                    }
                }
            }
        }
        int pgsize = 4;
        try (PreparedStatement p = c.prepareStatement("SELECT PGSIZE FROM SYSIBM.SYSTABLESPACE WHERE DBNAME = ? AND NAME = ?")) {
            p.setString(1, db);
            p.setString(2, space);
            try (ResultSet r = p.executeQuery()) {
                if (!r.next()) {
                    out.add(pad("DSNU185I") + "DSNUGUTC - TABLESPACE " + db + "." + space + " NOT FOUND");
                    return 8;
                }
                pgsize = r.getInt(1);
            }
        }
        // the tables of the table space, and what to collect for each
        List<String[]> tables = new ArrayList<String[]>();
        try (PreparedStatement p = c.prepareStatement("SELECT CREATOR, NAME FROM SYSIBM.SYSTABLES WHERE DBNAME = ? "
                + "AND TSNAME = ? AND TYPE = 'T' ORDER BY CREATOR, NAME")) {
            p.setString(1, db);
            p.setString(2, space);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    tables.add(new String[] {r.getString(1), r.getString(2)});
                }
            }
        }
        Map<String, List<String[]>> groups = new LinkedHashMap<String, List<String[]>>();
        Map<String, String> options = new HashMap<String, String>();
        Map<String, List<String>> only = new HashMap<String, List<String>>();
        Matcher tm = Pattern.compile("\\bTABLE\\s*\\(([^)]*)\\)(.*?)(?=\\bTABLE\\s*\\(|\\bINDEX\\s*\\(|$)",
                Pattern.CASE_INSENSITIVE).matcher(stmt);
        boolean anyTable = false;
        List<String[]> chosen = new ArrayList<String[]>();
        while (tm.find()) {
            anyTable = true;
            String name = tm.group(1).trim();
            List<String[]> g = new ArrayList<String[]>();
            Matcher cg = Pattern.compile("\\bCOLGROUP\\s*\\(([^)]*)\\)(?:\\s*FREQVAL\\s+COUNT\\s+(\\d+))?",
                    Pattern.CASE_INSENSITIVE).matcher(tm.group(2));
            while (cg.find()) {
                g.add(new String[] {cg.group(1), cg.group(2)});
            }
            // COLUMN(c1, c2) collects the listed columns only; COLUMN(ALL) or no COLUMN, all
            Matcher cm = Pattern.compile("\\bCOLUMN\\s*\\(([^)]*)\\)", Pattern.CASE_INSENSITIVE).matcher(tm.group(2));
            List<String> listed = null;
            if (cm.find() && !cm.group(1).trim().equalsIgnoreCase("ALL")) {
                listed = new ArrayList<String>();
                for (String n : cm.group(1).split(",")) {
                    listed.add(unquote(n));
                }
            }
            for (String[] t : tables) {
                String[] p = name.split("\\s*\\.\\s*");
                boolean match = name.equalsIgnoreCase("ALL") || p.length == 2 && unquote(p[0]).equals(t[0])
                        && unquote(p[1]).equals(t[1]) || p.length == 1 && unquote(p[0]).equals(t[1]);
                if (match) {
                    chosen.add(t);
                    groups.put(t[0] + "." + t[1], g);
                    only.put(t[0] + "." + t[1], listed);
                    options.put(t[0] + "." + t[1], options(stmt.substring(tm.end(1) + 1)));
                }
            }
        }
        Timestamp now = Timestamp.valueOf(LocalDateTime.now().truncatedTo(ChronoUnit.MICROS));
        Matcher pf = Pattern.compile("\\b(SET|UPDATE)\\s+PROFILE(\\s+FROM\\s+EXISTING\\s+STATS)?\\b",
                Pattern.CASE_INSENSITIVE).matcher(stmt);
        if (pf.find()) {
            // the profile is kept; no statistics are collected
            for (String[] t : anyTable ? chosen : tables) {
                String text = pf.group(2) != null ? existing(c, t) : options.getOrDefault(t[0] + "." + t[1], "");
                profile(c, t, text, pf.group(1).equalsIgnoreCase("UPDATE"), now);
                out.add(pad("DSNU610I") + "DSNUSUPF - SYSTABLES_PROFILES CATALOG UPDATE FOR " + t[0] + "." + t[1]
                        + " SUCCESSFUL");
            }
            return 0;
        }
        boolean indexAll = u.matches(".*\\bINDEX\\s*\\(\\s*ALL\\s*\\).*") || !anyTable && indexes.isEmpty();
        double spaceKb = 0;
        for (String[] t : anyTable || indexes.isEmpty() ? (anyTable ? chosen : tables) : new ArrayList<String[]>()) {
            spaceKb += table(c, t, groups.get(t[0] + "." + t[1]), only.get(t[0] + "." + t[1]), pgsize, now, update);
            out.add(pad("DSNU610I") + "DSNUSUTB - SYSTABLES CATALOG UPDATE FOR " + t[0] + "." + t[1] + " SUCCESSFUL");
            out.add(pad("DSNU610I") + "DSNUSUCO - SYSCOLUMNS CATALOG UPDATE FOR " + t[0] + "." + t[1] + " SUCCESSFUL");
            if (groups.get(t[0] + "." + t[1]) != null && !groups.get(t[0] + "." + t[1]).isEmpty()) {
                out.add(pad("DSNU610I") + "DSNUSUCD - SYSCOLDIST CATALOG UPDATE FOR " + t[0] + "." + t[1] + " SUCCESSFUL");
            }
        }
        // indexes: INDEX(ALL) of the table space, or the named ones
        List<String[]> ixs = new ArrayList<String[]>();
        try (PreparedStatement p = c.prepareStatement("SELECT I.CREATOR, I.NAME, I.TBCREATOR, I.TBNAME FROM "
                + "SYSIBM.SYSINDEXES I JOIN SYSIBM.SYSTABLES T ON T.CREATOR = I.TBCREATOR AND T.NAME = I.TBNAME "
                + "WHERE T.DBNAME = ? AND T.TSNAME = ? ORDER BY I.CREATOR, I.NAME")) {
            p.setString(1, db);
            p.setString(2, space);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    String[] i = {r.getString(1), r.getString(2), r.getString(3), r.getString(4)};
                    boolean named = false;
                    for (String[] n : indexes) {
                        named |= i[1].equals(n[1]) && (n[0] == null || i[0].equals(n[0]));
                    }
                    boolean ofChosen = !anyTable;
                    for (String[] t : chosen) {
                        ofChosen |= t[0].equals(i[2]) && t[1].equals(i[3]);
                    }
                    if (named || indexAll && ofChosen) {
                        ixs.add(i);
                    }
                }
            }
        }
        for (String[] i : ixs) {
            index(c, i, pgsize, now, update);
            out.add(pad("DSNU610I") + "DSNUSUIX - SYSINDEXES CATALOG UPDATE FOR " + i[0] + "." + i[1] + " SUCCESSFUL");
        }
        if (update) {
            try (PreparedStatement p = c.prepareStatement("UPDATE DB2STANDIN.TABLESPACES SET STATSTIME = ?, "
                    + "NACTIVEF = (SELECT COALESCE(SUM(NPAGESF), 0) FROM DB2STANDIN.TABLES WHERE DBNAME = ? AND TSNAME = ?), "
                    + "SPACEF = ? WHERE DBNAME = ? AND NAME = ?")) {
                p.setTimestamp(1, now);
                p.setString(2, db);
                p.setString(3, space);
                p.setDouble(4, spaceKb);
                p.setString(5, db);
                p.setString(6, space);
                p.executeUpdate();
            }
        }
        // REPORT YES and HISTORY are not acted on here: no statistics are printed and no history
        // catalog tables are written, which DB2 does for those options.
        out.add(pad("DSNU610I") + "DSNUSUTP - SYSTABLESPACE CATALOG UPDATE FOR " + db + "." + space + " SUCCESSFUL");
        out.add(pad("DSNU620I") + "DSNUSDRA - RUNSTATS CATALOG TIMESTAMP = "
                + now.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss.SSSSSS")));
        return 0;
    }

    /**
     * The RUNSTATS options of one table (the text after its TABLE(...) up to the next TABLE(...)),
     * without the options of the utility as a whole: what a profile keeps.
     */
    private static String options(String text) {
        Matcher next = Pattern.compile("\\bTABLE\\s*\\(", Pattern.CASE_INSENSITIVE).matcher(text);
        String own = next.find() ? text.substring(0, next.start()) : text;
        return own.replaceAll("(?i)\\b(?:SET|UPDATE|USE|DELETE)\\s+PROFILE(?:\\s+FROM\\s+EXISTING\\s+STATS)?\\b"
                + "|\\b(?:SHRLEVEL|REPORT|UPDATE|HISTORY|SORTDEVT|SORTNUM|FORCEROLLUP|INVALIDATECACHE)\\s+\\w+", " ")
                .replaceAll("\\s+", " ").trim();
    }

    /** The RUNSTATS options of the statistics a table has: its columns, column groups and indexes. */
    private static String existing(Connection c, String[] t) throws SQLException {
        Map<Integer, String> names = new HashMap<Integer, String>();
        List<String> stats = new ArrayList<String>();
        try (PreparedStatement p = c.prepareStatement("SELECT COLNO, NAME, COLCARDF FROM SYSIBM.SYSCOLUMNS "
                + "WHERE TBCREATOR = ? AND TBNAME = ? ORDER BY COLNO")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    names.put(r.getInt(1), q(r.getString(2)));
                    if (r.getDouble(3) >= 0) {
                        stats.add(q(r.getString(2)));
                    }
                }
            }
        }
        StringBuilder b = new StringBuilder();
        if (!stats.isEmpty()) {
            b.append("COLUMN(").append(stats.size() == names.size() ? "ALL" : String.join(", ", stats)).append(")");
        }
        try (PreparedStatement p = c.prepareStatement("SELECT COLGROUPCOLNO, SUM(CASE WHEN TYPE = 'F' THEN 1 ELSE 0 END), "
                + "NAME FROM SYSIBM.SYSCOLDIST WHERE TBOWNER = ? AND TBNAME = ? GROUP BY COLGROUPCOLNO, NAME "
                + "ORDER BY COLGROUPCOLNO, NAME")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    byte[] nos = r.getBytes(1);
                    List<String> group = new ArrayList<String>();
                    for (int i = 0; nos != null && i + 1 < nos.length; i += 2) {
                        group.add(names.getOrDefault(((nos[i] & 0xFF) << 8) | (nos[i + 1] & 0xFF), "?"));
                    }
                    if (group.isEmpty()) {
                        group.add(q(r.getString(3)));
                    }
                    b.append(" COLGROUP(").append(String.join(", ", group)).append(")");
                    if (r.getInt(2) > 0) {
                        b.append(" FREQVAL COUNT ").append(r.getInt(2));
                    }
                }
            }
        }
        List<String> indexes = new ArrayList<String>();
        try (PreparedStatement p = c.prepareStatement("SELECT CREATOR, NAME FROM SYSIBM.SYSINDEXES WHERE TBCREATOR = ? "
                + "AND TBNAME = ? AND STATSTIME > TIMESTAMP '0001-01-01 00:00:00' ORDER BY CREATOR, NAME")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    indexes.add(q(r.getString(1)) + "." + q(r.getString(2)));
                }
            }
        }
        if (!indexes.isEmpty()) {
            b.append(" INDEX(").append(String.join(", ", indexes)).append(")");
        }
        return b.toString().trim();
    }

    /** Keeps a table's RUNSTATS profile; UPDATE PROFILE adds the options the profile lacks. */
    private static void profile(Connection c, String[] t, String text, boolean update, Timestamp now)
            throws SQLException {
        String old = null;
        try (PreparedStatement p = c.prepareStatement("SELECT PROFILE_TEXT FROM SYSIBM.SYSTABLES_PROFILES WHERE "
                + "SCHEMA = ? AND TBNAME = ? AND PROFILE_TYPE = 'RUNSTATS'")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            try (ResultSet r = p.executeQuery()) {
                old = r.next() ? String.valueOf(r.getString(1)) : null;
            }
        }
        if (old != null && update) {
            // a clause of the new options replaces the profile's clause of the same kind (the same
            // column group), the others are added
            Map<String, String> clauses = new LinkedHashMap<String, String>();
            for (String options : new String[] {old, text}) {
                for (String clause : options.split("(?i)(?=\\b(?:COLUMN|COLGROUP|INDEX|SAMPLE|TABLESAMPLE)\\b)")) {
                    String u = clause.trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", "");
                    if (!u.isEmpty()) {
                        clauses.put(u.startsWith("COLGROUP") ? u.substring(0, u.indexOf(')') + 1) : u.replaceAll("\\W.*", ""),
                                clause.trim());
                    }
                }
            }
            text = String.join(" ", clauses.values());
        }
        try (PreparedStatement p = c.prepareStatement(old == null
                ? "INSERT INTO SYSIBM.SYSTABLES_PROFILES(PROFILE_TEXT, PROFILE_UPDATE, SCHEMA, TBNAME, PROFILE_TYPE) "
                    + "VALUES (?, ?, ?, ?, 'RUNSTATS')"
                : "UPDATE SYSIBM.SYSTABLES_PROFILES SET PROFILE_TEXT = ?, PROFILE_UPDATE = ? WHERE SCHEMA = ? "
                    + "AND TBNAME = ? AND PROFILE_TYPE = 'RUNSTATS'")) {
            p.setString(1, text);
            p.setTimestamp(2, now);
            p.setString(3, t[0]);
            p.setString(4, t[1]);
            p.executeUpdate();
        }
    }

    /** Column names and H2 types of a table, in column order. */
    private static List<String[]> columns(Connection c, String schema, String table) throws SQLException {
        List<String[]> cols = new ArrayList<String[]>();
        try (PreparedStatement p = c.prepareStatement("SELECT NAME, COLTYPE, LENGTH, COLNO FROM SYSIBM.SYSCOLUMNS "
                + "WHERE TBCREATOR = ? AND TBNAME = ? ORDER BY COLNO")) {
            p.setString(1, schema);
            p.setString(2, table);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    cols.add(new String[] {r.getString(1), r.getString(2).trim(), String.valueOf(r.getInt(3)),
                        String.valueOf(r.getInt(4))});
                }
            }
        }
        return cols;
    }

    private static boolean lob(String[] col) {
        return col[1].equals("CLOB") || col[1].equals("BLOB") || col[1].equals("DBCLOB") || col[1].equals("ROWID");
    }

    private static byte[] bytes(Object v) {
        if (v == null) {
            return new byte[0];
        }
        return v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static double single(Connection c, String sql) throws SQLException {
        try (Statement st = c.createStatement(); ResultSet r = st.executeQuery(sql)) {
            r.next();
            return r.getDouble(1);
        }
    }

    /** Table and column statistics (of the listed columns, or all when null); returns the space in KB. */
    private static double table(Connection c, String[] t, List<String[]> groups, List<String> listed, int pgsize,
            Timestamp now, boolean update) throws SQLException {
        String full = q(t[0]) + "." + q(t[1]);
        List<String[]> cols = columns(c, t[0], t[1]);
        StringBuilder len = new StringBuilder("0");
        for (String[] col : cols) {
            boolean var = col[1].startsWith("VAR") || col[1].equals("CLOB") || col[1].equals("BLOB") || col[1].equals("CHAR");
            len.append(" + ").append(var ? "COALESCE(OCTET_LENGTH(" + q(col[0]) + "), 0)" : col[2]);
        }
        double card;
        double avg;
        // COUNT and AVG read every row of the table. SAMPLE and TABLESAMPLE options are not
        // applied, unlike DB2, which samples the data when they are given.
        try (Statement st = c.createStatement();
             ResultSet r = st.executeQuery("SELECT COUNT(*), COALESCE(AVG(" + len + "), 0) FROM " + full)) {
            r.next();
            card = r.getDouble(1);
            avg = r.getDouble(2);
        }
        int perPage = (int) Math.max(1, Math.floor((pgsize * 1024 - 22) / (avg + 8)));
        double pages = Math.ceil(card / perPage);
        if (!update) {
            return pages * pgsize;
        }
        try (PreparedStatement p = c.prepareStatement("UPDATE DB2STANDIN.TABLES SET CARDF = ?, NPAGESF = ?, PCTPAGES = ?, "
                + "AVGROWLEN = ?, SPACEF = ?, PCTROWCOMP = 0, STATSTIME = ? WHERE CREATOR = ? AND NAME = ?")) {
            p.setDouble(1, card);
            p.setDouble(2, pages);
            p.setInt(3, card > 0 ? 100 : 0);
            p.setInt(4, (int) Math.round(avg));
            p.setDouble(5, pages * pgsize);
            p.setTimestamp(6, now);
            p.setString(7, t[0]);
            p.setString(8, t[1]);
            p.executeUpdate();
        }
        for (String[] col : cols) {
            if (lob(col) || listed != null && !listed.contains(col[0])) {
                continue;
            }
            column(c, t, col[0], now);
        }
        try (PreparedStatement p = c.prepareStatement("DELETE FROM SYSIBM.SYSCOLDIST WHERE TBOWNER = ? AND TBNAME = ?")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            p.executeUpdate();
        }
        if (groups != null) {
            for (String[] g : groups) {
                List<String> names = new ArrayList<String>();
                for (String n : g[0].split(",")) {
                    names.add(unquote(n));
                }
                colgroup(c, t, cols, names, g[1] == null ? 0 : Integer.parseInt(g[1]), card, now);
            }
        }
        return pages * pgsize;
    }

    /** Column statistics: the cardinality and the second highest and lowest values. */
    private static void column(Connection c, String[] t, String name, Timestamp now) throws SQLException {
        String full = q(t[0]) + "." + q(t[1]);
        String cq = q(name);
        double colcard = single(c, "SELECT COUNT(DISTINCT " + cq + ") FROM " + full);
        Object high = null;
        Object low = null;
        for (int k = 0; k < 2; k++) {
            try (Statement st = c.createStatement(); ResultSet r = st.executeQuery("SELECT " + cq + " FROM " + full
                    + " WHERE " + cq + " IS NOT NULL GROUP BY " + cq + " ORDER BY " + cq + (k == 0 ? " DESC" : "")
                    + " FETCH FIRST 2 ROWS ONLY")) {
                Object v = null;
                while (r.next()) {
                    v = r.getObject(1);
                }
                if (k == 0) {
                    high = v;
                } else {
                    low = v;
                }
            }
        }
        try (PreparedStatement p = c.prepareStatement("MERGE INTO DB2STANDIN.COLUMNS(TBCREATOR, TBNAME, NAME, "
                + "COLCARDF, HIGH2KEY, LOW2KEY, STATSTIME) KEY(TBCREATOR, TBNAME, NAME) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            p.setString(3, name);
            p.setDouble(4, colcard);
            p.setBytes(5, bytes(high));
            p.setBytes(6, bytes(low));
            p.setTimestamp(7, now);
            p.executeUpdate();
        }
    }

    /** SYSCOLDIST rows of a column group: its cardinality ('C') and its most frequent values ('F'). */
    private static void colgroup(Connection c, String[] t, List<String[]> cols, List<String> names, int freq,
            double card, Timestamp now) throws SQLException {
        String full = q(t[0]) + "." + q(t[1]);
        // single-column statistics leave COLGROUPCOLNO empty, as DB2 does; NAME tells the column
        byte[] colnos = new byte[names.size() > 1 ? names.size() * 2 : 0];
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            int no = 0;
            for (String[] col : cols) {
                no = col[0].equals(names.get(i)) ? Integer.parseInt(col[3]) : no;
            }
            if (names.size() > 1) {
                colnos[2 * i] = (byte) (no >> 8);
                colnos[2 * i + 1] = (byte) no;
            }
            list.append(i == 0 ? "" : ", ").append(q(names.get(i)));
        }
        try (PreparedStatement p = c.prepareStatement("DELETE FROM SYSIBM.SYSCOLDIST WHERE TBOWNER = ? AND TBNAME = ? "
                + "AND COLGROUPCOLNO = ? AND NAME = ?")) {
            p.setString(1, t[0]);
            p.setString(2, t[1]);
            p.setBytes(3, colnos);
            p.setString(4, names.get(0));
            p.executeUpdate();
        }
        String insert = "INSERT INTO SYSIBM.SYSCOLDIST(STATSTIME, TBOWNER, TBNAME, NAME, COLVALUE, TYPE, CARDF, "
                + "COLGROUPCOLNO, NUMCOLUMNS, FREQUENCYF) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        if (names.size() > 1) {
            double groupCard = single(c, "SELECT COUNT(*) FROM (SELECT DISTINCT " + list + " FROM " + full + ")");
            try (PreparedStatement p = c.prepareStatement(insert)) {
                p.setTimestamp(1, now);
                p.setString(2, t[0]);
                p.setString(3, t[1]);
                p.setString(4, names.get(0));
                p.setBytes(5, new byte[0]);
                p.setString(6, "C");
                p.setDouble(7, groupCard);
                p.setBytes(8, colnos);
                p.setInt(9, names.size());
                p.setDouble(10, -1);
                p.executeUpdate();
            }
        }
        if (freq <= 0 || card <= 0) {
            return;
        }
        try (Statement st = c.createStatement(); ResultSet r = st.executeQuery("SELECT " + list + ", COUNT(*) FROM "
                + full + " GROUP BY " + list + " ORDER BY " + (names.size() + 1) + " DESC FETCH FIRST " + freq + " ROWS ONLY");
             PreparedStatement p = c.prepareStatement(insert)) {
            while (r.next()) {
                java.io.ByteArrayOutputStream v = new java.io.ByteArrayOutputStream();
                for (int i = 1; i <= names.size(); i++) {
                    byte[] b = bytes(r.getObject(i));
                    v.write(b, 0, b.length);
                }
                p.setTimestamp(1, now);
                p.setString(2, t[0]);
                p.setString(3, t[1]);
                p.setString(4, names.get(0));
                p.setBytes(5, v.toByteArray());
                p.setString(6, "F");
                p.setDouble(7, -1);
                p.setBytes(8, colnos);
                p.setInt(9, names.size());
                p.setDouble(10, r.getDouble(names.size() + 1) / card);
                p.executeUpdate();
            }
        }
    }

    /** Index statistics: key cardinalities, leaf pages, levels and the cluster ratio. */
    private static void index(Connection c, String[] i, int pgsize, Timestamp now, boolean update) throws SQLException {
        String full = q(i[2]) + "." + q(i[3]);
        List<String> keys = new ArrayList<String>();
        try (PreparedStatement p = c.prepareStatement("SELECT COLNAME FROM SYSIBM.SYSKEYS WHERE IXCREATOR = ? "
                + "AND IXNAME = ? ORDER BY COLSEQ")) {
            p.setString(1, i[0]);
            p.setString(2, i[1]);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    keys.add(q(r.getString(1)));
                }
            }
        }
        if (keys.isEmpty() || !update) {
            return;
        }
        String all = String.join(", ", keys);
        double first = single(c, "SELECT COUNT(DISTINCT " + keys.get(0) + ") FROM " + full);
        double fullCard = single(c, "SELECT COUNT(*) FROM (SELECT DISTINCT " + all + " FROM " + full + ")");
        double rows = single(c, "SELECT COUNT(*) FROM " + full);
        StringBuilder len = new StringBuilder("0");
        for (String k : keys) {
            len.append(" + COALESCE(OCTET_LENGTH(CAST(").append(k).append(" AS VARCHAR)), 0)");
        }
        double keylen = single(c, "SELECT COALESCE(AVG(" + len + "), 0) FROM " + full);
        int perLeaf = (int) Math.max(2, Math.floor(pgsize * 1024 * 0.9 / (keylen + 7)));
        int leaves = (int) Math.max(1, Math.ceil(rows / perLeaf));
        int levels = 1;
        for (int n = leaves; n > 1; n = (int) Math.ceil((double) n / perLeaf)) {
            levels++;
        }
        // cluster ratio: the share of neighbours in key order that are also in row order
        long ordered = 0;
        long pairs = 0;
        try (Statement st = c.createStatement();
             ResultSet r = st.executeQuery("SELECT _ROWID_ FROM " + full + " ORDER BY " + all + ", _ROWID_")) {
            long prev = Long.MIN_VALUE;
            while (r.next()) {
                long id = r.getLong(1);
                if (prev != Long.MIN_VALUE) {
                    pairs++;
                    ordered += id >= prev ? 1 : 0;
                }
                prev = id;
            }
        }
        double ratio = pairs == 0 ? 1.0 : (double) ordered / pairs;
        String schema = i[2];
        try (PreparedStatement p = c.prepareStatement("MERGE INTO DB2STANDIN.INDEXES(SCHEMA, NAME, CREATOR, "
                + "FIRSTKEYCARDF, FULLKEYCARDF, NLEAF, NLEVELS, CLUSTERRATIOF, CLUSTERED, SPACEF, AVGKEYLEN, STATSTIME) "
                + "KEY(SCHEMA, NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            p.setString(1, schema);
            p.setString(2, i[1]);
            p.setString(3, i[0]);
            p.setDouble(4, first);
            p.setDouble(5, fullCard);
            p.setInt(6, leaves);
            p.setInt(7, levels);
            p.setDouble(8, ratio);
            p.setString(9, ratio >= 0.8 ? "Y" : "N");
            p.setDouble(10, (double) leaves * pgsize);
            p.setInt(11, (int) Math.round(keylen));
            p.setTimestamp(12, now);
            p.executeUpdate();
        }
        List<String> names = new ArrayList<String>();
        for (String k : keys) {
            names.add(k.substring(1, k.length() - 1));
        }
        String[] t = {i[2], i[3]};
        List<String[]> cols = columns(c, i[2], i[3]);
        // the first key column gets its column statistics too
        column(c, t, names.get(0), now);
        colgroup(c, t, cols, names.subList(0, 1), 10, rows, now);
        for (int n = 2; n <= names.size(); n++) {
            colgroup(c, t, cols, names.subList(0, n), 0, rows, now);
        }
    }
}
