package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerSQLs;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerStaticSQLExecutorImpl;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerStaticSQLExecutorImplV9;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;
import com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.explain.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.ConnectionFactory;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This class is used to extract explain data from DB2.
 */
public class ExplainThread extends Thread
{
    private static final String className = ExplainThread.class.getName();
    
    /**
     * ExplainInfo class
     */
    private ExplainInfoImpl epInfo;

    /**
     * Explain parameters
     */
    private ExplainParameters epParas;

    /**
     * DB2 connection
     */
    private Connection conn;

    /**
     * DynamicSQLExecutor for the explain thread
     */
    private DynamicSQLExecutor dSQLExecutor;

    /**
     * DynamicSQLExecutor for the explain thread to execute SQL #0 and #1.
     */
    private DynamicSQLExecutor dSQLExecutor01;

    /**
     * StaticSQLExecutor for the catalog thread
     */
    private StaticSQLExecutor sSQLExecutor;
    /**
     * StaticSQLExecutor for the catalog thread to execute SQL #0 and #1.
     */
    private StaticSQLExecutor sSQLExecutor01;
    
    /**
     * Indicates whether the explanation data is read from a file or
     * got from DB2
     */    
    boolean isLoadFromFile = false;

    /**
     * Save results from all of explain statements
     */
    private EPResultSet epData = null;
    
    /**
     * Save results from all of table stats
     */
    private EPResultSet epDataTable = null;
    
    /**
     * Save results from all of col group stats
     */
    private EPResultSet epDataColGroup = null;
    
    /**
     * Records old auto commit flag
     */
    private boolean oldAutoCommit; 
    
    /**
     * Max Qblock number in the explanation 
     */
    private int maxQblockNo = 0;

    /**
     * DB Version integer
     */
    private int dbVersion;

    /**
     * Runs, or replays from saved data, one explain table query for a query number and explain
     * time.
     */
    private ResultSet executeSQLExplainTable( 
                                              int sqlNo, 
                                              int queryNo,
                                              Timestamp explainTime) 
                                              throws 
                                              ConnectionFailException, 
                                              OSCSQLException,SQLException
    {
        String methodName = "executeSQLExplainTable(" +
                              "int sqlNo, " +
                              "int queryNo, " +
                              "Timestamp explainTime)";
        if( !isLoadFromFile )
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName,
                                            "Starts to execute the SQL of ExplainThread as a dynamic SQL. " +
                                            "SQL # " + sqlNo);
            }            
            
            DynamicSQLExecutor executor = null;
            // SQL #0 and #1 run on their own executor, so setting a statement for another SQL
            // number on dSQLExecutor does not replace theirs. Both executors are created on first
            // use and kept until releaseSQLExecutors.
            if( sqlNo == 0 || sqlNo == 1 ) 
            {
                //Use executor01 for SQL #0 and #1.
                if( dSQLExecutor01 == null )
                {
                    dSQLExecutor01 = SQLExecutorFactory
                                     .newDynamicSQLExecutor(conn);
                }
                executor = dSQLExecutor01;
            }
            else 
            {
                if( dSQLExecutor == null )
                {
                    dSQLExecutor = SQLExecutorFactory
                                   .newDynamicSQLExecutor(conn);
                }
                executor = dSQLExecutor;
            }
                        
            //===========Used for re-explain feature============
            String epSQL = null;
            String planTbSchema = null;
            // A re-explain reads the plan tables under the SQLID; otherwise they are read under
            // the configured SCHEMA.
            if( epParas.isREEXPLAIN() )
            {
                planTbSchema = epParas.getSQLID();
            }
            else
            {
                planTbSchema = epParas.getSCHEMA();
            }
            
            // For SQL #0 and #1, epSQL stays null unless the explain tables are full.
            if( sqlNo == 0 || sqlNo == 1)
            {
                //SQL #0 and #1 are only got when the explain tables are full.
                if ( epInfo.isExplainTablesFull() )
                {
                    //Full build
                    epSQL = ExplainerSQLs.getSQL( sqlNo, conn, planTbSchema );
                }
            }
            else
            {
                //Executor SQL other than #0 & #1
                epSQL = ExplainerSQLs.getSQL( sqlNo, conn, planTbSchema );
            }
            
            executor.setSQLStatement( epSQL );
            //==========End of used for re-explain feature============
            
            ParaType[] paraTypes = 
            {   ParaType.INTEGER,
                ParaType.TIMESTAMP
            };
            
            Object[] paras =
         	{   new Integer( queryNo ),
        	    explainTime
        	};
            
            // SQL #1 binds the query number in both parameter slots, and the explain timestamp is
            // not bound for it. For queryNo 42 the parameters become 42 and 42.
            if ( sqlNo == 1 )
            {
            	/* SQL #1 takes the query number twice */
            	paraTypes [1] = ParaType.INTEGER;
            	paras [1] = new Integer( queryNo );
            }
                    
            ResultSet rs = executor.executeQueryPreparedStmt( paraTypes, 
                                                              paras );

            // Results of SQL #0, #1, #11 and #15 are returned but not recorded. All others are
            // recorded under the key "NO" in epData and, when present, in the table and column
            // group sets. The same result set is passed to up to three recorders.
            if( sqlNo != 0 && sqlNo != 1 && sqlNo != 11 && sqlNo != 15)
            {
                epData.newResultSet( rs, sqlNo, "NO" );
                
                if( epDataTable != null )
                {
                    epDataTable.newResultSet( rs, sqlNo, "NO" );
                }
                
                if( epDataColGroup != null )
                {
                    epDataColGroup.newResultSet( rs, sqlNo, "NO" );
                }
            }
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to execute the SQL for " +
                                           "ExplainThread as a dynamic SQL. " +
                                           "SQL # " + sqlNo);
            }     
            
            return rs; 
        }
        else
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to get data from file for " +
                                            "SQL #" + sqlNo);
            }
            // This positions epData at the saved result for this SQL number. epData itself is then
            // returned as the result set, so callers read both sources through the same ResultSet
            // interface.
            epData.getSQLResult( sqlNo, "NO" );
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to get data from file for " +
                                           "SQL #" + sqlNo);
            }
            
            return this.epData;
        }
    }

    /**
     * Runs, or replays from saved data, one catalog query for a table. Saved results are keyed by
     * "creator.name", so creator A and table T give "A.T".
     */
    private ResultSet executeSQLCatalogTable( 
                                              int sqlNo, 
                                              String tableCreator, 
                                              String tableName,
                                              String[] colNames) 
                                              throws 
                                              ConnectionFailException, 
                                              OSCSQLException, 
                                              StaticSQLExecutorException, 
                                              SQLException
    {
        String methodName = "executeSQLCatalogTable(" +
                              "int sqlNo, " +
                              "String tableCreator, " + 
                              "String tableName, " +
                              "String[] colNames)";
        if( !isLoadFromFile )
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to execute the SQL for " +
                                            "ExplainThread as a static SQL. " +
                                            "SQL # " + sqlNo);
            }              
        
            StaticSQLExecutor executor = null;
            // The version is fetched from the connection only while dbVersion is still 0.
            // loadEPInfo may already have set it.
            if( dbVersion == 0 )
            {
                dbVersion = ConnectionFactory.getDBVersion( conn );
            }
            
            if( sqlNo == 0 || sqlNo == 1 )
            {
                //sSQLExecutor01 is used for SQL #0 and #1 only
                if( sSQLExecutor01 == null )
                {
                    // Version 9 and above use the V9 static executor. The choice is fixed when the
                    // executor is created and lasts until releaseSQLExecutors clears it.
                    if( dbVersion >= 9 )
                    {
                        sSQLExecutor01 = SQLExecutorFactory
                                         .newStaticSQLExecutor( conn,
                                              ExplainerStaticSQLExecutorImplV9
                                              .class.getName() ); 
                    }
                    else
                    {
                        sSQLExecutor01 = SQLExecutorFactory
                                         .newStaticSQLExecutor( conn,
                                              ExplainerStaticSQLExecutorImpl
                                              .class.getName() );
                    }
                }
                executor = sSQLExecutor01;
            }
            else 
            {
                if( sSQLExecutor == null )
                {
                    if( dbVersion >= 9 )
                    {
                        sSQLExecutor = SQLExecutorFactory
                                       .newStaticSQLExecutor( conn,
                                           ExplainerStaticSQLExecutorImplV9
                                           .class.getName() );                         
                    }
                    else
                    {
                        sSQLExecutor = SQLExecutorFactory
                                       .newStaticSQLExecutor( conn,
                                           ExplainerStaticSQLExecutorImpl
                                           .class.getName() );
                    }
                }
                executor = sSQLExecutor;
            }        
                            
            ParaType[] paraTypes = null;
            Object[] paras = null;
	        
            if( sqlNo == 11 )
            {
                paraTypes = new ParaType[]
	            {ParaType.VARCHAR,
	                    ParaType.VARCHAR,
	                    ParaType.STRING_ARRAY	                    
                };
	            
	            paras = new Object[]{ tableCreator, 
	                    tableName, 
	                    colNames };           
            }
            else if( sqlNo == 15 )
            {
                // SQL #15 binds only the column names; creator and table are not passed.
                paraTypes = new ParaType[]
                                         {ParaType.STRING_ARRAY};
                
                paras = new Object[]{colNames};
            }
            else if ( sqlNo == 16 )
            {
                //This is for SQL #16
                paraTypes = new ParaType[]
                                     {ParaType.VARCHAR,
                                      ParaType.VARCHAR,
                                      ParaType.STRING_ARRAY	                    
                                     };
                paras = new Object[]{tableCreator, 
                                     tableName,
                                     colNames};
            }
            else if ( sqlNo == 17 )
            {
                //This is for SQL #17
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                // SQL #17, #18 and #19 bind the table name before the creator, the reverse of the
                // default order below.
                paras = new Object[]{tableName, tableCreator};
            }
            else if ( sqlNo == 18 )
            {
                //This is for SQL #18
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                paras = new Object[]{tableName, tableCreator};
            }
            else if ( sqlNo == 19 )
            {
                //This is for SQL #19
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                paras = new Object[]{tableName, tableCreator};
            }
            else
            {
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                        ParaType.VARCHAR};
                // By default the creator is bound first, then the table name.
                paras = new String[]{tableCreator, tableName};
            }
        
            ResultSet rs = executor.executeQuery( sqlNo, paraTypes, paras );
            // As with the explain SQL, #0, #1, #11 and #15 are not recorded. All others are stored
            // under "creator.name".
            if( sqlNo != 0 && sqlNo != 1 && sqlNo != 11 && sqlNo != 15)
            {
                epData.newResultSet( rs, 
                                     sqlNo, 
                                     tableCreator + "." + tableName );
                
                if( epDataTable != null )
                {
                    epDataTable.newResultSet( rs, 
                                              sqlNo, 
                                              tableCreator + "." + tableName );
                }
                
                if( epDataColGroup != null )
                {
                    epDataColGroup.newResultSet( rs,
                                                 sqlNo,
                                                 tableCreator + "." + tableName );
                }
            }
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to execute the SQL for " +
                                           "ExplainThread as a static SQL. " +
                                           "SQL # " + sqlNo);
            }
            
            return rs;           
        }
        else
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to get data from file for " +
                                            "SQL #" + sqlNo);
            }
            
            epData.getSQLResult( sqlNo, tableCreator + "." + tableName );
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to get data from file for " +
                                           "SQL #" + sqlNo);
            }
            
            return epData;
        }
    }

    /**
     * Loads catalog data for one table through the given connection. Each call replaces conn,
     * epParas, epInfo and epData, so this object serves one table at a time.
     */
    Table extractTableForCache(String tbCreator, String tbName, 
                               Connection conn) throws OSCException, SQLException
    {
        String methodName = "extractTableForCache(" +
                              "String tbCreator, " + 
                              "String tbName, " +
                              "Connection conn)";
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Starts to extract the catalog " +
                                        "infomation for table: " +
                                        tbCreator + "." + tbName);            
        }
        
        // Executors created lazily during this call are bound to this connection.
        this.conn = conn;
        
        TableImpl table = null;
        try
        {
            // Initialize epParas.
            epParas = ExplainParameters.initialize( null );
            // Initialize epInfo.
            epInfo = (ExplainInfoImpl) 
                     EPElementFactory.generate( ExplainInfoImpl.class.getName( ) );
            epInfo.setEpParas(epParas);
            
            //Initialize Query.
            QueryImpl query = (QueryImpl) 
                              EPElementFactory.generate( QueryImpl.class.getName( ) );        
            //Initialize the query maps
            query.inializeMaps();
            epInfo.setQuery(query);         
            
            //Get "epData" from epInfo.
            epData = epInfo.getEpData();
            
            table = extractCatalogInfoFromDB(tbCreator, tbName);
            
            //Extract the XML tables of the table
            extractXmlTable( table );            
        }
        catch(OSCException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for table: " +
                                                tbCreator + "." + tbName);
            }
            // The exception is rethrown unchanged after tracing, and the finally block still
            // releases the executors.
            throw e;
        }
        catch(SQLException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for table: " +
                                                tbCreator + "." + tbName);
            }
            throw e;
        }
        finally
        {
            //Releases all the SQL executors which could open some kind of resource
            releaseSQLExecutors();
        }
        
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to extract the catalog " +
                                       "infomation for table: " + tbCreator + 
                                       "." + tbName);
        }
        
        return table;
    }
    
    /**
     * Returns column group frequency and histogram data for one leading column, given as
     * creator.table.column.
     */
    ArrayList extractColGroupForCache(String leadingColName,
                                      Connection conn) throws OSCException, 
                                                              SQLException
    {
        String methodName = "extractColGroupForCache(" +
                              "String leadingColName, " + 
                              "Connection conn)";
        
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Starts to extract the catalog " +
                                        "infomation for column group, " +
                                        "leading column: " +
                                        leadingColName);            
        }
        
        this.conn = conn;
        
        ArrayList colGroups = null;
        try
        {
            // Initialize epParas.
            epParas = ExplainParameters.initialize( null );
            // Initialize epInfo.
            ExplainInfoImpl epInfo = (ExplainInfoImpl) 
                     EPElementFactory.generate( ExplainInfoImpl.class.getName( ) );
            epInfo.setEpParas(epParas);
            
            //Initialize Query.
            QueryImpl query = (QueryImpl) 
                              EPElementFactory.generate( QueryImpl.class.getName( ) );          
            //Initialize the query maps
            query.inializeMaps();
            epInfo.setQuery(query);          
        
            TableImpl tempTable = (TableImpl) 
                                  EPElementFactory.generate( 
                                          TableImpl.class.getName() );
            
            // leadingColName must have the form creator.table.column. A null value throws
            // NullPointerException here.
            String value = leadingColName.substring( 0, leadingColName.indexOf('.') );
            tempTable.setCreator(value);
            
            // The table name is everything between the first and the last dot. "A.B.C" gives
            // creator A, table B and column C, while "A.B.C.D" gives table "B.C" and column D. A
            // name with fewer than two dots makes one of these substring calls throw
            // StringIndexOutOfBoundsException.
            value = leadingColName.substring( leadingColName.indexOf('.')+1, 
                                              leadingColName.lastIndexOf('.') );            
            tempTable.setName(value);

            value = leadingColName.substring( leadingColName.lastIndexOf(".")+1, 
                                              leadingColName.length() );
            String []colNames = { value };
            colGroups = extractColGroupFreqHistFromDB(tempTable,
                                                      colNames);
        }
        catch(OSCException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for column group, " +
                                                "leading column: " +
                                                leadingColName);
            }
            throw e;
        }
        catch(SQLException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for column group, " +
                                                "leading column: " +
                                                leadingColName);
            }
            throw e;
        }
        finally
        {
            //Releases all the SQL executors which could open some kind of resource
            releaseSQLExecutors();
        }        
                
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to extract the catalog " +
                                       "infomation for column group, " +
                                       "leading column: " + leadingColName);
        }   
        
        return colGroups;
    }
    
    /**
     * This method is used to release all the SQL executors that this thread use.
     */
	private void releaseSQLExecutors() 
    {
        final String methodName = "releaseSQLExecutors()";

        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Start to release the SQL executors." );
        }
        
        // Each field is set to null after release so that the lazy creation in the execute methods
        // builds a new executor on the next call, possibly on a different connection.
        SQLExecutorFactory.releaseSQLExecutor( dSQLExecutor );
		this.dSQLExecutor = null;
		SQLExecutorFactory.releaseSQLExecutor( dSQLExecutor01 );
		this.dSQLExecutor01 = null;
		SQLExecutorFactory.releaseSQLExecutor( sSQLExecutor );
		this.sSQLExecutor = null;
		SQLExecutorFactory.releaseSQLExecutor( sSQLExecutor01 );
		this.sSQLExecutor01 = null;
		try {
		    // This if guards the trace block below, so the closed state is traced only when conn
		    // is set.
		    if(conn != null)
		    if( EPLogTracer.isTraceEnabled() )
		    {
		        EPLogTracer.traceOnly( className, methodName,
		                               "conn.isClosed(): " + conn.isClosed());
		    }
		} catch (SQLException e) {
			// A failure while checking the connection state is printed and not rethrown, so
			// releasing never throws SQLException.
			e.printStackTrace();
		}
		
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to release the SQL executors." );
        }        
	}
    
    /**
     * Rebuilds the explain model from previously saved data instead of DB2. It is synchronized so
     * that two loads on the same object do not interleave their field updates.
     */
    synchronized void loadEPInfo(ExplainInfo epInfo) throws ExtractExplainDataException, ExplainInfoException, CatalogInfoException, ExplainException
    {
        
        // After this call both execute methods serve results from epData instead of running SQL.
        isLoadFromFile = true;
        
        epData = ((ExplainInfoImpl)epInfo).getEpData();
        this.epInfo = (ExplainInfoImpl)epInfo;
        // These are fresh parameters marking a re-explain with refreshed statistics. Only QUERYNO
        // is copied from the loaded data.
        this.epParas = new ExplainParameters();
        epParas.setREEXPLAIN( true );
        epParas.setREFRESHSTATS( true );
        epParas.setEXPLAINONLY(false);
        
        //Get QUERYNO from epInfo
        epParas.setQUERYNO( ((ExplainInfoImpl)epInfo).getEpParas().getQUERYNO() );
        
        if( epInfo.getDBVersion( ) != null )
        {
            // The checks run 9, then 8, then 7, so a version string containing several of these
            // digits resolves to the first one checked. If the string is null or matches none,
            // dbVersion keeps its current value.
            if( epInfo.getDBVersion().indexOf('9') != -1 )
            {
                this.dbVersion = 9;
            }
            else if( epInfo.getDBVersion().indexOf('8') != -1 )
            {
                this.dbVersion = 8;
            }
            else if( epInfo.getDBVersion().indexOf('7') != -1 )
            {
                this.dbVersion = 7;
            }
        }
                    
        buildExplainModel();        
    }

    /**
     * Looks up a table reference first by query block and table number, then by table number
     * alone. A miss never throws, so callers must handle null.
     */
    private TableRefImpl getTabRefFromMap(Map tabNoTabRefMap, int qBlockNo, int tabNo)
    {
        String methodName = "getTabRefFromMap(Map tabNoTabRefMap, int qBlockNo, int tabNo)";
        TableRefImpl tabRef = null;
        if(qBlockNo > 0)
        {
            // Table references are keyed as "qBlockNo.tabNo", so query block 2 and table 3 give
            // "2.3". A qBlockNo of zero or less skips this lookup and goes straight to the scan
            // below.
            tabRef = (TableRefImpl)tabNoTabRefMap.get(new StringBuilder().append(qBlockNo).append(".").append(tabNo).toString());
        }
        if(tabRef == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, "Explain changes for LHS_QBNO and RHS_QBNO has not been applied! Try to find the TableRef only by tabno. There maybe errors!");
            }
            // The fallback scans query blocks 0 through maxQblockNo inclusive and takes the first
            // block that holds this tabNo. When the same tabNo appears in several blocks, the
            // lowest block wins, and null is returned if none matches.
            for(int i = 0; i < maxQblockNo + 1; i++)
            {
                tabRef = (TableRefImpl)tabNoTabRefMap.get(new StringBuilder().append(i).append(".").append(tabNo).toString());
                if(tabRef != null)
                {
                    break;
                }
            }

        }
        if(tabRef == null && EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.traceOnly(className, methodName, new StringBuilder().append("Failed to find the TableRef with qBlockNo: ").append(qBlockNo).append(" and tabNo: ").append(tabNo).append(". maxQblockNo: ").append(maxQblockNo).toString());
        }
        return tabRef;
    }

    /**
     * Turns off auto commit and saves the previous setting for endTransaction. It returns false
     * instead of throwing when conn is null or the driver call fails.
     */
    private boolean startTransaction()
    {
        String methodName = "startTransaction()";
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts the transaction.");
        }
        if(conn == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, "Connection is null.");
            }
            return false;
        }
        try
        {
            oldAutoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
        }
        catch(SQLException e)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to start the transaction.");
            }
            return false;
        }
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to starts th transaction..");
        }
        return true;
    }

    /**
     * Returns false when conn is null or any step fails. A failure in commit or rollback also
     * skips restoring auto commit.
     */
    private boolean endTransaction(boolean commit)
    {
        String methodName = "endTransaction(boolean commit)";
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts to end the transaction.");
        }
        if(conn == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exitTraceOnly(className, methodName, "Connection is null.");
            }
            return false;
        }
        try
        {
            // Commit or roll back only when auto commit is off; with it on there is no open unit
            // of work to end.
            if(!conn.getAutoCommit())
            {
                if(commit)
                {
                    conn.commit();
                }
                else
                {
                    conn.rollback();
                }
            }
            // Restores the setting saved by startTransaction. Without a prior startTransaction,
            // oldAutoCommit is false, so auto commit ends up off.
            conn.setAutoCommit(oldAutoCommit);
        }
        catch(SQLException e)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to end the transaction with commit: " + commit);
            }
            return false;
        }
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to end the transaction with commit: " + commit);
        }
        return true;
    }
}
