/*
 * Named iterator exposing one timestamp column, literally named TIMESTAMP. Its index is resolved
 * by name in either constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter2 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter2(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    TIMESTAMPNdx = findColumn("TIMESTAMP");
  }

  public WCCV8CMIter2(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    TIMESTAMPNdx = findColumn("TIMESTAMP");
  }

  public static final boolean holdability = true;
  

    public java.sql.Timestamp TIMESTAMP() throws java.sql.SQLException
  {
    // Reads the current row's TIMESTAMP column by the index cached at construction.
    return resultSet.getTimestamp(TIMESTAMPNdx);
  }

  private int TIMESTAMPNdx;

}
