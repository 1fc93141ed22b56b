/*
 * Describes one index used to access a table: matching column count, index-only flag, scanned leaf
 * pages and filter factors, plus the index creator and name read from a result-set row. loadData
 * reads all of these, while loadDataPartial reads only the access columns and zeros the estimates.
 * The linked IndexImpl and TableRefImpl are attached later through setters and cleared by dispose.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.IndexAccess;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class represents the explain table object for the information about indexes
 * that used to access a table in a SQL statement.
 */
public class IndexAccessImpl extends ExplainTableElement implements IndexAccess {
  private final static String className = IndexAccessImpl.class.getName();

  private int matchcols;
  private boolean indexonly;
  private double imleaf;
  private double imff;
  private double imffadj;
  private TableRefImpl tabref;
  private IndexImpl index;
  private String indexCreator;
  private String indexName;

  public IndexAccessImpl() {
    super();
  }

  @Override
  boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
    // PINDEXONLY must be non-null because trim is called on it; only "Y", after trimming blanks,
    // counts as index-only.
    indexonly = data.getString("PINDEXONLY").trim().equals("Y");//$NON-NLS-1$ //$NON-NLS-2$
    matchcols = data.getInt("PMATCHCOLS");//$NON-NLS-1$
    indexCreator = data.getString("PACCESSCREATOR");//$NON-NLS-1$
    indexName = data.getString("PACCESSNAME");//$NON-NLS-1$
    // Each null estimate column becomes 0.0 instead of failing the parse.
    imleaf = Double.parseDouble(data.getString("CIMLEAF") != null ? data.getString("CIMLEAF") : "0.0");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    imff = Double.parseDouble(data.getString("CIMFF") != null ? data.getString("CIMFF") : "0.0");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    imffadj = Double.parseDouble(data.getString("CIMFFADJ") != null ? data.getString("CIMFFADJ") : "0.0");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    return true;
  }

  /**
   * Leaves the three C-prefixed columns unread and sets the estimates to 0.0 explicitly, so a
   * reused object does not keep earlier numbers.
   */
  boolean loadDataPartial(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
    indexonly = data.getString("PINDEXONLY").trim().equals("Y");//$NON-NLS-1$ //$NON-NLS-2$
    matchcols = data.getInt("PMATCHCOLS");//$NON-NLS-1$
    indexCreator = data.getString("PACCESSCREATOR");//$NON-NLS-1$
    indexName = data.getString("PACCESSNAME");//$NON-NLS-1$
    imleaf = 0.0;
    imff = 0.0;
    imffadj = 0.0;
    return true;
  }

  public int getMatchColumns() {
    return matchcols;
  }

  public boolean getIndexOnly() {
    return indexonly;
  }

  public Index getIndex() {
    return index;
  }

  public double getScannedLeafPages() {
    return imleaf;
  }

  public double getMatchFilterFactor() {
    return imff;
  }

  public double getAllFilterFactor() {
    return imffadj;
  }

  /**
   * Neither load method sets index; getIndex returns null until this setter is called.
   */
  void setIndex(IndexImpl index) {
    this.index = index;
  }

  TableRefImpl getTabref() {
    return tabref;
  }

  String getIndexCreator() {
    return indexCreator;
  }

  String getIndexName() {
    return indexName;
  }

  void setTabref(TableRefImpl tabref) {
    this.tabref = tabref;
  }

  @Override
  void dispose() {
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");//$NON-NLS-1$ //$NON-NLS-2$
    }
    // Drops the links to the index and table reference; the scalar fields keep their values.
    index = null;
    tabref = null;
  }
}
