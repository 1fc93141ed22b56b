/*
 * Named iterator over a single integer column, COUNT. Its index is resolved by name when the
 * iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter13 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter13(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    COUNTNdx = findColumn("COUNT");
  }

  public WCCV8CMIter13(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    COUNTNdx = findColumn("COUNT");
  }

  public static final boolean holdability = true;
  

    public int COUNT() throws java.sql.SQLException
  {
    // Returns a primitive int, so the row's COUNT is read with the no-null accessor.
    return resultSet.getIntNoNull(COUNTNdx);
  }

  private int COUNTNdx;

}
