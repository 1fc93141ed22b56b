package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs the program's static SQLJ queries. Each query is selected by a numeric
 * id, its parameters are bound from an argument array, and the result set of
 * the last query is kept for the caller.
 */
public class WCCStaticSQLsV9 implements StaticSQLExecutor {

    // connection to database
    Connection con = null;

    /**
     * This is created from con on the first query and kept for the object's lifetime. Nothing
     * resets it, including the reroute retry in executeQuery.
     */
    WCCSQLJContextV9 sqljCxt = null;

    /**
     * This is taken from sqljCxt once and shared by every case. Its monitor serializes statement
     * registration, and its fetch size and row limit are passed to every iterator.
     */
    ExecutionContext execSQLJCxt = null;

    /**
     * This holds the result of the most recent successful query. Each case overwrites it, and a
     * failed or unmatched call leaves the earlier value in place.
     */
    private ResultSet rs;

    /**
     * Constructor
     *
     * @param con
     */
    public WCCStaticSQLsV9(Connection con) {
        // This only stores the connection. No SQLJ context is created and no SQL runs until the
        // first call to executeQuery.
        this.con = con;
    }

    /**
     * Get connection to use
     *
     * @return Connection
     */
    public Connection getConnection() { return this.con; }

    /**
     * <p>
     * Executes the static SQL statement with the given id, binding the passed
     * arguments, and stores its <code> ResultSet </code>.
     *
     *
     * @param id
     * @param args
     *            arguments to bind
     * @throws SQLException
     */
    private void executeQueryBody(int id, Object[] args) throws java.sql.SQLException {

        // The connection context is built on the first query rather than in the constructor. After
        // that it is reused for every later call on this object.
        if(sqljCxt==null){
            this.sqljCxt= new WCCSQLJContextV9(con);
        }
        // The execution context is taken once from the cached connection context. Every statement
        // run through this object therefore shares it, together with its fetch size and row limit.
        if(execSQLJCxt==null){
            this.execSQLJCxt=this.sqljCxt.getExecutionContext();
        }
        // Each case maps a caller-facing id to one statement of the profile. The id chooses the
        // iterator class, and the last argument of registerStatement is the statement's position
        // in the profile. The two numberings differ (id 1043 uses position 40), so adding or
        // removing a case must keep each position aligned with its profile entry.
        switch(id){

            case 1001: {
                // args[0] must be an Integer or null. The Integer cast passes null through to
                // setIntWrapper, whereas an element of another type throws ClassCastException
                // before any statement is registered.
                Integer w_id = (Integer)args[0];

                // The field is copied into a local, so the null checks, the lock and the
                // registration all use one reference.
                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter1 resultIterator;

                // The execution context holds one registered statement at a time. Registration,
                // binding, execution and release all happen under its lock, so a second thread on
                // the same context waits here instead of binding into this statement.
                synchronized (execCtx)
                {
                    // This is profile position 0, and all cases use the same profile key 0.
                    // Parameters of the returned statement are numbered from 1.
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 0);
                    try {
                        stmt.setIntWrapper(1, w_id);

                        // The iterator is given the context's current fetch size and row limit.
                        // Any change made to execCtx therefore applies to every later query,
                        // whatever its id.
                        resultIterator =
                                new WCCV9Iter1(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        // Release runs even when a bind or the execute throws. A failed query
                        // therefore does not leave its statement registered on the execution
                        // context that every later query shares.
                        execCtx.releaseStatement();
                    }
                }

                // This is reached only after a successful execute, because any exception above
                // propagates before rs is assigned. A failed query therefore leaves rs holding the
                // previous call's result set.
                rs = resultIterator.getResultSet();
                break;
            }

            // Profile position 1 takes no parameters, so args is never read and may be null or
            // empty.
            case 1002: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter2 resultIterator;

                synchronized (execCtx)
                {
                    // The statement returned by registration is not needed because nothing is
                    // bound, so it is discarded.
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 1);
                    try {

                        resultIterator =
                                new WCCV9Iter2(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It is bound to parameter 1 of profile position
            // 2.
            case 1003: {
                Integer w_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter3 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 2);
                    try {
                        stmt.setIntWrapper(1, w_id);

                        resultIterator =
                                new WCCV9Iter3(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It is bound to parameter 1 of profile position
            // 3.
            case 1004: {
                Integer w_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter4 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 3);
                    try {
                        stmt.setIntWrapper(1, w_id);

                        resultIterator =
                                new WCCV9Iter4(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It is bound to parameter 1 of profile position
            // 4.
            case 1005: {
                Integer w_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter5 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 4);
                    try {
                        stmt.setIntWrapper(1, w_id);

                        resultIterator =
                                new WCCV9Iter5(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Casting an Object to int unboxes an Integer. A null element throws
            // NullPointerException and any other type throws ClassCastException, both before
            // anything is registered. The value binds to parameter 1 of position 5.
            case 1006: {
                int c_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter6 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 5);
                    try {
                        stmt.setInt(1, c_id);

                        resultIterator =
                                new WCCV9Iter6(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer, because of the int cast. It binds to parameter 1
            // of profile position 6.
            case 1007: {
                int c_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter7 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 6);
                    try {
                        stmt.setInt(1, c_id);

                        resultIterator =
                                new WCCV9Iter7(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of profile position 7.
            case 1008: {
                int w_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter8 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 7);
                    try {
                        stmt.setInt(1, w_id);

                        resultIterator =
                                new WCCV9Iter8(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of profile position 8.
            case 1009: {
                int w_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter9 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 8);
                    try {
                        stmt.setInt(1, w_id);

                        resultIterator =
                                new WCCV9Iter9(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of profile position 9.
            case 1010: {
                int w_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter10 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 9);
                    try {
                        stmt.setInt(1, w_id);

                        resultIterator =
                                new WCCV9Iter10(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs at least three elements: Integer, Timestamp, Integer, each of which may
            // be null. They are bound in the same order to parameters 1 to 3 of position 10.
            case 1011: {
                Integer w_id = (Integer)args[0];
                java.sql.Timestamp entry_d = (java.sql.Timestamp)args[1];
                Integer carrier_id = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter11 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 10);
                    try {
                        stmt.setIntWrapper(1, w_id);
                        stmt.setTimestamp(2, entry_d);
                        stmt.setIntWrapper(3, carrier_id);

                        resultIterator =
                                new WCCV9Iter11(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs five elements: a non-null Integer, a Timestamp, two non-null Integers and
            // a String. Element i goes to parameter i+1 of position 11.
            case 1012: {
                int c_id = (int)args[0];
                java.sql.Timestamp entry_d = (java.sql.Timestamp)args[1];
                int ol_i_id = (int)args[2];
                int ol_supply_w_id = (int)args[3];
                String ol_dist_info = (String)args[4];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter12 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 11);
                    try {
                        stmt.setInt(1, c_id);
                        stmt.setTimestamp(2, entry_d);
                        stmt.setInt(3, ol_i_id);
                        stmt.setInt(4, ol_supply_w_id);
                        stmt.setString(5, ol_dist_info);

                        resultIterator =
                                new WCCV9Iter12(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two elements: a non-null Integer and a Timestamp. They are bound in order
            // to position 12.
            case 1013: {
                int o_id = (int)args[0];
                java.sql.Timestamp ol_delivery_d = (java.sql.Timestamp)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter13 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 12);
                    try {
                        stmt.setInt(1, o_id);
                        stmt.setTimestamp(2, ol_delivery_d);

                        resultIterator =
                                new WCCV9Iter13(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two elements: a non-null Integer and a Timestamp. They are bound in order
            // to position 13.
            case 1014: {
                int ol_number = (int)args[0];
                java.sql.Timestamp ol_delivery_d = (java.sql.Timestamp)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter14 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 13);
                    try {
                        stmt.setInt(1, ol_number);
                        stmt.setTimestamp(2, ol_delivery_d);

                        resultIterator =
                                new WCCV9Iter14(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs 13 elements. Index 1 is a Timestamp and every other index is a non-null
            // Integer. Element i is bound to parameter i+1 of position 14, and a shorter array
            // throws ArrayIndexOutOfBoundsException before registration.
            case 1015: {
                int ol_o_id = (int)args[0];
                java.sql.Timestamp c_since = (java.sql.Timestamp)args[1];
                int c_id = (int)args[2];
                int d_id = (int)args[3];
                int w_id = (int)args[4];
                int c_d_id = (int)args[5];
                int c_w_id = (int)args[6];
                int ol_i_id = (int)args[7];
                int ol_supply_w_id = (int)args[8];
                int ol_number = (int)args[9];
                int ol_quantity = (int)args[10];
                int ol_dist_info = (int)args[11];
                int o_id = (int)args[12];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter15 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 14);
                    try {
                        stmt.setInt(1, ol_o_id);
                        stmt.setTimestamp(2, c_since);
                        stmt.setInt(3, c_id);
                        stmt.setInt(4, d_id);
                        stmt.setInt(5, w_id);
                        stmt.setInt(6, c_d_id);
                        stmt.setInt(7, c_w_id);
                        stmt.setInt(8, ol_i_id);
                        stmt.setInt(9, ol_supply_w_id);
                        stmt.setInt(10, ol_number);
                        stmt.setInt(11, ol_quantity);
                        stmt.setInt(12, ol_dist_info);
                        stmt.setInt(13, o_id);

                        resultIterator =
                                new WCCV9Iter15(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same layout as id 1015: 13 elements, a Timestamp at index 1 and
            // non-null Integers elsewhere. Element i goes to parameter i+1 of position 15.
            case 1016: {
                int ol_o_id = (int)args[0];
                java.sql.Timestamp s_dist_01 = (java.sql.Timestamp)args[1];
                int s_dist_02 = (int)args[2];
                int s_dist_03 = (int)args[3];
                int s_dist_04 = (int)args[4];
                int s_dist_05 = (int)args[5];
                int s_dist_06 = (int)args[6];
                int s_dist_07 = (int)args[7];
                int s_dist_08 = (int)args[8];
                int s_dist_09 = (int)args[9];
                int s_dist_10 = (int)args[10];
                int s_quantity = (int)args[11];
                int s_ytd = (int)args[12];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter16 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 15);
                    try {
                        stmt.setInt(1, ol_o_id);
                        stmt.setTimestamp(2, s_dist_01);
                        stmt.setInt(3, s_dist_02);
                        stmt.setInt(4, s_dist_03);
                        stmt.setInt(5, s_dist_04);
                        stmt.setInt(6, s_dist_05);
                        stmt.setInt(7, s_dist_06);
                        stmt.setInt(8, s_dist_07);
                        stmt.setInt(9, s_dist_08);
                        stmt.setInt(10, s_dist_09);
                        stmt.setInt(11, s_dist_10);
                        stmt.setInt(12, s_quantity);
                        stmt.setInt(13, s_ytd);

                        resultIterator =
                                new WCCV9Iter16(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This also needs 13 elements, with a Timestamp at index 1 and non-null Integers
            // elsewhere. Element i goes to parameter i+1 of position 16.
            case 1017: {
                int ol_o_id = (int)args[0];
                java.sql.Timestamp w_ytd = (java.sql.Timestamp)args[1];
                int d_ytd = (int)args[2];
                int c_balance = (int)args[3];
                int c_ytd_payment = (int)args[4];
                int c_payment_cnt = (int)args[5];
                int c_delivery_cnt = (int)args[6];
                int ol_i_id = (int)args[7];
                int ol_supply_w_id = (int)args[8];
                int ol_number = (int)args[9];
                int ol_quantity = (int)args[10];
                int ol_dist_info = (int)args[11];
                int o_id = (int)args[12];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter17 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 16);
                    try {
                        stmt.setInt(1, ol_o_id);
                        stmt.setTimestamp(2, w_ytd);
                        stmt.setInt(3, d_ytd);
                        stmt.setInt(4, c_balance);
                        stmt.setInt(5, c_ytd_payment);
                        stmt.setInt(6, c_payment_cnt);
                        stmt.setInt(7, c_delivery_cnt);
                        stmt.setInt(8, ol_i_id);
                        stmt.setInt(9, ol_supply_w_id);
                        stmt.setInt(10, ol_number);
                        stmt.setInt(11, ol_quantity);
                        stmt.setInt(12, ol_dist_info);
                        stmt.setInt(13, o_id);

                        resultIterator =
                                new WCCV9Iter17(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of profile position 17.
            case 1018: {
                int c_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter18 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 17);
                    try {
                        stmt.setInt(1, c_id);

                        resultIterator =
                                new WCCV9Iter18(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs four elements: Integer, String, String, Integer. They are bound in array
            // order to position 18, and the Integers may be null.
            case 1019: {
                Integer d_id = (Integer)args[0];
                String c_first = (String)args[1];
                String c_last = (String)args[2];
                Integer w_id = (Integer)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter19 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 18);
                    try {
                        stmt.setIntWrapper(1, d_id);
                        stmt.setString(2, c_first);
                        stmt.setString(3, c_last);
                        stmt.setIntWrapper(4, w_id);

                        resultIterator =
                                new WCCV9Iter19(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs 11 elements: ten non-null Integers, then a String at index 10. Element i
            // goes to parameter i+1 of position 19.
            case 1020: {
                int c_id = (int)args[0];
                int d_id = (int)args[1];
                int w_id = (int)args[2];
                int c_balance = (int)args[3];
                int c_ytd_payment = (int)args[4];
                int c_payment_cnt = (int)args[5];
                int c_delivery_cnt = (int)args[6];
                int c_data = (int)args[7];
                int c_first = (int)args[8];
                int c_middle = (int)args[9];
                String c_credit = (String)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter20 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 19);
                    try {
                        stmt.setInt(1, c_id);
                        stmt.setInt(2, d_id);
                        stmt.setInt(3, w_id);
                        stmt.setInt(4, c_balance);
                        stmt.setInt(5, c_ytd_payment);
                        stmt.setInt(6, c_payment_cnt);
                        stmt.setInt(7, c_delivery_cnt);
                        stmt.setInt(8, c_data);
                        stmt.setInt(9, c_first);
                        stmt.setInt(10, c_middle);
                        stmt.setString(11, c_credit);

                        resultIterator =
                                new WCCV9Iter20(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same 11-element layout as id 1020, ten non-null Integers then a
            // String, bound to position 20.
            case 1021: {
                int c_id = (int)args[0];
                int d_id = (int)args[1];
                int w_id = (int)args[2];
                int c_balance = (int)args[3];
                int c_ytd_payment = (int)args[4];
                int c_payment_cnt = (int)args[5];
                int c_delivery_cnt = (int)args[6];
                int c_data = (int)args[7];
                int c_first = (int)args[8];
                int c_middle = (int)args[9];
                String c_credit = (String)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter21 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 20);
                    try {
                        stmt.setInt(1, c_id);
                        stmt.setInt(2, d_id);
                        stmt.setInt(3, w_id);
                        stmt.setInt(4, c_balance);
                        stmt.setInt(5, c_ytd_payment);
                        stmt.setInt(6, c_payment_cnt);
                        stmt.setInt(7, c_delivery_cnt);
                        stmt.setInt(8, c_data);
                        stmt.setInt(9, c_first);
                        stmt.setInt(10, c_middle);
                        stmt.setString(11, c_credit);

                        resultIterator =
                                new WCCV9Iter21(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same 11-element layout as id 1020, ten non-null Integers then a
            // String, bound to position 21.
            case 1022: {
                int c_id = (int)args[0];
                int d_id = (int)args[1];
                int w_id = (int)args[2];
                int c_balance = (int)args[3];
                int c_ytd_payment = (int)args[4];
                int c_payment_cnt = (int)args[5];
                int c_delivery_cnt = (int)args[6];
                int c_data = (int)args[7];
                int c_first = (int)args[8];
                int c_middle = (int)args[9];
                String c_credit = (String)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter22 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 21);
                    try {
                        stmt.setInt(1, c_id);
                        stmt.setInt(2, d_id);
                        stmt.setInt(3, w_id);
                        stmt.setInt(4, c_balance);
                        stmt.setInt(5, c_ytd_payment);
                        stmt.setInt(6, c_payment_cnt);
                        stmt.setInt(7, c_delivery_cnt);
                        stmt.setInt(8, c_data);
                        stmt.setInt(9, c_first);
                        stmt.setInt(10, c_middle);
                        stmt.setString(11, c_credit);

                        resultIterator =
                                new WCCV9Iter22(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs four elements: String, non-null Integer, String, and an Integer that may
            // be null. They are bound in array order to position 22.
            case 1023: {
                String w_street_1 = (String)args[0];
                int w_ytd = (int)args[1];
                String w_name = (String)args[2];
                Integer w_id = (Integer)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter23 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 22);
                    try {
                        stmt.setString(1, w_street_1);
                        stmt.setInt(2, w_ytd);
                        stmt.setString(3, w_name);
                        stmt.setIntWrapper(4, w_id);

                        resultIterator =
                                new WCCV9Iter23(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a non-null Integer and then a String. They are bound in order to position
            // 23.
            case 1024: {
                int d_ytd = (int)args[0];
                String d_name = (String)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter24 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 23);
                    try {
                        stmt.setInt(1, d_ytd);
                        stmt.setString(2, d_name);

                        resultIterator =
                                new WCCV9Iter24(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three elements: a non-null Integer, a Timestamp, and a non-null Integer.
            // They are bound in order to position 24.
            case 1025: {
                int c_balance = (int)args[0];
                java.sql.Timestamp c_delivery_cnt = (java.sql.Timestamp)args[1];
                int c_id = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter25 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 24);
                    try {
                        stmt.setInt(1, c_balance);
                        stmt.setTimestamp(2, c_delivery_cnt);
                        stmt.setInt(3, c_id);

                        resultIterator =
                                new WCCV9Iter25(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of position 25.
            case 1026: {
                int c_payment_cnt = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter26 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 25);
                    try {
                        stmt.setInt(1, c_payment_cnt);

                        resultIterator =
                                new WCCV9Iter26(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two non-null Integers, bound in order to position 26.
            case 1027: {
                int c_id = (int)args[0];
                int o_id = (int)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter27 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 26);
                    try {
                        stmt.setInt(1, c_id);
                        stmt.setInt(2, o_id);

                        resultIterator =
                                new WCCV9Iter27(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a non-null Integer, a Timestamp, and a non-null Integer. They are bound
            // in order to position 27.
            case 1028: {
                int ol_delivery_d = (int)args[0];
                java.sql.Timestamp ol_quantity = (java.sql.Timestamp)args[1];
                int c_id = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter28 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 27);
                    try {
                        stmt.setInt(1, ol_delivery_d);
                        stmt.setTimestamp(2, ol_quantity);
                        stmt.setInt(3, c_id);

                        resultIterator =
                                new WCCV9Iter28(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same three-element layout as id 1028, bound to position 28.
            case 1029: {
                int ol_delivery_d = (int)args[0];
                java.sql.Timestamp ol_amount = (java.sql.Timestamp)args[1];
                int c_id = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter29 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 28);
                    try {
                        stmt.setInt(1, ol_delivery_d);
                        stmt.setTimestamp(2, ol_amount);
                        stmt.setInt(3, c_id);

                        resultIterator =
                                new WCCV9Iter29(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Integers and then a String, any of which may be null. They bind to
            // position 29 in the order set below.
            case 1030: {
                Integer w_id = (Integer)args[0];
                Integer d_id = (Integer)args[1];
                Integer c_id = (Integer)args[2];
                String ol_amount = (String)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter30 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 29);
                    try {
                        // Bind order differs from array order here. args[1] (d_id) goes to
                        // parameter 1 and args[0] (w_id) to parameter 2, while args[2] and args[3]
                        // keep their places. Callers fill the array in the order of the casts
                        // above, not in parameter order.
                        stmt.setIntWrapper(1, d_id);
                        stmt.setIntWrapper(2, w_id);
                        stmt.setIntWrapper(3, c_id);
                        stmt.setString(4, ol_amount);

                        resultIterator =
                                new WCCV9Iter30(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a Timestamp followed by two non-null Integers. They are bound in order to
            // position 30.
            case 1031: {
                java.sql.Timestamp w_id = (java.sql.Timestamp)args[0];
                int d_id = (int)args[1];
                int c_id = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter31 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 30);
                    try {
                        stmt.setTimestamp(1, w_id);
                        stmt.setInt(2, d_id);
                        stmt.setInt(3, c_id);

                        resultIterator =
                                new WCCV9Iter31(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same three-element layout as id 1028, bound to position 31.
            case 1032: {
                int ol_delivery_d = (int)args[0];
                java.sql.Timestamp ol_quantity = (java.sql.Timestamp)args[1];
                int c_id = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter32 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 31);
                    try {
                        stmt.setInt(1, ol_delivery_d);
                        stmt.setTimestamp(2, ol_quantity);
                        stmt.setInt(3, c_id);

                        resultIterator =
                                new WCCV9Iter32(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of position 32.
            case 1033: {
                int no_d_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter33 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 32);
                    try {
                        stmt.setInt(1, no_d_id);

                        resultIterator =
                                new WCCV9Iter33(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of position 33.
            case 1034: {
                int no_o_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter34 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 33);
                    try {
                        stmt.setInt(1, no_o_id);

                        resultIterator =
                                new WCCV9Iter34(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to parameter 1 of position 34.
            case 1035: {
                int no_w_id = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter35 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 34);
                    try {
                        stmt.setInt(1, no_w_id);

                        resultIterator =
                                new WCCV9Iter35(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Integers and a String, bound in array order to position 35.
            case 1036: {
                Integer o_carrier_id = (Integer)args[0];
                Integer o_id = (Integer)args[1];
                Integer o_d_id = (Integer)args[2];
                String o_w_id = (String)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter36 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 35);
                    try {
                        stmt.setIntWrapper(1, o_carrier_id);
                        stmt.setIntWrapper(2, o_id);
                        stmt.setIntWrapper(3, o_d_id);
                        stmt.setString(4, o_w_id);

                        resultIterator =
                                new WCCV9Iter36(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 36.
            case 1037: {
                Integer c_balance = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter37 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 36);
                    try {
                        stmt.setIntWrapper(1, c_balance);

                        resultIterator =
                                new WCCV9Iter37(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 37.
            case 1038: {
                int c_delivery_cnt = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter38 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 37);
                    try {
                        stmt.setInt(1, c_delivery_cnt);

                        resultIterator =
                                new WCCV9Iter38(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs an Integer and a String, bound in order to position 38.
            case 1039: {
                Integer c_id = (Integer)args[0];
                String c_data = (String)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter39 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 38);
                    try {
                        stmt.setIntWrapper(1, c_id);
                        stmt.setString(2, c_data);

                        resultIterator =
                                new WCCV9Iter39(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 39.
            case 1040: {
                int c_delivery_cnt = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter40 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 39);
                    try {
                        stmt.setInt(1, c_delivery_cnt);

                        resultIterator =
                                new WCCV9Iter40(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Id 1043 follows 1040 directly in the profile, at position 40. args[0] must be a
            // non-null Integer.
            case 1043: {
                int ol_delivery_d = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter43 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 40);
                    try {
                        stmt.setInt(1, ol_delivery_d);

                        resultIterator =
                                new WCCV9Iter43(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Only one element is read, although position 41 has two parameters.
            case 1049: {
                Integer d_tax = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter49 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 41);
                    try {
                        // The single argument fills both parameters 1 and 2, so the statement
                        // receives the same value twice.
                        stmt.setIntWrapper(1, d_tax);
                        stmt.setIntWrapper(2, d_tax);

                        resultIterator =
                                new WCCV9Iter49(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a String. It binds to position 42.
            case 1050: {
                String o_d_id = (String)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter50 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 42);
                    try {
                        stmt.setString(1, o_d_id);

                        resultIterator =
                                new WCCV9Iter50(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 43.
            case 1065: {
                int newStock = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter65 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 43);
                    try {
                        stmt.setInt(1, newStock);

                        resultIterator =
                                new WCCV9Iter65(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 44.
            case 1066: {
                int newOrderId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter66 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 44);
                    try {
                        stmt.setInt(1, newOrderId);

                        resultIterator =
                                new WCCV9Iter66(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 45.
            case 1067: {
                int orderId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter67 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 45);
                    try {
                        stmt.setInt(1, orderId);

                        resultIterator =
                                new WCCV9Iter67(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 46.
            case 1081: {
                int newDistrictId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter81 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 46);
                    try {
                        stmt.setInt(1, newDistrictId);

                        resultIterator =
                                new WCCV9Iter81(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 47.
            case 1082: {
                int orderId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter82 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 47);
                    try {
                        stmt.setInt(1, orderId);

                        resultIterator =
                                new WCCV9Iter82(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs ten non-null Integers. Element i goes to parameter i+1 of position 48.
            case 1083: {
                int c_public_key = (int)args[0];
                int p_name = (int)args[1];
                int r_name = (int)args[2];
                int r_street_address = (int)args[3];
                int r_zip = (int)args[4];
                int p_price = (int)args[5];
                int cs_nonce = (int)args[6];
                int purchase_date = (int)args[7];
                int p_category = (int)args[8];
                int product_id = (int)args[9];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter83 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 48);
                    try {
                        stmt.setInt(1, c_public_key);
                        stmt.setInt(2, p_name);
                        stmt.setInt(3, r_name);
                        stmt.setInt(4, r_street_address);
                        stmt.setInt(5, r_zip);
                        stmt.setInt(6, p_price);
                        stmt.setInt(7, cs_nonce);
                        stmt.setInt(8, purchase_date);
                        stmt.setInt(9, p_category);
                        stmt.setInt(10, product_id);

                        resultIterator =
                                new WCCV9Iter83(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same ten-Integer layout as id 1083, bound to position 49.
            case 1084: {
                int c_public_key = (int)args[0];
                int p_name = (int)args[1];
                int r_name = (int)args[2];
                int r_street_address = (int)args[3];
                int r_zip = (int)args[4];
                int p_price = (int)args[5];
                int cs_nonce = (int)args[6];
                int purchase_date = (int)args[7];
                int p_category = (int)args[8];
                int product_id = (int)args[9];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter84 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 49);
                    try {
                        stmt.setInt(1, c_public_key);
                        stmt.setInt(2, p_name);
                        stmt.setInt(3, r_name);
                        stmt.setInt(4, r_street_address);
                        stmt.setInt(5, r_zip);
                        stmt.setInt(6, p_price);
                        stmt.setInt(7, cs_nonce);
                        stmt.setInt(8, purchase_date);
                        stmt.setInt(9, p_category);
                        stmt.setInt(10, product_id);

                        resultIterator =
                                new WCCV9Iter84(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 50.
            case 1085: {
                Integer o_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter85 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 50);
                    try {
                        stmt.setIntWrapper(1, o_id);

                        resultIterator =
                                new WCCV9Iter85(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 51.
            case 1086: {
                int customerID = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter86 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 51);
                    try {
                        stmt.setInt(1, customerID);

                        resultIterator =
                                new WCCV9Iter86(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 52.
            case 1087: {
                int orderId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter87 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 52);
                    try {
                        stmt.setInt(1, orderId);

                        resultIterator =
                                new WCCV9Iter87(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 53.
            case 1088: {
                Integer orderId = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter88 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 53);
                    try {
                        stmt.setIntWrapper(1, orderId);

                        resultIterator =
                                new WCCV9Iter88(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a non-null Integer. It binds to position 54.
            case 1090: {
                int customerId = (int)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter90 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 54);
                    try {
                        stmt.setInt(1, customerId);

                        resultIterator =
                                new WCCV9Iter90(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a non-null Integer and a Timestamp, bound in order to position 55.
            case 1093: {
                int customerId = (int)args[0];
                java.sql.Timestamp processed = (java.sql.Timestamp)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter93 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 55);
                    try {
                        stmt.setInt(1, customerId);
                        stmt.setTimestamp(2, processed);

                        resultIterator =
                                new WCCV9Iter93(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 56.
            case 1108: {
                Integer customerId = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter108 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 56);
                    try {
                        stmt.setIntWrapper(1, customerId);

                        resultIterator =
                                new WCCV9Iter108(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Position 57 takes no parameters, so args is not read and may be null or empty.
            case 1111: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter111 resultIterator;

                synchronized (execCtx)
                {
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 57);
                    try {

                        resultIterator =
                                new WCCV9Iter111(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs six Strings, bound in array order to parameters 1 to 6 of position 58.
            case 1112: {
                String total = (String)args[0];
                String newStreetAddress = (String)args[1];
                String newZip = (String)args[2];
                String createdDate = (String)args[3];
                String cs_public_key = (String)args[4];
                String customerId = (String)args[5];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter112 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 58);
                    try {
                        stmt.setString(1, total);
                        stmt.setString(2, newStreetAddress);
                        stmt.setString(3, newZip);
                        stmt.setString(4, createdDate);
                        stmt.setString(5, cs_public_key);
                        stmt.setString(6, customerId);

                        resultIterator =
                                new WCCV9Iter112(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 59.
            case 1115: {
                Integer customerId = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter115 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 59);
                    try {
                        stmt.setIntWrapper(1, customerId);

                        resultIterator =
                                new WCCV9Iter115(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three elements: Integer, String, Integer. They bind to position 60 in the
            // order set below.
            case 1116: {
                Integer customerId = (Integer)args[0];
                String remark = (String)args[1];
                Integer orderId = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter116 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 60);
                    try {
                        // Bind order differs from array order. args[2] (orderId) is bound to
                        // parameter 2 and args[1] (remark) to parameter 3, so swapping the last
                        // two array elements would put a String into an integer parameter.
                        stmt.setIntWrapper(1, customerId);
                        stmt.setIntWrapper(2, orderId);
                        stmt.setString(3, remark);

                        resultIterator =
                                new WCCV9Iter116(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs eleven elements, each an Integer or null. Element i goes to parameter i+1
            // of position 61.
            case 1117: {
                Integer cs_public_key1 = (Integer)args[0];
                Integer p_name1 = (Integer)args[1];
                Integer r_name1 = (Integer)args[2];
                Integer r_street_address1 = (Integer)args[3];
                Integer r_state1 = (Integer)args[4];
                Integer r_zip1 = (Integer)args[5];
                Integer p_price1 = (Integer)args[6];
                Integer cs_nonce1 = (Integer)args[7];
                Integer purchase_date1 = (Integer)args[8];
                Integer p_category1 = (Integer)args[9];
                Integer product_id1 = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter117 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 61);
                    try {
                        stmt.setIntWrapper(1, cs_public_key1);
                        stmt.setIntWrapper(2, p_name1);
                        stmt.setIntWrapper(3, r_name1);
                        stmt.setIntWrapper(4, r_street_address1);
                        stmt.setIntWrapper(5, r_state1);
                        stmt.setIntWrapper(6, r_zip1);
                        stmt.setIntWrapper(7, p_price1);
                        stmt.setIntWrapper(8, cs_nonce1);
                        stmt.setIntWrapper(9, purchase_date1);
                        stmt.setIntWrapper(10, p_category1);
                        stmt.setIntWrapper(11, product_id1);

                        resultIterator =
                                new WCCV9Iter117(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same eleven-Integer layout as id 1117, bound to position 62.
            case 1118: {
                Integer cs_public_key1 = (Integer)args[0];
                Integer p_name1 = (Integer)args[1];
                Integer r_name1 = (Integer)args[2];
                Integer r_street_address1 = (Integer)args[3];
                Integer r_state1 = (Integer)args[4];
                Integer r_zip1 = (Integer)args[5];
                Integer p_price1 = (Integer)args[6];
                Integer cs_nonce1 = (Integer)args[7];
                Integer purchase_date1 = (Integer)args[8];
                Integer p_category1 = (Integer)args[9];
                Integer product_id1 = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter118 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 62);
                    try {
                        stmt.setIntWrapper(1, cs_public_key1);
                        stmt.setIntWrapper(2, p_name1);
                        stmt.setIntWrapper(3, r_name1);
                        stmt.setIntWrapper(4, r_street_address1);
                        stmt.setIntWrapper(5, r_state1);
                        stmt.setIntWrapper(6, r_zip1);
                        stmt.setIntWrapper(7, p_price1);
                        stmt.setIntWrapper(8, cs_nonce1);
                        stmt.setIntWrapper(9, purchase_date1);
                        stmt.setIntWrapper(10, p_category1);
                        stmt.setIntWrapper(11, product_id1);

                        resultIterator =
                                new WCCV9Iter118(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same eleven-Integer layout as id 1117, bound to position 63.
            case 1119: {
                Integer cs_public_key1 = (Integer)args[0];
                Integer p_name1 = (Integer)args[1];
                Integer r_name1 = (Integer)args[2];
                Integer r_street_address1 = (Integer)args[3];
                Integer r_state1 = (Integer)args[4];
                Integer r_zip1 = (Integer)args[5];
                Integer p_price1 = (Integer)args[6];
                Integer cs_nonce1 = (Integer)args[7];
                Integer purchase_date1 = (Integer)args[8];
                Integer p_category1 = (Integer)args[9];
                Integer product_id1 = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter119 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 63);
                    try {
                        stmt.setIntWrapper(1, cs_public_key1);
                        stmt.setIntWrapper(2, p_name1);
                        stmt.setIntWrapper(3, r_name1);
                        stmt.setIntWrapper(4, r_street_address1);
                        stmt.setIntWrapper(5, r_state1);
                        stmt.setIntWrapper(6, r_zip1);
                        stmt.setIntWrapper(7, p_price1);
                        stmt.setIntWrapper(8, cs_nonce1);
                        stmt.setIntWrapper(9, purchase_date1);
                        stmt.setIntWrapper(10, p_category1);
                        stmt.setIntWrapper(11, product_id1);

                        resultIterator =
                                new WCCV9Iter119(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 64.
            case 1120: {
                Integer orderId = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter120 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 64);
                    try {
                        stmt.setIntWrapper(1, orderId);

                        resultIterator =
                                new WCCV9Iter120(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 65.
            case 1121: {
                Integer productId = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter121 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 65);
                    try {
                        stmt.setIntWrapper(1, productId);

                        resultIterator =
                                new WCCV9Iter121(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Integers and then a String. They bind to position 66 in the order
            // set below.
            case 1122: {
                Integer productId = (Integer)args[0];
                Integer customerId = (Integer)args[1];
                Integer orderID = (Integer)args[2];
                String cs_public_key = (String)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter122 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 66);
                    try {
                        // Bind order differs from array order. args[1] (customerId) goes to
                        // parameter 1 and args[0] (productId) to parameter 2. args[2] and args[3]
                        // keep their positions.
                        stmt.setIntWrapper(1, customerId);
                        stmt.setIntWrapper(2, productId);
                        stmt.setIntWrapper(3, orderID);
                        stmt.setString(4, cs_public_key);

                        resultIterator =
                                new WCCV9Iter122(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null, as the cast requires. It binds to position 67.
            case 1123: {
                Integer table_name = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter123 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 67);
                    try {
                        stmt.setIntWrapper(1, table_name);

                        resultIterator =
                                new WCCV9Iter123(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Position 68 takes no parameters, so args is not read.
            case 1125: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter125 resultIterator;

                synchronized (execCtx)
                {
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 68);
                    try {

                        resultIterator =
                                new WCCV9Iter125(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two Strings and then an Integer, bound in array order to position 69.
            case 1126: {
                String c_first = (String)args[0];
                String c_last = (String)args[1];
                Integer w_id = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter126 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 69);
                    try {
                        stmt.setString(1, c_first);
                        stmt.setString(2, c_last);
                        stmt.setIntWrapper(3, w_id);

                        resultIterator =
                                new WCCV9Iter126(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Position 70 takes no parameters, so args is not read.
            case 1128: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter128 resultIterator;

                synchronized (execCtx)
                {
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 70);
                    try {

                        resultIterator =
                                new WCCV9Iter128(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Position 71 takes no parameters, so args is not read.
            case 1129: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter129 resultIterator;

                synchronized (execCtx)
                {
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 71);
                    try {

                        resultIterator =
                                new WCCV9Iter129(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 72.
            case 1130: {
                Integer logid = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter130 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 72);
                    try {
                        stmt.setIntWrapper(1, logid);

                        resultIterator =
                                new WCCV9Iter130(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 73.
            case 1131: {
                Integer processed_log = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter131 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 73);
                    try {
                        stmt.setIntWrapper(1, processed_log);

                        resultIterator =
                                new WCCV9Iter131(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 74.
            case 1132: {
                Integer partition_log = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter132 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 74);
                    try {
                        stmt.setIntWrapper(1, partition_log);

                        resultIterator =
                                new WCCV9Iter132(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 75.
            case 1133: {
                Integer ol_w_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter133 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 75);
                    try {
                        stmt.setIntWrapper(1, ol_w_id);

                        resultIterator =
                                new WCCV9Iter133(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a Timestamp followed by two Integers, bound in array order to position
            // 76.
            case 1134: {
                java.sql.Timestamp o_id1 = (java.sql.Timestamp)args[0];
                Integer o_carrier_id1 = (Integer)args[1];
                Integer o_d_id1 = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter134 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 76);
                    try {
                        stmt.setTimestamp(1, o_id1);
                        stmt.setIntWrapper(2, o_carrier_id1);
                        stmt.setIntWrapper(3, o_d_id1);

                        resultIterator =
                                new WCCV9Iter134(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 77.
            case 1135: {
                Integer ol_number1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter135 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 77);
                    try {
                        stmt.setIntWrapper(1, ol_number1);

                        resultIterator =
                                new WCCV9Iter135(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three elements: Integer, String, Integer. They bind to position 78 in the
            // order set below.
            case 1136: {
                Integer clogid = (Integer)args[0];
                String table_name1 = (String)args[1];
                Integer aid = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter136 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 78);
                    try {
                        stmt.setIntWrapper(1, clogid);
                        // Bind order differs from array order. args[2] (aid) goes to parameter 2
                        // and args[1] (table_name1) to parameter 3.
                        stmt.setIntWrapper(2, aid);
                        stmt.setString(3, table_name1);

                        resultIterator =
                                new WCCV9Iter136(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs eleven elements, each an Integer or null. Element i goes to parameter i+1
            // of position 79.
            case 1137: {
                Integer clogid = (Integer)args[0];
                Integer d_id1 = (Integer)args[1];
                Integer w_id1 = (Integer)args[2];
                Integer aid = (Integer)args[3];
                Integer bid = (Integer)args[4];
                Integer delta1 = (Integer)args[5];
                Integer k_timestamp1 = (Integer)args[6];
                Integer cs_public_key6 = (Integer)args[7];
                Integer s_id1 = (Integer)args[8];
                Integer c_first1 = (Integer)args[9];
                Integer tellerid = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter137 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 79);
                    try {
                        stmt.setIntWrapper(1, clogid);
                        stmt.setIntWrapper(2, d_id1);
                        stmt.setIntWrapper(3, w_id1);
                        stmt.setIntWrapper(4, aid);
                        stmt.setIntWrapper(5, bid);
                        stmt.setIntWrapper(6, delta1);
                        stmt.setIntWrapper(7, k_timestamp1);
                        stmt.setIntWrapper(8, cs_public_key6);
                        stmt.setIntWrapper(9, s_id1);
                        stmt.setIntWrapper(10, c_first1);
                        stmt.setIntWrapper(11, tellerid);

                        resultIterator =
                                new WCCV9Iter137(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same eleven-Integer layout as id 1137, bound to position 80.
            case 1138: {
                Integer clogid = (Integer)args[0];
                Integer d_id1 = (Integer)args[1];
                Integer w_id1 = (Integer)args[2];
                Integer aid = (Integer)args[3];
                Integer bid = (Integer)args[4];
                Integer delta1 = (Integer)args[5];
                Integer k_timestamp1 = (Integer)args[6];
                Integer cs_public_key6 = (Integer)args[7];
                Integer s_id1 = (Integer)args[8];
                Integer c_first1 = (Integer)args[9];
                Integer tellerid = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter138 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 80);
                    try {
                        stmt.setIntWrapper(1, clogid);
                        stmt.setIntWrapper(2, d_id1);
                        stmt.setIntWrapper(3, w_id1);
                        stmt.setIntWrapper(4, aid);
                        stmt.setIntWrapper(5, bid);
                        stmt.setIntWrapper(6, delta1);
                        stmt.setIntWrapper(7, k_timestamp1);
                        stmt.setIntWrapper(8, cs_public_key6);
                        stmt.setIntWrapper(9, s_id1);
                        stmt.setIntWrapper(10, c_first1);
                        stmt.setIntWrapper(11, tellerid);

                        resultIterator =
                                new WCCV9Iter138(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This uses the same eleven-Integer layout as id 1137, bound to position 81.
            case 1139: {
                Integer clogid = (Integer)args[0];
                Integer d_id1 = (Integer)args[1];
                Integer w_id1 = (Integer)args[2];
                Integer aid = (Integer)args[3];
                Integer bid = (Integer)args[4];
                Integer delta1 = (Integer)args[5];
                Integer k_timestamp1 = (Integer)args[6];
                Integer cs_public_key6 = (Integer)args[7];
                Integer s_id1 = (Integer)args[8];
                Integer c_first1 = (Integer)args[9];
                Integer tellerid = (Integer)args[10];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter139 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 81);
                    try {
                        stmt.setIntWrapper(1, clogid);
                        stmt.setIntWrapper(2, d_id1);
                        stmt.setIntWrapper(3, w_id1);
                        stmt.setIntWrapper(4, aid);
                        stmt.setIntWrapper(5, bid);
                        stmt.setIntWrapper(6, delta1);
                        stmt.setIntWrapper(7, k_timestamp1);
                        stmt.setIntWrapper(8, cs_public_key6);
                        stmt.setIntWrapper(9, s_id1);
                        stmt.setIntWrapper(10, c_first1);
                        stmt.setIntWrapper(11, tellerid);

                        resultIterator =
                                new WCCV9Iter139(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 82.
            case 1140: {
                Integer partition_log1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter140 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 82);
                    try {
                        stmt.setIntWrapper(1, partition_log1);

                        resultIterator =
                                new WCCV9Iter140(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 83.
            case 1141: {
                Integer partition_log1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter141 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 83);
                    try {
                        stmt.setIntWrapper(1, partition_log1);

                        resultIterator =
                                new WCCV9Iter141(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Integers and then a String, bound in array order to position 84.
            case 1142: {
                Integer clogid = (Integer)args[0];
                Integer d_id1 = (Integer)args[1];
                Integer w_id1 = (Integer)args[2];
                String table_name1 = (String)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter142 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 84);
                    try {
                        stmt.setIntWrapper(1, clogid);
                        stmt.setIntWrapper(2, d_id1);
                        stmt.setIntWrapper(3, w_id1);
                        stmt.setString(4, table_name1);

                        resultIterator =
                                new WCCV9Iter142(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 85.
            case 1143: {
                Integer c_balance1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter143 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 85);
                    try {
                        stmt.setIntWrapper(1, c_balance1);

                        resultIterator =
                                new WCCV9Iter143(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            case 1144: {
                Integer tval = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter144 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 86);
                    try {
                        // One argument fills both parameters of position 86, so args needs only
                        // one element.
                        stmt.setIntWrapper(1, tval);
                        stmt.setIntWrapper(2, tval);

                        resultIterator =
                                new WCCV9Iter144(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            case 1145: {
                Integer aval = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter145 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 87);
                    try {
                        // One argument fills both parameters of position 87, so args needs only
                        // one element.
                        stmt.setIntWrapper(1, aval);
                        stmt.setIntWrapper(2, aval);

                        resultIterator =
                                new WCCV9Iter145(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Position 88 takes no parameters, so args is not read.
            case 1147: {

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter147 resultIterator;

                synchronized (execCtx)
                {
                    execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 88);
                    try {

                        resultIterator =
                                new WCCV9Iter147(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs ten Strings, bound in array order to parameters 1 to 10 of position 89.
            case 1148: {
                String new_order1 = (String)args[0];
                String new_order2 = (String)args[1];
                String new_order3 = (String)args[2];
                String new_order4 = (String)args[3];
                String new_order5 = (String)args[4];
                String new_order6 = (String)args[5];
                String new_order7 = (String)args[6];
                String new_order8 = (String)args[7];
                String new_order9 = (String)args[8];
                String new_order10 = (String)args[9];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter148 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 89);
                    try {
                        stmt.setString(1, new_order1);
                        stmt.setString(2, new_order2);
                        stmt.setString(3, new_order3);
                        stmt.setString(4, new_order4);
                        stmt.setString(5, new_order5);
                        stmt.setString(6, new_order6);
                        stmt.setString(7, new_order7);
                        stmt.setString(8, new_order8);
                        stmt.setString(9, new_order9);
                        stmt.setString(10, new_order10);

                        resultIterator =
                                new WCCV9Iter148(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs an Integer and a String, bound in order to position 90.
            case 1149: {
                Integer w_id2 = (Integer)args[0];
                String c_data1 = (String)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter149 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 90);
                    try {
                        stmt.setIntWrapper(1, w_id2);
                        stmt.setString(2, c_data1);

                        resultIterator =
                                new WCCV9Iter149(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 91.
            case 1152: {
                Integer district_log1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter152 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 91);
                    try {
                        stmt.setIntWrapper(1, district_log1);

                        resultIterator =
                                new WCCV9Iter152(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 92.
            case 1153: {
                Integer candidate_customer_id = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter153 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 92);
                    try {
                        stmt.setIntWrapper(1, candidate_customer_id);

                        resultIterator =
                                new WCCV9Iter153(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 93.
            case 1154: {
                Integer customerID1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter154 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 93);
                    try {
                        stmt.setIntWrapper(1, customerID1);

                        resultIterator =
                                new WCCV9Iter154(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs five elements: Integer, Timestamp, Integer, Integer, String. They are
            // bound in array order to position 94.
            case 1155: {
                Integer customerId1 = (Integer)args[0];
                java.sql.Timestamp paymentDate = (java.sql.Timestamp)args[1];
                Integer paymentAmount = (Integer)args[2];
                Integer customerBalance = (Integer)args[3];
                String customerData = (String)args[4];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter155 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 94);
                    try {
                        stmt.setIntWrapper(1, customerId1);
                        stmt.setTimestamp(2, paymentDate);
                        stmt.setIntWrapper(3, paymentAmount);
                        stmt.setIntWrapper(4, customerBalance);
                        stmt.setString(5, customerData);

                        resultIterator =
                                new WCCV9Iter155(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs a Timestamp and then two non-null Integers, bound in order to position
            // 95.
            case 1156: {
                java.sql.Timestamp w_id3 = (java.sql.Timestamp)args[0];
                int d_id4 = (int)args[1];
                int c_id16 = (int)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter156 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 95);
                    try {
                        stmt.setTimestamp(1, w_id3);
                        stmt.setInt(2, d_id4);
                        stmt.setInt(3, c_id16);

                        resultIterator =
                                new WCCV9Iter156(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs four elements: Integer, String, String, Integer. They are bound in array
            // order to position 96.
            case 1157: {
                Integer d_name1 = (Integer)args[0];
                String d_zip2 = (String)args[1];
                String d_city = (String)args[2];
                Integer w_id4 = (Integer)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter157 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 96);
                    try {
                        stmt.setIntWrapper(1, d_name1);
                        stmt.setString(2, d_zip2);
                        stmt.setString(3, d_city);
                        stmt.setIntWrapper(4, w_id4);

                        resultIterator =
                                new WCCV9Iter157(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs four elements: String, non-null Integer, String, and an Integer that may
            // be null. They are bound in array order to position 97.
            case 1158: {
                String w_street_2 = (String)args[0];
                int d_street_2 = (int)args[1];
                String w_state = (String)args[2];
                Integer w_id5 = (Integer)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter158 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 97);
                    try {
                        stmt.setString(1, w_street_2);
                        stmt.setInt(2, d_street_2);
                        stmt.setString(3, w_state);
                        stmt.setIntWrapper(4, w_id5);

                        resultIterator =
                                new WCCV9Iter158(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three elements: Integer, String, Integer. They bind to position 98 in the
            // order set below.
            case 1159: {
                Integer o_carrier_id2 = (Integer)args[0];
                String o_w_id1 = (String)args[1];
                Integer o_id2 = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter159 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 98);
                    try {
                        stmt.setIntWrapper(1, o_carrier_id2);
                        // Bind order differs from array order. args[2] (o_id2) is parameter 2 and
                        // args[1], the String, is parameter 3.
                        stmt.setIntWrapper(2, o_id2);
                        stmt.setString(3, o_w_id1);

                        resultIterator =
                                new WCCV9Iter159(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 99.
            case 1160: {
                Integer customerID2 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter160 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 99);
                    try {
                        stmt.setIntWrapper(1, customerID2);

                        resultIterator =
                                new WCCV9Iter160(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three elements: Integer, String, Integer. They bind to position 100 in
            // the order set below.
            case 1161: {
                Integer customerId2 = (Integer)args[0];
                String o_w_id2 = (String)args[1];
                Integer numberToDelete = (Integer)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter161 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 100);
                    try {
                        stmt.setIntWrapper(1, customerId2);
                        // Bind order differs from array order. args[2] (numberToDelete) is
                        // parameter 2 and args[1], the String, is parameter 3.
                        stmt.setIntWrapper(2, numberToDelete);
                        stmt.setString(3, o_w_id2);

                        resultIterator =
                                new WCCV9Iter161(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 101.
            case 1162: {
                Integer orderId1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter162 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 101);
                    try {
                        stmt.setIntWrapper(1, orderId1);

                        resultIterator =
                                new WCCV9Iter162(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be an Integer or null. It binds to position 102.
            case 1163: {
                Integer no_o_id1 = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter163 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 102);
                    try {
                        stmt.setIntWrapper(1, no_o_id1);

                        resultIterator =
                                new WCCV9Iter163(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            case 1178: {
                // The Integer cast is assigned to an int, so a null element throws
                // NullPointerException on unboxing before registration. The value binds to
                // position 103.
                int user = (Integer)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter178 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 103);
                    try {
                        stmt.setInt(1, user);

                        resultIterator =
                                new WCCV9Iter178(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two Strings, bound in order to position 104.
            case 1181: {
                String nextOrderID = (String)args[0];
                String clogNullTimestamp = (String)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter181 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 104);
                    try {
                        stmt.setString(1, nextOrderID);
                        stmt.setString(2, clogNullTimestamp);

                        resultIterator =
                                new WCCV9Iter181(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Strings, bound in order to position 105.
            case 1182: {
                String insert_stmt = (String)args[0];
                String single_stmt = (String)args[1];
                String expect_result = (String)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter182 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 105);
                    try {
                        stmt.setString(1, insert_stmt);
                        stmt.setString(2, single_stmt);
                        stmt.setString(3, expect_result);

                        resultIterator =
                                new WCCV9Iter182(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs three Strings, bound in order to position 106.
            case 1183: {
                String table_ID = (String)args[0];
                String table_name1 = (String)args[1];
                String maxValue = (String)args[2];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter183 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 106);
                    try {
                        stmt.setString(1, table_ID);
                        stmt.setString(2, table_name1);
                        stmt.setString(3, maxValue);

                        resultIterator =
                                new WCCV9Iter183(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs four Strings, bound in order to position 107.
            case 1184: {
                String valid_insert_statament = (String)args[0];
                String single_stmt1 = (String)args[1];
                String table_ID1 = (String)args[2];
                String maxValue1 = (String)args[3];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter184 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 107);
                    try {
                        stmt.setString(1, valid_insert_statament);
                        stmt.setString(2, single_stmt1);
                        stmt.setString(3, table_ID1);
                        stmt.setString(4, maxValue1);

                        resultIterator =
                                new WCCV9Iter184(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // args[0] must be a String. It binds to position 108.
            case 1185: {
                String valid_insert_statement = (String)args[0];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter185 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 108);
                    try {
                        stmt.setString(1, valid_insert_statement);

                        resultIterator =
                                new WCCV9Iter185(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // This needs two Strings, bound in order to position 109, the last position used.
            case 1186: {
                String table_ID2 = (String)args[0];
                String valueUsed = (String)args[1];

                WCCSQLJContextV9 theSqljCtx = this.sqljCxt;
                if (theSqljCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext execCtx = this.execSQLJCxt;
                if (execCtx == null) {
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                }
                WCCV9Iter186 resultIterator;

                synchronized (execCtx)
                {
                    RTStatement stmt = execCtx.registerStatement(
                            theSqljCtx, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 109);
                    try {
                        stmt.setString(1, table_ID2);
                        stmt.setString(2, valueUsed);

                        resultIterator =
                                new WCCV9Iter186(
                                        execCtx.executeQuery(), execCtx.getFetchSize(), execCtx.getMaxRows());
                    }
                    finally {
                        execCtx.releaseStatement();
                    }
                }

                rs = resultIterator.getResultSet();
                break;
            }

            // Ids without a case, including gaps such as 1041, 1042, 1044 to 1048 and 1051 to
            // 1064, register nothing and raise nothing. They leave rs as it was.
            default:
        }
    }

    /**
     * <p>
     * Executes the static SQL statement with the given id and returns its
     * <code> ResultSet </code>. After a client reroute the statement is run
     * once more.
     *
     * @param id
     *            statement to execute
     * @param args
     *            arguments to bind
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet executeQuery(int id, Object[] args) throws SQLException {
        try {
            // The body reports its result through the rs field instead of a return value. Reaching
            // the next statement without an exception therefore means rs holds this id's result,
            // unless the id fell through to default.
            executeQueryBody(id, args);
        }catch (SQLException e){
            //check for error code -4498
            if (e.getErrorCode()==-4498 &&
                    WCCConst.isClientRerouteException(e.getClass().toString())){
                // Only a -4498 whose exception class WCCConst accepts as a client reroute is
                // logged and retried. A -4498 from any other class, and every other error code,
                // takes the else branch and is rethrown unchanged.
                WCCLogger.exceptionLog(this.getClass().toString(),"",e);
                try {
                    // The retry runs on the same cached sqljCxt and execSQLJCxt, because nothing
                    // here clears or rebuilds them. It happens exactly once. A second failure of
                    // any kind, including another -4498, goes to the caller.
                    executeQueryBody(id, args);
                } catch (SQLException e1) {
                    // The caller sees the retry's exception, not the first one. The first error is
                    // recorded only by the log call above.
                    throw e1;
                }
            }
            else{
                throw e;
            }
        }

        // If the id matched no case, executeQueryBody leaves rs as it was. This then returns the
        // previous call's result set, or null if no query has run on this object yet.
        return rs;
    }


	/*
	 * Runs the update statement of the profile that belongs to the given operation number, with
	 * its host variables bound in the statement's marker order, and returns the update count.
	 * Statement indexes continue after the queries, from 110 on.
	 */
	private int executeUpdateBody(int xcode, Object[] parms) throws SQLException {
		if (sqljCxt == null)
			sqljCxt = new WCCSQLJContextV9(con);
		if (execSQLJCxt == null)
			execSQLJCxt = sqljCxt.getExecutionContext();
		switch (xcode) {
		case 2001: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 110);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2002: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			int value11 = (Integer) parms[11];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 111);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2003: {
			String value0 = (String) parms[0];
			int value1 = (Integer) parms[1];
			String value2 = (String) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 112);
				try {
					statement.setString(1, value0);
					statement.setInt(2, value1);
					statement.setString(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2004: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 113);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2005: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 114);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2006: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 115);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2007: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 116);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2008: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 117);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2009: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 118);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2010: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 119);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2011: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 120);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2012: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 121);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2013: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 122);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2014: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 123);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2015: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 124);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2016: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 125);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2017: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 126);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2018: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 127);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2019: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 128);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2020: {
			Timestamp value0 = (Timestamp) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			int value11 = (Integer) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			float value19 = (Float) parms[19];
			int value20 = (Integer) parms[20];
			int value21 = (Integer) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			float value40 = (Float) parms[40];
			int value41 = (Integer) parms[41];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 129);
				try {
					statement.setTimestamp(1, value0);
					statement.setTimestamp(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setInt(21, value20);
					statement.setInt(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setInt(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2021: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 130);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2022: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 131);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2023: {
			int value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			int value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 132);
				try {
					statement.setInt(1, value0);
					statement.setString(2, value1);
					statement.setInt(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2024: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			int value3 = (Integer) parms[3];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 133);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2025: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			int value3 = (Integer) parms[3];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 134);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2026: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 135);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2027: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 136);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2028: {
			String value0 = (String) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 137);
				try {
					statement.setString(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2029: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			String value41 = (String) parms[41];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 138);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setString(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2030: {
			Timestamp value0 = (Timestamp) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			int value11 = (Integer) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			float value19 = (Float) parms[19];
			int value20 = (Integer) parms[20];
			int value21 = (Integer) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			float value40 = (Float) parms[40];
			int value41 = (Integer) parms[41];
			String value42 = (String) parms[42];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 139);
				try {
					statement.setTimestamp(1, value0);
					statement.setTimestamp(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setInt(21, value20);
					statement.setInt(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setInt(42, value41);
					statement.setString(43, value42);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2031: {
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 140);
				try {
					statement.setInt(1, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2032: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 141);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2039: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 142);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2040: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 143);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2041: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 144);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2042: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 145);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2043: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 146);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2044: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 147);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2045: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 148);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2046: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 149);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2047: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 150);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2048: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 151);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2049: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 152);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2050: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 153);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2051: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 154);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2052: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 155);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2053: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 156);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2054: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 157);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2055: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 158);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2056: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 159);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2057: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 160);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2058: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 161);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2059: {
			String value0 = (String) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 162);
				try {
					statement.setString(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2060: {
			String value0 = (String) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 163);
				try {
					statement.setString(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2062: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 164);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2063: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 165);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2068: {
			Blob value0 = (Blob) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 166);
				try {
					statement.setBlob(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2070: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			String value2 = (String) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 167);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					statement.setString(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2071: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 168);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2072: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			Timestamp value42 = (Timestamp) parms[42];
			int value41 = (Integer) parms[41];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 169);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setTimestamp(42, value42);
					statement.setInt(43, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2073: {
			String value0 = (String) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 170);
				try {
					statement.setString(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2074: {
			String value0 = (String) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 171);
				try {
					statement.setString(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2075: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 172);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2076: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 173);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2077: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 174);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2078: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			Integer value3 = (Integer) parms[3];
			Integer value4 = (Integer) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 175);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setIntWrapper(4, value3);
					statement.setIntWrapper(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2079: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 176);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2081: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			Integer value3 = (Integer) parms[3];
			Integer value4 = (Integer) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 177);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setIntWrapper(4, value3);
					statement.setIntWrapper(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2082: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Integer value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 178);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2085: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 179);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2086: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 180);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2087: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 181);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2088: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 182);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2089: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 183);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2090: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 184);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2091: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 185);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2096: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			String value2 = (String) parms[2];
			Integer value3 = (Integer) parms[3];
			Integer value4 = (Integer) parms[4];
			String value5 = (String) parms[5];
			Integer value6 = (Integer) parms[6];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 186);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setString(3, value2);
					statement.setIntWrapper(4, value3);
					statement.setIntWrapper(5, value4);
					statement.setString(6, value5);
					statement.setIntWrapper(7, value6);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2097: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 187);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setTimestamp(3, value2);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2100: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			Timestamp value42 = (Timestamp) parms[42];
			int value41 = (Integer) parms[41];
			String value43 = (String) parms[43];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 188);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setTimestamp(42, value42);
					statement.setInt(43, value41);
					statement.setString(44, value43);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2102: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 189);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2103: {
			String value0 = (String) parms[0];
			String value1 = (String) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 190);
				try {
					statement.setString(1, value0);
					statement.setString(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 2104: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			int value4 = (Integer) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 191);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setTimestamp(4, value3);
					statement.setInt(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3001: {
			int value1 = (Integer) parms[1];
			Timestamp value0 = (Timestamp) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 192);
				try {
					statement.setInt(1, value1);
					statement.setTimestamp(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3002: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 193);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3003: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 194);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3004: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			int value11 = (Integer) parms[11];
			int value12 = (Integer) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			float value19 = (Float) parms[19];
			float value20 = (Float) parms[20];
			int value21 = (Integer) parms[21];
			int value22 = (Integer) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			float value40 = (Float) parms[40];
			float value41 = (Float) parms[41];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 195);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setInt(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setFloat(21, value20);
					statement.setInt(22, value21);
					statement.setInt(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setFloat(42, value41);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3005: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value6 = (Timestamp) parms[6];
			Integer value4 = (Integer) parms[4];
			String value5 = (String) parms[5];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 196);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value6);
					statement.setIntWrapper(6, value4);
					statement.setString(7, value5);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3006: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			int value11 = (Integer) parms[11];
			int value12 = (Integer) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			float value19 = (Float) parms[19];
			float value20 = (Float) parms[20];
			int value21 = (Integer) parms[21];
			int value22 = (Integer) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			float value40 = (Float) parms[40];
			float value41 = (Float) parms[41];
			String value42 = (String) parms[42];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 197);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setInt(12, value11);
					statement.setInt(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setFloat(20, value19);
					statement.setFloat(21, value20);
					statement.setInt(22, value21);
					statement.setInt(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setFloat(41, value40);
					statement.setFloat(42, value41);
					statement.setString(43, value42);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3012: {
			int value0 = (Integer) parms[0];
			int value1 = (Integer) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			int value3 = (Integer) parms[3];
			String value4 = (String) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 198);
				try {
					statement.setInt(1, value0);
					statement.setInt(2, value1);
					statement.setTimestamp(3, value2);
					statement.setInt(4, value3);
					statement.setString(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3015: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			String value2 = (String) parms[2];
			Integer value3 = (Integer) parms[3];
			Float value4 = (Float) parms[4];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 199);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					statement.setString(3, value2);
					statement.setIntWrapper(4, value3);
					statement.setFloatWrapper(5, value4);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3016: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			int value41 = (Integer) parms[41];
			Timestamp value42 = (Timestamp) parms[42];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 200);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setInt(42, value41);
					statement.setTimestamp(43, value42);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3017: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 201);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3018: {
			Integer value0 = (Integer) parms[0];
			Integer value1 = (Integer) parms[1];
			Integer value2 = (Integer) parms[2];
			Integer value3 = (Integer) parms[3];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 202);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setIntWrapper(4, value3);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3024: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 203);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3025: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 204);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3026: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 205);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3027: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 206);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3028: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 207);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3029: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 208);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3030: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 209);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3031: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 210);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3032: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 211);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3033: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 212);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3034: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 213);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3035: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 214);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3036: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 215);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 3038: {
			Timestamp value0 = (Timestamp) parms[0];
			int value1 = (Integer) parms[1];
			int value2 = (Integer) parms[2];
			int value3 = (Integer) parms[3];
			int value4 = (Integer) parms[4];
			int value5 = (Integer) parms[5];
			int value6 = (Integer) parms[6];
			int value7 = (Integer) parms[7];
			int value8 = (Integer) parms[8];
			int value9 = (Integer) parms[9];
			int value10 = (Integer) parms[10];
			float value11 = (Float) parms[11];
			float value12 = (Float) parms[12];
			float value13 = (Float) parms[13];
			float value14 = (Float) parms[14];
			float value15 = (Float) parms[15];
			float value16 = (Float) parms[16];
			float value17 = (Float) parms[17];
			float value18 = (Float) parms[18];
			int value19 = (Integer) parms[19];
			int value20 = (Integer) parms[20];
			float value21 = (Float) parms[21];
			float value22 = (Float) parms[22];
			float value23 = (Float) parms[23];
			float value24 = (Float) parms[24];
			float value25 = (Float) parms[25];
			float value26 = (Float) parms[26];
			float value27 = (Float) parms[27];
			float value28 = (Float) parms[28];
			float value29 = (Float) parms[29];
			float value30 = (Float) parms[30];
			float value31 = (Float) parms[31];
			float value32 = (Float) parms[32];
			float value33 = (Float) parms[33];
			float value34 = (Float) parms[34];
			float value35 = (Float) parms[35];
			float value36 = (Float) parms[36];
			float value37 = (Float) parms[37];
			float value38 = (Float) parms[38];
			float value39 = (Float) parms[39];
			int value40 = (Integer) parms[40];
			int value41 = (Integer) parms[41];
			Timestamp value42 = (Timestamp) parms[42];
			String value43 = (String) parms[43];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 216);
				try {
					statement.setTimestamp(1, value0);
					statement.setInt(2, value1);
					statement.setInt(3, value2);
					statement.setInt(4, value3);
					statement.setInt(5, value4);
					statement.setInt(6, value5);
					statement.setInt(7, value6);
					statement.setInt(8, value7);
					statement.setInt(9, value8);
					statement.setInt(10, value9);
					statement.setInt(11, value10);
					statement.setFloat(12, value11);
					statement.setFloat(13, value12);
					statement.setFloat(14, value13);
					statement.setFloat(15, value14);
					statement.setFloat(16, value15);
					statement.setFloat(17, value16);
					statement.setFloat(18, value17);
					statement.setFloat(19, value18);
					statement.setInt(20, value19);
					statement.setInt(21, value20);
					statement.setFloat(22, value21);
					statement.setFloat(23, value22);
					statement.setFloat(24, value23);
					statement.setFloat(25, value24);
					statement.setFloat(26, value25);
					statement.setFloat(27, value26);
					statement.setFloat(28, value27);
					statement.setFloat(29, value28);
					statement.setFloat(30, value29);
					statement.setFloat(31, value30);
					statement.setFloat(32, value31);
					statement.setFloat(33, value32);
					statement.setFloat(34, value33);
					statement.setFloat(35, value34);
					statement.setFloat(36, value35);
					statement.setFloat(37, value36);
					statement.setFloat(38, value37);
					statement.setFloat(39, value38);
					statement.setFloat(40, value39);
					statement.setInt(41, value40);
					statement.setInt(42, value41);
					statement.setTimestamp(43, value42);
					statement.setString(44, value43);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4001: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 217);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4002: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 218);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4003: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 219);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4004: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 220);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4005: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 221);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4006: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 222);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4007: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 223);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4008: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 224);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4009: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 225);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4010: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 226);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4011: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 227);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4012: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 228);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4013: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 229);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4014: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 230);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4015: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 231);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4016: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 232);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4017: {
			Integer value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 233);
				try {
					statement.setIntWrapper(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4018: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 234);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4019: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 235);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4020: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 236);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4021: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 237);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4022: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 238);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4023: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 239);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4024: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 240);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4025: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 241);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4026: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 242);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4027: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 243);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4028: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 244);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4029: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 245);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4030: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 246);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4031: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 247);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4032: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 248);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4033: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 249);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4034: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 250);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4035: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 251);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4036: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 252);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4037: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 253);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4038: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 254);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4039: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 255);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4040: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 256);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4041: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 257);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4042: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 258);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4043: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 259);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4044: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 260);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4045: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 261);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4046: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 262);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4047: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 263);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4048: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 264);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4049: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 265);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4050: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 266);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4051: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 267);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4052: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 268);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4053: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 269);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4054: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 270);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4055: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 271);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4056: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 272);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4057: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 273);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4058: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 274);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4059: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 275);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4060: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 276);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4061: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 277);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4062: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 278);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4063: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 279);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4064: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 280);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4065: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 281);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4066: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 282);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4067: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 283);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4068: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 284);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4069: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 285);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4070: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 286);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4071: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 287);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4072: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 288);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4073: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 289);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4074: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 290);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4075: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 291);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4076: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 292);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4077: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 293);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4078: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 294);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4079: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 295);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4080: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 296);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4081: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 297);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4082: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 298);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4083: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 299);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4084: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 300);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4085: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 301);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4086: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 302);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4087: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 303);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4088: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 304);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4089: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 305);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4090: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 306);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4091: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 307);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4092: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 308);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4109: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 309);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4111: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 310);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4113: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 311);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4114: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 312);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4115: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 313);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4116: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 314);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4117: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 315);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4118: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 316);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4119: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 317);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4120: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 318);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4121: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 319);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4122: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 320);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4123: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 321);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4124: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 322);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4125: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 323);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4126: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 324);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4127: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 325);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4128: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 326);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4129: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 327);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4130: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 328);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4131: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 329);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4132: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 330);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4133: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 331);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4134: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 332);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4135: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 333);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4136: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 334);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4137: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 335);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4138: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 336);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4139: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 337);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4140: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 338);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4141: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 339);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4142: {
			Integer value0 = (Integer) parms[0];
			String value1 = (String) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 340);
				try {
					statement.setIntWrapper(1, value0);
					statement.setString(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4143: {
			Integer value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 341);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4144: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 342);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4149: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 343);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4150: {
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 344);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4156: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 345);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4157: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 346);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4158: {
			int value0 = (Integer) parms[0];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 347);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4159: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			Timestamp value2 = (Timestamp) parms[2];
			Timestamp value3 = (Timestamp) parms[3];
			Timestamp value4 = (Timestamp) parms[4];
			Timestamp value5 = (Timestamp) parms[5];
			Timestamp value6 = (Timestamp) parms[6];
			Timestamp value7 = (Timestamp) parms[7];
			Timestamp value8 = (Timestamp) parms[8];
			Timestamp value9 = (Timestamp) parms[9];
			Timestamp value10 = (Timestamp) parms[10];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 348);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					statement.setTimestamp(3, value2);
					statement.setTimestamp(4, value3);
					statement.setTimestamp(5, value4);
					statement.setTimestamp(6, value5);
					statement.setTimestamp(7, value6);
					statement.setTimestamp(8, value7);
					statement.setTimestamp(9, value8);
					statement.setTimestamp(10, value9);
					statement.setTimestamp(11, value10);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		case 4160: {
			int value0 = (Integer) parms[0];
			Timestamp value1 = (Timestamp) parms[1];
			WCCSQLJContextV9 ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLsV9_SJProfileKeys.getKey(0), 349);
				try {
					statement.setInt(1, value0);
					statement.setTimestamp(2, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		}
		return execSQLJCxt.getUpdateCount();
	}

	/***********************************************************************
	 * execute the SQL operation that does not require result set
	 * (insert, delete, update, or no-op), using static SQL
	 * 
	 * @param xcode -
	 *            The index number representing the predetermined SQL statement
	 * @param parms -
	 *            The host variablea used in the SQL statement
	 * @return int
	 *            The update count
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public int executeUpdate (int xcode, Object[] parms) throws SQLException {
		int rst = -1;

		try {
			rst = executeUpdateBody(xcode, parms);
		}
		catch (SQLException se0) {
			// The reroute code is looked for only on the chained next exception, not on se0
			// itself; any other failure is rethrown unchanged.
			SQLException se1 = se0.getNextException();

			// retry once after a client reroute (-4498)
			if (se1 != null && se1.getErrorCode() == -4498 && 
				WCCConst.isClientRerouteException(se1.getClass().toString())) 
			{
				WCCLogger.exceptionLog(getClass().toString(), "", se0);
				try {
					// Retried only once; a second failure propagates to the caller.
					rst = executeUpdateBody(xcode, parms);
				}
				catch (SQLException e1) {
					throw e1;
				}
			}
			else
				throw se0;
		}
		return rst;
	}
	
	/*
	 * Adds one statement execution per row of parms to a batch and runs it.
	 */
	private void executeBatchUpdateBody (
		int xcode, 
		int numHostVar, 
		Object [] parms) 
	throws SQLException 
	{
		if (sqljCxt == null) 
			sqljCxt = new WCCSQLJContextV9 (con);

		if (execSQLJCxt == null) 
			execSQLJCxt = sqljCxt.getExecutionContext();

		// With batching on, each executeUpdate below is queued instead of run; executeBatch sends
		// them all at once.
		execSQLJCxt.setBatching(true);
		try {

		// Whole rows only. For example, 10 values with 4 host variables give 2 rows, and the last
		// 2 values are ignored. A numHostVar of zero throws ArithmeticException.
		int numRows = parms.length / numHostVar;
		// Any other xcode queues nothing, but executeBatch still runs.
		switch (xcode) {
			case 3018 :
				for (int idx = 0; idx < numRows; idx++) {
					// Each row starts at idx * numHostVar, so row 1 with 4 host variables starts
					// at index 4. Only the first four values of a row are read, and each must be
					// an Integer.
					int j = idx * numHostVar + 0;
					Integer cloid = (Integer) parms[j++];
					Integer ptotl = (Integer) parms[j++];
					Integer pmisw = (Integer) parms[j++];
					Integer pplch = (Integer) parms[j++];

					final WCCSQLJContextV9 sqljCon = this.sqljCxt;
					if (sqljCon == null)
						RuntimeRefErrors.raise_NULL_CONN_CTX();

					final ExecutionContext sqljExcCon = this.execSQLJCxt;
					if (sqljExcCon == null)
						RuntimeRefErrors.raise_NULL_EXEC_CTX();

					// Registering, binding, executing and releasing must happen as one unit on the
					// shared execution context.
					synchronized (sqljExcCon) {
						final RTStatement rtStmt =
							sqljExcCon.registerStatement(sqljCon, WCCStaticSQLsV9_SJProfileKeys.getKey(0), 350);
						try {

							rtStmt.setIntWrapper(1, cloid);
							rtStmt.setIntWrapper(2, ptotl);
							rtStmt.setIntWrapper(3, pmisw);
							rtStmt.setIntWrapper(4, pplch);
							sqljExcCon.executeUpdate();
						}
						finally {
							sqljExcCon.releaseStatement();
						}
					}
				}
				break;
		}

		execSQLJCxt.executeBatch();
		} finally {
			execSQLJCxt.setBatching(false);
		}
	}

	/***********************************************************************
	 * execute the SQL operation that does not require result set
	 * (insert, delete, update, or no-op), using static SQL
	 * 
	 * @param xcode -
	 *            The index number representing the predetermined SQL statement
	 * @param numHostVar -
	 *            The number of host variablea used for each row
	 * @param inputRows -
	 *            The rows to insert/update/delete
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public void executeBatchUpdate (
		int xcode, 
		int numHostVar, 
		Object [] inputRows) 
	throws SQLException 
	{
		try {
			executeBatchUpdateBody(xcode, numHostVar, inputRows);
		}
		catch (SQLException se0) {

			// Unlike executeUpdate, the reroute code is checked on se0 first and then on its next
			// exception; either leads to a single retry of the whole batch.
			if (se0.getErrorCode() == -4498 &&
				WCCConst.isClientRerouteException(se0.getClass().toString())) 
			{
				WCCLogger.exceptionLog(getClass().toString(), "", se0);

				try {

					executeBatchUpdateBody(xcode, numHostVar, inputRows);
				}
				catch (SQLException se1) {
					throw se1;
				}
			}
			else {
				SQLException se3 = se0.getNextException();
				
				if (se3 != null && se3.getErrorCode() == -4498 &&
					WCCConst.isClientRerouteException(se3.getClass().toString())) 
				{
					WCCLogger.exceptionLog(getClass().toString(), "", se3);

					try {

						executeBatchUpdateBody(
							xcode, 
							numHostVar, 
							inputRows);
					}
					catch (SQLException se1) {
						throw se1;
					}
				}
				else 
					throw se0; 
			}
		}
	}

	/***********************************************************************
	 * returns the next ResultSet of the execution context, if any.
	 * 
	 * @param none
	 * @return ResultSet resultset instance to caller
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public ResultSet getNextResultSet () throws SQLException {
		ResultSet rst = null;

		try {

			// The result set is kept in rs so that close() can close it.
			if (execSQLJCxt != null && 
				(rs = execSQLJCxt.getNextResultSet()) != null) 
				rst = rs;
		}
		catch (SQLException se) {

			throw se;
		}
		return rst;
	}

	/***********************************************************************
	 * Close DA.
	 * 
	 * @param none
	 * @return void
	 * @throws SQLException
	 *             SQLException
	 **********************************************************************/

	public void close () throws SQLException {

		try {
			try {
			if (rs != null)
				rs.close();
			} finally {

			if (sqljCxt != null) 
				sqljCxt.close(false);
			}
		}
		catch (SQLException se) {

			throw se;
		}
		finally {

			// The fields are cleared even when a close call throws.
			rs = null;
			con = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
	}
}
