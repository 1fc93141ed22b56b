/*
 * Stand-in for the DB2 JDBC driver (com.ibm.db2.jcc.DB2Driver): accepts jdbc:db2://HOST:PORT/DB
 * and hands on to an H2 file database in DB2 mode on this machine (see Session).
 */
package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class DB2Driver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new DB2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // Opens a local H2 database in DB2 mode through Session, as the header states, instead of
        // connecting over the network to a DB2 server.
        return Session.open(url, info == null ? new Properties() : info);
    }

    public boolean acceptsURL(String url) {
        return url != null && (url.startsWith("jdbc:db2:") || url.equals("jdbc:default:connection"));
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 3;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
