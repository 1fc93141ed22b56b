package com.ibm.db2zos.osc.misc;

// Wrapper to the Thread class for stopping the Thread loops
public class UserThread extends Thread{

	/**
	 * Only ever set to true; nothing resets it.
	 */
	private boolean isCanceled;

	public UserThread(){
		// Initializing the isCancelled flag to false
		isCanceled = false;
	}
	/**
	 * Package-private, so only this package can cancel.
	 */
	void cancelThread(){
		// Setting the cancelled flag to true
		isCanceled = true;
	}

	public boolean isCanceled(){
		return this.isCanceled;
	}
}
