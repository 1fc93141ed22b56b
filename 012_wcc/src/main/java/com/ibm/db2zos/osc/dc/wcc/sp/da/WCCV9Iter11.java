/*
 * Wraps a SQLJ result set with INSTID and STMT_TEXT_ID columns, both read as ints through indexes
 * cached at construction. No holdability constant is declared on this type.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter11 extends ResultSetIterImpl implements
                          sqlj.runtime.NamedIterator
{
  private int INSTIDNdx;
  private int STMT_TEXT_IDNdx;

  public WCCV9Iter11(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV9Iter11(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx = findColumn("INSTID");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public int INSTID() throws java.sql.SQLException
  {
    // Both accessors use getIntNoNull, so a SQL NULL in either column raises an SQLNullException
    // rather than returning 0.
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }
}
