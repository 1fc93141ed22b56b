/*
 * Holdable SQLJ named iterator over rows with integer SRCID, PROFILEID and WLID and string
 * CONDITION and VALUE; it reads the same column set as WCCV9Iter128.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter129 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter129(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    // Column positions are fetched by name once; a select list lacking any of the five names makes
    // findColumn throw here.
    super(resultSet);
    SRCIDNdx = findColumn("SRCID");
    PROFILEIDNdx = findColumn("PROFILEID");
    WLIDNdx = findColumn("WLID");
    CONDITIONNdx = findColumn("CONDITION");
    VALUENdx = findColumn("VALUE");
  }

  public WCCV9Iter129(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    SRCIDNdx = findColumn("SRCID");
    PROFILEIDNdx = findColumn("PROFILEID");
    WLIDNdx = findColumn("WLID");
    CONDITIONNdx = findColumn("CONDITION");
    VALUENdx = findColumn("VALUE");
  }

  private int SRCIDNdx;
  public int SRCID() throws java.sql.SQLException{
     // The ids go through the no-null getter and throw on NULL, while CONDITION and VALUE return
     // null for a NULL column.
     return resultSet.getIntNoNull(SRCIDNdx);
  }
  private int PROFILEIDNdx;
  public int PROFILEID() throws java.sql.SQLException{
     return resultSet.getIntNoNull(PROFILEIDNdx);
  }
  private int WLIDNdx;
  public int WLID() throws java.sql.SQLException{
     // Like the other ids, WLID reads the current row, so next() must have returned true first.
     return resultSet.getIntNoNull(WLIDNdx);
  }
  private int CONDITIONNdx;
  public String CONDITION() throws java.sql.SQLException{
     return resultSet.getString(CONDITIONNdx);
  }
  private int VALUENdx;
  public String VALUE() throws java.sql.SQLException{
     return resultSet.getString(VALUENdx);
  }
}
