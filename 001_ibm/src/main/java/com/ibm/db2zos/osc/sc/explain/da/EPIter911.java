package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over the result of ExplainerStaticSQLExecutorImplV9's statement 11.
class EPIter911 extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	//constructor
	public EPIter911(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
	}
}
