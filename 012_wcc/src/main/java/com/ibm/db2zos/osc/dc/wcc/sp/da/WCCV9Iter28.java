/*
 * Lets callers step through a SQLJ result set row by row and read eight named columns through
 * typed accessors. Column positions are found by name once, at construction, and reused on every
 * read. Accessors read the current row, so the inherited next() must be called first.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter28 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  /**
   * The INSTID position comes from its field initializer, which runs after super() and before this
   * body, so only seven lookups remain here.
   */
  public WCCV9Iter28(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
    super(resultSet);

    SCHEMANdx = findColumn("SCHEMA");
    TEXTNdx = findColumn("TEXT");
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    TYPENdx = findColumn("TYPE");
    PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    CURSQLIDNdx = findColumn("CURSQLID");
  }

  /**
   * Repeats the one-argument constructor's lookups; the fetch hints go only to the superclass.
   */
  public WCCV9Iter28(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

    SCHEMANdx = findColumn("SCHEMA");
    TEXTNdx = findColumn("TEXT");
    STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
    TYPENdx = findColumn("TYPE");
    PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    CURSQLIDNdx = findColumn("CURSQLID");
  }

  /**
   * getIntNoNull reports a NULL INSTID as an SQLException rather than yielding 0.
   */
  public int INSTID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(INSTIDNdx); 
  }

  public String SCHEMA()
  throws java.sql.SQLException {
    return resultSet.getString(SCHEMANdx); 
  }

  public String TEXT()
  throws java.sql.SQLException {
    return resultSet.getString(TEXTNdx); 
  }

  /**
   * Returns the long text as a Clob, whose content is read through the Clob interface rather than
   * as a String.
   */
  public java.sql.Clob STMT_TEXT_LONG()
  throws java.sql.SQLException {
    return resultSet.getClob(STMT_TEXT_LONGNdx); 
  }

  /**
   * A NULL TYPE raises an exception here, while NULLs in the String columns come back as null.
   */
  public int TYPE()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(TYPENdx); 
  }

  public String PATHSCHEMAS()
  throws java.sql.SQLException {
    return resultSet.getString(PATHSCHEMASNdx); 
  }

  public String DYNAMICRULES()
  throws java.sql.SQLException {
    return resultSet.getString(DYNAMICRULESNdx); 
  }

  public String CURSQLID()
  throws java.sql.SQLException {
    return resultSet.getString(CURSQLIDNdx); 
  }

  private int INSTIDNdx = findColumn("INSTID");
  private int SCHEMANdx;
  private int TEXTNdx;
  private int STMT_TEXT_LONGNdx;
  private int TYPENdx;
  private int PATHSCHEMASNdx;
  private int DYNAMICRULESNdx;
  private int CURSQLIDNdx;

  /**
   * Declares the cursor holdable, meaning it is meant to remain open after a commit.
   */
  public static final boolean holdability = true;
}
