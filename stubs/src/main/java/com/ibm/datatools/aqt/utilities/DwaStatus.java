/*
 * Stand-in for the host IDE's status (com.ibm.datatools.aqt.utilities.DwaStatus): an Eclipse
 * status with a message and an exception.
 */
package com.ibm.datatools.aqt.utilities;

import org.eclipse.core.runtime.Status;

public class DwaStatus extends Status {

	public DwaStatus(int severity, String pluginId, String message, Throwable exception) {
		super(severity, pluginId, message, exception);
	}
}
