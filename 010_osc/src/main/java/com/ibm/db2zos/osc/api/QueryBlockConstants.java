package com.ibm.db2zos.osc.api;

/**
 * This interface represents a set of constants that indicate query object types
 * in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface QueryBlockConstants {

  /**
   * No query type
   */
  public static final int NONE = 0;
  
  /**
   * SELECT Query
   */
  public static final int SELECT = 1;
  /**
   * INSERT Query
   */
  public static final int INSERT = 2;
  /**
   * UPDATE Query
   */
  public static final int UPDATE = 3;
  /**
   * DELETE Query
   */
  public static final int DELETE = 4;
  /**
   * SELECT Update Query
   */
  public static final int SELUPD = 5;
  /**
   * DELETE cursor Query
   */
  public static final int DELCUR = 6;
  /**
   * UPDATE cursor Query
   */
  public static final int UPDCUR = 7;
  /**
   * Correlated SUBquery Query
   */
  public static final int CORSUB = 8;
  /**
   * Non-correlated SUBquery Query
   */
  public static final int NCOSUB = 9;
  /**
   * TABLEX Query
   */
  public static final int TABLEX = 10;
  /**
   * UNION Query
   */
  public static final int UNION = 11;
  /**
   * UNION ALL Query
   */
  public static final int UNIONA = 12;
  /**
   * Trigger
   */
  public static final int TRIGGR  =   13;
}
