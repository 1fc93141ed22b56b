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
 * Runs a fixed set of static SQL statements, chosen by an integer query id, over one JDBC
 * connection through a SQLJ connection context and its execution context. The result of each call
 * is passed back through the rs field, so a returned result set belongs to the call that produced
 * it only until the next call on the same instance.
 */
public class WCCStaticSQLsV8CM implements StaticSQLExecutor
{
	Connection con = null;
	WCCSQLJContextV8CM sqljCxt = null;
	ExecutionContext execSQLJCxt = null;
	/**
	 * The last result set produced by executeQueryBody. executeQuery reads it right after the body
	 * returns, including after a retry.
	 */
	private ResultSet rs;
 
	/**
	 * Only stores the connection; the SQLJ contexts are built when the first query runs.
	 */
	public WCCStaticSQLsV8CM(Connection con)
  {
    this.con = con;
  }
	
	public Connection getConnection() {
		return con;
	}
 
	// Runs the static statement registered for the given query id and keeps its result set in rs.
	private void executeQueryBody(int sql, Object[] param) throws SQLException
  {
	RTStatement stmt = null;
    // Both contexts are created from con on the first call and reused by every later call on this
    // instance.
    if (sqljCxt == null) {
      sqljCxt = new WCCSQLJContextV8CM(con);
    }
    if (execSQLJCxt == null) {
      execSQLJCxt = sqljCxt.getExecutionContext();
    }
    switch (sql)
    {
      
      case 1001:
    	    // Kept as Integer and bound with setIntWrapper, so a null element reaches the
    	    // statement instead of failing on unboxing.
    	    Integer p1_I1_1 = (Integer)param[0];
    		// After the setup above, these guards fire only if no execution context could be
    		// obtained from the connection context.
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter1 iter1;
    		// The execution context holds one registered statement at a time. Registering,
    		// binding, executing and releasing therefore run under its lock, so another thread
    		// cannot interleave. releaseStatement sits in finally so a failed bind or execute
    		// still frees the context for the next statement.
    		synchronized (execSQLJCxt) {  
    			// All statements use profile key 0, and the third argument is the statement's
    			// position in that profile. In case order the ids map to positions 0 to 40 (1001
    			// to 0, 1002 to 1, 1003 to 2, and so on up to 1178 to 40). Each number must keep
    			// matching the profile's order.
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 0); 
    			try {
    				stmt.setIntWrapper(1, p1_I1_1);
    				iter1 = new WCCV8CMIter1(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		// Only the result set is kept, in rs, for executeQuery to return. Neither it nor the
    		// iterator is closed here, and the next call replaces rs.
    		rs = iter1.getResultSet();
    		break;    			
      
      // This id binds no parameters, so param is never read and may be null or empty.
      case 1002:
    		if (sqljCxt == null) {
    			RuntimeRefErrors.raise_NULL_CONN_CTX();
    		}
    		if (execSQLJCxt == null) {
    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
    		}
    		WCCV8CMIter2 iter2;
    		synchronized (execSQLJCxt) {  
    			stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 1); 
    			try {
    				iter2 = new WCCV8CMIter2(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter2.getResultSet();
    		break;
      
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
    				stmt.setIntWrapper(1, p1_I1_2);
    				iter3 = new WCCV8CMIter3(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter3.getResultSet();
    		break;             
      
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
      
      case 1005:
    	   Integer p1_I1_5 = (Integer)param[0];
   		if (sqljCxt == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		if (execSQLJCxt == null) {
			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		}
		WCCV8CMIter5 iter5;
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
      
      case 1006:
          	    // Unboxed to int, so a null element throws NullPointerException here, before any
          	    // statement is registered.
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
        				stmt.setInt(1, p1_I6);
        				itr6 = new WCCV8CMIter6(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
        			} finally {
        				execSQLJCxt.releaseStatement();
        			}
        		}
        		rs = itr6.getResultSet();
        		break;
      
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
      
      case 1013:
  		    int p1_I13 = (Integer)param[0];
  		    // Two elements: an Integer that is unboxed and must not be null, followed by a
  		    // Timestamp bound to the second marker.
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
    				stmt.setTimestamp(2, p2_I13);
    				iter13 = new WCCV8CMIter13(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
    			} finally {
    				execSQLJCxt.releaseStatement();
    			}
    		}
    		rs = iter13.getResultSet();
    		break;     		    
      
      case 1014:
	  		int p1_I14 = (Integer)param[0];
	  	    // Same layout as case 1013: an unboxed Integer, then a Timestamp.
	  	    java.sql.Timestamp p2_I14 = (java.sql.Timestamp)param[1];     	    
	    		if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		WCCV8CMIter14 iter14;
	    		synchronized (execSQLJCxt) {  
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
	    		 
      case 1019:
	            // Integer, String, String, Integer. Both Integers go through setIntWrapper, so
	            // they may be null without failing here.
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
	    		
      case 1020:
	    		 // Ten Integer elements followed by one String, bound in the same order to markers
	    		 // 1 to 11. A null among the first ten throws on unboxing.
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
	        				stmt.setString(11, p11_I20); 
	        				iter20 = new WCCV8CMIter20(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	        			} finally {
	        				execSQLJCxt.releaseStatement();
	        			}
	        		}
	        		rs = iter20.getResultSet();
	        		break;     		
	        		
      case 1021:
	                		 // Same layout as case 1020: ten unboxed Integers, then a String at
	                		 // index 10.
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
	                    		
      case 1022:
	                    		 // Same layout as case 1020: ten unboxed Integers, then a String
	                    		 // at index 10.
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

				// param holds String, Integer, String and Integer, in that order. The second
				// element is unboxed to int and must not be null; the fourth goes through
				// setIntWrapper.
				String p1_I23_1 = (String)param[0];
		   		int p2_I23_1 = (Integer)param[1];
		   		String p3_I23_1 = (String)param[2];
		   		Integer p4_I23_1 = (Integer)param[3];
		   		
		   		// Records whether this case turned auto-commit off. Only then does it commit and
		   		// turn auto-commit back on. When the caller already had auto-commit off, the
		   		// update stays in the caller's open transaction and nothing is committed here.
		   		boolean runTimeNeededJobCommit = false;
		    	boolean iCurrentAutoCommit = con.getAutoCommit();
		    	// With auto-commit on, the update would commit on its own before the query ran.
		    	// Switching it off puts the update and the following query in one unit of work.
		    	if (iCurrentAutoCommit) {
		    	  runTimeNeededJobCommit = true;
		    	  con.setAutoCommit(false);
		    		}
		       
	            if (sqljCxt == null) {
	    			RuntimeRefErrors.raise_NULL_CONN_CTX();
	    		}
	    		if (execSQLJCxt == null) {
	    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
	    		}
	    		
	    		synchronized (execSQLJCxt) {  
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 15); 
	    			try {
	    				stmt.setString(1, p1_I23_1);
	    				stmt.setInt(2, p2_I23_1);
	    				stmt.setString(3, p3_I23_1);
	    				stmt.setIntWrapper(4, p4_I23_1);
	    				// This statement is an update and yields no iterator. Its effects are
	    				// committed only at the end of the case, or left to the caller.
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
	     	        // This query binds no parameters. It runs on the same connection right after
	     	        // the update, inside the same transaction when this case turned auto-commit
	     	        // off.
	     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 16); 
	    			try {
	      				iter23 = new WCCV8CMIter23(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
	    			} finally {
	    				execSQLJCxt.releaseStatement();
	    			}
	    		}
	    		
	    		rs = iter23.getResultSet();
	    		
	    		// The commit comes after the query so both statements end together. Auto-commit is
	    		// then set back to true, the value it had on entry.
	    		if (runTimeNeededJobCommit == true) {
	    		    con.commit();  
	    		    con.setAutoCommit(true);
	    		}	    				    		        		
	    		break;            
         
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
	    		 
	  case 1028:
		    	     // Integer, Timestamp, Integer. The Timestamp goes to marker 2 between the two
		    	     // unboxed ints.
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
		    				stmt.setTimestamp(2,p2_I28);
		    				stmt.setInt(3, p3_I28);
		    				iter28 = new WCCV8CMIter28(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		rs = iter28.getResultSet();
		    		break;               		
		 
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
			    		 
	  case 1083:
	  	    // Ten Integer elements bound in order to markers 1 to 10, each unboxed, so none may be
	  	    // null.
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
		    		 
	  case 1084:
	  	    // Same layout as case 1083: ten unboxed Integers bound to markers 1 to 10.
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
			    		 
	  case 1157:
		            // Same layout as case 1019: Integer, String, String, Integer, with both
		            // Integers bound through setIntWrapper.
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

					// Same layout as case 1023: String, Integer, String, Integer, with the second
					// element unboxed to int.
					String p1_I158_1 = (String)param[0];
			   		int p2_I158_1 = (Integer)param[1];
			   		String p3_I158_1 = (String)param[2];
			   		Integer p4_I158_1 = (Integer)param[3];
			   		
			   		// runTimeNeededJobCommit and iCurrentAutoCommit are the variables declared in
			   		// case 1023. All cases of one switch share a single scope, so this case
			   		// assigns them afresh instead of declaring them again. Both must be set here
			   		// before they are read, because the assignments in 1023 do not count when
			   		// control jumps straight to this case.
			   		runTimeNeededJobCommit = false;
			    	iCurrentAutoCommit = con.getAutoCommit();
			    	if (iCurrentAutoCommit) {
			    	  runTimeNeededJobCommit = true;
			    	  con.setAutoCommit(false);
			    		}
			       
		            if (sqljCxt == null) {
		    			RuntimeRefErrors.raise_NULL_CONN_CTX();
		    		}
		    		if (execSQLJCxt == null) {
		    			RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    		}
		    		
		    		synchronized (execSQLJCxt) {  
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 37); 
		    			try {
		    				stmt.setString(1, p1_I158_1);
		    				stmt.setInt(2, p2_I158_1);
		    				stmt.setString(3, p3_I158_1);
		    				stmt.setIntWrapper(4, p4_I158_1);
		    				// The update runs first; its result is read back by the query below
		    				// before any commit.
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
		     	        // This query takes no parameters and follows the update within the same
		     	        // unit of work when this case turned auto-commit off.
		     	        stmt = execSQLJCxt.registerStatement(sqljCxt, WCCStaticSQLsV8CM_SJProfileKeys.getKey(0), 38); 
		    			try {
		      				iter158 = new WCCV8CMIter158(execSQLJCxt.executeQuery(), execSQLJCxt.getFetchSize(), execSQLJCxt.getMaxRows()); 
		    			} finally {
		    				execSQLJCxt.releaseStatement();
		    			}
		    		}
		    		
		    		rs = iter158.getResultSet();
		    		
		    		// As in case 1023, this commits the update and the query together, and only
		    		// when this case was the one that turned auto-commit off.
		    		if (runTimeNeededJobCommit == true) {
		    		    con.commit();  
		    		    con.setAutoCommit(true);
		    		}	    				    		        		
		    		break;    
      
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
	 * Runs the statement for the given query id and returns its result set, retrying once when the
	 * first attempt fails because of a client reroute. param must hold, in order, the types each
	 * case casts to. A missing element throws ArrayIndexOutOfBoundsException and a wrong type
	 * throws ClassCastException before any statement is registered.
	 */
	public ResultSet executeQuery(int sql, Object[] param) throws SQLException
  {
    try 
    {
      executeQueryBody(sql, param);
    }
    catch (SQLException sqlE) 
    {
      int errorCode = sqlE.getErrorCode();
      // svrName holds the exception's class name, which is what the reroute check is given.
      String svrName = sqlE.getClass().toString();
      // retry once after a client reroute
      if ((errorCode == -4498) && (WCCConst.isClientRerouteException(svrName)))
      {
    	  // The retry needs both error code -4498 and a class name that
    	  // WCCConst.isClientRerouteException accepts; either one alone falls through to the
    	  // rethrow. The first exception is logged here because it is not thrown further when the
    	  // retry succeeds.
    	  WCCLogger.exceptionLog(getClass().toString(), "", sqlE);
        try
        {
          // This reruns the whole case from the start, so for 1023 and 1158 the update is issued a
          // second time. A failure on this second run goes to the caller; there is no third
          // attempt.
          executeQueryBody(sql, param);
        }
        catch (SQLException ex2)
        {
          throw ex2;
        }
      }
      else
      {
        throw sqlE;
      }
    }
    // rs is whatever the last completed run of executeQueryBody stored. An id with no matching
    // case leaves it unchanged, so the result of the previous call comes back, or null if there
    // was none.
    return rs;
  }  
 
}
