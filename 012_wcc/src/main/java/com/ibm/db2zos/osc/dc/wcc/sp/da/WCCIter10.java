/*
 * SQLJ named iterator for statement cache rows carrying STMT_ID, CACHED_TS, EXPLAIN_TS, HASHKEY,
 * BIND_DYNRL and CURSQLID. After the superclass wraps the result set, both constructors resolve
 * each column position by name once. The accessors read the current row through those cached
 * positions.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter10 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int STMT_IDNdx;

   private                      int CACHED_TSNdx;

   private                      int EXPLAIN_TSNdx;

   private                      int HASHKEYNdx;

   private                      int BIND_DYNRLNdx;

   private                      int CURSQLIDNdx;


   public   WCCIter10(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      STMT_IDNdx = findColumn("STMT_ID");


      CACHED_TSNdx = findColumn("CACHED_TS");

      EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");

      HASHKEYNdx = findColumn("HASHKEY");

      BIND_DYNRLNdx = findColumn("BIND_DYNRL");

      CURSQLIDNdx = findColumn("CURSQLID");

   }
   /**
    * Does the same lookups as the one-argument constructor, and also hands the fetch direction and
    * fetch size to the superclass along with the result set.
    */
   public   WCCIter10(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      STMT_IDNdx = findColumn("STMT_ID");


      CACHED_TSNdx = findColumn("CACHED_TS");

      EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");

      HASHKEYNdx = findColumn("HASHKEY");

      BIND_DYNRLNdx = findColumn("BIND_DYNRL");

      CURSQLIDNdx = findColumn("CURSQLID");

   }
public int STMT_ID() throws java.sql.SQLException
{
  // Fails with an SQLJ null exception rather than returning 0 if STMT_ID is SQL NULL, and HASHKEY
  // behaves the same way.
  return resultSet.getIntNoNull(STMT_IDNdx);

}
public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException
{
  // Unlike the int accessors, the timestamp and string accessors return null for an SQL NULL
  // column.
  return resultSet.getTimestamp(CACHED_TSNdx);

}
public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException
{
  return resultSet.getTimestamp(EXPLAIN_TSNdx);

}
public int HASHKEY() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(HASHKEYNdx);

}
public String BIND_DYNRL() throws java.sql.SQLException
{
  return resultSet.getString(BIND_DYNRLNdx);

}
public String CURSQLID() throws java.sql.SQLException
{
  return resultSet.getString(CURSQLIDNdx);

}
}
