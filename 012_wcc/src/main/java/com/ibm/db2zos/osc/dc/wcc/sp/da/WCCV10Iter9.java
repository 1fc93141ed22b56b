/*
 * Named iterator exposing one large-object column, STMT_TEXT_LONG, as a Clob. Its index is
 * resolved by name once per instance.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

 class WCCV10Iter9 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter9(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
  }

  public WCCV10Iter9(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
  }


    /**
     * Returns the Clob for the current row, so the iterator must already be advanced onto a row.
     */
    public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
  {
    return resultSet.getClob(STMT_TEXT_LONGNdx);
  }

  private int STMT_TEXT_LONGNdx;

}
