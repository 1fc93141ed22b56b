/*
 * Stand-in for the host IDE's accelerator filter (com.ibm.datatools.aqt.dse.AcceleratorFilter):
 * the accelerators a user has filtered, per connection profile.
 */
package com.ibm.datatools.aqt.dse;

import java.util.HashSet;
import java.util.Set;

public class AcceleratorFilter {

	private static final Set<String> filtered = new HashSet<String>();

	public static synchronized boolean isFiltered(String profileName, String acceleratorName) {
		return filtered.contains(profileName + '/' + acceleratorName);
	}

	public static synchronized void setFiltered(String profileName, String acceleratorName, boolean filter) {
		if (filter) {
			filtered.add(profileName + '/' + acceleratorName);
		} else {
			filtered.remove(profileName + '/' + acceleratorName);
		}
	}
}
