/*
 * Named SQLJ iterator with one accessor that reads STATUS from the current row as an int. The
 * field initializer finds the column's index once, right after the base constructor stores the
 * result set.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter4 extends ResultSetIterImpl implements NamedIterator {

  public WCCIter4(RTResultSet resultSet) throws SQLException {
    super(resultSet);
  }
  
  public WCCIter4(RTResultSet resultSet, int i, int j)
      throws SQLException {
    super(resultSet, i, j);
  }

  public int STATUS()
      throws SQLException {
    return resultSet.getIntNoNull(STATUSNdx);
  }

  private int STATUSNdx = findColumn("STATUS");
  public static final boolean holdability = true;

}
