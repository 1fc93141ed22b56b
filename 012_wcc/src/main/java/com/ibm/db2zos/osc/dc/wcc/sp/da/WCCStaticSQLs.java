package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs the static SQL queries chosen by operation id, binding the arguments of
 * each one, and retries a query once after a client reroute.
 */
public class WCCStaticSQLs implements StaticSQLExecutor{

  /**
   * This field carries the result of the most recent case out of executeQueryBody to executeQuery.
   * It is never cleared between calls.
   */
  private ResultSet rs;

  /**
   * The constructor sets this once. The SQLJ context is built from it on the first query and then
   * cached, so reassigning it later would not reach the context already in use.
   */
  Connection con = null;
  /**
   * This is created lazily on the first query and kept for the object's lifetime, including across
   * a reroute retry.
   */
  WCCSQLJContext sqljCxt = null;
  /**
   * This is taken once from sqljCxt and shared by every case. Each case locks on this object while
   * its statement is registered.
   */
  ExecutionContext execSQLJCxt = null;
  
  /**
   * The constructor only stores the connection. No SQLJ context exists until the first query, so
   * construction does no SQLJ setup.
   */
  public WCCStaticSQLs(Connection connection) {
	con = connection;
  }

  @Override
  public Connection getConnection(){
	// Returns the same connection the SQLJ context is built from on first use.
	return con;
  }

  // creates the SQLJ contexts on first use, then runs the statement of the operation id
  private void executeQueryBody(final int opId, final Object[] args) throws SQLException {
	
	// Creation is deferred to the first call, and later calls, retries included, reuse the same
	// context.
	if ( sqljCxt == null ){
		sqljCxt = new WCCSQLJContext(con);
	}
	
	if ( execSQLJCxt == null ){
		
		// This must run after the block above, because the execution context comes from sqljCxt.
		// Swapping the two blocks would read it from a null context on the first call.
		execSQLJCxt = sqljCxt.getExecutionContext();
	}
	
      // Each opId is tied to one statement index, the third argument of registerStatement. The
      // indexes run 0 to 56 in case order with no gaps. The opIds skip values such as 1007, 1030
      // and 1036, so neither number can be derived from the other, and adding a case means
      // choosing both by hand. An opId with no case does nothing and throws nothing.
      switch (opId) {

      // args[0] must be an Integer. It goes to setIntWrapper without unboxing, so a null element
      // reaches the bind call instead of failing here. A non-Integer throws ClassCastException
      // before the lock is taken.
      case 1001: { //Operation ID 
         final Integer epid;

         epid = (Integer)args[0];//Int is java primitive, Integer is object
         WCCIter1 iter;
         WCCSQLJContext connectCtx= this.sqljCxt;

         // These checks follow the lazy setup at the top of the method. On this path they fail
         // only if WCCSQLJContext or getExecutionContext yields null. Both checks run before any
         // statement is registered.
         if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
         final ExecutionContext execCtx = this.execSQLJCxt;
         if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            // The lock spans register, bind, execute and release as one unit. Another thread using
            // the same execution context therefore can't register its own statement between these
            // steps. Every case locks the same shared object.
            synchronized (execCtx)
            {
                // This uses profile key 0 and statement index 0. The index must match the
                // statement whose column shape WCCIter1 reads and whose single placeholder is
                // bound below.
                RTStatement sqljExecStmt = execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),0);
                try
                {
                    // Bind positions are 1-based and must follow the placeholder order of the
                    // statement at index 0.
                    sqljExecStmt.setIntWrapper(1, epid);
                    ResultSet _result = execCtx.executeQuery();
                    // Fetch size and max rows are read from the execution context while still
                    // under the lock. The iterator therefore gets the settings that applied to
                    // this execution.
                    iter = new WCCIter1(_result, execCtx.getFetchSize(), execCtx.getMaxRows());
                }
                finally
                {
                    // This runs even if binding or execution throws, so the execution context is
                    // free for the next registerStatement. The iterator has already wrapped the
                    // result set, which is read out after the lock is released.
                    execCtx.releaseStatement();
                }
            }
            
         // This is read after the lock is released. Only the ResultSet is kept, and the iterator
         // goes out of scope.
         rs = iter.getResultSet();
         break;
	}
      	
    // This case reads nothing from args, so args may be null or empty for this opId.
    case 1002: { //Operation ID 
       WCCIter2 iter;
       WCCSQLJContext connectCtx= this.sqljCxt;

       if (connectCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
       final ExecutionContext execCtx = this.execSQLJCxt;
       if (execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
          synchronized (execCtx)
          {
              // Statement index 1. The returned statement is not kept because there is nothing to
              // bind.
              execCtx.registerStatement(connectCtx, WCCStaticSQLs_SJProfileKeys.getKey(0),1);
              try
              {
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Same layout as 1001 with statement index 2. One Integer at args[0] is passed to
    // setIntWrapper without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Same layout as 1001 with statement index 3. One Integer at args[0] is passed through without
    // unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Same layout as 1001 with statement index 4. One Integer at args[0] is passed through without
    // unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 5. args[0] is unboxed, so a null element throws NullPointerException here,
    // before the lock is taken and before any statement is registered.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 6. One unboxed int from args[0] is bound at position 1, and a null element
    // fails before the lock.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 7. Same single unboxed int as 1008.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 8. Same single unboxed int as 1008.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 9. There are three args in order Integer, Timestamp, Integer. Both Integers
    // go to setIntWrapper without unboxing, so only a wrong type fails before the lock.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 10. args[0], args[2] and args[3] are unboxed ints, args[1] is a Timestamp,
    // and args[4] is a String bound at position 5. args needs at least five elements.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 11. An unboxed int at args[0] and a Timestamp at args[1] are bound at
    // positions 1 and 2.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 12. Same int-then-Timestamp layout as 1013.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 13. There are thirteen args, with args[k] bound at position k+1. All except
    // args[1], a Timestamp, are unboxed ints, so any null Integer fails before the lock.
    case 1015: { //Operation ID 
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 14. The args layout is the same thirteen-element layout as 1015, and only
    // the statement index differs.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 15. The args layout is the same thirteen-element layout as 1015 and 1016.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 16. One unboxed int from args[0] is bound at position 1.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 17. The args are Integer, String, String, Integer. Neither Integer is
    // unboxed, so nulls in args[0] or args[3] reach setIntWrapper.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 18. There are ten unboxed ints in args[0] to args[9], then a String at
    // args[10] bound at position 11. args needs eleven elements.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 19. The args layout is the same eleven-element layout as 1020.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 20. The args layout is the same eleven-element layout as 1020 and 1021.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 21. A String comes first. config_id is unboxed but job_id is passed as an
    // Integer, so args[3] may be null while args[1] may not.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 22. An unboxed int at args[0] and a String at args[1] are bound at positions
    // 1 and 2.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 23. The args are int, Timestamp, int, and both ints are unboxed.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 24. One unboxed int from args[0] is bound at position 1.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 25. Two unboxed ints from args[0] and args[1] are bound at positions 1 and
    // 2.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 26. The args are int, Timestamp, int, the same layout as 1025.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 27. The args layout is the same as 1028.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 28. Here the Timestamp comes first at args[0], followed by unboxed ints at
    // args[1] and args[2].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 29. The args are int, Timestamp, int, the same layout as 1025.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 30. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 31. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 32. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 33. One Integer from args[0] is passed through without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 34. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 35. An Integer at args[0], passed through without unboxing, and a String at
    // args[1].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 36. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 37. One Integer from args[0] is passed through without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 38. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 39. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 40. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 41. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 42. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 43. There are ten unboxed ints, with args[k] bound at position k+1, and a
    // null in any of them fails before the lock.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 44. The args layout is the same ten-int layout as 1083.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 45. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 46. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 47. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 48. An unboxed int at args[0] and a Timestamp at args[1].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 49. One Integer from args[0] is passed through without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 50. A Timestamp comes first, then two Integers passed to setIntWrapper
    // without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 51. The five args are Integer, Timestamp, Integer, Integer, String, and none
    // is unboxed.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 52. A Timestamp comes first, then two unboxed ints at args[1] and args[2].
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 53. The args layout is the same as 1019: Integer, String, String, Integer,
    // with neither Integer unboxed.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 54. The args are String, int, String, Integer, and only args[1] is unboxed.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 55. One Integer from args[0] is passed through without unboxing.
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
                  ResultSet _result = execCtx.executeQuery();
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
      	
    // Statement index 56, the last index in use. One unboxed int from args[0].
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
                  ResultSet _result = execCtx.executeQuery();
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
   * A result is returned only after a query succeeds, on the first attempt or on the single retry
   * after a client reroute.
   */
  @Override  
  public ResultSet executeQuery(final int opId, final Object[] args) throws SQLException {

	// Only SQLException is caught. A ClassCastException, NullPointerException or
	// ArrayIndexOutOfBoundsException raised while reading args passes straight through with no
	// logging and no retry.
	try{
		// rs is assigned only after a query has returned, so if this attempt throws, rs still
		// holds the value from an earlier call.
		executeQueryBody(opId, args);
	} catch (SQLException sqle) {

		// error code -4498 indicates that the client re-route is necessary
		if ( sqle.getErrorCode() == -4498 ) {

			// The string passed to the check is getClass().toString(), which is "class " followed
			// by the fully qualified name. The rule in WCCConst therefore sees that prefixed form,
			// not the bare class name, and any change to how the name is taken must match it.
			if ( WCCConst.isClientRerouteException(sqle.getClass().toString()) ) {

				// log the client reroute, then try once more
				WCCLogger.exceptionLog(this.getClass().toString(), "", sqle);
				
				// Only one retry is made. If the second attempt throws, that exception leaves the
				// method unchanged, even when it carries -4498 again. The first exception survives
				// only in the log entry written above.
				try{
					// The retry runs the whole body again. The cached SQLJ contexts are reused,
					// args is read and bound anew from the same array, and rs is overwritten only
					// if this attempt reaches its result.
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
			// Any other error code is rethrown unchanged and is not logged here.
			throw sqle;
		}
	}
	// This returns the field written by the last successful case. An opId with no case leaves the
	// field as it was, so the call returns the result set of an earlier call on this object, or
	// null if none has run.
	return rs;
  }

}
