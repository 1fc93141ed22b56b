package com.ibm.db2zos.osc.sc.explain;

import java.sql.Timestamp;

/**
 * Object runtime stats data
 *
 */
public interface ObjectRuntimeInfo {

	/**
	 * @return QBNO
	 */
	public int getQueryBlockNo();

	/**
	 *@return PLANNO
	 */
	public int getPlanNo();

	/**
	 * @return MIXOPSEQ
	 */
	public int getMixOpSeq();

	/**
	 * @return PARENTQBN
	 */
	public int getParentQBlockNo();

	/**
	 * @return PARENTPLANNO
	 */
	public int getParentPlanNo();

	/**
	 * @return DMSROWEST
	 */
	public double getDMSRowEST();

	/**
	 * @return DMROWEST
	 */
	public double getDMRowsEST();

	/**
	 * @return RDSROWEST
	 */
	public double getRDSRowEST();

	/**
	 * @return COMPCD_EST
	 */
	public double getCOMPCD_EST();

	/**
	 * @return PROCESSED_ROWS
	 */
	public double getProcessedRows();

	/**
	 * @return LOOKAT_ROWS
	 */
	public double getLookedAtRows();

	/**
	 * @return DMROWS
	 */
	public double getDMRows();

	/**
	 * @return RDSROWS
	 */
	public double getRDSRows();

	/**
	 * @return INDEX_FF_EST
	 */
	public double getINDEX_FF_EST();

	/**
	 * @return INDEX_FFADJ_EST
	 */
	public double getINDEX_FFADJ_EST();

	/**
	 * @return IX_PROCESSED_ROWS
	 */
	public double getIX_PROCESSED_ROWS();

	/**
	 * @return IX_LOOKAT_ROWS
	 */
	public double getIX_LOOKAT_ROWS();

	/**
	 * @return IX_DMROWS
	 */
	public double getIX_DMROWS();


	/**
	 * @return IX_RDSROWS
	 */
	public double getIX_RDSROWS();

	/**
	 * @return PUSHOUT_TS
	 */
	public Timestamp getPushOutTs();


}
