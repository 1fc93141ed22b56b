package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Cache is used to save catalog information of tables that have be retrieved.<br>
 * 
 * Reason why using this class:<br>
 * 1. Save time for catalog information retrieval.<br>
 * 2. Try to keep a table be used by only one Explain. Thus we can avoid wrong
 * mapping between columns and catalog information in same table object.<br>
 * 
 * Both tables and column groups are put in this cache.<br>
 * Different hash maps are used to hold tables and column groups per connection.
 * 
 * @see TableImpl
 * @see ColGroupImpl
 */
public class CatalogInfoCache {

  /**
   * All state in this class is static and keyed by Connection, so every caller in the JVM shares
   * one cache per connection.
   */
  private final static String className = CatalogInfoCache.class.getName();

  /**
   * Key: Connection; Value:Another HashMap
   */
  private static HashMap tablesByConn = new HashMap();

  /**
   * Key: Connection; Value:Another HashMap.
   * 
   * ColGroup Collection is used to save catalog information for the same group
   * columns. However the only different is that the column numbers of the
   * column groups are different. It is not a set of column groups.Thus the
   * column information is EPResultSet object.
   */
  private static HashMap colGroupsByConn = new HashMap();

  /**
   * Connection and thread are one-to-one mapping.
   */
  private static Hashtable cacheThreads = new Hashtable();

  /**
   * 
   * This method is to get catalog information about an existing table from
   * local cache. This method will return a clone copy of catlalog object which
   * is found from local cache.
   * 
   * 
   * @param String
   *          fullTableName
   * @param ExplainInfoImpl
   *          epInfo
   * @param Connection
   *          conn
   * @return TableImpl -- a clone copy of catlalog object.
   * @throws ExtractExplainDataException
   */
  static Table getTable(String fullTableName, ExplainInfoImpl epInfo, Connection conn)
      throws ExtractExplainDataException {
    String methodName = "getTable(String fullTableName, ExplainInfoImpl epInfo, Connection conn)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(
          className,
          methodName,
          "Starts to get the table from local cache. " + 
          "Table name: " + fullTableName);
    }

    TableImpl newTable = null;

    // Unknown connections and unknown tables both give null. An unknown connection returns early,
    // before the exit trace.
    synchronized (tablesByConn) {
      HashMap tables = (HashMap) tablesByConn.get(conn);
      if (tables == null)
        return null;
      TableImpl existTable = (TableImpl) tables.get(fullTableName);

      if (existTable != null) {
        // Callers get a clone, so the stored entry is only changed through updateTable.
        newTable = existTable.cloneCatalogInfo(epInfo, false);
        // Refreshing the last-use time keeps a table that is read often from expiring in
        // cleanCache.
        existTable.setRecentTimeUsedInCahce(new Timestamp(System.currentTimeMillis()));
      }
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(
          className,
          methodName,
          "Finished to get the table from local cache. " + 
          "Table got: " + newTable);
    }

    return newTable;
  }

  /**
   * 
   * This method is to put a table stored to local cache. If the table already
   * exists in cache, this method will override the old version of table with
   * input table if the testAlteredTime parameter is false. If testAlteredTime
   * is true, then method will compare its (the old stored table in the cache) stat
   * created time with stat created time of the input table. Only if the stats
   * created time of the stored table is less than stats created time of the
   * input table, then method will cover the old version of table with the input
   * table.
   * 
   * 
   * @param Table
   *          table. input table
   * @param Connection
   *          conn
   * @param testAlteredTime
   *          boolean. whether to test stats time of the two tables. If ture,
   *          then test; false, no test.
   */
  static void updateTable(Table table, Connection conn, boolean testAlteredTime) {
    String methodName = "updateTable(TableImpl table, Connection conn)";

    /* table cannot be null */
    if (table == null) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exitTraceOnly(className, methodName, "No update. The input table is null.");
      }
      return;
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName, "Starts to update the local cache. " + 
          "Table name: " + table.getCreator() + "." + table.getName());
    }

    synchronized (tablesByConn) {
      HashMap tables = (HashMap) tablesByConn.get(conn);
      if (tables == null) {
        /* If table don't exist in the cache, then create it */
        tables = new HashMap();
        tablesByConn.put(conn, tables);
      }

      String fullTableName = table.getCreator() + "." + table.getName();
      TableImpl tableInCahe = (TableImpl) tables.get(fullTableName);

      // The entry is replaced when it is absent, when the check is off, or when the cached stats
      // time is strictly older. Equal stats times keep the cached entry.
      if (tableInCahe == null || testAlteredTime == false
          || tableInCahe.getStatsTime().compareTo(((TableImpl) table).getStatsTime()) < 0) {
        try {
          TableImpl newTable = ((TableImpl) table).cloneCatalogInfo(null, false);
          // A clone with no last-use time inherits the replaced entry's time, or the current time
          // when there is no replaced entry, because cleanCache reads this time for every stored table.
          if (newTable.getRecentTimeUsedInCahce() == null) {
            newTable.setRecentTimeUsedInCahce(tableInCahe != null ? tableInCahe.getRecentTimeUsedInCahce()
                : new Timestamp(System.currentTimeMillis()));
          }
          if (tableInCahe != null) {
            // The old entry is disposed only after the clone succeeded. If cloning fails, the old
            // entry stays and the error is only traced.
            tableInCahe.dispose();
          }
          tables.put(fullTableName, newTable);
        } catch (ExtractExplainDataException e) {
          if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer
                .exceptionTraceOnly(
                    e,
                    className,
                    methodName,
                    "Failed to update table in the local cache because of the failure of clone catalog info objects.");
          }
        }
      }
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName, "Finishes to update the local cache. " + 
          "Table name: " + table.getCreator() + "." + table.getName());
    }
  }

  /**
   * 
   * This method is to get the array list of column group catalog information
   * objects which have a same leading column.
   * 
   * fullColName -- full column name, with catalog name. But catalog name can be
   * empty string DB2.SYSTSCOLDIST.COLGROUPCOLNO -- char(240). E.g. A,B or A,B,C
   * etc. E.g. dbname.tbname.colname or dbname..colname or ..colname
   * 
   * 
   * @param String
   *          fullColName -- full column name, with catalog name. But catalog
   *          name can be empty string E.g. dbname.tbname.colname or
   *          dbname..colname or ..colname
   * @param ExplainInfoImpl
   *          epInfo
   * @param Connection
   *          conn
   * @return ArrayList -- return null, if there is no such column information
   *         retrieved before. Or a list of catalog informaiton for a column.
   * @throws ExtractExplainDataException
   */
  static ArrayList getColGroups(String fullColName, ExplainInfoImpl epInfo, Connection conn)
      throws ExtractExplainDataException {
    String methodName = "getColGroups(String fullColName, ExplainInfoImpl epInfo, Connection conn)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(
          className,
          methodName,
          "Starts to get the column groups from local cache. " 
          + "Leading column name: " + fullColName);
    }

    ArrayList newColGroups = new ArrayList();
    synchronized (colGroupsByConn) {
      // Each value is a list whose element 0 is an EPResultSet and whose later elements are
      // ColGroupImpl objects.
      HashMap colGroups = (HashMap) colGroupsByConn.get(conn);

      if (colGroups == null) {
        return null;
      }

      ArrayList oldColGroups = (ArrayList) colGroups.get(fullColName);
      if (oldColGroups != null) {
        /*
         * Note: The information of frequency values for all of the columns,
         * essentially the first column EPResultSet object
         */
        int i;
        try {
          // If element 0 cannot be cloned, the whole lookup fails with message 03010604 rather
          // than returning a partial list.
          newColGroups.add(((EPResultSet) oldColGroups.get(0)).clone());
          i = 1;
        } catch (CloneNotSupportedException e) {
          OSCMessage msg = new OSCMessage("03010604");
          if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.toString());
          }
          throw new ExtractExplainDataException(e, msg);
        }

        // i starts at 1 because element 0 is the EPResultSet, not a column group.
        for (; i < oldColGroups.size(); i++) {
          ColGroupImpl existColGroup = (ColGroupImpl) oldColGroups.get(i);
          newColGroups.add(existColGroup.cloneCatalogInfo(epInfo));
          existColGroup.setRecentTimeUsedInCahce(new Timestamp(System.currentTimeMillis()));
        }
      }
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Finished to get the column groups from local cache. " + 
          "Column groups number: " + newColGroups.size());
    }

    // An empty result is reported as null, never as an empty list.
    if (newColGroups.size() > 0)
      return newColGroups;
    else
      return null;
  }

  /**
   * 
   * This method is to put a collection of column groups stored to local cache.
   * If the group of column groups already exists in cache, this method will
   * override the old version of column groups with input column groups.
   * 
   * colGroupsSameLeadCol. The first thing in the list is EPResultSet object. It saves the
   * top 10 distinct values for all of the columns which have the same leading
   * column.<br>
   * 
   * The other things in the list are column group information objects, i.e.
   * ColGroupImpl object.<br>
   * 
   * 
   * Note: The list elements will be cloned when added into the cache.
   * 
   * 
   * @param String
   *          fullColumnName -- leading column name used as the cache key
   * @param ArrayList
   *          colGroupsSameLeadCol -- First thing is EPResultSet object, and other things
   *          are column group information objects
   * @param Connection
   *          conn
   */
  static void updateColGroup(String fullColumnName, ArrayList colGroupsSameLeadCol, Connection conn) {
    String methodName = "updateColGroup(ArrayList colGroups, Connection conn)";

    if (colGroupsSameLeadCol == null) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exitTraceOnly(className, methodName, "No update. The input column groups is null.");
      }
      return;
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to update column groups in local cache. " + 
          "Column groups number: " + colGroupsSameLeadCol.size());
    }

    // Cloning happens before the lock is taken, so other callers wait only for the map swap.
    // Clones that fail are skipped, so the stored list can be shorter than the input.
    ArrayList newColGroupsSLC = new ArrayList();
    try {
      newColGroupsSLC.add(((EPResultSet) colGroupsSameLeadCol.get(0)).clone());
    } catch (CloneNotSupportedException e) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exceptionTraceOnly(
            e,
            className,
            methodName,
            "Failed to update column groups in the local cache " + 
            "because of the failure of clone catalog info objects.");
      }
    }

    /* Note: count starts from 1, not start from 0. */
    for (int i = 1; i < colGroupsSameLeadCol.size(); i++) {
      try {
        /* ColGroupImpl */
        ColGroupImpl oldColGroup = (ColGroupImpl) colGroupsSameLeadCol.get(i);

        /*
         * Always use the new version catalog object to replace the
         * old.
         */
        ColGroupImpl newColGroup = oldColGroup.cloneCatalogInfo(null);

        newColGroupsSLC.add(newColGroup);
      } catch (ExtractExplainDataException e) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer
              .exceptionTraceOnly(
                  e,
                  className,
                  methodName,
                  "Failed to update column groups in the local cache because of the failure of clone catalog info objects.");
        }
      }
    }

    /* synchronized */
    Timestamp oldRecentUseTime = null;
    synchronized (colGroupsByConn) {
      HashMap colGroups = (HashMap) colGroupsByConn.get(conn);

      if (colGroups == null) {
        /* create column groups when first time use it */
        colGroups = new HashMap();
        colGroupsByConn.put(conn, colGroups);
      }

      ArrayList oldColGroupSLC = (ArrayList) colGroups.get(fullColumnName);

      // The old list is emptied in place. Element 0 is removed without dispose; the column groups
      // are disposed.
      if (oldColGroupSLC != null) {
        Iterator iter = oldColGroupSLC.iterator();
        /* drop the first thing which saves the frequency values */
        iter.next();
        iter.remove();
        while (iter.hasNext()) {

          ColGroupImpl colGroup = (ColGroupImpl) iter.next();
          // The first old column group's last-use time is kept, because only index 1 is read for
          // expiry.
          if (oldRecentUseTime == null) {
            oldRecentUseTime = colGroup.getRecentTimeUsedInCahce();
          }
          colGroup.dispose();
          iter.remove();
        }
      }

      // This requires at least one column group at index 1 in the new list.
      ColGroupImpl colGroup = (ColGroupImpl) newColGroupsSLC.get(1);
      if (colGroup.getRecentTimeUsedInCahce() == null) {
        colGroup.setRecentTimeUsedInCahce(oldRecentUseTime);
      }

      colGroups.put(fullColumnName, newColGroupsSLC);
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Finished to get the column groups from local cache. " + 
          "Column groups number: " + colGroupsSameLeadCol.size());
    }
  }

  /**
   * This method is to update local cache with given connection.
   * 
   * This method uses a separate thread for the retrieval and optionally
   * waits for it to finish.
   * 
   * @param conn
   * @param isWait
   */
  public static void updateCacheOnce(Connection conn, boolean isWait) {

    String methodName = "updateCacheOnce(Connection conn, boolean isWait)";

    if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryLogTrace(className, methodName, 
          "Starts to update the local cache for only one time.");
    }

    // This thread is not recorded in cacheThreads, so it can run alongside the worker started by
    // cacheStart.
    CatalogInfoCacheThread thread = new CatalogInfoCacheThread(true, conn);
    thread.start();
    if (isWait) {
      try {
        // An interrupt only ends the wait and is traced; the worker keeps running.
        thread.join();
      } catch (InterruptedException e) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.exceptionTraceOnly(e, className, methodName, "");
        }
      }
    }
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName, 
          "Finishes to update the local cache for only one time.");
    }
  }

  /**
   * This method is to start a catalog work thread for the given connection.
   * 
   * A new thread is started only if there is none for the connection or the
   * previous one has completed.
   * 
   * @param conn
   */
  static void cacheStart(Connection conn) {
    String methodName = "cacheStart(Connection conn)";

    if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryLogTrace(className, methodName,
          "Starts to update the local cache.");
    }

    synchronized (cacheThreads) {
      CatalogInfoCacheThread cacheThread = (CatalogInfoCacheThread) cacheThreads.get(conn);
      // There is at most one live worker per connection; a finished worker is replaced. The check,
      // start and put all happen under the cacheThreads lock.
      if (cacheThread == null || cacheThread.isAlive() != true) {
        cacheThread = new CatalogInfoCacheThread(conn);
        cacheThread.start();
        cacheThreads.put(conn, cacheThread);
      }
    }
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Finishes to update the local cache.");
    }
  }

  /**
   * 
   * This method is to get all table names in the cache, the format of the table
   * name is 'creator.tbname'.
   * 
   * 
   * @param Connection
   *          conn
   * @return List -- all table names in the cache.
   */
  static synchronized List getAllFullTableName(Connection conn) {
    synchronized (tablesByConn) {
      // Returns a copy of the keys, so callers can iterate after the lock is released. An unknown
      // connection gets an empty map as a side effect.
      ArrayList retVlue = new ArrayList();
      HashMap tables = (HashMap) tablesByConn.get(conn);

      if (tables == null) {
        /* Create hashmap when first use the cache */
        tables = new HashMap();
        tablesByConn.put(conn, tables);
      }

      Iterator iter = tables.keySet().iterator();
      while (iter.hasNext()) {
        retVlue.add(iter.next());
      }
      return retVlue;
    }
  }

  /**
   * 
   * This method is to get all leading column in the column group cache.
   * 
   * 
   * @param Connection conn
   * @return List -- all list of leading column names in the cache.
   */
  static synchronized List getAllLeadColNames(Connection conn) {
    synchronized (colGroupsByConn) {
      // Returns a copy of the leading column names; an unknown connection gets an empty map.
      ArrayList retVlue = new ArrayList();
      HashMap colGroups = (HashMap) colGroupsByConn.get(conn);

      if (colGroups == null) {
        /* create column groups when first time use it */
        colGroups = new HashMap();
        colGroupsByConn.put(conn, colGroups);
      }

      Iterator iter = colGroups.keySet().iterator();
      while (iter.hasNext()) {
        retVlue.add(iter.next());
      }
      return retVlue;
    }
  }

  /**
   * This method is to remove expired catalog information from the local cache.
   * 
   * The cache keep live time, in minutes, comes from ExplainParameters.
   * 
   * Note, leading column name is always full name.That is, fully qualified
   * column name. If the catalog name is omitted, then pass an empty string to
   * it. E.g. ..colname dbname..colname dbname.tbname.colname Thus it can avoid
   * possible mixed different columns.
   * 
   * 
   * @param Connection conn
   * @param boolean isClearAll -- true, clean all; false -- clean only the expire objects.
   */
  static synchronized void cleanCache(Connection conn, boolean isClearAll) {
    String methodName = "cleanCache(Connection conn)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Start to remove the old information in the local cache.");
    }

    /* Clean tables */
    synchronized (tablesByConn) {
    HashMap tables = (HashMap) tablesByConn.get(conn);
    if (tables == null) {
      /* Create tables when first use the cache */
      tables = new HashMap();
      tablesByConn.put(conn, tables);
    }

    Iterator iter = tables.values().iterator();
    while (iter.hasNext()) {
      TableImpl table = (TableImpl) iter.next();
      if (!isClearAll) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // CACHETIME is in minutes, e.g. 30 gives 1,800,000 ms. An entry whose idle time equals the
        // limit is kept.
        if (now.getTime() - table.getRecentTimeUsedInCahce().getTime() <= ExplainParameters.getCACHETIME() * 60 * 1000) {
          continue;
        }
      }
      
      /* Remove the expired object from cache */
      iter.remove();
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(className, methodName,
            "Table removed from cache: " + table.getCreator() + "." + table.getName());
      }
      
      /* Clean the object */
      table.dispose();
      EPElementFactory.drop(table);
    }
    }

    /* Clean column group */
    synchronized (colGroupsByConn) {
    HashMap colGroups = (HashMap) colGroupsByConn.get(conn);

    if (colGroups == null) {
      /* create column groups when first time use it */
      colGroups = new HashMap();
      colGroupsByConn.put(conn, colGroups);
    }

    /* key: Leading column name, value: list of column group information */
    Iterator iter1 = colGroups.values().iterator();
    while (iter1.hasNext()) {
      /* First thing in the list is EPResultSet object. It's the information
       * about the top ten distinct values of the first column of column group;
       * other things in the list are ColGroupImpl objects.
       */
      ArrayList colGroupsSLC = (ArrayList) iter1.next();
      /* skip the first thing which saves the frequency values */
      ColGroupImpl colgroup = (ColGroupImpl) colGroupsSLC.get(1);
      
      if (!isClearAll) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        if (now.getTime() - colgroup.getRecentTimeUsedInCahce().getTime() <= ExplainParameters.getCACHETIME() * 60 * 1000) {
          continue;
        }
      }
      
      /* Remove the expired object from cache */
      iter1.remove();
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(className, methodName,
            "Colgroups removed from cache, leading column name: " + colgroup.getFirstColName());
      }

      /* clean memory */
      
      /* clean top ten frequency values info. of the first column */
      ((EPResultSet) colGroupsSLC.get(0)).dispose();

      for (int i = 1; i < colGroupsSLC.size(); i++) {
        /* clean column group info. */
        colgroup = (ColGroupImpl) colGroupsSLC.get(i);
        /* disconnect member relationship */
        colgroup.dispose();
        /* disconnect relationship with factory */
        EPElementFactory.drop(colgroup);
      }
      colGroupsSLC.clear();
    }
    }
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeeds to remove the old information in the local cache.");
    }
  }

  /**
   * Interrupts every live worker but neither waits for it nor removes it from cacheThreads.
   * cacheStart replaces a worker once isAlive is false.
   */
  public static synchronized void initialize() {
    Collection threads = cacheThreads.values();
    Iterator iter = threads.iterator();
    while (iter.hasNext()) {
      CatalogInfoCacheThread cacheThread = (CatalogInfoCacheThread) iter.next();
      if (cacheThread != null && cacheThread.isAlive() == true) {
        cacheThread.interrupt();
      }
    }
  }

}
