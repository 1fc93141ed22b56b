/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): the statements the stand-in
 * runs itself instead of handing them to H2 as they are: SET of special registers, EXPLAIN,
 * CALL, and DB2's DDL and authorization statements (Ddl).
 */
package com.ibm.db2.jcc;

import java.sql.SQLException;
import java.util.List;

import com.ibm.db2.jcc.Sql.Tok;

/**
 * Statements whose first word is SET, EXPLAIN, CALL, or a DDL or authorization keyword are run
 * here rather than handed to H2 as they are. run sends each one to set, Explain, Routines or Ddl,
 * and maps any SQLException through Errors.
 */
final class Special {

    static boolean handles(String sql) {
        List<Tok> t = Sql.tokens(sql);
        if (t.isEmpty()) {
            return false;
        }
        Tok k = t.get(0);
        return k.is("SET") || k.is("EXPLAIN") || k.is("CALL") || k.is("CREATE") || k.is("ALTER")
                || k.is("DROP") || k.is("DECLARE") || k.is("GRANT") || k.is("REVOKE") || k.is("LOCK")
                || k.is("LABEL") || k.is("COMMENT") || k.is("RENAME") || k.is("REFRESH");
    }

    static Stmt.Outcome run(Session s, String sql, List<Object> params) throws SQLException {
        List<Tok> t = Sql.tokens(sql);
        if (!t.isEmpty() && t.get(t.size() - 1).is(";")) {
            t = t.subList(0, t.size() - 1);
        }
        Tok k = t.get(0);
        s.log(sql);
        try {
            if (k.is("SET")) {
                set(s, t, params);
                Stmt.Outcome o = new Stmt.Outcome();
                o.updateCount = 0;
                return o;
            }
            if (k.is("EXPLAIN")) {
                return Explain.run(s, sql, t, params);
            }
            if (k.is("CALL")) {
                return Routines.call(s, sql, t, params);
            }
            return Ddl.run(s, sql, t);
        } catch (SQLException e) {
            throw Errors.map(e);
        }
    }

    /** SET CURRENT register [=] value, SET SCHEMA, SET PATH ... */
    private static void set(Session s, List<Tok> t, List<Object> params) throws SQLException {
        int i = 1;
        if (Sql.at(t, i, "CURRENT")) {
            i++;
        }
        Object[] r;
        if (i < t.size() && t.get(i).text.toUpperCase().startsWith("CURRENT_")) {
            r = Sql.register(Sql.tokens(t.get(i).text.substring(8).replace('_', ' ')), 0);
            if (r != null) {
                r[1] = i + 1;
            }
        } else {
            r = Sql.register(t, i);
        }
        if (r == null) {
            // A SET starting with ENCRYPTION, CONNECTION or CLIENT that names no kept register is
            // accepted and does nothing here, whereas DB2 acts on SET CONNECTION and SET
            // ENCRYPTION PASSWORD.
            if (Sql.at(t, 1, "ENCRYPTION") || Sql.at(t, 1, "CONNECTION") || Sql.at(t, 1, "CLIENT")) {
                return;
            }
            throw Errors.error("SET " + (i < t.size() ? t.get(i).text : ""), "42601", -104);
        }
        String name = (String) r[0];
        int j = (Integer) r[1];
        if (name.startsWith("MAINTAINED") && Sql.at(t, j, "FOR", "OPTIMIZATION")) {
            j += 2;
        }
        if (Sql.at(t, j, "=")) {
            j++;
        }
        int marker = 0;
        StringBuilder value = new StringBuilder();
        boolean list = name.equals("PATH") || name.equals("PACKAGE PATH") || name.startsWith("MAINTAINED");
        for (int[] p : Sql.split(t, j, t.size())) {
            String v;
            Tok f = t.get(p[0]);
            if (f.kind == 'P') {
                Object o = marker < params.size() ? params.get(marker) : null;
                marker++;
                v = o == null ? "" : o.toString();
            } else if (f.kind == 'S') {
                v = f.string();
            } else if (f.kind == 'Q') {
                v = f.name();
            } else if ((f.is("USER") || f.is("SESSION_USER") || f.is("CURRENT_USER")) && !name.startsWith("MAINTAINED")) {
                v = s.user;
            } else if (f.is("NULL")) {
                v = "";
            } else if (f.is("CURRENT") || f.text.toUpperCase().startsWith("CURRENT_")) {
                Object[] q = f.is("CURRENT") ? Sql.register(t, p[0] + 1)
                        : Sql.register(Sql.tokens(f.text.substring(8).replace('_', ' ')), 0);
                v = q == null ? "" : s.registers.get((String) q[0]);
                if (list && q != null && (q[0].equals("PATH") || q[0].equals("PACKAGE PATH"))) {
                    value.append(value.length() == 0 ? "" : ",").append(v);
                    continue;
                }
            } else {
                StringBuilder b = new StringBuilder();
                for (int k = p[0]; k < p[1]; k++) {
                    b.append(b.length() == 0 ? "" : " ").append(t.get(k).text.toUpperCase());
                }
                v = b.toString();
            }
            if (list && !name.startsWith("MAINTAINED")) {
                v = v.isEmpty() ? "" : "\"" + v + "\"";
            }
            if (!v.isEmpty() || !list) {
                value.append(value.length() == 0 ? "" : ",").append(v);
            }
        }
        String v = value.toString();
        if (name.equals("SQLID") || name.equals("SCHEMA")) {
            v = v.trim();
            if (v.isEmpty()) {
                throw Errors.error("SET CURRENT " + name + " to an empty value", "42815", -171);
            }
        }
        s.setRegister(name, v);
    }
}
