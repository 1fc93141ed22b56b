package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This is FACTORY of SQLExecutor. It creates and releases dynamic and static
 * {@link SQLExecutor} objects. {@link DynamicSQLExecutor} objects are produced
 * by {@link #newDynamicSQLExecutor(Connection)} and
 * {@link StaticSQLExecutor} objects are produced by
 * {@link #newStaticSQLExecutor(Connection, String)}. The factory will
 * cache the released {@link SQLExecutor} objects so that they will be reused
 * instead of creating new objects.
 *
 */
public class SQLExecutorFactory {

	private static final String className = SQLExecutorFactory.class.getName();

	// the pool of released dynamic SQL executor
	private static LinkedList dynamicExecutorPool = new LinkedList();

	// The pool of released static SQL executor, key is the executor class name
	private static HashMap staticExecutorPool = new HashMap();

	// how many objects are checked outed pool
	private static int objInUse = 0;

	// how many objects are remained in pool
	private static int objInFactory = 0;


	/**
	 * get a new dynamic sql executor object
	 *
	 * @return a new dynamic sql executor object
	 */
	public static synchronized DynamicSQLExecutor newDynamicSQLExecutor(Connection conn) {
		final String methodName = "newDynamicSQLExecutor(Connection conn)";
		DynamicSQLExecutor executor;
		// Released executors are appended to the tail and taken from the head, so the oldest one
		// is reused first.
		if (0 < dynamicExecutorPool.size() ) {//get the first cached object if have
			 executor = (DynamicSQLExecutor) dynamicExecutorPool.getFirst() ;
			 executor.setConnection(conn);
			dynamicExecutorPool.removeFirst();
			objInFactory--;
		} else {
			executor = new DynamicSQLExecutorImpl(conn);
		}
		((SQLExecutorImpl)executor).setInFactory(false);

		DAConst.traceOnly(className, methodName, "Got new dynamic SQLExecutor: "
				+ executor);
		objInUse ++;
		return executor;
	}

	/**
	 * get a new static sql executor object by static SQL executor class name
	 *
	 * @return a new static sql executor object
	 */
	public static synchronized StaticSQLExecutor newStaticSQLExecutor(Connection conn, String staticSQLExecutorName) throws StaticSQLExecutorException {
		// The name must be a fully qualified class with a public no-arg constructor. Release files
		// executors under getClass().getName(), so reuse happens only when this name matches.
		final String methodName = "newStaticSQLExecutor(Connection conn, String staticSQLExecutorName)";
		StaticSQLExecutor executor = null;
		LinkedList onePool = (LinkedList) staticExecutorPool.get(staticSQLExecutorName);
		// get the first cached
		if ( onePool!=null && 0 < onePool.size() ) {
			executor = (StaticSQLExecutor) onePool.getFirst() ;
			executor.setConnection(conn);
			onePool.removeFirst();
			objInFactory--;
		} else {
			try {
				executor =  (StaticSQLExecutor) Class.forName(staticSQLExecutorName).newInstance();
				executor.setConnection(conn);
			} catch (Exception e ) {
				DAConst.exceptionLogTrace(e, className, methodName,
						"Failed to generate static SQL executor class: " + staticSQLExecutorName );
				throw new StaticSQLExecutorException(e,
						new OSCMessage(DAConst.FAIL_GENERATE_STATIC_SQLEXECUTOR));
			}
		}
		((SQLExecutorImpl)executor).setInFactory(false);
		DAConst.traceOnly(className, methodName, "Got new static SQLExecutor: "
				+ executor);
		objInUse ++;
		return executor;
	}

	// release a sql executor
	public static synchronized void releaseSQLExecutor(SQLExecutor sqlExecutor) {
		if (null == sqlExecutor) return;//nothing to do

		// firstly, close this SQL executor
		sqlExecutor.close();

		// if the input SQLExecutor object has been released
		if(((SQLExecutorImpl)sqlExecutor).isInFactory() ) return;

		// if the number of  SQLExecutor objects in Factory comes to the max, means the Factory is full.
		if(objInFactory >= Integer.MAX_VALUE){
			objInUse --;
			return;
		}

		// add the returned SQLExecutor into the corresponding Factory
		if ( sqlExecutor instanceof DynamicSQLExecutor) {
			dynamicExecutorPool.addLast(sqlExecutor);
		} else if ( sqlExecutor instanceof StaticSQLExecutor) {
			String name= sqlExecutor.getClass().getName();
			LinkedList onePool=(LinkedList)staticExecutorPool.get(name);
			if(onePool==null){
				onePool = new LinkedList();
				onePool.addLast(sqlExecutor);
				staticExecutorPool.put(name,onePool);
			}else{
				onePool.addLast(sqlExecutor);
			}

		} else {
			// Executors of other types are closed but neither pooled nor counted.
			return;
		}

		objInUse --;
		objInFactory++;
		((SQLExecutorImpl)sqlExecutor).setInFactory(true);
	}

	/**
	 * return number of objects which are in use now
	 * @return
	 */
	public static int countObjectInUse(){
		return objInUse;
	}

	/**
	 * return number of objects which are cached in the pool now
	 * @return
	 */
	public static int checkPoolSize(){
		return objInFactory;
	}

	/**
	 * clear pool and reset variables' values
	 *
	 */
	static synchronized void clear(){
		// Pooled executors were closed on release, so they are simply dropped. Both counters reset
		// to zero, even while executors are still checked out.
		if (dynamicExecutorPool!= null)
			dynamicExecutorPool.clear();
		if (staticExecutorPool!= null)
			staticExecutorPool.clear();
		objInUse = 0;
		objInFactory = 0;
	}
}
