/*
 * Returns one CSTablespace per database and tablespace name within a query, creating and
 * registering it on first request so that tables sharing a tablespace share the object.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.logging.Logger;

class TablespaceFactory {
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = TablespaceFactory.class.getName();

    static CSTablespace generate(AnalyzedQuery query, String dbn, String tsn) {
        logger.entering(className, "generate");
        // The lookup key joins both names with a dot, for example "DB1.TS1".
        CSTablespace tbsp = query.getTablespace(dbn + "." + tsn);
        if (tbsp == null) {
            tbsp = new CSTablespace(dbn, tsn);
            query.addTablespace(tbsp);
        }
        logger.exiting(className, "generate");
        return tbsp;
    }// generate
}
