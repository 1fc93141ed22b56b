/*
 * Models a group of columns being analysed for statistics: its columns in order, the references
 * that use it, parent groups, qualifying indexes, and any uniform (cardinality) and frequency
 * statistics found for it. Each added reference can only switch on the join, local, in-list, range
 * and local-equal flags and raise the confidence rank, never lower them. Statistics are appended
 * in arrival order, and the single-statistics getters return the first one. Frequency values
 * arrive encoded; convertInternalValues, which needs all columns added first, decodes them into
 * external strings that toString prints.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.misc.SQLTypes;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

public class CSColgroup {

  CSColgroup(String name) {

    this.name = name;

    return;
  }

  public String getName() {

    return name;
  }

  public int getColCount() {

    return columns.size();
  }

  /**
   * Column numbers are 1-based: 1 returns the first column added, while 0 or a number above
   * getColCount() makes the list throw IndexOutOfBoundsException.
   */
  public CSColumn getColumn(int colno) {

    return (CSColumn) columns.get(colno-1);
  }

  public LinkedList getColumns() {

    return columns;
  }

  public LinkedList getReferences() {

    return references;
  }

  public LinkedList getParents() {

    return parents;
  }

  public LinkedList getQualifyingIndexes() {

    return qualifyingIndexes;
  }

  /**
   * Builds four hex digits per column in column order, left-padding each with zeros; for example
   * columns 10 and 300 give 000a012c. A number above 0xFFFF keeps all its digits, since the
   * padding count goes negative and the loop does not run.
   */
  public String getColgroupColNo() {

    logger.entering(className, "getColgroupColNo");

    StringBuffer colnos = new StringBuffer();
    Iterator ci = columns.iterator();

    while (ci.hasNext()) {
      CSColumn col = (CSColumn) ci.next();
      String colno = Integer.toHexString(col.getNo());
      int colnol = colno.length();
      int paddingl = 4 - colnol;
      for (int i=0; i<paddingl; i++) {
        colno = "0" + colno;
      }
      colnos.append(colno);
    }

    logger.exiting(className, "getColgroupColNo");
    return colnos.toString();
  }

  public boolean isJoin() {

    return join;
  }

  public boolean isLocal() {

    return local;
  }

  public boolean isLocalEqual() {

    return localEqual;
  }

  public boolean hasInlistColumn() {

    return inlist;
  }

  public boolean hasRangeColumn() {

    return range;
  }

  public boolean isHighConfidence() {

    return confidence == HIGH_CONFIDENCE;
  }

  public boolean isMediumConfidence() {

    return confidence == MED_CONFIDENCE;
  }

  public boolean contains(CSColumn column) {

    return columns.contains(column);
  }

  /**
   * True when every column of the other group is in this one, ignoring order; an empty other group
   * always gives true.
   */
  public boolean contains(CSColgroup colgroup) {

    return columns.containsAll(colgroup.columns);
  }

  /**
   * Returns null rather than throwing when nothing was collected; otherwise the first statistics
   * added wins even if later ones exist.
   */
  public UniformStatistics getUniformStatistics() {

    if (uniformStatistics.isEmpty()) return null;

    // Return the first statistics in the List
    return (UniformStatistics) uniformStatistics.get(0);
  }

  public FrequencyStatistics getFrequencyStatistics() {

    if (frequencyStatistics.isEmpty()) return null;

    // Return the first statistics in the List
    return (FrequencyStatistics) frequencyStatistics.get(0);
  }

  public LinkedList getUniformStatisticsList() {

    return uniformStatistics;
  }

  public LinkedList getFrequencyStatisticsList() {

    return frequencyStatistics;
  }

  /**
   * Matches by Timestamp.equals, so the times must agree down to the nanosecond; returns the first
   * match or null.
   */
  public FrequencyStatistics getFrequencyStatistics(Timestamp statstime) {

    Iterator fi = frequencyStatistics.iterator();

    while (fi.hasNext()) {
      FrequencyStatistics fs = (FrequencyStatistics) fi.next();

      if (fs.getCollectionTime().equals(statstime)) return fs;
    }
    return null;
  }

  public boolean isMissingUniformStatistics() {

    return uniformStatistics.isEmpty();
  }

  public boolean isMissingFrequencyStatistics() {

    return frequencyStatistics.isEmpty();
  }

  public boolean isConflictingUniformStatistics() {

    return uniformStatisticsConflict;
  }

  public boolean isConflictingFrequencyStatistics() {

    return frequencyStatisticsConflict;
  }

  public boolean isObsoleteUniformStatistics() {

    return uniformObsolete;
  }

  public boolean isObsoleteFrequencyStatistics() {

    return frequencyObsolete;
  }

  public boolean isSkewed() {

    return skew;
  }

  public boolean isCorrelated() {

    return correlation;
  }

  public boolean isSkewOnDefault() {

    return skewOnDefault;
  }

  public boolean isSkewInGeneral() {

    return skewInGeneral;
  }

  public boolean isUnderflowed() {

    return underflowed;
  }

  public String toString() {

    StringBuffer sb = new StringBuffer();

    sb.append("Colgroup (");
    sb.append(getName());
    sb.append(") ");
    sb.append(columns.size());
    if (isJoin()) sb.append(" join ");
    if (isLocal()) sb.append(" local ");

    // Dump the parents
    if (parents.isEmpty() == false) {
      sb.append("parents: ");
      Iterator ppi = parents.iterator();
      while (ppi.hasNext()) {
        CSColgroup parent = (CSColgroup) ppi.next();
        sb.append("(").append(parent.getName()).append(") ");
      }
    }

    if (uniformStatistics.isEmpty() == false) {
      // Hopefully there is only one but we'll take the first one
      sb.append("\n  Uniform statistics:");
      UniformStatistics us = (UniformStatistics) uniformStatistics.get(0);
      sb.append("\n    cardinality: ");
      sb.append(us.getCardinality());
      sb.append("\n    collection timestamp: ");
      sb.append(us.getCollectionTime());
      sb.append("\n    source: ");
      if (us.isFromColdist()) sb.append("COLDIST");
      else if (us.isFromColumn()) sb.append("COLUMN");
      else if (us.isFromIndex()) sb.append("INDEX");
      if (uniformStatisticsConflict) sb.append("\n        <conflict>");
      if (correlation) sb.append("  <correlated>");
    }
    else {
      sb.append("\n  Uniform statistics not collected");
    }

    if (frequencyStatistics.isEmpty() == false) {
      // Hopefully there is only one but we'll take the first one
      sb.append("\n  Frequency Statistics:");
      FrequencyStatistics fstats = (FrequencyStatistics) frequencyStatistics.get(0);
      sb.append("\n    collection timestamp: ");
      sb.append(fstats.getCollectionTime());
      if (frequencyStatisticsConflict) sb.append("\n        <conflict>");
      if (skew) sb.append("  <skewed>");

      // Prints each frequency's external value, which is still null unless convertInternalValues
      // has run.
      Iterator fi = fstats.getFrequencies().iterator();
      while (fi.hasNext()) {
        Frequency freq = (Frequency) fi.next();
        sb.append("\n    value: ");
        sb.append(freq.getExternalValue());
        sb.append("  frequency: ");
        sb.append(freq.getFrequency());
      }
    }
    else {
      sb.append("\n  Frequency statistics not collected");
    }

    if (qualifyingIndexes.isEmpty() == false) {
      sb.append("\n  Qualifying Indexes:");

      Iterator qii = qualifyingIndexes.iterator();
      while (qii.hasNext()) {
        CSIndex ix = (CSIndex) qii.next();
        sb.append(ix);
        sb.append("\n");
      }
    }
    else {
      sb.append("\n No qualifying indexes\n");
    }
    return sb.toString();
  }

  void addColumn(CSColumn col) {

    columns.add(col);

    return;
  }

  void addParent(CSColgroup pcg) {

    parents.add(pcg);

    return;
  }

  void addQualifyingIndex(CSIndex qix) {

    qualifyingIndexes.add(qix);

    return;
  }

  /**
   * Flags are only ever set to true here, so once any reference is join or local the group stays
   * that way.
   */
  void addReference(CSColgroupRef cgr) {

    references.add(cgr);

    // Adjust our characteristics according to the reference
    if (cgr.isJoin()) {
      join = true;
    }

    if (cgr.isLocal()) {
      local = true;

      if (cgr.getInListColumn() != null) inlist = true;

      if (cgr.getRangeColumn() != null) range = true;;

      // Records that at least one local reference had neither an in-list nor a range column, so a
      // group can be in-list, range and local-equal at once.
      if (cgr.getInListColumn() == null &&
          cgr.getRangeColumn() == null) localEqual = true;
    }

    /* This catches the cases where there are multiple matching criteria of different
     * confidence levels.  We keep track of the highest level.
     */
    int crank = 0;
    // Medium is tested first, so a reference reporting both counts as medium. Low gives rank 0,
    // which never lowers the stored value; a high reference followed by a medium one leaves
    // confidence at 2.
    if (cgr.isMediumConfidence()) crank = MED_CONFIDENCE;
    else if (cgr.isHighConfidence()) crank = HIGH_CONFIDENCE;
    if (confidence < crank) confidence = crank;

    return;
  }

  /**
   * The ByColumn and ByIndex variants below differ from this one only in the source constant they
   * store.
   */
  void addUniformStatistics(double cardinality, Timestamp statstime) {

    // Assume from COLDIST
    UniformStatistics us = new UniformStatistics(cardinality, statstime, COLDIST);
    uniformStatistics.add(us);

    return;
  }

  void addUniformStatisticsByColumn(double cardinality, Timestamp statstime) {

    // From COLUMN
    UniformStatistics us = new UniformStatistics(cardinality, statstime, COLUMN);
    uniformStatistics.add(us);

    return;
  }

  void addUniformStatisticsByIndex(double cardinality, Timestamp statstime) {

    // From INDEX
    UniformStatistics us = new UniformStatistics(cardinality, statstime, INDEX);
    uniformStatistics.add(us);

    return;
  }

  /**
   * Returns the new statistics so the caller can fill it through addFrequency.
   */
  FrequencyStatistics addFrequencyStatistics(Timestamp statstime) {

    FrequencyStatistics fs = new FrequencyStatistics(statstime);
    frequencyStatistics.add(fs);

    return fs;
  }

  void setUniformStatisticsObsolete(boolean obsolete) {

    uniformObsolete = obsolete;

    return;
  }

  void setFrequencyStatisticsObsolete(boolean obsolete) {

    frequencyObsolete = obsolete;

    return;
  }

  /**
   * Needs all columns added first, since the type, length and CCSID arrays are sized and ordered
   * from the current column list and must line up with the encoded value.
   */
  void convertInternalValues() {

    if (frequencyStatistics.isEmpty()) return; // Nothing to do

    int colcount = getColCount();
    String[] coltypes = new String[colcount];
    int[] collengths = new int[colcount];
    int[] colccsids = new int[colcount];
    StringBuffer appenddummy = new StringBuffer();
    
    // Initialize arrays of column type, length, ccsid for extraction below
    int cn = 0;
    Iterator ci = columns.iterator();
    while (ci.hasNext()) {
      CSColumn col = (CSColumn) ci.next();
      coltypes[cn] = CSColumn.convertStrFromType(col.getType());
      // Lengths count characters of the encoded value: a CHAR(10) column gives 20, and a nullable
      // DECIMAL of precision 7 gives (7/2+1)*2 = 8, then 10 with the null bytes.
      collengths[cn] = col.getLength() * 2; // 2 bytes of data for every byte
      // A DECIMAL's length is its precision; its value takes precision/2+1 bytes, and it passes
      // its scale where other columns pass their CCSID.
      if (col.getType() == ColumnConstants.DECIMAL) collengths[cn] = (col.getLength() / 2 + 1) * 2;
      if (col.isNullable()) collengths[cn] = collengths[cn] + 2; // Null cols have 2 extra bytes

      colccsids[cn] = col.getType() == ColumnConstants.DECIMAL ? col.getScale() : col.getCCSID();
       
      cn++;
    }

    // Process the frequencies
    String value;
    Iterator fi = frequencyStatistics.iterator();
    
    while (fi.hasNext()) {
      // One result array per statistics entry, shared by all of its frequencies and read right
      // after each extraction.
      String[] extractVals = new String[colcount];
      FrequencyStatistics fstat = (FrequencyStatistics) fi.next();
      
      Iterator freqi = fstat.getFrequencies().iterator();
      while (freqi.hasNext()) {
        value = "";
        Frequency freq = (Frequency) freqi.next();
        // On success the per-column values are joined with no separator, so columns holding A and
        // 12 give A12; on failure the marker <<UNKNOWN>> is stored, so every frequency gets an
        // external value.
        if (SQLTypes.extractColValue(freq.getValue(), coltypes, collengths, colccsids, extractVals)) {
          for (int i=0; i<extractVals.length; i++) {
            value = value + extractVals[i];
          }
        }
        else {
          value = "<<UNKNOWN>>";
        }
        freq.setExternalValue(value);
      }
    }

    return;
  }

  void setUniformStatisticsConflict(boolean conflict, int reason) {

    uniformStatisticsConflict = conflict;
    // The flag is overwritten, but reasons accumulate as bits: reason 3 ORs in 8, so reasons 0 and
    // 3 together leave 9. The frequency variant below works the same way.
    uniformStatisticsConflictReason |= (long) Math.pow(2, reason);

    return;
  }

  void setFrequencyStatisticsConflict(boolean conflict, int reason) {

    frequencyStatisticsConflict = conflict;
    frequencyStatisticsConflictReason |= (long) Math.pow(2, reason);

    return;
  }

  void setUnderflowed() {

    underflowed = true;

    return;
  }

  void setSkew(boolean skewed) {

    skew = skewed;

    return;
  }

  void setCorrelation(boolean correlated) {

    correlation = correlated;

    return;
  }

  void setSkewOnDefault() {

    skewOnDefault = true;

    return;
  }

  void setSkewInGeneral() {

    skewInGeneral = true;

    return;
  }
  
  ///////////////////////////////////////////////////////////////////////////////
  // Private area
  ///////////////////////////////////////////////////////////////////////////////
  private String name;
  private int colcount;
  private String colgroupColno;

  // Characteristics
  private boolean join = false;
  private boolean local = false;
  private boolean inlist = false;
  private boolean range = false;
  private boolean localEqual = false;
  /**
   * Highest rank over all references; 0 means no reference reported medium or high.
   */
  private int confidence = 0; // high, medium, low
  private LinkedList references = new LinkedList();
  private LinkedList columns = new LinkedList();
  private LinkedList parents = new LinkedList();
  private LinkedList qualifyingIndexes = new LinkedList();

  // Stats
  private LinkedList uniformStatistics = new LinkedList();
  private LinkedList frequencyStatistics = new LinkedList();
  private boolean uniformStatisticsConflict = false;
  private boolean frequencyStatisticsConflict = false;
  private long uniformStatisticsConflictReason = 0L;
  private long frequencyStatisticsConflictReason = 0L;
  private boolean uniformObsolete = false;
  private boolean frequencyObsolete = false;
  private boolean skew = false;
  private boolean correlation = false;

  // General
  private boolean skewOnDefault = false;
  private boolean skewInGeneral = false;
  private boolean underflowed = false;

  /**
   * Cardinality snapshot tagged with its collection time and source; the constructor always
   * replaces the field default for the source.
   */
  public class UniformStatistics {

    public UniformStatistics(double card, Timestamp statstime, int from) {

      this.cardinality = card;
      this.statstime = statstime;
      this. source = from;

      return;
    }

    public double getCardinality() {

      return cardinality;
    }

    public Timestamp getCollectionTime() {

      return statstime;
    }

    public boolean isFromColdist() {

      return source == COLDIST;
    }

    public boolean isFromColumn() {

      return source == COLUMN;
    }

    public boolean isFromIndex() {

      return source == INDEX;
    }
    
    private double cardinality;
    private Timestamp statstime;
    private int source = COLDIST;
  }

  /**
   * Pairs an encoded column value with its frequency; the readable form is filled in later by
   * convertInternalValues.
   */
  public class Frequency {

    public Frequency(String value, double frequency) {

      this.colValue = value;
      this.frequency = frequency;

      return;
    }

    public String getValue() {

      return colValue;
    }

    public double getFrequency() {

      return frequency;
    }

    public String getExternalValue() {

      return externalValue;
    }

    void setExternalValue(String extval) {

      externalValue = extval;

      return;
    }

    private String colValue;
    private double frequency;
    private String externalValue;
  }

  /**
   * Frequencies for one collection time, kept in insertion order.
   */
  public class FrequencyStatistics {

    public FrequencyStatistics(Timestamp statstime) {

      this.statstime = statstime;

      return;
    }

    public LinkedList getFrequencies() {

      return frequencies;
    }

    public Timestamp getCollectionTime() {

      return statstime;
    }

    public void addFrequency(String colval, double freq) {

      Frequency frequency = new Frequency(colval, freq);
      frequencies.add(frequency);

      return;
    }

    private LinkedList frequencies = new LinkedList();
    private Timestamp statstime;
  }

  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = CSColgroup.class.getName();
  /**
   * Ranks are compared numerically in addReference, so HIGH must stay above MED and both above the
   * implicit low rank 0.
   */
  private static final int MED_CONFIDENCE = 1;
  private static final int HIGH_CONFIDENCE = 2;
  /**
   * Source codes stored in UniformStatistics and tested by its isFrom methods.
   */
  private static final int COLDIST = 0;
  private static final int COLUMN = 1;
  private static final int INDEX = 2;

}
