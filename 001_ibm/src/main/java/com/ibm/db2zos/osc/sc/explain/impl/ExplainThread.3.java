package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainStoredProcedureException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class ExplainThread extends Thread {
    private static final String className = ExplainThread.class.getName();

    private ExplainInfoImpl epInfo;

    private ExplainParameters epParas;

    private SQL sql;

    /**
     * This holds the result of the latest lookup. The cache retry replaces it, and the method
     * reads the current row from whichever result set it holds last.
     */
    private ResultSet rs01 = null;

    /**
     * Reads the explain information for a query from the PLAN_TABLE, choosing
     * the lookup by the SQL object's source, and stores the query number and explain time.
     */
    private void extractPlanTable() throws OSCSQLException, ConnectionFailException, ExplainInfoException,
            ExtractExplainDataException, SQLException, ExplainException {
        String methodName = "extractPlanTable(ExplainInfoImpl epInfo)";
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts to extract information from PLAN_TALE.");
        }

        // This cast requires epInfo to hold a QueryImpl. Any other Query implementation fails with
        // ClassCastException before extraction starts.
        QueryImpl query = (QueryImpl) epInfo.getQuery();
        Timestamp explainTime = null;
        // -1 is never published. Every path below assigns queryNo or throws before it reaches
        // setQueryNo.
        int queryNo = -1;
        String source = null;

        if (sql != null) {
            source = (String) sql.getAttr("SOURCE");
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.traceOnly(className, methodName, "The SOURCE of the SQL object is: " + source);
            }
        }

        // REEXPLAIN takes precedence over the SOURCE attribute. On this path, SOURCE is read only
        // for the trace.
        if (epParas.isREEXPLAIN()) {
            epInfo.setSource(ExplainSource.OSC);
            queryNo = epParas.getQUERYNO();

            // Mode 1 is called with no timestamp, so the explain time must come from the row
            // itself.
            rs01 = executeSQLExplainTable(1, queryNo, null);

            // next() must succeed before PBIND_TIME can be read from the first row.
            if (!rs01.next()) {
                String[] tokens = { "*", "PLAN_TABLE" };
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }

                throw new ExplainInfoException(null, msg);
            }

            explainTime = Timestamp.valueOf(rs01.getString("PBIND_TIME"));

            // The SQL object's SOURCE, QUERYNO and EXPLAIN_TIME are overwritten with the values
            // just found. A later read of the object then sees it as an OSC explain.
            if (sql != null) {
                sql.setAttr("SOURCE", "OSC");
                sql.setAttr("QUERYNO", new Integer(queryNo));
                sql.setAttr("EXPLAIN_TIME", explainTime);
            }
        } else {
            // The SOURCE value chooses which pair of attributes names the query number and
            // timestamp. A source that is null or unrecognised falls through to the
            // QUERYNO/EXPLAIN_TIME checks at the end.
            if (source != null && source.equals("CACHE")) {
                epInfo.setSource(ExplainSource.CACHE);

                Object value = sql.getAttr("STMT_ID");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute STMT_ID of the SQL object is: " + value);
                }
                try {
                    // A missing attribute throws NullPointerException from toString(), and a
                    // non-numeric one throws NumberFormatException. Catching RuntimeException
                    // turns both into ExtractExplainDataException naming the attribute.
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "STMT_ID" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("CACHED_TS");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute CACHED_TS of the SQL object is: " + value);
                }
                try {
                    // Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d
                    // hh:mm:ss[.f...]. Any other text throws IllegalArgumentException, which is
                    // reported the same way.
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "CACHED_TS" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && source.equals("PLAN")) {
                // PLAN, PACKAGE and PROCEDURE all map to CATALOG, but their timestamp attributes
                // differ: BOUNDTS for PLAN, BINDTIME for the other two.
                epInfo.setSource(ExplainSource.CATALOG);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("BOUNDTS");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute BOUNDTS of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "BOUNDTS" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && (source.equals("PACKAGE") || source.equals("PROCEDURE"))) {
                epInfo.setSource(ExplainSource.CATALOG);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("BINDTIME");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute BINDTIME of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "BINDTIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && source.equals("WORKLOAD")) {
                // WORKLOAD and both attribute-only fallbacks are recorded as OSC.
                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("EXPLAIN_TIME");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName,
                            "The attribute EXPLAIN_TIME of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (sql.getAttr("QUERYNO") != null && sql.getAttr("EXPLAIN_TIME") != null) {
                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("EXPLAIN_TIME");
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else {
                // Only QUERYNO is required on this path. A missing EXPLAIN_TIME is tolerated
                // because the lookup below runs without a timestamp and PBIND_TIME fills it in
                // later.
                if (sql.getAttr("QUERYNO") == null) {
                    String[] tokens = { "QUERYNO, EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(null, msg);
                }

                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(1, queryNo, null);
            }

            // At this point the cursor sits on the first matching row. An empty result is an error
            // for every source except CACHE, which gets one more try below.
            if (!rs01.next()) {
                // The isREEXPLAIN() test always holds in this branch, so only the CACHE source
                // decides whether the retry happens.
                if (!epParas.isREEXPLAIN() && "CACHE".equals(source)) {
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName,
                                "The SQL is from statement cache and has not been explained by EXPLAIN STMTCACHE STMTID..");
                    }
                    // An ExplainStoredProcedureException from explain() is only traced. The second
                    // lookup still runs, and an empty result is then reported as the same missing
                    // PLAN_TABLE error.
                    try {
                        explain();
                    } catch (ExplainStoredProcedureException e) {
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.exceptionTraceOnly(e, className, methodName, "Should not happen.");
                        }
                    }

                    // These are parsed again without a guard. The same attributes already parsed
                    // above, so a parse failure here surfaces as a raw runtime exception, not
                    // ExtractExplainDataException.
                    Object value = sql.getAttr("STMT_ID");
                    queryNo = Integer.valueOf(value.toString());
                    value = sql.getAttr("CACHED_TS");
                    explainTime = Timestamp.valueOf(value.toString());

                    rs01 = executeSQLExplainTable(0, queryNo, explainTime);

                    if (!rs01.next()) {
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.traceOnly(className, methodName, "After EXPLAIN STMTCACHE STMTID..");
                        }
                        String[] tokens = { "*", "PLAN_TABLE" };
                        OSCMessage msg = new OSCMessage("03010202", tokens);
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                        }

                        throw new ExplainInfoException(null, msg);
                    }
                } else {
                    String[] tokens = { "*", "PLAN_TABLE" };
                    OSCMessage msg = new OSCMessage("03010202", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                    }

                    throw new ExplainInfoException(null, msg);
                }
            }

            // explainTime is still null only after a lookup in mode 1, which takes no timestamp.
            // It is then read from PBIND_TIME of the current first row, so this must stay after
            // next().
            if (explainTime == null) {
                explainTime = Timestamp.valueOf(rs01.getString("PBIND_TIME"));
            }
        }

        // The query number and time are written only once all lookups have succeeded. On any
        // exception, the query keeps its previous values.
        query.setQueryNo(queryNo);
        query.setExplainTime(explainTime);

        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to extract information from PLAN_TALE.");
        }
    }

}
