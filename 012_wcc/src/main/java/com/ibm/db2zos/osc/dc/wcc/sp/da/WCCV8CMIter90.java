/*
 * Wraps a SQLJ result set and exposes its STATUS column as a primitive int. The index is found by
 * column label in each constructor and reused on every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8CMIter90 extends ResultSetIterImpl implements
                             sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int STATUSNdx;

  public WCCV8CMIter90(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    STATUSNdx = findColumn("STATUS");
  }

  public WCCV8CMIter90(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STATUSNdx = findColumn("STATUS");
  }

  public int STATUS() throws java.sql.SQLException
  {
    // An int cannot carry SQL NULL, so getIntNoNull raises an SQLNullException for a NULL STATUS
    // rather than returning 0.
    return resultSet.getIntNoNull(STATUSNdx);
  }
}
