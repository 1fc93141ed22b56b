/*
 * Exposes a result set with one CLOB column, STMT_TEXT, as a holdable SQLJ named iterator.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter120 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter120(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXTNdx = findColumn("STMT_TEXT");
  }

  public WCCV9Iter120(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    STMT_TEXTNdx = findColumn("STMT_TEXT");
  }

  private int STMT_TEXTNdx;
  public java.sql.Clob STMT_TEXT() throws java.sql.SQLException{
     // Returns the current row's value as a java.sql.Clob, or null for SQL NULL; the text itself
     // is read through that object.
     return resultSet.getClob(STMT_TEXTNdx);
  }
}
