/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): DB2 scalar functions that H2
 * lacks or reads otherwise, registered in H2 as SYSFUN.DB2_<name> (catalog.sql) and called
 * there by Sql.rewrite. H2 hands every argument over as text.
 */
package com.ibm.db2.jcc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class Functions {

    private Functions() {
    }

    /** The text DB2 gives a value: timestamps as yyyy-mm-dd-hh.mm.ss.nnnnnn, times as hh.mm.ss. */
    private static String text(String v) {
        if (v == null) {
            return null;
        }
        if (v.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d(\\.\\d*)?")) {
            String frac = v.length() > 20 ? v.substring(20) : "";
            return v.substring(0, 10) + "-" + v.substring(11, 19).replace(':', '.') + "."
                    + (frac + "000000").substring(0, 6);
        }
        if (v.matches("\\d\\d:\\d\\d:\\d\\d")) {
            return v.replace(':', '.');
        }
        return v;
    }

    /** CHAR: a value as text. */
    public static String chars(String v) {
        return text(v);
    }

    /** VARCHAR: a value as text. */
    public static String varchar(String v) {
        return text(v);
    }

    public static Integer integer(String v) {
        return v == null ? null : new BigDecimal(v.trim()).setScale(0, RoundingMode.DOWN).intValueExact();
    }

    public static BigDecimal decimal(String v, Integer precision, Integer scale) {
        return v == null ? null : new BigDecimal(v.trim()).setScale(scale == null ? 0 : scale, RoundingMode.DOWN);
    }

    public static Double dbl(String v) {
        return v == null ? null : Double.valueOf(v.trim());
    }

    /** Reads yyyy-mm-dd, yyyy-mm-dd-hh.mm.ss[.nnnnnn] (DB2) and yyyy-mm-dd hh:mm:ss[.nnn] (ISO). */
    private static LocalDateTime dateTime(String v) {
        String s = v.trim();
        if (s.length() == 10) {
            return LocalDate.parse(s).atStartOfDay();
        }
        String iso = s.length() > 10 && s.charAt(10) == '-'
                ? s.substring(0, 10) + "T" + s.substring(11, Math.min(19, s.length())).replace('.', ':')
                    + (s.length() > 19 ? s.substring(19) : "")
                : s.replace(' ', 'T');
        return LocalDateTime.parse(iso);
    }

    public static Timestamp timestamp(String v) {
        return v == null ? null : Timestamp.valueOf(dateTime(v));
    }

    public static Timestamp timestamp(String d, String t) {
        if (d == null || t == null) {
            return null;
        }
        return Timestamp.valueOf(dateTime(d).toLocalDate().atTime(LocalTime.parse(t.trim().replace('.', ':'))));
    }

    public static Date date(String v) {
        if (v == null) {
            return null;
        }
        if (v.trim().matches("\\d{1,7}")) {
            return Date.valueOf(LocalDate.of(1, 1, 1).plusDays(Long.parseLong(v.trim()) - 1));
        }
        return Date.valueOf(dateTime(v).toLocalDate());
    }

    public static Time time(String v) {
        if (v == null) {
            return null;
        }
        String s = v.trim();
        return Time.valueOf(s.length() <= 8 ? LocalTime.parse(s.replace('.', ':')) : dateTime(s).toLocalTime());
    }
}
