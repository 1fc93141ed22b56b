package com.ibm.db2zos.osc.api;

/**
 * This interface represents "OR" predicate in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface OrPredicate extends CompoundPredicate {}
