package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Takes in collection of interesting column groups for a table
 * and collects statistics on them 
 */
class ColgroupFactory {
  
  /**
   * Collect column group statistics on a table
   * @param cnxn Connection to database
   * @param q Analyzed query
   * @param table Table to collect stats for
   * @param isNextQuery whether the statements must be prepared again
   */
  static void generate(Connection cnxn, AnalyzedQuery q, CSTable table, boolean isNextQuery) throws SQLException {
    logger.entering(className, "generate");
    // The two reads are independent; each runs its own catalog query and commits.
    ColgroupFactory.readUniformStatistics(cnxn, q, table, isNextQuery);
    ColgroupFactory.readFrequencyStatistics(cnxn, q, table, isNextQuery);
    logger.exiting(className, "generate");
  }
  
  static void close() throws SQLException {
    if (stmt != null) {
      stmt.close();
      stmt = null;
    }
    
    if (stmt2 != null) {
      stmt2.close();
      stmt2 = null;
    }
  }
  
  private static void readUniformStatistics(Connection cnxn, AnalyzedQuery q, CSTable table, boolean isNextQuery)
      throws SQLException {
    logger.entering(className, "readUniformStatistics");
    
    TreeSet colgroup = new TreeSet();
    
    // The statement is prepared once and reused for later tables. isNextQuery forces a new prepare
    // on the given connection.
    if (stmt == null || isNextQuery == true)
      stmt = cnxn.prepareStatement(STMT);

    stmt.setString(1, table.getSchema()); //set param marker 1 with table schema
    stmt.setString(2, table.getName()); //set param marker 2 with table name

    ResultSet rs = stmt.executeQuery();

    while (rs.next()) {
      colgroup.clear();
      int ncols = rs.getInt("NUMCOLUMNS");

      // COLGROUPCOLNO as hex has 4 digits per column number, e.g. "00030007" with NUMCOLUMNS 2
      // gives columns 3 and 7. The string must hold at least 4 * ncols digits, or substring
      // throws.
      String hexColgroup = rs.getString("COLGROUP").trim();
      boolean isAllColumnInteresting = true;

      // first convert hex column group string to columns group
      // each column is represented by 4 hex digits so process them 4 at a time
      for (int i = 0; i < ncols; i++) {
        String hexColno = hexColgroup.substring(i * 4, (i + 1) * 4);
        CSColumn column = table.getInterestingColumn(Integer.parseInt(hexColno, 16));
        if (column == null) {
          isAllColumnInteresting = false;
          break;
        }

        // TreeSet sorts the names, so the group name does not depend on the catalog's column
        // order, e.g. B and A give "A,B".
        colgroup.add(column.getName());
      }

      // all columns must be interesting
      if (isAllColumnInteresting == false)
        continue;
      
      // take only stats which has every column interesting
      CSColgroup colgrp = table.getInterestingColgroup(ColgroupFactory.getColgroupName(colgroup));
      
      if (colgrp == null)
        continue;
          
      // Rows come newest STATSTIME first, so the first statistics added for a group are the most
      // recent.
      colgrp.addUniformStatistics(rs.getDouble("CARDF"), rs.getTimestamp("STATSTIME"));
    }

    rs.close();
    // Ends the unit of work opened by the catalog query.
    cnxn.commit();
    logger.exiting(className, "readUniformStatistics");
    return;
  }

  private static void readFrequencyStatistics(Connection cnxn, AnalyzedQuery q, CSTable table, boolean isNextQuery)
      throws SQLException {
    logger.entering(className, "readFrequencyStatistics");
    
    TreeSet colgroup = new TreeSet();
    
    if (stmt2 == null || isNextQuery == true)
      stmt2 = cnxn.prepareStatement(STMT2);

    stmt2.setString(1, table.getSchema()); //set param marker 1 with table schema
    stmt2.setString(2, table.getName()); //set param marker 2 with table name

    ResultSet rs = stmt2.executeQuery();

    while (rs.next()) {
      String colgroupName = rs.getString("NAME").trim();
      int ncols = rs.getInt("NUMCOLUMNS");

      String hexColgroup = rs.getString("COLGROUP").trim();
      boolean isAllColumnInteresting = true;

      // a single column is identified by NAME; groups are built from their column numbers
      if (ncols != 1) {
        colgroup.clear();

        // first convert hex column group string to columns group
        // each column is represented by 4 hex digits so process them 4 at a
        // time
        for (int i = 0; i < ncols; i++) {
          String hexColno = hexColgroup.substring(i * 4, (i + 1) * 4);
          CSColumn column = table.getInterestingColumn(Integer.parseInt(hexColno, 16));
          if (column == null) {
            isAllColumnInteresting = false;
            break;
          }

          colgroup.add(column.getName());
        }

        // all columns must be interesting
        if (isAllColumnInteresting == false)
          continue;

        colgroupName = ColgroupFactory.getColgroupName(colgroup);
      }
      
      CSColgroup colgrp = table.getInterestingColgroup(colgroupName);
      
      if (colgrp == null)
        continue;

      Timestamp statstime = rs.getTimestamp("STATSTIME");
      // Frequencies are grouped by collection time; rows with the same STATSTIME add to the same
      // set.
      CSColgroup.FrequencyStatistics stats = colgrp.getFrequencyStatistics(statstime);

      // first statistics on columns group
      if (stats == null)
        stats = colgrp.addFrequencyStatistics(statstime);

      stats.addFrequency(rs.getString("CVALUE").trim(), rs.getDouble("FREQUENCYF"));
    }

    rs.close();
    cnxn.commit();
    logger.exiting(className, "readFrequencyStatistics");
    return;
  }

  /**
   * Joins the sorted names with commas and no spaces; an empty set gives an empty name.
   */
  private static String getColgroupName(TreeSet colgroup) {
    logger.entering(className, "getColgroupName");
    StringBuffer colgrp = new StringBuffer();
    Iterator iter = colgroup.iterator();
    while (iter.hasNext() == true){
      colgrp.append((String) iter.next());
      if (iter.hasNext() == true)
        colgrp.append(",");
    }
    
    logger.exiting(className, "getColgroupName");
    return colgrp.toString();
  }

  private static Logger logger =
      StatisticsAdvisor.getLogger();
  private static String className = ColgroupFactory.class.getName();
  /**
   * Shared by every call and kept open until close() is called.
   */
  private static PreparedStatement stmt = null, stmt2 = null;
  /**
   * TYPE 'C' rows carry cardinality in CARDF; all other types are read as frequency values by
   * STMT2.
   */
  private final static String STMT = "SELECT " +
                                 "HEX(COLGROUPCOLNO) AS COLGROUP, NUMCOLUMNS, " +
                                 "CARDF, " +
                                 "STATSTIME " +
                                 "FROM SYSIBM.SYSCOLDIST " +
                                 "WHERE TYPE = 'C' AND TBOWNER = ? AND TBNAME = ? " +
                                 "ORDER BY STATSTIME DESC"; 
  private final static String STMT2 = "SELECT " +
      "NAME, HEX(COLGROUPCOLNO) AS COLGROUP, NUMCOLUMNS, " +
      "HEX(COLVALUE) AS CVALUE, " +
      "FREQUENCYF, " +
      "STATSTIME " +
      "FROM SYSIBM.SYSCOLDIST " +
      "WHERE TYPE <> 'C' AND TBOWNER = ? AND TBNAME = ? " +
      "ORDER BY STATSTIME DESC"; 
}
