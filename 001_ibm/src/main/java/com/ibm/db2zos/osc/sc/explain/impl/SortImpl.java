/*
 * Represents one sort step from the sort explain table. loadData reads the sort number and the
 * sort reasons from the current row. The isForNewTable flag chooses which column the reasons are
 * parsed from: SSORTN when true, SSORTC when false. The flag defaults to true and dispose resets
 * it to true, so setForNewTable(false) has to be called before each load that needs SSORTC. Keys
 * come only from setKeys; getKeys wraps them, and dispose disposes and drops each one.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Sort;
import com.ibm.db2zos.osc.sc.explain.constants.SortReason;
import com.ibm.db2zos.osc.sc.explain.list.SortKeys;
import com.ibm.db2zos.osc.sc.explain.list.impl.SortKeysImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @see com.ibm.db2zos.osc.sc.explain.Sort
 */
public class SortImpl extends ExplainTableElement implements Sort
{
	private static final String className = SortImpl.class.getName();

    private SortReason [] sortReasons ;

    private int sortNo ;

    private SortKeyImpl[] keys ;

    /**
     * Column selector for loadData; true means SSORTN, false means SSORTC.
     */
    private boolean isForNewTable = true ;

    /*
     * get sort sequence number
     * @see com.ibm.db2zos.osc.sc.explain.Sort#getNo()
     * @return
     */
    public int getNo()
    {
        return this.sortNo ;
    }

    /*
     * get all sort reasons related to this sort
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.Sort#getReasons()
     * @return
     */
    public SortReason[] getReasons()
    {
        return this.sortReasons ;
    }

    /*
     * get all keys used to sort
     * (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.explain.Sort#getKeys()
     * @return
     */
    public SortKeys getKeys()
    {
        // Wraps the current array as is, so before setKeys or after dispose the wrapper receives
        // null.
        return new SortKeysImpl(this.keys) ;
    }

    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
    	String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
    	
    	OSCMessage msg;
		String tokens[];
    	this.sortNo = data.getInt("SSORTNO") ;

        // Both branches store whatever SortReason.getType returns; null leads only to warning
        // 03010203 naming the column actually read.
        if(this.isForNewTable)
        {
            this.sortReasons = SortReason.getType(data.getString("SSORTN")) ;
            if (this.sortReasons == null)
            {
            	tokens = new String[] {"SSORTN", "DSN_SORT_TABLE"};
    			msg = new OSCMessage("03010203", tokens);
    			epInfo.addWarnings(msg);
    			
    			if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        else
        {
            this.sortReasons = SortReason.getType(data.getString("SSORTC")) ;
            if (this.sortReasons == null)
            {
            	tokens = new String[] {"SSORTC", "DSN_SORT_TABLE"};
    			msg = new OSCMessage("03010203", tokens);
    			epInfo.addWarnings(msg);
    			
    			if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        return true ;
    }

    @Override
    void dispose()
    {
    	if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        if(this.keys != null)
        {
            for(int i=0; i < this.keys.length; i++)
            {
                this.keys[i].dispose() ;
                EPElementFactory.drop(this.keys[i]) ;
            }

            this.keys = null ;
        }

        // Sort number and reasons are left as they are; only the keys and the column selector are
        // reset.
        this.isForNewTable = true ;
    }

    void setForNewTable(boolean isForNewTable)
    {
        this.isForNewTable = isForNewTable ;
    }

    boolean isForNewTable()
    {
        return this.isForNewTable ;
    }

    void setKeys(SortKeyImpl []keys )
    {
        this.keys = keys ;
    }
}
