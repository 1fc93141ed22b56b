/*
 * Stand-in for the host IDE's accelerator status (com.ibm.datatools.aqt.dse.DWAStatus): the
 * states an accelerator of the stand-in model goes through.
 */
package com.ibm.datatools.aqt.dse;

public enum DWAStatus {
	STARTED("Started"), STOPPING("Stopping"), STOPPEND("Stop pending"), STOPPED("Stopped");

	private final String text;

	DWAStatus(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
