/*
 * Exposes one int column, SFREQUENCY, of a query result. Its position is resolved by name in a
 * field initializer after the superclass constructor runs. SFREQUENCY() reads it with
 * getIntNoNull, so a SQL NULL raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter14 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter14(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  public WIACIEIter14(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
  }

  public static final boolean holdability = true;
  /*SFREQUENCY int NOT NULL*/
  private int SFREQUENCYNdx = findColumn("SFREQUENCY");
  public int SFREQUENCY() throws SQLException {
    return resultSet.getIntNoNull(SFREQUENCYNdx);
  }

}
