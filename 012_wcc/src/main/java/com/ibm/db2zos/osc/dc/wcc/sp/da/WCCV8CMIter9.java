/*
 * Wraps a SQLJ result set to expose its STMT_TEXT_LONG column as a Clob. Each constructor resolves
 * the column index by name once, so reads on later rows go straight to that position.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8CMIter9 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int STMT_TEXT_LONGNdx;

  public WCCV8CMIter9(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
  }

  public WCCV8CMIter9(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
  }

  public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
  {
    // Yields null when STMT_TEXT_LONG is SQL NULL; otherwise a Clob for the row the iterator is
    // currently on.
    return resultSet.getClob(STMT_TEXT_LONGNdx);
  }
}
