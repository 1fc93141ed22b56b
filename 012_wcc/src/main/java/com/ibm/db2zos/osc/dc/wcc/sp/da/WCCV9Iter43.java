/*
 * Wraps a SQLJ result set of six columns, four read as String and two as int. Both constructors
 * give the result set to ResultSetIterImpl and then resolve each column name once, caching the
 * position that the same-named accessor later reads from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
   WCCV9Iter43 implements an iterator class for SQLJ code.
*/
class WCCV9Iter43 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
   
   public WCCV9Iter43(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
   {
      super(resultSet);
      // Lookup is by name, so the query's column order does not matter. The same six names must
      // also be kept in step with the three-argument constructor.
      PLANNAMENdx = findColumn("PLANNAME");
      COLLIDNdx = findColumn("COLLID");
      PKGNAMENdx = findColumn("PKGNAME");
      VERSIONNdx = findColumn("VERSION");
      SECTNOINdx = findColumn("SECTNOI");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
      return;
   }

   public WCCV9Iter43(
      sqlj.runtime.profile.RTResultSet resultSet,
      int _concurrency,
      int _fetchDirection) throws java.sql.SQLException
   {
      // Also forwards a concurrency value and a fetch direction to the superclass constructor.
      super(resultSet, _concurrency, _fetchDirection);
      PLANNAMENdx = findColumn("PLANNAME");
      COLLIDNdx = findColumn("COLLID");
      PKGNAMENdx = findColumn("PKGNAME");
      VERSIONNdx = findColumn("VERSION");
      SECTNOINdx = findColumn("SECTNOI");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
      return;
   }

   public String PLANNAME() throws java.sql.SQLException
   {
      // The String accessors can return null for SQL NULL values.
      return resultSet.getString(PLANNAMENdx);
   }

   public String COLLID() throws java.sql.SQLException
   {
      return resultSet.getString(COLLIDNdx);
   }

   public String PKGNAME() throws java.sql.SQLException
   {
      return resultSet.getString(PKGNAMENdx);
   }

   public String VERSION() throws java.sql.SQLException
   {
      return resultSet.getString(VERSIONNdx);
   }

   public int SECTNOI() throws java.sql.SQLException
   {
      // SECTNOI and STMT_TEXT_ID use the NoNull reader because an int cannot hold a null.
      return resultSet.getIntNoNull(SECTNOINdx);
   }

   public int STMT_TEXT_ID() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
   }

   private int PLANNAMENdx;
   private int COLLIDNdx;
   private int PKGNAMENdx;
   private int VERSIONNdx;
   private int SECTNOINdx;
   private int STMT_TEXT_IDNdx;
   /**
    * Static holdability flag, set to true and read from the class.
    */
   public static final boolean holdability = true;
}
