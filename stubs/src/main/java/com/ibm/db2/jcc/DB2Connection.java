/*
 * Stand-in for the DB2 JDBC driver's connection type (com.ibm.db2.jcc.DB2Connection).
 * Every connection that DB2Driver hands out implements it.
 */
package com.ibm.db2.jcc;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

public interface DB2Connection extends Connection {

    /** Sends the driver's trace of this connection to the writer; null stops it. */
    void setJccLogWriter(PrintWriter writer) throws SQLException;
}
