/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): Java stored procedures as
 * DB2 runs them. CREATE PROCEDURE ... EXTERNAL NAME 'pkg.Class.method' ... PARAMETER STYLE JAVA
 * records the procedure in SYSIBM.SYSROUTINES and SYSIBM.SYSPARMS (so every process sees it);
 * CALL runs the method with IN parameters as values, OUT and INOUT as one-element arrays and
 * trailing ResultSet[] as the call's result sets, the caller's connection serving as
 * jdbc:default:connection meanwhile.
 */
package com.ibm.db2.jcc;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;

import com.ibm.db2.jcc.Sql.Tok;

final class Routines {

    /** CREATE PROCEDURE name(parms) options: records the registration. */
    static void create(Session s, String sql, List<Tok> t, boolean replace) throws SQLException {
        Object[] n = Sql.name(t, 2);
        String schema = n[0] == null ? s.schema() : (String) n[0];
        String name = (String) n[1];
        int i = (Integer) n[2];
        List<String[]> parms = new ArrayList<String[]>();
        if (Sql.at(t, i, "(")) {
            int close = Sql.close(t, i);
            for (int[] p : Sql.split(t, i + 1, close)) {
                int k = p[0];
                String mode = "P";
                if (t.get(k).is("IN")) {
                    k++;
                } else if (t.get(k).is("OUT")) {
                    mode = "O";
                    k++;
                } else if (t.get(k).is("INOUT")) {
                    mode = "B";
                    k++;
                }
                String pname = t.get(k).name();
                String type = Sql.text(sql, t, k + 1, p[1]).toUpperCase(Locale.ROOT);
                parms.add(new String[] {mode, pname, type});
            }
            i = close + 1;
        }
        String external = null;
        String language = "JAVA";
        String style = "J";
        int resultSets = 0;
        String wlm = "";
        for (int k = i; k < t.size(); k++) {
            if (Sql.at(t, k, "EXTERNAL", "NAME") && k + 2 < t.size()) {
                Tok e = t.get(k + 2);
                external = e.kind == 'S' ? e.string() : e.kind == 'Q' ? e.name() : e.text;
            } else if (Sql.at(t, k, "LANGUAGE") && k + 1 < t.size()) {
                language = t.get(k + 1).name();
            } else if (Sql.at(t, k, "PARAMETER", "STYLE") && k + 2 < t.size()) {
                style = t.get(k + 2).name().substring(0, 1);
            } else if (Sql.at(t, k, "DYNAMIC", "RESULT", "SETS") && k + 3 < t.size()) {
                resultSets = Integer.parseInt(t.get(k + 3).text);
            } else if (Sql.at(t, k, "WLM", "ENVIRONMENT") && k + 2 < t.size()) {
                wlm = t.get(k + 2).name();
            }
        }
        if (replace) {
            drop(s, schema, name, false);
        } else if (exists(s, schema, name)) {
            throw Errors.error(schema + "." + name + " PROCEDURE", "42710", -601);
        }
        Catalog.schema(s.h2, schema);
        String cls = external == null ? "" : external.substring(0, Math.max(external.lastIndexOf('.'), 0));
        try (PreparedStatement p = s.h2.prepareStatement("INSERT INTO SYSIBM.SYSROUTINES(SCHEMA, OWNER, NAME, "
                + "ROUTINETYPE, CREATEDBY, SPECIFICNAME, PARM_COUNT, LANGUAGE, PARAMETER_STYLE, RESULT_SETS, "
                + "WLM_ENVIRONMENT, EXTERNAL_NAME, CLASS) VALUES (?, ?, ?, 'P', ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            p.setString(1, schema);
            p.setString(2, s.sqlid());
            p.setString(3, name);
            p.setString(4, s.user);
            p.setString(5, name);
            p.setInt(6, parms.size());
            p.setString(7, language);
            p.setString(8, style);
            p.setInt(9, resultSets);
            p.setString(10, wlm);
            p.setString(11, external == null ? "" : external);
            p.setString(12, cls);
            p.executeUpdate();
        }
        try (PreparedStatement p = s.h2.prepareStatement("INSERT INTO SYSIBM.SYSPARMS(SCHEMA, OWNER, NAME, "
                + "SPECIFICNAME, PARMNAME, ROUTINEID, ROWTYPE, ORDINAL, TYPENAME, LENGTH, SCALE) VALUES (?, ?, ?, ?, ?, "
                + "(SELECT ROUTINEID FROM SYSIBM.SYSROUTINES WHERE SCHEMA = ? AND NAME = ? AND ROUTINETYPE = 'P'), "
                + "?, ?, ?, ?, ?)")) {
            for (int k = 0; k < parms.size(); k++) {
                String[] parm = parms.get(k);
                String type = parm[2].replaceAll("\\s+", " ");
                int open = type.indexOf('(');
                String typeName = (open < 0 ? type : type.substring(0, open)).trim();
                String[] size = open < 0 ? new String[0]
                        : type.substring(open + 1, type.indexOf(')', open)).split(",");
                p.setString(1, schema);
                p.setString(2, s.sqlid());
                p.setString(3, name);
                p.setString(4, name);
                p.setString(5, parm[1]);
                p.setString(6, schema);
                p.setString(7, name);
                p.setString(8, parm[0]);
                p.setInt(9, k + 1);
                p.setString(10, typeName);
                p.setInt(11, size.length > 0 ? length(size[0].trim()) : 0);
                p.setInt(12, size.length > 1 ? Integer.parseInt(size[1].trim()) : 0);
                p.executeUpdate();
            }
        }
    }

    private static int length(String n) {
        long m = 1;
        char u = Character.toUpperCase(n.charAt(n.length() - 1));
        if (u == 'K' || u == 'M' || u == 'G') {
            m = u == 'K' ? 1024 : u == 'M' ? 1024 * 1024 : 1024 * 1024 * 1024;
            n = n.substring(0, n.length() - 1);
        }
        return (int) Math.min(Integer.MAX_VALUE, Long.parseLong(n.trim()) * m);
    }

    private static boolean exists(Session s, String schema, String name) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement(
                "SELECT 1 FROM SYSIBM.SYSROUTINES WHERE SCHEMA = ? AND NAME = ? AND ROUTINETYPE = 'P'")) {
            p.setString(1, schema);
            p.setString(2, name);
            try (ResultSet r = p.executeQuery()) {
                return r.next();
            }
        }
    }

    /** DROP PROCEDURE name: removes the registration. */
    static void drop(Session s, String schema, String name, boolean mustExist) throws SQLException {
        int n = 0;
        for (String table : new String[] {"SYSIBM.SYSPARMS", "SYSIBM.SYSROUTINES"}) {
            try (PreparedStatement p = s.h2.prepareStatement(
                    "DELETE FROM " + table + " WHERE SCHEMA = ? AND NAME = ? AND ROUTINETYPE = 'P'")) {
                p.setString(1, schema);
                p.setString(2, name);
                n = p.executeUpdate();
            }
        }
        if (n == 0 && mustExist) {
            throw Errors.error(schema + "." + name, "42704", -204);
        }
    }

    /** CALL name(args): runs the registered Java method. */
    static Stmt.Outcome call(Session s, String sql, List<Tok> t, List<Object> params) throws SQLException {
        Object[] n = Sql.name(t, 1);
        String name = (String) n[1];
        int i = (Integer) n[2];
        List<Object> args = new ArrayList<Object>();
        List<Boolean> marker = new ArrayList<Boolean>();
        int next = 0;
        if (Sql.at(t, i, "(")) {
            int close = Sql.close(t, i);
            for (int[] p : Sql.split(t, i + 1, close)) {
                if (p[1] - p[0] == 1 && t.get(p[0]).kind == 'P') {
                    args.add(next < params.size() ? params.get(next) : null);
                    marker.add(true);
                    next++;
                } else {
                    args.add(evaluate(s, Sql.text(sql, t, p[0], p[1])));
                    marker.add(false);
                }
            }
        }
        String schema = (String) n[0];
        String[] reg = lookup(s, schema, name, args.size());
        if (reg == null) {
            throw Errors.error((schema == null ? "" : schema + ".") + name + " PROCEDURE", "42884", -440);
        }
        schema = reg[0];
        int resultSets = Integer.parseInt(reg[2]);
        List<String> modes = new ArrayList<String>();
        try (PreparedStatement p = s.h2.prepareStatement("SELECT ROWTYPE FROM SYSIBM.SYSPARMS "
                + "WHERE SCHEMA = ? AND NAME = ? AND ROUTINETYPE = 'P' ORDER BY ORDINAL")) {
            p.setString(1, schema);
            p.setString(2, name);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    modes.add(r.getString(1));
                }
            }
        }
        Method m = method(reg[1], args.size(), resultSets);
        Class<?>[] pt = m.getParameterTypes();
        Object[] values = new Object[pt.length];
        for (int k = 0; k < pt.length; k++) {
            if (k >= args.size()) {
                values[k] = new ResultSet[1];
            } else if (pt[k].isArray() && pt[k] != byte[].class) {
                Object a = Array.newInstance(pt[k].getComponentType(), 1);
                if ("B".equals(modes.get(k)) && args.get(k) != null) {
                    Array.set(a, 0, convert(args.get(k), pt[k].getComponentType()));
                }
                values[k] = a;
            } else {
                values[k] = convert(args.get(k), pt[k]);
            }
        }
        s.log("CALL " + schema + "." + name + " -> " + reg[1]);
        Session.CALLING.get().push(s);
        try {
            m.invoke(null, values);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof SQLException && ((SQLException) c).getSQLState() != null
                    && ((SQLException) c).getSQLState().startsWith("38")) {
                throw Errors.error(c.getMessage(), ((SQLException) c).getSQLState(), -443);
            }
            SQLException x = Errors.error("Java procedure " + schema + "." + name + " threw " + c, "38000", -4302);
            x.initCause(c);
            throw x;
        } catch (IllegalAccessException e) {
            throw Errors.error(reg[1] + ": " + e, "42724", -444);
        } finally {
            Session.CALLING.get().pop();
        }
        Stmt.Outcome o = new Stmt.Outcome();
        o.out = new Object[args.size()];
        for (int k = 0; k < args.size(); k++) {
            if (!"P".equals(modes.get(k))) {
                o.out[k] = Array.get(values[k], 0);
            }
        }
        for (int k = args.size(); k < values.length; k++) {
            ResultSet r = ((ResultSet[]) values[k])[0];
            if (r != null && !r.isClosed()) {
                o.results.add(r);
            }
        }
        o.updateCount = 0;
        return o;
    }

    /** {schema, external name, result sets} of the procedure, searched along CURRENT PATH. */
    private static String[] lookup(Session s, String schema, String name, int argc) throws SQLException {
        List<String> schemas = new ArrayList<String>();
        if (schema != null) {
            schemas.add(schema);
        } else {
            for (String p : s.registers.get("PATH").split(",")) {
                schemas.add(p.trim().replace("\"", ""));
            }
            schemas.add(s.sqlid());
        }
        for (String sc : schemas) {
            try (PreparedStatement p = s.h2.prepareStatement("SELECT EXTERNAL_NAME, RESULT_SETS, PARM_COUNT "
                    + "FROM SYSIBM.SYSROUTINES WHERE SCHEMA = ? AND NAME = ? AND ROUTINETYPE = 'P'")) {
                p.setString(1, sc);
                p.setString(2, name);
                try (ResultSet r = p.executeQuery()) {
                    if (r.next() && r.getInt(3) == argc) {
                        return new String[] {sc, r.getString(1), String.valueOf(r.getInt(2))};
                    }
                }
            }
        }
        return null;
    }

    /** The public static method named by an EXTERNAL NAME ('pkg.Class.method', 'jar:pkg.Class!method'). */
    private static Method method(String external, int argc, int resultSets) throws SQLException {
        String e = external.trim();
        int colon = e.indexOf(':');
        if (colon >= 0) {
            e = e.substring(colon + 1);
        }
        // A Java signature written in parentheses after the method name is discarded, so the
        // method is picked by parameter count alone, and the first public static match returned by
        // getMethods wins. DB2 instead uses that signature, or the SQL parameter types, to choose
        // among overloaded Java methods.
        int paren = e.indexOf('(');
        if (paren >= 0) {
            e = e.substring(0, paren);
        }
        e = e.replace('!', '.');
        int dot = e.lastIndexOf('.');
        String cls = e.substring(0, Math.max(dot, 0));
        String name = e.substring(dot + 1);
        try {
            Class<?> c = Class.forName(cls, true, classLoader());
            for (Method m : c.getMethods()) {
                int pc = m.getParameterCount();
                if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())
                        && pc >= argc && pc <= argc + resultSets) {
                    boolean ok = true;
                    for (int k = argc; k < pc; k++) {
                        ok &= m.getParameterTypes()[k] == ResultSet[].class;
                    }
                    if (ok) {
                        return m;
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            throw Errors.error(external + ": " + ex, "42724", -4304);
        }
        throw Errors.error(external + ": no public static method with " + argc + " parameters", "42724", -4304);
    }

    private static ClassLoader classLoader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l == null ? Routines.class.getClassLoader() : l;
    }

    /** The value of a literal or expression argument. */
    private static Object evaluate(Session s, String expr) throws SQLException {
        if (expr.trim().equalsIgnoreCase("NULL")) {
            return null;
        }
        try (Statement st = s.h2.createStatement();
             ResultSet r = st.executeQuery("SELECT " + Sql.rewrite(expr) + " FROM SYSIBM.SYSDUMMY1")) {
            r.next();
            return r.getObject(1);
        }
    }

    /** Converts a value to the Java type a method parameter or getter asks for. */
    static Object convert(Object v, Class<?> t) throws SQLException {
        if (v instanceof Blob && t != Blob.class) {
            Blob b = (Blob) v;
            v = b.getBytes(1, (int) b.length());
        } else if (v instanceof Clob && t != Clob.class) {
            Clob c = (Clob) v;
            v = c.getSubString(1, (int) c.length());
        } else if (v instanceof InputStream || v instanceof Reader) {
            v = v.toString();
        }
        if (v == null) {
            if (t == boolean.class) {
                return false;
            }
            if (t.isPrimitive()) {
                return convert(0, t);
            }
            return null;
        }
        if (t.isInstance(v)) {
            return v;
        }
        if (t == String.class) {
            if (v instanceof byte[]) {
                return new String((byte[]) v, StandardCharsets.UTF_8);
            }
            return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
        }
        if (t == Blob.class) {
            return new SerialBlob(v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (t == Clob.class) {
            return new SerialClob(convert(v, String.class).toString().toCharArray());
        }
        if (t == byte[].class) {
            return v.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (t == boolean.class || t == Boolean.class) {
            return v instanceof Number ? ((Number) v).intValue() != 0 : Boolean.valueOf(v.toString().trim());
        }
        if (t == Timestamp.class) {
            return v instanceof java.util.Date ? new Timestamp(((java.util.Date) v).getTime())
                    : Timestamp.valueOf(v.toString().trim());
        }
        if (t == java.sql.Date.class) {
            return v instanceof java.util.Date ? new java.sql.Date(((java.util.Date) v).getTime())
                    : java.sql.Date.valueOf(v.toString().trim());
        }
        if (t == java.sql.Time.class) {
            return v instanceof java.util.Date ? new java.sql.Time(((java.util.Date) v).getTime())
                    : java.sql.Time.valueOf(v.toString().trim());
        }
        BigDecimal d;
        try {
            d = v instanceof Number ? new BigDecimal(v.toString()) : new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            throw Errors.error("Invalid number: " + v, "22018", -420);
        }
        if (t == int.class || t == Integer.class) {
            return d.intValue();
        }
        if (t == short.class || t == Short.class) {
            return d.shortValue();
        }
        if (t == long.class || t == Long.class) {
            return d.longValue();
        }
        if (t == double.class || t == Double.class) {
            return d.doubleValue();
        }
        if (t == float.class || t == Float.class) {
            return d.floatValue();
        }
        if (t == byte.class || t == Byte.class) {
            return d.byteValue();
        }
        if (t == BigDecimal.class) {
            return d;
        }
        return v;
    }
}
