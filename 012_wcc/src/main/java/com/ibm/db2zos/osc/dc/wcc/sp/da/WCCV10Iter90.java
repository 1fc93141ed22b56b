/*
 * Named iterator reading one integer STATUS column per row. Its position is resolved by name at
 * construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter90 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter90(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STATUSNdx = findColumn("STATUS");
  }

  public WCCV10Iter90(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STATUSNdx = findColumn("STATUS");
  }


    public int STATUS() throws java.sql.SQLException
  {
    // Read as a primitive int, which has no way to hold SQL NULL.
    return resultSet.getIntNoNull(STATUSNdx);
  }

  private int STATUSNdx;

}
