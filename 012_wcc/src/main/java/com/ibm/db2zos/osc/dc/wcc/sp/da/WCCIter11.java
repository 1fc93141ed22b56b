/*
 * SQLJ named iterator that pairs INSTID with STMT_TEXT_ID. Each constructor finds both column
 * positions by name, and the accessors read the current row through them.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter11 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int INSTIDNdx;

   private                      int STMT_TEXT_IDNdx;


   public   WCCIter11(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");


      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

   }
   public   WCCIter11(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      INSTIDNdx = findColumn("INSTID");


      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

   }
/**
 * Raises an SQLJ null exception instead of returning 0 when INSTID is SQL NULL, and STMT_TEXT_ID
 * is read the same way.
 */
public int INSTID() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(INSTIDNdx);

}
public int STMT_TEXT_ID() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(STMT_TEXT_IDNdx);

}
}
