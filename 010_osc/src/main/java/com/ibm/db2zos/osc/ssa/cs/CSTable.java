package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Index;
import com.ibm.db2zos.osc.api.Table;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * Represents Tables for statistics advisor
 */
public class CSTable implements Table {

  /**
   * Holder for the table's catalog statistics. A cardinality of -1 means no statistics were read,
   * so wasCollected() and isMissingStatistics() both depend on that value.
   */
  public class Statistics {
    
    public Statistics() {}

    /**
     * Returns cardinality of table, -1 if none available
     */
    public double getCardinality() {
      return cardinality;
    }
    
    /**
     * Returns collection time of table statistics, null if none available
     */
    public Timestamp getCollectionTime() {
      return statstime;
    }
    
    /**
     * Returns whether the statistics were collected
     */
    public boolean wasCollected() {
      // -1 is the only marker for "not collected"; storing -1 as a real cardinality makes the
      // table read as missing statistics.
      return (cardinality != -1);
    }
    
    void setCardinality(double cardinality) {
      this.cardinality = cardinality;
    }
    
    void setCollectionTime(Timestamp statstime) {
      this.statstime = statstime;
    }
    
    private double cardinality = -1;
    private Timestamp statstime; 
  };
  
  /**
   * Schema, name, referenced columns and indexes come from the wrapped API table; only the
   * advisor's own state is kept here.
   */
  CSTable(Table table) {
    this.table = table;
  }

  public String getSchema() {
    return table.getSchema();
  }

  public String getName() {
    return table.getName();
  }

  public Column[] getReferencedColumns() {
    return table.getReferencedColumns();
  }

  public Index[] getReferencedIndexes() {
    return table.getReferencedIndexes();
  }

  /**
   * Returns the full name of table (schema.name)
   */
  public String getFullName() {
    return table.getFullName();
  }
  
  /**
   * Returns type of table
   */
  public int getType() {
    return type;
  }
  
  /**
   * Returns interesting column with given name
   */
  public CSColumn getInterestingColumn(String name) {
    // Keyed by CSColumn.getName(), so only an exact, case-sensitive name matches.
    return (CSColumn)interestingColumns.get(name); 
  }

  /**
   * Returns interesting column with given column number
   */
  public CSColumn getInterestingColumn(int no) {
    // Linear scan over all interesting columns; the first column with a matching number wins, and
    // null is returned when none matches.
    Iterator iter = interestingColumns.values().iterator();
    
    while (iter.hasNext()) {
      CSColumn column = (CSColumn)iter.next();
      
      if (column.getNo() == no)
        return column;
    }
      
    return null; 
  }
  /**
   * Returns interesting column group with given name
   */
  public CSColgroup getInterestingColgroup(String name) {
    return (CSColgroup)interestingColgroups.get(name); 
  }
  
  /**
   * Returns collection of all interesting columns
   */
  public HashMap getInterestingColumns() {
    // Returns the live map, so changes made by callers change this table.
    return interestingColumns;
  }

  /**
   * Returns collection of all interesting column groups 
   */
  public HashMap getInterestingColgroups() {
    return interestingColgroups;
  }

  /**
   * Returns table space of the table
   */
  public CSTablespace getTablespace() {
    return tablespace;
  }
  
  /**
   * Returns list of indexes that reside on the table
   */
  public LinkedList getIndexes() {
    return indexes;
  }
  
  /**
   * Returns statistics information of the table
   */
  public Statistics getStatistics() {
    return statistics;
  }
  
  /**
   * Returns whether statistics were missing
   */
  public boolean isMissingStatistics() {
    // Derived from the cardinality marker rather than a separate flag.
    return !statistics.wasCollected();
  }
  
  /**
   * Returns whether statistics were conflicting
   */
  public boolean isConflictingStatistics() {
    return conflicting;
  }
  
  /**
   * Returns whether statistics of some objects were obsolete
   */
  public boolean isObsoleteStatistics() {
    return obsolete;
  }
  
  /**
   * Returns the reason for conflict
   */
  public int getConflictReason() {
    return conflictReason;
  }

  /**
   * Returns whether this table is empty
   */
  public boolean hasNoRow() {
    return hasNoRow;
  }
  
  /**
   * Returns table name with name and stats 
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("Table ");
    sb.append(getFullName());
    
    sb.append("\n  Tablespace: ");
    // The tablespace must be set before this is called, or a NullPointerException is thrown here.
    sb.append(getTablespace().getFullName());
    
    if (statistics.wasCollected() == true) {
      sb.append("\n  cardinality: ");
      sb.append(statistics.getCardinality());
      sb.append("\n  collection timestamp: ");
      sb.append(statistics.getCollectionTime());
      if (conflicting == true)
        sb.append("\n    <conflict>");
    }
    else
      sb.append("\n  statistics was not collected");
    
    if (interestingColumns.isEmpty() == false) {
      sb.append("\n  Interesting columns: ");
      Iterator iter = interestingColumns.values().iterator();
      while (iter.hasNext()) {
        CSColumn column = (CSColumn)iter.next();
        sb.append(column.getName());
        if (iter.hasNext() == true)
          sb.append(", ");
      }
    }

    if (interestingColgroups.isEmpty() == false) {
      sb.append("\n Interesting column groups: ");
      Collection c = interestingColgroups.values();
      Iterator iter = c.iterator();
      while (iter.hasNext()) {
         sb.append("(" + ((CSColgroup)iter.next()).getName() + ") ");
      }
    }

    return sb.toString();
  }

  void setType(int type) {
    this.type = type;
  }

  void addReference(CSTableRef ref) {
    references.add(ref);
  }
  
  void addInterestingColumn(CSColumn column) {
    // Keyed by name, so adding a second column with the same name replaces the first.
    interestingColumns.put(column.getName(), column);
  }
  
  void addInterestingColgroup(CSColgroup colgroup) {
    // Keyed by group name; ColgroupFactory looks groups up by sorted, comma-joined column names,
    // so names must use that form to be found.
    interestingColgroups.put(colgroup.getName(), colgroup);
  }

  void setTablespace(CSTablespace tablespace) {
    this.tablespace = tablespace;
  }
  
  void addIndex(CSIndex index) {
    indexes.add(index);
  }
 
  /**
   * Convert internal values to something meaningful for column group stats
   */
  void convertInternalValues() {
    Collection c = interestingColgroups.values();
    
    Iterator iter = c.iterator();
    while (iter.hasNext() == true) {
      CSColgroup group = (CSColgroup) iter.next();
      group.convertInternalValues();
    }
  }
  
  /**
   * The flag is overwritten but reasons accumulate with bitwise OR, e.g. reasons 1 then 4 leave 5.
   * Passing false does not clear earlier reason bits.
   */
  void setConflictingStatistics(boolean flag, int reason) {
    conflicting = flag;
    conflictReason |= reason;
  }
  
  void setObsoleteStatistics(boolean flag) {
    obsolete = flag;
  }
  
  void setHasNoRow(boolean flag) {
    hasNoRow = flag;
  }
  
  private Table table; 
  private LinkedList references = new LinkedList();
  private HashMap interestingColumns = new HashMap();
  private HashMap interestingColgroups = new HashMap();
  private int type;
  private Statistics statistics = new Statistics();
  private boolean conflicting = false;
  private int conflictReason = 0;
  private boolean obsolete = false;
  private boolean hasNoRow = false;
  private CSTablespace tablespace;
  private LinkedList indexes = new LinkedList();
  private static Logger logger =
      StatisticsAdvisor.getLogger();
  private static String className = CSTable.class.getName();
}
