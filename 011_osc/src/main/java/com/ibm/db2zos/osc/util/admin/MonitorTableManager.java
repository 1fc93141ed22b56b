package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates, checks, repairs and drops the monitor tables under SYSIBM and DB2OSC, together with the
 * SYSIBM explain tables through ExplainTableManager. Buffer pools, storage group, the loaded DDL
 * and the warnings are static and shared by all callers. Public entry points are synchronized on
 * the class.
 */
public class MonitorTableManager
{
  private static String className = MonitorTableManager.class
      .getName();
  private static String file_prefix = "file:";
  private static String BUFFERPOOL_8 = "BP8K0";
  private static String BUFFERPOOL_32 = "BP32K";
  /**
   * Null means the databases are created without a storage group. checkDbAndTs resets it on every
   * call.
   */
  private static String STORAGE_GROUP = null;
  private static String CCSID = "UNICODE";
  private static final String SCHEMA_SYSIBM = "SYSIBM";
  private static final String SCHEMA_DB2OSC = "DB2OSC";
  private static final String DATABASE = "DSNOSCDB";
  private static final String DATABASE_OSC = "DB2OSC";
  private static final String TS_SYSIBM_PROFILE = "DSNOSCTS";
  private static final String TS_SYSIBM_RUNTIME_INFO = "DSNOSCTS";
  private static final String TS_SYSIBM_PLANTABLE_TS = "DSNOSCTS";
  
  private static final String TS_SYSIBM_FUNCTS = "DSNOSCT8"; //in a 8K bufferpool
  private static final String LOBTS_SYSIBM_QUERYTS = "DSNMQLTS";  //lob tablespace, in a 8K bufferpool
  private static final String LOBTS_SYSIBM_AUX = "DSNOSCL1";  //lob tablespace : DSN_STATEMENT_RUNTIME_INFO_AUX, in a 32K bufferpool
  
  private static final String TS_DB2OSC_RUNTIME_INFO = "DSNPFTS";
  private static final String LOBTS_DB2OSC_AUX = "DSNPFLTS";  //lob tablespace : DSN_STATEMENT_RUNTIME_INFO_AUX
  
  /**
   * Loaded lazily by loadDDL. Every findTableByName call depends on it having been loaded first.
   */
  private static OSCDDL ddl_v9 = null;
  /**
   * Accumulates across calls until clearWarning is called.
   */
  private static List warnings = new ArrayList();
  
  /**
   * Check whether the database and tablespaces for the Monitor tables are created.
   * If the database and tablespaces for the Monitor tables are not created,
   * the method will create them for the users.
   *
   * @param con Connection connection to the DB2  
   * @param bp8k String buffer pool name of 8K pages
   * @param bp32k String buffer pool name of 32K pages
   * @param stgGroup String the storage group name of the repository table space
   * @exception TableManagerException
   */
  private static void checkDbAndTs(Connection con, String bp8k, String bp32k, String stgGroup)
      throws TableManagerException
  {
    String methodName = "checkDbAndTs(Connection con,String bp16k,String bp32k,String stgGroup,String ccsid)";
    
    AdminConst.entryTraceOnly(className, methodName,
        "Began to check the databases and tablespaces for the monitor tables.");
    
    //If there are input parameters, we should use them, no matter whether they are default values.
    //check input parameter for buffer pools
    if (bp8k != null && bp8k.toUpperCase().startsWith("BP8K"))
    {
      BUFFERPOOL_8 = bp8k;
    }
    else
    {
      BUFFERPOOL_8 = "BP8K0";
    }
    if (bp32k != null && bp32k.toUpperCase().startsWith("BP32K"))
    {
      BUFFERPOOL_32 = bp32k;
    }
    else
    {
      BUFFERPOOL_32 = "BP32K";
    }
    
    //check input, if the STORAGE GROUP is not empty, it must exist
    if(stgGroup != null && stgGroup.length() != 0)
    {
       try{
     	boolean exist=TableManager.isStgExist(con,stgGroup);
     	if(!exist){
           STORAGE_GROUP = null;
           AdminConst.exitLogTrace(className,methodName,
 		 			  new StringBuffer("The specified storage group ").append(stgGroup).append(" does not exist.").toString());
 		  throw new TableManagerException(null,new OSCMessage("17020134",stgGroup));
     	}
     	else{ 
           STORAGE_GROUP = stgGroup;
           
        } 	  
     }catch(OSCSQLException oscSqlEx){
         AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
                 "Failed to create WCC tables.");
 	    throw new TableManagerException(oscSqlEx, new OSCMessage("17020101", "WCC TABLES"));
     }catch(ConnectionFailException ConFailEx){
         AdminConst.exceptionLogTrace(ConFailEx, className, methodName,
                 "Failed to create WCC tables.");
 	    throw new TableManagerException(ConFailEx, new OSCMessage("17020101", "WCC TABLES"));
 	}catch(StaticSQLExecutorException staticSqlEx){
         AdminConst.exceptionLogTrace(staticSqlEx, className, methodName,
                 "Failed to create WCC tables.");
 	    throw new TableManagerException(staticSqlEx, new OSCMessage("17020101", "WCC TABLES"));
 	}
      
    }
    else
       STORAGE_GROUP = null;
    
    // Three of these constants name the same table space. Only the FUNCTS space and the LOB spaces
    // have their own settings.
    String[] dsnTablespaces = { TS_SYSIBM_PROFILE, TS_SYSIBM_RUNTIME_INFO,
                             LOBTS_SYSIBM_AUX, TS_SYSIBM_PLANTABLE_TS, TS_SYSIBM_FUNCTS, LOBTS_SYSIBM_QUERYTS};
    String[] oscTablespaces = { TS_DB2OSC_RUNTIME_INFO, LOBTS_DB2OSC_AUX };
    try
    {
       //create DSNOSCDB if needed for SYSIBM tables
      if (TableManager.isNewDatabase(con, DATABASE))
      {
        AdminConst.traceOnly(className, methodName, "Database " + DATABASE + " does not exist.");
    	  TableManager.createDB(con, DATABASE, "", "", STORAGE_GROUP, CCSID);
      }

      //create DB2OSC if needed for user table
      if (TableManager.isNewDatabase(con, DATABASE_OSC))
      {
        AdminConst.traceOnly(className, methodName, "Database " + DATABASE + " does not exist.");
        TableManager.createDB(con, DATABASE_OSC, "", "", STORAGE_GROUP, CCSID);
      }

      String tsName = null;
      //create the table spaces under SYSIBM schema, if the table spaces are new tables spaces
      for (int i = 0; i < dsnTablespaces.length; i++)
      {
        tsName = dsnTablespaces[i];
        if (TableManager.isNewTablespace(con, DATABASE, tsName))
        {
          AdminConst.traceOnly(className, methodName, "Tablespace " + tsName + " does not exist.");
          // LOB spaces go through createLOBTS. The query LOB space uses the 8K pool and the AUX
          // space uses the 32K pool.
          if(!tsName.endsWith(LOBTS_SYSIBM_AUX) && !tsName.endsWith(LOBTS_SYSIBM_QUERYTS))
          {
            // Only the FUNCTS space gets the 8K pool explicitly. The other base spaces are created
            // with a null buffer pool.
            if(tsName.equalsIgnoreCase(TS_SYSIBM_FUNCTS))
                TableManager.createTS(con, DATABASE, tsName, 0, null, 0, 0,0, 0, BUFFERPOOL_8,  CCSID);
            else
                TableManager.createTS(con, DATABASE, tsName, 0, null, 0, 0,0, 0, null,  CCSID);            
          }
          else
          {
             if(tsName.equalsIgnoreCase(LOBTS_SYSIBM_QUERYTS))
                TableManager.createLOBTS(con, DATABASE, tsName,BUFFERPOOL_8);
             else
                TableManager.createLOBTS(con, DATABASE, tsName,BUFFERPOOL_32);     
          }

          // Without autocommit, each new table space is committed at once, so spaces already
          // created persist if a later one fails.
          if (!con.getAutoCommit())
          {
            con.commit();
          }
        }
      }

      //create table spaces under DB2OSC schema, if the table spaces are new tables spaces
      for (int i = 0; i < oscTablespaces.length; i++)
      {
        tsName = oscTablespaces[i];
        if (TableManager.isNewTablespace(con, DATABASE_OSC, tsName))
        {
          AdminConst.traceOnly(className, methodName, "Tablespace " + tsName + " does not exist.");
          if(tsName.endsWith(LOBTS_DB2OSC_AUX))
          {
             TableManager.createLOBTS(con, DATABASE_OSC, tsName,BUFFERPOOL_32);
          }
          else
          {
             TableManager.createTS(con, DATABASE_OSC, tsName, 0, null, 0, 0,0, 0, null,  CCSID);
          }
          
          if (!con.getAutoCommit())
          {
            con.commit();
          }
        }
      }
    }
    catch (OSCSQLException oscSqlEx)
    {
      AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
          "Failed to create Monitor tables.");
      throw new TableManagerException(oscSqlEx, new OSCMessage("17020101",
          "Monitor TABLES"));
    }
    catch (ConnectionFailException conFailEx)
    {
      AdminConst.exceptionLogTrace(conFailEx, className, methodName,
          "Failed to create Monitor tables.");
      throw new TableManagerException(conFailEx, new OSCMessage("17020101",
          "Monitor TABLES"));
    }
    catch (StaticSQLExecutorException staticSqlEx)
    {
      AdminConst.exceptionLogTrace(staticSqlEx, className, methodName,
          "Failed to create Monitor tables.");
      throw new TableManagerException(staticSqlEx, new OSCMessage("17020101",
          "Monitor TABLES"));
    }
    catch(SQLException sqlE)
    {
      AdminConst.exceptionLogTrace(sqlE, className, methodName,
                    "Failed to create Monitor tables.");
      throw new TableManagerException(sqlE, new OSCMessage("17020101",
           "Monitor TABLES"));   
    }
  }

  /**
   * Disables the Monitor tables by dropping the explain tables and the
   * Monitor tables and aliases under SYSIBM and DB2OSC.
   *
   * @param connection Connection the connection used to connect with the server
   * @return true if the Monitor tables are dropped
   * @exception TableManagerException the tables can't be dropped.
   */
  public static synchronized boolean disable(Connection connection) throws TableManagerException
  {
    String methodName = "boolean disable(Connection connection)";
    AdminConst.entryLogTrace(className, methodName, "Began to disable the Monitor tables .");
    try
    { 
      //disable the explain tables under SYSIBM
      ExplainTableManager.disable(connection,"SYSIBM");
      //disable monitor tables under SYSIBM
      OSCTableStatus ots = getTableStatus(connection, SCHEMA_SYSIBM);
      List missingTb = ots.getTablesMissing();
      List existingTb = ots.getTablesExisting();
      Iterator itr = existingTb.iterator();
      OSCTableProperties otp = null;
      String droppedTable = null;
      
      while (itr.hasNext())
      {
        otp = (OSCTableProperties) itr.next();
        // Aliases need dropAlias; dropping them as tables would fail.
        if (!otp.isAlias())
        {
          AdminConst.traceOnly(className, methodName, SCHEMA_SYSIBM + "." + otp.getName()
              + " is a base table and is going to be dropped.");

          TableManager.dropTB(connection, SCHEMA_SYSIBM, otp.getName());
        }
        else
        {
          AdminConst.traceOnly(className, methodName, SCHEMA_SYSIBM + "." + otp.getName()
              + " is an alias and is going to be dropped.");
          TableManager.dropAlias(connection, SCHEMA_SYSIBM, otp.getName());
        }
        droppedTable += SCHEMA_SYSIBM + "." + otp.getName() + " ";
        // Each dropped object is moved from the existing list to the missing list in the status
        // object. The V9 and unknown lists are emptied below, so later checks see the tables as
        // missing without a refetch.
        itr.remove();
        missingTb.add(otp.getName());
      }
      if (ots.getTablesV9() != null)
        ots.getTablesV9().clear();
      if (ots.getTablesUnknown() != null)
        ots.getTablesUnknown().clear();

      AdminConst.traceOnly(className, methodName, "Table are dropped.");
      AdminConst.exitLogTrace(className, methodName,
          "Succeeded to disable the Monitor tables for " + SCHEMA_SYSIBM + ".");

      // Records the SYSIBM result before DB2OSC is touched. The finally block records it again
      // even if DB2OSC fails.
      TableManager.writeSubsysMap(connection);

      ots = getTableStatus(connection, SCHEMA_DB2OSC);
      missingTb = ots.getTablesMissing();
      existingTb = ots.getTablesExisting();
      itr = existingTb.iterator();
      
      while (itr.hasNext())
      {
        otp = (OSCTableProperties) itr.next();
        if (!otp.isAlias())
        {
          AdminConst.traceOnly(className, methodName, SCHEMA_DB2OSC + "." + otp.getName()
              + " is a base table and is going to be dropped.");
          TableManager.dropTB(connection, SCHEMA_DB2OSC, otp.getName());
        }
        else
        {
          AdminConst.traceOnly(className, methodName, SCHEMA_DB2OSC + "." + otp.getName()
              + " is an alias and is going to be dropped.");
          TableManager.dropAlias(connection, SCHEMA_DB2OSC, otp.getName());
        }
          droppedTable += SCHEMA_DB2OSC + "." + otp.getName() + " ";

        itr.remove();
        missingTb.add(otp.getName());
      }
      if (ots.getTablesV9() != null)
        ots.getTablesV9().clear();
      if (ots.getTablesUnknown() != null)
        ots.getTablesUnknown().clear();

      AdminConst.traceOnly(className, methodName, "Table are dropped.");
      AdminConst.exitLogTrace(className, methodName, "Succeeded to disable the Monitor tables for "
          + SCHEMA_DB2OSC + ".");

      return true;

    }
    catch (OSCSQLException oscSqlE)
    {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
          "Failed to disable the Monitor tables.");
      throw new TableManagerException(oscSqlE, new OSCMessage("17020102",
          "Monitor Tables"));
    }
    catch (ConnectionFailException conFailE)
    {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
          "Failed to disable the Monitor tables.");
      throw new TableManagerException(conFailE, new OSCMessage("17020102",
          "Monitor Tables"));
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName, "Failed to disable the Monitor tables.");
      throw new TableManagerException(e, new OSCMessage("17020102", "Monitor Tables"));
    }
    finally
    { 
      TableManager.writeSubsysMap(connection);
    }
  }
/**
 * Enables the monitor tables. 
 * Creates the monitor tables if it doesn't exist.
 *
 * @param connection database connection
 * @param bp8k String buffer pool name of 8K pages
 * @param bp32k String buffer pool name of 32K pages
 * @param stgGroup String Storage Group of the repository table space
 * @return true, if the Monitor tables are created.
 * @exception TableManagerException Connections can't be acquired or the tables and database can't be created.
 */
  public static synchronized boolean enable(Connection connection, String bp8k,
      String bp32k, String stgGroup) throws TableManagerException
  {
    String methodName = "boolean enable(Connection connection,String bp8k,String bp32k,String stgGroup)";
    AdminConst.entryLogTrace(className, methodName, "Began to create Monitor tables.");
    boolean isSYSIBMEnabled = false, isUserEnabled = false, isSYSIBMExplanTableEnabled = false;
    String wrongFormatTbs = "";
    String wrongVersionTbs = "";
    
    // Databases and table spaces are prepared first. A failure here propagates before any table is
    // attempted.
    checkDbAndTs(connection, bp8k, bp32k, stgGroup);
    
    // Out-of-date (17020116) and unknown-format (17020115) failures are collected rather than
    // thrown, so the remaining schemas are still attempted. Any other resource ID is rethrown at
    // once. The message token must be a String array with the table list in element 0.
    try
    {
      isSYSIBMEnabled = enableInternal(connection, SCHEMA_SYSIBM);
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
          "Failed to check whether the Monitor tables are created.");
      String srcId=e.getOSCMessage().getResourceID();
      String[] tokens = (String[]) e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
         if(tokens[0] != null && tokens[0].length() >0)
             wrongVersionTbs += tokens[0];
      }
      else if (srcId.equals("17020115"))
      {
         if(tokens[0] != null && tokens[0].length() >0)
             wrongFormatTbs += tokens[0];
      }
      else 
         throw e;
    }

    try
    {
      // From here on the lists may already hold entries, so later tokens are joined with ", ". For
      // example, "SYSIBM.A" followed by "DB2OSC.B" gives "SYSIBM.A, DB2OSC.B".
      isUserEnabled = enableInternal(connection, SCHEMA_DB2OSC);
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
           "Failed to create Monitor tables.");
      String srcId = e.getOSCMessage().getResourceID();
      String[] tokens = (String[]) e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
        	if (wrongVersionTbs.length() > 0)
        		wrongVersionTbs += ", " + tokens[0];
        	else
        		wrongVersionTbs += tokens[0];
        }
      }
      else if (srcId.equals("17020115"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
         	if (wrongFormatTbs.length() > 0)
          		wrongFormatTbs += ", " + tokens[0];
        	else 
        		wrongFormatTbs += tokens[0];
        }
      }
      else
        throw e;
    }
    
    try
    {
      isSYSIBMExplanTableEnabled = ExplainTableManager.enable(connection,
          "SYSIBM", 
          DATABASE,
          TS_SYSIBM_PLANTABLE_TS,
          TS_SYSIBM_FUNCTS,
          LOBTS_SYSIBM_QUERYTS);
    }
    catch(TableManagerException e) 
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
          "Failed to create Monitor tables.");
      String srcId = e.getOSCMessage().getResourceID();
      String[] tokens = (String[]) e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
        	if (wrongVersionTbs.length() > 0)
        		wrongVersionTbs += ", " + tokens[0];
        	else
        		wrongVersionTbs += tokens[0];
        }
      }
      else if (srcId.equals("17020115"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
         	if (wrongFormatTbs.length() > 0)
          		wrongFormatTbs += ", " + tokens[0];
        	else 
        		wrongFormatTbs += tokens[0];
        }
      }
      else
        throw e;
    }
    
    // As in checkEnabled, the collected tables are reported once every part has been attempted:
    // unknown format before out-of-date.
    if (wrongFormatTbs.length() > 0)
    {
      AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                      + wrongFormatTbs + " is unknown.");
      throw new TableManagerException(null, new OSCMessage("17020115",
                      wrongFormatTbs));
    }
    
    if (wrongVersionTbs.length() > 0)
    {
      AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                      + wrongVersionTbs + " is out of date.");
      throw new TableManagerException(null, new OSCMessage("17020116",
                      wrongVersionTbs));
    }
    
    // Returns true only when both schemas and the SYSIBM explain tables all succeeded.
    if (isSYSIBMEnabled && isUserEnabled && isSYSIBMExplanTableEnabled)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Enables the monitor tables for a specific qualifier . 
   * Creates the monitor tables if it doesn't exist.
   *
   * @param connection database connection
   * @param qualifier table qualifier (schema name)
   * @return true, if the Monitor tables are created, false if the DB2 version is not supported.
   */
  private static synchronized boolean enableInternal(Connection connection, String qualifier)
      throws TableManagerException
  {
    String methodName = "boolean enableInternal(Connection connection, String qualifier, String db_name, String ts_name,String qualifier)";
    AdminConst.entryLogTrace(className, methodName, "Began to create Monitor tables.");
    String db_name = null, aux_ts = null, tablespace = null;

    try
    {
      // Always refetches the status from the server, never from the cache, so the decision about
      // which tables to create follows the current catalog.
      OSCTableStatus ots = updatetTableStatusFromDB(connection, qualifier);
      List missingTb = ots.getTablesMissing();
      List existingTbs = ots.getTablesExisting();
      List v9Tb = ots.getTablesV9();

      int dbVersion = ConnectionFactory.getDBVersion(connection);

      // Tables are created only when the version is exactly 9. Any other version returns false
      // without creating anything.
      if (dbVersion == 9)
      {
        // Throws 17020115 if any existing table has an unknown format, before any table is
        // created.
        validFormat(ots);
        // Existing tables that already match V9 are only a warning (17020117), added to the shared
        // warning list.
        if(v9Tb.size() > 0)
        {
          String existingTbNames = "";
          int length = v9Tb.size();

          for (int i = 0; i < length; i++)
          {
            if (i == 0)
              existingTbNames = qualifier + "." + (String)v9Tb.get(i);
            else
              existingTbNames += ", " + qualifier + "." + (String)v9Tb.get(i);
          }
          AdminConst
              .infoLogTrace(className, methodName, "existing table: " + existingTbNames);
          warnings.add(new OSCMessage("17020117", existingTbNames));
        }
        Iterator itr = missingTb.iterator();
        String missingTbName = null;

        while(itr.hasNext())
        {
          missingTbName = (String)itr.next();
          //the profile tables are created only under SYSIBM
          if (!qualifier.equalsIgnoreCase(SCHEMA_SYSIBM) &&
              (missingTbName.equalsIgnoreCase("DSN_PROFILE_TABLE") ||
               missingTbName.equalsIgnoreCase("DSN_PROFILE_HISTORY") ||
               missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES") ||
               missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES_HISTORY")))
            continue;

          if (qualifier.equalsIgnoreCase(SCHEMA_SYSIBM))
          {
            if (missingTbName.equalsIgnoreCase("DSN_PROFILE_TABLE") ||
                missingTbName.equalsIgnoreCase("DSN_PROFILE_HISTORY") ||
                missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES") ||
                missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES_HISTORY"))
              tablespace = TS_SYSIBM_PROFILE;
            else
              tablespace = TS_SYSIBM_RUNTIME_INFO;
            aux_ts = LOBTS_SYSIBM_AUX;
            db_name = DATABASE;
          }
          else
          {//DB2OSC or other ID
            tablespace = TS_DB2OSC_RUNTIME_INFO;
            aux_ts = LOBTS_DB2OSC_AUX;
            db_name = DATABASE_OSC;
          }
          AdminConst.infoLogTrace(className, methodName, "Missed table: " + missingTbName);
          OSCTable table = ddl_v9.findTableByName(missingTbName);
  
          boolean isAutoCommit = connection.getAutoCommit();
          // DSN_STATEMENT_RUNTIME_INFO is created together with its auxiliary LOB table, and under
          // DB2OSC also with its alias and grant, as one transaction. Autocommit is switched off,
          // or pending work is committed first, so that a rollback undoes only these objects. The
          // finally block restores autocommit only when it was on at entry.
          if (missingTbName.equalsIgnoreCase("DSN_STATEMENT_RUNTIME_INFO"))
          {
            // Locking the connection object keeps other threads that share this connection from
            // issuing statements while autocommit is off.
            synchronized (connection)
            {
              if (isAutoCommit)
                connection.setAutoCommit(false);
              else
                connection.commit();
              
              try
              {
                table.createTable(connection, qualifier, db_name, tablespace, false);
                table.createAuxTable(connection, qualifier, db_name, aux_ts);
                
                //for DB2OSC, create the alias for DB2OSCA and grant it all privileges
                if(qualifier.equalsIgnoreCase(SCHEMA_DB2OSC))
                {
                  ArrayList privileges = new ArrayList();
                  privileges.add("ALL");
                    
                  TableManager.createAlias(connection, "DB2OSCA.DSN_STATEMENT_RUNTIME_INFO", "DB2OSC.DSN_STATEMENT_RUNTIME_INFO");
                  TableManager.grantTable(connection, "DB2OSC.DSN_STATEMENT_RUNTIME_INFO", privileges, "DB2OSCA");
                }
                
                connection.commit();
                
              }
              catch (OSCSQLException oscSqlEx)
              {
                AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
                    "Failes to create the object, the transaction is rollback.");
      
                // On an OSCSQLException the base table and any auxiliary object created so far are
                // rolled back together. The connection is then left as it was before, with no base
                // table lacking its auxiliary table.
                connection.rollback();
                throw new TableManagerException(oscSqlEx, new OSCMessage("17020101",
                    "MONITOR TABLES"));
              }
              finally
              {
                if (isAutoCommit)
                {
                  connection.setAutoCommit(true);
                }
              }
            }
          }
          else
          {
            // Other tables are created one statement at a time. In autocommit mode each statement
            // commits on its own; otherwise the work is committed here after each table.
            table.createTable(connection, qualifier, db_name, tablespace, false);
            
            // Only DSN_OBJECT_RUNTIME_INFO under DB2OSC gets the DB2OSCA alias and the ALL grant
            // in this branch.
            if(qualifier.equalsIgnoreCase(SCHEMA_DB2OSC) && missingTbName.equalsIgnoreCase("DSN_OBJECT_RUNTIME_INFO"))
            {
              ArrayList privileges = new ArrayList();
              privileges.add("ALL");
              TableManager.createAlias(connection, "DB2OSCA.DSN_OBJECT_RUNTIME_INFO", "DB2OSC.DSN_OBJECT_RUNTIME_INFO");
              TableManager.grantTable(connection, "DB2OSC.DSN_OBJECT_RUNTIME_INFO", privileges, "DB2OSCA");
            }
            
            if (!isAutoCommit)
              connection.commit();
          }
          
          // This keeps the status object in step with the catalog without refetching it. The name
          // moves from the missing list to the V9 list, and a properties entry is appended to the
          // existing list. The new entry has only its name and qualifier set.
          itr.remove();
          v9Tb.add(missingTbName);

          OSCTableProperties otp = new OSCTableProperties();
          otp.setName(missingTbName);
          otp.setQualifier(qualifier);
          existingTbs.add(otp);
        }
        AdminConst.exitLogTrace(className, methodName, "Succeeded to create Monitor tables.");
        return true;
      }
      else
      {
        AdminConst.exitLogTrace(className, methodName,
            "Failed to create Monitor tables because the version is not supported.");
        return false;
      }

    }catch (SQLException sqlE)
    {
      AdminConst.exceptionLogTrace(sqlE, className, methodName,
      "Failed to create Monitor tables.");
throw new TableManagerException(sqlE, new OSCMessage("17020101",
      "Monitor TABLES"));
    }
    catch (OSCSQLException oscSqlEx)
    {
      AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
          "Failed to create Monitor tables.");
      throw new TableManagerException(oscSqlEx, new OSCMessage("17020101",
          "Monitor TABLES"));
    }
    catch (ConnectionFailException conFailEx)
    {
      AdminConst.exceptionLogTrace(conFailEx, className, methodName,
          "Failed to create Monitor tables.");
      throw new TableManagerException(conFailEx, new OSCMessage("17020101",
          "Monitor Tables"));
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create Monitor tables.");
      throw e;
    } 
    finally
    {
      // Runs on success and on failure, so the subsystem map holds whatever status was reached.
      TableManager.writeSubsysMap(connection);
    }
  }

  /**
   * Checks whether the monitor tables have been created.
   * @param connection database connection
   * @return true, if the monitor tables are created for SYSIBM and DB2OSC and the explain tables for SYSIBM.
   * @exception TableManagerException 
   */
  public static synchronized boolean checkEnabled(Connection connection) throws TableManagerException
  {
    String methodName = "boolean checkEnabled(Connection connection)";
    AdminConst.entryLogTrace(className, methodName,
                    "Began to check whether the Monitor tables are created .");
    boolean isSysibmEnabled = false;
    boolean isUserEnabled = false;
    String wrongFormatTbs = "";
    String wrongVersionTbs = "";
    int sysibmExplainTableStatus = 0;

    // For Monitor tables of SYSIBM
    try
    {
      isSysibmEnabled = checkEnabledInternal(connection, SCHEMA_SYSIBM);
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
                      "Failed to check whether the Monitor tables are created.");
      String srcId = e.getOSCMessage().getResourceID();
      String[] tokens = (String[]) e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
          wrongVersionTbs += tokens[0];
        }
      }
      else if (srcId.equals("17020115"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
          wrongFormatTbs += tokens[0];
        }
      }
      else
      {
        throw e;
      }
    }

    // For monitor tables of DB2OSC
    try
    {
      isUserEnabled = checkEnabledInternal(connection, SCHEMA_DB2OSC);
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
                      "Failed to create Monitor tables.");
      String srcId = e.getOSCMessage().getResourceID();
      String[] tokens = (String[]) e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
                  if (wrongVersionTbs.length() > 0)
                          wrongVersionTbs += ", " + tokens[0];
                  else
                          wrongVersionTbs += tokens[0];
        }
      }
      else if (srcId.equals("17020115"))
      {
                if (tokens[0] != null && tokens[0].length() > 0)
                {
                          if (wrongFormatTbs.length() > 0)
                                  wrongFormatTbs += ", " + tokens[0];
                          else
                                  wrongFormatTbs += tokens[0];
                 }
               }
      else
        throw e;
    }

         // For explain tables of SYSIBM
    try
    {
      sysibmExplainTableStatus = ExplainTableManager.checkEnabled(connection, "SYSIBM");
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
                       "Failed to create Monitor tables.");
      String srcId = e.getOSCMessage().getResourceID();
      String[] tokens = (String[])e.getOSCMessage().getToken();
      if (srcId.equals("17020116"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
           if (wrongVersionTbs.length() > 0)
               wrongVersionTbs += ", " + tokens[0];
           else
               wrongVersionTbs += tokens[0];
        }
      }
      else if (srcId.equals("17020115"))
      {
        if (tokens[0] != null && tokens[0].length() > 0)
        {
           if (wrongFormatTbs.length() > 0)
               wrongFormatTbs += ", " + tokens[0];
           else
               wrongFormatTbs += tokens[0];
        }
      }else
        throw e;
    }

    // Unknown format is reported before out-of-date. When both occur, only 17020115 with the
    // format list is thrown.
    if (wrongFormatTbs.length() > 0)
    {
      AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                      + wrongFormatTbs + " is unknown.");
      throw new TableManagerException(null, new OSCMessage("17020115",
                      wrongFormatTbs));
    }
    
    if (wrongVersionTbs.length() > 0)
    {
      AdminConst.exitTraceOnly(className, methodName, "The format of the following tables "
                      + wrongVersionTbs + " is out of date.");
      throw new TableManagerException(null, new OSCMessage("17020116",
                      wrongVersionTbs));
    }
    
    AdminConst.infoLogTrace(className, methodName, "Profile tables for " + SCHEMA_SYSIBM
                    + " enabled:" + isSysibmEnabled);
    AdminConst.infoLogTrace(className, methodName, "Profile tables for " + SCHEMA_DB2OSC
                    + " enabled:" + isUserEnabled);
    AdminConst.infoLogTrace(className, methodName, "Explain tables for SYSIBM enabled:" 
                   + sysibmExplainTableStatus);
    
    // The explain table check returns a status code, and only 1 counts as enabled.
    if (isSysibmEnabled && isUserEnabled && sysibmExplainTableStatus == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Checks whether the monitor tables have been created for a qualifier.
   * @param connection database connection
   * @param qualifier table qualifier
   * @return true, if all monitor tables are created for the qualifier and their format is correct.
   * @exception TableManagerException the tables can't be checked.
   */
  private static synchronized boolean checkEnabledInternal(Connection connection, String qualifier)throws TableManagerException
  {
    String methodName = "boolean checkEnabledInternal(Connection connection,String qualifier)";
    
    AdminConst.entryLogTrace(className, methodName,
        "Began to check whether the Monitor tables are created .");    
    try
    {
      // Uses the cached status when there is one, so tables created or dropped outside this class
      // are not seen until the status is refetched.
      OSCTableStatus ots = getTableStatus(connection, qualifier);
      List missingTb = ots.getTablesMissing();
      // the profile tables exist only under SYSIBM, so they are not checked for other qualifiers
      if (!qualifier.equalsIgnoreCase(SCHEMA_SYSIBM))
      {
        Iterator itr = missingTb.iterator();
        String missingTbName = null;
        while (itr.hasNext())
        {
          missingTbName = (String)itr.next();
          if (missingTbName.equalsIgnoreCase("DSN_PROFILE_TABLE") ||
              missingTbName.equalsIgnoreCase("DSN_PROFILE_HISTORY") ||
              missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES") ||
              missingTbName.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES_HISTORY"))
            itr.remove();
        }
      }
      // Any missing table gives false without a format check.
      if (missingTb.size() > 0)
      {
        String missingTable = "";

        for (int i = 0; i  < missingTb.size(); i++)
        {
          if(i == 0)
            missingTable += (String)missingTb.get(i);
          else
            missingTable += ", " + (String)missingTb.get(i);
        }
        AdminConst.exitLogTrace(className, methodName,
                  "Succeeded to check whether the Monitor tables are created. " + missingTable
                      + " are missing.");
        return false;
      }
      else
      {
        AdminConst.traceOnly(className, methodName, "All monitor tables are created.");
        // The format is validated only when nothing is missing.
        validFormat(ots);
        TableManager.writeSubsysMap(connection);

        AdminConst.exitLogTrace(className, methodName,
                        "All monitor tables are created and the format is correct.");
        return true;
      }
    }
    catch (TableManagerException e)
    {
      AdminConst.exceptionLogTrace(e, className, methodName,
               "Failed to check whether the Monitor tables are created.");
      // Every TableManagerException here, including 17020115 from validFormat, is rewrapped as
      // 17020106 with the original as cause. checkEnabled therefore rethrows it instead of
      // collecting it.
      throw new TableManagerException(e, new OSCMessage("17020106", "Monitor"));
    }
  }

  /**
   * Maintenance is not supported for the monitor tables.
   * @param connection the connection used to connect with the server
   * @param creator the prefix of the Monitor tables
   * @param timestamp the cutoff time stamp
   * @return always false.
   */
  public static synchronized boolean maintain(Connection connection, String creator,
      Timestamp timestamp) throws TableManagerException
  {
    // Maintenance is a no-op that always reports false.
    return false;
  }

  /**
   * Migration does nothing for the monitor tables.
   * 
   * @param con the connection used to connect with the server and create objects
   * @param creator_name
   *          the creator of the tables
   * @param db_name
   *          the database name
   * @param ts_name
   *          the table space name
   * @param tname the table name 
   * @exception TableManagerException
   */
  public static synchronized void migrate(Connection con, String creator_name, String db_name,
      String ts_name, String tname) throws TableManagerException
  {
    
  }
  
  
  /**
   * Repairs a missing monitor table.
   * @param con
   *          the connection used to connect with the server and create objects
   * @param bp8k String buffer pool name of 8K pages
   * @param bp32k String buffer pool name of 32K pages
   * @param stgGroup String Storage Group 
   * @param tname the table name 
   * @param qualifier the table qualifier
   * @exception TableManagerException the table can't be repaired
   */
  synchronized static void repair(Connection con,String bp8k,String bp32k,String stgGroup, 
                                   String tname,String qualifier) throws TableManagerException
  {
    String methodName = "repair(Connection con,String db_name, String ts_name, String tname)";
    AdminConst.entryLogTrace(className, methodName, "Began to repair the table " + tname + '.');
    try
    {   
      //Create database and table spaces
      checkDbAndTs(con, bp8k, bp32k, stgGroup);
      
      checkValidInput(con);
      
      int dbVersion = ConnectionFactory.getDBVersion(con);

      //Check the DB2 version
      if (dbVersion< 9)
      {
        String db2Version = OSCTbInputConst.getDbVersion();
        throw new TableManagerException(null, new OSCMessage("17020114",
            db2Version));
      }
      
      loadDDL(dbVersion);
      
      String tablespace = null, aux_ts = null, db_name = null;
      
      //only a missing table can be repaired
      if (TableManager.isTableExist(con,tname,qualifier))
      {
        String errorToken = tname;
        AdminConst.exitLogTrace(className, methodName, "Failed to repair the table " + tname + " because it has already existed.");
        throw new TableManagerException(null, new OSCMessage("17020122", errorToken));     
      }
      else
      {
        //only repair one table
        //the profile tables are skipped for qualifiers other than SYSIBM
        if (!qualifier.equalsIgnoreCase(SCHEMA_SYSIBM) &&
                (tname.equalsIgnoreCase("DSN_PROFILE_TABLE") ||
                     tname.equalsIgnoreCase("DSN_PROFILE_HISTORY") ||
                     tname.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES") ||
                     tname.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES_HISTORY")))
        {
            return;
        }
        else
        {
          if (qualifier.equalsIgnoreCase(SCHEMA_SYSIBM))
          {
            if (tname.equalsIgnoreCase("DSN_PROFILE_TABLE") ||
                tname.equalsIgnoreCase("DSN_PROFILE_HISTORY") ||
                tname.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES") ||
                tname.equalsIgnoreCase("DSN_PROFILE_ATTRIBUTES_HISTORY"))
              tablespace = TS_SYSIBM_PROFILE;
            else
              tablespace = TS_SYSIBM_RUNTIME_INFO;
            aux_ts = LOBTS_SYSIBM_AUX;
            db_name = DATABASE;
          }
          else
          {//DB2OSC or other ID
            tablespace = TS_DB2OSC_RUNTIME_INFO;
            aux_ts = LOBTS_DB2OSC_AUX;
            db_name = DATABASE_OSC;
          }
          
          AdminConst.infoLogTrace(className, methodName, "Missed table: " + tname);
          OSCTable table = ddl_v9.findTableByName(tname);
        
          boolean isAutoCommit = con.getAutoCommit();
          // Same single-transaction handling as in enableInternal, for the table, its auxiliary
          // table and, under DB2OSC, its DB2OSCA alias and grant.
          if (tname.equalsIgnoreCase("DSN_STATEMENT_RUNTIME_INFO"))
          {
            synchronized (con)
            {
              if (isAutoCommit)
                con.setAutoCommit(false);
              else
                con.commit();
              
              try
              {
                table.createTable(con, qualifier, db_name, tablespace, false);
                table.createAuxTable(con, qualifier, db_name, aux_ts);
                
                //for DB2OSC, create the alias for DB2OSCA and grant it all privileges
                if(qualifier.equalsIgnoreCase(SCHEMA_DB2OSC))
                {
                  ArrayList privileges = new ArrayList();
                  privileges.add("ALL");
                    
                  TableManager.createAlias(con, "DB2OSCA.DSN_STATEMENT_RUNTIME_INFO", "DB2OSC.DSN_STATEMENT_RUNTIME_INFO");
                  TableManager.grantTable(con, "DB2OSC.DSN_STATEMENT_RUNTIME_INFO", privileges, "DB2OSCA");
                }
                
                con.commit();
              }
              catch (OSCSQLException oscSqlEx)
              {
                AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
                    "Failes to create the object, the transaction is rollback.");
      
                con.rollback();
                throw new TableManagerException(oscSqlEx, new OSCMessage("17020101",
                    "Monitor TABLES"));
              }
              finally
              {
                if (isAutoCommit)
                {
                  con.setAutoCommit(true);
                }
              }
            }
          }
          else
          {
            table.createTable(con, qualifier, db_name, tablespace, false);
            if(qualifier.equalsIgnoreCase(SCHEMA_DB2OSC) && tname.equalsIgnoreCase("DSN_OBJECT_RUNTIME_INFO"))
            {
              ArrayList privileges = new ArrayList();
              privileges.add("ALL");
              TableManager.createAlias(con, "DB2OSCA.DSN_OBJECT_RUNTIME_INFO", "DB2OSC.DSN_OBJECT_RUNTIME_INFO");
              TableManager.grantTable(con, "DB2OSC.DSN_OBJECT_RUNTIME_INFO", privileges, "DB2OSCA");
            }
            if (!isAutoCommit)
              con.commit();
          }
        }
      }
    }
    catch (SQLException sqlE)
    {
    	AdminConst.exceptionLogTrace(sqlE, className, methodName,
                      "Failed to repair the table " + tname + '.');
      throw new TableManagerException(sqlE, new OSCMessage("17020107",
           "Monitor Tables"));
    }
    catch (OSCSQLException sqlEx)
    {
      AdminConst.exceptionLogTrace(sqlEx, className, methodName,
          "Failed to repair the table " + tname + '.');
      throw new TableManagerException(sqlEx, new OSCMessage("17020107",
          "Monitor Tables"));
    }
    catch (ConnectionFailException conFailE)
    {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
          "Failed to repair the table " + tname + '.');
      throw new TableManagerException(conFailE, new OSCMessage("17020107",
          "Monitor Tables"));
    }
    catch (XMLParserFailException xmlE)
    {
      AdminConst.exceptionLogTrace(xmlE, className, methodName, "Failed to repair the table " + tname + '.');
      throw new TableManagerException(xmlE,new OSCMessage("17020107", "Monitor Tables"));
    }
    catch (StaticSQLExecutorException staticSqlE)
    {
      AdminConst.exceptionLogTrace(staticSqlE, className, methodName,
          "Failed to repair the table " + tname + '.');
      throw new TableManagerException(staticSqlE, new OSCMessage("17020107",
          "Monitor Tables"));
    }
    AdminConst.exitLogTrace(className, methodName, "Succeeded to repair the table " + tname + '.');
  }

  private static synchronized void loadDDL(int dbVersion) throws XMLParserFailException
  {
    String methodName = "void LoadXMLDDL()";
    AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");
    
    // The config path is concatenated directly, so it must end with a separator. For example,
    // "/cfg/" gives "file:/cfg/MONITOR_ddl_v9.xml".
    String uri = file_prefix + OSCTbInputConst.getConfigPath() + "MONITOR_ddl_v9.xml";
    
    // The DDL is loaded at most once per class load, whatever the version: the table status is
    // read with it on any server, and enableInternal and repair decide by the version what is
    // created.
    if (ddl_v9==null)
    {  
      OSCDDL ddl = new OSCDDL();
      ddl.loadDdlXML(uri);
      ddl_v9 = ddl;
    }
    
    AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
  }

  /**
   * Check user input parameters such as database and table space name.
   * @param connection the connection
   * @exception TableManagerException the input database or table space does not exist.
   * @exception OSCSQLException can not execute the statement.
   * @exception ConnectionFailException can not get the connection from the ConnectionFactory.
   * @exception StaticSQLExecutorException can not execute the static statement.
   */
  private static void checkValidInput(Connection connection) throws TableManagerException,
                                                          OSCSQLException,
                                                          ConnectionFailException,
                                                          StaticSQLExecutorException
  {
    String methodName = "void checkValidInput(Connection connection)";
    AdminConst.entryTraceOnly(className, methodName, "Began to check the input.");
    
    // The database is checked only when a name was given. A missing one fails with 17020112.
    if (OSCTbInputConst.dbName != null && !OSCTbInputConst.dbName.equals(""))
    {
      boolean isDbExist = !TableManager.isNewDatabase(connection, OSCTbInputConst.dbName);
      
      if (!isDbExist)
      {
        AdminConst.exitTraceOnly(className, methodName, "The input database does not exists: "
            + OSCTbInputConst.dbName);
        throw new TableManagerException(null, new OSCMessage("17020112",
                                                             OSCTbInputConst.dbName));
      }
    }

    if (OSCTbInputConst.tsName != null && !OSCTbInputConst.tsName.equals(""))
    {
      boolean isTsExist = !TableManager.isNewTablespace(connection, OSCTbInputConst.dbName, OSCTbInputConst.tsName);
      
      if (!isTsExist)
      {
        AdminConst.exitTraceOnly(className, methodName, "The input table space does not exist: "
            + OSCTbInputConst.tsName);
        // 17020113 carries both the database and the table space name.
        String[] errorToken = {OSCTbInputConst.dbName, OSCTbInputConst.tsName};
        throw new TableManagerException(null, new OSCMessage("17020113",
            errorToken));
      }
    }

    AdminConst.exitTraceOnly(className, methodName, "Succeeded to check the input.");
  }

  /**
   * Gets the missing and the existing Monitor tables of the creator from the database.
   * @param connection the connection
   * @param missingTb the missing table
   * @param existingTb the tables in database
   * @param existingTbNames the existing table names
   * @param creatorName the creator name
   * @exception OSCSQLException can not execute the statement.
   * @exception ConnectionFailException can not get the connection from the ConnectionFactory.
   * @exception StaticSQLExecutorException can not execute the static statement.
   */
  private static synchronized void getExistingMonitorTables(Connection connection,
                                                            ArrayList missingTb,
                                                            ArrayList existingTb,
                                                            ArrayList existingTbNames,
                                                            String creatorName)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException
  {
    String methodName = "void getExistingMonitorTables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
    AdminConst.entryTraceOnly(className, methodName,
        "Began to get the existing Monitor tables for " + creatorName + '.');

    // Requires ddl_v9 to be loaded already.
    ddl_v9.checkExistingTbProperties(connection, missingTb, existingTb, existingTbNames, creatorName);

    AdminConst.entryTraceOnly(className, methodName,
        "Succeeded to get the existing Monitor tables for " + creatorName + '.');
  }

  
  /**
   * Gets those monitor tables whose table format is unknown and the valid format (V9).
   * Iterates through the existing monitor tables and invokes isSameTableFormat of OSCTable.
   * @param connection the connection
   * @param qualifier the table qualifier
   * @param existingTbProperties the names of those tables that have been created
   * @param v9Tb monitor tables which match the V9 in database
   * @param otherTb monitor tables whose format is unknown
   * @exception OSCSQLException 
   * @exception ConnectionFailException can not get the connection from the ConnectionFactory.
   */
  private static synchronized void getMonitorTableFormat(Connection connection,
                                                         String qualifier,
                                                         ArrayList existingTbProperties,
                                                         ArrayList v9Tb, 
                                                         ArrayList otherTb)
      throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException
  {
    OSCTable table;
    for (int i = 0; i < existingTbProperties.size(); i++)
    {
      String tableName = (String)existingTbProperties.get(i);
      table = ddl_v9.findTableByName(tableName);

      // Every existing name must be defined in the loaded DDL. Each name ends up in exactly one of
      // the two lists.
      if (table.isSameTableFormat(connection, qualifier))
      {
        v9Tb.add(tableName);
      }
      else
      {
        otherTb.add(tableName);
      }
    }
  }
  
  public static void clearWarning()
  {
    warnings.clear();
  }
  
  public static List getWarning()
  {
    // Returns the shared list itself, so callers see later additions and clearWarning empties what
    // they hold.
    return warnings;
  }
  
  private static synchronized OSCTableStatus updatetTableStatusFromDB(Connection connection,
                                                                      String qualifier)
    throws TableManagerException
  {
    String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection)";
    AdminConst.entryTraceOnly(className, methodName,
                    "Gets the status of the Monitor tables of " + qualifier + "  from the server.");
    
    OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.MONITOR, qualifier);
    ArrayList missingTb = new ArrayList();
    ArrayList existingTb = new ArrayList();
    ArrayList existingTbNames = new ArrayList();
    ArrayList v9Tb = new ArrayList();
    ArrayList otherTb = new ArrayList();

    try
    {
      if (ddl_v9 == null)
      {
        int dbVersion = ConnectionFactory.getDBVersion(connection);
        loadDDL(dbVersion);
      }
    
      getExistingMonitorTables(connection, missingTb, existingTb, existingTbNames, qualifier);
      getMonitorTableFormat(connection, qualifier, existingTbNames, v9Tb, otherTb);
      // A status seen for the first time is registered in the subsystem map. A cached one is reset
      // in place, so everyone holding that object sees the refreshed state. Both happen only after
      // the queries above succeeded.
      if (ots == null)
      {
        ots = new OSCTableStatus(OSCTableType.MONITOR, qualifier);
        TableManager.updateSubsysMap(connection, ots);
      }
      else
      {
        ots.resetStatus();
        ots.resetVersion();
        ots.setFormatConsistent(false);
        // Lists obtained earlier from this status are emptied here, and then replaced below by new
        // lists.
        if (ots.getTablesExisting() != null)
          ots.getTablesExisting().clear();
        if (ots.getTablesMissing() != null)
          ots.getTablesMissing().clear();
        if (ots.getTablesV9() != null)
          ots.getTablesV9().clear();
        if (ots.getTablesV8New() != null)
          ots.getTablesV8New().clear();
        if (ots.getTablesV8() != null)
          ots.getTablesV8().clear();
        if (ots.getTablesUnknown() != null)
          ots.getTablesUnknown().clear();
      }
      ots.setTablesMissing(missingTb);
      ots.setTablesExisting(existingTb);
      ots.setTablesV9(v9Tb);
      ots.setTablesUnknown(otherTb);
    }
    catch (OSCSQLException oscSqlE)
    {
      AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(oscSqlE, new OSCMessage("17020106", "Monitor"));
    }
    catch (ConnectionFailException conFailE)
    {
      AdminConst.exceptionLogTrace(conFailE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(conFailE, new OSCMessage("17020106", "Monitor"));
    }
    catch (XMLParserFailException xmlE)
    {
      AdminConst.exceptionLogTrace(xmlE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(xmlE, new OSCMessage("17020106", "Monitor"));
    }
    catch (StaticSQLExecutorException staticSqlE)
    {
      AdminConst.exceptionLogTrace(staticSqlE, className, methodName,
          "Failed to check whether the explain tables are created for " + qualifier + '.');
      throw new TableManagerException(staticSqlE, new OSCMessage("17020106", "Monitor"));
    }
    
    return ots;
  }
  
  private static OSCTableStatus getTableStatus(Connection connection, String qualifier)
    throws TableManagerException
  {
    String methodName = "OSCTableStatus getTableStatus(Connection connection)";
    // The cached status is preferred. The server is queried only when nothing is cached for this
    // qualifier.
    OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.MONITOR, qualifier);
    if (ots != null)
    {
      AdminConst.exitTraceOnly(className, methodName,
                      "The status of the Monitor tables of " + qualifier
                              + " is cached. Get the status from the cache.");
    }
    else
    {
      AdminConst.traceOnly(className, methodName, "The status of the Monitor tables of "
                      + qualifier + " is not cached. Get the status from the server.");
      ots = updatetTableStatusFromDB(connection, qualifier);
    }
    return ots;
  }
  
  private static void validFormat(OSCTableStatus ots) throws TableManagerException
  {
    String methodName = "validFormat(OSCTableStatus ots)";
    
    List otherTb = ots.getTablesUnknown();
    String qualifier = ots.getQualifier();
    
    // Unknown-format tables fail with 17020115 and a comma-separated list of qualified names. For
    // example, DB2OSC with A and B gives "DB2OSC.A, DB2OSC.B".
    if (otherTb.size() > 0)
    {
      String errorToken = "";
      int length = otherTb.size();
      
      for (int i = 0; i < length; i++)
      {
        if (i == 0)
          errorToken += qualifier + "." + (String)otherTb.get(i);
        else
          errorToken += ", " + qualifier + "." + (String)otherTb.get(i);
      }
      AdminConst.infoLogTrace(className, methodName, "Unsupported table: " + errorToken);
      AdminConst.exitLogTrace(className, methodName, "Failed to create Monitor tables.");
      throw new TableManagerException(null, new OSCMessage("17020115", errorToken));
    }
    // Marked consistent only when no table has an unknown format.
    ots.setFormatConsistent(true);
  }
}
