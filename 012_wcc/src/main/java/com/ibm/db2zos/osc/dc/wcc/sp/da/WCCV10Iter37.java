/*
 * Wraps a result set whose rows carry a MEMBER_COUNT column: the constructors resolve its position
 * once by name, and MEMBER_COUNT() reads it as int from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter37 extends ResultSetIterImpl implements NamedIterator {
  public static final boolean holdability = true;

  private int MEMBER_COUNTNdx;

  public WCCV10Iter37(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");
  }

  public WCCV10Iter37(RTResultSet resultSet, int type,
                      int concurrency) throws SQLException {
    super(resultSet, type, concurrency);
    // Both constructors must keep this lookup, or the index stays at 0.
    MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");
  }

  public int MEMBER_COUNT() throws SQLException {
    int __resultVal = resultSet.getIntNoNull(MEMBER_COUNTNdx);
    return __resultVal;
  }

}
