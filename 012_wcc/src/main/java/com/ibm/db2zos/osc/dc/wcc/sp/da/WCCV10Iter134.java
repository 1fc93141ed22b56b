/*
 * Reads the integer INSTID from each row of a SQLJ result set, using a column position found by
 * name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter134 extends ResultSetIterImpl implements NamedIterator
{
   private int INSTIDNdx;

   public WCCV10Iter134(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");
   }

   public WCCV10Iter134(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      INSTIDNdx = findColumn("INSTID");
   }

   /**
    * Declares the cursor holdable across commits.
    */
   public static final boolean holdability = true;

   public int INSTID() throws SQLException
   {
      // Raises an SQLException when INSTID is SQL NULL.
      int __result = resultSet.getIntNoNull(INSTIDNdx);
      return __result;
   }

}
