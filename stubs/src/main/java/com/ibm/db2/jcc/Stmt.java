/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): the statements of a DB2
 * connection. Plain SQL goes to H2 after Sql.rewrite; what H2 lacks (Special) runs here, its
 * parameters, out parameters and result sets kept by this handler. A batch of a Statement runs
 * its statements the same way, one by one. Result sets give binary columns to getString as DB2's
 * driver does (Rows).
 */
package com.ibm.db2.jcc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;

final class Stmt implements InvocationHandler {

    /** What a Special statement gives back. */
    static final class Outcome {
        int updateCount = -1;
        final List<ResultSet> results = new ArrayList<ResultSet>();
        Object[] out;
    }

    private final Session s;
    private final Statement h2;
    private final String sql;
    private final List<Object> params = new ArrayList<Object>();
    private final List<String> batch = new ArrayList<String>();
    private Outcome outcome;
    private int current;
    private boolean wasNull;

    private Stmt(Session s, Statement h2, String sql) {
        this.s = s;
        this.h2 = h2;
        this.sql = sql;
    }

    static Object wrap(Session s, Statement h2, String sql, Class<?> type) {
        return Proxy.newProxyInstance(Stmt.class.getClassLoader(), new Class<?>[] {type}, new Stmt(s, h2, sql));
    }

    static Object special(Session s, String sql) {
        return Proxy.newProxyInstance(Stmt.class.getClassLoader(), new Class<?>[] {CallableStatement.class},
                new Stmt(s, null, sql));
    }

    public Object invoke(Object p, Method m, Object[] a) throws Throwable {
        String n = m.getName();
        int argc = a == null ? 0 : a.length;
        try {
            if (n.startsWith("execute") && argc > 0 && a[0] instanceof String) {
                String text = (String) a[0];
                if (Special.handles(text)) {
                    return result(n, Special.run(s, text, new ArrayList<Object>()));
                }
                outcome = null;
                Object[] args = a.clone();
                args[0] = Sql.rewrite(text);
                long t0 = System.nanoTime();
                Object r = m.invoke(h2, args);
                Catalog.logStatement(s, text, System.nanoTime() - t0);
                return results(p, r);
            }
            if (n.startsWith("execute") && argc == 0 && !n.equals("executeBatch") && !n.equals("executeLargeBatch")) {
                if (h2 == null) {
                    return result(n, Special.run(s, sql, params));
                }
                outcome = null;
                long t0 = System.nanoTime();
                Object r = m.invoke(h2, a);
                Catalog.logStatement(s, sql, System.nanoTime() - t0);
                return results(p, r);
            }
            if (n.equals("addBatch") && argc == 1 && a[0] instanceof String) {
                batch.add((String) a[0]);
                return null;
            }
            if (n.equals("clearBatch")) {
                batch.clear();
            }
            if ((n.equals("executeBatch") || n.equals("executeLargeBatch")) && sql == null) {
                return batch(n.equals("executeLargeBatch"));
            }
            switch (n) {
                case "getConnection":
                    return s.proxy;
                case "getResultSet":
                    if (outcome != null) {
                        return current < outcome.results.size() ? outcome.results.get(current) : null;
                    }
                    break;
                case "getMoreResults":
                    if (outcome != null) {
                        current++;
                        return current < outcome.results.size();
                    }
                    break;
                case "getUpdateCount":
                    if (outcome != null) {
                        return current == 0 && outcome.results.isEmpty() ? outcome.updateCount : -1;
                    }
                    break;
                case "wasNull":
                    if (h2 == null) {
                        return wasNull;
                    }
                    break;
                case "clearParameters":
                    params.clear();
                    if (h2 == null) {
                        return null;
                    }
                    break;
                case "unwrap":
                    // For a Special statement (one with no H2 statement behind it), unwrap to an
                    // interface the proxy does not implement gives null, unlike JDBC, whose unwrap
                    // throws SQLException in that case.
                    return ((Class<?>) a[0]).isInstance(p) ? p : h2 == null ? null : m.invoke(h2, a);
                case "isWrapperFor":
                    return ((Class<?>) a[0]).isInstance(p);
                case "toString":
                    return "DB2Statement[" + (sql == null ? "" : sql) + "]";
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                default:
            }
            if (h2 == null) {
                return specialCall(n, m, a, argc);
            }
            return results(p, m.invoke(h2, a));
        } catch (InvocationTargetException e) {
            throw Errors.map(e.getCause());
        } catch (SQLException e) {
            throw Errors.map(e);
        }
    }

    /** An H2 result set as DB2's driver gives it (Rows); other values as they are. */
    private static Object results(Object statement, Object r) {
        if (r instanceof ResultSet && !(Proxy.isProxyClass(r.getClass())
                && Proxy.getInvocationHandler(r) instanceof Rows)) {
            return Proxy.newProxyInstance(Stmt.class.getClassLoader(), new Class<?>[] {ResultSet.class},
                    new Rows((ResultSet) r, statement));
        }
        return r;
    }

    /**
     * A result set of the DB2 connection: getString of a binary column (FOR BIT DATA) gives the
     * bytes in upper-case hex, as DB2's driver does; the rest is H2's.
     */
    private static final class Rows implements InvocationHandler {
        private final ResultSet rs;
        private final Object statement;
        private int[] types;

        Rows(ResultSet rs, Object statement) {
            this.rs = rs;
            this.statement = statement;
        }

        public Object invoke(Object p, Method m, Object[] a) throws Throwable {
            try {
                switch (m.getName()) {
                    case "getStatement":
                        return statement;
                    case "unwrap":
                        return ((Class<?>) a[0]).isInstance(p) ? p : m.invoke(rs, a);
                    case "isWrapperFor":
                        return ((Class<?>) a[0]).isInstance(p) || rs.isWrapperFor((Class<?>) a[0]);
                    case "hashCode":
                        return System.identityHashCode(p);
                    case "equals":
                        return p == a[0];
                    case "getString":
                    case "getNString":
                        int i = a[0] instanceof Integer ? (Integer) a[0] : rs.findColumn((String) a[0]);
                        if (binary(i)) {
                            byte[] b = rs.getBytes(i);
                            return b == null ? null : java.util.HexFormat.of().withUpperCase().formatHex(b);
                        }
                        return m.invoke(rs, a);
                    default:
                        return m.invoke(rs, a);
                }
            } catch (InvocationTargetException e) {
                throw Errors.map(e.getCause());
            } catch (SQLException e) {
                throw Errors.map(e);
            }
        }

        private boolean binary(int column) throws SQLException {
            if (types == null) {
                java.sql.ResultSetMetaData md = rs.getMetaData();
                types = new int[md.getColumnCount() + 1];
                for (int k = 1; k < types.length; k++) {
                    types[k] = md.getColumnType(k);
                }
            }
            int t = column > 0 && column < types.length ? types[column] : 0;
            return t == java.sql.Types.BINARY || t == java.sql.Types.VARBINARY || t == java.sql.Types.LONGVARBINARY;
        }
    }

    /**
     * executeBatch of a Statement: each statement runs as a single one would (DB2's DDL
     * included); the first failure ends the batch with the update counts of those before it.
     */
    private Object batch(boolean large) throws SQLException {
        List<String> texts = new ArrayList<String>(batch);
        batch.clear();
        long[] counts = new long[texts.size()];
        for (int i = 0; i < counts.length; i++) {
            String text = texts.get(i);
            try {
                boolean query;
                if (Special.handles(text)) {
                    Outcome o = Special.run(s, text, new ArrayList<Object>());
                    query = !o.results.isEmpty();
                    counts[i] = Math.max(o.updateCount, 0);
                } else {
                    long t0 = System.nanoTime();
                    query = h2.execute(Sql.rewrite(text));
                    Catalog.logStatement(s, text, System.nanoTime() - t0);
                    counts[i] = Math.max(h2.getLargeUpdateCount(), 0);
                }
                if (query) {
                    throw Errors.error("A statement of the batch gives a result set", "07003", -4476);
                }
            } catch (SQLException e) {
                SQLException d = Errors.map(e);
                throw new BatchUpdateException(d.getMessage(), d.getSQLState(), d.getErrorCode(),
                        Arrays.copyOf(counts, i), d);
            }
        }
        if (large) {
            return counts;
        }
        int[] out = new int[counts.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (int) Math.min(Integer.MAX_VALUE, counts[i]);
        }
        return out;
    }

    private Object result(String n, Outcome o) throws SQLException {
        outcome = o;
        current = 0;
        switch (n) {
            case "executeQuery":
                if (o.results.isEmpty()) {
                    throw Errors.error("The statement gives no result set", "24501", -4476);
                }
                return o.results.get(0);
            case "executeUpdate":
                return Math.max(o.updateCount, 0);
            case "executeLargeUpdate":
                return (long) Math.max(o.updateCount, 0);
            default:
                return !o.results.isEmpty();
        }
    }

    /** Methods of a Special statement: parameters in, out values back. */
    private Object specialCall(String n, Method m, Object[] a, int argc) throws SQLException {
        if (n.startsWith("set") && argc >= 2 && a[0] instanceof Integer) {
            int i = (Integer) a[0];
            while (params.size() < i) {
                params.add(null);
            }
            // Only the parameter value is kept: a target SQL type, scale or length given to
            // setObject or to a stream setter is ignored, and a stream is read to its end, whereas
            // a JDBC driver applies them.
            Object v = n.equals("setNull") ? null : a[1];
            if (v instanceof InputStream) {
                v = bytes((InputStream) v);
            } else if (v instanceof Reader) {
                v = chars((Reader) v);
            }
            params.set(i - 1, v);
            return null;
        }
        if (n.startsWith("get") && argc >= 1 && a[0] instanceof Integer && outcome != null && outcome.out != null) {
            int i = (Integer) a[0];
            // An out-parameter index beyond the returned values gives null and sets wasNull here,
            // where a JDBC driver throws SQLException for an invalid parameter index.
            Object v = i >= 1 && i <= outcome.out.length ? outcome.out[i - 1] : null;
            wasNull = v == null;
            Class<?> t = m.getReturnType();
            if (t == Object.class) {
                return v;
            }
            if (n.equals("getBlob")) {
                return v == null || v instanceof Blob ? v : new SerialBlob(v instanceof byte[] ? (byte[]) v
                        : String.valueOf(v).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            if (n.equals("getClob")) {
                return v == null || v instanceof Clob ? v : new SerialClob(String.valueOf(v).toCharArray());
            }
            return Routines.convert(v, t);
        }
        // Every other method of a Special statement does nothing and gives false, 0 or null by
        // return type, unlike JDBC: close has no effect and isClosed stays false after it, and
        // addBatch() and executeBatch run nothing, with executeBatch giving null instead of update
        // counts.
        Class<?> t = m.getReturnType();
        if (t == boolean.class) {
            return false;
        }
        if (t == int.class || t == long.class) {
            return t == int.class ? (Object) 0 : (Object) 0L;
        }
        return null; // close, setters of options, warnings: nothing to do
    }

    private static byte[] bytes(InputStream in) throws SQLException {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toByteArray();
        } catch (java.io.IOException e) {
            throw new SQLException(e);
        }
    }

    private static String chars(Reader in) throws SQLException {
        try {
            StringWriter w = new StringWriter();
            in.transferTo(w);
            return w.toString();
        } catch (java.io.IOException e) {
            throw new SQLException(e);
        }
    }
}
