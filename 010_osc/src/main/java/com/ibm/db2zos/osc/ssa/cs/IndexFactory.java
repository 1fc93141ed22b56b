/*
 * Loads a table's indexes and their key columns from the DB2 catalog tables SYSIBM.SYSINDEXES and
 * SYSIBM.SYSKEYS. Each loaded index becomes a CSIndex attached to the given CSTable. generate runs
 * the index query for the table's schema and name and fills each index's uniqueness rule,
 * clustering flag and statistics. After committing, it calls populateKeys for every index the
 * table holds, which adds key columns in COLSEQ order. Both prepared statements live in static
 * fields shared across calls, and close must be called to release them.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * The purpose of this class is to construct a CSIndex object.
 */
class IndexFactory {

  /**
   * Populate indexes of the table given together with their statistics and keys.
   */
  static void generate(Connection con, AnalyzedQuery query, CSTable table, boolean freshStmt) throws SQLException {
    logger.entering(className, "generate");

    // The cached statement is reused across calls unless freshStmt is set, which re-prepares it on
    // con so a statement from an earlier connection is not run on this one.
    if(stmt == null || freshStmt) {
      if(stmt != null)
        stmt.close();
      stmt = con.prepareStatement(STMT);
    }

    stmt.setString(1, table.getSchema());
    stmt.setString(2, table.getName());

    ResultSet rs = stmt.executeQuery();

    while(rs.next()) {
      // trim removes any blank padding from the catalog names before they identify the index and
      // later bind the key query.
      String indexSchema = rs.getString("CREATOR").trim();
      String indexName = rs.getString("NAME").trim();
      CSIndex index = new CSIndex(indexSchema, indexName);
      table.addIndex(index);
      
      index.setUniqueRule(rs.getString("UNIQUERULE").charAt(0));
      // Clustering is true only when the trimmed value is exactly "Y".
      index.setClustering(rs.getString("CLUSTERING").trim().equals("Y"));

      CSIndex.Statistics indexStats= index.getStatistics();

      indexStats.setClusterRatio(rs.getDouble("CLUSTERRATIOF"));
      indexStats.setCollectionTime(rs.getTimestamp("STATSTIME"));
      indexStats.setFirstKeyCardinality(rs.getDouble("FIRSTKEYCARDF"));
      indexStats.setFullKeyCardinality(rs.getDouble("FULLKEYCARDF"));
      indexStats.setNumberOfLeafPages(rs.getInt("NLEAF"));
      indexStats.setNumberOfLevels(rs.getInt("NLEVELS"));
    }
    rs.close();
    // Commits after reading so the index query ends its own unit of work before the key queries
    // start.
    con.commit();

    //Now populate the index keys
    for(Iterator iter = table.getIndexes().iterator(); iter.hasNext();)
      populateKeys(con, (CSIndex) iter.next(), freshStmt);
    logger.exiting(className, "generate");
  }

  /*
   * Cleanup method. To be called to cleanup all resources held by this class.
   */
  static void close() throws SQLException {
    // Nulling the fields makes the next generate or populateKeys call prepare new statements.
    if(stmt!= null) {
      stmt.close();
      stmt = null;
    }
    if(keyStmt!= null) {
      keyStmt.close();
      keyStmt = null;
    }
  }

  /**
   * Populate the keys of this index
   */
  private static void populateKeys(Connection con, CSIndex index, boolean freshStmt) throws SQLException {
    logger.entering(className, "populateKeys");

    if(keyStmt == null || freshStmt) {
      if(keyStmt != null)
        keyStmt.close();
      keyStmt = con.prepareStatement(KEYSTMT);
    }

    keyStmt.setString(1, index.getSchema());
    keyStmt.setString(2, index.getName());
    ResultSet rs = keyStmt.executeQuery();
    while(rs.next()) {
      String colRefName = rs.getString("COLNAME");
      // Only the first character of ORDERING is kept as the key's order code.
      char order = rs.getString("ORDERING").charAt(0);
      index.addKey(colRefName, order);
    }
    rs.close();
    con.commit();
    logger.exiting(className, "populateKeys");
  }

  private static PreparedStatement stmt=null;
  private static PreparedStatement keyStmt=null;
  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = IndexFactory.class.getName();
  private static final String STMT="SELECT NAME, CREATOR, UNIQUERULE, " +
                                   "CLUSTERING, CLUSTERRATIOF, FIRSTKEYCARDF, FULLKEYCARDF, " +
                                   "NLEAF, NLEVELS, STATSTIME " +
                                   "FROM SYSIBM.SYSINDEXES " + 
                                   "WHERE TBCREATOR = ? AND TBNAME = ?";

  private static final String KEYSTMT = "SELECT COLNAME, ORDERING FROM SYSIBM.SYSKEYS " +
                                        "WHERE IXCREATOR = ? AND IXNAME = ? ORDER BY COLSEQ";
}
