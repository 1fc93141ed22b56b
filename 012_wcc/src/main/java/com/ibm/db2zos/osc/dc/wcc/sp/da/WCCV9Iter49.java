/*
 * Wraps a SQLJ result set of nine columns read as int, String or java.sql.Clob. Both constructors
 * hand the result set to ResultSetIterImpl and then resolve every column name once into a private
 * index field. Each accessor reads the current row at that index, so values come only from the row
 * the caller has advanced to.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
   WCCV9Iter49 implements an iterator class for SQLJ code.
*/
class WCCV9Iter49 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
   
   public WCCV9Iter49(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
   {
      super(resultSet);
      // These nine name lookups are repeated in the three-argument constructor and must change
      // together with it, with the fields and with the accessors.
      INSTIDNdx = findColumn("INSTID");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
      SCHEMANdx = findColumn("SCHEMA");
      TEXTNdx = findColumn("TEXT");
      STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
      TYPENdx = findColumn("TYPE");
      PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
      DYNAMICRULESNdx = findColumn("DYNAMICRULES");
      CURSQLIDNdx = findColumn("CURSQLID");
      return;
   }

   public WCCV9Iter49(
      sqlj.runtime.profile.RTResultSet resultSet,
      int _concurrency,
      int _fetchDirection) throws java.sql.SQLException
   {
      // Same lookups, with a concurrency value and a fetch direction forwarded to the superclass
      // constructor.
      super(resultSet, _concurrency, _fetchDirection);
      INSTIDNdx = findColumn("INSTID");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
      SCHEMANdx = findColumn("SCHEMA");
      TEXTNdx = findColumn("TEXT");
      STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");
      TYPENdx = findColumn("TYPE");
      PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
      DYNAMICRULESNdx = findColumn("DYNAMICRULES");
      CURSQLIDNdx = findColumn("CURSQLID");
      return;
   }

   public int INSTID() throws java.sql.SQLException
   {
      // INSTID, STMT_TEXT_ID and TYPE are read with the NoNull reader because a primitive int
      // cannot hold a null.
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   public int STMT_TEXT_ID() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
   }

   public String SCHEMA() throws java.sql.SQLException
   {
      // The String accessors may return null when the column value is SQL NULL.
      return resultSet.getString(SCHEMANdx);
   }

   public String TEXT() throws java.sql.SQLException
   {
      return resultSet.getString(TEXTNdx);
   }

   public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
   {
      // Returns a Clob object rather than a String, so the caller reads the text through Clob
      // methods such as getSubString or getCharacterStream.
      return resultSet.getClob(STMT_TEXT_LONGNdx);
   }

   public int TYPE() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(TYPENdx);
   }

   public String PATHSCHEMAS() throws java.sql.SQLException
   {
      return resultSet.getString(PATHSCHEMASNdx);
   }

   public String DYNAMICRULES() throws java.sql.SQLException
   {
      return resultSet.getString(DYNAMICRULESNdx);
   }

   public String CURSQLID() throws java.sql.SQLException
   {
      return resultSet.getString(CURSQLIDNdx);
   }

   /**
    * Each field is a column position from findColumn, set by the constructors and read only by the
    * matching accessor.
    */
   private int INSTIDNdx;
   private int STMT_TEXT_IDNdx;
   private int SCHEMANdx;
   private int TEXTNdx;
   private int STMT_TEXT_LONGNdx;
   private int TYPENdx;
   private int PATHSCHEMASNdx;
   private int DYNAMICRULESNdx;
   private int CURSQLIDNdx;
   /**
    * Constant flag set to true for holdability, declared static so that it belongs to the class.
    */
   public static final boolean holdability = true;
}
