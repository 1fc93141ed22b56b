/*
 * Named iterator over rows holding an integer INSTID and a timestamp BIND_TIME. Either constructor
 * resolves both column positions by name and caches them in fields, so each accessor reads the
 * current row by index without a further lookup.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter86 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter86(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public WCCV10Iter86(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx = findColumn("INSTID");
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public static final boolean holdability = true;
  

    public int INSTID() throws java.sql.SQLException
  {
    // A primitive int cannot carry SQL NULL, hence the no-null read.
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  private int INSTIDNdx;


    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(BIND_TIMENdx);
  }

  private int BIND_TIMENdx;

}
