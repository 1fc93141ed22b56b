/*
 * Exposes the single ID column of a query result, like WIACIEIter3. Its position is found by name
 * in a field initializer after the superclass constructor. ID() reads it with getIntNoNull, so a
 * SQL NULL raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIGIter1 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIGIter1(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  public WIACIGIter1(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
  }

  public static final boolean holdability = true;
  /*ID int NOT NULL*/
  private int IDNdx = findColumn("ID");
  public int ID() throws SQLException {
    return resultSet.getIntNoNull(IDNdx);
  }

}
