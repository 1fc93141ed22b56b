/*
 * Part of the DB2 stand-in (the DB2 JDBC driver stand-in over H2): gives H2's errors DB2's
 * SQLCODE (getErrorCode) and SQLSTATE, with message text in the form DB2's driver uses.
 */
package com.ibm.db2.jcc;

import java.sql.BatchUpdateException;
import java.sql.SQLException;

final class Errors {

    /** H2 error code, DB2 SQLCODE, DB2 SQLSTATE. */
    private static final Object[][] MAP = {
        {42102, -204, "42704"}, {42104, -204, "42704"}, {90079, -204, "42704"}, {42112, -204, "42704"},
        {90057, -204, "42704"}, {90036, -204, "42704"}, {90043, -204, "42704"},
        {42101, -601, "42710"}, {42111, -601, "42710"}, {90078, -601, "42710"}, {90035, -601, "42710"},
        {90017, -624, "42889"}, {90045, -601, "42710"},
        {23505, -803, "23505"}, {23502, -407, "23502"}, {23503, -530, "23503"}, {23513, -545, "23513"},
        {22001, -433, "22001"}, {22003, -413, "22003"}, {22012, -802, "22012"}, {22018, -420, "22018"},
        {22007, -180, "22007"}, {90021, -420, "22018"}, {22025, -130, "22019"},
        {90022, -440, "42884"}, {42122, -206, "42703"}, {90016, -119, "42803"}, {90059, -203, "42702"},
        {42000, -104, "42601"}, {42001, -104, "42601"}, {90008, -171, "42815"}, {21002, -117, "42802"}, {90053, -811, "21000"},
        {50200, -911, "40001"}, {40001, -911, "40001"}, {90131, -913, "57033"}, {90012, -313, "07004"},
        {90007, -501, "24501"}, {90067, -30081, "08001"}, {90098, -4499, "08001"}, {8000, -4499, "08003"},
    };

    static SQLException error(String message, String state, int code) {
        return new SQLException("DB2 SQL Error: SQLCODE=" + code + ", SQLSTATE=" + state
                + ", SQLERRMC=" + message, state, code);
    }

    /** Turns a throwable from H2 into an SQLException with DB2's codes. */
    static Throwable map(Throwable t) {
        if (!(t instanceof SQLException)) {
            return t;
        }
        SQLException e = (SQLException) t;
        if (e instanceof BatchUpdateException && e.getErrorCode() >= 0) {
            // a batch of a prepared statement in H2: DB2's codes, the update counts kept
            SQLException d = map(e.getNextException() != null ? e.getNextException() : new SQLException(
                    e.getMessage(), e.getSQLState(), e.getErrorCode()));
            return new BatchUpdateException(d.getMessage(), d.getSQLState(), d.getErrorCode(),
                    ((BatchUpdateException) e).getLargeUpdateCounts(), e);
        }
        int code = e.getErrorCode();
        if (code < 0 || (e.getMessage() != null && e.getMessage().startsWith("DB2 SQL Error"))) {
            return e; // already in DB2's terms
        }
        if (code == 90079 && e.getMessage() != null) {
            // a function in a schema that does not exist: DB2 says no such routine
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("Schema \"([^\"]+)\"").matcher(e.getMessage());
            if (m.find() && e.getMessage().toUpperCase().matches("(?s).*SQL STATEMENT:.*\\b"
                    + java.util.regex.Pattern.quote(m.group(1)) + "\\s*\\.\\s*\\w+\\s*\\(.*")) {
                SQLException d = error(firstLine(e.getMessage()), "42884", -440);
                d.initCause(e);
                return d;
            }
        }
        for (Object[] m : MAP) {
            if ((Integer) m[0] == code) {
                SQLException d = error(firstLine(e.getMessage()), (String) m[2], (Integer) m[1]);
                d.initCause(e);
                return d;
            }
        }
        String state = e.getSQLState() == null ? "58004" : e.getSQLState();
        SQLException d = error(firstLine(e.getMessage()), state, state.startsWith("42") ? -104 : -901);
        d.initCause(e);
        return d;
    }

    static SQLException map(SQLException e) {
        return (SQLException) map((Throwable) e);
    }

    private static String firstLine(String m) {
        if (m == null) {
            return "";
        }
        int nl = m.indexOf('\n');
        return nl < 0 ? m : m.substring(0, nl);
    }
}
