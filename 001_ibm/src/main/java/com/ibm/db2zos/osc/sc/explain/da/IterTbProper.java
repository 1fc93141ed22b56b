package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over a result set with NAME, CREATOR, TBNAME and TBCREATOR columns.
class IterTbProper extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	public static final boolean holdability = true;
	private int NAMENdx;
	private int CREATORNdx;
	private int TBNAMENdx;
	private int TBCREATORNdx;
	// constructor
	public IterTbProper(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
	{
		super(resultSet);
		// Every constructor must resolve all four indexes. An index left unset stays 0, and JDBC
		// column positions start at 1.
		NAMENdx = findColumn("NAME");	//$JL-SQL$
		CREATORNdx = findColumn("CREATOR");	//$JL-SQL$
		TBNAMENdx = findColumn("TBNAME");	//$JL-SQL$
		TBCREATORNdx = findColumn("TBCREATOR");	//$JL-SQL$
	}

	//constructor
	public IterTbProper(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
		NAMENdx = findColumn("NAME");	//$JL-SQL$
		CREATORNdx = findColumn("CREATOR");	//$JL-SQL$
		TBNAMENdx = findColumn("TBNAME");	//$JL-SQL$
		TBCREATORNdx = findColumn("TBCREATOR");	//$JL-SQL$
	}

	//accessor - getter
	public String NAME() throws java.sql.SQLException
	{
		// Each getter reads its column by position on the current row and returns null when that
		// column holds SQL NULL.
		return resultSet.getString(NAMENdx);
	}
	//accessor - getter
	public String CREATOR() throws java.sql.SQLException
	{
		return resultSet.getString(CREATORNdx);
	}
	//accessor - getter
	public String TBNAME() throws java.sql.SQLException
	{
		return resultSet.getString(TBNAMENdx);
	}
	//accessor - getter
	public String TBCREATOR() throws java.sql.SQLException
	{
		return resultSet.getString(TBCREATORNdx);
	}
}
