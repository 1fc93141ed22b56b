package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class provides functionality for analyzing queries with the purpose of discovering information
 *  regarding the characteristics of the data with respect to particular columns. 
 */
class DataAnalyzer implements StatisticsConstants{

  /**
   * Advisor whose blank-literal switch and default-literal list steer the skew checks.
   */
  private StatisticsAdvisor statisticsAdvisor; // current SSA Agent to be serviced

  /**
   * Constructor
   */
  DataAnalyzer(StatisticsAdvisor statisticsAdvisor) {
    this.statisticsAdvisor = statisticsAdvisor;
  }

  /**
   * This method checks the data characteristics of a query.
   * Expose data skew or data corrleations.
   */
  public void analyze(AnalyzedQuery query) {
    logger.entering(className, "analyze");
    
    //Data analysis is performed only if the query references tables
    List tableRefs = query.getTableReferences();
    for(Iterator iter = tableRefs.iterator(); iter.hasNext();) {
      CSTableRef tableRef = (CSTableRef) iter.next(); 
      //Perform data analysis only for base tables and MQTs
      if(tableRef.getTableType() != TableRef.BASE_TABLE && tableRef.getTableType() != TableRef.MQT)
        continue;

      analyze(query, tableRef);
    }

    // This pass covers every table of the query, not only the type 7 and 4 references analyzed
    // above.
    for(Iterator iter = query.getTables().values().iterator(); iter.hasNext();) {
      CSTable table = (CSTable)iter.next();
      markIfTableContainNoRow(table);
    }

    analyzePredicates(query);
    logger.exiting(className, "analyze");
  }
  
  /**
   * This method checks the data characteristics of a query block.
   * Expose data skew or data corrleations.
   */
  private void analyze(AnalyzedQuery query, CSTableRef tableRef) {
    logger.entering(className, "analyze", tableRef);
    LinkedList colgroupRefs = tableRef.getInterestingColgroups();
    for(Iterator iter = colgroupRefs.iterator(); iter.hasNext();) {
      CSColgroupRef colgroupRef = (CSColgroupRef) iter.next(); 

      if(colgroupRef.getColCount() > 1)
        analyzeDataCorrelation(query, tableRef, colgroupRef); //Check for data correlation
  
      // If the column group has a unique qualifying index on the same columns, do not perform data skew check
      if(!hasUniqueEqualQualifyingIndex(colgroupRef.getReferencedColgroup()))
        analyzeDataSkew(query, tableRef, colgroupRef);          //Look for data skew
    }
    logger.exiting(className, "analyze");
  }
  
  /**
   * Check data correlation.
   */
  private void analyzeDataCorrelation(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "analyzeDataCorrelation");
    checkMultiTableJoin(query, tableRef, colgroupRef); //check for multi-table join
    checkHighColcardLocal(query, tableRef, colgroupRef); //check for local column correlation
    logger.exiting(className, "analyzeDataCorrelation");
  }
  
  /**
   * Expose multi-table joins. A join column group in a join of more than two
   *  tables is considered data correlation.
   */
  private void checkMultiTableJoin(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkMultiTableJoin");

    if(!colgroupRef.isJoin())
      return;

    // Only plans of this query block count, and those with method 3 are left out, so three counted
    // plans are needed.
    if(calculateNumberOfJoinedTables(tableRef.getPlan().getQueryBlock()) > 2) {
      colgroupRef.setCorrelation(true, 1);
    }
    logger.exiting(className, "checkMultiTableJoin");
  }

  private int calculateNumberOfJoinedTables(QueryBlock block) {
    logger.entering(className, "calculateNumberOfJoinedTables");

    Plan[] plans = block.getPlans();
    int numTables = 0;
    int i;
    for(i=0;i<plans.length;i++) {
      if(plans[i].getMethod() != Plan.SORT) { //plans with method SORT are not counted as joined tables
        numTables++;
      }
    }
    logger.exiting(className, "calculateNumberOfJoinedTables");
    return numTables;
  }
  
  /**
   * Expose high column cardinality for local predicates. If the product of column cardinalities
   *  is greater than the table cardinality, it is considered data correlation.
   */
  private void checkHighColcardLocal(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkHighColcardLocal");

    if(!colgroupRef.isLocal() || 
      colgroupRef.getRangeColumn() != null) //For range predicates data may not be correlated even if product is great than tabcard.
      return;

    CSTable.Statistics stats = tableRef.getReferencedTable().getStatistics();
    if(!stats.wasCollected()) //no statistics, cannot perform check
      return;

    double tabcard = stats.getCardinality();
    double product = calculateProductOfColcards(colgroupRef.getReferencedColgroup());
    //a non-positive product means unknown cardinality, so no check is performed
    if(product > 0 && product > tabcard) {
      colgroupRef.setCorrelation(true, 2);
    }
    logger.exiting(className, "checkHighColcardLocal");
  }
  
  /**
   * Check data skew.
   */
  private void analyzeDataSkew(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "analyzeDataSkew");
    //This performs a series of checks which mark the column group if there is data skew
    checkColcardFarLessThanTabcard(query, tableRef, colgroupRef); //Expose far less colcard than tabcard
    checkColIsNull(query, tableRef, colgroupRef);                 //Expose exiting predicate (COL IS NULL)
    checkColOpDefaultValue(query, tableRef, colgroupRef);         //Check for pre-defined default values
    // Blank literals are only considered when the advisor has this check switched on.
    if(statisticsAdvisor.isBlankLiteralEnabled())
      checkColOpBlanks(query, tableRef, colgroupRef);               //Check for all blanks
    checkFrequencyStatistics(query, tableRef, colgroupRef);       //Analyze frequency statistics if any
    logger.exiting(className, "analyzeDataSkew");
  }
  
  /**
   * Expose far less column cardinality than table cardinality.
   *  Data with far less column cardinality might have data skew.
   */
  private void checkColcardFarLessThanTabcard(AnalyzedQuery query, 
            CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkColcardFarLessThanTabcard");

    if(colgroupRef.getColCount() > 1) //skip if not single-column group
      return;

    CSTable table = tableRef.getReferencedTable();
    CSColgroup colgroup = colgroupRef.getReferencedColgroup();

    if(table.isMissingStatistics() || colgroup.isMissingUniformStatistics())
      return; //Exit if either table or colgroup statistics are not present

    double tabcard = table.getStatistics().getCardinality();
    double colcard = colgroup.getUniformStatistics().getCardinality();

    // The bound equals sqrt(tabcard * max(1, ln tabcard)). For tabcard 1,000,000, ln is about 13.8
    // and the bound is about 3,717, so a colcard from 2 to 3,716 flags skew. A colcard of 0 or 1
    // never flags. A zero tabcard makes the bound NaN, so it never flags.
    if(colcard > 1 && colcard < tabcard/Math.sqrt(tabcard/Math.max(1,Math.log(tabcard))))
      colgroupRef.setSkew(true, 1);
    logger.exiting(className, "checkColcardFarLessThanTabcard");
  }
    
  /**
   * Check if the predicate is skewed against a nullable column.
   */
  private void checkColIsNull(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkColIsNull");

    if(colgroupRef.getColCount() > 1) //skip if not single-column group
      return;

    CSColumnRef firstCol = colgroupRef.getFirstColumn();
    SignificantPredicate predicate = firstCol.getPredicate();

    // Both conditions are needed: the column must be nullable and the predicate kind must be 4 or
    // 5.
    if(firstCol.getReferencedColumn().isNullable() && 
       (predicate.getKind() == 4 || predicate.getKind() == 5))
      colgroupRef.setSkew(true, 2);
    logger.exiting(className, "checkColIsNull");
  }
    
  /**
   * Check for pre-defined default values; cardinality of certain user-defined
   *  column(s) could be pretty small.
   */
  private void checkColOpDefaultValue(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkColOpDefaultValue");

    if(colgroupRef.getColCount() > 1) //skip if not single-column group
      return;

    SignificantPredicate predicate = colgroupRef.getFirstColumn().getPredicate();
    String[] literals = predicate.getLiterals();

    ArrayList defaultLiterals = statisticsAdvisor.getDefaultLiterals();

    if(predicate.getKind() == 1 || predicate.getKind() == 2 ||
       predicate.getKind() == 3) {
      
      // ArrayList.contains compares with equals, so only an exact, case-sensitive match counts.
      // The first match is recorded as the default value and ends the check.
      for(int i=0;i<literals.length;i++)
        if(defaultLiterals.contains(literals[i])) {
          colgroupRef.setSkew(true, 3);
          colgroupRef.setDefaultValue(literals[i]);
          return;
        }
    }
    logger.exiting(className, "checkColOpDefaultValue");
  }

  /**
   * Check predicates "col op blanks" with blanks on char type column.
   */
  private void checkColOpBlanks(AnalyzedQuery query, CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkColOpBlanks");

    if(colgroupRef.getColCount() > 1) //skip if not single-column group
      return;

    CSColumnRef firstCol = colgroupRef.getFirstColumn();
    int colType = firstCol.getReferencedColumn().getType();
    if((colType == 4 || colType == 5) == false)
      return; //Exit if columns is not char type

    SignificantPredicate predicate = firstCol.getPredicate();
    String[] literals = predicate.getLiterals();

    if(predicate.getKind() == 1 || predicate.getKind() == 2 ||
       predicate.getKind() == 3) {
      // Any one blank literal is enough. The check does not stop at the first match.
      for(int i=0;i<literals.length;i++) {
        if(isAllWhite(literals[i]))
          colgroupRef.setSkew(true, 4);
      }
    }
    logger.exiting(className, "checkColOpBlanks");
  }

  /**
   * If frequency statistics collected, use it exclusively to expose data skew.
   */
  private void checkFrequencyStatistics(AnalyzedQuery query, 
            CSTableRef tableRef, CSColgroupRef colgroupRef) {
    logger.entering(className, "checkFrequencyStatistics");

    if(colgroupRef.getColCount() > 1) //skip if not single-column group
      return;

    CSColgroup colgroup = colgroupRef.getReferencedColgroup();

    if(colgroup.isMissingUniformStatistics() || colgroup.isMissingFrequencyStatistics())
      return; //Exit if the either uniform statistics for colgroup
              // or frequency statistics is missing

    CSColgroup.UniformStatistics colgroupUS = colgroup.getUniformStatistics();

    LinkedList colFreqs = colgroup.getFrequencyStatistics().getFrequencies();

    //Iterate individual frequencies collected to see whether data is skewed
    for(Iterator iter = colFreqs.iterator(); iter.hasNext();) {
      CSColgroup.Frequency frequency = (CSColgroup.Frequency)iter.next();
      if(colgroupUS.getCardinality() == 0) //Avoid divide by zero
        break;
      // A value is skewed when its frequency exceeds its uniform share by more than 10%. For
      // example, colcard 50 gives a share of 0.02 and a threshold of 0.022.
      if(frequency.getFrequency() > 1.1/colgroupUS.getCardinality())
        colgroupRef.setSkew(true,5);
    }
    logger.exiting(className, "checkFrequencyStatistics");
  }
  
  /**
   * Check significant predicates. When estimated filter factor in query optimization
   *  is less than column group cardinality, data underflow might happen, so avoid
   *  underestimate value 0.
   */
  private void analyzePredicates(AnalyzedQuery query) {
    logger.entering(className, "analyzePredicates");

    checkUnderflowedPredicates(query);

    logger.exiting(className, "analyzePredicates");
  }
  
  /**
   * If significant predicate is highly selective and the matched value has higher frequency, 
   *  the predicate is a possible predicate underflow case (0 filter factor).
   */
  private void checkUnderflowedPredicates(AnalyzedQuery query) {
    logger.entering(className, "checkUnderflowedPredicates");

    /**
     * Case 1:
     *  1. frequency statistics are present
     *  2. filterfactor < 1/column cardinality
     *  3. frequency statistics has more than 3/4 of column cardinality entries
     *  4. no frequency is <= filterfactor
     *  Then the predicate is marked as underflowed with the smallest frequency.
     *
     * Case 2:
     *  filterfactor < 1e-9 and column cardinality < 1 million.
     *
     * Case 3:
     *  column cardinality is 1 or 2, no frequency statistics and
     *  filterfactor < 1/column cardinality.
     */
    for(Iterator iter = query.getSignificantPredicates().iterator(); iter.hasNext();) {
      SignificantPredicate predicate = (SignificantPredicate)iter.next();

      // Only high-confidence predicates are judged for underflow.
      if(!predicate.isHighConfidence())
        continue;

      Column column = predicate.getLHSColumn();
      CSColgroup colgroup = query.getTable(predicate.getLHSTable().getTable().getFullName()).
                                  getInterestingColgroup(column.getName());

      if(colgroup.isMissingUniformStatistics())
        continue;

      CSColgroup.UniformStatistics colgroupUS = colgroup.getUniformStatistics();
      CSColgroup.FrequencyStatistics colgroupFS = colgroup.getFrequencyStatistics();

      // For example, colcard 100 requires a filter factor below 0.01 and more than 75 frequency
      // entries.
      if(colgroupFS != null && 
         predicate.getFilterFactor() < 1/colgroupUS.getCardinality() && colgroupFS.getFrequencies().size() > colgroupUS.getCardinality() * 0.75) {
        //Case 1
        double minFreq = 1;
        boolean underflowed = true;
        for(Iterator fitr = colgroupFS.getFrequencies().iterator(); fitr.hasNext();) {
          CSColgroup.Frequency freq = (CSColgroup.Frequency)fitr.next();
          if(freq.getFrequency() < minFreq)
            minFreq = freq.getFrequency();
          // A known value at or below the filter factor means the estimate is not below every
          // frequency, so there is no underflow. After the break, minFreq is only partial, but it
          // is not used.
          if(freq.getFrequency() <= predicate.getFilterFactor()) {
            underflowed = false;
            break;
          }
        }
        if(underflowed) {
          predicate.setUnderflowed(minFreq, colgroup);
          colgroup.setUnderflowed();
        }
      } else if(predicate.getFilterFactor() < 0.000000001 && colgroupUS.getCardinality()<1000000) {
        //Case 2
        predicate.setUnderflowed(0, colgroup);
        colgroup.setUnderflowed();
      } else if((colgroupUS.getCardinality() == 1 || colgroupUS.getCardinality() == 2) && 
                 colgroupFS == null && //no frequency statistics
                 predicate.getFilterFactor() < 1/colgroupUS.getCardinality()) {
        //Case 3
        predicate.setUnderflowed(0, colgroup);
        colgroup.setUnderflowed();
      }
    }
    logger.exiting(className, "checkUnderflowedPredicates");
  }

  /**
   * If one table has RUNSTATS but table cardinality is 0
   *  Mark it so.
   */
  private void markIfTableContainNoRow(CSTable table) {
    logger.entering(className, "markIfTableContainNoRow");

    if(!table.isMissingStatistics() &&
       !table.isConflictingStatistics() &&
       !table.isObsoleteStatistics() &&
       (long)table.getStatistics().getCardinality() == (long) 0) //RUNSTATS collected but 0 rows
      table.setHasNoRow(true);
    logger.exiting(className, "markIfTableContainNoRow");
  }

  /**
   * Returns <single column cardinality1 * single column colcard2 * ... * single column colcardn>.
   */
  private double calculateProductOfColcards(CSColgroup colgroup) {
    logger.entering(className, "calculateProductOfColcards");

    double colgroupCard = 1;
    for(Iterator iter = colgroup.getColumns().iterator(); iter.hasNext();) {
      CSColumn column = (CSColumn) iter.next();
      if(column.getStatistics().wasCollected() == false) {
        // The caller treats any non-positive product as unknown, so a column with zero cardinality
        // also disables the check.
        return -1; //marks missing statistics
      }
      colgroupCard *= column.getStatistics().getCardinality();
    }
    logger.exiting(className, "calculateProductOfColcards");
    return colgroupCard;
  }

  /**
   * Returns true if column group has a qualifying unique index such that
   *  index columns are the same as the colgroup columns which is to be checked
   * Pre-condition: Given colgroup is available for checking
   */
  private boolean hasUniqueEqualQualifyingIndex(CSColgroup colgroup) {
    logger.entering(className, "hasUniqueEqualQualifyingIndex");

    for(Iterator iter = colgroup.getQualifyingIndexes().iterator();iter.hasNext();) {
      CSIndex index = (CSIndex) iter.next();
      // A match needs only a unique index from the qualifying list with the same number of key
      // columns as the group.
      if(index.getKeyCount() == colgroup.getColCount() &&
         index.isUnique() == true)
        return true;
    }
    logger.exiting(className, "hasUniqueEqualQualifyingIndex");
    return false;
  }

  /**
   * Check if given literal is all blanks
   */
  private boolean isAllWhite(String literal) {
    // null, the empty string and strings that trim() empties all count as blank. trim() strips
    // every character up to U+0020, so tabs and control characters count as well.
    if(literal == null || literal.equals("") || literal.trim().equals(""))
      return true;
    else
      return false;
  }

  /**
   * Convenience method: Get the correlation message from correlation code
   */
  public static String convertCorrelationReasonToStr(int correlationCode) {
    // Codes 1 and 2 correspond to checkMultiTableJoin and checkHighColcardLocal.
    switch (correlationCode) {
      case 1:
        return "A join column group in a multi-table join (>2)";
      case 2:
        return "A equal local column group whose product of colcards is greater than tabcard";
      default:
        return "Unknown";
    }
  }

  /**
   * Convenience method: Get the skew message from skew code
   */
  public static String convertSkewReasonToStr(int skewCode) {
    // Codes 1 to 5 correspond, in order, to the five skew checks in analyzeDataSkew.
    switch (skewCode) {
      case 1:
        return "Column cardinality is far less than table cardinality";
      case 2:
        return "The predicate is of the form <COL IS NULL> and the column is nullable";
      case 3:
        return "The predicate is of the form <COL OP lit> and the lit is one of the pre-defined default values";
      case 4:
        return "The predicate is of the form <COL OP lit> and the lit is all blanks and the column type is CHAR or VARCHAR";
      case 5:
        return "The frequency statistics reveals there is data skew";
      default:
        return "Unknown";
    }
  }
  
  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = DataAnalyzer.class.getName();
}
