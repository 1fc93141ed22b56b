/*
 * Exposes the INSTID and STMT_TEXT_ID integer columns of each row of a SQLJ result set. Both
 * constructors resolve the two column positions by name before any row is read, and each accessor
 * reads the current row, so next() must be called first.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter11 extends ResultSetIterImpl implements NamedIterator
{
   private int STMT_TEXT_IDNdx;
   private int INSTIDNdx;

   public WCCV10Iter11(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   public WCCV10Iter11(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      INSTIDNdx = findColumn("INSTID");
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   public int INSTID() throws SQLException
   {
      // getIntNoNull raises an SQLException instead of returning 0 when INSTID is SQL NULL.
      int __result = resultSet.getIntNoNull(INSTIDNdx);
      return __result;
   }

   public int STMT_TEXT_ID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(STMT_TEXT_IDNdx);
      return __result;
   }

}
