/*
 * Stand-in for the DB2 type-2 (local alias) JDBC driver class: jdbc:db2:ALIAS connections go to
 * the same DB2 stand-in as com.ibm.db2.jcc.DB2Driver, the alias naming the database.
 */
package COM.ibm.db2.jdbc.app;

public class DB2Driver extends com.ibm.db2.jcc.DB2Driver {
}
