/*
 * Stand-in for the DB2 JDBC driver's package binder (com.ibm.db2.jcc.DB2Binder): binding the
 * driver's own packages records them in SYSIBM.SYSPACKAGE of the target database. Reports on
 * standard output, as the real tool does.
 */
package com.ibm.db2.jcc;

public class DB2Binder {

    public static void main(String[] args) {
        Binding.bindDriverPackages(args, System.out);
    }
}
