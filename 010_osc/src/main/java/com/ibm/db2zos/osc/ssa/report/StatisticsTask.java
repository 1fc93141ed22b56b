package com.ibm.db2zos.osc.ssa.report;

/*
 * This class represents a list of statistics
 */
public class StatisticsTask {
	
	/**
	 * These values double as dstats indexes and as the threshold passed to TGColgroup.mark, which
	 * treats BOTH and FREQUENCY differently and collects nothing for CARDINALITY.
	 */
	public static final int CARDINALITY = 0;
	public static final int FREQUENCY = 1;
	public static final int BOTH = 2;
	
	// This contains the complete runstats command. 
	public String runstats;
	
	// dstats [0] will have the cardinality dstats statement,
	// dstats [1] will have the frequency dstats statement and
	// dstats [2] will have combination of above two.
	public String [] dstats = new String [3];
	
	/* This contains the exceptions that were generated for this
	 * runstats 
	 */	
	public String exception;
	
	/*
	 * This variable will contain "G" if the command is a RUNSTATS,
	 * "X" if it is EXCLUSIVE, "D" if it is a DSTATS or
	 * "R" if it is a REPORTONLY.
	 */
	public String result;
	
	
	/*
	 * This variable will contain "G" if any of the index statistics
	 * command are a RUNSTATS,
	 * "X" if any of them are EXCLUSIVE, and "R" if all are REPORTONLY.
	 */
	public String idxResult;	
	
}
