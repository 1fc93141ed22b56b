/*
 * Named SQLJ iterator exposing eight columns per row: integer INSTID and TYPE, the long text
 * STMT_TEXT_LONG as a Clob, and string columns SCHEMA, TEXT, PATHSCHEMAS, DYNAMICRULES and
 * CURSQLID. Each index is looked up by column name during construction, so the column order in the
 * query does not matter. Getters read the row the iterator currently sits on.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter28 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter28 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter28 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int INSTID() throws SQLException	{
      // Integer getters here raise an exception on SQL NULL rather than returning 0.
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   public String SCHEMA() throws SQLException	{
      return resultSet.getString(SCHEMANdx);
   }

   public String TEXT() throws SQLException	{
      // String getters return null for SQL NULL.
      return resultSet.getString(TEXTNdx);
   }

   public Clob STMT_TEXT_LONG() throws SQLException	{
      return resultSet.getClob(STMT_TEXT_LONGNdx);
   }

   public int TYPE() throws SQLException	{
      return resultSet.getIntNoNull(TYPENdx);
   }

   public String PATHSCHEMAS() throws SQLException	{
      return resultSet.getString(PATHSCHEMASNdx);
   }

   public String DYNAMICRULES() throws SQLException	{
      return resultSet.getString(DYNAMICRULESNdx);
   }

   public String CURSQLID() throws SQLException	{
      return resultSet.getString(CURSQLIDNdx);
   }

   private int  INSTIDNdx    = findColumn("INSTID");
   private int  SCHEMANdx    = findColumn("SCHEMA");
   private int  TEXTNdx    = findColumn("TEXT");
   private int  STMT_TEXT_LONGNdx    = findColumn("STMT_TEXT_LONG");
   private int  TYPENdx    = findColumn("TYPE");
   private int  PATHSCHEMASNdx    = findColumn("PATHSCHEMAS");
   private int  DYNAMICRULESNdx    = findColumn("DYNAMICRULES");
   private int  CURSQLIDNdx    = findColumn("CURSQLID");

   /**
    * Public constant marking the cursor holdable; nothing in this class reads it.
    */
   public static final boolean holdability = true;

}
