/*
 * Wraps an SQLJ result set as a named iterator over rows that tie a plan, collection, package,
 * version and section number to a statement text id. Column positions are found by name during
 * construction. The string accessors use getString and may return null, while the section number
 * and text id are read as primitive ints.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter43 extends ResultSetIterImpl implements NamedIterator {

  public WCCIter43(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    COLLIDNdx = findColumn("COLLID");
    PKGNAMENdx = findColumn("PKGNAME");
    VERSIONNdx = findColumn("VERSION");
    SECTNOINdx = findColumn("SECTNOI");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }
  
  public WCCIter43(RTResultSet resultSet, int i, int j)
      throws SQLException {
    super(resultSet, i, j);
    COLLIDNdx = findColumn("COLLID");
    PKGNAMENdx = findColumn("PKGNAME");
    VERSIONNdx = findColumn("VERSION");
    SECTNOINdx = findColumn("SECTNOI");
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public String PLANNAME()
      throws SQLException {
    return resultSet.getString(PLANNAMENdx);
  }

  public String COLLID()
      throws SQLException {
    return resultSet.getString(COLLIDNdx);
  }

  public String PKGNAME()
      throws SQLException {
    return resultSet.getString(PKGNAMENdx);
  }

  public String VERSION()
      throws SQLException {
    return resultSet.getString(VERSIONNdx);
  }

  public int SECTNOI()
      throws SQLException {
    return resultSet.getIntNoNull(SECTNOINdx);
  }

  public int STMT_TEXT_ID()
      throws SQLException {
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  /**
   * This initializer runs before either constructor body, so PLANNAME is found first and the
   * bodies find the remaining five.
   */
  private int PLANNAMENdx = findColumn("PLANNAME");
  private int COLLIDNdx;
  private int PKGNAMENdx;
  private int VERSIONNdx;
  private int SECTNOINdx;
  private int STMT_TEXT_IDNdx;
  public static final boolean holdability = true;

}
