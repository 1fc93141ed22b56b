/*
 * Named iterator over a single int column STATUS, resolved by name in either constructor and read
 * from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter4 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter4(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STATUSNdx                     = findColumn("STATUS");
  }

  public WCCV10Iter4(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STATUSNdx                     = findColumn("STATUS");
  }

  public int STATUS() throws java.sql.SQLException
  {
    // Raises an SQLException instead of returning 0 when STATUS is NULL.
    return resultSet.getIntNoNull(STATUSNdx);
  }

  private int STATUSNdx;
}
