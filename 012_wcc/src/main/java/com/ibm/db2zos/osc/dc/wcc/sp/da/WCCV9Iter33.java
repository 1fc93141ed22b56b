/*
 * Reads INSTID and an explain timestamp from each row of a SQLJ result set. Both positions are
 * resolved once per iterator, and the cursor is declared holdable.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter33 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  public WCCV9Iter33(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
  }

  public WCCV9Iter33(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
  }

  public int INSTID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(INSTIDNdx); 
  }

  /**
   * A NULL EXPLAIN_TS is returned as null, unlike INSTID, which throws on NULL.
   */
  public java.sql.Timestamp EXPLAIN_TS()
  throws java.sql.SQLException {
    return resultSet.getTimestamp(EXPLAIN_TSNdx); 
  }

  private int INSTIDNdx = findColumn("INSTID");
  private int EXPLAIN_TSNdx;

  public static final boolean holdability = true;
}
