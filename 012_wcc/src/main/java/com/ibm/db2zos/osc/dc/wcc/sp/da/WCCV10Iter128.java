/*
 * Reads profile condition rows from a SQLJ result set: integer SRCID, PROFILEID and WLID plus text
 * CONDITION and VALUE. Each constructor looks up all five column positions by name, so a result
 * set lacking one fails at construction. Accessors read the current row, after the inherited
 * next() has moved onto it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter128 extends ResultSetIterImpl implements NamedIterator
{
   private int SRCIDNdx;
   private int PROFILEIDNdx;
   private int WLIDNdx;
   private int CONDITIONNdx;
   private int VALUENdx;

   public WCCV10Iter128(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      SRCIDNdx = findColumn("SRCID");
      PROFILEIDNdx = findColumn("PROFILEID");
      WLIDNdx = findColumn("WLID");
      CONDITIONNdx = findColumn("CONDITION");
      VALUENdx = findColumn("VALUE");
   }

   public WCCV10Iter128(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      SRCIDNdx = findColumn("SRCID");
      PROFILEIDNdx = findColumn("PROFILEID");
      WLIDNdx = findColumn("WLID");
      CONDITIONNdx = findColumn("CONDITION");
      VALUENdx = findColumn("VALUE");
   }

   /**
    * Holdable: the cursor can survive a commit.
    */
   public static final boolean holdability = true;

   public int SRCID() throws SQLException
   {
      // The three integer accessors raise an SQLException on SQL NULL rather than returning 0.
      int __result = resultSet.getIntNoNull(SRCIDNdx);
      return __result;
   }

   public int PROFILEID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(PROFILEIDNdx);
      return __result;
   }

   public int WLID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(WLIDNdx);
      return __result;
   }

   public String CONDITION() throws SQLException
   {
      // Text accessors return null for SQL NULL.
      return resultSet.getString(CONDITIONNdx);
   }

   public String VALUE() throws SQLException
   {
      return resultSet.getString(VALUENdx);
   }

}
