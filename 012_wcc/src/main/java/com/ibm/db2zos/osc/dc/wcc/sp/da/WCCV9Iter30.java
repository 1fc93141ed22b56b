/*
 * Reads INSTID and a cached timestamp from each row of a SQLJ result set. Both column positions
 * are resolved once per iterator, and the cursor is declared holdable.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter30 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  public WCCV9Iter30(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  public WCCV9Iter30(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  public int INSTID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(INSTIDNdx); 
  }

  /**
   * A NULL CACHED_TS comes back as null, whereas a NULL INSTID raises an exception through
   * getIntNoNull.
   */
  public java.sql.Timestamp CACHED_TS()
  throws java.sql.SQLException {
    return resultSet.getTimestamp(CACHED_TSNdx); 
  }

  private int INSTIDNdx = findColumn("INSTID");
  private int CACHED_TSNdx;

  public static final boolean holdability = true;
}
