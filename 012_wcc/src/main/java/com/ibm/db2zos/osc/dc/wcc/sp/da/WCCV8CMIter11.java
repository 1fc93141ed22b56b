/*
 * Named iterator over two integer columns, INSTID and STMT_TEXT_ID. Either constructor looks up
 * both positions by name and caches them, so the per-row accessors skip any name lookup.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter11 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter11(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter11(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx = findColumn("INSTID");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  /**
   * The SQLJ runtime reads this constant; true requests a cursor held open across commits.
   */
  public static final boolean holdability = true;
  

    public int INSTID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  private int INSTIDNdx;


    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
