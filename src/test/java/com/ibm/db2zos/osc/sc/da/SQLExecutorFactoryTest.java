package com.ibm.db2zos.osc.sc.da;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;

import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

/** J14: dynamic and static SQL executors from SQLExecutorFactory. */
class SQLExecutorFactoryTest {

  @Test
  void dynamicAndStaticExecutors() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J14");
    DynamicSQLExecutor dyn = SQLExecutorFactory.newDynamicSQLExecutor(conn);
    dyn.setSQLStatement("CREATE TABLE SYSADM.P011T (ID INTEGER NOT NULL, NAME VARCHAR(20))");
    dyn.executeUpdate();
    dyn.setSQLStatement("INSERT INTO SYSADM.P011T VALUES (?, ?)");
    assertEquals(1, dyn.executeUpdatePreparedStmt(new ParaType[] {ParaType.INTEGER, ParaType.VARCHAR},
        new Object[] {Integer.valueOf(7), "seven"}));
    dyn.setSQLStatement("SELECT NAME FROM SYSADM.P011T WHERE ID = ?");
    ResultSet rs = dyn.executeQueryPreparedStmt(new ParaType[] {ParaType.INTEGER}, new Object[] {Integer.valueOf(7)});
    assertTrue(rs.next());
    assertEquals("seven", rs.getString(1));

    // a statement that fails keeps its SQL code and state in the exception of this package
    dyn.setSQLStatement("SELECT * FROM SYSADM.NO_SUCH_TABLE");
    OSCSQLException e = assertThrows(OSCSQLException.class, dyn::executeQuery);
    assertEquals("-204", e.getSqlCode());
    SQLExecutorFactory.releaseSQLExecutor(dyn);
    assertSame(dyn, SQLExecutorFactory.newDynamicSQLExecutor(conn));
    SQLExecutorFactory.releaseSQLExecutor(dyn);

    // the static executor named by class runs statement 0 of its profile: a table by name
    StaticSQLExecutor st = SQLExecutorFactory.newStaticSQLExecutor(conn,
        TableManagerStaticSQLExecutorImpl.class.getName());
    rs = st.executeQuery(0, new ParaType[] {ParaType.VARCHAR, ParaType.VARCHAR}, new Object[] {"P011T", "SYSADM"});
    assertTrue(rs.next());
    assertEquals("P011T", rs.getString("NAME").trim());
    // statement 12 (storage group by name) has its text in the profile although sqls[12] was empty
    rs = st.executeQuery(12, new ParaType[] {ParaType.VARCHAR}, new Object[] {"NOSUCHSG"});
    assertFalse(rs.next());
    SQLExecutorFactory.releaseSQLExecutor(st);

    assertThrows(StaticSQLExecutorException.class,
        () -> SQLExecutorFactory.newStaticSQLExecutor(conn, "com.ibm.db2zos.osc.sc.da.NoSuchExecutor"));
    ConnectionFactory.closeConnection(conn);
  }
}
