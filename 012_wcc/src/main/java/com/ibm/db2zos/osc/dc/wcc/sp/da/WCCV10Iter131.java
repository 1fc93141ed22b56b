/*
 * Reads PROFILEID and WLID as integers and CONDITION and VALUE as strings from each row of a SQLJ
 * result set. Both constructors resolve the four column positions by name before any row is read,
 * and the accessors then use those cached indexes on the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused") 
class WCCV10Iter131 extends ResultSetIterImpl implements NamedIterator 
{ 
   private int PROFILEIDNdx;
   private int WLIDNdx; 
   private int CONDITIONNdx; 
   private int VALUENdx; 
   
   public WCCV10Iter131(RTResultSet resultSet) throws SQLException 
   { 
      super(resultSet); 
      PROFILEIDNdx = findColumn("PROFILEID"); 
      WLIDNdx = findColumn("WLID"); 
      CONDITIONNdx = findColumn("CONDITION"); 
      VALUENdx = findColumn("VALUE"); 
   }  
   
   public WCCV10Iter131(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException 
   { 
      super(resultSet, fetchDirection, fetchSize); 
      PROFILEIDNdx = findColumn("PROFILEID"); 
      WLIDNdx = findColumn("WLID"); 
      CONDITIONNdx = findColumn("CONDITION"); 
      VALUENdx = findColumn("VALUE"); 
   } 
   
   /**
    * Holdable cursor, able to stay open across a commit.
    */
   public static final boolean holdability = true;
   public int PROFILEID() throws SQLException 
   { 
      // SQL NULL raises an SQLException here, as in WLID().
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
      // CONDITION and VALUE return null for SQL NULL.
      return resultSet.getString(CONDITIONNdx); 
   }  
   
   public String VALUE() throws SQLException 
   { 
      return resultSet.getString(VALUENdx); 
   } 
   
}
