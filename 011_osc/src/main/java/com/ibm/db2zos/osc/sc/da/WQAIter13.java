/*
 * A named SQLJ iterator over the single int column MAX_SESSIONID, whose position both constructors
 * find by name once.
 */
package com.ibm.db2zos.osc.sc.da;

class WQAIter13 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator

{ 
	public static final boolean holdability= true;

       private int MAX_SESSIONIDNdx;

        /**
         * A SQL NULL here, such as MAX over no rows yields, raises an SQLException rather than
         * returning 0.
         */
        public int MAX_SESSIONID()
	   throws java.sql.SQLException
	{ return resultSet.getIntNoNull(MAX_SESSIONIDNdx); }



	
        public WQAIter13(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
		throws java.sql.SQLException
	{ 
		super(resultSet, fetchSize, maxRows); 
		MAX_SESSIONIDNdx = findColumn("MAX_SESSIONID");
	}

	
        public WQAIter13(sqlj.runtime.profile.RTResultSet resultSet)
		throws java.sql.SQLException
	{ 
		super(resultSet); 
		MAX_SESSIONIDNdx = findColumn("MAX_SESSIONID");
	}

}
