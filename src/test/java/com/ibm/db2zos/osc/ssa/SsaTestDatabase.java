package com.ibm.db2zos.osc.ssa;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * A fresh database on the DB2 stand-in for the 010 tests, filled by the example script
 * 010_osc/example/ssa-example.sql: the explain tables under the SQLID SSAUSER, two tables with an
 * index each, and rows, with no statistics collected. It connects as SSAADM, not SSAUSER, so the
 * code's own SET CURRENT SQLID decides where EXPLAIN writes.
 */
public class SsaTestDatabase {

    public static final String SQLID = "SSAUSER";

    public static final String SQL = "SELECT O.ORDERNO, C.NAME FROM SSAUSER.ORDERS O, SSAUSER.CUSTOMER C"
        + " WHERE O.CUSTNO = C.CUSTNO AND O.STATUS = 'OPEN' AND C.REGION = 'WEST'";

    /** Opens a new database whose name starts with P010 and the given name, and fills it. */
    public static Connection create(String name) throws Exception {
        Connection conn = DriverManager.getConnection(
            "jdbc:db2://localhost:446/P010" + name + System.currentTimeMillis(), "SSAADM", "pw");
        String script = new String(Files.readAllBytes(Paths.get("010_osc/example/ssa-example.sql")), "UTF-8");
        Statement stmt = conn.createStatement();
        for (String sql : script.replaceAll("(?m)^--.*$", "").split(";")) {
            if (!sql.trim().isEmpty()) {
                stmt.executeUpdate(sql.trim());
            }
        }
        stmt.close();
        if (!conn.getAutoCommit()) {
            conn.commit();
        }
        return conn;
    }
}
