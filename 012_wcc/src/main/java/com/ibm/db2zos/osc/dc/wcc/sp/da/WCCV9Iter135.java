/*
 * Same column set and types as a statement-runtime-info row: integer codes and counts, string bind
 * and schema fields, a cached timestamp, section, collection and program. The field initializers
 * look each column up by name right after the superclass has attached the result set. The
 * accessors then read the current row, which the caller must first reach through the inherited
 * navigation methods.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter135 extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Declares the iterator holdable, the SQLJ option that allows its cursor to remain open after
     * a commit.
     */
    static public final boolean holdability = true;
    
    public WCCV9Iter135(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    /**
     * Forwards concurrency and holdability unchanged to the superclass; both constructors leave
     * the column indexes resolved identically.
     */
    public WCCV9Iter135(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    /**
     * Resolved only after the superclass constructor finishes, since initializers run after
     * super(...). If the lookup throws SQLException, construction fails there.
     */
    private int STMT_RUNTIME_INFO_IDNdx = findColumn("STMT_RUNTIME_INFO_ID");
    public int STMT_RUNTIME_INFO_ID() throws java.sql.SQLException 
    { 
        // getIntNoNull returns a primitive int, so NULL cannot surface as null; the other int
        // accessors here behave the same way.
        return resultSet.getIntNoNull(STMT_RUNTIME_INFO_IDNdx); 
    }
  
    private int REASONNdx = findColumn("REASON");
    public int REASON() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(REASONNdx); 
    }
  
    private int ROW_TYPENdx = findColumn("ROW_TYPE");
    public int ROW_TYPE() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(ROW_TYPENdx); 
    }
  
    private int EXCEPTION_TYPENdx = findColumn("EXCEPTION_TYPE");
    public int EXCEPTION_TYPE() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(EXCEPTION_TYPENdx); 
    }
  
    private int EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
    public int EXCEPTION_COUNT() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(EXCEPTION_COUNTNdx); 
    }
  
    private int STMT_TRUNCATEDNdx = findColumn("STMT_TRUNCATED");
    public String STMT_TRUNCATED() throws java.sql.SQLException 
    { 
        // String accessors pass SQL NULL through as null.
        return resultSet.getString(STMT_TRUNCATEDNdx); 
    }
  
    private int LENGTHNdx = findColumn("LENGTH");
    public int LENGTH() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(LENGTHNdx); 
    }
  
    private int BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    public String BIND_DYNRL() throws java.sql.SQLException 
    { 
        return resultSet.getString(BIND_DYNRLNdx); 
    }
  
    private int CURSQLIDNdx = findColumn("CURSQLID");
    public String CURSQLID() throws java.sql.SQLException 
    { 
        return resultSet.getString(CURSQLIDNdx); 
    }
  
    private int BIND_QUALIFIERNdx = findColumn("BIND_QUALIFIER");
    public String BIND_QUALIFIER() throws java.sql.SQLException 
    { 
        return resultSet.getString(BIND_QUALIFIERNdx); 
    }
  
    private int SCHEMANdx = findColumn("SCHEMA");
    public String SCHEMA() throws java.sql.SQLException 
    { 
        return resultSet.getString(SCHEMANdx); 
    }
  
    private int CACHED_TSNdx = findColumn("CACHED_TS");
    public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException 
    { 
        // Yields null if CACHED_TS is SQL NULL.
        return resultSet.getTimestamp(CACHED_TSNdx); 
    }
  
    private int SECTNONdx = findColumn("SECTNO");
    public int SECTNO() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(SECTNONdx); 
    }
  
    private int COLLIDNdx = findColumn("COLLID");
    public String COLLID() throws java.sql.SQLException 
    { 
        return resultSet.getString(COLLIDNdx); 
    }
  
    private int PROGNAMENdx = findColumn("PROGNAME");
    public String PROGNAME() throws java.sql.SQLException 
    { 
        return resultSet.getString(PROGNAMENdx); 
    }
  
}
