/*
 * Stand-in for the DB2 JDBC driver's z/OS LOB factory (com.ibm.db2.jcc.t2zos.DB2LobFactory):
 * makes LOB values that a stored procedure returns or a client binds.
 */
package com.ibm.db2.jcc.t2zos;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;

public class DB2LobFactory {

    public static Blob createBlob(byte[] bytes) {
        try {
            return bytes == null ? null : new SerialBlob(bytes);
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Clob createClob(String s) {
        try {
            return s == null ? null : new SerialClob(s.toCharArray());
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
