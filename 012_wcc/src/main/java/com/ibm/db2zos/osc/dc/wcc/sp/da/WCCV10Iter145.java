/*
 * Gives each row of a SQLJ result set as two integers, PERMANENT_INSTID and SNAPSHOT_INSTID; the
 * constructors cache both column positions by name, and the accessors read the row that next()
 * last moved to.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter145 extends ResultSetIterImpl implements NamedIterator
{
   private int PERMANENT_INSTIDNdx;
   private int SNAPSHOT_INSTIDNdx;

   public WCCV10Iter145(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
      SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
   }

   public WCCV10Iter145(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      // Fetch direction and size go to the superclass before the same two lookups.
      super(resultSet, fetchDirection, fetchSize);

      PERMANENT_INSTIDNdx = findColumn("PERMANENT_INSTID");
      SNAPSHOT_INSTIDNdx = findColumn("SNAPSHOT_INSTID");
   }

   public static final boolean holdability = true;

   public int PERMANENT_INSTID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(PERMANENT_INSTIDNdx);
      return __result;
   }

   public int SNAPSHOT_INSTID() throws SQLException
   {
      // SQL NULL raises an SQLException here rather than returning 0.
      int __result = resultSet.getIntNoNull(SNAPSHOT_INSTIDNdx);
      return __result;
   }

}
