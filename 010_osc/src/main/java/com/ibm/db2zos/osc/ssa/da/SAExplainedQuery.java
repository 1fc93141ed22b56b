/*
 * Holds the result of explaining one query. The query's number and SQL are read through from the
 * wrapped Query. The explain time, DB2 version, query blocks, top block and tables are filled in
 * by package-level setters after construction. Until its setter runs, each getter returns null, or
 * 0 for the version.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.Table;

import java.sql.Timestamp;

class SAExplainedQuery implements ExplainedQuery {
  
  /**
   * Source of getNo and getSql; set once in the constructor and never replaced.
   */
  private Query          query;
  private int            db2Version;
  private Timestamp      explainTime;
  private SAQueryBlock[] queryBlocks;
  private SAQueryBlock   topQueryBlock;
  private SATable[]      tables;
  
  SAExplainedQuery( Query query ) {
    this.query = query;
  }
  
  public int getNo() {
    return query.getNo();
  }
  
  public String getSql() {
    return query.getSql();
  }
  
  public Timestamp getExplainTime() {
    return explainTime;
  }
  
  public QueryBlock[] getQueryBlocks() {
    return queryBlocks;
  }
  
  public QueryBlock getTopQueryBlock() {
    return topQueryBlock;
  }
  
  public Table[] getTables() {
    return tables;
  }
  
  public int getDB2VersionNo() {
    return db2Version;
  }
  
  void setExplainTime( Timestamp explainTime ) {
    this.explainTime = explainTime;
  }
  
  void setQueryBlocks( SAQueryBlock[] queryBlocks ) {
    this.queryBlocks = queryBlocks;
  }
  
  void setTopQueryBlock( SAQueryBlock qb ) {
    topQueryBlock = qb;
  }
  
  void setTables( SATable[] tables ) {
    this.tables = tables;
  }
  
  void setDB2VersionNo( int version ) {
    this.db2Version = version;
  }
  
}
