/*
 * Exposes three int columns of a query result: SCOUNT, SMINID and SMAXID. SCOUNT's position is
 * resolved in a field initializer. The other two are resolved in the constructor body, after the
 * superclass has attached the result set. All three accessors use getIntNoNull, so a SQL NULL in
 * any of them raises an SQLException.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter23 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter23(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    // SCOUNTNdx was set by its initializer before this body runs, so only the two remaining
    // indexes are looked up here.
    SMINIDNdx = findColumn("SMINID");
    SMAXIDNdx = findColumn("SMAXID");
    
  }
  public WIACIEIter23(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
    SMINIDNdx = findColumn("SMINID");
    SMAXIDNdx = findColumn("SMAXID");
    
  }

  public static final boolean holdability = true;
  /*SCOUNT int NOT NULL*/
  private int SCOUNTNdx = findColumn("SCOUNT");
  public int SCOUNT() throws SQLException {
    return resultSet.getIntNoNull(SCOUNTNdx);
  }
  /*SMINID int NOT NULL*/
  private int SMINIDNdx;
  public int SMINID() throws SQLException {
    return resultSet.getIntNoNull(SMINIDNdx);
  }
  /*SMAXID int NOT NULL*/
  private int SMAXIDNdx;
  public int SMAXID() throws SQLException {
    return resultSet.getIntNoNull(SMAXIDNdx);
  }

}
