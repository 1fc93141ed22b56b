/*
 * Builds SELECT statements against the explain tables and runs them through the shared
 * `DVNDAInputConst.dbAccess`, filtering rows by the query number and timestamp held in that same
 * input object. The three-argument `getExplainResult` does all the building. The other overload
 * selects every column with "*", and `getExplainHexResult` wraps each column in HEX first.
 * `getQueryStruc` separately counts the distinct plan numbers in each query block of the plan
 * table.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;

class DVNDAExplainCenter {

    DVNDAInputConst inputConst;

    public DVNDAExplainCenter(DVNDAInputConst inputConst) {
        this.inputConst = inputConst;
    }

    /**
     * Both `col` and `order` need at least one element, because the last element is appended
     * outside the loop; an empty array throws ArrayIndexOutOfBoundsException. For example, col
     * {"A","B"} becomes "A,B".
     */
    ResultSet getExplainResult(String explainTableName, String[] col,
            String[] order) throws DVNDAException {

        String colList = "";
        for (int i = 0; i < col.length - 1; i++) {
            colList += col[i] + ",";
        }
        colList = colList + col[col.length - 1];

        String orderList = "";
        for (int j = 0; j < order.length - 1; j++) {
            orderList += order[j] + ",";
        }
        orderList = orderList + order[order.length - 1];

        // The plan table is filtered on BIND_TIME and other tables on EXPLAIN_TIME. The
        // runtime-info table changes both the key column and the time column.
        String timestampCol = explainTableName.equals(DVNDATbConst.CUR_PLANTABLE) ? "BIND_TIME" : "EXPLAIN_TIME";
        String queryNoColumnName = "QUERYNO";
        if ( explainTableName.equals("SYSIBM.DSN_OBJECT_RUNTIME_INFO")) {
        	queryNoColumnName = "STMT_RUNTIME_INFO_ID";
        	timestampCol = "PUSHOUT_TS";
        }
        String query = new String();
        // Outside static mode the query number is always part of the filter. In static mode it is
        // added only when queryno > 0, so zero or a negative value selects every query number at
        // the timestamp.
        if (!inputConst.staticSQL) {
            query = "SELECT " + colList + " FROM " + explainTableName + " WHERE " +
            	queryNoColumnName + " =" + inputConst.queryno + " AND ";
            // Only the 'AFTER' stage rows of the structure table are read.
            if ( explainTableName.equals(DVNDATbConst.CUR_STRUCTABLE))
            	query +=  "QUERY_STAGE = 'AFTER' AND ";
            query +=  timestampCol + " = '"
                    + inputConst.timestamp + "'" + " ORDER BY " + orderList;

        } else {
            query = "SELECT " + colList + " FROM " + explainTableName
                    + " WHERE ";
            if (inputConst.queryno > 0) {
                query += queryNoColumnName + " =" + inputConst.queryno
                        + " AND ";
            }
            if ( explainTableName.equals(DVNDATbConst.CUR_STRUCTABLE))
            	query += "QUERY_STAGE = 'AFTER' AND ";
            query += timestampCol + " = '" + inputConst.timestamp
                    + "'" + " ORDER BY " + orderList;

        }
        return inputConst.dbAccess.executeQuery(query);
    }

    ResultSet getExplainResult(String explainTableName, String[] order)
            throws DVNDAException {

        String[] col = new String[1];
        // A single "*" entry makes the column list select every column.
        col[0] = "*";
        return getExplainResult(explainTableName, col, order);
    }

    ResultSet getExplainHexResult(String explainTableName, String[] col,
            String[] order) throws DVNDAException {

        String[] hexcol = new String[col.length];
        for (int i = 0; i < col.length; i++) {
            hexcol[i] = getHexSelectFormat(col[i]);
        }

        return getExplainResult(explainTableName, hexcol, order);
    }

    private static String getHexSelectFormat(String column) {

        // For example, "PLANNO" becomes "HEX(PLANNO) PLANNO", so the hex text keeps the original
        // column name as its alias for lookup in the result set.
        column = "HEX(" + column + ") " + column;

        return column;
    }

    ResultSet getQueryStruc() throws DVNDAException {
        // Always reads the plan table with BIND_TIME and always filters on the query number. The
        // result has one row per QBLOCKNO, with its plan count in NUMOFPLAN.
        String query = "SELECT QBLOCKNO, COUNT(DISTINCT PLANNO) NUMOFPLAN "
                + "FROM " + DVNDATbConst.CUR_PLANTABLE + " WHERE QUERYNO = "
                + inputConst.queryno + " AND " + "BIND_TIME" + " = '"
                + inputConst.timestamp + "'" + " GROUP BY QBLOCKNO";
        return inputConst.dbAccess.executeQuery(query);
    }
}
