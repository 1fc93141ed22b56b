/*
 * Exposes rows of three string columns, HEXTEXTSHORT, HEXTEXT and LENGTH, as a holdable SQLJ named
 * iterator, with positions resolved by name in each constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter126 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter126(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    HEXTEXTSHORTNdx = findColumn("HEXTEXTSHORT");
    HEXTEXTNdx = findColumn("HEXTEXT");
    LENGTHNdx = findColumn("LENGTH");
  }

  public WCCV9Iter126(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    HEXTEXTSHORTNdx = findColumn("HEXTEXTSHORT");
    HEXTEXTNdx = findColumn("HEXTEXT");
    LENGTHNdx = findColumn("LENGTH");
  }

  private int HEXTEXTSHORTNdx;
  public String HEXTEXTSHORT() throws java.sql.SQLException{
     return resultSet.getString(HEXTEXTSHORTNdx);
  }
  private int HEXTEXTNdx;
  public String HEXTEXT() throws java.sql.SQLException{
     return resultSet.getString(HEXTEXTNdx);
  }
  private int LENGTHNdx;
  public String LENGTH() throws java.sql.SQLException{
     // LENGTH is read as a String, not a number, so a caller needing arithmetic must parse it. A
     // NULL yields null rather than an exception.
     return resultSet.getString(LENGTHNdx);
  }
}
