/*
 * Wraps a SQLJ result set and exposes its CONFIG column as a Blob. The column index is resolved
 * once by label in each constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter108 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int CONFIGNdx;

  public WCCV9Iter108(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    CONFIGNdx = findColumn("CONFIG");
  }

  public WCCV9Iter108(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    CONFIGNdx = findColumn("CONFIG");
  }

  public java.sql.Blob CONFIG() throws java.sql.SQLException
  {
    // Returns null for a SQL NULL CONFIG; otherwise a Blob for the current row.
    return resultSet.getBlob(CONFIGNdx);
  }
}
