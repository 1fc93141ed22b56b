/*
 * Wraps an SQLJ result set as a named iterator over stored statement texts. Each row gives the
 * text id, schema, short text, long text as a Clob, an int type, the path schemas, dynamic rules
 * and current SQL id. Indexes are found by name once: INSTID by its field initializer, the others
 * in the constructor bodies. Accessors then read the current row through these cached positions.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter49 extends ResultSetIterImpl implements NamedIterator {

  public WCCIter49(RTResultSet resultSet) throws SQLException {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
    SCHEMANdx = findColumn("SCHEMA");
    TEXTNdx = findColumn("TEXT");
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    TYPENdx = findColumn("TYPE");
    PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    CURSQLIDNdx = findColumn("CURSQLID");
  }
  
  /**
   * Forwards the two ints only to the base class and must look up the same eight columns as the
   * one-argument constructor.
   */
  public WCCIter49(RTResultSet resultSet, int i, int j)
      throws SQLException {
    super(resultSet, i, j);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
    SCHEMANdx = findColumn("SCHEMA");
    TEXTNdx = findColumn("TEXT");
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    TYPENdx = findColumn("TYPE");
    PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    CURSQLIDNdx = findColumn("CURSQLID");
  }

  public int INSTID()
      throws SQLException {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  public int STMT_TEXT_ID()
      throws SQLException {
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  public String SCHEMA()
      throws SQLException {
    return resultSet.getString(SCHEMANdx);
  }

  public String TEXT()
      throws SQLException {
    return resultSet.getString(TEXTNdx);
  }

  /**
   * Returns the long text as a java.sql.Clob instead of a String, so callers read its contents
   * through the Clob interface. TEXT above gives the string column.
   */
  public Clob STMT_TEXT_LONG()
      throws SQLException {
    return resultSet.getClob(STMT_TEXT_LONGNdx);
  }

  /**
   * Returned as a primitive int through getIntNoNull, so SQL NULL cannot come back as a value.
   */
  public int TYPE()
      throws SQLException {
    return resultSet.getIntNoNull(TYPENdx);
  }

  public String PATHSCHEMAS()
      throws SQLException {
    return resultSet.getString(PATHSCHEMASNdx);
  }

  public String DYNAMICRULES()
      throws SQLException {
    return resultSet.getString(DYNAMICRULESNdx);
  }

  public String CURSQLID()
      throws SQLException {
    return resultSet.getString(CURSQLIDNdx);
  }

  /**
   * Java runs this right after super(...) and before the constructor bodies, so INSTID is found
   * before the other eight columns.
   */
  private int INSTIDNdx = findColumn("INSTID");
  private int STMT_TEXT_IDNdx;
  private int SCHEMANdx;
  private int TEXTNdx;
  private int STMT_TEXT_LONGNdx;
  private int TYPENdx;
  private int PATHSCHEMASNdx;
  private int DYNAMICRULESNdx;
  private int CURSQLIDNdx;
  public static final boolean holdability = true;

}
