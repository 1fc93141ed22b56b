/*
 * Named iterator over two text columns, NODE_DATA and TYPE. Both positions are resolved by name in
 * either constructor, in the same order, and kept in fields for the per-row reads.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter18 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter18(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    NODE_DATANdx = findColumn("NODE_DATA");
    TYPENdx = findColumn("TYPE");
  }

  public WCCV8CMIter18(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    NODE_DATANdx = findColumn("NODE_DATA");
    TYPENdx = findColumn("TYPE");
  }

  public static final boolean holdability = true;
  

    public String NODE_DATA() throws java.sql.SQLException
  {
    // Both accessors return String, read from the current row through the cached index.
    return resultSet.getString(NODE_DATANdx);
  }

  private int NODE_DATANdx;


    public String TYPE() throws java.sql.SQLException
  {
    return resultSet.getString(TYPENdx);
  }

  private int TYPENdx;

}
