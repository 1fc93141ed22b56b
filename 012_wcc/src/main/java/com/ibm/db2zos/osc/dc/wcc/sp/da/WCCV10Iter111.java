/*
 * Maps each row of a SQLJ result set to two integer keys, SRCID and PROFILEID, and two text
 * fields, CONDITION and VALUE. The constructors cache each column's position by name, and the
 * accessors then read the current row by that cached index.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter111 extends ResultSetIterImpl implements NamedIterator
{
   private int SRCIDNdx;
   private int PROFILEIDNdx;
   private int CONDITIONNdx;
   private int VALUENdx;

   public WCCV10Iter111(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      SRCIDNdx = findColumn("SRCID");
      PROFILEIDNdx = findColumn("PROFILEID");
      CONDITIONNdx = findColumn("CONDITION");
      VALUENdx = findColumn("VALUE");
   }

   public WCCV10Iter111(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      SRCIDNdx = findColumn("SRCID");
      PROFILEIDNdx = findColumn("PROFILEID");
      CONDITIONNdx = findColumn("CONDITION");
      VALUENdx = findColumn("VALUE");
   }

   /**
    * Marks the iterator holdable, so its cursor may stay open across a commit.
    */
   public static final boolean holdability = true;

   public int SRCID() throws SQLException
   {
      // A SQL NULL here raises an SQLException rather than returning a default int.
      int __result = resultSet.getIntNoNull(SRCIDNdx);
      return __result;
   }

   public int PROFILEID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(PROFILEIDNdx);
      return __result;
   }

   public String CONDITION() throws SQLException
   {
      // Strings come back as null for SQL NULL.
      return resultSet.getString(CONDITIONNdx);
   }

   public String VALUE() throws SQLException
   {
      return resultSet.getString(VALUENdx);
   }

}
