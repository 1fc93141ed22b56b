/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): DB2's data definition and
 * authorization statements. Databases, table spaces, storage groups, auxiliary tables, packages
 * and grants are recorded in the catalog; CREATE TABLE / INDEX / ALTER lose the clauses H2 lacks
 * (IN db.ts, CCSID, AUDIT, DATA CAPTURE, WITH DEFAULT, storage options ...) and run in H2, the
 * table's database and table space recorded for SYSIBM.SYSTABLES.
 */
package com.ibm.db2.jcc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ibm.db2.jcc.Sql.Tok;

final class Ddl {

    static Stmt.Outcome run(Session s, String sql, List<Tok> t) throws SQLException {
        Stmt.Outcome o = new Stmt.Outcome();
        o.updateCount = 0;
        Tok k = t.get(0);
        int i = 1;
        if (k.is("GRANT") || k.is("REVOKE")) {
            grant(s, sql, t, k.is("GRANT"));
        } else if (k.is("LOCK") || k.is("LABEL") || k.is("REFRESH")) {
            // LOCK TABLE, LABEL ON and REFRESH TABLE stop here with an update count of 0 and have
            // no effect, whereas DB2 takes the lock, stores the label in its catalog or refreshes
            // the table's data.
            return o; // locks, labels: nothing H2 needs
        } else if (k.is("COMMENT")) {
            h2(s, Sql.text(sql, t, 0, t.size()));
        } else if (k.is("RENAME")) {
            int from = Sql.at(t, 1, "TABLE") ? 2 : 1;
            int to = from;
            while (to < t.size() && !t.get(to).is("TO")) {
                to++;
            }
            h2(s, "ALTER TABLE " + Sql.text(sql, t, from, to) + " RENAME TO " + Sql.text(sql, t, to + 1, t.size()));
        } else if (k.is("DECLARE")) {
            createTable(s, sql, t, 4, true);
        } else if (k.is("CREATE")) {
            if (Sql.at(t, i, "UNIQUE") || Sql.at(t, i, "INDEX") || Sql.at(t, i, "TYPE", "2")) {
                createIndex(s, sql, t);
            } else if (Sql.at(t, i, "TABLE")) {
                createTable(s, sql, t, 2, false);
            } else if (Sql.at(t, i, "GLOBAL", "TEMPORARY", "TABLE")) {
                createTable(s, sql, t, 4, false);
            } else if (Sql.at(t, i, "PROCEDURE")) {
                Routines.create(s, sql, t, false);
            } else if (Sql.at(t, i, "DATABASE")) {
                createDatabase(s, t);
            } else if (Sql.at(t, i, "TABLESPACE") || Sql.at(t, i, "LOB", "TABLESPACE") || Sql.at(t, i, "LARGE", "TABLESPACE")) {
                createTablespace(s, t);
            } else if (Sql.at(t, i, "STOGROUP")) {
                insert(s, "INSERT INTO SYSIBM.SYSSTOGROUP(NAME, CREATOR, CREATEDBY) VALUES (?, ?, ?)",
                        t.get(2).name(), s.sqlid(), s.user);
            } else if (Sql.at(t, i, "AUX", "TABLE") || Sql.at(t, i, "AUXILIARY", "TABLE")) {
                createAux(s, t);
            } else if (Sql.at(t, i, "ALIAS") || Sql.at(t, i, "SYNONYM")) {
                schemaOf(s, t, 2);
                h2(s, "CREATE SYNONYM " + Sql.text(sql, t, 2, t.size()));
            } else if (Sql.at(t, i, "VIEW") || Sql.at(t, i, "OR", "REPLACE", "VIEW")) {
                int as = 0;
                while (as < t.size() && !t.get(as).is("AS")) {
                    as++;
                }
                schemaOf(s, t, Sql.at(t, i, "VIEW") ? 2 : 4);
                h2(s, Sql.text(sql, t, 0, as + 1) + " " + Sql.rewrite(Sql.text(sql, t, as + 1, t.size())));
            } else if (Sql.at(t, i, "SEQUENCE")) {
                schemaOf(s, t, 2);
                Sql.Edit e = new Sql.Edit(sql);
                for (int j = 3; j < t.size(); j++) {
                    if (Sql.at(t, j, "NO", "ORDER")) {
                        e.replace(t, j, j + 2, "");
                    } else if (t.get(j).is("ORDER") || t.get(j).is(",")) {
                        e.replace(t, j, j + 1, " ");
                    }
                }
                h2(s, e.result());
            } else if (Sql.at(t, i, "FUNCTION") || Sql.at(t, i, "TRIGGER") || Sql.at(t, i, "DISTINCT")
                    || Sql.at(t, i, "TYPE")) {
                throw Errors.error("CREATE " + t.get(i).text + " is not supported by the DB2 stand-in", "42601", -104);
            } else {
                h2(s, Sql.rewrite(sql));
            }
        } else if (k.is("DROP")) {
            drop(s, sql, t);
        } else if (k.is("ALTER")) {
            alter(s, sql, t);
        }
        return o;
    }

    /** Runs DDL in H2 as it is. */
    private static void h2(Session s, String sql) throws SQLException {
        try (Statement st = s.h2.createStatement()) {
            st.execute(sql);
        }
    }

    /** Creates the schema of the name at index i (or nothing for an unqualified name). */
    private static String[] schemaOf(Session s, List<Tok> t, int i) throws SQLException {
        Object[] n = Sql.name(t, i);
        String schema = n[0] == null ? s.schema() : (String) n[0];
        Catalog.schema(s.h2, schema);
        return new String[] {schema, (String) n[1], String.valueOf(n[2])};
    }

    private static void insert(Session s, String sql, Object... values) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                p.setObject(i + 1, values[i]);
            }
            p.executeUpdate();
        } catch (SQLException e) {
            if (e.getErrorCode() == 23505) {
                throw Errors.error(String.valueOf(values[0]), "42710", -601);
            }
            throw e;
        }
    }

    private static boolean exists(Session s, String sql, Object... values) throws SQLException {
        try (PreparedStatement p = s.h2.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                p.setObject(i + 1, values[i]);
            }
            try (ResultSet r = p.executeQuery()) {
                return r.next();
            }
        }
    }

    private static String value(List<Tok> t, int i) {
        return i < t.size() ? t.get(i).name() : "";
    }

    private static void createDatabase(Session s, List<Tok> t) throws SQLException {
        String name = t.get(2).name();
        String bp = "BP0";
        String ixbp = "BP0";
        String sg = "SYSDEFLT";
        String enc = "E";
        for (int i = 3; i < t.size(); i++) {
            if (t.get(i).is("BUFFERPOOL")) {
                bp = value(t, i + 1);
            } else if (t.get(i).is("INDEXBP")) {
                ixbp = value(t, i + 1);
            } else if (t.get(i).is("STOGROUP")) {
                sg = value(t, i + 1);
            } else if (t.get(i).is("CCSID")) {
                enc = value(t, i + 1).substring(0, 1);
            }
        }
        insert(s, "INSERT INTO SYSIBM.SYSDATABASE(NAME, CREATOR, STGROUP, BPOOL, INDEXBP, CREATEDBY, ENCODING_SCHEME) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?)", name, s.sqlid(), sg, bp, ixbp, s.user, enc);
    }

    private static void createTablespace(Session s, List<Tok> t) throws SQLException {
        int i = t.get(1).is("TABLESPACE") ? 2 : 3;
        String type = t.get(1).is("LOB") ? "O" : t.get(1).is("LARGE") ? "L" : " ";
        String name = t.get(i).name();
        String db = "DSNDB04";
        String bp = null;
        String lock = "A";
        String enc = null;
        String sg = "SYSDEFLT";
        String close = "Y";
        String erase = "N";
        String log = "Y";
        int seg = 0;
        int parts = 0;
        int maxrows = 255;
        int lockmax = 0;
        for (int j = i + 1; j < t.size(); j++) {
            Tok k = t.get(j);
            if (k.is("IN")) {
                db = value(t, j + 1);
            } else if (k.is("BUFFERPOOL")) {
                bp = value(t, j + 1);
            } else if (k.is("LOCKSIZE")) {
                String l = value(t, j + 1);
                lock = l.equals("TABLESPACE") ? "S" : l.equals("TABLE") ? "T" : l.equals("ROW") ? "R"
                        : l.equals("PAGE") ? "P" : l.equals("LOB") ? "L" : "A";
            } else if (k.is("CCSID")) {
                enc = value(t, j + 1).substring(0, 1);
            } else if (Sql.at(t, j, "USING", "STOGROUP")) {
                sg = value(t, j + 2);
            } else if (k.is("SEGSIZE")) {
                seg = Integer.parseInt(value(t, j + 1));
            } else if (k.is("NUMPARTS")) {
                parts = Integer.parseInt(value(t, j + 1));
            } else if (k.is("MAXROWS")) {
                maxrows = Integer.parseInt(value(t, j + 1));
            } else if (k.is("CLOSE")) {
                close = value(t, j + 1).substring(0, 1);
            } else if (k.is("ERASE")) {
                erase = value(t, j + 1).substring(0, 1);
            } else if (k.is("LOG") || Sql.at(t, j, "NOT", "LOGGED")) {
                log = k.is("NOT") ? "N" : value(t, j + 1).substring(0, 1);
            } else if (k.is("LOCKMAX")) {
                lockmax = value(t, j + 1).equals("SYSTEM") ? -1 : Integer.parseInt(value(t, j + 1));
            }
        }
        String dbEnc = null;
        String dbBp = null;
        try (PreparedStatement p = s.h2.prepareStatement("SELECT ENCODING_SCHEME, BPOOL FROM SYSIBM.SYSDATABASE WHERE NAME = ?")) {
            p.setString(1, db);
            try (ResultSet r = p.executeQuery()) {
                if (!r.next()) {
                    throw Errors.error(db, "42704", -204);
                }
                dbEnc = r.getString(1);
                dbBp = r.getString(2);
            }
        }
        bp = bp == null ? dbBp : bp;
        int pg = bp.startsWith("BP32K") ? 32 : bp.startsWith("BP16K") ? 16 : bp.startsWith("BP8K") ? 8 : 4;
        enc = enc == null ? dbEnc : enc;
        insert(s, "INSERT INTO DB2STANDIN.TABLESPACES(NAME, DBNAME, CREATOR, BPOOL, PARTITIONS, LOCKRULE, PGSIZE, "
                + "ERASERULE, STATUS, IMPLICIT, CLOSERULE, SEGSIZE, LOCKMAX, TYPE, ENCODING_SCHEME, SBCS_CCSID, "
                + "MIXED_CCSID, MAXROWS, LOCKPART, LOG, STORNAME, CREATEDTS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'A', 'N', ?, "
                + "?, ?, ?, ?, ?, ?, ?, 'N', ?, ?, LOCALTIMESTAMP)", name, db, s.sqlid(), bp, parts, lock, pg, erase,
                close, seg, lockmax, type, enc, enc.equals("U") ? 367 : 37, enc.equals("U") ? 1208 : 0, maxrows, log, sg);
    }

    private static void createAux(Session s, List<Tok> t) throws SQLException {
        String[] n = schemaOf(s, t, 3);
        String db = "DSNDB04";
        String ts = null;
        String[] base = null;
        String col = null;
        for (int j = Integer.parseInt(n[2]); j < t.size(); j++) {
            if (t.get(j).is("IN")) {
                Object[] q = Sql.name(t, j + 1);
                db = q[0] == null ? db : (String) q[0];
                ts = (String) q[1];
            } else if (t.get(j).is("STORES")) {
                Object[] q = Sql.name(t, j + 1);
                base = new String[] {q[0] == null ? s.schema() : (String) q[0], (String) q[1]};
            } else if (t.get(j).is("COLUMN")) {
                col = value(t, j + 1);
            }
        }
        if (ts != null && !exists(s, "SELECT 1 FROM DB2STANDIN.TABLESPACES WHERE DBNAME = ? AND NAME = ?", db, ts)) {
            throw Errors.error(db + "." + ts, "42704", -204);
        }
        if (base == null || !exists(s, "SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
                base[0], base[1])) {
            throw Errors.error(base == null ? "STORES" : base[0] + "." + base[1], "42704", -204);
        }
        insert(s, "INSERT INTO DB2STANDIN.AUXTABLES(NAME, CREATOR, DBNAME, TSNAME, STBCREATOR, STBNAME, COLNAME, CREATEDTS) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, LOCALTIMESTAMP)", n[1], n[0], db, ts, base[0], base[1], col);
    }

    /** The default DB2 gives a column declared WITH DEFAULT and no value, by its type. */
    private static String typeDefault(String type) {
        String u = type.toUpperCase(Locale.ROOT);
        if (u.startsWith("TIMESTAMP")) {
            return "CURRENT_TIMESTAMP";
        }
        if (u.startsWith("DATE")) {
            return "CURRENT_DATE";
        }
        if (u.startsWith("TIME")) {
            return "CURRENT_TIME";
        }
        if (u.contains("FOR BIT DATA") || u.startsWith("BLOB") || u.startsWith("BINARY") || u.startsWith("VARBINARY")) {
            return "X''";
        }
        if (u.startsWith("CHAR") || u.startsWith("VARCHAR") || u.startsWith("CLOB") || u.startsWith("LONG")
                || u.startsWith("GRAPHIC") || u.startsWith("VARGRAPHIC") || u.startsWith("DBCLOB")) {
            return "''";
        }
        return "0";
    }

    /** Rewrites one column definition (tokens from..to) into the edit. */
    private static void column(String sql, List<Tok> t, int from, int to, Sql.Edit e) {
        e.replace(t, from, from + 1, Sql.ident(t.get(from).name()));
        int typeAt = from + 1;
        int typeEnd = typeAt + 1;
        if (typeEnd < to && t.get(typeEnd).is("(")) {
            typeEnd = Sql.close(t, typeEnd) + 1;
        } else if (typeAt < to && (t.get(typeAt).is("LONG") || t.get(typeAt).is("DOUBLE"))) {
            typeEnd++;
        }
        String type = Sql.text(sql, t, typeAt, Math.min(typeEnd, to));
        String u = type.toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
        if (u.equals("ROWID")) {
            e.replace(t, typeAt, typeEnd, "UUID");
        } else if (u.equals("LONG VARCHAR") || u.equals("LONG VARGRAPHIC")) {
            e.replace(t, typeAt, typeEnd, u.equals("LONG VARCHAR") ? "VARCHAR(32704)" : "VARCHAR(16352)");
        } else if (u.startsWith("VARGRAPHIC") || u.startsWith("GRAPHIC") || u.startsWith("DBCLOB")) {
            e.replace(t, typeAt, typeAt + 1, u.startsWith("VARG") ? "VARCHAR" : u.startsWith("G") ? "CHAR" : "CLOB");
        }
        boolean forBit = false;
        for (int j = typeEnd; j < to; j++) {
            if (Sql.at(t, j, "FOR", "BIT", "DATA")) {
                forBit = true;
                j += 2;
            } else if (Sql.at(t, j, "FOR", "SBCS", "DATA") || Sql.at(t, j, "FOR", "MIXED", "DATA")) {
                e.replace(t, j, j + 3, "");
                j += 2;
            } else if (t.get(j).is("CCSID") || Sql.at(t, j, "INLINE", "LENGTH")) {
                int n = t.get(j).is("CCSID") ? 2 : 3;
                e.replace(t, j, j + n, "");
                j += n - 1;
            } else if (Sql.at(t, j, "IMPLICITLY", "HIDDEN")) {
                e.replace(t, j, j + 2, "");
                j++;
            } else if (Sql.at(t, j, "WITH", "DEFAULT") || t.get(j).is("DEFAULT")) {
                int at = t.get(j).is("WITH") ? j + 1 : j;
                boolean hasValue = at + 1 < to && !t.get(at + 1).is("NOT") && !t.get(at + 1).is("CONSTRAINT")
                        && !t.get(at + 1).is("PRIMARY") && !t.get(at + 1).is("UNIQUE") && !t.get(at + 1).is("CHECK")
                        && !t.get(at + 1).is("REFERENCES") && !t.get(at + 1).is("NULL");
                String dflt = hasValue ? "" : " " + (forBit ? "X''" : typeDefault(type));
                e.replace(t, j, at + 1, "DEFAULT" + dflt);
                j = at;
            } else if (Sql.at(t, j, "GENERATED") && u.equals("ROWID")) {
                int end = Sql.at(t, j + 1, "BY") ? j + 3 : j + 2;
                e.replace(t, j, end, "DEFAULT RANDOM_UUID()");
                j = end - 1;
            } else if (t.get(j).is("IDENTITY") && Sql.at(t, j + 1, "(")) {
                int c = Sql.close(t, j + 1);
                for (int q = j + 2; q < c; q++) {
                    if (t.get(q).is(",")) {
                        e.replace(t, q, q + 1, " ");
                    } else if (Sql.at(t, q, "NO", "ORDER")) {
                        e.replace(t, q, q + 2, "");
                    } else if (t.get(q).is("ORDER")) {
                        e.replace(t, q, q + 1, "");
                    }
                }
                j = c;
            }
        }
    }

    /**
     * CREATE TABLE, CREATE GLOBAL TEMPORARY TABLE and DECLARE GLOBAL TEMPORARY TABLE: the name
     * token is at index at.
     */
    private static void createTable(Session s, String sql, List<Tok> t, int at, boolean declared) throws SQLException {
        String[] n = schemaOf(s, t, at);
        int i = Integer.parseInt(n[2]);
        Sql.Edit e = new Sql.Edit(sql);
        String head = declared || t.get(1).is("GLOBAL") ? "CREATE " + (declared ? "LOCAL" : "GLOBAL")
                + " TEMPORARY TABLE " : "CREATE TABLE ";
        e.replace(t, 0, at, head);
        String db = null;
        String ts = null;
        String enc = null;
        String capture = null;
        String audit = null;
        int end = t.size();
        if (Sql.at(t, i, "(")) {
            int close = Sql.close(t, i);
            for (int[] p : Sql.split(t, i + 1, close)) {
                Tok f = t.get(p[0]);
                if (!(f.is("CONSTRAINT") || f.is("PRIMARY") || f.is("UNIQUE") || f.is("FOREIGN") || f.is("CHECK"))) {
                    column(sql, t, p[0], p[1], e);
                }
            }
            i = close + 1;
        } else if (Sql.at(t, i, "LIKE")) {
            Object[] q = Sql.name(t, i + 1);
            e.replace(t, i, (Integer) q[2], "AS SELECT * FROM " + Sql.text(sql, t, i + 1, (Integer) q[2]) + " WHERE 1 = 0");
            i = (Integer) q[2];
        } else if (Sql.at(t, i, "AS", "(")) {
            int close = Sql.close(t, i + 1);
            e.replace(t, i, close + 1, "AS SELECT * FROM (" + Sql.rewrite(Sql.text(sql, t, i + 2, close)) + ") WHERE 1 = 0");
            i = close + 1;
        }
        boolean replace = false;
        for (int j = i; j < end; j++) {
            Tok k = t.get(j);
            int drop = 0;
            if (k.is("IN")) {
                if (Sql.at(t, j + 1, "DATABASE")) {
                    db = value(t, j + 2);
                    drop = 3;
                } else {
                    Object[] q = Sql.name(t, j + 1);
                    db = q[0] == null ? "DSNDB04" : (String) q[0];
                    ts = (String) q[1];
                    drop = (Integer) q[2] - j;
                }
            } else if (k.is("CCSID")) {
                enc = value(t, j + 1).substring(0, 1);
                drop = 2;
            } else if (k.is("AUDIT") || k.is("EDITPROC") || k.is("VALIDPROC") || k.is("APPEND") || k.is("OBID")
                    || k.is("COMPRESS")) {
                audit = k.is("AUDIT") ? value(t, j + 1).substring(0, 1) : audit;
                drop = 2;
            } else if (Sql.at(t, j, "DATA", "CAPTURE")) {
                capture = value(t, j + 2).equals("CHANGES") ? "Y" : " ";
                drop = 3;
            } else if (k.is("VOLATILE") || Sql.at(t, j, "NOT", "VOLATILE")) {
                drop = k.is("NOT") ? 2 : 1;
                drop += Sql.at(t, j + drop, "CARDINALITY") ? 1 : 0;
            } else if (Sql.at(t, j, "WITH", "RESTRICT", "ON", "DROP")) {
                drop = 4;
            } else if (Sql.at(t, j, "WITH", "REPLACE")) {
                replace = true;
                drop = 2;
            } else if (Sql.at(t, j, "NOT", "LOGGED")) {
                drop = 2;
                if (Sql.at(t, j + 2, "ON", "ROLLBACK")) {
                    drop = 6;
                }
            } else if (Sql.at(t, j, "ON", "COMMIT", "PRESERVE", "ROWS")) {
                drop = 4;
            } else if (Sql.at(t, j, "INCLUDING") || Sql.at(t, j, "EXCLUDING")) {
                drop = Sql.at(t, j + 1, "COLUMN") ? 4 : 3;
            } else if (Sql.at(t, j, "PARTITION", "BY")) {
                int c = j + 2;
                while (c < end && !t.get(c).is("(")) {
                    c++;
                }
                c = Sql.close(t, c) + 1;
                if (Sql.at(t, c, "(")) {
                    c = Sql.close(t, c) + 1;
                }
                drop = c - j;
            }
            if (drop > 0) {
                e.replace(t, j, Math.min(j + drop, end), "");
                j += drop - 1;
            }
        }
        if (declared || t.get(1).is("GLOBAL")) {
            if (replace) {
                h2(s, "DROP TABLE IF EXISTS " + Sql.ident(n[0]) + "." + Sql.ident(n[1]));
            }
            h2(s, e.result());
            return;
        }
        if (ts != null && !exists(s, "SELECT 1 FROM DB2STANDIN.TABLESPACES WHERE DBNAME = ? AND NAME = ?", db, ts)) {
            throw Errors.error(db + "." + ts, "42704", -204);
        }
        if (ts == null) {
            db = db == null ? "DSNDB04" : db;
            if (!exists(s, "SELECT 1 FROM SYSIBM.SYSDATABASE WHERE NAME = ?", db)) {
                throw Errors.error(db, "42704", -204);
            }
            ts = implicitTablespace(s, db, n[1], enc);
        }
        h2(s, e.result());
        try (PreparedStatement p = s.h2.prepareStatement("MERGE INTO DB2STANDIN.TABLES(CREATOR, NAME, DBNAME, TSNAME, "
                + "CREATEDTS, ALTEREDTS, CARDF, NPAGESF, PCTPAGES, AVGROWLEN, SPACEF, PCTROWCOMP, STATSTIME, DATACAPTURE, "
                + "AUDITING, ENCODING_SCHEME) KEY(CREATOR, NAME) VALUES (?, ?, ?, ?, LOCALTIMESTAMP, LOCALTIMESTAMP, "
                + "NULL, NULL, NULL, NULL, NULL, NULL, NULL, ?, ?, COALESCE(?, (SELECT ENCODING_SCHEME FROM "
                + "DB2STANDIN.TABLESPACES WHERE DBNAME = ? AND NAME = ?), 'E'))")) {
            p.setString(1, n[0]);
            p.setString(2, n[1]);
            p.setString(3, db);
            p.setString(4, ts);
            p.setString(5, capture);
            p.setString(6, audit);
            p.setString(7, enc);
            p.setString(8, db);
            p.setString(9, ts);
            p.executeUpdate();
        }
        for (String table : new String[] {"DB2STANDIN.COLUMNS", "SYSIBM.SYSCOLDIST"}) {
            try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM " + table + " WHERE "
                    + (table.endsWith("COLDIST") ? "TBOWNER" : "TBCREATOR") + " = ? AND TBNAME = ?")) {
                p.setString(1, n[0]);
                p.setString(2, n[1]);
                p.executeUpdate();
            }
        }
    }

    /** The table space DB2 creates for a table given no table space: named after the table. */
    private static String implicitTablespace(Session s, String db, String table, String enc) throws SQLException {
        String base = table.replaceAll("[^A-Z0-9#@$]", "");
        base = (base.isEmpty() || !Character.isLetter(base.charAt(0)) ? "TS" + base : base);
        base = base.substring(0, Math.min(8, base.length()));
        String name = base;
        for (int k = 1; exists(s, "SELECT 1 FROM DB2STANDIN.TABLESPACES WHERE DBNAME = ? AND NAME = ?", db, name); k++) {
            String suffix = String.valueOf(k);
            name = base.substring(0, Math.min(base.length(), 8 - suffix.length())) + suffix;
        }
        insert(s, "INSERT INTO DB2STANDIN.TABLESPACES(NAME, DBNAME, CREATOR, BPOOL, PARTITIONS, LOCKRULE, PGSIZE, "
                + "ERASERULE, STATUS, IMPLICIT, CLOSERULE, SEGSIZE, LOCKMAX, TYPE, ENCODING_SCHEME, MAXROWS, LOCKPART, "
                + "LOG, STORNAME, CREATEDTS) VALUES (?, ?, ?, 'BP0', 0, 'A', 4, 'N', 'A', 'Y', 'Y', 4, 0, ' ', ?, 255, "
                + "'N', 'Y', 'SYSDEFLT', LOCALTIMESTAMP)", name, db, s.sqlid(), enc == null ? "E" : enc);
        return name;
    }

    private static void createIndex(Session s, String sql, List<Tok> t) throws SQLException {
        int i = 1;
        boolean unique = false;
        while (!t.get(i).is("INDEX")) {
            if (t.get(i).is("UNIQUE")) {
                unique = true;
                i += Sql.at(t, i + 1, "WHERE", "NOT", "NULL") ? 4 : 1;
            } else {
                i += 2; // TYPE 2
            }
        }
        i++; // INDEX
        Object[] ix = Sql.name(t, i);
        String creator = ix[0] == null ? s.schema() : (String) ix[0];
        String name = (String) ix[1];
        int on = (Integer) ix[2];
        Object[] tb = Sql.name(t, on + 1);
        String tschema = tb[0] == null ? s.schema() : (String) tb[0];
        String table = (String) tb[1];
        int open = (Integer) tb[2];
        if (exists(s, "SELECT 1 FROM DB2STANDIN.AUXTABLES WHERE CREATOR = ? AND NAME = ?", tschema, table)) {
            return; // the index of an auxiliary table: H2 keeps LOBs itself
        }
        int close = Sql.close(t, open);
        StringBuilder cols = new StringBuilder();
        for (int[] p : Sql.split(t, open + 1, close)) {
            int to = p[1];
            if (to - 1 > p[0] && t.get(to - 1).is("RANDOM")) {
                to--;
            }
            Tok c = t.get(p[0]);
            cols.append(cols.length() == 0 ? "" : ", ").append(c.kind == 'W' ? Sql.ident(c.name()) : c.text)
                    .append(' ').append(Sql.text(sql, t, p[0] + 1, to));
        }
        String cluster = "N";
        String padded = "N";
        String bp = null;
        String closeRule = "N";
        String erase = "N";
        int piece = 0;
        for (int j = close + 1; j < t.size(); j++) {
            if (t.get(j).is("CLUSTER") && !Sql.at(t, j - 1, "NOT")) {
                cluster = "Y";
            } else if (t.get(j).is("PADDED") && !Sql.at(t, j - 1, "NOT")) {
                padded = "Y";
            } else if (t.get(j).is("BUFFERPOOL")) {
                bp = value(t, j + 1);
            } else if (t.get(j).is("CLOSE")) {
                closeRule = value(t, j + 1).substring(0, 1);
            } else if (t.get(j).is("ERASE")) {
                erase = value(t, j + 1).substring(0, 1);
            } else if (t.get(j).is("PIECESIZE")) {
                String v = value(t, j + 1);
                int m = v.endsWith("G") ? 1024 * 1024 : v.endsWith("M") ? 1024 : 1;
                piece = Integer.parseInt(v.replaceAll("\\D", "")) * m;
            }
        }
        h2(s, "CREATE " + (unique ? "UNIQUE " : "") + "INDEX " + Sql.ident(tschema) + "." + Sql.ident(name)
                + " ON " + Sql.ident(tschema) + "." + Sql.ident(table) + "(" + cols + ")");
        try (PreparedStatement p = s.h2.prepareStatement("MERGE INTO DB2STANDIN.INDEXES(SCHEMA, NAME, CREATOR, "
                + "CLUSTERING, PADDED, BPOOL, PIECESIZE, CLOSERULE, ERASERULE, CREATEDTS, FIRSTKEYCARDF, FULLKEYCARDF, "
                + "NLEAF, NLEVELS, CLUSTERRATIOF, CLUSTERED, SPACEF, AVGKEYLEN, STATSTIME) KEY(SCHEMA, NAME) VALUES "
                + "(?, ?, ?, ?, ?, ?, ?, ?, ?, LOCALTIMESTAMP, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL)")) {
            p.setString(1, tschema);
            p.setString(2, name);
            p.setString(3, creator);
            p.setString(4, cluster);
            p.setString(5, padded);
            p.setString(6, bp);
            p.setInt(7, piece);
            p.setString(8, closeRule);
            p.setString(9, erase);
            p.executeUpdate();
        }
    }

    private static void alter(Session s, String sql, List<Tok> t) throws SQLException {
        if (!Sql.at(t, 1, "TABLE")) {
            return; // ALTER TABLESPACE / INDEX / DATABASE: storage options H2 has no notion of
        }
        Object[] n = Sql.name(t, 2);
        int i = (Integer) n[2];
        Sql.Edit e = new Sql.Edit(sql);
        boolean any = false;
        for (int j = i; j < t.size(); j++) {
            if (Sql.at(t, j, "DATA", "CAPTURE") || t.get(j).is("AUDIT") || t.get(j).is("APPEND")
                    || t.get(j).is("VOLATILE") || Sql.at(t, j, "NOT", "VOLATILE")) {
                int k = t.get(j).is("DATA") ? 3 : t.get(j).is("NOT") ? 2 : t.get(j).is("VOLATILE") ? 1 : 2;
                e.replace(t, j, j + k, "");
                j += k - 1;
            } else if (t.get(j).is("ADD") && !Sql.at(t, j + 1, "CONSTRAINT") && !Sql.at(t, j + 1, "PRIMARY")
                    && !Sql.at(t, j + 1, "UNIQUE") && !Sql.at(t, j + 1, "FOREIGN") && !Sql.at(t, j + 1, "CHECK")) {
                any = true;
                int c = Sql.at(t, j + 1, "COLUMN") ? j + 2 : j + 1;
                int end = c;
                while (end < t.size() && !t.get(end).is("ADD") && !t.get(end).is("ALTER")) {
                    end++;
                }
                column(sql, t, c, end, e);
                j = end - 1;
            } else {
                any = true;
            }
        }
        if (any) {
            h2(s, e.result());
        }
    }

    private static void drop(Session s, String sql, List<Tok> t) throws SQLException {
        Tok what = t.get(1);
        if (what.is("PROCEDURE")) {
            Object[] n = Sql.name(t, 2);
            Routines.drop(s, n[0] == null ? s.schema() : (String) n[0], (String) n[1], true);
        } else if (what.is("PACKAGE")) {
            Object[] n = Sql.name(t, 2);
            int i = (Integer) n[2];
            String version = Sql.at(t, i, "VERSION") ? t.get(i + 1).kind == 'S' ? t.get(i + 1).string() : t.get(i + 1).name() : null;
            int rows = 0;
            for (String table : new String[] {"SYSIBM.SYSPACKSTMT", "SYSIBM.SYSPACKAUTH", "SYSIBM.SYSPACKAGE"}) {
                boolean v = version != null && !table.endsWith("AUTH");
                try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM " + table
                        + " WHERE COLLID = ? AND NAME = ?" + (v ? " AND VERSION = ?" : ""))) {
                    p.setString(1, (String) n[0]);
                    p.setString(2, (String) n[1]);
                    if (v) {
                        p.setString(3, version);
                    }
                    rows = p.executeUpdate();
                }
            }
            if (rows == 0) {
                throw Errors.error(n[0] + "." + n[1], "42704", -204);
            }
        } else if (what.is("DATABASE") || what.is("TABLESPACE")) {
            Object[] n = Sql.name(t, 2);
            String db = what.is("DATABASE") ? (String) n[1] : n[0] == null ? "DSNDB04" : (String) n[0];
            String ts = what.is("DATABASE") ? null : (String) n[1];
            List<String[]> tables = new ArrayList<String[]>();
            try (PreparedStatement p = s.h2.prepareStatement("SELECT T.CREATOR, T.NAME FROM DB2STANDIN.TABLES T JOIN "
                    + "INFORMATION_SCHEMA.TABLES I ON I.TABLE_SCHEMA = T.CREATOR AND I.TABLE_NAME = T.NAME "
                    + "WHERE T.DBNAME = ? AND (T.TSNAME = ? OR ? IS NULL)")) {
                p.setString(1, db);
                p.setString(2, ts);
                p.setString(3, ts);
                try (ResultSet r = p.executeQuery()) {
                    while (r.next()) {
                        tables.add(new String[] {r.getString(1), r.getString(2)});
                    }
                }
            }
            int rows;
            try (PreparedStatement p = s.h2.prepareStatement(what.is("DATABASE")
                    ? "DELETE FROM SYSIBM.SYSDATABASE WHERE NAME = ?"
                    : "DELETE FROM DB2STANDIN.TABLESPACES WHERE DBNAME = ? AND NAME = ?")) {
                p.setString(1, db);
                if (ts != null) {
                    p.setString(2, ts);
                }
                rows = p.executeUpdate();
            }
            if (rows == 0) {
                throw Errors.error(ts == null ? db : db + "." + ts, "42704", -204);
            }
            for (String[] tb : tables) {
                h2(s, "DROP TABLE IF EXISTS " + Sql.ident(tb[0]) + "." + Sql.ident(tb[1]) + " CASCADE");
            }
            try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM DB2STANDIN.AUXTABLES WHERE DBNAME = ? "
                    + "AND (TSNAME = ? OR ? IS NULL)")) {
                p.setString(1, db);
                p.setString(2, ts);
                p.setString(3, ts);
                p.executeUpdate();
            }
            if (ts == null) {
                try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM DB2STANDIN.TABLESPACES WHERE DBNAME = ?")) {
                    p.setString(1, db);
                    p.executeUpdate();
                }
            }
        } else if (what.is("STOGROUP")) {
            try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM SYSIBM.SYSSTOGROUP WHERE NAME = ?")) {
                p.setString(1, t.get(2).name());
                if (p.executeUpdate() == 0) {
                    throw Errors.error(t.get(2).name(), "42704", -204);
                }
            }
        } else if (what.is("ALIAS") || what.is("SYNONYM")) {
            h2(s, "DROP SYNONYM " + Sql.text(sql, t, 2, t.size()));
        } else if (what.is("TABLE")) {
            Object[] n = Sql.name(t, 2);
            String schema = n[0] == null ? s.schema() : (String) n[0];
            try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM DB2STANDIN.AUXTABLES WHERE CREATOR = ? AND NAME = ?")) {
                p.setString(1, schema);
                p.setString(2, (String) n[1]);
                if (p.executeUpdate() > 0) {
                    return;
                }
            }
            h2(s, Sql.text(sql, t, 0, t.size()));
            try (PreparedStatement p = s.h2.prepareStatement("DELETE FROM DB2STANDIN.AUXTABLES WHERE STBCREATOR = ? "
                    + "AND STBNAME = ?")) {
                p.setString(1, schema);
                p.setString(2, (String) n[1]);
                p.executeUpdate();
            }
        } else if (what.is("INDEX")) {
            Object[] n = Sql.name(t, 2);
            String creator = n[0] == null ? s.schema() : (String) n[0];
            String schema = creator;
            try (PreparedStatement p = s.h2.prepareStatement("SELECT SCHEMA FROM DB2STANDIN.INDEXES WHERE CREATOR = ? "
                    + "AND NAME = ?")) {
                p.setString(1, creator);
                p.setString(2, (String) n[1]);
                try (ResultSet r = p.executeQuery()) {
                    if (r.next()) {
                        schema = r.getString(1);
                    }
                }
            }
            h2(s, "DROP INDEX " + Sql.ident(schema) + "." + Sql.ident((String) n[1]));
        } else {
            h2(s, Sql.text(sql, t, 0, t.size()));
        }
    }

    /** GRANT / REVOKE: table and package privileges go to SYSTABAUTH and SYSPACKAUTH. */
    private static void grant(Session s, String sql, List<Tok> t, boolean grant) throws SQLException {
        int on = 1;
        while (on < t.size() && !t.get(on).is("ON")) {
            on++;
        }
        int to = on;
        while (to < t.size() && !t.get(to).is(grant ? "TO" : "FROM")) {
            to++;
        }
        if (on >= t.size() || to >= t.size()) {
            // System privileges are therefore neither checked nor recorded, and revoking them does
            // nothing, whereas DB2 records them in SYSIBM.SYSUSERAUTH.
            return; // system privileges: every user of the stand-in holds them
        }
        List<String> grantees = new ArrayList<String>();
        for (int[] p : Sql.split(t, to + 1, t.size())) {
            Tok g = t.get(p[0]);
            if (!g.is("WITH") && !g.is("BY")) {
                grantees.add(g.name());
            }
        }
        String privs = Sql.text(sql, t, 1, on).toUpperCase(Locale.ROOT);
        if (Sql.at(t, on + 1, "PACKAGE")) {
            for (int[] p : Sql.split(t, on + 2, to)) {
                Object[] n = Sql.name(t, p[0]);
                for (String g : grantees) {
                    // This delete runs for GRANT as well as REVOKE. A package grant therefore
                    // replaces the grantee's earlier row and keeps only this statement's
                    // privileges, and a REVOKE removes all of the grantee's package privileges.
                    // DB2 instead adds or removes only the privileges named.
                    try (PreparedStatement ps = s.h2.prepareStatement("DELETE FROM SYSIBM.SYSPACKAUTH WHERE COLLID = ? "
                            + "AND NAME = ? AND GRANTEE = ?")) {
                        ps.setString(1, (String) n[0]);
                        ps.setString(2, (String) n[1]);
                        ps.setString(3, g);
                        ps.executeUpdate();
                    }
                    if (grant) {
                        insert(s, "INSERT INTO SYSIBM.SYSPACKAUTH(GRANTOR, GRANTEE, COLLID, NAME, EXECUTEAUTH, "
                                + "BINDAUTH, COPYAUTH) VALUES (?, ?, ?, ?, ?, ?, ?)", s.sqlid(), g, n[0], n[1],
                                privs.contains("EXECUTE") || privs.contains("ALL") ? "Y" : " ",
                                privs.contains("BIND") || privs.contains("ALL") ? "Y" : " ",
                                privs.contains("COPY") || privs.contains("ALL") ? "Y" : " ");
                    }
                }
            }
            return;
        }
        int first = on + 1;
        if (Sql.at(t, first, "TABLE")) {
            first++;
        } else if (first < t.size() && (t.get(first).is("DATABASE") || t.get(first).is("TABLESPACE")
                || t.get(first).is("PROCEDURE") || t.get(first).is("FUNCTION") || t.get(first).is("SCHEMA")
                || t.get(first).is("SEQUENCE") || t.get(first).is("PLAN") || t.get(first).is("COLLECTION")
                || t.get(first).is("BUFFERPOOL") || t.get(first).is("STOGROUP") || t.get(first).is("SPECIFIC")
                || t.get(first).is("DISTINCT") || t.get(first).is("JAR"))) {
            return; // privileges on objects the project never reads back
        }
        boolean all = privs.contains("ALL");
        for (int[] p : Sql.split(t, first, to)) {
            Object[] n = Sql.name(t, p[0]);
            String creator = n[0] == null ? s.schema() : (String) n[0];
            for (String g : grantees) {
                if (!grant) {
                    // A REVOKE on a table deletes the grantee's whole row, whichever privileges
                    // are named, while DB2 takes away only the named ones.
                    try (PreparedStatement ps = s.h2.prepareStatement("DELETE FROM SYSIBM.SYSTABAUTH WHERE TCREATOR = ? "
                            + "AND TTNAME = ? AND GRANTEE = ?")) {
                        ps.setString(1, creator);
                        ps.setString(2, (String) n[1]);
                        ps.setString(3, g);
                        ps.executeUpdate();
                    }
                    continue;
                }
                insert(s, "INSERT INTO SYSIBM.SYSTABAUTH(GRANTOR, GRANTEE, GRANTEETYPE, TCREATOR, TTNAME, SCREATOR, "
                        + "STNAME, ALTERAUTH, DELETEAUTH, INDEXAUTH, INSERTAUTH, SELECTAUTH, UPDATEAUTH, "
                        + "REFERENCESAUTH, TRIGGERAUTH) VALUES (?, ?, ' ', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        s.sqlid(), g, creator, n[1], creator, n[1],
                        all || privs.contains("ALTER") ? "Y" : " ", all || privs.contains("DELETE") ? "Y" : " ",
                        all || privs.contains("INDEX") ? "Y" : " ", all || privs.contains("INSERT") ? "Y" : " ",
                        all || privs.contains("SELECT") ? "Y" : " ", all || privs.contains("UPDATE") ? "Y" : " ",
                        all || privs.contains("REFERENCES") ? "Y" : " ", all || privs.contains("TRIGGER") ? "Y" : " ");
            }
        }
    }
}
