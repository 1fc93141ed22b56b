package com.ibm.db2zos.osc.api;

import java.sql.Timestamp;

/**
 * This interface represents explained query in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface ExplainedQuery extends Query {
  /**
   * Gets the time when the query was explained
   * @return Time when the query was explained
   */
  public Timestamp getExplainTime();

  /**
   * Gets query blocks associated with this query.
   * @return Query blocks in this query
   */
  public QueryBlock[] getQueryBlocks();
  /**
   * Gets top query block
   * @return Top query block
   */
  public QueryBlock getTopQueryBlock();
  /**
   * Gets tables referenced in the query.
   * @return Tables referenced in the query
   */
  public Table[] getTables();

  /**
   * Gets DB2 version number on which the query was explained.
   * @return version number on which the query was explained
   */
  public int getDB2VersionNo();
}
