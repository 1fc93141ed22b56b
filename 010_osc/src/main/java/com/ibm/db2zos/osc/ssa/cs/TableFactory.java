/*
 * Reads a table's catalog row from SYSIBM.SYSTABLES by creator and name. It links the table to its
 * shared tablespace object and fills in the cardinality and statistics time. A single prepared
 * statement is shared across calls and released by close.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

class TableFactory {
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = TableFactory.class.getName();

    static void generate(Connection con, AnalyzedQuery query, CSTable table, boolean refresh)
            throws SQLException {
        logger.entering(className, "generate");
        // The statement is tied to the connection it was prepared on, so a caller that switches
        // connections must pass refresh.
        if (stmt == null || refresh) {
            stmt = con.prepareStatement(STMT);
        }

        stmt.setString(1, table.getSchema());
        stmt.setString(2, table.getName());

        ResultSet rs = stmt.executeQuery();
        // Only the first row is read; when no row matches, the table is left without a tablespace
        // or statistics and no error is raised.
        if (rs.next()) {
            // The names are trimmed before they form the tablespace lookup key.
            CSTablespace tbsp = TablespaceFactory.generate(query, rs.getString("DBNAME").trim(), rs
                    .getString("TSNAME").trim());
            tbsp.addTable(table);
            table.setTablespace(tbsp);

            CSTable.Statistics tableStats = table.getStatistics();

            tableStats.setCardinality(rs.getDouble("CARDF"));
            tableStats.setCollectionTime(rs.getTimestamp("STATSTIME"));
        }
        rs.close();

        // Commits after every lookup, which also ends any unit of work the caller had open on this
        // connection.
        con.commit();

        logger.exiting(className, "generate");
    }// generate


    static void close() throws SQLException {
        if (stmt != null) {
            stmt.close();
            // Clearing the field makes the next generate prepare again even without refresh.
            stmt = null;
        }
    }


    private static PreparedStatement stmt = null;

    private static final String STMT =
            "SELECT DBNAME, TSNAME, CARDF, STATSTIME"
                    + " FROM SYSIBM.SYSTABLES WHERE CREATOR = ? AND NAME = ?";
}
