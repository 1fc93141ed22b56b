/*
 * Wraps an api Column and ties it to the SignificantPredicate it appeared in and to the CSColumn
 * it resolves to, both set later by package code. Name and table come from the wrapped Column. The
 * join, equal, range, IN and confidence queries all read the predicate, so setPredicate must run
 * first or they throw NullPointerException.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.Table;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.logging.Logger;

/**
 * A reference to a CSColumn that contains information regarding how it appeared in particular predicate.
 */
public class CSColumnRef implements Column, Comparable
{
    
  CSColumnRef(final Column column)
  {
    this.column = column;
  }
    
  public String getName()
  {
    return column.getName();
  }
    
  public Table getTable()
  {
    return column.getTable();
  }
    
  public boolean isJoinColumn()
  {
    return predicate.isJoin();
  }
    
  public boolean isLocalColumn()
  {
    return !isJoinColumn();
  }
    
  public boolean isEqualColumn()
  {
    return predicate.getType() == Predicate.EQUAL;
  }
    
  /**
   * LIKE and BETWEEN predicates count as range predicates along with RANGE.
   */
  public boolean isRangeColumn()
  {
    return predicate.getType() == Predicate.RANGE ||
      predicate.getType() == Predicate.LIKE ||
      predicate.getType() == Predicate.BETWEEN;
  }
    
  public boolean isInColumn()
  {
    return predicate.getType() == Predicate.IN;
  }
    
  public boolean isHighConfidence()
  {
    return predicate.isHighConfidence();
  }
    
  public boolean isMediumConfidence()
  {
    return predicate.isMediumConfidence();
  }
    
  /**
   * Orders by column name alone, so in a TreeSet two references with the same name from different
   * tables or predicates count as one; a non-CSColumnRef argument throws ClassCastException.
   */
  public int compareTo(Object o)
  {
    CSColumnRef ref = (CSColumnRef)o;
    return getName().compareTo(ref.getName());
  }
    
  public SignificantPredicate getPredicate()
  {
    return predicate;
  }
    
  public CSColumn getReferencedColumn()
  {
    return referencedColumn;
  }
    
  void setPredicate(SignificantPredicate p)
  {
    predicate = p;
  }

  void setReferencedColumn(CSColumn referencedColumn)
  {
    this.referencedColumn = referencedColumn;
  }
    
  private Column column;
  private SignificantPredicate predicate;
  private CSColumn referencedColumn;
    
  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = CSColumnRef.class.getName();
}
