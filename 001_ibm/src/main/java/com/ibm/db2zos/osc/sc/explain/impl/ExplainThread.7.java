package com.ibm.db2zos.osc.sc.explain.impl;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.list.ColGroupIterator;
import com.ibm.db2zos.osc.sc.explain.util.DBEncoding;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Runs explain work on its own thread. Here it fills the query's lookup maps with catalog data for
 * each MQT or table the access path uses, and adds the raw catalog result data to epData.
 */
public class ExplainThread extends Thread {
  private final static String className = ExplainThread.class.getName();
  /**
   * The cancel checks in extractCatalogInfo only take effect when this is true; otherwise a cancel
   * request is not looked at here.
   */
  boolean isAsychronous = false;
  private ExplainInfoImpl epInfo;
  private ExplainParameters epParas;
  private Connection conn;
  private SQL sql;
  boolean isLoadFromFile = false;
  /**
   * extractCatalogInfo calls add on this with no null check, so it must be set before that method
   * runs.
   */
  private EPResultSet epData = null;
  
  /**
   * Extract catalog information for tables, columns and
   * column groups used in the SQL statement
   */
  private void extractCatalogInfo() throws ConnectionFailException,
                                   OSCSQLException, CatalogInfoException,
                                   SQLException, ExtractExplainDataException,
                                   StaticSQLExecutorException, ExplainException {
    // The method can return early on a cancel request or on the reexplain shortcut. In those cases
    // the exit trace is not written, and later tables are left out of the maps.
    String methodName = "extractCatalogInfo(ExplainInfoImpl epInfo)";
    if (EPLogTracer.isTraceEnabled())
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to extract the catalog information from catalog tables.");
    QueryImpl query = (QueryImpl)epInfo.getQuery();
    HashMap tabNoTabRefMaq = query.getTabNoTabRefMap();
    HashMap tabNoTableMap = query.getTabNoTableMap();
    HashMap fullNameTableMap = query.getFullNameTableMap();
    HashMap fullNameColumnMap = query.getFullNameColumnMap();
    HashMap fullColNoColumnMap = query.getFullColNoColumnMap();
    HashMap fullColNameColGroupsMap = query.getFullColNameColGroupsMap();
    HashMap fullColNosColGroupMap = query.getFullColNosColGroupMap();
    HashMap latestCatalogInfo = null;
    ExplainInfoImpl latestEpInfo = null;
    
    // With no SQL object there is no earlier result, so the catalog is always read.
    if (sql != null)
      latestEpInfo = (ExplainInfoImpl)sql.getInfo(ExplainInfo.class.getName());
    // The shortcut applies only when all of these hold: REEXPLAIN, EXPLAINONLY, and an earlier
    // ExplainInfo with status COMPLETED. If any is missing, the full path below runs.
    if (epParas.isREEXPLAIN() && epParas.isEXPLAINONLY() && latestEpInfo != null
        && latestEpInfo.getStatus() == SQLInfoStatus.COMPLETED) {
      // reexplain explainonly but use the catalog information in the latest
      // epInfo to save the catalog information queries.
      if (EPLogTracer.isTraceEnabled())
        EPLogTracer.traceOnly(className, methodName,
            "Colnes the latest ExplainInfo instance.");
      latestCatalogInfo = latestEpInfo.cloneCatalogInfo(epInfo);
      try {
        epData.add(((EPResultSet)latestEpInfo.getEpData().clone()).
                                                getCatalogData());
      } catch (CloneNotSupportedException ex) {
        // a failed clone is ignored
      }
      // Only MQT and table entries get a name key. Other entries from the cloned catalog info are
      // left out of fullNameTableMap.
      Iterator iter = latestCatalogInfo.values().iterator();
      while (iter.hasNext()) {
        Table table = (TableImpl)iter.next();
        // The type is compared against both TabTypeInAccessPath and TableType constants, so either
        // kind of value is accepted.
        if (TabTypeInAccessPath.MQT.equals(table.getType())
            || TabTypeInAccessPath.TABLE.equals(table.getType())
            || TableType.MQT.equals(table.getType())
            || TableType.TABLE.equals(table.getType())) {
          // The key is "creator.name", for example "SYSADM.EMP". String.valueOf turns a null
          // creator into "null", not an exception.
          String fullTableName = new StringBuilder(String.valueOf(table.getCreator())).append(
              ".").append(table.getName()).toString();
          fullNameTableMap.put(fullTableName, table);
        }
      }
      // The shortcut skips all column-group work and the cache updates below.
      return;
    } else {
      ArrayList colNamesInPred = query.getColNamesInPred();
      ArrayList colNamesNotCache = new ArrayList();
      String colName = null;
      String fullColumnName = null;
      String fullColGroupNos = null;
      ArrayList colGroups = null;
      ArrayList colGroupSameLeadColumn = null;
      ColGroupImpl colGroup = null;
      ColGroupImpl oldColGroup = null;
      ColumnImpl oldColumn = null;
      ArrayList columns = null;
      Table table;
      Collection tabNoTabRefs = tabNoTabRefMaq.values();
      Iterator iter = tabNoTabRefs.iterator();

      while (iter.hasNext()) {
        TableRefImpl tabRef = (TableRefImpl)iter.next();
        TabTypeInAccessPath tabTypeInAP = tabRef.getTableType();
        
        // References with no table type have no catalog data to fetch.
        if (tabTypeInAP == null)
          continue;
        if (tabTypeInAP.equals(TabTypeInAccessPath.MQT)
            || tabTypeInAP.equals(TabTypeInAccessPath.TABLE)
            || tabTypeInAP.equals(TableType.MQT)
            || tabTypeInAP.equals(TableType.TABLE)) {
          int qBlockNo = tabRef.getPlan().getQueryBlock().getNo();
          int tabNo = tabRef.getTabNo();
          String tableName = tabRef.getTableName();
          String tableCreator = tabRef.getTableCreator();
          String fullTableName = new StringBuilder(String.valueOf(tableCreator)).append(".")
                                            .append(tableName).toString();

          if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, methodName,
                new StringBuilder("Start to get the catalog info for table: ")
                    .append(fullTableName).toString());

          // When loading from a file, the cache and the map lookup are both bypassed. Every
          // reference reads from the database, and any earlier map entry for the name is replaced.
          if (isLoadFromFile) {
            table = extractCatalogInfoFromDB(tableCreator, tableName);
            extractXmlTable((TableImpl)table);
            fullNameTableMap.put(fullTableName, table);
          } else if ((table = (Table)fullNameTableMap.get(fullTableName))
                              != null) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Table already exists in the Query.");
            continue;
          } else if (ExplainParameters.getCHECKINTERVAL() < 0) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Local catalog cache is disabled. Get catalog info from DB");
            table = extractCatalogInfoFromDB(tableCreator, tableName);
            extractXmlTable((TableImpl)table);
            // On cancel, return before putting the table into the map, so the maps never hold a
            // half-processed table.
            if (isAsychronous && epInfo.isCanceling()) {
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName,
                    "Explain process canceld.");
              return;
            }
            fullNameTableMap.put(fullTableName, table);
          } else {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Local catalog cache is enabled.");
            // REFRESHSTATS on a reexplain ignores any cached copy. The fresh data is still written
            // back to the cache with a new use time.
            if (epParas.isREEXPLAIN() && epParas.isREFRESHSTATS()) {
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName,
                "Get catalog info from DB. Because of REFRESHSTATS = YES.");
              table = extractCatalogInfoFromDB(tableCreator, tableName);
              extractXmlTable((TableImpl)table);
              if (isAsychronous && epInfo.isCanceling()) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      "Explain process canceld.");
                return;
              }
              ((TableImpl)table).setRecentTimeUsedInCahce(
                                  new Timestamp(System.currentTimeMillis()));
              CatalogInfoCache.updateTable((TableImpl)table, conn,
                                                            true); 
            } else {
              table = CatalogInfoCache.getTable(fullTableName, epInfo, conn);
              if (table == null) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                  "The table is not in the local cache. Get catalog info from DB.");
                table = extractCatalogInfoFromDB(tableCreator, tableName);
                extractXmlTable((TableImpl)table);
                if (isAsychronous && epInfo.isCanceling()) {
                  if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName,
                        "Explain process canceld.");
                  return;
                }
                ((TableImpl)table).setRecentTimeUsedInCahce(
                                   new Timestamp(System.currentTimeMillis()));
                CatalogInfoCache.updateTable((TableImpl)table, conn,
                                                                true); 
              } else {
                // add the cached catalog data of the table
                epData.add(((TableImpl)table).getEpData());
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      new StringBuilder("The table is in the local cache. The table got: ")
                                           .append(table.toString()).toString());
              }
            }
            
            fullNameTableMap.put(fullTableName, table); 
          }

          // The key is "queryBlockNo.tabNo", for example query block 2 and table 3 give "2.3".
          tabNoTableMap.put(new StringBuilder(Integer.toString(qBlockNo))
                                         .append(".")
                                         .append(Integer.toString(tabNo))
                                         .toString(), table);

          // The list is reused for every table, so it must be emptied before this table's columns
          // are collected.
          colNamesNotCache.clear();

          // Reexplain with EXPLAINONLY gets here only when no completed earlier result exists. It
          // still skips column-group statistics.
          if (epParas.isREEXPLAIN() && epParas.isEXPLAINONLY())
            continue;
          
          // get colgroups
          // extract the column names available in the predicates for
          // statistics
          for (int i = 0; i < colNamesInPred.size(); i++) {
            // A predicate column name such as "SYSADM.EMP.DEPTNO" contains "SYSADM.EMP.", so
            // "DEPTNO" (the text after the last dot) is added.
            if (((String)colNamesInPred.get(i)).indexOf(new StringBuilder(
                String.valueOf(tableCreator)).append(".").append(tableName).append(".")
                                                   .toString()) >= 0) {
              colNamesNotCache.add(((String)colNamesInPred.get(i))
                    .substring(((String)colNamesInPred.get(i)).lastIndexOf(".") + 1));
            }
          }
          // Columns served from the cache are removed from colNamesNotCache. Whatever is left at
          // the end is fetched from the database.
          colNames : for (Iterator iterator = colNamesNotCache.iterator();
                        iterator.hasNext();) {
            colName = (String)iterator.next();
            fullColumnName =
                new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                                   .append(".").append(colName)
                                                   .toString();

            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                new StringBuilder("Starts to get the catalog info for column groups with " +
                		"leading column: ").append(fullColumnName).toString());

            if (!isLoadFromFile) { 
              // With REFRESHSTATS, every column stays in colNamesNotCache, so all of its groups
              // are read from the database.
              if (epParas.isREEXPLAIN() && epParas.isREFRESHSTATS()) {
                continue colNames;
              }
              // Get catalog information from local colgroup cache
              colGroups = CatalogInfoCache.getColGroups(fullColumnName,
                                                                     epInfo, conn);
              if (colGroups != null) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      " The column groups is in the local cache ");
                // Element 0 of the cached list is the raw result set and the rest are column
                // groups. The result set goes to epData and stays first in colGroupSameLeadColumn.
                iterator.remove();
                colGroupSameLeadColumn = new ArrayList();
                epData.add((EPResultSet)colGroups.get(0));
                colGroupSameLeadColumn.add (colGroups.get(0));
                colGroups.remove(0);
                Iterator colGroupIter = colGroups.iterator();
                // processing the colgroups with single column
                while (colGroupIter.hasNext ()) {
                  colGroup = (ColGroupImpl)colGroupIter.next();
                  // An empty or null COLGROUPCOLNO marks single-column statistics. These are
                  // copied onto the existing column and removed from the list, so they are not
                  // added to the table as a group. If the column is not in the query, the entry
                  // stays and is added as a group below.
                  if ((colGroup.getColgroupcolno() == null)
                      || (colGroup.getColgroupcolno().equals (""))) {
                    oldColumn = (ColumnImpl)fullNameColumnMap.get(fullColumnName);

                    if (oldColumn != null) {
                      oldColumn.setFrequencies(colGroup.getFrequenciesArray());
                      oldColumn.setHistograms(colGroup.getHistogramsArray ());
                      colGroupSameLeadColumn.add (colGroup);
                      colGroupIter.remove ();
                    }
                  }
                }// colgroups with single object

                // A multi-column group already known to the query keeps its existing object, with
                // updated frequencies and histograms, so other references to it stay valid. It is
                // removed here so it is not added to the table a second time.
                colGroupIter = colGroups.iterator();
                while (colGroupIter.hasNext ()) {
                  colGroup = (ColGroupImpl)colGroupIter.next();
                  fullColGroupNos =
                      new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                    .append(".").append(colGroup.getColgroupcolno())
                                    .toString();
                  oldColGroup = (ColGroupImpl)fullColNosColGroupMap
                                                 .get(fullColGroupNos);

                  if (oldColGroup != null) {
                    oldColGroup.setFrequencies(colGroup.getFrequenciesArray());
                    oldColGroup.setHistograms(colGroup.getHistogramsArray());
                    colGroupSameLeadColumn.add(oldColGroup);
                    colGroupIter.remove();
                  }
                }

                // Only groups new to the query are left in colGroups at this point.
                colGroupSameLeadColumn.addAll(colGroups);
                fullColNameColGroupsMap.put(
                    fullColumnName, colGroupSameLeadColumn);
  
                ((TableImpl)table).addColGroups((ColGroupImpl[])colGroups
                                .toArray(new ColGroupImpl[colGroups.size()]));
              }
            }
          } // colnames iterator
          // If the colgroup not in cache then extract catalog data from DB
          if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, methodName,
              new StringBuilder("Extracts frequencies and histogram from DB for other colgroups " +
              		"with leading columns: ")
                           .append(colNamesNotCache.toString()).toString());
          // This reads only the columns that were not served by the cache.
          extractColGroupFreqHistFromDB((TableImpl)table, (String[])colNamesNotCache
              .toArray(new String[colNamesNotCache.size()]));
          if (isAsychronous && epInfo.isCanceling()) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Explain process canceld.");
            return;
          }
          // This covers every group of the table, both cached and fetched. It links each group to
          // the table and turns its column numbers into column objects through
          // "creator.name.colno" keys.
          ColGroupIterator colGroupIter = table.getColGroups().iterator();
          while (colGroupIter.hasNext()) {
            colGroup = (ColGroupImpl)colGroupIter.next();
            colGroup.setTable((TableImpl)table);
            // set columns order in colgroup
            columns = new ArrayList();
            int[] colGroupColNoInts;
            try {
              colGroupColNoInts =
                  DBEncoding.convertColGroupColNo(colGroup.getColgroupcolno());
            } catch (NumberFormatException ex) {
              String[] tokens = {"COLGROUPCOLNO", "SYSIBM.SYSCOLDIST"};
              OSCMessage msg = new OSCMessage("03010203", tokens);
              epInfo.addWarnings(msg);
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.exceptionTraceOnly(ex, className, methodName,
                    msg.getEnglishString());
              colGroupColNoInts = new int[0];
            }
            for (int k = 0; k < colGroupColNoInts.length; k++) {
              columns.add(fullColNoColumnMap.get(
                  new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                                     .append(".")
                                                     .append(colGroupColNoInts[k])
                                                     .toString()));
            }
            colGroup.setColumns((ColumnImpl[])columns
                                          .toArray(new ColumnImpl[columns.size()]));
            // The first group registered under a "creator.name.colnos" key is kept, and later ones
            // do not replace it.
            if (fullColNosColGroupMap.get(new StringBuilder(String.valueOf(tableCreator))
                                                  .append(".").append(tableName)
                                                  .append(".")
                                                  .append(colGroup.getColgroupcolno())
                                                  .toString()) == null)
              fullColNosColGroupMap.put(new StringBuilder(String.valueOf(tableCreator))
                                                  .append(".").append(tableName)
                                                  .append(".")
                                                  .append(colGroup.getColgroupcolno())
                                                  .toString(), colGroup);
          }

          // The cache is written only when it is enabled and the data did not come from a file.
          if (!isLoadFromFile && ExplainParameters.getCHECKINTERVAL() >= 0) {
            // insert the new colgroups into local cache
            for (int i = 0; i < colNamesNotCache.size(); i++) {
              fullColumnName =
                  new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                      .append(".").append((String)colNamesNotCache.get(i))
                                      .toString();
              colGroupSameLeadColumn = (ArrayList) fullColNameColGroupsMap
                                         .get(fullColumnName);
              if (colGroupSameLeadColumn != null) {
                 // In lists built from the cache above, index 0 holds the result set, so index 1
                 // is the first column group. The timestamp is set only when such an element
                 // exists.
                 if (colGroupSameLeadColumn.size() > 1)
                   ((ColGroupImpl)colGroupSameLeadColumn.get(1)).
                    setRecentTimeUsedInCahce(
                            new Timestamp(System.currentTimeMillis()));

                CatalogInfoCache.updateColGroup(fullColumnName,
                                                            colGroupSameLeadColumn, conn);
              }
            }
          }
        }
      }
    }
    if (EPLogTracer.isTraceEnabled())
      EPLogTracer.exitTraceOnly(className, methodName,
        "Succeeds to extract the catalog information from catalog tables.");
  }

  
}
