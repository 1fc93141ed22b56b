/*
 * Abstract base for SQLInfo results that gives subclasses protected fields for the begin and end
 * times, status, health, priority and cancel flag. Every interface method is declared again as
 * abstract, so each concrete subclass must implement all of them, typically by reading these
 * fields.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.OSCException;

import java.sql.Timestamp;

/**
 * This abstract class is the implementation of the SQLInfo interface.
 */
public abstract class SQLInfoImpl implements SQLInfo {

	protected Timestamp beginTime;
	protected Timestamp endTime;
	protected SQLInfoStatus status;
	protected HealthStatus healthStatus;
	protected RecommendationPriority priority;
	/**
	 * Meant to back isCanceling and to be set by forceCancel in subclasses.
	 */
	protected boolean isCanceling;

	public abstract Timestamp getBeginTime();

	public abstract Timestamp getEndTime();

	public abstract SQLInfoStatus getStatus();

	public abstract HealthStatus getHealthStatus();

	public abstract RecommendationPriority getPriority();

	public abstract void forceCancel();

	public abstract boolean isCanceling();

	public abstract String save(String filename) throws OSCException;

	public abstract boolean load(String filename) throws OSCException;

	public abstract boolean dispose() throws OSCException;
}
