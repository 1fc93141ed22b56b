/*
 * Represents one key of a sort, read from the sort key explain table. loadData takes data type,
 * expression type, length, order number and text from the K-prefixed columns of the current row.
 * When either type cannot be resolved, it records warning 03010203; the warning names the columns
 * DATATYPE and EXPTYPE, without the K prefix used for reading. dispose does nothing, so a key
 * keeps its loaded values after its sort disposes and drops it.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.SortKey;
import com.ibm.db2zos.osc.sc.explain.constants.SortKeyDataType;
import com.ibm.db2zos.osc.sc.explain.constants.SortKeyExpType;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @see com.ibm.db2zos.osc.sc.explain.SortKey
 */
public class SortKeyImpl extends ExplainTableElement implements SortKey
{
	private static final String className = SortKeyImpl.class.getName();

    private int orderno ;

    private SortKeyExpType exptype ;

    private String text ;

    private SortKeyDataType datatype ;

    private int length ;

    /*
     * get order of this sort key
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.SortKey#getNo()
     * @return
     */
    public int getNo()
    {
        return this.orderno ;
    }

    /*
     * the expression type for a sort key
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.SortKey#getExpType()
     * @return
     */
    public SortKeyExpType getExpType()
    {
        return this.exptype ;
    }

    /*
     * get text of this sort key
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.SortKey#getText()
     * @return
     */
    public String getText()
    {
        return this.text ;
    }

    /*
     * the data type for this sort key
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.SortKey#getDataType()
     * @return
     */
    public SortKeyDataType getDataType()
    {
        return this.datatype ;
    }

    /*
     * get the length of this sort key
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.SortKey#getLength()
     * @return
     */
    public int getLength()
    {
        return this.length ;
    }

    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
    	String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
    	
    	OSCMessage msg;
		String tokens[];
    	
    	// A null data type is kept and loading continues; the warning is the only signal.
    	this.datatype = SortKeyDataType.getType(data.getString("KDATATYPE")) ;
        if (this.datatype == null)
        {
        	tokens = new String[] {"DATATYPE", "DSN_SORTKEY_TABLE"};
			msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			
			if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName, msg.toString());        	
        }
        this.exptype = SortKeyExpType.getType(data.getString("KEXPTYPE")) ;
        
        if (this.exptype == null)
        {
        	tokens = new String[] {"EXPTYPE", "DSN_SORTKEY_TABLE"};
			msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			
			if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName, msg.toString());        	
        }
        // Length and order number come from getInt, so an SQL NULL in either column becomes 0.
        this.length = data.getInt("KLENGTH") ;
        this.orderno = data.getInt("KORDERNO") ;
        this.text = data.getString("KTEXT") ;

        // Always returns true; SQLException from any column read propagates.
        return true ;
    }

    /**
     * No references are held to other elements, so nothing is released here.
     */
    @Override
    void dispose(){};
}
