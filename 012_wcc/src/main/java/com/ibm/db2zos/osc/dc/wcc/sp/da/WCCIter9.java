/*
 * Wraps a SQLJ result set as a named iterator with one column, STMT_TEXT_LONG, read as a Clob. The
 * constructor looks up the column's position by name once, and every read reuses that position.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter9
  extends ResultSetIterImpl
  implements NamedIterator
{
  /**
   * Marks the iterator's cursor as holdable, meaning it is meant to stay open across commits.
   */
  public static final boolean holdability = true;
  private int STMT_TEXT_LONGNdx;
  
  public WCCIter9(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
    this.STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    return;
  }
  
  public WCCIter9(RTResultSet resultSet, int updateable, int scrollable)
    throws SQLException
  {
    super(resultSet, updateable, scrollable);
    this.STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    return;
  }
  
  public Clob STMT_TEXT_LONG()
    throws SQLException
  {
    return this.resultSet.getClob(this.STMT_TEXT_LONGNdx);
  }
}
