/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): splits DB2 SQL text into
 * tokens and rewrites the DB2 forms that H2 lacks into H2's own forms.
 */
package com.ibm.db2.jcc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Sql {

    /** One token: a word, a 'string', a "name", a number, a ? marker or a symbol. */
    static final class Tok {
        final String text;
        final int start;
        final int end;
        final char kind; // W word, S string, Q quoted name, N number, P marker, O other

        Tok(String text, int start, int end, char kind) {
            this.text = text;
            this.start = start;
            this.end = end;
            this.kind = kind;
        }

        boolean is(String word) {
            return kind != 'S' && kind != 'Q' && text.equalsIgnoreCase(word);
        }

        /** The name a word or "quoted name" stands for (words in upper case). */
        String name() {
            return kind == 'Q' ? text.substring(1, text.length() - 1).replace("\"\"", "\"")
                    : text.toUpperCase(Locale.ROOT);
        }

        /** The value of a 'string' token. */
        String string() {
            return text.substring(text.indexOf('\'') + 1, text.length() - 1).replace("''", "'");
        }

        public String toString() {
            return text;
        }
    }

    static List<Tok> tokens(String sql) {
        List<Tok> out = new ArrayList<Tok>();
        int n = sql.length();
        int i = 0;
        while (i < n) {
            char c = sql.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
                while (i < n && sql.charAt(i) != '\n') {
                    i++;
                }
            } else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
                int e = sql.indexOf("*/", i + 2);
                i = e < 0 ? n : e + 2;
            } else if (c == '\'' || ((c == 'X' || c == 'x') && i + 1 < n && sql.charAt(i + 1) == '\'')) {
                int s = i;
                i = c == '\'' ? i + 1 : i + 2;
                while (i < n) {
                    if (sql.charAt(i) == '\'') {
                        if (i + 1 < n && sql.charAt(i + 1) == '\'') {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                i = Math.min(i + 1, n);
                out.add(new Tok(sql.substring(s, i), s, i, c == '\'' ? 'S' : 'N'));
            } else if (c == '"') {
                int s = i++;
                while (i < n) {
                    if (sql.charAt(i) == '"') {
                        if (i + 1 < n && sql.charAt(i + 1) == '"') {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                i = Math.min(i + 1, n);
                out.add(new Tok(sql.substring(s, i), s, i, 'Q'));
            } else if (Character.isLetter(c) || c == '_' || c == '@' || c == '#' || c == '$') {
                int s = i;
                while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_@#$".indexOf(sql.charAt(i)) >= 0)) {
                    i++;
                }
                out.add(new Tok(sql.substring(s, i), s, i, 'W'));
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1)))) {
                int s = i;
                while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '.'
                        || ((sql.charAt(i) == '+' || sql.charAt(i) == '-')
                            && (sql.charAt(i - 1) == 'E' || sql.charAt(i - 1) == 'e')))) {
                    i++;
                }
                out.add(new Tok(sql.substring(s, i), s, i, 'N'));
            } else if (c == '?') {
                out.add(new Tok("?", i, ++i, 'P'));
            } else {
                int s = i++;
                if (i < n && "<>!|".indexOf(c) >= 0 && "=>|".indexOf(sql.charAt(i)) >= 0) {
                    i++;
                }
                out.add(new Tok(sql.substring(s, i), s, i, 'O'));
            }
        }
        return out;
    }

    /** True when the tokens from index i spell the given words. */
    static boolean at(List<Tok> t, int i, String... words) {
        if (i < 0 || i + words.length > t.size()) {
            return false;
        }
        for (int k = 0; k < words.length; k++) {
            if (!t.get(i + k).is(words[k])) {
                return false;
            }
        }
        return true;
    }

    /** Index of the token that closes the parenthesis opened at index open. */
    static int close(List<Tok> t, int open) {
        int depth = 0;
        for (int i = open; i < t.size(); i++) {
            if (t.get(i).is("(")) {
                depth++;
            } else if (t.get(i).is(")") && --depth == 0) {
                return i;
            }
        }
        return t.size() - 1;
    }

    /** Splits tokens from..to (exclusive) at the commas of depth 0. */
    static List<int[]> split(List<Tok> t, int from, int to) {
        List<int[]> parts = new ArrayList<int[]>();
        int depth = 0;
        int s = from;
        for (int i = from; i < to; i++) {
            if (t.get(i).is("(")) {
                depth++;
            } else if (t.get(i).is(")")) {
                depth--;
            } else if (depth == 0 && t.get(i).is(",")) {
                parts.add(new int[] {s, i});
                s = i + 1;
            }
        }
        if (to > s) {
            parts.add(new int[] {s, to});
        }
        return parts;
    }

    /** The source text of tokens from..to (exclusive). */
    static String text(String sql, List<Tok> t, int from, int to) {
        if (from >= to) {
            return "";
        }
        return sql.substring(t.get(from).start, t.get(to - 1).end);
    }

    /** A possibly qualified name read at index i: {schema or null, name, index after it}. */
    static Object[] name(List<Tok> t, int i) {
        String first = t.get(i).name();
        if (i + 2 < t.size() && t.get(i + 1).is(".")) {
            return new Object[] {first, t.get(i + 2).name(), i + 3};
        }
        return new Object[] {null, first, i + 1};
    }

    static String ident(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /** Builds new text from the source by replacing token ranges. */
    static final class Edit {
        private final String sql;
        private final List<int[]> ranges = new ArrayList<int[]>();
        private final List<String> texts = new ArrayList<String>();

        Edit(String sql) {
            this.sql = sql;
        }

        /** Replaces the source characters from..to. */
        void chars(int from, int to, String text) {
            ranges.add(new int[] {from, to});
            texts.add(text);
        }

        void replace(List<Tok> t, int from, int to, String text) {
            if (from >= to) {
                return;
            }
            chars(t.get(from).start, t.get(to - 1).end, text);
        }

        String result() {
            Integer[] order = new Integer[ranges.size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
            }
            Arrays.sort(order, (a, b) -> ranges.get(a)[0] - ranges.get(b)[0]);
            StringBuilder b = new StringBuilder();
            int pos = 0;
            for (Integer k : order) {
                int[] r = ranges.get(k);
                if (r[0] < pos) {
                    continue;
                }
                b.append(sql, pos, r[0]).append(texts.get(k));
                pos = r[1];
            }
            return b.append(sql.substring(pos)).toString();
        }
    }

    /** The special registers this stand-in keeps, longest names first. */
    static final String[] REGISTERS = {
        "MAINTAINED TABLE TYPES FOR OPTIMIZATION", "APPLICATION ENCODING SCHEME", "OPTIMIZATION HINT",
        "OPTIMIZATION PROFILE", "QUERY OPTIMIZATION", "QUERY ACCELERATION", "LOCALE LC_CTYPE",
        "PACKAGE PATH", "FUNCTION PATH", "REFRESH AGE", "EXPLAIN MODE", "PACKAGESET", "ISOLATION",
        "PRECISION", "SQLID", "SCHEMA", "DEGREE", "SERVER", "MEMBER", "RULES", "PATH", "USER",
        "CLIENT_ACCTNG", "CLIENT_APPLNAME", "CLIENT_USERID", "CLIENT_WRKSTNNAME", "TIMEZONE",
    };

    /** The register named by the words at index i: {name, index after it}, or null. */
    static Object[] register(List<Tok> t, int i) {
        for (String r : REGISTERS) {
            String[] words = r.split(" ");
            if (at(t, i, words)) {
                int next = i + words.length;
                if (r.equals("FUNCTION PATH")) {
                    r = "PATH";
                }
                return new Object[] {r, next};
            }
        }
        if (at(t, i, "MAINTAINED", "TABLE", "TYPES")) {
            return new Object[] {REGISTERS[0], i + 3};
        }
        return null;
    }

    /** The H2 session variable that holds a register. */
    static String variable(String register) {
        return "@DB2REG_" + register.replace(' ', '_');
    }

    /** DB2 scalar functions that H2 lacks or reads otherwise; calls go to SYSFUN (Functions). */
    static final Set<String> FUNCTIONS = new HashSet<String>(Arrays.asList(
        "CHAR", "VARCHAR", "INTEGER", "INT", "DECIMAL", "DEC", "DOUBLE", "TIMESTAMP", "DATE", "TIME"));

    /** Words after which a name and "(" call a function (after other names they are a type). */
    private static final Set<String> AFTER = new HashSet<String>(Arrays.asList("SELECT", "WHERE", "AND", "OR",
        "NOT", "ON", "BY", "WHEN", "THEN", "ELSE", "SET", "VALUES", "IN", "LIKE", "BETWEEN", "DISTINCT", "ALL",
        "CASE", "HAVING", "RETURN", "EXISTS", "ANY", "SOME", "IS"));

    /** Clauses DB2 takes that H2 does not, dropped from queries. */
    static boolean dropClause(List<Tok> t, int i, int[] end) {
        if (at(t, i, "OPTIMIZE", "FOR") && i + 3 < t.size()) {
            end[0] = i + 4;
            return true;
        }
        if (at(t, i, "QUERYNO") && i + 1 < t.size() && t.get(i + 1).kind == 'N'
                && (i == 0 || !t.get(i - 1).is(",") && !t.get(i - 1).is("(") && !t.get(i - 1).is("="))) {
            end[0] = i + 2;
            return true;
        }
        if (at(t, i, "OF") && at(t, i - 2, "FOR", "UPDATE")) {
            int k = i + 1;
            while (k < t.size() && (t.get(k).kind == 'W' || t.get(k).kind == 'Q' || t.get(k).is(",") || t.get(k).is("."))
                    && !t.get(k).is("OPTIMIZE") && !t.get(k).is("QUERYNO") && !t.get(k).is("WITH") && !t.get(k).is("SKIP")) {
                k++;
            }
            end[0] = k;
            return true;
        }
        if (at(t, i, "SKIP", "LOCKED", "DATA")) {
            end[0] = i + 3;
            return true;
        }
        if (at(t, i, "USE", "AND", "KEEP") && i + 4 < t.size()) {
            end[0] = i + 5;
            return true;
        }
        if (at(t, i, "NOT", "ATOMIC", "CONTINUE", "ON", "SQLEXCEPTION")) {
            end[0] = i + 5; // MERGE's handling of failing source rows, which H2 lacks
            return true;
        }
        return false;
    }

    /**
     * True when the common table expressions after WITH at index i include one that refers to
     * itself: DB2 reads it as recursive, H2 wants WITH RECURSIVE.
     */
    static boolean recursive(List<Tok> t, int i) {
        int j = i + 1;
        while (j < t.size() && (t.get(j).kind == 'W' || t.get(j).kind == 'Q') && !t.get(j).is("RECURSIVE")) {
            String name = t.get(j).name();
            j++;
            if (at(t, j, "(")) {
                j = close(t, j) + 1;
            }
            if (!at(t, j, "AS", "(")) {
                return false;
            }
            int end = close(t, j + 1);
            for (int k = j + 2; k < end; k++) {
                if ((t.get(k).kind == 'W' || t.get(k).kind == 'Q') && t.get(k).name().equals(name)
                        && !t.get(k - 1).is(".") && !at(t, k + 1, ".")) {
                    return true;
                }
            }
            if (!at(t, end + 1, ",")) {
                return false;
            }
            j = end + 2;
        }
        return false;
    }

    /**
     * Rewrites a query or data-change statement from DB2's forms to H2's: special registers,
     * DB2 functions, dropped clauses, recursive common table expressions and names that are
     * keywords in H2.
     */
    static String rewrite(String sql) {
        List<Tok> t = tokens(sql);
        if (t.isEmpty()) {
            return sql;
        }
        boolean ddl = t.get(0).is("CREATE") || t.get(0).is("ALTER") || t.get(0).is("DECLARE");
        Edit e = new Edit(sql);
        int[] end = new int[1];
        for (int i = 0; i < t.size(); i++) {
            Tok k = t.get(i);
            Tok prev = i > 0 ? t.get(i - 1) : null;
            boolean qualified = prev != null && prev.is(".");
            if (k.kind == 'O' && k.text.equals(";") && i == t.size() - 1) {
                e.replace(t, i, i + 1, "");
            } else if (k.kind == 'W' && (k.text.indexOf('#') >= 0 || k.text.indexOf('$') >= 0)) {
                e.replace(t, i, i + 1, ident(k.name()));
            } else if (k.kind == 'W' && !ddl && k.is("ORDER") && !at(t, i + 1, "BY")) {
                e.replace(t, i, i + 1, "\"ORDER\""); // a column named ORDER (DSN_PGROUP_TABLE's, DSN_WIA_KEYS')
            } else if (k.kind != 'W' || qualified && !k.is("JOIN")) {
                continue;
            } else if (qualified || k.is("JOIN") && (prev == null || prev.kind == 'O' && !prev.is(")")
                    || prev.kind == 'W' && AFTER.contains(prev.text.toUpperCase(Locale.ROOT)))) {
                // JOIN after a table reference joins; after an operator or a clause word it is a column
                e.replace(t, i, i + 1, "\"JOIN\"");
            } else if (k.is("TABLE") && at(t, i + 1, "(") && (at(t, i + 2, "SELECT") || at(t, i + 2, "WITH")
                    || at(t, i + 2, "VALUES")) && (at(t, i - 1, "FROM") || at(t, i - 1, "JOIN") || at(t, i - 1, ","))) {
                e.replace(t, i, i + 1, ""); // DB2's nested table expression TABLE (fullselect)
            } else if (k.is("WITH") && recursive(t, i)) {
                e.chars(k.end, k.end, " RECURSIVE");
            } else if (k.is("CURRENT") && !at(t, i + 1, "OF") && !at(t, i + 1, "TIMESTAMP")
                    && !at(t, i + 1, "DATE") && !at(t, i + 1, "TIME")) {
                Object[] r = register(t, i + 1);
                if (r != null) {
                    e.replace(t, i, (Integer) r[1], variable((String) r[0]));
                    i = (Integer) r[1] - 1;
                }
            } else if (k.is("PREVIOUS") && at(t, i + 1, "VALUE", "FOR")) {
                e.replace(t, i, i + 1, "CURRENT");
            } else if (!ddl && dropClause(t, i, end)) {
                e.replace(t, i, end[0], "");
                i = end[0] - 1;
            } else if (at(t, i + 1, "(") && (prev == null || prev.kind != 'W' && prev.kind != 'Q'
                    || AFTER.contains(prev.text.toUpperCase(Locale.ROOT)))) {
                String f = k.name();
                if (f.equals("VALUE")) {
                    e.replace(t, i, i + 1, "COALESCE");
                } else if (f.equals("HEX")) {
                    int close = close(t, i + 1);
                    e.replace(t, i, i + 2, "UPPER(RAWTOHEX(CAST(");
                    e.replace(t, close, close + 1, " AS VARBINARY)))");
                } else if (f.equals("COUNT_BIG")) {
                    e.replace(t, i, i + 1, "COUNT");
                } else if (!ddl && FUNCTIONS.contains(f)) {
                    e.replace(t, i, i + 1, "SYSFUN.DB2_" + f);
                }
            }
        }
        return e.result();
    }
}
