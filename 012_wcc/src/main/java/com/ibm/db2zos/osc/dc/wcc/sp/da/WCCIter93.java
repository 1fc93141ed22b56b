/*
 * Named SQLJ iterator that reads one BIND_TIME column as a Timestamp. Both constructors resolve
 * the column index by name, and the second one also passes the updateable and scrollable flags to
 * the superclass.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter93
  extends ResultSetIterImpl
  implements NamedIterator
{
  public static final boolean holdability = true;
  private int BIND_TIMENdx;
  
  public WCCIter93(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
    this.BIND_TIMENdx = findColumn("BIND_TIME");
    return;
  }
  
  public WCCIter93(RTResultSet resultSet, int updateable, int scrollable)
    throws SQLException
  {
    super(resultSet, updateable, scrollable);
    this.BIND_TIMENdx = findColumn("BIND_TIME");
    return;
  }
  
  public Timestamp BIND_TIME()
    throws SQLException
  {
    // A SQL NULL bind time is returned as null.
    return this.resultSet.getTimestamp(this.BIND_TIMENdx);
  }
}
