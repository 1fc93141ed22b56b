/*
 * Exposes one column, STMT_TEXT_ID, as a primitive int for each row of a SQLJ result set. Its
 * position is set by the field initializer right after super(), which is why both constructor
 * bodies are empty.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter31 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  public WCCV9Iter31(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

  }

  public WCCV9Iter31(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

  }

  public int STMT_TEXT_ID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx); 
  }

  private int STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

}
