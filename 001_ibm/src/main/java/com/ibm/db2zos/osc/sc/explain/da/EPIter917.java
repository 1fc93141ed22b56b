package com.ibm.db2zos.osc.sc.explain.da;

// SQLJ named iterator over the result of ExplainerStaticSQLExecutorImplV9's statement 17.
class EPIter917 extends sqlj.runtime.ref.ResultSetIterImpl  implements sqlj.runtime.NamedIterator
{
	//constructor
	public EPIter917(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
				throws java.sql.SQLException
	{
		super(resultSet, fetchSize, maxRows);
	}
}
