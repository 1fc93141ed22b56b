/*
 * Steps through a SQLJ result set whose rows hold a sequence number and three text columns.
 * SEQNO's position is set by a field initializer and the other three by either constructor. Each
 * accessor then reads the current row at its cached position. No holdability constant is declared
 * here.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter3 extends sqlj.runtime.ref.ResultSetIterImpl
                 implements sqlj.runtime.NamedIterator {
  public WCCV9Iter3(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

    CONDITIONNdx = findColumn("CONDITION");
    OPERATORNdx = findColumn("OPERATOR");
    VALUENdx = findColumn("VALUE");
  }

  public WCCV9Iter3(sqlj.runtime.profile.RTResultSet resultSet,
                    int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

    CONDITIONNdx = findColumn("CONDITION");
    OPERATORNdx = findColumn("OPERATOR");
    VALUENdx = findColumn("VALUE");
  }

  /**
   * A NULL SEQNO raises an SQLException, since it cannot be returned as an int; the three String
   * accessors return null for NULL instead.
   */
  public int SEQNO()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(SEQNONdx); 
  }

  public String CONDITION()
  throws java.sql.SQLException {
    return resultSet.getString(CONDITIONNdx); 
  }

  public String OPERATOR()
  throws java.sql.SQLException {
    return resultSet.getString(OPERATORNdx); 
  }

  public String VALUE()
  throws java.sql.SQLException {
    return resultSet.getString(VALUENdx); 
  }

  private int SEQNONdx = findColumn("SEQNO");
  private int CONDITIONNdx;
  private int OPERATORNdx;
  private int VALUENdx;

}
