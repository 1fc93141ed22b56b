package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This class is an implementation of DynamicSQLExecutor. It provides the
 * methods to execute dynamic SQL via JDBC.
 *
 */

public class DynamicSQLExecutorImpl extends SQLExecutorImpl implements DynamicSQLExecutor {
    
    // the name of the class
    private static final String className = DynamicSQLExecutorImpl.class.getName();
    
    // the SQL will be executed by the object of this class
    private String sql;
    
    // the object related to the connection and will be closed when the SQLExecutor is closed
    private Statement statement;
    /**
     * One cached statement per execution style. Each is created on first use and kept until
     * setSQLStatement or close.
     */
    private PreparedStatement preparedStatement;
    private CallableStatement callableStatement;

    // the result set of the query
    // It will be closed if the SQL is reset or the SQLExecutor is closed.
    private ResultSet rs;
    
    
    /**
     * This creates a new instance of DynamicSQLExecutorImpl
     */
    DynamicSQLExecutorImpl(Connection conn) {
        super(conn);
    }

    /**
     * setSQLStatement sets the SQL to this DynamicSQLExecutor. It can also be used to reset the given SQL
     * 
     * @param sql  the sql to be set
     * 
     */
    public void setSQLStatement(String sql) {
        // Closing first is required: every statement is created only when its field is null, so
        // without this reset a later call would run the statement prepared for the previous SQL.
        // It also closes the result set last returned to callers.
        closeStatement();
        // A null sql throws NullPointerException here, after the old statements are already
        // closed.
        this.sql = sql.trim();
   
    }

    /**
     * getSQLStatement returns the SQL of the DynamicSQLExecutor
     * 
     * @return the SQL of the DynamicSQLExecutor
     */
    public String getSQLStatement() {
        return sql;
    }

    /**
     * executeQuery() is used to execute query only.
     * 
     * @return ResultSet result set of the query
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
    public ResultSet executeQuery() throws ConnectionFailException, OSCSQLException {
        String methodName = "executeQuery()";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql);
        
        //clear the SQL warnings
        clearWarnings();

        this.checkConditions(sql, 1);
        
        try {
            // One plain Statement is reused for every query and update until the SQL is reset. By
            // JDBC rules, executing it again closes the result set it produced before.
            if (statement == null)
                statement = connection.createStatement();
            rs = statement.executeQuery(sql);
            
            //check if there is warning
            SQLWarning sw = statement.getWarnings();
            // Only the first warning in the chain is examined. Later ones reached through
            // getNextWarning are not reported.
            if (sw!=null){
                String[] token = {String.valueOf(sw.getErrorCode()), sw.getSQLState()};
                // A warning with error code 98 is not reported. Any other code is passed on,
                // together with its SQLState, as an SQL_WARNING message.
                if (!token[0].equalsIgnoreCase("98")) {
                    OSCMessage warning = new OSCMessage(DAConst.SQL_WARNING, token);
                    addWarning(warning);
                }
            }
        }
        catch (SQLException sqlEx) {
            if (DAConst.isTraceEnabled())
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        // The returned result set stays owned by this executor. It is closed when the SQL is reset
        // or the executor is closed, so callers must finish reading it before either happens.
        return rs;
    }

    /**
     * executeUpDate() is used to execute a update, deletion or creation.
     * 
     * @return int  the update count
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
    public int executeUpdate() throws ConnectionFailException, OSCSQLException {
        String methodName = "executeUpdate()";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql);

        //check if there is something wrong with the connection or the SQL
        this.checkConditions(sql, 2);
        
        //clear the warnings
        clearWarnings();

        int retValue = 0;
        try {
            if (statement == null)
                statement = connection.createStatement();
            retValue = statement.executeUpdate(sql);
            
            //check if there is warning
            SQLWarning sw = statement.getWarnings();
            if (sw!=null){
                String[] token = {String.valueOf(sw.getErrorCode()), sw.getSQLState()};
                if (!token[0].equalsIgnoreCase("98")) {
                    OSCMessage warning = new OSCMessage(DAConst.SQL_WARNING, token);
                    addWarning(warning);
                }
            }
        }
        catch (SQLException sqlEx) {
            if (DAConst.isTraceEnabled()) {
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            }
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE + sql);
        return retValue;
    }


    /**
     * batchUpdate() is used to execute the updates in the batch way. The SQLs should be separated by semi-colons.
     * 
     * @return int[] an integer array indicating the how many rows affected by each SQL
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
    public int[] batchUpdate() throws ConnectionFailException, OSCSQLException {
        String methodName = "batchUpdate()";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql);
        this.checkConditions(sql, 2);
        
        // Keeps the empty array only if the batch never completes. A failure exits by exception
        // instead.
        int[] retValue = new int[0];
        // Autocommit is a setting of the whole connection. Holding its lock while autocommit is
        // off keeps other code that synchronizes on the same connection from running inside this
        // batch's transaction.
        synchronized (connection) {
            try {
                if (statement == null)
                    statement = connection.createStatement();
                // The split is purely textual, so every ';' ends a statement. A trailing ';' adds
                // no entry, because String.split drops trailing empty strings: "A;B;" gives ["A",
                // "B"]. A doubled ";;" puts an empty string into the batch.
                String[] batchSQLs = sql.trim().split(";");
                //set the auto commit to false
                connection.setAutoCommit(false);
                for (int i=0; i<batchSQLs.length; i++){
                    //add the SQL to the batch
                    statement.addBatch(batchSQLs[i]);
                }
                retValue = statement.executeBatch();
                // By JDBC rules, switching autocommit back on during a transaction commits it, so
                // this line is what commits the whole batch.
                connection.setAutoCommit(true);
            }
            catch (SQLException sqlEx) {
                if (DAConst.isTraceEnabled())
                    DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
                throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
            }
            finally{
                // Autocommit is restored on every path, including failure. On failure the open
                // transaction is rolled back first. An exception thrown here
                // replaces any exception from the try block.
                try {
                    if (!connection.getAutoCommit()) {
                        connection.rollback();
                        connection.setAutoCommit(true);
                    }
                }
                catch (SQLException e) {
                    if (DAConst.isTraceEnabled()){
                        DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
                        DAConst.traceOnly(className, methodName, "Failed to set AUTOCOMMIT of the databasce connection to true!");
                    }
                    throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
                } 
            }
        }
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        return retValue;
    }
    
    /**
     * executeQueryPreparedStmt executes the query with the given SQL type and parameters.
     * 
     * @param paraTypes
     * @param paras
     * @return the result sets.
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
   public ResultSet executeQueryPreparedStmt(ParaType[] paraTypes, Object[] paras) throws ConnectionFailException, OSCSQLException {
       String methodName = "excuteQueryPreparedStmt(ParaType[] paraTypes, Object[] paras)";
       if (DAConst.isTraceEnabled())
           DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql + ". prameters: " + 
                   getArrayString(paras) + ". Parameter types: " + getArrayString(paraTypes));
       this.checkConditions(sql, 1);
       
       // A null paras runs the statement with no values bound, and paraTypes is then not read.
       // Otherwise both arrays must have the same length.
       if (paras != null && (paras.length != paraTypes.length)){
           if (DAConst.isTraceEnabled())
               DAConst.traceOnly(className, methodName,DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
           throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
       }
       try {
           // The statement is prepared once for the current SQL and reused on later calls. Bound
           // values stay in force between calls, so a call that sets fewer parameters still sends
           // the values from the previous call.
           if (preparedStatement == null)
               preparedStatement = connection.prepareStatement(sql);
           
           int length = (paras != null)? paras.length : 0;
           // Value i goes to JDBC position i+1, because JDBC indexes are 1-based.
           for (int i=0; i<length; i++){
               setParameter(preparedStatement, i+1, paras[i], paraTypes[i]);
           }
           rs = preparedStatement.executeQuery();

       }
       catch (SQLException sqlEx) {
           if (DAConst.isTraceEnabled())
               DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
           throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
       }
       if (DAConst.isTraceEnabled())
           DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
       return rs;
   }   
   
   /**
    * setParameter sets the given para to the given index in the given stmt.
    * 
    *@param preStmt
    *@param index
    *@param para
    *@param type
    *@throws SQLException
    */
   private void setParameter(PreparedStatement preStmt, int index, Object para, ParaType type) throws SQLException{  
        // The value is cast to the class matching its ParaType, so a value of another class throws
        // ClassCastException. CHAR goes through String.valueOf, so any object is accepted, and a
        // null value is bound as SQL NULL. A type without a branch binds nothing, which
        // leaves that position unset or holding its previous value.
        if (type.equals(ParaType.CHAR))
            preStmt.setString(index, (para == null) ? null : String.valueOf(para));
        else if (type.equals(ParaType.VARCHAR))
            preStmt.setObject(index, (String)para, Types.VARCHAR);
        else if (type.equals(ParaType.INTEGER))
            preStmt.setObject(index, (Integer)para, Types.INTEGER);
        else if (type.equals(ParaType.TIMESTAMP))
            preStmt.setTimestamp(index, (Timestamp)para);
        else if (type.equals(ParaType.DATE))
            preStmt.setDate(index, (Date)para);
        else if (type.equals(ParaType.TIME))
            preStmt.setTime(index, (Time)para);
        else if (type.equals(ParaType.BOOLEAN))
            preStmt.setObject(index, (Boolean)para, Types.BOOLEAN);
        else if (type.equals(ParaType.DOUBLE))
            preStmt.setObject(index, (Double)para, Types.DOUBLE);
        else if (type.equals(ParaType.FLOAT))
            preStmt.setObject(index, (Float)para, Types.FLOAT);
        else if (type.equals(ParaType.LONG))
            preStmt.setObject(index, (Long)para, Types.BIGINT);
        else if (type.equals(ParaType.SHORT))
            preStmt.setObject(index, (Short)para, Types.SMALLINT);
        else if (type.equals(ParaType.BIGDECIMAL))
            preStmt.setBigDecimal(index, (BigDecimal) para);
        else if (type.equals(ParaType.CLOB)){
            // A real Clob is passed as is. Any other value, such as a String, goes through
            // setObject with Types.CLOB and is converted by the driver. The BLOB branch below
            // follows the same rule.
            if (para instanceof Clob)
                preStmt.setClob(index, (Clob) para);
            else preStmt.setObject(index, para, Types.CLOB);
        }
        else if (type.equals(ParaType.BLOB)){
            if (para instanceof Blob)
                preStmt.setBlob(index, (Blob) para);
            else preStmt.setObject(index, para, Types.BLOB);
        }
        else if (type.equals(ParaType.BYTES)){
        	preStmt.setBytes(index, (byte[])para);
        }
    }
     
     

    /**
     * executeUpdatePreparedStmt executes the update with the given SQL type and parameters.
     * 
     * @param paraTypes
     * @param paras
     * @return the update count
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
    public int executeUpdatePreparedStmt(ParaType[] paraTypes, Object[] paras) throws ConnectionFailException, OSCSQLException {
        String methodName = "excuteUpdatePreparedStmt(Object[] paraTypes, Object[] paras)";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql + ". prameters: " + 
                    getArrayString(paras) + ". Parameter types: " + getArrayString(paraTypes));
        this.checkConditions(sql, 2);
        
        int retValue = 0;
        if (paras != null && (paras.length != paraTypes.length)){
            if (DAConst.isTraceEnabled())
                DAConst.traceOnly(className, methodName,DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
            throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
        }
        try {
            if (preparedStatement == null)
                preparedStatement = connection.prepareStatement(sql);
            
            int length = (paras != null)? paras.length : 0;
            for (int i=0; i<length; i++){
                setParameter(preparedStatement, i+1, paras[i], paraTypes[i]);
            }
            retValue = preparedStatement.executeUpdate();
        }
        catch (SQLException sqlEx) {
            if (DAConst.isTraceEnabled())
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        return retValue;
    }
    
    
    /**
     * This method is used to perform batch update with prepared statement.
     * 
     * paras holds the parameter values of all batches one after another. Its length
     * must be a multiple of the length of paraTypes; each consecutive group of
     * paraTypes.length values forms the parameters of one batch.
     * 
     * @param paraTypes SQL type array
     * @param paras   Object array with the parameters of all batches
     * @return an integer array indicating how many rows are affected by each batch
     * @throws ConnectionFailException 
     * @throws OSCSQLException 
     */
    public int[] batchUpdatePreparedStmt(ParaType[] paraTypes, Object[] paras) throws ConnectionFailException, OSCSQLException {
        String methodName = "batchUpdatePreparedStmt(Object[] paraTypes, Object[] paras)";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql + ". prameters: " + 
                    getArrayString(paras) + ". Parameter types: " + getArrayString(paraTypes));
        
        this.checkConditions(sql, 2);
        
        int[] retValue = new int[0];
        int batchCount = 1; 
        
        synchronized(connection) {
            try {
                if (preparedStatement == null)
                    preparedStatement = connection.prepareStatement(sql);
                
                if (paras != null){
                    // Rejects any count that is not a whole, non-zero number of batches. With 3
                    // types, 0, 4 and 5 values fail and 6 passes.
                    if (paras.length < paraTypes.length || paras.length % paraTypes.length != 0){
                        if (DAConst.isTraceEnabled())
                            DAConst.traceOnly(className, methodName,DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
                        throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));

                    }
                    // paras holds the values for all batches back to back. With 3 types and 6
                    // values, batchCount is 2, and batch i uses paras[3*i] to paras[3*i+2].
                    batchCount = paras.length / paraTypes.length;
                }
                
                //set the auto commit to false
                connection.setAutoCommit(false);
                // JDBC parameter indexes are 1-based, so type j binds to position j+1 in every
                // batch. Each addBatch snapshots the values currently bound.
                for (int i=0; i<batchCount; i++){
                    //set the parameters to the preparedstatement
                    for (int j = 0; paras != null && j <paraTypes.length; j++)
                        setParameter(preparedStatement, j+1, paras[i*paraTypes.length + j], paraTypes[j]);
                    
                    //add the current preparedstatement to batch
                    preparedStatement.addBatch();
                }
                
                retValue = preparedStatement.executeBatch();
                connection.setAutoCommit(true);
            }
            catch (SQLException sqlEx) {
                if (DAConst.isTraceEnabled())
                    DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
                throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
            }
            finally{
                try {
                    if (!connection.getAutoCommit()) {
                        connection.rollback();
                        connection.setAutoCommit(true);
                    }
                }
                catch (SQLException e) {
                    if (DAConst.isTraceEnabled()){
                        DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
                        DAConst.traceOnly(className, methodName, "Failed to set AUTOCOMMIT of the databasce connection to true!");
                    }
                    throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
                } 
            }
        }
        
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        return retValue;
    }

    /**
     * executeStoredProc executes the given stored procedure with the given inParas and outParas
     * 
     * @param inParaTypes
     * @param inParas
     * @param outParaTypes
     * @param outParas receives the output values
     * @return the result set of the stored procedure, or null if there is none
     * @throws OSCSQLException 
     * @throws ConnectionFailException 
     */
    
    public ResultSet executeStoredProc(ParaType[] inParaTypes, Object[] inParas,
            ParaType[] outParaTypes, Object[] outParas) throws ConnectionFailException, OSCSQLException {
        String methodName = "executeStoredProc(ParaType[] inParaTypes, Object[] inParas, " +
        "ParaType outParaTypes, Object[] outParas)";
        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sql + ". prameters: "
                    + this.getArrayString(inParas) + ". Parameter types: " + getArrayString(inParaTypes));
        
        this.checkConditions(sql, 3);
        
        ResultSet retValue = null;
        if ((inParas != null && (inParas.length!=inParaTypes.length)) ||
                (outParaTypes != null && outParas != null && (outParas.length!=outParaTypes.length))){
            if (DAConst.isTraceEnabled())
                DAConst.exitTraceOnly(className, methodName, DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
            throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
        }
        
        try{
            if (callableStatement == null)
                callableStatement = connection.prepareCall(sql);
            //set the input parameters
            int inLength = (inParas != null)? inParas.length : 0;
            for (int i=0; i<inLength; i++){
                this.setParameter(callableStatement, i+1, inParas[i], inParaTypes[i]);
            }
            //register the out parameters
            int outLength = (outParas != null)? outParas.length : 0;
            // Output parameters are numbered after all the inputs. With 2 inputs and 1 output, the
            // output is position 3. The call's SQL must therefore list every input placeholder
            // before any output.
            for (int i=0; i<outLength; i++){
                registerOutParameter(callableStatement,inLength+i+1, outParaTypes[i]);
            }
            
            // execute() returns true only when the first result is a result set. For a procedure
            // that only updates rows or fills outputs, null is returned.
            if (callableStatement.execute())
                retValue = callableStatement.getResultSet();
            //get the out parameter
            for (int i = 0; i < outLength; i++){
                // Output values are written into the caller's outParas array, whose length alone
                // decides how many outputs are read. Primitive getters return 0 or false for SQL
                // NULL, so those outputs cannot show NULL.
                outParas[i] = getOutValue(callableStatement, inLength+i+1, outParaTypes[i]);
            }
        }
        catch(SQLException sqlEx) {
            if (DAConst.isTraceEnabled())
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE + sql + ". Output values : "+
                    getArrayString(outParas) + ". Output value types: "+
                    this.getArrayString(outParaTypes));
        return retValue;
    }
    
    /**
     * registerOutParameter registers the output parameter to the callable statement
     * @param callableStmt
     * @param index
     * @param type
     * @throws SQLException
     */
    private void registerOutParameter(CallableStatement callableStmt, int index,  ParaType type) throws SQLException{

        // A type without a branch registers nothing, so the matching getOutValue call reads a
        // position that was never registered as an output.
        if (type.equals(ParaType.CHAR))
            callableStmt.registerOutParameter(index, Types.CHAR);
        else if (type.equals(ParaType.VARCHAR))
            callableStmt.registerOutParameter(index, Types.VARCHAR);
        else if (type.equals(ParaType.INTEGER))
            callableStmt.registerOutParameter(index, Types.INTEGER);
        else if (type.equals(ParaType.TIMESTAMP))
            callableStmt.registerOutParameter(index, Types.TIMESTAMP);
        else if (type.equals(ParaType.DATE))
            callableStmt.registerOutParameter(index, Types.DATE);
        else if (type.equals(ParaType.TIME))
            callableStmt.registerOutParameter(index, Types.TIME);
        else if (type.equals(ParaType.BOOLEAN))
            callableStmt.registerOutParameter(index, Types.BOOLEAN);
        else if (type.equals(ParaType.DOUBLE))
            callableStmt.registerOutParameter(index, Types.DOUBLE);
        else if (type.equals(ParaType.FLOAT))
            callableStmt.registerOutParameter(index, Types.FLOAT);
        else if (type.equals(ParaType.LONG))
            callableStmt.registerOutParameter(index, Types.BIGINT);
        else if (type.equals(ParaType.SHORT))
            callableStmt.registerOutParameter(index, Types.SMALLINT);
        else if (type.equals(ParaType.BIGDECIMAL))
            callableStmt.registerOutParameter(index, Types.NUMERIC);
        else if (type.equals(ParaType.CLOB))
            callableStmt.registerOutParameter(index, Types.CLOB);
        else if (type.equals(ParaType.BLOB))
            callableStmt.registerOutParameter(index, Types.BLOB);
    }
    

    /**
     * getOutValue returns the value of the given parameter in the callable stmt
     * 
     * @param callableStmt
     * @param index
     * @param type
     * @return the out value of the given out parameter
     * @throws SQLException
     */
    private Object getOutValue(CallableStatement callableStmt, int index, 
            ParaType type) throws SQLException{
        // Stays null for a type without a branch. SHORT is read with getObject, so an SQL NULL
        // comes back as null instead of 0.
        Object retValue = null;
        if (type.equals(ParaType.CHAR))
            retValue = callableStmt.getString(index);
        else if (type.equals(ParaType.VARCHAR))
            retValue = callableStmt.getString(index);
        else if (type.equals(ParaType.INTEGER))
            retValue = new Integer(callableStmt.getInt(index));
        else if (type.equals(ParaType.TIMESTAMP))
            retValue = callableStmt.getTimestamp(index);
        else if (type.equals(ParaType.DATE))
            retValue = callableStmt.getDate(index);
        else if (type.equals(ParaType.TIME))
            retValue = callableStmt.getTime(index);
        else if (type.equals(ParaType.BOOLEAN))
            retValue = new Boolean(callableStmt.getBoolean(index));
        else if (type.equals(ParaType.DOUBLE))
            retValue = new Double(callableStmt.getDouble(index));
        else if (type.equals(ParaType.FLOAT))
            retValue = new Float(callableStmt.getFloat(index));
        else if (type.equals(ParaType.LONG))
            retValue = new Long(callableStmt.getLong(index));
        else if (type.equals(ParaType.SHORT))
            retValue = callableStmt.getObject(index);
        else if (type.equals(ParaType.BIGDECIMAL))
            retValue = callableStmt.getBigDecimal(index);
        else if (type.equals(ParaType.CLOB))
            retValue = callableStmt.getClob(index);
        else if (type.equals(ParaType.BLOB))
            retValue = callableStmt.getBlob(index);
        return retValue;
    }


    /**
     * getResultSet returns the result set of the the DynamicSQLExecutor
     * 
     * @return result set of the DynamicSQLExecutor
     * @throws OSCSQLException 
     */
    public ResultSet getResultSet() throws OSCSQLException {
        // Returns the last result set produced by a query or by getMoreResults. It is null before
        // any query and after a reset.
        return rs;
    }
    
    /**
     * getMoreResult tries to get more result from the prepared statement or the stored procedure
     * 
     * @return true if there is more result
     * @throws OSCSQLException 
     */
    public boolean getMoreResults() throws OSCSQLException{
        String methodName = "getMoreResults()";
        boolean retValue = false;
        try{
            // The prepared statement is checked first, so after both kinds have run, the callable
            // statement's extra results are not reached here. The plain Statement is never
            // consulted.
            if (preparedStatement != null){
                retValue = preparedStatement.getMoreResults();
                // By JDBC rules, getMoreResults closes the current result set. rs is replaced only
                // when the next result is a result set, so after false it still refers to the
                // closed one.
                if (retValue)
                    rs = preparedStatement.getResultSet();
            }
            else if (callableStatement != null){
                retValue = callableStatement.getMoreResults();
                if (retValue)
                    rs = callableStatement.getResultSet();
            }
        }
        catch(SQLException sqlEx){
            if (DAConst.isTraceEnabled())
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_GETMORERESULT);
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        return retValue;
        
    }

    /**
     * close closes the DynamicSQLExecutor.
     */
    public void close()  {
        String methodName = "close()";

        if (DAConst.isTraceEnabled())
            DAConst.entryTraceOnly(className, methodName,DAConst.T_START_CLOSE_SQLEXECUTOR);
        
        closeStatement();
        // Only the reference is dropped. The connection itself is not closed here.
        connection = null;
        sql = null;
        
        if (DAConst.isTraceEnabled())
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }
    
    
    /**
     * closeStatement closes all the statements and result sets.
     */
    private void closeStatement() {
        String methodName = "closeStatement()";
        
        // Each close runs in its own try, and failures are ignored, so one failing close never
        // stops the others.
        if (rs != null) {
            try {
                rs.close();
            }
            catch (SQLException e) {
            }
        }
        if (statement != null) {
            try {
                statement.close();
            }
            catch (SQLException e) {
            }
        }
        if (preparedStatement != null) {
            try {
                // Remaining results are drained and closed before the statement itself is closed.
                // An error stops the draining but not the close.
                while(preparedStatement.getMoreResults()){
                    preparedStatement.getResultSet().close();
                }
            }
            catch (SQLException e) {
            }
            try{
                preparedStatement.close();
            }
            catch (SQLException e) {
                if (DAConst.isTraceEnabled())
                    DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_CLOSE_STATMENT);
            }
        }
        if (callableStatement != null) {
           
            try {
                while(callableStatement.getMoreResults()) 
                    callableStatement.getResultSet().close();
            }
            catch (SQLException e) {
            }
            try{
                callableStatement.close();
            }
            catch (SQLException e) {
                if (DAConst.isTraceEnabled())
                    DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_CLOSE_STATMENT);
            }
        }
        // Clearing the fields makes the next execute create fresh statements for whatever SQL is
        // set next.
        statement = null;
        preparedStatement = null;
        callableStatement = null;
        rs = null;
        
    }
    
    

}
