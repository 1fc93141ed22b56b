/*
 * Iterates holdable result rows and exposes INSTID and TYPE as ints, STMT_TEXT_LONG as a Clob, and
 * SCHEMA, TEXT, PATHSCHEMAS, DYNAMICRULES and CURSQLID as strings. The INSTID position comes from
 * a field initializer, and each constructor finds the other seven by name once super() has stored
 * the result set.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter26 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter26(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    // Both constructors must look up the same seven columns, because an index field left
    // unassigned keeps the default 0, which matches no JDBC column.
    schemaIndex =  findColumn("SCHEMA");
	textIndex = findColumn("TEXT");
	stmtTextLongIndex = findColumn("STMT_TEXT_LONG");
	typeIndex = findColumn("TYPE"); 
	pathSchemasIndex = findColumn("PATHSCHEMAS");
	dynamicRulesIndex = findColumn("DYNAMICRULES");
	curSqlIdIndex = findColumn("CURSQLID");
  }

  public WCCV9Iter26(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    schemaIndex =  findColumn("SCHEMA");
	textIndex = findColumn("TEXT");
	stmtTextLongIndex = findColumn("STMT_TEXT_LONG");
	typeIndex = findColumn("TYPE"); 
	pathSchemasIndex = findColumn("PATHSCHEMAS");
	dynamicRulesIndex = findColumn("DYNAMICRULES");
	curSqlIdIndex = findColumn("CURSQLID");
  }
  /**
   * Runs after super() and before either constructor's own lookups.
   */
  private int instIdIndex = findColumn("INSTID");
  public int INSTID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(instIdIndex);
  }
  private int schemaIndex;
  public String SCHEMA() throws java.sql.SQLException
  {
    return resultSet.getString(schemaIndex);
  }
  private int textIndex;
  public String TEXT() throws java.sql.SQLException
  {
    return resultSet.getString(textIndex);
  }
  private int stmtTextLongIndex;
  public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
  {
    // Null when the column is NULL.
    return resultSet.getClob(stmtTextLongIndex);
  }
  private int typeIndex;
  public int TYPE() throws java.sql.SQLException
  {
    // TYPE is read as a primitive int, so a NULL value throws SQLNullException rather than
    // returning 0.
    return resultSet.getIntNoNull(typeIndex);
   
  }
  private int pathSchemasIndex;
  public String PATHSCHEMAS() throws java.sql.SQLException
  {
    return resultSet.getString(pathSchemasIndex);
  }
  private int dynamicRulesIndex;
  public String DYNAMICRULES() throws java.sql.SQLException
  {
    return resultSet.getString(dynamicRulesIndex);
  }
  private int curSqlIdIndex;
  public String CURSQLID() throws java.sql.SQLException
  {
    return resultSet.getString(curSqlIdIndex);
  }
 
}
