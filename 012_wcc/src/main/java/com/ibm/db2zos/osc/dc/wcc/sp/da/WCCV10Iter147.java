/*
 * Reads the integer SRCID from each row of a SQLJ result set through a column position resolved by
 * name once, at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter147 extends ResultSetIterImpl implements NamedIterator
{
   private int SRCIDNdx;

   public WCCV10Iter147(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      SRCIDNdx = findColumn("SRCID");
   }

   public WCCV10Iter147(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      SRCIDNdx = findColumn("SRCID");
   }

   /**
    * Holdable cursor, kept open across commits.
    */
   public static final boolean holdability = true;

   public int SRCID() throws SQLException
   {
      // SQL NULL raises an SQLException instead of returning 0.
      int __result = resultSet.getIntNoNull(SRCIDNdx);
      return __result;
   }

}
