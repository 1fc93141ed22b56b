package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over a result set with a NAME column.
class IterTbNames extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	public static final boolean holdability = true;
	private int NAMENdx;
	//constructor
	public IterTbNames(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
	{
		super(resultSet);
		// Resolve the column index once, so every NAME() call reads by position instead of looking
		// the column up by name.
		NAMENdx = findColumn("NAME");	//$JL-SQL$
	}

	//constructor
	public IterTbNames(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
		NAMENdx = findColumn("NAME");	//$JL-SQL$
	}

	//accessor - getter
	public String NAME() throws java.sql.SQLException
	{
		// Returns null when the current row holds SQL NULL.
		return resultSet.getString(NAMENdx);
	}
}
