/*
 * Exposes the single IID column of a query result. Its position is looked up by name in a field
 * initializer after the superclass constructor runs. IID() reads it with getIntNoNull, so a SQL
 * NULL raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter6 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter6(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  public WIACIEIter6(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
  }

  public static final boolean holdability = true;
  /*IID int NOT NULL*/
  private int IIDNdx = findColumn("IID");
  public int IID() throws SQLException {
    return resultSet.getIntNoNull(IIDNdx);
  }

}
