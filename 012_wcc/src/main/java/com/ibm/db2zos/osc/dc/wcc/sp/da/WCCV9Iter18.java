/*
 * Iterates rows that hold NODE_DATA and TYPE strings. NODE_DATA is located by a field initializer
 * and TYPE in each constructor, both by column name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter18 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter18(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    // Field initializers have already run once super() returns, so the result set is in place for
    // this lookup too.
    typeIndex = findColumn("TYPE");

  }

  public WCCV9Iter18(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    typeIndex = findColumn("TYPE");

  }
  private int nodeDataIndex = findColumn("NODE_DATA");
  public String NODE_DATA() throws java.sql.SQLException
  {
    return resultSet.getString(nodeDataIndex);
  }
  private int typeIndex;
  public String TYPE() throws java.sql.SQLException
  {
    return resultSet.getString(typeIndex);
  }

}
