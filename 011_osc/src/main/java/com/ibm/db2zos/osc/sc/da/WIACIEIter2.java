/*
 * Reads a query result whose rows carry sixteen named columns and exposes each one as a typed
 * accessor. Positions are resolved by name once, at construction: SID through its field
 * initializer and the other fifteen in whichever constructor runs. Each accessor then reads the
 * current row by stored position. The eight int columns use NoNull getters, which raise an
 * SQLException on SQL NULL, while the eight text columns are read with getString and get no null
 * check here.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WIACIEIter2 extends ResultSetIterImpl implements NamedIterator {
 
  /* constructor */
  public WIACIEIter2(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    // These lookups come after super(resultSet) because findColumn works on the attached result
    // set. SIDNdx was filled by its initializer just before this body.
    TIDNdx = findColumn("TID");
    IIDNdx = findColumn("IID");
    ITABLE_IDNdx = findColumn("ITABLE_ID");
    ICREATORNdx = findColumn("ICREATOR");
    INAMENdx = findColumn("INAME");
    IKEY_COL_NOSNdx = findColumn("IKEY_COL_NOS");
    IKEY_COL_ORDERNdx = findColumn("IKEY_COL_ORDER");
    IVI_UNIQUE_RULENdx = findColumn("IVI_UNIQUE_RULE");
    CCOL_NONdx = findColumn("CCOL_NO");
    CLENGTHNdx = findColumn("CLENGTH");
    KCOLUMN_IDNdx = findColumn("KCOLUMN_ID");
    KSEQUENCENdx = findColumn("KSEQUENCE");
    KORDERNdx = findColumn("KORDER");
    BCREATORNdx = findColumn("BCREATOR");
    BNAMENdx = findColumn("BNAME");
    
  }
  /**
   * Repeats the fifteen lookups of the one-argument constructor and also passes fetchSize and
   * maxRows up. Keep both lists identical: a column left out here keeps index 0 in its field.
   */
  public WIACIEIter2(RTResultSet resultSet,int fetchSize,int maxRows) throws SQLException {
    super(resultSet,fetchSize,maxRows);
    TIDNdx = findColumn("TID");
    IIDNdx = findColumn("IID");
    ITABLE_IDNdx = findColumn("ITABLE_ID");
    ICREATORNdx = findColumn("ICREATOR");
    INAMENdx = findColumn("INAME");
    IKEY_COL_NOSNdx = findColumn("IKEY_COL_NOS");
    IKEY_COL_ORDERNdx = findColumn("IKEY_COL_ORDER");
    IVI_UNIQUE_RULENdx = findColumn("IVI_UNIQUE_RULE");
    CCOL_NONdx = findColumn("CCOL_NO");
    CLENGTHNdx = findColumn("CLENGTH");
    KCOLUMN_IDNdx = findColumn("KCOLUMN_ID");
    KSEQUENCENdx = findColumn("KSEQUENCE");
    KORDERNdx = findColumn("KORDER");
    BCREATORNdx = findColumn("BCREATOR");
    BNAMENdx = findColumn("BNAME");
    
  }

  /**
   * Constant that marks this iterator type as holdable; no code in this class reads it.
   */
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
  /*IID int NOT NULL*/
  private int IIDNdx;
  public int IID() throws SQLException {
    return resultSet.getIntNoNull(IIDNdx);
  }
  /*ITABLE_ID int NOT NULL*/
  private int ITABLE_IDNdx;
  public int ITABLE_ID() throws SQLException {
    return resultSet.getIntNoNull(ITABLE_IDNdx);
  }
  /*ICREATOR String*/
  private int ICREATORNdx;
  /**
   * Text accessors return whatever getString yields for the current row, with no NOT NULL check of
   * the kind the int accessors make.
   */
  public String ICREATOR() throws SQLException {
    return resultSet.getString(ICREATORNdx);
  }
  /*INAME String*/
  private int INAMENdx;
  public String INAME() throws SQLException {
    return resultSet.getString(INAMENdx);
  }
  /*IKEY_COL_NOS int NOT NULL*/
  private int IKEY_COL_NOSNdx;
  public int IKEY_COL_NOS() throws SQLException {
    return resultSet.getIntNoNull(IKEY_COL_NOSNdx);
  }
  /*IKEY_COL_ORDER String*/
  private int IKEY_COL_ORDERNdx;
  public String IKEY_COL_ORDER() throws SQLException {
    return resultSet.getString(IKEY_COL_ORDERNdx);
  }
  /*IVI_UNIQUE_RULE String*/
  private int IVI_UNIQUE_RULENdx;
  public String IVI_UNIQUE_RULE() throws SQLException {
    return resultSet.getString(IVI_UNIQUE_RULENdx);
  }
  /*CCOL_NO String*/
  private int CCOL_NONdx;
  /**
   * CCOL_NO is read as text here, unlike the int CCOL_NO of WIACIEIter0 and WIACIEIter1, so
   * callers get the raw string.
   */
  public String CCOL_NO() throws SQLException {
    return resultSet.getString(CCOL_NONdx);
  }
  /*CLENGTH int NOT NULL*/
  private int CLENGTHNdx;
  public int CLENGTH() throws SQLException {
    return resultSet.getIntNoNull(CLENGTHNdx);
  }
  /*KCOLUMN_ID int NOT NULL*/
  private int KCOLUMN_IDNdx;
  public int KCOLUMN_ID() throws SQLException {
    return resultSet.getIntNoNull(KCOLUMN_IDNdx);
  }
  /*KSEQUENCE int NOT NULL*/
  private int KSEQUENCENdx;
  public int KSEQUENCE() throws SQLException {
    return resultSet.getIntNoNull(KSEQUENCENdx);
  }
  /*KORDER String*/
  private int KORDERNdx;
  public String KORDER() throws SQLException {
    return resultSet.getString(KORDERNdx);
  }
  /*BCREATOR String*/
  private int BCREATORNdx;
  public String BCREATOR() throws SQLException {
    return resultSet.getString(BCREATORNdx);
  }
  /*BNAME String*/
  private int BNAMENdx;
  public String BNAME() throws SQLException {
    return resultSet.getString(BNAMENdx);
  }

}
