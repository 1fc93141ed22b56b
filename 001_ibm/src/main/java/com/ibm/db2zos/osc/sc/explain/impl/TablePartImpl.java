/*
 * Holds one partition row of a table's catalog statistics. loadData fills it from the current row
 * of a ResultSet whose column names carry P and T prefixes, and the TablePart getters return those
 * fields. Until loadData runs, the numbers are zero and the strings and timestamp are null. clone
 * gives a copy with its own statistics timestamp.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.TablePart;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class representing Table Part
 *
 */
public class TablePartImpl extends ExplainTableElement implements TablePart
{
    private int partition;
    private String limitkey;
    private int logical_part;
    private int npages;
    private Timestamp statstime;
    private double cardf;
    private String ixName;
    private String ixCreator;

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getNo()
     */
    public int getNo(){
        return partition;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getHighPartValue()
     */
    public String getHighPartValue(){
        return limitkey;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getLogicalNo()
     */
    public int getLogicalNo(){
        return logical_part;
    }

    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getPages()
     */
    public int getPages(){
        return npages;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getStatsTime()
     */
    public Timestamp getStatsTime(){
        return statstime;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getCardinality()
     */
    public double getCardinality(){
        return cardf;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getIndexName()
     */
    public String getIndexName(){
        return ixName;
    }
    
    /**
     * @see com.ibm.db2zos.osc.sc.explain.TablePart#getIndexCreator()
     */
    public String getIndexCreator(){
        return ixCreator;
    }

    /**
     * There is no errors while re-populate data 
     */
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
        // TCARDF is read as text so that SQL NULL can be told apart from zero. Null becomes the
        // sentinel -1; otherwise, for example, "1.5E3" parses to 1500.0.
        String tStr=data.getString("TCARDF");
        if(tStr!=null)
        {
            cardf=Double.parseDouble(tStr);
        }
        else
        {
            cardf=-1;
        }
        limitkey=data.getString("PLIMITKEY");
        logical_part=data.getInt("PLOGICAL_PART");
        npages=data.getInt("TNPAGES");
        partition=data.getInt("PPARTITION");
        // A null TSTATSTIME leaves statstime null. Any other text must use the JDBC timestamp
        // escape format, or Timestamp.valueOf throws IllegalArgumentException.
        tStr=data.getString("TSTATSTIME");
        if(tStr!=null)
        {
            statstime=Timestamp.valueOf(tStr);
        }
        else
        {
            statstime=null;
        }
        ixName = data.getString("PIXNAME");
        ixCreator = data.getString("PIXCREATOR");
        
        // Always returns true, so a bad number or timestamp shows up as an exception from the
        // parse calls rather than as false.
        return true;
    }
    
    void dispose()
    {
        
    }
    
    public Object clone() throws CloneNotSupportedException
    {
        TablePartImpl newObj=null;
        // super.clone shares every field. Strings and primitives are safe to share, but Timestamp
        // is mutable, so it gets its own copy below.
        newObj=(TablePartImpl)super.clone();
        if(statstime!=null)
        {
            newObj.statstime=(Timestamp)statstime.clone();                
        }
        else
        {
            newObj.statstime=null;
        }
        return newObj;
    }
}
