/*
 * A named SQLJ iterator over statement rows: an int statement ID, a qualifier, the statement text,
 * a short status and annotation text, with both text columns returned as Clob. Both constructors
 * look up each column by name once, and the accessors read the current row at those positions.
 */
package com.ibm.db2zos.osc.sc.da;

class WQAIter1 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator

{ 
	public static final boolean holdability= true;

       private int STMTIDNdx;

        public int STMTID()
	   throws java.sql.SQLException
	{ return resultSet.getIntNoNull(STMTIDNdx); }
       private int QUALIFIERNdx;

        public String QUALIFIER()
	   throws java.sql.SQLException
	{ return resultSet.getString(QUALIFIERNdx); }
       private int STMT_TEXTNdx;

        public java.sql.Clob STMT_TEXT()
	   throws java.sql.SQLException
	{ return resultSet.getClob(STMT_TEXTNdx); }
       private int STATUSNdx;

        /**
         * getShortNoNull raises an SQLException on SQL NULL, as getIntNoNull does for STMTID,
         * whereas QUALIFIER and the Clob columns may come back null.
         */
        public short STATUS()
	   throws java.sql.SQLException
	{ return resultSet.getShortNoNull(STATUSNdx); }
       private int ANNOTATEINFONdx;

        public java.sql.Clob ANNOTATEINFO()
	   throws java.sql.SQLException
	{ return resultSet.getClob(ANNOTATEINFONdx); }



	
        public WQAIter1(sqlj.runtime.profile.RTResultSet resultSet, int fetchSize, int maxRows)
		throws java.sql.SQLException
	{ 
		super(resultSet, fetchSize, maxRows); 
		STMTIDNdx = findColumn("STMTID");
		QUALIFIERNdx = findColumn("QUALIFIER");
		STMT_TEXTNdx = findColumn("STMT_TEXT");
		STATUSNdx = findColumn("STATUS");
		ANNOTATEINFONdx = findColumn("ANNOTATEINFO");
	}

	
        public WQAIter1(sqlj.runtime.profile.RTResultSet resultSet)
		throws java.sql.SQLException
	{ 
		super(resultSet); 
		STMTIDNdx = findColumn("STMTID");
		QUALIFIERNdx = findColumn("QUALIFIER");
		STMT_TEXTNdx = findColumn("STMT_TEXT");
		STATUSNdx = findColumn("STATUS");
		ANNOTATEINFONdx = findColumn("ANNOTATEINFO");
	}

}
