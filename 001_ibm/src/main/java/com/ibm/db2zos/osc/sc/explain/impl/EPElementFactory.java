/*
 * Provides a process-wide pool of explain model objects, keyed by fully qualified class name.
 * `generate` hands out the oldest idle instance of the requested class, or builds a new one
 * through `newObject`, and clears the object's in-factory flag. `drop` returns an object to its
 * class's pool and sets that flag, which stops the same object from being pooled twice. Two static
 * counters track objects handed out and objects pooled. All methods that change the pool are
 * synchronized on the class; the two count getters are not.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.util.HashMap;
import java.util.LinkedList;

public class EPElementFactory {

  private static final String logClassName = EPElementFactory.class.getName();
  /**
   * Incremented by generate and decremented by each accepted drop.
   */
  private static int objInUse = 0;
  /**
   * Total idle objects across all class pools.
   */
  private static int objInFactory = 0;
  /**
   * Maps a fully qualified class name to a LinkedList of idle instances; each list is created
   * lazily by the first drop of that class.
   */
  private static HashMap objectPools = new HashMap(); // Pool key: class name
  /**
   * Scratch reference reassigned at the start of generate and drop; it is shared static state,
   * touched only inside synchronized methods.
   */
  private static LinkedList objectPool;

  /**
   * returns an object of the specified class, if exists, from an object pool. if not exists,
   * generate it from definition.
   * 
   * @param className
   *          the to be returned object's class name
   * @return object
   */
  public synchronized static Object generate(String className) {
    String methodName = "generate(String className)";

    Object retValue = null;

    // Reuse only happens when the name matches getClass().getName() of dropped objects exactly, so
    // callers must pass the fully qualified class name.
    objectPool = (LinkedList) objectPools.get(className);
    if (objectPool != null && objectPool.size() > 0) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(logClassName, methodName, "Gets object from object pool for: "
            + className);
      }

      // drop appends at the end and this takes from the front, so the longest-idle instance is
      // reused first.
      retValue = objectPool.getFirst();
      objectPool.removeFirst();
      objInFactory--;
    } else {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer
            .traceOnly(logClassName, methodName, "Generates new object for: " + className);
      }

      retValue = newObject(className);
    }
    // ExplainInfoImpl keeps its own flag because it extends SQLInfoImpl rather than
    // ExplainElement; every pooled type must be one of the two. Clearing the flag lets a later
    // drop accept the object.
    if (retValue instanceof ExplainInfoImpl) {
      ((ExplainInfoImpl) retValue).setInFactory(false);
    } else {
      ((ExplainElement) retValue).setInFactory(false);
    }

    objInUse++;
    return retValue;
  }

  private static Object newObject(String className) {
    String methodName = "newObjcet(String className)";

    // Each branch compares against a class's fully qualified name and returns a fresh no-argument
    // instance; a new pooled type needs a branch here to be creatable.
    if (ColGroupImpl.class.getName().equals(className)) {
      return new ColGroupImpl();
    } else if (ColumnImpl.class.getName().equals(className)) {
      return new ColumnImpl();
    } else if (CompoundPredicateImpl.class.getName().equals(className)) {
      return new CompoundPredicateImpl();
    } else if (FrequencyImpl.class.getName().equals(className)) {
      return new FrequencyImpl();
    } else if (HistogramImpl.class.getName().equals(className)) {
      return new HistogramImpl();
    } else if (IndexAccessImpl.class.getName().equals(className)) {
      return new IndexAccessImpl();
    } else if (IndexImpl.class.getName().equals(className)) {
      return new IndexImpl();
    } else if (IndexOperationImpl.class.getName().equals(className)) {
      return new IndexOperationImpl();
    } else if (KeyImpl.class.getName().equals(className)) {
      return new KeyImpl();
    } else if (PageRangeImpl.class.getName().equals(className)) {
      return new PageRangeImpl();
    } else if (ParallelGroupImpl.class.getName().equals(className)) {
      return new ParallelGroupImpl();
    } else if (PlanImpl.class.getName().equals(className)) {
      return new PlanImpl();
    } else if (QueryBlockImpl.class.getName().equals(className)) {
      return new QueryBlockImpl();
    } else if (QueryImpl.class.getName().equals(className)) {
      return new QueryImpl();
    } else if (SimplePredicateImpl.class.getName().equals(className)) {
      return new SimplePredicateImpl();
    } else if (TableImpl.class.getName().equals(className)) {
      return new TableImpl();
    } else if (TableRefImpl.class.getName().equals(className)) {
      return new TableRefImpl();
    } else if (TablespaceImpl.class.getName().equals(className)) {
      return new TablespaceImpl();
    } else if (ExplainInfoImpl.class.getName().equals(className)) {
      return new ExplainInfoImpl();
    } else if (SortImpl.class.getName().equals(className)) {
      return new SortImpl();
    } else if (SortKeyImpl.class.getName().equals(className)) {
      return new SortKeyImpl();
    } else if (TablePartImpl.class.getName().equals(className)) {
      return new TablePartImpl();
    } else if (ParallelTaskImpl.class.getName().equals(className)) {
      return new ParallelTaskImpl();
    } else if (KeyTargetImpl.class.getName().equals(className)) {
      return new KeyTargetImpl();
    } else if (KeyTargetGroupImpl.class.getName().equals(className)) {
      return new KeyTargetGroupImpl();
    } else if (IndexPartImpl.class.getName().equals(className)) {
      return new IndexPartImpl();
    } else if (ObjectRuntimeInfoImpl.class.getName().equals(className)) {
      return new ObjectRuntimeInfoImpl();
    } else if (PairwiseJoinBranchImpl.class.getName().equals(className)) {
      return new PairwiseJoinBranchImpl();
    } else {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(logClassName, methodName,
            "No class for theis class name: " + className);
      }

      // An unlisted name yields null after an optional trace.
      return null;
    }
  }

  /**
   * put the object back into object pool.
   * 
   * @param freeObject
   *          the object to be dropped from a query block, should be the same type of the entity in
   *          the same query block
   */
  public synchronized static void drop(Object freeObject) {
    // The pool is chosen by the object's runtime class, so each concrete class has a separate
    // pool.
    objectPool = (LinkedList) objectPools.get(freeObject.getClass().getName());

    // Considering MQT, multiple objects may be created multiple time. If the
    // object have exist
    // in factory, don't drop it, and only drop the one not in factory.
    if (freeObject instanceof ExplainInfoImpl) {
      // An already-pooled object returns here with both counters unchanged, so dropping it twice
      // neither duplicates it in the pool nor double-counts it.
      if (((ExplainInfoImpl) freeObject).isInFactory()) {
        return;
      }
    } else if (((ExplainElement) freeObject).isInFactory()) {
      return;
    }

    // Once the pooled count reaches Integer.MAX_VALUE the object is not pooled, only counted as no
    // longer in use, so objInFactory cannot overflow.
    if (objInFactory >= Integer.MAX_VALUE) {
      objInUse--;
      return;
    }

    if (objectPool == null) {
      objectPool = new LinkedList();
      objectPools.put(freeObject.getClass().getName(), objectPool);
    }

    objectPool.addLast(freeObject);
    objInUse--;
    objInFactory++;
    // Setting the flag makes any further drop of this object a no-op until generate hands it out
    // again.
    if (freeObject instanceof ExplainInfoImpl) {
      ((ExplainInfoImpl) freeObject).setInFactory(true);
    } else {
      ((ExplainElement) freeObject).setInFactory(true);
    }
  }

  /**
   * @return how many objects are in use.
   */
  public static int countObjectInUse() {
    // Unsynchronized read, so the value may lag a concurrent generate or drop.
    return objInUse;
  }

  /**
   * @return how many objects are in the factory.
   */
  public static int checkPoolSize() {
    return objInFactory;
  }

  /**
   * clear the factory
   */
  static synchronized void clear() {
    // Discards every pooled instance and restarts both counters at zero, whether or not objects
    // handed out earlier are still in use.
    if (objectPools != null)
      objectPools.clear();
    objInUse = 0;
    objInFactory = 0;
  }
}
