/*
 * Runs a fixed set of static SQL statements over a JDBC connection given at construction, choosing
 * each statement by a numeric operation id. Every statement comes from profile 0 of
 * WCCStaticSQLs_SJProfileKeys, at a statement index fixed by its case. executeQuery covers ids
 * from 1001 to 1178, wraps the rows in an iterator and keeps the result set in a field.
 * executeUpdate covers ids from 2001 to 4160 and returns the update count. Every entry point
 * shares one connection context and one execution context, built from con on first use, and both
 * public execute methods retry once on a client reroute. close clears all of this shared state, so
 * it should be the last call on an instance.
 */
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
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs the static SQL queries chosen by operation id, binding the arguments of
 * each one, and retries a query once after a client reroute.
 */
public class WCCStaticSQLs implements StaticSQLExecutor{

  /**
   * Result set of the latest query case or getNextResultSet call; executeQuery returns this field
   * rather than a local. Each new query replaces the reference without closing the previous one,
   * so the caller owns and closes result sets it has been handed, except the last one, which close
   * releases.
   */
  private ResultSet rs;

  /**
   * JDBC connection passed to the constructor. It is read only to build the connection context on
   * first use and to answer getConnection, and close sets it back to null.
   */
  Connection con = null;
  /**
   * Connection context built from con by the first statement call and reused after that; every
   * statement in this class is registered against it. It is null again after close.
   */
  WCCSQLJContext sqljCxt = null;
  /**
   * Execution context taken from sqljCxt and shared by every call. Registration, execution, update
   * counts, batching and further result sets all go through it, and each case synchronizes on it.
   */
  ExecutionContext execSQLJCxt = null;
  
  /**
   * The constructor only keeps the connection. No context is created and nothing touches the
   * database until the first statement call.
   */
  public WCCStaticSQLs(Connection connection) {
	con = connection;
  }

  @Override
  public Connection getConnection(){
	return con;
  }

  // creates the SQLJ contexts on first use, then runs the statement of the operation id
  private void executeQueryBody(final int opId, final Object[] args) throws SQLException {
	
	// The connection context has to exist before the execution context, because the execution
	// context is obtained from it. After close both fields are null, so the next call builds them
	// again from con.
	if ( sqljCxt == null ){
		sqljCxt = new WCCSQLJContext(con);
	}
	
	// This is reached only when no execution context is cached, so one connection context keeps
	// handing out the same shared execution context for the life of the instance.
	if ( execSQLJCxt == null ){
		
		execSQLJCxt = sqljCxt.getExecutionContext();
	}
	
      // opId picks both the statement index within profile 0 and the iterator class. An id with no
      // case, such as 1007 or 1030, runs nothing and leaves rs as it was, so executeQuery then
      // returns the earlier result set, or null on a fresh instance.
      switch (opId) {

      // Operation 1001 expects args[0] to be an Integer and binds it as the only parameter of
      // statement index 0, returning rows through WCCIter1. A wrong element type throws
      // ClassCastException and an empty array throws ArrayIndexOutOfBoundsException before the
      // lock is taken, so nothing is registered in those cases.
      case 1001: { //Operation ID 
         final Integer epid;

         epid = (Integer)args[0];//Int is java primitive, Integer is object
         WCCIter1 iter;
         // The fields are copied into locals so that the null checks, the lock and the
         // registration all use the same two objects within this call.
         WCCSQLJContext connectCtx= this.sqljCxt;

         // These guards stop before any registration when a context is null. On the normal path
         // both contexts were set at the top of the method.
         if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
         final ExecutionContext execCtx = this.execSQLJCxt;
         if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            // Threads that share this execution context wait here. One call's register, bind,
            // execute and release therefore never interleave with another call's steps on the same
            // context.
            synchronized (execCtx)
            {
                // The profile key from getKey(0) plus the index 0 select the statement, and the
                // returned RTStatement takes parameters by 1-based position.
                RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),0);
                try
                {
                    // setIntWrapper takes the boxed Integer and nothing is unboxed here, so a null
                    // epid does not throw NullPointerException in this method.
                    sqljExecStmt.setIntWrapper(1, epid);
                    // The query runs with the parameters bound above. Its runtime result set is
                    // handed to the iterator constructor while the statement is still registered.
                    RTResultSet _result = execCtx.executeQuery();
                    // Fetch size and max rows are read from the shared context at this moment, so
                    // settings made on that context before the call apply to this iterator.
                    iter = new WCCIter1(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
                }
                finally
                {
                    // Running in finally means the statement is released after a failed bind or
                    // query too, so the next registerStatement on the shared context starts from a
                    // released state.
                    execCtx.releaseStatement();
                }
            }
            
         // This runs only when the block completed; if anything above threw, the exception leaves
         // the method first and rs keeps its earlier value. That is also why the compiler accepts
         // iter as definitely assigned here.
         rs = iter.getResultSet();
         break;
	}
      	
    // Operation 1002 binds no parameters and runs statement index 1, returning rows through
    // WCCIter2. args is never read in this case, so an empty or null array is accepted.
    case 1002: { //Operation ID 
       WCCIter2 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              // The returned RTStatement is not kept, because this statement has nothing to bind.
              execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),1);
              try
              {
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter2(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1003 takes one Integer in args[0] for statement index 2 and reads rows through
    // WCCIter3. The value stays boxed, so a null element reaches the statement as it is.
    case 1003: { //Operation ID 
       final Integer epid;

       epid = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter3 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),2);
              try
              {
                  sqljExecStmt.setIntWrapper(1, epid);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter3(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1004 binds a boxed Integer from args[0] to statement index 3 and wraps the rows in
    // WCCIter4; the layout matches 1001 and 1003.
    case 1004: { //Operation ID 
       final Integer epid;

       epid = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter4 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),3);
              try
              {
                  sqljExecStmt.setIntWrapper(1, epid);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter4(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1005 binds a boxed Integer from args[0] to statement index 4 and wraps the rows in
    // WCCIter5.
    case 1005: { //Operation ID 
       final Integer epid;

       epid = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter5 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),4);
              try
              {
                  sqljExecStmt.setIntWrapper(1, epid);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter5(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1006 unboxes args[0] with intValue and binds the primitive through setInt to
    // statement index 5, with rows in WCCIter6. A null element throws NullPointerException on the
    // unboxing line, before the lock, unlike the setIntWrapper cases.
    case 1006: { //Operation ID 
       final int dest_id_id;

       dest_id_id = ((Integer)args[0]).intValue();//Extract Integer object as int java primitive
       
       WCCIter6 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),5);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter6(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1008 binds one primitive int from args[0] to statement index 6 and reads rows
    // through WCCIter8. No case exists for 1007, so that id leaves rs unchanged.
    case 1008: { //Operation ID 
       final int orig_id_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter8 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),6);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter8(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1009 binds one primitive int from args[0] to statement index 7 and wraps rows in
    // WCCIter9. A null element fails at intValue.
    case 1009: { //Operation ID 
       final int orig_id_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter9 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),7);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter9(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1010 binds one primitive int from args[0] to statement index 8 and wraps rows in
    // WCCIter10.
    case 1010: { //Operation ID 
       final int orig_id_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter10 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),8);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter10(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1011 needs three elements: Integer, Timestamp, Integer. They go to parameters 1 to
    // 3 of statement index 9 in array order, and rows come back through WCCIter11. Both integers
    // stay boxed, so nulls are passed on.
    case 1011: { //Operation ID 
       final Integer epid;
       final Timestamp ts;
       final Integer nid;

       epid = (Integer)args[0];//Int is java primitive, Integer is object
       ts = (Timestamp)args[1];
       nid = (Integer)args[2];//Int is java primitive, Integer is object
       WCCIter11 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),9);
              try
              {
                  sqljExecStmt.setIntWrapper(1, epid);
                  sqljExecStmt.setTimestamp(2, ts);
                  sqljExecStmt.setIntWrapper(3, nid);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter11(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1012 needs five elements: int, Timestamp, int, int, then a String in args[4]. Each
    // goes to the parameter one past its array index in statement index 10, with rows in
    // WCCIter12. The three ints are unboxed, so any of them being null throws before the lock.
    case 1012: { //Operation ID 
       final int host_id;
       final Timestamp last_mod;
       final int worker_id;
       final int unknown_worker_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       unknown_worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       final String table_name;

       table_name = (String)args[4];
       WCCIter12 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),10);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, worker_id);
                  sqljExecStmt.setInt(4, unknown_worker_id);
                  sqljExecStmt.setString(5, table_name);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter12(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1013 binds an int from args[0] and a Timestamp from args[1] to statement index 11
    // and wraps rows in WCCIter13.
    case 1013: { //Operation ID 
       final int host_id;
       final Timestamp lastmod;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       lastmod = (Timestamp)args[1];
       WCCIter13 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),11);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setTimestamp(2, lastmod);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter13(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1014 has the same int and Timestamp layout as 1013 but runs statement index 12 and
    // uses WCCIter14.
    case 1014: { //Operation ID 
       final int orig_id_id;
       final Timestamp last_mod;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       WCCIter14 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),12);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter14(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1015 needs thirteen elements: an int, a Timestamp in args[1], then eleven ints in
    // args[2] to args[12]. It runs statement index 13 and returns rows through WCCIter15.
    case 1015: { //Operation ID 
       final int orig_id_id;
       final Timestamp last_mod;
       final int mark;
       final int unknown_worker_id;
       final int wcc_orig_db1_tbl_id;
       final int wcc_orig_db2_tbl_id;

       // All thirteen casts and unboxings happen before the lock, so a missing or mistyped element
       // fails the call without registering anything on the shared context.
       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       mark = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       unknown_worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db1_tbl_id = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db2_tbl_id = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       final int wcc_cdc_table_type_orig_tbl_id;
       final int wcc_cdc_worker_id;
       final int wcc_offline_probe_orig_tbl_id;
       final int wcc_cdc_orig_db1_tbl_id;
       final int wcc_cdc_orig_db2_tbl_id;
       final int wcc_sampling_orig_db1_tbl_id;
       final int wcc_sampling_orig_db2_tbl_id;

       wcc_cdc_table_type_orig_tbl_id = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_worker_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       wcc_offline_probe_orig_tbl_id = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db1_tbl_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db2_tbl_id = ((Integer)args[10]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db1_tbl_id = ((Integer)args[11]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db2_tbl_id = ((Integer)args[12]).intValue();//Int is java primitive, Integer is object
       WCCIter15 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),13);
              try
              {
                  // Positions follow the array one for one, args[k] to parameter k+1. For example
                  // the timestamp in args[1] goes to parameter 2 and args[12] to parameter 13.
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, mark);
                  sqljExecStmt.setInt(4, unknown_worker_id);
                  sqljExecStmt.setInt(5, wcc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(6, wcc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(7, wcc_cdc_table_type_orig_tbl_id);
                  sqljExecStmt.setInt(8, wcc_cdc_worker_id);
                  sqljExecStmt.setInt(9, wcc_offline_probe_orig_tbl_id);
                  sqljExecStmt.setInt(10, wcc_cdc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(11, wcc_cdc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(12, wcc_sampling_orig_db1_tbl_id);
                  sqljExecStmt.setInt(13, wcc_sampling_orig_db2_tbl_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter15(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1016 uses the same thirteen-element layout as 1015, int, Timestamp, then eleven
    // ints, but runs statement index 14 and wraps rows in WCCIter16.
    case 1016: { //Operation ID 
       final int orig_id_id;
       final Timestamp last_mod;
       final int mark;
       final int unknown_worker_id;
       final int wcc_orig_db1_tbl_id;
       final int wcc_orig_db2_tbl_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       mark = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       unknown_worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db1_tbl_id = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db2_tbl_id = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       final int wcc_cdc_table_type_orig_tbl_id;
       final int wcc_cdc_worker_id;
       final int wcc_offline_probe_orig_tbl_id;
       final int wcc_cdc_orig_db1_tbl_id;
       final int wcc_cdc_orig_db2_tbl_id;
       final int wcc_sampling_orig_db1_tbl_id;
       final int wcc_sampling_orig_db2_tbl_id;

       wcc_cdc_table_type_orig_tbl_id = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_worker_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       wcc_offline_probe_orig_tbl_id = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db1_tbl_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db2_tbl_id = ((Integer)args[10]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db1_tbl_id = ((Integer)args[11]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db2_tbl_id = ((Integer)args[12]).intValue();//Int is java primitive, Integer is object
       WCCIter16 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),14);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, mark);
                  sqljExecStmt.setInt(4, unknown_worker_id);
                  sqljExecStmt.setInt(5, wcc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(6, wcc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(7, wcc_cdc_table_type_orig_tbl_id);
                  sqljExecStmt.setInt(8, wcc_cdc_worker_id);
                  sqljExecStmt.setInt(9, wcc_offline_probe_orig_tbl_id);
                  sqljExecStmt.setInt(10, wcc_cdc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(11, wcc_cdc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(12, wcc_sampling_orig_db1_tbl_id);
                  sqljExecStmt.setInt(13, wcc_sampling_orig_db2_tbl_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter16(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1017 repeats the 1015 layout once more for statement index 15 with WCCIter17. A
    // caller can build one argument array and use it with 1015, 1016 or 1017.
    case 1017: { //Operation ID 
       final int orig_id_id;
       final Timestamp last_mod;
       final int mark;
       final int unknown_worker_id;
       final int wcc_orig_db1_tbl_id;
       final int wcc_orig_db2_tbl_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       mark = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       unknown_worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db1_tbl_id = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       wcc_orig_db2_tbl_id = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       final int wcc_cdc_table_type_orig_tbl_id;
       final int wcc_cdc_worker_id;
       final int wcc_offline_probe_orig_tbl_id;
       final int wcc_cdc_orig_db1_tbl_id;
       final int wcc_cdc_orig_db2_tbl_id;
       final int wcc_sampling_orig_db1_tbl_id;
       final int wcc_sampling_orig_db2_tbl_id;

       wcc_cdc_table_type_orig_tbl_id = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_worker_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       wcc_offline_probe_orig_tbl_id = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db1_tbl_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       wcc_cdc_orig_db2_tbl_id = ((Integer)args[10]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db1_tbl_id = ((Integer)args[11]).intValue();//Int is java primitive, Integer is object
       wcc_sampling_orig_db2_tbl_id = ((Integer)args[12]).intValue();//Int is java primitive, Integer is object
       WCCIter17 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),15);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, mark);
                  sqljExecStmt.setInt(4, unknown_worker_id);
                  sqljExecStmt.setInt(5, wcc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(6, wcc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(7, wcc_cdc_table_type_orig_tbl_id);
                  sqljExecStmt.setInt(8, wcc_cdc_worker_id);
                  sqljExecStmt.setInt(9, wcc_offline_probe_orig_tbl_id);
                  sqljExecStmt.setInt(10, wcc_cdc_orig_db1_tbl_id);
                  sqljExecStmt.setInt(11, wcc_cdc_orig_db2_tbl_id);
                  sqljExecStmt.setInt(12, wcc_sampling_orig_db1_tbl_id);
                  sqljExecStmt.setInt(13, wcc_sampling_orig_db2_tbl_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter17(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1018 binds one unboxed int from args[0] to statement index 16 and reads rows
    // through WCCIter18.
    case 1018: { //Operation ID 
       final int dest_id_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter18 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),16);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter18(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1019 needs Integer, String, String, Integer, bound in array order to statement
    // index 17, with rows in WCCIter19. The integers stay boxed, so nulls pass through to the
    // statement.
    case 1019: { //Operation ID 
       final Integer host1_id;
       final String table1;
       final String host2_attrib;
       final Integer host2_id;

       host1_id = (Integer)args[0];//Int is java primitive, Integer is object
       table1 = (String)args[1];
       host2_attrib = (String)args[2];
       host2_id = (Integer)args[3];//Int is java primitive, Integer is object
       WCCIter19 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),17);
              try
              {
                  sqljExecStmt.setIntWrapper(1, host1_id);
                  sqljExecStmt.setString(2, table1);
                  sqljExecStmt.setString(3, host2_attrib);
                  sqljExecStmt.setIntWrapper(4, host2_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter19(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1020 needs eleven elements: ten ints in args[0] to args[9] and a String in
    // args[10]. It runs statement index 18 with rows in WCCIter20.
    case 1020: { //Operation ID 
       final int orig_id_id;
       final int origtablesize;
       final int destid;
       final int worker_id;
       final int desttablesize;
       final int mark;
       final int hostid;
       final int dest_id_id;
       final int probesize;
       final int config_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       origtablesize = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       destid = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       desttablesize = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       mark = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       hostid = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       dest_id_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       probesize = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       config_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       final String dest_hash;
       
       // The string is the last element and becomes parameter 11, after the ten ints at positions
       // 1 to 10.
       dest_hash = (String)args[10];
       WCCIter20 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),18);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setInt(2, origtablesize);
                  sqljExecStmt.setInt(3, destid);
                  sqljExecStmt.setInt(4, worker_id);
                  sqljExecStmt.setInt(5, desttablesize);
                  sqljExecStmt.setInt(6, mark);
                  sqljExecStmt.setInt(7, hostid);
                  sqljExecStmt.setInt(8, dest_id_id);
                  sqljExecStmt.setInt(9, probesize);
                  sqljExecStmt.setInt(10, config_id);
                  sqljExecStmt.setString(11, dest_hash);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter20(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1021 uses the same eleven-element layout as 1020, ten ints then one String, for
    // statement index 19 with WCCIter21.
    case 1021: { //Operation ID 
       final int orig_id_id;
       final int origtablesize;
       final int destid;
       final int worker_id;
       final int desttablesize;
       final int mark;
       final int hostid;
       final int dest_id_id;
       final int probesize;
       final int config_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       origtablesize = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       destid = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       desttablesize = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       mark = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       hostid = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       dest_id_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       probesize = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       config_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       final String dest_hash;
       
       dest_hash = (String)args[10];
       WCCIter21 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),19);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setInt(2, origtablesize);
                  sqljExecStmt.setInt(3, destid);
                  sqljExecStmt.setInt(4, worker_id);
                  sqljExecStmt.setInt(5, desttablesize);
                  sqljExecStmt.setInt(6, mark);
                  sqljExecStmt.setInt(7, hostid);
                  sqljExecStmt.setInt(8, dest_id_id);
                  sqljExecStmt.setInt(9, probesize);
                  sqljExecStmt.setInt(10, config_id);
                  sqljExecStmt.setString(11, dest_hash);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter21(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1022 uses the 1020 layout again for statement index 20 with WCCIter22; only the
    // index and the iterator class differ.
    case 1022: { //Operation ID 
       final int orig_id_id;
       final int origtablesize;
       final int destid;
       final int worker_id;
       final int desttablesize;
       final int mark;
       final int hostid;
       final int dest_id_id;
       final int probesize;
       final int config_id;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       origtablesize = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       destid = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       worker_id = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       desttablesize = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       mark = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       hostid = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       dest_id_id = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       probesize = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       config_id = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       final String dest_hash;
       
       dest_hash = (String)args[10];
       WCCIter22 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),20);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setInt(2, origtablesize);
                  sqljExecStmt.setInt(3, destid);
                  sqljExecStmt.setInt(4, worker_id);
                  sqljExecStmt.setInt(5, desttablesize);
                  sqljExecStmt.setInt(6, mark);
                  sqljExecStmt.setInt(7, hostid);
                  sqljExecStmt.setInt(8, dest_id_id);
                  sqljExecStmt.setInt(9, probesize);
                  sqljExecStmt.setInt(10, config_id);
                  sqljExecStmt.setString(11, dest_hash);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter22(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1023 needs String, int, String, Integer for statement index 21, with rows in
    // WCCIter23. args[1] is unboxed and must not be null, while args[3] stays boxed and may be.
    case 1023: { //Operation ID 
       final String tab_name;
       final int config_id;
       final String username;
       final Integer job_id;

       tab_name = (String)args[0];
       config_id = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       username = (String)args[2];
       job_id = (Integer)args[3];//Int is java primitive, Integer is object
       WCCIter23 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),21);
              try
              {
                  sqljExecStmt.setString(1, tab_name);
                  sqljExecStmt.setInt(2, config_id);
                  sqljExecStmt.setString(3, username);
                  sqljExecStmt.setIntWrapper(4, job_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter23(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1024 binds an int from args[0] and a String from args[1] to statement index 22 and
    // returns rows through WCCIter24.
    case 1024: { //Operation ID 
       final int orig_id_id;
       final String host_side;

       orig_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       host_side = (String)args[1];
       WCCIter24 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),22);
              try
              {
                  sqljExecStmt.setInt(1, orig_id_id);
                  sqljExecStmt.setString(2, host_side);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter24(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1025 needs int, Timestamp, int, bound in array order to statement index 23, with
    // rows in WCCIter25.
    case 1025: { //Operation ID 
       final int host_id;
       final Timestamp last_mod;
       final int worker_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCIter25 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),23);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter25(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1026 binds one unboxed int from args[0] to statement index 24 and wraps rows in
    // WCCIter26.
    case 1026: { //Operation ID 
       final int host_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter26 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),24);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter26(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1027 binds two unboxed ints from args[0] and args[1] to parameters 1 and 2 of
    // statement index 25, with rows in WCCIter27.
    case 1027: { //Operation ID 
       final int dest_id_id;
       final int worker_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       worker_id = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       WCCIter27 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),25);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  sqljExecStmt.setInt(2, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter27(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1028 needs int, Timestamp, int for statement index 26 and returns rows through
    // WCCIter28.
    case 1028: { //Operation ID 
       final int dest_id_id;
       final Timestamp last_mod;
       final int worker_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCIter28 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),26);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter28(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1029 has the same int, Timestamp, int layout as 1028 for statement index 27 with
    // WCCIter29. No case exists for 1030.
    case 1029: { //Operation ID 
       final int dest_id_id;
       final Timestamp last_mod;
       final int worker_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCIter29 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),27);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter29(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1031 puts the Timestamp first: args[0] Timestamp, then ints in args[1] and
    // args[2], bound to statement index 28 with rows in WCCIter31.
    case 1031: { //Operation ID 
       final Timestamp lastmod;
       final int config_id;

       lastmod = (Timestamp)args[0];
       config_id = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       final int table_id;

       table_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCIter31 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),28);
              try
              {
                  sqljExecStmt.setTimestamp(1, lastmod);
                  sqljExecStmt.setInt(2, config_id);
                  sqljExecStmt.setInt(3, table_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter31(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1032 needs int, Timestamp, int for statement index 29, with rows in WCCIter32, the
    // same layout as 1025.
    case 1032: { //Operation ID 
       final int host_id;
       final Timestamp last_mod;
       final int worker_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCIter32 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),29);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setInt(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter32(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1033 binds one unboxed int from args[0] to statement index 30 and wraps rows in
    // WCCIter33.
    case 1033: { //Operation ID 
       final int dest_id_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter33 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),30);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter33(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1034 binds one unboxed int from args[0] to statement index 31 and wraps rows in
    // WCCIter34.
    case 1034: { //Operation ID 
       final int config_id;

       config_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter34 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),31);
              try
              {
                  sqljExecStmt.setInt(1, config_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter34(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1035 binds one unboxed int from args[0] to statement index 32, with rows in
    // WCCIter35. No case exists for 1036.
    case 1035: { //Operation ID 
       final int conf_id;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter35 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),32);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter35(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1037 keeps args[0] as a boxed Integer for statement index 33, so a null is passed
    // to the statement; rows come back through WCCIter37.
    case 1037: { //Operation ID 
       final Integer conf_id;

       conf_id = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter37 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),33);
              try
              {
                  sqljExecStmt.setIntWrapper(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter37(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1038 binds one unboxed int from args[0] to statement index 34 and wraps rows in
    // WCCIter38.
    case 1038: { //Operation ID 
       final int config_id;

       config_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter38 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),34);
              try
              {
                  sqljExecStmt.setInt(1, config_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter38(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1039 binds a boxed Integer from args[0] and a String from args[1] to statement
    // index 35, with rows in WCCIter39.
    case 1039: { //Operation ID 
       final Integer conf_id;
       final String db1;

       conf_id = (Integer)args[0];//Int is java primitive, Integer is object
       db1 = (String)args[1];
       WCCIter39 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),35);
              try
              {
                  sqljExecStmt.setIntWrapper(1, conf_id);
                  sqljExecStmt.setString(2, db1);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter39(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1043 binds one unboxed int from args[0] to statement index 36, with rows in
    // WCCIter43. Ids 1040 to 1042 have no case.
    case 1043: { //Operation ID 
       final int dbtabconf_host_id;

       dbtabconf_host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter43 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),36);
              try
              {
                  sqljExecStmt.setInt(1, dbtabconf_host_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter43(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1049 binds a boxed Integer from args[0] to statement index 37 and reads rows
    // through WCCIter49.
    case 1049: { //Operation ID 
       final Integer conf_id;

       conf_id = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter49 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),37);
              try
              {
                  sqljExecStmt.setIntWrapper(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter49(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1065 binds one unboxed int from args[0] to statement index 38 and wraps rows in
    // WCCIter65.
    case 1065: { //Operation ID 
       final int dist_id;

       dist_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter65 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),38);
              try
              {
                  sqljExecStmt.setInt(1, dist_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter65(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1066 binds one unboxed int from args[0] to statement index 39 and wraps rows in
    // WCCIter66.
    case 1066: { //Operation ID 
       final int config_id;

       config_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter66 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),39);
              try
              {
                  sqljExecStmt.setInt(1, config_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter66(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1067 binds one unboxed int from args[0] to statement index 40 and wraps rows in
    // WCCIter67.
    case 1067: { //Operation ID 
       final int conf_id;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter67 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),40);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter67(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1081 binds one unboxed int from args[0] to statement index 41 and wraps rows in
    // WCCIter81.
    case 1081: { //Operation ID 
       final int conf_id;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter81 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),41);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter81(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1082 binds one unboxed int from args[0] to statement index 42 and wraps rows in
    // WCCIter82.
    case 1082: { //Operation ID 
       final int conf_id;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter82 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),42);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter82(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1083 needs ten Integer elements, all unboxed and bound in array order to
    // parameters 1 to 10 of statement index 43, with rows in WCCIter83. Any null among them throws
    // before the lock.
    case 1083: { //Operation ID 
       final int host_id;
       final int min_query_secs;
       final int max_query_secs;
       final int min_query_num;
       final int max_query_num;
       final int mark;
       final int query_secs;
       final int query_num;
       final int consistency_secs;
       final int consistency_num;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       min_query_secs = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       max_query_secs = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       min_query_num = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       max_query_num = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       mark = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       query_secs = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       query_num = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       consistency_secs = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       consistency_num = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       WCCIter83 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),43);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setInt(2, min_query_secs);
                  sqljExecStmt.setInt(3, max_query_secs);
                  sqljExecStmt.setInt(4, min_query_num);
                  sqljExecStmt.setInt(5, max_query_num);
                  sqljExecStmt.setInt(6, mark);
                  sqljExecStmt.setInt(7, query_secs);
                  sqljExecStmt.setInt(8, query_num);
                  sqljExecStmt.setInt(9, consistency_secs);
                  sqljExecStmt.setInt(10, consistency_num);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter83(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1084 takes the same ten ints as 1083 for statement index 44 and wraps rows in
    // WCCIter84.
    case 1084: { //Operation ID 
       final int host_id;
       final int min_query_secs;
       final int max_query_secs;
       final int min_query_num;
       final int max_query_num;
       final int mark;
       final int query_secs;
       final int query_num;
       final int consistency_secs;
       final int consistency_num;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       min_query_secs = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       max_query_secs = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       min_query_num = ((Integer)args[3]).intValue();//Int is java primitive, Integer is object
       max_query_num = ((Integer)args[4]).intValue();//Int is java primitive, Integer is object
       mark = ((Integer)args[5]).intValue();//Int is java primitive, Integer is object
       query_secs = ((Integer)args[6]).intValue();//Int is java primitive, Integer is object
       query_num = ((Integer)args[7]).intValue();//Int is java primitive, Integer is object
       consistency_secs = ((Integer)args[8]).intValue();//Int is java primitive, Integer is object
       consistency_num = ((Integer)args[9]).intValue();//Int is java primitive, Integer is object
       WCCIter84 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),44);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  sqljExecStmt.setInt(2, min_query_secs);
                  sqljExecStmt.setInt(3, max_query_secs);
                  sqljExecStmt.setInt(4, min_query_num);
                  sqljExecStmt.setInt(5, max_query_num);
                  sqljExecStmt.setInt(6, mark);
                  sqljExecStmt.setInt(7, query_secs);
                  sqljExecStmt.setInt(8, query_num);
                  sqljExecStmt.setInt(9, consistency_secs);
                  sqljExecStmt.setInt(10, consistency_num);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter84(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1086 binds one unboxed int from args[0] to statement index 45 and wraps rows in
    // WCCIter86.
    case 1086: { //Operation ID 
       final int host_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter86 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),45);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter86(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1087 binds one unboxed int from args[0] to statement index 46 and wraps rows in
    // WCCIter87.
    case 1087: { //Operation ID 
       final int host_id;

       host_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter87 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),46);
              try
              {
                  sqljExecStmt.setInt(1, host_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter87(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1090 binds one unboxed int from args[0] to statement index 47 and wraps rows in
    // WCCIter90.
    case 1090: { //Operation ID 
       final int dest_id_id;

       dest_id_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCIter90 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),47);
              try
              {
                  sqljExecStmt.setInt(1, dest_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter90(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1093 binds an int from args[0] and a Timestamp from args[1] to statement index 48,
    // with rows in WCCIter93.
    case 1093: { //Operation ID 
       final int conf_id;
       final Timestamp lastmod;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       lastmod = (Timestamp)args[1];
       WCCIter93 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),48);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  sqljExecStmt.setTimestamp(2, lastmod);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter93(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1108 keeps args[0] as a boxed Integer for statement index 49, so null is allowed;
    // rows come back through WCCIter108.
    case 1108: { //Operation ID 
       final Integer dest_id_id;

       dest_id_id = (Integer)args[0];//Int is java primitive, Integer is object
       WCCIter108 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),49);
              try
              {
                  sqljExecStmt.setIntWrapper(1, dest_id_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter108(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1134 needs Timestamp, Integer, Integer for statement index 50, with rows in
    // WCCIter134. Both integers stay boxed.
    case 1134: { //Operation ID 
       final Timestamp last_mod;
       final Integer dest_id_id;
       final Integer worker_id;

       last_mod = (Timestamp)args[0];
       dest_id_id = (Integer)args[1];//Int is java primitive, Integer is object
       worker_id = (Integer)args[2];//Int is java primitive, Integer is object
       WCCIter134 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),50);
              try
              {
                  sqljExecStmt.setTimestamp(1, last_mod);
                  sqljExecStmt.setIntWrapper(2, dest_id_id);
                  sqljExecStmt.setIntWrapper(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCIter134(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1155 needs Integer, Timestamp, Integer, Integer, String for statement index 51,
    // with rows in WCCV8Iter155. Every integer here stays boxed, so none of the five elements is
    // unboxed in this method.
    case 1155: { //Operation ID 
       final Integer orig_id_id;
       final Timestamp last_mod;
       final Integer unknown_worker_id;
       final Integer mark;
       final String incr_config;

       orig_id_id = (Integer)args[0];//Int is java primitive, Integer is object
       last_mod = (Timestamp)args[1];
       unknown_worker_id = (Integer)args[2];//Int is java primitive, Integer is object
       mark = (Integer)args[3];//Int is java primitive, Integer is object
       incr_config = (String)args[4];
       WCCV8Iter155 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),51);
              try
              {
                  sqljExecStmt.setIntWrapper(1, orig_id_id);
                  sqljExecStmt.setTimestamp(2, last_mod);
                  sqljExecStmt.setIntWrapper(3, unknown_worker_id);
                  sqljExecStmt.setIntWrapper(4, mark);
                  sqljExecStmt.setString(5, incr_config);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter155(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1156 needs Timestamp, int, int for statement index 52, with rows in WCCV8Iter156.
    // It has the same order as 1134 but unboxes the two ints.
    case 1156: { //Operation ID 
       final Timestamp last_mod;
       final int dest_id_id;
       final int worker_id;

       last_mod = (Timestamp)args[0];
       dest_id_id = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       worker_id = ((Integer)args[2]).intValue();//Int is java primitive, Integer is object
       WCCV8Iter156 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),52);
              try
              {
                  sqljExecStmt.setTimestamp(1, last_mod);
                  sqljExecStmt.setInt(2, dest_id_id);
                  sqljExecStmt.setInt(3, worker_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter156(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1157 needs Integer, String, String, Integer for statement index 53, with rows in
    // WCCV8Iter157, the same layout as 1019.
    case 1157: { //Operation ID 
       final Integer desthost_id;
       final String desttable;
       final String srchost_side;
       final Integer srchost_id;

       desthost_id = (Integer)args[0];//Int is java primitive, Integer is object
       desttable = (String)args[1];
       srchost_side = (String)args[2];
       srchost_id = (Integer)args[3];//Int is java primitive, Integer is object
       WCCV8Iter157 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),53);
              try
              {
                  sqljExecStmt.setIntWrapper(1, desthost_id);
                  sqljExecStmt.setString(2, desttable);
                  sqljExecStmt.setString(3, srchost_side);
                  sqljExecStmt.setIntWrapper(4, srchost_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter157(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1158 starts with a String: String, int, String, Integer for statement index 54,
    // with rows in WCCV8Iter158. Only args[1] is unboxed.
    case 1158: { //Operation ID 
       final String desthost_side;
       final int desthost_id;
       final String desttable;
       final Integer srchost_id;

       desthost_side = (String)args[0];
       desthost_id = ((Integer)args[1]).intValue();//Int is java primitive, Integer is object
       desttable = (String)args[2];
       srchost_id = (Integer)args[3];//Int is java primitive, Integer is object
       WCCV8Iter158 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),54);
              try
              {
                  sqljExecStmt.setString(1, desthost_side);
                  sqljExecStmt.setInt(2, desthost_id);
                  sqljExecStmt.setString(3, desttable);
                  sqljExecStmt.setIntWrapper(4, srchost_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter158(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1163 binds a boxed Integer from args[0] to statement index 55 and reads rows
    // through WCCV8Iter163.
    case 1163: { //Operation ID 
       final Integer host_id;

       host_id = (Integer)args[0];//Int is java primitive, Integer is object
       WCCV8Iter163 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),55);
              try
              {
                  sqljExecStmt.setIntWrapper(1, host_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter163(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      	
    // Operation 1178 binds one unboxed int from args[0] to statement index 56 and wraps rows in
    // WCCV8Iter178; this is the last query case.
    case 1178: { //Operation ID 
       final int conf_id;

       conf_id = ((Integer)args[0]).intValue();//Int is java primitive, Integer is object
       WCCV8Iter178 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),56);
              try
              {
                  sqljExecStmt.setInt(1, conf_id);
                  RTResultSet _result = execCtx.executeQuery();
                  iter = new WCCV8Iter178(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
              }
              finally
              {
                  execCtx.releaseStatement();
              }
          }
          
       rs = iter.getResultSet();
       break;
	}
      
      	
      }
  }
  
  /**
   * Runs the query for opId and returns the rs field. An SQLException with error code -4498 and a
   * client-reroute exception class leads to one logged retry on the same contexts. Any other
   * failure, and a failure on the retry, reaches the caller.
   */
  @Override  
  public ResultSet executeQuery(final int opId, final Object[] args) throws SQLException {

	// The first attempt runs inside try so that only SQLException is examined; ClassCastException
	// and other runtime errors from argument handling pass straight through.
	try{
		executeQueryBody(opId, args);
	} catch (SQLException sqle) {

		// error code -4498 indicates that the client re-route is necessary
		if ( sqle.getErrorCode() == -4498 ) {

			// The check gets getClass().toString(), a text of the form "class " plus the qualified
			// name, so it decides by the exception's class and not by its message. Both this and
			// code -4498 must hold before a retry.
			if ( WCCConst.isClientRerouteException(sqle.getClass().toString()) ) {

				// log the client reroute, then try once more
				WCCLogger.exceptionLog(this.getClass().toString(), "", sqle);
				
				try{
					// The retry calls executeQueryBody again with the same arguments. The cached
					// contexts are non-null by now, so no new context is built, and a second
					// failure is thrown as it is.
					executeQueryBody(opId, args);
				} catch (SQLException retry_sqle) {
					// if the second attempt failed, throw the exception
					throw retry_sqle;
				}
			} else {
				// throw other 4498 exception
				throw sqle;
			}
		} else {
			// Errors with any other code are rethrown without logging or retry.
			throw sqle;
		}
	}
	// Returns the field set by whichever attempt succeeded.
	return rs;
  }


	// Runs the static update statement of the profile that belongs to the
	// given operation number and returns its update count.
	private int executeUpdateBody(int operation, Object[] arg)
			throws SQLException {
		int updateCount = -1;

		// Lazy setup as on the query path: the connection context first, then the execution
		// context taken from it.
		if (sqljCxt == null)
			sqljCxt = new WCCSQLJContext(con);

		if (execSQLJCxt == null)
			execSQLJCxt = sqljCxt.getExecutionContext();
		// Operation numbers pick statement indexes 57 to 211 of profile 0. An operation with no
		// case runs nothing, and the method still returns getUpdateCount from the shared context,
		// which reflects the last statement executed on it.
		switch (operation) {

		// Operation 2001 binds two boxed Integers from arg[0] and arg[1] to statement index 57.
		// Nulls are passed on because nothing is unboxed.
		case 2001: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			// Only the connection context is copied to a local here; execSQLJCxt is read from the
			// field at each use in the update cases.
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			// The lock is the shared execution context, the same object the query cases lock on,
			// so updates and queries on one instance do not interleave.
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 57);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					// The count returned by executeUpdate is not captured here; the method reads
					// it once at the end through getUpdateCount.
					execSQLJCxt.executeUpdate();
				} finally {
					// Released in finally so a failed bind or update does not leave the statement
					// registered on the shared context.
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 2002 needs twelve Integer elements, each unboxed on assignment, bound in order
		// to parameters 1 to 12 of statement index 58. A null element throws NullPointerException
		// before the lock.
		case 2002: {
			// Assigning the cast Integer to an int unboxes it, so this line throws
			// NullPointerException for a null element and ClassCastException for any other type.
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 58);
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
		// Operation 2003 needs String, int, String for statement index 59, bound in array order.
		case 2003: {
			String value0 = (String) arg[0];
			int value1 = (Integer) arg[1];
			String value2 = (String) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 59);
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
		// Operation 2004 binds two unboxed ints from arg[0] and arg[1] to statement index 60.
		case 2004: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 60);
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
		// Operation 2005 needs int, int, Timestamp for statement index 61. Operations 2005 to 2017
		// all share this three-element layout and differ only in statement index, 61 to 73.
		case 2005: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 61);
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
		// Operation 2006 takes int, int, Timestamp for statement index 62.
		case 2006: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 62);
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
		// Operation 2007 takes int, int, Timestamp for statement index 63.
		case 2007: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 63);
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
		// Operation 2008 takes int, int, Timestamp for statement index 64.
		case 2008: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 64);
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
		// Operation 2009 takes int, int, Timestamp for statement index 65.
		case 2009: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 65);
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
		// Operation 2010 takes int, int, Timestamp for statement index 66.
		case 2010: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 66);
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
		// Operation 2011 takes int, int, Timestamp for statement index 67.
		case 2011: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 67);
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
		// Operation 2012 takes int, int, Timestamp for statement index 68.
		case 2012: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 68);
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
		// Operation 2013 takes int, int, Timestamp for statement index 69.
		case 2013: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 69);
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
		// Operation 2014 takes int, int, Timestamp for statement index 70.
		case 2014: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 70);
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
		// Operation 2015 takes int, int, Timestamp for statement index 71.
		case 2015: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 71);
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
		// Operation 2016 takes int, int, Timestamp for statement index 72.
		case 2016: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 72);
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
		// Operation 2017 takes int, int, Timestamp for statement index 73, the last of this group.
		case 2017: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 73);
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
		// Operation 2018 binds a Timestamp from arg[0] and an unboxed int from arg[1] to statement
		// index 74.
		case 2018: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 74);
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
		// Operation 2019 needs ten ints, arg[0] to arg[9], bound in order to parameters 1 to 10 of
		// statement index 75.
		case 2019: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 75);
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
		// Operation 2020 needs 42 elements for statement index 76: two Timestamps, ten ints in
		// arg[2] to arg[11], eight Floats in arg[12] to arg[19], two ints in arg[20] and arg[21],
		// nineteen Floats in arg[22] to arg[40], and a final int in arg[41]. Each element goes to
		// parameter index plus one, for example arg[41] to parameter 42.
		case 2020: {
			Timestamp value0 = (Timestamp) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			// The element is cast to Float before unboxing, so a Double or Integer in a float slot
			// throws ClassCastException; callers must put Float objects at exactly these
			// positions.
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			int value20 = (Integer) arg[20];
			int value21 = (Integer) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			int value41 = (Integer) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 76);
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
		// Operation 2021 binds two unboxed ints to statement index 77.
		case 2021: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 77);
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
		// Operation 2022 binds two boxed Integers to statement index 78, so either may be null,
		// unlike 2021.
		case 2022: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 78);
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
		// Operation 2023 needs int, String, int for statement index 79.
		case 2023: {
			int value0 = (Integer) arg[0];
			String value1 = (String) arg[1];
			int value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 79);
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
		// Operation 2024 needs int, int, Timestamp, int for statement index 80, bound in array
		// order.
		case 2024: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 80);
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
		// Operation 2025 uses the 2024 layout, int, int, Timestamp, int, for statement index 81.
		case 2025: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 81);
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
		// Operation 2026 binds a Timestamp and an unboxed int to statement index 82, the same
		// layout as 2018.
		case 2026: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 82);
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
		// Operation 2027 needs 41 elements for statement index 83: a Timestamp, ten ints in arg[1]
		// to arg[10], eight Floats in arg[11] to arg[18], two ints in arg[19] and arg[20],
		// nineteen Floats in arg[21] to arg[39], and an int in arg[40]. It mirrors 2020 without
		// the second leading timestamp.
		case 2027: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			float value11 = (Float) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			int value19 = (Integer) arg[19];
			int value20 = (Integer) arg[20];
			float value21 = (Float) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			int value40 = (Integer) arg[40];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 83);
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
		// Operation 2028 binds a String and an unboxed int to statement index 84.
		case 2028: {
			String value0 = (String) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 84);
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
		// Operation 2029 takes the 41 elements of 2027 plus a String in arg[41], 42 parameters in
		// all, and runs statement index 86. Statement indexes do not follow operation numbers
		// strictly, since 2039 uses 85.
		case 2029: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			float value11 = (Float) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			int value19 = (Integer) arg[19];
			int value20 = (Integer) arg[20];
			float value21 = (Float) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			int value40 = (Integer) arg[40];
			String value41 = (String) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 86);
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
		// Operation 2030 takes the 42 elements of 2020 plus a String in arg[42], 43 parameters in
		// all, for statement index 87.
		case 2030: {
			Timestamp value0 = (Timestamp) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			float value12 = (Float) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			int value20 = (Integer) arg[20];
			int value21 = (Integer) arg[21];
			float value22 = (Float) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			int value41 = (Integer) arg[41];
			String value42 = (String) arg[42];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 87);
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
		// Operation 2031 binds one int to statement index 88. The value is read from arg[1], so
		// the array needs at least two elements and arg[0] is not used.
		case 2031: {
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 88);
				try {
					statement.setInt(1, value1);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 2032 binds two unboxed ints to statement index 89. Ids 2033 to 2038 have no
		// case and run nothing.
		case 2032: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 89);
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
		// Operation 2039 needs eleven ints, arg[0] to arg[10], bound to parameters 1 to 11 of
		// statement index 85. Operations 2039 to 2052 all share this eleven-int layout.
		case 2039: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 85);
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
		// Operation 2040 takes eleven ints for statement index 90.
		case 2040: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 90);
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
		// Operation 2041 takes eleven ints for statement index 91.
		case 2041: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 91);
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
		// Operation 2042 takes eleven ints for statement index 92.
		case 2042: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 92);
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
		// Operation 2043 takes eleven ints for statement index 93.
		case 2043: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 93);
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
		// Operation 2044 takes eleven ints for statement index 94.
		case 2044: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 94);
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
		// Operation 2045 takes eleven ints for statement index 95.
		case 2045: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 95);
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
		// Operation 2046 takes eleven ints for statement index 96.
		case 2046: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 96);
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
		// Operation 2047 takes eleven ints for statement index 97.
		case 2047: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 97);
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
		// Operation 2048 takes eleven ints for statement index 98.
		case 2048: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 98);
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
		// Operation 2049 takes eleven ints for statement index 99.
		case 2049: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 99);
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
		// Operation 2050 takes eleven ints for statement index 100.
		case 2050: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 100);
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
		// Operation 2051 takes eleven ints for statement index 101.
		case 2051: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 101);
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
		// Operation 2052 takes eleven ints for statement index 102, the last of this group.
		case 2052: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 102);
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
		// Operation 2053 binds two unboxed ints to statement index 103.
		case 2053: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 103);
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
		// Operation 2054 binds two unboxed ints to statement index 104.
		case 2054: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 104);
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
		// Operation 2055 reads only arg[0] and binds that one value to both parameters of
		// statement index 105.
		case 2055: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 105);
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
		// Operation 2056 binds two unboxed ints to statement index 106.
		case 2056: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 106);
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
		// Operation 2057 binds two unboxed ints to statement index 107.
		case 2057: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 107);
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
		// Operation 2058 needs five ints, arg[0] to arg[4], for parameters 1 to 5 of statement
		// index 108.
		case 2058: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 108);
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
		// Operation 2062 needs eleven ints for statement index 109, the same layout as 2039. Ids
		// 2059 to 2061 have no case.
		case 2062: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 109);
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
		// Operation 2063 binds two unboxed ints to statement index 110.
		case 2063: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 110);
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
		// Operation 2068 binds a java.sql.Blob from arg[0] through setBlob and a boxed Integer
		// from arg[1] to statement index 111. The Blob has to be built by the caller.
		case 2068: {
			Blob value0 = (Blob) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 111);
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
		// Operation 2082 needs Integer, Timestamp, Integer for statement index 112, with both
		// integers boxed.
		case 2082: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 112);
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
		// Operation 2085 binds two boxed Integers to statement index 113.
		case 2085: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 113);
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
		// Operation 2086 binds three boxed Integers in array order to statement index 114.
		// Operations 2086 to 2089 share this layout.
		case 2086: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 114);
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
		// Operation 2087 binds three boxed Integers to statement index 115.
		case 2087: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 115);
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
		// Operation 2088 binds three boxed Integers to statement index 116.
		case 2088: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 116);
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
		// Operation 2089 binds three boxed Integers to statement index 117.
		case 2089: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 117);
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
		// Operation 2090 reads only arg[0] and binds that boxed value to both parameters of
		// statement index 118, as 2055 does with a primitive.
		case 2090: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 118);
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
		// Operation 2096 needs seven elements: Integer, Integer, String, Integer, Integer, String,
		// Integer. They are bound in array order to statement index 119, and all integers stay
		// boxed.
		case 2096: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			String value2 = (String) arg[2];
			Integer value3 = (Integer) arg[3];
			Integer value4 = (Integer) arg[4];
			String value5 = (String) arg[5];
			Integer value6 = (Integer) arg[6];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 119);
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
		// Operation 2102 needs eleven ints for statement index 120, the same layout as 2039.
		case 2102: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 120);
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
		// Operation 2103 needs String, String, int, int for statement index 121.
		case 2103: {
			String value0 = (String) arg[0];
			String value1 = (String) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 121);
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
		// Operation 2104 needs int, int, int, Timestamp, int for statement index 122, with the
		// timestamp at parameter 4.
		case 2104: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			int value4 = (Integer) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 122);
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
		// Operation 3001 reads a Timestamp from arg[0] and an int from arg[1] for statement index
		// 123.
		case 3001: {
			Timestamp value0 = (Timestamp) arg[0];
			int value1 = (Integer) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 123);
				try {
					// The parameter order is the reverse of the array order here: arg[1] becomes
					// parameter 1 and the timestamp in arg[0] becomes parameter 2.
					statement.setInt(1, value1);
					statement.setTimestamp(2, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 3002 needs ten ints, arg[0] to arg[9], for parameters 1 to 10 of statement
		// index 124.
		case 3002: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			int value2 = (Integer) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 124);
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
		// Operation 3003 binds one boxed Integer to statement index 125.
		case 3003: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 125);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 3004 needs 42 elements for statement index 126: an int, two Timestamps, ten
		// ints in arg[3] to arg[12], eight Floats in arg[13] to arg[20], two ints in arg[21] and
		// arg[22], and nineteen Floats in arg[23] to arg[41]. Each element goes to parameter index
		// plus one.
		case 3004: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			int value12 = (Integer) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			float value20 = (Float) arg[20];
			int value21 = (Integer) arg[21];
			int value22 = (Integer) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			float value41 = (Float) arg[41];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 126);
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
		// Operation 3005 needs Integer, Integer, Integer, Timestamp, Integer, String, Timestamp
		// for statement index 127, but does not bind them in array order.
		case 3005: {
			Integer value0 = (Integer) arg[0];
			Integer value1 = (Integer) arg[1];
			Integer value2 = (Integer) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Integer value4 = (Integer) arg[4];
			String value5 = (String) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 127);
				try {
					statement.setIntWrapper(1, value0);
					statement.setIntWrapper(2, value1);
					statement.setIntWrapper(3, value2);
					statement.setTimestamp(4, value3);
					// The parameter order departs from the array: parameter 5 takes the timestamp
					// in arg[6], parameter 6 the Integer in arg[4], and parameter 7 the String in
					// arg[5].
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
		// Operation 3006 takes the 42 elements of 3004 plus a String in arg[42], 43 parameters in
		// all, for statement index 128.
		case 3006: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			int value4 = (Integer) arg[4];
			int value5 = (Integer) arg[5];
			int value6 = (Integer) arg[6];
			int value7 = (Integer) arg[7];
			int value8 = (Integer) arg[8];
			int value9 = (Integer) arg[9];
			int value10 = (Integer) arg[10];
			int value11 = (Integer) arg[11];
			int value12 = (Integer) arg[12];
			float value13 = (Float) arg[13];
			float value14 = (Float) arg[14];
			float value15 = (Float) arg[15];
			float value16 = (Float) arg[16];
			float value17 = (Float) arg[17];
			float value18 = (Float) arg[18];
			float value19 = (Float) arg[19];
			float value20 = (Float) arg[20];
			int value21 = (Integer) arg[21];
			int value22 = (Integer) arg[22];
			float value23 = (Float) arg[23];
			float value24 = (Float) arg[24];
			float value25 = (Float) arg[25];
			float value26 = (Float) arg[26];
			float value27 = (Float) arg[27];
			float value28 = (Float) arg[28];
			float value29 = (Float) arg[29];
			float value30 = (Float) arg[30];
			float value31 = (Float) arg[31];
			float value32 = (Float) arg[32];
			float value33 = (Float) arg[33];
			float value34 = (Float) arg[34];
			float value35 = (Float) arg[35];
			float value36 = (Float) arg[36];
			float value37 = (Float) arg[37];
			float value38 = (Float) arg[38];
			float value39 = (Float) arg[39];
			float value40 = (Float) arg[40];
			float value41 = (Float) arg[41];
			String value42 = (String) arg[42];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 128);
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
		// Operation 3012 needs int, int, Timestamp, int, String for statement index 129, bound in
		// array order.
		case 3012: {
			int value0 = (Integer) arg[0];
			int value1 = (Integer) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			int value3 = (Integer) arg[3];
			String value4 = (String) arg[4];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 129);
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
		// Operation 4001 binds nothing and runs statement index 130. arg is not read, so an empty
		// or null array works here.
		case 4001: {
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 130);
				try {
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4002 binds one boxed Integer to statement index 131.
		case 4002: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 131);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4003 binds one unboxed int to statement index 132.
		case 4003: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 132);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4004 needs a boxed Integer and then ten Timestamps in arg[1] to arg[10],
		// eleven parameters for statement index 133. Operations 4004 to 4017 share this layout
		// with indexes 133 to 146.
		case 4004: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 133);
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
		// Operation 4005 takes an Integer and ten Timestamps for statement index 134.
		case 4005: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 134);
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
		// Operation 4006 takes an Integer and ten Timestamps for statement index 135.
		case 4006: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 135);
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
		// Operation 4007 takes an Integer and ten Timestamps for statement index 136.
		case 4007: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 136);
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
		// Operation 4008 takes an Integer and ten Timestamps for statement index 137.
		case 4008: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 137);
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
		// Operation 4009 takes an Integer and ten Timestamps for statement index 138.
		case 4009: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 138);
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
		// Operation 4010 takes an Integer and ten Timestamps for statement index 139.
		case 4010: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 139);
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
		// Operation 4011 takes an Integer and ten Timestamps for statement index 140.
		case 4011: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 140);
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
		// Operation 4012 takes an Integer and ten Timestamps for statement index 141.
		case 4012: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 141);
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
		// Operation 4013 takes an Integer and ten Timestamps for statement index 142.
		case 4013: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 142);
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
		// Operation 4014 takes an Integer and ten Timestamps for statement index 143.
		case 4014: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 143);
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
		// Operation 4015 takes an Integer and ten Timestamps for statement index 144.
		case 4015: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 144);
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
		// Operation 4016 takes an Integer and ten Timestamps for statement index 145.
		case 4016: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 145);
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
		// Operation 4017 takes an Integer and ten Timestamps for statement index 146, the last of
		// this group.
		case 4017: {
			Integer value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 146);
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
		// Operation 4018 binds one boxed Integer to statement index 147. Operations 4018 to 4034
		// share this single-Integer form with indexes 147 to 163, and a null element passes
		// through.
		case 4018: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 147);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4019 binds one boxed Integer to statement index 148.
		case 4019: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 148);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4020 binds one boxed Integer to statement index 149.
		case 4020: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 149);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4021 binds one boxed Integer to statement index 150.
		case 4021: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 150);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4022 binds one boxed Integer to statement index 151.
		case 4022: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 151);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4023 binds one boxed Integer to statement index 152.
		case 4023: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 152);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4024 binds one boxed Integer to statement index 153.
		case 4024: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 153);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4025 binds one boxed Integer to statement index 154.
		case 4025: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 154);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4026 binds one boxed Integer to statement index 155.
		case 4026: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 155);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4027 binds one boxed Integer to statement index 156.
		case 4027: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 156);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4028 binds one boxed Integer to statement index 157.
		case 4028: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 157);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4029 binds one boxed Integer to statement index 158.
		case 4029: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 158);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4030 binds one boxed Integer to statement index 159.
		case 4030: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 159);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4031 binds one boxed Integer to statement index 160.
		case 4031: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 160);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4032 binds one boxed Integer to statement index 161.
		case 4032: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 161);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4033 binds one boxed Integer to statement index 162.
		case 4033: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 162);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4034 binds one boxed Integer to statement index 163, the last single-Integer
		// case.
		case 4034: {
			Integer value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 163);
				try {
					statement.setIntWrapper(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4035 unboxes arg[0] and binds it with setInt to statement index 164, so a null
		// element throws NullPointerException. Operations 4035 to 4047 share this form with
		// indexes 164 to 176.
		case 4035: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 164);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4036 binds one unboxed int to statement index 165.
		case 4036: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 165);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4037 binds one unboxed int to statement index 166.
		case 4037: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 166);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4038 binds one unboxed int to statement index 167.
		case 4038: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 167);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4039 binds one unboxed int to statement index 168.
		case 4039: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 168);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4040 binds one unboxed int to statement index 169.
		case 4040: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 169);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4041 binds one unboxed int to statement index 170.
		case 4041: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 170);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4042 binds one unboxed int to statement index 171.
		case 4042: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 171);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4043 binds one unboxed int to statement index 172.
		case 4043: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 172);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4044 binds one unboxed int to statement index 173.
		case 4044: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 173);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4045 binds one unboxed int to statement index 174.
		case 4045: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 174);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4046 binds one unboxed int to statement index 175.
		case 4046: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 175);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4047 binds one unboxed int to statement index 176.
		case 4047: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 176);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4048 binds an unboxed int and a Timestamp to statement index 177. Operations
		// 4048 to 4062 share this two-element form with indexes 177 to 191.
		case 4048: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 177);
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
		// Operation 4049 takes int and Timestamp for statement index 178.
		case 4049: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 178);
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
		// Operation 4050 takes int and Timestamp for statement index 179.
		case 4050: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 179);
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
		// Operation 4051 takes int and Timestamp for statement index 180.
		case 4051: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 180);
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
		// Operation 4052 takes int and Timestamp for statement index 181.
		case 4052: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 181);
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
		// Operation 4053 takes int and Timestamp for statement index 182.
		case 4053: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 182);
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
		// Operation 4054 takes int and Timestamp for statement index 183.
		case 4054: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 183);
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
		// Operation 4055 takes int and Timestamp for statement index 184.
		case 4055: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 184);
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
		// Operation 4056 takes int and Timestamp for statement index 185.
		case 4056: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 185);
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
		// Operation 4057 takes int and Timestamp for statement index 186.
		case 4057: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 186);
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
		// Operation 4058 takes int and Timestamp for statement index 187.
		case 4058: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 187);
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
		// Operation 4059 takes int and Timestamp for statement index 188.
		case 4059: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 188);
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
		// Operation 4060 takes int and Timestamp for statement index 189.
		case 4060: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 189);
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
		// Operation 4061 takes int and Timestamp for statement index 190.
		case 4061: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 190);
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
		// Operation 4062 takes int and Timestamp for statement index 191, the last of the pairs.
		case 4062: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 191);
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
		// Operation 4063 binds one unboxed int to statement index 192. Operations 4063 to 4076
		// share this form with indexes 192 to 205.
		case 4063: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 192);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4064 binds one unboxed int to statement index 193.
		case 4064: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 193);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4065 binds one unboxed int to statement index 194.
		case 4065: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 194);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4066 binds one unboxed int to statement index 195.
		case 4066: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 195);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4067 binds one unboxed int to statement index 196.
		case 4067: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 196);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4068 binds one unboxed int to statement index 197.
		case 4068: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 197);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4069 binds one unboxed int to statement index 198.
		case 4069: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 198);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4070 binds one unboxed int to statement index 199.
		case 4070: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 199);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4071 binds one unboxed int to statement index 200.
		case 4071: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 200);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4072 binds one unboxed int to statement index 201.
		case 4072: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 201);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4073 binds one unboxed int to statement index 202.
		case 4073: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 202);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4074 binds one unboxed int to statement index 203.
		case 4074: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 203);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4075 binds one unboxed int to statement index 204.
		case 4075: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 204);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4076 binds one unboxed int to statement index 205, the last of this group.
		case 4076: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 205);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4091 binds one unboxed int to statement index 206. Ids 4077 to 4090 have no
		// case.
		case 4091: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 206);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4156 binds one unboxed int to statement index 207.
		case 4156: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 207);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4157 binds one unboxed int to statement index 208.
		case 4157: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 208);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4158 binds one unboxed int to statement index 209.
		case 4158: {
			int value0 = (Integer) arg[0];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 209);
				try {
					statement.setInt(1, value0);
					execSQLJCxt.executeUpdate();
				} finally {
					execSQLJCxt.releaseStatement();
				}
			}
			break;
		}
		// Operation 4159 needs an int and ten Timestamps for statement index 210. It matches the
		// 4004 layout except that the first element is unboxed, so it must not be null.
		case 4159: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			Timestamp value2 = (Timestamp) arg[2];
			Timestamp value3 = (Timestamp) arg[3];
			Timestamp value4 = (Timestamp) arg[4];
			Timestamp value5 = (Timestamp) arg[5];
			Timestamp value6 = (Timestamp) arg[6];
			Timestamp value7 = (Timestamp) arg[7];
			Timestamp value8 = (Timestamp) arg[8];
			Timestamp value9 = (Timestamp) arg[9];
			Timestamp value10 = (Timestamp) arg[10];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 210);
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
		// Operation 4160 binds an unboxed int and a Timestamp to statement index 211, the last
		// statement index in the profile.
		case 4160: {
			int value0 = (Integer) arg[0];
			Timestamp value1 = (Timestamp) arg[1];
			WCCSQLJContext ctx = sqljCxt;
			if (ctx == null)
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			if (execSQLJCxt == null)
				RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (execSQLJCxt) {
				RTStatement statement = execSQLJCxt.registerStatement(ctx,
						WCCStaticSQLs_SJProfileKeys.getKey(0), 211);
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
		// The count is read from the shared context after the lock is released, and it is whatever
		// that context recorded for its most recent execution.
		return this.execSQLJCxt.getUpdateCount();
	}

	/**
	 * execute update statements
	 * 
	 * @param operation
	 *            operation number
	 * @param obj
	 *            parameter list
	 * @return update count
	 * @throws SQLException
	 */
	public int executeUpdate(int operation, Object obj[]) throws SQLException {
		// The starting -1 is never returned: every path either assigns the body's count or throws.
		int uc = -1;
		try {
			uc = executeUpdateBody(operation, obj);
		} catch (SQLException e) {
			// Both conditions are needed for a retry: code -4498 alone, or a reroute class with
			// another code, is rethrown at once.
			if (e.getErrorCode() == -4498
					&& WCCConst.isClientRerouteException(e.getClass()
							.toString())) {
				// Logs the reroute with this class's name and an empty message before trying
				// again, so the first failure stays visible even when the retry succeeds.
				WCCLogger.exceptionLog(this.getClass().toString(), "", e);
				try {
					// The second attempt reuses the cached contexts and the same argument array,
					// and its failure goes to the caller unchanged.
					uc = executeUpdateBody(operation, obj);
				} catch (SQLException e1) {
					throw e1;
				}
			} else {
				// Non-reroute errors reach the caller without logging.
				throw e;
			}
		}
		// Holds the update count from whichever attempt succeeded.
		return uc;
	}

	/**
	 * batch update
	 * 
	 * @param operation
	 *            operation number
	 * @param batchSize
	 *            batch size
	 * @param obj
	 *            parameter list
	 * @throws SQLException
	 */
	public void executeBatchUpdate(int operation, int batchSize, Object[] obj)
			throws SQLException {
		try {
			// Builds the shared contexts the same way as the statement paths, so batching can be
			// the first call on a new instance.
			if (sqljCxt == null)
				sqljCxt = new WCCSQLJContext(con);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			// While batching is on, batchable statements run through this context are queued
			// rather than sent one by one, until executeBatch runs.
			execSQLJCxt.setBatching(true);
			try {
			int nKeys = obj.length / batchSize;
			switch (operation) {
			default:
				// Sends whatever statements are queued on the shared execution context.
				execSQLJCxt.executeBatch();
				break;
			}
			} finally {
				// Turning batching off makes later executeUpdate calls run at once. This runs
				// even when executeBatch or the division throws.
				execSQLJCxt.setBatching(false);
			}
		} catch (SQLException e) {
			// SQLException is rethrown as it is; this method has no reroute retry.
			throw e;
		}
	}

	/**
	 * get the next ResultSet
	 * 
	 * @return SQL ResultSet
	 * @throws SQLException
	 */
	public ResultSet getNextResultSet() throws SQLException {
		// Stays null when no execution context has been created yet or when the context has no
		// further result set.
		ResultSet retCur = null;
		try {
			if (execSQLJCxt != null) {
				// The assignment also updates the rs field, with null when nothing is left, so
				// close afterwards closes only the latest set.
				if ((rs = execSQLJCxt.getNextResultSet()) != null)
					retCur = rs;
			}
		} catch (SQLException e) {
			throw e;
		}
		// The caller gets the same object that rs now refers to.
		return retCur;
	}

	/**
	 * close ResultSet and Context
	 */
	public void close() throws SQLException {
		try {
			try {
			// The result set is closed before the connection context, and skipped when no query or
			// next-result call has set one.
			if (rs != null)
				rs.close();
			} finally {
			// Passing false closes the SQLJ context but leaves the JDBC connection open, since the
			// connection belongs to whoever set con, also when closing the result set throws.
			if (sqljCxt != null)
				sqljCxt.close(false);
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			// Clearing all four fields in the outer finally happens whether or not a close failed.
			// The instance then holds no connection or contexts, and getConnection returns null.
			rs = null;
			con = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
	}
}
