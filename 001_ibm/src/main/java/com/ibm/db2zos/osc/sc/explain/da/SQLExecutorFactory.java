package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Get SQLExecutors from this Factory.
 *
 * This SQLExecutorFactory maintains 2 different pools for 2 different types of SQLExecutor.
 * It provides the methods to manage them, including getting, releasing and counting.
 *
 * The current number of objects it can handle is about Integer.MAX_VALUE.
 *
 */
public class SQLExecutorFactory
{
    private static final String className = SQLExecutorFactory.class.getName();
    private static LinkedList dynamicExecutorPool = new LinkedList();
    private static HashMap staticExecutorPool = new HashMap();
    /**
     * objInUse counts executors handed out and not yet released. objInFactory counts executors
     * held in the pools. Both change only inside synchronized methods.
     */
    private static int objInUse = 0;
    private static int objInFactory = 0;

    /**
     * Get a new DynamicSQLExecutor.
     *
     * If no DynamicSQLExecutor is in the pool, SQLExecutorFactory creates a new DynamicSQLExecutor,
     * otherwise take out a DynamicSQLExecutor from the pool.
     *
     * @param conn the Connection what you want to connect to.
     * @return a DynamicSQLExecutor
     */
    public static synchronized DynamicSQLExecutor newDynamicSQLExecutor(Connection conn)
    {
        String methodName = "newDynamicSQLExecutor(Connection conn)";
        DynamicSQLExecutor executor;
        if (dynamicExecutorPool.size() > 0)
        {
            // setConnection closes the pooled executor's previous resources before it takes the
            // new connection.
            executor = (DynamicSQLExecutor) dynamicExecutorPool.getFirst();
            executor.setConnection(conn);
            dynamicExecutorPool.removeFirst();
            objInFactory --;
        }
        else
            executor = new DynamicSQLExecutorImpl(conn);
        
        ((SQLExecutorImpl)executor).setInFactory(false); // executor is now in use

        if (DAConst.isTraceEnabled())
        {
            DAConst.traceOnly(className, methodName,"Got new dynamic SQLExecutor: " + executor);
        }
        objInUse ++;
        return executor;
    }


    /**
     * Get a new StaticSQLExecutor.
     *
     * A pooled or newly created static SQL executor gets the given connection set.
     *
     * @param conn 
     * @param staticSQLExecutorName
     * @return a StaticSQLExecutor
     * @exception StaticSQLExecutorException
     */
    public static synchronized StaticSQLExecutor newStaticSQLExecutor(Connection conn, String staticSQLExecutorName) throws StaticSQLExecutorException
    {
        String methodName = "newStaticSQLExecutor(Connection conn, String staticSQLExecutorName)";
        StaticSQLExecutor executor = null;
        // Static executors are pooled per class name. The key is the name passed to Class.forName
        // here and getClass().getName() on release.
        LinkedList onePool = (LinkedList) staticExecutorPool.get(staticSQLExecutorName);
        if (onePool != null && onePool.size() > 0)
        {
            executor = (StaticSQLExecutor) onePool.getFirst();
            executor.setConnection(conn);

            onePool.removeFirst();
            objInFactory --;
        }
        else
        {
            try
            {
                // A failure to load, instantiate or cast the class is wrapped in
                // StaticSQLExecutorException.
                executor = (StaticSQLExecutor) Class.forName(staticSQLExecutorName).newInstance();
                // static SQL has to reset connection, cannot get it as constructor's
                // parameter
                executor.setConnection(conn);
            }
            catch(Exception e)
            {
                if (DAConst.isLogEnabled() || DAConst.isTraceEnabled())
                    DAConst.exceptionLogTrace(e, className, methodName, "Failed to generate static SQL executor class: " + staticSQLExecutorName);
                throw new StaticSQLExecutorException(e, new OSCMessage(DAConst.FAIL_GENERATE_STATIC_SQLEXECUTOR));
            }
        }

        ((SQLExecutorImpl)executor).setInFactory(false); // executor is now in use

        if (DAConst.isTraceEnabled())
        {
            DAConst.traceOnly(className, methodName, "Got new static SQLExecutor: " + executor);
        }
        objInUse ++;
        return executor;
    }


    /**
     * Release the SQLExecutor into pool.
     *
     * @param sqlExecutor
     */
    public static synchronized void releaseSQLExecutor(final SQLExecutor sqlExecutor)
    {
        if (sqlExecutor == null)
            return;
        // Closing happens before the duplicate check. A second release still closes the executor,
        // but the executor is added to a pool only once.
        sqlExecutor.close();

        if (((SQLExecutorImpl)sqlExecutor).isInFactory()) // duplicated releasing
            return;
        // Once the pool count reaches Integer.MAX_VALUE, the executor is dropped rather than
        // pooled, so objInFactory cannot overflow. It still leaves the in-use count.
        if (objInFactory >= Integer.MAX_VALUE)
        {
            objInUse --;
            return;
        }

        // An executor that is neither dynamic nor static is closed but not pooled, and neither
        // counter changes.
        if (sqlExecutor instanceof DynamicSQLExecutor)
        {
            dynamicExecutorPool.addLast(sqlExecutor);
        }
        else if (sqlExecutor instanceof StaticSQLExecutor)
        {
            String name = sqlExecutor.getClass().getName();
            LinkedList onePool = (LinkedList) staticExecutorPool.get(name);
            if (onePool == null)
            {
                onePool = new LinkedList();
                onePool.addLast(sqlExecutor);
                staticExecutorPool.put(name, onePool);
            }
            else
                onePool.addLast(sqlExecutor);
        }
        else
            return;
        objInUse --;
        objInFactory ++;
        ((SQLExecutorImpl)sqlExecutor).setInFactory(true);
    }


    /**
     * Get the number of SQLExecutors which are in using.
     *
     * @return number of objects in use
     */
    public static int countObjectInUse()
    {
        return objInUse;
    }


    /**
     * Get the number of objects where they are inside the pool.
     *
     * @return number of objects inside pool
     */
    public static int checkPoolSize()
    {
        return objInFactory;
    }


    /**
     * Clear all pool.
     */
    synchronized static void clear()
    {
        // Pooled executors are discarded without another close. They were already closed when
        // released.
        if (dynamicExecutorPool != null)
            dynamicExecutorPool.clear();
        if (staticExecutorPool != null)
            staticExecutorPool.clear();
        objInUse = 0;
        objInFactory = 0;
    }
}
