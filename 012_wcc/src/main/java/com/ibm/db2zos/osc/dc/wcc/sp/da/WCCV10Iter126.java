/*
 * Reads three text columns, HEXTEXTSHORT, HEXTEXT and LENGTH, from each row of a SQLJ result set;
 * column positions are resolved by name when the iterator is built and reused on every read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter126 extends ResultSetIterImpl implements NamedIterator
{
   private int HEXTEXTSHORTNdx;
   private int HEXTEXTNdx;
   private int LENGTHNdx;

   public WCCV10Iter126(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      HEXTEXTSHORTNdx = findColumn("HEXTEXTSHORT");
      HEXTEXTNdx = findColumn("HEXTEXT");
      LENGTHNdx = findColumn("LENGTH");
   }

   public WCCV10Iter126(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      HEXTEXTSHORTNdx = findColumn("HEXTEXTSHORT");
      HEXTEXTNdx = findColumn("HEXTEXT");
      LENGTHNdx = findColumn("LENGTH");
   }

   /**
    * Lets the cursor stay open across a commit.
    */
   public static final boolean holdability = true;

   public String HEXTEXTSHORT() throws SQLException
   {
      return resultSet.getString(HEXTEXTSHORTNdx);
   }

   public String HEXTEXT() throws SQLException
   {
      return resultSet.getString(HEXTEXTNdx);
   }

   public String LENGTH() throws SQLException
   {
      // LENGTH is fetched as a String, so any numeric use needs parsing by the caller; SQL NULL
      // gives null.
      return resultSet.getString(LENGTHNdx);
   }

}
