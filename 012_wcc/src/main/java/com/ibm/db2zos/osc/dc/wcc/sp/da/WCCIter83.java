/*
 * Reads one row of statistics per fetch from a query with twenty-two named columns: two
 * timestamps, twelve integer counters and eight float measures. Both constructors turn every
 * column name into its position once, and each accessor reads the current row at its cached
 * position. The caller advances with the inherited next() before reading. Any NULL in a counter or
 * measure raises an SQLException, while a NULL timestamp comes back as null. A new column needs a
 * field, a findColumn call in both constructors and an accessor, or the constructors and accessors
 * drift apart.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*
 *   Result Set Iterator to map SQL query columns to table locations
 * 
 */
class WCCIter83 extends ResultSetIterImpl
                 implements NamedIterator {
    /**
     * A missing column name makes findColumn fail, so the query must select every one of these
     * names. For example, if STAT_EXEC is the query's fifth column, STAT_EXECNdx is 5, and
     * STAT_EXEC() reads column 5 on every row.
     */
    public WCCIter83 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      CACHED_TSNdx = findColumn("CACHED_TS");
      LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
      STAT_EXECNdx = findColumn("STAT_EXEC");
      STAT_GPAGNdx = findColumn("STAT_GPAG");
      STAT_SYNRNdx = findColumn("STAT_SYNR");
      STAT_WRITNdx = findColumn("STAT_WRIT");
      STAT_EROWNdx = findColumn("STAT_EROW");
      STAT_PROWNdx = findColumn("STAT_PROW");
      STAT_SORTNdx = findColumn("STAT_SORT");
      STAT_INDXNdx = findColumn("STAT_INDX");
      STAT_RSCNNdx = findColumn("STAT_RSCN");
      STAT_PGRPNdx = findColumn("STAT_PGRP");
      STAT_ELAPNdx = findColumn("STAT_ELAP");
      STAT_CPUNdx = findColumn("STAT_CPU");      
      STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
      STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
      STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
      STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
      STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
      STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
      STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
      STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
    }

    /**
     * Resolves exactly the same names as the one-argument constructor, and passes the cursor's
     * scrollability and updateability settings to the base class without change.
     */
    public WCCIter83 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      CACHED_TSNdx = findColumn("CACHED_TS");
      LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
      STAT_EXECNdx = findColumn("STAT_EXEC");
      STAT_GPAGNdx = findColumn("STAT_GPAG");
      STAT_SYNRNdx = findColumn("STAT_SYNR");
      STAT_WRITNdx = findColumn("STAT_WRIT");
      STAT_EROWNdx = findColumn("STAT_EROW");
      STAT_PROWNdx = findColumn("STAT_PROW");
      STAT_SORTNdx = findColumn("STAT_SORT");
      STAT_INDXNdx = findColumn("STAT_INDX");
      STAT_RSCNNdx = findColumn("STAT_RSCN");
      STAT_PGRPNdx = findColumn("STAT_PGRP");
      STAT_ELAPNdx = findColumn("STAT_ELAP");
      STAT_CPUNdx = findColumn("STAT_CPU");      
      STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
      STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
      STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
      STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
      STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
      STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
      STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
      STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
    }

    /**
     * Timestamps come back as objects, so a NULL CACHED_TS yields null rather than an exception.
     */
    public Timestamp CACHED_TS() throws SQLException {
      int col = CACHED_TSNdx;
      return resultSet.getTimestamp(col);
    }        
    
    public Timestamp LAST_UPDATE_TS() throws SQLException {
      int col = LAST_UPDATE_TSNdx;
      return resultSet.getTimestamp(col);
    }    
    /**
     * getIntNoNull cannot express NULL as an int, so a NULL STAT_EXEC raises an SQLException.
     * Queries that can produce NULL here need to replace it before this accessor is used. The same
     * applies to every int accessor below.
     */
    public int STAT_EXEC() throws SQLException {
      int col = STAT_EXECNdx;
      return resultSet.getIntNoNull(col);
    }        
    public int STAT_GPAG() throws SQLException {
      int col = STAT_GPAGNdx;
      return resultSet.getIntNoNull(col);
    }    
    public int STAT_SYNR() throws SQLException {
      int col = STAT_SYNRNdx;
      return resultSet.getIntNoNull(col);
    }        
    public int STAT_WRIT() throws SQLException {
      int col = STAT_WRITNdx;
      return resultSet.getIntNoNull(col);
    }        
    public int STAT_EROW() throws SQLException {
      int col = STAT_EROWNdx;
      return resultSet.getIntNoNull(col);
    }        
    public int STAT_PROW() throws SQLException {
      int col = STAT_PROWNdx;
      return resultSet.getIntNoNull(col);
    }        
    public int STAT_SORT() throws SQLException {
      int col = STAT_SORTNdx;
      return resultSet.getIntNoNull(col);
    }      
    public int STAT_INDX() throws SQLException {
      int col = STAT_INDXNdx;
      return resultSet.getIntNoNull(col);
    }
    public int STAT_RSCN() throws SQLException {
      int col = STAT_RSCNNdx;
      return resultSet.getIntNoNull(col);
    }
    public int STAT_PGRP() throws SQLException {
      int col = STAT_PGRPNdx;
      return resultSet.getIntNoNull(col);
    }
    /**
     * Read as a float through a NoNull getter, so a NULL raises an SQLException, like the int
     * counters. The accessors from STAT_ELAP through STAT_SUS_OTHW all return float this way.
     */
    public float STAT_ELAP() throws SQLException {
      int col = STAT_ELAPNdx;
      return resultSet.getFloatNoNull(col);
    }    
    public float STAT_CPU() throws SQLException {
      int col = STAT_CPUNdx;
      return resultSet.getFloatNoNull(col);
    }      
    public float STAT_SUS_SYNIO() throws SQLException {
      int col = STAT_SUS_SYNIONdx;
      return resultSet.getFloatNoNull(col);
    }  
    public float STAT_SUS_LOCK() throws SQLException {
      int col = STAT_SUS_LOCKNdx;
      return resultSet.getFloatNoNull(col);
    }  
    public float STAT_SUS_SWIT() throws SQLException {
      int col = STAT_SUS_SWITNdx;
      return resultSet.getFloatNoNull(col);
    }  
    public float STAT_SUS_GLCK() throws SQLException {
      int col = STAT_SUS_GLCKNdx;
      return resultSet.getFloatNoNull(col);
    }  
    public float STAT_SUS_OTHR() throws SQLException {
      int col = STAT_SUS_OTHRNdx;
      return resultSet.getFloatNoNull(col);
    }  
    public float STAT_SUS_OTHW() throws SQLException {
      int col = STAT_SUS_OTHWNdx;
      return resultSet.getFloatNoNull(col);
    }  
    public int STAT_RIDLIMT() throws SQLException {
      int col = STAT_RIDLIMTNdx;
      return resultSet.getIntNoNull(col);
    }
    public int STAT_RIDSTOR() throws SQLException {
      int col = STAT_RIDSTORNdx;
      return resultSet.getIntNoNull(col);
    }
    /**
     * Cached column positions, assigned only in the constructors. Their declaration order has no
     * effect, because each one is filled by name.
     */
    private int LAST_UPDATE_TSNdx;    
    private int CACHED_TSNdx;    
    private int STAT_EXECNdx;
    private int STAT_GPAGNdx;    
    private int STAT_SYNRNdx;
    private int STAT_WRITNdx;
    private int STAT_EROWNdx;
    private int STAT_PROWNdx;
    private int STAT_SORTNdx;
    private int STAT_INDXNdx;
    private int STAT_RSCNNdx;
    private int STAT_PGRPNdx;
    private int STAT_ELAPNdx;
    private int STAT_CPUNdx;
    private int STAT_SUS_SYNIONdx;
    private int STAT_SUS_LOCKNdx;
    private int STAT_SUS_SWITNdx;
    private int STAT_SUS_GLCKNdx;
    private int STAT_SUS_OTHRNdx;
    private int STAT_SUS_OTHWNdx;
    private int STAT_RIDLIMTNdx;
    private int STAT_RIDSTORNdx;
    /**
     * Marks the iterator's cursor as holdable for the SQLJ runtime, so it stays open across a
     * commit.
     */
    public static final boolean holdability = true;}
