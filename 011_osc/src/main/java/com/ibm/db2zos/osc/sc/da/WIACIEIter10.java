/*
 * Exposes the single SID column of a query result. Its position is found by name in a field
 * initializer, which runs right after the superclass constructor. SID() reads it with a NoNull
 * getter, so a SQL NULL raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter10 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter10(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  public WIACIEIter10(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
  }

  public static final boolean holdability = true;
  /*SID int NOT NULL*/
  private int SIDNdx = findColumn("SID");
  public int SID() throws SQLException {
    return resultSet.getIntNoNull(SIDNdx);
  }

}
