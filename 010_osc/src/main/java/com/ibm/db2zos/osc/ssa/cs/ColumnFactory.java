/*
 * Reads catalog descriptions and statistics for one table's interesting columns and stores them on
 * the matching CSColumn objects. generate builds a query listing every interesting column name,
 * runs it with the table's schema and name, and fills each matching column's attributes and
 * statistics from its row. The statement is prepared and closed within each call because its text
 * depends on that table's columns.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.misc.SQLTypes;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Takes in collection of interesting columns for a table and collects
 * statistics on them 
 */
class ColumnFactory {
	
  /**
   * Collect statistics on a table
   * @param cnxn Connection to database
   * @param q Analyzed query
   * @param table Table to collect stats for
   */
  static void generate(Connection cnxn, AnalyzedQuery q, CSTable table)
  		throws SQLException {
    logger.entering(className, "generate");
  	
    // no statistics to collect here
    if (table.getInterestingColumns().isEmpty())
    	return;
  	
  	PreparedStatement stmt = prepareSelectStatement(cnxn, table);

  	stmt.setString(1, table.getSchema()); //set param marker 1 with table schema
  	stmt.setString(2, table.getName()); //set param marker 2 with table name
  	
  	ResultSet rs = stmt.executeQuery();

  	while (rs.next() == true) {
  		// Catalog names are trimmed before lookup because the map is keyed by column name; a row
  		// whose name matches no entry is skipped.
  		CSColumn column = table.getInterestingColumn(rs.getString("NAME").trim());
  		
  		if (column == null)
  			continue;

    	// getInterestingColumn(int), used when reading column-group rows, matches on this number,
    	// so those lookups find a column only after this has been set.
    	column.setNo(rs.getInt("COLNO"));
    	column.setNullable(rs.getString("NULLS").trim().equals("Y"));
    	
    	// The default text is read only when the DEFAULT flag is anything other than 'N'.
    	if (!rs.getString("DEFAULT").trim().equals("N"))
    		column.setDefaultValue(rs.getString("DEFAULTVALUE").trim());
    	
    	// The raw type string is kept because the key decoding below takes the string form, not
    	// the converted code.
    	String typeStr = rs.getString("COLTYPE").trim();
    	column.setType(CSColumn.convertTypeFromStr(typeStr)); 
    	int length = rs.getInt("LENGTH");
    	column.setLength(length); 
    	int scale = rs.getInt("SCALE");
    	column.setScale(scale); 
    	int ccsid = rs.getInt("CCSID");
    	column.setCCSID(ccsid);
    	
    	CSColumn.Statistics stats = column.getStatistics();
    	
    	stats.setCardinality(rs.getDouble("COLCARDF"));
    	stats.setCollectionTime(rs.getTimestamp("STATSTIME"));
    	String hexValue = rs.getString("H2KEY").trim();
    	// An empty hex string means no key value is stored, so the key is left unset.
    	if (hexValue.equals("") != true) {
    	  
    	  // effectively DECIMAL is really an hex string so use special dec routine
    		if (typeStr.equals("DECIMAL") == true)
    		  stats.setHigh2Key(SQLTypes.getKeyDecimal(hexValue, length, scale));
    		else 
    		  stats.setHigh2Key(SQLTypes.convertHexValue(hexValue, typeStr, ccsid));
    	}
    		
    	hexValue = rs.getString("L2KEY").trim();
    	if (hexValue.equals("") != true) {
    		if (typeStr.equals("DECIMAL") == true)
    		  stats.setLow2Key(SQLTypes.getKeyDecimal(hexValue, length, scale));
    		else
    		  stats.setLow2Key(SQLTypes.convertHexValue(hexValue, typeStr, ccsid));
    	}
  	}
  	
  	rs.close();
  	// The statement is closed rather than kept, since the next table needs a different IN list.
  	cnxn.commit();
  	stmt.close();
    logger.exiting(className, "generate");
    return;
  }
  
  private static PreparedStatement prepareSelectStatement(Connection cnxn, CSTable table) throws SQLException{
  	logger.entering(className, "prepareSelectStatement");

    StringBuffer selectStmt = new StringBuffer();
  	selectStmt.append(STMT);
  	
  	Iterator iter = table.getInterestingColumns().values().iterator();
  	
  	while (iter.hasNext() == true) {
  		CSColumn column = (CSColumn)iter.next();
  		
  		// quotes inside the name are doubled to keep the literal intact
  		selectStmt.append(column.getName().replace("'", "''"));
  		
  		// STMT already supplies the opening quote, so names A and B give NAME IN ('A','B').
  		if (iter.hasNext() == true)
  			selectStmt.append("','");
  		else
  			selectStmt.append("')");
  		  			
  	}
    logger.exiting(className, "prepareSelectStatement");
  	return cnxn.prepareStatement(selectStmt.toString());
  }
  
  private static Logger logger =
      StatisticsAdvisor.getLogger();
  private static String className = ColumnFactory.class.getName();
  private final static String STMT = "SELECT " +
                                 "NAME, COLNO, NULLS, DEFAULT, " +
                                 "COLCARDF, " +
                                 "STATSTIME, " +
                                 "COLTYPE, LENGTH, SCALE, CCSID, " +
                                 "HEX(HIGH2KEY) AS H2KEY, HEX(LOW2KEY) AS L2KEY, " +
                                 "DEFAULTVALUE " +
                                 "FROM SYSIBM.SYSCOLUMNS " +
                                 "WHERE TBCREATOR = ? AND TBNAME = ? AND NAME IN ('";
}
