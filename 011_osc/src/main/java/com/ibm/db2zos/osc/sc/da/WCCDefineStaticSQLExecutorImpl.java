/*
 * Runs a fixed set of static SQLJ statements against the connection held by the superclass,
 * choosing each statement by a numeric sqlNo. Each execute call first checks the number and the
 * host-variable arrays. It then lazily creates one SQLJ connection context and its execution
 * context, binds the cast host variables to a profile section, and runs that section. Queries
 * return the JDBC ResultSet taken from a typed iterator and also keep it in rs, so
 * getNextResultSet and close work on the same state. close releases the result set and the
 * context, then clears all four of these fields, leaving no connection for later calls.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

public class WCCDefineStaticSQLExecutorImpl  extends SQLExecutorImpl implements StaticSQLExecutor{	
	/**
	 * Fully qualified name of this class, set by the static block below and passed to every trace
	 * call as the source class.
	 */
	private static final String className;
	static Class cachedClass;
	static{
		// Resolves this class by name once and caches it in cachedClass. A failed lookup surfaces
		// as NoClassDefFoundError during class initialization.
		Class cached = cachedClass;
		
		if(cached == null){
		  try {
		  cached = Class.forName("com.ibm.db2zos.osc.sc.da.WCCDefineStaticSQLExecutorImpl");
		  } catch(ClassNotFoundException e){
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  
		  cachedClass = cached;
		}
		
		className = cached.getName();

	}
	
	/**
	 * Catalog lookup texts with named host variables. In this class they are only handed back as
	 * text by getSQLStatement and are not run by the execute methods.
	 */
	private static String getTbName = "SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = :TBNAME AND CREATOR = :CREATOR";
	
	private static String getIdxName = "SELECT NAME FROM SYSIBM.SYSINDEXES WHERE NAME = :IDXNAME AND " +
								                      "CREATOR =:IDXCREATOR AND " +
								                      "TBNAME = :TBNAME AND " +
								                      "TBCREATOR = :TBCREATOR";
	
	/**
	 * Index 0 holds the table lookup and index 1 the index lookup; getSQLStatement reads this
	 * array directly.
	 */
	private static final String[] sqls=new String[]{
		getTbName,getIdxName
	};
	
	/**
	 * Upper bound for sqlNo. checkInputGeneral rejects 5000 and above, but negative numbers are
	 * not checked there.
	 */
	private static final int size=5000;
	
	private static int SELECT=20;
	private static int NON_SELECT=20;
	private static int STORED_PROC=0;

	/**
	 * Created on the first execute call and reused by later calls until close clears it.
	 * execSQLJCxt is taken from it, so every statement and every update count goes through one
	 * shared execution context.
	 */
	SQLJContextWCCDefine sqljCxt=null;
	ExecutionContext execSQLJCxt=null;
	
	/**
	 * Last result set produced by executeQuery or getNextResultSet; close closes whichever one it
	 * holds.
	 */
	private ResultSet rs;
	
	public WCCDefineStaticSQLExecutorImpl(){
	}
	
	public WCCDefineStaticSQLExecutorImpl(Connection conn) {
	  super(conn);
	}
	
	/**
	 * Valid sqlNo here is 0 or 1, and any other value throws ArrayIndexOutOfBoundsException. This
	 * numbering is separate from the one used by executeQuery and executeUpdate.
	 */
	public String getSQLStatement(int sqlNo){
		return sqls[sqlNo];
	}
	
	/**
	 * sqlNo 1201 binds four values (int, String, int, String) to profile section 0, and 1202 binds
	 * two Strings to section 1. hostVarTypes is only length-checked, and the casts on hostVars
	 * decide the binding. A wrong type, or a null int element, throws ClassCastException or
	 * NullPointerException, and these are not wrapped. Any other sqlNo under 5000 runs nothing and
	 * returns rs as it stands, which is null before any query.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException{
	  String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
	  checkInputGeneral(sqlNo, hostVarTypes, hostVars);
	  
	  DAConst.entryTraceOnly(className, methodName, new StringBuffer(String.valueOf(DAConst.T_START_SQL_EXECUTE)).
	          append(sqlNo).
	          append(". Parameters: ").
	          append(getArrayString(hostVars)).
	          append(". Parameter types: ").
	          append(getArrayString(hostVarTypes)).
	          toString());

	  try {
	    
	    // Both contexts are built once and reused. After close they are null again, so the next
	    // call rebuilds them from the connection field.
	    if(sqljCxt== null){
	     sqljCxt = new SQLJContextWCCDefine(connection);
	    }
	    if(execSQLJCxt == null){
	    	execSQLJCxt=sqljCxt.getExecutionContext();
	    }
	    switch(sqlNo){
	      case 1201: {
	        // Example: passing three values here fails with PARAMETER_NOT_MATCH before anything is
	        // bound.
	        checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

		    int WLID = (Integer) hostVars[0];		    String NAME = (String) hostVars[1];		    int TYPE = (Integer) hostVars[2];		    String DESCRIPTION = (String) hostVars[3];		    {		       	
		     	
		       	IterSrcID itr;
		       	
		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    // Locking the shared execution context keeps the register, bind, execute and release
		    // steps of one statement from interleaving with another thread using this executor.
		    // The finally releases the statement even when binding or execution throws. The
		    // iterator is built before that release, and its ResultSet is what the caller
		    // receives.
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),0);		try {				 /*WCC,WLID = ?              */		stmt.setInt(1, WLID);						 /*WCC,NAME = ?              */		stmt.setString(2, NAME);						 /*WCC,TYPE = ?              */		stmt.setInt(3, TYPE);						 /*WCC,DESCRIPTION = ?              */		stmt.setString(4, DESCRIPTION);						itr = new IterSrcID(execCtx.executeQuery(),execCtx.getFetchSize(),execCtx.getMaxRows());		}      finally { execCtx.releaseStatement(); } }		      rs=itr.getResultSet();	    }
	        break;
	      }
	      case 1202: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

		    String NAME = (String) hostVars[0];		    String DESCRIPTION = (String) hostVars[1];		    {		       	
		     	
		       	IterWlID itr;
		       	
		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    // Same pattern as case 1201, using section 1 and wrapping the rows in IterWlID.
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),1);		try {				 /*WCC,NAME = ?              */		stmt.setString(1, NAME);						 /*WCC,DESCRIPTION = ?              */		stmt.setString(2, DESCRIPTION);						itr = new IterWlID(execCtx.executeQuery(),execCtx.getFetchSize(),execCtx.getMaxRows());		}      finally { execCtx.releaseStatement(); } }		      rs=itr.getResultSet();	    }
	        break;
	      }
	    }
	    
	  } catch (SQLException sqlEx) {
	    // Only SQLException is converted. It is traced, then rethrown as OSCSQLException carrying
	    // the driver's error code and SQLSTATE.
	    DAConst.exceptionTraceOnly(sqlEx,
		                           className,
		                           methodName,
		                           DAConst.T_FAIL_SQL_EXECUTE);
		
		throw new OSCSQLException(sqlEx, 
		                          new OSCMessage(DAConst.SQL_ERROR), 
		                          sqlEx.getErrorCode(), 
		                          sqlEx.getSQLState());
      }
	 
	  DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
	  return rs;
	}
	
	
	/**
	 * Runs one of six update statements: 3201 (five values, section 6), 2203 (String then int,
	 * section 4), 2201 (String then int, section 2), 4202 (one int, section 7), 2204 (String then
	 * int, section 5) and 2202 (String then int, section 3). The affected-row count is read from
	 * the shared execution context after the switch.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException{
	  String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	  checkInputGeneral(sqlNo, hostVarTypes, hostVars);
	  int retValue = -1;
	  
	  try {
	    
	    if(sqljCxt== null){
	      sqljCxt = new SQLJContextWCCDefine(connection);
	    }
	    if(execSQLJCxt == null){
	      execSQLJCxt=sqljCxt.getExecutionContext();
	    }
	    
	    switch(sqlNo){
	      case 3201: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

		    int SRCID = (Integer) hostVars[0];		    int SEQNO = (Integer) hostVars[1];		    String CONDITION = (String) hostVars[2];		    String OPERATOR = (String) hostVars[3];		    String VALUE = (String) hostVars[4];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    // Binds five values in the order SRCID, SEQNO, CONDITION, OPERATOR, VALUE. Only the
		    // two int slots reject a null element.
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),6);		try {				 /*WCC,SRCID = ?              */		stmt.setInt(1, SRCID);						 /*WCC,SEQNO = ?              */		stmt.setInt(2, SEQNO);						 /*WCC,CONDITION = ?              */		stmt.setString(3, CONDITION);						 /*WCC,OPERATOR = ?              */		stmt.setString(4, OPERATOR);						 /*WCC,VALUE = ?              */		stmt.setString(5, VALUE);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	      case 2203: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

		    String NAME = (String) hostVars[0];		    int WLID = (Integer) hostVars[1];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),4);		try {				 /*WCC,NAME = ?              */		stmt.setString(1, NAME);						 /*WCC,WLID = ?              */		stmt.setInt(2, WLID);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	      case 2201: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

		    String SRCNAME = (String) hostVars[0];		    int SRCID = (Integer) hostVars[1];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),2);		try {				 /*WCC,SRCNAME = ?              */		stmt.setString(1, SRCNAME);						 /*WCC,SRCID = ?              */		stmt.setInt(2, SRCID);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	      case 4202: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

		    int SRCID = (Integer) hostVars[0];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    // Example: hostVars {Integer.valueOf(7)} with one matching type binds SRCID as 7 and
		    // runs section 7.
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),7);		try {				 /*WCC,SRCID = ?              */		stmt.setInt(1, SRCID);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	      case 2204: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

		    String DESC = (String) hostVars[0];		    int WLID = (Integer) hostVars[1];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),5);		try {				 /*WCC,DESC = ?              */		stmt.setString(1, DESC);						 /*WCC,WLID = ?              */		stmt.setInt(2, WLID);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	      case 2202: {
		    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

		    String DESCRIPTION = (String) hostVars[0];		    int SRCID = (Integer) hostVars[1];		    {		    ConnectionContext connCtx=sqljCxt; 
		    if (connCtx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		    ExecutionContext execCtx=execSQLJCxt;		    if (execCtx==null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		        
		    synchronized (execCtx) {		RTStatement stmt=execCtx.registerStatement(connCtx,WCCDefineStaticSQLExecutorImpl_SJProfileKeys.getKey(0),3);		try {				 /*WCC,DESCRIPTION = ?              */		stmt.setString(1, DESCRIPTION);						 /*WCC,SRCID = ?              */		stmt.setInt(2, SRCID);						execCtx.executeUpdate();		}      finally { execCtx.releaseStatement(); } }		      
	    }
	        break;
	      }
	    }
	    // The count comes from the execution context rather than from the statement call. For an
	    // sqlNo that matches no case, it therefore reports the count of whatever statement last
	    // ran on this context.
	    retValue = execSQLJCxt.getUpdateCount();
	    
	  }catch (SQLException sqlEx){
	    DAConst.exceptionTraceOnly(sqlEx,
		                           className,
		                           methodName,
		                           DAConst.T_FAIL_SQL_EXECUTE);
		
		throw new OSCSQLException(sqlEx, 
		                          new OSCMessage(DAConst.SQL_ERROR), 
		                          sqlEx.getErrorCode(), 
		                          sqlEx.getSQLState());
      }
	  
	  DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
	  return retValue;
	  
    }
	

	
	/**
	 * Returns true or throws. An sqlNo of 5000 or more raises SQL_NOT_EXIST, and two non-null
	 * arrays of different length raise LENGTH_NOT_SAME. A null array passes here; in each matched
	 * case it is then rejected by checkInputSpecial.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws OSCSQLException{	  
	  String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	  
	  if(sqlNo>=size){
	    DAConst.traceOnly(className, methodName, new StringBuffer(String.valueOf(DAConst.T_SQL_NOT_EXIST)).
	                                             append("sqlNo is: ").
	                                             append(sqlNo).
	                                             toString());
	    
	    throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
	  }
	  
	  
	  if(hostVars != null && hostVarTypes != null){
	      
	    if(hostVars.length != hostVarTypes.length){
	      DAConst.traceOnly(className, methodName, new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).
	                                               append(DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).
	                                               toString());
	      
	      throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
	    }  
	    
	  }
		return true;		
	}
	
	
	
	/**
	 * Requires both arrays to be non-null and hostVars to hold exactly hostVarnumber entries. The
	 * length of hostVarTypes is covered by the equality check in checkInputGeneral. Example: case
	 * 2201 with one value throws PARAMETER_NOT_MATCH, and with hostVarTypes null it throws
	 * PARAMETER_NULL.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,int hostVarnumber) throws OSCSQLException{
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		
		if(hostVars != null && hostVarTypes != null){		  
			if(hostVars.length != hostVarnumber){
			  DAConst.traceOnly(className, methodName, new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).
		                                               append(DAConst.T_PARAMETER_NUMBER_NOT_MATCH).
		                                               toString());
			  
			  throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
			}			
		}else{
		  DAConst.traceOnly(className, methodName, new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).
		    		                                               append(DAConst.T_PARAMETER_NULL).
		    		                                               toString());
		    			  
		  throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		return true;		
		
		
		
	}

	/**
	 * Always throws UnsupportedOperationException, since this executor runs no stored procedure.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
			Object[] outParas) {
		
	  throw new UnsupportedOperationException();
	}

	/**
	 * Returns null when no execution context exists yet or after close. Otherwise rs is replaced
	 * by the context's next result set, which may be null, so a later close acts on that one.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
      String methodName = "getMoreResults()";
      DAConst.entryTraceOnly(className, methodName, "");
      ResultSet retValue = null;
      
      try{
       if(execSQLJCxt != null){
         rs= execSQLJCxt.getNextResultSet();
         if(rs != null){
            retValue = rs;
          }
       }
      }catch (SQLException sqlEx){
        DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
        
        throw new OSCSQLException(sqlEx, 
                                  new OSCMessage(DAConst.SQL_ERROR), 
                                  sqlEx.getErrorCode(), 
                                  sqlEx.getSQLState());
      }
      
      DAConst.exitTraceOnly(className, methodName, "");
      return retValue;
	}

	public String getClassName() {
	  return className;
	}

	/**
	 * The inner finally closes the SQLJ context even if closing rs throws, and close(false) leaves
	 * the underlying JDBC connection open. A SQLException is logged as a warning and not rethrown.
	 * The outer finally clears rs, connection and both contexts in every case.
	 */
	public void close() {
      String methodName = "close()";
      DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
     
      try {
        
        try {
        if(rs != null){
          rs.close();	  
        }
        } finally {
        if(sqljCxt != null){
          sqljCxt.close(false);
        }
        }
        
      } catch (SQLException sqlEx) {
        
        DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
        DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
                
      }finally{
        rs = null;
        connection = null;
        sqljCxt = null;
        execSQLJCxt = null;        
      }
      
      DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }
}
