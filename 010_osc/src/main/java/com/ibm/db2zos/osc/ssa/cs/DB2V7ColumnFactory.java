/*
 * Fills catalog metadata and column statistics into a table's interesting CSColumns by querying
 * SYSIBM.SYSCOLUMNS. generate asks prepareSelectStatement for a statement whose IN list holds one
 * escaped literal per interesting column name. It binds the schema and table name as the two
 * parameters. It then copies each returned row's number, nullability, default, type, length,
 * scale, cardinality, statistics time and hex-decoded second-high and second-low keys into the
 * matching column object.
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

public class DB2V7ColumnFactory {
  static void generate(Connection jdbcConnection, AnalyzedQuery analyzedQuery, CSTable csTable)
                                                                                                throws SQLException {
    logger.entering(className, "generate");

    // prepareSelectStatement needs at least one column, because with none the IN list would never
    // be closed. This early return also skips the exiting log call.
    if (csTable.getInterestingColumns().isEmpty()) {
      return;
    }

    PreparedStatement stmt = prepareSelectStatement(jdbcConnection, csTable);

    try {

    stmt.setString(1, csTable.getSchema());
    stmt.setString(2, csTable.getName());

    ResultSet resultSet = stmt.executeQuery();

    while (resultSet.next()) {
      // Names are trimmed before lookup, and rows that match no interesting column are skipped.
      CSColumn csColumn = csTable.getInterestingColumn(resultSet.getString("NAME").trim());

      if (csColumn == null) {
        continue;
      }

      csColumn.setNo(resultSet.getInt("COLNO"));
      // Only the flag "Y" counts as nullable; every other value marks the column not nullable.
      csColumn.setNullable(resultSet.getString("NULLS").trim().equals("Y"));

      // A default value is read only when the DEFAULT flag is not "N"; otherwise the column's
      // default is left untouched.
      if (!resultSet.getString("DEFAULT").trim().equals("N")) {
        csColumn.setDefaultValue(resultSet.getString("DEFAULTVALUE").trim());
      }

      String colTypeStr = resultSet.getString("COLTYPE").trim();

      csColumn.setType(CSColumn.convertTypeFromStr(colTypeStr));

      int colLength = resultSet.getInt("LENGTH");

      csColumn.setLength(colLength);

      int colScale = resultSet.getInt("SCALE");

      csColumn.setScale(colScale);
      // Every column gets CCSID 500 regardless of the catalog row, and the same 500 is passed to
      // the hex conversion of non-decimal keys below.
      csColumn.setCCSID(500);

      CSColumn.Statistics statistics = csColumn.getStatistics();

      statistics.setCardinality(resultSet.getDouble("COLCARDF"));
      statistics.setCollectionTime(resultSet.getTimestamp("STATSTIME"));

      // The query returns the key as HEX() text. An empty string leaves the key unset.
      String high2Key = resultSet.getString("H2KEY").trim();

      if (!high2Key.equals("")) {
        // DECIMAL keys are decoded with the column's length and scale. Every other type goes
        // through convertHexValue with its type name.
        if (colTypeStr.equals("DECIMAL")) {
          statistics.setHigh2Key(SQLTypes.getKeyDecimal(high2Key, colLength, colScale));
        } else {
          statistics.setHigh2Key(SQLTypes.convertHexValue(high2Key, colTypeStr, 500));
        }
      }

      String low2Key = resultSet.getString("L2KEY").trim();

      if (!low2Key.equals("")) {
        if (colTypeStr.equals("DECIMAL")) {
          statistics.setLow2Key(SQLTypes.getKeyDecimal(low2Key, colLength, colScale));
        } else {
          statistics.setLow2Key(SQLTypes.convertHexValue(low2Key, colTypeStr, 500));
        }
      }
    }

    // The commit runs only after every row is copied. If an exception is thrown it is skipped, but
    // the finally block still closes the statement.
    resultSet.close();
    jdbcConnection.commit();
    } finally {
      stmt.close();
    }
    logger.exiting(className, "generate");
  }

  private static PreparedStatement prepareSelectStatement(Connection jdbcConnection,
                                                          CSTable csTable) throws SQLException {
    logger.entering(className, "prepareSelectStatement");

    StringBuffer stmtStr = new StringBuffer();

    stmtStr.append(
      "SELECT NAME, COLNO, NULLS, DEFAULT, COLCARDF, STATSTIME, COLTYPE, LENGTH, SCALE, HEX(HIGH2KEY) AS H2KEY, HEX(LOW2KEY) AS L2KEY, DEFAULTVALUE " +
      "FROM SYSIBM.SYSCOLUMNS " + "WHERE TBCREATOR = ? AND TBNAME = ? AND NAME IN ('");

    // For interesting columns A and B this completes the text as "... NAME IN ('A','B')". Names
    // appear in the order of the map's value iterator.
    Iterator columns = csTable.getInterestingColumns().values().iterator();

    while (columns.hasNext()) {
      // Each name is escaped before it is embedded, because names are written into the SQL text
      // instead of being bound as parameters.
      stmtStr.append(escapeLiteral(((CSColumn) columns.next()).getName()));

      if (columns.hasNext()) {
        stmtStr.append("','");
      } else {
        stmtStr.append("')");
      }
    }

    String stmt = stmtStr.toString();

    logger.exiting(className, "prepareSelectStatement");

    // Parameters 1 and 2, the creator and the table name, remain unbound here; generate sets them.
    return jdbcConnection.prepareStatement(stmt);
  }

  // Doubles single quotes so a column name cannot break out of the SQL string literal.
  private static String escapeLiteral(String value) {
    // A null name passes through unchanged. A name such as A'B becomes A''B.
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }

  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = classForName("com.ibm.db2zos.osc.ssa.cs.ColumnFactory").getName();

  private static final String STMT = "SELECT NAME, COLNO, NULLS, DEFAULT, COLCARDF, STATSTIME, COLTYPE, LENGTH, SCALE, HEX(HIGH2KEY) AS H2KEY, HEX(LOW2KEY) AS L2KEY, DEFAULTVALUE "
                                     + "FROM SYSIBM.SYSCOLUMNS "
                                     + "WHERE TBCREATOR = ? AND TBNAME = ? AND NAME IN ('";

  /**
   * Converts the checked lookup failure into an Error so it can serve the static className
   * initializer.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exp) {
      throw new NoClassDefFoundError(exp.getMessage());
    }
  }

}
