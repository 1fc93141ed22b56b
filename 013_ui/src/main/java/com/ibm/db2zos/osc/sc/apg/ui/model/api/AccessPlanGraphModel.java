package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The model of one APG XML string: its attributes and its documents.
 */
public interface AccessPlanGraphModel {
	public AccessPlanGraphDocuments getAccessPlanGraphDocuments();
	public DB2Platform getDB2Platform();
	public String getDB2Version();
	public String getTimeStamp();
	public void rebuildModel();
}
