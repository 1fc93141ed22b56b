/*
 * Wraps an explained query and builds, from the table reference of each plan in each query block,
 * a cache of CSTable objects keyed by full table name and an ordered list of CSTableRef objects.
 * The constructor runs that build at once. Tablespaces and significant predicates start empty and
 * are filled later through the package-level add methods. Getters hand out the live collections,
 * so callers see later additions.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.Table;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public class AnalyzedQuery {

  public AnalyzedQuery(ExplainedQuery eq) {

    query = eq;
    buildTablesAndReferences();

    return;
  }

  public ExplainedQuery getExplainedQuery() {

    return query;
  }

  public List getSignificantPredicates() {

    return significantPredicates;
  }

  public List getTableReferences() {

    return tableReferences;
  }

  public HashMap getTables() {

    return tables;
  }

  public HashMap getTablespaces() {

    return tablespaces;
  }

  public CSTable getTable(String fullName) {

    return (CSTable) tables.get(fullName);
  }

  /**
   * Scans the references in the order they were added and returns the first whose getNo() equals
   * the argument, or null when none match.
   */
  public CSTableRef getTableRef(int qbno) {

    Iterator ti = tableReferences.iterator();

    while (ti.hasNext()) {
      CSTableRef tr = (CSTableRef) ti.next();
      if (tr.getNo() == qbno) return tr;
    }
    return null;
  }

  public CSTablespace getTablespace(String fullName) {

    return (CSTablespace) tablespaces.get(fullName);
  }

  /**
   * Clears tables and references first, so a second call rebuilds rather than duplicates them;
   * tablespaces and significant predicates are left as they are.
   */
  void buildTablesAndReferences() {

    logger.entering(className, "buildTablesAndReferences");

    // Clear objects
    tables.clear();
    tableReferences.clear();

    QueryBlock[] qbs = query.getQueryBlocks();

    for (int i=0; i<qbs.length; i++) {
      Plan[] plans = qbs[i].getPlans();

      for (int j=0; j<plans.length; j++) {
        TableRef tr = plans[j].getTableRef();

        if (tr != null) {
          // Build the table and reference objects
          CSTable t = addTable(tr.getTable());
          // The type is set again for every reference, so when several plans use one table the
          // last plan's type is the one kept.
          t.setType(tr.getTableType());
          addTableRef(tr, t);
        }
      }
    }

    logger.exiting(className, "buildTablesAndReferences");

    return;
  }

  /**
   * Reuses the cached CSTable when one with the same full name exists, so all plans on one table
   * share a single object and its reference list.
   */
  CSTable addTable(Table tab) {

    logger.entering(className, "addTable");

    CSTable ctab = getTable(tab.getFullName());
    if (ctab == null) {
      // New so add it to the cache
      ctab = new CSTable(tab);
      tables.put(ctab.getFullName(), ctab);
    }

    logger.exiting(className, "addTable");
    return ctab;
  }

  /**
   * Unlike addTable, this never deduplicates: each call creates a new CSTableRef, registers it
   * with its table and appends it to the query-wide list.
   */
  CSTableRef addTableRef(TableRef tr, CSTable ctab) {

    logger.entering(className, "addTableRef");

    CSTableRef ctr = new CSTableRef(tr, ctab);
    ctab.addReference(ctr);
    tableReferences.add(ctr);

    logger.exiting(className, "addTableRef");
    return ctr;
  }

  void addSignificantPredicate(SignificantPredicate sp) {

    significantPredicates.add(sp);

    return;
  }

  void addTablespace(CSTablespace ts) {

    tablespaces.put(ts.getFullName(), ts);

    return;
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Private area
  ///////////////////////////////////////////////////////////////////////////////
  private ExplainedQuery query;
  private LinkedList significantPredicates = new LinkedList();
  private HashMap tables = new HashMap();
  private LinkedList tableReferences = new LinkedList();
  private HashMap tablespaces = new HashMap();

  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = AnalyzedQuery.class.getName();

}
