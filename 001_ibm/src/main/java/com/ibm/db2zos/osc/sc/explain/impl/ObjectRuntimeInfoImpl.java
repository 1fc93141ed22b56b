/*
 * Carries one row of runtime statistics for a plan step. loadData copies the query block, plan
 * number, mix-op sequence and parent identifiers from the current result-set row. It also copies
 * the estimated and observed row counts, the index filter factors and the index-level row counts.
 * Every public getter returns a field unchanged, with no conversion. dispose resets all numeric
 * fields to zero and the timestamp to null, so a disposed object reads the same as one loaded from
 * a row whose columns are all SQL NULL.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class ObjectRuntimeInfoImpl extends ExplainElement implements ObjectRuntimeInfo  {	
	private int queryBlockNo;
	private int planNo;
	private int mixopNo;
	private int parentQbNo;
	private int parentPlanNo;
	/**
	 * The four _est fields hold the estimate columns; the four below them hold the observed
	 * columns PROCESSED_ROWS, LOOKAT_ROWS, DMROWS and RDSROWS.
	 */
	private double dmsrow_est;
	private double dmrows_est;
	private double rdsrow_est;
	private double compcd_est;
	private double processed_rows;
	private double lookatRows;
	private double dmrows;
	private double rdsrows;
	/**
	 * Index-level values: two estimated filter factors, then four observed index row counts.
	 */
	private double index_ff_est;
	private double index_ffadj_est;
	private double ix_processed_rows;
	private double ix_lookat_rows;
	private double ix_dmrows;
	private double ix_rdsrows;
	private Timestamp pushout_ts;
	
	boolean loadData(java.sql.ResultSet result, ExplainInfoImpl epInfo) throws SQLException {
			// JDBC getInt and getDouble return 0 for SQL NULL, so a missing column value is stored
			// as zero and cannot be told apart from a real zero.
			queryBlockNo = result.getInt("QBLKNO");
			planNo = result.getInt("PLANNO");
			mixopNo = result.getInt("MIXOPSEQ");
			parentQbNo = result.getInt("PAR_QBLKNO");
			parentPlanNo = result.getInt("PAR_PLANNO");
			dmsrow_est = result.getDouble("DMSROW_EST");
			dmrows_est = result.getDouble("DMROWS_EST");
			rdsrow_est = result.getDouble("RDSROW_EST");
			compcd_est = result.getDouble("COMPCD_EST");
			processed_rows = result.getDouble("PROCESSED_ROWS");
			lookatRows = result.getDouble("LOOKAT_ROWS");
			dmrows = result.getDouble("DMROWS");
			rdsrows = result.getDouble("RDSROWS");
			index_ff_est = result.getDouble("INDEX_FF_EST");
			index_ffadj_est = result.getDouble("INDEX_FFADJ_EST");
			ix_processed_rows = result.getDouble("IX_PROCESSED_ROWS");
			ix_lookat_rows = result.getDouble("IX_LOOKAT_ROWS");
			ix_dmrows = result.getDouble("IX_DMROWS");
			ix_rdsrows = result.getDouble("IX_RDSROWS");
			// The push-out timestamp is read from the CREATION_TS column; it stays null when that
			// column is NULL.
			pushout_ts = result.getTimestamp("CREATION_TS");
		// Always reports success; a missing column surfaces instead as an SQLException from the
		// getter.
		return true;
	}
	
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getQueryBlockNo
		 */
		public int getQueryBlockNo(){
			return queryBlockNo;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getPlanNo
		 */
		public int getPlanNo() {
			return planNo;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getMixOpSeq
		 */
		public int getMixOpSeq() {
			return mixopNo;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getParentQBlockNo
		 */
		public int getParentQBlockNo() {
			return parentQbNo;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getParentPlanNo
		 */
		public int getParentPlanNo() {
			return parentPlanNo;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getDMSRowEST
		 */
		public double getDMSRowEST() {
			return dmsrow_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getDMRowsEST
		 */
		public double getDMRowsEST() {
			return dmrows_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getRDSRowEST
		 */
		public double getRDSRowEST() {
			return rdsrow_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getCOMPCD_EST
		 */
		public double getCOMPCD_EST() {
			return compcd_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getProcessedRows
		 */
		public double getProcessedRows() {
			return processed_rows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getLookedAtRows
		 */
		public double getLookedAtRows() {
			return lookatRows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getDMRows()
		 */
		public double getDMRows() {
			return dmrows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getRDSRows()
		 */
		public double getRDSRows() {
			return rdsrows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getINDEX_FF_EST
		 */
		public double getINDEX_FF_EST(){
			return index_ff_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getINDEX_FFADJ_EST
		 */
		public double getINDEX_FFADJ_EST(){
			return index_ffadj_est;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getIX_PROCESSED_ROWS
		 */
		public double getIX_PROCESSED_ROWS(){
			return ix_processed_rows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getIX_LOOKAT_ROWS
		 */
		public double getIX_LOOKAT_ROWS(){
			return ix_lookat_rows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getIX_DMROWS
		 */
		public double getIX_DMROWS(){
			return ix_dmrows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getIX_RDSROWS
		 */
		public double getIX_RDSROWS(){
			return ix_rdsrows;
		}
		
		/**
		 * @see com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo#getPushOutTs()
		 */
		public Timestamp getPushOutTs(){
			// Returns the value read from CREATION_TS, or null after dispose.
			return pushout_ts;
		}

	/**
	 * Unlike the other elements, dispose here is public, writes no trace and has no child elements
	 * to drop from a factory.
	 */
	public void dispose(){
		//Normal dispose of simple types
		queryBlockNo = 0;
		planNo = 0;
		mixopNo = 0;
		parentQbNo = 0;
		parentPlanNo = 0;
		dmsrow_est = 0;
		dmrows_est = 0;
		rdsrow_est = 0;
		compcd_est = 0;
		processed_rows = 0;
		lookatRows = 0;
		dmrows = 0;
		rdsrows = 0;
		index_ff_est = 0;
		index_ffadj_est = 0;
		ix_processed_rows = 0;
		ix_lookat_rows = 0;
		ix_dmrows = 0;
		ix_rdsrows = 0;
		pushout_ts = null;
	}
}
