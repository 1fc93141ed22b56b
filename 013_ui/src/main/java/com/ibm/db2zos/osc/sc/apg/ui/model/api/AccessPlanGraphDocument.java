package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * One access plan (a plans or info element): source, data views, descriptors, diagrams and overviews.
 */
public interface AccessPlanGraphDocument {
	public boolean isCommonSchemaDocument();
	public AccessPlanGraphModel getAccessPlanGraphModel();
	public DataViews getDataViews();
	public Diagrams getDiagrams();
	public Overviews getOverviews();
	public Source getSource();
	public AccessPlanGraphDocumentType getType();
	public DataView getDataViewByID(String id);
	public Diagram getDiagramByID(String id);
	public Descriptor getDescriptorByID(String id);
}
