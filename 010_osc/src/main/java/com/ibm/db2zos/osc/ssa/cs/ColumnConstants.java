/*
 * Numeric codes for column data types, so column handling can keep a type as an int rather than a
 * catalog type string.
 */
package com.ibm.db2zos.osc.ssa.cs;

/**
 * Represents column types to make column class
 * type-independent
 */

public interface ColumnConstants {
  /**
   * Each code is a distinct integer from 1 to 18; zero is not assigned.
   */
  public static final int
                INTEGER= 1,
                SMALLINT = 2,
                FLOAT = 3,
                CHAR = 4, 
                VARCHAR= 5, 
                LONGVAR = 6,
                DECIMAL = 7,
                GRAPHIC = 8,
                VARG = 9,
                LONGVARG = 10,
                DATE = 11,
                TIME = 12,
                TIMESTMP = 13,
                BLOB = 14,
                CLOB = 15,
                DBCLOB = 16,
                ROWID = 17,
                DISTINCT = 18;
}
