/*
 * Named SQLJ iterator over five columns: NAME, COLTYPE, LENGTH, NULLS and DEFAULT. Both
 * constructors resolve every column index by name up front. The accessors then read the current
 * row by those cached positions.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public class IterColAttr extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int NAMENdx;
  private int COLTYPENdx;
  private int LENGTHNdx;
  private int NULLSNdx;
  private int DEFAULTNdx;

  public IterColAttr(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    NAMENdx = findColumn("NAME");
    COLTYPENdx = findColumn("COLTYPE");
    LENGTHNdx = findColumn("LENGTH");
    NULLSNdx = findColumn("NULLS");
    // All five lookups run in both constructors, so a result set must carry every one of these
    // column names.
    DEFAULTNdx = findColumn("DEFAULT");
  }

  public IterColAttr(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    NAMENdx = findColumn("NAME");
    COLTYPENdx = findColumn("COLTYPE");
    LENGTHNdx = findColumn("LENGTH");
    NULLSNdx = findColumn("NULLS");
    DEFAULTNdx = findColumn("DEFAULT");
  }

  public String NAME() throws SQLException {
    return resultSet.getString(NAMENdx);
  };

  public String COLTYPE() throws SQLException {
	    return resultSet.getString(COLTYPENdx);
	  };

	  public int LENGTH() throws SQLException {
	    // LENGTH uses getIntNoNull, which rejects SQL NULL rather than returning 0; the other four
	    // accessors return Strings, where NULL comes back as null.
	    return resultSet.getIntNoNull(LENGTHNdx);
	  };

	  public String NULLS() throws SQLException {
	    return resultSet.getString(NULLSNdx);
	  };

	  public String DEFAULT() throws SQLException {
	    return resultSet.getString(DEFAULTNdx);
	  };
}
