/*
 * Exposes one string column of a SQLJ result set as a typed accessor on the current row. Its index
 * is resolved by a field initializer that runs as soon as the superclass constructor returns.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter84 extends ResultSetIterImpl implements NamedIterator
{

   /**
    * Static final flag marking the cursor as holdable for every instance.
    */
   public static final boolean holdability = true;
   private int LITERALSNdx = findColumn("LITERALS");

   public WCCV9Iter84(RTResultSet resultset) throws SQLException
   {
      super(resultset);
   }

   public WCCV9Iter84(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
   }

   public String LITERALS() throws SQLException
   {
      return resultSet.getString(LITERALSNdx);
   }
}
