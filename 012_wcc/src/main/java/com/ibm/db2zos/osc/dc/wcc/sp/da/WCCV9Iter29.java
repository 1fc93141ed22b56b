/*
 * Reads a single INSTID column as a primitive int from each row of a SQLJ result set. Its position
 * is looked up once by the field initializer, so neither constructor body needs its own lookup.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter29 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  public WCCV9Iter29(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

  }

  public WCCV9Iter29(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

  }

  public int INSTID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(INSTIDNdx); 
  }

  private int INSTIDNdx = findColumn("INSTID");

}
