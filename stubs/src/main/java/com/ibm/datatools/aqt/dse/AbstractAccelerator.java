/*
 * Stand-in for the host IDE's accelerator node (com.ibm.datatools.aqt.dse.AbstractAccelerator):
 * an accelerator of a database in the stand-in model, with the information it reports (none for a
 * virtual accelerator), its replication state and the tables added to it.
 */
package com.ibm.datatools.aqt.dse;

import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractAccelerator implements IAqtDseNode {

	private static final Comparator<AbstractAccelerator> COMPARATOR = Comparator.comparing(AbstractAccelerator::getName,
			String.CASE_INSENSITIVE_ORDER);

	private final AcceleratorCategory parent;
	private final String name;
	private final boolean virtual;
	private DWAInfoUtility.AccelInfo accelInfo;
	private String replicationInfo = "";
	private final List<String> tables = new ArrayList<String>();

	protected AbstractAccelerator(AcceleratorCategory parent, String name, boolean virtual) {
		this.parent = parent;
		this.name = name;
		this.virtual = virtual;
	}

	public static Comparator<AbstractAccelerator> getComparator() {
		return COMPARATOR;
	}

	public String getName() {
		return name;
	}

	public AcceleratorCategory getParent() {
		return parent;
	}

	public boolean isVirtual() {
		return virtual;
	}

	public DWAInfoUtility.AccelInfo getAccelInfo() {
		return accelInfo;
	}

	public void setAccelInfo(DWAInfoUtility.AccelInfo accelInfo) {
		this.accelInfo = accelInfo;
	}

	public String getStatusString() {
		return (accelInfo == null || accelInfo.status == null) ? "" : accelInfo.status.toString();
	}

	public String getAcceleratorClusterStatusString() {
		return (accelInfo == null || accelInfo.clusterStatus == null) ? "" : accelInfo.clusterStatus;
	}

	public String getReplicationInfoStr() {
		return replicationInfo;
	}

	public void setReplicationInfoStr(String replicationInfo) {
		this.replicationInfo = replicationInfo == null ? "" : replicationInfo;
	}

	public List<String> getTables() {
		return tables;
	}

	public String toString() {
		return name;
	}
}
