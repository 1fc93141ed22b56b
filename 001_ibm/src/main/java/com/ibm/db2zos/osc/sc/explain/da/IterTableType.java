package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over a result set with TBNAME and TBCREATOR columns.
class IterTableType extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	public static final boolean holdability = true;
	private int TBNAMENdx;
	private int TBCREATORNdx;
	// constructor
	public IterTableType(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
	{
		super(resultSet);
		// Both indexes are resolved once at construction; each getter then reads its column by
		// position on the current row.
		TBNAMENdx = findColumn("TBNAME");	//$JL-SQL$
		TBCREATORNdx = findColumn("TBCREATOR");	//$JL-SQL$
	}

	// constructor
	public IterTableType(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
		TBNAMENdx = findColumn("TBNAME");	//$JL-SQL$
		TBCREATORNdx = findColumn("TBCREATOR");	//$JL-SQL$
	}

	//accessor - getter
	public String TBNAME() throws java.sql.SQLException
	{
		// Returns null when the current row holds SQL NULL; the same holds for TBCREATOR().
		return resultSet.getString(TBNAMENdx);
	}
	//accessor - getter
	public String TBCREATOR() throws java.sql.SQLException
	{
		return resultSet.getString(TBCREATORNdx);
	}
}
