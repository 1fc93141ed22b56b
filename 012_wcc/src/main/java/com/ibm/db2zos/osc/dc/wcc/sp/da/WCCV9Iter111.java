/*
 * Wraps a SQLJ result set whose rows carry SRCID, PROFILEID, CONDITION and VALUE, exposing the
 * first two as ints and the last two as strings. Each constructor resolves all four indexes by
 * column label, so the select list may order them freely.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter111 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int SRCIDNdx;
  private int PROFILEIDNdx;
  private int CONDITIONNdx;
  private int VALUENdx;

  public WCCV9Iter111(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    SRCIDNdx = findColumn("SRCID");
    PROFILEIDNdx = findColumn("PROFILEID");
    CONDITIONNdx = findColumn("CONDITION");
    VALUENdx = findColumn("VALUE");
  }

  public WCCV9Iter111(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    SRCIDNdx = findColumn("SRCID");
    PROFILEIDNdx = findColumn("PROFILEID");
    CONDITIONNdx = findColumn("CONDITION");
    VALUENdx = findColumn("VALUE");
  }

  public int SRCID() throws java.sql.SQLException
  {
    // The int columns use getIntNoNull, so a SQL NULL SRCID or PROFILEID raises an
    // SQLNullException.
    return resultSet.getIntNoNull(SRCIDNdx);
  }

  public int PROFILEID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(PROFILEIDNdx);
  }

  public String CONDITION() throws java.sql.SQLException
  {
    // The string columns return null for SQL NULL instead of raising an exception.
    return resultSet.getString(CONDITIONNdx);
  }

  public String VALUE() throws java.sql.SQLException
  {
    return resultSet.getString(VALUENdx);
  }
}
