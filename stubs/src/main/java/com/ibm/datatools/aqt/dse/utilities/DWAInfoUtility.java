/*
 * Stand-in for the host IDE's accelerator information (com.ibm.datatools.aqt.dse.utilities.
 * DWAInfoUtility): the figures an accelerator reports; -1 (or null) where it reports none.
 */
package com.ibm.datatools.aqt.dse.utilities;

import com.ibm.datatools.aqt.dse.DWAStatus;

public class DWAInfoUtility {

	public static class AccelInfo {
		public DWAStatus status;
		public String clusterStatus;
		public int activeWorkerNodes = -1;
		public long totalDiskStorageAvailableMB = -1;
		public long diskStorageInUseForDatabaseMB = -1;
		public int activeRequests = -1;
	}
}
