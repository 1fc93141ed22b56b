/*
 * Adapts the explain engine's dynamic SQL executor to this package's DynamicSQLExecutor interface.
 * The constructor makes that executor on the same connection, and every call is passed straight
 * through to it. Only ParaType arrays and the two exception types need translating, and the
 * convert overloads do that work. Parameter types map through a table built once at class load,
 * which pairs each ParaType constant here with the explain engine's constant of the same field
 * name.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * The DynamicSQLExecutor of this package. The dynamic SQL itself is run by the explain engine's
 * executor (com.ibm.db2zos.osc.sc.explain.da), which implements the same methods with that
 * package's parameter types and exceptions; this class hands each call on to it and gives back
 * its results, warnings and exceptions in the types of this package.
 */
public class DynamicSQLExecutorImpl extends SQLExecutorImpl implements DynamicSQLExecutor {

  /** The parameter type of the explain engine's package with the same field name, by type. */
  private static final HashMap paraTypes = new HashMap();

  static {
    // Constants are matched by field name: the value of a public field named X here maps to the
    // value of the field named X in the explain engine's ParaType. A name with no counterpart
    // throws NoSuchFieldException, which is caught.
    Field[] fields = ParaType.class.getFields();
    for (int i = 0; i < fields.length; i++) {
      try {
        paraTypes.put(fields[i].get(null),
            com.ibm.db2zos.osc.sc.explain.da.ParaType.class.getField(fields[i].getName()).get(null));
      } catch (Exception e) {
        // a type the explain engine does not know is left out and passed on as null
      }
    }
  }

  /**
   * Holds the statement, the warnings and the results; every method below reads or changes its
   * state.
   */
  private com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor executor;

  DynamicSQLExecutorImpl(Connection conn) {
    super(conn);
    // Built on the same connection the superclass received, so both start on one connection.
    executor = com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory.newDynamicSQLExecutor(conn);
  }

  public void setConnection(Connection conn) {
    // Both the superclass and the explain executor are switched here, so they keep using the same
    // connection.
    super.setConnection(conn);
    executor.setConnection(conn);
  }

  public void close() {
    executor.close();
  }

  public List getWarnings() {
    return executor.getWarnings();
  }

  /**
   * Warnings are added to and read from the explain executor alone.
   */
  public void addWarning(OSCMessage warning) {
    executor.addWarning(warning);
  }

  public void setSQLStatement(String statement) {
    executor.setSQLStatement(statement);
  }

  public String getSQLStatement() {
    return executor.getSQLStatement();
  }

  public ResultSet executeQuery() throws ConnectionFailException, OSCSQLException {
    try {
      // Each explain exception is rebuilt as this package's class of the same name, and the result
      // set is the explain executor's own object.
      return executor.executeQuery();
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public int executeUpdate() throws ConnectionFailException, OSCSQLException {
    try {
      return executor.executeUpdate();
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public int[] batchUpdate() throws ConnectionFailException, OSCSQLException {
    try {
      return executor.batchUpdate();
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public ResultSet executeQueryPreparedStmt(ParaType[] paraType, Object[] paraValue)
      throws ConnectionFailException, OSCSQLException {
    try {
      // The types are translated element by element, and the values array is passed through
      // unchanged.
      return executor.executeQueryPreparedStmt(convert(paraType), paraValue);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public int executeUpdatePreparedStmt(ParaType[] paraType, Object[] paraValue)
      throws ConnectionFailException, OSCSQLException {
    try {
      return executor.executeUpdatePreparedStmt(convert(paraType), paraValue);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public int[] batchUpdatePreparedStmt(ParaType[] paraType, Object[] paraValue)
      throws ConnectionFailException, OSCSQLException {
    try {
      return executor.batchUpdatePreparedStmt(convert(paraType), paraValue);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public ResultSet executeStoredProc(ParaType[] inParaType, Object[] inParaVal,
      ParaType[] outParaType, Object[] outParaVal) throws ConnectionFailException, OSCSQLException {
    try {
      // Input and output types are converted separately. outParaVal is the same array the explain
      // executor receives, so any values it stores there reach the caller.
      return executor.executeStoredProc(convert(inParaType), inParaVal, convert(outParaType),
          outParaVal);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
      throw convert(e);
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public ResultSet getResultSet() throws OSCSQLException {
    try {
      return executor.getResultSet();
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  public boolean getMoreResults() throws OSCSQLException {
    try {
      return executor.getMoreResults();
    } catch (com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
      throw convert(e);
    }
  }

  /**
   * Null stays null; otherwise the result has the same length, with null wherever a type has no
   * mapping. For example, {A, B} where only A has a counterpart gives {A', null}.
   */
  private static com.ibm.db2zos.osc.sc.explain.da.ParaType[] convert(ParaType[] types) {
    if (types == null) {
      return null;
    }
    com.ibm.db2zos.osc.sc.explain.da.ParaType[] result =
        new com.ibm.db2zos.osc.sc.explain.da.ParaType[types.length];
    for (int i = 0; i < types.length; i++) {
      result[i] = (com.ibm.db2zos.osc.sc.explain.da.ParaType) paraTypes.get(types[i]);
    }
    return result;
  }

  private static ConnectionFailException convert(
      com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException e) {
    // The new exception takes the original's cause and OSCMessage but does not wrap the explain
    // exception itself.
    return new ConnectionFailException(e.getCause(), e.getOSCMessage());
  }

  /** An SQL error keeps its SQL code and state; any other failure keeps its message. */
  private static OSCSQLException convert(
      com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException e) {
    // With an SQLException cause, the message becomes DAConst.SQL_ERROR and the explain message is
    // dropped; the error code and SQL state are read from that SQLException.
    if (e.getCause() instanceof SQLException) {
      SQLException sqlEx = (SQLException) e.getCause();
      return new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(),
          sqlEx.getSQLState());
    }
    return new OSCSQLException(e.getCause(), e.getOSCMessage());
  }
}
