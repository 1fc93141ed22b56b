/*
 * Exposes the same six columns as WIACIEIter0 (SID, TID, CID, CCOL_NO, CLENGTH, WEIGHT) through
 * the same typed accessors. Column positions are resolved by name once, at construction, and each
 * accessor reads the current row by stored position. Every accessor uses a NoNull getter, so a SQL
 * NULL raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter1 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter1(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    // findColumn needs the result set that super(resultSet) attaches, so these lookups must follow
    // it. SIDNdx was already set by its initializer in between.
    TIDNdx = findColumn("TID");
    CIDNdx = findColumn("CID");
    CCOL_NONdx = findColumn("CCOL_NO");
    CLENGTHNdx = findColumn("CLENGTH");
    WEIGHTNdx = findColumn("WEIGHT");
    
  }
  /**
   * Does the same lookups as the one-argument constructor and passes fetchSize and maxRows to the
   * superclass; both bodies must list the same columns.
   */
  public WIACIEIter1(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
    TIDNdx = findColumn("TID");
    CIDNdx = findColumn("CID");
    CCOL_NONdx = findColumn("CCOL_NO");
    CLENGTHNdx = findColumn("CLENGTH");
    WEIGHTNdx = findColumn("WEIGHT");
    
  }

  public static final boolean holdability = true;
  /*SID int NOT NULL*/
  private int SIDNdx = findColumn("SID");
  public int SID() throws SQLException {
    return resultSet.getIntNoNull(SIDNdx);
  }
  /*TID int NOT NULL*/
  private int TIDNdx;
  public int TID() throws SQLException {
    return resultSet.getIntNoNull(TIDNdx);
  }
  /*CID int NOT NULL*/
  private int CIDNdx;
  public int CID() throws SQLException {
    return resultSet.getIntNoNull(CIDNdx);
  }
  /*CCOL_NO int NOT NULL*/
  private int CCOL_NONdx;
  public int CCOL_NO() throws SQLException {
    return resultSet.getIntNoNull(CCOL_NONdx);
  }
  /*CLENGTH int NOT NULL*/
  private int CLENGTHNdx;
  public int CLENGTH() throws SQLException {
    return resultSet.getIntNoNull(CLENGTHNdx);
  }
  /*WEIGHT double NOT NULL*/
  private int WEIGHTNdx;
  public double WEIGHT() throws SQLException {
    return resultSet.getDoubleNoNull(WEIGHTNdx);
  }

}
