package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over the result of ExplainerStaticSQLExecutorImpl's statement 3.
class EPIter3 extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	//constructor
	public EPIter3(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
	}
}
