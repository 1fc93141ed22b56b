package com.ibm.db2zos.osc.api;

/**
 * This interface represents Index ANDing in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface IndexAnding extends IndexOperation {}
