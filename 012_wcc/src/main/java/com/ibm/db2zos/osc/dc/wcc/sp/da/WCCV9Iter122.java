/*
 * Exposes rows of an integer INSTID and a CACHED_TS timestamp as a holdable SQLJ named iterator;
 * both column positions are resolved by name when it is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter122 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter122(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  public WCCV9Iter122(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    INSTIDNdx = findColumn("INSTID");
    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  private int INSTIDNdx;
  public int INSTID() throws java.sql.SQLException{
     // INSTID goes through the no-null getter, so a NULL throws, whereas CACHED_TS below returns
     // null.
     return resultSet.getIntNoNull(INSTIDNdx);
  }
  private int CACHED_TSNdx;
  public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException{
     return resultSet.getTimestamp(CACHED_TSNdx);
  }
}
