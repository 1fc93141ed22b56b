package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.OSCException;

import java.sql.Timestamp;

/**
 * This interface represents the result of one operation on an SQL statement. 
 */
public interface SQLInfo {

	/**
	 * @return the time when this operation started 
	 */
	public Timestamp getBeginTime();

	/**
	 * @return the time when this operation was completed
	 */
	public Timestamp getEndTime();

	/**
	 * Returns the status of the operation. Must be one of STARTED, CANCELING,
	 * CANCELLED, COMPLETED, or FAILED. 
	 */
	public SQLInfoStatus getStatus();

	/**
	 * @return the evaluated health status for this SQL.
	 */
	public HealthStatus getHealthStatus();

	/**
	 * @return the priority of optimization.
	 */
	public RecommendationPriority getPriority();

	/**
	 * When called, informs this operation that it is to be cancelled immediately,
	 * status should be changed to CANCELING.
	 */
	public void forceCancel();

	/**
	 * @return true if the operation is in the process of being cancelled. 
	 */
	public boolean isCanceling();

	/**
	 * What the returned string holds is left to each implementation; failures may be reported as
	 * OSCException.
	 */
	public String save(String filename) throws OSCException;

	/**
	 * @return true if the operation succeeded in loading SQLInfo objects.
	 */
	public boolean load(String filename) throws OSCException;

	/**
	 * @return true if the operation succeeded in disposing SQLInfo objects and 
	 * its related objects.
	 */
	public boolean dispose() throws OSCException;
}
