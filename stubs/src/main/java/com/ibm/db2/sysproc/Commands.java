/*
 * Stand-in for DB2's command procedures SYSPROC.ADMIN_COMMAND_DB2 and SYSPROC.DSNACCMD, and for
 * SYSPROC.DSNAHVPM (host variables of a bound statement as parameter markers); registered by
 * the DB2 stand-in's catalog.sql. The commands the project issues (-START/-STOP/-DISPLAY TRACE,
 * -START/-STOP/-DISPLAY PROFILE, -ACCESS DATABASE) keep their state in the database and answer
 * with DB2's message lines.
 */
package com.ibm.db2.sysproc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Commands {

    private Commands() {
    }

    public static void adminCommandDb2(String cmd, int len, String parseType, String member, int[] executed,
            int[] ifcaRet, int[] ifcaRes, int[] xsBytes, int[] groupRes, int[] groupXs, int[] rc, String[] msg,
            ResultSet[] lines, ResultSet[] parsed) throws SQLException {
        // parseType and member are ignored and parsed is never filled, so no parsed-output result
        // set comes back, unlike DB2's ADMIN_COMMAND_DB2, which returns one for a parse type such
        // as 'THD'.
        dsnaccmd(cmd, len, parseType, executed, ifcaRet, ifcaRes, xsBytes, msg, lines);
        groupRes[0] = 0;
        groupXs[0] = 0;
        rc[0] = ifcaRet[0] == 0 ? 0 : 12;
    }

    public static void dsnaccmd(String cmd, int len, String parseType, int[] executed, int[] ifcaRet,
            int[] ifcaRes, int[] xsBytes, String[] msg, ResultSet[] lines) throws SQLException {
        Connection c = Output.connection();
        List<String> out = new ArrayList<String>();
        boolean ok = command(c, cmd, out);
        executed[0] = 1;
        ifcaRet[0] = ok ? 0 : 4;
        ifcaRes[0] = ok ? 0 : 0x00E60820;
        xsBytes[0] = 0;
        msg[0] = null;
        lines[0] = Output.lines(c, "ROWNUM", out);
    }

    /** Runs one DB2 command; false when DB2 would reject it. */
    static boolean command(Connection c, String command, List<String> out) throws SQLException {
        String ss = "-" + Output.ssid(c);
        String cmd = command == null ? "" : command.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT);
        String verb = cmd.replaceAll("^-", "");
        try (Statement st = c.createStatement()) {
            st.execute("CREATE TABLE IF NOT EXISTS DB2STANDIN.TRACES(TNO INTEGER PRIMARY KEY, TYPE VARCHAR(8), "
                    + "CLASS VARCHAR(64), DEST VARCHAR(8), IFCID VARCHAR(64))");
            st.execute("CREATE TABLE IF NOT EXISTS DB2STANDIN.PROFILES(NAME VARCHAR(8) PRIMARY KEY, STATUS VARCHAR(3))");
        }
        if (verb.matches("(START|STA) TRACE.*")) {
            String type = arg(verb, "TRACE");
            String cls = arg(verb, "CLASS");
            String ifcid = arg(verb, "IFCID");
            int tno;
            try (Statement st = c.createStatement(); ResultSet r = st.executeQuery(
                    "SELECT COALESCE(MAX(TNO), 1) + 1 FROM DB2STANDIN.TRACES")) {
                r.next();
                tno = r.getInt(1);
            }
            try (PreparedStatement p = c.prepareStatement("INSERT INTO DB2STANDIN.TRACES VALUES (?, ?, ?, ?, ?)")) {
                p.setInt(1, tno);
                p.setString(2, type);
                p.setString(3, cls == null ? "01" : cls);
                p.setString(4, type.startsWith("P") ? "OPX" : "SMF");
                p.setString(5, ifcid == null ? "" : ifcid);
                p.executeUpdate();
            }
            out.add("DSNW130I " + ss + " " + type + " TRACE STARTED, ASSIGNED TRACE NUMBER " + String.format("%02d", tno));
            out.add("DSN9022I " + ss + " DSNWVCM1 '-START TRACE' NORMAL COMPLETION");
            return true;
        }
        if (verb.matches("(STOP|STO) TRACE.*")) {
            String type = arg(verb, "TRACE");
            String cls = arg(verb, "CLASS");
            List<String> stopped = new ArrayList<String>();
            try (PreparedStatement p = c.prepareStatement("SELECT TNO, CLASS FROM DB2STANDIN.TRACES WHERE TYPE = ? "
                    + "OR ? = '*' ORDER BY TNO")) {
                p.setString(1, type);
                p.setString(2, type);
                try (ResultSet r = p.executeQuery()) {
                    while (r.next()) {
                        if (cls == null || cls.equals("*") || r.getString(2).equals(cls)) {
                            stopped.add(String.format("%02d", r.getInt(1)));
                        }
                    }
                }
            }
            if (stopped.isEmpty()) {
                out.add("DSNW137I " + ss + " SPECIFIED TRACE NOT ACTIVE");
                out.add("DSN9023I " + ss + " DSNWVCM1 '-STOP TRACE' ABNORMAL COMPLETION");
                return false;
            }
            try (PreparedStatement p = c.prepareStatement("DELETE FROM DB2STANDIN.TRACES WHERE TNO = ?")) {
                for (String tno : stopped) {
                    p.setInt(1, Integer.parseInt(tno));
                    p.executeUpdate();
                }
            }
            out.add("DSNW131I " + ss + " STOP TRACE SUCCESSFUL FOR TRACE NUMBER(S) " + String.join(",", stopped));
            out.add("DSN9022I " + ss + " DSNWVCM1 '-STOP TRACE' NORMAL COMPLETION");
            return true;
        }
        if (verb.matches("(DISPLAY|DIS) TRACE.*")) {
            out.add("DSNW127I " + ss + " CURRENT TRACE ACTIVITY IS -");
            out.add("TNO TYPE   CLASS        DEST QUAL IFCID");
            try (Statement st = c.createStatement();
                 ResultSet r = st.executeQuery("SELECT TNO, TYPE, CLASS, DEST, IFCID FROM DB2STANDIN.TRACES ORDER BY TNO")) {
                while (r.next()) {
                    out.add(String.format("%02d  %-6s %-12s %-4s NO   %s", r.getInt(1), r.getString(2), r.getString(3),
                            r.getString(4), r.getString(5)));
                }
            }
            out.add("*********END OF DISPLAY TRACE SUMMARY DATA*********");
            out.add("DSN9022I " + ss + " DSNWVCM1 '-DISPLAY TRACE' NORMAL COMPLETION");
            return true;
        }
        Matcher profile = Pattern.compile("(START|STA|STOP|STO|DISPLAY|DIS) PROFILE.*").matcher(verb);
        if (profile.matches()) {
            String v = profile.group(1);
            if (v.startsWith("STA") || v.startsWith("STO")) {
                try (PreparedStatement p = c.prepareStatement("MERGE INTO DB2STANDIN.PROFILES(NAME, STATUS) KEY(NAME) "
                        + "VALUES ('PROFILE', ?)")) {
                    p.setString(1, v.startsWith("STA") ? "ON" : "OFF");
                    p.executeUpdate();
                }
                out.add((v.startsWith("STA") ? "DSNT741I " : "DSNT742I ") + ss + (v.startsWith("STA")
                        ? " DSNT1STR START PROFILE IS COMPLETED." : " DSNT1STP STOP PROFILE IS COMPLETED."));
                out.add("DSN9022I " + ss + " DSNT1" + (v.startsWith("STA") ? "STR '-START" : "STP '-STOP")
                        + " PROFILE' NORMAL COMPLETION");
                return true;
            }
            String status = "OFF";
            try (Statement st = c.createStatement();
                 ResultSet r = st.executeQuery("SELECT STATUS FROM DB2STANDIN.PROFILES WHERE NAME = 'PROFILE'")) {
                status = r.next() ? r.getString(1) : status;
            }
            out.add("DSNT753I " + ss + " DSNT1DSP DISPLAY PROFILE REPORT FOLLOWS:");
            out.add("         STATUS = " + status);
            out.add("         TIMESTAMP = " + new java.sql.Timestamp(System.currentTimeMillis()));
            out.add("         PUSHOUTS = 0 OUT OF 10000");
            out.add("DSN9022I " + ss + " DSNT1DSP DISPLAY PROFILE REPORT COMPLETE");
            return true;
        }
        if (verb.matches("ACCESS (DATABASE|DB).*")) {
            // -ACCESS DATABASE only reports normal completion here and opens nothing, whereas DB2
            // physically opens the named table and index spaces.
            out.add("DSN9022I " + ss + " DSNTDDIS 'ACCESS DATABASE' NORMAL COMPLETION");
            return true;
        }
        out.add("DSN9010I " + ss + " '" + (command == null ? "" : command.trim()) + "' IS NOT A VALID COMMAND");
        return false;
    }

    /** The value in parentheses after a keyword of a command, or null. */
    private static String arg(String cmd, String key) {
        Matcher m = Pattern.compile("\\b" + key + "\\s*\\(([^)]*)\\)").matcher(cmd);
        return m.find() ? m.group(1).replace(" ", "") : null;
    }

    /**
     * DSNAHVPM: the host variables of a bound statement (SYSIBM.SYSPACKSTMT) as parameter markers,
     * one row (TYPE, CAST) each; TYPE O for the INTO list of a SELECT INTO, I otherwise.
     */
    public static void dsnahvpm(int contextId, int stmtId, String collid, String pkgName, String boundTs,
            String creator, String location, java.sql.Clob format, int[] rc, String[] msg, ResultSet[] rs)
            throws SQLException {
        Connection c = Output.connection();
        String s = Output.packageStatement(c, collid, pkgName, "(STMTNOI = ? OR STMTNO = ?)", stmtId, stmtId);
        if (s.length() == 0) {
            rc[0] = -1;
            msg[0] = "STATEMENT " + stmtId + " OF PACKAGE " + collid + "." + pkgName + " NOT FOUND";
            return;
        }
        List<String> types = new ArrayList<String>();
        Matcher into = Pattern.compile("(?is)\\bINTO\\b(.*?)\\bFROM\\b").matcher(s);
        int intoStart = into.find() && s.trim().toUpperCase(Locale.ROOT).startsWith("SELECT") ? into.start(1) : -1;
        int intoEnd = intoStart < 0 ? -1 : into.end(1);
        String blanked = Pattern.compile("'(?:[^']|'')*'").matcher(s).replaceAll(m -> " ".repeat(m.group().length()));
        Matcher hv = Pattern.compile(":\\s*[A-Za-z_#@$][\\w#@$.]*").matcher(blanked);
        while (hv.find()) {
            types.add(hv.start() >= intoStart && hv.start() < intoEnd ? "O" : "I");
        }
        Integer[] no = new Integer[types.size()];
        String[] casts = new String[types.size()];
        for (int i = 0; i < no.length; i++) {
            no[i] = i + 1;
            casts[i] = "?";
        }
        PreparedStatement p = c.prepareStatement("SELECT * FROM TABLE(SEQNO INTEGER = ?, TYPE VARCHAR(1) = ?, "
                + "\"CAST\" VARCHAR(254) = ?) ORDER BY 1");
        p.setObject(1, no);
        p.setObject(2, types.toArray(new String[0]));
        p.setObject(3, casts);
        rs[0] = p.executeQuery();
        rc[0] = 0;
        msg[0] = null;
    }
}
