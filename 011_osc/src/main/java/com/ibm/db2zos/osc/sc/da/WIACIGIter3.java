/*
 * Exposes three columns of a query result: ID, KEY_COL_NOS and VI_UNIQUE_RULE. ID is an int read
 * with getIntNoNull, so a SQL NULL there raises an SQLException. The other two are text read with
 * getString, with no null check here. ID's position comes from its field initializer; the other
 * two are resolved in whichever constructor runs.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIGIter3 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIGIter3(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    // These lookups follow super(resultSet) because findColumn needs the attached result set.
    // IDNdx was already set by its initializer before this body.
    KEY_COL_NOSNdx = findColumn("KEY_COL_NOS");
    VI_UNIQUE_RULENdx = findColumn("VI_UNIQUE_RULE");
    
  }
  public WIACIGIter3(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
    KEY_COL_NOSNdx = findColumn("KEY_COL_NOS");
    VI_UNIQUE_RULENdx = findColumn("VI_UNIQUE_RULE");
    
  }

  public static final boolean holdability = true;
  /*ID int NOT NULL*/
  private int IDNdx = findColumn("ID");
  public int ID() throws SQLException {
    return resultSet.getIntNoNull(IDNdx);
  }
  /*KEY_COL_NOS String*/
  private int KEY_COL_NOSNdx;
  public String KEY_COL_NOS() throws SQLException {
    return resultSet.getString(KEY_COL_NOSNdx);
  }
  /*VI_UNIQUE_RULE String*/
  private int VI_UNIQUE_RULENdx;
  public String VI_UNIQUE_RULE() throws SQLException {
    return resultSet.getString(VI_UNIQUE_RULENdx);
  }

}
