package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.IndexAccess;
import com.ibm.db2zos.osc.sc.explain.IndexOperation;
import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.AccessType;
import com.ibm.db2zos.osc.sc.explain.constants.PrefetchType;
import com.ibm.db2zos.osc.sc.explain.constants.PrimaryAccessType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.list.ObjectRuntimeInfos;
import com.ibm.db2zos.osc.sc.explain.list.PageRanges;
import com.ibm.db2zos.osc.sc.explain.list.impl.ObjectRuntimeInfosImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.PageRangesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This class represent "PLAN_TABLE" records
 * 
 *
 */
public class TableRefImpl extends ExplainTableElement implements TableRef
{
    private static final String className = TableRefImpl.class.getName();
    private AccessType accesstype;
    private PrefetchType prefetch;
    private boolean page_range;
    private PrimaryAccessType primary_accesstype;
    private TabTypeInAccessPath table_type;
    private int tabno;
    private String correlation_name;
    /**
     * Set to 0.0 when CONECOMPROWS is null, and always 0.0 after loadDataPartial.
     */
    private double oneCompRows;
    private int dmcols; //Number of columns for direct row access
    private PlanImpl plan;
    private TableImpl table;
    private String tableCreator;
    private String tableName;
    private double compCard;
    private IndexAccessImpl iAccess;
    private IndexOperationImpl iOpration;
    private PageRangeImpl[] pRanges;
    /**
     * Collects ranges from addPageRange until updatePRangesWithTemp moves them into pRanges. Null
     * means nothing is pending.
     */
    private ArrayList pRangesTemp;
    private boolean isRewriteMQT = false;
    private ObjectRuntimeInfoImpl[] objInfos;

    /**
     * Load data from explain table "PLAN_TABLE"
     * 
     * There are several invalid data cases:
     * 
     * 1. Column TABLE_TYPE, the value is not defined in explain package (e.g. 'M')
     * 2. Column ACCESSTYPE, the value is not defined in explain package (e.g. 'BM')
     * 3. Column PREFETCH, the value is not defined in explain package (e.g. ' ')
     * 3. Column CCOMPCARD, the value is '' (space)
     */
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
        final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
        //1. cacctype
        accesstype = AccessType.getType(data.getString("PACCESSTYPE"));
        // An unknown ACCESSTYPE does not stop the load. The field stays null, a warning is added
        // to epInfo, and getAccessType returns null.
        if(accesstype == null)
        {
            String[] tokens = new String[]{"ACCESSTYPE", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens);
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        
        //2. cCorName
        correlation_name = data.getString("PCORRELATION_NAME");

        //3. cOneCompRows
        oneCompRows = Double.parseDouble(data.getString("CONECOMPROWS") != null? data.getString("CONECOMPROWS") : "0.0");

        //4. p.page_range
        page_range = data.getString("PPAGE_RANGE").trim().equals("Y");

        //5. prefetch
        prefetch = PrefetchType.getType(data.getString("PPREFETCH"));
        if(prefetch == null)
        {
            String[] tokens = new String[]{"PREFETCH", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens);
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }        
        
        //6.primary_accesstype        
        String pAccessType = data.getString("PPRIMARY_ACCESSTYPE").trim();
        if (pAccessType.equals("D")) {
        	primary_accesstype = PrimaryAccessType.DIRECT_ROW_ACCESS;
        }else if (pAccessType.equals("T")) {
        	primary_accesstype = PrimaryAccessType.SPARSE_INDEX_ACCESS;
        }else {
        	primary_accesstype = PrimaryAccessType.NONE;
        }

        // 7. table_type
        table_type = TabTypeInAccessPath.getTypeInAP(data.getString("PTABLE_TYPE")); 
        if(table_type == null)
        {
            String[] tokens = new String[]{"TABLE_TYPE", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens); 
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }

        // 8. tabno
        tabno = data.getInt("PTABNO");
        
        // 8. table name & table creator
        tableName = data.getString("PTNAME");
        // For a view or MQT reference these are the creator and name of the underlying table.
        // getTable builds a table from them.
        tableCreator = data.getString("PCREATOR");

        // 9. compCard
        compCard = Double.parseDouble(data.getString("CCOMPCARD") != null && data.getString("CCOMPCARD").trim().length() > 0 ? data.getString("CCOMPCARD") : "0.0");
        
        // 10. dmcols
        dmcols = data.getInt("CDMCOLS");

        return true;
    }

    /**
     * Load data from PTNAME(not *), QBLOCKNO,TABNO
     * 
     * There are several invalid data cases:
     * 
     * 1. Column TABLE_TYPE, the value is not defined in explain package (e.g. 'M')
     * 2. Column ACCESSTYPE, the value is not defined in explain package (e.g. 'BM')
     * 3. Column PREFETCH, the value is not defined in explain package (e.g. ' ')
     */
    boolean loadDataPartial(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
        // Traces from this method are labeled with loadData's name.
        final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
        //1. cacctype
        accesstype = AccessType.getType(data.getString("PACCESSTYPE"));
        if(accesstype == null)
        {
            String[] tokens = new String[]{"ACCESSTYPE", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens);
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        
        //2. cCorName
        correlation_name = data.getString("PCORRELATION_NAME");

        //3. cOneCompRows
        oneCompRows = 0.0;

        //4. p.page_range
        page_range = data.getString("PPAGE_RANGE").trim().equals("Y");

        //5. prefetch
        prefetch = PrefetchType.getType(data.getString("PPREFETCH"));
        if(prefetch == null)
        {
            String[] tokens = new String[]{"PREFETCH", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens);
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }        
        
        //6.primary_accesstype
        String pAccessType = data.getString("PPRIMARY_ACCESSTYPE").trim();
        	if (pAccessType.equals("D")) {
        		primary_accesstype = PrimaryAccessType.DIRECT_ROW_ACCESS;
        	}else if (pAccessType.equals("T")) {
        		primary_accesstype = PrimaryAccessType.SPARSE_INDEX_ACCESS;
        	}else {
        		primary_accesstype = PrimaryAccessType.NONE;
        	}

        // 7. table_type
        table_type = TabTypeInAccessPath.getTypeInAP(data.getString("PTABLE_TYPE")); 
        if(table_type == null)
        {
            String[] tokens = new String[]{"TABLE_TYPE", "PLAN_TABLE"};
            OSCMessage msg = new OSCMessage("03010203", tokens); 
            epInfo.addWarnings(msg);
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }

        // 8. tabno
        tabno = data.getInt("PTABNO");
        
        // 8. table name & table creator
        tableName = data.getString("PTNAME");
        tableCreator = data.getString("PCREATOR");

        // 9. compCard
        compCard = 0.0;
        
        // 10. dmcols
        dmcols = 0;

        return true;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getAccessType()
     */
    public AccessType getAccessType()
    {
        return accesstype;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getSequentialPrefetch()
     */
    public boolean getSequentialPrefetch()
    {
        // An unrecognized prefetch value leaves prefetch null, and both this method and
        // getListPrefetch then report false.
        if(prefetch!=null && prefetch.equals(PrefetchType.SEQUENCIAL_PREFETCH))
        {
            return true;
        }
        return false;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getListPrefetch()
     */
    public boolean getListPrefetch()
    {
        if(prefetch!=null && prefetch.equals(PrefetchType.LIST_PREFETCH))
        {
            return true;
        }
        return false;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getPageRangeScan()
     */
    public boolean getPageRangeScan()
    {
        return page_range;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getPageRanges()
     */
    public PageRanges getPageRanges()
    {
        // A new wrapper is made on each call. pRanges is null until setPRanges or
        // updatePRangesWithTemp runs.
        return new PageRangesImpl(pRanges);
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getPrimaryAccess()
     */
    public PrimaryAccessType getPrimaryAccess()
    {
        return primary_accesstype;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getTable()
     */
    public Table getTable()
    {
        // For any known table type other than MQT and TABLE, a TableImpl is built on the first
        // call from this row's creator, name and compCard, and reused after that. A null
        // table_type never builds one and returns whatever setTable stored.
        if(table_type != null
                 && !table_type.equals(TabTypeInAccessPath.MQT)
                 && !table_type.equals(TabTypeInAccessPath.TABLE)
                 && table == null) 
        {
            //At this time, the creator and name of "plan_table" record are the creator and name of
            //underlying table of an instance view/mqt.  
            table =(TableImpl)EPElementFactory.generate(TableImpl.class.getName());
            table.setCreator(tableCreator);
            table.setName(tableName);
            table.setCardinality(compCard);
            table.setType(table_type);
        }
        else if(table != null 
                && TabTypeInAccessPath.TABLE_FUNCTION.equals(table_type))
        {
            //Table function will be treated as a special table, and table function is not 
            //collected to Table List
            if(table.getCardinality()<0)
            {
                //table function created from plan_table is the first reference to this 
                //table function in plan_table, set card to the cardinality defined in plan table
                table.setCardinality(compCard);
            }
            if(table.getCreator()==null)
            {
                //set table function creator
                table.setCreator(tableCreator);
            }
            if(table.getName()==null)
            {
                //set table function name
                table.setName(tableName);
            }
        }
        return table;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getTableType()
     */
    public TabTypeInAccessPath getTableType()
    {
        return table_type;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getIndexAccess()
     */
    public IndexAccess getIndexAccess()
    {
        return iAccess;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TableRef#getIndexOperation()
     */
    public IndexOperation getIndexOperation()
    {
        return iOpration;
    }

    /**
     * return related plan
     */
    public Plan getPlan()
    {
        return plan;
    }

    /**
     * return Correlation name
     */
    public String getCorrelationName()
    {
        return correlation_name;
    }
    
    /**
     * return qualified rows of this table reference
     */
    public double getQualifiedRows()
    {
        return oneCompRows;
    }

    /**
     * Return table number
     */
    public int getTabNo()
    {
        return tabno;
    }

    /**
     * Get number of columns match direct row access if any
     */
	public int getDMCols() {
		return dmcols;
	}

    /**
     * Get table creator(this is real table creator,
     * even the table type is view)
     */
    String getTableCreator()
    {
        return tableCreator;
    }

    /**
     * Get table name(this is real table name,
     * even the table type is view)
     */
    String getTableName()
    {
        return tableName;
    }

    /**
     * Return if this is created for REWRITE MQT
     */
    public boolean isRewriteMQT()
    {
        return isRewriteMQT;
    }
    
    /**
     * Return object runtime infos 
     * never return null
     */
    public ObjectRuntimeInfos getObjectRuntimeInfos()
    {
        // Never returns null. With no infos set, an empty array is wrapped.
        if(objInfos != null)
        {
            return new ObjectRuntimeInfosImpl(objInfos);
        }
        return new ObjectRuntimeInfosImpl(new ObjectRuntimeInfoImpl[0]);
    }

    void setObjectRuntimeInfo(ObjectRuntimeInfoImpl[] infos)
    {
        objInfos = infos;
    }

    /**
     * Load index access
     */
    void setIAccess(IndexAccessImpl access)
    {
        iAccess = access;
    }

    /**
     * Load index opration
     */
    void setIOpration(IndexOperationImpl opration)
    {
        iOpration = opration;
    }

    /**
     * Load related plan
     */
    void setPlan(PlanImpl plan)
    {
        this.plan = plan;
    }

    /**
     * Initialize page ranges
     */
    void setPRanges(PageRangeImpl[] ranges)
    {
        pRanges = ranges;
    }

    void setTable(TableImpl table)
    {
        this.table = table;
    }

    /**
     * Add page range to temp list
     */
    void addPageRange(PageRangeImpl pageRange)
    {
        if(pRangesTemp == null)
        {
            pRangesTemp = new ArrayList();
        }
        pRangesTemp.add(pageRange);
    }

    /**
     * Copy value from temp list to page range array
     */
    void updatePRangesWithTemp()
    {
        if(pRangesTemp == null)
        {
            return;
        }
        // The temp list becomes the array, then is dropped. A later addPageRange starts a new
        // list, and the next call replaces pRanges instead of appending.
        pRanges = (PageRangeImpl[])pRangesTemp.toArray(new PageRangeImpl[pRangesTemp.size()]);
        pRangesTemp.clear();
        pRangesTemp = null;
    }

    /**
     * Page ranges, table and runtime infos are disposed and returned to EPElementFactory. Index
     * access, index operation and plan are only cleared, not disposed.
     */
    void dispose()
    {
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }
        if(pRanges != null)
        {
            for(int i=0; i<pRanges.length; i++)
            {
                pRanges[i].dispose();
                EPElementFactory.drop(pRanges[i]);
            }
            pRanges = null;
        }
        iAccess = null;
        iOpration = null;
        if(table != null)
        {
            // The table is disposed whether getTable built it or setTable supplied it.
            table.dispose();
            EPElementFactory.drop(table);
            table = null;
        }
        plan = null;
        isRewriteMQT =  false;
        if(objInfos != null)
        {
            for(int i=0; i<objInfos.length; i++)
            {
                objInfos[i].dispose();
                EPElementFactory.drop(objInfos[i]);
            }
            objInfos = null;
        }
    }

    /**
     * Set if it is rewrite mqt ref
     * @param isRewriteMQT
     */
    void setRewriteMQT(boolean isRewriteMQT)
    {
        this.isRewriteMQT = isRewriteMQT;        
    }
}
