/*
 * Stand-in for the SQLJ package binder of the DB2 JDBC driver (com.ibm.db2.jcc.sqlj.Binder):
 * binds the statements of a plain-text SQLJ profile (the last argument) as a package, recorded
 * in SYSIBM.SYSPACKAGE of the target database.
 */
package com.ibm.db2.jcc.sqlj;

import java.io.PrintWriter;
import java.util.Vector;

import com.ibm.db2.jcc.Binding;

public class Binder {

    public static void bindMain(String[] args, PrintWriter out, int traceLevel, Vector profiles)
            throws Exception {
        Binding.bindProfile(args, out);
    }
}
