/*
 * Reads one CONFIG column as a Blob from each row of a SQLJ result set; the column position is
 * looked up by name once at construction and reused on every read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Blob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter108 extends ResultSetIterImpl implements NamedIterator
{
   private int CONFIGNdx;

   public WCCV10Iter108(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      CONFIGNdx = findColumn("CONFIG");
   }

   public WCCV10Iter108(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      CONFIGNdx = findColumn("CONFIG");
   }

   public static final boolean holdability = true;

   public Blob CONFIG() throws SQLException
   {
      // Yields null when CONFIG is SQL NULL, as JDBC getBlob does.
      return resultSet.getBlob(CONFIGNdx);
      
   }

}
