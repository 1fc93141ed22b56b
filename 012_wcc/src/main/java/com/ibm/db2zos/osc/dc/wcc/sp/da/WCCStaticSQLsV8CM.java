/*
 * Runs a fixed set of SQLJ statements, each picked by an integer id, over one JDBC connection, and
 * returns either a JDBC result set or an update count. Query ids pass through executeQuery into
 * executeQueryBody. That method binds the Object[] elements to the statement's markers, wraps the
 * cursor in an iterator and keeps the iterator's result set in rs. Update ids pass through
 * executeUpdate into executeUpdateBody, which binds, executes and returns the execution context's
 * update count. Both paths build the connection context and its execution context on first use,
 * share them afterwards, and lock on the execution context around each statement. Each public
 * execute path retries once on a client reroute failure, and close tears the shared state down.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * One instance owns one connection reference, one lazily built context pair and the most recent
 * result set. Every execute call reads and changes that shared state, so close should be the last
 * call made on an instance.
 */
public class WCCStaticSQLsV8CM implements StaticSQLExecutor
{
	/**
	 * The connection given to the constructor. The context is built over it, and the 1023 and 1158
	 * branches use it directly to switch auto-commit, commit and roll back. close clears this
	 * reference without closing the connection.
	 */
	Connection con = null;
	/**
	 * Built from con by the first executeQuery, executeUpdate or executeBatchUpdate call and
	 * reused until close. Every statement is registered against this connection context, and
	 * close(false) later releases it.
	 */
	WCCSQLJContextV8CM sqljCxt = null;
	/**
	 * Taken once from sqljCxt and reused for every call. It is the monitor locked around each
	 * statement, it supplies fetch size and max rows to the iterators, and it holds the update
	 * count that the update path returns.
	 */
	ExecutionContext execSQLJCxt = null;
	/**
	 * Result set of the most recent query, or of the latest getNextResultSet call. executeQuery
	 * returns it and close closes it. Each new query replaces the reference, so only the one held
	 * when close runs is closed here.
	 */
	private ResultSet rs;
 
	/**
	 * Only stores the connection. No context or statement is created until the first execute call,
	 * so a broken connection is reported there and not here.
	 */
	public WCCStaticSQLsV8CM(Connection con)
  {
    this.con = con;
  }
	
	/**
	 * Returns the connection given to the constructor, or null once close has run.
	 */
	public Connection getConnection() {
		return con;
	}
 
	// Runs the static statement registered for the given query id and keeps its result set in rs.
	private void executeQueryBody(int sql, Object[] param) throws SQLException
  {
	// One variable shared by every branch. It holds the registered statement only between
	// registerStatement and releaseStatement and is not read after the release.
	RTStatement stmt = null;
    // The context pair is created once per instance and kept between calls, so every later query
    // or update reuses the same connection context and execution context until close sets both
    // back to null.
    if (sqljCxt == null) {
      sqljCxt = new WCCSQLJContextV8CM(con);
    }
    if (execSQLJCxt == null) {
      execSQLJCxt = sqljCxt.getExecutionContext();
    }
    // sql selects exactly one branch. There is no default branch, so an id without a case runs
    // nothing and leaves rs at its previous value, which executeQuery then returns, or null if no
    // query has run yet.
    switch (sql)
    {
      
      // Profile statement 0 with one marker. param[0] stays a boxed Integer and is handed to
      // setIntWrapper, so a null element is not unboxed in this method. A non-Integer element
      // throws ClassCastException before anything is registered.
      case 1001:
    	    Integer p1_I1_1 = (Integer)param[0];
    		// new never yields null, so this check cannot trip once the setup above has run. The
    		// execution-context check below trips only if getExecutionContext returned null.
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter1 iter1;
    		// Holding the execution context's monitor keeps this thread's register, bind, execute
    		// and release together, because every call on this instance goes through the same
    		// context object.
    		synchronized (execSQLJCxt) {  
    			// getKey(0) names the profile, and the third argument picks the statement inside
    			// it. For queries the index runs from 0 to 40 in case order, with 1023 and 1158
    			// each taking two consecutive indices.
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 0); 
    			try {
    				stmt.setIntWrapper(1, p1_I1_1);
    				// The iterator is built over the open cursor using the context's fetch size
    				// and max rows. It sits inside the try so that releaseStatement runs even when
    				// execution or iterator construction throws.
    				iter1 = new WCCV8CMIter1(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				// Runs on success and on failure, so the registered statement is released
    				// before the monitor is given up and the next caller can register its own.
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		// Only the JDBC result set under the iterator is kept. The iterator goes out of scope
    		// here, and callers read rows through rs.
    		rs = iter1.getResultSet();
    		break;    			
      
      // Statement 1 has no markers, so param is never read for this id and may be null or empty.
      case 1002:
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter2 iter2;
    		synchronized (execSQLJCxt) {  
    			// Index 1 is executed directly after registration, with nothing bound in between.
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 1); 
    			try {
    				iter2 = new WCCV8CMIter2(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		// rs is assigned after the lock is released. The result set stays open for the caller
    		// to read.
    		rs = iter2.getResultSet();
    		break;
      
      // Statement 2 with one boxed Integer from param[0], bound as marker 1 through setIntWrapper.
      case 1003:
      	    Integer p1_I1_2 = (Integer)param[0];
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter3 iter3;
    		synchronized (execSQLJCxt) {  
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 2); 
    			try {
    				// The boxed value goes straight to the statement, so a null element reaches
    				// setIntWrapper instead of failing on unboxing here.
    				stmt.setIntWrapper(1, p1_I1_2);
    				iter3 = new WCCV8CMIter3(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter3.getResultSet();
    		break;             
      
      // Statement 3 with the same single boxed Integer layout as 1001 and 1003.
      case 1004:
    	    Integer p1_I1_4 = (Integer)param[0];
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter4 iter4;
    		synchronized (execSQLJCxt) {  
    			// Index 3 belongs to this id. Changing the number here points the id at a
    			// different statement in the profile.
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 3);
    			try {
        			stmt.setIntWrapper(1, p1_I1_4);
    				iter4 = new WCCV8CMIter4(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter4.getResultSet();
    		break;              
      
      // Statement 4 with one boxed Integer taken from param[0].
      case 1005:
    	   Integer p1_I1_5 = (Integer)param[0];
   		if (sqljCxt == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		if (execSQLJCxt == null) {
			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		}
		WCCV8CMIter5 iter5;
		// Same locking pattern as the other query branches: register, bind, execute and release
		// while holding the execution context.
		synchronized (execSQLJCxt) {  
			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 4);
			try {
				stmt.setIntWrapper(1, p1_I1_5);
				iter5 = new WCCV8CMIter5(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			} finally {
				execSQLJCxt.releaseStatement();
			}
		}
		rs = iter5.getResultSet();
		break;              
      
      // Unlike 1001 through 1005, the element is unboxed to int on this line. A null param[0]
      // therefore throws NullPointerException before any statement is registered. The value is
      // bound with setInt to statement 5.
      case 1006:
          	    int p1_I6 = (Integer)param[0];
        		if (sqljCxt == null) {
        			RuntimeRefErrors.raise_NULL_CONN_CTX();
        		}
        		if (execSQLJCxt == null) {
        			RuntimeRefErrors.raise_NULL_EXEC_CTX();
        		}
        		WCCV8CMIter6 itr6;
        		synchronized (execSQLJCxt) {  
         	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 5); 
        			try {
        				// setInt binds the primitive, so no SQL NULL can be sent for this marker.
        				stmt.setInt(1, p1_I6);
        				itr6 = new WCCV8CMIter6(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
        			} finally {
        				execSQLJCxt.releaseStatement();
        			}
        		}
        		rs = itr6.getResultSet();
        		break;
      
      // Id 1007 has no case, and this id maps to statement 6. The profile index is therefore not
      // the id minus 1001: here 1008 − 1001 = 7, yet the index is 6.
      case 1008:
      	    int p1_I8 = (Integer)param[0];
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter8 itr8;
    		synchronized (execSQLJCxt) {  
     	        // Index 6 is the seventh query statement in the profile.
     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 6); 
    			try {
    				stmt.setInt(1, p1_I8);
    				itr8 = new WCCV8CMIter8(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = itr8.getResultSet();
    		break;
      
      // Statement 7 with one int unboxed from param[0]. A null element fails here with
      // NullPointerException.
      case 1009:
    	    int p1_I9 = (Integer)param[0];
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter9 itr9;
    		synchronized (execSQLJCxt) {  
     	        // Index 7, registered and executed under the same lock as every other branch.
     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 7); 
    			try {
    				stmt.setInt(1, p1_I9);
    				itr9 = new WCCV8CMIter9(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = itr9.getResultSet();
    		break;    	   
      
      // param[0] is an int and param[1] a Timestamp, bound to markers 1 and 2 of statement 8. A
      // null Timestamp is passed on unchanged, while a null first element fails on unboxing.
      case 1013:
  		    int p1_I13 = (Integer)param[0];
  		    java.sql.Timestamp p2_I13 = (java.sql.Timestamp)param[1];   		    
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter13 iter13;
    		synchronized (execSQLJCxt) {  
     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 8); 
    			try {
    				stmt.setInt(1, p1_I13);
    				// The Timestamp goes in as the second marker, so callers must place it at
    				// index 1 of the array.
    				stmt.setTimestamp(2, p2_I13);
    				iter13 = new WCCV8CMIter13(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter13.getResultSet();
    		break;     		    
      
      // Same int-then-Timestamp layout as 1013, for statement 9.
      case 1014:
	  		int p1_I14 = (Integer)param[0];
	  	    java.sql.Timestamp p2_I14 = (java.sql.Timestamp)param[1];     	    
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter14 iter14;
	    		synchronized (execSQLJCxt) {  
	     	        // Index 9. The two ids differ only in the statement they register.
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 9); 
	    			try {
	    				stmt.setInt(1, p1_I14);
	    				stmt.setTimestamp(2, p2_I14);
	    				iter14 = new WCCV8CMIter14(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter14.getResultSet();
	    		break;        
	    		 
      // Statement 10 with one int from param[0], bound with setInt.
      case 1018:
	    	    int p1_I18 = (Integer)param[0];
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter18 iter18;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 10); 
	    			try {
	    				stmt.setInt(1, p1_I18);
	    				iter18 = new WCCV8CMIter18(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter18.getResultSet();
	    		break;       
	    		 
      // Four elements: Integer, String, String, Integer, bound in array order to markers 1 to 4 of
      // statement 11. Both Integers stay boxed for setIntWrapper, and a shorter array throws
      // ArrayIndexOutOfBoundsException here.
      case 1019:
	            Integer p1_I19 = (Integer)param[0];
	            String p2_I19 = (String)param[1];
	            String p3_I19 = (String)param[2];
	            Integer p4_I19 = (Integer)param[3];
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter19 iter19;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 11); 
	    			try {
	    				// The outer markers take the boxed Integers and the inner two take the
	    				// Strings, matching array positions 0 to 3.
	    				stmt.setIntWrapper(1, p1_I19);
	    				stmt.setString(2, p2_I19);
	    				stmt.setString(3, p3_I19);
	    				stmt.setIntWrapper(4, p4_I19);
	    				
	    				iter19 = new WCCV8CMIter19(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter19.getResultSet();
	    		break;     
	    		
      // Eleven elements: ten ints followed by one String, bound in order to markers 1 to 11 of
      // statement 12. For example, an array of length 10 throws ArrayIndexOutOfBoundsException at
      // param[10] before any database call.
      case 1020:
	    		 int p1_I20 = (Integer)param[0];
	             int p2_I20 = (Integer)param[1];
	             int p3_I20 = (Integer)param[2];
	             int p4_I20 = (Integer)param[3];
	             int p5_I20 = (Integer)param[4];
	             int p6_I20 = (Integer)param[5];
	             int p7_I20 = (Integer)param[6];
	             int p8_I20 = (Integer)param[7];
	             int p9_I20 = (Integer)param[8];
	             int p10_I20 = (Integer)param[9];
	             String p11_I20 = (String)param[10];
	        		if (sqljCxt == null) {
	        			RuntimeRefErrors.raise_NULL_CONN_CTX();
	        		}
	        		if (execSQLJCxt == null) {
	        			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	        		}
	        		WCCV8CMIter20 iter20;
	        		synchronized (execSQLJCxt) {  
	         	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 12); 
	        			try {
	        				stmt.setInt(1, p1_I20); 
	        				stmt.setInt(2, p2_I20);
	        				stmt.setInt(3, p3_I20);
	        				stmt.setInt(4, p4_I20); 
	        				stmt.setInt(5, p5_I20); 
	        				stmt.setInt(6, p6_I20); 
	        				stmt.setInt(7, p7_I20); 
	        				stmt.setInt(8, p8_I20); 
	        				stmt.setInt(9, p9_I20); 
	        				stmt.setInt(10, p10_I20); 
	        				// The String is the last marker, so it must sit at param[10].
	        				stmt.setString(11, p11_I20); 
	        				iter20 = new WCCV8CMIter20(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	        			} finally {
	        				execSQLJCxt.releaseStatement();
	        			}
	        		}
	        		rs = iter20.getResultSet();
	        		break;     		
	        		
      // Same ten-int-plus-String layout as 1020, bound to statement 13.
      case 1021:
	                		 int p1_I21 = (Integer)param[0];
	                         int p2_I21 = (Integer)param[1];
	                         int p3_I21 = (Integer)param[2];
	                         int p4_I21 = (Integer)param[3];
	                         int p5_I21 = (Integer)param[4];
	                         int p6_I21 = (Integer)param[5];
	                         int p7_I21 = (Integer)param[6];
	                         int p8_I21 = (Integer)param[7];
	                         int p9_I21 = (Integer)param[8];
	                         int p10_I21 = (Integer)param[9];
	                         String p11_I21 = (String)param[10];
	                    		if (sqljCxt == null) {
	                    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	                    		}
	                    		if (execSQLJCxt == null) {
	                    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	                    		}
	                    		WCCV8CMIter21 iter21;
	                    		synchronized (execSQLJCxt) {  
	                     	        // Index 13, registered and executed while the execution
	                     	        // context is locked.
	                     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 13); 
	                    			try {
	                    				stmt.setInt(1, p1_I21); 
	                    				stmt.setInt(2, p2_I21);
	                    				stmt.setInt(3, p3_I21);
	                    				stmt.setInt(4, p4_I21); 
	                    				stmt.setInt(5, p5_I21); 
	                    				stmt.setInt(6, p6_I21); 
	                    				stmt.setInt(7, p7_I21); 
	                    				stmt.setInt(8, p8_I21); 
	                    				stmt.setInt(9, p9_I21); 
	                    				stmt.setInt(10, p10_I21); 
	                    				stmt.setString(11, p11_I21); 
	                    				iter21 = new WCCV8CMIter21(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	                    			} finally {
	                    				execSQLJCxt.releaseStatement();
	                    			}
	                    		}
	                    		rs = iter21.getResultSet();
	                    		break;     
	                    		
      // Same ten-int-plus-String layout as 1020 and 1021, bound to statement 14.
      case 1022:
	                    		 int p1_I22 = (Integer)param[0];
	                             int p2_I22 = (Integer)param[1];
	                             int p3_I22 = (Integer)param[2];
	                             int p4_I22 = (Integer)param[3];
	                             int p5_I22 = (Integer)param[4];
	                             int p6_I22 = (Integer)param[5];
	                             int p7_I22 = (Integer)param[6];
	                             int p8_I22 = (Integer)param[7];
	                             int p9_I22 = (Integer)param[8];
	                             int p10_I22 = (Integer)param[9];
	                             String p11_I22 = (String)param[10];
	                        		if (sqljCxt == null) {
	                        			RuntimeRefErrors.raise_NULL_CONN_CTX();
	                        		}
	                        		if (execSQLJCxt == null) {
	                        			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	                        		}
	                        		WCCV8CMIter22 iter22;
	                        		synchronized (execSQLJCxt) {  
	                         	        // Index 14 is the last single-statement query before the
	                         	        // two-statement 1023 branch.
	                         	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 14); 
	                        			try {
	                        				stmt.setInt(1, p1_I22); 
	                        				stmt.setInt(2, p2_I22);
	                        				stmt.setInt(3, p3_I22);
	                        				stmt.setInt(4, p4_I22); 
	                        				stmt.setInt(5, p5_I22); 
	                        				stmt.setInt(6, p6_I22); 
	                        				stmt.setInt(7, p7_I22); 
	                        				stmt.setInt(8, p8_I22); 
	                        				stmt.setInt(9, p9_I22); 
	                        				stmt.setInt(10, p10_I22); 
	                        				stmt.setString(11, p11_I22); 
	                        				iter22 = new WCCV8CMIter22(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	                        			} finally {
	                        				execSQLJCxt.releaseStatement();
	                        			}
	                        		}
	                        		rs = iter22.getResultSet();
	                        		break;      
	                        		
      case 1023: // an update followed by a query, committed together when auto-commit was on

				// The update's four values are a String, an int, a String and an Integer, bound to
				// markers 1 to 4 of statement 15. The query that follows, statement 16, takes no
				// values.
				String p1_I23_1 = (String)param[0];
		   		int p2_I23_1 = (Integer)param[1];
		   		String p3_I23_1 = (String)param[2];
		   		Integer p4_I23_1 = (Integer)param[3];
		   		
		   		// Set only when this branch turns auto-commit off itself, meaning it owns the
		   		// commit. It is cleared right after a successful commit so the finally block knows
		   		// nothing is left to undo.
		   		boolean runTimeNeededJobCommit = false;
		    	// If the caller already had auto-commit off, the flag stays false, and both
		    	// statements join the caller's open unit of work, which this branch neither
		    	// commits nor rolls back.
		    	boolean iCurrentAutoCommit = con.getAutoCommit();
		    	if (iCurrentAutoCommit) {
		    	  runTimeNeededJobCommit = true;
		    	  // Turning auto-commit off makes the update and the query one unit, so the update
		    	  // is not committed on its own before the query runs.
		    	  con.setAutoCommit(false);
		    		}
		    	try {
		       
	            if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		
	    		synchronized (execSQLJCxt) {  
	     	        // Statement 15 is the update. It is registered, bound and run under the
	     	        // execution context's lock like the queries.
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 15); 
	    			try {
	    				stmt.setString(1, p1_I23_1);
	    				stmt.setInt(2, p2_I23_1);
	    				stmt.setString(3, p3_I23_1);
	    				stmt.setIntWrapper(4, p4_I23_1);
	    				// The update count is left in the context and not returned, because this
	    				// branch is reached through executeQuery, which returns only rs.
	    				execSQLJCxt.executeUpdate();
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		   
	    		          		
	            if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter23 iter23;
	    		
	    		synchronized (execSQLJCxt) {  
	     	        // The follow-up query is statement 16, with no markers. It runs on the same
	     	        // connection after the update and inside the same unit of work.
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 16); 
	    			try {
	      				iter23 = new WCCV8CMIter23(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		
	    		// rs is set before the commit. If the commit throws, rs already refers to the new
	    		// result set while the finally block rolls back.
	    		rs = iter23.getResultSet();
	    		
	    		// Trace with auto-commit on: flag true, auto-commit off, update, query, commit,
	    		// auto-commit back on, flag false. The finally block then sees false and does
	    		// nothing.
	    		if (runTimeNeededJobCommit == true) {
	    		    con.commit();  
	    		    con.setAutoCommit(true);
	    		    runTimeNeededJobCommit = false;
	    		}
	    		} finally {
	    		  // When a statement or the commit failed, the open work is rolled back and
	    		  // auto-commit is set back to true.
	    		  if (runTimeNeededJobCommit == true) {
	    		    // A rollback failure is logged and dropped, so the original exception keeps
	    		    // propagating and auto-commit is still restored on the next line.
	    		    try { con.rollback(); } catch (SQLException re) { WCCLogger.exceptionLog(getClass().toString(), "", re); }
	    		    con.setAutoCommit(true);
	    		  }
	    		}	    				    		        		
	    		// Reached only when nothing escaped the try. Any failure leaves the method after
	    		// the finally block has run.
	    		break;            
         
      // An int and then a String, bound to markers 1 and 2 of statement 17. The String element is
      // passed on unchanged, null included.
      case 1024:
                int p1_I24 = (Integer)param[0];
                String p2_I24 = (String)param[1];
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter24 iter24;
	    		synchronized (execSQLJCxt) {  
	     	        // Index 17 follows the two indices, 15 and 16, used by 1023.
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 17); 
	    			try {
	    				stmt.setInt(1, p1_I24);
	    				stmt.setString(2, p2_I24);
	    				iter24 = new WCCV8CMIter24(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter24.getResultSet();
	    		break; 
      
      // Id 1025 has no case. This id uses statement 18 with one int marker taken from param[0].
      case 1026:
	             int p1_I26 = (Integer)param[0];
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter26 iter26;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 18); 
	    			try {
	    				stmt.setInt(1, p1_I26);
	    				iter26 = new WCCV8CMIter26(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter26.getResultSet();
	    		break;     
	    		 
      // Two ints from param[0] and param[1], bound to markers 1 and 2 of statement 19. Both are
      // unboxed, so neither may be null.
      case 1027:
	    	     int p1_I27 = (Integer)param[0];
	    	     int p2_I27 = (Integer)param[1];
	    	     if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter27 iter27;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 19); 
	    			try {
	    				stmt.setInt(1, p1_I27);
	    				stmt.setInt(2, p2_I27);
	    				iter27 = new WCCV8CMIter27(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter27.getResultSet();
	    		break;      
	    		 
	  // An int, a Timestamp and an int, bound in that order to markers 1 to 3 of statement 20. The
	  // Timestamp sits in the middle, so callers must put it at param[1].
	  case 1028:
		    	     int p1_I28 = (Integer)param[0];
		    	     java.sql.Timestamp p2_I28 = (java.sql.Timestamp)param[1];
		    	     int p3_I28 = (Integer)param[2];
		    	     if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter28 iter28;
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 20); 
		    			try {
		    				stmt.setInt(1, p1_I28);
		    				// Only the middle marker can carry a null value, because the two int
		    				// elements are unboxed first.
		    				stmt.setTimestamp(2,p2_I28);
		    				stmt.setInt(3, p3_I28);
		    				iter28 = new WCCV8CMIter28(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter28.getResultSet();
		    		break;               		
		 
      // Statement 21 with one int from param[0], bound with setInt.
      case 1035:
	    		 int p1_I35 = (Integer)param[0];
	    		 if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter35 iter35;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 21); 
	    			try {
	    				stmt.setInt(1, p1_I35);
	    				iter35 = new WCCV8CMIter35(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter35.getResultSet();
	    		break; 		  		
			    		 
	  // Statement 22 with one int, following the same pattern as 1035.
	  case 1043:
		    	 int p1_I43 = (Integer)param[0];
		    		 if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter43 iter43;
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 22); 
		    			try {
		    				stmt.setInt(1, p1_I43);
		    				iter43 = new WCCV8CMIter43(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter43.getResultSet();
		    		break; 		  	
		    		 
	  // Statement 23 with one boxed Integer, so a null element is passed on to setIntWrapper
	  // instead of failing here.
	  case 1049:
			    	 Integer p1_I49 = (Integer)param[0];
			    	 if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter49 iter49;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 23); 
			    			try {
			    				stmt.setIntWrapper(1, p1_I49);
			    				iter49 = new WCCV8CMIter49(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter49.getResultSet();
			    		break; 
			    		 
	  // Statement 24 with one unboxed int from param[0].
	  case 1065:
    	   int p1_I65 = (Integer)param[0];
    	     if (sqljCxt == null) {
      			RuntimeRefErrors.raise_NULL_CONN_CTX();
      		}
      		if (execSQLJCxt == null) {
      			RuntimeRefErrors.raise_NULL_EXEC_CTX();
      		}
      		WCCV8CMIter65 iter65;
      		synchronized (execSQLJCxt) {  
       	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 24); 
      			try {
      				stmt.setInt(1, p1_I65);
      				iter65 = new WCCV8CMIter65(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
      			} finally {
      				execSQLJCxt.releaseStatement();
      			}
      		}
      		rs = iter65.getResultSet();
      		break; 			    		   
	    		 
	  // Statement 25 with one unboxed int, laid out like 1065.
	  case 1066:
		   int p1_I66 = (Integer)param[0];
		     if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter66 iter66;
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 25); 
		    			try {
		    				stmt.setInt(1, p1_I66);
		    				iter66 = new WCCV8CMIter66(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter66.getResultSet();
		    		break; 		
		    		 
	  // Statement 26 with one unboxed int.
	  case 1067:
			int p1_I67 = (Integer)param[0];
			 if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter67 iter67;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 26); 
			    			try {
			    				stmt.setInt(1, p1_I67);
			    				iter67 = new WCCV8CMIter67(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter67.getResultSet();
			    		break; 
			    		 
	  // Statement 27 with one unboxed int from param[0].
	  case 1081:
		    int p1_I81 = (Integer)param[0];
		    	if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter81 iter81;
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 27); 
		    			try {
		    				stmt.setInt(1, p1_I81);
		    				iter81 = new WCCV8CMIter81(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter81.getResultSet();
		    		break; 		
		    		 
	  // Statement 28 with one unboxed int, bound with setInt.
	  case 1082:
			int p1_I82 = (Integer)param[0];
					if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter82 iter82;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 28); 
			    			try {
			    				stmt.setInt(1, p1_I82);
			    				iter82 = new WCCV8CMIter82(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter82.getResultSet();
			    		break; 		
			    		 
	  // Ten ints and no String, bound to markers 1 to 10 of statement 29. Only indices 0 to 9 are
	  // read, so any extra elements are ignored.
	  case 1083:
	  	    int p1_I83 = (Integer)param[0];
	  	    int p2_I83 = (Integer)param[1];
	  	    int p3_I83 = (Integer)param[2];
	  	    int p4_I83 = (Integer)param[3];
  			int p5_I83 = (Integer)param[4];
  			int p6_I83 = (Integer)param[5];
  			int p7_I83 = (Integer)param[6];
  			int p8_I83 = (Integer)param[7];
  			int p9_I83 = (Integer)param[8];
  			int p10_I83 = (Integer)param[9];
		    
  			if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter83 iter83;
    		synchronized (execSQLJCxt) {  
     	        // Index 29. All ten binds below run in marker order inside the try.
     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 29); 
    			try {
    				stmt.setInt(1, p1_I83);
      				stmt.setInt(2, p2_I83);
      				stmt.setInt(3, p3_I83);
      				stmt.setInt(4, p4_I83); 
      				stmt.setInt(5, p5_I83); 
      				stmt.setInt(6, p6_I83); 
      				stmt.setInt(7, p7_I83); 
      				stmt.setInt(8, p8_I83); 
      				stmt.setInt(9, p9_I83); 
      				stmt.setInt(10, p10_I83); 
    				iter83 = new WCCV8CMIter83(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter83.getResultSet();
    		break; 	
		    		 
	  // Same ten-int layout as 1083, bound to statement 30.
	  case 1084:
	  	    int p1_I84 = (Integer)param[0];
	  	    int p2_I84 = (Integer)param[1];
	  	    int p3_I84 = (Integer)param[2];
	  	    int p4_I84 = (Integer)param[3];
			int p5_I84 = (Integer)param[4];
			int p6_I84 = (Integer)param[5];
			int p7_I84 = (Integer)param[6];
			int p8_I84 = (Integer)param[7];
			int p9_I84 = (Integer)param[8];
			int p10_I84 = (Integer)param[9];
		    
			if (sqljCxt == null) {
	  			RuntimeRefErrors.raise_NULL_CONN_CTX();
	  		}
	  		if (execSQLJCxt == null) {
	  			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	  		}
	  		WCCV8CMIter84 iter84;
	  		synchronized (execSQLJCxt) {  
	   	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 30); 
	  			try {
	  				stmt.setInt(1, p1_I84);
	    				stmt.setInt(2, p2_I84);
	    				stmt.setInt(3, p3_I84);
	    				stmt.setInt(4, p4_I84); 
	    				stmt.setInt(5, p5_I84); 
	    				stmt.setInt(6, p6_I84); 
	    				stmt.setInt(7, p7_I84); 
	    				stmt.setInt(8, p8_I84); 
	    				stmt.setInt(9, p9_I84); 
	    				stmt.setInt(10, p10_I84); 
	  				iter84 = new WCCV8CMIter84(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	  			} finally {
	  				execSQLJCxt.releaseStatement();
	  			}
	  		}
	  		rs = iter84.getResultSet();
	  		break;
		    		 
	  // Statement 31 with one unboxed int from param[0].
	  case 1086:
		    	    int p1_I86 = (Integer)param[0];
					if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter86 iter86;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 31); 
			    			try {
			    				stmt.setInt(1, p1_I86);
			    				iter86 = new WCCV8CMIter86(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter86.getResultSet();
			    		break; 		
			    		 
	  // Statement 32 with one unboxed int.
	  case 1087:
		    	int p1_I87 = (Integer)param[0];
			    if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter87 iter87;
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 32); 
	    			try {
	    				stmt.setInt(1, p1_I87);
	    				iter87 = new WCCV8CMIter87(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		rs = iter87.getResultSet();
	    		break; 		
	    		 
	  // Statement 33 with one unboxed int.
	  case 1090:
		    	int p1_I90 = (Integer)param[0];
				    if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter90 iter90;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 33); 
			    			try {
			    				stmt.setInt(1, p1_I90);
			    				iter90 = new WCCV8CMIter90(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter90.getResultSet();
			    		break; 		
			    		 
	  // An int followed by a Timestamp, bound to markers 1 and 2 of statement 34. This is the same
	  // shape as 1013 and 1014.
	  case 1093:
		   		int p1_I93 = (Integer)param[0];
		   	    java.sql.Timestamp p2_I93 = (java.sql.Timestamp)param[1];
		   	    if (sqljCxt == null) {
		   			RuntimeRefErrors.raise_NULL_CONN_CTX();
		   		}
		   		if (execSQLJCxt == null) {
		   			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		   		}
		   		WCCV8CMIter93 iter93;
		   		synchronized (execSQLJCxt) {  
		    	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 34); 
		   			try {
		   				stmt.setInt(1, p1_I93);
		   				stmt.setTimestamp(2, p2_I93);
		   				iter93 = new WCCV8CMIter93(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		   			} finally {
		   				execSQLJCxt.releaseStatement();
		   			}
		   		}
		   		rs = iter93.getResultSet();
		   		break; 		
		   		 
	  // Statement 35 with one boxed Integer bound through setIntWrapper.
	  case 1108:
		    	Integer p1_I108 = (Integer)param[0];
				    if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter108 iter108;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 35); 
			    			try {
			    				stmt.setIntWrapper(1, p1_I108);
			    				iter108 = new WCCV8CMIter108(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter108.getResultSet();
			    		break; 		
			    		 
	  // Same four-element Integer, String, String, Integer layout as 1019, bound to statement 36.
	  case 1157:
		            Integer p1_I157 = (Integer)param[0];
		            String p2_I157 = (String)param[1];
		            String p3_I157 = (String)param[2];
		            Integer p4_I157 = (Integer)param[3];
		    		if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		} 
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter157 iter157;
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 36); 
		    			try {
		    				stmt.setIntWrapper(1, p1_I157);
		    				stmt.setString(2, p2_I157);
		    				stmt.setString(3, p3_I157);
		    				stmt.setIntWrapper(4, p4_I157);
		    				iter157 = new WCCV8CMIter157(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter157.getResultSet();
		    		break; 			    		
		    		 
		case 1158: // an update followed by a query, committed together when auto-commit was on

					// Same parameter layout as 1023. The update and the query here are statements
					// 37 and 38.
					String p1_I158_1 = (String)param[0];
			   		int p2_I158_1 = (Integer)param[1];
			   		String p3_I158_1 = (String)param[2];
			   		Integer p4_I158_1 = (Integer)param[3];
			   		
			   		// No declarations appear here. The flags declared in the 1023 branch are in
			   		// scope because every case shares one switch block, so both must be assigned
			   		// fresh before use, as this line and the next do.
			   		runTimeNeededJobCommit = false;
			    	iCurrentAutoCommit = con.getAutoCommit();
			    	if (iCurrentAutoCommit) {
			    	  runTimeNeededJobCommit = true;
			    	  con.setAutoCommit(false);
			    		}
			    	try {
			       
		            if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		
		    		synchronized (execSQLJCxt) {  
		     	        // Statement 37 is the update half of this pair, bound from the four values
		     	        // read above.
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 37); 
		    			try {
		    				stmt.setString(1, p1_I158_1);
		    				stmt.setInt(2, p2_I158_1);
		    				stmt.setString(3, p3_I158_1);
		    				stmt.setIntWrapper(4, p4_I158_1);
		    				execSQLJCxt.executeUpdate();
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		   
		    		          		
		            if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		WCCV8CMIter158 iter158;
		    		
		    		synchronized (execSQLJCxt) {  
		     	        // Statement 38 is the query half, with no markers, run after the update
		     	        // inside the same unit of work.
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 38); 
		    			try {
		      				iter158 = new WCCV8CMIter158(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		
		    		rs = iter158.getResultSet();
		    		
		    		// The commit covers both the update and the query, and only when this branch
		    		// switched auto-commit off itself.
		    		if (runTimeNeededJobCommit == true) {
		    		    con.commit();  
		    		    con.setAutoCommit(true);
		    		    runTimeNeededJobCommit = false;
		    		}
		    		} finally {
		    		  // When a statement or the commit failed, the open work is rolled back and
		    		  // auto-commit is set back to true.
		    		  if (runTimeNeededJobCommit == true) {
		    		    // Same rollback handling as in 1023: a rollback error is logged, then
		    		    // auto-commit is turned back on.
		    		    try { con.rollback(); } catch (SQLException re) { WCCLogger.exceptionLog(getClass().toString(), "", re); }
		    		    con.setAutoCommit(true);
		    		  }
		    		}	    				    		        		
		    		break;    
      
			// Statement 39 with one boxed Integer, so a null element is not unboxed here.
			case 1163:
				Integer p1_I163 = (Integer)param[0];
			    if (sqljCxt == null) {
			    			RuntimeRefErrors.raise_NULL_CONN_CTX();
			    		}
			    		if (execSQLJCxt == null) {
			    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
			    		}
			    		WCCV8CMIter163 iter163;
			    		synchronized (execSQLJCxt) {  
			     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 39); 
			    			try {
			    				stmt.setIntWrapper(1, p1_I163);
			    				iter163 = new WCCV8CMIter163(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
			    			} finally {
			    				execSQLJCxt.releaseStatement();
			    			}
			    		}
			    		rs = iter163.getResultSet();
			    		break;              
			    	   
			// The last query branch uses statement 40 with one int. Update statements start at
			// index 41.
			case 1178:
					int p1_I178 = (Integer)param[0];
				    if (sqljCxt == null) {
				    			RuntimeRefErrors.raise_NULL_CONN_CTX();
				    		}
				    		if (execSQLJCxt == null) {
				    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
				    		}
				    		WCCV8CMIter178 iter178;
				    		synchronized (execSQLJCxt) {  
				     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 40); 
				    			try {
				    				stmt.setInt(1, p1_I178);
				    				iter178 = new WCCV8CMIter178(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
				    			} finally {
				    				execSQLJCxt.releaseStatement();
				    			}
				    		}
				    		rs = iter178.getResultSet();
				    		break; 					    		   		    				    			    		    		 		      
    }
  }
 
	/**
	 * Returns rs after executeQueryBody succeeds. For an id with no case, that is the previous
	 * result set, or null if no query has run on this instance.
	 */
	public ResultSet executeQuery(int sql, Object[] param) throws SQLException
  {
    try 
    {
      executeQueryBody(sql, param);
    }
    catch (SQLException sqlE) 
    {
      // Only error code -4498 together with a class that WCCConst accepts as a reroute exception
      // is retried. Any other SQLException is rethrown unchanged.
      int errorCode = sqlE.getErrorCode();
      // The test uses the exception class's toString, meaning "class " followed by the full class
      // name, rather than an instanceof check.
      String svrName = sqlE.getClass().toString();
      // retry once after a client reroute
      if ((errorCode == -4498) && (WCCConst.isClientRerouteException(svrName)))
      {
    	  // The first failure is logged before the retry, so it is recorded even when the retry
    	  // succeeds.
    	  WCCLogger.exceptionLog(getClass().toString(), "", sqlE);
        try
        {
          // The retry reruns the whole branch with the same sql and param. For 1023 and 1158 this
          // includes the update again, and when the branch had turned auto-commit off, the first
          // attempt's work was already rolled back.
          executeQueryBody(sql, param);
        }
        catch (SQLException ex2)
        {
          // A second failure is thrown as is, with no further log entry here and no further retry.
          throw ex2;
        }
      }
      else
      {
        // Failures that are not reroutes propagate without a log entry from this method.
        throw sqlE;
      }
    }
    // Reached only after one of the two attempts completed without throwing.
    return rs;
  }


  /**
   * Binds param for the statement that id selects, executes it, and returns the context's update
   * count, which is read after the lock is released.
   */
  private int executeUpdateBody(int id, Object[] param) throws SQLException {
    int cnt = -1;

    // Same lazy setup as in executeQueryBody, so whichever method runs first creates the pair and
    // the other reuses it.
    if (sqljCxt == null)
      sqljCxt = new WCCSQLJContextV8CM(con);
    if (execSQLJCxt == null)
      execSQLJCxt = sqljCxt.getExecutionContext();

    // Each case is a braced block that declares its own locals and returns, so no case falls
    // through. Update indices run upward from 41, but not strictly in case order.
    switch (id) {
      // Two boxed Integers bound with setIntWrapper to markers 1 and 2 of statement 41. A null
      // element is passed on without unboxing.
      case 2001:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];

          // Local copies of the shared fields, so the null checks, the lock and the update-count
          // read all use the same objects for the rest of the block.
          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          // Locks the shared execution context so that register, bind, execute and release are not
          // interleaved with another call on this instance.
          synchronized (__sJT_execCtx)
          {
             // Statement 41 is registered under the lock. The bind calls below fill its markers by
             // 1-based position.
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 41);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          // executeUpdate sits inside the try, so releaseStatement in the finally runs even when a
          // bind or the execution throws.
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          // Read after the synchronized block. The value is the count the context recorded for the
          // statement it ran last.
          return __sJT_execCtx.getUpdateCount();

        }
      // Twelve ints unboxed from param[0] to param[11] and bound to markers 1 to 12 of statement
      // 42. A null anywhere among them throws NullPointerException before registration.
      case 2002:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];
          int hv12 = (Integer) param[11];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             // Index 42, with all twelve markers bound in array order before the update runs.
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 42);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_stmt.setInt(12, hv12);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // A String, an int and a String, bound to markers 1 to 3 of statement 43. The Strings are
      // passed on unchanged, null included.
      case 2003:
        {
          String hv01 = (String) param[0];
          int hv02 = (Integer) param[1];
          String ne_hv03 = (String) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 43);
          try
          {
          __sJT_stmt.setString(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setString(3, ne_hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 44.
      case 2004:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 44);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An int, an int and a Timestamp, bound to statement 45. Ids 2005 through 2017 share this
      // exact layout and differ only in the statement index, 45 through 57.
      case 2005:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 45);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          // The Timestamp is always the third marker in this group, so callers place it at
          // param[2].
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 46.
      case 2006:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 46);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 47.
      case 2007:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 47);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 48.
      case 2008:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 48);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 49.
      case 2009:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 49);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 50.
      case 2010:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 50);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 51.
      case 2011:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 51);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 52.
      case 2012:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 52);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 53.
      case 2013:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 53);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 54.
      case 2014:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 54);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 55.
      case 2015:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 55);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 56.
      case 2016:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 56);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 2005, bound to statement 57, the last of the group. The index is 2017 − 2005 +
      // 45 = 57.
      case 2017:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 57);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // A Timestamp first and then an int, bound to markers 1 and 2 of statement 58. This is the
      // reverse of the 2005 group's order.
      case 2018:
        {
          java.sql.Timestamp hv01 = (java.sql.Timestamp) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 58);
          try
          {
          __sJT_stmt.setTimestamp(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Ten ints bound in order to markers 1 to 10 of statement 59.
      case 2019:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 59);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Forty-two values: two Timestamps, ten ints, eight floats, two ints, then nineteen floats
      // and a final int. Float elements are unboxed, so a null throws NullPointerException and an
      // Integer in a float slot throws ClassCastException.
      case 2020:
        {
          java.sql.Timestamp hv01 = (java.sql.Timestamp) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];
          int hv12 = (Integer) param[11];
          float hv13 = (Float) param[12];
          float hv14 = (Float) param[13];
          float hv15 = (Float) param[14];
          float hv16 = (Float) param[15];
          float hv17 = (Float) param[16];
          float hv18 = (Float) param[17];
          float hv19 = (Float) param[18];
          float hv20 = (Float) param[19];
          int hv21 = (Integer) param[20];
          int hv22 = (Integer) param[21];
          float hv23 = (Float) param[22];
          // From here the local names alternate between odd and even numbers, but each param[i]
          // still goes to marker i+1. For example, hv25 from param[23] fills marker 24, and hv24
          // from param[31] fills marker 32.
          float hv25 = (Float) param[23];
          float hv27 = (Float) param[24];
          float hv29 = (Float) param[25];
          float hv31 = (Float) param[26];
          float hv33 = (Float) param[27];
          float hv35 = (Float) param[28];
          float hv37 = (Float) param[29];
          float hv39 = (Float) param[30];
          float hv24 = (Float) param[31];
          float hv26 = (Float) param[32];
          float hv28 = (Float) param[33];
          float hv30 = (Float) param[34];
          float hv32 = (Float) param[35];
          float hv34 = (Float) param[36];
          float hv36 = (Float) param[37];
          float hv38 = (Float) param[38];
          float hv40 = (Float) param[39];
          float hv41 = (Float) param[40];
          // The last element, param[41], is an int and fills marker 42.
          int hv42 = (Integer) param[41];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             // Statement 60. All forty-two binds run in marker order under the lock before the
             // single executeUpdate.
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 60);
          try
          {
          __sJT_stmt.setTimestamp(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_stmt.setInt(12, hv12);
          // The setFloat calls bind the unboxed primitive values. The types here must match the
          // casts above position by position.
          __sJT_stmt.setFloat(13, hv13);
          __sJT_stmt.setFloat(14, hv14);
          __sJT_stmt.setFloat(15, hv15);
          __sJT_stmt.setFloat(16, hv16);
          __sJT_stmt.setFloat(17, hv17);
          __sJT_stmt.setFloat(18, hv18);
          __sJT_stmt.setFloat(19, hv19);
          __sJT_stmt.setFloat(20, hv20);
          __sJT_stmt.setInt(21, hv21);
          __sJT_stmt.setInt(22, hv22);
          __sJT_stmt.setFloat(23, hv23);
          __sJT_stmt.setFloat(24, hv25);
          __sJT_stmt.setFloat(25, hv27);
          __sJT_stmt.setFloat(26, hv29);
          __sJT_stmt.setFloat(27, hv31);
          __sJT_stmt.setFloat(28, hv33);
          __sJT_stmt.setFloat(29, hv35);
          __sJT_stmt.setFloat(30, hv37);
          __sJT_stmt.setFloat(31, hv39);
          __sJT_stmt.setFloat(32, hv24);
          __sJT_stmt.setFloat(33, hv26);
          __sJT_stmt.setFloat(34, hv28);
          __sJT_stmt.setFloat(35, hv30);
          __sJT_stmt.setFloat(36, hv32);
          __sJT_stmt.setFloat(37, hv34);
          __sJT_stmt.setFloat(38, hv36);
          __sJT_stmt.setFloat(39, hv38);
          __sJT_stmt.setFloat(40, hv40);
          __sJT_stmt.setFloat(41, hv41);
          __sJT_stmt.setInt(42, hv42);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 61.
      case 2021:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 61);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two boxed Integers bound with setIntWrapper to statement 62. This is the same shape as
      // 2001, with a different statement.
      case 2022:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 62);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An int, a String and an int, bound to markers 1 to 3 of statement 63.
      case 2023:
        {
          int hv01 = (Integer) param[0];
          String hv02 = (String) param[1];
          int hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 63);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setString(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Ids 2024 and 2025 have no case. This id takes a Timestamp and then an int for statement
      // 64.
      case 2026:
        {
          java.sql.Timestamp hv01 = (java.sql.Timestamp) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 64);
          try
          {
          __sJT_stmt.setTimestamp(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Forty-one values: a Timestamp, ten ints, eight floats, two ints, nineteen floats and a
      // final int, each param[i] bound to marker i+1 of statement 65.
      case 2027:
        {
          java.sql.Timestamp hv01 = (java.sql.Timestamp) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];
          float hv12 = (Float) param[11];
          float hv13 = (Float) param[12];
          float hv14 = (Float) param[13];
          float hv15 = (Float) param[14];
          float hv16 = (Float) param[15];
          float hv17 = (Float) param[16];
          float hv18 = (Float) param[17];
          float hv19 = (Float) param[18];
          int hv20 = (Integer) param[19];
          int hv21 = (Integer) param[20];
          float hv22 = (Float) param[21];
          float hv23 = (Float) param[22];
          float hv24 = (Float) param[23];
          float hv25 = (Float) param[24];
          float hv26 = (Float) param[25];
          float hv27 = (Float) param[26];
          float hv28 = (Float) param[27];
          float hv29 = (Float) param[28];
          float hv30 = (Float) param[29];
          float hv31 = (Float) param[30];
          float hv32 = (Float) param[31];
          float hv33 = (Float) param[32];
          float hv34 = (Float) param[33];
          float hv35 = (Float) param[34];
          float hv36 = (Float) param[35];
          float hv37 = (Float) param[36];
          float hv38 = (Float) param[37];
          float hv39 = (Float) param[38];
          float hv40 = (Float) param[39];
          int hv41 = (Integer) param[40];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 65);
          try
          {
          // Unlike 2020, the names here follow marker order, so each hvNN fills marker NN.
          __sJT_stmt.setTimestamp(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_stmt.setFloat(12, hv12);
          __sJT_stmt.setFloat(13, hv13);
          __sJT_stmt.setFloat(14, hv14);
          __sJT_stmt.setFloat(15, hv15);
          __sJT_stmt.setFloat(16, hv16);
          __sJT_stmt.setFloat(17, hv17);
          __sJT_stmt.setFloat(18, hv18);
          __sJT_stmt.setFloat(19, hv19);
          __sJT_stmt.setInt(20, hv20);
          __sJT_stmt.setInt(21, hv21);
          __sJT_stmt.setFloat(22, hv22);
          __sJT_stmt.setFloat(23, hv23);
          __sJT_stmt.setFloat(24, hv24);
          __sJT_stmt.setFloat(25, hv25);
          __sJT_stmt.setFloat(26, hv26);
          __sJT_stmt.setFloat(27, hv27);
          __sJT_stmt.setFloat(28, hv28);
          __sJT_stmt.setFloat(29, hv29);
          __sJT_stmt.setFloat(30, hv30);
          __sJT_stmt.setFloat(31, hv31);
          __sJT_stmt.setFloat(32, hv32);
          __sJT_stmt.setFloat(33, hv33);
          __sJT_stmt.setFloat(34, hv34);
          __sJT_stmt.setFloat(35, hv35);
          __sJT_stmt.setFloat(36, hv36);
          __sJT_stmt.setFloat(37, hv37);
          __sJT_stmt.setFloat(38, hv38);
          __sJT_stmt.setFloat(39, hv39);
          __sJT_stmt.setFloat(40, hv40);
          __sJT_stmt.setInt(41, hv41);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // A String and an int bound to markers 1 and 2 of statement 66.
      case 2028:
        {
          String hv01 = (String) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 66);
          try
          {
          __sJT_stmt.setString(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Only param[1] is read. param[0] is not used, so the array needs at least two elements. The
      // value goes to the single marker of statement 68.
      case 2031:
        {
          int hv01 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             // Index 68 here while 2039 uses 67 shows that indices do not follow id order, so they
             // must be copied from the profile rather than counted.
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 68);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 69.
      case 2032:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 69);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven ints bound to markers 1 to 11 of statement 67. Ids 2040 through 2052 repeat this
      // layout with statements 70 through 82.
      case 2039:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 67);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 70.
      case 2040:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 70);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 71.
      case 2041:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 71);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 72.
      case 2042:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 72);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 73.
      case 2043:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 73);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 74.
      case 2044:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 74);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 75.
      case 2045:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 75);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 76.
      case 2046:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 76);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 77.
      case 2047:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 77);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 78.
      case 2048:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 78);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 79.
      case 2049:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 79);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 80.
      case 2050:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 80);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 81.
      case 2051:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 81);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven-int layout as 2039, bound to statement 82, which closes the group.
      case 2052:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 82);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 83.
      case 2053:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 83);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 84.
      case 2054:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 84);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One element is read, and it fills both markers of statement 85. An array of length 1 is
      // therefore enough.
      case 2055:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 85);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          // The same value is bound again as marker 2.
          __sJT_stmt.setInt(2, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 86.
      case 2056:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 86);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 87.
      case 2057:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 87);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Five ints from param[0] to param[4], bound to markers 1 to 5 of statement 88.
      case 2058:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 88);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Ids 2059 to 2061 have no case. This id uses the eleven-int layout for statement 89.
      case 2062:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 89);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two ints bound to markers 1 and 2 of statement 90.
      case 2063:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 90);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // A java.sql.Blob at param[0], bound with setBlob, and a boxed Integer for marker 2 of
      // statement 91. The Blob object is handed to the statement and not read in this method.
      case 2068:
        {
          java.sql.Blob hv01 = (java.sql.Blob) param[0];
          Integer hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 91);
          try
          {
          __sJT_stmt.setBlob(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An Integer, a Timestamp and an Integer, bound to markers 1 to 3 of statement 92. The
      // Integers stay boxed for setIntWrapper.
      case 2082:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          Integer hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 92);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two boxed Integers bound to markers 1 and 2 of statement 93.
      case 2085:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 93);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Three boxed Integers bound to markers 1 to 3 of statement 94. Ids 2087 to 2089 repeat this
      // with statements 95 to 97.
      case 2086:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          Integer hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 94);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Three-Integer layout as 2086, bound to statement 95.
      case 2087:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          Integer hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 95);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Three-Integer layout as 2086, bound to statement 96.
      case 2088:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          Integer hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 96);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Three-Integer layout as 2086, bound to statement 97.
      case 2089:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          Integer hv03 = (Integer) param[2];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 97);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One boxed Integer fills both markers of statement 98, like 2055 but through setIntWrapper.
      case 2090:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 98);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          // The same value is bound again as marker 2.
          __sJT_stmt.setIntWrapper(2, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Seven values: Integer, Integer, String, Integer, Integer, String, Integer, bound in array
      // order to markers 1 to 7 of statement 99.
      case 2096:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          String hv03 = (String) param[2];
          Integer hv04 = (Integer) param[3];
          Integer hv05 = (Integer) param[4];
          String hv06 = (String) param[5];
          Integer hv07 = (Integer) param[6];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 99);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setString(3, hv03);
          __sJT_stmt.setIntWrapper(4, hv04);
          __sJT_stmt.setIntWrapper(5, hv05);
          __sJT_stmt.setString(6, hv06);
          __sJT_stmt.setIntWrapper(7, hv07);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Eleven ints bound to markers 1 to 11 of statement 100.
      case 2102:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 100);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Two Strings and then two ints, bound to markers 1 to 4 of statement 101.
      case 2103:
        {
          String hv01 = (String) param[0];
          String hv02 = (String) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 101);
          try
          {
          __sJT_stmt.setString(1, hv01);
          __sJT_stmt.setString(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Three ints, a Timestamp and an int, bound to markers 1 to 5 of statement 102. The
      // Timestamp must sit at param[3].
      case 2104:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          int hv05 = (Integer) param[4];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 102);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // The array holds the Timestamp at param[0] and the int at param[1], but marker 1 takes the
      // int and marker 2 the Timestamp of statement 103. For example, {ts, 7} binds 7 first and
      // then ts.
      case 3001:
        {
          int hv01 = (Integer) param[1];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 103);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Ten ints bound to markers 1 to 10 of statement 104.
      case 3002:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          int hv03 = (Integer) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 104);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setInt(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One boxed Integer bound to statement 105.
      case 3003:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 105);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Forty-two values: an int, two Timestamps, ten ints, eight floats, two ints and nineteen
      // floats, with no trailing int, bound to statement 106.
      case 3004:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          int hv04 = (Integer) param[3];
          int hv05 = (Integer) param[4];
          int hv06 = (Integer) param[5];
          int hv07 = (Integer) param[6];
          int hv08 = (Integer) param[7];
          int hv09 = (Integer) param[8];
          int hv10 = (Integer) param[9];
          int hv11 = (Integer) param[10];
          int hv12 = (Integer) param[11];
          int hv13 = (Integer) param[12];
          float hv14 = (Float) param[13];
          float hv15 = (Float) param[14];
          float hv16 = (Float) param[15];
          float hv17 = (Float) param[16];
          float hv18 = (Float) param[17];
          float hv19 = (Float) param[18];
          float hv20 = (Float) param[19];
          float hv21 = (Float) param[20];
          int hv22 = (Integer) param[21];
          int hv23 = (Integer) param[22];
          float hv24 = (Float) param[23];
          // As in 2020, the names jump about, but param[i] still lands on marker i+1. For example,
          // hv26 from param[24] fills marker 25, and hv25 from param[33] fills marker 34.
          float hv26 = (Float) param[24];
          float hv28 = (Float) param[25];
          float hv30 = (Float) param[26];
          float hv32 = (Float) param[27];
          float hv34 = (Float) param[28];
          float hv36 = (Float) param[29];
          float hv38 = (Float) param[30];
          float hv40 = (Float) param[31];
          float hv42 = (Float) param[32];
          float hv25 = (Float) param[33];
          float hv27 = (Float) param[34];
          float hv29 = (Float) param[35];
          float hv31 = (Float) param[36];
          float hv33 = (Float) param[37];
          float hv35 = (Float) param[38];
          float hv37 = (Float) param[39];
          float hv39 = (Float) param[40];
          float hv41 = (Float) param[41];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             // Statement 106, with all forty-two markers bound before the one executeUpdate call.
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 106);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setInt(5, hv05);
          __sJT_stmt.setInt(6, hv06);
          __sJT_stmt.setInt(7, hv07);
          __sJT_stmt.setInt(8, hv08);
          __sJT_stmt.setInt(9, hv09);
          __sJT_stmt.setInt(10, hv10);
          __sJT_stmt.setInt(11, hv11);
          __sJT_stmt.setInt(12, hv12);
          __sJT_stmt.setInt(13, hv13);
          __sJT_stmt.setFloat(14, hv14);
          __sJT_stmt.setFloat(15, hv15);
          __sJT_stmt.setFloat(16, hv16);
          __sJT_stmt.setFloat(17, hv17);
          __sJT_stmt.setFloat(18, hv18);
          __sJT_stmt.setFloat(19, hv19);
          __sJT_stmt.setFloat(20, hv20);
          __sJT_stmt.setFloat(21, hv21);
          __sJT_stmt.setInt(22, hv22);
          __sJT_stmt.setInt(23, hv23);
          __sJT_stmt.setFloat(24, hv24);
          __sJT_stmt.setFloat(25, hv26);
          __sJT_stmt.setFloat(26, hv28);
          __sJT_stmt.setFloat(27, hv30);
          __sJT_stmt.setFloat(28, hv32);
          __sJT_stmt.setFloat(29, hv34);
          __sJT_stmt.setFloat(30, hv36);
          __sJT_stmt.setFloat(31, hv38);
          __sJT_stmt.setFloat(32, hv40);
          __sJT_stmt.setFloat(33, hv42);
          __sJT_stmt.setFloat(34, hv25);
          __sJT_stmt.setFloat(35, hv27);
          __sJT_stmt.setFloat(36, hv29);
          __sJT_stmt.setFloat(37, hv31);
          __sJT_stmt.setFloat(38, hv33);
          __sJT_stmt.setFloat(39, hv35);
          __sJT_stmt.setFloat(40, hv37);
          __sJT_stmt.setFloat(41, hv39);
          __sJT_stmt.setFloat(42, hv41);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Seven values with one reordering. Markers 1 to 4 take param[0] to param[3], marker 5 takes
      // the Timestamp at param[6], marker 6 the Integer at param[4], and marker 7 the String at
      // param[5].
      case 3005:
        {
          Integer hv01 = (Integer) param[0];
          Integer hv02 = (Integer) param[1];
          Integer hv03 = (Integer) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          Integer hv05 = (Integer) param[4];
          String hv06 = (String) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 107);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setIntWrapper(2, hv02);
          __sJT_stmt.setIntWrapper(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          // The second Timestamp, the array's last element, is bound before the Integer and the
          // String.
          __sJT_stmt.setTimestamp(5, hv07);
          __sJT_stmt.setIntWrapper(6, hv05);
          __sJT_stmt.setString(7, hv06);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An int, an int, a Timestamp, an int and a String, bound to markers 1 to 5 of statement
      // 108.
      case 3012:
        {
          int hv01 = (Integer) param[0];
          int hv02 = (Integer) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          int hv04 = (Integer) param[3];
          String hv05 = (String) param[4];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 108);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setInt(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setInt(4, hv04);
          __sJT_stmt.setString(5, hv05);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One boxed Integer bound to statement 109. Ids 4001 and 4003 have no case.
      case 4002:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 109);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One Integer followed by ten Timestamps, each param[i] bound to marker i+1 of statement
      // 110. Ids 4005 through 4017 repeat this with statements 111 through 123.
      case 4004:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 110);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Integer-and-ten-Timestamps layout as 4004, bound to statement 111.
      case 4005:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 111);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 112.
      case 4006:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 112);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 113.
      case 4007:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 113);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 114.
      case 4008:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 114);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 115.
      case 4009:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 115);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 116.
      case 4010:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 116);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 117.
      case 4011:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 117);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 118.
      case 4012:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 118);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 119.
      case 4013:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 119);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 120.
      case 4014:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 120);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 121.
      case 4015:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 121);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 122.
      case 4016:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 122);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Layout as 4004, bound to statement 123. The index is 4017 − 4004 + 110 = 123.
      case 4017:
        {
          Integer hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 123);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One boxed Integer bound to statement 124. Ids 4018 through 4034 share this layout with
      // statements 124 through 140.
      case 4018:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 124);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 125.
      case 4019:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 125);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 126.
      case 4020:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 126);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 127.
      case 4021:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 127);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 128.
      case 4022:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 128);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 129.
      case 4023:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 129);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 130.
      case 4024:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 130);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 131.
      case 4025:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 131);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 132.
      case 4026:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 132);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 133.
      case 4027:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 133);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 134.
      case 4028:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 134);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 135.
      case 4029:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 135);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 136.
      case 4030:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 136);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 137.
      case 4031:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 137);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 138.
      case 4032:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 138);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 139.
      case 4033:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 139);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single-Integer layout, bound to statement 140, the last of the boxed group.
      case 4034:
        {
          Integer hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 140);
          try
          {
          __sJT_stmt.setIntWrapper(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // From here the single value is unboxed to int, so a null param[0] throws
      // NullPointerException. Ids 4035 through 4047 map to statements 141 through 153.
      case 4035:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 141);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 142.
      case 4036:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 142);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 143.
      case 4037:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 143);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 144.
      case 4038:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 144);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 145.
      case 4039:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 145);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 146.
      case 4040:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 146);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 147.
      case 4041:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 147);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 148.
      case 4042:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 148);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 149.
      case 4043:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 149);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 150.
      case 4044:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 150);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 151.
      case 4045:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 151);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 152.
      case 4046:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 152);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Single unboxed int, bound to statement 153.
      case 4047:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 153);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An int and a Timestamp, bound to markers 1 and 2 of statement 154. Ids 4048 through 4062
      // share this layout with statements 154 through 168.
      case 4048:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 154);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 155.
      case 4049:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 155);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 156.
      case 4050:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 156);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 157.
      case 4051:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 157);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 158.
      case 4052:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 158);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 159.
      case 4053:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 159);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 160.
      case 4054:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 160);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 161.
      case 4055:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 161);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 162.
      case 4056:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 162);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 163.
      case 4057:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 163);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 164.
      case 4058:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 164);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 165.
      case 4059:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 165);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 166.
      case 4060:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 166);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 167.
      case 4061:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 167);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // Int-and-Timestamp layout, bound to statement 168. The index is 4062 − 4048 + 154 = 168.
      case 4062:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 168);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One unboxed int bound to statement 169.
      case 4091:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 169);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One unboxed int bound to statement 170. Ids 4157 and 4158 follow with 171 and 172.
      case 4156:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 170);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One unboxed int bound to statement 171.
      case 4157:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 171);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One unboxed int bound to statement 172.
      case 4158:
        {
          int hv01 = (Integer) param[0];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 172);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // One int and ten Timestamps, bound to statement 173. This is the 4004 layout, except that
      // the first value is unboxed, so it cannot be null here.
      case 4159:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];
          java.sql.Timestamp hv03 = (java.sql.Timestamp) param[2];
          java.sql.Timestamp hv04 = (java.sql.Timestamp) param[3];
          java.sql.Timestamp hv05 = (java.sql.Timestamp) param[4];
          java.sql.Timestamp hv06 = (java.sql.Timestamp) param[5];
          java.sql.Timestamp hv07 = (java.sql.Timestamp) param[6];
          java.sql.Timestamp hv08 = (java.sql.Timestamp) param[7];
          java.sql.Timestamp hv09 = (java.sql.Timestamp) param[8];
          java.sql.Timestamp hv10 = (java.sql.Timestamp) param[9];
          java.sql.Timestamp hv11 = (java.sql.Timestamp) param[10];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 173);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_stmt.setTimestamp(3, hv03);
          __sJT_stmt.setTimestamp(4, hv04);
          __sJT_stmt.setTimestamp(5, hv05);
          __sJT_stmt.setTimestamp(6, hv06);
          __sJT_stmt.setTimestamp(7, hv07);
          __sJT_stmt.setTimestamp(8, hv08);
          __sJT_stmt.setTimestamp(9, hv09);
          __sJT_stmt.setTimestamp(10, hv10);
          __sJT_stmt.setTimestamp(11, hv11);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
      // An int and a Timestamp bound to statement 174, the highest index used in this class.
      case 4160:
        {
          int hv01 = (Integer) param[0];
          java.sql.Timestamp hv02 = (java.sql.Timestamp) param[1];

          WCCSQLJContextV8CM __sJT_connCtx = sqljCxt;
          if (__sJT_connCtx == null)
          {
             RuntimeRefErrors.raise_NULL_CONN_CTX();
          }
          ExecutionContext __sJT_execCtx = execSQLJCxt;
          if (__sJT_execCtx == null)
          {
             RuntimeRefErrors.raise_NULL_EXEC_CTX();
          }
          RTStatement __sJT_stmt;
          synchronized (__sJT_execCtx)
          {
             __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 174);
          try
          {
          __sJT_stmt.setInt(1, hv01);
          __sJT_stmt.setTimestamp(2, hv02);
          __sJT_execCtx.executeUpdate();
          }finally
          {
             __sJT_execCtx.releaseStatement();
          }
       }
          return __sJT_execCtx.getUpdateCount();

        }
    }

    // Unknown statement ids run nothing and report the context's current update count.
    return execSQLJCxt.getUpdateCount();
  }

  /**
   * Wraps executeUpdateBody with the same single reroute retry as executeQuery and returns the
   * update count it produced.
   */
  public int executeUpdate(int id, Object[] param) throws SQLException {
    // Only a starting value. Every path through the try either assigns cnt from a completed call
    // or throws, so -1 is not returned.
    int cnt = -1;

    try {
      cnt = executeUpdateBody(id, param);
    } catch (SQLException sqle) {
      // On a client reroute the statement is run once more.
      if (sqle.getErrorCode() == -4498
              && WCCConst.isClientRerouteException((sqle.getClass()).toString())) {
          // The first failure is logged before the one retry, so it stays recorded whether or not
          // the retry succeeds.
          WCCLogger.exceptionLog((this.getClass()).toString(), "", sqle);
        try {
          // The statement runs again with the same id and param. Its count replaces the initial
          // value.
          cnt = executeUpdateBody(id, param);
        } catch (SQLException sqle2) {
          // A failure during the retry propagates unchanged, with no further attempt.
          throw sqle2;
        } 
      } else {
        // Any other SQLException, including a -4498 code on a class WCCConst does not accept, goes
        // straight to the caller.
        throw sqle;
      } 
    } 

    return cnt;
  }

  /**
   * Builds the context pair if needed like the other entry points, then runs the execution
   * context's batch while batching is switched on for the duration of the call.
   */
  public void executeBatchUpdate(int id, int batchsize, Object[] param) throws SQLException {
    try {
      if (sqljCxt == null)
        sqljCxt = new WCCSQLJContextV8CM(con);
      if (execSQLJCxt == null)
        execSQLJCxt = sqljCxt.getExecutionContext();

      // Batching is turned on here and off in the finally below, so the context leaves this method
      // non-batching even when executeBatch throws.
      execSQLJCxt.setBatching(true);
      try {

      int num = param.length / batchsize;

      // Every id takes the default branch and runs executeBatch on whatever the execution context
      // currently holds in its batch.
      switch (id) {
          
      default:
        execSQLJCxt.executeBatch();
      }
      } finally {
        // Restores normal execution so later executeQuery and executeUpdate calls on the shared
        // context run at once, not batched.
        execSQLJCxt.setBatching(false);
      }
    } catch (SQLException sqle) {
      // Rethrown unchanged. Unlike the two execute paths, this method has no reroute retry.
      throw sqle;
    } 
  }

  /**
   * Moves to the next result set of the statement the execution context ran last. It returns null
   * when no context exists yet or no further result set is available.
   */
  public ResultSet getNextResultSet() throws SQLException {
    ResultSet result = null;
    try {
      if (execSQLJCxt != null) {
        // rs is overwritten even when the context returns null, so after the last result set rs no
        // longer refers to the earlier one.
        rs = execSQLJCxt.getNextResultSet();
        if (rs != null)
          result = rs; 
      } 
    } catch (SQLException sqle) {
      throw sqle;
    } 
    // Holds the same object as rs when one was found, and null otherwise.
    return result;
  }

  /**
   * Releases the result set first, then the connection context, and finally clears every
   * reference, even when a step throws.
   */
  public void close() throws SQLException {
    try {
      try {
      // A failure closing rs still lets the context close in the inner finally. The exception then
      // continues to the outer catch.
      if (rs != null)
        rs.close(); 
      } finally {
      // Runs even if rs.close throws. Passing false to the SQLJ ConnectionContext close leaves the
      // underlying JDBC connection open, so the caller still owns con.
      if (sqljCxt != null)
        sqljCxt.close(false); 
      }
    } catch (SQLException e) {
      // Rethrown after the outer finally has cleared the fields, so the instance is reset even
      // when closing failed.
      throw e;
    } finally {
      // Clearing the fields means getConnection returns null afterwards, and any later execute
      // call starts the lazy context setup again, now from a null connection.
      rs = null;
      con = null;
      sqljCxt = null;
      execSQLJCxt = null;
    } 
  }
}
