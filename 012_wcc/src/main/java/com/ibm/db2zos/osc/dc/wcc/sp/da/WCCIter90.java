/*
 * Named SQLJ iterator over a result set with a single integer STATUS column. The column index is
 * resolved by name at construction and then used for every read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter90
  extends ResultSetIterImpl
  implements NamedIterator
{
  public static final boolean holdability = true;
  private int STATUSNdx;
  
  public WCCIter90(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
    this.STATUSNdx = findColumn("STATUS");
    return;
  }
  
  public WCCIter90(RTResultSet resultSet, int updateable, int scrollable)
    throws SQLException
  {
    super(resultSet, updateable, scrollable);
    this.STATUSNdx = findColumn("STATUS");
    return;
  }
  
  public int STATUS()
    throws SQLException
  {
    // A SQL NULL in STATUS raises an SQLException here instead of reading as 0.
    return this.resultSet.getIntNoNull(this.STATUSNdx);
  }
}
