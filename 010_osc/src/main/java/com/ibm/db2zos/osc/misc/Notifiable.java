/*
 * Callback that JRunStats.run uses to hand back its text report.
 */
package com.ibm.db2zos.osc.misc;

public interface Notifiable {
	public void notify(String result);
}
