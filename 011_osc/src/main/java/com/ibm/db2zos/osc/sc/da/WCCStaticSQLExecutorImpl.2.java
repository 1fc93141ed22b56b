package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import sqlj.runtime.ExecutionContext;

public class WCCStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor
{	
  static private final String className;    // class name for Trace class
  
  WCCSQLJContext sqljCxt = null;   // sqlj connection context
  ExecutionContext execSQLJCxt = null;   // sqlj execution context
  private ResultSet rs;

  /**
   * Use this method to call a store procedure
   * @param sqlNo the SQL number
   * @param inParaTypes the input host variable types order sensitive.
   * @param inParas the input host variables order sensitive.
   * @param outParaTypes the output host variable types order sensitive.
   * @param outParas  the output host variables order sensitive.  
   * @return ResultSet the return result is an attribute.
   */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[]inParaTypes, Object[]inParas, ParaType[]outParaTypes, Object []outParas) 
	{
		// Stored procedure calls always fail here.
		throw new UnsupportedOperationException();
	}
	
	/** Use this method to get the next result set when more than one result sets are returned.
	 *  This method is only for static SQL.
	 * 
	* @return  ResultSet the next result set. <ul>
	*         <li>If there are no more result sets, the method will return null.</li>
	         <li>In case of exception, an  exception will be thrown.</li>
	         </ul>
	* @exception OSCSQLException An OSCSQLException exception.  
	*/
	public ResultSet getNextResultSet() throws OSCSQLException
	{   
		final String methodName = "getNextResultSet()";                        
		DAConst.entryTraceOnly( className, methodName, "");
		   
		ResultSet retValue = null;
		try  
		{ 
			// With no execution context, null is returned, the same as when no result sets remain.
			if (execSQLJCxt != null )
			{ 
				// The result set is kept in the field so that close() can release it. Each call
				// replaces the field with the latest one returned.
				rs = execSQLJCxt.getNextResultSet();
		        if (rs != null)      
		       	retValue = rs;
		    }//end of if
		}                                  
		catch (SQLException sqlEx) 
		{
			DAConst.traceOnly( className, methodName,DAConst.T_FAIL_GETMORERESULT);		    
			throw new OSCSQLException(sqlEx,  new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState()); 	    
		}                                                                                                         
		DAConst.exitTraceOnly( className, methodName, "");
		return(retValue);
	}

    /**             
	 * close the result set and release all resources.
	 * This method can be called repeatedly.	
	 */		
		public void close()
		{
			// Every field is nulled in the finally block even when closing fails, so a repeated
			// call finds nothing left to close and only traces.
			String methodName = "close()";
			DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);

			try
			{   
				if (rs != null )
					rs.close();
												
				// The false argument is passed on to the context's close; whether the underlying
				// connection is also closed depends on that class.
				if (sqljCxt!= null)
					sqljCxt.close(false);

			}
		    catch (SQLException sqle)
		    {   
		    	DAConst.exceptionTraceOnly(sqle,  className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR );
		    	DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR); 
		    }
			finally
			{
				rs = null;
				connection = null;
				sqljCxt = null;
				execSQLJCxt = null;
			}
			DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	     }


    // Checks that host variables and their types have the same length when both are given.
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)throws OSCSQLException
	{
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		
		// If either array is null, no check is made and true is returned. Failures are reported
		// only by the exception.
		if (hostVars != null && hostVarTypes != null )
		{
		  if ( hostVars.length != hostVarTypes.length)
		  {
			    DAConst.traceOnly( className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
			    throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
		  }		 
		    
		}
		return true;
	}
	
    // Checks that host variables and their types are given and that the
	// number of host variables matches the expected number.
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,int hostVarnumber)throws OSCSQLException
	{
	    final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Both arrays must be non-null. Only the host variable count is compared with
		// hostVarnumber; for example, 2 variables where 3 are expected throws PARAMETER_NOT_MATCH.
		if (hostVars != null && hostVarTypes != null)
		{
			if( hostVars.length !=hostVarnumber)
			         {
				         DAConst.traceOnly( className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
				         throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
			          }
		}
		else
		{
		   DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
		   throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		return true;
	}
	

}
