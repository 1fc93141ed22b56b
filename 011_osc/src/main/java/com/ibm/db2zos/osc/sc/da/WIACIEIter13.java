/*
 * Exposes one double column, SWEIGHT, of a query result. Its position is resolved by name in a
 * field initializer once the superclass has attached the result set. SWEIGHT() reads it with
 * getDoubleNoNull, which raises an SQLException on SQL NULL.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter13 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter13(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  public WIACIEIter13(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
  }

  public static final boolean holdability = true;
  /*SWEIGHT double NOT NULL*/
  private int SWEIGHTNdx = findColumn("SWEIGHT");
  public double SWEIGHT() throws SQLException {
    return resultSet.getDoubleNoNull(SWEIGHTNdx);
  }

}
