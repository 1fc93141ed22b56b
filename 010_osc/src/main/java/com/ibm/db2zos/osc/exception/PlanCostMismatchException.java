package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if total table reference and total plan cost does not match.
 */
public class PlanCostMismatchException extends ExplainException {}
