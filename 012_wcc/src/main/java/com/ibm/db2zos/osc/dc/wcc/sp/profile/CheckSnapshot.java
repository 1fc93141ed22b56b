package com.ibm.db2zos.osc.dc.wcc.sp.profile;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ExplainInfoGranularityType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.CharArrayFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.StringBufferFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.Explainer;
import com.ibm.db2zos.osc.dc.wcc.sp.util.GetMemoryUsage;
import com.ibm.db2zos.osc.dc.wcc.sp.util.SQLTextManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class processes statements in DSN_STATEMENT_RUNTIME_INFO, extracts captured SQL statements, consolidates them, and checks snapshot of DSN_STATEMENT_RUNTIME_INFO. 
 */ 

public class CheckSnapshot
{

  /**
   * All state is static and shared by every caller. checkSnapshot is synchronized on the class, so
   * runs do not overlap, but the fields keep their values from one run to the next until the
   * constructor resets them.
   */
  private static StaticSQLExecutor staExecutor = null;                      // static SQL executor

  private static Statement dynExecutor = null;                              // an instance of Statement for executing dynamic SQLs

  // stmtTextOriginal
  private static StringBuffer text = new StringBuffer();                    // the original statement text
  private static boolean truncated = false;                                 // whether the statement text is truncated

  // stmtTextConsolidated
  private static boolean newStatementText = false;                          // a new statement text is consolidated
  private static Object[] consolidatedQueryText = new Object[3];                            // consolidated query text info:
  // 1) consolidated statement text, StringBuffer
  // 2) literals from the statement text, StringBuffer
  // 3) literal count, Integer
  
  private static int originalTextId = 0;                                      // the text Id of the original statement
  private static int newQueryCount = 0;                               // the number of new captured SQL statements
  
  // used for transform
  private static BufferedReader reader = null;                                 // a BufferedReader object which is to read CLOB
  /**
   * buffer, transformedText, literals and newLiteral are null unless literal consolidation is on
   * for the current source. initializeBuffer allocates them and resetBuffer hands them back.
   */
  private static char buffer[] = null;                                         // a char array which stores the original statement text

  private static int bufferLength = 0;                                         // the length of the original statement text
  private static StringBuffer transformedText = null;                          // the statement text after literal consolidation
  private static StringBuffer literals = null;                                 // literals from the statement text
  private static char newLiteral[] = null;                                    // for multiple delimiter case

  /**
   * These are the Integer source ids to process. getTaskParameters appends to the list, and only
   * the constructor replaces it.
   */
  private static List sourceIds = new ArrayList();

  private static int snapshotTaskId = 0;                                    // the task Id
  private static EventStatusType taskStatus = EventStatusType.FINISHED;       // the final status of the task
  private static int nextTask = 0;                                            // if the task has next task or which task is recursive

  // data sharing
  private static boolean dataSharing = false;                               // whether check snapshot in data sharing environment

  // for trace
  private static String className = "com.ibm.db2zos.osc.dc.wcc.profile.CheckSnapshot";


  /**
   * This is the default contructor.
   */
  public CheckSnapshot()
  {
    // For re-entry
    staExecutor = null;
    // This puts every static field back to its starting value. checkSnapshot does not do this
    // itself, so without a new instance sourceIds would keep the previous run's ids and
    // newQueryCount its count. consolidatedQueryText is cleared in place, keeping whichever array
    // was last assigned to it.
    dynExecutor = null;
    text = new StringBuffer();
    truncated = false;                          // whether the statement text is truncated
    newStatementText = false;                   // a new statement text is consolidated
    if (consolidatedQueryText != null)
    {
      consolidatedQueryText[0] = null;
      consolidatedQueryText[1] = null;
      consolidatedQueryText[2] = null;
    }
    originalTextId = 0;
    newQueryCount = 0;
    reader = null;                                      // a BufferedReader object which is to read CLOB
    buffer = null;                                      // a char array which stores the original statement text
    bufferLength = 0;                                   // the length of the original statement text
    transformedText = null;                             // the statement text after literal consolidation
    literals = null;                                    // literals from the statement text
    newLiteral = null;                                  // for multiple delimiter case
    sourceIds = new ArrayList();
    snapshotTaskId = 0;                                 // the task Id
    taskStatus = EventStatusType.FINISHED;         // the final status of the task
    nextTask = 0;
    dataSharing = false;
  }

  /**
   * This method extracts captured SQL statements, consolidates them, and checks snapshot of DSN_STATEMENT_RUNTIME_INFO.
   * @param snapshotTaskId a task id to identify the task.
   * @param con A JDBC connection.
   * @exception SQLException if any SQL error occurs.
   * @exception Exception if any unexpected error occurs.
   */
  public synchronized static void checkSnapshot(int snapshotTaskId, Connection con) throws SQLException, Exception
  {
    String methodSig = "checkSnapshot(int taskId,	Connection con)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { new Integer(snapshotTaskId) });
    if (WCCConst.MEASURE_PERFORMANCE)
      GetMemoryUsage.printMemory("\nPrint Memory before check snapshot");
    // for trace
    CheckSnapshot.snapshotTaskId = snapshotTaskId;

    Map filter = new HashMap();                     // a global filter

    try
    {
      // Initiate DB2 JDBC statement object         
      staExecutor = new WCCStaticSQLsV9(con);
      dynExecutor = con.createStatement();

      // Check the task's status
      if (!isCancelled())
      {
        // isCancelled and setTaskStatus read the static snapshotTaskId assigned above, not the
        // parameter.
        setTaskStatus(EventStatusType.RUNNING, false);
        // This fills sourceIds. If the list comes back empty, the loop is skipped and the task
        // ends FINISHED.
        getTaskParameters(snapshotTaskId);
        // Process each workload in the sourceIds
        Iterator it = sourceIds.iterator();
        WCCLogger.infoLog(className, methodSig, "the size of snaopshot sources are " + sourceIds.size());
        Object[] params = null;
        ResultSet rs = null;
        // Each source runs with auto-commit off, and auto-commit is switched back on in the
        // finally once the source has been unlocked.
        while (it.hasNext())
        {
          // Check the task's status
          if (!isCancelled())
          {
            // don't commit the changes automatically
            staExecutor.getConnection().setAutoCommit(false);
            // get the source id
            Integer sourceId = (Integer) it.next();
            params = new Object[]
            { sourceId };
            System.out.print("\nStarts to check snapshot of source: " + sourceId);
            // get the filter and store it in the global filter.
            filter.clear();
            rs = staExecutor.executeQuery(1131, params);
            while (rs.next())
            {
              // Each row adds one CONDITION/VALUE pair. WLID and PROFILEID are overwritten by
              // every row, so the values from the last row are the ones used.
              filter.put(rs.getString("CONDITION"), rs.getString("VALUE"));
              filter.put("WLID", new Integer(rs.getInt("WLID")));
              filter.put("PROFILEID", new Integer(rs.getInt("PROFILEID")));
            }
            rs.close();

            // Lock the workload
            if (lockWorkload(sourceId, filter))
            {
              // Only an exact "Y" enables literal consolidation. The same test guards resetBuffer,
              // which keeps allocation and release paired.
              if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
                initializeBuffer();

              // Get the workload start_time and store it in the global filter
              filter.put("START_TIME", WCCConst.getCurrentTimestamp(staExecutor));

              // Execute the extraction and consolidation logic in a single UOW
              try
              {
                // lockWorkload ran with auto-commit off, so its lock and status updates are still
                // uncommitted here. Committing now makes them durable before consolidateSnapshot
                // starts its own per-statement commits and rollbacks, so a rollback there cannot
                // undo the lock.
                if (!staExecutor.getConnection().getAutoCommit())
                  staExecutor.getConnection().commit();
                // 0) clear the statement runtime info
                clearStatementRuntimeInfo();
                // 1) explain monitored statements for generating dynamic statement cache information
                explainSP(filter);
                // 2) clear the snapshot access plans of the source
                if (!dataSharing)
                  clearSnapshot(sourceId);
                // 3) consolidate all monitored statements and place them in DB2OSC staging tables
                consolidateSnapshot(sourceId, filter);
                // 4) generate the instance summary of the source
                if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
                {
                  generateInstanceSummary(sourceId, true);
                }
                else
                  generateInstanceSummary(sourceId, false);
              }
              catch (SQLException sqle)
              {
                WCCLogger.exceptionLog(className, methodSig, sqle);
                // -904 is the resource-unavailable code. Rethrowing it still runs the finally
                // below, so the source is unlocked before the task fails. Any other SQLException
                // is logged and the next source is processed.
                if (sqle.getErrorCode() == -904)
                {
                  // Resource unavailable, this error cannot be recovered here
                  throw sqle;

                }
                // For other errors, the workload is still unlocked and processing goes on
              }
              finally
              {
                clearStatementRuntimeInfo();
                // Whether consolidation succeeds or not, we should unlock this workload
                // We need to reset object status so that it can be in right status for the next task
                unlockWorkload(sourceId, filter);
                try
                {
                  // Under JDBC, turning auto-commit back on commits the open transaction, so this
                  // call is what commits the updates made by unlockWorkload. A failure here is
                  // only logged.
                  staExecutor.getConnection().setAutoCommit(true);
                }
                catch (SQLException sqle)
                {
                  WCCLogger.exceptionLog(className, methodSig, sqle);
                }
                if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
                  resetBuffer();
                // The filter is cleared last because unlockWorkload reads WLID and START_TIME from
                // it, and the resetBuffer test above reads the consolidation flag. Clearing it
                // earlier would leave the workload event incomplete and the buffers unreturned.
                filter.clear();
              }
            }
          }
          else
          {
            // Cancellation is checked only between sources, so a source already being processed
            // runs to the end first.
            taskStatus = EventStatusType.CANCELLED;
            break;
          }
        }

        // Set the task's status 
        if (taskStatus != EventStatusType.CANCELLED && taskStatus != EventStatusType.CANCELLED)
          taskStatus = EventStatusType.FINISHED;
      }
      else
      // the task has been cancelled, change the status to cancelled
        taskStatus = EventStatusType.CANCELLED;
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      // setTaskError uses the static task id and staExecutor. The executors are then closed and
      // the error rethrown, while the finally still writes taskStatus.
      WCCConst.setTaskError(CheckSnapshot.snapshotTaskId, "fail to check snapshot because of JDBC error " + sqle.getErrorCode() + sqle.getMessage(), staExecutor);
      if (staExecutor != null)
        staExecutor.close();
      if (dynExecutor != null)
        dynExecutor.close();
      throw sqle;
    }
    catch (Exception e)
    {
      WCCLogger.exceptionLog(className, methodSig, e);
      WCCConst.setTaskError(CheckSnapshot.snapshotTaskId, "fail to check snapshot " + e.getMessage(), staExecutor);
      if (staExecutor != null)
        staExecutor.close();
      if (dynExecutor != null)
        dynExecutor.close();
      throw e;
    }
    finally
    {
      // This runs on every exit, including after an error, and passes cancel=true so update 2003
      // receives CANCELLED as its third value.
      setTaskStatus(taskStatus, true);
    }
    if (staExecutor != null)
      staExecutor.close();
    if (dynExecutor != null)
      dynExecutor.close();
    WCCLogger.exitTrace(className, methodSig, null);
    if (WCCConst.MEASURE_PERFORMANCE)
      GetMemoryUsage.printMemory("\nPrint Memory after check snapshot");
  }

  /**
   *  This method gets sources in the WCC_TASK table.
   *  @param taskId a task id from WCC_TASK table
   *  @exception SQLException if any SQL error occurs.
   *  @exception IOException if any exception happens while reading the config file.
   */
  private void getSource(int taskId) throws SQLException, IOException
  {
    String methodSig = "getSource(int taskId)";
    ResultSet rs = null;
    InputStream in = null;

    Object[] params = new Object[]
    { new Integer(taskId) };
    Properties properties = new Properties();
    try
    {
      rs = staExecutor.executeQuery(1108, params);
      while (rs.next())
      {
        Blob b = rs.getBlob("CONFIG");
        if (b != null)
        {
          in = b.getBinaryStream();
          properties.load(in);
          in.close();
        }
      }
      rs.close();

      // Get all of the source IDs based on the source names specified in the task table
      if (properties.size() == 0)
      {
        rs = staExecutor.executeQuery(1147, null);
        while (rs.next())
        {
          sourceIds.add(new Integer(rs.getInt("SRCID")));
          WCCLogger.infoLog(className, methodSig, "check snapshot for source " + rs.getInt(1));
        }
        rs.close();
      }
      else
      {
        Object[] param = new Object[10];
        Arrays.fill(param, null);
        Iterator it = properties.keySet().iterator();
        String key;
        int i = 0;
        String tmp = "NAME";
        while (it.hasNext())
        {
          key = (String) it.next();
          if (key.startsWith(tmp))
          {
            if (i == 10)
            {
              // get sourceIDs for at maximum 10 sources each time
              rs = staExecutor.executeQuery(1148, param);
              while (rs.next())
                sourceIds.add(new Integer(rs.getInt("SRCID")));
              rs.close();
              Arrays.fill(param, null);
              i = 0;
            }
            param[i] = properties.getProperty(key);
            i++;
          }
        }

        // For the last time
        if (i > 0)
        {
          rs = staExecutor.executeQuery(1148, param);
          while (rs.next())
            sourceIds.add(new Integer(rs.getInt("SRCID")));
          rs.close();
        }
      }
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    catch (IOException ioe)
    {
      WCCLogger.exceptionLog(className, methodSig, ioe);
      throw ioe;
    }
  }

  /**
   * Clear snapshot.
   * @param sourceId A source id to get the answer set ID
   * @exception SQLException if any SQL error occurs.
   */
  private static void clearSnapshot(Integer sourceId) throws SQLException
  {
    Object[] params = new Object[]
    { sourceId, "N" };
    AccessPlanManager.deleteAccessPlanForClearSnapshotStatementInstanceInSource(staExecutor, params);
  }

  /**
   * Clear the physical info in DSN_STATEMENT_RUNTIME_INFO;
   */
  private static void clearStatementRuntimeInfo()
  {
    String methodSig = "clearStatementRuntimeInfo()";
    WCCLogger.entryTrace(className, methodSig, null);
    // Failures here are logged and not thrown, so the steps before and after this call still run.
    try
    {
      staExecutor.executeUpdate(4144, null);
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   * Consolidate snapshot.
   * @param sourceId A source id to get the answer set ID
   * @param filter a filter in WCC_SOURCE
   * @exception SQLException if any SQL error occurs.
   */
  private static void consolidateSnapshot(Integer sourceId, Map filter) throws SQLException
  {
    String methodSig = "consolidate(int sourceId, Map filter)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { sourceId, filter });

    ResultSet rs = null;                                                             // a result set
    int stmtRuntimeInfoId = 0;

    Timestamp explainTime = null;
    Object[] params = new Object[]
    { (Integer) filter.get("PROFILEID") };
    try
    {
      rs = staExecutor.executeQuery(1135, params);
      // Consolidate snapshot

      while (rs.next())
      {
        // get necessary columns from DSN_STATEMENT_RUNTIME_INFO       
        stmtRuntimeInfoId = rs.getInt("STMT_RUNTIME_INFO_ID");
        explainTime = rs.getTimestamp("CACHED_TS");
        // These are reset for every statement because getQueryInstanceID and addQueryInstance read
        // originalTextId and consolidatedQueryText. Without the reset, values from the previous
        // statement would leak into this one.
        originalTextId = 0;
        consolidatedQueryText[0] = null;
        consolidatedQueryText[1] = null;
        consolidatedQueryText[2] = null;

        try
        {
          int stmtTextId = 0;
          if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
            stmtTextId = getQueryTextIdForTransformedText(stmtRuntimeInfoId, rs);
          else
            stmtTextId = getQueryTextIdForOriginalText(stmtRuntimeInfoId, rs);
          // A flag tells whether a new statement text is consolidated, so that the lookup query is executed only when necessary.
          if (newStatementText) // if new statement text is consolidated
            addQueryInstance(stmtRuntimeInfoId, stmtTextId, sourceId, filter, explainTime); // add a new query instance directly
          else
          {
            Object[] keys = getQueryInstanceID(sourceId, stmtRuntimeInfoId, stmtTextId);
            // 1) The consolidated SQL statement is new
            // 2) The first consolidated SQL statement
            if (keys[0] == null || ((Integer) keys[0]).intValue() == 0)
              addQueryInstance(stmtRuntimeInfoId, stmtTextId, sourceId, filter, explainTime);
            else { // there are duplicates

	  // A duplicate needs a numeric CONSOLIDATE_ACCESS_PLAN in the filter. Integer.valueOf throws
	  // NumberFormatException on null or non-digits, and that exception is not caught by the
	  // per-statement handler.
	  int temp = ((Integer) keys[0]).intValue();
	  // Fetch the consolidate option
	  ConsolidateAccessPlan consolidateAccessPlan = ConsolidateAccessPlan.getConsolidateAccessPlan(Integer.valueOf((String) filter.get("CONSOLIDATE_ACCESS_PLAN")));                   
	  // For every option except NONE, the existing instance's query number and explain timestamp
	  // are updated first. REPLACE and CONSOLIDATE below then act on that same instance and
	  // timestamp.
	  if (consolidateAccessPlan != ConsolidateAccessPlan.NONE) {  // the user chose the explain option   
	    AccessPlanManager.updateQueryNoForConsolidateSnapshot(staExecutor, temp, stmtRuntimeInfoId, explainTime, false);
	    updateExplainTimestamp(temp, explainTime);
	  }
	  // check how to consolidate access plan and statement instance
	  if (consolidateAccessPlan == ConsolidateAccessPlan.REPLACE) {   // replace
	    AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(staExecutor, temp, explainTime);
	  }
	  else if (consolidateAccessPlan == ConsolidateAccessPlan.CONSOLIDATE) {  // consolidate
	    AccessPlanManager.consolidateAccessPlan(staExecutor, temp, explainTime);
	  }
	  // With literal consolidation, every snapshot is accumulated (type 3). Otherwise counters are
	  // merged only when CACHED_TS has changed (type 2).
	  if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
	    addRuntimeInfo(stmtRuntimeInfoId, ((Integer) keys[0]).intValue(), 3);
	  else
	    addRuntimeInfo(stmtRuntimeInfoId, ((Integer) keys[0]).intValue(), 2);
	}
          }
          // after the instance has taken its plan rows, the rest under the statement's number go
          if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
            AccessPlanManager.deleteAccessPlanForConsolidateLiteralValues(staExecutor, stmtRuntimeInfoId);
          // Each statement is its own unit of work. Success commits here, while an SQLException
          // rolls back only this statement and the loop moves on to the next row.
          try
          {
            if (!staExecutor.getConnection().getAutoCommit())
              staExecutor.getConnection().commit();
          }
          catch (SQLException sqle)
          {
            WCCLogger.exceptionLog(className, methodSig, sqle);
          }
        }
        catch (SQLException sqle)
        {
          WCCLogger.exceptionLog(className, methodSig, sqle);
          try
          {
            if (!staExecutor.getConnection().getAutoCommit())
              staExecutor.getConnection().rollback();
          }
          catch (SQLException sqle1)
          {
            WCCLogger.exceptionLog(className, methodSig, sqle1);
          }
        }
      }
      rs.close();
    }

    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   * Get the text ID of the original SQL statement.
   * @param stmtRuntimeInfoId DB2 catalog table DSN_STATEMENT_RUNTIME_INFO_ID for the statement
   * @param rs A result set for the statement from DB2 catalog table DSN_STATEMENT_CACHE_TABLE
   * @return The text ID of the original SQL statement.
   * @exception SQLException if any SQL error occurs.
   */
  private static int getQueryTextIdForOriginalText(int stmtRuntimeInfoId, ResultSet rs) throws SQLException
  {
    // This finds or adds the text id of the full original statement and sets newStatementText to
    // whether the text was added. An SQLException is logged and passed on to the caller.
    String methodSig = "getQueryTextIdForOriginalText(ResultSet rs, StringBuffer text)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { new Integer(stmtRuntimeInfoId) });

    int stmtTextId = 0;
    String stmtType = null;
    int isNull = 0;
    String qualifier = null;        // qualifier for access plan hint
    int isPackage = 0;
    int stmtLength = 0;

    try
    {
      stmtType = rs.getString("BIND_DYNRL");      // BIND_DYNRL: B(BIND), R(REBIND), otherwise is dynamic
      int stmtTruncated = 0;                      // 1 if the statement text is truncated, otherwise 0
      if (rs.getString("STMT_TRUNCATED") != null)
        stmtTruncated = rs.getString("STMT_TRUNCATED").equals("Y") ? 1 : 0;
      // SECTNO -1 marks a package row. Its qualifier is BIND_QUALIFIER when BIND_DYNRL is "B" and
      // SCHEMA otherwise, so BIND_DYNRL must not be null on such rows.
      if (rs.getInt("SECTNO") == -1)
      {
        isPackage = 1;
        qualifier = stmtType.equals("B") ? rs.getString("BIND_QUALIFIER") : rs.getString("SCHEMA");
      }
      else
        qualifier = rs.getString("BIND_QUALIFIER");

      stmtLength = rs.getInt("LENGTH");
      List stmtTextIds = null;
      // A truncated non-package statement has its full text read from the catalog by COLLID,
      // PROGNAME and SECTNO and is matched as a whole. The shared text buffer is emptied first.
      if (stmtTruncated != 0 && isPackage == 0)
      {
        // for each captured SQL statement, clear the text first, then append to it
        if (text.length() > 0)
          text.delete(0, text.length());
        SQLTextManager.getSQLTextFromCatalog(staExecutor, rs.getString("COLLID"), rs.getString("PROGNAME"), rs.getInt("SECTNO"), text);
        stmtTextId = SQLTextManager.getQueryTextId(text.toString(), qualifier, null, staExecutor);
      }
      else
      {
        // Otherwise candidates are narrowed 4096 characters at a time: first by the leading 4K,
        // then by characters 4097–8192, 8193–12288 and 12289–16384. A length of 10000 takes three
        // lookups. An empty candidate list at any stage means the text is new.
        stmtTextIds = SQLTextManager.getQueryTextIDsForCheckSnapshot(stmtRuntimeInfoId, qualifier, staExecutor, stmtLength);
        if (stmtTextIds.size() == 0)        //the stmt is new
        {
          WCCLogger.infoTrace(className, methodSig, "the query text is new");
          stmtTextId = 0;

        }
        else if (stmtLength <= 4096)
        {
          // At or below 4096 characters the first chunk covers the whole text, so any candidate is
          // a match and the first one is used.
          stmtTextId = ((Integer) stmtTextIds.iterator().next()).intValue();
          WCCLogger.infoTrace(className, methodSig, "query text already exists, the text id is " + stmtTextId);
        }
        else if (stmtLength > 4096)
        {
          WCCLogger.infoTrace(className, methodSig, "retrieve the query texts with the same 4k~8k from the statement text table.");
          List stmtTextIds1 = SQLTextManager.getQueryTextIDsForCheckSnapshot(stmtRuntimeInfoId, stmtTextIds, 1137, staExecutor);
          if (stmtTextIds1.size() == 0)       //if there is no other stmts with the same text from char 4097 to char 8192, the stmt doesn't exist in stmttext and is new.    
          {
            WCCLogger.infoTrace(className, methodSig, "the query text is new.");
            stmtTextId = 0;

          }
          else if (stmtLength <= 8192)      //if there is no stmt with longer than 8k, it exists.
          {
            stmtTextId = ((Integer) stmtTextIds1.iterator().next()).intValue();
            WCCLogger.infoTrace(className, methodSig, "query text already exists, the text id is " + stmtTextId);
          }
          else if (stmtLength > 8192)
          {
            WCCLogger.infoTrace(className, methodSig, "retrieve the query texts with the same 8k~12k from the statement text table.");
            List stmtTextIds2 = SQLTextManager.getQueryTextIDsForCheckSnapshot(stmtRuntimeInfoId, stmtTextIds1, 1138, staExecutor);
            if (stmtTextIds2.size() == 0)   //if there is no other stmts with the same text from char 8193 to char 12288, the stmt doesn't exist in stmttext and is new.            
            {
              WCCLogger.infoTrace(className, methodSig, "the query text is new.");
              stmtTextId = 0;

            }
            else if (stmtLength <= 12288)     //if there is no stmt with longer than 12k, it exists.
            {
              stmtTextId = ((Integer) stmtTextIds2.iterator().next()).intValue();
              WCCLogger.infoTrace(className, methodSig, "query text already exists, the text id is " + stmtTextId);
            }
            else if (stmtLength > 12288)
            {
              WCCLogger.infoTrace(className, methodSig, "retrieve the query texts with the same 12k~16k from the statement text table.");
              List stmtTextIds3 = SQLTextManager.getQueryTextIDsForCheckSnapshot(stmtRuntimeInfoId, stmtTextIds2, 1139, staExecutor);
              if (stmtTextIds3.size() == 0) //if there is no other stmts with the same text from char 12289 to char 16K, the stmt doesn't exist in stmttext and is new.              
              {
                WCCLogger.infoTrace(className, methodSig, "the query text is new.");
                stmtTextId = 0;

              }
              else if (stmtLength <= 16384)   //if there is no stmt with longer than 16k, it exists.
              {
                stmtTextId = ((Integer) stmtTextIds3.iterator().next()).intValue();
                WCCLogger.infoTrace(className, methodSig, "query text already exists, the text id is " + stmtTextId);
              }
              else if (stmtLength > 16384)
              {
                // Past 16384 characters, the remaining candidates are compared in full. The last
                // matching id wins, and no match leaves 0.
                WCCLogger.infoTrace(className, methodSig, "there is more than one existing query texts that the first 16k is the same, retrieve and compare the entire query texts from the statement text table and the staging table.");
                //if the stmt is longer than 16k, retrieve and compare the entire text from the statement text table and the staging table.
                for (Iterator it = stmtTextIds3.iterator(); it.hasNext();)
                {
                  int j = ((Integer) it.next()).intValue();
                  if ((SQLTextManager.compareQueryTextForCheckSnapshot(j, stmtRuntimeInfoId, staExecutor)) == true)
                  {
                    stmtTextId = j;
                  }
                }
              }
            }
          }
        }
      }

      // A new text is stored from the catalog text when it was read that way. Otherwise it is
      // stored by runtime info id, with the qualifier only for non-package rows.
      if (stmtTextId == 0)          //the stmt is new
      {
        newStatementText = true;
        if (stmtTruncated != 0 && isPackage == 0)
        {
          stmtTextId = SQLTextManager.addQueryText(text.toString(), qualifier, null, staExecutor);
        }
        else
        {
          if (rs.getInt("SECTNO") != -1)
          {
            stmtTextId = SQLTextManager.addQueryTextForCheckSnapshot(stmtRuntimeInfoId, qualifier, staExecutor, stmtLength);
          }
          else
          {
            stmtTextId = SQLTextManager.addQueryTextForCheckSnapshot(stmtRuntimeInfoId, null, staExecutor, stmtLength);
          }
        }

      }
      else
        newStatementText = false;

    }
    catch (SQLException sqle)
    {
      // couldn't process this statement, log the exception and let the caller roll it back.
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }

    WCCLogger.exitTrace(className, methodSig, new Integer(stmtTextId));
    return stmtTextId;
  }

  /**
   * Get the text ID of the consolidated SQL statement after literal consolidation.
   * @param stmtRuntimeInfoId DB2 catalog table DSN_STATEMENT_RUNTIME_INFO_ID for the statement
   * @param rs A result set for the statement from DB2 catalog table DSN_STATEMENT_CACHE_TABLE
   * @return The text ID of the consolidated SQL statement.
   * @exception SQLException if any SQL error occurs.
   */
  private static int getQueryTextIdForTransformedText(int stmtRuntimeInfoId, ResultSet rs) throws SQLException
  {
    int stmtTextId = 0;
    // This returns the text id after literal consolidation and sets originalTextId for the
    // unconsolidated text. originalTextId must be known before getQueryInstanceID, which chooses
    // query 1142 or 1036 by whether it is 0. It needs the buffers from initializeBuffer.
    String methodSig = "getQueryTextIdForTransformedText(int stmtRuntimeInfoId, ResultSet rs)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { new Integer(stmtRuntimeInfoId) });
    try
    {
      String stmtType = null;
      String qualifier = null;    // qualifier for access plan hint
      int isPackage = 0;
      String curSqlId = null;
      // 1) Get the statement information
      truncated = false;
      stmtType = rs.getString("BIND_DYNRL");                  // BIND_DYNRL: B(BIND), R(REBIND), otherwise is dynamic
      curSqlId = rs.getString("CURSQLID");
      if (rs.getString("STMT_TRUNCATED") != null)
        truncated = rs.getString("STMT_TRUNCATED").equals("Y");
      if (rs.getInt("SECTNO") == -1)
      {
        isPackage = 1;
        qualifier = stmtType.equals("B") ? rs.getString("BIND_QUALIFIER") : rs.getString("SCHEMA");
      }
      else
        qualifier = rs.getString("BIND_QUALIFIER");

      // 2) Get the statement text and store the unconsolidated statement text in "buffer"
      if (truncated && isPackage == 0)
      {
        // The full catalog text must fit in buffer, because getChars copies text.length()
        // characters into it.
        if (text.length() > 0)
          text.delete(0, text.length());
        SQLTextManager.getSQLTextFromCatalog(staExecutor, rs.getString("COLLID"), rs.getString("PROGNAME"), rs.getInt("SECTNO"), text);
        stmtTextId = SQLTextManager.getQueryTextId(text.toString(), qualifier, null, staExecutor);
        text.getChars(0, text.length(), buffer, 0);
        bufferLength = text.length();
      }
      else
      {
        // need to clean the old data in buffer
        Arrays.fill(buffer, ' ');
        Object[] params = new Object[]
        { new Integer(stmtRuntimeInfoId) };
        ResultSet rsCLOB = staExecutor.executeQuery(1140, params);
        while (rsCLOB.next())
        {
          // Get the statement text...
          reader = new BufferedReader(rsCLOB.getCharacterStream(1));
          try
          {
            // Blanking the array first keeps the tail of a longer previous statement out of this
            // one. A single read takes at most buffer.length characters.
            Arrays.fill(buffer, ' ');
            bufferLength = reader.read(buffer);
          }
          catch (IOException ioe)
          {
            WCCLogger.exceptionLog(className, methodSig, ioe);
          }
        }
        rsCLOB.close();

        // copy from buffer to text
        if (text.length() > 0)
          text.delete(0, text.length());
        // The whole array is appended, so text carries the space padding that lies beyond
        // bufferLength.
        text.append(buffer);
      }

      try
      {
        consolidatedQueryText = SQLTextManager.getConsolidatedQueryText(stmtRuntimeInfoId, qualifier, buffer, bufferLength, SourceType.MONITOR.toInt(), stmtType,
            null, curSqlId, staExecutor, transformedText, literals);
      }
      catch (SQLException sqle)
      {
        // fall back to the original statement text
        WCCLogger.exceptionLog(className, methodSig, sqle);
        // In this fallback, slot 0 holds a String rather than a StringBuffer. Slot 1 stays null,
        // so the StringBuffer casts of slot 0 below are never reached for it.
        consolidatedQueryText[0] = text.toString();
        consolidatedQueryText[1] = null;
        consolidatedQueryText[2] = null;
      }

      // get the orignial text id in the WCC_SQL_TEXT table
      if (truncated)                              // truncated
      {
        // A truncated statement was already read in full into text, so that text is looked up and
        // added directly.
        originalTextId = SQLTextManager.getQueryTextId(text.toString(), qualifier, null, staExecutor);
        if (originalTextId == 0)
          originalTextId = SQLTextManager.addQueryText(text.toString(), qualifier, null, staExecutor);
      }
      else
      // the original SQL is not truncated
      {
        // This call also sets newStatementText, and that value stands when no literals were
        // replaced.
        originalTextId = getQueryTextIdForOriginalText(stmtRuntimeInfoId, rs);
      }

      // Only a non-empty literal list makes the consolidated text differ from the original. Its
      // lookup and insert also key on the literal count in slot 2.
      if (consolidatedQueryText[1] != null && ((StringBuffer) consolidatedQueryText[1]).length() > 0)
      {
        // Check whether the consolidated statement text is new
        stmtTextId = SQLTextManager.getQueryTextId(((StringBuffer) consolidatedQueryText[0]).toString(), qualifier, (Integer) consolidatedQueryText[2], staExecutor);
        if (stmtTextId == 0)
        {
          newStatementText = true;
          stmtTextId = SQLTextManager.addQueryText(((StringBuffer) consolidatedQueryText[0]).toString(), qualifier, (Integer) consolidatedQueryText[2], staExecutor);
        }
        else
          newStatementText = false;
      }
      else
      // no literals were consolidated
      stmtTextId = originalTextId;
    }
    catch (SQLException sqle)
    {
      // couldn't process this statement, log the exception and let the caller roll it back.
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, new Integer(stmtTextId));
    return stmtTextId;
  }

  /**
   * Add a query instance.
   * @param stmtRuntimeInfoId DB2 catalog table DSN_STATEMENT_RUNTIME_INFO_ID for the statement
   * @param stmtTextId stmtTextId from table WCC_SQL_TEXT
   * @param sourceId A source id to get the answer set ID
   * @param filter A filter from the table WCC_SOURCE_COND 
   * @param explainTime A time when explain is run
   * @exception SQLException if any SQL error occurs.
   */
  private static void addQueryInstance(int stmtRuntimeInfoId, int stmtTextId, Integer sourceId, Map filter, Timestamp explainTime) throws SQLException
  {
    String methodSig = "addQueryInstance(int stmtRuntimeInfoId, int statementTextId, boolean cacheFull, StringBuffer literals, MonitorGranularityType granularity)";
    WCCLogger.entryTrace(className, methodSig, null);

    int queryInstanceId = 0;

    // EXPLAIN_GRANULARITY is parsed as a binary string (radix 2), so "10" gives 2 and "11" gives
    // 3. A null value or any digit other than 0 and 1 throws NumberFormatException.
    ExplainInfoGranularityType granularity = ExplainInfoGranularityType.getType(Integer.valueOf((String) filter.get("EXPLAIN_GRANULARITY"), 2));
    try
    {
      // Get a new query instance ID
      Object[] params = new Object[]
      { new Integer(stmtRuntimeInfoId) };
      ResultSet rs = staExecutor.executeQuery(1153, params);

      // The last row wins, and no row leaves the id at 0.
      while (rs.next())
        queryInstanceId = rs.getInt(1);
      rs.close();

      Object[] pars = new Object[]
      { filter.get("WLID"), sourceId, consolidatedQueryText[1] == null ? null : ((StringBuffer) consolidatedQueryText[1]).toString(), new Integer(originalTextId), new Integer(stmtTextId), "N",
          new Integer(queryInstanceId)        // where clause
          };
      // With literal consolidation, an empty literal list is stored as null. Without it, slot 3
      // carries the statement's own text id and slot 4 is null, since originalTextId stays 0 on
      // that path.
      if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && ((String) filter.get("CONSOLIDATE_LITERAL_VALUES")).equals("Y"))
      {
        if (consolidatedQueryText[1] == null || ((StringBuffer) consolidatedQueryText[1]).length() == 0)
          pars[2] = null;
      }
      else
      {
        pars[3] = new Integer(stmtTextId);
        pars[4] = null;
      }

      staExecutor.executeUpdate(2096, pars);

      // Explain data is attached only for MAXIMUM or MINIMUM granularity.
      if (granularity == ExplainInfoGranularityType.MAXIMUM || granularity == ExplainInfoGranularityType.MINIMUM)
      {
        AccessPlanManager.updateQueryNoForConsolidateSnapshot(staExecutor, queryInstanceId, stmtRuntimeInfoId, explainTime, false);
        updateExplainTimestamp(queryInstanceId, explainTime);
      }
      // Type 1 is used because a new instance has no staged runtime rows yet, so they are inserted
      // rather than merged.
      addRuntimeInfo(stmtRuntimeInfoId, queryInstanceId, 1);
      // This counts instances added since the constructor last reset it, and unlockWorkload writes
      // the figure for each source.
      newQueryCount++;

    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, new Integer(queryInstanceId));
  }

  /**
   * Get the query instance ID.
   * @param sourceId A source id to get the answer set ID
   * @param stmtRuntimeInfoID DB2 catalog table DSN_STATEMENT_RUNTIME_INFO_ID for the statement
   * @param stmtTextId stmtTextId from table WCC_SQL_TEXT
   * @exception SQLException if any SQL error occurs.
   */
  private static Object[] getQueryInstanceID(Integer sourceId, int stmtRuntimeInfoID, int stmtTextId) throws SQLException
  {
    String methodSig = "getQueryInstanceID(int stmtRuntimeInfoID, int stmtTextId)";
    // Slot 0 gets the instance id and slot 1 its CACHED_TS, both taken from the last row read.
    // Slot 0 stays null when nothing matches.
    Object[] result = new Object[2];
    Object[] params = new Object[]
    { new Integer(stmtRuntimeInfoID), sourceId, new Integer(stmtTextId), "N" };

    WCCLogger.entryTrace(className, methodSig, params);
    try
    {
      ResultSet rs = null;
      if (originalTextId == 0)                      // the original statement is new
        rs = staExecutor.executeQuery(1142, params);
      else                                          // the original statement exists, we might need to update the literals
        rs = staExecutor.executeQuery(1036, params);

      while (rs.next())
      {
        result[0] = new Integer(rs.getInt(1));
        result[1] = rs.getTimestamp("CACHED_TS");
      }
      rs.close();

      // Check if new literals have been inserted
      if (consolidatedQueryText[1] != null && ((StringBuffer) consolidatedQueryText[1]).length() > 0)
      {
        // Literals are merged only into an instance that already exists. Slot 1 is set only under
        // literal consolidation, so buffer and newLiteral, used here as scratch, are allocated
        // whenever this runs.
        if (result[0] != null && ((Integer) result[0]).intValue() != 0)
          SQLTextManager.consolidateLiterals((Integer) result[0], (StringBuffer) consolidatedQueryText[1], staExecutor, buffer, newLiteral);
      }
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, result);
    return result;
  }

  /**
   * Update the Timestamp of the query instance to equal to that of DSN_STATEMNET_RUNTIME_INFO. 
   * @param queryInstanceId A query instance ID
   * @param explainTime A time when explain is run
   * @exception SQLException if any SQL error occurs.
   */
  private static void updateExplainTimestamp(int queryInstanceId, Timestamp explainTime) throws SQLException
  {
    String methodSig = "updateExplainTimestamp(int queryInstanceId, Timestamp explainTime)";
    // Both updates take the same two values: the timestamp and the instance id.
    Object[] params = new Object[]
    { explainTime, new Integer(queryInstanceId) };
    WCCLogger.entryTrace(className, methodSig, params);
    try
    {
      staExecutor.executeUpdate(2018, params);
      staExecutor.executeUpdate(3001, params);
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   * Add runtime info.
   * @param stmtRuntimeInfoId the stmtRuntimeInfoId
   * @param queryInstanceId A query instance ID
   * @param type Specify one of three operations:
   *             1: directly insert
   *             2: merge into staging table
   *             3: insert or update the staging table with values specified.
   * @exception SQLException if any SQL error occurs.
   */
  private static void addRuntimeInfo(int stmtRuntimeInfoId, int queryInstanceId, int type) throws SQLException
  {
    String methodSig = "addRuntimeInfo(int stmtRuntimeInfoId, int queryInstanceId, int type)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { new Integer(stmtRuntimeInfoId), new Integer(queryInstanceId), new Integer(type) });
    try
    {
      ResultSet rs = null;
      ResultSet rs1 = null;
      // Statement runtime
      String member=null;
      boolean inSD=false;
      Object[] params = new Object[]
      { new Integer(stmtRuntimeInfoId), member };
      rs = staExecutor.executeQuery(1143, params);
      int requestedType = type;
      while (rs.next())
      {
        type = requestedType;
        member=rs.getString("GROUP_MEMBER");
        // A blank GROUP_MEMBER uses the member-less statements 1007, 2072 and 3016, with slot 43
        // left null. A named member switches to 1039, 2100 and 3038, keyed by the trimmed name.
        if (member!=null && member.trim().length()!=0){
          params[1]=member.trim();
          member=member.trim();
          inSD=true;
        }
        else{
          params[1]=null;
        }
        // For type=1, it's an insert operation, so the existing runtime info is not read.
        if (type != 1){
          if(inSD){
            params[0]=new Integer(queryInstanceId);
            rs1 = staExecutor.executeQuery(1039, params);
          }
          else{
            params[0]=new Integer(queryInstanceId);
            rs1 = staExecutor.executeQuery(1007, params);
          }
        }
        
        Timestamp statTs=rs.getTimestamp("CACHED_TS");

        // Accumulated info
        int statExec = rs.getInt("STAT_EXEC");
        int exceptionCount = rs.getInt("EXCEPTION_COUNT");
        int statGpag = rs.getInt("STAT_GPAG");
        int statSynr = rs.getInt("STAT_SYNR");
        int statWrit = rs.getInt("STAT_WRIT");
        int statErow = rs.getInt("STAT_EROW");
        int statProw = rs.getInt("STAT_PROW");
        int statSort = rs.getInt("STAT_SORT");
        int statIndx = rs.getInt("STAT_INDX");
        int statRscn = rs.getInt("STAT_RSCN");
        int statPgrp = rs.getInt("STAT_PGRP");
        float statElap = rs.getFloat("STAT_ELAP");
        float statCpu = rs.getFloat("STAT_CPU");
        float statSusSynio = rs.getFloat("STAT_SUS_SYNIO");
        float statSusLock = rs.getFloat("STAT_SUS_LOCK");
        float statSusSwit = rs.getFloat("STAT_SUS_SWIT");
        float statSusGlck = rs.getFloat("STAT_SUS_GLCK");
        float statSusOthr = rs.getFloat("STAT_SUS_OTHR");
        float statSusOthw = rs.getFloat("STAT_SUS_OTHW");
        int statRidlimt = rs.getInt("STAT_RIDLIMT");
        int statRidstor = rs.getInt("STAT_RIDSTOR");

        float mergedGpag = 0, mergedSynr = 0, mergedWrit = 0, mergedErow = 0, mergedProw = 0, mergedSort = 0, mergedIndx = 0, mergedRscn = 0, mergedPgrp = 0, mergedElap = 0, mergedCpu = 0, mergedSusSynio = 0, mergedSusLock = 0, mergedSusSwit = 0, mergedSusGlck = 0, mergedSusOthr = 0, mergedSusOthw = 0, mergedRidlimt = 0, mergedRidstor = 0;
        if (type == 2)
        {
          WCCLogger.infoTrace(className, methodSig, "type=2");
          boolean foundIt=false;
          //the CACHED_TS in dsn<stmt_runtime_info is a timer. If the timer is unchanged,
          //the cost of this query is impossible to be changed. So only consider the query
          //whose timer has been changed. 
          while (rs1.next())
          {
            foundIt=true;
            Timestamp tmpts=rs1.getTimestamp("BEGINTS");
            // An unchanged CACHED_TS means the counters are the ones already recorded for this
            // instance, so they are not added again.
            if (tmpts!=null && (tmpts.compareTo(statTs)==0)){
              WCCLogger.infoTrace(className, methodSig, "the cached timestamp is not changed from "+tmpts+" to "+statTs+" for query instance "+queryInstanceId+" group member "+member);
            }
            else{
              WCCLogger.infoTrace(className, methodSig, "the cached timestamp is changed from "+tmpts+" to "+statTs+" for query instance "+queryInstanceId+" group member "+member);
              //update the query which cache ts is updated. 
              if ((statExec + rs1.getInt("STAT_EXEC")) != 0)
              {
                // Averages cover both sets of executions. For example, STAT_EXEC 4 with STAT_GPAG
                // 40 here, plus 6 and 20 staged, gives 60 / 10 = 6.0. A combined count of 0 leaves
                // every average at its initial 0.
                mergedGpag = ((float) statGpag + rs1.getInt("STAT_GPAG")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedSynr = ((float) statSynr + rs1.getInt("STAT_SYNR")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedWrit = ((float) statWrit + rs1.getInt("STAT_WRIT")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedErow = ((float) statErow + rs1.getInt("STAT_EROW")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedProw = ((float) statProw + rs1.getInt("STAT_PROW")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedSort = ((float) statSort + rs1.getInt("STAT_SORT")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedIndx = ((float) statIndx + rs1.getInt("STAT_INDX")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedRscn = ((float) statRscn + rs1.getInt("STAT_RSCN")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedPgrp = ((float) statPgrp + rs1.getInt("STAT_PGRP")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedElap = (statElap + rs1.getFloat("STAT_ELAP")) / (statExec + rs1.getFloat("STAT_EXEC"));
                mergedCpu = (statCpu + rs1.getFloat("STAT_CPU")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusSynio = (statSusSynio + rs1.getFloat("STAT_SUS_SYNIO")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusLock = (statSusLock + rs1.getFloat("STAT_SUS_LOCK")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusSwit = (statSusSwit + rs1.getFloat("STAT_SUS_SWIT")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusGlck = (statSusGlck + rs1.getFloat("STAT_SUS_GLCK")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusOthr = (statSusOthr + rs1.getFloat("STAT_SUS_OTHR")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedSusOthw = (statSusOthw + rs1.getFloat("STAT_SUS_OTHW")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
                mergedRidlimt = ((float) statRidlimt + rs1.getInt("STAT_RIDLIMT")) / (statExec + rs1.getInt("STAT_EXEC"));
                mergedRidstor = ((float) statRidstor + rs1.getInt("STAT_RIDSTOR")) / (statExec + rs1.getInt("STAT_EXEC"));
              }
              // This slot layout is shared by updates 2072/2100 and inserts 3016/3038. Slot 0 is
              // the pushout time, 1–20 the summed counters, 21–39 the per-execution averages and
              // 40 the exception count. Slots 41–43 hold the instance id, cached timestamp and
              // member used to find the row.
              params = new Object[44];
              // for each field, I will update the field with the value from DSN_STATEMENT_RUNTIME_INFO
              // plus the value from DSN_STATEMENT_RUNTIME_INFO_INSTANCE
              params[0] = rs.getTimestamp("PUSHOUT_TS"); // pushout_ts
              params[1] = new Integer(statExec + rs1.getInt("STAT_EXEC")); // statExec
              params[2] = new Integer(statGpag + rs1.getInt("STAT_GPAG")); // statGpag
              params[3] = new Integer(statSynr + rs1.getInt("STAT_SYNR")); // statSynr
              params[4] = new Integer(statWrit + rs1.getInt("STAT_WRIT")); // statWrit
              params[5] = new Integer(statErow + rs1.getInt("STAT_EROW")); // statErow
              params[6] = new Integer(statProw + rs1.getInt("STAT_PROW")); // statProw
              params[7] = new Integer(statSort + rs1.getInt("STAT_SORT")); // statSort
              params[8] = new Integer(statIndx + rs1.getInt("STAT_INDX")); // statIndx
              params[9] = new Integer(statRscn + rs1.getInt("STAT_RSCN")); // statRscn
              params[10] = new Integer(statPgrp + rs1.getInt("STAT_PGRP")); // statPgrp
              params[11] = new Float(statElap + rs1.getFloat("STAT_ELAP")); // statElap
              params[12] = new Float(statCpu + rs1.getFloat("STAT_CPU")); // statCpu
              params[13] = new Float(statSusSynio + rs1.getFloat("STAT_SUS_SYNIO")); // statSusSynio
              params[14] = new Float(statSusLock + rs1.getFloat("STAT_SUS_LOCK")); // statSusLock
              params[15] = new Float(statSusSwit + rs1.getFloat("STAT_SUS_SWIT")); // statSusSwit
              params[16] = new Float(statSusGlck + rs1.getFloat("STAT_SUS_GLCK")); // statSusGlck
              params[17] = new Float(statSusOthr + rs1.getFloat("STAT_SUS_OTHR")); // statSusOthr
              params[18] = new Float(statSusOthw + rs1.getFloat("STAT_SUS_OTHW")); // statSusOthw
              params[19] = new Integer(statRidlimt + rs1.getInt("STAT_RIDLIMT")); // statRidlimt
              params[20] = new Integer(statRidstor + rs1.getInt("STAT_RIDSTOR")); // statRidstor
              params[21] = new Float(mergedGpag); // avgGpag
              params[22] = new Float(mergedSynr); // avgSynr
              params[23] = new Float(mergedWrit); // avgWrit
              params[24] = new Float(mergedErow); // avgErow
              params[25] = new Float(mergedProw); // avgProw
              params[26] = new Float(mergedSort); // avgSort
              params[27] = new Float(mergedIndx); // avgIndx
              params[28] = new Float(mergedRscn); // avgRscn
              params[29] = new Float(mergedPgrp); // avgPgrp
              params[30] = new Float(mergedElap); // avgElap
              params[31] = new Float(mergedCpu); // avgCpu
              params[32] = new Float(mergedSusSynio); // avgSusSynio
              params[33] = new Float(mergedSusLock); // avgSusLock
              params[34] = new Float(mergedSusSwit); // avgSusSwit
              params[35] = new Float(mergedSusGlck); // avgSusGlck
              params[36] = new Float(mergedSusOthr); // avgSusOthr
              params[37] = new Float(mergedSusOthw); // avgSusOthw
              params[38] = new Float(mergedRidlimt); // avgRidlimt
              params[39] = new Float(mergedRidstor); // avgRidstor
              params[40] = new Integer(exceptionCount + rs1.getInt("EXCEPTION_COUNT")); //exceptionCount
              //These parameters will be matched in where clause. 
              params[41] = new Integer(queryInstanceId);
              params[42] = statTs;
              params[43] = member;

              if(inSD)
                staExecutor.executeUpdate(2100, params);
              else
                staExecutor.executeUpdate(2072, params);
              // Setting type to 0 keeps the insert/merge block below from writing this member's
              // row a second time after it has been accumulated here.
              type=0;
            }
          }
          rs1.close();
          // In data sharing, a member with no staged row is inserted by the block below as type 1.
          // Without data sharing, type stays 2.
          if (!foundIt){
            if(inSD){
              WCCLogger.infoTrace(className, methodSig, "there is no member info in DB2OSC.DSN_WCC_STMT_RTDS for stmt instance "+queryInstanceId +", member "+member);
              type=1; //need to insert the info.
            }
          }
        }
        if (type == 3)
        {
          // Unlike type 2, every staged row is accumulated here whatever its timestamp.
          boolean foundIt=false;
          while (rs1.next())
          {
            foundIt=true;
            if ((statExec + rs1.getInt("STAT_EXEC")) != 0)
            {
              mergedGpag = ((float) statGpag + rs1.getInt("STAT_GPAG")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedSynr = ((float) statSynr + rs1.getInt("STAT_SYNR")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedWrit = ((float) statWrit + rs1.getInt("STAT_WRIT")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedErow = ((float) statErow + rs1.getInt("STAT_EROW")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedProw = ((float) statProw + rs1.getInt("STAT_PROW")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedSort = ((float) statSort + rs1.getInt("STAT_SORT")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedIndx = ((float) statIndx + rs1.getInt("STAT_INDX")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedRscn = ((float) statRscn + rs1.getInt("STAT_RSCN")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedPgrp = ((float) statPgrp + rs1.getInt("STAT_PGRP")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedElap = (statElap + rs1.getFloat("STAT_ELAP")) / (statExec + rs1.getFloat("STAT_EXEC"));
              mergedCpu = (statCpu + rs1.getFloat("STAT_CPU")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusSynio = (statSusSynio + rs1.getFloat("STAT_SUS_SYNIO")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusLock = (statSusLock + rs1.getFloat("STAT_SUS_LOCK")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusSwit = (statSusSwit + rs1.getFloat("STAT_SUS_SWIT")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusGlck = (statSusGlck + rs1.getFloat("STAT_SUS_GLCK")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusOthr = (statSusOthr + rs1.getFloat("STAT_SUS_OTHR")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedSusOthw = (statSusOthw + rs1.getFloat("STAT_SUS_OTHW")) / (float) (statExec + rs1.getInt("STAT_EXEC"));
              mergedRidlimt = ((float) statRidlimt + rs1.getInt("STAT_RIDLIMT")) / (statExec + rs1.getInt("STAT_EXEC"));
              mergedRidstor = ((float) statRidstor + rs1.getInt("STAT_RIDSTOR")) / (statExec + rs1.getInt("STAT_EXEC"));
            }
            params = new Object[44];
            params[0] = rs.getTimestamp("PUSHOUT_TS"); // pushout_ts
            params[1] = new Integer(statExec + rs1.getInt("STAT_EXEC")); // statExec
            params[2] = new Integer(statGpag + rs1.getInt("STAT_GPAG")); // statGpag
            params[3] = new Integer(statSynr + rs1.getInt("STAT_SYNR")); // statSynr
            params[4] = new Integer(statWrit + rs1.getInt("STAT_WRIT")); // statWrit
            params[5] = new Integer(statErow + rs1.getInt("STAT_EROW")); // statErow
            params[6] = new Integer(statProw + rs1.getInt("STAT_PROW")); // statProw
            params[7] = new Integer(statSort + rs1.getInt("STAT_SORT")); // statSort
            params[8] = new Integer(statIndx + rs1.getInt("STAT_INDX")); // statIndx
            params[9] = new Integer(statRscn + rs1.getInt("STAT_RSCN")); // statRscn
            params[10] = new Integer(statPgrp + rs1.getInt("STAT_PGRP")); // statPgrp
            params[11] = new Float(statElap + rs1.getFloat("STAT_ELAP")); // statElap
            params[12] = new Float(statCpu + rs1.getFloat("STAT_CPU")); // statCpu
            params[13] = new Float(statSusSynio + rs1.getFloat("STAT_SUS_SYNIO")); // statSusSynio
            params[14] = new Float(statSusLock + rs1.getFloat("STAT_SUS_LOCK")); // statSusLock
            params[15] = new Float(statSusSwit + rs1.getFloat("STAT_SUS_SWIT")); // statSusSwit
            params[16] = new Float(statSusGlck + rs1.getFloat("STAT_SUS_GLCK")); // statSusGlck
            params[17] = new Float(statSusOthr + rs1.getFloat("STAT_SUS_OTHR")); // statSusOthr
            params[18] = new Float(statSusOthw + rs1.getFloat("STAT_SUS_OTHW")); // statSusOthw
            params[19] = new Integer(statRidlimt + rs1.getInt("STAT_RIDLIMT")); // statRidlimt
            params[20] = new Integer(statRidstor + rs1.getInt("STAT_RIDSTOR")); // statRidstor
            params[21] = new Float(mergedGpag); // avgGpag
            params[22] = new Float(mergedSynr); // avgSynr
            params[23] = new Float(mergedWrit); // avgWrit
            params[24] = new Float(mergedErow); // avgErow
            params[25] = new Float(mergedProw); // avgProw
            params[26] = new Float(mergedSort); // avgSort
            params[27] = new Float(mergedIndx); // avgIndx
            params[28] = new Float(mergedRscn); // avgRscn
            params[29] = new Float(mergedPgrp); // avgPgrp
            params[30] = new Float(mergedElap); // avgElap
            params[31] = new Float(mergedCpu); // avgCpu
            params[32] = new Float(mergedSusSynio); // avgSusSynio
            params[33] = new Float(mergedSusLock); // avgSusLock
            params[34] = new Float(mergedSusSwit); // avgSusSwit
            params[35] = new Float(mergedSusGlck); // avgSusGlck
            params[36] = new Float(mergedSusOthr); // avgSusOthr
            params[37] = new Float(mergedSusOthw); // avgSusOthw
            params[38] = new Float(mergedRidlimt); // avgRidlimt
            params[39] = new Float(mergedRidstor); // avgRidstor
            params[40] = new Integer(exceptionCount + rs1.getInt("EXCEPTION_COUNT")); //exceptionCount
            params[41] = new Integer(queryInstanceId);
            params[42] = statTs;
            params[43] = member; 
            if(inSD){
              staExecutor.executeUpdate(2100, params);
            }
            else{
              staExecutor.executeUpdate(2072, params);
            }
          }
          rs1.close();
          if (inSD && !foundIt){
            WCCLogger.infoTrace(className, methodSig, "there is no member info in DB2OSC.DSN_WCC_STMT_RTDS for stmt instance "+queryInstanceId +", member "+member);
            type=1; //need to insert the info.
          }
        }
        // Type is still 2 here when no staged row existed or when every staged row had the same
        // BEGINTS as CACHED_TS. In that case the row is written with this snapshot's values alone,
        // not with sums.
        if (type == 2 || type == 1)
        {
          // The forced 1 is also what is stored as the execution count. For example, STAT_EXEC 0
          // with STAT_GPAG 30 is written as 1 execution averaging 30.0.
          if (statExec == 0)
            statExec = 1;                                         // avoid 0 from being the divisor
          float perExecGpag = (float) statGpag / statExec;
          float perExecSynr = (float) statSynr / statExec;
          float perExecWrit = (float) statWrit / statExec;
          float perExecErow = (float) statErow / statExec;
          float perExecProw = (float) statProw / statExec;
          float perExecSort = (float) statSort / statExec;
          float perExecIndx = (float) statIndx / statExec;
          float perExecRscn = (float) statRscn / statExec;
          float perExecPgrp = (float) statPgrp / statExec;
          float perExecElap = statElap / statExec;
          float perExecCpu = statCpu / statExec;
          float perExecSusSynio = statSusSynio / statExec;
          float perExecSusLock = statSusLock / statExec;
          float perExecSusSwit = statSusSwit / statExec;
          float perExecSusGlck = statSusGlck / statExec;
          float perExecSusOthr = statSusOthr / statExec;
          float perExecSusOthw = statSusOthw / statExec;
          float perExecRidlimt = (float) statRidlimt / statExec;
          float perExecRidstor = (float) statRidstor / statExec;
          params = new Object[44];

          params[0] = rs.getTimestamp("PUSHOUT_TS"); // pushout_ts
          params[1] = new Integer(statExec);
          params[2] = new Integer(statGpag);
          params[3] = new Integer(statSynr);
          params[4] = new Integer(statWrit);
          params[5] = new Integer(statErow);
          params[6] = new Integer(statProw);
          params[7] = new Integer(statSort);
          params[8] = new Integer(statIndx);
          params[9] = new Integer(statRscn);
          params[10] = new Integer(statPgrp);
          params[11] = new Float(statElap);
          params[12] = new Float(statCpu);
          params[13] = new Float(statSusSynio);
          params[14] = new Float(statSusLock);
          params[15] = new Float(statSusSwit);
          params[16] = new Float(statSusGlck);
          params[17] = new Float(statSusOthr);
          params[18] = new Float(statSusOthw);
          params[19] = new Integer(statRidlimt);
          params[20] = new Integer(statRidstor);
          params[21] = new Float(perExecGpag);
          params[22] = new Float(perExecSynr);
          params[23] = new Float(perExecWrit);
          params[24] = new Float(perExecErow);
          params[25] = new Float(perExecProw);
          params[26] = new Float(perExecSort);
          params[27] = new Float(perExecIndx);
          params[28] = new Float(perExecRscn);
          params[29] = new Float(perExecPgrp);
          params[30] = new Float(perExecElap);
          params[31] = new Float(perExecCpu);
          params[32] = new Float(perExecSusSynio);
          params[33] = new Float(perExecSusLock);
          params[34] = new Float(perExecSusSwit);
          params[35] = new Float(perExecSusGlck);
          params[36] = new Float(perExecSusOthr);
          params[37] = new Float(perExecSusOthw);
          params[38] = new Float(perExecRidlimt);
          params[39] = new Float(perExecRidstor);
          params[40] = new Integer(exceptionCount);
          params[41] = new Integer(queryInstanceId);
          params[42] = rs.getTimestamp("CACHED_TS");
          params[43] = member; 
         
          if (type == 1){
            // TYPE == 1, insert it.
            if(inSD)
              staExecutor.executeUpdate(3038, params);
            else
              staExecutor.executeUpdate(3016, params);
          }
          else if (type == 2){
            // TYPE == 2, merge the statistics
            if(inSD)
              staExecutor.executeUpdate(2100, params);
            else
              staExecutor.executeUpdate(2072, params);
          }
        }
      }
      rs.close();

      // update the stmt_instance_stats for every instance and member. 
      if (member!=null && member.trim().length()>0){
          // After the member rows, instance-level statistics are rebuilt from query 1040. This
          // happens only when the last member read was non-blank.
          Object[] param=new Object[]{new Integer(queryInstanceId)};
          ResultSet mrs=staExecutor.executeQuery(1040, param);
          while(mrs.next()){
            mergeRuntimeInfo(queryInstanceId, mrs);
          }
          mrs.close();
      }
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }
  
  
  /**
   * Merge the given runtime information into the statement instance statistics. 
   * @param stmtInstanceID the statement instance id.
   * @param rs the resultset of the runtime info. 
   * @throws SQLException
   */
  private static void mergeRuntimeInfo(int stmtInstanceID, ResultSet rs) throws SQLException{
    // get the runtime info
    int statExec = rs.getInt("STAT_EXEC");
    // This writes one row of query 1040 as the instance statistics, always through the member-less
    // statements and with slot 43 left null.
    int exceptionCount = rs.getInt("EXCEPTION_COUNT");
    int statGpag = rs.getInt("STAT_GPAG");
    int statSynr = rs.getInt("STAT_SYNR");
    int statWrit = rs.getInt("STAT_WRIT");
    int statErow = rs.getInt("STAT_EROW");
    int statProw = rs.getInt("STAT_PROW");
    int statSort = rs.getInt("STAT_SORT");
    int statIndx = rs.getInt("STAT_INDX");
    int statRscn = rs.getInt("STAT_RSCN");
    int statPgrp = rs.getInt("STAT_PGRP");
    float statElap = rs.getFloat("STAT_ELAP");
    float statCpu = rs.getFloat("STAT_CPU");
    float statSusSynio = rs.getFloat("STAT_SUS_SYNIO");
    float statSusLock = rs.getFloat("STAT_SUS_LOCK");
    float statSusSwit = rs.getFloat("STAT_SUS_SWIT");
    float statSusGlck = rs.getFloat("STAT_SUS_GLCK");
    float statSusOthr = rs.getFloat("STAT_SUS_OTHR");
    float statSusOthw = rs.getFloat("STAT_SUS_OTHW");
    int statRidlimt = rs.getInt("STAT_RIDLIMT");
    int statRidstor = rs.getInt("STAT_RIDSTOR");


    // As in addRuntimeInfo, zero executions are stored as 1, so the averages equal the totals.
    if (statExec == 0)
      statExec = 1; // avoid 0 from being the divisor
    float perExecGpag = (float) statGpag / statExec;
    float perExecSynr = (float) statSynr / statExec;
    float perExecWrit = (float) statWrit / statExec;
    float perExecErow = (float) statErow / statExec;
    float perExecProw = (float) statProw / statExec;
    float perExecSort = (float) statSort / statExec;
    float perExecIndx = (float) statIndx / statExec;

    float perExecRscn = (float) statRscn / statExec;
    float perExecPgrp = (float) statPgrp / statExec;
    float perExecElap = statElap / statExec;
    float perExecCpu = statCpu / statExec;
    float perExecSusSynio = statSusSynio / statExec;
    float perExecSusLock = statSusLock / statExec;
    float perExecSusSwit = statSusSwit / statExec;
    float perExecSusGlck = statSusGlck / statExec;
    float perExecSusOthr = statSusOthr / statExec;

    float perExecSusOthw = statSusOthw / statExec;
    float perExecRidlimt = (float) statRidlimt / statExec;
    float perExecRidstor = (float) statRidstor / statExec;
    Object[] params = new Object[44];
    // STAT_TS fills the pushout slot, and EXPLAIN_TS fills the timestamp slot used for matching.
    params[0] = rs.getTimestamp("STAT_TS"); // pushout_ts.

    params[1] = new Integer(statExec);
    params[2] = new Integer(statGpag);
    params[3] = new Integer(statSynr);
    params[4] = new Integer(statWrit);
    params[5] = new Integer(statErow);
    params[6] = new Integer(statProw);
    params[7] = new Integer(statSort);
    params[8] = new Integer(statIndx);
    params[9] = new Integer(statRscn);
    params[10] = new Integer(statPgrp);
    params[11] = new Float(statElap);
    params[12] = new Float(statCpu);
    params[13] = new Float(statSusSynio);
    params[14] = new Float(statSusLock);
    params[15] = new Float(statSusSwit);
    params[16] = new Float(statSusGlck);
    params[17] = new Float(statSusOthr);
    params[18] = new Float(statSusOthw);
    params[19] = new Integer(statRidlimt);
    params[20] = new Integer(statRidstor);
    params[21] = new Float(perExecGpag);
    params[22] = new Float(perExecSynr);
    params[23] = new Float(perExecWrit);
    params[24] = new Float(perExecErow);
    params[25] = new Float(perExecProw);
    params[26] = new Float(perExecSort);
    params[27] = new Float(perExecIndx);
    params[28] = new Float(perExecRscn);
    params[29] = new Float(perExecPgrp);
    params[30] = new Float(perExecElap);
    params[31] = new Float(perExecCpu);
    params[32] = new Float(perExecSusSynio);
    params[33] = new Float(perExecSusLock);
    params[34] = new Float(perExecSusSwit);
    params[35] = new Float(perExecSusGlck);
    params[36] = new Float(perExecSusOthr);
    params[37] = new Float(perExecSusOthw);
    params[38] = new Float(perExecRidlimt);
    params[39] = new Float(perExecRidstor);
    params[40] = new Integer(exceptionCount);
    params[41] = new Integer(stmtInstanceID);
    params[42] = rs.getTimestamp("EXPLAIN_TS");

    // update the existing runtime info, otherwise insert it
    Object[] param=new Object[]{new Integer(stmtInstanceID)};
    // An existing instance row is updated; otherwise a new one is inserted.
    ResultSet mrs=staExecutor.executeQuery(1007, param);
    if(mrs.next()){
      staExecutor.executeUpdate(2072, params);
      
    }
    else{
      staExecutor.executeUpdate(3016, params);
    }
    mrs.close();
    
  }

  /**
   * lock WORKLOAD table to capture new SQLs and mark "PROCESSING"
   * @param sourceId  A source id to get the answer set ID
   * @param filter a filter in WCC_SOURCE_COND
   */
  private static boolean lockWorkload(Integer sourceId, Map filter)
  {
    String methodSig = "lockWorkload(int sourceId)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { sourceId, filter });
    boolean locked = false;
    try
    {
      int currentStatus = 0;

      // Lock WCC_SOURCE record from updating, capturing, consolidating, explaining, and analyzing
      Object[] params = new Object[]
      { WorkloadStatusType.CAPTURING.toInt(), sourceId, WorkloadStatusType.UPDATING.toInt(), WorkloadStatusType.CAPTURING.toInt(), WorkloadStatusType.CONSOLIDATING.toInt(),
          WorkloadStatusType.EXPLAINING.toInt(), WorkloadStatusType.ANALYZING.toInt(), WorkloadStatusType.LOCKED.toInt(), new Integer(0), new Integer(0), new Integer(0), new Integer(0) };
      // The source counts as locked only when update 2002 changes exactly one row. Otherwise, as
      // on an SQLException, false is returned and checkSnapshot skips the source. The status
      // update after that uses WLID from the filter.
      if (staExecutor.executeUpdate(2002, params) == 1)
      {
        params = new Object[]
        { WorkloadStatusType.IN_PROCESSING.toInt(), filter.get("WLID") };
        // set the status to be processing
        staExecutor.executeUpdate(2001, params);
        locked = true;
      }
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      locked = false;
    }
    WCCLogger.exitTrace(className, methodSig, null);
    return locked;
  }

  /**
   * unlock WORKLOAD table 
   * @param sourceId  A source id to get the answer set ID
   * @param filter a filter in WCC_SOURCE_COND
   */
  private static void unlockWorkload(Integer sourceId, Map filter)
  {
    String methodSig = "unlockWorkload(int sourceId, Map filter)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { sourceId, filter });
    try
    {
      int originalStatus = 0, queryCount = 0, wlRecords = 0;
      boolean allIdle = true;                                           // whether the workload is in idle status

      // Check if there are any captured SQL statements
      Object[] params = new Object[]
      { sourceId };
      staExecutor.executeUpdate(2055, params);
      ResultSet rs = staExecutor.executeQuery(1001, params);
      while (rs.next())
        queryCount = rs.getInt("QUERY_COUNT");
      rs.close();

      // Update WCC_SOURCE
      Object[] sourceParams = new Object[]
      { WorkloadStatusType.CAPTURED.toInt(), sourceId, new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0),
          new Integer(0), new Integer(0), new Integer(0) };

      // A source with no captured statements goes back to DEFINED, otherwise to CAPTURED. The same
      // update 2002 that locked the source releases it, with zeros in the remaining slots.
      if (queryCount == 0)
      {
        sourceParams[0] = WorkloadStatusType.DEFINED.toInt();
        // Other fields won't be updated
      }
      staExecutor.executeUpdate(2002, sourceParams);
      // Check the status of the workload
      params[0] = filter.get("WLID");
      rs = staExecutor.executeQuery(1090, params);

      // originalStatus ends up as the last row's status. A single updating, capturing or
      // consolidating row leaves the whole workload untouched.
      while (rs.next())
      {
        originalStatus = rs.getInt("STATUS");
        // Except for "updating","capturing","consolidating", the workload is idle
        if (originalStatus == WorkloadStatusType.UPDATING.toInt().intValue() || originalStatus == WorkloadStatusType.CAPTURING.toInt().intValue()
            || originalStatus == WorkloadStatusType.CONSOLIDATING.toInt().intValue())
          allIdle = false;
        wlRecords++;
      }
      rs.close();

      // Reset workload's status to UNLOCKED
      params = new Object[]
      { new Integer(originalStatus), filter.get("WLID") };
      // if the workload is not allIdle, its status will be updated by the running job
      if (allIdle)
      {
        // More than one row means the workload is a group, which is set to CAPTURED instead of
        // being restored to the last row's status.
        if (wlRecords > 1)
          // this workload is a group workload
          params[0] = WorkloadStatusType.CAPTURED.toInt();
        staExecutor.executeUpdate(2001, params);
      }

      // Update the query count and timestamps of the source
      Timestamp time = WCCConst.getCurrentTimestamp(staExecutor);
      params = new Object[]
      { new Integer(newQueryCount), time, sourceId };
      staExecutor.executeUpdate(2082, params);

      // Set explain status
      AccessPlanManager.setExplainStatus((Integer) filter.get("WLID"), staExecutor);

      // The event uses the START_TIME stored by checkSnapshot and is always recorded as FINISHED.
      // SQLExceptions in this method are only logged, so the caller's finally goes on.
      params = new Object[]
      { filter.get("WLID"), sourceId, EventType.CONSOLIDATE.toInt(), filter.get("START_TIME"), new Integer(snapshotTaskId), EventStatusType.FINISHED.toAbbreviation(), time };
      staExecutor.executeUpdate(3005, params);
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   *  Initialize some int, char only if this task uses literal consolidation
   */
  private static void initializeBuffer()
  {
    String methodSig = "initializeBuffer()";
    WCCLogger.entryTrace(className, methodSig, null);
    // The buffers come from shared factories and must be returned by resetBuffer, which
    // checkSnapshot calls under the same condition as this one.
    buffer = CharArrayFactory.create();
    transformedText = StringBufferFactory.create();
    literals = StringBufferFactory.create();
    newLiteral = CharArrayFactory.create();
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   * The static fields keep their references after the drop, so the buffers must not be used again
   * until initializeBuffer runs.
   */
  private static void resetBuffer()
  {
    CharArrayFactory.drop(buffer);
    CharArrayFactory.drop(newLiteral);
    StringBufferFactory.drop(transformedText);
    StringBufferFactory.drop(literals);

  }

  /**
   * Explain monitored statements for generating dynamic statement cache information
   * @param filter a filter in WCC_SOURCE
   * @exception SQLException if any SQL error occurs.
   */
  private static void explain(Map filter) throws SQLException
  {
    String sqlID = null;
    String commandLine = null;
    if (filter.containsKey("AUTHID")) // AUTHID is specified
    {
      commandLine = "EXPLAIN MONITORED STMTS SCOPE AUTHID '" + quoteLiteral(filter.get("AUTHID")) + "' IPADDR '" + quoteLiteral(filter.get("IP_ADDRESS")) + "'";
    }
    else if (filter.containsKey("COLLECTION")) // PACKAGE PATTERN is specified
    {
      commandLine = "EXPLAIN MONITORED STMTS SCOPE PLAN '" + quoteLiteral(filter.get("PLAN")) + "' COLLECTION '" + quoteLiteral(filter.get("COLLECTION")) + "' PACKAGE '" + quoteLiteral(filter.get("PACKAGE")) + "'";
    }
    else
    // PLAN PATTERN is specified
    {
      commandLine = "EXPLAIN MONITORED STMTS SCOPE PLAN '" + quoteLiteral(filter.get("PLAN")) + "'";
    }
    // run the command under the DB2OSCA SQL ID and restore the original SQL ID afterwards
    try
    {
      sqlID = WCCConst.getCurrentSQLID(dynExecutor.getConnection());
      WCCConst.setCurrentSQLID(dynExecutor.getConnection(), "DB2OSCA");
      dynExecutor.execute(commandLine);
    }
    finally
    {
      WCCConst.setCurrentSQLID(dynExecutor.getConnection(), sqlID);
      commandLine = null;
      sqlID = null;
    }
  }

  /**
   * This builds only the scope clause, starting with a space, for Explainer.explainMonitor. AUTHID
   * takes precedence over COLLECTION, which takes precedence over a plan pattern. Each value goes
   * through quoteLiteral, so a missing key becomes the text null.
   */
  private static void explainSP(Map filter) throws SQLException
  {
    String commandLine = null;
    if (filter.containsKey("AUTHID")) // AUTHID is specified
    {
      commandLine = " AUTHID '" + quoteLiteral(filter.get("AUTHID")) + "' IPADDR '" + quoteLiteral(filter.get("IP_ADDRESS")) + "'";
    }
    else if (filter.containsKey("COLLECTION")) // PACKAGE PATTERN is specified
    {
      commandLine = " PLAN '" + quoteLiteral(filter.get("PLAN")) + "' COLLECTION '" + quoteLiteral(filter.get("COLLECTION")) + "' PACKAGE '" + quoteLiteral(filter.get("PACKAGE")) + "'";
    }
    else
    // PLAN PATTERN is specified
    {
      commandLine = " PLAN '" + quoteLiteral(filter.get("PLAN")) + "'";
    }
    Explainer.explainMonitor(staExecutor.getConnection(), commandLine);
  }

  /**
   * Doubles single quotes so that the value can be placed inside an SQL string literal.
   * @param value the value to be placed in the literal
   * @return the value with each single quote doubled
   */
  private static String quoteLiteral(Object value)
  {
    // For example, ab'c becomes ab''c. A null value becomes the four letters null via
    // String.valueOf.
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }

  /**
   * Generate answer set of joined records between staging tables and DB2 catalog tables for the given source.
   * @param sourceId A source id to get a set of join records
   * @param consolidateLiteralValues indicate whether the user choose to consolidate literals
   * @exception SQLException if any SQL error occurs.
   */
  private static void generateInstanceSummary(Integer sourceId, boolean consolidateLiteralValues) throws SQLException
  {
    String methodSig = "generateInstanceSummary(int sourceId, boolean consolidateLiteralValues)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { sourceId, new Boolean(consolidateLiteralValues) });
    ResultSet rs = null;                            // query instance rs
    Object[] params = new Object[]
    { sourceId };

    Object[] rowsToAdd = new Object[4];
    // Slot 0 holds the source id for every row, and slots 1–3 are set per row.
    Arrays.fill(rowsToAdd, sourceId);

    int instId = 0;
    int staId = 0;
    int orphId = 0;

    try
    {
      // Delete the old summary records of the source
      staExecutor.executeUpdate(4143, params);
      if (consolidateLiteralValues)
        rs = staExecutor.executeQuery(1144, params);
      else
        rs = staExecutor.executeQuery(1145, params);

      while (rs.next())
      {
        // The flag is 1 when there is no permanent instance (including when both ids are 0), 0
        // when only the permanent one exists, and 2 when both exist.
        instId = rs.getInt("PERMANENT_INSTID");
        staId = rs.getInt("SNAPSHOT_INSTID");
        // Set the flag
        if (instId == 0)
          orphId = 1;
        else if (staId == 0)
          orphId = 0;
        else
          orphId = 2;
        // insert
        rowsToAdd[1] = new Integer(instId);
        rowsToAdd[2] = new Integer(staId);
        rowsToAdd[3] = new Integer(orphId);
        staExecutor.executeUpdate(3018, rowsToAdd);
        Arrays.fill(rowsToAdd, sourceId);
      }
      rs.close();
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
      throw sqle;
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
  * Set task status.
  * @param status The task status to be set
  * @param cancel whether a cancelling task is set to be cancelled
  */
  private static void setTaskStatus(EventStatusType status, boolean cancel)
  {
    String methodSig = "setTaskStatus(EventStatusType status)";
    WCCLogger.entryTrace(className, methodSig, new Object[]
    { status });
    //Only used to handle recursive check snapshot
    try
    {
      // A finished run is left SLEEPING only in data sharing mode with NEXTTASK above 0, and
      // NEXTTASK − 1 is stored for the task. A task with NEXTTASK 2 is set to 1 and sleeps; one
      // with 0 finishes.
      if (status == EventStatusType.FINISHED && (nextTask > 0) && (dataSharing))
      {
        status = EventStatusType.SLEEPING;
        Object[] params = new Object[]
        { new Integer(nextTask - 1), new Integer(snapshotTaskId) };

        // Update the next task
        staExecutor.executeUpdate(2032, params);
      }

      // Finished, running, created, cancelling, cancelled
      Object[] params = new Object[]
      { status.toAbbreviation(), new Integer(snapshotTaskId), EventStatusType.CANCELLING.toAbbreviation() };

      // cancel selects CANCELLED instead of CANCELLING as the third value of update 2003. Failures
      // are logged and not thrown.
      if (cancel)
        params[2] = EventStatusType.CANCELLED.toAbbreviation();
      staExecutor.executeUpdate(2003, params);
    }
    catch (SQLException sqle)
    {
      WCCLogger.exceptionLog(className, methodSig, sqle);
    }
    WCCLogger.exitTrace(className, methodSig, null);
  }

  /**
   * Check whether the task is cancelled, if cancelled, return true; otherwise, return false
   * @return whether the task is cancelled
   * @exception SQLException if any SQL error occurs.
   */
  private static boolean isCancelled() throws SQLException
  {
    // Only the CANCELLING abbreviation counts as cancelled. The last row's STATUS is used, and no
    // row at all means not cancelled.
    ResultSet rs = staExecutor.executeQuery(1005, new Object[]
    { new Integer(snapshotTaskId) });
    String s = null;
    while (rs.next())
      s = rs.getString("STATUS");
    rs.close();

    if (EventStatusType.CANCELLING.toAbbreviation().equals(s))
      return true;
    else
      return false;
  }

  /**
   * this method gets task parameters
   */
  private static void getTaskParameters(int taskId) throws SQLException
  {
    String methodSig = "getTaskParameters()";
    WCCLogger.entryLog(className, methodSig, null);
    // This reads NEXTTASK and CONFIG for the task and appends to sourceIds. The list is not
    // cleared here, so it relies on the constructor for a fresh start.
    Object[] params = new Object[]
    { new Integer(taskId) };
    ResultSet rs = staExecutor.executeQuery(1005, params);
    Properties properties = null;
    InputStream in = null;

    String key = null;
    int allWorkloads = 1;
    while (rs.next())
    {
      nextTask = rs.getInt("NEXTTASK");
      Blob config = rs.getBlob("CONFIG");
      if (config != null)
      {
        in = config.getBinaryStream();
        if (properties == null)
          properties = new Properties();
        // A CONFIG that fails to load is logged, and whatever keys were read before the failure
        // are still used.
        try
        {
          properties.load(in);
          in.close();
        }
        catch (IOException ioe)
        {
          WCCLogger.exceptionLog(className, methodSig, ioe);
        }

        // A non-blank GROUP turns on data sharing: clearSnapshot is then skipped, and
        // setTaskStatus may leave the task SLEEPING.
        String group = properties.getProperty("GROUP");
        if (group != null && group.trim().length() > 0)
        {
          // Using data sharing with group   
          dataSharing = true;
        }

        // Maximum list is 10
        Object[] param = new Object[10];
        Arrays.fill(param, null);
        Iterator it = properties.keySet().iterator();
        int i = 0;
        String tmp = "NAME";
        // NAME* keys are sent to query 1148 ten at a time, with unused slots null; 23 names make
        // three queries of 10, 10 and 3. Properties iterates in no fixed order, so which names
        // share a batch can vary.
        while (it.hasNext())
        {
          key = (String) it.next();
          if (key.startsWith(tmp))
          {
            if (i == 10)
            {
              allWorkloads = 0;
              // get sourceIDs for at maximum 10 sources each time
              ResultSet rs1 = staExecutor.executeQuery(1148, param);
              while (rs1.next())
                sourceIds.add(new Integer(rs1.getInt("SRCID")));
              rs1.close();
              Arrays.fill(param, null);
              i = 0;
            }
            param[i] = properties.getProperty(key);
            i++;
          }
        }

        if (i > 0)
        {
          allWorkloads = 0;
          ResultSet rs1 = staExecutor.executeQuery(1148, param);
          while (rs1.next())
            sourceIds.add(new Integer(rs1.getInt("SRCID")));
          rs1.close();
        }
      }

      // Without any NAME key, including when CONFIG is null, every source returned by query 1147
      // is taken.
      if (allWorkloads != 0)
      {
        // Process all of the workloads
        ResultSet rs1 = staExecutor.executeQuery(1147, null);
        while (rs1.next())
        {
          sourceIds.add(new Integer(rs1.getInt("SRCID")));
          WCCLogger.infoLog(className, methodSig, "check snapshot for source " + rs1.getInt(1));
        }
        rs1.close();
      }
    }
    rs.close();
    WCCLogger.exitLog(className, methodSig, null);
  }
}
