/*
 * Gives typed access to fifteen columns of a SQLJ result set: seven int, seven string and one
 * timestamp. The superclass constructor attaches the result set first. A field initializer then
 * resolves STMT_RUNTIME_INFO_ID, and each constructor body resolves the other fourteen names.
 * Every accessor reads the current row through its cached index without moving the cursor, so
 * callers advance the iterator before reading. An SQLException from any name lookup stops
 * construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter88 extends ResultSetIterImpl implements NamedIterator
{

   /**
    * Static final flag marking this iterator's cursor as holdable, the same for every instance.
    */
   public static final boolean holdability = true;
   /**
    * Indices filled only by the constructors and used read-only by the accessors.
    */
   private int PROGNAMENdx;
   private int COLLIDNdx;
   private int SECTNONdx;
   private int CACHED_TSNdx;
   private int SCHEMANdx;
   private int BIND_QUALIFIERNdx;
   private int CURSQLIDNdx;
   private int BIND_DYNRLNdx;
   private int LENGTHNdx;
   private int STMT_TRUNCATEDNdx;
   private int EXCEPTION_COUNTNdx;
   private int EXCEPTION_TYPENdx;
   private int ROW_TYPENdx;
   private int REASONNdx;
   /**
    * Runs after super and before either constructor body, so both constructors resolve this column
    * the same way.
    */
   private int STMT_RUNTIME_INFO_IDNdx = findColumn("STMT_RUNTIME_INFO_ID");

   /**
    * The lookups do not depend on each other, so their order here has no effect on the result.
    */
   public WCCV9Iter88(RTResultSet resultset) throws SQLException
   {
      super(resultset);
      REASONNdx = findColumn("REASON");
      ROW_TYPENdx = findColumn("ROW_TYPE");
      EXCEPTION_TYPENdx = findColumn("EXCEPTION_TYPE");
      EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
      STMT_TRUNCATEDNdx = findColumn("STMT_TRUNCATED");
      LENGTHNdx = findColumn("LENGTH");
      BIND_DYNRLNdx = findColumn("BIND_DYNRL");
      CURSQLIDNdx = findColumn("CURSQLID");
      BIND_QUALIFIERNdx = findColumn("BIND_QUALIFIER");
      SCHEMANdx = findColumn("SCHEMA");
      CACHED_TSNdx = findColumn("CACHED_TS");
      SECTNONdx = findColumn("SECTNO");
      COLLIDNdx = findColumn("COLLID");
      PROGNAMENdx = findColumn("PROGNAME");
   }

   /**
    * Resolves the same fourteen columns as the one-argument form; the two ints go only to the
    * superclass.
    */
   public WCCV9Iter88(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
      REASONNdx = findColumn("REASON");
      ROW_TYPENdx = findColumn("ROW_TYPE");
      EXCEPTION_TYPENdx = findColumn("EXCEPTION_TYPE");
      EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
      STMT_TRUNCATEDNdx = findColumn("STMT_TRUNCATED");
      LENGTHNdx = findColumn("LENGTH");
      BIND_DYNRLNdx = findColumn("BIND_DYNRL");
      CURSQLIDNdx = findColumn("CURSQLID");
      BIND_QUALIFIERNdx = findColumn("BIND_QUALIFIER");
      SCHEMANdx = findColumn("SCHEMA");
      CACHED_TSNdx = findColumn("CACHED_TS");
      SECTNONdx = findColumn("SECTNO");
      COLLIDNdx = findColumn("COLLID");
      PROGNAMENdx = findColumn("PROGNAME");
   }

   /**
    * The int columns use the NoNull getter because a primitive cannot hold SQL NULL.
    */
   public int STMT_RUNTIME_INFO_ID() throws SQLException
   {
      return resultSet.getIntNoNull(STMT_RUNTIME_INFO_IDNdx);
   }

   public int REASON() throws SQLException
   {
      return resultSet.getIntNoNull(REASONNdx);
   }

   public int ROW_TYPE() throws SQLException
   {
      return resultSet.getIntNoNull(ROW_TYPENdx);
   }

   public int EXCEPTION_TYPE() throws SQLException
   {
      return resultSet.getIntNoNull(EXCEPTION_TYPENdx);
   }

   public int EXCEPTION_COUNT() throws SQLException
   {
      return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
   }

   /**
    * String, timestamp and other object-returning accessors can hand a null value back to the
    * caller.
    */
   public String STMT_TRUNCATED() throws SQLException
   {
      return resultSet.getString(STMT_TRUNCATEDNdx);
   }

   /**
    * Read as an int; changing its SQL type requires changing this getter and its return type
    * together.
    */
   public int LENGTH() throws SQLException
   {
      return resultSet.getIntNoNull(LENGTHNdx);
   }

   public String BIND_DYNRL() throws SQLException
   {
      return resultSet.getString(BIND_DYNRLNdx);
   }

   public String CURSQLID() throws SQLException
   {
      return resultSet.getString(CURSQLIDNdx);
   }

   public String BIND_QUALIFIER() throws SQLException
   {
      return resultSet.getString(BIND_QUALIFIERNdx);
   }

   public String SCHEMA() throws SQLException
   {
      return resultSet.getString(SCHEMANdx);
   }

   public Timestamp CACHED_TS() throws SQLException
   {
      return resultSet.getTimestamp(CACHED_TSNdx);
   }

   public int SECTNO() throws SQLException
   {
      return resultSet.getIntNoNull(SECTNONdx);
   }

   public String COLLID() throws SQLException
   {
      return resultSet.getString(COLLIDNdx);
   }

   public String PROGNAME() throws SQLException
   {
      return resultSet.getString(PROGNAMENdx);
   }
}
