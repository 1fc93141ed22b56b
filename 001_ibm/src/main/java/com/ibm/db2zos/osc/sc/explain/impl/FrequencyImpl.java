/*
 * Holds one frequency-statistics row, a column value with its frequency and statistics time,
 * filled from the current result-set row by loadData and read back through the Frequency getters.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Frequency;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class represents the explain table object of frequency information.
 */
public class FrequencyImpl extends ExplainTableElement implements Frequency {
  private final static String className = FrequencyImpl.class.getName();

  private String value;
  private double frequency;
  private Timestamp statsTime;

  public FrequencyImpl() {
    super();
  }

  @Override
  boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
    // A null FREQUENCYF becomes 0.0; any other text must parse as a double or
    // NumberFormatException escapes.
    frequency = Double.parseDouble(data.getString("FREQUENCYF") != null ? data.getString("FREQUENCYF")//$NON-NLS-1$ //$NON-NLS-2$
        : "0.0");//$NON-NLS-1$
    // STATSTIME must be in JDBC timestamp escape format; Timestamp.valueOf throws
    // IllegalArgumentException otherwise, including for null.
    statsTime = Timestamp.valueOf(data.getString("STATSTIME"));//$NON-NLS-1$
    value = data.getString("COLVALUE");//$NON-NLS-1$
    return true;
  }

  public String getValue() {
    return value;
  }

  public double getFrequency() {
    return frequency;
  }

  public Timestamp getStatsTime() {
    return statsTime;
  }

  @Override
  void dispose() {
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");//$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    FrequencyImpl newObj = null;
    newObj = (FrequencyImpl) super.clone();
    // The timestamp is mutable, so the copy gets its own instance; statsTime must already be
    // loaded before clone is called.
    newObj.statsTime = (Timestamp) statsTime.clone();
    return newObj;
  }
}
