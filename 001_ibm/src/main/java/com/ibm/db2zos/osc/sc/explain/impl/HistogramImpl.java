/*
 * Holds one histogram quantile row: its number, low and high values, cardinality, frequency and
 * statistics time. loadData fills it from the current result-set row, and the Histogram getters
 * expose it.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Histogram;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class represents the explain table object of histogram information
 * of the table accessed in a SQL statement.
 */
public class HistogramImpl extends ExplainTableElement implements Histogram {
  private final static String className = HistogramImpl.class.getName();

  private int quantileNo;
  private String lowValue;
  private String highValue;
  private double cardf;
  private double frequency;
  private Timestamp statsTime;

  public HistogramImpl() {
    super();
  }

  @Override
  boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
    String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";//$NON-NLS-1$

    // A null CARDF or FREQUENCYF reads as 0.0; both are read outside the try below, so a failure
    // reading them propagates to the caller.
    cardf = Double.parseDouble(data.getString("CARDF") != null ? data.getString("CARDF") : "0.0");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    frequency = Double.parseDouble(data.getString("FREQUENCYF") != null ? data.getString("FREQUENCYF")//$NON-NLS-1$ //$NON-NLS-2$
        : "0.0");//$NON-NLS-1$
    // A SQLException on any of these three columns is traced and swallowed. Fields not yet
    // assigned keep their previous values (null or 0 on a new object), and loading continues with
    // STATSTIME.
    try {
      highValue = data.getString("HIGHVALUE");//$NON-NLS-1$
      lowValue = data.getString("LOWVALUE");//$NON-NLS-1$
      quantileNo = data.getInt("QUANTILENO");//$NON-NLS-1$
    } catch (SQLException e) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer
            .exceptionTraceOnly(
                e,
                className,
                methodName,
                "Can't get data from column HIGHVALUE, LOWVALUE, QUANTILENO. Maybe wrong ser file of SQLJ is bound.");//$NON-NLS-1$
      }
    }
    // STATSTIME follows the same format rule as the frequency row: non-timestamp or null text
    // throws IllegalArgumentException.
    statsTime = Timestamp.valueOf(data.getString("STATSTIME"));//$NON-NLS-1$
    return true;
  }

  public int getQuantileNo() {
    return quantileNo;
  }

  public String getLowValue() {
    return lowValue;
  }

  public String getHighValue() {
    return highValue;
  }

  public double getFrequency() {
    return frequency;
  }

  public double getCardinality() {
    return cardf;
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
    HistogramImpl newObj = null;
    newObj = (HistogramImpl) super.clone();
    // Gives the copy its own timestamp; the strings are immutable and the numbers primitive, so
    // the shallow copy covers them.
    newObj.statsTime = (Timestamp) statsTime.clone();
    return newObj;
  }
}
