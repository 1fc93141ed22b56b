/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): what DB2Binder and the SQLJ
 * Binder do. DB2Binder binds the driver's own packages (for dynamic SQL) into a collection; the
 * SQLJ Binder binds the statements of a plain-text SQLJ profile (<Executor>_SJProfile0.sql) as a
 * package named, as the SQLJ customizer names it by default, after the first seven characters of
 * the profile name and the isolation level (1 UR, 2 CS, 3 RS, 4 RR). Packages go into
 * SYSIBM.SYSPACKAGE and their statements into SYSIBM.SYSPACKSTMT of the target database.
 */
package com.ibm.db2.jcc;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sqlj.runtime.profile.Profile;

public final class Binding {

    /** The driver's packages for dynamic SQL, one per cursor holdability and size. */
    private static final String[] DRIVER_PACKAGES = {"SYSSH100", "SYSSH200", "SYSSH300", "SYSSH400",
        "SYSSN100", "SYSSN200", "SYSSN300", "SYSSN400", "SYSLH100", "SYSLH200", "SYSLH300", "SYSLH400",
        "SYSLN100", "SYSLN200", "SYSLN300", "SYSLN400", "SYSSTAT"};

    private Binding() {
    }

    /** "-option value" pairs of the arguments, keys in lower case. */
    private static Map<String, String> options(String[] args) {
        Map<String, String> o = new HashMap<String, String>();
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i] != null && args[i].startsWith("-")) {
                o.put(args[i].substring(1).toLowerCase(Locale.ROOT), args[i + 1]);
                i++;
            }
        }
        return o;
    }

    private static String bindOption(String options, String key, String dflt) {
        Matcher m = Pattern.compile("\\b" + key + "\\s*\\(?\\s*([\\w#@$]+)").matcher(options.toUpperCase(Locale.ROOT));
        return m.find() ? m.group(1) : dflt;
    }

    public static void bindDriverPackages(String[] args, PrintStream out) {
        Map<String, String> o = options(args);
        String collection = o.getOrDefault("collection", "NULLID").toUpperCase(Locale.ROOT);
        out.println("Binder performing action \"add\" to \"" + o.get("url") + "\" under collection \"" + collection + "\":");
        try (Connection c = DriverManager.getConnection(o.get("url"), o.get("user"), o.get("password"))) {
            String owner = o.getOrDefault("owner", o.get("user")).toUpperCase(Locale.ROOT);
            for (String pkg : DRIVER_PACKAGES) {
                record(c, collection, pkg, "", owner, owner, "S", "B", new ArrayList<String>());
                out.println("Package \"" + pkg + "\": Bind succeeded.");
            }
            out.println("DB2Binder finished.");
        } catch (SQLException e) {
            out.println("DB2Binder stopped: " + e.getMessage() + " SQL code: " + e.getErrorCode());
        }
    }

    public static void bindProfile(String[] args, PrintWriter out) {
        Map<String, String> o = options(args);
        String profile = args[args.length - 1];
        String options = o.getOrDefault("bindoptions", "");
        String collection = o.getOrDefault("collection", bindOption(options, "COLLECTION", "NULLID")).toUpperCase(Locale.ROOT);
        String isolation = bindOption(options, "ISOLATION", "CS");
        String base = profile.endsWith(".ser") ? profile.substring(0, profile.length() - 4) : profile;
        base = base.replace('\\', '/');
        String simple = base.substring(Math.max(base.lastIndexOf('/'), base.lastIndexOf('.')) + 1);
        int digit = "UR".equals(isolation) ? 1 : "RS".equals(isolation) ? 3 : "RR".equals(isolation) ? 4 : 2;
        String pkg = simple.substring(0, Math.min(7, simple.length())).toUpperCase(Locale.ROOT) + digit;
        String version = o.getOrDefault("pkgversion", "");
        try {
            String[] named = new String[3];
            List<String> stmts = statements(base, named);
            if (named[1] != null) {
                collection = o.containsKey("collection") || named[0] == null ? collection : named[0];
                pkg = named[1];
                version = o.containsKey("pkgversion") || named[2] == null ? version : named[2];
            }
            out.println("Binder performing action \"add\" to \"" + o.get("url") + "\" under collection \"" + collection + "\":");
            try (Connection c = DriverManager.getConnection(o.get("url"), o.get("user"), o.get("password"))) {
                String owner = bindOption(options, "OWNER", o.getOrDefault("user", "")).toUpperCase(Locale.ROOT);
                String qualifier = bindOption(options, "QUALIFIER", owner);
                String validate = bindOption(options, "VALIDATE", "RUN").startsWith("B") ? "B" : "R";
                String iso = isolation.equals("UR") ? "U" : isolation.equals("RS") ? "T" : isolation.equals("RR") ? "R" : "S";
                record(c, collection, pkg, version, owner, qualifier, iso, validate, stmts);
            }
            out.println("Package \"" + pkg + "\": Bind succeeded.");
            out.println("Binder finished.");
        } catch (SQLException e) {
            out.println("Package \"" + pkg + "\": Bind failed.");
            out.println("SQLCODE: " + e.getErrorCode() + ", SQLSTATE: " + e.getSQLState() + ", SQLERRMC: " + e.getMessage());
            out.println("Binder stopped.");
        } catch (java.io.IOException e) {
            out.println("Binder stopped: profile " + profile + " not found (" + e.getMessage() + ")");
        }
        out.flush();
    }

    /**
     * The statements of a plain-text SQLJ profile (read as the SQLJ runtime reads it), in statement
     * number order; a comment line "-- package [COLLECTION.]NAME [version V]" names the package
     * (into named).
     */
    private static List<String> statements(String base, String[] named) throws java.io.IOException {
        String resource = (base.indexOf('/') < 0 ? base.replace('.', '/') : base) + ".sql";
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        InputStream in = (l == null ? Binding.class.getClassLoader() : l).getResourceAsStream(resource);
        if (in == null && new java.io.File(resource).isFile()) {
            in = new java.io.FileInputStream(resource);
        }
        if (in == null) {
            throw new java.io.IOException(resource);
        }
        byte[] text;
        try (InputStream i = in) {
            text = i.readAllBytes();
        }
        Matcher p = Pattern.compile("(?im)^\\s*--\\s*package\\s+(?:([\\w#@$]+)\\.)?([\\w#@$]+)(?:\\s+version\\s+(\\S+))?")
                .matcher(new String(text, StandardCharsets.UTF_8));
        if (p.find()) {
            named[0] = p.group(1) == null ? null : p.group(1).toUpperCase(Locale.ROOT);
            named[1] = p.group(2).toUpperCase(Locale.ROOT);
            named[2] = p.group(3);
        }
        Profile profile;
        try {
            profile = Profile.instantiate(name -> new ByteArrayInputStream(text), base);
        } catch (ClassNotFoundException e) {
            throw new java.io.IOException(resource, e);
        }
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < profile.size(); i++) {
            out.add(profile.getSQL(i) == null ? "" : profile.getSQL(i));
        }
        return out;
    }

    /** Replaces the package's rows in SYSPACKAGE and SYSPACKSTMT. */
    private static void record(Connection c, String collection, String name, String version, String owner,
            String qualifier, String isolation, String validate, List<String> stmts) throws SQLException {
        for (String table : new String[] {"SYSIBM.SYSPACKSTMT", "SYSIBM.SYSPACKAGE"}) {
            try (PreparedStatement p = c.prepareStatement("DELETE FROM " + table
                    + " WHERE LOCATION = '' AND COLLID = ? AND NAME = ? AND VERSION = ?")) {
                p.setString(1, collection);
                p.setString(2, name);
                p.setString(3, version);
                p.executeUpdate();
            }
        }
        // DB2 takes a package's consistency token from the precompiled or customized program, so
        // that program and package match at run time; here it comes from the clock at each bind,
        // so binding the same profile twice gives two different tokens.
        byte[] token = Long.toHexString(System.nanoTime()).substring(0, 8).getBytes(StandardCharsets.US_ASCII);
        // The statements are stored without being checked, and the package is always marked valid
        // and operative, even under VALIDATE(BIND). DB2 itself checks the objects and
        // authorizations at bind time in that case and reports the errors then.
        try (PreparedStatement p = c.prepareStatement("INSERT INTO SYSIBM.SYSPACKAGE(LOCATION, COLLID, NAME, CONTOKEN, "
                + "OWNER, CREATOR, QUALIFIER, VALID, OPERATIVE, VALIDATE, ISOLATION, VERSION, PKSIZE) "
                + "VALUES ('', ?, ?, ?, ?, ?, ?, 'Y', 'Y', ?, ?, ?, ?)")) {
            p.setString(1, collection);
            p.setString(2, name);
            p.setBytes(3, token);
            p.setString(4, owner);
            p.setString(5, owner);
            p.setString(6, qualifier);
            p.setString(7, validate);
            p.setString(8, isolation);
            p.setString(9, version);
            p.setInt(10, stmts.size() * 100);
            p.executeUpdate();
        }
        try (PreparedStatement p = c.prepareStatement("INSERT INTO SYSIBM.SYSPACKSTMT(LOCATION, COLLID, NAME, CONTOKEN, "
                + "SEQNO, STMTNO, SECTNO, VERSION, STMT, STMTNOI, SECTNOI, QUERYNO) VALUES ('', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            for (int i = 0; i < stmts.size(); i++) {
                if (stmts.get(i).isEmpty()) {
                    continue;
                }
                p.setString(1, collection);
                p.setString(2, name);
                p.setBytes(3, token);
                p.setInt(4, i);
                p.setInt(5, i + 1);
                p.setInt(6, i + 1);
                p.setString(7, version);
                p.setBytes(8, stmts.get(i).getBytes(StandardCharsets.UTF_8));
                p.setInt(9, i + 1);
                p.setInt(10, i + 1);
                p.setInt(11, i + 1);
                p.executeUpdate();
            }
        }
    }
}
