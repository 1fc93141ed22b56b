/*
 * Part of the DB2 stand-in: the message-line result sets that DB2's own procedures return
 * (the stand-ins of SYSPROC.DSNUTILU, DSNUTILS, ADMIN_COMMAND_DB2, DSNACCMD, DSNACCJF ...).
 */
package com.ibm.db2.sysproc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.util.List;

final class Output {

    private Output() {
    }

    /** A result set of the lines: (number column, TEXT), numbered from 1; long lines wrap at 254. */
    static ResultSet lines(Connection c, String numberColumn, List<String> text) throws SQLException {
        List<String> lines = new java.util.ArrayList<>();
        for (String t : text) {
            for (int i = 0; i == 0 || i < t.length(); i += 254) {
                lines.add(t.substring(i, Math.min(t.length(), i + 254)));
            }
        }
        Integer[] no = new Integer[lines.size()];
        for (int i = 0; i < no.length; i++) {
            no[i] = i + 1;
        }
        PreparedStatement p = c.prepareStatement("SELECT * FROM TABLE(" + numberColumn
                + " INTEGER = ?, TEXT VARCHAR(254) = ?) ORDER BY 1");
        p.setObject(1, no);
        p.setObject(2, lines.toArray(new String[0]));
        return p.executeQuery();
    }

    /**
     * The text of a bound statement: the STMT pieces, in SEQNO order, of the package's SYSPACKSTMT
     * rows that also meet the condition (its markers take the further values); empty if none.
     */
    static String packageStatement(Connection c, String collid, String name, String condition, Object... values)
            throws SQLException {
        StringBuilder text = new StringBuilder();
        try (PreparedStatement p = c.prepareStatement("SELECT STMT FROM SYSIBM.SYSPACKSTMT WHERE COLLID = ? AND NAME = ? "
                + "AND " + condition + " ORDER BY SEQNO")) {
            p.setString(1, collid);
            p.setString(2, name);
            for (int i = 0; i < values.length; i++) {
                p.setObject(i + 3, values[i]);
            }
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    text.append(new String(r.getBytes(1), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return text.toString();
    }

    /** The default connection of the running procedure. */
    static Connection connection() throws SQLException {
        return java.sql.DriverManager.getConnection("jdbc:default:connection");
    }

    /** The subsystem name in DB2's messages: the location (database) name, at most 4 characters. */
    static String ssid(Connection c) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("SELECT CURRENT SERVER FROM SYSIBM.SYSDUMMY1");
             ResultSet r = p.executeQuery()) {
            r.next();
            String s = r.getString(1).trim();
            return s.substring(0, Math.min(4, s.length()));
        }
    }
}
