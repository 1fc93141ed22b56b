/*
 * Hands out SQLImpl objects from a shared static pool, creating a new one when the pool is empty,
 * and takes them back through drop. Both methods are synchronized on the class, so the pool list
 * and the in-use count change together.
 */
package com.ibm.db2zos.osc.sc.input;

import java.util.LinkedList;

/**
 * A factory class which generates the instances of
 * SQL for SC.
 *
 */
public class SQLFactory {

    private static final String className = "com.ibm.db2zos.osc.sc.input.SQLFactory";
    /**
     * Number of objects handed out minus the number dropped. countObjectInUse reads it without
     * synchronization.
     */
    private static int objInUse = 0;
    protected static LinkedList objectPool = new LinkedList();

    protected static synchronized SQLImpl generate() {

        String methodName = "SQLImpl generate()";

        if (InputConst.isTraceEnabled()){
            InputConst.entryTraceOnly(className, methodName, "Began to generate an SQL object.");
        }

        SQLImpl newobject;
        // The count rises on both paths, whether an object is reused or newly created. For
        // example, starting from an empty pool, two calls to generate and one drop leave objInUse
        // at 1 and the pool size at 1.
        objInUse++;
        if ( objectPool.size() > 0 ) {
            newobject  = (SQLImpl) objectPool.getFirst();
            objectPool.removeFirst();
            // A reused object is marked not released before it is returned, while a new SQLImpl is
            // returned as constructed.
            newobject.setIsReleased(false);

            if (InputConst.isTraceEnabled()){
            	InputConst.exitTraceOnly(className, methodName, "Succeeded to get an SQL object from the pool.");
            }

            return newobject;
        } else {
        	
            if (InputConst.isTraceEnabled()){
            	InputConst.exitTraceOnly(className, methodName, "Succeeded to generate an new QL object since the pool is empty.");
            }

            return new SQLImpl();
        }
    }

    protected static synchronized void drop(SQLImpl freeObject) {

        String methodName = "void drop(SQLImpl freeSQL)";

        if (InputConst.isTraceEnabled()){
            InputConst.entryTraceOnly(className, methodName, "Began to drop an SQL object.");
        }

        // The object is appended to the end of the list while generate takes from the front, so
        // pooled objects are reused in the order they were dropped.
        objectPool.addLast(freeObject);
        objInUse--;

        if (InputConst.isTraceEnabled()){
            InputConst.exitTraceOnly(className, methodName, "Succeeded to drop an SQL object.");
        }
    }

    public static int countObjectInUse() {
        return objInUse;
    }

    public static int checkPoolSize() {
    	return objectPool.size();
    }

}
