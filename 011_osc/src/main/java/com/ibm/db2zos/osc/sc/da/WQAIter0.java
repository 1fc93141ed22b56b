/*
 * A named SQLJ iterator over rows holding a session ID, a WLID, begin and end timestamps, a status
 * string and an int FINISHED. Each constructor wraps the runtime result set and resolves every
 * column's position by name once. Each accessor then reads the current row at that stored
 * position.
 */
package com.ibm.db2zos.osc.sc.da;

class WQAIter0 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator

{ 
	/**
	 * Declares the iterator's cursor holdable, so it stays open across commits.
	 */
	public static final boolean holdability= true;

       private int SESSIONIDNdx;

        /**
         * getIntNoNull raises an SQLException when the value is SQL NULL instead of returning 0;
         * the timestamp and string accessors return null instead.
         */
        public int SESSIONID()
	   throws java.sql.SQLException
	{ return resultSet.getIntNoNull(SESSIONIDNdx); }
       private int WLIDNdx;

        public int WLID()
	   throws java.sql.SQLException
	{ return resultSet.getIntNoNull(WLIDNdx); }
       private int BEGINTIMESTAMPNdx;

        public java.sql.Timestamp BEGINTIMESTAMP()
	   throws java.sql.SQLException
	{ return resultSet.getTimestamp(BEGINTIMESTAMPNdx); }
       private int ENDTIMESTAMPNdx;

        public java.sql.Timestamp ENDTIMESTAMP()
	   throws java.sql.SQLException
	{ return resultSet.getTimestamp(ENDTIMESTAMPNdx); }
       private int STATUSNdx;

        public String STATUS()
	   throws java.sql.SQLException
	{ return resultSet.getString(STATUSNdx); }
       private int FINISHEDNdx;

        public int FINISHED()
	   throws java.sql.SQLException
	{ return resultSet.getIntNoNull(FINISHEDNdx); }



	
        /**
         * fetchSize and maxRows are handed to the base iterator, while the one-argument form
         * passes only the result set.
         */
        public WQAIter0(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
		throws java.sql.SQLException
	{ 
		super(resultSet, fetchSize, maxRows); 
		SESSIONIDNdx = findColumn("SESSIONID");
		WLIDNdx = findColumn("WLID");
		BEGINTIMESTAMPNdx = findColumn("BEGINTIMESTAMP");
		ENDTIMESTAMPNdx = findColumn("ENDTIMESTAMP");
		STATUSNdx = findColumn("STATUS");
		FINISHEDNdx = findColumn("FINISHED");
	}

	
        public WQAIter0(sqlj.runtime.profile.RTResultSet resultSet)
		throws java.sql.SQLException
	{ 
		super(resultSet); 
		SESSIONIDNdx = findColumn("SESSIONID");
		WLIDNdx = findColumn("WLID");
		BEGINTIMESTAMPNdx = findColumn("BEGINTIMESTAMP");
		ENDTIMESTAMPNdx = findColumn("ENDTIMESTAMP");
		STATUSNdx = findColumn("STATUS");
		FINISHEDNdx = findColumn("FINISHED");
	}

}
