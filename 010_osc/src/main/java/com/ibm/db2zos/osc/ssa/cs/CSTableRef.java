package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.PageRange;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.Table;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * Represents table references for statistics advisor
 */
public class CSTableRef implements TableRef {

  /**
   * The API table-ref supplies all plan data; the CSTable is the object that statistics are
   * collected on.
   */
  CSTableRef(TableRef tableRef, CSTable table) {
    this.tableRef = tableRef;
    this.table = table;   
  }
  
  /**
   * Returns number of table-ref in the access statements 
   */
  public int getNo() {
    return tableRef.getNo();
  }

  /**
   * Returns Table object corresponding to the
   * original table in the query
   */
  public Table getTable() {
    // Returns the original API table, not the CSTable; use getReferencedTable() for statistics.
    return tableRef.getTable();
  }

  /**
   * Returns how table is accessed
   */  
  public int getAccessType() {
    return tableRef.getAccessType();
  }
  
  public IndexAccess getIndexAccess() {
    return tableRef.getIndexAccess();
  }

  /**
   * Returns kind of data prefetch, if any
   */  
  public int getPrefetch() {
    return tableRef.getPrefetch();
  }

  /**
   * Returns correlation name of table
   */  
  public String getCorrelation() {
    return tableRef.getCorrelation();
  }

  /**
   * Returns whether access is limited to some partitions
   */
  public boolean isLimitedPartition() {
    return tableRef.isLimitedPartition();
  }

  public PageRange[] getPageRanges() {
    return tableRef.getPageRanges();
  }

  /**
   * Returns primary access type of table
   */ 
  public int getPrimaryAccessType() {
    return tableRef.getPrimaryAccessType();
  }
  
  /**
   * Returns type of table being accessed
   */  
  public int getTableType() {
    return tableRef.getTableType();
  }

  /**
   * Returns estimated number of qualified rows
   */  
  public double getQualifiedRows() {
    return tableRef.getQualifiedRows();
  }
  
  /**
   * Returns back pointer to plan object 
   */ 
  public Plan getPlan() {
    return tableRef.getPlan();
  }
  
  /**
   * Returns the table on which statistics needs
   * to be collected for this table-ref
   */
  public CSTable getReferencedTable() {
    return table;
  }
  
  /**
   * Returns collection of interesting columns for this table-ref
   */
  public LinkedList getInterestingColumns() {
    // Returns the live list in insertion order.
    return interestingColumns;
  }
  
  /**
   * Returns list of local columns for this table-ref
   */
  public ArrayList getLocalColumns() {
    // Builds a new list on every call. A column ref that is both local and join appears in both
    // this list and getJoinColumns().
    ArrayList localColumns = new ArrayList();
    Iterator iter = interestingColumns.iterator();
    while (iter.hasNext() == true) {
      CSColumnRef ref = (CSColumnRef)iter.next();
      if (ref.isLocalColumn() == true)
        localColumns.add(ref);
    }
    return localColumns;
  }

  /**
   * Returns list of join columns for this table-ref
   */
  public ArrayList getJoinColumns() {
    ArrayList joinColumns = new ArrayList();
    Iterator iter = interestingColumns.iterator();
    while (iter.hasNext() == true) {
      CSColumnRef ref = (CSColumnRef)iter.next();
      if (ref.isJoinColumn() == true)
        joinColumns.add(ref);
    }
    return joinColumns;
  }

  /**
   * Returns collection of interesting column groups for this table-ref
   */
  public LinkedList getInterestingColgroups() {
    return interestingColgroups;
  }


  void addInterestingColumn(CSColumnRef column) {
    // No duplicate check; the same column ref added twice appears twice.
    interestingColumns.add(column);
  }
  
  void addInterestingColgroup(CSColgroupRef colgroup) {
    interestingColgroups.add(colgroup);
  }
  
  private TableRef tableRef;
  private CSTable table;
  private LinkedList interestingColumns = new LinkedList();
  private LinkedList interestingColgroups = new LinkedList();
  private static Logger logger =
      StatisticsAdvisor.getLogger();
  private static String className = CSTableRef.class.getName();
}
