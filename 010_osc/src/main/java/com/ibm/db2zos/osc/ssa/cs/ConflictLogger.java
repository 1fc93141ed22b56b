/*
 * Turns detected statistics inconsistencies into readable messages and collects them in one list,
 * in the order they are logged. Each log overload takes the objects involved (tables, colgroups,
 * indexes or raw numbers), a tolerance and an integer inequality tag. The tag picks a message
 * template. The overloads cover disjoint tags: 1 and 5, then 2, 3, 6 and 7, then 4, then 8, 9, 12
 * and 13, then 10 and 11. reset empties the shared list, and getRecords hands out that same list.
 */
package com.ibm.db2zos.osc.ssa.cs;

import java.util.ArrayList;

class ConflictLogger
 implements StatisticsConstants {
  public void reset() {
    records.clear();
  }

  /**
   * All four getters run before the tag is examined, so table and colgroup must be non-null
   * whatever the tag is, or a NullPointerException is thrown here.
   */
  public void log(CSTable table, CSColgroup colgroup, double tolerance, int inequalityTag) {
    String record = null;
    String tableFullName = table.getFullName();
    String colgroupName = colgroup.getName();
    CSTable.Statistics tableStats = table.getStatistics();
    CSColgroup.UniformStatistics colgroupUniformStats = colgroup.getUniformStatistics();

    // A tag other than 1 or 5 matches no case and leaves record null, and that null is still
    // appended below, so the list can hold null entries.
    switch (inequalityTag) {
    // table cardinality vs. column cardinality
    case 1: {
      record = "Table ";
      // For table S.T with cardinality 100, column C with cardinality 120 and tolerance 0.05, this
      // yields "Table S.T's cardinality (100) < Column C's cardinality (120) tolerance: 0.05",
      // with each number rendered by StringBuffer.append.
      record = new StringBuffer(record).append(tableFullName).append("'s cardinality (")
                                       .append(tableStats.getCardinality())
                                       .append(") < Column ").append(colgroupName)
                                       .append("'s cardinality (")
                                       .append(colgroupUniformStats.getCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;

    // table cardinality vs. colgroup cardinality
    case 5: {
      record = "Table ";
      record = new StringBuffer(record).append(tableFullName).append("'s cardinality (")
                                       .append(tableStats.getCardinality())
                                       .append(") < Colgroup (").append(colgroupName)
                                       .append(")'s cardinality (")
                                       .append(colgroupUniformStats.getCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;
    }

    // Exactly one entry is appended per call, whether or not the tag matched a case.
    records.add(record);
  }

  /**
   * Only tags 2, 3, 6 and 7 produce text here, and any other tag appends null. Both objects' names
   * and statistics are fetched first, so neither argument may be null.
   */
  public void log(CSTable table, CSIndex index, double tolerance, int inequalityTag) {
    String record = null;
    String tableFullName = table.getFullName();
    String indexFullName = index.getFullName();
    CSTable.Statistics tableStats = table.getStatistics();
    CSIndex.Statistics indexStats = index.getStatistics();

    switch (inequalityTag) {
    // table cardinality vs. unique index fullkey cardinality
    case 3: {
      record = "Table ";
      // The "<>" in this text reports a mismatch in either direction, unlike the one-sided "<"
      // used for tag 2.
      record = new StringBuffer(record).append(tableFullName).append("'s cardinality (")
                                       .append(tableStats.getCardinality())
                                       .append(") <> Unique Index ").append(indexFullName)
                                       .append("'s fullkey cardinality (")
                                       .append(indexStats.getFullKeyCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;

    // table cardinality vs. index key cardinalities
    case 2: {
      record = "Table ";
      // One message prints both the firstkey and the fullkey cardinality, so a reader can see
      // which of them exceeds the table cardinality.
      record = new StringBuffer(record).append(tableFullName).append("'s cardinality (")
                                       .append(tableStats.getCardinality())
                                       .append(") < Index ").append(indexFullName)
                                       .append("'s firstkey cardinality (")
                                       .append(indexStats.getFirstKeyCardinality())
                                       .append(") or fullkey cardinality (")
                                       .append(indexStats.getFullKeyCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;

    // index firstkey cardinality vs. fullkey cardinality
    case 6: {
      record = "Index ";
      // This compares two figures of the same index, so no table name appears in the text even
      // though the table's statistics were fetched.
      record = new StringBuffer(record).append(indexFullName).append("'s firstkey cardinality (")
                                       .append(indexStats.getFirstKeyCardinality())
                                       .append(") > fullkey cardinality (")
                                       .append(indexStats.getFullKeyCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;

    // single column index: firstkey and fullkey cardinality must match
    case 7: {
      record = "Single column Index ";
      record = new StringBuffer(record).append(indexFullName).append("'s firstkey cardinality (")
                                       .append(indexStats.getFirstKeyCardinality())
                                       .append(") <> fullkey cardinality (")
                                       .append(indexStats.getFullKeyCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;
    }

    records.add(record);
  }

  /**
   * The order of the arguments matters: colgroup1 is printed on the larger side of ">", so it is
   * the one whose cardinality exceeds colgroup2's. Only tag 4 is handled.
   */
  public void log(CSColgroup colgroup1, CSColgroup colgroup2, double tolerance, int inequalityTag) {
    String record = null;
    String colgroup1Name = colgroup1.getName();
    String colgroup2Name = colgroup2.getName();
    CSColgroup.UniformStatistics colgroup1UniformStats = colgroup1.getUniformStatistics();
    CSColgroup.UniformStatistics colgroup2UniformStats = colgroup2.getUniformStatistics();

    switch (inequalityTag) {
    // colgroup cardinality vs. superset colgroup cardinality
    case 4: {
      record = "Colgroup (";
      record = new StringBuffer(record).append(colgroup1Name).append(")'s cardinality (")
                                       .append(colgroup1UniformStats.getCardinality())
                                       .append(") > Colgroup (").append(colgroup2Name)
                                       .append(")'s cardinality (")
                                       .append(colgroup2UniformStats.getCardinality())
                                       .append(") tolerance: ").append(tolerance)
                                       .toString();
    }
      break;
    }

    records.add(record);
  }

  /**
   * Here the two doubles have no fixed meaning. firstValue is the frequency sum for tag 8, the
   * offending frequency for tag 9, the frequency record count for tag 12 and the product of column
   * cardinalities for tag 13. secondValue is the tolerance in all four cases.
   */
  public void log(CSColgroup colgroup, double firstValue, double secondValue, int inequalityTag) {
    String record = null;
    String colgroupName = colgroup.getName();
    CSColgroup.UniformStatistics uniStats = colgroup.getUniformStatistics();
    CSColgroup.FrequencyStatistics freqsStats = colgroup.getFrequencyStatistics();

    switch (inequalityTag) {
    // sum of frequencies must not exceed 1
    case 8: {
      record = "The sum (";
      record = new StringBuffer(record).append(firstValue).append(") of frequency records of Colgroup (")
                                       .append(colgroupName).append(") > 1.0 tolerance: ")
                                       .append(secondValue).toString();
    }
      break;

    // each frequency must lie in [0,1]
    case 9: {
      record = "One of the frequency records (";
      record = new StringBuffer(record).append(firstValue).append(") of Colgroup (")
                                       .append(colgroupName).append(") is out of range [0,1], tolerance: ")
                                       .append(secondValue).toString();
    }
      break;

    // colgroup cardinality vs. number of frequency records
    case 12: {
      record = "Colgroup (";
      // The record count arrives as a double, so a count of 3 prints as "3.0" in the message.
      record = new StringBuffer(record).append(colgroupName).append(")'s cardinality (")
                                       .append(uniStats.getCardinality())
                                       .append(") < the number of freqency records (").append(firstValue)
                                       .append(") tolerance: ").append(secondValue)
                                       .toString();
    }
      break;

    // colgroup cardinality vs. product of its column cardinalities
    case 13: {
      record = "Colgroup (";
      record = new StringBuffer(record).append(colgroupName).append(")'s cardinality (")
                                       .append(uniStats.getCardinality())
                                       .append(") > the product of its column cardinalities (").append(firstValue)
                                       .append(") tolerance: ").append(secondValue)
                                       .toString();
    }
      break;
    }

    records.add(record);
  }

  /**
   * Tags 10 and 11 share one text that names the index, the colgroup and the tolerance but prints
   * no cardinality values.
   */
  public void log(CSColgroup colgroup, CSIndex index, double tolerance, int inequalityTag) {
    String record = null;
    String colgroupName = colgroup.getName();
    String indexFullName = index.getFullName();
    CSColgroup.UniformStatistics colgroupUniformStats = colgroup.getUniformStatistics();
    CSIndex.Statistics indexStats = index.getStatistics();

    switch (inequalityTag) {
    // indexes on the same columns with differing fullkey cardinality
    case 10:
    case 11: {
      record = "One of the equal qualifying indexes ";
      record = new StringBuffer(record).append(indexFullName).append(" of Colgroup (")
                                       .append(colgroupName)
                                       .append(") has different fullkey cardinality, tolerance: ")
                                       .append(tolerance).toString();
    }
      break;
    }

    records.add(record);
  }

  /**
   * Returns the internal list itself, not a copy, so later log or reset calls change what a caller
   * already holds. Its entries are Strings or nulls.
   */
  public ArrayList getRecords() {
    return records;
  }

  /**
   * The single store shared by every log overload and reset, kept in call order.
   */
  private ArrayList records = new ArrayList();
}
