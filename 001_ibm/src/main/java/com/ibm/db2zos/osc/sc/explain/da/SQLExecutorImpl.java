package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * SQLExecutor base class.
 *
 */
public abstract class SQLExecutorImpl implements SQLExecutor
{
    private String className = "SQLExecutorImpl";

    /**
     * Set by SQLExecutorFactory while the executor sits in a pool. releaseSQLExecutor uses it to
     * ignore a second release.
     */
    protected boolean isInFactory = false;

    // method types checked in checkConditions().
    protected static final int SELECT = 1;
    protected static final int NON_SELECT = 2;
    protected static final int STORED_PROC = 3;

    protected List warnings;
    protected Connection connection;

    SQLExecutorImpl()
    {
    }
    
    SQLExecutorImpl(Connection conn)
    {
        this.connection = conn;
    }

    /**
     * Get the reference of Connection object.
     *
     * @return Connection
     */
    public Connection getConnection()
    {
        return connection;
    }

    /**
     * Set a connection to SQLExecutor.
     *
     * @param conn
     */
    public void setConnection(Connection conn)
    {
        // Closing first releases everything tied to the previous connection before the executor is
        // reused with a new one.
        close();
        this.connection = conn;
    }


    /**
     * Check the conditions.
     *
     * This method checks several conditions below:
     * <ol>
     *  <li>If database connection is still exist.</li>
     *  <li>If SQL statement matches the method which is called.</li>
     *  <li>If SQL statement has been set before calling method.</li>
     * </ol>
     *
     * @param inSql
     * @param methodType
     * @return boolean
     * @exception ConnectionFailException
     * @exception OSCSQLException
     */
    protected boolean checkConditions(String inSql, int methodType) throws ConnectionFailException, OSCSQLException
    {
        String methodName = "checkConditions(String inSql, int methodType)";
        // Only leading and trailing whitespace is ignored. Null stays null and is rejected below.
        String sql = (inSql != null) ? inSql.trim() : inSql;
        try
        {
            // The connection is checked before the SQL text, so a lost connection is reported even
            // when the statement is also empty.
            if (connection == null || connection.isClosed())
            {
                if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                    DAConst.errorLogTrace(className, methodName, "Database connection lost. Failed to execute the SQL statement. " +
                                          ((connection != null) ? "connection.isClosed():" + connection.isClosed() :
                                           "connection: " + connection) );
                throw new ConnectionFailException(null, new OSCMessage(DAConst.CONNECTION_LOST));
            }
        }
        catch(SQLException sqlEx)
        {
            // A failing isClosed() call is treated as a lost connection and raises the same
            // CONNECTION_LOST message.
            if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                DAConst.exceptionLogTrace(sqlEx, className, methodName, "Database connection lost.\nFailed to execute the SQL statement");
            throw new ConnectionFailException(null, new OSCMessage(DAConst.CONNECTION_LOST));
        }


        if (sql == null || sql.equals(""))
        {
            if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                DAConst.errorLogTrace(className, methodName, "SQL statement hasn't been set.\nFailed to execute the SQL statement");
            throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
        }
        switch (methodType) {
        case SELECT:
            // Leading parentheses are stripped, so "(SELECT 1 FROM T)" is tested as "SELECT 1 FROM
            // T)".
            while(sql.charAt(0) == '(')
                sql = sql.substring(1);
            // The prefix test is case-insensitive and needs no following space. A query starting
            // with WITH passes as well.
            if (!(sql.length() >= 6 && "select".equalsIgnoreCase(sql.substring(0, 6))) && 
                !(sql.length() >= 4 && "with".equalsIgnoreCase(sql.substring(0, 4))))
            {
                if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                    DAConst.errorLogTrace(className, methodName, "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
                throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));
            }
            break;

        case NON_SELECT:
             // Only a leading "select" is rejected here, and parentheses are not stripped for this
             // check.
             if (sql.length() >= 6 && "select".equalsIgnoreCase(sql.substring(0, 6)))
             {
                 if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                     DAConst.errorLogTrace(className, methodName, "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
                 throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));
             }
             break;

        case STORED_PROC:
             // The length test comes first, so substring(0, 4) cannot throw on a shorter
             // statement.
             if ((sql.length() < 4) || !("call".equalsIgnoreCase(sql.substring(0, 4))))
             {
                 if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                     DAConst.errorLogTrace(className, methodName, "SQL statement does not match the method invoked.\nFailed to execute the SQL statement");
                 throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_MATCH_METHOD));
             }
             break;
         default:
             // An unknown methodType returns false instead of throwing, so callers must check the
             // result.
             if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                 DAConst.errorLogTrace(className, methodName, "SQL statement is wrong. It is not one of: SELECT, not-SELECT, stored procedure..\nFailed to execute the SQL statement");
             return false;
         }
         return true;
    }


    /**
     * Convert an Object Array to String.
     *
     * Put "; " after each object.
     *
     * @param array
     * @return String
     */
    protected String getArrayString(Object[] array)
    {
        StringBuffer strBuffer = new StringBuffer();
        // A null array gives "", and null elements appear as "null". Example: {"A", 1} gives "A;
        // 1; ".
        if (array == null)
            return "";
        for (int i = 0; i < array.length; i ++)
        {
            strBuffer.append(String.valueOf(array[i]));
            strBuffer.append("; ");
        }
        return strBuffer.toString();
    }




    /**
     * Is the object inside SQLExecutorFactory or not<p>
     *
     * @return true - means the object is inside the Factory, so we should not release it again.
     */
    synchronized protected boolean isInFactory()
    {
        return isInFactory;
    }

    /**
     * Let the object know whether it is inside SQLExecutorFactory or not<p>
     *
     * @param isInFactory true means the object is inside the factory.
     */
    synchronized protected void setInFactory(boolean isInFactory)
    {
        this.isInFactory = isInFactory;
    }


    /**
     * Get Warning messages.
     *
     * @return warnings
     */
    public List getWarnings()
    {
        // The list is created lazily, and the live list is returned, so callers see later
        // additions.
        if (warnings == null)
            warnings = new ArrayList();
        return warnings;
    }


    /**
     * Add a warning message.
     *
     *  A warning message is an o.s.c.u.r.OSCMessage.
     *
     * @param warning An o.s.c.u.r.OSCMessage
     */
    public void addWarning(OSCMessage warning)
    {
        if (warnings == null)
            warnings = new ArrayList();
        // Warnings are inserted at the front, so getWarnings() lists the newest first.
        warnings.add(0, warning);
    }


    /**
     * Clear all warning messages.
     */
    void clearWarnings()
    {
        if (warnings == null)
            warnings = new ArrayList();
        warnings.clear();
    }
}
