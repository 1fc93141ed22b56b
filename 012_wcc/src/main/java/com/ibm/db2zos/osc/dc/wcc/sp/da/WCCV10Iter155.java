/*
 * Reads the integer STMT_TEXT_ID from each row of a SQLJ result set; its position is resolved by
 * name in either constructor and reused on every read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter155 extends ResultSetIterImpl implements NamedIterator
{
   private int STMT_TEXT_IDNdx;

   public WCCV10Iter155(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   public WCCV10Iter155(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   /**
    * Marks the cursor holdable across commits.
    */
   public static final boolean holdability = true;

   public int STMT_TEXT_ID() throws SQLException
   {
      // Raises an SQLException on SQL NULL instead of returning 0.
      int __result = resultSet.getIntNoNull(STMT_TEXT_IDNdx);
      return __result;
   }

}
