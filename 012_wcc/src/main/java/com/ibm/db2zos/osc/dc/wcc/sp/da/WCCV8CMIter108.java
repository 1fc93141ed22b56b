/*
 * Named iterator exposing a binary large-object column, CONFIG, as a Blob. Its index is resolved
 * by name once per instance.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

 class WCCV8CMIter108 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter108(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    CONFIGNdx = findColumn("CONFIG");
  }

  public WCCV8CMIter108(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    CONFIGNdx = findColumn("CONFIG");
  }

  public static final boolean holdability = true;


    public java.sql.Blob CONFIG() throws java.sql.SQLException
  {
    // Reads CONFIG from the current row, so the iterator must already be positioned on one.
    return resultSet.getBlob(CONFIGNdx);
  }

  private int CONFIGNdx;

}
