package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.ColumnDefault;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.StatsFormat;
import com.ibm.db2zos.osc.sc.explain.constants.Subtype;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;

import java.sql.Timestamp;

/**
 * One Column object represents a column that belongs to a table accessed in a query. Its properties define the column
 * and its statistics in subsystem catalog.
 * 
 */
public interface Column {

  /**
   * @return int column no
   */
  public abstract int getNo();

  /**
   * @return String column name
   */
  public abstract String getName();

  /**
   * @return Table table
   */
  public abstract Table getTable();

  /**
   * @return ColumnType column type
   */
  public abstract ColumnType getType();

  /**
   * @return int column length
   */
  public abstract int getLength();

  /**
   * @return int column scale for decimal column
   */
  public abstract int getScale();

  /**
   * @return boolean true if the column is nullable
   */
  public abstract boolean getNullable();

  /**
   * @return int column ccsid
   */
  public abstract int getCCSID();

  /**
   * @return ColumnDefault column default
   */
  public abstract ColumnDefault getDefault();

  /**
   * @return String column default Value
   */
  public abstract String getDefaultValue();

  /**
   * @return second highest key value of the column
   */
  public abstract String getHigh2Key();

  /**
   * @return second lowest key value of the column
   */
  public abstract String getLow2Key();

  /**
   * @return double cardinality for the column
   */
  public abstract double getCardinality();

  /**
   * @return Timestamp statistics time
   */
  public abstract Timestamp getStatsTime();

  /**
   * @return format of column statistics
   */
  public abstract StatsFormat getStatsFormat();

  /**
   * @return list of frequencies associated with the column
   */
  public abstract Frequencies getFrequencies();

  /**
   * @return list of quantiles associated with column
   */
  public abstract Histograms getHistograms();

  /**
   * @return true if this column has default value.
   */
  public abstract boolean hasDefault();

  /**
   * @return whether the column is updatable
   */
  public abstract boolean getUpdates();

  /**
   * @return subtype of the column
   */
  public abstract Subtype getSubtype();

  /**
   * @return boolean field procedure indicator
   */
  public abstract boolean getFieldProc();

  /**
   * @return the status information of the column
   */
  public abstract ColumnStatus getStatus();

  /**
   * @return maximum length of the column
   */
  public abstract int getMaxLenth();
  
  /**
   * @return the XML table of this column
   */
  public abstract Table getXMLTable();

  /**
   * @return key seq no, if this columns is part of table keys.
   */
  public abstract int getKeyseq();

}
